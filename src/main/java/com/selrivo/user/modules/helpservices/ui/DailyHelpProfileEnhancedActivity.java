/*
 * Shows one daily help's profile and lets the household act on it: rate and review, hire, switch
 * entry notifications, open the attendance, payment and gate-pass screens, and change the help's
 * mobile number or free time slots after a code and OTP check. onCreate binds the views, registers
 * observers on HelpProfileViewModel LiveData and asks for the active flat; the flat observer then
 * requests the profile, and helpProfileObserver redraws each section from the returned
 * HelpProfilePojo, branching mostly on whether hiredDate is empty. Editing runs in one bottom
 * sheet whose panels are swapped by showSheetPanel. The view model reports send, verify and
 * slot-update outcomes through shared LiveData, so isMobileMode and pendingRequest decide what
 * each answer means. Screens started for a result come back through onActivityResult, which
 * reloads the profile when they report a change.
 */
package com.selrivo.user.modules.helpservices.ui;

import com.selrivo.user.R;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.common.ui.CommonBaseActivity;
import com.selrivo.user.common.ui.PinEntryEditText;
import com.selrivo.user.modules.dashboard.entity.FEATURES;
import com.selrivo.user.modules.dashboard.ui.HomeActivity;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.helpservices.entity.Dhelp;
import com.selrivo.user.modules.helpservices.entity.Dhrating;
import com.selrivo.user.modules.helpservices.entity.EditProfileAuthResponse;
import com.selrivo.user.modules.helpservices.entity.HealthMeterEntity;
import com.selrivo.user.modules.helpservices.entity.HelpProfilePojo;
import com.selrivo.user.modules.helpservices.entity.TimeSlot;
import com.selrivo.user.modules.helpservices.interfaces.IRatingClickListener;
import com.selrivo.user.modules.helpservices.ui.adapter.SkillsAdapter;
import com.selrivo.user.modules.helpservices.ui.adapter.WorksInAdapter;
import com.selrivo.user.modules.helpservices.ui.adapter.WorksInFlatsAdapter;
import com.selrivo.user.modules.helpservices.ui.viewmodel.HelpProfileViewModel;
import com.selrivo.user.modules.helpservices.ui.viewmodel.HelpServicesViewModelFactory;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.CountryName;
import com.selrivo.user.utilities.ExpandableHeightGridView;
import com.selrivo.user.utilities.GlideApp;
import com.selrivo.user.utilities.KotlinUtils;
import com.selrivo.user.utilities.LocalHelpsUtil;
import com.selrivo.user.utilities.ScreenRedirection;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Also takes skill-list clicks from SkillsAdapter through onMoreClicked and flat taps from
 * WorksInFlatsAdapter through onFlatSelected; both adapters are handed this activity as their
 * callback.
 */
public class DailyHelpProfileEnhancedActivity extends CommonBaseActivity implements SkillsAdapter.SkillAdapterCallBack, WorksInFlatsAdapter.AdapterCheckListCallback
{
  public static final int defaultCode = 0;

  /**
   * Created in onCreate through HelpServicesViewModelFactory and added as a lifecycle observer;
   * every network call of this screen goes through it, and the answers arrive on the LiveData
   * observers declared below.
   */
  public HelpProfileViewModel viewModel;
  private final String TAG = "DailyHelpProfileEnhancedActivity";
  /**
   * Backing list given to SkillsAdapter in onCreate; showShortSkillList and onMoreClicked clear
   * and refill this same list and then notify the adapter, so it has to remain the same instance
   * the adapter holds.
   */
  public final ArrayList<Skill> skills = new ArrayList<>();
  /**
   * Read by onMoreClicked to choose between the short and the full skill list, and flipped by it
   * after each click.
   */
  public boolean skillsExpanded;
  public SkillsAdapter skillsAdapter;
  /**
   * Built once in onCreate and reused across loads; in the unhired branch helpProfileObserver
   * clears its items and refills them from the newest profile.
   */
  public ReviewsAdapterRevamp reviewsAdapter;
  /**
   * Latest profile delivered by the view model, or the one restored from saved state; most
   * listeners read it when clicked, so they act on whichever profile was loaded last.
   */
  public HelpProfilePojo helpProfile;
  /**
   * True while the bottom sheet is changing the mobile number, false while it is changing free
   * slots; the OTP and passcode observers read it to route each answer.
   */
  public boolean isMobileMode;
  /**
   * Read only from the launching intent; compared with the loaded image URL so that an image
   * already shown by onCreate is not loaded again.
   */
  public String profileUrl;
  public String profileName;
  /**
   * Holds the slot list used by the slot picker and by showFreeSlots; each calls resetTimeSlots
   * before use, and both index the list by slot number minus 5.
   */
  public LocalHelpsUtil slotsUtil = new LocalHelpsUtil();
  public TimeSlotAdapter timeSlotAdapter;
  /**
   * Id of the help to show, from the intent or from saved state; every profile request uses it,
   * and a delivered profile is drawn only when its dhelpid matches it, ignoring case.
   */
  public String helpId = null;
  public Flat flat;
  /**
   * Set to "hired" or "unhired" on each profile draw and passed as a property with the rating
   * metrics events.
   */
  public String hireStatus = null;
  /**
   * Prefilled with the current number by showContactNumber and replaced by the validated input in showEditNumberPanel. On a
   * verified success it becomes the profile's number.
   */
  public String newMobileNumber = "";
  /**
   * Taken from the send-OTP answer and sent back with the entered OTP when the number is verified,
   * and with the slot list when slots are saved or resent.
   */
  public String verificationId = "";
  /**
   * This keeps the code entered in showCodePanel, which is sent again when slots are saved in showTimeSlotPanel.
   */
  public String otpCode = "";
  /**
   * Slot list string taken from getSelectionSummary when saving; it is written into the profile
   * only after the update succeeds.
   */
  public String selectedSlots = "";
  /**
   * From the OPEN_RATE_NOW extra; opens the rating dialog on a load of a hired help and is then
   * cleared.
   */
  public boolean openRateNow;
  /**
   * Set by the edit-slot icon; decides whether saving slots goes through verifyPasscode, answered
   * on passcodeResponse, or updateDailyHelpDetails, answered on otpResponse.
   */
  public boolean isSlotUpdate;
  public boolean languagesExpanded;
  public boolean worksInExpanded;
  public boolean isNumberEditing;
  /**
   * Keeps the card layout animation to the first profile draw; later reloads show the container
   * without setting the animation again.
   */
  public boolean animationPlayed;
  /**
   * Deep-link target from the moved_to extra; helpProfileObserver replays the matching click after
   * a profile delivery.
   */
  public String movedTo;
  /**
   * Countdown that keeps a resend link disabled for two minutes; the previous one is cancelled
   * before a new one starts, and onDestroy cancels the last one.
   */
  public CountDownTimer resendTimer;
  public BottomSheetBehavior bottomSheetBehavior;
  /**
   * pendingRequest holds the tag of the last request sent from the sheet, because send, verify and
   * slot-update answers arrive on shared LiveData and the observers need it to tell which step
   * finished.
   */
  public enum REQUEST_TAG {SEND_REQUEST, VERIFY_REQUEST, UPDATE_SLOTS_REQUEST}
  /**
   * Their name() strings are sent as the action type, telling the server whether a request
   * concerns the mobile number or the free slots.
   */
  public enum ACTION_TYPE {MOBILE, FREE_SLOTS}
  public REQUEST_TAG pendingRequest;
  /**
   * Mirrors the switch image; the switch listener sends the opposite of this value.
   */
  public boolean notificationsOn;

  public final Observer<String> helperProfileFailureObserver = new Observer<String>() {
    @Override
    public void onChanged(@Nullable String message) {
      Log.debug(TAG, "helperProfileFailureObserver: "+helpProfile);
      if (message != null) {
        // A non-null message turns the loader into an error view on a white backdrop (visible
        // true, click false); null leaves the screen as it is.
        showProgressbar(message, true, false);
      }
    }
  };
  public final Observer<NetworkResponseData> hireDailyHelpObserver = new Observer<NetworkResponseData>() {
    @Override
    public void onChanged(@Nullable NetworkResponseData data) {
      Log.debug(TAG, "hireDailyHelpObserver: "+helpProfile);
      if (data != null) {
        // On success the screen is replaced by the household list with isDailyHelpAdded true; the
        // loader shown by onClickAddHouseHold stays up until then.
        if (data.success) {
          CommonUtility.showSuccessToast(getString(R.string.daily_help_hired));
          returnToHouseholdList(true);
        } else {
          // On failure the loader is hidden and the profile stays as it was, so the user can try
          // adding again.
          showProgressbar(null, false, false);
          CommonUtility.showErrorToast(data.errorMessage);
        }

      }
    }
  };
  public final Observer<Dhelp> notificationSuccessObserver = new Observer<Dhelp>() {
    @Override
    public void onChanged(@Nullable Dhelp dhelp) {
      Log.debug(TAG, "dailyHelpNotificationSuccessObserver: "+helpProfile);
      // Ignored until a profile has loaded, since the new state is worked out from its isNotify.
      if (helpProfile == null) {
        return;
      }
      showProgressbar(null, false, false);
      // The returned Dhelp is not read. The state flips from the local copy: "0" becomes "1" with
      // the on icon, and any other value becomes "0" with the off icon, so the next tap sends the
      // opposite request.
      if ("0".equals(helpProfile.getIsNotify())){
        notifySwitch.setImageResource(R.drawable.ic_notify_on);
        helpProfile.setIsNotify("1");
        notificationsOn = true;
        CommonUtility.showSuccessToast("Notifications turned on successfully.");
      } else {
        notifySwitch.setImageResource(R.drawable.ic_notify_off);
        helpProfile.setIsNotify("0");
        notificationsOn = false;
        CommonUtility.showSuccessToast("Notifications turned off successfully.");
      }
    }
  };
  public final Observer<String> notificationFailureObserver = new Observer<String>() {
    @Override
    public void onChanged(@Nullable String message) {
      Log.debug(TAG, "dailyHelpNotificationFailureObserver: "+helpProfile);
      if (message != null && helpProfile != null) {
        showProgressbar(message,false, false);
        // Restores the switch from isNotify, which still holds the state from before the failed
        // request; showProgressbar with visible false only hides the loader, so the message
        // appears as the toast below.
        if ("1".equals(helpProfile.getIsNotify())){
          notifySwitch.setImageResource(R.drawable.ic_notify_on);
          notificationsOn = true;
        } else {
          notifySwitch.setImageResource(R.drawable.ic_notify_off);
          notificationsOn = false;
        }
        CommonUtility.showErrorToast(message);
      }
    }
  };
  public final Observer<Flat> flatObserver2 = new Observer<Flat>() {
    @Override
    public void onChanged(@Nullable Flat flat) {
      if (flat != null) {
        // The flat is kept for the country check in showEditNumberPanel and for onFlatSelected.
        DailyHelpProfileEnhancedActivity.this.flat = flat;
        // Without a help id there is nothing to load, so the screen closes through onBackPressed.
        if (helpId == null) {
          Log.debug(TAG,"Could not find Help id");
          onBackPressed();
          return;
        }
        // The first profile request of the screen starts here, once the active flat arrives, under
        // a transparent loader.
        reloadProfile(true);
      }
    }
  };
  public final Observer<String> otpErrorObserver = new Observer<String>() {
    @Override
    public void onChanged(@Nullable String message) {
      if (null != message) {
        DailyHelpProfileEnhancedActivity.this.dialogProgressBar.setVisibility(View.GONE);
        // Routes the error by mode and step: in mobile mode a failed send marks the number field
        // and a failed verify shows under the OTP entry; in slot mode a failed send or slot update
        // becomes a toast and a failed verify shows under the slot OTP. The sheet's progress bar
        // is hidden for any message.
        if (isMobileMode) {
          if (REQUEST_TAG.SEND_REQUEST == pendingRequest) {
            editNoEditTextLayout.setError(message);
          } else if (REQUEST_TAG.VERIFY_REQUEST == pendingRequest) {
            contactOtpError.setVisibility(View.VISIBLE);
            contactOtpError.setText(message);
          }
        } else {
          if (REQUEST_TAG.SEND_REQUEST == pendingRequest) {
            CommonUtility.showErrorToast(message);
          } else if (REQUEST_TAG.VERIFY_REQUEST == pendingRequest) {
            freeSlotOtpError.setVisibility(View.VISIBLE);
            freeSlotOtpError.setText(message);
          } else if (REQUEST_TAG.UPDATE_SLOTS_REQUEST == pendingRequest) {
            CommonUtility.showErrorToast(message);
          }
        }
      }
    }
  };
  public final Observer<String> verifyErrorObserver = new Observer<String>() {
    @Override
    public void onChanged(@Nullable String message) {
      if (null != message) {
        DailyHelpProfileEnhancedActivity.this.dialogProgressBar.setVisibility(View.GONE);
        // Passcode errors: a failed code check shows under the code entry in both modes, and in
        // slot mode a failed slot save sent through verifyPasscode becomes a toast.
        if (isMobileMode) {
          if (REQUEST_TAG.VERIFY_REQUEST == pendingRequest) {
            codeHelperErrorText.setVisibility(View.VISIBLE);
            codeHelperErrorText.setText(message);
          }
        } else {
          if (REQUEST_TAG.VERIFY_REQUEST == pendingRequest) {
            codeHelperErrorText.setVisibility(View.VISIBLE);
            codeHelperErrorText.setText(message);
          } else if (REQUEST_TAG.UPDATE_SLOTS_REQUEST == pendingRequest) {
            CommonUtility.showErrorToast(message);
          }
        }
      }
    }
  };
  public final Observer<EditProfileAuthResponse> verifyOtpSuccessObserver = new Observer<EditProfileAuthResponse>() {
    @Override
    public void onChanged(@Nullable EditProfileAuthResponse authResponse) {
      if (authResponse != null) {
        DailyHelpProfileEnhancedActivity.this.dialogProgressBar.setVisibility(View.GONE);
        // A passed code check moves to the next panel: the number editor in mobile mode, the slot
        // picker in slot mode. A slot save sent through verifyPasscode ends in the last branch,
        // which applies the slots locally, redraws the card and collapses the sheet without
        // reloading.
        if (isMobileMode) {
          if (REQUEST_TAG.VERIFY_REQUEST == pendingRequest) {
            showEditNumberPanel();
          }
        } else {
          if (REQUEST_TAG.VERIFY_REQUEST == pendingRequest) {
            showTimeSlotPanel();
          } else if (REQUEST_TAG.UPDATE_SLOTS_REQUEST == pendingRequest) {
            helpProfile.setFreeslots(selectedSlots);
            showFreeSlots();
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            CommonUtility.showSuccessToast(getString(R.string.slots_updated));
          }
        }
      }
    }
  };
  public final Observer<HelpProfilePojo> helpProfileObserver = new Observer<HelpProfilePojo>() {
    @Override
    public void onChanged(@Nullable HelpProfilePojo helpProfilePojo) {
      Log.debug(TAG, "helpProfileSuccessObserver: "+helpProfile);
      // The loader is hidden for any delivery, null included, so a null result leaves the previous
      // content in place and skips the movedTo step.
      showProgressbar(null, false, false);
      if (helpProfilePojo != null) {
        helpProfile = helpProfilePojo;
        Log.debug(TAG, "dailyHelpNotificationFailureObserver: "+helpProfile);
        conatiner.setVisibility(View.VISIBLE);
        // The container becomes visible here and stays so; the layout animation is attached only
        // the first time.
        if(!animationPlayed) {
          LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(DailyHelpProfileEnhancedActivity.this, R.anim.card_layout_animation);
          conatiner.setLayoutAnimation(animation);
          animationPlayed = true;
        }
        // A profile for another help id is not drawn, but the movedTo step after this block still
        // runs for it.
        if (helpId.equalsIgnoreCase(helpProfile.getDhelpid())) {
          if (TextUtils.isEmpty(helpProfile.getHiredDate())) {
            hireStatus = "unhired";
            // Unhired helps show the profile sections in a different order.
            ArrayList<View> views = new ArrayList<>();
            for(int i=0;i<customContainer.getChildCount();i++) {
              views.add(customContainer.getChildAt(i));
            }
            View childAt0 = ratingLayout;
            View childAt1 = worksInLayout;
            View childAt2 = languageLayout;
            View childAt3 = skillsLayout;
            View childAt4 = freeSlotLayout;
            View childAt5 = healthMeterLayout;
            View childAt6 = attendanceLayout;
            // The sections are taken by their own views, named by their place in the layout, so a
            // later load of the profile gives the same order: 0, 5, 3, 6, 1, 2, 4.
            customContainer.removeAllViews();
            customContainer.addView(childAt0);
            customContainer.addView(childAt5);
            customContainer.addView(childAt3);
            customContainer.addView(childAt6);
            customContainer.addView(childAt1);
            customContainer.addView(childAt2);
            customContainer.addView(childAt4);
          } else {
            hireStatus = "hired";
          }
          // Title is the help type name with " Profile" appended, passed through capitalizeWords;
          // with an empty type the old title stays.
          if (!TextUtils.isEmpty(helpProfile.getDhelptypename()))
            inviteTitle.setText(CommonUtility.capitalizeWords(helpProfile.getDhelptypename() + " Profile"));
          // Notify-on-entry and the delete button exist only for a hired help; the switch listener
          // is bound again on each load and reads notificationsOn when tapped.
          if (TextUtils.isEmpty(helpProfile.getHiredDate())){
            notifyOnEntry.setVisibility(View.GONE);
            deleteBtn.setVisibility(View.GONE);
          } else {
            notifyOnEntry.setVisibility(View.VISIBLE);
            deleteBtn.setVisibility(View.VISIBLE);
            showProgressbar(null, false, true);
            if ("1".equals(helpProfile.getIsNotify())){
              notifySwitch.setImageResource(R.drawable.ic_notify_on);
              notificationsOn = true;
            } else {
              notifySwitch.setImageResource(R.drawable.ic_notify_off);
              notificationsOn = false;
            }
            deleteBtn.setOnClickListener(rateReviewClickListener);
            notifySwitch.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // notificationsOn true sends "0", false sends "1"; the answer arrives on
                // notificationSuccessObserver or notificationFailureObserver.
                String value = "1";
                if (notificationsOn) {
                  value = "0";
                }
                viewModel.setNotificationStatus(value, helpProfile.getDhu_hid());
              }
            });

          }
          // The image is reloaded only when the server URL differs from the one loaded in
          // onCreate; after a restore profileUrl is null, equalsIgnoreCase returns false, and the
          // image is loaded.
          if (!helpProfile.getDimage().equalsIgnoreCase(profileUrl)) {
            GlideApp.with(DailyHelpProfileEnhancedActivity.this)
                    .load(helpProfile.getDimage())
                    .placeholder(R.drawable.profile_placeholder)
                    .error(R.drawable.profile_placeholder)
                    .into(profileImage);
          }
          profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              DailyHelpProfileEnhancedActivity.this.savePropertyForMetrics4("Local services", CommonUtility.getSourceProperties("overview"));
            }
          });
          if (!TextUtils.isEmpty(helpProfile.getIsOpenForJobs()) && "1".equals(helpProfile.getIsOpenForJobs())) {
            openForJobs.setVisibility(View.VISIBLE);
          } else {
            openForJobs.setVisibility(View.GONE);
          }
          // inout 1 shows the inside badge for anyone. Otherwise a hired help shows left once at
          // least one entry is logged and not entered yet before that; an unhired help outside
          // keeps whatever text the view already had.
          if (helpProfile.getInout() == 1) {
            userStatus.setText(R.string.help_inside);
            userStatus.setBackgroundResource(R.drawable.rounded_status_inside);
          } else if (!TextUtils.isEmpty(helpProfile.getHiredDate())) {
            if (helpProfile.getDhrEnteredLogCounts() >= 1) {
              userStatus.setText(R.string.help_left);
              userStatus.setBackgroundResource(R.drawable.rounded_status_left);
            } else {
              userStatus.setText(R.string.not_entered_yet);
              userStatus.setBackgroundResource(R.drawable.rounded_status_left);
            }
          }
          SpannableStringBuilder nameBuilder = new SpannableStringBuilder(helpProfile.getDhelpname());
          // The bold span is inclusive at both ends, so text appended at the end is covered too:
          // an age of 34 makes " (34)" bold along with the name.
          nameBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0,
                  nameBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
          if (!TextUtils.isEmpty(helpProfile.getAge())) {
            nameBuilder.append(" (" + helpProfile.getAge() + ")");
          }
          userName.setText(nameBuilder);
          shareImage.setVisibility(View.VISIBLE);
          shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if(helpProfile != null) {
                // Shares only the help's name as plain text through the system chooser, then
                // records the share with the formatted help type.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, helpProfile.getDhelpname());
                startActivity(Intent.createChooser(shareIntent, null));
                DailyHelpProfileEnhancedActivity.this.savePropertyForMetrics4("Profile", CommonUtility.getSourceProperties(CommonUtility.formatHelpType(helpProfile.getDhelptypename())));
              }
            }
          });
          // The gate-pass history is reachable only for a hired help; for an unhired one the
          // listener is removed, so a binding from an earlier hired load does not remain.
          if (!TextUtils.isEmpty(helpProfile.getHiredDate())) {
            gatePassImage.setVisibility(View.VISIBLE);
            gatePassImage.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                saveActionForAnalyticsFirebase("mg_selected_my_daily_help_gatepass", "my_daily_help", "mg_dailyHelpsProfilePage");
                Intent intent = new Intent(DailyHelpProfileEnhancedActivity.this, GatepassHistoryActivity.class);
                intent.putExtra("preApprove", helpProfile);
                intent.putExtra("dhu_hid", helpProfile.getDhu_hid());
                intent.putExtra("dhelpname", helpProfile.getDhelpname());
                intent.putExtra("dhelptypename", helpProfile.getDhelptypename());
                // Code 1101 is matched in onActivityResult, which reloads when IsGatepassUpdated
                // comes back true.
                startActivityForResult(intent, 1101);
                DailyHelpProfileEnhancedActivity.this.savePropertyForMetrics4("PASSPORT", CommonUtility.getProfileEventProperties(CommonUtility.formatHelpType(helpProfile.getDhelptypename()), null, null, "passport", null));
              }
            });
          } else {
            gatePassImage.setVisibility(View.GONE);
            gatePassImage.setOnClickListener(null);
          }

          // Contact-row drawing is a separate method because the OTP flow calls it again after a
          // number is verified, without a reload.
          showContactNumber();
          HealthMeterEntity healthMeterEntity = helpProfile.getHealthMeterEntity();
          // The health meter card shows only when the profile has an entity that reports the meter
          // on; tapping it opens the safety meter for this help.
          if (null == healthMeterEntity || !healthMeterEntity.isHealthMeterOn()) {
            healthMeterLayout.setVisibility(View.GONE);
          } else {
            healthMeterLayout.setVisibility(View.VISIBLE);
            healthMeterLayout.setOnClickListener(healthMeterClickListener);
          }
          attendanceLayout.setVisibility(View.VISIBLE);
          // Attendance differs by hire state: an unhired help shows a sentence built from
          // dhelpattendUnhired, a hired help shows a pair of counts, and the card is hidden when
          // the needed value is missing.
          if (TextUtils.isEmpty(helpProfile.getHiredDate())) {
            String unHiredCount = helpProfile.getDhelpattendUnhired();
            if (!TextUtils.isEmpty(unHiredCount)) {
              attendancesubLayoutHired.setVisibility(View.GONE);
              attendancesubLayoutUnhired.setVisibility(View.VISIBLE);
              SpannableStringBuilder progressStringBUnHired = new SpannableStringBuilder(helpProfile.getDhelpname()+" visited your society ");
              SpannableStringBuilder spaceStrinbulderUnhired = new SpannableStringBuilder(unHiredCount+" times");
              spaceStrinbulderUnhired.setSpan(new StyleSpan(Typeface.BOLD), 0,
                      spaceStrinbulderUnhired.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
              progressStringBUnHired.append(spaceStrinbulderUnhired.toString()).append(" in the last 30 days");
              attendenceValueUnhired.setText(progressStringBUnHired);
            } else {
              attendanceLayout.setVisibility(View.GONE);
            }
          } else {
            String hiredCount = helpProfile.getDhelpattend();
            // dhelpattend is read as two comma-separated counts: "12, 20" is trimmed into "12/20".
            // Without a comma the card is hidden; parts after the second are ignored.
            if (hiredCount != null && hiredCount.contains(",")) {
              String[] counts = hiredCount.split(",");
              attendancesubLayoutHired.setVisibility(View.VISIBLE);
              attendancesubLayoutUnhired.setVisibility(View.GONE);
              String progressString = counts[0].trim()+"/"+counts[1].trim();
              attendenceValueHired.setText(progressString);
              attendanceLayout.setOnClickListener(attendanceClickListener);
              // Record payment opens PaymentDetailsActivity with code 1106; onActivityResult
              // reloads under a transparent loader when IsViewUpdated comes back true.
              recordPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  saveActionForAnalyticsFirebase("mg_selected_my_daily_help_payment", "my_daily_help", "mg_dailyHelpsProfilePage");
                  Intent intent = new Intent(DailyHelpProfileEnhancedActivity.this,
                          PaymentDetailsActivity.class);
                  intent.putExtra("mHelpProfile", helpProfile);
                  intent.putExtra("dhu_hid", helpProfile.getDhu_hid());
                  intent.putExtra("dhelptypename", helpProfile.getDhelptypename());
                  intent.putExtra("dhelpname", helpProfile.getDhelpname());

                  intent.putExtra("profile_url", helpProfile.getDimage());
                  intent.putExtra("profile_name", helpProfile.getDhelpname());
                  startActivityForResult(intent,1106);
                  DailyHelpProfileEnhancedActivity.this.savePropertyForMetrics4("Payment", CommonUtility.getProfileEventProperties("dailyhelp_details", null, null, "payment", "Record attendence"));
                }
              });
            } else {
              attendanceLayout.setVisibility(View.GONE);
            }
          }
          String ratingVal = "";
          float rating = 0.0f;
          // The average is cut to its first three characters before parsing: "4.567" shows "4.5"
          // and "4" stays "4". If the cut text still fails to parse, the stars stay at 0 while the
          // text shows the cut value.
          if (!TextUtils.isEmpty(helpProfile.getRating())) {
            if (helpProfile.getRating().length() > 2) {
              ratingVal = helpProfile.getRating().substring(0, 3);
            } else {
              ratingVal = helpProfile.getRating();
            }
            try {
              rating = Float.parseFloat(ratingVal);
            } catch (NumberFormatException e) {
              Log.debugException(TAG, e.getMessage(), e);
            }
          }
          ratingValueTv.setText(ratingVal);
          userRatingValue.setRating(rating);
          punctualValue.setText(String.valueOf(helpProfile.getDhrPunctualRating()));
          regularValue.setText(String.valueOf(helpProfile.getDhrRegularRating()));
          serviceValue.setText(String.valueOf(helpProfile.getDhrServiceRating()));
          atitudeValue.setText(String.valueOf(helpProfile.getDhrAtitudeRating()));
          float ratingCount = helpProfile.getTotalRatingCount();
          int reviewCount = helpProfile.getTotalReviewCount();
          // With no ratings at all, an unhired help gets a plain No Ratings panel and a hired help
          // gets an invitation whose tap opens the rating dialog.
          if (0.0f == ratingCount) {
            if (TextUtils.isEmpty(helpProfile.getHiredDate())) {
              editRatingGroup.setVisibility(View.GONE);
              emptyRateLayout.setVisibility(View.GONE);
              noRatingLayout.setVisibility(View.VISIBLE);
              noRatingDesc.setText("No Ratings");
            } else {
              editRatingGroup.setVisibility(View.GONE);
              emptyRateLayout.setVisibility(View.VISIBLE);
              noRatingLayout.setVisibility(View.GONE);
              emptyRateLayout.setOnClickListener(editRatingClickListener);
              emptyRateDesc.setText("Be the first one to rate "+CommonUtility.capitalizeWords(helpProfile.getDhelpname().toLowerCase())+" performance?");
            }
          } else {
            editRatingGroup.setOnClickListener(viewAllRatingsClickListener);
            editRatingGroup.setVisibility(View.VISIBLE);
            emptyRateLayout.setVisibility(View.GONE);
            noRatingLayout.setVisibility(View.GONE);
            // The float count is cut to an int for display: 3.0 ratings and 2 reviews give "3
            // Rating, 2 Reviews", and zero reviews drop the second part.
            String ratings = ((int) ratingCount + " Rating");
            String reviews = reviewCount > 0 ? ", " + reviewCount + " Reviews" : "";
            userRatingSmry.setText(ratings + reviews);
            // For an unhired help the adapter is refilled although reviewList is hidden; taps on
            // the rating area all lead to the full review screen.
            if (TextUtils.isEmpty(helpProfile.getHiredDate())) {
              ratingAction.setText("VIEW ALL");
              reviewList.setVisibility(View.GONE);
              reviewList.setOnClickListener(viewAllRatingsClickListener);
              ratingAction.setOnClickListener(viewAllRatingsClickListener);
              ratedlayout.setOnClickListener(viewAllRatingsClickListener);
              if (reviewsAdapter != null) {
                final HelpProfilePojo recapHelpProfilePojo = helpProfile;
                reviewsAdapter.profile = recapHelpProfilePojo;
                ArrayList<Dhrating> adapterItems = reviewsAdapter.items;
                adapterItems.clear();
                ArrayList<Dhrating> recapReviewRatings = new ArrayList<>();
                if(recapHelpProfilePojo.getDhratings() != null && recapHelpProfilePojo.getDhratings().size() > 0) {
                  recapReviewRatings.addAll(recapHelpProfilePojo.getDhratings());
                }
                if (recapHelpProfilePojo.getDhratinguser() != null) {
                  Dhrating ratingUser = new Dhrating(recapHelpProfilePojo.getDhratinguser());
                  if (!TextUtils.isEmpty(recapHelpProfilePojo.getHiredDate())) {
                    ratingUser.setRatingGivenByYou("1");
                  } else {
                    ratingUser.setRatingGivenByYou("0");
                  }
                  // The user's own rating goes to index 0, ahead of the other ratings, so it
                  // always falls inside the first five shown.
                  recapReviewRatings.add(0, ratingUser);
                }
                // At most five reviews are shown, followed by a "more" entry.
                if(recapReviewRatings.size()>5) {
                  adapterItems.addAll(recapReviewRatings.subList(0,5));
                  Dhrating more = new Dhrating();
                  more.setDhrid("-1");
                  // Example: six server ratings plus the user's own make seven, so five are shown
                  // and a sixth entry with dhrid "-1" carries "2" as its remaining count.
                  more.setMore(""+(recapReviewRatings.size()-5));
                  adapterItems.add(more);
                } else {
                  adapterItems.addAll(recapReviewRatings);
                }
                reviewsAdapter.notifyDataSetChanged();
              }} else {
              // For a hired help, no own rating gives RATE NOW and an existing one EDIT RATING;
              // both open the dialog through openRateReview, and the review list stays hidden.
              if (helpProfile.getDhratinguser() == null) {
                ratingAction.setText("RATE NOW");
                reviewList.setVisibility(View.GONE);
                ratingAction.setOnClickListener(editRatingClickListener);
                ratedlayout.setOnClickListener(editRatingClickListener);
              } else {
                ratingAction.setText("EDIT RATING");
                reviewList.setVisibility(View.GONE);
                ratingAction.setOnClickListener(editRatingClickListener);
                ratedlayout.setOnClickListener(editRatingClickListener);
              }
            }
          }
          // These three views open all reviews regardless of hire state;
          // viewAllRatingsClickListener does nothing while the total rating count is zero.
          userRatingValueLayout.setOnClickListener(viewAllRatingsClickListener);
          ratingValueTv.setOnClickListener(viewAllRatingsClickListener);
          userRatingSmry.setOnClickListener(viewAllRatingsClickListener);
          // OPEN_RATE_NOW is acted on once and only for a hired help; for an unhired help the flag
          // stays set for a later load.
          if (openRateNow && !TextUtils.isEmpty(helpProfile.getHiredDate())) {
            openRateReview(false);
            openRateNow = false;
          }

          if (!TextUtils.isEmpty(helpProfile.getHouselist())) {
            String societyNames = helpProfile.getHouselist();
            // houselist is a comma-separated list of places: "A,B" gives two chips and the header
            // "Works in 2 Houses", while a single entry reads "Works in 1 House".
            String[] flats = societyNames.split(",");
            String count = flats.length + "";
            if (!TextUtils.isEmpty(count)) {
              List<String> plist = new ArrayList<>(Arrays.asList(flats));
              List<String> idlist = new ArrayList<>();
              if (helpProfile.getFlatIDs() != null && helpProfile.getFlatIDs().size() > 0)
                idlist = helpProfile.getFlatIDs();
              WorksInFlatsAdapter worksInAdapter = new WorksInFlatsAdapter(DailyHelpProfileEnhancedActivity.this, (ArrayList) plist, helpProfile.getFlatTenures(), idlist, DailyHelpProfileEnhancedActivity.this);
              FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getApplicationContext());
              layoutManager.setFlexWrap(1);
              recyclerWI.setLayoutManager(layoutManager);
              recyclerWI.setAdapter(worksInAdapter);
              if (1 == plist.size()) {
                worksInTextHeader.setText("Works in 1 House");
              } else {
                worksInTextHeader.setText("Works in " + plist.size() + " Houses");
              }
              // A hired help's list starts collapsed with a rotating toggle icon; an unhired
              // help's list is open and has no icon.
              if (!TextUtils.isEmpty(helpProfile.getHiredDate())) {
                recyclerWI.setVisibility(View.GONE);
                workExpandCollapseIcon.setVisibility(View.VISIBLE);
                workExpandCollapseIcon.setRotation(0f);
                worksInLayout.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    if (recyclerWI.getVisibility() == View.VISIBLE) {
                      recyclerWI.setVisibility(View.GONE);
                      workExpandCollapseIcon.setRotation(0f);
                    } else {
                      workExpandCollapseIcon.setRotation(180f);
                      recyclerWI.setVisibility(View.VISIBLE);
                    }
                  }
                });
              } else {
                workExpandCollapseIcon.setVisibility(View.GONE);
                recyclerWI.setVisibility(View.VISIBLE);
              }
            } else {
              recyclerWI.setVisibility(View.GONE);
              if (flats.length == 0)
                worksInTextHeader.setText(getString(R.string.not_working_anywhere));
            }
          } else {
            // Without a house list, housecount decides: above zero shows the other-societies
            // header, zero or an empty value shows the not-working-anywhere text.
            String flatCount = helpProfile.getHousecount();
            if (!TextUtils.isEmpty(flatCount)) {
              int count = Integer.valueOf(flatCount);
              if (count > 0) {
                worksInTextHeader.setText("WORKS IN OTHER SOCIETIES");
              } else {
                worksInTextHeader.setText(getString(R.string.not_working_anywhere));
              }
            } else {
              worksInTextHeader.setText(getString(R.string.not_working_anywhere));
            }
          }
          showFreeSlots();
          // The skills card shows only with at least one skill; it starts with the short list from
          // showShortSkillList and the grid visible.
          if (null != helpProfile.getSkills() && helpProfile.getSkills().size() > 0) {
            skillsLayout.setVisibility(View.VISIBLE);
            skillsLayout.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                if(helpProfile != null) {
                  savePropertyForMetrics4("Skills", CommonUtility.getProfileEventProperties(CommonUtility.formatHelpType(helpProfile.getDhelptypename()), null, "profile", "skills", null));
                }
                // A header tap hides or shows the grid; the icon sits at 180 degrees while hidden
                // and at 0 while shown.
                if (recyclerSkills.getVisibility() == View.VISIBLE) {
                  recyclerSkills.setVisibility(View.GONE);
                  skillsExpandCollapseIcon.setRotation(180f);
                } else {
                  skillsExpandCollapseIcon.setRotation(0f);
                  recyclerSkills.setVisibility(View.VISIBLE);
                }
              }
            });
            showShortSkillList();
            skillsText.setText("Skills as listed by " + helpProfile.getDhelpname() + "*");
            recyclerSkills.setVisibility(View.VISIBLE);
          } else {
            skillsLayout.setVisibility(View.GONE);
          }
          // Languages use the same chip adapter as the house list: a hired help gets a collapsed
          // card with a toggle, an unhired help an open list, and no languages hides the card.
          languageLayout.setVisibility(View.VISIBLE);
          ArrayList<String> langList = helpProfile.getLanguages();
          if (null != langList && langList.size() > 0) {
            WorksInAdapter worksInAdapter = new WorksInAdapter(DailyHelpProfileEnhancedActivity.this,
                    langList);
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getApplicationContext());
            layoutManager.setFlexWrap(1);
            recyclerLanguages.setLayoutManager(layoutManager);
            recyclerLanguages.setAdapter(worksInAdapter);
            if (!TextUtils.isEmpty(helpProfile.getHiredDate())) {
              recyclerLanguages.setVisibility(View.GONE);
              languageExpandCollapseIcon.setVisibility(View.VISIBLE);
              languageExpandCollapseIcon.setRotation(0f);
              languageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  if (recyclerLanguages.getVisibility() == View.VISIBLE) {
                    recyclerLanguages.setVisibility(View.GONE);
                    languageExpandCollapseIcon.setRotation(0f);
                  } else {
                    languageExpandCollapseIcon.setRotation(180f);
                    recyclerLanguages.setVisibility(View.VISIBLE);
                  }
                }
              });
            } else {
              languageExpandCollapseIcon.setVisibility(View.GONE);
              recyclerLanguages.setVisibility(View.VISIBLE);
            }
          } else {
            languageLayout.setVisibility(View.GONE);
          }
          // The note naming the app where the help listed these details is hidden when that name
          // is empty, and also when there are neither skills nor languages for it to refer to.
          if (TextUtils.isEmpty(helpProfile.getdHelpAppName())) {
            passportWarning.setVisibility(View.GONE);
          } else {
            passportWarning.setText("*As listed by " + helpProfile.getDhelpname()+ " in " + helpProfile.getdHelpAppName());
            passportWarning.setVisibility(View.VISIBLE);
          }
          if ((null == helpProfile.getSkills() || helpProfile.getSkills().isEmpty())
                  && (null == helpProfile.getLanguages() || helpProfile.getLanguages().isEmpty())) {
            passportWarning.setVisibility(View.GONE);
          }

          // INVISIBLE rather than GONE keeps the space of these views in the layout for an unhired
          // help.
          if (TextUtils.isEmpty(helpProfile.getHiredDate())){
            addedByText.setVisibility(View.INVISIBLE);
            removeBtn.setVisibility(View.INVISIBLE);
          } else {
            String addedInfo = "Added by " + helpProfile.getAddedBy();
            // A hiredDate made only of digits is read as a long for formatDate; any other text
            // leaves just "Added by" and the name, all upper-cased.
            if (TextUtils.isDigitsOnly(helpProfile.getHiredDate()))
              addedInfo = addedInfo + " on " + CommonUtility.formatDate(Long.parseLong(helpProfile.getHiredDate()));
            addedByText.setVisibility(View.VISIBLE);
            addedByText.setText(addedInfo.toUpperCase());
            removeBtn.setOnClickListener(rateReviewClickListener);
          }

          // Add to household shows only when duserhire is "1" and hiredDate is null; an empty
          // duserhire leaves the layout as it was.
          if (!TextUtils.isEmpty(helpProfile.getDuserhire())) {
            if ("1".equals(helpProfile.getDuserhire())) {
              if (helpProfile.getHiredDate() == null) {
                addHouseholdLayout.setVisibility(View.VISIBLE);
              } else {
                addHouseholdLayout.setVisibility(View.GONE);
              }
            } else {
              addHouseholdLayout.setVisibility(View.GONE);
            }
          }
        }
        // Runs after any non-null delivery, matching help id or not, and movedTo is not reset
        // here, so a later reload repeats the jump. Each action is posted 500 ms later on a view
        // of this screen; the attendance case calls its listener directly with a null view.
        if (!TextUtils.isEmpty(movedTo)){
          switch (movedTo) {
            case "selrivo_move_to_dailyhelp_payment":
              recordPayment.postDelayed(new Runnable() {
                @Override
                public void run() {
                  recordPayment.performClick();
                }
              },500L);
              break;
            case "selrivo_move_to_dailyhelp_rating":
              containerNested.postDelayed(new Runnable() {
                @Override
                public void run() {
                  openRateReview(false);
                }
              },500L);
              break;
            case "selrivo_move_to_dailyhelp_attendence":
              attendanceLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                  attendanceClickListener.onClick(null);
                }
              },500L);
              break;
          }
        }
      }
    }
  };
  public final Observer<EditProfileAuthResponse> otpSentObserver = new Observer<EditProfileAuthResponse>() {
    @Override
    public void onChanged(@Nullable EditProfileAuthResponse authResponse) {
      if (null != authResponse) {
        DailyHelpProfileEnhancedActivity.this.dialogProgressBar.setVisibility(View.GONE);
        if (isMobileMode) {
          if (REQUEST_TAG.SEND_REQUEST == pendingRequest) {
            // The verificationId from this answer is needed by both the resend and the verify
            // requests bound below.
            verificationId = authResponse.getVerificationId();
            showSheetPanel(contactOtpContentLayout);
            TextView callHint = contactOtpCallHint;
            TextView resendView = contactOtpResendView;
            // Both panels share resendTimer, so the old countdown is stopped before a new one
            // starts and only one updates the views.
            if (null != resendTimer) {
              resendTimer.cancel();
            }
            // Two minutes in one-second ticks: with 90500 ms left the link reads "Resend OTP in 90
            // secs"; onFinish turns the link and the call hint back on.
            resendTimer = new CountDownTimer(2 * 60 * 1000, 1000) {
              @Override
              public void onTick(long millisUntilFinished) {
                long toSec = millisUntilFinished/1000;
                resendView.setEnabled(false);
                callHint.setEnabled(false);
                resendView.setText("Resend OTP in "+toSec+" secs");
              }

              @Override
              public void onFinish() {
                resendView.setText("RESEND OTP");
                resendView.setEnabled(true);
                callHint.setEnabled(true);
              }
            };

            resendTimer.start();

            // Resend repeats the send request for the same number with no OTP; its answer comes
            // back to this observer as another SEND_REQUEST.
            contactOtpResendView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                REQUEST_TAG tag = REQUEST_TAG.SEND_REQUEST;
                pendingRequest = tag;
                dialogProgressBar.setVisibility(View.VISIBLE);
                viewModel.updateDailyHelpDetails(helpProfile.getDhelpid(), newMobileNumber, "", "", ACTION_TYPE.MOBILE.name(), "");
              }
            });
            // The OTP panel is reset for the new number: number shown, keyboard opened, old digits
            // and error cleared.
            DailyHelpProfileEnhancedActivity.this.mobileNumView.setText(newMobileNumber);
            CommonUtility.showKeyboard(DailyHelpProfileEnhancedActivity.this, pinEntryViewContactOtp);
            DailyHelpProfileEnhancedActivity.this.pinEntryViewContactOtp.setText("");
            DailyHelpProfileEnhancedActivity.this.contactOtpError.setVisibility(View.GONE);
            // The edit icon returns to the number panel without a new code check, keeping
            // newMobileNumber as last typed.
            DailyHelpProfileEnhancedActivity.this.editNumberBtn.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                showEditNumberPanel();
              }
            });
            DailyHelpProfileEnhancedActivity.this.verifyContactOtpBtn.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Verification also goes through updateDailyHelpDetails, with the OTP and
                // verificationId, so its success comes back to this observer under VERIFY_REQUEST.
                pendingRequest = REQUEST_TAG.VERIFY_REQUEST;
                String otp = CommonUtility.getText(pinEntryViewContactOtp);
                dialogProgressBar.setVisibility(View.VISIBLE);
                viewModel.updateDailyHelpDetails(helpProfile.getDhelpid(), newMobileNumber, otp, verificationId, ACTION_TYPE.MOBILE.name(), "");
              }
            });
          } else if (REQUEST_TAG.VERIFY_REQUEST == pendingRequest) {
            // A verified number is applied locally and marked "Verified Today"; showContactNumber then redraws
            // the contact row from that state.
            helpProfile.setDhelpmobile(newMobileNumber);
            helpProfile.setVerifiedMobileTime("Verified Today");
            showContactNumber();
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            CommonUtility.showSuccessToast(getString(R.string.mobile_number_updated));
          }
        } else {
          // Slot-mode send answer: shows the slot OTP panel with its own resend link and
          // countdown; the description names the help and its current mobile number.
          if (REQUEST_TAG.SEND_REQUEST == pendingRequest) {
            verificationId = authResponse.getVerificationId();
            showSheetPanel(verifySlotOtpContentLayout);
            TextView callHint = otpOnCallHint;
            TextView resendView = resendSlotOtpView;
            if (null != resendTimer) {
              resendTimer.cancel();
            }
            resendTimer = new CountDownTimer(2 * 60 * 1000, 1000) {

              @Override
              public void onTick(long millisUntilFinished) {
                long toSec = millisUntilFinished/1000;
                resendView.setEnabled(false);
                callHint.setEnabled(false);
                resendView.setText("Resend OTP in "+toSec+" secs");
              }

              @Override
              public void onFinish() {
                resendView.setText("RESEND OTP");
                resendView.setEnabled(true);
                callHint.setEnabled(true);
              }
            };

            resendTimer.start();

            // Resend here carries the earlier otpCode, verificationId and selectedSlots with the
            // FREE_SLOTS action.
            resendSlotOtpView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                pendingRequest = REQUEST_TAG.SEND_REQUEST;
                dialogProgressBar.setVisibility(View.VISIBLE);
                viewModel.updateDailyHelpDetails(helpProfile.getDhelpid(), helpProfile.getDhelpmobile(), otpCode, verificationId, ACTION_TYPE.FREE_SLOTS.name(), selectedSlots);
              }
            });
            verifySlotOtpDesc.setText(getString(R.string.verify_slot_otp_description,helpProfile.getDhelpname(),helpProfile.getDhelpmobile()));
            CommonUtility.showKeyboard(DailyHelpProfileEnhancedActivity.this, pinEntryViewFreeSlot);
            DailyHelpProfileEnhancedActivity.this.pinEntryViewFreeSlot.setText("");
            DailyHelpProfileEnhancedActivity.this.freeSlotOtpError.setVisibility(View.GONE);
            // This verify goes through verifyPasscode, so its answer arrives on
            // verifyOtpSuccessObserver or verifyErrorObserver rather than here.
            DailyHelpProfileEnhancedActivity.this.verifyDetailsBtn.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                pendingRequest = REQUEST_TAG.VERIFY_REQUEST;
                String otp = CommonUtility.getText(pinEntryViewFreeSlot);
                dialogProgressBar.setVisibility(View.VISIBLE);
                viewModel.verifyPasscode(helpProfile.getDhelpid(), otp, ACTION_TYPE.FREE_SLOTS.name(), "");
              }
            });
          } else if (REQUEST_TAG.VERIFY_REQUEST == pendingRequest) {
            // A VERIFY_REQUEST answer in slot mode opens the slot picker, as
            // verifyOtpSuccessObserver does.
            showTimeSlotPanel();
          } else if (REQUEST_TAG.UPDATE_SLOTS_REQUEST == pendingRequest) {
            // A slot save sent through updateDailyHelpDetails ends here: the local profile copy is
            // updated and the card redrawn without a reload.
            helpProfile.setFreeslots(selectedSlots);
            showFreeSlots();
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            CommonUtility.showSuccessToast(getString(R.string.slots_updated));
          }
        }
      }
    }
  };
  /**
   * Bound to the delete and remove buttons; opens the rating dialog with isHire true.
   */
  public final View.OnClickListener rateReviewClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      openRateReview(true);
    }
  };
  public final View.OnClickListener healthMeterClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // Opens the safety meter screen for the loaded help id; no result is awaited.
      startActivity(CovidSafetyMeterActivity.Companion
              .createIntent(DailyHelpProfileEnhancedActivity.this, helpProfile.getDhelpid()));
      savePropertyForMetrics4("health_meter", CommonUtility.getSourceProperties("dailyhelpprofile"));
    }
  };
  public final View.OnClickListener attendanceClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      saveActionForAnalyticsFirebase("mg_selected_my_daily_help_attendance", "my_daily_help", "mg_dailyHelpsProfilePage");
      Intent intent = new Intent(DailyHelpProfileEnhancedActivity.this,
              DailyHelpAttendanceActivity.class);
      intent.putExtra("dhelpId", helpProfile.getDhelpid());
      intent.putExtra("dhelpName", helpProfile.getDhelpname());
      intent.putExtra("dhelptypename", helpProfile.getDhelptypename());
      intent.putExtra("dhelpPasscode", helpProfile.getPasscode());
      intent.putExtra("hired", true);
      // Code 1105 is matched in onActivityResult, which reloads only when the attendance screen
      // returns RESULT_OK.
      startActivityForResult(intent, 1105);
      saveActionForAnalyticsFirebase("mg_clicked_attendance", "dailyHelpsProfile", "mg_dailyHelpsProfilePage");
    }
  };
  public final View.OnClickListener editRatingClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      openRateReview(false);
    }
  };
  /**
   * Review-card callbacks from ReviewsAdapterRevamp: a rating tap opens its details with code 1104
   * and a shared transition on the tapped bar, onCancel opens the full review list, onDismiss
   * reopens the rating dialog, and onReviewSubmit does nothing.
   */
  public final IRatingClickListener ratingClickListener = new IRatingClickListener() {
      @Override
      public void onRatingChanged(Dhrating rating, RatingBar ratingBar) {
        Intent intent = new Intent(AppController.getInstance(), DetailsReviewActivity.class);
        intent.putExtra("preApprove", helpProfile);
        intent.putExtra("review", rating.getDhrcomment());
        intent.putExtra("review_date", rating.getDhrdate());
        intent.putExtra("KEY_RATING_NUM", rating.getDhrrate());
        intent.putExtra("KEY_IS_REGULAR", rating.isIsdhrRegularRating());
        intent.putExtra("KEY_IS_ATITUDE", rating.isIsdhrAtitudeRating());
        intent.putExtra("KEY_IS_SERVICE", rating.isIsdhrServiceRating());
        intent.putExtra("KEY_IS_PUNCTUAL", rating.isIsdhrPunctualRating());
        // KEY_REVIEW_BY_USER is true only when ratingGivenByYou equals "1", case ignored.
        intent.putExtra("KEY_REVIEW_BY_USER", "1".equalsIgnoreCase(rating.getRatingGivenByYou()));
        String transitionName = getString(R.string.profile_image_transition);
        startActivityForResult(intent, 1104, ActivityOptionsCompat.makeSceneTransitionAnimation(DailyHelpProfileEnhancedActivity.this, new Pair<View, String>(ratingBar, transitionName)).toBundle());
      }

      @Override
      public void onReviewSubmit(String s) {
      }

      @Override
      public void onCancel() {
        openAllReviews();
      }

      @Override
      public void onDismiss() {
        openRateReview(false);
      }
  };
  public final View.OnClickListener viewAllRatingsClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // Does nothing while the help has no ratings, so the views bound to this listener stay inert
      // until the first rating exists.
      if (helpProfile.getTotalRatingCount() > 0.0f) {
        savePropertyForMetrics4("Local services", CommonUtility.buildNavigationMap(null, null, null, "rating view all"));
        saveActionForAnalyticsFirebase("mg_selected_my_daily_help_avg_rating", "my_daily_help", "mg_dailyHelpsProfilePage");
        openAllReviews();
      }
    }
  };
  public final View.OnClickListener verifyNumberClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // Entry to the mobile-number flow: the help's code is checked first, and its success in
      // mobile mode opens the number editor. The header wording depends on whether a number exists
      // yet.
      isMobileMode = true;
      if (TextUtils.isEmpty(helpProfile.getDhelpmobile())) {
        dialogHeader.setText(getString(R.string.enter_mobile_number));
      } else {
        dialogHeader.setText(getString(R.string.edit_mobile_title));
      }
      showCodePanel();
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
  };

  /**
   * The views below are filled by ButterKnife.bind in onCreate; they are null before that call, so
   * observers, listeners and draw methods rely on it having run.
   */
  @BindView(R.id.add_household_layout)
  ConstraintLayout addHouseholdLayout;
  @BindView(R.id.added_by_text)
  AppCompatTextView addedByText;
  @BindView(R.id.atitude_cl)
  ConstraintLayout atitudeCL;
  @BindView(R.id.atitude_value)
  AppCompatTextView atitudeValue;
  @BindView(R.id.attendance_layout)
  CardView attendanceLayout;
  @BindView(R.id.attendancesub_layout_hired)
  ConstraintLayout attendancesubLayoutHired;
  @BindView(R.id.attendancesub_layout_unhired)
  ConstraintLayout attendancesubLayoutUnhired;
  @BindView(R.id.attendence_value_hired)
  AppCompatTextView attendenceValueHired;
  @BindView(R.id.b_edit_profile)
  AppCompatTextView attendenceValueUnhired;
  @BindView(R.id.bottom_sheet_layout)
  ConstraintLayout bottomSheetLayout;
  @BindView(R.id.call_image)
  AppCompatImageView callImage;
  @BindView(R.id.code_edit_pin_view)
  PinEntryEditText codeEditPinView;
  @BindView(R.id.code_helper_error_text)
  TextView codeHelperErrorText;
  @BindView(R.id.container)
  LinearLayout conatiner;
  @BindView(R.id.contact_container_tv)
  AppCompatTextView contactContainerTv;
  @BindView(R.id.contact_otp_call_hint)
  TextView contactOtpCallHint;
  @BindView(R.id.contact_otp_content_layout)
  ConstraintLayout contactOtpContentLayout;
  @BindView(R.id.contact_otp_error)
  TextView contactOtpError;
  @BindView(R.id.contact_otp_resend_view)
  TextView contactOtpResendView;
  @BindView(R.id.container_nested)
  NestedScrollView containerNested;
  @BindView(R.id.custom_container)
  LinearLayout customContainer;
  @BindView(R.id.delete_btn)
  AppCompatImageView deleteBtn;
  @BindView(R.id.dialog_header)
  TextView dialogHeader;
  @BindView(R.id.dialog_progress_bar)
  LinearLayout dialogProgressBar;
  @BindView(R.id.edit_free_slot_icon)
  AppCompatImageView editFreeSlotIcon;
  @BindView(R.id.edit_no_content_layout)
  LinearLayout editNoContentLayout;
  @BindView(R.id.edit_no_edit_text_layout)
  TextInputLayout editNoEditTextLayout;
  @BindView(R.id.edit_no_request_btn)
  Button editNoRequestBtn;
  @BindView(R.id.edit_number_btn)
  ImageView editNumberBtn;
  @BindView(R.id.edit_rating_group)
  Group editRatingGroup;
  @BindView(R.id.empty_rate_desc)
  AppCompatTextView emptyRateDesc;
  @BindView(R.id.empty_rate_layout)
  ConstraintLayout emptyRateLayout;
  @BindView(R.id.content_layout_2)
  LinearLayout errorMessageLayout;
  @BindView(R.id.error_message_view)
  AppCompatTextView errorMessageView;
  @BindView(R.id.expandable_list)
  ExpandableHeightGridView expandableList;
  @BindView(R.id.free_slot_layout)
  CardView freeSlotLayout;
  @BindView(R.id.free_slot_otp_error)
  TextView freeSlotOtpError;
  @BindView(R.id.free_slot_text)
  AppCompatTextView freeSlotText;
  @BindView(R.id.gate_pass_image)
  AppCompatImageView gatePassImage;
  @BindView(R.id.health_meter_layout)
  CardView healthMeterLayout;
  @BindView(R.id.helper_contact_no)
  AppCompatTextView helperContactNo;
  @BindView(R.id.invite_title)
  TextView inviteTitle;
  @BindView(R.id.language_expand_collapse_icon)
  AppCompatImageView languageExpandCollapseIcon;
  @BindView(R.id.language_layout)
  CardView languageLayout;
  @BindView(R.id.language_text)
  AppCompatTextView languageText;
  @BindView(R.id.layout_loader_cl)
  ConstraintLayout layoutLoaderCL;
  @BindView(R.id.mobile_num_view)
  TextView mobileNumView;
  @BindView(R.id.selrivo_code_btn)
  Button selrivoCodeBtn;
  @BindView(R.id.selrivo_code_content_layout)
  LinearLayout selrivoCodeContentLayout;
  @BindView(R.id.selrivo_code_desc)
  TextView selrivoCodeDesc;
  @BindView(R.id.selrivo_code_verify_details_btn)
  Button selrivoCodeVerifyDetailsBtn;
  @BindView(R.id.no_free_time_slot)
  TextView noFreeTimeSlot;
  @BindView(R.id.no_rating_desc)
  AppCompatTextView noRatingDesc;
  @BindView(R.id.no_rating_layout)
  ConstraintLayout noRatingLayout;
  @BindView(R.id.notify_on_entry)
  LinearLayout notifyOnEntry;
  @BindView(R.id.notify_switch)
  AppCompatImageView notifySwitch;
  @BindView(R.id.open_for_jobs)
  ConstraintLayout openForJobs;
  @BindView(R.id.otp_btn)
  Button otpBtn;
  @BindView(R.id.otp_on_call_hint)
  TextView otpOnCallHint;
  @BindView(R.id.passport_warning)
  AppCompatTextView passportWarning;
  @BindView(R.id.pin_entry_view_contact_otp)
  PinEntryEditText pinEntryViewContactOtp;
  @BindView(R.id.pin_entry_view)
  PinEntryEditText pinEntryViewFreeSlot;
  @BindView(R.id.profile_image)
  CircularImageView profileImage;
  @BindView(R.id.progress_loader_notify)
  ProgressBar progressLoaderNotify;
  @BindView(R.id.punctual_cl)
  ConstraintLayout punctualCL;
  @BindView(R.id.punctual_value)
  AppCompatTextView punctualValue;
  @BindView(R.id.rated_layout)
  ConstraintLayout ratedlayout;
  @BindView(R.id.rating_action)
  AppCompatTextView ratingAction;
  @BindView(R.id.rating_layout)
  CardView ratingLayout;
  @BindView(R.id.rating_value_tv)
  AppCompatTextView ratingValueTv;
  @BindView(R.id.record_payment)
  AppCompatTextView recordPayment;
  @BindView(R.id.recycler_languages)
  RecyclerView recyclerLanguages;
  @BindView(R.id.recycler_skills)
  RecyclerView recyclerSkills;
  @BindView(R.id.recycler_wi)
  RecyclerView recyclerWI;
  @BindView(R.id.regular_cl)
  ConstraintLayout regularCL;
  @BindView(R.id.regular_value)
  AppCompatTextView regularValue;
  @BindView(R.id.remove_btn)
  LinearLayout removeBtn;
  @BindView(R.id.resend_slot_otp_view)
  TextView resendSlotOtpView;
  @BindView(R.id.review_list)
  RecyclerView reviewList;
  @BindView(R.id.service_cl)
  ConstraintLayout serviceCL;
  @BindView(R.id.service_value)
  AppCompatTextView serviceValue;
  @BindView(R.id.share_image)
  AppCompatImageView shareImage;
  @BindView(R.id.show_selected_b)
  ImageButton showSelectedB;
  @BindView(R.id.skills_expand_collapse_icon)
  AppCompatImageView skillsExpandCollapseIcon;
  @BindView(R.id.skills_layout)
  CardView skillsLayout;
  @BindView(R.id.skills_text)
  AppCompatTextView skillsText;
  @BindView(R.id.slot_afternoon_layout)
  LinearLayout slotAfternoonLayout;
  @BindView(R.id.slot_afternoon_text)
  AppCompatTextView slotAfternoonText;
  @BindView(R.id.slot_evening_layout)
  LinearLayout slotEveningLayout;
  @BindView(R.id.slot_evening_text)
  AppCompatTextView slotEveningText;
  @BindView(R.id.slot_morning_layout)
  LinearLayout slotMorningLayout;
  @BindView(R.id.slot_morning_text)
  AppCompatTextView slotMorningText;
  @BindView(R.id.time_afternoon_icon)
  AppCompatImageView timeAfternoonIcon;
  @BindView(R.id.time_evening_icon)
  AppCompatImageView timeEveningIcon;
  @BindView(R.id.time_morning_icon)
  AppCompatImageView timeMorningIcon;
  @BindView(R.id.time_slot_content_layout)
  LinearLayout timeSlotContentLayout;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.user_name)
  AppCompatTextView userName;
  @BindView(R.id.user_rating_smry)
  AppCompatTextView userRatingSmry;
  @BindView(R.id.user_rating_value)
  AppCompatRatingBar userRatingValue;
  @BindView(R.id.user_rating_value_layout)
  FrameLayout userRatingValueLayout;
  @BindView(R.id.user_status)
  AppCompatTextView userStatus;
  @BindView(R.id.verified_image)
  AppCompatImageView verifiedImage;
  @BindView(R.id.verified_text)
  AppCompatTextView verifiedText;
  @BindView(R.id.verify_contact_otp_btn)
  Button verifyContactOtpBtn;
  @BindView(R.id.verify_details_btn)
  Button verifyDetailsBtn;
  @BindView(R.id.verify_mode_content_layout)
  LinearLayout verifyModeContentLayout;
  @BindView(R.id.verify_mode_desc)
  TextView verifyModeDesc;
  @BindView(R.id.verify_slot_otp_content_layout)
  ConstraintLayout verifySlotOtpContentLayout;
  @BindView(R.id.verify_slot_otp_desc)
  TextView verifySlotOtpDesc;
  @BindView(R.id.work_expand_collapse_icon)
  AppCompatImageView workExpandCollapseIcon;
  @BindView(R.id.work_in_house_text)
  AppCompatTextView workInHouseText;
  @BindView(R.id.works_in_layout)
  CardView worksInLayout;
  @BindView(R.id.works_in_text_header)
  AppCompatTextView worksInTextHeader;

  public final void dialNumber(String contactNumber) {
    // "9999999999" is handled like a missing number, the same as in showContactNumber, and shows an error instead
    // of dialling.
    if (null != contactNumber && !"9999999999".equals(contactNumber)) {
      // Opens the dialer with the number filled in rather than placing a call; without an app for
      // tel: links an error toast is shown.
      Intent intent = new Intent(Intent.ACTION_DIAL);
      intent.setData(Uri.parse("tel:" + contactNumber));
      if (intent.resolveActivity(getPackageManager()) != null) {
        startActivity(intent);
      } else {
        CommonUtility.showErrorToast(getString(R.string.no_dialer_app));
      }
    } else {
      CommonUtility.showErrorToast(getString(R.string.invalid_help_number));
    }
  }

  // primaryFlag: a plain rating was submitted from the rate-and-review dialog.
  @Override
  public final void onNetworkStatusChanged(boolean success) {
   // A true status reloads under a white loader; false is ignored.
   if (success) {
     reloadProfile(false);
   }
  }

  public final void onLogoutEvent() {
    CommonUtility.logoutUser();
  }

  // sendFlag: the help was removed from the household (or the dialog moved on to rating).
  @Override
  public final void onActivityFlagChanged(boolean success) {
    // true returns to the household list with isDailyHelpAdded false; false reloads the profile
    // under a white loader.
    if (success) {
      returnToHouseholdList(false);
    } else {
      reloadProfile(false);
    }
  }

  public final void onRatingEdited(boolean success) {
    // Only a successful edit reloads the profile, under a white loader.
    if (success) {
      reloadProfile(false);
    }
  }

  @Override
  public final void onFlatSelected(String screenName, String screenAction) {
   try {
     // Hands the tapped flat to ScreenRedirection with the flat-residents feature; an
     // IllegalStateException is logged and the tap ignored.
     String flatResidents = String.valueOf(FEATURES.FLAT_RESIDENTS);
     ScreenRedirection.handleCallToAction(this, flat, flatResidents, screenName, screenAction);
   } catch (IllegalStateException ex) {
     Log.debugException(TAG, ex.getMessage(), ex);
   }
  }

  @Override
  public final void onMoreClicked() {
   // Clicks switch between the shortened list from showShortSkillList and the full list. skillsExpanded flips
   // after every click.
   if (!skillsExpanded) {
     skillsExpandCollapseIcon.setRotation(0f);
     showShortSkillList();
    } else {
      // The full list is copied from the profile, so it may hold more than the four entries the
      // short list allows.
      skills.clear();
      skills.addAll(helpProfile.getSkills());
      skillsAdapter.notifyDataSetChanged();
      skillsExpandCollapseIcon.setRotation(180f);
      savePropertyForMetrics4("Local services", CommonUtility.buildNavigationMap(null, null, null, "skill more"));
    }
   skillsExpanded = !skillsExpanded;
  }

  @Override
  public final void onActivityResult(int i, int i1, @Nullable Intent intent) {
    super.onActivityResult(i, i1, intent);
    // i is the request code and i1 the result code. Codes match the screens started here: 1100 all
    // reviews, 1101 gate pass, 1104 review details, 1105 attendance, 1106 payment. 1100 and 1101
    // reload only when their flag extra is true; 1104 reloads whenever EditReview is present.
    if (i == 1100) {
      if (null != intent && null != intent.getExtras() && intent.getExtras().containsKey("IsRatingsUpdated")) {
        if (intent.getExtras().getBoolean("IsRatingsUpdated"))
          reloadProfile(false);
      }
    } else if (i == 1101) {
      if (null != intent && null != intent.getExtras() && intent.getExtras().containsKey("IsGatepassUpdated")) {
        if (intent.getExtras().getBoolean("IsGatepassUpdated"))
          reloadProfile(false);
      }
    } else if (i == 1104) {
      if (null != intent && null != intent.getExtras() && intent.getExtras().containsKey("EditReview")) {
        reloadProfile(false);
      }
    } else if (i == 1105) {
      // -1 is Activity.RESULT_OK; attendance changes reload behind a transparent loader.
      if (i1 == -1) {
        reloadProfile(true);
      }
    }else if (i == 1106) {
      if (null != intent && null != intent.getExtras() && intent.getExtras().containsKey("IsViewUpdated")) {
        if (intent.getExtras().getBoolean("IsViewUpdated"))
          reloadProfile(true);
      }
    }
  }

  @Override
  public final void onBackPressed() {
    // Back first closes an expanded bottom sheet; only the next press leaves the screen.
    if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    } else {
      super.onBackPressed();
    }
  }

  public void onClickAddHouseHold(View view) {
    showSimpleMessageDialog(this, getString(R.string.add_household_title), getString(R.string.add_household_message), "Add", "Cancel",
            new AlertDialogButtonClickListener() {
              @Override
              public void onNegativeClick(Dialog dialog) {
               dialog.dismiss();
              }

              @Override
              public void onPositiveClick(Dialog dialog) {
        // The date is sent as day-month-year without zero padding; get(5), get(2) and get(1) are
        // DAY_OF_MONTH, MONTH and YEAR, and months count from 0, hence the + 1.
        Calendar calander = Calendar.getInstance(Locale.ENGLISH);
        int day = calander.get(5);
        String month = (calander.get(2) + 1) + "";
        String date = day + "-" + month + "-" + calander.get(1);
        DailyHelpProfileEnhancedActivity activity = DailyHelpProfileEnhancedActivity.this;
        // The white loader stays up until hireDailyHelpObserver either leaves the screen or hides
        // it after an error.
        activity.showProgressbar(null, true, false);
        activity.viewModel.hireDailyHelp(date, activity.helpId);

        dialog.dismiss();
        savePropertyForMetrics4("Local services", CommonUtility.buildNavigationMap(null, null, null, "add to household"));
        saveActionForAnalyticsFirebase("mg_clicked_add_daily_help", "dailyHelpsProfile", "mg_dailyHelpsProfilePage");
              }
            });

  }

  @Override
  public void initLayout() {
  }

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_daily_help_profile_enhanced);
    // bind has to run before any bound view is touched; the observers registered below and every
    // draw method use those views.
    ButterKnife.bind(this);

    Intent intent = getIntent();
    // After a recreate, helpId and the profile come from saved state; profileUrl and profileName
    // are not saved and stay null, so the image is loaded again once the profile arrives.
    if (null != savedInstanceState) {
      helpId = savedInstanceState.getString("helpid");
      helpProfile = savedInstanceState.getParcelable("mHelpProfile");
    } else {
      helpId = intent.getStringExtra("helpid");
      profileUrl =intent.getStringExtra("profile_url");
      profileName = intent.getStringExtra("profile_name");
    }

    // moved_to and OPEN_RATE_NOW are read from the intent on every create, restores included.
    if (intent.hasExtra("moved_to")){
      movedTo = intent.getStringExtra("moved_to");
    }
    if (intent.hasExtra("OPEN_RATE_NOW")) {
      openRateNow = intent.getBooleanExtra("OPEN_RATE_NOW", false);
    } else {
      openRateNow = false;
    }

    // The content stays hidden until helpProfileObserver shows it on the first delivery.
    conatiner.setVisibility(View.GONE);
    slotsUtil = new LocalHelpsUtil();
    HelpServicesViewModelFactory viewModelFactory = HelpServicesViewModelFactory.INSTANCE;
    viewModel = new ViewModelProvider(this, viewModelFactory).get(HelpProfileViewModel.class);
    getLifecycle().addObserver(viewModel);
    // The load chain starts at loadActiveFlat: flatObserver2 gets the flat and requests the
    // profile, which helpProfileObserver then draws.
    viewModel.helpProfile.observe(this, helpProfileObserver);
    viewModel.helpProfileError.observe(this, helperProfileFailureObserver);
    viewModel.hireResult.observe(this, hireDailyHelpObserver);
    viewModel.dailyHelp.observe(this, notificationSuccessObserver);
    viewModel.notificationStatusError.observe(this, notificationFailureObserver);
    viewModel.otpResponse.observe(this, otpSentObserver);
    viewModel.otpError.observe(this, otpErrorObserver);
    viewModel.passcodeResponse.observe(this, verifyOtpSuccessObserver);
    viewModel.passcodeError.observe(this, verifyErrorObserver);
    viewModel.activeFlat.observe(this, flatObserver2);
    viewModel.loadActiveFlat();
    reviewsAdapter = new ReviewsAdapterRevamp(this, ratingClickListener);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    reviewList.setAdapter(reviewsAdapter);
    reviewsAdapter.maxCommentLength = 300;
    reviewsAdapter.expanded = true;
    reviewList.setLayoutManager(layoutManager);
    skillsAdapter = new SkillsAdapter(skills, this, this);
    // The short list from showShortSkillList has at most four entries, which fills one row of this
    // four-column grid.
    GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4);
    recyclerSkills.setLayoutManager(mLayoutManager);
    recyclerSkills.setAdapter(skillsAdapter);
    viewModel.trackScreenVisit("SCREEN_DHELPSCREENVISITED");
    userName.setText(CommonUtility.formatName(profileName));
    GlideApp.with(this).load(profileUrl).placeholder(R.drawable.profile_placeholder).error(R.drawable.profile_placeholder).into(profileImage);
    // The slot edit icon skips the code check and opens the picker directly; isSlotUpdate makes
    // the save go through verifyPasscode with the stored otpCode.
    this.editFreeSlotIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        DailyHelpProfileEnhancedActivity.this.isSlotUpdate = true;
        DailyHelpProfileEnhancedActivity.this.dialogHeader.setText(DailyHelpProfileEnhancedActivity.this.getString(R.string.free_slots_title));
        DailyHelpProfileEnhancedActivity.this.isMobileMode = false;
        DailyHelpProfileEnhancedActivity.this.showTimeSlotPanel();
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
      }
    });
    this.bottomSheetBehavior = BottomSheetBehavior.from(this.bottomSheetLayout);
    this.bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override
      public void onSlide(@NonNull View view, float v) {
      }

      @Override
      public void onStateChanged(@NonNull View view, int newState) {
        // The keyboard is hidden whenever the sheet collapses, whichever panel was open.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
          CommonUtility.hideKeyboard(DailyHelpProfileEnhancedActivity.this);
        }
      }
    });
    bottomSheetLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (bottomSheetBehavior != null) {
          // Tapping the sheet collapses it unless it is fully expanded.
          if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
          }
        }
      }
    });
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    Log.debug(TAG, "onDestroy");
    // Stopping the countdown keeps it from updating the resend views after the screen is gone.
    if (null != resendTimer) {
      resendTimer.cancel();
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Only logs whether the loader is showing; nothing is reloaded on resume.
    if (layoutLoaderCL.getVisibility() == View.VISIBLE) {
      Log.debug(TAG,"VISIBLE:");
    } else {
      Log.debug(TAG,"GONE:");
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Only helpId and the profile survive recreation; sheet state, pendingRequest and the OTP
    // values are not saved.
    outState.putString("helpid", helpId);
    outState.putParcelable("mHelpProfile", helpProfile);
  }

  @OnClick({R.id.review_list, R.id.back_arrow_iv, R.id.retry_button})
  public void onViewClicked(View view) {
    // Dispatches on the clicked view's id; an id with no matching case does nothing.
    switch (view.getId()) {
      case R.id.rate_review_tv:
        savePropertyForMetrics4("my daily help", CommonUtility.getProfileEventProperties("check rating", CommonUtility.formatHelpType(helpProfile.getDhelptypename()), "show all reviews", null, hireStatus));
        saveActionForAnalyticsFirebase("mg_selected_view_my_daily_help_reviews", "my_daily_help", "mg_dailyHelpsProfilePage");
        openAllReviews();
        break;
      case R.id.back_arrow_iv:
        onBackPressed();
        break;
      case R.id.no_content_otp_btn:
        reloadProfile(true);
        break;
    }
  }

  public final void showShortSkillList() {
    if (null != helpProfile.getSkills()) {
      // Example: six skills show skills 0, 1 and 2 plus an entry carrying "3" and the expand icon;
      // four or fewer are shown in full with no icon.
      ArrayList<Skill> displaySkills = new ArrayList<>();
      skills.clear();
      // Long skill lists show the first three skills and a "+N" entry.
      if (helpProfile.getSkills().size() > 4) {
        displaySkills.add(helpProfile.getSkills().get(0));
        displaySkills.add(helpProfile.getSkills().get(1));
        displaySkills.add(helpProfile.getSkills().get(2));
        int plusCount = helpProfile.getSkills().size() - 3;
        displaySkills.add(new Skill(null, String.valueOf(plusCount), ""));
        skillsExpandCollapseIcon.setVisibility(View.VISIBLE);
      } else {
        displaySkills.addAll(helpProfile.getSkills());
        skillsExpandCollapseIcon.setVisibility(View.GONE);
      }

      skills.addAll(displaySkills);
      skillsAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Reloads the profile. isUpdate is passed on as showProgressbar's click argument, so true puts a transparent
   * loader over the current content and false a white one.
   */
  public final void reloadProfile(final boolean isUpdate) {
    showProgressbar(null, true, isUpdate);
    // The answer reaches helpProfileObserver, which hides the loader; an error reaches
    // helperProfileFailureObserver, which turns the loader into an error message.
    viewModel.getHelpProfile(helpId);
  }

  public final void showSheetPanel(final ViewGroup group) {
    // Shows the panel whose case matches the group's id and hides the other five; an id with no
    // case changes nothing. The slot and verify-mode cases also hide the keyboard.
    switch (group.getId()) {
      case R.id.verify_slot_otp_content:
        selrivoCodeContentLayout.setVisibility(View.GONE);
        editNoContentLayout.setVisibility(View.GONE);
        contactOtpContentLayout.setVisibility(View.GONE);
        verifyModeContentLayout.setVisibility(View.GONE);
        verifySlotOtpContentLayout.setVisibility(View.VISIBLE);
        timeSlotContentLayout.setVisibility(View.GONE);
        break;
      case R.id.contact_otp_content:
        selrivoCodeContentLayout.setVisibility(View.GONE);
        editNoContentLayout.setVisibility(View.GONE);
        contactOtpContentLayout.setVisibility(View.VISIBLE);
        verifyModeContentLayout.setVisibility(View.GONE);
        verifySlotOtpContentLayout.setVisibility(View.GONE);
        timeSlotContentLayout.setVisibility(View.GONE);
        break;
      case R.id.no_content:
        selrivoCodeContentLayout.setVisibility(View.GONE);
        editNoContentLayout.setVisibility(View.VISIBLE);
        contactOtpContentLayout.setVisibility(View.GONE);
        verifyModeContentLayout.setVisibility(View.GONE);
        verifySlotOtpContentLayout.setVisibility(View.GONE);
        timeSlotContentLayout.setVisibility(View.GONE);
        break;
      case R.id.time_slot_content:
        CommonUtility.hideKeyboard(this);
        selrivoCodeContentLayout.setVisibility(View.GONE);
        editNoContentLayout.setVisibility(View.GONE);
        contactOtpContentLayout.setVisibility(View.GONE);
        verifyModeContentLayout.setVisibility(View.GONE);
        verifySlotOtpContentLayout.setVisibility(View.GONE);
        timeSlotContentLayout.setVisibility(View.VISIBLE);
        break;
      case R.id.selrivo_otp_content:
        selrivoCodeContentLayout.setVisibility(View.VISIBLE);
        editNoContentLayout.setVisibility(View.GONE);
        contactOtpContentLayout.setVisibility(View.GONE);
        verifyModeContentLayout.setVisibility(View.GONE);
        verifySlotOtpContentLayout.setVisibility(View.GONE);
        timeSlotContentLayout.setVisibility(View.GONE);
        break;
      case R.id.verify_mode_content_layout:
        CommonUtility.hideKeyboard(this);
        selrivoCodeContentLayout.setVisibility(View.GONE);
        editNoContentLayout.setVisibility(View.GONE);
        contactOtpContentLayout.setVisibility(View.GONE);
        verifyModeContentLayout.setVisibility(View.VISIBLE);
        verifySlotOtpContentLayout.setVisibility(View.GONE);
        timeSlotContentLayout.setVisibility(View.GONE);
        break;
      default:
        break;
    }
  }

  public final void returnToHouseholdList(boolean isHired) {
    // CLEAR_TOP removes the activities above an existing HomeActivity in the task, this screen
    // included; the extras point HomeActivity at the daily help list.
    Intent intent = new Intent(this, HomeActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra("selrivo_household", "com.selrivo.user.action.selrivo_household");
    intent.putExtra("moved_to", "selrivo_move_to_dailyhelp_list");
    intent.putExtra("isDailyHelpAdded", isHired);
    startActivity(intent);
  }

  public final void openAllReviews() {
    savePropertyForMetrics4("Local services", CommonUtility.buildNavigationMap(null, null, null, "rating view all"));
    Intent intent = new Intent(this, DailyHelpReviewsRevampActivity.class);
    // Launched with code 1100; onActivityResult reloads when IsRatingsUpdated comes back true.
    intent.putExtra("preApprove", helpProfile);
    intent.putExtra("profile_url", profileUrl);
    intent.putExtra("profile_name", profileName);

    getString(R.string.profile_name_transition);
    startActivityForResult(intent, 1100, ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle());
  }

  public final void openRateReview(boolean isHire) {
    try {
      // Nothing opens before a profile has loaded.
      if (null == helpProfile) {
        return;
      }
      saveActionForAnalyticsFirebase("mg_selected_give_ratings_reviews", "my_daily_help", "mg_dailyHelpsProfilePage");
      RateAndReviewRevampFragment ratingFragment;
      // The user's earlier rating, when there is one, goes to the fragment with the help id, name,
      // image and isHire; otherwise null is passed. An IllegalStateException while showing it is
      // logged rather than thrown.
      if (null != helpProfile.getDhratinguser()) {
        ratingFragment = RateAndReviewRevampFragment.newInstance(helpProfile.getDhratinguser(), helpId, helpProfile.getDhelpname(), helpProfile.getDimage(), isHire);
        savePropertyForMetrics4("my daily help", CommonUtility.getProfileEventProperties("rate now", CommonUtility.formatHelpType(helpProfile.getDhelptypename()), "profile", null, hireStatus));
      } else {
        ratingFragment = RateAndReviewRevampFragment.newInstance(null, helpId, helpProfile.getDhelpname(), helpProfile.getDimage(), isHire);
        savePropertyForMetrics4("my daily help", CommonUtility.getProfileEventProperties("edit rating", CommonUtility.formatHelpType(helpProfile.getDhelptypename()), "profile", null, hireStatus));
      }

      DailyHelpProfileEnhancedActivity.this.showDialogFragment(ratingFragment, "RateAndReviewFragment");
    } catch (IllegalStateException ex) {
      Log.errorWithThrowable(TAG,ex.getMessage(),ex);
    }
  }

  public final void showContactNumber() {
    // Missing number: an unhired help shows the no-number text; a hired one hides the number and,
    // for users who are not international, shows a contact-unavailable tag whose tap starts the
    // verify flow.
    if (TextUtils.isEmpty(helpProfile.getDhelpmobile()) || "9999999999".equals(helpProfile.getDhelpmobile())) {
      if (TextUtils.isEmpty(helpProfile.getHiredDate())) {
        helperContactNo.setText(R.string.no_number_available);
      } else {
        helperContactNo.setVisibility(View.GONE);
        if (KotlinUtils.Companion.isInternationalUser()){
          contactContainerTv.setVisibility(View.GONE);
          callImage.setVisibility(View.GONE);
        } else {
          contactContainerTv.setVisibility(View.VISIBLE);
          contactContainerTv.setText(R.string.contact_number_unavailable);
          contactContainerTv.setTextColor(getResources().getColor(R.color.check_pending_grey));
          contactContainerTv.setBackground(getResources().getDrawable(R.drawable.bg_contact_private));
          contactContainerTv.setOnClickListener(verifyNumberClickListener);
          callImage.setOnClickListener(verifyNumberClickListener);
        }

      }
    } else {
      // With a number: a verified time shows a tick that toggles the verified text; an unverified
      // number on a hired help shows a private-number tag that starts the verify flow, except for
      // international users.
      helperContactNo.setVisibility(View.VISIBLE);
      helperContactNo.setText(helpProfile.getDhelpmobile());
      helperContactNo.setText(helpProfile.getDhelpmobile());

      if (!TextUtils.isEmpty(helpProfile.getVerifiedMobileTime())) {
        contactContainerTv.setVisibility(View.GONE);
        verifiedImage.setVisibility(View.VISIBLE);
        verifiedImage.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (verifiedText.getVisibility() == View.VISIBLE) {
              verifiedText.setVisibility(View.GONE);
            } else {
              verifiedText.setVisibility(View.VISIBLE);
              verifiedText.setText(helpProfile.getVerifiedMobileTime());
            }
          }
        });
      } else {
        verifiedImage.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(helpProfile.getHiredDate())) {
          if (KotlinUtils.Companion.isInternationalUser()){
            contactContainerTv.setVisibility(View.GONE);
            callImage.setVisibility(View.GONE);
          } else {
            contactContainerTv.setVisibility(View.VISIBLE);
            contactContainerTv.setText(R.string.private_number);
            contactContainerTv.setTextColor(getResources().getColor(R.color.white));
            contactContainerTv.setBackground(getResources().getDrawable(R.drawable.bg_contact_verify));
            contactContainerTv.setOnClickListener(verifyNumberClickListener);

            callImage.setOnClickListener(verifyNumberClickListener);
            newMobileNumber = helpProfile.getDhelpmobile();
          }
        }
      }
    }
    // Without a number the icon is the green call image and keeps any listener set earlier; with
    // one it shows the verify image and dials that number.
    callImage.setVisibility(View.VISIBLE);
    if (TextUtils.isEmpty(helpProfile.getDhelpmobile()) || "9999999999".equals(helpProfile.getDhelpmobile())) {
      callImage.setImageResource(R.drawable.ic_call_green);
    } else {
      callImage.setImageResource(R.drawable.ic_verify_number);
      callImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          savePropertyForMetrics4("Local services", CommonUtility.buildNavigationMap(null, null, null, "call"));
          dialNumber(helpProfile.getDhelpmobile());
        }
      });
    }
  }

  public final void showFreeSlots() {
    // The card shows only when shouldFreeSlotVisible is exactly "1"; any other value hides it.
    if (TextUtils.isEmpty(helpProfile.getShouldFreeSlotVisible()) || !"1".equals(helpProfile.getShouldFreeSlotVisible())) {
      freeSlotLayout.setVisibility(View.GONE);
    } else {
      freeSlotLayout.setVisibility(View.VISIBLE);
      String freeSlots = helpProfile.getFreeslots();
      // Unhired help: slots are grouped into morning, afternoon and evening lines with no edit
      // icon. Example: "6,7,12" puts timeSlots 1 and 2 in the morning line joined by divider_and,
      // timeSlots 7 in the afternoon line, and hides the evening line.
      if (TextUtils.isEmpty(helpProfile.getHiredDate())) {
        editFreeSlotIcon.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(freeSlots)) {
          slotsUtil.resetTimeSlots();
          boolean morning = true;
          boolean afernoon = true;
          boolean evening = true;
          StringBuilder morningBuilder = new StringBuilder("");
          StringBuilder afernoonBuilder = new StringBuilder("");
          StringBuilder eveningBuilder = new StringBuilder("");
          String freeSlotPos[] = freeSlots.split(",");
          // Slot numbers up to 10 are morning, up to 16 afternoon, the rest evening.
          for (int i = 0; i < freeSlotPos.length; i++) {
            // A non-numeric entry is logged and skipped; the other entries are still drawn.
            try {
              if (Integer.parseInt(freeSlotPos[i]) <= 10) {
                if (morning) {
                  morning = false;
                } else {
                  morningBuilder.append(" " + getString(R.string.divider_and) + " ");
                }
                morningBuilder.append(slotsUtil.timeSlots.get(Integer.parseInt(freeSlotPos[i]) - 5).getDisplayMsg());
              } else if (10 < Integer.parseInt(freeSlotPos[i]) && Integer.parseInt(freeSlotPos[i]) <= 16) {
                if (afernoon) {
                  afernoon = false;
                } else {
                  afernoonBuilder.append(" " + getString(R.string.divider_and) + " ");
                }
                afernoonBuilder.append(slotsUtil.timeSlots.get(Integer.parseInt(freeSlotPos[i]) - 5).getDisplayMsg());
              } else {
                if (evening) {
                  evening = false;
                } else {
                  eveningBuilder.append(" " + getString(R.string.divider_and) + " ");
                }
                eveningBuilder.append(slotsUtil.timeSlots.get(Integer.parseInt(freeSlotPos[i]) - 5).getDisplayMsg());
              }
            } catch (NumberFormatException ex) {
              Log.debugException(TAG, ex.getMessage(), ex);
            }
          }

          noFreeTimeSlot.setVisibility(View.GONE);

          if (morningBuilder.toString().trim().length() == 0) {
            slotMorningLayout.setVisibility(View.GONE);
          } else {
            slotMorningLayout.setVisibility(View.VISIBLE);
            slotMorningText.setText(morningBuilder.toString());
          }

          if (afernoonBuilder.toString().trim().length() == 0) {
            slotAfternoonLayout.setVisibility(View.GONE);
          } else {
            slotAfternoonLayout.setVisibility(View.VISIBLE);
            slotAfternoonText.setText(afernoonBuilder.toString());
          }

          if (eveningBuilder.toString().trim().length() == 0) {
            slotEveningLayout.setVisibility(View.GONE);
          } else {
            slotEveningLayout.setVisibility(View.VISIBLE);
            slotEveningText.setText(eveningBuilder.toString());
          }

        } else {
          slotMorningLayout.setVisibility(View.GONE);
          slotAfternoonLayout.setVisibility(View.GONE);
          slotEveningLayout.setVisibility(View.GONE);
          noFreeTimeSlot.setVisibility(View.VISIBLE);
        }
      } else {
        // Hired help: one comma-separated list in noFreeTimeSlot plus the edit icon; "6,7" reads
        // timeSlots 1 and 2 joined by ", ", and an empty value shows the no-free-slots text.
        editFreeSlotIcon.setVisibility(View.VISIBLE);

        slotMorningLayout.setVisibility(View.GONE);
        slotAfternoonLayout.setVisibility(View.GONE);
        slotEveningLayout.setVisibility(View.GONE);
        noFreeTimeSlot.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(freeSlots)) {
          slotsUtil.resetTimeSlots();
          StringBuilder freeSlotsBuilder = new StringBuilder("");
          String freeSlotPos[] = freeSlots.split(",");
          boolean first = true;
          for (int i = 0; i < freeSlotPos.length; i++) {
            try {
              int slot = Integer.parseInt(freeSlotPos[i]);
              if (first) {
                first = false;
              } else {
                freeSlotsBuilder.append(", ");
              }
              freeSlotsBuilder.append(slotsUtil.timeSlots.get(slot - 5).getDisplayMsg());
            } catch (NumberFormatException ex) {
              Log.debugException(TAG, ex.getMessage(), ex);
            }
          }
          noFreeTimeSlot.setText(freeSlotsBuilder);
        } else {
          noFreeTimeSlot.setText(getString(R.string.no_free_slots));
        }
      }
    }
  }

  public final void showEditNumberPanel() {
    // Opens the number editor prefilled with newMobileNumber and clears any earlier error.
    showSheetPanel(editNoContentLayout);
    CommonUtility.showKeyboard(DailyHelpProfileEnhancedActivity.this, editNoEditTextLayout.getEditText());
    editNoEditTextLayout.getEditText().setText(newMobileNumber);
    editNoEditTextLayout.setError("");
    editNoRequestBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // pendingRequest is set before validation, so it reads SEND_REQUEST even when the input is
        // rejected and nothing is sent.
        pendingRequest = REQUEST_TAG.SEND_REQUEST;
        String mNumber = CommonUtility.getText(editNoEditTextLayout.getEditText());
        String countryId = flat == null ? null : flat.getCountryId();
        // A flat whose country is not India uses the international check; no flat, no country id
        // or India uses the Indian check.
        if (countryId != null && (CountryName.INDIA != KotlinUtils.Companion.getCountryName(countryId))) {
          if (TextUtils.isEmpty(mNumber) || !CommonUtility.isValidInternationalNumber(mNumber, null)) {
            editNoEditTextLayout.setError(getString(R.string.error_invalid_mobile));
            return;
          }
        } else {
          if (TextUtils.isEmpty(mNumber) || (mNumber == null ? true : !CommonUtility.isValidIndianNumber(mNumber))) {
            editNoEditTextLayout.setError(getString(R.string.error_invalid_mobile));
            return;
          }
        }
        savePropertyForMetrics4("my daily help", CommonUtility.getProfileEventProperties("request otp to update", CommonUtility.formatHelpType(helpProfile.getDhelptypename()), "Profile", null, null));
        // The number is stored only after it passes, and the answer arrives on otpSentObserver or
        // otpErrorObserver as a SEND_REQUEST.
        newMobileNumber = mNumber;
        dialogProgressBar.setVisibility(View.VISIBLE);
        viewModel.updateDailyHelpDetails(helpProfile.getDhelpid(), mNumber, "", "", ACTION_TYPE.MOBILE.name(), "");
      }
    });
  }

  public final void showCodePanel() {
    showSheetPanel(selrivoCodeContentLayout);
    // The code panel asks for the help's code before any change and serves both modes; the
    // description names the help.
    selrivoCodeDesc.setText(getString(R.string.my_code_description, helpProfile.getDhelpname()));
    CommonUtility.showKeyboard(DailyHelpProfileEnhancedActivity.this, codeEditPinView);
    codeEditPinView.setText("");
    codeHelperErrorText.setVisibility(View.GONE);
    selrivoCodeVerifyDetailsBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String otp = CommonUtility.getText(codeEditPinView);
        // An empty code is caught here without sending a request.
        if (TextUtils.isEmpty(otp)) {
          codeHelperErrorText.setVisibility(View.VISIBLE);
          codeHelperErrorText.setText(getString(R.string.enter_verification_code));
          return;
        }
        savePropertyForMetrics4("my daily help", CommonUtility.getProfileEventProperties("verify details", CommonUtility.formatHelpType(helpProfile.getDhelptypename()), "Profile", null, null));
        otpCode = otp;
        // Success comes on verifyOtpSuccessObserver and failure on verifyErrorObserver; no slot
        // list is sent with this check.
        pendingRequest = REQUEST_TAG.VERIFY_REQUEST;
        String actionType = isMobileMode ? ACTION_TYPE.MOBILE.name() : ACTION_TYPE.FREE_SLOTS.name();
        dialogProgressBar.setVisibility(View.VISIBLE);
        viewModel.verifyPasscode(helpProfile.getDhelpid(), otp, actionType, "");
      }
    });
  }

  public final void showTimeSlotPanel() {
    showSheetPanel(timeSlotContentLayout);
    // Each opening starts with no slot chosen and the save button disabled, whatever the profile
    // currently holds.
    slotsUtil.resetTimeSlots();
    showSelectedB.setEnabled(false);
    showSelectedB.setBackgroundResource(R.drawable.bg_save_slots_enabled);
    timeSlotAdapter = new TimeSlotAdapter(this, slotsUtil.timeSlots);
    expandableList.setAdapter(timeSlotAdapter);
    expandableList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        Log.debug(TAG, "pos: " + pos);
        // Each tap toggles one slot; the save button is then enabled only while at least one slot
        // is selected.
        boolean isCurrentlySelected = slotsUtil.timeSlots.get(pos).isSelected();
        Log.debug(TAG, "isCurrentlySelected: " + isCurrentlySelected);
        if (isCurrentlySelected) {
          slotsUtil.timeSlots.get(pos).setSelected(false);
        } else {
          slotsUtil.timeSlots.get(pos).setSelected(true);
        }
        timeSlotAdapter.notifyDataSetChanged();
        boolean availability = false;
        for (TimeSlot slot : slotsUtil.timeSlots) {
          if (slot.isSelected()) {
            availability = true;
            break;
          }
        }

        if (!availability) {
          showSelectedB.setEnabled(false);
          showSelectedB.setBackgroundResource(R.drawable.bg_save_slots_enabled);
        } else {
          showSelectedB.setEnabled(true);
          showSelectedB.setBackgroundResource(R.drawable.bg_show_selected);
        }
      }
    });
    showSelectedB.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ArrayList selectedSlot = slotsUtil.getSelectionSummary();
        // Element 1 of getSelectionSummary is the string sent as the slot list.
        selectedSlots = (String) selectedSlot.get(1);
        dialogProgressBar.setVisibility(View.VISIBLE);
        // Both paths tag the request UPDATE_SLOTS_REQUEST but answer on different LiveData:
        // verifyPasscode on passcodeResponse, updateDailyHelpDetails on otpResponse; both success
        // handlers store the slots and collapse the sheet.
        if (isSlotUpdate) {
          pendingRequest = REQUEST_TAG.UPDATE_SLOTS_REQUEST;
          viewModel.verifyPasscode(helpProfile.getDhelpid(), otpCode, ACTION_TYPE.FREE_SLOTS.name(), selectedSlots);
        } else {
          pendingRequest = REQUEST_TAG.UPDATE_SLOTS_REQUEST;
          viewModel.updateDailyHelpDetails(helpProfile.getDhelpid(), helpProfile.getDhelpmobile(), otpCode, verificationId, ACTION_TYPE.FREE_SLOTS.name(), selectedSlots);
        }
      }
    });
  }

  public final void showProgressbar(String message, boolean visible, boolean click) {
    Log.debug(TAG, "showProgressbar:");
    // With visible true, a null message shows the spinner and a message shows the error view;
    // click then picks the backdrop, transparent for true and white for false, overriding the
    // colour set just before.
    if (visible) {
      if (null == message) {
        errorMessageLayout.setVisibility(View.GONE);
        progressLoaderNotify.setVisibility(View.VISIBLE);
        layoutLoaderCL.setBackgroundColor(getResources().getColor(R.color.transparent));
      } else {
        errorMessageLayout.setVisibility(View.VISIBLE);
        progressLoaderNotify.setVisibility(View.GONE);
        errorMessageView.setText(message);
        layoutLoaderCL.setBackgroundColor(getResources().getColor(R.color.transparent));
      }
      if (click) {
        layoutLoaderCL.setBackgroundColor(getResources().getColor(R.color.transparent));
      } else {
        layoutLoaderCL.setBackgroundColor(getResources().getColor(R.color.white));
      }
      layoutLoaderCL.setVisibility(View.VISIBLE);
    } else {
      // Hiding leaves errorMessageLayout as it was; the next visible call with a null message
      // hides it.
      layoutLoaderCL.setVisibility(View.GONE);
      progressLoaderNotify.setVisibility(View.GONE);
    }
    if (layoutLoaderCL.getVisibility() == View.VISIBLE) {
      Log.debug(TAG,"showProgressbarVISIBLE:");
    } else {
      Log.debug(TAG,"showProgressbarGONE:");
    }
  }
}
