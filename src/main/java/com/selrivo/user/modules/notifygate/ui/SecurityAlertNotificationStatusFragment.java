/*
 * Dialog fragment that shows one security alert: its description, who raised and resolved it, when
 * it was raised, a status badge, any rating already given, and up to five security contacts split
 * into accepted and notified rows with call icons. The alert data come from the arguments built by
 * newInstance, or from saved state, and onCreateView draws them, passing the contact and rating
 * part through bindResponse. onActivityCreated then wires a view model: loading the flat makes
 * flatObserver request a resend for entityId, and the resulting response is drawn again by
 * responseObserver. statusObserver patches the held response from live status pushes and redraws
 * it. Clicks either dismiss the dialog and post rating or raise-again navigation to the activity's
 * navigation view model, or open the dialer for the number tagged on a contact's call icon.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lyokone.location.SharedHelpers;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.extensions.ViewExtensionsKt;
import com.selrivo.user.common.navigation.model.SecurityAlertModel;
import com.selrivo.user.common.navigation.model.SecurityAlertRatingModel;
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel;
import com.selrivo.user.common.ui.CommonBaseDialogFragment;
import com.selrivo.user.modules.apartment.entity.Notice;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.notifygate.ui.pojo.SecurityAlertNotificationResponse;
import com.selrivo.user.modules.notifygate.ui.pojo.SecurityAlertNotificationStatusData;
import com.selrivo.user.modules.notifygate.ui.pojo.SecurityContact;
import com.selrivo.user.modules.notifygate.ui.viewmodel.NotifyGateViewModelFactory;
import com.selrivo.user.modules.notifygate.ui.viewmodel.SecurityAlertNotificationStatusViewModel;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * dismissDialog, getBaseActivity and trackEvent, used in onViewClicked, are inherited through
 * CommonBaseDialogFragment and are not declared in this class.
 */
public class SecurityAlertNotificationStatusFragment extends CommonBaseDialogFragment {
   /**
    * Bundle keys shared by newInstance, onCreate and onSaveInstanceState. Key 2 holds alertId, 3
    * the description, 5 the timestamp, 6 raisedBy, 7 entityId, 8 the parcelable response and 9
    * resolvedBy. The same key-to-field pairing must be kept in all three places, or restored
    * fields will come back swapped or null.
    */
   private static final String ARG_PARAM1 = "param1";
   private static final String ARG_PARAM2 = "param2";
   private static final String ARG_PARAM3 = "param3";
   private static final String ARG_PARAM4 = "param4";
   private static final String ARG_PARAM5 = "param5";
   private static final String ARG_PARAM6 = "param6";
   private static final String ARG_PARAM7 = "param7";
   private static final String ARG_PARAM8 = "param8";
   private static final String ARG_PARAM9 = "param9";
   /**
    * Contact slots 1 to 5 each have two layouts: clUserN for an accepted contact and
    * clUserNNotified for a contact that was only notified. For each contact it fills, bindResponse
    * shows one layout of the pair and hides the other. Slots beyond the size of the contact list
    * keep the visibility the XML layout gives them.
    */
   @BindView(R.id.cl_user1)
   ConstraintLayout clUser1;
   @BindView(R.id.cl_user1_notified)
   ConstraintLayout clUser1Notified;
   @BindView(R.id.tv_user1_name)
   TextView tvUser1Name;
   @BindView(R.id.tv_user1_note)
   TextView tvUser1Note;
   @BindView(R.id.tv_user1_date_time)
   TextView tvUser1DateTime;
   /**
    * Each call icon stores the contact's mobile number as its view tag. bindResponse writes the
    * tag and onViewClicked reads it back to dial, so the tag is the only link between a row and
    * its number.
    */
   @BindView(R.id.tv_user1_call)
   ImageView tvUser1call;
   @BindView(R.id.tv_user1_notified_name)
   TextView tvUser1NotifiedName;
   @BindView(R.id.tv_user1_notified_note)
   TextView tvUser1NotifiedNote;
   @BindView(R.id.tv_user1_notified_date)
   TextView tvUser1NotifiedDate;
   @BindView(R.id.tv_user1_notified_call)
   ImageView tvUser1Notifiedcall;
   /**
    * Filled in onCreateView with the text before the first colon in bold, and made scrollable.
    */
   @BindView(R.id.tv_alert_desc)
   TextView tvAlertDesc;

   @BindView(R.id.tv_raised_by)
   TextView tvRaisedBy;

   @BindView(R.id.tv_resolved_by)
   TextView tvResolvedBy;

   @BindView(R.id.tv_date_time)
   TextView tvDateTime;
   /**
    * Holds the raise-again and rate buttons. showStatus shows it only for the Resolved status, and
    * bindResponse hides it again whenever a rating with rate and comment is present.
    */
   @BindView(R.id.cl_bottom_buttons)
   ConstraintLayout clBottomButtons;
   @BindView(R.id.btn_raise_again)
   LinearLayout btnRaiseAgain;

   @BindView(R.id.close)
   ImageView closeCL;
   /**
    * Shown or hidden together with divider4, either from the show_rate_action flag in the ratings
    * JSON or, for a Resolved push, from whether the current user raised the alert.
    */
   @BindView(R.id.btn_rate)
   LinearLayout btnRate;
   @BindView(R.id.cl_user2)
   ConstraintLayout clUser2;
   @BindView(R.id.cl_user2_notified)
   ConstraintLayout clUser2Notified;
   @BindView(R.id.tv_user2_name)
   TextView tvUser2Name;
   @BindView(R.id.tv_user2_note)
   TextView tvUser2Note;
   @BindView(R.id.tv_user2_date_time)
   TextView tvUser2DateTime;
   @BindView(R.id.tv_user2_call)
   ImageView tvUser2call;
   @BindView(R.id.tv_user2_notified_name)
   TextView tvUser2NotifiedName;
   @BindView(R.id.tv_user2_notified_note)
   TextView tvUser2NotifiedNote;
   @BindView(R.id.tv_user2_notified_date)
   TextView tvUser2NotifiedDate;
   @BindView(R.id.tv_user2_notified_call)
   ImageView tvUser2Notifiedcall;
   @BindView(R.id.statusTextView)
   TextView statusTextView;
   /**
    * Shown by bindResponse only when the ratings JSON has both a rate and a comment; it then
    * replaces the contact lists and the bottom buttons.
    */
   @BindView(R.id.given_rating_layout)
   ConstraintLayout givenRatingLayout;
   @BindView(R.id.ratingBar)
   AppCompatRatingBar ratingBar;
   @BindView(R.id.ratingText)
   TextView ratingText;
   /**
    * Separates the accepted and notified sections, so bindResponse shows it only when at least one
    * contact of each kind is present.
    */
   @BindView(R.id.rating_divider)
   View divider2;
   @BindView(R.id.cl_user3)
   ConstraintLayout clUser3;
   @BindView(R.id.cl_user3_notified)
   ConstraintLayout clUser3Notified;
   @BindView(R.id.tv_user3_name)
   TextView tvUser3Name;
   @BindView(R.id.tv_user3_note)
   TextView tvUser3Note;
   @BindView(R.id.tv_user3_date_time)
   TextView tvUser3DateTime;
   @BindView(R.id.tv_user3_call)
   ImageView tvUser3call;
   @BindView(R.id.tv_user3_notified_name)
   TextView tvUser3NotifiedName;
   @BindView(R.id.tv_user3_notified_note)
   TextView tvUser3NotifiedNote;
   @BindView(R.id.tv_user3_notified_date)
   TextView tvUser3NotifiedDate;
   @BindView(R.id.tv_user3_notified_call)
   ImageView tvUser3Notifiedcall;
   /**
    * Toggled in step with btnRate wherever the rate button's visibility changes.
    */
   @BindView(R.id.divider4)
   View divider4;
   /**
    * Section headers. bindResponse only ever switches tvAccepted on, while tvNotified is switched
    * on per notified contact and hidden again after the slots if none was notified.
    */
   @BindView(R.id.tv_accepted)
   TextView tvAccepted;
   @BindView(R.id.tv_notified)
   TextView tvNotified;
   @BindView(R.id.cl_user4)
   ConstraintLayout clUser4;
   @BindView(R.id.cl_user4_notified)
   ConstraintLayout clUser4Notified;
   @BindView(R.id.tv_user4_name)
   TextView tvUser4Name;
   @BindView(R.id.tv_user4_note)
   TextView tvUser4Note;
   @BindView(R.id.tv_user4_date_time)
   TextView tvUser4DateTime;
   @BindView(R.id.tv_user4_call)
   ImageView tvUser4call;
   @BindView(R.id.tv_user4_notified_name)
   TextView tvUser4NotifiedName;
   @BindView(R.id.tv_user4_notified_note)
   TextView tvUser4NotifiedNote;
   @BindView(R.id.tv_user4_notified_date)
   TextView tvUser4NotifiedDate;
   @BindView(R.id.tv_user4notifiedcall)
   ImageView tvUser4notifiedcall;
   @BindView(R.id.cl_user5)
   ConstraintLayout clUser5;
   @BindView(R.id.cl_user5_notified)
   ConstraintLayout clUser5Notified;
   @BindView(R.id.tv_user5_name)
   TextView tvUser5Name;
   @BindView(R.id.tv_user5_note)
   TextView tvUser5Note;
   @BindView(R.id.tv_user5_date_time)
   TextView tvUser5DateTime;
   @BindView(R.id.tv_user5_call)
   ImageView tvUser5call;
   @BindView(R.id.tv_user5_notified_name)
   TextView tvUser5NotifiedName;
   @BindView(R.id.tv_user5_notified_note)
   TextView tvUser5NotifiedNote;
   @BindView(R.id.tv_user5_notified_date)
   TextView tvUser5NotifiedDate;
   @BindView(R.id.tv_user5notifiedcall)
   ImageView tvUser5notifiedcall;
   /**
    * Wraps both contact sections; bindResponse hides it once a given rating is displayed in its
    * place.
    */
   @BindView(R.id.notifiedandacceptedLayout)
   ConstraintLayout notifiedandacceptedLayout;
   /**
    * Made visible when flatObserver starts a resend. Each of the three result observers hides it
    * again, so any outcome, whether data, error or status, clears it.
    */
   @BindView(R.id.progressBar)
   ProgressBar progressBar;
   /**
    * Obtained from the activity's ViewModelProvider, so posts to its navigationLiveData are seen
    * by the host activity rather than by this dialog.
    */
   public NavigationViewModel navigationViewModel;
   public Notice notice;
   /**
    * Filled in onCreate from the arguments or the saved state, and written back in
    * onSaveInstanceState.
    */
   public String alertId;
   public String alertDescription;
   public String remark;
   public String timestamp;
   public String raisedBy;
   public String resolvedBy;
   /**
    * Fragment-scoped view model that provides the flat, notificationResponse, notificationError
    * and notificationStatus LiveData observed in onActivityCreated.
    */
   public SecurityAlertNotificationStatusViewModel viewModel;
   /**
    * Identifies this alert. It is passed to resendNotification, sent with the rating navigation,
    * and compared with each status push's gate message id, so pushes for other alerts are ignored.
    */
   public String entityId;
   /**
    * The alert and contact data being shown. statusObserver mutates it in place and redraws it,
    * and onSaveInstanceState stores it in its current state.
    */
   public SecurityAlertNotificationResponse response;
   /**
    * Null until flatObserver receives a value; the rate click does nothing while it is still null.
    */
   public Flat flat;

   /**
    * Packs the alert fields into the arguments bundle under the keys read back by onCreate.
    * Arguments are used so the values survive the framework recreating the fragment, which calls
    * the no-argument constructor.
    */
   public static SecurityAlertNotificationStatusFragment newInstance(String alertId, String description, String timestamp,
                                                                     String raisedBy, String resolvedBy, String entityId,
                                                                     SecurityAlertNotificationResponse response) {
      final SecurityAlertNotificationStatusFragment fragment = new SecurityAlertNotificationStatusFragment();
      final Bundle args = new Bundle();
      args.putString(ARG_PARAM2, alertId);
      args.putString(ARG_PARAM3, description);
      args.putString(ARG_PARAM5, timestamp);
      args.putString(ARG_PARAM6, raisedBy);
      args.putString(ARG_PARAM9, resolvedBy);
      args.putString(ARG_PARAM7, entityId);
      args.putParcelable(ARG_PARAM8, response);
      fragment.setArguments(args);
      return fragment;
   }

   /**
    * Turns an epoch time given in seconds, as a numeric string, into an upper-cased hour and
    * minute, using the device's default time zone and locale for the formatter. A non-numeric
    * value makes Long.parseLong throw NumberFormatException.
    */
   public final String formatTime(String value) {
      // Seconds become milliseconds here. For example, "3600" becomes 3,600,000 ms, which is one
      // hour after the epoch and prints as "01:00 AM" in a UTC time zone.
      long millis = Long.parseLong(value) * 1000;
      Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
      calendar.setTimeInMillis(millis);
      return new SimpleDateFormat("hh:mm aa")
            .format(calendar.getTime())
            .replace(",", " " + getString(R.string.at) + " ")
            .toUpperCase();
   }

   /**
    * Opens the phone dialer pre-filled with the given number. A null number shows a no-contact
    * toast instead.
    */
   public final void dialNumber(String contact) {
      // 9999999999 stands for a missing contact number
      if (contact != null && !"9999999999".equals(contact)) {
         // The DIAL action only pre-fills the dialer and leaves the user to place the call, so no
         // call permission is involved.
         Intent callIntent = new Intent("android.intent.action.DIAL");
         final Uri parse = Uri.parse("tel:" + contact);
         callIntent.setData(parse);
         // resolveActivity returns null when no installed app handles tel: dial intents, for
         // example on a device without telephony; startActivity would then throw
         // ActivityNotFoundException, so a toast is shown instead.
         if (callIntent.resolveActivity(AppController.getAppContext().getPackageManager()) != null) {
            startActivity(callIntent);
         } else {
            CommonUtility.showToast(AppController.getAppContext().getResources().getString(R.string.intent_failure));
         }
      } else {
         SharedHelpers.showToastResource(R.string.post_no_mobile_contact);
      }
   }

   /**
    * Sets the badge text and background for a known status and decides whether the bottom buttons
    * show. Matching ignores case, so "resolved" and "Resolved" behave the same. Any other value,
    * including null, leaves the badge and buttons as they were.
    */
   public final void showStatus(String status) {
      if ("Raised".equalsIgnoreCase(status)) {
         statusTextView.setVisibility(View.VISIBLE);
         statusTextView.setBackground(getResources().getDrawable(R.drawable.ic_purple_edge_rounded_gradient));
         clBottomButtons.setVisibility(View.GONE);
         statusTextView.setText("Raised");
      } else if ("Accepted".equalsIgnoreCase(status)) {
         statusTextView.setVisibility(View.VISIBLE);
         statusTextView.setBackground(getResources().getDrawable(R.drawable.ic_yellow_edge_rounded_gradient));
         clBottomButtons.setVisibility(View.GONE);
         statusTextView.setText("Accepted");
      } else if ("Resolved".equalsIgnoreCase(status)) {
         statusTextView.setVisibility(View.VISIBLE);
         statusTextView.setBackground(getResources().getDrawable(R.drawable.ic_green_edge_rounded_gradient));
         // Resolved is the only status that reveals the raise-again and rate buttons; every other
         // known status hides them.
         clBottomButtons.setVisibility(View.VISIBLE);
         statusTextView.setText("Resolved");
      } else if ("Closed".equalsIgnoreCase(status)) {
         statusTextView.setVisibility(View.VISIBLE);
         statusTextView.setBackground(getResources().getDrawable(R.drawable.ic_green_edge_rounded_gradient));
         statusTextView.setText("Closed");
         clBottomButtons.setVisibility(View.GONE);
      }
   }

   /**
    * Draws a response into the dialog in three stages: the status badge, then the rating block,
    * then the contact slots and their headers and divider. It is called from onCreateView,
    * responseObserver and statusObserver, so each stage sets visibility both ways rather than
    * assuming a fresh layout.
    */
   public final void bindResponse(SecurityAlertNotificationResponse response) {
      // A null response returns without touching any view, so whatever was drawn before stays on
      // screen.
      if (response != null) {
         this.response = response;
         // The status runs first so that the rating block below can hide the bottom buttons again
         // when a rating already exists.
         showStatus(response.getSecurityAlert().getStatus());

         if (response.getSecurityAlert().getRatings() != null) {
            JsonElement jsonElement = response.getSecurityAlert().getRatings();
            try {
               // The Gson JsonElement is serialised to a string and parsed again by org.json, so
               // the typed getters below can be used.
               final JSONObject recvdjsonObject = new JSONObject(new Gson().toJson(jsonElement));
               // getBoolean throws JSONException when show_rate_action is missing or not a
               // boolean. That jumps to the outer catch and also skips the rate and comment lookup
               // below, leaving the rate button and the rating layout untouched.
               final boolean aBoolean = recvdjsonObject.getBoolean("show_rate_action");
               if (aBoolean) {
                  btnRate.setVisibility(View.VISIBLE);
                  divider4.setVisibility(View.VISIBLE);
               } else {
                  btnRate.setVisibility(View.GONE);
                  divider4.setVisibility(View.GONE);
               }

               // Separate try, so a ratings object with show_rate_action but without rate or
               // comment still sets the rate button and only skips showing a given rating.
               try {
                  final double rating = recvdjsonObject.getDouble("rate");
                  final String comments = recvdjsonObject.getString("comment");
                  // A given rating replaces the action buttons and both contact sections, whatever
                  // showStatus decided above.
                  clBottomButtons.setVisibility(View.GONE);
                  notifiedandacceptedLayout.setVisibility(View.GONE);
                  givenRatingLayout.setVisibility(View.VISIBLE);
                  ratingBar.setRating((float) rating);
                  if (!TextUtils.isEmpty(comments)) {
                     ratingText.setText(comments);
                     // The comment view scrolls inside itself, so long comments don't grow the
                     // dialog.
                     ratingText.setMovementMethod(new ScrollingMovementMethod());
                  } else {
                     ratingText.setVisibility(View.GONE);
                  }
               } catch (JSONException e) {
                  Log.debug("SecurityAlertNotificationStatusFragment", "Rating not available");
               }

            } catch (JSONException e) {
               Log.debug("SecurityAlertNotificationStatusFragment", "Error parsing rating data");
            }
         }
         // Track whether any contact landed in each section; they drive the notified header and
         // the divider after the slots.
         boolean isaccepted = false;
         boolean isnotified = false;
         // The contact list is handled by exact size, with one branch per size from 1 to 5,
         // filling slot i from element i minus one. An empty list or one with more than five
         // entries matches no branch and fills no slot.
         if (response.getSecurityContactList() != null && response.getSecurityContactList().size() > 0) {
            // Single contact: only slot 1 is used.
            if (response.getSecurityContactList().size() == 1) {
               SecurityContact StaticResponse1 = response.getSecurityContactList().get(0);
               // Status "A" puts the contact in the accepted slot. Any other status, including
               // null, puts it in the notified slot, because "A".equals(null) is false.
               if ("A".equals(StaticResponse1.getStatus())) {
                  isaccepted = true;
                  // showNameAndHasNoNote writes the name into the given view; when it returns true
                  // the note line is hidden, otherwise the contact's note is shown.
                  if (SharedHelpers.showNameAndHasNoNote(StaticResponse1, tvUser1Name))
                     tvUser1Note.setVisibility(View.GONE);
                  else {
                     tvUser1Note.setText(StaticResponse1.getNote());
                     tvUser1Note.setVisibility(View.VISIBLE);
                  }
                  // A non-null result from showTimeAndGetMobile, which also fills the time view,
                  // reveals the call icon and tags it with the contact's mobile for onViewClicked.
                  // A null result hides the icon, so there is nothing to tap.
                  if (SharedHelpers.showTimeAndGetMobile(StaticResponse1, this, tvUser1DateTime) != null) {
                     tvUser1call.setTag(StaticResponse1.getMobile());
                     tvUser1call.setVisibility(View.VISIBLE);
                  } else {
                     tvUser1call.setVisibility(View.GONE);
                  }
                  clUser1.setVisibility(View.VISIBLE);
                  // The accepted header is only ever switched on here, and keeps its layout default
                  // if no contact is accepted. The notified header is hidden after the slots when
                  // no contact is notified.
                  tvAccepted.setVisibility(View.VISIBLE);
                  clUser1Notified.setVisibility(View.GONE);
               } else {
                  isnotified = true;
                  if (SharedHelpers.showNameAndHasNoNote(StaticResponse1, tvUser1NotifiedName))
                     tvUser1NotifiedNote.setVisibility(View.GONE);
                  else {
                     tvUser1NotifiedNote.setText(StaticResponse1.getNote());
                     tvUser1NotifiedNote.setVisibility(View.VISIBLE);
                  }

                  if (SharedHelpers.showTimeAndGetMobile(StaticResponse1, this, tvUser1NotifiedDate) != null) {
                     tvUser1Notifiedcall.setTag(StaticResponse1.getMobile());
                     tvUser1Notifiedcall.setVisibility(View.VISIBLE);
                  } else {
                     tvUser1Notifiedcall.setVisibility(View.GONE);
                  }
                  clUser1Notified.setVisibility(View.VISIBLE);
                  tvNotified.setVisibility(View.VISIBLE);
                  clUser1.setVisibility(View.GONE);
               }
            } else if (response.getSecurityContactList().size() == 2) {
               SecurityContact StaticResponse1 = response.getSecurityContactList().get(0);
               if ("A".equals(StaticResponse1.getStatus())) {
                  isaccepted = true;
                  if (SharedHelpers.showNameAndHasNoNote(StaticResponse1, tvUser1Name))
                     tvUser1Note.setVisibility(View.GONE);
                  else {
                     tvUser1Note.setText(StaticResponse1.getNote());
                     tvUser1Note.setVisibility(View.VISIBLE);
                  }
                  if (SharedHelpers.showTimeAndGetMobile(StaticResponse1, this, tvUser1DateTime) != null) {
                     tvUser1call.setTag(StaticResponse1.getMobile());
                     tvUser1call.setVisibility(View.VISIBLE);
                  } else {
                     tvUser1call.setVisibility(View.GONE);
                  }
                  clUser1.setVisibility(View.VISIBLE);
                  tvAccepted.setVisibility(View.VISIBLE);
                  clUser1Notified.setVisibility(View.GONE);
               } else {
                  isnotified = true;
                  if (SharedHelpers.showNameAndHasNoNote(StaticResponse1, tvUser1NotifiedName))
                     tvUser1NotifiedNote.setVisibility(View.GONE);
                  else {
                     tvUser1NotifiedNote.setText(StaticResponse1.getNote());
                     tvUser1NotifiedNote.setVisibility(View.VISIBLE);
                  }

                  if (SharedHelpers.showTimeAndGetMobile(StaticResponse1, this, tvUser1NotifiedDate) != null) {
                     tvUser1Notifiedcall.setTag(StaticResponse1.getMobile());
                     tvUser1Notifiedcall.setVisibility(View.VISIBLE);
                  } else {
                     tvUser1Notifiedcall.setVisibility(View.GONE);
                  }
                  clUser1Notified.setVisibility(View.VISIBLE);
                  tvNotified.setVisibility(View.VISIBLE);
                  clUser1.setVisibility(View.GONE);
               }
               // The variable is reused for the second element; its name has no link to the
               // element's position.
               StaticResponse1 = response.getSecurityContactList().get(1);
               if ("A".equals(StaticResponse1.getStatus())) {
                  isaccepted = true;
                  if (SharedHelpers.showNameAndHasNoNote(StaticResponse1, tvUser2Name))
                     tvUser2Note.setVisibility(View.GONE);
                  else {
                     tvUser2Note.setText(StaticResponse1.getNote());
                     tvUser2Note.setVisibility(View.VISIBLE);
                  }
                  if (SharedHelpers.showTimeAndGetMobile(StaticResponse1, this, tvUser2DateTime) != null) {
                     tvUser2call.setTag(StaticResponse1.getMobile());
                     tvUser2call.setVisibility(View.VISIBLE);
                  } else {
                     tvUser2call.setVisibility(View.GONE);
                  }
                  clUser2.setVisibility(View.VISIBLE);
                  tvAccepted.setVisibility(View.VISIBLE);
                  clUser2Notified.setVisibility(View.GONE);
               } else {
                  isnotified = true;
                  if (SharedHelpers.showNameAndHasNoNote(StaticResponse1, tvUser2NotifiedName))
                     tvUser2NotifiedNote.setVisibility(View.GONE);
                  else {
                     tvUser2NotifiedNote.setText(StaticResponse1.getNote());
                     tvUser2NotifiedNote.setVisibility(View.VISIBLE);
                  }

                  if (SharedHelpers.showTimeAndGetMobile(StaticResponse1, this, tvUser2NotifiedDate) != null) {
                     tvUser2Notifiedcall.setTag(StaticResponse1.getMobile());
                     tvUser2Notifiedcall.setVisibility(View.VISIBLE);
                  } else {
                     tvUser2Notifiedcall.setVisibility(View.GONE);
                  }
                  clUser2Notified.setVisibility(View.VISIBLE);
                  tvNotified.setVisibility(View.VISIBLE);
                  clUser2.setVisibility(View.GONE);
               }
            } else if (response.getSecurityContactList().size() == 3) {
               SecurityContact StaticResponse1 = response.getSecurityContactList().get(0);
               if ("A".equals(StaticResponse1.getStatus())) {
                  isaccepted = true;
                  if (SharedHelpers.showNameAndHasNoNote(StaticResponse1, tvUser1Name))
                     tvUser1Note.setVisibility(View.GONE);
                  else {
                     tvUser1Note.setText(StaticResponse1.getNote());
                     tvUser1Note.setVisibility(View.VISIBLE);
                  }
                  if (SharedHelpers.showTimeAndGetMobile(StaticResponse1, this, tvUser1DateTime) != null) {
                     tvUser1call.setTag(StaticResponse1.getMobile());
                     tvUser1call.setVisibility(View.VISIBLE);
                  } else {
                     tvUser1call.setVisibility(View.GONE);
                  }
                  clUser1.setVisibility(View.VISIBLE);
                  tvAccepted.setVisibility(View.VISIBLE);
                  clUser1Notified.setVisibility(View.GONE);
               } else {
                  isnotified = true;
                  if (SharedHelpers.showNameAndHasNoNote(StaticResponse1, tvUser1NotifiedName))
                     tvUser1NotifiedNote.setVisibility(View.GONE);
                  else {
                     tvUser1NotifiedNote.setText(StaticResponse1.getNote());
                     tvUser1NotifiedNote.setVisibility(View.VISIBLE);
                  }

                  if (SharedHelpers.showTimeAndGetMobile(StaticResponse1, this, tvUser1NotifiedDate) != null) {
                     tvUser1Notifiedcall.setTag(StaticResponse1.getMobile());
                     tvUser1Notifiedcall.setVisibility(View.VISIBLE);
                  } else {
                     tvUser1Notifiedcall.setVisibility(View.GONE);
                  }
                  clUser1Notified.setVisibility(View.VISIBLE);
                  tvNotified.setVisibility(View.VISIBLE);
                  clUser1.setVisibility(View.GONE);
               }
               StaticResponse1 = response.getSecurityContactList().get(1);
               if ("A".equals(StaticResponse1.getStatus())) {
                  isaccepted = true;
                  if (SharedHelpers.showNameAndHasNoNote(StaticResponse1, tvUser2Name))
                     tvUser2Note.setVisibility(View.GONE);
                  else {
                     tvUser2Note.setText(StaticResponse1.getNote());
                     tvUser2Note.setVisibility(View.VISIBLE);
                  }
                  if (SharedHelpers.showTimeAndGetMobile(StaticResponse1, this, tvUser2DateTime) != null) {
                     tvUser2call.setTag(StaticResponse1.getMobile());
                     tvUser2call.setVisibility(View.VISIBLE);
                  } else {
                     tvUser2call.setVisibility(View.GONE);
                  }
                  clUser2.setVisibility(View.VISIBLE);
                  tvAccepted.setVisibility(View.VISIBLE);
                  clUser2Notified.setVisibility(View.GONE);
               } else {
                  isnotified = true;
                  if (SharedHelpers.showNameAndHasNoNote(StaticResponse1, tvUser2NotifiedName))
                     tvUser2NotifiedNote.setVisibility(View.GONE);
                  else {
                     tvUser2NotifiedNote.setText(StaticResponse1.getNote());
                     tvUser2NotifiedNote.setVisibility(View.VISIBLE);
                  }

                  if (SharedHelpers.showTimeAndGetMobile(StaticResponse1, this, tvUser2NotifiedDate) != null) {
                     tvUser2Notifiedcall.setTag(StaticResponse1.getMobile());
                     tvUser2Notifiedcall.setVisibility(View.VISIBLE);
                  } else {
                     tvUser2Notifiedcall.setVisibility(View.GONE);
                  }
                  clUser2Notified.setVisibility(View.VISIBLE);
                  tvNotified.setVisibility(View.VISIBLE);
                  clUser2.setVisibility(View.GONE);
               }
               // Third element goes to slot 3, whose call icons are tvUser3call and
               // tvUser3Notifiedcall.
               StaticResponse1 = response.getSecurityContactList().get(2);
               if ("A".equals(StaticResponse1.getStatus())) {
                  isaccepted = true;
                  if (SharedHelpers.showNameAndHasNoNote(StaticResponse1, tvUser3Name))
                     tvUser3Note.setVisibility(View.GONE);
                  else {
                     tvUser3Note.setText(StaticResponse1.getNote());
                     tvUser3Note.setVisibility(View.VISIBLE);
                  }
                  if (SharedHelpers.showTimeAndGetMobile(StaticResponse1, this, tvUser3DateTime) != null) {
                     tvUser3call.setTag(StaticResponse1.getMobile());
                     tvUser3call.setVisibility(View.VISIBLE);
                  } else {
                     tvUser3call.setVisibility(View.GONE);
                  }
                  clUser3.setVisibility(View.VISIBLE);
                  tvAccepted.setVisibility(View.VISIBLE);
                  clUser3Notified.setVisibility(View.GONE);
               } else {
                  isnotified = true;
                  if (SharedHelpers.showNameAndHasNoNote(StaticResponse1, tvUser3NotifiedName))
                     tvUser3NotifiedNote.setVisibility(View.GONE);
                  else {
                     tvUser3NotifiedNote.setText(StaticResponse1.getNote());
                     tvUser3NotifiedNote.setVisibility(View.VISIBLE);
                  }

                  if (SharedHelpers.showTimeAndGetMobile(StaticResponse1, this, tvUser3NotifiedDate) != null) {
                     tvUser3Notifiedcall.setTag(StaticResponse1.getMobile());
                     tvUser3Notifiedcall.setVisibility(View.VISIBLE);
                  } else {
                     tvUser3Notifiedcall.setVisibility(View.GONE);
                  }
                  clUser3Notified.setVisibility(View.VISIBLE);
                  tvNotified.setVisibility(View.VISIBLE);
                  clUser3.setVisibility(View.GONE);
               }
            } else if (response.getSecurityContactList().size() == 4) {
               SecurityContact StaticResponse1 = response.getSecurityContactList().get(0);
               if ("A".equals(StaticResponse1.getStatus())) {
                  isaccepted = true;
                  if (SharedHelpers.showNameAndHasNoNote(StaticResponse1, tvUser1Name))
                     tvUser1Note.setVisibility(View.GONE);
                  else {
                     tvUser1Note.setText(StaticResponse1.getNote());
                     tvUser1Note.setVisibility(View.VISIBLE);
                  }
                  if (SharedHelpers.showTimeAndGetMobile(StaticResponse1, this, tvUser1DateTime) != null) {
                     tvUser1call.setTag(StaticResponse1.getMobile());
                     tvUser1call.setVisibility(View.VISIBLE);
                  } else {
                     tvUser1call.setVisibility(View.GONE);
                  }
                  clUser1.setVisibility(View.VISIBLE);
                  tvAccepted.setVisibility(View.VISIBLE);
                  clUser1Notified.setVisibility(View.GONE);
               } else {
                  isnotified = true;
                  if (SharedHelpers.showNameAndHasNoNote(StaticResponse1, tvUser1NotifiedName))
                     tvUser1NotifiedNote.setVisibility(View.GONE);
                  else {
                     tvUser1NotifiedNote.setText(StaticResponse1.getNote());
                     tvUser1NotifiedNote.setVisibility(View.VISIBLE);
                  }

                  if (SharedHelpers.showTimeAndGetMobile(StaticResponse1, this, tvUser1NotifiedDate) != null) {
                     tvUser1Notifiedcall.setTag(StaticResponse1.getMobile());
                     tvUser1Notifiedcall.setVisibility(View.VISIBLE);
                  } else {
                     tvUser1Notifiedcall.setVisibility(View.GONE);
                  }
                  clUser1Notified.setVisibility(View.VISIBLE);
                  tvNotified.setVisibility(View.VISIBLE);
                  clUser1.setVisibility(View.GONE);
               }
               StaticResponse1 = response.getSecurityContactList().get(1);
               if ("A".equals(StaticResponse1.getStatus())) {
                  isaccepted = true;
                  if (SharedHelpers.showNameAndHasNoNote(StaticResponse1, tvUser2Name))
                     tvUser2Note.setVisibility(View.GONE);
                  else {
                     tvUser2Note.setText(StaticResponse1.getNote());
                     tvUser2Note.setVisibility(View.VISIBLE);
                  }
                  if (SharedHelpers.showTimeAndGetMobile(StaticResponse1, this, tvUser2DateTime) != null) {
                     tvUser2call.setTag(StaticResponse1.getMobile());
                     tvUser2call.setVisibility(View.VISIBLE);
                  } else {
                     tvUser2call.setVisibility(View.GONE);
                  }
                  clUser2.setVisibility(View.VISIBLE);
                  tvAccepted.setVisibility(View.VISIBLE);
                  clUser2Notified.setVisibility(View.GONE);
               } else {
                  isnotified = true;
                  if (SharedHelpers.showNameAndHasNoNote(StaticResponse1, tvUser2NotifiedName))
                     tvUser2NotifiedNote.setVisibility(View.GONE);
                  else {
                     tvUser2NotifiedNote.setText(StaticResponse1.getNote());
                     tvUser2NotifiedNote.setVisibility(View.VISIBLE);
                  }

                  if (SharedHelpers.showTimeAndGetMobile(StaticResponse1, this, tvUser2NotifiedDate) != null) {
                     tvUser2Notifiedcall.setTag(StaticResponse1.getMobile());
                     tvUser2Notifiedcall.setVisibility(View.VISIBLE);
                  } else {
                     tvUser2Notifiedcall.setVisibility(View.GONE);
                  }
                  clUser2Notified.setVisibility(View.VISIBLE);
                  tvNotified.setVisibility(View.VISIBLE);
                  clUser2.setVisibility(View.GONE);
               }
               StaticResponse1 = response.getSecurityContactList().get(2);
               if ("A".equals(StaticResponse1.getStatus())) {
                  isaccepted = true;
                  if (SharedHelpers.showNameAndHasNoNote(StaticResponse1, tvUser3Name))
                     tvUser3Note.setVisibility(View.GONE);
                  else {
                     tvUser3Note.setText(StaticResponse1.getNote());
                     tvUser3Note.setVisibility(View.VISIBLE);
                  }
                  if (SharedHelpers.showTimeAndGetMobile(StaticResponse1, this, tvUser3DateTime) != null) {
                     tvUser3call.setTag(StaticResponse1.getMobile());
                     tvUser3call.setVisibility(View.VISIBLE);
                  } else {
                     tvUser3call.setVisibility(View.GONE);
                  }
                  clUser3.setVisibility(View.VISIBLE);
                  tvAccepted.setVisibility(View.VISIBLE);
                  clUser3Notified.setVisibility(View.GONE);
               } else {
                  isnotified = true;
                  if (SharedHelpers.showNameAndHasNoNote(StaticResponse1, tvUser3NotifiedName))
                     tvUser3NotifiedNote.setVisibility(View.GONE);
                  else {
                     tvUser3NotifiedNote.setText(StaticResponse1.getNote());
                     tvUser3NotifiedNote.setVisibility(View.VISIBLE);
                  }

                  if (SharedHelpers.showTimeAndGetMobile(StaticResponse1, this, tvUser3NotifiedDate) != null) {
                     tvUser3Notifiedcall.setTag(StaticResponse1.getMobile());
                     tvUser3Notifiedcall.setVisibility(View.VISIBLE);
                  } else {
                     tvUser3Notifiedcall.setVisibility(View.GONE);
                  }
                  clUser3Notified.setVisibility(View.VISIBLE);
                  tvNotified.setVisibility(View.VISIBLE);
                  clUser3.setVisibility(View.GONE);
               }
               // The fourth element's notified call icon is the field tvUser4notifiedcall, spelled
               // with a lower-case n.
               StaticResponse1 = response.getSecurityContactList().get(3);
               if ("A".equals(StaticResponse1.getStatus())) {
                  isaccepted = true;
                  if (SharedHelpers.showNameAndHasNoNote(StaticResponse1, tvUser4Name))
                     tvUser4Note.setVisibility(View.GONE);
                  else {
                     tvUser4Note.setText(StaticResponse1.getNote());
                     tvUser4Note.setVisibility(View.VISIBLE);
                  }
                  if (SharedHelpers.showTimeAndGetMobile(StaticResponse1, this, tvUser4DateTime) != null) {
                     tvUser4call.setTag(StaticResponse1.getMobile());
                     tvUser4call.setVisibility(View.VISIBLE);
                  } else {
                     tvUser4call.setVisibility(View.GONE);
                  }
                  clUser4.setVisibility(View.VISIBLE);
                  tvAccepted.setVisibility(View.VISIBLE);
                  clUser4Notified.setVisibility(View.GONE);
               } else {
                  isnotified = true;
                  if (SharedHelpers.showNameAndHasNoNote(StaticResponse1, tvUser4NotifiedName))
                     tvUser4NotifiedNote.setVisibility(View.GONE);
                  else {
                     tvUser4NotifiedNote.setText(StaticResponse1.getNote());
                     tvUser4NotifiedNote.setVisibility(View.VISIBLE);
                  }

                  if (SharedHelpers.showTimeAndGetMobile(StaticResponse1, this, tvUser4NotifiedDate) != null) {
                     tvUser4notifiedcall.setTag(StaticResponse1.getMobile());
                     tvUser4notifiedcall.setVisibility(View.VISIBLE);
                  } else {
                     tvUser4notifiedcall.setVisibility(View.GONE);
                  }
                  clUser4Notified.setVisibility(View.VISIBLE);
                  tvNotified.setVisibility(View.VISIBLE);
                  clUser4.setVisibility(View.GONE);
               }
            } else if (response.getSecurityContactList().size() == 5) {
               SecurityContact StaticResponse1 = response.getSecurityContactList().get(0);
               if ("A".equals(StaticResponse1.getStatus())) {
                  isaccepted = true;
                  if (SharedHelpers.showNameAndHasNoNote(StaticResponse1, tvUser1Name))
                     tvUser1Note.setVisibility(View.GONE);
                  else {
                     tvUser1Note.setText(StaticResponse1.getNote());
                     tvUser1Note.setVisibility(View.VISIBLE);
                  }
                  if (SharedHelpers.showTimeAndGetMobile(StaticResponse1, this, tvUser1DateTime) != null) {
                     tvUser1call.setTag(StaticResponse1.getMobile());
                     tvUser1call.setVisibility(View.VISIBLE);
                  } else {
                     tvUser1call.setVisibility(View.GONE);
                  }
                  clUser1.setVisibility(View.VISIBLE);
                  tvAccepted.setVisibility(View.VISIBLE);
                  clUser1Notified.setVisibility(View.GONE);
               } else {
                  isnotified = true;
                  if (SharedHelpers.showNameAndHasNoNote(StaticResponse1, tvUser1NotifiedName))
                     tvUser1NotifiedNote.setVisibility(View.GONE);
                  else {
                     tvUser1NotifiedNote.setText(StaticResponse1.getNote());
                     tvUser1NotifiedNote.setVisibility(View.VISIBLE);
                  }

                  if (SharedHelpers.showTimeAndGetMobile(StaticResponse1, this, tvUser1NotifiedDate) != null) {
                     tvUser1Notifiedcall.setTag(StaticResponse1.getMobile());
                     tvUser1Notifiedcall.setVisibility(View.VISIBLE);
                  } else {
                     tvUser1Notifiedcall.setVisibility(View.GONE);
                  }
                  clUser1Notified.setVisibility(View.VISIBLE);
                  tvNotified.setVisibility(View.VISIBLE);
                  clUser1.setVisibility(View.GONE);
               }
               StaticResponse1 = response.getSecurityContactList().get(1);
               if ("A".equals(StaticResponse1.getStatus())) {
                  isaccepted = true;
                  if (SharedHelpers.showNameAndHasNoNote(StaticResponse1, tvUser2Name))
                     tvUser2Note.setVisibility(View.GONE);
                  else {
                     tvUser2Note.setText(StaticResponse1.getNote());
                     tvUser2Note.setVisibility(View.VISIBLE);
                  }
                  if (SharedHelpers.showTimeAndGetMobile(StaticResponse1, this, tvUser2DateTime) != null) {
                     tvUser2call.setTag(StaticResponse1.getMobile());
                     tvUser2call.setVisibility(View.VISIBLE);
                  } else {
                     tvUser2call.setVisibility(View.GONE);
                  }
                  clUser2.setVisibility(View.VISIBLE);
                  tvAccepted.setVisibility(View.VISIBLE);
                  clUser2Notified.setVisibility(View.GONE);
               } else {
                  isnotified = true;
                  if (SharedHelpers.showNameAndHasNoNote(StaticResponse1, tvUser2NotifiedName))
                     tvUser2NotifiedNote.setVisibility(View.GONE);
                  else {
                     tvUser2NotifiedNote.setText(StaticResponse1.getNote());
                     tvUser2NotifiedNote.setVisibility(View.VISIBLE);
                  }

                  if (SharedHelpers.showTimeAndGetMobile(StaticResponse1, this, tvUser2NotifiedDate) != null) {
                     tvUser2Notifiedcall.setTag(StaticResponse1.getMobile());
                     tvUser2Notifiedcall.setVisibility(View.VISIBLE);
                  } else {
                     tvUser2Notifiedcall.setVisibility(View.GONE);
                  }
                  clUser2Notified.setVisibility(View.VISIBLE);
                  tvNotified.setVisibility(View.VISIBLE);
                  clUser2.setVisibility(View.GONE);
               }
               StaticResponse1 = response.getSecurityContactList().get(2);
               if ("A".equals(StaticResponse1.getStatus())) {
                  isaccepted = true;
                  if (SharedHelpers.showNameAndHasNoNote(StaticResponse1, tvUser3Name))
                     tvUser3Note.setVisibility(View.GONE);
                  else {
                     tvUser3Note.setText(StaticResponse1.getNote());
                     tvUser3Note.setVisibility(View.VISIBLE);
                  }
                  if (SharedHelpers.showTimeAndGetMobile(StaticResponse1, this, tvUser3DateTime) != null) {
                     tvUser3call.setTag(StaticResponse1.getMobile());
                     tvUser3call.setVisibility(View.VISIBLE);
                  } else {
                     tvUser3call.setVisibility(View.GONE);
                  }
                  clUser3.setVisibility(View.VISIBLE);
                  tvAccepted.setVisibility(View.VISIBLE);
                  clUser3Notified.setVisibility(View.GONE);
               } else {
                  isnotified = true;
                  if (SharedHelpers.showNameAndHasNoNote(StaticResponse1, tvUser3NotifiedName))
                     tvUser3NotifiedNote.setVisibility(View.GONE);
                  else {
                     tvUser3NotifiedNote.setText(StaticResponse1.getNote());
                     tvUser3NotifiedNote.setVisibility(View.VISIBLE);
                  }

                  if (SharedHelpers.showTimeAndGetMobile(StaticResponse1, this, tvUser3NotifiedDate) != null) {
                     tvUser3Notifiedcall.setTag(StaticResponse1.getMobile());
                     tvUser3Notifiedcall.setVisibility(View.VISIBLE);
                  } else {
                     tvUser3Notifiedcall.setVisibility(View.GONE);
                  }
                  clUser3Notified.setVisibility(View.VISIBLE);
                  tvNotified.setVisibility(View.VISIBLE);
                  clUser3.setVisibility(View.GONE);
               }
               StaticResponse1 = response.getSecurityContactList().get(3);
               if ("A".equals(StaticResponse1.getStatus())) {
                  isaccepted = true;
                  if (SharedHelpers.showNameAndHasNoNote(StaticResponse1, tvUser4Name))
                     tvUser4Note.setVisibility(View.GONE);
                  else {
                     tvUser4Note.setText(StaticResponse1.getNote());
                     tvUser4Note.setVisibility(View.VISIBLE);
                  }
                  if (SharedHelpers.showTimeAndGetMobile(StaticResponse1, this, tvUser4DateTime) != null) {
                     tvUser4call.setTag(StaticResponse1.getMobile());
                     tvUser4call.setVisibility(View.VISIBLE);
                  } else {
                     tvUser4call.setVisibility(View.GONE);
                  }
                  clUser4.setVisibility(View.VISIBLE);
                  tvAccepted.setVisibility(View.VISIBLE);
                  clUser4Notified.setVisibility(View.GONE);
               } else {
                  isnotified = true;
                  if (SharedHelpers.showNameAndHasNoNote(StaticResponse1, tvUser4NotifiedName))
                     tvUser4NotifiedNote.setVisibility(View.GONE);
                  else {
                     tvUser4NotifiedNote.setText(StaticResponse1.getNote());
                     tvUser4NotifiedNote.setVisibility(View.VISIBLE);
                  }

                  if (SharedHelpers.showTimeAndGetMobile(StaticResponse1, this, tvUser4NotifiedDate) != null) {
                     tvUser4notifiedcall.setTag(StaticResponse1.getMobile());
                     tvUser4notifiedcall.setVisibility(View.VISIBLE);
                  } else {
                     tvUser4notifiedcall.setVisibility(View.GONE);
                  }
                  clUser4Notified.setVisibility(View.VISIBLE);
                  tvNotified.setVisibility(View.VISIBLE);
                  clUser4.setVisibility(View.GONE);
               }
               // The fifth element's notified call icon is tvUser5notifiedcall, again spelled with
               // a lower-case n.
               StaticResponse1 = response.getSecurityContactList().get(4);
               if ("A".equals(StaticResponse1.getStatus())) {
                  isaccepted = true;
                  if (SharedHelpers.showNameAndHasNoNote(StaticResponse1, tvUser5Name))
                     tvUser5Note.setVisibility(View.GONE);
                  else {
                     tvUser5Note.setText(StaticResponse1.getNote());
                     tvUser5Note.setVisibility(View.VISIBLE);
                  }
                  if (SharedHelpers.showTimeAndGetMobile(StaticResponse1, this, tvUser5DateTime) != null) {
                     tvUser5call.setTag(StaticResponse1.getMobile());
                     tvUser5call.setVisibility(View.VISIBLE);
                  } else {
                     tvUser5call.setVisibility(View.GONE);
                  }
                  clUser5.setVisibility(View.VISIBLE);
                  tvAccepted.setVisibility(View.VISIBLE);
                  clUser5Notified.setVisibility(View.GONE);
               } else {
                  isnotified = true;
                  if (SharedHelpers.showNameAndHasNoNote(StaticResponse1, tvUser5NotifiedName))
                     tvUser5NotifiedNote.setVisibility(View.GONE);
                  else {
                     tvUser5NotifiedNote.setText(StaticResponse1.getNote());
                     tvUser5NotifiedNote.setVisibility(View.VISIBLE);
                  }

                  if (SharedHelpers.showTimeAndGetMobile(StaticResponse1, this, tvUser5NotifiedDate) != null) {
                     tvUser5notifiedcall.setTag(StaticResponse1.getMobile());
                     tvUser5notifiedcall.setVisibility(View.VISIBLE);
                  } else {
                     tvUser5notifiedcall.setVisibility(View.GONE);
                  }
                  clUser5Notified.setVisibility(View.VISIBLE);
                  tvNotified.setVisibility(View.VISIBLE);
                  clUser5.setVisibility(View.GONE);
               }
            }
         }
         // Nothing switches tvNotified off per contact, so this hides it after the slots when no
         // contact was notified.
         if (!isnotified)
            tvNotified.setVisibility(View.GONE);
         // Example: one accepted and one notified contact show the divider, while two accepted
         // contacts hide it.
         if (isaccepted && isnotified)
            divider2.setVisibility(View.VISIBLE);
         else
            divider2.setVisibility(View.GONE);
      }
   }

   /**
    * Applies one live status push to the held response and redraws it. Pushes whose gate message
    * id differs from entityId are ignored, apart from hiding the progress bar.
    */
   public final Observer<SecurityAlertNotificationStatusData> statusObserver = notificationStatusData -> {
      progressBar.setVisibility(View.GONE);
      if ((notificationStatusData != null) && (this.entityId != null && this.entityId.equals(notificationStatusData.getGateMessageId()))) {
         // For record type "G", the push can also change the alert's own status, and it updates
         // the matching contact's name and note. For other record types it only marks the contact
         // accepted.
         if ("G".equals(notificationStatusData.getRecordType())) {
            if ("Accepted".equals(notificationStatusData.getSecurityAlertStatus())) {
               // Only Accepted and Resolved are written back into the response; other alert
               // statuses reach the badge through the showStatus call after the redraw.
               this.response.getSecurityAlert().setStatus("Accepted");
            } else if ("Resolved".equals(notificationStatusData.getSecurityAlertStatus())) {
               this.response.getSecurityAlert().setStatus("Resolved");
            }
            for (int i = 0; i < this.response.getSecurityContactList().size(); i++) {
               final SecurityContact par = this.response.getSecurityContactList().get(i);
               // A contact is promoted only when its id matches the push's record id, the push
               // says "A", and the contact is not already "A". A repeated acceptance push
               // therefore changes nothing.
               if ((notificationStatusData.getRecordId().equals(par.getContactid()) &&
                     ("A".equals(notificationStatusData.getStatus())) && (!"A".equals(par.getStatus())))) {
                  this.response.getSecurityContactList().get(i).activate();
                  this.response.getSecurityContactList().get(i).setName(notificationStatusData.getName());
                  // The note is cleared so the accepted row shows just the name and time.
                  this.response.getSecurityContactList().get(i).clearNote();
               }
            }
         } else {
            // For other record types, only the acceptance state of the matching contact is
            // updated.
            for (int i = 0; i < this.response.getSecurityContactList().size(); i++) {
               final SecurityContact par = this.response.getSecurityContactList().get(i);
               if ((notificationStatusData.getRecordId().equals(par.getContactid()) &&
                     ("A".equals(notificationStatusData.getStatus())) && (!"A".equals(par.getStatus())))) {
                  this.response.getSecurityContactList().get(i).activate();
               }
            }
         }
         // Redraws from the patched response, which moves a newly accepted contact from its
         // notified row to its accepted row.
         bindResponse(this.response);
         // The push's raw alert status is applied again after the redraw. For non-"G" records, and
         // for statuses other than Accepted and Resolved, it was never written into the response,
         // so bindResponse alone would show the stored status.
         String status = notificationStatusData.getSecurityAlertStatus();
         if (!TextUtils.isEmpty(status)) {
            showStatus(status);
         }
         // On Resolved, the rate button is offered only to the user who raised the alert. The
         // push's alert user id is converted to a string so it can be compared with the profile's
         // user id.
         if ("Resolved".equalsIgnoreCase(status)) {
            if (String.valueOf(notificationStatusData.getAlertUserId()).equalsIgnoreCase(AppController.getInstance().userProfile.getUserid())) {
               btnRate.setVisibility(View.VISIBLE);
               divider4.setVisibility(View.VISIBLE);
            } else {
               btnRate.setVisibility(View.GONE);
               divider4.setVisibility(View.GONE);
            }
         }

      }
   };

   /**
    * Hides the progress bar and shows a non-null error message as a toast; a null error only hides
    * the bar.
    */
   public final Observer<String> errorObserver = error -> {
      progressBar.setVisibility(View.GONE);
      if (error != null) {
         CommonUtility.showToast(error);
      }
   };

   /**
    * Draws the response returned for the resend. A null response only hides the progress bar,
    * because bindResponse ignores null.
    */
   public final Observer<SecurityAlertNotificationResponse> responseObserver = notificationResponse -> {
      progressBar.setVisibility(View.GONE);
      bindResponse(notificationResponse);
   };

   /**
    * Runs each time the view model publishes the flat. It keeps the flat for the rate click, then
    * asks the server to resend this alert's notification using the flat's society id, the user's
    * active flat, the user id and entityId. The answer arrives through responseObserver or
    * errorObserver.
    */
   public final Observer<Flat> flatObserver = flat -> {
      this.flat = flat;
      progressBar.setVisibility(View.VISIBLE);
      this.viewModel.resendNotification(this.flat.getSocietyid(),
            AppController.getInstance().userProfile.getActiveFlat(),
            AppController.getInstance().userProfile.getUserid(),
            entityId);
   };

   /**
    * Sets up the two view models and the four observers, then starts the flow with loadFlat. The
    * observers are tied to the view lifecycle owner, so they stop when the view is destroyed and
    * are attached again if the view is recreated.
    */
   @Override
   public final void onActivityCreated(@Nullable final Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      final NotifyGateViewModelFactory factory = NotifyGateViewModelFactory.INSTANCE;
      this.navigationViewModel = new ViewModelProvider(requireActivity()).get(NavigationViewModel.class);
      this.viewModel = new ViewModelProvider(this, factory)
            .get(SecurityAlertNotificationStatusViewModel.class);
      // Registers the view model as a lifecycle observer of the fragment, so it receives the
      // fragment's lifecycle events.
      getLifecycle().addObserver(this.viewModel);
      // The observers are fields that outlive a single view. LiveData throws
      // IllegalArgumentException if the same observer is attached with a different lifecycle
      // owner, so each is removed from any previous view owner before it is attached again.
      this.viewModel.flat.removeObserver(this.flatObserver);
      this.viewModel.flat.observe(getViewLifecycleOwner(), this.flatObserver);
      // Called after the flat observer is attached; flatObserver will also fire if a flat is
      // already stored.
      this.viewModel.loadFlat();
      this.viewModel.notificationResponse.removeObserver(this.responseObserver);
      this.viewModel.notificationResponse.observe(getViewLifecycleOwner(), this.responseObserver);
      this.viewModel.notificationError.removeObserver(this.errorObserver);
      this.viewModel.notificationError.observe(getViewLifecycleOwner(), this.errorObserver);
      this.viewModel.notificationStatus.removeObserver(this.statusObserver);
      this.viewModel.notificationStatus.observe(getViewLifecycleOwner(), this.statusObserver);
   }

   /**
    * Restores the alert fields. When arguments exist they always win; saved state is read only
    * when there are no arguments.
    */
   @Override
   public final void onCreate(@Nullable final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (getArguments() != null) {
         notice = getArguments().getParcelable(ARG_PARAM1);
         alertId = getArguments().getString(ARG_PARAM2);
         alertDescription = getArguments().getString(ARG_PARAM3);
         remark = getArguments().getString(ARG_PARAM4);
         timestamp = getArguments().getString(ARG_PARAM5);
         raisedBy = getArguments().getString(ARG_PARAM6);
         resolvedBy = getArguments().getString(ARG_PARAM9);
         entityId = getArguments().getString(ARG_PARAM7);
         response = getArguments().getParcelable(ARG_PARAM8);
      } else if (savedInstanceState != null) {
         notice = savedInstanceState.getParcelable(ARG_PARAM1);
         alertId = savedInstanceState.getString(ARG_PARAM2);
         alertDescription = savedInstanceState.getString(ARG_PARAM3);
         remark = savedInstanceState.getString(ARG_PARAM4);
         timestamp = savedInstanceState.getString(ARG_PARAM5);
         raisedBy = savedInstanceState.getString(ARG_PARAM6);
         resolvedBy = savedInstanceState.getString(ARG_PARAM9);
         entityId = savedInstanceState.getString(ARG_PARAM7);
         response = savedInstanceState.getParcelable(ARG_PARAM8);
      }
   }

   /**
    * Inflates the layout, binds the views, and fills them from the fields set in onCreate. Live
    * updates from the view model arrive later, through onActivityCreated.
    */
   @Override
   @Nullable
   public final View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                                  @Nullable final Bundle savedInstanceState) {
      // Inflate the layout for this fragment
      View view = inflater.inflate(R.layout.space_date_security_alert_status_fragment_layout, container, false);
      // The @BindView fields are null until this call, so every view access below and in
      // bindResponse must come after it.
      ButterKnife.bind(this, view);
      // Draws the response passed in the arguments right away, before any resend result arrives.
      if (response != null) {
         bindResponse(response);
      }

      // The timestamp is in seconds, like the value formatTime takes, and gets the full day,
      // month, year and time pattern.
      if (timestamp != null) {
         long millis = Long.parseLong(timestamp) * 1000;
         Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
         calendar.setTimeInMillis(millis);
         // The pattern puts " , " between date and time. The replace turns the comma into the
         // localised "at" word, and because the spaces around the comma stay, the word ends up
         // with two spaces on each side. toUpperCase then capitalises the month and the am/pm
         // marker.
         String formattedDate = new SimpleDateFormat("dd MMM yy , hh:mm aa").format(calendar.getTime())
               .replace(",", " " + getString(R.string.at) + " ").toUpperCase();
         tvDateTime.setText(formattedDate);
      }
      // A null raisedBy hides the line, while an empty string still shows an empty line.
      if (raisedBy == null)
         tvRaisedBy.setVisibility(View.GONE);
      else {
         tvRaisedBy.setText(raisedBy);
         tvRaisedBy.setVisibility(View.VISIBLE);
      }
      if (resolvedBy == null)
         tvResolvedBy.setVisibility(View.GONE);
      else {
         tvResolvedBy.setText(resolvedBy);
         tvResolvedBy.setVisibility(View.VISIBLE);
      }
      // The text before the first colon is shown in bold and the rest as plain text.
      if (alertDescription != null) {
         SpannableStringBuilder spannable = new SpannableStringBuilder();
         // Example: "Fire: Block B" has the colon at index 4. After appending two spaces, the tail
         // is ": Block B  " and the head is "Fire". The tail is not blank, so it gets two leading
         // spaces. The result is a bold "Fire" followed by "  : Block B  ". The two spaces are
         // appended to the field itself, so onSaveInstanceState stores the lengthened text.
         int index = alertDescription.indexOf(":");
         if (index != -1) {
            alertDescription += "  ";
            String string1 = alertDescription.substring(index, alertDescription.length());
            String string = alertDescription.substring(0, index);
            if (string1.trim().length() == 0)
               string = string.replace(":", " ");
            else
               string1 = "  " + string1;
            // The part before the colon is shown in bold
            SpannableStringBuilder str = new SpannableStringBuilder(string);
            str.setSpan(new StyleSpan(Typeface.BOLD), 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.append(str);
            spannable.append(string1);
         } else {
            // Without a colon, the whole description is shown without bold.
            spannable.append(alertDescription);
         }
         tvAlertDesc.setText(spannable, TextView.BufferType.SPANNABLE);
         tvAlertDesc.setMovementMethod(new ScrollingMovementMethod());
      }
      ViewExtensionsKt.postToMainLooper(closeCL);

      return view;
   }

   /**
    * Stores every field under the same keys that onCreate reads. The response is stored with any
    * changes statusObserver made.
    */
   @Override
   public final void onSaveInstanceState(@NonNull final Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putParcelable(ARG_PARAM1, notice);
      outState.putString(ARG_PARAM2, alertId);
      outState.putString(ARG_PARAM3, alertDescription);
      outState.putString(ARG_PARAM4, remark);
      outState.putString(ARG_PARAM5, timestamp);
      outState.putString(ARG_PARAM6, raisedBy);
      outState.putString(ARG_PARAM9, resolvedBy);
      outState.putString(ARG_PARAM7, entityId);
      outState.putParcelable(ARG_PARAM8, response);
   }

   /**
    * Handles the close, backdrop, call icon, raise-again and rate clicks registered through
    * ButterKnife.
    */
   @OnClick({R.id.close, R.id.backdrop, R.id.tv_user1_call, R.id.tv_user1_notified_call, R.id.tv_user2_call, R.id.tv_user3_call, R.id.tv_user4_call, R.id.tv_user5_call,
         R.id.tv_user2_notified_call, R.id.tv_user3_notified_call, R.id.tv_user4notifiedcall, R.id.tv_user5notifiedcall,
         R.id.btn_raise_again, R.id.btn_rate})
   public void onViewClicked(View view) {
      switch (view.getId()) {
         // Rating needs the flat loaded by flatObserver for its flat and society ids; until then
         // the tap is ignored and the dialog stays open.
         case R.id.btn_rate:
            if (flat == null)
               break;
            // The dialog is dismissed before navigation is posted, so the rating screen opens with
            // this dialog already gone.
            this.dismissDialog();
            final Bundle bundle = new Bundle();
            bundle.putString("flatid", flat.getFlatId());
            bundle.putString("entityid", this.entityId);
            bundle.putString("societyid", this.flat.getSocietyid());
            this.navigationViewModel.navigationLiveData.postValue(new SecurityAlertRatingModel("SecurityAlertNotificationStatusFragment", requireActivity(), bundle));
            this.trackEvent("security alert", CommonUtility.buildEventProperties("rate", null, null, null));
            break;
         // popBackStack throws IllegalStateException once the activity's state has been saved. The
         // exception is logged, so a late tap cannot crash the app.
         case R.id.close_cl:
            try {
               if (this.getBaseActivity() != null) {
                  this.getBaseActivity().getSupportFragmentManager().popBackStack();
               }
            } catch (IllegalStateException e) {
               Log.debugException("SecurityAlertNotificationStatusFragment", e.getMessage(), e);
            }
            break;
         // Opens the security alert screen again with a fixed screenName, and records a "raise
         // again" event.
         case R.id.btn_raise_again:
            this.dismissDialog();
            final Bundle bundle2 = new Bundle();
            bundle2.putString("screenName", "1192");
            this.navigationViewModel.navigationLiveData.postValue(new SecurityAlertModel("SecurityAlertNotificationStatusFragment", requireActivity(), bundle2));
            this.trackEvent("security alert", CommonUtility.buildEventProperties("raise again", null, null, null));
            break;
         // Each call case dials the number stored in its icon's tag by bindResponse. An icon with
         // no tag means no number was stored, and the tap is ignored.
         case R.id.tv_user_1call:
            if (tvUser1call == null || tvUser1call.getTag() == null)
               break;
            dialNumber(tvUser1call.getTag().toString());
            break;
         case R.id.tv_user_1_notifiedcall:
            if (tvUser1Notifiedcall == null || tvUser1Notifiedcall.getTag() == null)
               break;
            dialNumber(tvUser1Notifiedcall.getTag().toString());
            break;
         case R.id.tv_user_2call:
            if (tvUser2call == null || tvUser2call.getTag() == null)
               break;
            dialNumber(tvUser2call.getTag().toString());
            break;

         case R.id.tv_user_2_notifiedcall:
            if (tvUser2Notifiedcall == null || tvUser2Notifiedcall.getTag() == null)
               break;
            dialNumber(tvUser2Notifiedcall.getTag().toString());
            break;
         case R.id.tv_user_3call:
            if (tvUser3call == null || tvUser3call.getTag() == null)
               break;
            dialNumber(tvUser3call.getTag().toString());
            break;
         case R.id.tv_user_3_notifiedcall:
            if (tvUser3Notifiedcall == null || tvUser3Notifiedcall.getTag() == null)
               break;
            dialNumber(tvUser3Notifiedcall.getTag().toString());
            break;
         case R.id.tv_user_4call:
            if (tvUser4call == null || tvUser4call.getTag() == null)
               break;
            dialNumber(tvUser4call.getTag().toString());
            break;
         case R.id.tv_user_4_notifiedcall:
            if (tvUser4notifiedcall == null || tvUser4notifiedcall.getTag() == null)
               break;
            dialNumber(tvUser4notifiedcall.getTag().toString());
            break;
         case R.id.tv_user_5call:
            if (tvUser5call == null || tvUser5call.getTag() == null)
               break;
            dialNumber(tvUser5call.getTag().toString());
            break;
         case R.id.tv_user_5_notifiedcall:
            if (tvUser5notifiedcall == null || tvUser5notifiedcall.getTag() == null)
               break;
            dialNumber(tvUser5notifiedcall.getTag().toString());
            break;
      }
   }
}
