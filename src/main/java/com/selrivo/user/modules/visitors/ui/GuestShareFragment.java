/*
 * Shows a guest's invitation and shares it as a rendered card image or as plain text. `onCreate`
 * loads `invitations` and `flat` from saved state or from the arguments. `onCreateView` binds the
 * views and, when exactly one invitation is present, shows its passcode and sets up the share tap.
 * After the view exists, a global-layout listener fills the hidden card layout with an HTML
 * message once, captures it into `cardBitmap` and shows it. The share tap builds `shareText` and
 * calls `shareInvite`, which sends the bitmap through the view model when one exists and otherwise
 * opens a text chooser. `onDestroyView` recycles the bitmap and unbinds the views.
 */
package com.selrivo.user.modules.visitors.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel;
import com.selrivo.user.common.ui.CommonBaseFragment;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.visitors.entity.Invitation;
import com.selrivo.user.modules.visitors.ui.viewmodels.GuestShareViewModel;
import com.selrivo.user.modules.visitors.ui.viewmodels.VisitorViewModelFactory;
import com.selrivo.user.utilities.BusinessException;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class GuestShareFragment extends CommonBaseFragment {

    /**
     * One shared instance, so `onActivityCreated` can remove it before observing again and never
     * register it twice.
     */
    public final Observer<File> fileObserver = new GuestShareFileObserver();

    @BindView(R.id.parent)
    CoordinatorLayout parent;
    @BindView(R.id.progress_bar_container)
    RelativeLayout progressBarLayout;
    @BindView(R.id.share)
    ConstraintLayout share;
    @BindView(R.id.view_to_bitmap_layout)
    RelativeLayout viewToBitmapLayout;
    @BindView(R.id.passcode_text)
    TextView passcodeText;
    @BindView(R.id.share_bitmap_display)
    ImageView shareBitmapDisplay;
    @BindView(R.id.closeCL)
    ImageView closeCL;
    public Unbinder unbinder;
    /**
     * Only the first entry is ever read. `onCreate` may replace this list with `null` if the
     * bundle key is absent, which is why `onCreateView` checks for `null`.
     */
    public ArrayList<Invitation> invitations = new ArrayList<>();
    public String sharePasscode;
    /**
     * Rebuilt on each share tap and written to saved state, so a permission result can resend the
     * last text built.
     */
    public StringBuilder shareText = new StringBuilder("");
    public GuestShareViewModel viewModel;
    public NavigationViewModel navigationViewModel;
    /**
     * Context for colours and sharing. It is refreshed in `onAttach`, `onActivityCreated` and
     * `onCreateView`.
     */
    public Activity activity11;
    public Flat flat;
    /**
     * Used as the index of the first invitation.
     */
    public static final int NONE = 0;
    /**
     * Makes the layout listener render the card only once per view. It is reset in `onCreateView`
     * and `onDestroyView`.
     */
    public boolean bitmapGenerated;
    /**
     * While this is null, `shareInvite` falls back to text-only sharing.
     */
    public Bitmap cardBitmap;

    /**
     * Appends " on <date>" or a " between ..." range to the builder. The inputs are epoch seconds,
     * and `useBold` wraps the date part in `<b>` tags for `Html.fromHtml`.
     */
    public static void appendDateRange(GuestShareFragment guestShareFragment, long longStartTime, long longEndTime, StringBuilder stringBuilder, boolean useBold) {
        Date startDate = new Date();
        Date endDate = new Date();
        // Converts seconds to milliseconds. For example, 1700000000 becomes 1700000000000, which
        // fits easily in a `long`.
        long startTime = longStartTime * 1000;
        long endTime = longEndTime * 1000;
        // When start and end are equal, only a day is written, for example " on 14 Nov", with no
        // times.
        if (startTime == endTime) {
            // This day format uses the default locale, while the time formats below pin
            // `Locale.ENGLISH`.
            SimpleDateFormat s = new SimpleDateFormat("dd MMM");
            Date d = new Date();
            d.setTime(startTime);
            stringBuilder.append(" on ");
            if (useBold)
                stringBuilder.append("<b>").append(s.format(d)).append("</b>");
            else
                stringBuilder.append(s.format(d));
        } else {
            startDate.setTime(startTime);
            endDate.setTime(endTime);
            CalendarDay valFrom = CalendarDay.from(new java.util.Date(startTime));
            CalendarDay valTo = CalendarDay.from(new java.util.Date(endTime));
            // This branch runs only when both converted days equal CalendarDay.today(). The date and
            // the time window are then wrapped in one bold span.
            if (CalendarDay.today().equals(valFrom) && CalendarDay.today().equals(valTo)) {
                stringBuilder.append(" on ");
                SimpleDateFormat s = new SimpleDateFormat("dd MMM");
                if (useBold)
                    stringBuilder.append("<b>").append(s.format(startDate));
                else
                    stringBuilder.append(s.format(startDate));
                // Produces text like " on 14 Nov, between 10:00 AM - 11:00 AM". With `useBold`,
                // everything from the date to the end of the range sits inside one bold span.
                stringBuilder.append(", between ");
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                stringBuilder.append(sdf.format(startDate) + " - " + sdf.format(endDate));
                if (useBold)
                    stringBuilder.append("</b>");
            } else {
                // When the range is not today, both ends carry their day, as in " between 10:00
                // AM, 14 Nov - 11:00 AM, 15 Nov". The bold tag opens before the leading space.
                if (useBold)
                    stringBuilder.append("<b>");
                stringBuilder.append(" between ");
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a, dd MMM", Locale.ENGLISH);
                stringBuilder.append(sdf.format(startDate) + " - " + sdf.format(endDate));
                if (useBold)
                    stringBuilder.append("</b>");
            }
        }
    }

    /**
     * Shares the card image with the invite id and text through the view model when a bitmap
     * exists. Otherwise it sends `inviteShareText` alone as a plain-text send intent.
     */
    public final void shareInvite(Activity a, String inviteId, String inviteShareText) {
        if (cardBitmap != null)
            viewModel.shareInviteCard(a, cardBitmap, inviteId, inviteShareText);
        else {
            Intent i = new Intent("android.intent.action.SEND");
            i.putExtra("android.intent.extra.TEXT", inviteShareText);
            i.setType("text/*");
            // Flag value 1 is `FLAG_GRANT_READ_URI_PERMISSION`.
            i.addFlags(1);
            a.startActivity(Intent.createChooser(i, "Share using"));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity11 = getActivity();
        // This view model is scoped to the fragment and built by the visitor factory. Adding it as
        // a lifecycle observer lets it follow the fragment's lifecycle events.
        viewModel = new ViewModelProvider(this, VisitorViewModelFactory.INSTANCE).get(GuestShareViewModel.class);
        getLifecycle().addObserver(viewModel);
        // Scoped to the activity, so this instance is shared with other fragments of the same
        // activity.
        navigationViewModel = new ViewModelProvider(requireActivity()).get(NavigationViewModel.class);
        // LiveData rejects the same observer under a different owner. The view lifecycle owner
        // changes each time the view is recreated, so the old registration must be removed first.
        viewModel.shareFile.removeObserver(fileObserver);
        viewModel.shareFile.observe(getViewLifecycleOwner(), fileObserver);
    }

    @Override
    public void onAttach(@NonNull Activity activ) {
        super.onAttach(activ);
        activity11 = activ;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.debug("GuestShareFragment", "onCreate");
        // Saved state takes priority over the arguments. `sharePasscode` and `shareText` are
        // restored only from saved state.
        if (savedInstanceState != null) {
            invitations = savedInstanceState.getParcelableArrayList("inviteInfo");
            sharePasscode = savedInstanceState.getString("inviteSharePasscode");
            // `onSaveInstanceState` always writes this key, so the string exists when state is
            // restored.
            shareText = new StringBuilder(savedInstanceState.getString("inviteShareText"));
            flat = savedInstanceState.getParcelable("flat");
        } else if (getArguments() != null) {
            invitations = getArguments().getParcelableArrayList("inviteInfo");
            flat = getArguments().getParcelable("flat");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Log.debug("GuestShareFragment", "onCreateView");
        if (getActivity() != null)
            activity11 = getActivity();
        View view = inflater.inflate(R.layout.fragment_guest_share_invite, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Lets the layout listener attached in `onViewCreated` render a card for this new view.
        bitmapGenerated = false;
        closeCL.setOnClickListener(new VisitorActionClickListener(2, GuestShareFragment.this));
        if (invitations != null && invitations.size() > 0) {
            Log.debug("GuestShareFragment", invitations.toString());
            // With more than one invitation, the passcode text and the share tap are left unset.
            if (invitations.size() == 1) {
                sharePasscode = invitations.get(0).getPasscode();
                if (sharePasscode != null) {
                    // When `getIsMulti` is 1 the text reads "Frequent entry Code for"; any other
                    // value gives "Entry Code created for".
                    String prefix = invitations.get(0).getIsMulti() == 1 ? "Frequent entry Code for " + invitations.get(0).getName() + " : " : "Entry Code created for " + invitations.get(0).getName() + " : ";
                    String message = prefix.concat(sharePasscode);
                    // The colour span covers only the passcode. For example, the prefix "Entry
                    // Code created for Guest : " is 31 characters, so "1234" gets the span 31 to
                    // 35.
                    int start = prefix.length();
                    int end = message.length();
                    int color = ContextCompat.getColor(activity11, R.color.mg_red_dark);
                    SpannableString spannable = new SpannableString(message);
                    // `SPAN_EXCLUSIVE_INCLUSIVE` also colours any text later inserted at the
                    // span's end.
                    spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    passcodeText.setText(spannable);
                    share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Without a flat there is no location or society type to use, so the
                            // tap does nothing, including tracking.
                            if (flat == null)
                                return;
                            // Started fresh on each tap, so repeated taps do not pile up text.
                            shareText = new StringBuilder("");
                            shareText.append(AppController.getInstance().userProfile.getName());
                            // For a single visit the day comes from the first source available:
                            // `appendDateRange` when both times are non-zero, else the end time
                            // when the date string is empty, else the stored date string.
                            if (invitations.get(NONE).getIsMulti() == 0) {
                                shareText.append(" has invited you using visitorpass.example");
                                if (invitations.get(NONE).getStartTime() != 0
                                        && invitations.get(NONE).getEndTime() != 0)
                                    appendDateRange(GuestShareFragment.this, invitations.get(NONE).getStartTime(), invitations.get(NONE).getEndTime(), shareText, false);
                                else if (TextUtils.isEmpty(invitations.get(NONE).getDate())) {
                                    shareText.append(" on ");
                                    SimpleDateFormat s = new SimpleDateFormat("dd MMM");
                                    // The end time is in seconds and is multiplied by 1000 for
                                    // `Date`.
                                    Date d = new Date(invitations.get(NONE).getEndTime() * 1000);
                                    shareText.append(s.format(d));
                                } else {
                                    shareText.append(" on ");
                                    shareText.append(invitations.get(NONE).getDate());
                                }
                                // A society type of "BUSINESS" sends the guest to the Kiosk. Every
                                // other type says gate.
                                if ("BUSINESS".equals(flat.getSocietyType()))
                                    shareText.append(". Please use " + invitations.get(0).getPasscode() + " as entry code at Kiosk.");
                                else
                                    shareText.append(". Please use " + invitations.get(0).getPasscode() + " as entry code at gate.");
                            } else {
                                shareText.append(" has invited you using visitorpass.example");
                                if ("BUSINESS".equals(flat.getSocietyType()))
                                    shareText.append(". Please use " + invitations.get(0).getPasscode() + " as entry code at Kiosk.");
                                else
                                    shareText.append(". Please use " + invitations.get(0).getPasscode() + " as entry code at gate.");

                            }
                            // Ends the text with the place as "latitude,longitude" after the
                            // `find_our_place` string.
                            shareText.append(getString(R.string.find_our_place) + flat.getLatitude() + "," + flat.getLongitude());
                            // The share step needs an activity. The tracking and metric calls
                            // below run either way.
                            if (activity11 != null)
                                shareInvite(activity11, invitations.get(0).getInviteid(), shareText.toString());
                            viewModel.trackScreen("SCREEN_INVITESHARE");
                            AppController.getInstance().postMetric("share_invite");
                            AppController.getInstance().logEvent("share_invite", "share_dialog", "mg_visitorsPage");
                        }
                    });
                }
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bitmap belongs to this view, so it is freed here. A new one is rendered for the next
        // view because `bitmapGenerated` is reset.
        if (cardBitmap != null) {
            cardBitmap.recycle();
            cardBitmap = null;
        }
        bitmapGenerated = false;
        // Nulls every bound view field through the generated binding.
        unbinder.unbind();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        com.lyokone.location.SharedHelpers.logValue("onRequestPermissionsResult: ", requestCode, "GuestShareFragment");
        // Request codes 97 and 197 are handled the same way, and other codes are ignored.
        switch (requestCode) {
            case 97:
            case 197:
                // If permission is granted, the last built `shareText` is resent with the invite
                // id. If it is denied, the same text goes out with a null invite id.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (activity11 != null)
                        shareInvite(activity11, invitations.get(0).getInviteid(), shareText.toString());
                } else {
                    Log.debug("GuestShareFragment", "onRequestPermissionsResult: dismiss");
                    if (activity11 != null)
                        shareInvite(activity11, null, shareText.toString());
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        // These keys match the ones `onCreate` reads back.
        state.putParcelable("flat", flat);
        state.putParcelableArrayList("inviteInfo", invitations);
        state.putString("inviteSharePasscode", sharePasscode);
        state.putString("inviteShareText", shareText.toString());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Global layout callbacks fire on every layout pass. The card can only be captured once
        // the layout has a size, which is why the work happens here rather than right after
        // inflation.
        viewToBitmapLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!bitmapGenerated) {
                    // `bitmapGenerated` is set even when these checks fail, so the card is not
                    // retried until a new view is created.
                    if (viewToBitmapLayout != null && flat != null && invitations != null && !invitations.isEmpty()) {
                        StringBuilder messageMain = new StringBuilder("");
                        String first = AppController.getAppContext().getString(R.string.share_invite_main);
                        String second = AppController.getAppContext().getString(R.string.update_passcode_app);
                        // For "BUSINESS" societies, both card lines switch to the business
                        // strings.
                        if ("BUSINESS".equals(flat.getSocietyType())) {
                            second = AppController.getAppContext().getString(R.string.update_passcode_kiosk);
                            first = AppController.getAppContext().getString(R.string.share_biz_invite_main);

                        }
                        // For a frequent guest, the first line becomes `add_frequent_guest`
                        // (`share_biz_invite_main` for business), and the message gives a bold "dd
                        // MMM yyyy to dd MMM yyyy" range.
                        if (invitations.get(0).getIsMulti() == 1) {
                            first = AppController.getAppContext().getString(R.string.add_frequent_guest);
                            if ("BUSINESS".equals(flat.getSocietyType()))
                                first = AppController.getAppContext().getString(R.string.share_biz_invite_main);
                            second = AppController.getAppContext().getString(R.string.update_passcode_frequent);
                            messageMain.append("<b>" + AppController.getInstance().userProfile.getName() + "</b>");
                            messageMain.append(" has added you as a frequent guest to visit ");
                            // Business invites name only the society. Others show "building flat,
                            // society".
                            if ("BUSINESS".equals(flat.getSocietyType()))
                                messageMain.append("<b>" + flat.getSocietyName() + "</b>");
                            else
                                messageMain.append("<b>" + flat.getBuildingName() + " " + flat.getFlatName() + ", " + flat.getSocietyName() + "</b>");
                            messageMain.append(" from ");
                            SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy");
                            messageMain.append("<b>" + format.format(new Date(invitations.get(NONE).getStartTime() * 1000)) + " to ");
                            messageMain.append(format.format(new Date(invitations.get(0).getEndTime() * 1000)) + "</b>");
                        } else {
                            messageMain.append("<b>" + AppController.getInstance().userProfile.getName() + "</b>");
                            messageMain.append(" has invited you to ");
                            if ("BUSINESS".equals(flat.getSocietyType()))
                                messageMain.append("<b>" + flat.getSocietyName() + "</b>");
                            else
                                messageMain.append("<b>" + flat.getBuildingName() + " " + flat.getFlatName() + ", " + flat.getSocietyName() + "</b>");

                            // Picks the day the same way as the share text, but with " On " and
                            // bold markup.
                            if (invitations.get(NONE).getStartTime() != 0
                                    && invitations.get(NONE).getEndTime() != 0)
                                appendDateRange(GuestShareFragment.this, invitations.get(NONE).getStartTime(), invitations.get(NONE).getEndTime(), messageMain, true);
                            else if (TextUtils.isEmpty(invitations.get(NONE).getDate())) {
                                messageMain.append(" On ");
                                SimpleDateFormat s = new SimpleDateFormat("dd MMM");
                                Date d = new Date(invitations.get(NONE).getEndTime() * 1000);
                                messageMain.append("<b>" + s.format(d) + "</b>");
                            } else {
                                messageMain.append(" On ");
                                messageMain.append("<b>" + invitations.get(NONE).getDate() + "</b>");
                            }
                        }
                        View cardLayout = viewToBitmapLayout;
                        String inviteId = invitations.get(NONE).getInviteid();
                        String passcode = invitations.get(NONE).getPasscode();
                        String message = messageMain.toString();
                        // The card is filled and captured only when the first invitation has an
                        // invite id.
                        if (inviteId != null && cardLayout != null) {
                            TextView passcodeView = cardLayout.findViewById(R.id.passcode_view);
                            TextView messageView = cardLayout.findViewById(R.id.message_view_2);
                            passcodeView.setText(passcode);
                            // `Html.fromHtml` turns the `<b>` tags built above into bold spans.
                            messageView.setText(Html.fromHtml(message));
                            ((TextView) cardLayout.findViewById(R.id.guest_card_second_line)).setText(second);
                            ((TextView) cardLayout.findViewById(R.id.guest_card_first_line)).setText(first);
                            // A null result means the layout had no usable size. The user is asked
                            // to retry and no preview is shown.
                            cardBitmap = getBitmapFromView(cardLayout);
                            if (cardBitmap == null) {
                                CommonUtility.showToast("Something went wrong while creating invite card, please retry.");
                            } else
                                shareBitmapDisplay.setImageBitmap(cardBitmap);
                        }
                    }
                    bitmapGenerated = true;
                }
            }
        });
    }

    // Renders the invite card layout into a bitmap, falling back to measured size when not laid out yet
    private Bitmap getBitmapFromView(View layout) {
        int width = layout.getWidth();
        int height = layout.getHeight();
        Log.debug("GuestShareFragment", "getBitmapFromView: height: " + height + " width: " + width);
        // Falls back to the measured size when the view has not been laid out yet.
        if (height <= 0) {
            height = layout.getMeasuredHeight();
            com.lyokone.location.SharedHelpers.logValue("getBitmapFromView measured height: ", height, "GuestShareFragment");
        }
        if (width <= 0) {
            width = layout.getMeasuredWidth();
            com.lyokone.location.SharedHelpers.logValue("getBitmapFromView measured width: ", width, "GuestShareFragment");
        }
        // For example, a width of 0 and a height of 0 log an error and return null instead of
        // calling `createBitmap`.
        if (height == 0 || width == 0) {
            Log.error("GuestShareFragment", "invalid dimension for bitmap",
                    new BusinessException(androidx.compose.foundation.StringConcat.concat("invalid dimension for bitmap width: ",
                            width, " height: ", height)));
            return null;
        }
        // `RGB_565` has no alpha channel, so areas left unpainted are not transparent.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = layout.getBackground();
        if (background != null) {
            background.draw(canvas);
        } else {
            // -1 as an ARGB int is opaque white, used when the layout has no background.
            canvas.drawColor(-1);
        }
        layout.draw(canvas);
        return bitmap;
    }
}
