/*
 * Shows an incoming visitor-approval alert as a full-screen screen that can appear over the lock
 * screen, and sends the resident's answer through NotificationResponseActivityViewModel. onCreate
 * reads the ApprovalNotification from saved state or from a byte-array intent extra, and finishes
 * early when the payload or its validation id is missing. It then attaches a
 * NotificationResponseObserver to each view-model LiveData and calls updateUi, which fills either
 * the partner (e-commerce) layout or the plain visitor layout. Button handlers, the back callback
 * and the dialog listener lead into sendApprovalResponse and stopNotificationService; the latter
 * stops NotificationForegroundService and cancels the tray entry keyed by the validation id's hash
 * code. A Handler holds the auto-dismiss and finish runnables, a GuestAllowEvent for the same
 * validation id refreshes the screen or opens NotificationCampaignActivity, and onDestroy
 * unregisters from the bus and drops pending runnables.
 */
package com.selrivo.user.modules.notifications.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.AddTrace;
import com.google.firebase.perf.metrics.Trace;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.interfaces.platform.GuestAllowEvent;
import com.selrivo.user.common.platform.FirebasePerformanceUtil;
import com.selrivo.user.common.platform.NotificationForegroundService;
import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.common.ui.MgBaseActivity;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.metrics.entity.MetricData;
import com.selrivo.user.modules.metrics.entity.MetricRequest;
import com.selrivo.user.modules.notifications.entity.AdditionalGuest;
import com.selrivo.user.modules.notifications.entity.ApprovalNotification;
import com.selrivo.user.modules.notifications.entity.CampaignItem;
import com.selrivo.user.modules.notifications.entity.EcomPreApprovalData;
import com.selrivo.user.modules.notifications.entity.IDoesNotificationExists;
import com.selrivo.user.modules.notifications.entity.NotificationExistsModel;
import com.selrivo.user.modules.notifications.ui.viewmodel.NotificationResponseActivityViewModel;
import com.selrivo.user.modules.notifications.ui.viewmodel.NotificationViewModelFactory;
import com.selrivo.user.modules.shared.SplashActivity;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.utilities.BusinessException;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.GlideApp;
import com.selrivo.user.utilities.ParcelableUtil;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;
import com.selrivo.user.utilities.threading.IBusinessExecutor;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements DismissConfirmationCallback so the DismissConfirmationAdFragment it creates can
 * report back here. Most state is public so the helper classes built with this activity
 * (runnables, observers, click and dialog listeners) can read and write it directly.
 */
public class NotificationResponseActivity extends MgBaseActivity implements DismissConfirmationCallback {

    /**
     * Zero, used both as the empty back-stack count and as the fallback tray notification id when
     * the payload has no validation id.
     */
    public static final int DEFAULT_VALUE = 0;

    static {
        // Lets AppCompat inflate vector drawables from resources on older platforms; this runs
        // once when the class loads, before any layout is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Shared bus instance: this activity posts IDoesNotificationExists on it, and once registered
     * near the end of onCreate it receives GuestAllowEvent on the main thread.
     */
    public final EventbusImpl eventBus = EventbusImpl.getInstance();
    /**
     * Set by openCampaignActivity; onStop then finishes this activity once the campaign screen
     * covers it.
     */
    public boolean launchedCampaign = false;
    public NotificationResponseActivityViewModel viewModel;
    public AdditionalGuestAdapter additionalGuestAdapter;
    public ScrollView parentScrollView;
    /**
     * Forwarded as extras by openReminderActivity.
     */
    public String entryIconUrl = null;
    public Integer entryIconDrawable = null;
    public Flat flat = null;
    /**
     * Created empty in onCreate and passed to AdditionalGuestAdapter for the horizontal
     * additional-guest list.
     */
    public ArrayList<AdditionalGuest> additionalGuests;
    public Intent pendingIntent = null;

    /**
     * Metric label for the kind of visitor. updateUi overwrites it from the user type id or the
     * kid click action, and every allow, deny and call metric reads it.
     */
    public String visitorType="guest";
    public String guestName;
    /**
     * "yes" only when the guest carries an e-commerce request of "1", otherwise "no"; it is sent
     * with each button metric.
     */
    public String ecomRequestFlag="no";
    public String ecomRequest;
    /**
     * True while the partner feedback fragment is pushed; the back callback clears it when it pops
     * that fragment.
     */
    public boolean isPartnerFeedbackShown;
    /**
     * Boxed flags restored from saved state or the intent. onSaveInstanceState unboxes them with
     * putBoolean, so they must stay non-null.
     */
    public Boolean viewDetailsFlag = false;
    public Boolean notificationClicked = false;
    public String userId;
    public String headerText;
    public String entryText;

    /**
     * Created first in onCreate and used for every deferred step: auto-dismiss, finish and the
     * delayed campaign launch.
     */
    public Handler handler;
    public NotificationManagerCompat notificationManager;
    /**
     * When true, onCreate stops the foreground service right after restoring state.
     */
    public boolean shouldStopForeground;
    /**
     * Set to true by the decline button before the response is sent, and reset to false on every
     * onCreate.
     */
    public boolean declined;
    /**
     * "A" or "D" from the buttons or the dialog listener; openReminderActivity picks the entry
     * colour from it, and null means no button choice was recorded.
     */
    public String responseChoice;
    public String vaddressText;
    public String feedbackText;
    /**
     * feedbackText and feedbackParams hold the reason id and parameters reported by the
     * dismiss-confirmation fragment through onAdDismissReported.
     */
    public Map<String, String> feedbackParams;

    /**
     * Registered enabled in onCreate, so it takes every back press. It always stops the service
     * first. It then pops the partner feedback fragment and clears its flag, or pops any other top
     * entry. Only with an empty back stack does it ask for dismissal confirmation.
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public final void handleOnBackPressed() {
            Log.debug("NotificationResponseActivity", "handleOnBackPressed: ");
            String currentFragmentTag = null;
            int backStackEntryCount = DEFAULT_VALUE;
            if (getSupportFragmentManager().getBackStackEntryCount() > backStackEntryCount) {
                // Name of the newest back-stack entry, matched below against the tag used when the
                // partner feedback fragment was pushed.
                currentFragmentTag = getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() -1).getName();
            }
            stopNotificationService();
            if ("PartnerFeedbackFragment".equals(currentFragmentTag)) {
                isPartnerFeedbackShown = false;
                getSupportFragmentManager().popBackStackImmediate();
            } else if (getSupportFragmentManager().getBackStackEntryCount()!= backStackEntryCount) {
                getSupportFragmentManager().popBackStackImmediate();
                Log.debug("NotificationResponseActivity", "popBackStackImmediate()");
            } else {
                showDismissConfirmation();
            }
        }
    };
    /**
     * Two runnables of one class, told apart by the integer passed in. Both are removed from the
     * handler on decline and in onDestroy, so neither runs after those points.
     */
    public final NotificationResponseRunnable autoDismissRunnable = new NotificationResponseRunnable(this, 0);
    public final NotificationResponseRunnable finishRunnable = new NotificationResponseRunnable(this, 1);
    /**
     * Payload that drives the whole screen. onGuestAllowEvent replaces it with a newer copy for
     * the same validation id, and it is saved in onSaveInstanceState.
     */
    public ApprovalNotification approvalNotification;
    /**
     * Last dialog handed to NotificationResponseDialogListener; onDestroy dismisses it if it is
     * still showing.
     */
    public Dialog dialog;
    /**
     * advertisementItem comes from the dismiss fragment and is forwarded by goToSplash. When
     * advertisementImageItem is non-null, onGuestAllowEvent opens the campaign screen instead of
     * refreshing this one.
     */
    public CampaignItem advertisementItem;
    public CampaignItem advertisementImageItem;
    /**
     * Recomputed on each full updateUi. It selects the partner layout and skips the guest image,
     * delegate row and response-button listeners.
     */
    public boolean isFromEcommApproval;
    /**
     * Built in updateUi and passed to DismissConfirmationAdFragment; it keeps its earlier value
     * when neither society form applies.
     */
    public String societyName;
    public EcomPreApprovalData ecomPreApprovalData;

    /**
     * Callback given to AdditionalGuestAdapter for the additional-guest list.
     */
    public final GuestImageCallback guestAdapterListener = new GuestImageCallback(this);

    public String clickAction;

    /**
     * Views bound by ButterKnife.bind in onCreate; they are unset until setContentLayout and bind
     * have run.
     */
    @BindView(R.id.imageIcon)
    CircularImageView imageView;
    @BindView(R.id.guestName)
    TextView name;
    @BindView(R.id.textGuestOnTheWay)
    TextView visitorText;
    @BindView(R.id.otherVhListView)
    RecyclerView otherVhListView;
    @BindView(R.id.delegate)
    ConstraintLayout delegate;
    @BindView(R.id.approve_partner)
    Button approvePartner;
    @BindView(R.id.decline_partner)
    ConstraintLayout declinePartner;
    @BindView(R.id.address)
    RelativeLayout address;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.validatedLayout)
    ConstraintLayout validatedLayout;
    @BindView(R.id.constraint1)
    ConstraintLayout constraint1;
    @BindView(R.id.readMorePartnership)
    TextView readMorePartnership;
    @BindView(R.id.tvSelrivoPartnership)
    TextView tvSelrivoPartnership;
    @BindView(R.id.partnerImg)
    CircularImageView partnerImageView;
    @BindView(R.id.executiveImg)
    CircularImageView executiveImageView;
    @BindView(R.id.execBigImg)
    ImageView executiveBigImg;
    @BindView(R.id.execCall)
    ImageView executiveCallView;
    @BindView(R.id.execName)
    TextView executiveNameView;
    @BindView(R.id.oldGaLogo)
    ImageView oldLogoView;
    @BindView(R.id.newGaLogo)
    ImageView newLogoView;
    @BindView(R.id.button_layout)
    ConstraintLayout button_layout;
    @BindView(R.id.VisitorCL)
    ConstraintLayout VisitorCL;
    @BindView(R.id.textResponse)
    TextView responseTextView;
    @BindView(R.id.textVHelpDesc)
    TextView vhelpDescTextView;
    @BindView(R.id.tvVerifiedBy)
    TextView tvVerifiedBy;
    @BindView(R.id.tvOrderStatus)
    TextView tvOrderStatus;
    @BindView(R.id.tvOrderStatusTime)
    TextView tvOrderStatusTime;
    @BindView(R.id.timeProgressbar)
    ProgressBar timeProgressBar;
    @BindView(R.id.partnerLogoDesc)
    TextView partnerDescView;
    @BindView(R.id.progressTimeDescCl)
    ConstraintLayout progressTimeDescCl;
    /**
     * The id temperatureCl differs only in case from temperatureCL below; the two ids bind
     * separate views.
     */
    @BindView(R.id.temperatureCl)
    LinearLayout covidCl;
    @BindView(R.id.maskCL)
    ConstraintLayout maskCL;
    @BindView(R.id.temperatureCL)
    ConstraintLayout tempCL;
    @BindView(R.id.temperatureTV)
    AppCompatTextView temperatureTV;
    @BindView(R.id.maskImage)
    AppCompatImageView maskImage;
    @BindView(R.id.maskTV)
    AppCompatTextView maskTV;

    /**
     * Pushes DismissConfirmationAdFragment with this activity as its callback. The alert type
     * tells it whether this is an early e-commerce approval (ecom_request "1") or an ordinary
     * approval.
     */
    public final void showDismissConfirmation() {
        try {
            String alertType = "APPROVAL_ALERT";
            if (approvalNotification.getEcom_request() != null && approvalNotification.getEcom_request().equals("1")) {
                alertType = "EARLY_APPROVAL_ALERT";
            }
            DismissConfirmationAdFragment dismissConfirmationAdFragment = DismissConfirmationAdFragment.newInstance(societyName, approvalNotification.getNotification_id(), alertType);
            dismissConfirmationAdFragment.setCallback(this);
            addFragmentToStack(dismissConfirmationAdFragment, DismissConfirmationAdFragment.TAG);
        } catch (IllegalStateException ex) {
            Log.debugException("NotificationResponseActivity", ex.getMessage(), ex);
        }
    }

    /**
     * Relaunches SplashActivity with NEW_TASK and CLEAR_TOP, then finishes. A campaign item chosen
     * in the dismiss fragment travels under the advertisementImageItem key, and launch_source
     * names this screen as the source.
     */
    public final void goToSplash() {
        Intent intent = new Intent(NotificationResponseActivity.this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (advertisementItem != null) {
            intent.putExtra("advertisementImageItem", advertisementItem);
        }
        intent.putExtra("launch_source", "NotificationResponseActivity");
        startActivity(intent);
        finish();
    }

    @Override
    public final boolean isFullScreenLayout() {
        return true;
    }

    public final boolean isHeaderHidden() {
        return false;
    }

    public final void onDialogDismissed() {

    }

    @Override
    public final void onCampaignItemAction(@NonNull CampaignItem campaignItem) {
        // The chosen item is kept for goToSplash. Finishing is posted to the handler rather than
        // run inline, so it happens after this callback returns.
        advertisementItem = campaignItem;
        stopNotificationService();
        handler.post(finishRunnable);
    }

    @Override
    public final void onAdDismissReported(String reasonId, @NonNull HashMap<String, String> params) {
        // Only stored here.
        feedbackText = reasonId;
        feedbackParams = params;
    }

    /**
     * Cancels the tray notification whose id is the validation id's String.hashCode(); with no
     * validation id it cancels id 0. The code that posts the notification must use the same hash
     * for this to remove it.
     */
    public final void dismissNotificationTray() {
        int notificationId;
        if (approvalNotification.getValidationid() != null) {
            notificationId = approvalNotification.getValidationid().hashCode();
        } else {
            notificationId = DEFAULT_VALUE;
        }
        notificationManager.cancel(notificationId);
    }

    public final void sendApprovalResponse(String choice) {
        String replyTo = approvalNotification.getReplyto();
        // "H", sent before dialing the guest, skips the progress dialog; every other choice shows
        // one before the view model sends the validation.
        if (!"H".equals(choice)) {
            showProgressDialog(null, true);
        }
        viewModel.visitorValidation(choice, approvalNotification, "NotificationResponseActivity");
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        Log.debug("NotificationResponseActivity", "dispatchKeyEvent: " + event.getKeyCode());
        // Hardware volume and power presses stop the foreground service and clear the tray entry;
        // the event still goes to super, so default key handling continues.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_POWER:
                stopNotificationService();
                break;
        }
        return super.dispatchKeyEvent(event);
    }

    @AddTrace(name = "oncreate_notification_response_activity")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        final Trace onCreateTrace = FirebasePerformance.startTrace("oncreate_notification_response_activity");
        super.onCreate(savedInstanceState);
        FirebasePerformanceUtil.getInstance().startTrace("notification_full_screen_responsive_time");
        handler = new Handler();
        Log.debug("NotificationResponseActivity", "onCreate");
        UserProfile userProfile = AppController.getInstance().getUserProfile();
        // Without a signed-in profile nothing is shown: the method returns before any layout is
        // set.
        if (userProfile == null) {
            onCreateTrace.stop();
            return;
        }
        notificationManager = NotificationManagerCompat.from(this);
        userId = userProfile.getUserid();
        setContentLayout(R.layout.keyguard_dismiss_dialog);
        ButterKnife.bind(this);
        BusinessExecutor.getInstance();
        // The banner ad view in this layout is always hidden on this screen.
        findViewById(R.id.bannerAd).setVisibility(View.GONE);
        // Lets the alert show over the lock screen, wake the display and keep it on. API 27 and up
        // also need setShowWhenLocked and setTurnScreenOn, because the older window flags are
        // deprecated there.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        }
        // A recreated instance reads the Parcelable kept by onSaveInstanceState. A fresh launch
        // reads the intent, where the notification arrives as a marshalled byte array that
        // ApprovalNotification.CREATOR turns back into an object.
        if (savedInstanceState != null) {
            approvalNotification = savedInstanceState.getParcelable("approvalNotification");
            shouldStopForeground = savedInstanceState.getBoolean("shouldStopForeground", false);
            if (savedInstanceState.containsKey("viewdetailskey")) {
                viewDetailsFlag = savedInstanceState.getBoolean("viewdetailskey");
            }
            if (savedInstanceState.containsKey("notification_clicked")) {
                notificationClicked = savedInstanceState.getBoolean("notification_clicked");
            }
        } else {
            approvalNotification = ParcelableUtil.fromByteArray(getIntent().getByteArrayExtra("approvalNotification"), ApprovalNotification.CREATOR);
            shouldStopForeground = getIntent().getBooleanExtra("shouldStopForeground", false);
            // Both flags keep their false defaults unless their key is present.
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("viewdetailskey")) {
                viewDetailsFlag = getIntent().getBooleanExtra("viewdetailskey", false);
            }
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("notification_clicked")) {
                notificationClicked = getIntent().getBooleanExtra("notification_clicked", false);
            }
        }
        // The health row is hidden only when both temperature and mask are empty. The divider
        // stays visible only when there is a temperature and a mask value of "0" or "1". Example:
        // temperature "98.6" with an empty mask shows "98.6°" and hides both the mask cell and the
        // divider.
        if(approvalNotification!=null){
            String temp=approvalNotification.getBodyTemperature();
            String mask=approvalNotification.getIsMaskCovered();
            if(TextUtils.isEmpty(temp) && TextUtils.isEmpty(mask)){
                covidCl.setVisibility(View.GONE);
            }else {
                // Body temperature
                if(!TextUtils.isEmpty(temp)){
                    temp+="\u00b0";
                    temperatureTV.setText(temp);
                    tempCL.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);
                }else {
                    tempCL.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                }
                // Mask status
                if("1".equals(mask)){
                    maskImage.setImageResource(R.drawable.ic_positive);
                    maskTV.setText("Mask");
                }else if ("0".equals(mask)){
                    maskImage.setImageResource(R.drawable.ic_nova_cross);
                    maskTV.setText("No Mask");
                }else {
                    maskCL.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                }
                covidCl.setVisibility(View.VISIBLE);
            }
        }

        // Stops the foreground service and clears the tray entry right away when the launch asked
        // for it.
        if (shouldStopForeground) {
            stopNotificationService();
        }
        declined = false;
        isPartnerFeedbackShown = false;
        // Without a payload or a validation id there is nothing to answer, so finishRunnable is
        // posted and setup stops here.
        if (approvalNotification == null) {
            Log.errorWithThrowable("NotificationResponseActivity", "payload is null: ", new BusinessException("notification payload is null"));
            handler.post(finishRunnable);
            onCreateTrace.stop();
            return;
        }
        if (approvalNotification.getValidationid() == null) {
            Log.debug("NotificationResponseActivity", "getValidationid is null");
            handler.post(finishRunnable);
            onCreateTrace.stop();
            return;
        } else {
            // Announces that a screen for this validation id is now open; onDestroy posts the
            // matching event with false.
            eventBus.post(new IDoesNotificationExists() {
                @Override
                public NotificationExistsModel getNotificationExistsModel() {
                    return new NotificationExistsModel(true, approvalNotification.getValidationid(), "NotificationResponseActivity");
                }
            });
        }
        NotificationViewModelFactory instance = NotificationViewModelFactory.INSTANCE;
        // The factory builds the view model, which also observes this lifecycle from here on.
        viewModel = new ViewModelProvider(this, instance).get(NotificationResponseActivityViewModel.class);
        getLifecycle().addObserver(viewModel);
        parentScrollView = findViewById(R.id.parent);
        // The background drawable is applied only on API 24 and above; older devices keep the
        // layout's own background.
        if (Build.VERSION.SDK_INT >= 24) {
            parentScrollView.setBackgroundResource(R.drawable.full_screen_notification_bg);
        }
        // Each LiveData gets its own NotificationResponseObserver, told apart by index.
        // loadApartment is called only after the flat observer (index 2) is attached.
        viewModel.advertisementData.observe(this, new NotificationResponseObserver(this, 0));
        viewModel.advertisementError.observe(this, new NotificationResponseObserver(this, 1));
        viewModel.flat.observe(this, new NotificationResponseObserver(this, 2));
        viewModel.loadApartment();
        viewModel.validationStatus.observe(this, new NotificationResponseObserver(this, 3));
        viewModel.networkResponse.observe(this, new NotificationResponseObserver(this, 4));
        viewModel.partnerCheckState.observe(this, new NotificationResponseObserver(this, 5));
        viewModel.reminderSaved.observe(this, new NotificationResponseObserver(this, 6));
        // For attempt marker "99", a task is queued on the view model's executor with the current
        // time, the marker, the notification id and the network operator name, which is null on
        // devices without telephony. A live-db metric carrying the notification id is also
        // recorded.
        if ("99".equals(approvalNotification.getNotification_attempt())) {
            ApprovalNotification notificationInfo = approvalNotification;
            Calendar instance2 = Calendar.getInstance(Locale.ENGLISH);
            String networkOperatorName = getPackageManager().hasSystemFeature("android.hardware.telephony") ? ((TelephonyManager) getSystemService("phone")).getNetworkOperatorName() : null;
            NotificationResponseActivityViewModel viewModel = this.viewModel;
            Long timeInMillis = instance2.getTimeInMillis();
            String notification_id = notificationInfo.getNotification_id();
            IBusinessExecutor businessExecutor = viewModel.executor;
            businessExecutor.execute(new androidx.media3.exoplayer.source.DispatchRunnable(timeInMillis, "99", notification_id, networkOperatorName, 11));
            final HashMap eventNameMap = new HashMap();
            eventNameMap.put("notification_id", notificationInfo.getNotification_id());
            savePropertyForMetrics4(
                    "event_live_db_notification",
                    eventNameMap
            );
        }
        // Additional guests scroll horizontally, and the list starts empty.
        otherVhListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        additionalGuests = new ArrayList<>();
        additionalGuestAdapter = new AdditionalGuestAdapter(additionalGuests, NotificationResponseActivity.this, guestAdapterListener);
        otherVhListView.setAdapter(additionalGuestAdapter);
        // Full build of the screen; this also arms the auto-dismiss timer.
        updateUi(true);
        eventBus.register(this);
        Log.debug("NotificationResponseActivity", "initBroadcastListener");

        // Ends the full-screen responsive time trace started above
        FirebasePerformanceUtil.getInstance().endTrace();

        if (approvalNotification != null && approvalNotification.getNotification_id() != null) {
            // Reported only when the payload has a notification id.
            viewModel.updateNotificationStatus(approvalNotification.getNotification_id(), "FULL_SCREEN_SHOWN");
        }

        getOnBackPressedDispatcher().addCallback(backPressedCallback);

        onCreateTrace.stop();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("approvalNotification", approvalNotification);
        outState.putBoolean("shouldStopForeground", shouldStopForeground);
        outState.putBoolean("viewdetailskey", viewDetailsFlag);
        outState.putBoolean("notification_clicked", notificationClicked);
    }

    @OnClick({R.id.approve_partner})
    public void onApprovePartnerClicked() {
        // Clears the tray entry, records "A" for openReminderActivity's colour, sends the allow,
        // and logs an allow metric tagged with the current visitor type and e-commerce flag.
        dismissNotificationTray();
        responseChoice = "A";
        sendApprovalResponse("A");
        savePropertyForMetrics4(
                "approval alert",
                CommonUtility.buildValidatedActionMap(
                        "allow",
                        visitorType,
                        this.ecomRequestFlag,
                        "fullscreen"
                )
        );
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.debug("NotificationResponseActivity", "onDestroy");
        // The id is captured before posting, so the event carries the value from destroy time. It
        // is null if onCreate returned before a payload was loaded.
        final String validationId = approvalNotification != null ? approvalNotification.getValidationid() : null;
        eventBus.post(new IDoesNotificationExists() {
            @Override
            public NotificationExistsModel getNotificationExistsModel() {
                return new NotificationExistsModel(false, validationId, "NotificationResponseActivity");
            }
        });
        eventBus.unregister(this);
        Log.debug("NotificationResponseActivity", "removeBroadcastListener");
        // Dismissing a dialog that is still showing keeps its window from outliving the activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Pending finish and auto-dismiss runnables are dropped so they never run against a
        // destroyed activity.
        handler.removeCallbacks(finishRunnable);
        handler.removeCallbacks(autoDismissRunnable);
    }

    @OnClick({R.id.decline_partner})
    public void onDeclinePartnerClicked() {
        dismissNotificationTray();
        responseChoice = "D";
        viewModel.isLoaded = true;
        // Unlike approve, decline cancels both pending runnables first, so neither fires while the
        // feedback fragment may be showing.
        handler.removeCallbacks(finishRunnable);
        handler.removeCallbacks(autoDismissRunnable);
        // Partner feedback is offered only when the e-commerce data lists options. The fragment
        // receives that data plus the validation id, company logo and flat id, and the back
        // callback recognises it by its tag.
        if (this.ecomPreApprovalData!= null && this.ecomPreApprovalData.getEcomOptions() != null) {
            Log.debug("NotificationResponseActivity", "inside onDeclinePartnerClicked if");
            try {
                Fragment fragment = new PartnerFeedbackFragment();
                Bundle args = new Bundle();
                args.putParcelable("ecomData", this.ecomPreApprovalData);
                args.putString("validId", approvalNotification.getValidationid());
                args.putString("logo", approvalNotification.getCompany_logo());
                args.putString("flatId", approvalNotification.getFlat_id());
                fragment.setArguments(args);
                addFragmentToStack(fragment, "PartnerFeedbackFragment");
            } catch (IllegalStateException ex) {
                Log.debugException("NotificationResponseActivity", ex.getMessage(), ex);
            }
            isPartnerFeedbackShown = true;
        } else {
            Log.debug("NotificationResponseActivity", "inside onDeclinePartnerClicked else");
            isPartnerFeedbackShown = false;
        }
        // The decline is sent after the fragment push, so it is still sent when the push fails.
        declined = true;
        sendApprovalResponse("D");
        savePropertyForMetrics4(
                "approval alert",
                CommonUtility.buildValidatedActionMap(
                        "deny",
                        visitorType,
                        this.ecomRequestFlag,
                        "fullscreen"
                )
        );

    }

    @OnClick({R.id.execCall})
    public void onExecutiveCallViewClicked() {
        savePropertyForMetrics4(
                "approval alert",
                CommonUtility.buildValidatedActionMap(
                        "call",
                        visitorType,
                        this.ecomRequestFlag,
                        "fullscreen"
                )
        );
        // "H" reports the call without a progress dialog; dialing then uses the guest's mobile
        // number.
        sendApprovalResponse("H");
        dialPhoneNumber(approvalNotification.getGuest().getVmobile());
    }

    @OnClick({R.id.executiveImg})
    public void onExecutiveImageViewClicked() {
        try {
            // The image dialog is shown only while the activity is alive, and a state exception is
            // logged instead of thrown.
            if (!isFinishing() && !isDestroyed()) {
                showImageDialog(R.drawable.ic_launcher_background,approvalNotification.getImage());
            }
        } catch (IllegalStateException ex) {
            Log.errorWithThrowable("NotificationResponseActivity", ex.getMessage(), ex);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGuestAllowEvent(GuestAllowEvent guestAllowEvent) {
        Log.debug("NotificationResponseActivity", "onGuestAllowEvent");
        ApprovalNotification approvalNotification = guestAllowEvent.getApprovalNotification();
        // Acts only on an allow for this screen's own validation id while the activity is alive.
        // It swaps in the new payload, pops one back-stack entry if there is one, toasts the new
        // body, and then either redraws the answer text in place or opens the campaign screen. The
        // 300 ms wait applies only after a pop.
        if (approvalNotification != null && approvalNotification.getValidationid() != null
                && !isFinishing() && !isDestroyed()
                && approvalNotification.getValidationid().equals(this.approvalNotification.getValidationid())) {
            this.approvalNotification = approvalNotification;
            boolean isDialogDismissed = false;
            if (getSupportFragmentManager().getBackStackEntryCount() > DEFAULT_VALUE) {
                getSupportFragmentManager().popBackStackImmediate();
                isDialogDismissed = true;
            }
            CommonUtility.showSuccessToast(this.approvalNotification.getBody());
            if (advertisementImageItem == null) {
                Log.debug("NotificationResponseActivity", "onGuestAllowEvent: updateUiAcToBundle");
                updateUi(false);
            } else {
                Log.debug("NotificationResponseActivity", "onGuestAllowEvent: openAdvertisementActivity");
                handler.postDelayed(() -> this.openCampaignActivity("2"),
                        isDialogDismissed ? 300 : DEFAULT_VALUE);
            }
            stopNotificationService();
        }
    }

    @Override
    public final void onDismissed() {
        // A POST_APPROVAL_CAMPAIGN metric is sent only once the flat has loaded. viewDetailsFlag
        // is consumed here, so a later dismiss reports FULL_SCREEN. After that the service stops,
        // the server is told of the dismissal and finishing is posted.
        if (flat != null) {
            String societyId = flat.getSocietyid();
            String flatId = flat.getFlatId();
            String userId = this.userId;
            ArrayList<MetricData> metricDataList = new ArrayList<>();
            metricDataList.add(new MetricData("notification_id", CommonUtility.trimOrEmpty(approvalNotification.getNotification_id())));
            if (viewDetailsFlag) {
                metricDataList.add(new MetricData("notification_type", "HEADER"));
                viewDetailsFlag = false;
            } else {
                metricDataList.add(new MetricData("notification_type", "FULL_SCREEN"));
            }
            // Formats to NOTIFICATION_CLICKED_DISMISS.
            metricDataList.add(new MetricData("status", String.format("NOTIFICATION_CLICKED_%s", "DISMISS")));
            metricDataList.add(new MetricData("call_to_action", ""));
            metricDataList.add(new MetricData("device_type", "ANDROID"));
            metricDataList.add(new MetricData("app_version", "6.0.0"));
            viewModel.postMetrics(new MetricRequest("POST_APPROVAL_CAMPAIGN", userId, societyId, flatId, metricDataList));
        }
        stopNotificationService();
        viewModel.dismissValidation(approvalNotification.getValidationid());
        handler.post(finishRunnable);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Finishes only after a campaign launch; a screen that is merely hidden stays in place.
        if (launchedCampaign) {
            finish();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * With fullUpdate true the whole screen is built. With false, used after a GuestAllowEvent, it
     * only re-arms the timer and replaces the buttons with the new subtitle.
     */
    public final void updateUi(boolean fullUpdate) {
        Log.debug("NotificationResponseActivity", "updateUiAcToBundle: " + fullUpdate);
        Long keepAliveMillis = null;
        // keep_alive and time are given in seconds and both become milliseconds. Without
        // keep_alive no auto-dismiss is scheduled.
        if (!TextUtils.isEmpty(approvalNotification.getKeep_alive())) {
            keepAliveMillis = Long.parseLong(approvalNotification.getKeep_alive()) * 1000L;
        }
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        if (!TextUtils.isEmpty(approvalNotification.getTime())) {
            Long sentTimeMillis = approvalNotification.getTime() != null ? Long.parseLong(approvalNotification.getTime()) * 1000L : null;
            if (keepAliveMillis != null) {
                // When the alert is 20 s old or more, or the sent time is at or after now, the
                // full keep-alive is used; otherwise only the remainder. Example: keep_alive "30"
                // and a sent time 5 s ago give a delay of 30000 − 5000 = 25000 ms. If 25 s had
                // passed, the delay would be the full 30000 ms.
                if (calendar.getTimeInMillis() - sentTimeMillis >= 20000 || calendar.getTimeInMillis() - sentTimeMillis <= 0) {
                    handler.postDelayed(NotificationResponseActivity.this.autoDismissRunnable, keepAliveMillis);

                } else {
                    handler.postDelayed(NotificationResponseActivity.this.autoDismissRunnable, (sentTimeMillis + keepAliveMillis) - calendar.getTimeInMillis());

                }
            }

        }
        if (!fullUpdate) {

            if (!TextUtils.isEmpty(approvalNotification.getSubtitle())) {
                final String subtitleText = approvalNotification.getSubtitle();
                String path = subtitleText.trim();
                responseTextView.setText(path);
                responseTextView.setVisibility(View.VISIBLE);
                button_layout.setVisibility(View.GONE);
            }
            return;
        }
        final ImageView crossImage = findViewById(R.id.crossIcon);
        if (crossImage != null) {
            crossImage.setOnClickListener(new NotificationResponseClickListener(this, 0));
        }
        clickAction = approvalNotification.getClick_action();
        TextView societyLabel = findViewById(R.id.textSociety);
        // View type "2" shows the society alone. Otherwise both flat and society are needed:
        // "A-101" and "Green Park" give "A-101, Green Park". If neither case applies, societyName
        // keeps its earlier value, which starts null.
        if("2".equalsIgnoreCase(approvalNotification.getNotificationViewType())&& !TextUtils.isEmpty(approvalNotification.getSociety())){
            societyName=approvalNotification.getSociety().trim();
        }else if (!TextUtils.isEmpty(approvalNotification.getSociety()) && !TextUtils.isEmpty(approvalNotification.getFlat())) {
            societyName = approvalNotification.getFlat().trim() + ", " + approvalNotification.getSociety().trim();
        }
        societyLabel.setText(societyName);
        // Title and subtitle fall back to empty strings, so later setText calls never receive
        // null.
        String title = !TextUtils.isEmpty(approvalNotification.getTitle()) ? approvalNotification.getTitle().trim() : "";
        String subtitle = !TextUtils.isEmpty(approvalNotification.getSubtitle()) ? approvalNotification.getSubtitle().trim() : "";
        isFromEcommApproval = false;
        // Partner mode comes only from the guest's ecom_request being "1"; ecomPreApprovalData is
        // taken only when a guest exists.
        if (approvalNotification.getGuest() != null) {
            if ("1".equals(approvalNotification.getGuest().getEcom_request())) {
                isFromEcommApproval = true;
            }
            ecomPreApprovalData = approvalNotification.getEcomPreApprovalData();
        }
        if (!isFromEcommApproval) {
            visitorText.setText(title);
        }

        if (approvalNotification.getGuest() != null) {
            // Visitor type and e-commerce flag are reset on each guest build, so values from an
            // earlier payload do not carry over.
            visitorType="guest";
            ecomRequestFlag="no";
            if (isFromEcommApproval) {
                ecomRequestFlag="yes";
                Log.debug("NotificationResponseActivity", "updateUiAcToBundle: "+ecomRequestFlag);
                ecomRequest = approvalNotification.getGuest().getEcom_request();
                // Partner layout: the old visitor block and logo give way to the validated block
                // and the new logo, and the texts name the verifying address.
                constraint1.setVisibility(View.GONE);
                oldLogoView.setVisibility(View.GONE);
                validatedLayout.setVisibility(View.VISIBLE);
                newLogoView.setVisibility(View.VISIBLE);
                tvVerifiedBy.setText(String.format(getString(R.string.verified_by), approvalNotification.getGuest().getVaddress()));
                tvSelrivoPartnership.setVisibility(View.VISIBLE);
                String selriVoPartnershipText = String.format(getString(R.string.selrivo_partnership), approvalNotification.getGuest().getVaddress());

                tvSelrivoPartnership.setText(selriVoPartnershipText);
                readMorePartnership.setVisibility(View.VISIBLE);
                readMorePartnership.setOnClickListener(new NotificationResponseClickListener(this, 1));
                GlideApp.with(this.getApplicationContext()).load(approvalNotification.getCompany_logo()).error(R.drawable.avatar).placeholder(R.drawable.avatar).into(partnerImageView);
                executiveNameView.setText(approvalNotification.getGuest().getName());
                GlideApp.with(AppController.getInstance())
                        .load(approvalNotification.getImage())
                        .placeholder(R.drawable.ic_launcher_background)
                        .error(R.drawable.ic_launcher_background)
                        .into(executiveImageView);
                // The big image and the order-progress section need ecomPreApprovalData; without
                // it the partner layout keeps its default content.
                if(ecomPreApprovalData != null){
                    GlideApp.with(AppController.getInstance())
                            .load(ecomPreApprovalData.getEcomImgBig())
                            .placeholder(R.drawable.hourglass_icon)
                            .error(R.drawable.hourglass_icon)
                            .into(executiveBigImg);
                    // With time info, the progress section replaces the plain partner message;
                    // without it, the message from getEcomMessage is shown.
                    if(ecomPreApprovalData.getEcomInfoWithTime() != null){
                        progressTimeDescCl.setVisibility(View.VISIBLE);
                        partnerDescView.setVisibility(View.GONE);
                        if (!ecomPreApprovalData.getEcomInfoWithTime().getTitle().isEmpty()) {
                            tvOrderStatus.setText(ecomPreApprovalData.getEcomInfoWithTime().getTitle());
                        } else {
                            tvOrderStatus.setVisibility(View.GONE);
                        }
                        // The text is the expected_delivery string filled with subtitle and time
                        // text, and only the first occurrence of the time text is coloured.
                        // Example: if it formats to "Arriving in 10 min" with time text "10 min",
                        // start is 12 and the span covers 12 to 18.
                        if (!TextUtils.isEmpty(ecomPreApprovalData.getEcomInfoWithTime().getSubTitle())) {
                            String statusSubTitleTime = ecomPreApprovalData.getEcomInfoWithTime().getTimeText();
                            if (!TextUtils.isEmpty(statusSubTitleTime)) {
                                statusSubTitleTime = getString(R.string.expected_delivery, ecomPreApprovalData.getEcomInfoWithTime().getSubTitle(), statusSubTitleTime);
                                tvOrderStatusTime.setText(statusSubTitleTime, TextView.BufferType.SPANNABLE);
                                Spannable spannable = (Spannable) tvOrderStatusTime.getText();
                                int start = statusSubTitleTime.indexOf(ecomPreApprovalData.getEcomInfoWithTime().getTimeText());
                                if (!TextUtils.isEmpty(ecomPreApprovalData.getEcomInfoWithTime().getColorCode())) {
                                    spannable.setSpan(new ForegroundColorSpan(
                                            Color.parseColor(ecomPreApprovalData.getEcomInfoWithTime().getColorCode())),
                                            start,
                                            start + ecomPreApprovalData.getEcomInfoWithTime().getTimeText().length(),
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                        } else {
                            tvOrderStatusTime.setVisibility(View.GONE);
                        }
                        // The bar needs a colour code. A positive fill percent sets the progress,
                        // then the bar is tinted; without a colour the bar is hidden. Example:
                        // fill 40 and colour "#FF8800" give a bar 40% full in that colour.
                        if (!TextUtils.isEmpty(ecomPreApprovalData.getEcomInfoWithTime().getColorCode())) {
                            if (ecomPreApprovalData.getEcomInfoWithTime().getProgressFillPercent() > 0) {
                                timeProgressBar.setProgress(ecomPreApprovalData.getEcomInfoWithTime().getProgressFillPercent());
                            }
                            timeProgressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor(ecomPreApprovalData.getEcomInfoWithTime().getColorCode())));
                        } else {
                            timeProgressBar.setVisibility(View.GONE);
                        }
                    }else {
                        progressTimeDescCl.setVisibility(View.GONE);
                        partnerDescView.setVisibility(View.VISIBLE);
                        StringBuilder partnerDesc = new StringBuilder("");
                        partnerDesc.append(ecomPreApprovalData.getEcomMessage());
                        partnerDescView.setText(partnerDesc.toString());
                    }
                }

            } else {
                // Plain visitor layout: the validated block is hidden, and the company logo row
                // shows only when a logo URL is present.
                ecomRequestFlag="no";
                Log.debug("NotificationResponseActivity", "updateUiAcToBundle: "+ecomRequestFlag);
                validatedLayout.setVisibility(View.GONE);
                newLogoView.setVisibility(View.GONE);
                constraint1.setVisibility(View.VISIBLE);
                oldLogoView.setVisibility(View.VISIBLE);
                CircularImageView circularImageView = findViewById(R.id.companyLogo);
                String companyLogo = approvalNotification.getCompany_logo();
                if (TextUtils.isEmpty(companyLogo)) {
                    circularImageView.setVisibility(View.GONE);
                } else {
                    circularImageView.setVisibility(View.VISIBLE);
                    GlideApp.with(NotificationResponseActivity.this.getApplicationContext())
                            .load(companyLogo)
                            .error(R.drawable.avatar)
                            .placeholder(R.drawable.avatar)
                            .into(circularImageView);
                }
                StringBuilder builder = new StringBuilder("");
                TextView guestNameTextView = findViewById(R.id.guestName);
                if (!TextUtils.isEmpty(approvalNotification.getGuest().getName())) {
                    if (builder.length() > 0) {
                        builder.append(": ");
                    }
                    guestNameTextView.setText(approvalNotification.getGuest().getName().trim());
                }
                TextView addressDataTextView = findViewById(R.id.textData);
                // vaddressText is set only when the trimmed address is non-blank. An address made
                // only of spaces keeps the row but hides its text.
                if (!TextUtils.isEmpty(approvalNotification.getGuest().getVaddress())) {
                    address.setVisibility(View.VISIBLE);
                    String vaddress = approvalNotification.getGuest().getVaddress();
                    if (vaddress.trim().length() > 0) {
                        addressDataTextView.setVisibility(View.VISIBLE);
                        addressDataTextView.setText(vaddress.trim());
                        vaddressText=vaddress;
                    } else {
                        addressDataTextView.setVisibility(View.GONE);
                    }
                } else {
                    addressDataTextView.setVisibility(View.GONE);
                    address.setVisibility(View.GONE);
                }
            }
            // Kept for the reminder screen. headerText joins the raw flat and society, unlike
            // societyName, which trims them and may leave the flat out.
            guestName = approvalNotification.getGuest().getName();
            headerText = approvalNotification.getFlat() + ", " + approvalNotification.getSociety();

            ImageView actionIconImageView = findViewById(R.id.iconAction);
            // A non-empty user type id picks the visitor icon and metric label. Three specific ids
            // map to cab, delivery and guest, and any other id counts as visiting help. An empty
            // id keeps the guest label set above.
            if (!TextUtils.isEmpty(approvalNotification.getGuest().getUsertypeid())) {
                approvalNotification.getGuest().getUsertypeid();
                if ("1022".equals(approvalNotification.getGuest().getUsertypeid())) {
                    actionIconImageView.setImageResource(R.drawable.ic_car);
                    visitorType="cab";
                } else if ("1008".equals(approvalNotification.getGuest().getUsertypeid())) {
                    actionIconImageView.setImageResource(R.drawable.ic_delivery_truck);
                    visitorType="delivery";
                } else if ("1213".equals(approvalNotification.getGuest().getUsertypeid())) {
                    visitorType="guest";
                    actionIconImageView.setImageResource(R.drawable.ic_guest);
                } else {
                    actionIconImageView.setImageResource(R.drawable.ic_servant);
                    visitorType="visiting help";
                }
            }
            String additString = approvalNotification.getAdditional_message();
            if (TextUtils.isEmpty(additString)) {
                vhelpDescTextView.setVisibility(View.GONE);
            } else {
                vhelpDescTextView.setVisibility(View.VISIBLE);
                vhelpDescTextView.setText(additString.trim());
                // Background and text colours are parsed with Color.parseColor, e.g. "#FFEEDD".
                // A missing or unparseable background colour leaves the tint unset.
                String backGroundColour = approvalNotification.getAdditional_text_background_colour();
                vhelpDescTextView.setBackgroundResource(R.drawable.agm_notification_background);
                if (!TextUtils.isEmpty(backGroundColour)) {
                    try {
                        vhelpDescTextView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(backGroundColour)));
                    } catch (IllegalArgumentException ex) {
                        Log.debug("NotificationResponseActivity", ex.getMessage());
                    }
                }

                String textColour = approvalNotification.getAdditional_text_colour();
                if (!TextUtils.isEmpty(textColour)) {
                    vhelpDescTextView.setTextColor(Color.parseColor(textColour));
                }
                // Only the string "true" makes the note clickable; otherwise any earlier listener
                // is cleared.
                if ("true".equals(approvalNotification.getIs_clickable())) {
                    vhelpDescTextView.setOnClickListener(new NotificationResponseClickListener(this, 2));
                } else {
                    vhelpDescTextView.setOnClickListener(null);
                }
            }
            ImageView callImageView = findViewById(R.id.callvg);
            // The call buttons show only when showcallbutton is "true". With privacy "1" the
            // secondary call icon becomes INVISIBLE and keeps its space, and its listener is still
            // attached.
            if ("true".equals(approvalNotification.getShowcallbutton())) {
                executiveCallView.setVisibility(View.VISIBLE);
                callImageView.setVisibility(View.VISIBLE);
                if ("1".equals(approvalNotification.getIsPrivacyEnabled())) {
                    callImageView.setVisibility(View.INVISIBLE);
                }
                callImageView.setOnClickListener(new NotificationResponseClickListener(this, 3));
            } else {
                callImageView.setVisibility(View.INVISIBLE);
                executiveCallView.setVisibility(View.GONE);
            }
        } else {
            // Without a guest the plain layout is used, the body becomes the main text, and the
            // kid click action hides the address, divider line and call icon.
            validatedLayout.setVisibility(View.GONE);
            newLogoView.setVisibility(View.GONE);
            constraint1.setVisibility(View.VISIBLE);
            oldLogoView.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(approvalNotification.getBody())) {
                visitorText.setText(approvalNotification.getBody().trim());
            }
            if ("com.selrivo.user.action.selrivo_kid".equals(approvalNotification.getClick_action())) {
                visitorType="kid";
                address.setVisibility(View.GONE);
                findViewById(R.id.viewLine2).setVisibility(View.GONE);
                findViewById(R.id.callvg).setVisibility(View.GONE);
                ((ImageView) findViewById(R.id.iconAction)).setImageResource(R.drawable.ic_kid);
            }
        }
        // The guest image, delegate row and four response listeners are wired only for non-partner
        // alerts; the partner layout relies on the approve_partner, decline_partner and execCall
        // bindings instead.
        if (!isFromEcommApproval) {
            CircularImageView imageIconCircularImageView = findViewById(R.id.imageIcon);
            if (!TextUtils.isEmpty(approvalNotification.getImage())) {
                GlideApp.with(AppController.getInstance())
                        .load(approvalNotification.getImage())
                        .placeholder(R.drawable.ic_launcher_background)
                        .error(R.drawable.ic_launcher_background)
                        .into(imageIconCircularImageView);
            }
            ConstraintLayout guestConstraintLayout = findViewById(R.id.guestBtn);
            ConstraintLayout rejectConstraintLayout = findViewById(R.id.rejectBtn);
            ConstraintLayout okButtonConstraintLayout = findViewById(R.id.okBtn);
            Log.debug("NotificationResponseActivity", "delegate Delivery");
            // The delegate row shows only for delegate_delivery "1".
            if (approvalNotification.getDelegate_delivery() != null) {
                Log.debug("NotificationResponseActivity", "delegate Delivery1");
                if("1".equals(approvalNotification.getDelegate_delivery())){
                    delegate.setVisibility(View.VISIBLE);
                    Log.debug("NotificationResponseActivity", "delegate Delivery3");
                } else {
                    delegate.setVisibility(View.GONE);
                    Log.debug("NotificationResponseActivity", "delegate Delivery4");
                }
            } else {
                delegate.setVisibility(View.GONE);
            }
            imageIconCircularImageView.setOnClickListener(new NotificationResponseClickListener(this, 4));

            okButtonConstraintLayout.setOnClickListener(new NotificationResponseClickListener(this, 5));
            rejectConstraintLayout.setOnClickListener(new NotificationResponseClickListener(this, 7));
            guestConstraintLayout.setOnClickListener(new NotificationResponseClickListener(this, 6));
        }
        // A non-null status means the alert was already answered: the call icon goes and the
        // subtitle becomes the response text. The delegate row follows delegate_delivery again
        // here because the partner branch skips the block above.
        if (approvalNotification.getStatus() != null) {
            if(approvalNotification.getDelegate_delivery() != null){
                if("1".equals(approvalNotification.getDelegate_delivery())){
                    delegate.setVisibility(View.VISIBLE);
                } else {
                    delegate.setVisibility(View.GONE);
                }
            } else {
                delegate.setVisibility(View.GONE);
            }
            findViewById(R.id.callvg).setVisibility(View.GONE);
            responseTextView.setText(subtitle);
            responseTextView.setVisibility(View.VISIBLE);

        } else {
            // Unanswered: the parent of the button sections is shown, and a section hides when its
            // action label is empty. A missing action1 hides buttonSectionOhPhase2, and a missing
            // action2 hides buttonSectionOhPhase1.
            responseTextView.setVisibility(View.GONE);
            ((View) ((ConstraintLayout) findViewById(R.id.buttonSectionOhPhase2)).getParent()).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(approvalNotification.getAction1())) {
                ((TextView) findViewById(R.id.response1)).setText(approvalNotification.getAction1().trim());
            } else {
                ((ConstraintLayout) findViewById(R.id.buttonSectionOhPhase2)).setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(approvalNotification.getAction2())) {
                ((TextView) findViewById(R.id.response2)).setText(approvalNotification.getAction2().trim());
            } else {
                ((ConstraintLayout) findViewById(R.id.buttonSectionOhPhase1)).setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(approvalNotification.getValstatus())) {
                // A preset valstatus is sent straight away as the response, with no tap needed.
                sendApprovalResponse(approvalNotification.getValstatus());
            }
        }
    }

    public final void openCampaignActivity(String validationStatus) {
        // Marks the campaign as shown in the view model and passes the payload, status, image item
        // and partner flag. launchedCampaign is set last so onStop finishes this screen.
        viewModel.campaignShown = true;
        Intent intent = new Intent(NotificationResponseActivity.this, NotificationCampaignActivity.class);
        intent.putExtra("approvalNotification", this.approvalNotification);
        intent.putExtra("validationStatus", validationStatus);
        intent.putExtra("advertisementImageItem", this.advertisementImageItem);
        intent.putExtra("isFromEcommApproval", this.isFromEcommApproval);

        // The visitor block, guest image and name are paired with transition names from resources
        // for the scene transition.
        Pair<View, String> pair3 = new Pair<>(VisitorCL, getResources().getString(R.string.constraint));
        Pair<View, String> pair4 = new Pair<>(imageView, getResources().getString(R.string.imageViewTransition));
        Pair<View, String> pair5 = new Pair<>(name, getResources().getString(R.string.nameTransition));
        ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(NotificationResponseActivity.this, pair3, pair4, pair5);
        startActivity(intent, compat.toBundle());

        // Suppresses the default window animation so only the shared-element transition plays.
        overridePendingTransition(0, 0);
        launchedCampaign = true;
    }

    public final void stopNotificationService() {
        // Called from many paths. An IllegalStateException from stopService is logged, and the
        // tray entry is cancelled either way.
        try {
            stopService(new Intent(getApplicationContext(), NotificationForegroundService.class));
        } catch (IllegalStateException ex) {
            Log.debug("NotificationResponseActivity", ex.getMessage());
        }
        dismissNotificationTray();
    }

    public final void openReminderActivity() {
        Intent intent = new Intent(NotificationResponseActivity.this, NotificationReminderActivity.class);
        intent.putExtra("header_text", headerText);
        String responseChoice = this.responseChoice;
        // The colour follows responseChoice: null gives approve_green, "D" gives
        // partner_desc_text_color, and anything else, such as "A", gives
        // pre_approval_allow_answer_color.
        int entryColour = DEFAULT_VALUE;
        if (responseChoice == null) {
            entryColour = R.color.approve_green;
        } else if ("D".equals(responseChoice)) {
            entryColour = R.color.partner_desc_text_color;
        } else {
            entryColour = R.color.pre_approval_allow_answer_color;
        }
        intent.putExtra("entry_text_color", entryColour);
        intent.putExtra("entry_text", entryText);
        intent.putExtra("entry_icon_url", entryIconUrl);
        intent.putExtra("entry_icon_drawable", entryIconDrawable);
        intent.putExtra("reminder", viewModel.getReminder());
        intent.putExtra("reminder_source", "PAC");
        startActivity(intent);
        // Finishes after starting the reminder, so back does not return here.
        finish();
    }

    public final String getFormattedText(int resId, String partialText1, String partialText2) {
        // Null parts become empty strings so the output never contains the text "null". Example: a
        // resource "%1$s at %2$s" with "Guest" and null gives "Guest at ".
        if (partialText1 == null) {
            partialText1 = "";
        }
        if (partialText2 == null) {
            partialText2 = "";
        }
        return String.format(getString(resId), partialText1, partialText2);
    }
}
