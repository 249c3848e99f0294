/*
 * Sits between the notification engine and the rest of the app, using the event bus in both
 * directions. Request methods forward work to NotificationEngine, passing the cached user profile
 * and app config. The @Subscribe handlers take engine results and repost them as manager-level
 * events, mostly with postDirect. The profile and config come from the lifecycle callbacks, and
 * onStart must run before anything else because it assigns the bus, executor and DB controllers
 * that later calls dereference with !!. Insurance reminders for the PAC and PAS placements are
 * cached in a local reminder database with expiry and daily-limit counters, and advertisement
 * campaign data is stored or cleared on the business executor.
 */
package com.selrivo.user.modules.notifications.manager

import android.text.TextUtils
import com.google.gson.Gson
import com.selrivo.user.app.AppController
import com.selrivo.user.app.pojo.AppConfig
import com.selrivo.user.common.interfaces.business.IManager
import com.selrivo.user.common.interfaces.platform.ISendNotificationStatusEvent
import com.selrivo.user.common.preferences.ReadPref
import com.selrivo.user.common.preferences.SavePref
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.metrics.entity.MetricData
import com.selrivo.user.modules.metrics.entity.MetricRequest
import com.selrivo.user.modules.metrics.manager.MetricsManager
import com.selrivo.user.modules.notifications.engine.NotificationEngine
import com.selrivo.user.modules.notifications.entity.AdvertisementCampaignData
import com.selrivo.user.modules.notifications.entity.AdvertisementDbController
import com.selrivo.user.modules.notifications.entity.AppNotificationSettings
import com.selrivo.user.modules.notifications.entity.ApprovalNotification
import com.selrivo.user.modules.notifications.entity.IAcknowlegmentService
import com.selrivo.user.modules.notifications.entity.INotificationDelivered
import com.selrivo.user.modules.notifications.entity.NotificationListPojo
import com.selrivo.user.modules.notifications.entity.NotificationSettings
import com.selrivo.user.modules.notifications.entity.Reminder
import com.selrivo.user.modules.notifications.entity.SetIntercomPojo
import com.selrivo.user.modules.notifications.events.engine.IAdvertisementCampaignDataEngineFailureEvent
import com.selrivo.user.modules.notifications.events.engine.IAdvertisementCampaignDataEngineSuccessEvent
import com.selrivo.user.modules.notifications.events.engine.IGetAppNotificationSettingFailure
import com.selrivo.user.modules.notifications.events.engine.IGetAppNotificationSettingSuccess
import com.selrivo.user.modules.notifications.events.engine.INetworkSlowEngineEvent
import com.selrivo.user.modules.notifications.events.engine.INotificationCountEngineEvent
import com.selrivo.user.modules.notifications.events.engine.INotificationIssueEngineFailureEvent
import com.selrivo.user.modules.notifications.events.engine.INotificationIssueEngineSuccessEvent
import com.selrivo.user.modules.notifications.events.engine.INotificationListEngineFailureEvent
import com.selrivo.user.modules.notifications.events.engine.INotificationListEngineSuccessEvent
import com.selrivo.user.modules.notifications.events.engine.INotificationResponseEngineFailureEvent
import com.selrivo.user.modules.notifications.events.engine.INotificationResponseEngineSuccessEvent
import com.selrivo.user.modules.notifications.events.engine.INotificationSettingsEngineFailureEvent
import com.selrivo.user.modules.notifications.events.engine.INotificationSettingsEngineSuccessEvent
import com.selrivo.user.modules.notifications.events.engine.IReminderDetailsEngineFailure
import com.selrivo.user.modules.notifications.events.engine.IReminderDetailsEngineOnEmpty
import com.selrivo.user.modules.notifications.events.engine.IReminderDetailsEngineSuccess
import com.selrivo.user.modules.notifications.events.engine.IReminderUpdateActionEngineFailure
import com.selrivo.user.modules.notifications.events.engine.IReminderUpdateActionEngineSuccess
import com.selrivo.user.modules.notifications.events.engine.ISetIntercomEngineFailureEvent
import com.selrivo.user.modules.notifications.events.engine.ISetIntercomEngineSuccessEvent
import com.selrivo.user.modules.notifications.events.engine.ISetNotificationSettingFailureEvent
import com.selrivo.user.modules.notifications.events.engine.ISetNotificationSettingSuccessEvent
import com.selrivo.user.modules.notifications.events.engine.ITestCallEngineFailureEvent
import com.selrivo.user.modules.notifications.events.engine.ITestCallEngineSuccessEvent
import com.selrivo.user.modules.notifications.events.engine.ITestNotificationEngineFailureEvent
import com.selrivo.user.modules.notifications.events.engine.ITestNotificationEngineSuccessEvent
import com.selrivo.user.modules.notifications.events.engine.IUpdateNotificationSettingFailure
import com.selrivo.user.modules.notifications.events.engine.IUpdateNotificationSettingSuccess
import com.selrivo.user.modules.notifications.events.manager.IAdvertisementCampaignDataManagerFailureEvent
import com.selrivo.user.modules.notifications.events.manager.IAdvertisementCampaignDataManagerSuccessEvent
import com.selrivo.user.modules.notifications.events.manager.IEcomNotificationDenailActionHandleEvent
import com.selrivo.user.modules.notifications.events.manager.IFetchReminderDetailsManagerEvent
import com.selrivo.user.modules.notifications.events.manager.IGetAppNotificationSettingManagerFailure
import com.selrivo.user.modules.notifications.events.manager.IGetAppNotificationSettingManagerSuccess
import com.selrivo.user.modules.notifications.events.manager.INetworkSlowManagerEvent
import com.selrivo.user.modules.notifications.events.manager.INotificationApprovalActionHandleEvent
import com.selrivo.user.modules.notifications.events.manager.INotificationCountEvent
import com.selrivo.user.modules.notifications.events.manager.INotificationIssueManagerFailureEvent
import com.selrivo.user.modules.notifications.events.manager.INotificationIssueManagerSuccessEvent
import com.selrivo.user.modules.notifications.events.manager.INotificationListManagerFailureEvent
import com.selrivo.user.modules.notifications.events.manager.INotificationListManagerSuccessEvent
import com.selrivo.user.modules.notifications.events.manager.INotificationResponseManagerFailureEvent
import com.selrivo.user.modules.notifications.events.manager.INotificationResponseManagerSuccessEvent
import com.selrivo.user.modules.notifications.events.manager.INotificationSettingsManagerFailureEvent
import com.selrivo.user.modules.notifications.events.manager.INotificationSettingsManagerSuccessEvent
import com.selrivo.user.modules.notifications.events.manager.INotificationUpdateListingActionHandleEvent
import com.selrivo.user.modules.notifications.events.manager.IReminderDetailManagerFailure
import com.selrivo.user.modules.notifications.events.manager.IReminderDetailManagerSuccess
import com.selrivo.user.modules.notifications.events.manager.IReminderUpdateActionManagerFailure
import com.selrivo.user.modules.notifications.events.manager.IReminderUpdateActionManagerSuccess
import com.selrivo.user.modules.notifications.events.manager.ISetIntercomManagerFailureEvent
import com.selrivo.user.modules.notifications.events.manager.ISetIntercomManagerSuccessEvent
import com.selrivo.user.modules.notifications.events.manager.ISetNotificationSettingFailure
import com.selrivo.user.modules.notifications.events.manager.ISetNotificationSettingSuccess
import com.selrivo.user.modules.notifications.events.manager.ITestCallManagerFailureEvent
import com.selrivo.user.modules.notifications.events.manager.ITestCallManagerSuccessEvent
import com.selrivo.user.modules.notifications.events.manager.ITestNotificationManagerFailureEvent
import com.selrivo.user.modules.notifications.events.manager.ITestNotificationManagerSuccessEvent
import com.selrivo.user.modules.notifications.events.manager.IUpdateNotificationSettingManagerFailure
import com.selrivo.user.modules.notifications.events.manager.IUpdateNotificationSettingManagerSuccess
import com.selrivo.user.modules.notifications.ui.remindercaching.ReminderDbController
import com.selrivo.user.modules.shared.viewmodels.MessageTag
import com.selrivo.user.modules.userprofile.entity.UserProfile
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import org.greenrobot.eventbus.Subscribe

class NotificationManager : INotificationManager, IManager {
    /**
     * Assigned in onStart. It is used only by onAdvertisementDataSuccess, to run
     * handleAdvertisementCampaignData through execute.
     */
    @JvmField
    var businessExecutor: BusinessExecutor? = null
    @JvmField
    val notificationEngine: NotificationEngine
    /**
     * Refers to the same object as notificationEngine because init assigns both. This class itself
     * calls the engine only through notificationEngine.
     */
    @JvmField
    val engine: NotificationEngine
    /**
     * Holds the latest value from onAppConfigUpdated and is passed as-is, even when null, to the
     * settings, issue, test and acknowledgement engine calls.
     */
    @JvmField
    var appConfig: AppConfig? = null
    /**
     * Set by onAuthenticated and onUserProfileUpdated, and set to null by onAuthenticationLost.
     * Most handlers that need the user id return early when it is null, but
     * getInsuranceReminderDetails dereferences it with !! and so requires a signed-in user.
     */
    @JvmField
    var userProfile: UserProfile? = null
    /**
     * Stays null until onStart assigns the shared EventbusImpl, so every handler that reposts
     * through eventBus!! depends on onStart having run.
     */
    @JvmField
    var eventBus: EventbusImpl? = null
    /**
     * Caches PAC and PAS reminder rows keyed by flat and placement, each with an expiry, a daily
     * limit, a count and JSON data. It is assigned in onStart and emptied by onAuthenticationLost.
     */
    var reminderDbController: ReminderDbController? = null
    /**
     * Stores or clears campaign data per user id and flat id. It is assigned in onStart.
     */
    @JvmField
    var advertisementDbController: AdvertisementDbController? = null

    /**
     * Each NotificationManager builds exactly one engine here, and both engine fields point to it,
     * including the shared companion instance.
     */
    init {
        notificationEngine = NotificationEngine()
        engine = notificationEngine
    }

    fun getUserProfile(): UserProfile? = userProfile

    /**
     * Stamps the acknowledgement with the current epoch time in milliseconds and the network
     * operator name. The locale passed to Calendar does not change timeInMillis. The work then
     * goes through the duplicate check in acknowledgeNotification.
     */
    @Subscribe
    fun OnAcknowlegmentRecieved(acknowledgementService: IAcknowlegmentService) {
        Log.debug(tag, "OnAcknowlegmentRecieved")
        val instance = Calendar.getInstance(Locale.ENGLISH)
        val attempt = acknowledgementService.notificationAttempt
        val notificationId = acknowledgementService.notificationId
        val time = instance.timeInMillis
        val networkOperator = CommonUtility.getNetworkOperatorName()
        acknowledgeNotification(attempt, notificationId, time, networkOperator)
    }

    /**
     * Wipes every cached reminder row along with the profile. As a result, the next
     * getInsuranceReminderDetails call for PAC or PAS finds no row and goes to the API. This
     * method requires onStart to have set reminderDbController.
     */
    override fun onAuthenticationLost() {
        Log.debug(tag, "onAuthenticationLost")
        userProfile = null
        reminderDbController!!.removeAll()
    }

    override fun onAppConfigUpdated(appConfig: AppConfig) {
        Log.debug(tag, "onAppConfigUpdated")
        this.appConfig = appConfig
    }

    override fun onUserProfileUpdated(userProfile: UserProfile) {
        Log.debug(tag, "onUserProfileUpdated")
        this.userProfile = userProfile
    }

    /**
     * onAuthenticated and onUserProfileUpdated have the same effect here: the given profile
     * replaces the cached one.
     */
    override fun onAuthenticated(userProfile: UserProfile) {
        Log.debug(tag, "onAuthenticated")
        this.userProfile = userProfile
    }

    /**
     * Deduplicates by remembering only the most recently acknowledged id in shared preferences.
     * Receiving A then A sends once. Receiving A, B, A sends three times, because B overwrites the
     * stored id. A ClassCastException from a non-string stored value is recorded and then treated
     * as if there were no previous id. A null notificationId is never skipped by this check.
     */
    fun acknowledgeNotification(attempt: String?, notificationId: String?, time: Long, networkOperator: String?) {
        var oldNotificationId: String? = null
        val readPref = ReadPref()
        try {
            oldNotificationId = readPref.preferences.getString("notification_id", null)
        } catch (e: ClassCastException) {
            CommonUtility.recordCastException("notification_id", e)
        }
        // skip a notification that was already acknowledged
        if (oldNotificationId != null && oldNotificationId == notificationId) {
            return
        }
        // The new id is stored with commit(), which writes synchronously before the engine call,
        // whatever the outcome of that call.
        val pref = SavePref()
        val editor = pref.preferences.edit()
        editor.putString("notification_id", notificationId)
        editor.commit()
        Log.debug(tag, "acknowlegeNotification")
        // The engine takes time first and then attempt and id, which is a different order from
        // this method's parameters. The profile and config may be null here.
        notificationEngine.acknowledgeNotification(time, attempt, notificationId, userProfile, appConfig)
    }

    /**
     * Only the PAC and PAS placements use the local cache; every other placement always calls the
     * API. For a cached placement the branches are tested in order. No row leads to the API. An
     * expired row is deleted and the API is called. A row that is within its daily limit is served
     * from the DB and its count is increased. A row that is not yet expired but has no reads left
     * is reported as a failure. Anything else falls to the final daily-limit failure.
     */
    fun getInsuranceReminderDetails(flatId: String, placementId: String) {
        val data: Reminder?
        if ("PAC" == placementId || "PAS" == placementId) {

            val reminderDbEntity = reminderDbController!!.getReminder(flatId, placementId)
            Log.debug(tag, "getInsuranceReminderDetails: DB data $reminderDbEntity")
            if (reminderDbEntity == null) {
                // The answer arrives later through the onVehicleReminderEngine handlers, which
                // save a new row for PAC and PAS.
                notificationEngine.getVehicleReminderDetails(flatId, placementId, userProfile!!.userid)
                Log.debug(tag, "getInsuranceReminderDetails: No-Data-In-DB | Calling API")
            } else if (reminderDbEntity.expiry != null && System.currentTimeMillis() > reminderDbEntity.expiry!! * 1000L) {
                // The stale row is deleted first, and the engine handlers write a fresh row when
                // the response comes back.
                reminderDbController!!.removeReminder(flatId, placementId)
                notificationEngine.getVehicleReminderDetails(flatId, placementId, userProfile!!.userid)
                Log.debug(tag, "getInsuranceReminderDetails: $placementId - Data In Local DB Expired | Calling API")
            } else if ((reminderDbEntity.dailyLimit != null && reminderDbEntity.dailyLimit == 0) || (reminderDbEntity.count != null && reminderDbEntity.count!! < reminderDbEntity.dailyLimit!!)) {
                // The increased count is saved before the JSON is parsed, so a read counts toward
                // the limit even if no Reminder is parsed.
                if (reminderDbEntity.count != null) {
                    reminderDbEntity.count = reminderDbEntity.count!! + 1
                    reminderDbController!!.updateReminder(reminderDbEntity)
                }
                // reminderData holds the Gson JSON of the single Reminder that
                // onVehicleReminderEngineSuccess saved. It is wrapped in a one-element list to
                // match the success event's list shape.
                data = Gson().fromJson(reminderDbEntity.reminderData, Reminder::class.java)
                if (data != null) {
                    val reminderList = ArrayList<Reminder>()
                    reminderList.add(data)
                    eventBus!!.postDirect(object : IReminderDetailManagerSuccess {
                        override val reminders: List<Reminder>
                            get() = reminderList
                    })
                    Log.debug(tag, "getInsuranceReminderDetails: $placementId - Getting Data from DB")
                } else {
                    // This runs when the row exists and is within its limits but the stored JSON
                    // produced no Reminder.
                    eventBus!!.postDirect(object : IReminderDetailManagerFailure {
                        override val message: String?
                            get() = "Data Not Found In Local DB!"
                    })
                    Log.debug(tag, "getInsuranceReminderDetails: $placementId - Data Not Found In Local DB!")
                }
            } else if (reminderDbEntity.expiry != null && System.currentTimeMillis() < reminderDbEntity.expiry!! * 1000L) {
                eventBus!!.postDirect(object : IReminderDetailManagerFailure {
                    override val message: String?
                        get() = "Within Expiry Limit! Not Calling API"
                })
                Log.debug(tag, "getInsuranceReminderDetails: $placementId - Within Expiry Limit! Not Calling API")
            } else {
                eventBus!!.postDirect(object : IReminderDetailManagerFailure {
                    override val message: String?
                        get() = "Daily Limit Reached! Reminder Over"
                })
                Log.debug(tag, "getInsuranceReminderDetails: $placementId - Daily Limit Reached! Reminder Over")
            }
        } else {
            // Placements other than PAC and PAS are never read from the cache and go straight to
            // the engine on every call.
            notificationEngine.getVehicleReminderDetails(flatId, placementId, userProfile!!.userid)
            Log.debug(tag, "getInsuranceReminderDetails: $placementId - CALLING API")
        }
    }

    fun getNotificationSettings() {
        Log.debug(tag, "getNotificationSettings")
        notificationEngine.getNotificationSettings(userProfile, appConfig)
    }

    /**
     * Does nothing, and posts no event, when there is no profile or the profile has no active
     * flat.
     */
    fun fetchNotificationsForActiveFlat() {
        userProfile?.let { usrProfile ->
            usrProfile.activeFlat?.let { flat ->
                notificationEngine.getPendingValidations(usrProfile.userid, flat)
            }
        }
    }

    fun reportNotificationIssue() {
        Log.debug(tag, "notificationIssue")
        notificationEngine.notificationIssue(userProfile, appConfig)
    }

    /**
     * Silently does nothing when signed out or when the id is null. The status string is passed to
     * the engine unchanged.
     */
    fun updateNotificationStatus(notificationId: String?, status: String) {
        if (userProfile != null && notificationId != null) {
            notificationEngine.sendNotificationStatus(notificationId, status, userProfile!!.userid)
        }
    }

    fun startTestNotification() {
        Log.debug(tag, "startTestNotification")
        notificationEngine.startTestNotification(userProfile, appConfig)
    }

    /**
     * Runs on the business executor when called from onAdvertisementDataSuccess, or through the
     * companion's static wrapper. Non-null data is stored under the event's user and flat and then
     * announced. Null data clears that user and flat's stored campaign and is reported as the
     * failure "No Data!". So an engine success with no payload reaches listeners as a manager
     * failure.
     */
    private fun handleAdvertisementCampaignData(event: IAdvertisementCampaignDataEngineSuccessEvent) {
        val advertisementCampaignData = event.advertisementCampaignData
        if (advertisementCampaignData != null) {
            advertisementDbController!!.storeAdvertisementCompaignData(advertisementCampaignData, event.userId, event.flatId)
            eventBus!!.post(object : IAdvertisementCampaignDataManagerSuccessEvent {
                override val advertisementCampaignData: AdvertisementCampaignData?
                    get() = event.advertisementCampaignData
            })
        } else {
            advertisementDbController!!.clearAvertisementCompaignData(event.userId, event.flatId)
            eventBus!!.postDirect(object : IAdvertisementCampaignDataManagerFailureEvent {
                override val errorMessage: String
                    get() = "No Data!"
            })
        }
    }

    /**
     * Passes the engine's error text through unchanged. Unlike the null-data path in
     * handleAdvertisementCampaignData, it leaves any stored campaign data untouched.
     */
    @Subscribe
    fun onAdvertisementDataFailure(event: IAdvertisementCampaignDataEngineFailureEvent) {
        Log.debug(tag, "onAdvertisementDataFailure")
        eventBus!!.postDirect(object : IAdvertisementCampaignDataManagerFailureEvent {
            override val errorMessage: String
                get() = event.errorMessage
        })
    }

    /**
     * Posts nothing here; the manager event is posted from the executor once the DB write in
     * handleAdvertisementCampaignData has finished.
     */
    @Subscribe
    fun onAdvertisementDataSuccess(event: IAdvertisementCampaignDataEngineSuccessEvent) {
        Log.debug(tag, "onAdvertisementDataSuccess")
        businessExecutor!!.execute(Runnable { handleAdvertisementCampaignData(event) })
    }

    /**
     * Like most handlers below, this wraps the engine event in an anonymous manager event. Its
     * getters read the engine event on each access instead of copying the values up front.
     */
    @Subscribe
    fun onAppNotificationSettingsEngineFailure(event: IGetAppNotificationSettingFailure) {
        Log.debug(tag, "onNotificationSettingsEngineFailure")
        eventBus!!.postDirect(object : IGetAppNotificationSettingManagerFailure {
            override val message: String?
                get() = event.message
        })
    }

    @Subscribe
    fun onAppNotificationSettingsEngineSuccess(event: IGetAppNotificationSettingSuccess) {
        Log.debug(tag, "onAppNotificationSettingsEngineSuccess")
        eventBus!!.postDirect(object : IGetAppNotificationSettingManagerSuccess {
            override val notificationSettings: AppNotificationSettings?
                get() = event.notificationSettings
        })
    }

    /**
     * Ignored when signed out. It requires at least one eCom option, because only the first
     * option's name is sent as the decline reason. The notification's own flat_id is used when it
     * is non-empty; otherwise the profile's active flat is sent in its place.
     */
    @Subscribe
    fun onEcomNotificationDenialActionHandleEvent(event: IEcomNotificationDenailActionHandleEvent) {
        Log.debug(tag, "validateVisitor")
        if (userProfile == null) {
            return
        }
        val ecomOption = event.approvalNotification.ecomPreApprovalData.ecomOptions?.get(0)
        val flatId = event.approvalNotification.flat_id
        val subscription = event.isSubcription
        if (!TextUtils.isEmpty(flatId)) {
            notificationEngine.notifyDeclineReason(event.approvalNotification.validationid, ecomOption!!.name, flatId, userProfile!!.userid, subscription)
        } else {
            notificationEngine.notifyDeclineReason(event.approvalNotification.validationid, ecomOption!!.name, userProfile!!.activeFlat, userProfile!!.userid, subscription)
        }
    }

    /**
     * Ignored when signed out. The validation is sent with a fixed source label and NOTIFICATION
     * as the origin of the action.
     */
    @Subscribe
    fun onNotificationApprovalActionHandleEvent(event: INotificationApprovalActionHandleEvent) {
        Log.debug(tag, "validateVisitor")
        if (userProfile == null) {
            return
        }
        notificationEngine.validateVisitorFromNotification(event.getValidationStatus(), event.approvalNotification, userProfile!!,
            "NotificationForegroundService", SelriVoConstant.NotificationActionFrom.NOTIFICATION)
    }

    @Subscribe
    fun onNotificationCountEvent(event: INotificationCountEngineEvent) {
        Log.debug(tag, "onNotificationCountEvent")
        eventBus!!.postDirect(object : INotificationCountEvent {
            override fun getNotificationCount(): Long? = event.notificationCount
        })
    }

    /**
     * Copies ten fixed payload keys into metric pairs. A missing key gives a pair with a null
     * value rather than being left out. A NOTICE metric is sent with the payload's society and
     * flat ids, but only when AppController holds a profile. That check uses the app-wide profile,
     * not this manager's userProfile.
     */
    @Subscribe
    fun onNotificationDelivered(deliver: INotificationDelivered) {
        val data: HashMap<String, String> = deliver.getNotificationData()

        val metricData = ArrayList<MetricData>()
        metricData.add(MetricData("type", data["type"]))
        metricData.add(MetricData("title", data["title"]))
        metricData.add(MetricData("reference_screen", data["reference_screen"]))
        metricData.add(MetricData("notice_id", data["notice_id"]))
        metricData.add(MetricData("status", data["status"]))
        metricData.add(MetricData("page", data["page"]))
        metricData.add(MetricData("time", data["time"]))
        metricData.add(MetricData("platform", data["platform"]))
        metricData.add(MetricData("app_version", data["app_version"]))
        metricData.add(MetricData("device_type", data["device_type"]))

        if (AppController.getInstance().userProfile != null) {
            MetricsManager.instance.metricsEngine.sendMetricDataToCapture(MetricRequest("NOTICE", AppController.getInstance().userProfile!!.userid, data["societyid"],
                data["flatid"], metricData))
        }
    }

    @Subscribe
    fun onNotificationIssueEngineFailure(event: INotificationIssueEngineFailureEvent) {
        Log.debug(tag, "onNotificationIssueEngineFailure")
        eventBus!!.postDirect(object : INotificationIssueManagerFailureEvent {
            override fun getMessage(): String? = event.message
        })
    }

    @Subscribe
    fun onNotificationIssueEngineSuccess(event: INotificationIssueEngineSuccessEvent) {
        Log.debug(tag, "onNotificationIssueEngineSuccess")
        eventBus!!.postDirect(object : INotificationIssueManagerSuccessEvent {})
    }

    @Subscribe
    fun onNotificationListEngineFailure(event: INotificationListEngineFailureEvent) {
        Log.debug(tag, "onNotificationListEngineFailure")
        eventBus!!.postDirect(object : INotificationListManagerFailureEvent {
            override fun getMessage(): String? = event.message
        })
    }

    @Subscribe
    fun onNotificationListEngineSuccess(event: INotificationListEngineSuccessEvent) {
        Log.debug(tag, "onNotificationListEngineSuccess")
        eventBus!!.postDirect(object : INotificationListManagerSuccessEvent {
            override fun getNotificationList(): NotificationListPojo = event.notificationList
        })
    }

    /**
     * The failure carries the engine event's dismiss flag, approval, message tag and success flag,
     * each read from the engine event when a listener asks for it.
     */
    @Subscribe
    fun onNotificationResponseEngineFailure(event: INotificationResponseEngineFailureEvent) {
        Log.debug(tag, "onNotificationResponseEngineFailure")
        eventBus!!.postDirect(object : INotificationResponseManagerFailureEvent {
            override fun dismissNotification(): Boolean? {
                return event.dismissNotification()
            }
            override fun getApprovalNotification(): ApprovalNotification? = event.approvalNotification
            override fun getMessageTag(): MessageTag? = event.message
            override fun isSuccess(): Boolean? = event.isSuccess

        })
    }

    /**
     * Removes the system notification for this validation. cancel uses validationId.hashCode() as
     * the notification id, so only a notification posted under that same integer is removed. A
     * null or empty id skips the cancel, but the success event is still posted.
     */
    @Subscribe
    fun onNotificationResponseEngineSuccess(event: INotificationResponseEngineSuccessEvent) {
        Log.debug(tag, "onNotificationResponseEngineSuccess")
        if (!TextUtils.isEmpty(event.validationId)) {
            val notificationManager = AppController.getInstance().getSystemService("notification") as android.app.NotificationManager
            notificationManager.cancel(event.validationId!!.hashCode())
        }
        eventBus!!.postDirect(object : INotificationResponseManagerSuccessEvent {
            override fun getApprovalNotification(): ApprovalNotification = event.approvalNotification
            override fun getValidationStatus(): MessageTag = event.validationStatus
        })
    }

    @Subscribe
    fun onNotificationSettingsEngineFailure(event: INotificationSettingsEngineFailureEvent) {
        Log.debug(tag, "onNotificationSettingsEngineFailure")
        eventBus!!.postDirect(object : INotificationSettingsManagerFailureEvent {
            override fun getMessage(): String? = event.message
        })
    }

    @Subscribe
    fun onNotificationSettingsEngineSuccess(event: INotificationSettingsEngineSuccessEvent) {
        Log.debug(tag, "onNotificationSettingsEngineSuccess")
        eventBus!!.postDirect(object : INotificationSettingsManagerSuccessEvent {
            override fun getNotificationSettings(): NotificationSettings = event.notificationSettings
        })
    }

    /**
     * Ignored when signed out. Otherwise the approval key, value and notification from the event
     * go to the engine together with the profile.
     */
    @Subscribe
    fun onNotificationUpdateListingActionHandleEvent(event: INotificationUpdateListingActionHandleEvent) {
        Log.debug(tag, "onNotificationUpdateListingActionHandleEvent")
        if (userProfile == null) {
            return
        }
        notificationEngine.validateUpdateListingFromNotification(event.getApprovalKey(), event.getApprovalValue(), event.getApprovalNotification(), userProfile!!)
    }

    @Subscribe
    fun onReminderUpdateActionEngineFailure(event: IReminderUpdateActionEngineFailure) {
        Log.debug(tag, "IReminderUpdateActionEngineFailure")
        eventBus!!.postDirect(object : IReminderUpdateActionManagerFailure {
            override val message: String?
                get() = event.message
        })
    }

    @Subscribe
    fun onReminderUpdateActionEngineSuccess(event: IReminderUpdateActionEngineSuccess) {
        Log.debug(tag, "IReminderUpdateActionEngineSuccess")
        eventBus!!.postDirect(object : IReminderUpdateActionManagerSuccess {
            override val message: String?
                get() = event.message
        })
    }

    /**
     * Calls the event's own onNotificationSent callback first, then reports
     * SENT_TO_OS_NOTIFICATION. updateNotificationStatus drops that report when signed out or when
     * the id is null, but the callback has run either way.
     */
    @Subscribe
    fun onSendNotificationStatus(event: ISendNotificationStatusEvent) {
        val notificationId = event.notificationId
        event.onNotificationSent()
        updateNotificationStatus(notificationId, "SENT_TO_OS_NOTIFICATION")
    }

    @Subscribe
    fun onSetIntercomEngineFailure(event: ISetIntercomEngineFailureEvent) {
        Log.debug(tag, "onSetIntercomEngineFailure")
        eventBus!!.postDirect(object : ISetIntercomManagerFailureEvent {
            override fun getMessage(): String? = event.message
        })
    }

    @Subscribe
    fun onSetIntercomEngineSuccess(event: ISetIntercomEngineSuccessEvent) {
        Log.debug(tag, "onSetIntercomEngineSuccess")
        eventBus!!.postDirect(object : ISetIntercomManagerSuccessEvent {
            override fun getIntercom(): SetIntercomPojo? = event.intecom
        })
    }

    @Subscribe
    fun onSetNotificationSettingsEngineFailure(event: ISetNotificationSettingFailureEvent) {
        Log.debug(tag, "onSetNotificationSettingsEngineFailure")
        eventBus!!.postDirect(object : ISetNotificationSettingFailure {
            override fun getMessage(): String? = event.message
        })
    }

    @Subscribe
    fun onSetNotificationSettingsEngineSuccess(event: ISetNotificationSettingSuccessEvent) {
        Log.debug(tag, "onSetNotificationSettingsEngineSuccess")
        eventBus!!.postDirect(object : ISetNotificationSettingSuccess {
            override fun getNotificationSettings(): NotificationSettings = event.notificationSettings
        })
    }

    @Subscribe
    fun onSlowInternetConnectionEvent(event: INetworkSlowEngineEvent) {
        Log.error(tag, "onSlowInternetConnectionEvent: ${event.isNetworkSlow}")
        eventBus!!.postDirect(object : INetworkSlowManagerEvent {
            override val isNetworkSlow: Boolean
                get() = event.isNetworkSlow
        })
    }

    override fun onStart() {
        Log.debug(tag, "onStart")
        eventBus = EventbusImpl.instance
        businessExecutor = BusinessExecutor.instance
        eventBus!!.register(this)
        advertisementDbController = AdvertisementDbController.instance
        reminderDbController = ReminderDbController.instance
        notificationEngine.onStart()
    }

    @Subscribe
    fun onTestCallEngineFailure(event: ITestCallEngineFailureEvent) {
        Log.debug(tag, "onTestCallEngineFailure")
        eventBus!!.postDirect(object : ITestCallManagerFailureEvent {
            override fun getMessage(): String? = event.message
        })
    }

    @Subscribe
    fun onTestCallEngineSuccess(event: ITestCallEngineSuccessEvent) {
        Log.debug(tag, "onTestCallEngineSuccess")
        eventBus!!.postDirect(object : ITestCallManagerSuccessEvent {
            override fun getValidationId(): String? = event.validationId
        })
    }

    @Subscribe
    fun onTestNotificationEngineFailure(event: ITestNotificationEngineFailureEvent) {
        Log.debug(tag, "onTestNotificationEngineFailure")
        eventBus!!.postDirect(object : ITestNotificationManagerFailureEvent {
            override fun getMessage(): String? = event.message
        })
    }

    @Subscribe
    fun onTestNotificationEngineSuccess(event: ITestNotificationEngineSuccessEvent) {
        Log.debug(tag, "onTestNotificationEngineSuccess")
        eventBus!!.postDirect(object : ITestNotificationManagerSuccessEvent {
            override fun getValidationId(): String? = event.validationId
        })
    }

    /**
     * The failure event echoes the setting's key, value, group index and type along with the
     * message. The success event below carries only the message and type.
     */
    @Subscribe
    fun onUpdateNotificationFailure(event: IUpdateNotificationSettingFailure) {
        eventBus!!.postDirect(object : IUpdateNotificationSettingManagerFailure {
            override val message: String?
                get() = event.message
            override val settingsKey: String
                get() = event.settingsKey
            override val settingsValue: Boolean
                get() = event.settingsValue
            override val groupIndex: Int
                get() = event.groupIndex
            override val type: SelriVoConstant.NotificationSettingsType
                get() = event.type
        })
    }

    @Subscribe
    fun onUpdateNotificationSuccess(event: IUpdateNotificationSettingSuccess) {
        eventBus!!.postDirect(object : IUpdateNotificationSettingManagerSuccess {
            override val message: String?
                get() = event.message
            override val type: SelriVoConstant.NotificationSettingsType
                get() = event.type
        })
    }

    /**
     * Reports the engine failure as-is and leaves the reminder cache untouched, so the next PAC or
     * PAS request with no row calls the API again.
     */
    @Subscribe
    fun onVehicleReminderEngineFailure(event: IReminderDetailsEngineFailure) {
        Log.debug(tag, "IVehicleReminderDetailsEngineFailure")
        eventBus!!.postDirect(object : IReminderDetailManagerFailure {
            override val message: String?
                get() = event.message
        })
    }

    /**
     * For PAC and PAS, this caches an empty row with limit -1, count 0 and empty data, using the
     * engine's expiry. That row makes getInsuranceReminderDetails answer "Within Expiry Limit"
     * without calling the API until the expiry passes. The current caller still gets the "No Data
     * found" failure.
     */
    @Subscribe
    fun onVehicleReminderEngineOnEmpty(event: IReminderDetailsEngineOnEmpty) {
        Log.debug(tag, "IReminderDetailsEngineOnEmpty")
        if ("PAC" == event.placementId || "PAS" == event.placementId) {
            reminderDbController!!.saveReminder(event.flatId, event.placementId, event.expiryTime, -1, 0, "")
        }
        eventBus!!.postDirect(object : IReminderDetailManagerFailure {
            override val message: String?
                get() = "No Data found"
        })
    }

    /**
     * For PAC and PAS with a non-null list, only the first reminder is cached. Its limit becomes
     * the daily limit, and count starts at 1 because this fetch is the first showing. The cached
     * read requires a non-empty list, while the full list is still posted. The posted getter reads
     * reminders through !! whenever a listener accesses it.
     */
    @Subscribe
    fun onVehicleReminderEngineSuccess(event: IReminderDetailsEngineSuccess) {
        Log.debug(tag, "IVehicleReminderDetailsEngineSuccess reminder: ${event.reminderResponse.reminders}")
        if (event.reminderResponse.reminders != null && ("PAC" == event.placementId || "PAS" == event.placementId)) {
            val reminder = event.reminderResponse.reminders!![0]
            reminderDbController!!.saveReminder(event.flatId, event.placementId, event.reminderResponse.expiryTime, reminder.limit, 1, Gson().toJson(reminder))
        }
        eventBus!!.postDirect(object : IReminderDetailManagerSuccess {
            override val reminders: List<Reminder>
                get() = event.reminderResponse.reminders!!
        })
    }

    /**
     * Ignored when signed out. It always asks for the VEHICLE_ENTRY placement, which is neither
     * PAC nor PAS, so its results skip the reminder cache both here and in the engine handlers.
     */
    @Subscribe
    fun onVehicleReminderFetchEvent(event: IFetchReminderDetailsManagerEvent) {
        Log.debug(tag, "IFetchVehicleReminderManagerEvent")
        if (userProfile == null) {
            return
        }
        notificationEngine.getVehicleReminderDetails(event.flatId, "VEHICLE_ENTRY", userProfile!!.userid)
    }

    /**
     * Holds one shared manager, created when the companion is initialised, which also builds its
     * engine.
     */
    companion object {
        private const val tag = "NotificationManager"
        @JvmField
        val instance: NotificationManager = NotificationManager()
        /**
         * instance, INSTANCE and getInstance() all return that same object.
         */
        @JvmField
        val INSTANCE: NotificationManager = instance
        @JvmStatic
        fun getInstance(): NotificationManager {
            return instance
        }

        /**
         * Static entry point that lets code outside the class run the private handler on a given
         * manager. It does the same work as the executor path, on whatever thread calls it.
         */
        @JvmStatic
        fun handleAdvertisementCampaignData(manager: NotificationManager, event: IAdvertisementCampaignDataEngineSuccessEvent) {
            manager.handleAdvertisementCampaignData(event)
        }
    }
}
