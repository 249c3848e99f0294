/*
 * Drives a screen that lets the user switch intercom notifications for one flat on or off, send a
 * test notification and watch for its feedback. Settings come from IntercomStep1ViewModel through
 * LiveData observers registered in onActivityCreated, and each result or error redraws the same
 * views through showNotifyOff, showNotifyOn and showProgress. When the view model posts a
 * validation id, the fragment listens to that child under notification_feedback in Firebase
 * Realtime Database and arms a 60 second timeout; whichever comes first decides what statusText
 * shows. statusStep records what a tap on statusText does, and the flat and the start_notification
 * flag survive recreation through the saved instance state.
 */
package com.selrivo.user.modules.notifications.ui.eIntercom;

import android.animation.AnimatorSet;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.platform.NotificationHelper;
import com.selrivo.user.common.ui.CommonBaseFragment;
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel;
import com.selrivo.user.modules.dashboard.ui.viewmodels.DashboardViewModelFactory;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.notifications.entity.NotificationSettings;
import com.selrivo.user.modules.notifications.ui.viewmodel.IntercomStep1ViewModel;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.MediaPlayerHelper;
import com.selrivo.user.utilities.logging.Log;

/**
 * ButterKnife binds the view fields in onCreateView, so they are null before then; observers that
 * touch them are tied to the view lifecycle owner.
 */
public class IntercomStep1Fragment extends CommonBaseFragment {
    /**
     * Key of the Firebase child currently listened to. It is kept so the listener can be detached
     * from the old key when a new id arrives and in onDestroyView. It stays null until the first
     * validation id is posted.
     */
    public String validationCode;

    @BindView(R.id.test_notif_click)
    ConstraintLayout testNotifClick;

    @BindView(R.id.text_view35)
    TextView textView35;

    @BindView(R.id.notify_intercome_switch)
    SwitchCompat notifyIntercomeSwitch;

    @BindView(R.id.e_intercom_off_cl)
    ConstraintLayout eIntercomOffCL;

    @BindView(R.id.progress_bar)
    ProgressBar progressbar;

    @BindView(R.id.parent_2)
    CoordinatorLayout parent;

    @BindView(R.id.status_text)
    TextView statusText;

    @BindView(R.id.e_text)
    ConstraintLayout eText;

    @BindView(R.id.error_message_layout)
    LinearLayout errorMessageLayout;

    @BindView(R.id.retry_button)
    Button retryButton;

    @BindView(R.id.test_notif_cl)
    ConstraintLayout testNotifCL;

    @BindView(R.id.error_message_view)
    AppCompatTextView errorMessageView;

    @BindView(R.id.prog_internet)
    DonutProgress prog_internet;
    @BindView(R.id.prog_settings)
    DonutProgress prog_settings;
    @BindView(R.id.prog_notif)
    DonutProgress prog_notif;
    @BindView(R.id.prog_sound)
    DonutProgress prog_sound;
    @BindView(R.id.prog_call)
    DonutProgress prog_call;
    @BindView(R.id.img_internet)
    ImageView img_internet ;
    @BindView(R.id.img_settings)
    ImageView img_settings;
    @BindView(R.id.img_notif)
    ImageView img_notif;
    @BindView(R.id.img_sound)
    ImageView img_sound;
    @BindView(R.id.img_call)
    ImageView img_call;
    @BindView(R.id.progress_bar_rl)
    RelativeLayout progressBarRL;

    @BindView(R.id.view9)
    View view9;

    @BindView(R.id.play_ringtone)
    ImageView playRingtone;
    @BindView(R.id.ringtone_volume_icon)
    ImageView ringtoneVolumeIcon;
    @BindView(R.id.ringtone_text)
    TextView ringtoneText;
    @BindView(R.id.edit_ringtone)
    AppCompatTextView editRingtone;

    /**
     * Read from the arguments or the saved state in onCreate and written back on save. Its notify
     * value sets the switch layout before server settings load, and a successful save updates it.
     */
    public Flat flat;
    public NotificationSettings notificationSettings;
    /**
     * Stays "0" when neither the saved state nor the arguments carry start_notification, and goes
     * through onSaveInstanceState.
     */
    public String startNotification = "0";
    /**
     * Toggled by taps on the ringtone controls; while it is true, the next tap stops and releases
     * the player instead of arming it.
     */
    public volatile boolean testCallPlaying = false;
    public static final int STATE_IDLE = 0;
    /**
     * Values for statusStep. With STATE_SETTINGS a tap on statusText opens the system notification
     * settings, and with STATE_NOTIF it reports an issue; the other values do nothing on tap.
     */
    static final int STATE_INTERNET = 1,
            STATE_SETTINGS = 2,
            STATE_SOUND = 3,
            STATE_NOTIF = 4;
    public int statusStep = STATE_IDLE;

    public MediaPlayerHelper mediaPlayerHelper;
    public DatabaseReference notificationFeedbackRef;

    public AnimatorSet internetAnimator,settingsAnimator,callAnimator,soundAnimator,notifAnimator;
    /**
     * Created in onCreateView on the main thread, so posted runnables such as the timeout run on
     * the UI thread, where they can touch views.
     */
    public Handler handler;

    public IntercomStep1ViewModel viewModel;

    /**
     * Error text from the test notification is shown in the overlay and as an error message, and
     * the test button is enabled again. The screen then drops to the same help state the timeout
     * produces, so a tap on statusText reports the issue.
     */
    public final Observer<String> testCallFailedObserver = s -> {
        showProgress(s, true);
        testNotifClick.setEnabled(true);
        CommonUtility.showErrorMessage(s);
        statusStep = STATE_NOTIF;
        statusText.setText(buildHelpText(this), TextView.BufferType.SPANNABLE);
        // Passes the pending grey color and the call step ring to a helper, then greys the ring's
        // inner background and swaps in the call-off icon.
        com.lyokone.location.SharedHelpers.setFinishedStrokeColor(R.color.check_pending_grey, prog_call);
        prog_call.setInnerBackgroundColor(AppController.getInstance().getResources().getColor(R.color.check_pending_grey));
        img_call.setImageResource(R.drawable.ic_call_off);

    };

    /**
     * A null message is ignored, so a cleared LiveData value does not cover the screen.
     */
    public final Observer<String> errorMessageObserver = message -> {
        if(message != null)
            showProgress(message, true);
    };

    /**
     * Settings loaded from the server replace the flat's cached notify value as the source for the
     * switch layout. "0" means off, and any other value, null included, shows the on layout.
     */
    public final Observer<NotificationSettings> notificationSettingsObserver =
            settings -> {
                if (settings  != null ) {
                    showProgress(null, false);
                    notificationSettings = settings;
                    viewModel.setNotifyStatus(notificationSettings.getNotify());
                    Log.d("IntercomStep1Fragment", "INTERCOM -> notificationSettingsSuccess "+ notificationSettings.getNotify());
                    if ("0".equals(notificationSettings.getNotify())) {
                        showNotifyOff();
                    } else {
                        showNotifyOn();
                    }
                }
            };

    /**
     * A new test id moves the Firebase listener. It is detached from the previous id's node first;
     * otherwise both nodes would keep writing into statusText.
     */
    public final Observer<String> validationCodeObserver =
            validationId -> {
                if (validationId != null) {
                    showProgress(null, false);
                    if (validationCode != null) {
                        notificationFeedbackRef.child(validationCode).removeEventListener(this.feedbackListener);
                    }
                    validationCode = validationId;
                    testNotifClick.setEnabled(true);
                    Log.d("IntercomStep1Fragment", "initNotifValidationLiveData");
                    notificationFeedbackRef.child(validationCode).addValueEventListener(this.feedbackListener);
                    // Arms the 60000 ms (60 s) timeout. feedbackListener cancels it when a message
                    // arrives, and onDestroyView cancels it when the view goes.
                    handler.postDelayed(this.notifTimeoutRunnable, 60000);
                }
            };

    /**
     * Copying notify into flat keeps the saved-state copy current, so a recreated fragment sets up
     * the switch from the saved value rather than the one it was opened with.
     */
    public final Observer<NotificationSettings> settingsSavedObserver =
            settings -> {
                Log.d("IntercomStep1Fragment", "onChanged: setNotificationSettingsSuccess");
                if(settings != null) {
                    notificationSettings = settings;
                    viewModel.setNotifyStatus(notificationSettings.getNotify());
                    showProgress(null, false);
                    flat.setNotify(notificationSettings.getNotify());
                    if ("0".equals(notificationSettings.getNotify())) {
                        showNotifyOff();
                    } else {
                        showNotifyOn();
                    }
                }
            };

    /**
     * After a failed save the UI is redrawn from the last loaded settings, which resets the
     * switch. If nothing was ever loaded, the views keep their current state.
     */
    public final Observer<String> settingsErrorObserver =
            error -> {
                Log.d("IntercomStep1Fragment", "onChanged: setNotificationSettingsFailure");
                if(error != null) {
                    showProgress(null, false);
                    CommonUtility.showErrorMessage(error);
                    if(notificationSettings != null) {
                        if ("0".equals(notificationSettings.getNotify())) {
                            showNotifyOff();
                        } else {
                            showNotifyOn();
                        }
                    }
                }
            };

    /**
     * Answer to reportNotificationIssue. Success shows a thank-you and closes the hosting
     * activity; failure shows the error and leaves the screen open.
     */
    public final Observer<NetworkResponseData> notificationIssueObserver =
            data -> {
                Log.d("IntercomStep1Fragment", "onChanged: notificationIssueObserver");
                if(data != null) {
                    showProgress(null, false);
                    if (data.success) {
                        CommonUtility.showSuccessMessage(AppController.getInstance().getString(R.string.thank_you_for_update));
                        requireActivity().finish();
                    }else {
                        CommonUtility.showErrorMessage(data.errorMessage);
                    }
                }
            };

    /**
     * Firebase calls this with the current value of notification_feedback/<validationCode> when it
     * is attached and again on each later change. Only a non-null string counts as feedback: it
     * replaces the status text and cancels the timeout, so the help state is not shown afterwards.
     * A missing node reads as null and is ignored, and so are cancellations.
     */
    public final ValueEventListener feedbackListener = new ValueEventListener() {
        @Override
        public final void onDataChange(DataSnapshot dataSnapshot) {
            String message = dataSnapshot.getValue(String.class);
            if(message != null && statusText != null) {
                statusText.setText(message);
                statusText.setTextColor(AppController.getInstance().getResources().getColor(R.color.off_grey));
                handler.removeCallbacks(notifTimeoutRunnable);
            }
        }

        @Override
        public final void onCancelled(DatabaseError databaseError) {
        }
    };

    /**
     * Completion listener handed to mediaPlayerHelper when a test ring is armed. The settings
     * launcher below gets its own RingtonePickerResultListener instance.
     */
    public final RingtonePickerResultListener resultCallback = new RingtonePickerResultListener(this);

    /**
     * Registered in a field initializer because the Activity Result API must be registered before
     * the fragment is started; registering later throws IllegalStateException.
     */
    public final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new RingtonePickerResultListener(this)
    );

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CommonBaseViewModel commonBaseViewModel = new ViewModelProvider(getBaseActivity(), UserProfileViewModelFactory.getInstance())
                .get(CommonBaseViewModel.class);
        // Scoped to this fragment, so it outlives view recreations while the fragment lives. It is
        // also added as an observer of the fragment's lifecycle.
        viewModel =  new ViewModelProvider(this, DashboardViewModelFactory.getInstance())
                .get(IntercomStep1ViewModel.class);
        getLifecycle().addObserver(viewModel);

        notificationFeedbackRef = FirebaseDatabase.getInstance().getReference().child("notification_feedback");
        // Each observer is removed before it is observed again, so each instance is attached only
        // with the current view lifecycle owner. LiveData throws if the same instance is observed
        // with a different owner while it is still registered.
        viewModel.testNotificationValidationId.removeObserver(validationCodeObserver);
        viewModel.testNotificationValidationId.observe(getViewLifecycleOwner(), validationCodeObserver);

        viewModel.setNotificationSettingsResult.removeObserver(settingsSavedObserver);
        viewModel.setNotificationSettingsResult.observe(getViewLifecycleOwner(), settingsSavedObserver);

        viewModel.setNotificationSettingsError.removeObserver(settingsErrorObserver);
        viewModel.setNotificationSettingsError.observe(getViewLifecycleOwner(), settingsErrorObserver);

        viewModel.notificationSettingsResult.removeObserver(notificationSettingsObserver);
        viewModel.notificationSettingsResult.observe(getViewLifecycleOwner(), notificationSettingsObserver);

        viewModel.notificationSettingsError.removeObserver(errorMessageObserver);
        viewModel.notificationSettingsError.observe(getViewLifecycleOwner(), errorMessageObserver);

        viewModel.testNotificationError.observe(getViewLifecycleOwner(), testCallFailedObserver);

        viewModel.notificationIssueResponse.observe(getViewLifecycleOwner(), notificationIssueObserver);

        // Covers the screen with the spinner until the first settings answer or error replaces it.
        showProgress(null, true);
        // Loaded once the view model, added first, has joined the bus on start, so no answer is lost.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                // Removes itself, so the load runs on the first start only and not each time the
                // screen comes back to the foreground.
                owner.getLifecycle().removeObserver(this);
                viewModel.loadNotificationSettings();
            }
        });
        testNotifClick.setEnabled(true);
    }

    /**
     * Saved state wins over the arguments, so a flat updated by a save survives recreation; both
     * sources use the keys written in onSaveInstanceState. onCreateView reads flat without a null
     * check, so callers have to supply eintercomFlat.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("IntercomStep1Fragment", "onCreate");
        if (savedInstanceState != null) {
            flat = savedInstanceState.getParcelable("eintercomFlat");
            if (savedInstanceState.containsKey("start_notification")) {
                startNotification = savedInstanceState.getString("start_notification");
            }
        } else{
            if (getArguments() != null){
                flat = getArguments().getParcelable("eintercomFlat");
                if (getArguments().containsKey("start_notification")) {
                    startNotification = getArguments().getString("start_notification");
                }
            }
        }
    }

    /**
     * Views are bound first because every later step writes into them. The switch layout is set
     * from the flat's cached notify value, so the screen is not blank while settings load.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("IntercomStep1Fragment", "onCreateView");
        View root = inflater.inflate(R.layout.fragment_intercom_step1, container, false);
        ButterKnife.bind(this, root);

        editRingtone.setPaintFlags(editRingtone.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        if ("0".equals(flat.getNotify()) ) {
            showNotifyOff();
        } else {
            showNotifyOn();
        }

        // The handler and the media helper are recreated with each view. The no-argument Handler
        // constructor uses the calling thread's looper, here the main one.
        handler = new Handler();
        mediaPlayerHelper = new MediaPlayerHelper();
        setupRingtone();


        // One listener class serves several controls, and the integer tells it which one: 0 for
        // the test button and 1 for retry.
        testNotifClick.setOnClickListener(new IntercomStep1ClickListener(this, 0));

        retryButton.setOnClickListener(new IntercomStep1ClickListener(this, 1));
        return root;
    }

    /**
     * With flag true the overlay covers the screen: with a message it shows the error layout
     * instead of the spinner, and without one it shows the spinner and hides any earlier error.
     * With flag false the overlay is hidden and the spinner is made visible again, so the next
     * showProgress(null, true) starts from a spinner. For example, showProgress("Timeout", true)
     * leaves progressBarRL visible with only the error text.
     */
    public final void showProgress(String message, boolean flag) {
        if(flag) {
            if(message != null) {
                progressbar.setVisibility(View.GONE);
                errorMessageView.setText(message);
                errorMessageLayout.setBackgroundColor(
                        ContextCompat.getColor(this.getContext(), R.color.white));
                errorMessageLayout.setVisibility(View.VISIBLE);
            } else {
                errorMessageLayout.setVisibility(View.GONE);
                progressbar.setVisibility(View.VISIBLE);
            }
            progressBarRL.setVisibility(View.VISIBLE);
        } else {
            progressBarRL.setVisibility(View.GONE);
            progressbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The two ringtone controls share one toggle on testCallPlaying. A tap while it is true clears
     * it and releases the player if it is still playing; a tap while it is false attaches
     * resultCallback as the completion listener and sets the flag. The tap is tracked either way,
     * and an IllegalStateException from the player is logged, not rethrown.
     */
    @OnClick({R.id.play_ringtone, R.id.ringtone_text, R.id.status_text})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.play_ringtone || i == R.id.ringtone_text) {
            try {
                if (testCallPlaying) {
                    testCallPlaying = false;
                    if( mediaPlayerHelper != null) {
                        boolean isPlaying = (mediaPlayerHelper.player != null && mediaPlayerHelper.player.isPlaying());
                        if (isPlaying) {
                            mediaPlayerHelper.releasePlayer();
                        }
                    }
                } else if(mediaPlayerHelper != null){
                    mediaPlayerHelper.completionListener = resultCallback;
                    testCallPlaying = true;
                }
            } catch (IllegalStateException ex) {
                Log.e("IntercomStep1Fragment", "IllegalStateException: " + ex.getMessage(), ex);
            }
            AppController.getEventTracker().trackEvent("mg_selected_test_call","eIntercom_detail", "mg_step1Page");
        } else if (i == R.id.status_text) {
            // In STATE_SETTINGS a tap opens this app's notification settings page.
            if (statusStep  == STATE_SETTINGS){
                try{
                    Intent intent = new Intent();
                    // API 26 and above take the package in EXTRA_APP_PACKAGE; older releases read
                    // the app_package and app_uid extras instead, with the same action.
                    if (Build.VERSION.SDK_INT > 25) {
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, "com.selrivo.user");
                    } else {
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra("app_package", "com.selrivo.user");
                        intent.putExtra("app_uid", AppController.getInstance().getApplicationInfo().uid);
                    }
                    startActivity(intent);
                }
                catch (ActivityNotFoundException ex){
                    Log.e("IntercomStep1Fragment", ex.getMessage(), ex);
                    Toast.makeText(AppController.getInstance(), "Unable to open notification settings.", Toast.LENGTH_LONG).show();
                }
            } else if (statusStep  == STATE_NOTIF) {
                showProgress(null, true);
                viewModel.reportNotificationIssue();
            }
        }
    }

    /**
     * Runs only on API 26 and above, where notification channels carry their own sound. The
     * approval channel's sound title is shown and the edit control gets listener code 2. On older
     * releases the ringtone controls keep their layout visibility and get no edit listener.
     */
    public final void setupRingtone() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper notificationHelper = new NotificationHelper(AppController.getInstance());
            Uri ringtoneUri = notificationHelper.getApprovalChannelSound();
            String ringtoneTitle = NotificationHelper.getRingtoneTitle(ringtoneUri);
            editRingtone.setText(ringtoneTitle);
            editRingtone.setOnClickListener(new IntercomStep1ClickListener(this, 2));
            setRingtoneVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops what would write into the departing view: the pending timeout and the Firebase
     * listener on the current id. Started animator sets lose their listeners, so their callbacks
     * no longer reach the views. All of this runs before super tears the view down.
     */
    @Override
    public final void onDestroyView() {
        //clean-up animations
        handler.removeCallbacks(notifTimeoutRunnable);
        if (notificationFeedbackRef != null && validationCode != null) {
            notificationFeedbackRef.child(validationCode).removeEventListener(feedbackListener);
        }
        if (mediaPlayerHelper != null) {
            Log.d("RingtonePlayerHelper", "Message %d skipped because there is no handler. 3");
        }
        if (callAnimator != null && callAnimator.isStarted()) callAnimator.removeAllListeners();
        if (internetAnimator != null && internetAnimator.isStarted()) internetAnimator.removeAllListeners();
        if (settingsAnimator != null && settingsAnimator.isStarted()) settingsAnimator.removeAllListeners();
        if (soundAnimator != null && soundAnimator.isStarted()) soundAnimator.removeAllListeners();
        if (notifAnimator != null && notifAnimator.isStarted()) notifAnimator.removeAllListeners();
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d("IntercomStep1Fragment", "onSaveInstanceState");
        outState.putParcelable("eintercomFlat", flat);
        outState.putString("start_notification", startNotification);
    }

    @Override
    public final void onStop() {
        super.onStop();
        Log.d("IntercomStep1Fragment", "onStop");
    }


    /**
     * Off layout: hides the test control and the ringtone controls, and prints the lead text with
     * a grey "(Currently OFF)" suffix. The switch is unchecked before the listener is attached, so
     * on a first call the reset sends no save. Turning the switch on then saves notify "1".
     */
    public final void showNotifyOff(){
        eIntercomOffCL.setVisibility(View.VISIBLE);
        testNotifClick.setVisibility(View.GONE);
        setRingtoneVisibility(View.GONE);

        SpannableStringBuilder ssb= new SpannableStringBuilder();
        SpannableStringBuilder str1 = new SpannableStringBuilder("First you will get a mobile notification ");
        str1.setSpan(new ForegroundColorSpan(AppController.getInstance().getResources().getColor(R.color.blue_link)), 0, str1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(str1);
        SpannableStringBuilder str2 = new SpannableStringBuilder("(Currently OFF)");
        str2.setSpan(new ForegroundColorSpan(AppController.getInstance().getResources().getColor(R.color.check_pending_grey)), 0, str2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(str2);
        textView35.setText(ssb, TextView.BufferType.SPANNABLE);
        notifyIntercomeSwitch.setChecked(false);
        notifyIntercomeSwitch.setOnCheckedChangeListener(notifySwitchListener);
    }
    /**
     * Each user toggle covers the screen and sends a new NotificationSettings with only notify
     * set, "1" when checked and "0" otherwise. The answer comes back through settingsSavedObserver
     * or settingsErrorObserver.
     */
    public final   CompoundButton.OnCheckedChangeListener notifySwitchListener =
            (buttonView, isChecked) -> {
                showProgress(null, true);
                NotificationSettings notifSetting = new NotificationSettings();
                notifSetting.setNotify(isChecked ? "1" : "0");
                viewModel.saveNotificationSettings(notifSetting);
            };
    /**
     * On layout: shows the test control and plain blue lead text. The listener is removed before
     * the switch is unchecked, so the reset sends no save, and in this state the switch triggers
     * nothing.
     */
    public final void showNotifyOn(){
        eIntercomOffCL.setVisibility(View.GONE);
        testNotifClick.setVisibility(View.VISIBLE);
        textView35.setText("First you will get a mobile notification");
        textView35.setTextColor(AppController.getInstance().getResources().getColor(R.color.blue_link));
        notifyIntercomeSwitch.setOnCheckedChangeListener(null);
        notifyIntercomeSwitch.setChecked(false);
        setRingtoneVisibility(View.VISIBLE);


    }
    /**
     * Changes visibility only for a non-null flat that has occupants or a non-empty occupantt
     * value, and whose occupantt is not excluded by isExcludedOccupant. For any other flat the
     * call does nothing, and the controls keep the visibility they already had.
     */
    public final void setRingtoneVisibility(int visibilityType){
        if (flat != null && (!CommonUtility.isEmptyList(flat.getOccupants()) || !CommonUtility.isNullOrEmpty(flat.getOccupantt()))
                &&!CommonUtility.isExcludedOccupant(flat.getOccupantt())){
            playRingtone.setVisibility(visibilityType);
            ringtoneText.setVisibility(visibilityType);
            editRingtone.setVisibility(visibilityType);
        }
    }

    /**
     * Runs when no feedback string arrived within 60 s of the test id. It switches statusStep to
     * STATE_NOTIF, shows the help text and greys the call step, the same end state as a failed
     * test call minus the error message.
     */
    public final Runnable notifTimeoutRunnable = new Runnable() {
        @Override
        public final void run() {
            statusStep = STATE_NOTIF;
            statusText.setText(buildHelpText(IntercomStep1Fragment.this), TextView.BufferType.SPANNABLE);
            com.lyokone.location.SharedHelpers.setFinishedStrokeColor(R.color.check_pending_grey, prog_call);
            prog_call.setInnerBackgroundColor(AppController.getInstance().getResources().getColor(R.color.check_pending_grey));
            img_call.setImageResource(R.drawable.ic_call_off);

        }
    };
    /**
     * Builds two grey segments, the second underlined so it reads as a link. A tap on statusText
     * acts on it only while statusStep is STATE_NOTIF.
     */
    public static SpannableStringBuilder buildHelpText(IntercomStep1Fragment fragment) {
        SpannableStringBuilder ssb= new SpannableStringBuilder();
        SpannableStringBuilder str1 = new SpannableStringBuilder("Didn’t receive notification? ");

        str1.setSpan(new ForegroundColorSpan(AppController.getInstance().getResources().getColor(R.color.check_pending_grey)), 0, str1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(str1);
        SpannableStringBuilder str2 = new SpannableStringBuilder("Please tell us »");
        str2.setSpan(new UnderlineSpan(), 0, str2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        str2.setSpan(new ForegroundColorSpan(AppController.getInstance().getResources().getColor(R.color.check_pending_grey)), 0, str2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(str2);

        return ssb;
    }
}
