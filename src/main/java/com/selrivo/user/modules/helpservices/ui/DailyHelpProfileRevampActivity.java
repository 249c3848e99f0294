/*
 * Shows one daily help's profile and drives the edits made in its bottom sheet. onCreate takes
 * helpId from saved state or the intent, registers the view-model observers and asks for the
 * active flat. The activeFlat observer calls refreshProfile(false), and the result reaches the
 * helpProfile observer, which stores the profile, renders it through showProfile and posts any
 * pendingAction. Mobile and free-slot edits run a send step and then a verify step, told apart by
 * requestTag. Successful verify and save results reload the profile without the progress overlay.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selrivo.user.R;
import com.selrivo.user.common.ui.MgBaseActivity;
import com.selrivo.user.databinding.ActivityDailyHelpProfileRevampBinding;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.helpservices.entity.HelpProfilePojo;
import com.selrivo.user.modules.helpservices.ui.viewmodel.HelpProfileViewModel;
import com.selrivo.user.modules.helpservices.ui.viewmodel.HelpServicesViewModelFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.GlideApp;
import com.selrivo.user.utilities.LocalHelpsUtil;
import com.selrivo.user.utilities.logging.Log;

/**
 * Profile of a daily help for flats without the passport service (dailyhelp/detail). Its clicks,
 * observers, timers and animations live in DailyHelpProfileClickListener,
 * DailyHelpMessageObserver, DailyHelpProfileDeferredAction, DailyHelpBottomSheetCallback,
 * ResendCountDownTimer, PhoneNumberTextWatcher, TimeSlotItemClickListener and
 * ProgressBarAnimatorListener; the bottom sheet edits the help's mobile and free slots.
 */
public class DailyHelpProfileRevampActivity extends MgBaseActivity {
    private static final String TAG = "DailyHelpProfileRevampActivity";

    public static int initialPosition;

    /**
     * Tells the otpResponse observer whether a response answers a send or a verify.
     */
    public enum REQUEST_TAG {SEND_REQUEST, VERIFY_REQUEST}

    public enum ACTION_TYPE {MOBILE, FREE_SLOTS}

    public enum MOBILENUMBERSTATUS {VERIFIED}

    public ActivityDailyHelpProfileRevampBinding binding;
    public HelpProfileViewModel viewModel;
    public HelpProfilePojo helpProfile;
    public String helpId;
    public String entrySource;
    /**
     * Non-null only when the intent asks to open rating. While it is set, it is posted after each
     * non-null profile arrives.
     */
    public Runnable pendingAction;
    public REQUEST_TAG requestTag;
    public String newMobileNumber;
    public String newPhoneNumber;
    /**
     * Overwritten by each send response, so only the latest sent OTP's id is kept.
     */
    public String otpReference;
    public String selectedFreeSlots;
    /**
     * Chooses which OTP panel a send response opens: the mobile panel with a resend countdown, or
     * the free-slots panel. showMobileVerification sets it true.
     */
    public boolean isMobileUpdate;
    public boolean isExpanded;
    /**
     * Set from the profile's isNotify flag whenever the profile is shown, then flipped locally on
     * each dailyHelp success without a reload.
     */
    public boolean notificationsEnabled;
    public Flat flat;
    public BottomSheetBehavior<View> bottomSheetBehavior;
    /**
     * The grid adapter is given timeSlotsUtil.timeSlots once in onCreate, and showTimeSlots resets
     * and fills the slots before notifying it.
     */
    public final LocalHelpsUtil timeSlotsUtil = new LocalHelpsUtil();
    public TimeSlotAdapter timeSlotAdapter;
    /**
     * Only one countdown is kept: a new send cancels the old timer before starting another, and
     * onDestroy cancels it.
     */
    public ResendCountDownTimer resendTimer;
    public final View.OnClickListener nameClickListener = new DailyHelpProfileClickListener(this, -1);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDailyHelpProfileRevampBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // After recreation the profile is restored along with helpId, so null checks such as the
        // one in showRatingSheet pass before the reload finishes.
        if (savedInstanceState != null) {
            helpId = savedInstanceState.getString("helpid");
            helpProfile = savedInstanceState.getParcelable("mHelpProfile");
        } else {
            helpId = intent.getStringExtra("helpid");
        }
        // Rating is deferred until a profile has loaded. The action is posted from the helpProfile
        // observer, not run here.
        if (intent.getBooleanExtra("OPEN_RATE_NOW", false)) {
            pendingAction = new DailyHelpProfileDeferredAction(this, 1);
        }
        // Fills the heading at once with the name from the intent. showProfile later overwrites it
        // with the loaded name.
        binding.nameHeading.setText(CommonUtility.formatName(intent.getStringExtra("profile_name")));

        viewModel = new ViewModelProvider(this, HelpServicesViewModelFactory.INSTANCE).get(HelpProfileViewModel.class);
        // Makes the view model a lifecycle observer, so it receives this activity's lifecycle
        // events.
        getLifecycle().addObserver(viewModel);
        // Every profile response hides the progress, even a null one. Only a non-null profile
        // replaces helpProfile and is rendered.
        viewModel.helpProfile.observe(this, profile -> {
            hideProgress();
            if (profile != null) {
                helpProfile = profile;
                showProfile();
                if (pendingAction != null) {
                    // Posting runs the deferred action on a later main-thread turn, after
                    // showProfile has updated the views.
                    binding.nameHeading.post(pendingAction);
                }
            }
        });
        // Each error stream goes to DailyHelpMessageObserver, and the number picks its handling: 0
        // for the profile load, 1 for notifications, and 2 shared by every edit-flow failure.
        viewModel.helpProfileError.observe(this, new DailyHelpMessageObserver(this, 0));
        viewModel.notificationStatusError.observe(this, new DailyHelpMessageObserver(this, 1));
        viewModel.otpError.observe(this, new DailyHelpMessageObserver(this, 2));
        viewModel.passcodeError.observe(this, new DailyHelpMessageObserver(this, 2));
        viewModel.updateNumberFailure.observe(this, new DailyHelpMessageObserver(this, 2));
        viewModel.numberCorrectFailure.observe(this, new DailyHelpMessageObserver(this, 2));
        viewModel.timeSlotsFailure.observe(this, new DailyHelpMessageObserver(this, 2));
        // The success payload is not read; the stored flag is flipped.
        viewModel.dailyHelp.observe(this, dhelp -> {
            showProgressDialog(null, false);
            notificationsEnabled = !notificationsEnabled;
            binding.imageThird.setImageResource(notificationsEnabled ? R.drawable.ic_notify_on : R.drawable.ic_notify_off);
            CommonUtility.showSuccessToast(notificationsEnabled ? "Notifications turned on successfully." : "Notifications turned off successfully.");
        });
        // Both halves of the OTP exchange arrive here; a null response only hides the progress.
        viewModel.otpResponse.observe(this, response -> {
            hideProgress();
            if (response == null) {
                return;
            }
            if (requestTag == REQUEST_TAG.SEND_REQUEST) {
                // The reference of a sent OTP goes back with the typed code.
                otpReference = response.getVerificationId();
                // A mobile edit gets the mobile OTP panel with a fresh resend countdown; a
                // free-slot edit gets its own OTP panel with no timer.
                if (isMobileUpdate) {
                    showSection(binding.bottomSheet.mobileOtpLayout);
                    // Cancelling first keeps a single countdown running when the OTP is resent.
                    if (resendTimer != null) {
                        resendTimer.cancel();
                    }
                    resendTimer = new ResendCountDownTimer(this, binding.bottomSheet.resendTimer, binding.bottomSheet.resendButton);
                    resendTimer.start();
                } else {
                    showSection(binding.bottomSheet.freeSlotsOtpLayout);
                }
            } else {
                // Any tag other than SEND_REQUEST, null included, is treated as a finished verify:
                // the sheet collapses and the profile reloads quietly.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                refreshProfile(true);
            }
        });
        // A passcode result ends the edit the same way as a verified OTP.
        viewModel.passcodeResponse.observe(this, response -> {
            hideProgress();
            if (response != null) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                refreshProfile(true);
            }
        });
        // A successful number update opens the mobile OTP panel instead of closing the sheet.
        viewModel.updateNumberSuccess.observe(this, response -> {
            hideProgress();
            if (response != null) {
                showSection(binding.bottomSheet.mobileOtpLayout);
            }
        });
        // The profile reloads here, but the sheet is left in its current state.
        viewModel.numberCorrectSuccess.observe(this, response -> {
            hideProgress();
            if (response != null) {
                refreshProfile(true);
            }
        });
        viewModel.timeSlotsSuccess.observe(this, response -> {
            hideProgress();
            if (response != null) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                refreshProfile(true);
            }
        });
        // The flat supplies the phone watcher's country id and starts the first load with
        // progress. A null flat still loads, with a null country id.
        viewModel.activeFlat.observe(this, activeFlat -> {
            flat = activeFlat;
            binding.phoneBottomSheet.phoneNumberInput.addTextChangedListener(
                    new PhoneNumberTextWatcher(this, activeFlat == null ? null : activeFlat.getCountryId()));
            refreshProfile(false);
        });
        // The first profile load waits on this: refreshProfile(false) runs from the activeFlat
        // observer.
        viewModel.loadActiveFlat();
        viewModel.trackScreenVisit("SCREEN_DHELPSCREENVISITED");

        // The observers above call setState on this behavior, so it has to be set before any of
        // them runs.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.getRoot());
        bottomSheetBehavior.addBottomSheetCallback(new DailyHelpBottomSheetCallback(this));
        // Binds the adapter to timeSlotsUtil's list; showTimeSlots changes that list and notifies
        // this adapter.
        timeSlotAdapter = new TimeSlotAdapter(this, timeSlotsUtil.timeSlots);
        binding.bottomSheet.timeSlotsGrid.setAdapter(timeSlotAdapter);
        binding.bottomSheet.timeSlotsGrid.setOnItemClickListener(new TimeSlotItemClickListener(this));

        binding.backImage.setOnClickListener(v -> finish());
        binding.nameHeading.setOnClickListener(nameClickListener);
        // The number given to each DailyHelpProfileClickListener selects one action inside that
        // listener. One class serves both the page and the bottom-sheet buttons.
        binding.emptyText.setOnClickListener(new DailyHelpProfileClickListener(this, 1));
        binding.reviewTitle.setOnClickListener(new DailyHelpProfileClickListener(this, 2));
        binding.statusText.setOnClickListener(new DailyHelpProfileClickListener(this, 4));
        binding.callImage.setOnClickListener(new DailyHelpProfileClickListener(this, 5));
        binding.phoneText.setOnClickListener(new DailyHelpProfileClickListener(this, 11));
        binding.profileImage.setOnClickListener(new DailyHelpProfileClickListener(this, 16));
        binding.shareImage.setOnClickListener(new DailyHelpProfileClickListener(this, 17));
        binding.cardFirst.setOnClickListener(new DailyHelpProfileClickListener(this, 18));
        binding.cardSecond.setOnClickListener(new DailyHelpProfileClickListener(this, 19));
        binding.cardThird.setOnClickListener(v -> showAttendanceSheet());
        binding.cardFourth.setOnClickListener(new DailyHelpProfileClickListener(this, 0));
        binding.imageFirst.setOnClickListener(new DailyHelpProfileClickListener(this, 3));
        binding.imageSecond.setOnClickListener(new DailyHelpProfileClickListener(this, 13));
        binding.imageThird.setOnClickListener(new DailyHelpProfileClickListener(this, 21));
        binding.actionCard.setOnClickListener(v -> showRatingSheet());
        binding.bottomSheet.closeButton.setOnClickListener(new DailyHelpProfileClickListener(this, 20));
        binding.bottomSheet.sendFreeSlotsOtpButton.setOnClickListener(new DailyHelpProfileClickListener(this, 6));
        binding.bottomSheet.verifyFreeSlotsOtpButton.setOnClickListener(new DailyHelpProfileClickListener(this, 7));
        binding.bottomSheet.saveSlotsButton.setOnClickListener(new DailyHelpProfileClickListener(this, 8));
        binding.bottomSheet.verifyCodeButton.setOnClickListener(new DailyHelpProfileClickListener(this, 9));
        binding.bottomSheet.sendMobileOtpButton.setOnClickListener(new DailyHelpProfileClickListener(this, 10));
        binding.bottomSheet.verifyMobileOtpButton.setOnClickListener(new DailyHelpProfileClickListener(this, 12));
        binding.bottomSheet.confirmMobileButton.setOnClickListener(new DailyHelpProfileClickListener(this, 14));
        binding.bottomSheet.submitNumberButton.setOnClickListener(new DailyHelpProfileClickListener(this, 15));
    }

    /**
     * Saves the profile whole so a recreated activity has it before its reload completes; it must
     * therefore stay Parcelable.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("helpid", helpId);
        outState.putParcelable("mHelpProfile", helpProfile);
    }

    /**
     * Any returning activity triggers a quiet reload, whatever its code or result, for example
     * attendance (1105) or reviews (1100).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        refreshProfile(true);
    }

    /** A rating submitted from the rating sheet (its primary flag): the profile is loaded again, as the enhanced profile does. */
    @Override
    public void onNetworkStatusChanged(boolean success) {
        if (success) {
            refreshProfile(true);
        }
    }

    /**
     * Cancels any running resend countdown before the activity goes away.
     */
    @Override
    public void onDestroy() {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }

    /** Loads the profile again; isUpdate keeps the current content on screen while it loads. */
    public final void refreshProfile(boolean isUpdate) {
        // Only a first load shows the progress; the helpProfile observer hides it on any response.
        if (!isUpdate) {
            showProgress();
        }
        viewModel.getDailyHelpProfile(helpId);
    }

    public final void showProgress() {
        showProgressDialog(null, true);
    }

    public final void hideProgress() {
        showProgressDialog(null, false);
    }

    public final void showProgressDialog(String message, boolean show, boolean transparent) {
        showProgressDialog(message, show);
    }

    /** Fills the header, ratings and contact rows from helpProfile. */
    public final void showProfile() {
        binding.nameHeading.setText(CommonUtility.formatName(helpProfile.getDhelpname()));
        binding.titleText.setText(helpProfile.getDhelptypename());
        binding.phoneText.setText(helpProfile.getDhelpmobile());
        // Only the string "1" turns notifications on; null or any other value means off.
        notificationsEnabled = "1".equals(helpProfile.getIsNotify());
        binding.imageThird.setImageResource(notificationsEnabled ? R.drawable.ic_notify_on : R.drawable.ic_notify_off);
        binding.statusText.setVisibility(helpProfile.getAdditionalInfo() != null ? View.VISIBLE : View.GONE);
        GlideApp.with(this).load(helpProfile.getDimage()).placeholder(R.drawable.profile_placeholder).error(R.drawable.profile_placeholder).into(binding.profileImage);
        // An empty slot string leaves the value text as it was.
        if (!TextUtils.isEmpty(helpProfile.getFreeslots())) {
            binding.valueText.setText(timeSlotsUtil.formatSelection(helpProfile.getFreeslots()));
        }
        // Each rating is multiplied by 20 for its bar. For example, a rating of 3.5 gives 70 and a
        // punctuality rating of 4 gives 80.
        animateProgress(0, toPercent(helpProfile.getRating()));
        animateProgress(1, helpProfile.getDhrPunctualRating() * 20);
        animateProgress(2, helpProfile.getDhrServiceRating() * 20);
        animateProgress(3, helpProfile.getDhrAtitudeRating() * 20);
    }

    /**
     * Null or unparsable text gives 0, and the cast truncates. For example, "4.26" times 20 is
     * about 85.2, which becomes 85.
     */
    private static int toPercent(String rating) {
        try {
            return rating == null ? 0 : (int) (Float.parseFloat(rating) * 20);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Animates bar number which (0 overall, 1 punctuality, 2 service, 3 attitude) from 0 to value
     * over 800 ms; ProgressBarAnimatorListener applies each frame.
     */
    private void animateProgress(int which, int value) {
        ValueAnimator animator = ValueAnimator.ofInt(0, value);
        animator.setDuration(800L);
        animator.addUpdateListener(new ProgressBarAnimatorListener(this, which));
        animator.start();
    }

    /**
     * Reads helpProfile with no null check, so it must run after a profile has loaded.
     */
    public final void showExpandedDetails() {
        binding.extraDetailsLayout.setVisibility(View.VISIBLE);
        binding.infoText.setText(helpProfile.getDhelptypename());
    }

    /** Shows one panel of the bottom sheet and hides the others. */
    public final void showSection(View section) {
        // Only one panel is visible at a time. A new panel added to the sheet must be listed here,
        // or it stays visible beside the others.
        View[] sections = {binding.bottomSheet.editMobileLayout, binding.bottomSheet.mobileOtpLayout,
                binding.bottomSheet.freeSlotsLayout, binding.bottomSheet.freeSlotsOtpLayout,
                binding.bottomSheet.verificationLayout};
        for (View view : sections) {
            view.setVisibility(view == section ? View.VISIBLE : View.GONE);
        }
        // Showing any panel also expands the sheet, so callers need not set its state.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public final void showTimeSlots() {
        // Resetting first clears what an earlier edit left. An empty slot string keeps the reset
        // state.
        timeSlotsUtil.resetTimeSlots();
        if (!TextUtils.isEmpty(helpProfile.getFreeslots())) {
            timeSlotsUtil.initServiceHours(helpProfile.getFreeslots());
        }
        timeSlotAdapter.notifyDataSetChanged();
        showSection(binding.bottomSheet.freeSlotsLayout);
    }

    public final void showMobileVerification() {
        // Marks the flow as a mobile edit, so the next send response opens the mobile OTP panel.
        isMobileUpdate = true;
        showSection(binding.bottomSheet.verificationLayout);
    }

    public final void showRatingSheet() {
        // Does nothing until a profile exists. Otherwise it adds the rating fragment with the
        // help's rater, id, name and image.
        if (helpProfile == null) {
            return;
        }
        addFragment(RateAndReviewRevampFragment.newInstance(helpProfile.getDhratinguser(), helpId,
                helpProfile.getDhelpname(), helpProfile.getDimage(), false), "RateAndReviewRevampFragment");
    }

    public final void showAttendanceSheet() {
        if (helpProfile == null) {
            return;
        }
        Intent intent = new Intent(this, DailyHelpAttendanceActivity.class);
        intent.putExtra("dhelpId", helpProfile.getDhelpid());
        intent.putExtra("dhelpName", helpProfile.getDhelpname());
        intent.putExtra("dhelptypename", helpProfile.getDhelptypename());
        intent.putExtra("dhelpPasscode", helpProfile.getPasscode());
        // hired is true when a hire date is set. Request code 1105 brings a reload through
        // onActivityResult on return.
        intent.putExtra("hired", !TextUtils.isEmpty(helpProfile.getHiredDate()));
        startActivityForResult(intent, 1105);
    }

    public final void openReviews() {
        Intent intent = new Intent(this, DailyHelpReviewsRevampActivity.class);
        // Passes the whole profile under "preApprove". Request code 1100 brings a reload on
        // return.
        intent.putExtra("preApprove", helpProfile);
        startActivityForResult(intent, 1100);
    }

    public final void showFullImage(int placeholder, String imageUrl) {
        // If no installed app can view the image, the error is logged and nothing else happens.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(imageUrl), "image/*");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.errorWithThrowable(TAG, e.getMessage(), e);
        }
    }

    public final void dialPhoneNumber(String phoneNumber) {
        // ACTION_DIAL only fills the dialer with the number and places no call, so no call
        // permission is needed. If no dialer exists, the error is logged.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.errorWithThrowable(TAG, e.getMessage(), e);
        }
    }
}
