/*
 * Routes each incoming Firebase Cloud Messaging message to a call handler, an event-bus event or a
 * visible system notification, based on fields in its data payload. The static onNewMessage copies
 * the data into a Bundle and parses an ApprovalNotification from it. It then posts bookkeeping
 * events such as acknowledgements, metrics and refreshes, and either ends there for silent
 * messages or calls sendNotification on the handler. Full-screen approval notifications are shown
 * one at a time: notificationExistsModel, kept current through IDoesNotificationExists events,
 * says whether one is on screen, and new ones wait in approvalNotificationQueue until it goes
 * away. onStart must run before any subscriber or queue code, because the queue and
 * approvalNotificationHelper are lateinit and assigned only there.
 */
package com.selrivo.user.common.platform

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import androidx.media3.common.CommonHelpers
import androidx.media3.exoplayer.source.DispatchRunnable
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.lyokone.location.SharedHelpers
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.interfaces.platform.GuestAllowEvent
import com.selrivo.user.common.interfaces.platform.IFcmMessagingHandler
import com.selrivo.user.common.interfaces.platform.IPlatform
import com.selrivo.user.common.interfaces.platform.IRemovePartnersData
import com.selrivo.user.common.interfaces.platform.ISyncNetworkInfoEvent
import com.selrivo.user.common.interfaces.platform.ITestNotificationReceivedEvent
import com.selrivo.user.common.interfaces.platform.InviteNotificationDismissEvent
import com.selrivo.user.common.preferences.SavePref
import com.selrivo.user.modules.dashboard.events.IClearCarouselDataEvent
import com.selrivo.user.modules.dashboard.events.IClearLaunchPadDataEvent
import com.selrivo.user.modules.notifications.entity.ApprovalNotification
import com.selrivo.user.modules.notifications.entity.IAcknowlegmentService
import com.selrivo.user.modules.notifications.entity.IDoesNotificationExists
import com.selrivo.user.modules.notifications.entity.INotificationDelivered
import com.selrivo.user.modules.notifications.entity.MetricsEvents
import com.selrivo.user.modules.notifications.entity.NotificationExistsModel
import com.selrivo.user.modules.notifications.events.engine.IPushNotificationToQueue
import com.selrivo.user.modules.notifications.events.manager.IPostMetricEvent
import com.selrivo.user.modules.notifygate.events.manager.SecurityAlertNotificationStatus
import com.selrivo.user.modules.notifygate.ui.pojo.SecurityAlertNotificationStatusData
import com.selrivo.user.modules.shared.SplashActivity
import com.selrivo.user.modules.testnotification.ui.TestNotificationActivity
import com.selrivo.user.modules.userprofile.events.manager.ILogoutEvent
import com.selrivo.user.modules.userprofile.events.manager.IUserInfoRefreshEvent
import com.selrivo.user.utilities.BusinessException
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor
import com.selrivo.user.utilities.threading.MainExecutor
import java.util.Calendar
import java.util.HashMap
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Platform component whose subscriber methods receive events only after onStart has registered it
 * on the event bus; it keeps the approval display state shared by those subscribers and
 * sendNotification.
 */
class FcmMessagingHandler : IPlatform, IFcmMessagingHandler {

    companion object {
        private const val CLASS_TAG = "FcmMessagingHandler"

        /**
         * Shared instance; onNewMessage does not read this field and works only on the handler
         * passed to it.
         */
        @JvmField
        val instance = FcmMessagingHandler()

        /**
         * Handles one message. It first logs the optional display block and returns when no user
         * profile is loaded. A p2pCalling type goes to P2PFirebaseUtil and a security alert
         * becomes a SecurityAlertNotificationStatus event. Anything else is parsed into an
         * ApprovalNotification and then handled as a silent message, a control message or a
         * visible notification through sendNotification.
         */
        @JvmStatic
        fun onNewMessage(handler: FcmMessagingHandler, remoteMessage: RemoteMessage) {
            Log.debug(CLASS_TAG, "onNewMessage")
            val notification = remoteMessage.getNotification()
            // The display block is optional; besides this logging it is used only when the data
            // map is empty.
            if (notification != null) {
                Log.debug(
                    CLASS_TAG,
                    "map is getNotification " + notification.getTitle()
                )
                Log.debug(
                    CLASS_TAG,
                    "map is getNotification " + notification.body
                )
                Log.debug(
                    CLASS_TAG,
                    "map is getNotification " + notification.clickAction
                )
                Log.debug(
                    CLASS_TAG,
                    "map is getNotification " + notification.tag
                )
                Log.debug(
                    CLASS_TAG,
                    "map is getNotificationString " + notification.toString()
                )
            }


            // For a signed-out user nothing past the logging above runs, so the message is dropped
            // rather than kept for later.
            if (AppController.getInstance().userProfile == null) {
                Log.error(CLASS_TAG, "no user found: returning")
                return
            }

            val map = remoteMessage.getData()
            // Each data entry is copied as a string; sendNotification later puts this same Bundle
            // into intents as extras, so the keys reach the opened screen as they were sent.
            val payload = Bundle()
            if (map.size > 0) {
                Log.debug(CLASS_TAG, "Notification data payload: " + remoteMessage.getData())
                for ((key, value) in map) {
                    payload.putString(key, value)
                }
            }
            // Calls take a separate path that receives the raw data map, not the Bundle, and none
            // of the notification handling below runs for them.
            if (payload.containsKey("notification_type") && payload.getString("notification_type")
                    .equals("p2pCalling")
            ) {
                val p2pFirebaseUtil = P2PFirebaseUtil.instance
                p2pFirebaseUtil.handleCallMessage(
                    AppController.getInstance(),
                    remoteMessage.getData()
                )

            } else {
                // The helper is also created here, so the override-notification path and
                // sendNotification have one even if onStart has not yet run.
                if (handler.notificationHelper == null) {
                    handler.notificationHelper = NotificationHelper(AppController.getAppContext())
                }
                val eventBus = handler.eventBus
                // Here and for every flag below, only the exact string "1" counts as set, so
                // values such as "true" are treated as unset.
                if (payload.containsKey("securityAlert_notification") && "1" == payload.getString("securityAlert_notification")) {
                    val gson = Gson()
                    // When securityAlert_data is missing, getString gives null and Gson returns
                    // null for null input, so subscribers must accept a null status.
                    val statusData = gson.fromJson(
                        payload.getString("securityAlert_data"),
                        SecurityAlertNotificationStatusData::class.java
                    ) as SecurityAlertNotificationStatusData?
                    eventBus.postDirect(object : SecurityAlertNotificationStatus {
                        override fun securityAlertNotificationStatusData(): SecurityAlertNotificationStatusData? {
                            return statusData

                        }
                    })
                } else {
                    // The raw string map, not the Bundle, is what the ApprovalNotification parser
                    // reads.
                    val notification1 = remoteMessage.getData()
                    val messageType =
                        if (payload.containsKey("MESSAGE_TYPE")) payload.getString("MESSAGE_TYPE") else null
                    // A campaign needs both a notice_id and an exact MESSAGE_TYPE match; the two
                    // campaign kinds differ only in the page name sent with the delivery report.
                    val isNoticeCampaign =
                        payload.containsKey("notice_id") && "CMP_CAMPAIGN" == messageType
                    val isReminderCampaign =
                        payload.containsKey("notice_id") && "CMP_CAMPAIGN_REMINDER" == messageType
                    // The delivery report is extra bookkeeping; the message still continues
                    // through the normal handling below.
                    if (isNoticeCampaign) {
                        handler.trackNotificationDelivered(payload, "Notification")
                    } else if (isReminderCampaign) {
                        handler.trackNotificationDelivered(payload, "Reminder_Notification")
                    }
                    // delivered priority of the message: 0 unknown, 1 high, 2 normal
                    val finalPriorityFlag = remoteMessage.priority
                    // Parsed together with the delivery priority; every later decision reads
                    // fields of this object rather than the Bundle.
                    val approvalNotification1 =
                        ApprovalNotification.getApprovalNotificationFromMap(
                            notification1, finalPriorityFlag
                        )

                    //track campaign delivered
                    val collapsibleKey = approvalNotification1.collapse_key
                    val click_action_v2 = approvalNotification1.click_action_v2
                    val category = approvalNotification1.category
                    val campaignId = approvalNotification1.campaignId
                    // All three conditions must hold, for example click_action_v2
                    // selrivo_campaign, category metric_campaign and a non-empty campaignId. The
                    // metric is posted in addition to the notification handling, not in place of
                    // it.
                    if ("selrivo_campaign" == click_action_v2 && "metric_campaign" == category && !TextUtils.isEmpty(
                            campaignId
                        )
                    ) {
                        eventBus.postDirect(object : IPostMetricEvent {
                            override fun sendMetric(): MetricsEvents {
                                // campaignId is known to be non-empty at this point, which matters
                                // because Map.of throws on null values.
                                return MetricsEvents(
                                    "pn campaign",
                                    java.util.Map.of(
                                        "campaign_id", approvalNotification1.campaignId,
                                        "actions", "DELIVERED"
                                    ),
                                    false
                                )
                            }
                        })
                    }
                    // Only the literal do_not_collapse makes the override notification
                    // non-collapsible; any other value, including null, leaves it collapsible.
                    val isCollapsible = "do_not_collapse" != collapsibleKey
                    // Approval-type messages post a user info refresh before the notification is
                    // handled further.
                    if ("USER_APPROVAL" == messageType) {
                        eventBus.postDirect(object : IUserInfoRefreshEvent {

                        })
                    }
                    // An empty data map skips all of this and goes to the branch that shows the
                    // display block as a plain notification.
                    if (map.size > 0) {
                        // Acknowledgement is considered only for messages that carry a
                        // notification_id. The id and attempt are returned through
                        // IAcknowlegmentService only when sendAcknowledgement is "1"; any other
                        // value just logs the click action.
                        if (!TextUtils.isEmpty(approvalNotification1.notification_id)) {
                            val actionKey1 = approvalNotification1.click_action
                            if ("1" == approvalNotification1.sendAcknowledgement) {
                                Log.debug(CLASS_TAG,
                                    "sending Ack for notification");
                                eventBus.postDirect(object : IAcknowlegmentService {
                                    override fun getNotificationId(): String? {
                                        return approvalNotification1.notification_id
                                    }
                                    override fun getNotificationAttempt(): String? {
                                        return approvalNotification1.notification_attempt
                                    }
                                })
                            } else
                                SharedHelpers.logWithTag("asdfgh,inside acknowledgementService else,type=",actionKey1,"FcmMessagingHandler");
                            // The test trace is reset to this marker only when a test flow has
                            // already started it; a null trace stays null.
                            if (TestNotificationActivity.notificationFlow != null) {
                                TestNotificationActivity.notificationFlow = "ack_tgr;"
                            }
                        }
                        // Any non-null is_silent_notification value, not just "1", leads into this
                        // branch, and the branch always returns without showing anything.
                        if (approvalNotification1.is_silent_notification != null) {
                            // Both flags must be "1". Subscribers receive the parsed notification,
                            // the foreground service is stopped, and the system notification whose
                            // id cancelNotification derives is removed.
                            if ( "1" == approvalNotification1.ecom_request_earlyhour  && "1" == approvalNotification1.is_silent_notification ) {
                                Log.debug(CLASS_TAG, "Silent Notification for Ecom dismiss")
                                eventBus.postDirect(object : GuestAllowEvent {
                                    override fun getApprovalNotification(): ApprovalNotification? {
                                        return approvalNotification1
                                    }
                                })

                                // stopService can throw IllegalStateException; it is logged, and
                                // the cancel below still runs.
                                try {
                                    AppController.getAppContext().stopService(
                                        Intent(
                                            AppController.getAppContext(),
                                            NotificationForegroundService::class.java
                                        )
                                    )
                                } catch (ex: IllegalStateException) {
                                    Log.debug(CLASS_TAG, ex.message)
                                }
                                cancelNotification(approvalNotification1)
                            }
                            else if ("1" == approvalNotification1.is_seekinvite) {
                                // Invite dismissals repeat the same three steps as the early-hour
                                // case above.
                                eventBus.postDirect(object : InviteNotificationDismissEvent {
                                    override fun getApprovalNotification(): ApprovalNotification? {
                                        return approvalNotification1
                                    }
                                })

                                try {
                                    AppController.getAppContext().stopService(
                                        Intent(
                                            AppController.getAppContext(),
                                            NotificationForegroundService::class.java
                                        )
                                    )
                                } catch (ex: IllegalStateException) {
                                    Log.debug(CLASS_TAG, ex.message)
                                }

                                cancelNotification(approvalNotification1)
                            }

                            // The refresh flags are checked apart from the dismiss branches, so
                            // one silent message can both dismiss a notification and clear cached
                            // carousel or launch pad data.
                            if ("1" == approvalNotification1.campaign_refresh) {
                                eventBus.postDirect(object : IClearCarouselDataEvent {

                                })
                            }
                            if ("1" == approvalNotification1.launchpad_refresh) {
                                eventBus.postDirect(object : IClearLaunchPadDataEvent {

                                })
                            }
                            // Silent messages end here, so sendNotification is never reached for
                            // them.
                            return
                        } else {


                            // action refresh and click_action selrivo_network_log are control
                            // messages. They post their event with post rather than postDirect and
                            // return without showing a notification.
                            if (!TextUtils.isEmpty(approvalNotification1.action)) {
                                val actionKey = approvalNotification1.action
                                if ("refresh".equals(actionKey)) {
                                    Log.debug(CLASS_TAG, "Action_key: $actionKey")
                                    eventBus.post(object : IUserInfoRefreshEvent {

                                    })
                                    return
                                }
                            }
                            if (!TextUtils.isEmpty(approvalNotification1.click_action)) {
                                val actionKey = approvalNotification1.click_action
                                if ("selrivo_network_log".equals(actionKey)) {
                                    Log.debug(CLASS_TAG, "Action_key: $actionKey")
                                    eventBus.post(object : ISyncNetworkInfoEvent {

                                    })
                                    return
                                }
                            }

                            // These click_action_v2 values take priority over every other key. The
                            // first two compare ignoring case and the last three must match
                            // exactly. If none matches, the selrivo_action_notification type is
                            // used before click_action, so a message carrying both uses the type.
                            if ("com.selrivo.user.action.selrivo_dhelp_profile_rate_now".equals(
                                    approvalNotification1.click_action_v2,
                                    ignoreCase = true
                                ) || "com.selrivo.user.action.selrivo_dhelp_profile_pay_now".equals(
                                    approvalNotification1.click_action_v2,
                                    ignoreCase = true
                                ) || "selrivo_campaign".equals(
                                    approvalNotification1.click_action_v2
                                ) || "selrivo_vehicle_log".equals(
                                    approvalNotification1.click_action_v2
                                ) || "selrivo_pac".equals(
                                    approvalNotification1.click_action_v2
                                )
                            ) {
                                handler.sendNotification(
                                    payload,
                                    approvalNotification1,
                                    approvalNotification1.click_action_v2
                                )
                            } else {
                                if (approvalNotification1.notificationType != null
                                    && approvalNotification1.notificationType
                                    == "com.selrivo.user.action.selrivo_action_notification"
                                ) {
                                    handler.sendNotification(
                                        payload, approvalNotification1,
                                        approvalNotification1.notificationType
                                    )
                                } else
                                    handler.sendNotification(
                                        payload, approvalNotification1,
                                        approvalNotification1.click_action
                                    )
                            }
                        }
                    } else {
                        // A message without data is shown as a plain notification built from the
                        // display block's title and body; with no display block either, nothing is
                        // shown.
                        if (notification != null) {
                            Log.debug(
                                CLASS_TAG,
                                "map is getNotification title " + notification.getTitle()
                            )
                            val intentToOpen = getIntentToOpen(
                                notification.clickAction
                            )
                            // Depends on notificationHelper having been set, either by onStart or
                            // by the creation near the top of this method.
                            handler.notificationHelper!!.sendOverrideNotification(
                                intentToOpen,
                                isCollapsible,
                                notification.getTitle(),
                                notification.body
                            )
                        }
                    }
                }
            }

        }

        /**
         * Derives the id from a string hash: request_id for ecom subscription requests,
         * validationid otherwise, and 0 when that field is null. Equal strings always give the
         * same id, so a request can be cancelled by repeating its identifier.
         */
        @JvmStatic
        fun cancelNotification(approvalNotification: ApprovalNotification) {
            val context = AppController.getAppContext()
            val notificationManager = NotificationManagerCompat.from(context)
            val id = if ("1" == approvalNotification.ecom_request_subscription) {
                if (approvalNotification.request_id != null)
                    approvalNotification.request_id.hashCode()
                else
                    0
            } else {
                if (approvalNotification.validationid != null)
                    approvalNotification.validationid.hashCode()
                else
                    0
            }
            notificationManager.cancel(id)
        }

        /**
         * The action key is only logged. Every caller gets the same intent to SplashActivity, so
         * any routing by action has to come from extras the caller adds.
         */
        @JvmStatic
        fun getIntentToOpen(actionKey: String?): Intent {
            Log.debug(
                CLASS_TAG,
                "getIntentToOpen =$actionKey"
            )
            val intentToOpen =
                Intent(AppController.getAppContext(), SplashActivity::class.java)
            // NEW_TASK is required because the intent is started from the application context
            // rather than an activity, and CLEAR_TASK replaces any task the app already has.
            intentToOpen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intentToOpen
        }
    }

    /**
     * These fields are shared by onNewMessage, through its handler argument, and by the subscriber
     * methods below.
     */
    val eventBus = EventbusImpl.instance
    val businessExecutor = BusinessExecutor.instance
    /**
     * Stays null until onStart or onNewMessage creates it; later code dereferences it with !!, so
     * one of those must run first.
     */
    var notificationHelper: NotificationHelper? = null

    //Approval notification
    var notificationExistsModel = NotificationExistsModel(false, null, CLASS_TAG)
    /**
     * Notifications waiting for the one on screen to close, oldest first. New entries go at the
     * end and are taken from index 0.
     */
    lateinit var approvalNotificationQueue: ArrayList<ApprovalNotification>
    /**
     * Shows approval notifications and offers removeNotExistCallback, which is called from several
     * places below; it is assigned only in onStart.
     */
    lateinit var approvalNotificationHelper: ApprovalNotificationHelper

    /**
     * Registers for events, resets the on-screen model and replaces the queue with an empty list,
     * so running it again drops anything that was queued.
     */
    override fun onStart() {
        Log.debug(CLASS_TAG, "onStart")
        eventBus.register(this)
        notificationExistsModel = NotificationExistsModel(false, null, CLASS_TAG)
        approvalNotificationQueue = ArrayList()

        //notification Helper
        notificationHelper = NotificationHelper(AppController.getAppContext())
        notificationHelper!!.createDefaultChannels()
        approvalNotificationHelper =
            ApprovalNotificationHelper(businessExecutor, eventBus, notificationHelper!!)
    }


    /**
     * Receives every change in whether an approval notification is on screen and stores it. When
     * the response activity reports that one now exists, the helper's not-exist callback is
     * removed.
     */
    @Subscribe
    fun OnNotificationChangeRecieved(notificationExistsPayload: IDoesNotificationExists) {
        // The field is replaced right away, so OnNotificationRecieved and sendNotification see the
        // new state on their next check.
        val notificationExistsModel = notificationExistsPayload.notificationExistsModel
        this.notificationExistsModel = notificationExistsModel
        Log.debug(CLASS_TAG, "handleCallback: ")

        if (notificationExistsModel.doesNotificationExists && "NotificationResponseActivity".equals(
                notificationExistsModel.source
            )
        ) {
            approvalNotificationHelper.removeNotExistCallback()
        }
        Log.debug(
            CLASS_TAG,
            "OnNotificationChangeRecieved " + this.notificationExistsModel.doesNotificationExists
        )

        //no notification on screen any more: show the next queued one
        if (!this.notificationExistsModel.doesNotificationExists && AppController.getInstance().userProfile != null && approvalNotificationQueue.size > 0) {
            // Only the head of the queue is shown per change; the rest wait for the next report
            // that nothing is on screen.
            val approvalNotification = approvalNotificationFromQueue
            if (approvalNotification != null) {
                approvalNotificationHelper.showApprovalNotification(approvalNotification)
            }
        }
    }

    /**
     * Removes and returns the first queued entry. removeAt throws on an empty list, so the only
     * caller checks the size first.
     */
    private val approvalNotificationFromQueue: ApprovalNotification?
        private get() = approvalNotificationQueue.removeAt(0)

    /**
     * Shows a pushed approval notification at once when nothing is on screen. Otherwise it is
     * queued, unless its validationid is already queued or matches the one on screen.
     */
    @Subscribe
    fun OnNotificationRecieved(pushNotificationReceieved: IPushNotificationToQueue) {
        Log.debug(CLASS_TAG, "OnNotificationRecieved")
        if (!notificationExistsModel!!.doesNotificationExists) {
            Log.debug(
                CLASS_TAG,
                "approval notification shown " + pushNotificationReceieved.approvalNotification.toString()
            )
            approvalNotificationHelper.showApprovalNotification(pushNotificationReceieved.approvalNotification)
        } else {
            // Set to null to mark a duplicate. For example, with A and B queued and C on screen, a
            // new B matches and is dropped, C matches the on-screen id and is dropped, and D is
            // appended. A null validationid is never queued.
            var notificationId: String? =
                pushNotificationReceieved.approvalNotification.validationid
            // drop the id when the same notification is already queued
            if (!approvalNotificationQueue.isEmpty()) {
                for (approvalNotification in approvalNotificationQueue) {
                    if (notificationId != null) {
                        if (!notificationId.equals(
                                approvalNotification.validationid
                            )
                        ) continue
                        notificationId = null
                        break
                    }
                }
            }
            if (notificationId != null && notificationId != notificationExistsModel!!.validationId) {
                Log.debug(
                    CLASS_TAG,
                    "approval notification added to queue " + pushNotificationReceieved.approvalNotification.toString()
                )
                approvalNotificationQueue.add(pushNotificationReceieved.approvalNotification)
            } else {
                Log.debug(
                    CLASS_TAG,
                    "approval notification was same, hence not adding to queue"
                )
            }
        }
    }

    /**
     * Runs on the main thread. Logout empties the queue so waiting approvals do not appear after
     * it, but the on-screen model is left unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutReceived(iLogoutEvent: ILogoutEvent) {
        Log.debug(CLASS_TAG, "onLogoutReceived")
        Log.error(
            CLASS_TAG,
            "approval notification queue cleared, old length: " + approvalNotificationQueue.size
        )
        approvalNotificationQueue.clear()
    }

    /**
     * Shows the visible notification for one parsed message, picking the kind from actionKey.
     * Visitor validation, kid, tamper alert and qualifying visit keys go through the full-screen
     * path, which may queue. Every other key builds a regular notification through a
     * notificationHelper method chosen by key, alert type, sound or campaign.
     */
    fun sendNotification(payload: Bundle, approvalNotification: ApprovalNotification, actionKey: String?) {
        Log.debug(CLASS_TAG, " sendNotification: " + actionKey)
        val savePref = SavePref()
        // A notification whose message field is non-null is not shown at all.
        if(approvalNotification.message != null)
            return
        // The trace is extended only when a test flow started it, and the extended value is also
        // what the queue branch below checks.
        var notificationFlow = TestNotificationActivity.notificationFlow
        if (notificationFlow != null) {
            notificationFlow = notificationFlow + "snd_notif_tgr;"
            TestNotificationActivity.notificationFlow = notificationFlow
        }
        // earlyHourAckId is set further down when a status update arrives for a full-screen
        // notification. Later messages for the same validationid are then ignored unless they are
        // status updates too.
        val earlyHourAckId: String? = AppController.getInstance().appConfig.earlyHourAckId
        if (earlyHourAckId != null && earlyHourAckId == approvalNotification.validationid && !"com.selrivo.user.action.selrivo_validate_visitor_status".equals(
                actionKey
            )
        ) {
            return
        }
        // A trusted overlay key clears partner data first and then still goes on through the
        // display logic below.
        val isTrustedOverlayNotification: Boolean =
            "selrivo_trusted_overlay" == actionKey
        if (isTrustedOverlayNotification) {
            eventBus.postDirect(object : IRemovePartnersData {

            })
        }
        if (!TextUtils.isEmpty(approvalNotification.validationid)) {
            SharedHelpers.logWithTag(
                "validkey: ",
                approvalNotification.validationid,
                "FcmMessagingHandler"
            )
        }
        // A test notification without an id gets the current epoch milliseconds as its
        // validationid, and the same value is saved in preferences under
        // test_notification_valid_ID.
        if ("test_selrivo_validate_visitor" == approvalNotification.click_action && approvalNotification.validationid == null) {
            val t1 = Calendar.getInstance().timeInMillis.toString()
            approvalNotification.validationid = t1
            SharedHelpers.putStringPreference(savePref.preferences, "test_notification_valid_ID", t1)
        }
        // A visit key uses the full-screen path only when viewDetailOnly is unset or "0" and both
        // action1 and action2 are non-empty. For example, a visit with viewDetailOnly "1" falls
        // through to a regular notification.
        val viewDetailsNotification =
            "com.selrivo.user.action.selrivo_visit" == actionKey || "selrivo_visit" == actionKey
        val isViewDetailOnlySet =
            approvalNotification.viewDetailOnlyApprovalNotification != null && "0" != approvalNotification.viewDetailOnlyApprovalNotification
        val isViewDetailsSet = !TextUtils.isEmpty(approvalNotification.action2) &&
                !TextUtils.isEmpty(approvalNotification.action1)
        val viewDetailsLogic = viewDetailsNotification && !isViewDetailOnlySet && isViewDetailsSet

        if ("com.selrivo.user.action.selrivo_validate_visitor" == actionKey || "com.selrivo.user.action.selrivo_validate_visitor_status" == actionKey || "test_selrivo_validate_visitor" == actionKey || "com.selrivo.user.action.selrivo_kid" == actionKey || viewDetailsLogic || "com.selrivo.user.action.lock.tamper_alert" == actionKey) {

            CommonUtility.onApprovalNotificationReceived()
            if ("test_selrivo_validate_visitor" == actionKey) {
                Log.debug(CLASS_TAG, "onTestNotificationReceived: ")
                eventBus.postDirect(object : ITestNotificationReceivedEvent {

                })
            }
            // On this path, only a full_screen_mode of exactly "1" leads to display or queueing.
            // An empty or different value ends the call after the events above, with nothing
            // shown.
            if (!TextUtils.isEmpty(approvalNotification.full_screen_mode)) {
                val fullScreenMode = approvalNotification.full_screen_mode
                if (!TextUtils.isEmpty(approvalNotification.click_action) &&
                    "com.selrivo.user.action.selrivo_validate_visitor_status" == approvalNotification.click_action
                ) {
                    // Records the id so that the check at the top ignores later non-status
                    // messages for it, and sets the alert type on the shared object in place.
                    AppController.getInstance().appConfig.setEarlyHourAckId(approvalNotification.validationid)
                    Log.debug(CLASS_TAG, "sendNotification: broadcastStatus PEER_APPROVAL_ALERT")
                    approvalNotification.alertType = "PEER_APPROVAL_ALERT"
                    // While the response screen is showing, the update goes straight to it, and
                    // only when it has a status; nothing new is displayed and the method returns.
                    if (notificationExistsModel!!.doesNotificationExists && "NotificationResponseActivity".equals(
                            notificationExistsModel!!.source
                        )
                    ) {
                        if (approvalNotification.status != null) {
                            eventBus.postDirect(object : GuestAllowEvent {
                                override fun getApprovalNotification(): ApprovalNotification? {
                                     return approvalNotification
                                }
                            })
                        }
                        return
                    }
                }
                if ("1" == fullScreenMode) {
                    // Status updates are never queued. Other keys are queued while something is on
                    // screen, using the same duplicate rule as OnNotificationRecieved.
                    if ("com.selrivo.user.action.selrivo_validate_visitor_status" != approvalNotification.click_action &&
                        notificationExistsModel.doesNotificationExists
                    ) {
                        var notificationId: String? = approvalNotification.validationid
                        // drop the id when the same notification is already queued
                        if (!approvalNotificationQueue.isEmpty()) {
                            for (queuedNotification in approvalNotificationQueue) {
                                if (notificationId != null) {
                                    if (!notificationId.equals(
                                            queuedNotification.validationid
                                        )
                                    ) continue
                                    notificationId = null
                                    break
                                }
                            }
                        }
                        if (notificationId != null && notificationId != notificationExistsModel.validationId) {
                            if (notificationFlow != null) {
                                // The test trace is overwritten with this marker rather than
                                // appended to.
                                TestNotificationActivity.notificationFlow = "addToQue;"
                            }
                            Log.debug(CLASS_TAG, "approval notification added to queue")
                            approvalNotificationQueue.add(approvalNotification)
                        } else {
                            Log.debug(
                                CLASS_TAG,
                                "approval notification was same, hence not adding to queue "
                            )
                        }
                    } else {
                        Log.debug(CLASS_TAG, "startApprovalNotification called")
                        // When nothing blocks display, starting the notification is handed to the
                        // main thread by posting a DispatchRunnable built from this handler, the
                        // key, the notification and the payload.
                        val startApprovalNotification = DispatchRunnable(this, actionKey, approvalNotification, payload, 6)
                        MainExecutor.mainHandler.post(startApprovalNotification)
                    }
                }
            }
        } else {
            // Regular notifications get this SplashActivity intent with the whole payload attached
            // as extras.
            val intent = getIntentToOpen(actionKey)
            intent.putExtras(payload)
            // A notification with neither title nor body is logged as an error and not shown;
            // either one is enough to continue.
            if (TextUtils.isEmpty(approvalNotification.title) && TextUtils.isEmpty(approvalNotification.body)) {
                Log.errorWithThrowable(
                    CLASS_TAG,
                    "notification title and body is empty",
                    BusinessException("empty notification")
                )
                return
            }
            // Rate Now and Pay Now differ only in the id passed (dhelp_id versus notification_id),
            // the button label and the icon. Sound is on whenever a sound field is present.
            if ("com.selrivo.user.action.selrivo_dhelp_profile_rate_now".equals(actionKey, ignoreCase = true)) {
                notificationHelper!!.sendSplashNotification(
                    payload,
                    approvalNotification.sound != null,
                    approvalNotification.title,
                    approvalNotification.body,
                    approvalNotification.dhelp_id,
                    "Rate Now",
                    R.drawable.rating_star
                )
            } else if ("com.selrivo.user.action.selrivo_dhelp_profile_pay_now".equals(actionKey, ignoreCase = true)) {
                notificationHelper!!.sendSplashNotification(
                    payload,
                    approvalNotification.sound != null,
                    approvalNotification.title,
                    approvalNotification.body,
                    approvalNotification.notification_id,
                    "Pay Now",
                    R.drawable.dhelp_order
                )
            } else if ("com.selrivo.user.action.selrivo_action_notification" == actionKey) {
                SharedHelpers.logWithTag(
                    "sendNotification: ",
                    actionKey,
                    "FcmMessagingHandler"
                )
                notificationHelper!!.sendUpdateListingNotification(
                    intent,
                    approvalNotification
                )
            } else if ("selrivo_vehicle_log" == actionKey) {
                var notificationIntent =
                    Intent(AppController.getAppContext(), SplashActivity::class.java)
                notificationIntent.putExtras(payload)
                // Only a VEHICLE_IN visit with priority 1, which the priority note above marks as
                // high, starts the foreground service; everything else becomes a plain vehicle
                // notification.
                if (approvalNotification.priority == 1 &&
                    "VEHICLE_IN" == approvalNotification.visitStatus
                ) {
                    VehicleNotificationForegroundService.startForegroundService(
                        AppController.getInstance(),
                        approvalNotification.title,
                        approvalNotification.subtitle,
                        approvalNotification.flat_id,
                        approvalNotification.visitStatus,
                        payload
                    )
                } else {
                    // The id is the clock modulo 100000000, which fits in an Int; for example,
                    // 1700000123456 gives 123456.
                    notificationHelper!!.sendVehicleNotification(
                        approvalNotification.title,
                        approvalNotification.subtitle,
                        null,
                        notificationIntent,
                        (System.currentTimeMillis() % 100000000L).toInt()
                    )
                }
            } else if ("selrivo_pac" == actionKey) {
                // selrivo_pac has three cases by alertType: auto approval shows an overlay, peer
                // approval replaces the full-screen alert, and any other type shows a plain alert
                // that opens SplashActivity.
                if ("AUTO_APPROVAL_ALERT" == approvalNotification.alertType) {
                    val resultIntent = CommonUtility.buildApprovalIntent(
                        approvalNotification
                    )
                    notificationHelper!!.sendOverlayNotification(
                        approvalNotification.title,
                        approvalNotification.subtitle,
                        approvalNotification.sound,
                        approvalNotification.volume,
                        resultIntent
                    )
                } else if ("PEER_APPROVAL_ALERT" == approvalNotification.alertType) {
                    val resultIntent = CommonUtility.buildApprovalIntent(
                        approvalNotification
                    )
                    // Any exception from stopService is logged as a warning, and handling
                    // continues.
                    try {
                        Log.debug(CLASS_TAG, "stop NotificationForeground Service.")
                        AppController.getAppContext().stopService(
                            Intent(
                                AppController.getAppContext(),
                                NotificationForegroundService::class.java
                            )
                        )
                    } catch (e: Exception) {
                        val msg = e.message
                        Log.warn(CLASS_TAG, "Stopping failed. Error: $msg")
                    }
                    // toInt keeps only the low 32 bits of the clock, so this id can be negative
                    // and is not tied to the validationid.
                    val notificationId = System.currentTimeMillis().toInt()
                    if (approvalNotification.validationid != null) {
                        // The earlier notification is cancelled by the validationid hash. A model
                        // with doesNotificationExists false is then posted, which
                        // OnNotificationChangeRecieved on this instance also receives, and that
                        // can release the next queued entry.
                        val finalNotificationId = approvalNotification.validationid.hashCode()
                        notificationHelper!!.cancelNotification(finalNotificationId)
                        val finalApprovalNotification = approvalNotification
                        eventBus.post(object : IDoesNotificationExists {
                            override fun getNotificationExistsModel(): NotificationExistsModel {
                                return NotificationExistsModel(
                                    false,
                                    finalApprovalNotification.validationid,
                                    CLASS_TAG
                                )
                            }
                        })
                    }
                    approvalNotificationHelper.removeNotExistCallback()
                    // If the response screen is open, the status goes to it through
                    // GuestAllowEvent; otherwise a new alert is posted with the subtitle as its
                    // title and an empty second line.
                    if (notificationExistsModel!!.doesNotificationExists && "NotificationResponseActivity".equals(
                            notificationExistsModel!!.source
                        )
                    ) {
                        if (approvalNotification.status != null) {
                            eventBus.postDirect(object : GuestAllowEvent {
                                override fun getApprovalNotification(): ApprovalNotification? {
                                    return approvalNotification
                                }
                            })
                        }
                    } else {
                        notificationHelper!!.sendAlertNotification(
                            approvalNotification.subtitle, "",
                            notificationId,
                            approvalNotification.sound,
                            approvalNotification.volume,
                            resultIntent
                        )
                    }
                } else {
                    // This intent carries no payload extras, unlike the other regular branches.
                    var notificationIntent =
                        Intent(AppController.getAppContext(), SplashActivity::class.java)
                    val notificationId = System.currentTimeMillis().toInt()
                    notificationHelper!!.sendAlertNotification(
                        approvalNotification.title, approvalNotification.subtitle,
                        notificationId,
                        approvalNotification.sound, approvalNotification.volume, notificationIntent
                    )
                }
            } else if (approvalNotification.sound != null && "emergency.wav" == approvalNotification.sound) {
                // Emergency notifications use the validationid hash as the id, or 0 without one.
                // The body is trimmed of leading and trailing characters up to and including
                // space, and an empty body becomes "".
                val emergencyId =
                    if (approvalNotification.validationid == null) 0 else approvalNotification.validationid.hashCode()
                val body: String =
                    if (!TextUtils.isEmpty(approvalNotification.body)) approvalNotification.body.trim { it <= ' ' } else ""
                notificationHelper!!.sendEmergencyNotification(
                    approvalNotification.subtitle,
                    body,
                    emergencyId,
                    approvalNotification.sound,
                    approvalNotification.volume,
                    intent
                )
            } else if (!TextUtils.isEmpty(approvalNotification.campaignId)) {
                // Campaign messages pass campaignId as the id argument, and the default branch
                // below picks its id by message type.
                notificationHelper!!.sendNotification(
                    intent,
                    true,
                    approvalNotification.sound != null,
                    approvalNotification.title,
                    approvalNotification.body,
                    approvalNotification.campaignId,
                    approvalNotification.image,
                    approvalNotification.messageType
                )
            } else { //default
                // The two check-in or check-out types compare ignoring case; for example,
                // checkinOrCheckoutGuest uses visitorid, while every other type uses
                // notification_id, which may be null.
                val id: String?
                id = if ("CHECKINORCHECKOUTDAILYHELP".equals(
                        approvalNotification.messageType,
                        ignoreCase = true
                    ) || "CHECKINORCHECKOUTGUEST".equals(
                        approvalNotification.messageType,
                        ignoreCase = true
                    )
                ) {
                    approvalNotification.visitorid
                } else {
                    approvalNotification.notification_id
                }

                notificationHelper!!.sendNotification(
                    intent,
                    true,
                    approvalNotification.sound != null,
                    approvalNotification.title,
                    approvalNotification.body,
                    id,
                    approvalNotification.image,
                    approvalNotification.messageType
                )
            }
        }
    }

    /**
     * Posts a delivery report for a campaign notice. It combines fixed fields with notice_desc,
     * notice_id and flatid from the payload, and takes the society id from societyid, falling back
     * to society_id. Keys missing from the payload are stored as null values.
     */
    fun trackNotificationDelivered(payload: Bundle, pageName: String) {
        val notificationProperty = CommonHelpers.singleEntryMap(
            "type",
            "MyPulse"
        ) as HashMap<String, String?>
        notificationProperty["title"] =
            payload.getString("notice_desc")
        notificationProperty["reference_screen"] =
            "NOTIFICATION"
        notificationProperty["notice_id"] =
            payload.getString("notice_id")
        notificationProperty["status"] =
            "NOTIFICATION DELIVERED"
        notificationProperty["page"] =
            pageName
        // The current epoch milliseconds as a decimal string.
        notificationProperty["time"] =
            java.lang.Long.toString(System.currentTimeMillis())
        notificationProperty["platform"] =
            "Mobile"
        notificationProperty["app_version"] =
            "6.0.0"
        notificationProperty["device_type"] =
            "ANDROID"
        notificationProperty["flatid"] =
            payload.getString("flatid")
        val societyId = payload.getString("societyid")
        notificationProperty["societyid"] =
            if (societyId == null) payload.getString("society_id") else societyId
        // The cast only changes the declared type, so subscribers can still receive null values
        // for keys that were missing from the payload.
        eventBus.postDirect(object : INotificationDelivered {
            override fun getNotificationData(): HashMap<String, String> {
                 return notificationProperty as HashMap<String, String>
            }
        })
    }
}
