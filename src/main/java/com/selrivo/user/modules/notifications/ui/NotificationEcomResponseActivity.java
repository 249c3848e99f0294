/*
 * Shows a full-screen approval screen over the lock screen for one ApprovalNotification and sends
 * the user's decision. The payload comes from the saved instance state or from a byte-array intent
 * extra. onCreate then stops the foreground service, cancels the matching system notification,
 * announces on the event bus that the notification is showing and starts observing three
 * view-model LiveData streams. Button handlers send actions through the view model, and the
 * observers close the screen and open HomeActivity when results arrive. finishRunnable, posted to
 * the shared handler after a keep-alive delay or right after a terminal action, returns the user
 * to the splash screen. The declineInProgress and showResultToast flags carry state from the
 * button handlers to the observers.
 */
package com.selrivo.user.modules.notifications.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.interfaces.platform.GuestAllowEvent;
import com.selrivo.user.common.platform.NotificationForegroundService;
import com.selrivo.user.common.ui.MgBaseActivity;
import com.selrivo.user.modules.dashboard.ui.HomeActivity;
import com.selrivo.user.modules.notifications.entity.ApprovalNotification;
import com.selrivo.user.modules.notifications.entity.EcomOptions;
import com.selrivo.user.modules.notifications.entity.IDoesNotificationExists;
import com.selrivo.user.modules.notifications.entity.NotificationExistsModel;
import com.selrivo.user.modules.notifications.ui.viewmodel.NotificationResponseActivityViewModel;
import com.selrivo.user.modules.notifications.ui.viewmodel.NotificationViewModelFactory;
import com.selrivo.user.modules.shared.SplashActivity;
import com.selrivo.user.modules.shared.viewmodels.MessageTag;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.utilities.BusinessException;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.GlideApp;
import com.selrivo.user.utilities.ParcelableUtil;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Full screen view for acting on an e-commerce partner approval notification.
 *
 * Caller must pass the <code>ApprovalNotification</code> and <code>shouldStopForeground</code> as intent extras.
 *
 * Foreground service and notifications are cancelled from this class.
 */

public class NotificationEcomResponseActivity extends MgBaseActivity  implements EcomOptionsAdapter.AdapterCallback {

    /**
     * Serves as the log tag and as the tag passed to visitorValidation. The observers compare
     * incoming tags and bodies against this same literal to tell which results belong to this
     * screen.
     */
    private static final String TAG = "NotificationEcomResponseActivity";

    /**
     * Created in onCreate on the main thread. It carries every post of finishRunnable, both the
     * immediate ones and the keep-alive timer.
     */
    private Handler handler;

    public static final int zero = 0;

    /**
     * Stays null when onCreate returns early because there is no user profile or no usable
     * payload. onResume checks for that case before using it.
     */
    private NotificationResponseActivityViewModel viewModel;

    // notification data
    private ApprovalNotification approvalNotification;
    /**
     * Restored from the instance state or read from the intent extra. When true, onCreate stops
     * NotificationForegroundService and cancels the matching notification before anything is
     * shown.
     */
    private boolean shouldStopForeground;

    // local ui ref
    @BindView(R.id.img_cross)
    ImageView cross;
    @BindView(R.id.response) // for showing "Entry has been auto approved", etc
            TextView response;
    @BindView(R.id.allow_once)
    MaterialButton allowOnce;
    @BindView(R.id.always_allow)
    MaterialButton alwaysAllow;
    @BindView(R.id.decline_partner)
    ConstraintLayout declinePartner;
    @BindView(R.id.decline_partner_button)
    ConstraintLayout declinePartnerButton;
    @BindView(R.id.enable_now)
    MaterialButton enableNow;
    /**
     * Holds the shared event-bus singleton. onCreate registers this activity on it before any
     * early return, so the unregister in onDestroy always has a matching registration.
     */
    EventbusImpl eventBus = EventbusImpl.instance;
    /**
     * Set by the result observers to a HomeActivity intent. It is started only when the observer
     * also finishes this screen, that is, when no decline is in progress.
     */
    private Intent nextIntent = null;
    @BindView(R.id.img_partner_validate)
    ImageView validatePartnerImageView;
    @BindView(R.id.tv_partner_desc)
    TextView partnerDescView;
    @BindView(R.id.tv_desc_validate)
    TextView validatePartnerDescView;
    @BindView(R.id.img_partner)
    ImageView partnerImageView;
    @BindView(R.id.img_decline_partner)
    ImageView declinePartnerImageView;
    @BindView(R.id.cl_pre_approval_partner)
    ConstraintLayout validatePreApprovalLayout;
    @BindView(R.id.img_decline_partner_pre_approval_partner)
    ImageView declinePartnerPreApprovalImageView;
    @BindView(R.id.cl_decline_partner)
    ConstraintLayout declinedPartnerLayout;
    @BindView(R.id.cl_ecom_or_without_approval)
    ConstraintLayout validatePartnerLayout;


    @BindView(R.id.listViewOptions)
    RecyclerView listViewOptions;
    @BindView(R.id.tv_visit_flat)
    TextView visitFlat;
    /**
     * Assigned only after the user-profile check in onCreate. onBackPressed treats a null value as
     * a sign that nothing was set up.
     */
    private NotificationManagerCompat notificationManager;

    /**
     * Set to true only by allow-once. The validation observer shows the background-success toast
     * while the flag is true and then clears it, so the toast appears at most once per result.
     */
    private boolean showResultToast;

    /**
     * Set to true while the partner options list is showing. It stops the result observers from
     * finishing the screen, so the user can still pick an option. It also switches the exit-dialog
     * message to the partner-card text.
     */
    private boolean declineInProgress;

    /**
     * Assigned only inside the confirm dialog's button callbacks. onBackPressed and onDestroy use
     * it to dismiss a dialog that is still showing.
     */
    private Dialog alertDialog;
    /**
     * Passed as the third value to every analytics action map built here.
     */
    private final String affirmativeValue = "yes";

    // returns to the splash screen and closes this one
    private final Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            Intent intent = new Intent(NotificationEcomResponseActivity.this, SplashActivity.class);
            // NEW_TASK together with CLEAR_TOP starts the splash screen so that any activities
            // above an existing splash instance are cleared. finish() then removes this screen as
            // well.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    };

    /**
     * Always returns true.
     */
    public boolean allowsBackNavigation() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the annotated
        // view ids in the inflated content.
        setContentLayout(R.layout.activity_notification_response);
        ButterKnife.bind(this);
        handler = new Handler();
        eventBus = EventbusImpl.instance;
        showResultToast = false;
        eventBus.register(this);

        Log.debug(TAG, "initBroadcastListener");

        Log.debug(TAG, "onCreate");

        // nothing to show without a user profile
        if (AppController.getInstance().userProfile == null) {return;}
        // Created only after the profile check. Every cancel call below relies on it.
        notificationManager = NotificationManagerCompat.from(this);
        findViewById(R.id.sample_text).setVisibility(View.GONE);
        // Displays the activity on top of the lockscreen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        // Keep the screen on whilst this activity is in the foreground.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Dismiss the keyguard, if needed.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        // Wake up the screen when this activity is started.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        // From API 27 the window flags are backed by setShowWhenLocked and setTurnScreenOn. On
        // older releases only the window flags apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        }

        declineInProgress = false;

        // On recreation the payload comes back as a Parcelable under the key that
        // onSaveInstanceState writes. On first launch it arrives as a byte array, which
        // ParcelableUtil decodes with the ApprovalNotification CREATOR.
        if (savedInstanceState != null) {
            approvalNotification = savedInstanceState.getParcelable("approvalNotification");
            shouldStopForeground = savedInstanceState.getBoolean("shouldStopForeground", false);
        }
        else {
            approvalNotification = ParcelableUtil.fromByteArray(getIntent().getByteArrayExtra("approvalNotification"), ApprovalNotification.CREATOR);
            shouldStopForeground = getIntent().getExtras().getBoolean("shouldStopForeground", false);
        }

        // The finish is posted rather than run inline so that onCreate can return first. The
        // posted runnable then opens the splash screen and finishes this one.
        if (approvalNotification == null) {
            Log.errorWithThrowable(TAG, "payload is null: ", new BusinessException("notification payload is null"));
            handler.post(finishRunnable);
            return;
        }

        // non subscription requests need a validation id
        if(!"1".equals(approvalNotification.getEcom_request_subscription()))
        {
            if (approvalNotification.getValidationid() == null) {
                handler.post(finishRunnable);
                return;
            }
        }

        // The notification id is the hashCode of the request id for subscription requests and of
        // the validation id otherwise, with 0 when that field is null. For example, request id
        // "ab" gives 97*31+98 = 3105. The same derivation is repeated in every handler that
        // cancels the notification.
        if (shouldStopForeground) {
            try {
                stopService(new Intent(getApplicationContext(), NotificationForegroundService.class));
            } catch (IllegalStateException e) {
                Log.debug(TAG,e.getMessage());
            }
            int notificationId = 0;

            if ("1".equals(approvalNotification.getEcom_request_subscription())) {
                if(approvalNotification.getRequest_id() != null)
                    notificationId  = approvalNotification.getRequest_id().hashCode();
            }
            else {
                if (approvalNotification.getValidationid() != null)
                    notificationId = approvalNotification.getValidationid().hashCode();

            }

            notificationManager.cancel(notificationId);

        }

        // broadcast that this notification is being shown
        IDoesNotificationExists iDoesNotificationExists = new IDoesNotificationExists() {
            @Override
            public NotificationExistsModel getNotificationExistsModel() {
                // The anonymous model reads approvalNotification only when a subscriber asks for
                // it. If onGuestAllowEvent has replaced the payload by then, the model carries the
                // new validation id.
                return new NotificationExistsModel(true, approvalNotification.getValidationid(), TAG);
            }
        };
        this.eventBus.post(iDoesNotificationExists);

        // Adding the view model as a lifecycle observer lets it receive this activity's lifecycle
        // events in addition to being scoped to the activity.
        viewModel = new ViewModelProvider(this,  NotificationViewModelFactory.INSTANCE).get(NotificationResponseActivityViewModel.class);
        getLifecycle().addObserver(viewModel);
        // listen for validation result
        viewModel.validationStatus.observe(NotificationEcomResponseActivity.this, new Observer<MessageTag>() {
            // Handles the result of visitorValidation. Title "A" or "D" triggers the matching
            // vehicle-reminder fetch. A body equal to this screen's tag means the request came
            // from here, so the screen finishes with an event-bus broadcast and may show the
            // success toast. Any other body finishes the screen without the broadcast. In both
            // cases a pending decline keeps the screen open.
            public void onChanged(@Nullable final MessageTag data) {
                if (data == null) {return;}
                // Any non-null result hides the progress dialog, even one whose title is null.
                showProgressDialog(null, false);

                if (data.title == null) {return;}

                nextIntent = new Intent(getApplicationContext(), HomeActivity.class);
                nextIntent.putExtra("notification_id", "-1");
                nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if ("A".equals(data.title)) {
                    viewModel.fetchVehicleReminder("SCREEN_APPROVAL");
                } else if ("D".equals(data.title)) {
                    viewModel.fetchVehicleReminder("SCREEN_DENY");
                }
                Log.debug(TAG, " validationResponse: called finish");
                if ("NotificationEcomResponseActivity".equalsIgnoreCase(data.body)) {
                    if (!declineInProgress) {
                        finishThisActivity(true);
                        if (nextIntent != null) {
                            startActivity(nextIntent);
                        }
                    }
                    if (showResultToast)
                        CommonUtility.showCenteredToast(getResources().getString(R.string.event_inbackground_success));
                    showResultToast = false;
                } else {
                    if (!declineInProgress) {
                        finishThisActivity(false);
                        if (nextIntent != null) {
                            startActivity(nextIntent);
                        }
                    }
                }
            }
        });

        // listen for partner verification result
        viewModel.partnerVerified.observe(NotificationEcomResponseActivity.this, new Observer<Boolean>() {
            // Fires only on a true value. It finishes the screen and opens HomeActivity unless a
            // decline is in progress, and it always shows the gate-pass toast.
            public void onChanged(@Nullable final Boolean data) {
                if (data == null || !data) {return;}
                showProgressDialog(null, false);

                nextIntent = new Intent(getApplicationContext(), HomeActivity.class);
                nextIntent.putExtra("notification_id", "-1");
                nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                Log.debug(TAG, " validationResponse: called finish");
                if (!declineInProgress) {
                    finishThisActivity(true);
                    if (nextIntent != null) {
                        startActivity(nextIntent);
                    }
                }
                CommonUtility.showCenteredToast(getResources().getString(R.string.gate_pass_granted_msg));
            }
        });

        // Every non-null response hides the progress dialog, but only errors tagged for this
        // screen are shown as a toast.
        viewModel.networkResponse.observe(NotificationEcomResponseActivity.this, new Observer<NetworkResponseData>() {
            @Override
            public void onChanged(NetworkResponseData networkResponseData) {
                if (networkResponseData == null) {return;}
                showProgressDialog(null, false);
                if ("NotificationEcomResponseActivity".equalsIgnoreCase(networkResponseData.tag)) {
                    CommonUtility.showErrorToast(networkResponseData.errorMessage);
                }
            }
        });


        // When the attempt field equals "99", the screen reports closeNotification with the
        // current epoch millis, that attempt value, the notification id and the carrier name, and
        // logs an analytics event keyed by the notification id.
        if ("99".equals(approvalNotification.getNotification_attempt())) {

            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
            String networkOperatorName = null;
            // The telephony service is queried only when the device has the telephony feature.
            // Otherwise the operator name stays null.
            if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
                networkOperatorName = telephonyManager.getNetworkOperatorName();
            }

            viewModel.closeNotification(calendar.getTimeInMillis(), "99", approvalNotification.getNotification_id(),
                    networkOperatorName);

            HashMap<String, String> analyticsHashMap = new HashMap<>();
            analyticsHashMap.put("notification_id", approvalNotification.getNotification_id());

            logEvent("event_live_db_notification", analyticsHashMap);
        }
        // Passing true starts the keep-alive timer and shows the action buttons that match the
        // request type.
        bindResponseState(true);
    }


    /**
     * Delivered on the main thread, so the view changes in bindResponseState are allowed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGuestAllowEvent(GuestAllowEvent guestAllowEvent) {
        Log.debug(TAG, "onGuestAllowEvent");

        ApprovalNotification receivedApprovalNotification = guestAllowEvent.getApprovalNotification();
        if (receivedApprovalNotification == null) {return;}
        // Events that arrive while the screen is finishing or, on API 17 and later, already
        // destroyed are ignored, so no views are touched after teardown.
        if (isFinishing()) {return;}
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (isDestroyed()) { return; }
        }

        // early hour request, or silent subscription request: auto approved
        if("1".equals(receivedApprovalNotification.getEcom_request_earlyhour()) || ("1".equals(receivedApprovalNotification.getEcom_request_subscription()) && "1".equals(receivedApprovalNotification.getIs_silent_notification())))
        {
            // keep the request type of the shown notification and refresh the UI
            receivedApprovalNotification.setEcom_request_subscription(approvalNotification.getEcom_request_subscription());
            receivedApprovalNotification.setEcom_request_earlyhour(approvalNotification.getEcom_request_earlyhour());
            // restart the finish timer from the received keep alive
            receivedApprovalNotification.setTime("0");
            // Keep-alive "2" with time "0" makes bindResponseState post finishRunnable after 2 *
            // 1000 = 2000 ms. An epoch of 0 is far more than 20 s in the past, so the full
            // keep-alive is used.
            receivedApprovalNotification.setKeep_alive("2");
            approvalNotification = receivedApprovalNotification;
            // Passing false hides every action button and shows the subtitle, or the default
            // auto-approved text when the subtitle is empty.
            bindResponseState(false);
        }
        else {

            // same early hour request
            if ("1".equals(approvalNotification.getEcom_request_earlyhour())) {
                // Applies only when the shown request is early-hour and the incoming event has the
                // same validation id. The payload is then replaced as received, with no changes to
                // its time or keep-alive fields.
                if (approvalNotification.getValidationid().equals(receivedApprovalNotification.getValidationid())) {

                    approvalNotification = receivedApprovalNotification;
                    bindResponseState(false);
                    return;
                }
            }

        }
    }

    @Override
    public void onOptionSelected(int position) {

        // The position indexes the same ecom options list that showPartnerOptions handed to the
        // adapter.
        EcomOptions ecomOption = approvalNotification.getEcom().getEcomOptions().get(position);

        if("1".equals(approvalNotification.getEcom_request_subscription()))
        {
            // Subscription requests are identified by request id with the flag set to true. Other
            // requests use the validation id with the flag set to false.
            viewModel.submitPartnerRequest(approvalNotification.getRequest_id(), ecomOption.getName(), approvalNotification.getFlat_id(), true);
        }
        else
        {
            viewModel.submitPartnerRequest(approvalNotification.getValidationid(), ecomOption.getName(), approvalNotification.getFlat_id(), false);
        }
        // Clearing the flag before posting finishRunnable means the option's toast is shown and
        // the screen then leaves for the splash screen.
        declineInProgress = false;
        CommonUtility.showToast(ecomOption.getMessage());
        handler.post(finishRunnable);
    }

    @Override
    public void onAdapterDetached() {
    }

    /**
     * The confirm text depends on declineInProgress: the partner-card exit text while options are
     * showing, and the general decline text otherwise.
     */
    private void showExitConfirmDialog() {
        String msg =getString(R.string.event_decline_confirmation);
        if (declineInProgress) {
            msg = getString(R.string.visitor_card_decline_partner_card_exit_confirm);
        }
         showAlertDialog(this, null, msg, "Confirm", "Cancel", new AlertDialogButtonClickListener() {

            // The positive button (Confirm) denies the request by validation id and leaves for
            // the splash screen.
            @Override
            public void onPositiveClick(Dialog dialog) {
                alertDialog = dialog;
                alertDialog.dismiss();
                // Confirming always sends denyRequest by validation id, even when the request is a
                // subscription request, and then returns to the splash screen.
                viewModel.denyRequest(approvalNotification.getValidationid());

                handler.post(finishRunnable);
            }

            // The negative button (Cancel) only closes the dialog and leaves the request pending.
            @Override
            public void onNegativeClick(Dialog dialog) {
                alertDialog = dialog;
                alertDialog.dismiss();
            }
        });

    }
    @Override
    public void onBackPressed() {
        // Without a payload or notification manager, onCreate set nothing up, so the default back
        // behaviour runs.
        if (approvalNotification == null || notificationManager == null) {
            super.onBackPressed();
            return;
        }
        try
        {
            stopService(new Intent(getApplicationContext(), NotificationForegroundService.class));
        } catch (IllegalStateException e){
            Log.debug(TAG,e.getMessage());
        }
        int notificationId = 0;
        if ("1".equals(approvalNotification.getEcom_request_subscription())) {
            if (approvalNotification.getRequest_id() != null) {
                notificationId = approvalNotification.getRequest_id().hashCode();
            }
        }
        else {
            if (approvalNotification.getValidationid() != null) {
                notificationId = approvalNotification.getValidationid().hashCode();
            }
        }
        notificationManager.cancel(notificationId);

        // A second back press while the confirm dialog is showing only dismisses it. Otherwise the
        // dialog is opened.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        else {
            showExitConfirmDialog();
        }

    }
    @OnClick(R.id.img_cross)
    public void onCrossClick() {
        showResultToast = false;
        try {
            stopService(new Intent(getApplicationContext(), NotificationForegroundService.class));
        } catch (IllegalStateException e) {
            Log.debug(TAG,e.getMessage());
        }
        int notificationId = 0;

        if ("1".equals(approvalNotification.getEcom_request_subscription())) {
            if(approvalNotification.getRequest_id() != null)
                notificationId  = approvalNotification.getRequest_id().hashCode();
        }
        else {
            if (approvalNotification.getValidationid() != null)
                notificationId = approvalNotification.getValidationid().hashCode();

        }

        notificationManager.cancel(notificationId);
        showExitConfirmDialog();
    }

    @OnClick(R.id.allow_once)
    public void onAllowOnceClicked() {
        // Sends approval "A" with a progress dialog, then the one-time late-night action for this
        // flat. The flag set next makes the validation observer show the background-success toast.
        sendApprovalResponse("A", true);
        viewModel.ecomActionFlatLateNightOnce(approvalNotification.getValidationid(), approvalNotification.getFlat_id());

        showResultToast = true;

        String subCategory = "guest";

        // The analytics sub-category comes from the guest's user type id: "1022" gives cab, "1008"
        // gives delivery, "1213" gives guest, and any other id gives visiting help. With no guest,
        // the kid click action gives kid, and everything else stays guest.
        if (approvalNotification.getGuest() != null) {
            if ("1022".equals(approvalNotification.getGuest().getUsertypeid())) {
                subCategory = "cab";
            }
            else if ("1008".equals(approvalNotification.getGuest().getUsertypeid())) {
                subCategory = "delivery";
            }
            else if("1213".equals(approvalNotification.getGuest().getUsertypeid()))
            {
                subCategory = "guest";
            }
            else {
                subCategory = "visiting help";
            }
        }
        else if ("com.selrivo.user.action.selrivo_kid".equals(approvalNotification.getClick_action())) {
            subCategory = "kid";
        }
        // Records an allow action in the fullscreen context, using the shared affirmative value.
        logEvent("approval alert", CommonUtility.buildValidatedActionMap("allow",
                subCategory, affirmativeValue, "fullscreen"));

        // close/cancel foreground notifications, if any
        try {
            stopService(new Intent(getApplicationContext(), NotificationForegroundService.class));
        } catch (IllegalStateException e) {
            Log.debug(TAG,e.getMessage());
        }
        int notificationId = 0;
        if ("1".equals(approvalNotification.getEcom_request_subscription())) {
            if(approvalNotification.getRequest_id() != null)
                notificationId  = approvalNotification.getRequest_id().hashCode();
        }
        else {
            if (approvalNotification.getValidationid() != null)
                notificationId = approvalNotification.getValidationid().hashCode();

        }

        notificationManager.cancel(notificationId);

    }

    @OnClick(R.id.always_allow)
    public void onAlwaysAllowClicked() {
        showResultToast = false;
        // Sends the always-allow late-night action keyed by partner id, then approval "A". The
        // progress dialog is already shown, so sendApprovalResponse is told not to show it again.
        viewModel.ecomActionFlatLateNightAlways(approvalNotification.getEcom().getPartner_id(), approvalNotification.getFlat_id());

        showProgressDialog(null, true);
        sendApprovalResponse("A", false);

        // close/cancel foreground notifications, if any
        try {
            stopService(new Intent(getApplicationContext(), NotificationForegroundService.class));
        } catch (IllegalStateException e) {
            Log.debug(TAG,e.getMessage());
        }
        int notificationId = 0;
        if ("1".equals(approvalNotification.getEcom_request_subscription())) {
            if(approvalNotification.getRequest_id() != null)
                notificationId  = approvalNotification.getRequest_id().hashCode();
        }
        else {
            if (approvalNotification.getValidationid() != null)
                notificationId = approvalNotification.getValidationid().hashCode();

        }

        notificationManager.cancel(notificationId);
    }

    @OnClick(R.id.enable_now)
    public void onEnableNowClicked() {
        showResultToast = false;
        // Sends only the always-allow partner action. Unlike the always-allow button, it sends no
        // visitor validation.
        viewModel.ecomActionFlatLateNightAlways(approvalNotification.getEcom().getPartner_id(), approvalNotification.getFlat_id());

        showProgressDialog(null, true);

        // close/cancel foreground notifications, if any
        try {
            stopService(new Intent(getApplicationContext(), NotificationForegroundService.class));
        } catch (IllegalStateException e) {
            Log.debug(TAG,e.getMessage());
        }
        int notificationId = 0;
        if ("1".equals(approvalNotification.getEcom_request_subscription())) {
            if (approvalNotification.getRequest_id() != null)
                notificationId = approvalNotification.getRequest_id().hashCode();

        } else {
            if (approvalNotification.getValidationid() != null)
                notificationId = approvalNotification.getValidationid().hashCode();
        }
        
        notificationManager.cancel(notificationId); }

    @OnClick(R.id.decline_partner)
    public void onDeclinePartnerClicked() {
        showResultToast = false;

        // With ecom data, the partner options list is shown and declineInProgress holds the screen
        // open for a choice. Without it, the flag is cleared so the decline result can finish the
        // screen.
        if( approvalNotification.getEcom() != null)
        {
            showPartnerOptions();
            declineInProgress = true;
        }
        else {
            declineInProgress = false;
        }

        // Decline "D" is sent whether or not options are shown, with no progress dialog.
        sendApprovalResponse("D", false);
        logEvent("approval alert", CommonUtility.buildValidatedActionMap("deny",
                "guest", affirmativeValue, "fullscreen"));

        // close/cancel foreground notifications, if any
        try {
            stopService(new Intent(getApplicationContext(), NotificationForegroundService.class));
        } catch (IllegalStateException e) {
            Log.debug(TAG,e.getMessage());
        }
        int notificationId = 0;

        if ("1".equals(approvalNotification.getEcom_request_subscription())) {
            if(approvalNotification.getRequest_id() != null)
                notificationId  = approvalNotification.getRequest_id().hashCode();
        }
        else {
            if (approvalNotification.getValidationid() != null)
                notificationId = approvalNotification.getValidationid().hashCode();

        }
        notificationManager.cancel(notificationId);
    }

    @OnClick(R.id.decline_partner_button)
    public void onDeclinePartnerButtonClicked() {
        // Shows the options the same way as the decline card, but sends no decline validation and
        // logs no analytics.
        showResultToast = false;
            if (approvalNotification.getEcom() != null) {
                showPartnerOptions();
                declineInProgress = true;
            } else {
                declineInProgress = false;
            }

        // close/cancel foreground notifications, if any
        try {
            stopService(new Intent(getApplicationContext(), NotificationForegroundService.class));
        } catch (IllegalStateException e) {
            Log.debug(TAG,e.getMessage());
        }
        int notificationId = 0;

        if ("1".equals(approvalNotification.getEcom_request_subscription())) {
            if(approvalNotification.getRequest_id() != null)
                notificationId  = approvalNotification.getRequest_id().hashCode();
        }
        else {
            if (approvalNotification.getValidationid() != null)
                notificationId = approvalNotification.getValidationid().hashCode();

        }

        notificationManager.cancel(notificationId);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the event bus that onCreate always registered with, so this destroyed
        // activity no longer receives events.
        eventBus.unregister(this);
        Log.debug(TAG, "removeBroadcastListener");
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        // Removes every pending finishRunnable post, including keep-alive timers, so the splash
        // screen is not started after this activity is gone.
        handler.removeCallbacks(finishRunnable);
    }

    /**
     * Requires non-null ecom data; both callers check it first. The early-hour branch takes
     * precedence over the subscription branch, and the declined-partner layout is made visible in
     * every case.
     */
    private void showPartnerOptions() {

                        if(("1".equals(approvalNotification.getEcom_request_earlyhour()))  ) {
                            validatePreApprovalLayout.setVisibility(View.GONE);
                            declinePartnerImageView.setVisibility(View.GONE);
                            declinePartnerPreApprovalImageView.setVisibility(View.VISIBLE);
                            GlideApp.with(getApplicationContext())
                                    .load(approvalNotification.getEcom().getEcomImage())
                                    .placeholder(R.drawable.ic_travel)
                                    .error(R.drawable.ic_travel)
                                    .into(declinePartnerPreApprovalImageView);

                        } else if("1".equals(approvalNotification.getEcom_request_subscription())){
                            validatePartnerLayout.setVisibility(View.GONE);
                            declinePartnerImageView.setVisibility(View.VISIBLE);
                            declinedPartnerLayout.setVisibility(View.GONE);

                            GlideApp.with(getApplicationContext())
                                    .load(approvalNotification.getEcom().getEcomImage())
                                    .placeholder(R.drawable.ic_list_black_24dp)
                                    .error(R.drawable.ic_list_black_24dp)
                                    .into(declinePartnerImageView);
                        }

        declinedPartnerLayout.setVisibility(View.VISIBLE);

        listViewOptions.setNestedScrollingEnabled(false);
        // The layout manager and adapter are rebuilt on each call, which replaces any list shown
        // before.
        listViewOptions.setLayoutManager(new LinearLayoutManager(AppController.getAppContext()));

        List<EcomOptions> ecomOptions = new ArrayList<>();

                    // A null options list falls back to an empty list, so the adapter shows no
                    // rows.
                    if (approvalNotification.getEcom().getEcomOptions() != null) {
                        ecomOptions = approvalNotification.getEcom().getEcomOptions();

                    }

                    EcomOptionsAdapter ecomOptionsAdapter = new EcomOptionsAdapter(ecomOptions, this.getApplicationContext(), this);
                    listViewOptions.setAdapter(ecomOptionsAdapter);
    }


    @Override
    public void onResume() {
        super.onResume();

        // nothing was set up in onCreate() without a payload or user profile
        if (viewModel == null || approvalNotification == null) {return;}
                    // Reports FULL_SCREEN_SHOWN on every resume, so returning to this screen sends
                    // the status again.
                    viewModel.updateNotificationStatus(approvalNotification.getNotification_id(), "FULL_SCREEN_SHOWN");
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys that onCreate reads. The payload is stored as a Parcelable here, not
        // as the byte array used by the intent extra.
        outState.putParcelable("approvalNotification", approvalNotification);
        outState .putBoolean("shouldStopForeground", shouldStopForeground);
    }


    /**
     * Schedules the finish timer from the keep alive and event time, then shows either the
     * action buttons or the auto approved message.
     */
    private void bindResponseState(final boolean shouldCalculateTime) {
            // The keep-alive field is in seconds and is converted to milliseconds. A non-numeric
            // value makes Long.parseLong throw NumberFormatException.
            Long keepAlive = null;
            if (!TextUtils.isEmpty(approvalNotification.getKeep_alive())) {
                Long keepAliveSec = Long.parseLong(approvalNotification.getKeep_alive());
                keepAlive = keepAliveSec * 1000L;
            }

            String eventTimeStr;
            Long eventTimeMillis = null;
            Calendar currentCalendar = Calendar.getInstance(Locale.getDefault());
            if (!TextUtils.isEmpty(approvalNotification.getTime())) {
                eventTimeStr = approvalNotification.getTime();
                if (eventTimeStr != null) {
                    eventTimeMillis = Long.parseLong(eventTimeStr);
                    // convert to millis
                    eventTimeMillis *= 1000L;
                    if (keepAlive != null) {
                        // Example: keep-alive "30" gives 30000 ms. An event 5000 ms old is less
                        // than 20000 ms and greater than 0, so the finish is posted after 30000 -
                        // 5000 = 25000 ms. An event 25000 ms old, or one in the future, gets the
                        // full 30000 ms. Without a keep-alive, no timer is posted.
                        long delay = currentCalendar.getTimeInMillis() - eventTimeMillis;

                        if (delay < 20000L && currentCalendar.getTimeInMillis() - eventTimeMillis > 0) {
                            // offset by the time already passed since the event
                            handler.postDelayed(finishRunnable, keepAlive +  eventTimeMillis - currentCalendar.getTimeInMillis());
                        } else {
                            handler.postDelayed(finishRunnable, keepAlive);
                        }
                    }
                }
            }

            // The false path hides every action button, shows the response text and skips the
            // layout setup below.
            if (shouldCalculateTime == false) {
                alwaysAllow.setVisibility(View.GONE);
                allowOnce.setVisibility(View.GONE);
                declinePartner.setVisibility(View.GONE);
                enableNow.setVisibility(View.GONE);
                declinePartnerButton.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(approvalNotification.getSubtitle())) {
                    response.setText(approvalNotification.getSubtitle().trim());
                } else {
                    response.setText("Entry has been auto approved");
                }
                response.setVisibility(View.VISIBLE);
                return;
            }

                response.setVisibility(View.GONE);


        // View type "2" shows only the society. Other types show "flat, society" when both values
        // are present, and leave the text unchanged otherwise.
        if ("2".equalsIgnoreCase(approvalNotification.getNotificationViewType()) && !TextUtils.isEmpty(approvalNotification.getSociety())) {
            visitFlat.setText(approvalNotification.getSociety());
        }
        else if (!TextUtils.isEmpty(approvalNotification.getSociety()) && !TextUtils.isEmpty(approvalNotification.getFlat())) {
            visitFlat.setText(approvalNotification.getFlat().trim() + ", " + approvalNotification.getSociety().trim());
        }

                    // Early-hour requests show the pre-approval card and subscription requests
                    // show the partner card, each with enable-now and decline buttons. A request
                    // that is neither keeps the layout's default visibility.
                    if (("1".equals(approvalNotification.getEcom_request_earlyhour()))) {
                        validatePreApprovalLayout.setVisibility(View.VISIBLE);
                        declinedPartnerLayout.setVisibility(View.GONE);
                        validatePartnerLayout.setVisibility(View.GONE);
                        enableNow.setVisibility(View.VISIBLE);
                        declinePartnerButton.setVisibility(View.VISIBLE);


                        GlideApp.with(getApplicationContext())
                                .load(approvalNotification.getEcom() != null ? approvalNotification.getEcom().getEcomImage() : null)
                                .placeholder(R.drawable.ic_travel)
                                .error(R.drawable.ic_travel)
                                .into(partnerImageView);

                        if (approvalNotification.getEcom() != null) {
                            String message = "";
                            message += approvalNotification.getEcom().getEcomMessage();
                            partnerDescView.setText(message);
                        }
                    } else if(("1".equals(approvalNotification.getEcom_request_subscription()))){
                        validatePreApprovalLayout.setVisibility(View.GONE);
                        declinedPartnerLayout.setVisibility(View.GONE);
                        validatePartnerLayout.setVisibility(View.VISIBLE);
                        enableNow.setVisibility(View.VISIBLE);
                        declinePartnerButton.setVisibility(View.VISIBLE);

                        GlideApp.with(getApplicationContext())
                                .load(approvalNotification.getEcom() != null ? approvalNotification.getEcom().getEcomImage() : null)
                                .placeholder(R.drawable.ic_list_black_24dp)
                                .error(R.drawable.ic_list_black_24dp)
                                .into(validatePartnerImageView);

                        if (approvalNotification.getEcom() != null) {
                            String message = "";
                            message += approvalNotification.getEcom().getEcomMessage();
                            validatePartnerDescView.setText(message);
                        }
            }

        }

    /**
     * Sends the visitor validation action for the shown notification.
     * @param approvalAction
     */
    private void sendApprovalResponse(String approvalAction, boolean shouldShowProgressBar) {
        // visitorValidation is tagged with this screen's TAG, which routes its result back to the
        // validation observer above.
        if (shouldShowProgressBar) {
            showProgressDialog(null, true);
        }
        viewModel.visitorValidation(approvalAction, approvalNotification, TAG);
    }

    void finishThisActivity(boolean finishActivity) {
        // Posts the closed-notification model only when asked to, then always finishes.
        Log.debug(TAG, "finishThisActivity: false");
        if(finishActivity)
        {
            // The validation id is read before the anonymous class captures it, so the broadcast
            // names the payload as it was at the moment of finishing.
            String uuuid = approvalNotification != null ? approvalNotification.getValidationid() : null;
            IDoesNotificationExists iDoesNotificationExists = new IDoesNotificationExists() {
                @Override
                public NotificationExistsModel getNotificationExistsModel() {
                    return new NotificationExistsModel(false, uuuid, TAG);
                }
            };
            eventBus.post(iDoesNotificationExists);
        }
        finish();
    }
}
