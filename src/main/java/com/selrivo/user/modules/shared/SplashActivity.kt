/*
 * Runs the app's launch screen: it themes the splash, exits on a rooted device or when a bundled
 * drawable cannot be loaded, and turns the launch intent into a notification payload, an approval
 * notification or a deep-link URI. Once the Play services check has passed (or is skipped because
 * it ran within the last 180 days), it asks SplashViewModel for the active flat, and LiveData
 * observers registered in onCreate pass results back into the activity. performNavigation is the
 * hub: from activeFlat, the parsed payload and the URI, it routes through
 * navigateFromNotification, handleDeeplink or openWebOrStore, and its routes start a target screen
 * and then call finish. Fields such as activeFlat, pendingFlatId and isOngoingLogin are shared
 * between observers, dialogs and routes, so the order in which they are set matters.
 */
package com.selrivo.user.modules.shared

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.SplashDynamicLinkListener
import androidx.media3.common.CommonHelpers
import androidx.media3.exoplayer.analytics.SplashScreenExitListener
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.AddTrace
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lyokone.location.SharedHelpers
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.entity.DeeplinkModel
import com.selrivo.user.common.platform.FirebasePerformanceUtil
import com.selrivo.user.common.preferences.ReadPref
import com.selrivo.user.common.preferences.SavePref
import com.selrivo.user.common.ui.CommonBaseActivity
import com.selrivo.user.common.ui.CustomWebviewActivity
import com.selrivo.user.databinding.ActivitySplashMainBinding
import com.selrivo.user.modules.adView.ui.viewmodel.AdViewActionTask
import com.selrivo.user.modules.admin.ui.AdminManageUsersActivity
import com.selrivo.user.modules.apartment.ui.EmergencyAllContactsActivity
import com.selrivo.user.modules.apartment.ui.EmergencyContactsActivity
import com.selrivo.user.modules.apartment.ui.NoticeRedirectionUtil
import com.selrivo.user.modules.apartment.ui.NoticeScreenReference
import com.selrivo.user.modules.apartment.ui.ResDirCatalogActivity
import com.selrivo.user.modules.apartment.ui.SocietyInfoCentreActivity
import com.selrivo.user.modules.dashboard.entity.FeedAction
import com.selrivo.user.modules.dashboard.entity.FeedDescription
import com.selrivo.user.modules.dashboard.ui.HomeActivity
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.flats.ui.AddYourHomeActivity
import com.selrivo.user.modules.flats.ui.fragments.FragmentType
import com.selrivo.user.modules.flats.ui.viewmodels.SocietyType
import com.selrivo.user.modules.helpservices.ui.DailyHelpAttendanceActivity
import com.selrivo.user.modules.helpservices.ui.DailyHelpProfileEnhancedActivity
import com.selrivo.user.modules.helpservices.ui.DailyHelpProfileRevampActivity
import com.selrivo.user.modules.helpservices.ui.LocalServicesCategoryListActivity
import com.selrivo.user.modules.helpservices.ui.LocalServicesStartActivity
import com.selrivo.user.modules.notifications.entity.ApprovalNotification
import com.selrivo.user.modules.notifications.entity.CampaignItem
import com.selrivo.user.modules.notifications.entity.NotificationPayload
import com.selrivo.user.modules.notifications.ui.NotificationCampaignActivity
import com.selrivo.user.modules.notifications.ui.notificationsettings.NotificationSettingActivity
import com.selrivo.user.modules.shared.viewmodels.SharedViewModelFactory
import com.selrivo.user.modules.shared.viewmodels.SplashViewModel
import com.selrivo.user.modules.userprofile.entity.UserProfile
import com.selrivo.user.modules.vehicles.ui.VehicleHistoryActivity
import com.selrivo.user.modules.visitors.ui.SeekingInviteList
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.NetworkUtil
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener
import com.selrivo.user.utilities.logging.Log
import com.scottyab.rootbeer.RootBeer
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.util.Collections

/**
 * Suppresses lint's CustomSplashScreen check, which flags an activity used as a splash; on API 31
 * and above this activity also installs the androidx SplashScreen in onCreate.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : CommonBaseActivity(), PlayServiceSetupHelper.EventListener {

    /**
     * Assigned in onCreate only after the root and resource checks pass; onStart returns early
     * when canStart is false, so the lifecycle paths that skip the assignment do not reach it
     * there.
     */
    lateinit var viewModel: SplashViewModel

    var flag: Boolean? = null
    /**
     * Read from the launch URI's access-key query parameter or restored from saved state; when it
     * is non-null, performNavigation sends the user straight home instead of resolving the URI.
     */
    @JvmField
    var accessKey: String? = null
    /**
     * Built from the launch extras in onCreate and set back to null when the extras fail the keep
     * rules; when it is non-null after a usable flat is found, performNavigation routes through
     * navigateFromNotification.
     */
    var notificationPayload: NotificationPayload? = null
    /**
     * Set only for the selrivo_pac click action; when present, startHomeActivity opens
     * NotificationCampaignActivity instead of HomeActivity.
     */
    var approvalNotification: ApprovalNotification? = null
    /**
     * The flat a notification or deep link asked for when it differs from the active one; the
     * positive button of the flat-change dialog passes it to viewModel.setActiveFlat.
     */
    @JvmField
    var pendingFlatId: String? = null
    /**
     * Set by handleDeeplink when the link names a different society, just before the background
     * task is rerun.
     */
    @JvmField
    var pendingSocietyId: String? = null
    /**
     * Latest flat delivered by activeFlatLiveDataObserver; null or a "-1" id changes which routes
     * performNavigation and handleDeeplink allow.
     */
    @JvmField
    var activeFlat: Flat? = null
    /**
     * deeplinkPath and dailyHelpId are copied from the parsed DeeplinkModel in handleDeeplink and
     * decide its when-dispatch.
     */
    var deeplinkPath: String? = null
    var dailyHelpId: String? = null
    /**
     * Web path from a parsed deep link; it stays null on a plain notification launch, so the
     * notification routes that forward it usually pass null.
     */
    var ulUrl: String? = null
    /**
     * Forwarded to HomeActivity only with the reminder_screen action.
     */
    var utmSource: kotlin.String? = null
    /**
     * intentFlatId, intentSocietyId and kairosEnabled are copied from the launch extras and
     * forwarded by startHomeActivity only together with a campaign item.
     */
    var intentFlatId: kotlin.String? = null
    var intentSocietyId: kotlin.String? = null
    var kairosEnabled: kotlin.String? = null
    /**
     * Reset to true at the start of each onCreate and cleared when a required drawable or the logo
     * cannot be loaded; onStart does nothing while it is false.
     */
    @JvmField
    var canStart = false
    @JvmField
    var showOnboarding = false
    /**
     * Created lazily on the first onStart that needs a check and kept for later starts.
     */
    var playServiceSetupHelper: PlayServiceSetupHelper? = null


    /**
     * The launch intent's data URI; it is parsed only on a fresh launch, so a recreated activity
     * has it null and performNavigation goes straight home.
     */
    @JvmField
    var launchUri: Uri? = null
    /**
     * Passed through unchanged as the launch_source extra of every intent built by
     * startHomeActivity.
     */
    @JvmField
    var launchSource: String? = null
    var actionType: String? = null

    /**
     * Callback from PlayServiceSetupHelper when the check passes: it loads the active flat, then
     * queues a background task on the view model's executor.
     */
    override fun onPlayServicesAvailable() {
        Log.d("::onNotifyPlayServiceVersion::")
        viewModel.checkActiveFlat()
        viewModel.executor.submit(butterknife.internal.BackgroundIdTask(25))
    }

    /**
     * The splash cannot continue without Play services, so the activity closes.
     */
    override fun onPlayServicesUnavailable() {
        Log.d("::onFinish::")
        finish()
    }

    /**
     * The annotation traces the whole method, and the manual myTrace started below is stopped
     * before each return, including both early exits.
     */
    @AddTrace(name = "oncreate_trace_splash_activity", enabled = true)
    public override fun onCreate(savedInstanceState: Bundle?) {
        val myTrace = FirebasePerformance.startTrace("oncreate_trace_splash_activity")
        // splashTheme equal to 2 selects the dark splash theme and the dark logo; any other value
        // selects the default ones.
        val themeMode = AppController.getInstance().appConfig.splashTheme
        // On API 31 and above, installSplashScreen must run before super.onCreate, and the
        // platform splash object from getSplashScreen gets the chosen theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val splashScreen = installSplashScreen()
            if (themeMode == 2) {
                getSplashScreen().setSplashScreenTheme(R.style.Theme_SplashScreenCustomTheme_Dark)
            } else {
                getSplashScreen().setSplashScreenTheme(R.style.Theme_SplashScreenCustomTheme)
            }
            // Keeps the system splash on screen while the condition supplied by
            // SplashScreenExitListener returns true.
            splashScreen.setKeepOnScreenCondition(SplashScreenExitListener(20))
        }
        Log.debug("SplashActivity", "onCreate " + System.currentTimeMillis())
        super.onCreate(savedInstanceState)

        // Reset on every creation so that a value from an earlier failed start does not carry
        // over.
        canStart = true

        // Below API 31 there is no platform splash, so the activity sets the app theme and shows
        // its own layout with a logo.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            setTheme(R.style.Theme_App)
            val myLayoutBinding = ActivitySplashMainBinding.inflate(layoutInflater)
            setContentView(myLayoutBinding.root)
            // A logo resource that cannot be loaded marks the start as failed instead of crashing.
            try {
                if (themeMode == 2) {
                    myLayoutBinding.ivLogo.setImageResource(R.drawable.rockstar_logo_v2_dark)
                } else {
                    myLayoutBinding.ivLogo.setImageResource(R.drawable.rockstar_logo_v2)
                }
            } catch (e: Resources.NotFoundException) {
                canStart = false
            }
        }
        // RootBeer's isRooted heuristics decide this; on a hit, a toast is shown and
        // finishAffinity closes every activity in this task, not just the splash.
        val rootBeer = RootBeer(this)
        if (rootBeer.isRooted) {
            Toast.makeText(this, "App can't run on Rooted Device!", Toast.LENGTH_LONG).show()

            finishAffinity()
            myTrace.stop()
            return
        }

        // Verify that drawable resources can be loaded
        try {
            // The drawable is loaded only to confirm that resources resolve; the result is
            // discarded.
            ContextCompat.getDrawable(this, R.drawable.appstore_site_icon)
        } catch (e: Resources.NotFoundException) {
            canStart = false
        }
        // Any failed resource check sends the user to AppErrorActivity, and this activity finishes
        // before the view model is created.
        if (!canStart) {
            val intent = Intent(this, AppErrorActivity::class.java)
            startActivity(intent)
            finish()
            myTrace.stop()
            return
        }
        FirebasePerformanceUtil.firebasePerformance
        // The login trace is stored in a shared holder and stopped by startHomeActivity or
        // onDestroy, whichever runs first; both clear the holder afterwards, so it is not stopped
        // twice.
        val loginTrace = FirebasePerformance.getInstance().newTrace("app_splash_screen_start_time")
        FirebasePerformanceUtil.loginTrace = loginTrace
        loginTrace.start()
        val c2 = SharedViewModelFactory.instance
        // The factory instance supplies the SplashViewModel, and registering it as a lifecycle
        // observer lets it follow this activity's lifecycle.
        viewModel = ViewModelProvider(this, c2)[SplashViewModel::class.java]
        lifecycle.addObserver(viewModel)
        Handler()
        // After recreation, only the access key and the login flag come back; the launch URI and
        // extras are not parsed again.
        if (savedInstanceState != null) {
            accessKey = savedInstanceState.getString("access-key")
            isOngoingLogin = savedInstanceState.getBoolean("isOngoingLogin")
        } else {
            // A data URI marks a link launch, for example a URI with ?access-key=abc gives
            // accessKey "abc".
            if (intent.data != null) {
                launchUri = intent.data
                Log.debug("SplashActivity", "uri: $launchUri")
                accessKey = launchUri!!.getQueryParameter("access-key")
                Log.debug("SplashActivity", "access-key: $accessKey")
                if (intent.extras != null && !intent.extras!!.isEmpty()) actionType =
                    intent.extras!!.getString("action_type", null)
            }
            Log.debug("SplashActivity", "action: " + intent.action)
            // Launch extras, such as those from a tapped push notification, are copied field by
            // field into a fresh NotificationPayload, which the rules below may discard.
            if (intent.extras != null && !intent.extras!!.isEmpty()) {
                launchSource = intent.getStringExtra("launch_source")
                Log.debug("SplashActivity", "asdfgh action: $launchSource")
                val extras = intent.extras!!
                notificationPayload = NotificationPayload()
                notificationPayload?.attachment_name = extras!!.getString("attachment_name")
                notificationPayload?.attachment_url = extras.getString("attachment_url")
                notificationPayload?.dhelp_id = extras.getString("dhelp_id")
                notificationPayload?.vehicle_name = extras.getString("vehicle_name")
                notificationPayload?.dhelp_name = extras.getString("dhelp_name")
                notificationPayload?.visitorId = extras.getString("visitor_id")
                notificationPayload?.visitorName = extras.getString("visitor_name")
                notificationPayload?.flatId = extras.getString("flat_id")
                notificationPayload?.notice_desc = extras.getString("notice_desc")
                notificationPayload?.notice_id = extras.getString("notice_id")
                notificationPayload?.notice_time = extras.getString("notice_time")
                notificationPayload?.notice_title = extras.getString("notice_title")
                notificationPayload?.title = extras.getString("title")
                notificationPayload?.subtitle = extras.getString("subtitle")
                notificationPayload?.parcel_id = extras.getString("parcel_id")
                notificationPayload?.prai = extras.getString("prai")
                notificationPayload?.vehicle_pic = extras.getString("vehicle_pic")
                notificationPayload?.vehicle_status = extras.getString("vehicle_status")
                notificationPayload?.vehicle_type = extras.getString("vehicle_type")
                notificationPayload?.notification_id = extras.getString("notification_id")
                notificationPayload?.click_action_v2 = extras.getString("click_action_v2")
                notificationPayload?.mg_web_view = extras.getString("mg_web_view")
                notificationPayload?.society_id = extras.getString("society_id")
                notificationPayload?.open_web = extras.getString("open_web")
                notificationPayload?.setCardType(extras.getString("cardType"))
                notificationPayload?.status = extras.getString("status")
                notificationPayload?.statusText = extras.getString("statusText")
                notificationPayload?.statusColor = extras.getString("status_color")
                notificationPayload?.setPic(extras.getString("pic"))
                notificationPayload?.setDay_id(extras.getString("day_id"))
                notificationPayload?.setPersonnelTypeTitle(extras.getString("personnel_type_title"))
                val messageType = extras.getString("MESSAGE_TYPE")
                notificationPayload?.messageType = messageType
                notificationPayload?.setCampaignAction(extras.getString("campaign_action"))
                notificationPayload?.setCampaignId(extras.getString("campaign_id"))
                notificationPayload?.category = extras.getString("category")
                notificationPayload?.setCardId(extras.getString("card_id"))
                // The desc and actions extras hold JSON arrays; a parse failure is only logged and
                // leaves that list unset.
                val gson = Gson()
                val json = extras.getString("desc")
                if (json != null && !TextUtils.isEmpty(json)) {
                    try {
                        notificationPayload?.feedDescriptionList = gson.fromJson(
                            json,
                            object : TypeToken<List<FeedDescription>>() {}.type
                        )
                    } catch (e: Exception) {
                        Log.error("SplashActivity", e.message)
                    }
                }
                val actionJson = extras.getString("actions")
                if (actionJson != null && !TextUtils.isEmpty(actionJson)) {
                    try {
                        notificationPayload?.feedActionList = gson.fromJson(
                            actionJson,
                            object : TypeToken<List<FeedAction>>() {}.type
                        )
                    } catch (e: Exception) {
                        Log.error("SplashActivity", e.message)
                    }
                }
                // The legacy visitor-status click action is rewritten to the feed action, so that
                // notification opens the feed route.
                val clickActionV1 = extras.getString("click_action")
                if ("com.selrivo.user.action.selrivo_validate_visitor_status" == clickActionV1) {
                    notificationPayload?.click_action_v2 = "com.selrivo.user.action.selrivo_feed"
                }
                val notificationType = extras.getString("notification_type")
                // The type is copied only when it equals the action-notification value, and the
                // check below then discards such payloads.
                if ("com.selrivo.user.action.selrivo_action_notification" == notificationType) notificationPayload?.setNotificationType(
                    notificationType
                )
                Log.debug("SplashActivity", notificationPayload.toString())
                // Keep rule: a payload survives only with a notification_id or the
                // selrivo_campaign action, so extras without an id are not treated as a
                // notification.
                if (notificationPayload?.notification_id == null && "selrivo_campaign" != notificationPayload?.click_action_v2) {
                    notificationPayload = null
                }
                if (notificationPayload != null && "com.selrivo.user.action.selrivo_action_notification" == notificationPayload?.notificationType) {
                    notificationPayload = null
                }
                // For selrivo_pac, every extra is turned into a string and passed to
                // ApprovalNotification, and the regular payload is dropped so performNavigation
                // takes the approval branch.
                if (notificationPayload != null && "selrivo_pac" == notificationPayload?.click_action_v2) {
                    notificationPayload = null
                    val dataMap = HashMap<String, String>()
                    val bundle = intent.extras
                    for (key in bundle!!.keySet()) {
                        dataMap[key] = bundle.get(key)!!.toString()
                    }
                    approvalNotification =
                        ApprovalNotification.getApprovalNotificationFromMap(dataMap)
                    Log.debug("SplashActivity", "approvalNotification: $approvalNotification")
                }
            }
        }
        // Each state LiveData is observed through SplashStateObserver with its own index;
        // activeFlatId uses the activeFlatObserver lambda instead.
        viewModel.flatsNoAccess.observe(
            this, SplashStateObserver(this, 0)
        )
        viewModel.activeFlatId.observe(
            this, activeFlatObserver
        )

        viewModel.userInfoFailure.observe(
            this, SplashStateObserver(this, 1)
        )
        viewModel.userInfo.observe(
            this, SplashStateObserver(this, 2)
        )
        viewModel.loginResult.observe(
            this, SplashStateObserver(this, 3)
        )
        viewModel.logoutResult.observe(
            this, SplashStateObserver(this, 4)
        )
        viewModel.activeFlat.observe(
            this, SplashStateObserver(this, 5)
        )
        viewModel.activeFlatSet.observe(
            this, SplashStateObserver(this, 6)
        )
        // A campaign item in the extras starts home at once with that item and the copied flat,
        // society and kairos values; onCreate still runs its remaining steps afterwards.
        if (intent.extras != null) {
            val campaignItem =
                intent.getParcelableExtra<CampaignItem>("advertisementImageItem")
            intentFlatId = intent.getStringExtra("flatid")
            intentSocietyId = intent.getStringExtra("societyid")
            kairosEnabled = intent.getStringExtra("kairos_enabled")
            if (campaignItem != null) startHomeActivity(
                null,
                null,
                null,
                null,
                campaignItem,
                false,
                null
            )
        }
        // commit writes synchronously, so the flag is false before any later screen reads it.
        val editor = SavePref().preferences.edit()
        editor.putBoolean("IS_NEW_APARTMENT_ADDED", false)
        editor.commit()
        // Equals 1 only when notifications are enabled and full-screen intents are allowed;
        // otherwise it is 0.
        val isNotificationEnabledList =
            if (CommonUtility.areNotificationsEnabled(applicationContext) && CommonUtility.canUseFullScreenIntent2(
                    applicationContext
                )
            ) 1 else 0
        // Because && binds tighter than ||, this reads as: stored value -1, or stored 0 while the
        // device is now 1, or stored 1 while the device is now 0. For example, stored 1 with
        // notifications now disabled syncs the config to 0 and logs status "off".
        if (AppController.getInstance().appConfig.notificationsEnabled == -1 || AppController.getInstance().appConfig.notificationsEnabled == 0 && isNotificationEnabledList == 1 || AppController.getInstance().appConfig.notificationsEnabled == 1 && isNotificationEnabledList == 0) {
            if (CommonUtility.areNotificationsEnabled(applicationContext) && CommonUtility.canUseFullScreenIntent2(
                    applicationContext
                )
            ) {
                AppController.getInstance().appConfig.notificationsEnabled = 1
                CommonHelpers.putIntPreference(SavePref().preferences, "notificationSettingsEnabled", 1)
            } else {
                AppController.getInstance().appConfig.notificationsEnabled = 0
                CommonHelpers.putIntPreference(SavePref().preferences, "notificationSettingsEnabled", 0)
            }
            val cmap = HashMap<String, Any>()
            cmap["status"] =
                if (isNotificationEnabledList == 1) "on" else "off"
            // The change is reported through AdViewActionTask on the view model's executor, so
            // logging stays off the main thread.
            viewModel.executor.execute(
                AdViewActionTask(
                    3,
                    "app notification setting",
                    cmap
                )
            )
        }
        myTrace.stop()
    }

    /**
     * Runs on every start, so returning from the background can repeat the Play services check or
     * the flat lookup.
     */
    override fun onStart() {
        super.onStart()
        if (!canStart) return
        var shouldTriggerPlayServiceCheck = true
        try {
            // The stored timestamp is in epoch milliseconds; 0, the default, means no check has
            // been recorded yet.
            val lastCheckedPlayServiceMillis =
                ReadPref().preferences.getLong("playServiceAvailabilityCheckDate", 0L)
            if (lastCheckedPlayServiceMillis > 0) {
                // Elapsed days as a float: a check stored 100 days ago gives about 100 and skips
                // the helper, while 200 days gives about 200 and runs it again.
                val timeInDays =
                    (System.currentTimeMillis() - lastCheckedPlayServiceMillis) / (1000f * 60 * 60 * 24)
                if (timeInDays <= 180f) shouldTriggerPlayServiceCheck = false
            }
        } catch (e: ClassCastException) {
            // A stored value of another type triggers the check
        }
        if (shouldTriggerPlayServiceCheck) {
            if (playServiceSetupHelper == null) {
                playServiceSetupHelper = PlayServiceSetupHelper(this,
                    GoogleApiAvailability.getInstance(), this)
            }
            // When setup completes, onPlayServicesAvailable or onPlayServicesUnavailable continues
            // the flow.
            playServiceSetupHelper!!.startSetup()
        } else {
            // With a recent check on record, the flat lookup starts directly without the helper.
            viewModel.checkActiveFlat()
        }
    }

    override fun canShowInAppUpdate(): Boolean {
        return false
    }

    override fun initLayout() {}
    /**
     * A null active flat id sends the user home at once; any id reruns the view model's background
     * task to load the rest of the state.
     */
    val activeFlatObserver =
        Observer { value: String? ->
            SharedHelpers.logWithTag("setActiveFlatObserver: onChanged: ", value, "SplashActivity")
            if (null == value) {
                startHome(null, null)
            } else {
                viewModel.runBackgroundTask()
            }
        }
    /**
     * Set when a login result arrives and cleared when user info loads; while it is true, a
     * non-network user-info failure does not redirect home. It is saved across recreation.
     */
    @JvmField
    var isOngoingLogin = false

    /**
     * When the kiosk flow applies, the splash is replaced by ExecutiveLockDeactivateActivity;
     * NO_HISTORY keeps that screen out of the back stack.
     */
    private fun flatsNoAccessObserver(kioskFlowResult: Boolean) {
        if (kioskFlowResult) {
            val intent = Intent(
                this@SplashActivity,
                ExecutiveLockDeactivateActivity::class.java
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            startActivity(intent)
            finish()
        }
    }

    /**
     * A network error shows the retry dialog; any other error goes home only when no profile is
     * cached and no login is in progress.
     */
    private fun userInfoFailureObserver(errorEvent: ErrorEvent?) {
        if (errorEvent == null) {
            return
        }
        if (errorEvent.errorCode == ErrorModel.ERROR_NETWORK_ISSUE) {
            showConnectivityError()
        } else {
            if (AppController.getInstance().userProfile == null) {
                if (!isOngoingLogin) startHome(null, null)
            }
        }
    }

    /**
     * A loaded profile ends the login phase; online it continues to routing, while offline it goes
     * home only when no cached profile exists.
     */
    private fun userInfoObserver(userProfile: UserProfile?) {
        if (userProfile != null) {
            isOngoingLogin = false
            Log.debug(
                "SplashActivity",
                "setActiveFlatObserver: getUserInfo: onSuccess"
            )
            if (NetworkUtil.getInstance().isConnectedOrConnecting) {
                performNavigation()
            } else {
                if (AppController.getInstance().userProfile == null) {
                    startHome(null, null)
                }
            }
        }
    }

    private fun loginResultObserver(loginResult: LoginResultPojo?) {
        if (loginResult != null) {
            Log.debug(
                "SplashActivity",
                "setActiveFlatObserver: loginResult: "
            )
            isOngoingLogin = true
        }
    }

    /**
     * A completed logout is followed by the connectivity dialog.
     */
    private fun logoutResultObserver(isLogoutComplete: Boolean) {
        if (isLogoutComplete) {
            showConnectivityError()
        }
    }

    /**
     * The positive button closes the app, and the negative button retries the background task that
     * loads flat and user state.
     */
    fun showConnectivityError() {
        showSimpleMessageDialog(
            this@SplashActivity, "Connectivity Issue",
            getString(R.string.no_network_text),
            getString(R.string.signout_action),
            "Ok",
            object : AlertDialogButtonClickListener {
                override fun onPositiveClick(dialog: Dialog) {
                    finish()
                    dialog.dismiss()
                }

                override fun onNegativeClick(dialog: Dialog) {
                    viewModel.runBackgroundTask()
                    dialog.dismiss()
                }
            }
        )
    }

    /**
     * Only stores the flat; routing happens later, when performNavigation reads it.
     */
    private fun activeFlatLiveDataObserver(
        flat: Flat?
    ) {
        activeFlat = flat
    }

    /**
     * Routing restarts once an active flat has been set, for example after the flat-change dialog
     * or a notification's flat switch.
     */
    private fun activeFlatSetObserver(isActiveFlatSet: Boolean?) {
        Log.debug(
            "SplashActivity",
            "viewModel: activeFlatSetObserver :: " + isActiveFlatSet
        )
        performNavigation()
    }

    /**
     * Positive switches to pendingFlatId; negative ignores the requested flat and opens home with
     * no action.
     */
    val flatChangeDialogListener = object :
        AlertDialogButtonClickListener {
        override fun onPositiveClick(dialog: Dialog) {
            dialog.dismiss()
            viewModel.setActiveFlat(pendingFlatId)
        }

        override fun onNegativeClick(dialog: Dialog) {
            dialog.dismiss()
            startHome(null, null)
        }
    }

    /**
     * Reports the notification as opened unless its id is "-1", then routes by click_action_v2. A
     * notification for another usable flat triggers the flat-change dialog instead of routing.
     */
    @Throws(MalformedURLException::class)
    fun navigateFromNotification(notification: NotificationPayload) {
        if (null != notificationPayload && notificationPayload!!.notification_id != null && "-1" != notificationPayload!!.notification_id) {
            viewModel.sendNotification(notificationPayload!!.notification_id)
        }
        if (notification.click_action_v2 == null) {
            startHome(null, ulUrl)
            return
        } else {
            Log.debug(
                "SplashActivity",
                "activeFlat.getFlatId() " + if (activeFlat != null) activeFlat!!.flatId else 0
            )
            Log.debug("SplashActivity", "notification.getFlatId() " + notification.flatId)
            // && binds tighter than ||. Example: flatId "12" makes it true at once. With flatId
            // "-1", it is true only if tempFlatId is not "-1" and differs from the notification's
            // flat id. With both ids "-1", it is false.
            val isFlatDataAvailable: Boolean = activeFlat != null &&
                ("-1" != activeFlat!!.flatId || "-1" != activeFlat!!.tempFlatId &&
                    (notification.flatId == null || notification.flatId != activeFlat!!.tempFlatId))

            // Routing goes ahead when the flats match, when the notification names no flat, or
            // when there is no usable flat data; otherwise the else branch asks the user before
            // switching.
            if ((activeFlat != null && activeFlat!!.flatId == notification.flatId) || null == notification.flatId || !isFlatDataAvailable) {
                // Without a usable flat, switch to the notification's flat first
                if (!isFlatDataAvailable) {
                    // With no usable flat, the notification's flat becomes active first, and the
                    // route below still runs.
                    viewModel.setActiveFlat(notification.flatId)
                }
                when (notification.click_action_v2) {
                    "selrivo_feed" -> {
                        startHomeActivity(
                            null,
                            "selrivo_feed",
                            ulUrl,
                            null,
                            null,
                            true,
                            null
                        )
                    }

                    "selrivo_home", "com.selrivo.user.action.selrivo_home_tab", "com.selrivo.user.action.selrivo_kid" -> {
                        startHome("com.selrivo.user.action.selrivo_home_tab", ulUrl)
                    }

                    "com.selrivo.user.action.selrivo_household" -> {
                        startHome("com.selrivo.user.action.selrivo_household", ulUrl)
                    }

                    "com.selrivo.user.action.selrivo_dhelp_profile" -> {
                        savePropertyForMetrics4(
                            "Local services",
                            CommonUtility.buildNavigationMap(
                                null,
                                null,
                                null,
                                "open profile"
                            )
                        )
                        // Flats with isPassportEnabled "1" open the enhanced help profile; all
                        // other flats open the revamp profile.
                        val openProfileIntent = if ("1" == activeFlat!!.isPassportEnabled) Intent(
                            AppController.getAppContext(),
                            DailyHelpProfileEnhancedActivity::class.java
                        ) else Intent(
                            AppController.getAppContext(),
                            DailyHelpProfileRevampActivity::class.java
                        )
                        openProfileIntent.putExtra(
                            "helpid",
                            notificationPayload!!.dhelp_id
                        )
                        startActivity(openProfileIntent)
                        finish()
                    }

                    "com.selrivo.user.action.selrivo_manage_user_request" -> {
                        val intent =
                            Intent(AppController.getAppContext(), AdminManageUsersActivity::class.java)
                        // The notification's society id is used when present; otherwise the active
                        // flat's society id is used.
                        if (!TextUtils.isEmpty(notificationPayload!!.society_id)) intent.putExtra(
                            "societyId", notificationPayload!!.society_id
                        ) else intent.putExtra("societyId", activeFlat!!.societyid)
                        startActivity(intent)
                        finish()
                    }

                    "com.selrivo.user.action.selrivo_dhelp_attendance" -> {
                        val attendanceIntent = Intent(this, DailyHelpAttendanceActivity::class.java)
                        attendanceIntent.putExtra(
                            "dhelpId",
                            notificationPayload!!.dhelp_id
                        )
                        attendanceIntent.putExtra(
                            "dhelpName",
                            notificationPayload!!.dhelp_name
                        )
                        startActivity(attendanceIntent)
                        finish()
                    }

                    "selrivo_vehicle_log" -> {
                        startActivity(
                            VehicleHistoryActivity.createIntent(
                                this,
                                notificationPayload!!.prai,
                                notificationPayload!!.vehicle_name,
                                notificationPayload!!.vehicle_type,
                                notificationPayload!!.vehicle_pic
                            )
                        )
                        finish()
                    }

                    "selrivo_visit", "com.selrivo.user.action.selrivo_visit" -> {
                        val sintent = Intent(this, SeekingInviteList::class.java)
                        sintent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        sintent.putExtra("source", "notification")
                        savePropertyForMetrics4(
                            "MyPasses", CommonUtility.buildSourceActionMap(
                                "notification_click",
                                "notification"
                            )
                        )
                        startActivity(sintent)
                        finish()
                    }

                    "selrivo_campaign" -> {
                        // Only metric_campaign notifications with a campaign id are logged as
                        // CLICKED before home opens with the campaign action.
                        if ("metric_campaign" == notificationPayload!!.category && !TextUtils.isEmpty(
                                notificationPayload!!.campaignId
                            )
                        ) {
                            val nativeCampaignScreenName = notificationPayload!!.campaignId
                            val mcMap = Collections.unmodifiableMap(
                                hashMapOf(
                                    "campaign_id" to nativeCampaignScreenName,
                                    "actions" to "CLICKED"
                                )
                            )
                            viewModel.executor.execute(
                                AdViewActionTask(
                                    3,
                                    "pn campaign",
                                    mcMap
                                )
                            )
                        }
                        startHomeActivity(
                            null,
                            "selrivo_campaign",
                            null,
                            null,
                            null,
                            false,
                            notificationPayload!!.campaignAction
                        )
                    }

                    "mg_activity_feed", "com.selrivo.user.action.lock.tamper_alert" -> {
                        startHomeActivity(
                            null,
                            "com.selrivo.user.action.selrivo_feed",
                            null,
                            null,
                            null,
                            true,
                            null
                        )
                    }

                    "com.selrivo.user.action.selrivo_feed" -> {
                        // The notice id, when present, takes priority over the notification id as
                        // the id passed to home.
                        startHomeActivity(
                            if (notificationPayload!!.notice_id != null) notificationPayload!!.notice_id else notificationPayload!!.notification_id,
                            "com.selrivo.user.action.selrivo_feed",
                            ulUrl,
                            null,
                            null,
                            true,
                            null
                        )
                    }

                    "com.selrivo.user.action.open_web_post", "com.selrivo.user.action.open_web_get" -> openWebOrStore(
                        notification.click_action_v2,
                        notification.open_web
                    )

                    "com.selrivo.user.action.mg_web_view", "com.selrivo.user.action.mg_web_view_erp" -> startHome(
                        notification.click_action_v2,
                        notification.mg_web_view
                    )

                    "com.selrivo.user.action.selrivo_home" -> {
                        startHome("com.selrivo.user.action.selrivo_home", ulUrl)
                    }

                    "com.selrivo.user.action.selrivo_intercom_step2" -> {
                        startHome("com.selrivo.user.action.selrivo_intercom_step2", ulUrl)
                    }

                    "com.selrivo.user.action.selrivo_dhelp_profile_rate_now" -> {
                        startHomeActivity(
                            notificationPayload!!.notification_id,
                            "com.selrivo.user.action.selrivo_dhelp_profile_rate_now",
                            null,
                            notificationPayload!!.dhelp_id,
                            null,
                            false,
                            null
                        )
                    }

                    "com.selrivo.user.action.selrivo_dhelp_profile_pay_now" -> {
                        startHomeActivity(
                            notificationPayload!!.notification_id,
                            "com.selrivo.user.action.selrivo_dhelp_profile_pay_now",
                            null,
                            notificationPayload!!.dhelp_id,
                            null,
                            false,
                            null
                        )
                    }

                    "com.selrivo.user.action.flutter_feed" -> startHome(
                        notification.click_action_v2,
                        notification.open_web
                    )
                    "com.selrivo.user.action.selrivo_notice_board" -> {
                        NoticeRedirectionUtil.startNoticeListing(
                            this,
                            NoticeScreenReference.COMMUNITY,
                            activeFlat!!.societyid,
                            activeFlat!!.flatId
                        )
                        finish()
                    }

                    else -> {
                        startHome(null, ulUrl)
                    }
                }
            } else {
                // The flats differ and the active flat is usable, so the requested flat is stored
                // and the user must confirm the switch.
                pendingFlatId = notificationPayload!!.flatId
                showFlatChangePopup()
            }
            return
        }
    }

    /**
     * The choice is handled by flatChangeDialogListener, which reads pendingFlatId.
     */
    fun showFlatChangePopup() {
        Log.debug("SplashActivity", "openFlatChangePopUp " + System.currentTimeMillis())
        showSimpleMessageDialog(
            this,
            getString(R.string.flat_change_title),
            getString(R.string.flat_change_description),
            "Change",
            "Cancel",
            flatChangeDialogListener
        )
    }

    /**
     * Without a URL or a cached profile, the action is passed home unchanged. Otherwise it maps to
     * a code: stores 0, open_web_post 1, open_web_get 2, homes 3; any other action maps to -1 and
     * matches no branch below.
     */
    fun openWebOrStore(clickAction: String?, openWebUrl: String?) {
        if (null == openWebUrl || AppController.getInstance().userProfile == null) {
            startHome(clickAction, openWebUrl)
            return
        }
        val navigate = when (clickAction) {
            "stores" -> 0
            "com.selrivo.user.action.open_web_post" -> 1
            "com.selrivo.user.action.open_web_get" -> 2
            "homes" -> 3
            else -> -1
        }
        when (navigate) {
            // GET-style codes add flat and profile parameters to the URL; if no URL can be built,
            // the action and raw URL go home instead.
            0, 2, 3 -> if (openWebUrl != null) {
                val finalUrl: String? =
                    CommonUtility.buildUrlWithParams(openWebUrl, activeFlat, AppController.getInstance().userProfile)
                SharedHelpers.logWithTag("finalUrl get ", finalUrl, "SplashActivity")
                if (finalUrl == null) {
                    startHome(clickAction, openWebUrl)
                } else {
                    val launchApp = Intent(this, CustomWebviewActivity::class.java)
                    launchApp.putExtra("url", finalUrl)

                    // StartHomeRequired is passed to the web view screen, because this splash
                    // finishes right after launching it.
                    launchApp.putExtra("StartHomeRequired", true)
                    startActivity(launchApp)
                    finish()
                }
            }
            // Code 1 keeps the raw URL and sends the encoded flat and profile parameters as
            // PostData; an encoding failure shows an error toast and falls back to home.
            1 -> try {
                val encodedParam: String? =
                    CommonUtility.buildEncodedQueryParams(activeFlat, AppController.getInstance().userProfile)
                Log.debug("SplashActivity", "finalUrl postData $encodedParam")
                if (encodedParam == null) {
                    startHome(clickAction, openWebUrl)
                    return
                }
                val launchApp = Intent(this, CustomWebviewActivity::class.java)
                launchApp.putExtra("url", openWebUrl)
                if (encodedParam != null) {
                    launchApp.putExtra("PostData", encodedParam)
                }
                launchApp.putExtra("StartHomeRequired", true)
                startActivity(launchApp)
                finish()
            } catch (e: UnsupportedEncodingException) {
                Log.error("SplashActivity", e.message)
                CommonUtility.showErrorToast(AppController.getAppContext().resources.getString(R.string.text_some_thing_went_wrong))
                startHome(clickAction, openWebUrl)
            }
        }
    }

    /**
     * Routing hub, used once the active flat is known. Precedence: no flat goes home; a "-1" temp
     * flat needs onboarding; then notification payload, approval notification, plain launch or
     * access key, dl path, excluded host, and finally dynamic-link resolution.
     */
    fun performNavigation() {
        if (activeFlat == null) {
            startHome(null, null)
            return
        } else if ("-1" == activeFlat!!.tempFlatId) {
            if (null == viewModel.userInfo.value) viewModel.runBackgroundTask() else {
                val intent: Intent = AddYourHomeActivity.createIntent(
                    this,
                    true,
                    FragmentType.COUNTRY,
                    SocietyType.RESIDENT
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
                finish()
            }
        } else {
            if (notificationPayload != null) {
                try {
                    navigateFromNotification(notificationPayload!!)
                } catch (e: MalformedURLException) {
                    Log.error("SplashActivity", "performNavigation:error " + e.message)
                }
            } else if (approvalNotification != null) {
                startHomeActivity(null, null, null, null, null, false, null)
            } else if (launchUri == null || accessKey != null) {
                startHome(null, null)
            } else {
                // URIs with a "dl" path segment are parsed locally as app deep links.
                if (launchUri!!.pathSegments.contains("dl")) {
                    handleDeeplink(launchUri!!)
                } else {
                    val uriHost = launchUri!!.host
                    // Hosts that KotlinUtils excludes from redirection open in the browser, and
                    // the splash closes.
                    if (KotlinUtils.isRedirectionExcluded(uriHost)) {
                        KotlinUtils.openInBrowser(launchUri.toString())
                        finish()
                    } else {
                        // Other URIs are resolved with Firebase Dynamic Links; success and failure
                        // both go to SplashDynamicLinkListener.
                        val dynamicLinksClient =
                            FirebaseDynamicLinks.getInstance()
                        dynamicLinksClient.getDynamicLink(launchUri!!).addOnSuccessListener(
                            this,
                            SplashDynamicLinkListener(2, this)
                        ).addOnFailureListener(
                            this,
                            SplashDynamicLinkListener(2, this)
                        )
                    }
                }
            }
        }
    }

    /**
     * Logs a campaign click when the link carries utm_source, then checks the link's society and
     * flat against the active flat, and dispatches on the path. Which paths are allowed depends on
     * whether a usable flat exists.
     */
    fun handleDeeplink(mUri: Uri) {
        val deeplinkModel: DeeplinkModel =
            KotlinUtils.parseDeeplink(mUri)
        Log.debug("SplashActivity", "getQueryParameter: $deeplinkModel")
        if (!TextUtils.isEmpty(deeplinkModel.utmSource)) {
            val campaignEventsMap = HashMap<String, String?>()
            campaignEventsMap["actions"] = "CLICKED"
            campaignEventsMap["utm_source"] = deeplinkModel.utmSource

                val queryParamNames = mUri.queryParameterNames
                val extraParams: MutableList<String> = ArrayList()

                // Known routing and identity parameters are excluded, and every other query name
                // is collected for the click event.
                if (queryParamNames != null && !queryParamNames.isEmpty()) {
                    for (qp in queryParamNames) {
                        if ("helpid" != qp &&
                            "society_id" != qp &&
                            "flat_id" != qp &&
                            "utm_source" != qp &&
                            "campaign_id" != qp &&
                            "authorization" != qp &&
                            "user_id" != qp
                        ) {
                        extraParams.add(qp)
                    }
                }
            }
            // Example: ?utm_source=mail&ref=x&flat_id=5 gives extra_parameters {"ref":"x"},
            // because flat_id and utm_source are excluded.
            if (!extraParams.isEmpty()) {
                val qpval = JsonObject()
                for (qp in extraParams) {
                    qpval.addProperty(qp, mUri.getQueryParameter(qp))
                }
                campaignEventsMap["extra_parameters"] = qpval.toString()
            }
            if (!TextUtils.isEmpty(deeplinkModel.campaignId)) {
                campaignEventsMap["campaign_id"] =
                    deeplinkModel.campaignId
            }
            viewModel.executor.execute(
                AdViewActionTask(
                    3, "email campaign click",
                    campaignEventsMap as Map<String, Any>
                )
            )
        }
        // Link and flat are compared only when an active flat exists and the link names a society
        // or a flat.
        if (null != activeFlat) {
            if (deeplinkModel.societyId != null || deeplinkModel.flatId != null) {
                if (deeplinkModel.societyId != null) {
                    // A different society reruns the background task with pendingSocietyId set and
                    // stops here; if the active flat has no society id, the flat check below runs
                    // instead.
                    if (activeFlat!!.societyid != null && activeFlat!!.societyid != deeplinkModel.societyId) {
                        pendingSocietyId = deeplinkModel.societyId
                        viewModel.runBackgroundTask()
                        return
                    } else {
                        if (deeplinkModel.flatId != null) {
                            // Same society but a different flat asks the user before switching.
                            if (activeFlat!!.flatId != deeplinkModel.flatId) {
                                pendingFlatId = deeplinkModel.flatId
                                showFlatChangePopup()
                                return
                            }
                        }
                    }
                } else if (activeFlat!!.flatId != deeplinkModel.flatId) {
                    pendingFlatId = deeplinkModel.flatId
                    showFlatChangePopup()
                    return
                }
            }
        }
        // The link values are stored only after the flat checks pass, so a switch prompt leaves
        // them unset.
        ulUrl = deeplinkModel.url
        deeplinkPath = deeplinkModel.deeplinkPath
        dailyHelpId = deeplinkModel.dailyHelpId
        utmSource = deeplinkModel.utmSource
        SharedHelpers.appendAndLog(
            StringBuilder("deepLinkPath : ").append(deeplinkPath).append(" mDailyHelpId ").append(dailyHelpId)
                .append(" ulPath "), ulUrl, "SplashActivity"
        )
        // A link without a path opens home.
        if (deeplinkPath == null) {
            startHome(null, null)
        } else if (activeFlat == null || "-1" == activeFlat!!.flatId) {
            when (deeplinkPath) {
                "stores", "homes" -> {
                    openWebOrStore(deeplinkPath, ulUrl)
                }
                "infocentre" -> {
                    startHomeActivity(null, "infocentre", null, null, null, false, null)
                }
                "addhome", "admindashboard", "securityalert", "chat", "plans", "testnotification", "reminder_screen"
                -> 
                    this.startHome(deeplinkPath, null)
                "appstore" -> {
                    // The market-scheme store link is tried first; if no app can handle it, the
                    // web store page is opened instead.
                    try {
                        startActivity(createStoreIntent("market://details"))
                    } catch (error: ActivityNotFoundException) {
                        startActivity(
                            createStoreIntent("https://play.google.com/store/apps/details")
                        )
                    }
                    finish()
                }
                else -> this.startHome(null, null)
            }
        } else {
            // With a usable flat, most paths are handed to HomeActivity unchanged; the others open
            // dedicated screens.
            when (deeplinkPath) {
                "deliverypreapproval", "communications", "allowfutureentry", "activity", "inviteguest",
                "community", "prepaidmeter", "residentprofile", "addhome", "helpdesk", "payment",
                "admindashboard", "securityalert", "tab_neighbourhood", "communitylistings",
                "cclocaldirectory", "chat", "home", "dhelp", "viewdailyhelpprofile", "plans", "tribe",
                "amenities", "tab_stores", "neighbours", "addfamily", "addvehicle", "communitytiles",
                "document", "household", "surprisedelivery", "rentparking", "eintercomsetup1",
                "eintercomsetup2", "privateinvite", "mgcommittee", "testnotification", "cabpreapproval",
                "reminder_screen", "societydues", "tab_homes", "apartment", "tab_buy_and_sell"
                    -> {
                    this.startHome(deeplinkPath, null)
                }
                "residentdirectory" -> {
                    startActivity(Intent(AppController.getAppContext(), ResDirCatalogActivity::class.java))
                    finish()
                }
                "dailyhelprating", "verifyhelpmobile", "dailyhelpprofile", "openhelpprofile", "validatedentry", "dailyhelpattendance" -> {
                    // Daily-help paths forward the link's daily help id as helpid.
                    startHomeActivity(null, deeplinkPath, null, dailyHelpId, null, false, null)
                }
                "ulcommunity" -> {
                    this.startHome("ulcommunity", ulUrl)
                }
                "stores", "homes" -> {
                    openWebOrStore(deeplinkPath, ulUrl)
                }
                "notificationsettings" -> {
                    startActivity(Intent(this, NotificationSettingActivity::class.java))
                    finish()
                }
                "noticeboard" -> {
                    NoticeRedirectionUtil.startNoticeListing(this, NoticeScreenReference.COMMUNITY, activeFlat!!.societyid, activeFlat!!.flatId)
                    finish()
                }
                "localdailyhelp" -> {
                    startActivity(
                        if ("1" == activeFlat!!.isPassportEnabled) Intent(
                            AppController.getAppContext(),
                            LocalServicesCategoryListActivity::class.java
                        ) else Intent(AppController.getAppContext(), LocalServicesStartActivity::class.java)
                    )
                    finish()
                }
                "infocentre" -> {
                    startActivity(Intent(AppController.getAppContext(), SocietyInfoCentreActivity::class.java))
                    finish()
                }
                "lib" -> {
                    // lib links go to the flutter feed with the full launch URI as the path, and
                    // add_pet links are first recorded with source "deeplink".
                    if (launchUri.toString().contains("add_pet")) {
                        val dataMap: HashMap<String, String> = HashMap<String, String>()
                        dataMap.put("source", "deeplink")
                        savePropertyForMetrics4("add_pet", dataMap)
                    }
                    this.startHome("com.selrivo.user.action.flutter_feed", launchUri.toString())
                }
                "emrgencycontacts" -> {
                    // A residentToGuardCalling value other than "0" opens the guard contacts
                    // screen; "0" opens the full contacts list.
                    if (activeFlat != null && activeFlat!!.residentToGuardCalling != "0") {
                        startActivity(
                            EmergencyContactsActivity.createIntent(
                                AppController.getAppContext(),
                                0
                            )
                        )
                    } else {
                        startActivity(
                            Intent(
                                AppController.getAppContext(),
                                EmergencyAllContactsActivity::class.java
                            )
                        )
                    }
                    finish()
                }
                "appstore" -> {
                    try {
                        startActivity(createStoreIntent("market://details"))
                    } catch (error: ActivityNotFoundException) {
                        startActivity(
                            createStoreIntent("https://play.google.com/store/apps/details")
                        )
                    }
                    finish()
                }
                "" -> {
                    this.startHome(null, null)
                }
                else -> {
                    // An unknown path is still passed to home, with a marker string as the web
                    // path.
                    this.startHome(deeplinkPath, "passing_dl_on_default")
                    return
                }
            }
        }
    }

    /**
     * Shortcut for startHomeActivity with only an action and a web path.
     */
    fun startHome(
        clickAction: String?,
        openWebUrl: String?
    ) {
        startHomeActivity(null, clickAction, openWebUrl, null, null, false, null)
    }

    /**
     * Restarts the view model's background loading and profile refresh, builds HomeActivity extras
     * from the arguments and the activity's state, stops the login trace, and finishes. Every home
     * route ends here.
     */
    fun startHomeActivity(
        notificationID: String?, clickAction: String?, openWebUrl: String?,
        helpId: String?,
        campaignItem: CampaignItem?, showFeed: Boolean, actionValue: String?
    ) {
        Log.debug(
            "SplashActivity",
            "startHomeActivity"
        )
        viewModel.runBackgroundTask()
        viewModel.refreshUserProfile()
        var intent = Intent(this@SplashActivity, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val bundle = Bundle()
        if (notificationID != null) bundle.putString(
            "notification_id",
            notificationID
        )
        if (clickAction != null) bundle.putString(
            "deeplinkpath",
            clickAction
        )
        // utm_source is passed only with the reminder_screen action, even when the link set it for
        // other paths.
        if (utmSource != null && "reminder_screen" == clickAction) bundle.putString(
            "utm_source",
            utmSource
        )
        if (openWebUrl != null) bundle.putString(
            "ulPath",
            openWebUrl
        )
        if (helpId != null) {
            bundle.putString("helpid", helpId)
        }
        // A campaign item carries the flat, society and kairos values copied from the launch
        // extras.
        if (campaignItem != null) {
            bundle.putParcelable("advertisementImageItem", campaignItem)
            bundle.putString("flatid", intentFlatId)
            bundle.putString("societyid", intentSocietyId)
            bundle.putString("kairos_enabled", kairosEnabled)
        }
        // The notification payload is attached as activity_feed only for feed routes, and only
        // when an active flat exists.
        if (showFeed && activeFlat != null) {
            bundle.putParcelable("activity_feed", notificationPayload)
        }
        if (actionValue != null) {
            bundle.putString("campaign_action", actionValue)
        }
        // An approval notification switches the target to NotificationCampaignActivity, which
        // still receives the same bundle and launch extras.
        if (approvalNotification != null) {
            intent = Intent(this@SplashActivity, NotificationCampaignActivity::class.java)
            intent.putExtra("approvalNotification", approvalNotification)
        }
        intent.putExtras(bundle)
        // The showPopup flag from the launch intent is passed on only when it is true.
        if (getIntent().getBooleanExtra("showPopup", false)) {
            intent.putExtra("showPopup", true)
        }
        intent.putExtra("launch_source", this.launchSource)
        startActivity(intent)
        val trace = FirebasePerformanceUtil.loginTrace
        if (null != trace) {
            trace.stop()
        }
        FirebasePerformanceUtil.loginTrace = null
        finish()
    }

    /**
     * Stops the login trace if no home route stopped it first, so a trace is not left running
     * after this screen closes.
     */
    override fun onDestroy() {
        val trace = FirebasePerformanceUtil.loginTrace
        if (null != trace) {
            trace.stop()
        }
        FirebasePerformanceUtil.loginTrace = null
        super.onDestroy()
    }

    /**
     * On API 31 and above, the splash theme is reapplied from splashTheme each time the activity
     * resumes.
     */
    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (AppController.getInstance().appConfig.splashTheme == 2) splashScreen.setSplashScreenTheme(
                R.style.Theme_SplashScreenCustomTheme_Dark
            ) else splashScreen.setSplashScreenTheme(R.style.Theme_SplashScreenCustomTheme)
        }
    }

    /**
     * Only the access key and the login flag are saved; onCreate restores them in place of parsing
     * the intent again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("access-key", accessKey)
        outState.putBoolean("isOngoingLogin", isOngoingLogin)
    }

    companion object {
        const val zeroValue = 0
        /**
         * Appends ?id= and the app's package name to the given store base URL, for example a
         * details page followed by ?id=com.selrivo.user.
         */
        fun createStoreIntent(url: String): Intent {
            val launchInt = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    String.format(
                        "%s?id=%s",
                        url,
                        "com.selrivo.user"
                    )
                )
            )
            // NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT with
            // MULTIPLE_TASK opens it in its own task.
            launchInt.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)

            return launchInt
        }
    }


}
