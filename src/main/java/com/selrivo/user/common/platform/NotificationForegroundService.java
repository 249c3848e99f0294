/*
 * Keeps an Android started service in the foreground while it shows visitor-approval
 * notifications, and relays what the user chooses back to the rest of the app over a shared event
 * bus. Each start intent carries an action and a parcelable ApprovalNotification. The
 * start_service action builds a notification whose buttons are PendingIntents that start this same
 * service again with the approve, deny or delegate action; those actions post an
 * INotificationApprovalActionHandleEvent and record metrics. Response managers answer with success
 * or failure events, which this class handles on the main thread to stop the foreground state and
 * post follow-up notifications. validationId and the delayed dismissRunnable on handler are shared
 * across these calls, and the bus subscription lives from onCreate to onDestroy.
 */
package com.selrivo.user.common.platform;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.interfaces.platform.ISendNotificationStatusEvent;
import com.selrivo.user.modules.metrics.entity.MetricData;
import com.selrivo.user.modules.metrics.entity.MetricRequest;
import com.selrivo.user.modules.notifications.entity.ApprovalNotification;
import com.selrivo.user.modules.notifications.entity.IDoesNotificationExists;
import com.selrivo.user.modules.notifications.entity.NotificationExistsModel;
import com.selrivo.user.modules.notifications.events.manager.IEcomNotificationDenailActionHandleEvent;
import com.selrivo.user.modules.notifications.events.manager.INotificationApprovalActionHandleEvent;
import com.selrivo.user.modules.notifications.events.manager.INotificationResponseManagerFailureEvent;
import com.selrivo.user.modules.notifications.events.manager.INotificationResponseManagerSuccessEvent;
import com.selrivo.user.modules.notifications.events.manager.INotificationUpdateListingActionHandleEvent;
import com.selrivo.user.modules.notifications.events.manager.IPostApprovalMetricHandleEvent;
import com.selrivo.user.modules.notifications.ui.NotificationEcomResponseActivity;
import com.selrivo.user.modules.notifications.ui.NotificationResponseActivity;
import com.selrivo.user.modules.shared.SplashActivity;
import com.selrivo.user.modules.userprofile.events.manager.ILogoutEvent;
import com.selrivo.user.modules.visitors.ui.SeekInviteFullScreenNotificationActivity;
import com.selrivo.user.modules.visitors.ui.SeekingInviteList;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.ParcelableUtil;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationForegroundService extends Service {
    /**
     * Besides logging, TAG marks where a request came from: start_service sends it as the source
     * in NotificationExistsModel, and both response handlers compare an event's body with it to
     * decide whether the reply belongs to a notification this service posted.
     */
    private static final String TAG = "NotificationForegroundService";
    /**
     * Used as the fallback notification id when a validation or request id is null, and as the
     * icon resource of the "detail" action, which has no icon.
     */
    public static final int ZERO = 0;
    public EventbusImpl eventBus;
    public NotificationHelper notificationHelper;
    /**
     * Created in onCreate without a Looper argument, so it binds to the thread that runs onCreate
     * (the main thread for a service), and dismissRunnable runs there too.
     */
    public Handler handler;
    /**
     * Id of the approval whose full notification is currently shown. start_service sets it, the
     * validate_visitor_status path compares against it, and stopForegroundService sends it in the
     * "no longer exists" event; onCreate and onDestroy reset it to null.
     */
    public String validationId;
    /**
     * Delayed shutdown. It is scheduled after keep_alive seconds, or after 1 second when a start
     * intent has no usable data. showForegroundNotification and onDestroy remove it, so a pending
     * timer cannot stop the service once a response is in progress or after it is gone.
     */
    public final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            stopForegroundService(true);
        }
    };

    /**
     * The service is only started, never bound; any bind attempt throws.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Registers on the bus before doing anything else, so events posted while the service starts
     * are not missed. The helper must exist before channels are created.
     */
    @Override
    public final void onCreate() {
        Log.debug(TAG, "onCreate");
        BusinessExecutor businessExecutor = BusinessExecutor.instance;
        eventBus = EventbusImpl.instance;
        eventBus.register(this);
        handler = new Handler();
        validationId = null;
        notificationHelper = new NotificationHelper(this);
        super.onCreate();
        // From Android O on, a service started through startForegroundService has to call
        // startForeground soon after. This placeholder silent notification under id 1 meets that
        // rule before any intent is processed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            notificationHelper.createDefaultChannels();
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "selrivo_silent_channel");
            builder.setContentTitle("homeguard");
            builder.setForegroundServiceBehavior(1);
            builder.setSmallIcon(R.drawable.ic_stat_selrivo);
            builder.setContentText("homeguard app is running");
            Notification mBuilder = builder.build();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android Q on, startForeground takes a service type. The value passed here
                // has to agree with the foregroundServiceType the service declares, or the
                // platform rejects the call.
                startForeground(1, mBuilder, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL);
            } else {
                startForeground(1, mBuilder);
            }
        }
    }

    /**
     * Clears the shared state, unsubscribes so the bus does not keep a reference to the destroyed
     * service, and drops any pending dismissRunnable so it cannot run afterwards.
     */
    @Override
    public final void onDestroy() {
        validationId = null;
        EventbusImpl.instance.unregister(this);
        handler.removeCallbacks(dismissRunnable);
        super.onDestroy();
        Log.debug(TAG, "onDestroy");
    }

    /**
     * Runs for every start intent. It posts the same placeholder as onCreate again, because each
     * startForegroundService call, including those from notification buttons, needs its own
     * startForeground. It then dispatches on the intent's action. START_NOT_STICKY stops the
     * system from restarting the service with a null intent after it is killed.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Log.debug(TAG, "onStartCommand");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            notificationHelper.createDefaultChannels();
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "selrivo_silent_channel");
            builder.setContentTitle("homeguard");
            builder.setForegroundServiceBehavior(1);
            builder.setSmallIcon(R.drawable.ic_stat_selrivo);
            builder.setContentText("homeguard app is running");
            Notification mBuilder = builder.build();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(1, mBuilder, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL);
            } else {
                startForeground(1, mBuilder);
            }
        }
        Runnable runnable = dismissRunnable;
        // An intent with no action or no extras has nothing to show, so the service schedules its
        // own stop after 1 second instead of staying in the foreground.
        if (intent != null && intent.getAction() != null && intent.getExtras() != null) {
            // The button intents built below put the ApprovalNotification in as a Parcelable,
            // which this line reads back. Intents for activities instead carry it as a byte array
            // from ParcelableUtil.
            final ApprovalNotification approvalNotification = intent.getExtras().getParcelable("approvalNotification");
            final String updateListingKey = intent.getExtras().getString("updateListing_key");
            final String updateListingValue = intent.getExtras().getString("updateListing_value");
            // An unknown action with a valid notification falls through the switch without
            // scheduling anything. A missing notification takes the 1-second stop in the else
            // branch.
            if (approvalNotification != null) {
                switch (intent.getAction()) {
                    // Approve path. showForegroundNotification first cancels any pending dismissal
                    // and swaps in a silent notification. The event carries status "A" for whoever
                    // sends the response. Metrics record "NOTIFICATION_CLICKED_APPROVE" and an
                    // "allow" validated-action map.
                    case "com.selrivo.user.action.approve":
                        showForegroundNotification(approvalNotification);
                        eventBus.post(new INotificationApprovalActionHandleEvent() {
                            @Override
                            public String getValidationStatus() {
                                return "A";
                            }

                            @Override
                            public ApprovalNotification getApprovalNotification() {
                                return approvalNotification;
                            }
                        });
                        sendApprovalMetrics(approvalNotification, "APPROVE");
                        savePropertyForMetrics3(CommonUtility.buildValidatedActionMap("allow", getNotificationCategory(approvalNotification), isEcomRequest(approvalNotification), "notification"));
                        break;
                    // Deny path; identical to approve except that it posts status "D" and records
                    // "DENY" and "deny".
                    case "com.selrivo.user.action.deny":
                        showForegroundNotification(approvalNotification);
                        eventBus.post(new INotificationApprovalActionHandleEvent() {
                            @Override
                            public String getValidationStatus() {
                                return "D";
                            }

                            @Override
                            public ApprovalNotification getApprovalNotification() {
                                return approvalNotification;
                            }
                        });
                        sendApprovalMetrics(approvalNotification, "DENY");
                        savePropertyForMetrics3(CommonUtility.buildValidatedActionMap("deny", getNotificationCategory(approvalNotification), isEcomRequest(approvalNotification), "notification"));
                        break;
                    // Delegate path, used by the "Leave@Gate" button. It posts status "L" and
                    // records "LEAVE_AT_GATE" and "leave at gate".
                    case "com.selrivo.user.action.delegate":
                        showForegroundNotification(approvalNotification);
                        eventBus.post(new INotificationApprovalActionHandleEvent() {
                            @Override
                            public String getValidationStatus() {
                                return "L";
                            }

                            @Override
                            public ApprovalNotification getApprovalNotification() {
                                return approvalNotification;
                            }
                        });
                        sendApprovalMetrics(approvalNotification, "LEAVE_AT_GATE");
                        savePropertyForMetrics3(CommonUtility.buildValidatedActionMap("leave at gate", getNotificationCategory(approvalNotification), isEcomRequest(approvalNotification), "notification"));
                        break;
                    // Update-listing path. It only forwards the key and value from the extras,
                    // either of which may be null. It neither changes the foreground notification
                    // nor schedules a stop; the stop comes later from a response event.
                    case "com.selrivo.user.action.update_listing":
                        Log.debug(TAG, "onStartCommand: ACTION_UPDATE_LISTING - Key " + updateListingKey + ", Value " + updateListingValue);
                        replyToUpdateListingServer(updateListingKey, updateListingValue, approvalNotification);
                        break;
                    case "com.selrivo.user.action.start_service":
                        // Every click action except validate_visitor_status gets a full approval
                        // notification with buttons. A validate_visitor_status update takes the
                        // else branch, which may close the current one.
                        if (!"com.selrivo.user.action.selrivo_validate_visitor_status".equals((approvalNotification.getClick_action()))) {
                            // Announces that a notification now exists for this validation id,
                            // with TAG as its source. validationId is stored after the post, and
                            // the invite branch below may change the notification's own id but not
                            // this field.
                            eventBus.post(new IDoesNotificationExists() {
                                @Override
                                public NotificationExistsModel getNotificationExistsModel() {
                                    return new NotificationExistsModel(true, approvalNotification.getValidationid(), TAG);
                                }
                            });
                            validationId = approvalNotification.getValidationid();
                            // By default both intents open NotificationResponseActivity. Only
                            // notifyIntent carries notification_clicked and shouldStopForeground.
                            // The branches below may replace either one before buildNotification
                            // receives them.
                            Intent approvalIntent = new Intent(this, NotificationResponseActivity.class);
                            approvalIntent.putExtra("approvalNotification", ParcelableUtil.toByteArray(approvalNotification));
                            approvalIntent.addFlags(335544320);
                            Intent notifyIntent = new Intent(this, NotificationResponseActivity.class);
                            notifyIntent.putExtra("approvalNotification", ParcelableUtil.toByteArray(approvalNotification));
                            notifyIntent.putExtra("notification_clicked", true);
                            notifyIntent.putExtra("shouldStopForeground", true);
                            // message is the trimmed title, or empty. action1, despite its name,
                            // holds the trimmed body text, which becomes the notification's body;
                            // it stays empty when the body is null or empty.
                            String message;
                            String action1 = "";
                            if (!TextUtils.isEmpty(approvalNotification.getTitle())) {
                                message = approvalNotification.getTitle().trim();
                            } else {
                                message = "";
                            }
                            if (!TextUtils.isEmpty(approvalNotification.getBody())) {
                                action1 = approvalNotification.getBody().trim();
                            }
                            final ArrayList<NotificationCompat.Action> actions = new ArrayList<>();
                            // The base request code is the clock in millis modulo 100,000,000,
                            // giving 0 to 99,999,999. Each button increments it before use, so
                            // every PendingIntent gets its own code and FLAG_UPDATE_CURRENT cannot
                            // overwrite another button's extras. Example: millis 5,000,123,456
                            // gives 123,456; deny uses 123,457 and approve 123,458.
                            int myPendingIntentRequestCode = (int) (System.currentTimeMillis() % 100000000L);
                            Notification notification;
                            // Seek-invite branch. The first invite's id replaces the
                            // notification's validation id before any serialization, so every
                            // intent built from here on carries the invite id rather than the
                            // original one.
                            if (approvalNotification.getInvite_validation() != null && approvalNotification.getInvite_validation().size() > 0) {
                                approvalNotification.setValidationid(approvalNotification.getInvite_validation().get(0).getInviteValidationId());
                                notifyIntent = new Intent(this, SeekInviteFullScreenNotificationActivity.class);
                                notifyIntent.putExtra("approvalNotification", ParcelableUtil.toByteArray(approvalNotification));
                                notifyIntent.putExtra("shouldStopForeground", true);
                                notifyIntent.putExtra("notification_clicked", true);
                                notifyIntent.addFlags(335544320);
                                approvalIntent = new Intent(this, SeekInviteFullScreenNotificationActivity.class);
                                approvalIntent.putExtra("approvalNotification", ParcelableUtil.toByteArray(approvalNotification));
                                approvalIntent.addFlags(335544320);
                                // A non-null value other than "0" means only a "detail" button is
                                // shown, which opens the invite activity with viewdetailskey.
                                // Otherwise deny and approve buttons appear, deny first, each one
                                // only when its label is non-empty.
                                if (approvalNotification.getViewDetailOnlyApprovalNotification() != null && !"0".equals(approvalNotification.getViewDetailOnlyApprovalNotification())) {
                                    Intent myActionIntent = new Intent(this, SeekInviteFullScreenNotificationActivity.class);
                                    myActionIntent.putExtra("approvalNotification", ParcelableUtil.toByteArray(approvalNotification));
                                    myActionIntent.putExtra("shouldStopForeground", true);
                                    myActionIntent.putExtra("viewdetailskey", true);
                                    myPendingIntentRequestCode++;
                                    PendingIntent myPendingIntent = PendingIntent.getActivity(this, myPendingIntentRequestCode, myActionIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                    actions.add(new NotificationCompat.Action(ZERO, AppController.getAppContext().getString(R.string.detail_label), myPendingIntent));
                                } else {
                                    if (!TextUtils.isEmpty(approvalNotification.getAction2())) {
                                        Intent myActionIntent = new Intent(this, NotificationForegroundService.class);
                                        myActionIntent.setAction("com.selrivo.user.action.deny");
                                        myActionIntent.putExtra("approvalNotification", approvalNotification);
                                        myPendingIntentRequestCode++;
                                        PendingIntent myPendingIntent = getServicePendingIntent(myPendingIntentRequestCode, myActionIntent);
                                        actions.add(new NotificationCompat.Action(R.drawable.ic_cancel_black_24dp, approvalNotification.getAction2(), myPendingIntent));
                                    }

                                    if (!TextUtils.isEmpty(approvalNotification.getAction1())) {
                                        Intent myActionIntent = new Intent(this, NotificationForegroundService.class);
                                        myActionIntent.setAction("com.selrivo.user.action.approve");
                                        myActionIntent.putExtra("approvalNotification", approvalNotification);
                                        myPendingIntentRequestCode++;
                                        PendingIntent myPendingIntent = getServicePendingIntent(myPendingIntentRequestCode, myActionIntent);
                                        actions.add(new NotificationCompat.Action(R.drawable.ic_check_black_24dp, approvalNotification.getAction1(), myPendingIntent));
                                    }
                                }

                                notification = notificationHelper.buildNotification(message, action1, approvalNotification.getSound(), approvalNotification.getVolume(), getNotificationIcon(approvalNotification), approvalIntent, notifyIntent, actions, myPendingIntentRequestCode, approvalNotification.getViewDetailOnlyApprovalNotification());
                            } else if ("0".equals(approvalNotification.getEcom_request()) && ("1".equals(approvalNotification.getEcom_request_earlyhour()) || "1".equals(approvalNotification.getEcom_request_subscription()))) {
                                notifyIntent = new Intent(this, NotificationEcomResponseActivity.class);
                                notifyIntent.putExtra("approvalNotification", ParcelableUtil.toByteArray(approvalNotification));
                                notifyIntent.putExtra("shouldStopForeground", true);
                                notifyIntent.putExtra("notification_clicked", true);
                                notifyIntent.addFlags(335544320);
                                approvalIntent = new Intent(this, NotificationEcomResponseActivity.class);
                                approvalIntent.putExtra("approvalNotification", ParcelableUtil.toByteArray(approvalNotification));
                                approvalIntent.putExtra("shouldStopForeground", false);
                                approvalIntent.addFlags(335544320);
                                notification = notificationHelper.buildNotification(message, action1, approvalNotification.getSound(), approvalNotification.getVolume(), getNotificationIcon(approvalNotification), approvalIntent, notifyIntent, actions, myPendingIntentRequestCode, approvalNotification.getViewDetailOnlyApprovalNotification());
                            } else {
                                // The emergency branch below keeps whatever this chain produced,
                                // building one when it is null. The other two branches rebuild
                                // the notification.
                                notification = null;
                            }

                            // Emergency sound. An extra emergency notification is posted, keyed by
                            // the hash of the validation id (0 when null; the invite id if the
                            // invite branch ran) and opening SplashActivity. The notification from
                            // the chain above is then reused, or built now if that chain produced
                            // none.
                            if (approvalNotification.getSound() != null && "emergency.wav".equals(approvalNotification.getSound())) {
                                final Intent emergencyIntent = new Intent(this, SplashActivity.class);
                                emergencyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                int id = approvalNotification.getValidationid() == null ? ZERO : approvalNotification.getValidationid().hashCode();
                                notificationHelper.sendEmergencyNotification(approvalNotification.getSubtitle(), action1, id, approvalNotification.getSound(), approvalNotification.getVolume(), emergencyIntent);
                                if (notification == null) {
                                    notification = notificationHelper.buildNotification(message, action1, approvalNotification.getSound(), approvalNotification.getVolume(), getNotificationIcon(approvalNotification), approvalIntent, notifyIntent, actions, myPendingIntentRequestCode, approvalNotification.getViewDetailOnlyApprovalNotification());
                                }
                            } else if (approvalNotification.getGuest() == null || !"1".equals(approvalNotification.getGuest().getEcom_request())) {
                                Intent myActionIntent;
                                actions.clear();

                                // In detail-only mode the single "detail" button opens
                                // NotificationResponseActivity, even when the invite branch
                                // pointed the other intents at the invite activity.
                                if (approvalNotification.getViewDetailOnlyApprovalNotification() != null && !"0".equals(approvalNotification.getViewDetailOnlyApprovalNotification())) {
                                    myActionIntent = new Intent(this, NotificationResponseActivity.class);
                                    myActionIntent.putExtra("approvalNotification", ParcelableUtil.toByteArray(approvalNotification));
                                    myActionIntent.putExtra("shouldStopForeground", true);
                                    myActionIntent.putExtra("viewdetailskey", true);
                                    myPendingIntentRequestCode++;
                                    PendingIntent myPendingIntent = PendingIntent.getActivity(this, myPendingIntentRequestCode, myActionIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                    actions.add(new NotificationCompat.Action(ZERO, AppController.getAppContext().getString(R.string.detail_label), myPendingIntent));
                                } else {
                                    if (!TextUtils.isEmpty(approvalNotification.getAction2())) {
                                        myActionIntent = new Intent(this, NotificationForegroundService.class);
                                        myActionIntent.setAction("com.selrivo.user.action.deny");
                                        myActionIntent.putExtra("approvalNotification", approvalNotification);
                                        myPendingIntentRequestCode++;
                                        PendingIntent myPendingIntent = getServicePendingIntent(myPendingIntentRequestCode, myActionIntent);
                                        actions.add(new NotificationCompat.Action(R.drawable.ic_cancel_black_24dp, approvalNotification.getAction2(), myPendingIntent));
                                    }

                                    // "1" adds a Leave@Gate button, placed between deny and
                                    // approve, which comes back to this service as the delegate
                                    // action.
                                    if ("1".equals(approvalNotification.getDelegate_delivery())) {
                                        myActionIntent = new Intent(this, NotificationForegroundService.class);
                                        myActionIntent.setAction("com.selrivo.user.action.delegate");
                                        myActionIntent.putExtra("approvalNotification", approvalNotification);
                                        myPendingIntentRequestCode++;
                                        PendingIntent myPendingIntent = getServicePendingIntent(myPendingIntentRequestCode, myActionIntent);
                                        actions.add(new NotificationCompat.Action(R.drawable.ic_delegate, "Leave@Gate", myPendingIntent));
                                    }

                                    if (!TextUtils.isEmpty(approvalNotification.getAction1())) {
                                        myActionIntent = new Intent(this, NotificationForegroundService.class);
                                        myActionIntent.setAction("com.selrivo.user.action.approve");
                                        myActionIntent.putExtra("approvalNotification", approvalNotification);
                                        myPendingIntentRequestCode++;
                                        PendingIntent myPendingIntent = getServicePendingIntent(myPendingIntentRequestCode, myActionIntent);
                                        actions.add(new NotificationCompat.Action(R.drawable.ic_check_black_24dp, approvalNotification.getAction1(), myPendingIntent));
                                    }
                                }

                                notification = notificationHelper.buildNotification(message, action1, approvalNotification.getSound(), approvalNotification.getVolume(), getNotificationIcon(approvalNotification), approvalIntent, notifyIntent, actions, myPendingIntentRequestCode, approvalNotification.getViewDetailOnlyApprovalNotification());
                            } else {
                                // Guest e-commerce request: tapping opens
                                // NotificationResponseActivity marked as clicked. Whatever buttons
                                // the earlier branches added stay in the list.
                                Intent myActionIntent = new Intent(this, NotificationResponseActivity.class);
                                myActionIntent.putExtra("approvalNotification", ParcelableUtil.toByteArray(approvalNotification));
                                myActionIntent.putExtra("shouldStopForeground", true);
                                myActionIntent.putExtra("notification_clicked", true);
                                myActionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                notification = notificationHelper.buildNotification(message, action1, approvalNotification.getSound(), approvalNotification.getVolume(), getNotificationIcon(approvalNotification), approvalIntent, myActionIntent, actions, myPendingIntentRequestCode, approvalNotification.getViewDetailOnlyApprovalNotification());
                            }

                            // Reports the notification id as sent so other components can track
                            // delivery; onNotificationSent has no body here.
                            eventBus.post(new ISendNotificationStatusEvent() {
                                @Override
                                public void onNotificationSent() {
                                }

                                @Override
                                public String getNotificationId() {
                                    return approvalNotification.getNotification_id();
                                }
                            });
                            // Stops the shared network trace if one is running and clears it, so
                            // each trace is stopped at most once.
                            if (FirebasePerformanceUtil.networkTrace != null) {
                                FirebasePerformanceUtil.networkTrace.stop();
                            }
                            FirebasePerformanceUtil.networkTrace = null;
                            // The notification id for startForeground is the hash of request_id
                            // for subscription requests, otherwise the hash of the validation id,
                            // and 0 when that id is null. For a non-null validation id,
                            // showForegroundNotification later uses the same hash, so approve or
                            // deny targets the same id.
                            if ("1".equals(approvalNotification.getEcom_request_subscription())) {
                                startForeground((approvalNotification.getRequest_id() != null ? approvalNotification.getRequest_id().hashCode() : ZERO), notification);
                            } else {
                                startForeground((approvalNotification.getValidationid() != null ? approvalNotification.getValidationid().hashCode() : ZERO), notification);
                            }
                            // keep_alive must be a decimal integer, since parseInt throws on
                            // anything else. Example: "30" gives 30,000 ms, after which
                            // dismissRunnable stops the service and announces the dismissal. The
                            // 1000L multiplier does the arithmetic in long.
                            if (!TextUtils.isEmpty(approvalNotification.getKeep_alive())) {
                                // keep_alive is given in seconds
                                long keepAlive = Integer.parseInt(approvalNotification.getKeep_alive()) * 1000L;
                                handler.postDelayed(dismissRunnable, keepAlive);
                            }
                        } else {
                            // Status update for a visitor. When nothing is showing (null) or the
                            // same request is showing, a blank silent notification briefly
                            // replaces it and the service stops with a dismissal event. If a
                            // different request is showing, its notification stays. In every case
                            // a simple notification with the subtitle is posted.
                            SharedHelpers.appendAndLog(new StringBuilder("startForeGroundSerivce validation status: "), validationId, TAG);
                            if (validationId == null || validationId.equals(approvalNotification.getValidationid())) {
                                notificationHelper.createDefaultChannels();
                                NotificationCompat.Builder builder = new NotificationCompat.Builder(AppController.getAppContext(), "selrivo_silent_channel");
                                builder.setContentTitle("homeguard");
                                builder.setColor(ContextCompat.getColor(AppController.getAppContext(), R.color.colorAccent));
                                builder.setSmallIcon(R.drawable.ic_stat_selrivo);
                                builder.setContentText("");
                                startForeground(1, builder.build());
                                stopForegroundService(true);
                            }
                            Intent intent1 = new Intent(this, SplashActivity.class);
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            int id = approvalNotification.getValidationid() != null ? approvalNotification.getValidationid().hashCode() : ZERO;
                            notificationHelper.sendSimpleNotification(approvalNotification.getSubtitle(), "", id, approvalNotification.getSound(), approvalNotification.getVolume(), intent1);
                        }
                        // Both start_service paths record the view; a null status becomes
                        // "NOTIFICATION_VIEWED".
                        sendApprovalMetrics(approvalNotification, null);
                        break;
                }
            } else {
                handler.postDelayed(dismissRunnable, 1000);
            }
        } else {
            Log.debug(TAG, "onStartCommand: schedule close");
            handler.postDelayed(dismissRunnable, 1000);
        }
        return START_NOT_STICKY;
    }

    /**
     * Wraps the raw key and value in an update-listing event together with the notification; both
     * values may be null when the start intent lacked them.
     */
    private void replyToUpdateListingServer(final String updateListingKey, final String updateListingValue, final ApprovalNotification approvalNotification) {
        Log.debug(TAG, "replyToUpdateListingServer: ");
        eventBus.post(new INotificationUpdateListingActionHandleEvent() {
            @Nullable
            @Override
            public String getApprovalKey() {
                return updateListingKey;
            }

            @Nullable
            @Override
            public String getApprovalValue() {
                return updateListingValue;
            }

            @Override
            public ApprovalNotification getApprovalNotification() {
                return approvalNotification;
            }
        });
    }

    /**
     * From Android O on, getForegroundService lets a button press start this service from the
     * background. onStartCommand meets the resulting startForeground duty as its first step. Older
     * versions use a plain service start. FLAG_IMMUTABLE keeps each button's extras exactly as
     * they were built.
     */
    public final PendingIntent getServicePendingIntent(int requestCode, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return PendingIntent.getForegroundService(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            return PendingIntent.getService(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

    }

    /**
     * Chooses the large icon in a fixed order: e-commerce early-hour or subscription first, then a
     * guest's e-commerce flag, then the guest's user type id, then the kid click action, and
     * ic_worker otherwise. It checks the same type ids as getNotificationCategory and decodes the
     * bitmap again on every call.
     */
    public final Bitmap getNotificationIcon(ApprovalNotification approvalNotification) {

        if ("1".equals(approvalNotification.getEcom_request_earlyhour()) || "1".equals(approvalNotification.getEcom_request_subscription())) {
            return BitmapFactory.decodeResource(getResources(), R.drawable.ic_notification_ecom_large);
        } else {
            if (approvalNotification.getGuest() != null) {
                if (approvalNotification.getGuest() != null && "1".equals(approvalNotification.getGuest().getEcom_request())) {
                    return BitmapFactory.decodeResource(getResources(), R.drawable.ic_notification_ecom_large);
                } else if ("1022".equals(approvalNotification.getGuest().getUsertypeid())) {
                    return BitmapFactory.decodeResource(getResources(), R.drawable.ic_auto);
                } else if ("1008".equals(approvalNotification.getGuest().getUsertypeid())) {
                    return BitmapFactory.decodeResource(getResources(), R.drawable.ic_package);
                } else if ("1213".equals(approvalNotification.getGuest().getUsertypeid())) {
                    return BitmapFactory.decodeResource(getResources(), R.drawable.ic_worker);
                } else {
                    return BitmapFactory.decodeResource(getResources(), R.drawable.ic_user);
                }
            } else if ("com.selrivo.user.action.selrivo_kid".equals(approvalNotification.getClick_action())) {
                return BitmapFactory.decodeResource(getResources(), R.drawable.ic_parents_notification);
            } else {
                return BitmapFactory.decodeResource(getResources(), R.drawable.ic_worker);
            }
        }

    }

    /**
     * Called on the main thread when a response succeeds. The validation status's title holds the
     * outcome code ("A" or "D") and its body holds the sender tag. Every path through this handler
     * stops the service. Only replies tagged with TAG also post follow-up notifications, and
     * replies from the two response activities skip the dismissal event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifictaionApprovalResponseManagerSuccessEvent(INotificationResponseManagerSuccessEvent event) {
        Log.debug(TAG, "onNotifictaionApprovalResponseManagerSuccessEvent: " + event.getValidationStatus().title + ", " + event.getValidationStatus().category + ", " + event.getValidationStatus().body);

        // Analytics are logged only for guest requests and only for the A or D outcomes, with the
        // guest's nature (or an empty string) as the label.
        if (event.getApprovalNotification() != null && event.getApprovalNotification().getGuest() != null) {
            final StringBuilder label = new StringBuilder("");

            if (!TextUtils.isEmpty(event.getApprovalNotification().getGuest().getNature())) {
                label.append(event.getApprovalNotification().getGuest().getNature());
            }

            if ("A".equals(event.getValidationStatus().title)) {
                saveActionForAnalytics("entry_approved", label.toString());
            } else if ("D".equals(event.getValidationStatus().title)) {
                saveActionForAnalytics("entry_denied", label.toString());
            }
        }
        if (TAG.equalsIgnoreCase(event.getValidationStatus().body)) {
            stopForegroundService(true);
            // Action-type notification. The outcome text becomes a simple notification keyed by
            // the hash of notification_id, which therefore has to be non-null here.
            if ("com.selrivo.user.action.selrivo_action_notification".equals((event.getApprovalNotification().getNotificationType()))) {
                final Intent intent = new Intent(this, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                String message = event.getValidationStatus().title;
                notificationHelper.buildSilentNotification(message, intent, false);
                notificationHelper.sendSimpleNotification(message, "", event.getApprovalNotification().getNotification_id().hashCode(), event.getApprovalNotification().getSound(), event.getApprovalNotification().getVolume(), intent);
            } else if (!"test_selrivo_validate_visitor".equals((event.getApprovalNotification().getClick_action()))) {
                // Guest e-commerce requests react only to a denial: the silent foreground
                // notification for the request is shown again and a non-subscription denial event
                // is posted for the e-commerce flow.
                if (event.getApprovalNotification().getGuest() != null && "1".equals(event.getApprovalNotification().getGuest().getEcom_request())) {
                    if ("D".equals(event.getValidationStatus().title)) {
                        final ApprovalNotification approvalNotification = event.getApprovalNotification();
                        showForegroundNotification(approvalNotification);
                        eventBus.post(new IEcomNotificationDenailActionHandleEvent() {
                            @Override
                            public ApprovalNotification getApprovalNotification() {
                                return approvalNotification;
                            }

                            @Override
                            public boolean getIsSubcription() {
                                return false;
                            }
                        });
                    }
                } else {
                    // An empty server message (the tag's category) falls back to the localized "ok"
                    // string.
                    String message = !TextUtils.isEmpty(event.getValidationStatus().category) ? event.getValidationStatus().category : getResources().getString(R.string.ok);
                    Intent intent;
                    // Visit requests, whether the click action (in either field) carries the full
                    // action prefix or the bare name, open the invite list; all other requests
                    // open SplashActivity.
                    if ("com.selrivo.user.action.selrivo_visit".equals(event.getApprovalNotification().getClick_action()) || "com.selrivo.user.action.selrivo_visit".equals(event.getApprovalNotification().getClick_action_v2()) || "selrivo_visit".equals(event.getApprovalNotification().getClick_action()) || "selrivo_visit".equals(event.getApprovalNotification().getClick_action_v2())) {
                        intent = new Intent(NotificationForegroundService.this, SeekingInviteList.class);
                    } else {
                        intent = new Intent(NotificationForegroundService.this, SplashActivity.class);
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    notificationHelper.sendSimpleNotification(message, "", event.getApprovalNotification().getNotification_id().hashCode(), event.getApprovalNotification().getSound(), event.getApprovalNotification().getVolume(), intent);
                }

            }
        } else if ("NotificationResponseActivity".equalsIgnoreCase(event.getValidationStatus().body) || "NotificationEcomResponseActivity".equalsIgnoreCase(event.getValidationStatus().body)) {
            // The response activities manage their own notification, so the service stops without
            // posting the "no longer exists" event.
            stopForegroundService(false);
        } else {
            stopForegroundService(true);
        }
    }

    /**
     * Shown while a response is being sent. It cancels the keep-alive timer so the service is not
     * stopped mid-request, and swaps in a silent notification titled with the request. Its id is
     * the hash of the validation id, or 1 (the placeholder's id) when that id is null.
     */
    public final void showForegroundNotification(ApprovalNotification approvalNotification) {
        handler.removeCallbacks(dismissRunnable);
        Intent approvalIntent = new Intent(NotificationForegroundService.this, NotificationResponseActivity.class);
        approvalIntent.putExtra("approvalNotification", ParcelableUtil.toByteArray(approvalNotification));
        approvalIntent.addFlags(335544320);
        Notification notification = notificationHelper.buildSilentNotification(approvalNotification.getTitle(), approvalIntent, true);
        startForeground(approvalNotification.getValidationid() != null ? approvalNotification.getValidationid().hashCode() : 1, notification);

    }

    /**
     * Always removes the foreground notification and stops the service. The flag only decides
     * whether an IDoesNotificationExists(false) event is posted with the current validationId as
     * the id.
     */
    public final void stopForegroundService(boolean notificationDismiss) {
        Log.debug(TAG, "stopForegroundService: notificationDismiss= true");
        stopForeground(true);
        stopSelf();
        if (notificationDismiss) {
            eventBus.post(new IDoesNotificationExists() {
                @Override
                public NotificationExistsModel getNotificationExistsModel() {
                    return new NotificationExistsModel(false, validationId, TAG);
                }
            });

        }
    }

    /**
     * A logout closes any pending approval and reports it as dismissed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutReceived(ILogoutEvent event) {
        Log.debug(TAG, "onLogoutReceived");
        stopForegroundService(true);
    }

    /**
     * Mirror of the success handler for failed responses, with the message tag's body as the
     * sender and its title as the text to show. A null dismissNotification counts as false. When
     * it is true, the original notification is cancelled by the hash of notification_id instead of
     * getting a follow-up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationApprovalResponseManagerFailureEvent(INotificationResponseManagerFailureEvent event) {
        if (TAG.equalsIgnoreCase(event.getMessageTag().body)) {
            stopForegroundService(true);
            if (event.dismissNotification() != null && event.dismissNotification()) {
                notificationHelper.notificationManager.cancel(event.getApprovalNotification().getNotification_id().hashCode());
            } else if (!"test_selrivo_validate_visitor".equals((event.getApprovalNotification().getClick_action()))) {

                Intent intent = new Intent(this, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                notificationHelper.sendSimpleNotification(event.getMessageTag().title, "", event.getApprovalNotification().getNotification_id().hashCode(), event.getApprovalNotification().getSound(), event.getApprovalNotification().getVolume(), intent);
            }
        } else if ("NotificationResponseActivity".equalsIgnoreCase(event.getMessageTag().body) || "NotificationEcomResponseActivity".equalsIgnoreCase(event.getMessageTag().body)) {
            stopForegroundService(false);
        } else {
            stopForegroundService(true);
        }

    }

    /**
     * Logs an analytics event whose page is always "gcm_notification"; static, so it is also
     * usable without a service instance.
     */
    public static void saveActionForAnalytics(String action, String category) {
        AppController.getInstance().logEvent(action, category, "gcm_notification");
        Log.debug(TAG, "saveActionForAnalyticsFirebaseaction = " + action + " category " + category + " page gcm_notification");
    }

    /**
     * Sends the validated-action map unchanged under the event name "approval alert".
     */
    public static void savePropertyForMetrics3(HashMap mapevent) {
        AppController.getInstance().postMetricWithParams("approval alert", mapevent);
        Log.debug(TAG, "savePropertyForMetrics() action = approval alert");

    }

    /**
     * Because && binds tighter than ||, "yes" needs a non-null guest and then either the guest's
     * e-commerce flag "1", or ecom_request "0" with early-hour or subscription "1". Example: guest
     * null, ecom_request "0", subscription "1" gives "no", even though start_service sends that
     * request down its e-commerce branch.
     */
    public static String isEcomRequest(ApprovalNotification approvalNotification) {
        if (approvalNotification.getGuest() != null && ("1".equals(approvalNotification.getGuest().getEcom_request()) || "0".equals(approvalNotification.getEcom_request()) && ("1".equals(approvalNotification.getEcom_request_earlyhour()) || "1".equals(approvalNotification.getEcom_request_subscription())))) {
            return "yes";
        } else {
            return "no";
        }
    }

    /**
     * Any guest with an unrecognized type id counts as "visiting help". Without a guest, only the
     * kid click action gives "kid", and everything else falls back to "guest".
     */
    public static String getNotificationCategory(ApprovalNotification approvalNotification) {
        if (approvalNotification.getGuest() != null) {
            if ("1022".equals(approvalNotification.getGuest().getUsertypeid())) {
                return "cab";
            } else if ("1008".equals(approvalNotification.getGuest().getUsertypeid())) {
                return "delivery";
            } else if ("1213".equals(approvalNotification.getGuest().getUsertypeid())) {
                return "guest";
            } else {
                return "visiting help";
            }
        } else if ("com.selrivo.user.action.selrivo_kid".equals(approvalNotification.getClick_action())) {
            return "kid";
        } else {
            return "guest";
        }
    }

    /**
     * Builds one approval-campaign metric. A null notification id becomes an empty string, and
     * status "X" becomes "NOTIFICATION_CLICKED_X". The metric is posted only when a user profile
     * is loaded; otherwise it is dropped without notice.
     */
    public final void sendApprovalMetrics(ApprovalNotification approvalNotification, String status) {
        ArrayList<MetricData> metricDataList = new ArrayList<>();
        metricDataList.add(new MetricData("notification_id", CommonUtility.trimOrEmpty(approvalNotification.getNotification_id())));
        metricDataList.add(new MetricData("notification_type", "HEADER"));
        if (status != null)
            metricDataList.add(new MetricData("status", String.format("NOTIFICATION_CLICKED_%s", status)));
        else
            metricDataList.add(new MetricData("status", "NOTIFICATION_VIEWED"));
        metricDataList.add(new MetricData("call_to_action", ""));
        metricDataList.add(new MetricData("device_type", "ANDROID"));
        metricDataList.add(new MetricData("app_version", "6.0.0"));
        if (AppController.getInstance().userProfile != null) {
            MetricRequest request = new MetricRequest("POST_APPROVAL_CAMPAIGN", AppController.getInstance().userProfile.getUserid(), "", "", metricDataList);
            eventBus.post((IPostApprovalMetricHandleEvent) () -> request);
        }
    }
}
