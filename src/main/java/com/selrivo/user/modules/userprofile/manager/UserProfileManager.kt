/*
 * Singleton that sits between a UserProfileEngine and the shared EventbusImpl for the signed-in
 * user's session. Callers start requests through methods such as refreshUserInfo, registerFcmToken
 * and requestStaticData. The @Subscribe handlers then receive the engine's result events, and most
 * re-post them as manager events, often writing fields into SharedPreferences and into the cached
 * userProfile first. onStart must run before anything else: it fills eventBus and dbController,
 * registers this object on the bus and wires the engine, and until then every eventBus!! or
 * dbController!! use throws. The shared state is the cached appConfig and userProfile plus the
 * static-data cache in dbController. clearUserSession and onStop tear that state down.
 */
package com.selrivo.user.modules.userprofile.manager

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.media3.common.CommonHelpers

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lyokone.location.SharedHelpers
import com.selrivo.user.app.AppController
import com.selrivo.user.app.pojo.AppConfig
import com.selrivo.user.common.interfaces.business.IManager
import com.selrivo.user.common.interfaces.platform.IFcmTokenRefreshEvent
import com.selrivo.user.common.platform.DeviceUuidHandler
import com.selrivo.user.common.platform.FcmInstanceIdHandler
import com.selrivo.user.common.platform.NotificationHelper
import com.selrivo.user.common.preferences.ReadPref
import com.selrivo.user.common.preferences.SavePref
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.moveinmoveout.events.manager.IInitialSubmitSuccessManagerEvent
import com.selrivo.user.modules.shared.Overlay
import com.selrivo.user.modules.shared.SplashActivity
import com.selrivo.user.modules.userprofile.engine.UserProfileEngine
import com.selrivo.user.modules.userprofile.entity.AvailableSubscriptionInfoResponse
import com.selrivo.user.modules.userprofile.entity.CommunityProfileEntity
import com.selrivo.user.modules.userprofile.entity.NonMGFlat
import com.selrivo.user.modules.userprofile.entity.ProfileData
import com.selrivo.user.modules.userprofile.entity.SignUpResponse
import com.selrivo.user.modules.userprofile.entity.SubscriptionStatus
import com.selrivo.user.modules.userprofile.entity.UserExistResponse
import com.selrivo.user.modules.userprofile.entity.UserProfile
import com.selrivo.user.modules.userprofile.entity.UserSubscriptionInfo
import com.selrivo.user.modules.userprofile.events.engine.ICommunityProfileDataEngineFailureEvent
import com.selrivo.user.modules.userprofile.events.engine.ICommunityProfileStaticDataEngineSuccessEvent
import com.selrivo.user.modules.userprofile.events.engine.IEditInfoFailureEngineEvent
import com.selrivo.user.modules.userprofile.events.engine.IEditInfoSuccessEngineEvent
import com.selrivo.user.modules.userprofile.events.engine.IFcmSentFailureEvent
import com.selrivo.user.modules.userprofile.events.engine.IFcmSentSuccessEvent
import com.selrivo.user.modules.userprofile.events.engine.IGetAvailableSubscriptionInfoFailureEngineEvent
import com.selrivo.user.modules.userprofile.events.engine.IGetAvailableSubscriptionInfoSuccessEngineEvent
import com.selrivo.user.modules.userprofile.events.engine.IGetProfileEngineFailureEvent
import com.selrivo.user.modules.userprofile.events.engine.IGetProfileSuccessEngineEvent
import com.selrivo.user.modules.userprofile.events.engine.IGetSubscriptionInfoFailureEngineEvent
import com.selrivo.user.modules.userprofile.events.engine.IGetSubscriptionInfoSuccessEngineEvent
import com.selrivo.user.modules.userprofile.events.engine.IGetSubscriptionStatusEngineEvent
import com.selrivo.user.modules.userprofile.events.engine.ILoginEngineFailureEvent
import com.selrivo.user.modules.userprofile.events.engine.ILoginEngineSuccessEvent
import com.selrivo.user.modules.userprofile.events.engine.ILogoutFailureEngineEvent
import com.selrivo.user.modules.userprofile.events.engine.ILogoutRequestEngine
import com.selrivo.user.modules.userprofile.events.engine.IPasswordRecoverEngineFailureEvent
import com.selrivo.user.modules.userprofile.events.engine.IPasswordRecoverEngineSuccessEvent
import com.selrivo.user.modules.userprofile.events.engine.IRequestOtpEngineFailure
import com.selrivo.user.modules.userprofile.events.engine.IRequestOtpEngineSuccess
import com.selrivo.user.modules.userprofile.events.engine.IResentOtpFailureEngineEvent
import com.selrivo.user.modules.userprofile.events.engine.IResentOtpSuccessEngineEvent
import com.selrivo.user.modules.userprofile.events.engine.ISendReminderFailureEngineEvent
import com.selrivo.user.modules.userprofile.events.engine.ISendReminderSuccessEngineEvent
import com.selrivo.user.modules.userprofile.events.engine.ISignUpEngineFailureEvent
import com.selrivo.user.modules.userprofile.events.engine.ISignUpEngineSuccessEvent
import com.selrivo.user.modules.userprofile.events.engine.ISimpleSignUpEngineFailureEvent
import com.selrivo.user.modules.userprofile.events.engine.ISimpleSignUpEngineSuccessEvent
import com.selrivo.user.modules.userprofile.events.engine.ISubmitOtpFailureEngineEvent
import com.selrivo.user.modules.userprofile.events.engine.ISubmitOtpSuccessEngineEvent
import com.selrivo.user.modules.userprofile.events.engine.IUnAuthorizedEvent
import com.selrivo.user.modules.userprofile.events.engine.IUpdateProfileSuccessEngineEvent
import com.selrivo.user.modules.userprofile.events.engine.IUserErrorEngineEvent
import com.selrivo.user.modules.userprofile.events.engine.IUserExistInfoFailureEngineEvent
import com.selrivo.user.modules.userprofile.events.engine.IUserExistInfoSuccessEngineEvent
import com.selrivo.user.modules.userprofile.events.engine.IUserImageUploadFailureEvent
import com.selrivo.user.modules.userprofile.events.engine.IUserImageUploadSuccessEvent
import com.selrivo.user.modules.userprofile.events.engine.IUserInfoFailureEngineEvent
import com.selrivo.user.modules.userprofile.events.engine.IUserInfoSuccessEngineEvent
import com.selrivo.user.modules.userprofile.events.manager.ICommunityProfileStaticDataManagerFailureEvent
import com.selrivo.user.modules.userprofile.events.manager.ICommunityProfileStaticDataManagerSuccessEvent
import com.selrivo.user.modules.userprofile.events.manager.IDeleteNonMGAddressEngineEvent
import com.selrivo.user.modules.userprofile.events.manager.IDeleteNonMGAddressManagerEvent
import com.selrivo.user.modules.userprofile.events.manager.IEditInfoFailureEvent
import com.selrivo.user.modules.userprofile.events.manager.IEditInfoSuccessEvent
import com.selrivo.user.modules.userprofile.events.manager.IFcmTokenClearedEvent
import com.selrivo.user.modules.userprofile.events.manager.IFcmTokenRefreshFail
import com.selrivo.user.modules.userprofile.events.manager.IFcmTokenRefreshedEvent
import com.selrivo.user.modules.userprofile.events.manager.IGetAvailableSubscriptionInfoFailureEvent
import com.selrivo.user.modules.userprofile.events.manager.IGetAvailableSubscriptionInfoSuccessEvent
import com.selrivo.user.modules.userprofile.events.manager.IGetProfileManagerFailureEvent
import com.selrivo.user.modules.userprofile.events.manager.IGetProfileSuccessManagerEvent
import com.selrivo.user.modules.userprofile.events.manager.IGetSubscriptionInfoFailureEvent
import com.selrivo.user.modules.userprofile.events.manager.IGetSubscriptionInfoSuccessEvent
import com.selrivo.user.modules.userprofile.events.manager.IGetSubscriptionStatusEvent
import com.selrivo.user.modules.userprofile.events.manager.ILoginFailureEvent
import com.selrivo.user.modules.userprofile.events.manager.ILoginStatusUpdateEvent
import com.selrivo.user.modules.userprofile.events.manager.ILogoutCompletedEvent
import com.selrivo.user.modules.userprofile.events.manager.ILogoutEvent
import com.selrivo.user.modules.userprofile.events.manager.ILogoutFailureEvent
import com.selrivo.user.modules.userprofile.events.manager.IPasswordRecoverFailure
import com.selrivo.user.modules.userprofile.events.manager.IPasswordRecoverSuccess
import com.selrivo.user.modules.userprofile.events.manager.IRequestOtpFailureEvent
import com.selrivo.user.modules.userprofile.events.manager.IRequestOtpSuccessEvent
import com.selrivo.user.modules.userprofile.events.manager.IResendOtpFailure
import com.selrivo.user.modules.userprofile.events.manager.IResendOtpSuccess
import com.selrivo.user.modules.userprofile.events.manager.ISendReminderFailureEvent
import com.selrivo.user.modules.userprofile.events.manager.ISendReminderSuccessEvent
import com.selrivo.user.modules.userprofile.events.manager.ISignUpManagerFailureEvent
import com.selrivo.user.modules.userprofile.events.manager.ISignUpManagerSuccessEvent
import com.selrivo.user.modules.userprofile.events.manager.ISimpleSignUpManagerFailureEvent
import com.selrivo.user.modules.userprofile.events.manager.ISimpleSignUpManagerSuccessEvent
import com.selrivo.user.modules.userprofile.events.manager.ISubmitOtpFailure
import com.selrivo.user.modules.userprofile.events.manager.ISubmitOtpSuccess
import com.selrivo.user.modules.userprofile.events.manager.IUpdateProfileSuccessManagerEvent
import com.selrivo.user.modules.userprofile.events.manager.IUserExistInfoFailureManagerEvent
import com.selrivo.user.modules.userprofile.events.manager.IUserExistInfoSuccessManagerEvent
import com.selrivo.user.modules.userprofile.events.manager.IUserHasNoAccessEvent
import com.selrivo.user.modules.userprofile.events.manager.IUserImageUploadFailure
import com.selrivo.user.modules.userprofile.events.manager.IUserImageUploadSuccess
import com.selrivo.user.modules.userprofile.events.manager.IUserInfoEvent
import com.selrivo.user.modules.userprofile.events.manager.IUserInfoFailedEvent
import com.selrivo.user.modules.userprofile.events.manager.IUserInfoRefreshEvent
import com.selrivo.user.modules.userprofile.events.manager.IUserProfileGeneratedEvent
import com.selrivo.user.modules.userprofile.events.manager.IUserProfileUpdatedEvent
import com.selrivo.user.rest.filters.FilterFactory
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.EncryptedSharedPrefUtil
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log

import org.greenrobot.eventbus.Subscribe

/**
 * A Kotlin object, so one instance exists per process and its init block runs on first access.
 * Because handlers read and mutate the same userProfile field, each change made here is visible to
 * every later handler and to the lazy getters of events already posted.
 */
object UserProfileManager : IUserManager, IManager {
    /**
     * Exposed as a static field for Java callers; it is the same object as the Kotlin singleton
     * itself.
     */
    @JvmField
    val instance: UserProfileManager = this
    /**
     * Created once in the init block at the bottom. Before onStart runs, its eventBus,
     * filterFactory and deviceId hold whatever UserProfileEngine gives them by default.
     */
    @JvmField
    val engine: UserProfileEngine
    /**
     * Set only through onConfigUpdated. registerFcmToken returns early while it is null and
     * onInitialSubmitSuccessMIMO skips its refetch, but refreshUserInfo, onUserInfoRefresh and
     * onUserImageUploadSuccess pass it to the engine even when it is null.
     */
    @JvmField
    var appConfig: AppConfig? = null
    /**
     * Assigned in onStart. onStop, onGetProfileStaticDataSuccess and requestStaticData dereference
     * it with !!, so they throw if called before onStart.
     */
    var dbController: UserProfileDbController? = null
    /**
     * Assigned and registered in onStart. Most handlers and clearUserSession post through it with
     * !!, so none of them work before onStart.
     */
    @JvmField
    var eventBus: EventbusImpl? = null
    /**
     * The cached profile of the current user. onUserProfileLoaded and onUserProfileUpdated set it
     * and onStop clears it. onReceiveUserInfo, onEditInfoSuccessEvent, onSubmitOtpSuccess and
     * onUserImageUploadSuccess change its fields in place through !!, so they need it to be
     * non-null when they run.
     */
    @JvmField
    var userProfile: UserProfile? = null
    /**
     * Makes the same engine call as onUserInfoRefresh, with no null checks;
     * onInitialSubmitSuccessMIMO makes it only when both profile and config are set.
     */
    fun refreshUserInfo() {
        engine.getUserInfo(
            userProfile, appConfig
        )
    }

    /**
     * Ends the session locally, with no server call here. It marks login status false, clears the
     * plain prefs file and, when the migration flags allow, the encrypted file too, then posts
     * ILogoutEvent. onLogoutRequest, onUnAuthorizedEvent and onUserInfoErrorEvent all land here.
     */
    fun clearUserSession() {
        val pref = SavePref()
        pref.setLoginStatus(false)
        val securePrefUtil = EncryptedSharedPrefUtil.Companion
        val context = AppController.getAppContext()
        // Worked cases: if mgUserPrefs is not found, only the encrypted file is cleared. If it is
        // found with isMigrationCompleted "1" and isOldUse false, both files are cleared. If it is
        // found with isOldUse true, or the migration flag is anything but "1", only mgUserPrefs is
        // cleared.
        var removeOldPrefs = false
        if (securePrefUtil.getSharedPrefsFile(context, "mgUserPrefs") != null) {
            val securePreferences = context
                .getSharedPreferences("mgUserPrefs", Context.MODE_PRIVATE)
            // Only keys that clearExceptPreserved keeps survive, so values such as api_key and
            // userId written by the login handlers go with this clear.
            securePrefUtil.clearExceptPreserved(securePreferences)
            Log.debug("EncryptedSharedPrefUtil", "clearAllSafe: " + "mgUserPrefs")
            // remove also
            // if migration has happened and all old usages have been migrated
            if ("1" == securePreferences.getString("isMigrationCompleted", null) &&
                !securePreferences.getBoolean("isOldUse", false)
            ) removeOldPrefs = true
        } else removeOldPrefs = true
        if (removeOldPrefs) {
            // Creating or clearing the encrypted file can throw. Any exception is logged and
            // swallowed, so the ILogoutEvent below is still posted.
            try {
                val securePreferences = securePrefUtil.createEncryptedPrefs(
                    context, "mgUserEncryptedPrefs",
                    securePrefUtil.masterKeyAlias
                )
                securePrefUtil.clearExceptPreserved(securePreferences)
                Log.debug(
                    "EncryptedSharedPrefUtil", "clearAllSafe: " + "mgUserEncryptedPrefs"
                )
            } catch (e: Exception) {
                Log.errorWithThrowable(
                    "EncryptedSharedPrefUtil", "clearAllSafe: " + "mgUserEncryptedPrefs ",
                    e
                )
            }
        }
        // Posted last, so subscribers see the login status false and the prefs already cleared.
        eventBus!!.postDirect(object : ILogoutEvent {})
    }

    /**
     * Replaces the cached config. A null argument clears it, after which registerFcmToken does
     * nothing until a config arrives.
     */
    override fun onConfigUpdated(appConfig: AppConfig?) {
        Log.debug("UserProfileManager", "onAppConfigUpdated")
        this.appConfig = appConfig
    }

    /**
     * Only stores the profile and posts nothing, unlike onUserProfileUpdated.
     */
    override fun onUserProfileLoaded(userProfile: UserProfile?) {
        Log.debug("UserProfileManager", "onUserProfileUpdated")
        this.userProfile = userProfile
    }

    /**
     * Stores the profile, then announces it as ISimpleSignUpManagerSuccessEvent.
     */
    override fun onUserProfileUpdated(userProfile: UserProfile?) {
        Log.debug("UserProfileManager", "onAuthenticated")
        this.userProfile = userProfile
        val event: ISimpleSignUpManagerSuccessEvent =
            object : ISimpleSignUpManagerSuccessEvent {
                // Reads the field when called, not when posted, so a subscriber sees whatever
                // userProfile holds at that moment. This includes null if onStop ran in between.
                override fun getUserProfile(): UserProfile? {
                    return UserProfileManager.userProfile
                }
            }
        eventBus!!.post(event)
    }

    /**
     * Drops the cached profile, resets the splash theme to 1 in both prefs and the app config,
     * posts ILogoutCompletedEvent and wipes the static-data cache. The bus registration is left in
     * place, so the handlers keep receiving events after this.
     */
    override fun onStop() {
        Log.debug("UserProfileManager", "onAuthenticationLost")
        userProfile = null
        val pref = SavePref()
        // Theme 1 is the same value onReceiveUserInfo picks for societies outside
        // CUSTOM_THEME_SOCIETY_IDS.
        pref.preferences.edit().putInt("splashTheme", 1).commit()
        AppController.getInstance().appConfig.setSplashTheme(1)
        eventBus!!.postDirect(object : ILogoutCompletedEvent {})
        // The next requestStaticData call finds the box empty and so fetches from the server
        // again.
        dbController!!.clearAll()
    }

    override fun onStart() {
        Log.debug("UserProfileManager", "onStart")
        dbController = UserProfileDbController.instance
        eventBus = EventbusImpl.instance
        eventBus!!.register(this)
        // wire the engine to the shared event bus and request helpers
        Log.debug("UserProfileEngine", "onStart")
        engine.eventBus = eventBus
        engine.filterFactory = FilterFactory.instance
        engine.deviceId = DeviceUuidHandler.instance.deviceId
    }

    /**
     * Data-viewed logs of the given flat between the two times; does nothing without a profile.
     */
    fun requestDataPrivacyLogs(fromTime: Long, endTime: Long, flatId: String?, societyId: String?) {
        // Without a cached profile there is no userid to send, so the request is silently skipped.
        val profile = userProfile ?: return
        engine.getDataPrivacyFeed(fromTime, endTime, profile.userid, flatId, societyId)
    }

    // sends the FCM token to the server when it differs from the stored one
    fun registerFcmToken() {
        Log.debug("UserProfileManager", "registerOnGcm")
        val fcmHandler = FcmInstanceIdHandler.instance
        SharedHelpers.appendAndLog(StringBuilder("getFcmToken: "), fcmHandler.token, "FcmInstanceIdHandler")
        val token = fcmHandler.token
        // Token registration needs both the config, which holds the last sent token, and a
        // signed-in profile.
        if (appConfig == null) return
        val gcmToken = appConfig!!.gcmToken
        val userId = userProfile
        if (token == null || userId == null) return
        // Example: if the stored gcmToken is "A" and the handler returns "A", nothing is sent. If
        // it returns "B", the stored token is nulled, "B" is kept as newFcmToken,
        // IFcmTokenClearedEvent is posted and the engine sends "B" with the userid.
        if (token == gcmToken) return
        val pref = SavePref()
        // The stored gcmToken stays null until onFcmTokenRefreshSuccess writes the confirmed token
        // back.
        pref.preferences.edit().putString("gcmToken", null).commit()
        pref.preferences.edit().putString("newFcmToken", token).commit()
        eventBus!!.postDirect(object : IFcmTokenClearedEvent {})
        engine.registerOnGcm(token, userId.userid)
    }

    /**
     * Sends the cached userid and active flat along with both arguments to engine.sendEvent. It
     * does nothing without a profile.
     */
    fun updateProfile(uMobile: String?, countryCode: String?) {
        val profile = userProfile ?: return
        engine.sendEvent(
            profile.userid, userProfile!!.activeFlat, uMobile, countryCode
        )
    }

    /** The screen-visited event that updateProfile sends, under the names other screens call. */
    fun trackScreenView(screen: String?, extra: String?) = updateProfile(screen, extra)

    /**
     * Another alias that passes both arguments unchanged to updateProfile.
     */
    fun markScreen(screen: String?, extra: String?) = updateProfile(screen, extra)

    /**
     * Relays the engine's failure message. The getter reads event.message each time it is called.
     */
    @Subscribe
    fun onAvailableSubscriptionInfoFailure(event: IGetAvailableSubscriptionInfoFailureEngineEvent) {
        Log.debug("UserProfileManager", "onAvailableSubscriptionInfo")
        eventBus!!.postDirect(object : IGetAvailableSubscriptionInfoFailureEvent {
            override val message: String
                get() = event.message
        })
    }

    @Subscribe
    fun onAvailableSubscriptionInfoSuccess(event: IGetAvailableSubscriptionInfoSuccessEngineEvent) {
        Log.debug("UserProfileManager", "onAvailableSubscriptionInfo")
        eventBus!!.postDirect(object : IGetAvailableSubscriptionInfoSuccessEvent {
            override val availableSubscriptionInfo: AvailableSubscriptionInfoResponse
                get() = event.availableSubscriptionInfo
        })
    }

    /**
     * Posted for both outcomes; subscribers tell success from failure by isSuccess, and message
     * may be null.
     */
    @Subscribe
    fun onDeleteNonMGAddress(event: IDeleteNonMGAddressEngineEvent) {
        eventBus!!.postDirect(object : IDeleteNonMGAddressManagerEvent {
            override val isSuccess: Boolean
                get() = event.isSuccess
            override val message: String?
                get() = event.message
        })
    }

    /**
     * Relays the edit-info failure message unchanged.
     */
    @Subscribe
    fun onEditInfoFailureEvent(event: IEditInfoFailureEngineEvent) {
        Log.debug("UserProfileManager", "onEditInfoFailureEvent")
        eventBus!!.postDirect(object : IEditInfoFailureEvent {
            override fun getMessage(): String {
                return event.message
            }
        })
    }

    /**
     * If the server returned a non-null name different from the cached one, the name is saved to
     * prefs and the profile first, and IUserProfileUpdatedEvent goes out before
     * IEditInfoSuccessEvent. Example: cached "Ann", event "Anna" posts both events. An event with
     * "Ann" or null posts only the edit-success event. userProfile must be non-null whenever
     * event.name is non-null.
     */
    @Subscribe
    fun onEditInfoSuccessEvent(event: IEditInfoSuccessEngineEvent) {
        Log.debug("UserProfileManager", "onEditInfoSuccessEvent")
        if (event.name != null && event.name != userProfile!!.name) {
            SavePref().setUserName(event.name)
            userProfile!!.name = event.name
            val profileUpdatedEvent1: IUserProfileUpdatedEvent =
                object : IUserProfileUpdatedEvent {
                    override fun getUserProfile(): UserProfile? {
                        return UserProfileManager.userProfile
                    }
                }
            eventBus!!.postDirect(profileUpdatedEvent1)
        }
        // Email, mobile and paramJson are only relayed here; unlike the name, they are not written
        // to the cached profile or to prefs.
        eventBus!!.postDirect(object : IEditInfoSuccessEvent {
            override fun getEmail(): String? {
                return event.email
            }
            override fun getMobile(): String? {
                return event.mobile
            }
            override fun getName(): String? {
                return event.name
            }
            override fun getParamJson(): JsonObject {
                return event.paramJson
            }
        })
    }

    /**
     * A token refresh goes through registerFcmToken, which itself skips sending when the token
     * matches the stored one.
     */
    @Subscribe
    fun onFcmTokenRefreshEvent(event: IFcmTokenRefreshEvent) {
        Log.debug("UserProfileManager", "onFcmTokenRefreshEvent")
        this.registerFcmToken()
    }

    /**
     * Counts consecutive send failures in the "attempts" int pref. Failures 1 to 10 raise it from
     * 0 to 10 and post IFcmTokenRefreshFail. The 11th failure sees 10 > 9, so it raises a system
     * notification instead, resets the count to 0 and posts no event.
     */
    @Subscribe
    fun onFcmTokenRefreshFailure(event: IFcmSentFailureEvent?) {
        Log.debug("UserProfileManager", "onFcmTokenRefreshFailure")
        val readPref = ReadPref()
        val pref = SavePref()
        // If "attempts" was stored with another type, getInt throws ClassCastException. That case
        // is recorded and counted as 0, so the counting starts over.
        val attempt = try {
            readPref.preferences.getInt("attempts", 0)
        } catch (cce: ClassCastException) {
            CommonUtility.recordCastException("attempts", cce)
            0
        }
        // after too many failed attempts tell the user and start counting again
        if (attempt > 9) {
            val context = AppController.getAppContext()
            // The intent targets SplashActivity and goes to sendOverrideNotification together with
            // the title and message built below.
            val splashIntent = Intent(
                context,
                SplashActivity::class.java
            )
            val message = "Your notification settings are not updated. You may not receive any notifications from Residio. " +
                    "To enable notifications please open the app and check the settings. Also ensure that you have a working internet connection."
            val notificationHelper =
                NotificationHelper(context)
            notificationHelper.sendOverrideNotification(
                splashIntent,
                true,
                "Residio Notification Service",
                message
            )
            // Resetting here means the next ten failures go back to posting IFcmTokenRefreshFail
            // before the notification repeats.
            CommonHelpers.putIntPreference(pref.preferences, "attempts", 0)
        } else {
            CommonHelpers.putIntPreference(pref.preferences, "attempts", attempt + 1)
            val notificationEvent: IFcmTokenRefreshFail =
                object : IFcmTokenRefreshFail {}
            eventBus!!.postDirect(notificationEvent)
        }
    }

    /**
     * Saves the confirmed token as gcmToken, which registerFcmToken's comparison then matches, and
     * resets every failure counter so a later failure starts from zero.
     */
    @Subscribe
    fun onFcmTokenRefreshSuccess(event: IFcmSentSuccessEvent) {
        Log.debug("UserProfileManager", "onFcmTokenRefreshSuccess")
        val pref = SavePref()
        val token = event.token
        pref.preferences.edit().putString("gcmToken", token).commit()
        pref.preferences.edit().putInt("attempts", 0).commit()
        pref.setTokenNotFound(0)
        // An empty string, not null, marks that no token error is pending.
        pref.setLastTokenError("")
        val notificationEvent: IFcmTokenRefreshedEvent =
            object : IFcmTokenRefreshedEvent {
                override fun getToken(): String? {
                    return event.token
                }
            }
        eventBus!!.postDirect(notificationEvent)
    }

    /**
     * Relays the profile-data failure. The message may be null.
     */
    @Subscribe
    fun onGetProfileDataFailure(event: IGetProfileEngineFailureEvent) {
        Log.debug("UserProfileManager", "onGetProfileDataFailure")
        eventBus!!.postDirect(object : IGetProfileManagerFailureEvent {
            override val message: String?
                get() = event.message
        })
    }

    /**
     * Relays the fetched ProfileData unchanged; it is not merged into the cached userProfile.
     */
    @Subscribe
    fun onGetProfileDataSuccess(event: IGetProfileSuccessEngineEvent) {
        Log.debug("UserProfileManager", "onGetProfileDataSuccess")
        eventBus!!.postDirect(object : IGetProfileSuccessManagerEvent {
            override val profileData: ProfileData?
                get() = event.profileData
        })
    }

    /**
     * Relays the static-data failure without touching the cache.
     */
    @Subscribe
    fun onGetProfileStaticDataFailure(event: ICommunityProfileDataEngineFailureEvent) {
        Log.debug("UserProfileManager", "onGetProfileStaticDataFailure")
        val failureEvent: ICommunityProfileStaticDataManagerFailureEvent =
            object : ICommunityProfileStaticDataManagerFailureEvent {
                override val message: String?
                    get() = event.message
            }
        eventBus!!.postDirect(failureEvent)
    }

    /**
     * Replaces the whole static-data cache: each category that came back non-null becomes one
     * CommunityProfileEntity whose type key is the category name and whose payload is its Gson
     * JSON, with 0 given as the id. If data is null, the cache is left as it is and the success
     * event is still posted, answering from whatever is stored.
     */
    @Subscribe
    fun onGetProfileStaticDataSuccess(event: ICommunityProfileStaticDataEngineSuccessEvent) {
        Log.debug("UserProfileManager", "onGetProfileStaticDataSuccess")
        val data = event.staticData?.data
        if (data != null) {
            // clear the old table before inserting the new one
            dbController!!.clearAll()
            // Example: a response with only interests and salutation stores two rows. A later
            // requestStaticData call for PROFESSION finds the box non-empty and answers from the
            // cache without calling the server.
            val gson = Gson()
            //INTERESTS
            if (null != data.interests) {
                val jsonStringFromObject =
                    gson.toJson(data.interests)
                dbController!!.boxStoreData
                    .put(
                        CommunityProfileEntity(
                            0,
                            "INTERESTS",
                            jsonStringFromObject
                        )
                    )
            }
            //PROFESSION
            if (null != data.profession) {
                val jsonStringFromObject =
                    gson.toJson(data.profession)
                dbController!!.boxStoreData
                    .put(
                        CommunityProfileEntity(
                            0,
                            "PROFESSION",
                            jsonStringFromObject
                        )
                    )
            }
            //SALUTATION
            if (null != data.salutation) {
                val jsonStringFromObject =
                    gson.toJson(data.salutation)
                dbController!!.boxStoreData
                    .put(
                        CommunityProfileEntity(
                            0,
                            "SALUTATION",
                            jsonStringFromObject
                        )
                    )
            }
            //SPECIALIZATION
            if (null != data.specialization) {
                val jsonStringFromObject =
                    gson.toJson(data.specialization)
                dbController!!.boxStoreData
                    .put(
                        CommunityProfileEntity(
                            0,
                            "SPECIALIZATION",
                            jsonStringFromObject
                        )
                    )
            }
        }
        // staticData is read from dbController each time the getter runs, so it reflects the cache
        // at read time rather than at post time.
        eventBus!!.postDirect(object : ICommunityProfileStaticDataManagerSuccessEvent {
            override val staticData: List<String>?
                get() = dbController!!.getStaticData(
                    event.selectedType
                )
            override val staticDataType: RStaticDataType
                get() = event.selectedType
        })
    }

    /**
     * Refetches user info after the initial submit, but only when both the profile and the config
     * are present; otherwise the event is ignored.
     */
    @Subscribe
    fun onInitialSubmitSuccessMIMO(event: IInitialSubmitSuccessManagerEvent?) {
        Log.debug("UserProfileManager", "onInitialSubmitSuccessMIMO")
        if (null != userProfile && null != appConfig) engine.getUserInfo(
            userProfile,
            appConfig
        )
    }

    /**
     * Relays the login failure message unchanged.
     */
    @Subscribe
    fun onLoginEngineFailure(event: ILoginEngineFailureEvent) {
        Log.debug("UserProfileManager", "onLoginEngineFailure")
        eventBus!!.postDirect(object : ILoginFailureEvent {
            override fun getMessage(): String {
                return event.message
            }
        })
    }

    /**
     * Saves the logged-in user's credentials and contact fields to prefs, marks the user logged in
     * with signUpStatus 0, then posts ILoginStatusUpdateEvent followed by
     * IUserProfileGeneratedEvent. The cached userProfile field is not assigned here; the profile
     * only leaves through the generated event.
     */
    @Subscribe
    fun onLoginEngineSuccess(event: ILoginEngineSuccessEvent) {
        Log.debug("UserProfileManager", "onLoginEngineSuccess")
        val loggedInProfile = event.userProfile
        val pref = SavePref()
        val preferences = pref.preferences
        preferences.edit().putString("api_key", loggedInProfile.apiKey).commit()
        preferences.edit().putString("userId", loggedInProfile.userid).commit()
        pref.setUserEmail(loggedInProfile.email)
        pref.setUserName(loggedInProfile.name)
        pref.setUserMobile(loggedInProfile.getuMobile())
        pref.setUserCountryCode(loggedInProfile.getuCountryCode())
        preferences.edit().putString("userimage", loggedInProfile.image).commit()
        pref.setFlatId(loggedInProfile.activeFlat)
        pref.setLoginStatus(true)
        // A plain login records signUpStatus 0. onSimpleSignUpEngineSuccess records 7 or 1
        // instead.
        preferences.edit().putInt("signUpStatus", 0).commit()
        val loginEvent: ILoginStatusUpdateEvent = object : ILoginStatusUpdateEvent {
            override fun getLoginStatus(): Boolean {
                return true
            }
            override fun getSignUpStatus(): Int {
                return 0
            }
        }
        eventBus!!.postDirect(loginEvent)
        val profileEvent: IUserProfileGeneratedEvent =
            object : IUserProfileGeneratedEvent {
                override fun getUserProfile(): UserProfile {
                    return loggedInProfile
                }
            }
        eventBus!!.postDirect(profileEvent)
    }

    @Subscribe
    fun onLogoutFailureEvent(event: ILogoutFailureEngineEvent) {
        Log.debug("UserProfileManager", "onLogoutFailureEvent")
        eventBus!!.postDirect(object : ILogoutFailureEvent {
            override fun getMessage(): String {
                return event.message
            }
        })
    }

    /**
     * A logout request ends the session only through the local clearUserSession.
     */
    @Subscribe
    fun onLogoutRequest(logoutRequestEngine: ILogoutRequestEngine?) {
        Log.debug("UserProfileManager", "onLogoutRequest")
        clearUserSession()
    }

    /**
     * Relays the password recovery failure message unchanged.
     */
    @Subscribe
    fun onPasswordRecoverFailure(event: IPasswordRecoverEngineFailureEvent) {
        Log.debug("UserProfileManager", "onPasswordRecoverFailure")
        eventBus!!.postDirect(object : IPasswordRecoverFailure {
            override fun getMessage(): String {
                return event.message
            }
        })
    }

    /**
     * Posts an empty success marker; nothing is stored.
     */
    @Subscribe
    fun onPasswordRecoverSuccess(event: IPasswordRecoverEngineSuccessEvent?) {
        Log.debug("UserProfileManager", "onPasswordRecoverSuccess")
        eventBus!!.postDirect(object : IPasswordRecoverSuccess {})
    }

    /**
     * Merges a fresh server copy of the profile into the cached userProfile and prefs, then posts
     * IUserProfileUpdatedEvent followed by either an access-denied event or the full user-info
     * event. userProfile must be non-null, because every step dereferences it with !!.
     */
    @Subscribe
    fun onReceiveUserInfo(event: IUserInfoSuccessEngineEvent) {
        Log.debug("UserProfileManager", "onReceiveUserInfo: ")
        val pref = SavePref()
        val preferences = pref.preferences
        // These two flags and their pref are written before the user-id check below, so they are
        // applied even when that check ends in a logout.
        userProfile!!.setNewCommunityTabEnabled(event.userProfile.getNewCommunityTabEnabled())
        userProfile!!.setShouldRunProActiveNotificationCheck(event.userProfile.getShouldRunProActiveNotificationCheck())
        preferences.edit().putBoolean(
            "run_proactive_notification_check",
            event.userProfile.getShouldRunProActiveNotificationCheck()
        ).commit()
        event.userProfile.profileCompletionPercentage =
            event.userProfile.profileCompletionPercentage
        // If the server profile belongs to another userid, the engine logs out the cached id and
        // nothing else is merged or posted.
        if (userProfile!!.userid != event.userProfile.userid) {
            engine.logout(userProfile!!.userid)
            return
        }
        val overlay = event.overlay
        // With no overlay, all five cached overlay keys are cleared, so an old overlay does not
        // show again. Otherwise each key takes the overlay's value.
        if (overlay == null) {
            // clear all old overlay details cached
            preferences.edit().putString("action_intent", null).commit()
            preferences.edit().putString("pic", null).commit()
            preferences.edit().putInt("sticky", 0).commit()
            preferences.edit().putInt("showOverlayUpdate", 0).commit()
            preferences.edit().putString("html_body", null).commit()
        } else {
            preferences.edit().putString("action_intent", overlay.actionIntent).commit()
            preferences.edit().putString("pic", overlay.pic).commit()
            preferences.edit().putInt("sticky", overlay.sticky).commit()
            preferences.edit().putInt("showOverlayUpdate", overlay.showOverlay).commit()
            SharedHelpers.putStringPreference(preferences, "html_body", overlay.message)
        }
        // Adopts the server's active flat when the cached one is null or differs, persisting the
        // flat id. Example: cached null or "F1" with server "F2" becomes "F2"; cached "F2" with
        // server "F2" changes nothing.
        if (null == userProfile!!.activeFlat) {
            userProfile!!.activeFlat = event.userProfile.activeFlat
            pref.setFlatId(event.userProfile.activeFlat)
        } else if (userProfile!!.activeFlat != event.userProfile.activeFlat) {
            userProfile!!.activeFlat = event.userProfile.activeFlat
            pref.setFlatId(event.userProfile.activeFlat)
        }
        // switch society theme
        if (SelriVoConstant.CUSTOM_THEME_SOCIETY_IDS.contains(
                event.activeFlat.societyid
            )
        ) {
            // Reached when event.activeFlat's society id is in CUSTOM_THEME_SOCIETY_IDS. The theme
            // is written to prefs and the app config on every call, and onStop resets it to 1.
            val appSplashTheme = 2
            preferences.edit().putInt("splashTheme", appSplashTheme).commit()
            AppController.getInstance().appConfig.setSplashTheme(
                appSplashTheme
            )
        } else {
            val appSplashTheme = 1
            preferences.edit().putInt("splashTheme", appSplashTheme).commit()
            AppController.getInstance().appConfig.setSplashTheme(
                appSplashTheme
            )
        }
        // The rule for the fields below: a non-null server value that differs replaces the cached
        // one, and its pref where there is one, while a null from the server keeps the cached
        // value.
        if (event.userProfile.email != null && event.userProfile.email != userProfile!!.email) {
            userProfile!!.email = event.userProfile.email
            pref.setUserEmail(event.userProfile.email)
        }
        // Negative percentages are ignored. Example: server -1 keeps the cached 60, while server
        // 80 replaces it. The value is not persisted.
        if (event.userProfile.profileCompletionPercentage > -1 && event.userProfile.profileCompletionPercentage != userProfile!!.profileCompletionPercentage) {
            userProfile!!.profileCompletionPercentage = event.userProfile.profileCompletionPercentage
        }
        if (event.userProfile.address != null && event.userProfile.address != userProfile!!.address) {
            userProfile!!.address = event.userProfile.address
        }
        // Copied every time, including null, unlike the neighbouring fields.
        userProfile!!.passcode = event.userProfile.passcode
        if (event.userProfile.image != null && event.userProfile.image != userProfile!!.image) {
            userProfile!!.image = event.userProfile.image
            SharedHelpers.putStringPreference(preferences, "userimage", event.userProfile.image)
        }
        if (event.userProfile.name != null && event.userProfile.name != userProfile!!.name) {
            userProfile!!.name = event.userProfile.name
            pref.setUserName(event.userProfile.name)
        }
        if (event.userProfile.getuMobile() != null && event.userProfile.getuMobile() != userProfile!!.getuMobile()) {
            userProfile!!.setuMobile(event.userProfile.getuMobile())
            pref.setUserMobile(event.userProfile.getuMobile())
        }
        if (event.userProfile.getuCountryCode() != null && event.userProfile.getuCountryCode() != userProfile!!.getuCountryCode()) {
            userProfile!!.setuCountryCode(event.userProfile.getuCountryCode())
            pref.setUserCountryCode(event.userProfile.getuCountryCode())
        }
        if (event.userProfile.apiKey != null && event.userProfile.apiKey != userProfile!!.apiKey) {
            userProfile!!.apiKey = event.userProfile.apiKey
            SharedHelpers.putStringPreference(preferences, "api_key", event.userProfile.apiKey)
        }
        // A null erpKey from the server clears the cached key and the erp_key pref, but only when
        // the cached key is non-empty. A non-null key is stored only when it differs.
        if (event.userProfile.erpKey != null) {
            if (event.userProfile.erpKey != userProfile!!.erpKey) {
                userProfile!!.erpKey = event.userProfile.erpKey
                SharedHelpers.putStringPreference(preferences, "erp_key", event.userProfile.erpKey)
            }
        } else if (!TextUtils.isEmpty(userProfile!!.erpKey)) {
            userProfile!!.erpKey = null
            preferences.edit().putString("erp_key", null).commit()
        }
        // The two counters are cached only in memory; no pref is written for them.
        if (event.userProfile.totalNotices != userProfile!!.totalNotices) {
            userProfile!!.totalNotices = event.userProfile.totalNotices
        }
        if (event.userProfile.totalNotifications != userProfile!!.totalNotifications) {
            userProfile!!.totalNotifications = event.userProfile.totalNotifications
        }
        // The admin flag is mirrored to the User_Is_Admin int pref whenever it changes.
        if (event.userProfile.getIsAdmin() != userProfile!!.getIsAdmin()) {
            userProfile!!.setIsAdmin(event.userProfile.getIsAdmin())
            CommonHelpers.putIntPreference(preferences, "User_Is_Admin", event.userProfile.getIsAdmin())
        }
        // A null notification flag from the server leaves the cached one unchanged.
        if (event.userProfile.getIsNotificationEnabled() != null && event.userProfile.getIsNotificationEnabled() != userProfile!!.getIsNotificationEnabled()) {
            userProfile!!.setIsNotificationEnabled(event.userProfile.getIsNotificationEnabled())
        }
        // When it changes, the flag is also persisted as the same pref that
        // onUpdateProfileDataSuccess sets to true.
        if (event.userProfile.getIsUserProfileInfoAvailable() != userProfile!!.getIsUserProfileInfoAvailable()) {
            userProfile!!.setIsUserProfileInfoAvailable(event.userProfile.getIsUserProfileInfoAvailable())
            preferences.edit().putBoolean(
                "IsUserProfileInfoAvailable",
                event.userProfile.getIsUserProfileInfoAvailable()
            ).commit()
        }
        // Unlike name or email, a null plan clears both the cached value and the pref. The same
        // holds for userPlan and analyticsTransporter below.
        if (event.userProfile.societyHighestPlan != null) {
            userProfile!!.societyHighestPlan = event.userProfile.societyHighestPlan
            pref.setSocietyPlan(event.userProfile.societyHighestPlan)
        } else {
            userProfile!!.societyHighestPlan = null
            pref.setSocietyPlan(null)
        }
        if (event.userProfile.userPlan != null) {
            userProfile!!.userPlan = event.userProfile.userPlan
            pref.setUserPlan(event.userProfile.userPlan)
        } else {
            userProfile!!.userPlan = null
            pref.setUserPlan(null)
        }
        if (event.userProfile.getIsHomescreenFeedEnabled() != userProfile!!.getIsHomescreenFeedEnabled()) {
            userProfile!!.setIsHomescreenFeedEnabled(event.userProfile.getIsHomescreenFeedEnabled())
            CommonHelpers.putIntPreference(
                preferences,
                "isHomescreenFeedEnabled",
                event.userProfile.getIsHomescreenFeedEnabled()
            )
        }
        if (event.userProfile.getIsCommunicationEnabled() != userProfile!!.getIsCommunicationEnabled()) {
            userProfile!!.setIsCommunicationEnabled(event.userProfile.getIsCommunicationEnabled())
            CommonHelpers.putIntPreference(
                preferences,
                "isCommunicationEnabled",
                event.userProfile.getIsCommunicationEnabled()
            )
        }
        if (event.userProfile.analyticsTransporter != null) {
            userProfile!!.analyticsTransporter = event.userProfile.analyticsTransporter
            SharedHelpers.putStringPreference(
                preferences,
                "Analytics",
                event.userProfile.analyticsTransporter
            )
        } else {
            userProfile!!.analyticsTransporter = null
            preferences.edit().putString("Analytics", null).commit()
        }
        // Compared by reference, so a newly parsed model counts as changed even when every field
        // is equal. The five society prefs are then written together in one commit, or set to null
        // when the model is null.
        if (userProfile!!.countryInfoModel !== event.userProfile.countryInfoModel) {
            userProfile!!.countryInfoModel = event.userProfile.countryInfoModel
            val countryInfoModel = userProfile!!.countryInfoModel
            val editor = preferences.edit()
            if (countryInfoModel != null) {
                editor.putString("societyIsInternational", countryInfoModel.isInternational)
                editor.putString("societyCallingCode", countryInfoModel.callingCode)
                editor.putString("societyCountryCode", countryInfoModel.countryCode)
                editor.putString("societyCurrency", countryInfoModel.currency)
                editor.putString("societyNumberRegex", countryInfoModel.numberRegex)
            } else {
                editor.putString("societyIsInternational", null)
                editor.putString("societyCallingCode", null)
                editor.putString("societyCountryCode", null)
                editor.putString("societyCurrency", null)
                editor.putString("societyNumberRegex", null)
            }
            editor.commit()
        }
        // These flags and lists are copied every time, with no change check and no pref, except
        // the premium list, which is serialized below.
        userProfile!!.setEnableNewAdminConsole(event.userProfile.getEnableNewAdminConsole())
        userProfile!!.setHasAdminRole(event.userProfile.getHasAdminRole())
        userProfile!!.setIsPollsDisabled(event.userProfile.getIsPollsDisabled())
        userProfile!!.setR2gEnabled(event.userProfile.getR2gEnabled())
        userProfile!!.setSendMetricAfterDays(event.userProfile.getSendMetricAfterDays())
        userProfile!!.setPremiumFeatureList(event.userProfile.getPremiumFeatureList())
        userProfile!!.setAutoApproveBrands(event.userProfile.getAutoApproveBrands())
        userProfile!!.setEcomFlow(event.userProfile.getEcomFlow())
        // The premium list is stored as Gson JSON under freqPreApprovalPremiumList, or nulled. The
        // write is committed on every call.
        val premiumFeatureList = event.userProfile.getPremiumFeatureList()
        val premiumEditor = preferences.edit()
        if (premiumFeatureList != null) {
            premiumEditor.putString("freqPreApprovalPremiumList", Gson().toJson(premiumFeatureList))
        } else {
            premiumEditor.putString("freqPreApprovalPremiumList", null)
        }
        premiumEditor.commit()
        // Posted before the access check, so profile listeners are updated even for a user who is
        // then told they have no access.
        eventBus!!.postDirect(object : IUserProfileUpdatedEvent {
            override fun getUserProfile(): UserProfile? {
                return UserProfileManager.userProfile
            }
        })
        // Without access, IUserHasNoAccessEvent carries the flats and user info with hasAccess
        // false. With access, IUserInfoEvent carries the same data plus the overlay and the merged
        // profile.
        if (!event.hasAccess()) {
            val userHasNoAccessEvent: IUserHasNoAccessEvent =
                object : IUserHasNoAccessEvent {
                    override fun getActiveFlat(): Flat {
                        return event.activeFlat
                    }
                    override fun getFlats(): ArrayList<Flat> {
                        return event.flats
                    }
                    override fun getNoMGFlats(): List<NonMGFlat>? {
                        return event.noMGFlats
                    }
                    override fun getUserInfo(): String {
                        return event.userInfo
                    }

                    override fun hasAccess(): Boolean {
                        return false
                    }
                }
            eventBus!!.postDirect(userHasNoAccessEvent)
        } else {
            val userInfoEvent: IUserInfoEvent =
                object : IUserInfoEvent {
                    override fun getNoMGFlats(): List<NonMGFlat>? {
                        return event.noMGFlats
                    }
                    override fun getFlats(): List<Flat> {
                        return event.flats
                    }
                    override fun getActiveFlat(): Flat {
                        return event.activeFlat
                    }
                    override fun getUserProfile(): UserProfile? {
                        return UserProfileManager.userProfile
                    }
                    override fun getOverlay(): Overlay? {
                        return event.overlay
                    }

                    override fun userInfo(): String {
                        return event.userInfo
                    }
                }
            eventBus!!.postDirect(userInfoEvent)
        }
    }

    /**
     * Relays the failure message only; unlike onUserInfoErrorEvent, this does not end the session.
     */
    @Subscribe
    fun onReceiveUserInfoError(event: IUserInfoFailureEngineEvent) {
        Log.debug("UserProfileManager", "onReceiveUserInfoError")
        eventBus!!.postDirect(object : IUserInfoFailedEvent {
            override fun getMessage(): String {
                return event.message
            }
        })
    }

    /**
     * Relays the OTP request failure message unchanged.
     */
    @Subscribe
    fun onRequestOtpFailure(failure: IRequestOtpEngineFailure) {
        Log.debug("UserProfileManager", "onRequestOtpFailure")
        val otpFailureEvent: IRequestOtpFailureEvent = object : IRequestOtpFailureEvent {
            override fun getMessage(): String {
                return failure.message
            }
        }
        eventBus!!.postDirect(otpFailureEvent)
    }

    /**
     * Posts an empty success marker.
     */
    @Subscribe
    fun onRequestOtpSuccess(success: IRequestOtpEngineSuccess?) {
        Log.debug("UserProfileManager", "onRequestOtpSuccess")
        eventBus!!.postDirect(object : IRequestOtpSuccessEvent {})
    }

    /**
     * Relays the resend-OTP failure message unchanged.
     */
    @Subscribe
    fun onResendOtpFailureEvent(event: IResentOtpFailureEngineEvent) {
        Log.debug("UserProfileManager", "onResendOtpFailureEvent")
        eventBus!!.postDirect(object : IResendOtpFailure {
            override fun getMessage(): String {
                return event.message
            }
        })
    }

    /**
     * Passes on the flat id from the engine event, which may be null.
     */
    @Subscribe
    fun onResendOtpSuccessEvent(event: IResentOtpSuccessEngineEvent) {
        Log.debug("UserProfileManager", "onResendOtpSuccessEvent")
        eventBus!!.postDirect(object : IResendOtpSuccess {
            override fun getFlatId(): String? {
                return event.flatId
            }
        })
    }

    /**
     * Relays the reminder failure message unchanged.
     */
    @Subscribe
    fun onSendReminderFailure(event: ISendReminderFailureEngineEvent) {
        Log.debug("UserProfileManager", "onSendReminderFailure")
        eventBus!!.postDirect(object : ISendReminderFailureEvent {
            override fun getMessage(): String {
                return event.message
            }
        })
    }

    /**
     * Posts an empty success marker.
     */
    @Subscribe
    fun onSendReminderSuccess(event: ISendReminderSuccessEngineEvent?) {
        Log.debug("UserProfileManager", "onSendReminderSuccess")
        eventBus!!.postDirect(object : ISendReminderSuccessEvent {})
    }

    /**
     * This handler and onSignUpManagerFailure both subscribe to ISignUpEngineFailureEvent. One
     * engine failure therefore posts both ISignUpManagerFailureEvent and
     * IUserExistInfoFailureManagerEvent, each with a null message turned into "".
     */
    @Subscribe
    fun onSignUPEngineFailure(event: ISignUpEngineFailureEvent) {
        Log.debug("UserProfileManager", "onSignUpEngineFailure")
        eventBus!!.postDirect(object : ISignUpManagerFailureEvent {
            override val message: String
                get() = event.message ?: ""
        })
    }

    /**
     * This handler and onSimpleSignUpEngineFailure both subscribe to
     * ISimpleSignUpEngineFailureEvent. One failure therefore posts
     * IUserExistInfoFailureManagerEvent here and ISimpleSignUpManagerFailureEvent there.
     */
    @Subscribe
    fun onSignUpFailure(event: ISimpleSignUpEngineFailureEvent) {
        Log.debug("UserProfileManager", "onSignUpFailure")
        eventBus!!.postDirect(object : IUserExistInfoFailureManagerEvent {
            override val message: String
                get() = event.message
        })
    }

    /**
     * The second subscriber for ISignUpEngineFailureEvent, next to onSignUPEngineFailure.
     */
    @Subscribe
    fun onSignUpManagerFailure(event: ISignUpEngineFailureEvent) {
        Log.debug("UserProfileManager", "onSignUpFailure")
        eventBus!!.postDirect(object : IUserExistInfoFailureManagerEvent {
            override val message: String
                get() = event.message ?: ""
        })
    }

    /**
     * Relays the sign-up response unchanged; it may be null.
     */
    @Subscribe
    fun onSignUpSuccess(event: ISignUpEngineSuccessEvent) {
        Log.debug("UserProfileManager", "onSignUpSuccess")
        eventBus!!.postDirect(object : ISignUpManagerSuccessEvent {
            override val signUpResponse: SignUpResponse?
                get() = event.signUpResponse
        })
    }

    /**
     * Relays the message, which may be null.
     */
    @Subscribe
    fun onSimpleSignUpEngineFailure(event: ISimpleSignUpEngineFailureEvent) {
        Log.debug("UserProfileManager", "onSimpleSignUpEngineFailure")
        eventBus!!.postDirect(object : ISimpleSignUpManagerFailureEvent {
            override fun getMessage(): String? {
                return event.message
            }
        })
    }

    /**
     * Marks the user logged in and records signUpStatus from the response's es field: "0" gives 7,
     * and any other value, null included, gives 1. ILoginStatusUpdateEvent goes out with post
     * before the credentials below are written to prefs. A new UserProfile holding only the six
     * sign-up fields is then posted as IUserProfileGeneratedEvent.
     */
    @Subscribe
    fun onSimpleSignUpEngineSuccess(event: ISimpleSignUpEngineSuccessEvent) {
        Log.debug("UserProfileManager", "onSimpleSignUpEngineSuccess")
        val pref = SavePref()
        pref.setLoginStatus(true)
        val preferences = pref.preferences
        if ("0" == event.signUp.es) {
            CommonHelpers.putIntPreference(preferences, "signUpStatus", 7)
            val loginEvent: ILoginStatusUpdateEvent =
                object : ILoginStatusUpdateEvent {
                    override fun getLoginStatus(): Boolean {
                        return true
                    }
                    override fun getSignUpStatus(): Int {
                        return 7
                    }
                }
            eventBus!!.post(loginEvent)
        } else {
            CommonHelpers.putIntPreference(preferences, "signUpStatus", 1)
            val loginEvent: ILoginStatusUpdateEvent =
                object : ILoginStatusUpdateEvent {
                    override fun getLoginStatus(): Boolean {
                        return true
                    }
                    override fun getSignUpStatus(): Int {
                        return 1
                    }
                }
            eventBus!!.post(loginEvent)
        }
        preferences.edit().putString("api_key", event.signUp.apiKey).commit()
        preferences.edit().putString("userId", event.signUp.userid).commit()
        pref.setUserEmail(event.signUp.email)
        pref.setUserName(event.signUp.name)
        pref.setUserMobile(event.signUp.mobile)
        pref.setUserCountryCode(event.signUp.getuCountryCode())
        // A new profile is built here; the cached userProfile field is neither read nor replaced.
        val userProfile = UserProfile()
        userProfile.apiKey = event.signUp.apiKey
        userProfile.userid = event.signUp.userid
        userProfile.email = event.signUp.email
        userProfile.name = event.signUp.name
        userProfile.setuMobile(event.signUp.mobile)
        userProfile.setuCountryCode(event.signUp.getuCountryCode())
        // post the user information
        val profileGeneratedEvent: IUserProfileGeneratedEvent =
            object : IUserProfileGeneratedEvent {
                override fun getUserProfile(): UserProfile {
                    return userProfile
                }
            }
        // post the UserProfile Event
        eventBus!!.postDirect(profileGeneratedEvent)
    }

    @Subscribe
    fun onSubmitOtpFailure(event: ISubmitOtpFailureEngineEvent) {
        Log.debug("UserProfileManager", "onSubmitOtpFailure")
        eventBus!!.postDirect(object : ISubmitOtpFailure {
            override fun getMessage(): String {
                return event.message
            }
        })
    }

    /**
     * Each non-null email, mobile or country code from the verified OTP is saved to prefs and the
     * cached profile. One IUserProfileUpdatedEvent is posted if any of them was set, and
     * ISubmitOtpSuccess is posted in every case. Example: only a mobile gives both events; all
     * three null gives only ISubmitOtpSuccess and never touches userProfile.
     */
    @Subscribe
    fun onSubmitOtpSuccess(event: ISubmitOtpSuccessEngineEvent) {
        Log.debug("UserProfileManager", "onSubmitOtpSuccess")
        val pref = SavePref()
        var updated = false

        // user has entered email
        if (event.emailId != null) {
            pref.setUserEmail(event.emailId)
            userProfile!!.email = event.emailId
            updated = true
        }

        // user has entered phone number
        if (event.mobileNum != null) {
            pref.setUserMobile(event.mobileNum)
            userProfile!!.setuMobile(event.mobileNum)
            updated = true
        }
        if (event.countryCode != null) {
            pref.setUserCountryCode(event.countryCode)
            userProfile!!.setuCountryCode(event.countryCode)
            updated = true
        }
        if (updated) {
            val profileUpdatedEvent: IUserProfileUpdatedEvent =
                object : IUserProfileUpdatedEvent {
                    override fun getUserProfile(): UserProfile? {
                        return UserProfileManager.userProfile
                    }
                }
            eventBus!!.postDirect(profileUpdatedEvent)
        }
        eventBus!!.post(object : ISubmitOtpSuccess {})
    }

    /**
     * Relays the subscription-info failure message unchanged.
     */
    @Subscribe
    fun onSubscriptionInfoFailure(event: IGetSubscriptionInfoFailureEngineEvent) {
        val failureEvent: IGetSubscriptionInfoFailureEvent =
            object : IGetSubscriptionInfoFailureEvent {
                override val message: String
                    get() = event.message
            }
        eventBus!!.postDirect(failureEvent)
    }

    /**
     * Relays the subscription data, which may be null.
     */
    @Subscribe
    fun onSubscriptionInfoSuccess(event: IGetSubscriptionInfoSuccessEngineEvent) {
        val subscriptionEvent: IGetSubscriptionInfoSuccessEvent =
            object : IGetSubscriptionInfoSuccessEvent {
                override val subscriptionData: UserSubscriptionInfo?
                    get() = event.subscriptionData
            }
        eventBus!!.postDirect(subscriptionEvent)
    }

    /**
     * Relays the subscription status unchanged.
     */
    @Subscribe
    fun onSubscriptionStatusSucces(event: IGetSubscriptionStatusEngineEvent) {
        Log.debug("UserProfileManager", "onSubscriptionStatus")
        eventBus!!.postDirect(object : IGetSubscriptionStatusEvent {
            override val subscriptionStatus: SubscriptionStatus
                get() = event.subscriptionStatus
        })
    }

    /**
     * An unauthorized response ends the session the same way an explicit logout does.
     */
    @Subscribe
    fun onUnAuthorizedEvent(unAuthorizedEngine: IUnAuthorizedEvent?) {
        Log.debug("UserProfileManager", "onUnAuthorizedEvent")
        clearUserSession()
    }

    /**
     * On success the profile is marked available in prefs; a failure leaves the pref as it was.
     * The outcome and message are relayed either way.
     */
    @Subscribe
    fun onUpdateProfileDataSuccess(event: IUpdateProfileSuccessEngineEvent) {
        Log.debug("UserProfileManager", "onUpdateProfileDataSuccess")
        if (event.isSuccess) {
            val pref = SavePref()
            pref.preferences.edit().putBoolean("IsUserProfileInfoAvailable", true).commit()
        }
        val successEventNew: IUpdateProfileSuccessManagerEvent =
            object : IUpdateProfileSuccessManagerEvent {
                override val isSuccess: Boolean
                    get() = event.isSuccess
                override val message: String?
                    get() = event.message
            }
        eventBus!!.postDirect(successEventNew)
    }

    /**
     * A null message is relayed as "".
     */
    @Subscribe
    fun onUserExistFailure(event: IUserExistInfoFailureEngineEvent) {
        Log.debug("UserProfileManager", "onUserExistFailure")
        val failureEvent: IUserExistInfoFailureManagerEvent =
            object : IUserExistInfoFailureManagerEvent {
                override val message: String
                    get() = event.message ?: ""
            }
        eventBus!!.postDirect(failureEvent)
    }

    /**
     * Relays the user-exists response, which may be null.
     */
    @Subscribe
    fun onUserExistSuccess(event: IUserExistInfoSuccessEngineEvent) {
        Log.debug("UserProfileManager", "onUserExistSuccess")
        val successEvent: IUserExistInfoSuccessManagerEvent =
            object : IUserExistInfoSuccessManagerEvent {
                override val data: UserExistResponse?
                    get() = event.data
            }
        eventBus!!.postDirect(successEvent)
    }

    /**
     * Relays the upload failure message unchanged.
     */
    @Subscribe
    fun onUserImageUploadFailure(event: IUserImageUploadFailureEvent) {
        Log.debug("UserProfileManager", "onUserImageUploadFailure")
        val failureEvent: IUserImageUploadFailure = object : IUserImageUploadFailure {
            override fun getMessage(): String {
                return event.message
            }
        }
        eventBus!!.postDirect(failureEvent)
    }

    /**
     * Stores the new image URL in the cached profile and the userimage pref, posts the profile
     * update and then the upload success, and finally refetches user info. userProfile must be
     * non-null.
     */
    @Subscribe
    fun onUserImageUploadSuccess(event: IUserImageUploadSuccessEvent) {
        Log.debug("UserProfileManager", "onUserImageUploadSuccess")
        userProfile!!.image = event.imageUrl
        val pref = SavePref()
        SharedHelpers.putStringPreference(pref.preferences, "userimage", event.imageUrl)
        val profileUpdatedEvent: IUserProfileUpdatedEvent =
            object : IUserProfileUpdatedEvent {
                override fun getUserProfile(): UserProfile? {
                    return UserProfileManager.userProfile
                }
            }
        eventBus!!.postDirect(profileUpdatedEvent)
        val imageUploadSuccessEvent: IUserImageUploadSuccess =
            object : IUserImageUploadSuccess {}
        eventBus!!.post(imageUploadSuccessEvent)
        engine.getUserInfo(
            userProfile,
            appConfig
        )
    }

    /**
     * An error while loading user info ends the session.
     */
    @Subscribe
    fun onUserInfoErrorEvent(errorEngineEvent: IUserErrorEngineEvent?) {
        Log.debug("UserProfileManager", "onUserInfoErrorEvent")
        clearUserSession()
    }

    /**
     * Refetches with the cached profile and config as they are, with no null checks.
     */
    @Subscribe
    fun onUserInfoRefresh(refreshEvent: IUserInfoRefreshEvent?) {
        engine.getUserInfo(
            userProfile,
            appConfig
        )
    }

    /**
     * Serves static data from the cache whenever the box holds any row at all. Only an empty box
     * triggers a server fetch, whose answer onGetProfileStaticDataSuccess stores and posts. Either
     * path ends in ICommunityProfileStaticDataManagerSuccessEvent for the requested type.
     */
    fun requestStaticData(selectedType: RStaticDataType) {
        if (dbController!!.boxStoreData.query().build().find().isNullOrEmpty()) engine.getCommunityProfileStaticData(
            selectedType
        ) else {
            val profileStaticDataManagerSuccessEvent: ICommunityProfileStaticDataManagerSuccessEvent =
                object : ICommunityProfileStaticDataManagerSuccessEvent {
                    override val staticData: List<String>?
                        get() = dbController!!.getStaticData(
                            selectedType
                        )
                    override val staticDataType: RStaticDataType
                        get() = selectedType
                }
            eventBus!!.postDirect(profileStaticDataManagerSuccessEvent)
        }
    }

    /**
     * Runs once, when the object is first accessed, so every caller shares this one engine.
     */
    init {
        engine = UserProfileEngine()
    }
}
