/*
 * Routes the values of several of HomeActivity's LiveData sources into view, state and navigation
 * updates on that activity. One observer class serves every source, and the constructor's type
 * number picks the branch that casts and handles each value. Types 0 to 5 handle admin society
 * data, the flat list, view effects, a deleted-flat signal, user info and an unread notice count.
 * Any other type treats the value as the active Flat and runs the long path: a daily notification
 * health check, a periodic metrics report, flat view refreshes, and then deep-link and campaign
 * navigation. The branches share state through fields on the activity, reading pending deep-link
 * and campaign fields and clearing them once consumed, and they post navigation models to the
 * activity's navigationViewModel rather than opening screens themselves.
 */
package com.selrivo.user.modules.dashboard.ui

import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.RemoteException
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.common.base.Enums
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.entity.CommonViewEffect
import com.selrivo.user.common.entity.ContentWrapper
import com.selrivo.user.common.exception.NotificationTrackerLog
import com.selrivo.user.common.extensions.loadImage
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.navigation.model.NavigationModel
import com.selrivo.user.common.navigation.model.UnknownModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.common.preferences.ReadPref
import com.selrivo.user.modules.admin.entity.AdminSocietyListEntity
import com.selrivo.user.modules.apartment.ui.NoticeRedirectionUtil
import com.selrivo.user.modules.apartment.ui.NoticeScreenReference
import com.selrivo.user.modules.dashboard.entity.ACTIONTYPES
import com.selrivo.user.modules.dashboard.entity.LaunchPadAction
import com.selrivo.user.modules.dashboard.entity.Widgets
import com.selrivo.user.modules.flats.entity.AllFlat
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.notifications.entity.Action
import com.selrivo.user.modules.shared.SplashActivity
import com.selrivo.user.modules.shared.viewmodels.UserInfoLiveData
import com.selrivo.user.modules.testnotification.ui.entity.TestNotificationEvent
import com.selrivo.user.utilities.BatteryOptimisationUtil
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.ServerAddresses
import com.selrivo.user.utilities.logging.Log

/**
 * The type number must match the kind of LiveData the observer is attached to, because each branch
 * casts t without checking it, so a value of the wrong class throws ClassCastException. Every
 * branch uses a nullable cast and ignores a null value, so a null emission changes nothing.
 */
class HomeActivityObserver(val activity: HomeActivity, val type: Int) :
    Observer<Any?> {
    /**
     * Only one branch runs per emission, chosen by the fixed type, so each observer instance
     * handles a single kind of value for its whole life.
     */
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                // Admin society data drives both the admin notification dot and the activity's
                // adminSocietyItem.
                val adminSocietyList: AdminSocietyListEntity? = t as AdminSocietyListEntity?
                adminSocietyList?.let {
                    val userProfile = AppController.getInstance().userProfile
                    // The dot shows only when a profile exists, isAdmin is 1, totalPendingCount is
                    // positive and the stored admin dot count is at least 2. For example, with 3
                    // pending items it stays hidden at a dot count of 1 and shows at 2. Every
                    // other combination hides it.
                    if (userProfile != null && userProfile.isAdmin == 1 && adminSocietyList.totalPendingCount > 0) {
                        if (AppController.getInstance().appConfig.getAdminDotCount() < 2) {
                            activity.binding.adminNotifyDot.setGone()
                        } else {
                            activity.binding.adminNotifyDot.setVisible()
                        }
                    } else {
                        activity.binding.adminNotifyDot.setGone()
                    }
                    // With several admin societies, adminSocietyItem is cleared to null. With
                    // exactly one, it is set to that entry. With an empty list, neither branch
                    // runs and the previous value stays.
                    if (adminSocietyList.userInfoAdminDetails.size > 1) {
                        activity.adminSocietyItem = null
                    } else if (adminSocietyList.userInfoAdminDetails.size == 1) {
                        activity.adminSocietyItem = adminSocietyList.userInfoAdminDetails[0]
                    }
                }
            }

            1 -> {
                // An AllFlat emission leads to a rebuild of the flat section on the activity.
                val events: AllFlat? = t as AllFlat?
                events?.let {
                    val otherFlats = events.otherFlats
                    val flatsList: MutableList<Flat?> = ArrayList<Flat?>()
                    if (null != activity.activeFlat) {
                        flatsList.add(activity.activeFlat)
                    }
                    if (otherFlats != null && !otherFlats.isEmpty()) {
                        flatsList.addAll(otherFlats)
                    }
                    // setUpFlatSection takes no arguments, so the emitted AllFlat only triggers
                    // the rebuild and its data does not reach that call through this branch.
                    activity.setUpFlatSection()
                }
            }

            2 -> {
                // The wrapper's value is cast to CommonViewEffect without a check, so a wrapper
                // holding another type throws here.
                val commonViewEffectContentWrapper: ContentWrapper<*>? = t as ContentWrapper<*>?
                commonViewEffectContentWrapper?.let {
                    val commonViewEffect: CommonViewEffect? =
                        commonViewEffectContentWrapper.value as CommonViewEffect?
                    if (commonViewEffect != null) {
                        // Only a LoadFeedScreen effect with loadScreen set to true hides the home
                        // shimmer. A LoadFeedScreen with false does nothing, and any other effect
                        // is only logged.
                        if (commonViewEffect is CommonViewEffect.LoadFeedScreen) {
                            if (commonViewEffect.loadScreen) {
                                activity.hideShimmerHomeScreen()
                            }
                        } else {
                            Log.debug(
                                "HomeActivity",
                                "onCreate: passEffect Unknown Effect"
                            )
                        }
                    }
                }
            }

            3 -> {
                // Any non-null string, even an empty one, counts as a deletion signal. Its content
                // is only logged.
                val isDeletedFlat: String? = t as String?
                Log.debug("HomeActivity", "deletedFlatObserver: onChanged: $isDeletedFlat")
                isDeletedFlat?.let {
                    // The toast is shown before the restart so the user sees why the home screen
                    // is closing.
                    CommonUtility.showCenteredToast(activity.getString(R.string.flat_delete_toast))
                    // The app is relaunched through SplashActivity with the launch_source extra
                    // set to delete_unapproved_flat.
                    val intent = Intent(activity, SplashActivity::class.java).apply {
                        putExtra(
                            "launch_source", "delete_unapproved_flat"
                        )
                        // CLEAR_TASK together with NEW_TASK clears the whole task before the
                        // splash screen starts, so Back cannot return to this stale home screen.
                        addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    // finish runs after startActivity so that this activity is gone once the new
                    // task has been launched.
                    activity.startActivity(intent)
                    activity.finish()
                }
            }

            4 -> {
                // Handles a refreshed user info bundle by comparing its active flat with the one
                // the activity holds.
                val getUserInfoLiveData: UserInfoLiveData? = t as UserInfoLiveData?
                Log.debug("HomeActivity", "onChanged getUserInfoLiveData")

                // Nothing happens unless both the bundle and its userProfile are present.
                if (getUserInfoLiveData != null && getUserInfoLiveData.userProfile != null) {
                    val currentFlat = activity.activeFlat
                    val newFlat = getUserInfoLiveData.activeFlat
                    // Same flat as before: nothing to refresh unless it is the placeholder flat
                    if (currentFlat != null && currentFlat == newFlat) {
                        // When the flat is unchanged, the method returns early, so none of the
                        // refresh calls below run. The placeholder id "-1" is the exception: it
                        // always falls through to a full refresh.
                        if (activity.activeFlat?.flatId != "-1") {
                            return
                        }
                    }
                    Log.debug("HomeActivity", "onChanged getUserInfoLiveData: Flat changed")
                    // Flats are compared with Flat's equals. onActiveFlatChanged is called before
                    // activeFlat is reassigned, so during that call the activity still holds the
                    // old flat.
                    if (activity.activeFlat != newFlat) {
                        activity.onActiveFlatChanged(newFlat)
                    }
                    // The new flat is stored first, because the refresh calls that follow take no
                    // flat argument.
                    activity.activeFlat = newFlat
                    activity.updateFlatViews()
                    activity.updateAdminIcon()
                    activity.refreshSearchIconVisibility()
                    activity.refreshChatIconVisibility()
                    activity.updateTabTitles()
                    // The remaining flat-specific setup runs only when there is an active flat. A
                    // null newFlat skips it but still reaches the analytics calls.
                    val activeFlat = activity.activeFlat
                    if (activeFlat != null) {
                        // previousFlatId remembers the flat from the last refresh. When it differs
                        // from the new flat, the top back-stack entry is popped so that a screen
                        // opened for the old flat does not remain on top. On the first refresh
                        // previousFlatId is null and nothing is popped. An IllegalStateException
                        // from the fragment manager is logged instead of being thrown.
                        if (null != activity.previousFlatId && activity.previousFlatId != activeFlat.flatId) {
                            try {
                                activity.supportFragmentManager.popBackStackImmediate()
                            } catch (e: IllegalStateException) {
                                Log.errorWithThrowable("HomeActivity", e.message, e)
                            }
                        }
                        // This is recorded after the comparison, so the next emission compares
                        // against this flat.
                        activity.previousFlatId = activity.activeFlat?.flatId
                        activity.setFlatTitle()
                        activity.setUpPlanBadge()
                        activity.setUpFlatSection()
                    }
                    // Both analytics saves run whether or not there is an active flat, and the
                    // second one receives the flat, which may be null.
                    activity.saveFirebaseUserProperties2()
                    activity.saveFirebaseUserProperties(activity.activeFlat)
                }
            }

            5 -> {
                // A null count is ignored. Any integer, including 0, is passed on to the badge
                // handler.
                val unreadCount: Int? = t as Int?
                if (unreadCount != null) {
                    activity.handleNoticeUnreadBadge(unreadCount)
                }
            }

            else -> {
                // Default branch: the value is the newly active Flat, and it drives ads, health
                // checks, metrics, views and pending navigation in that order.
                val userInfoLiveData: Flat? = t as Flat?
                userInfoLiveData?.let {
                    // As in type 4, onActiveFlatChanged sees the old activeFlat, because the
                    // assignment comes after it.
                    if (activity.activeFlat != userInfoLiveData) {
                        activity.onActiveFlatChanged(userInfoLiveData)
                    }
                    activity.activeFlat = userInfoLiveData
                    val userProfile = AppController.getInstance().userProfile
                    // Without a user profile, the activity finishes and returns before any check
                    // or navigation runs. By then activeFlat has already been assigned.
                    if (userProfile == null) {
                        activity.finish()
                        return
                    }
                    // The ad view is requested for the active flat's id before any of the checks
                    // below.
                    activity.homeViewModel.loadAdView(
                        activity.activeFlat?.flatId
                    )
                    Log.debug("HomeActivity", "getActiveFlat")
                    Log.debug("HomeActivity", "startAdditionalChecks: Let's start")
                    // Check if enough time has passed since the last successful execution
                    val lastExecution: Long =
                        AppController.getInstance().appConfig.getLastAdditionalCheckTime()
                    Log.debug("HomeActivity", "canProceed: $lastExecution")
                    val userProfile1 = AppController.getInstance().userProfile
                    // The daily check needs the profile flag shouldRunProActiveNotificationCheck
                    // to be exactly true, so false and null both skip it, and at least 86400000 ms
                    // (24 hours) must have passed since the stored time. For example, a stored
                    // time of 0 passes on the first run, while a check at time T blocks until T +
                    // 86400000.
                    val canProceed =
                        userProfile1 != null && userProfile1.shouldRunProActiveNotificationCheck == true && System.currentTimeMillis() >= (lastExecution + 86400000L)
                    if (canProceed) {
                        // The new timestamp is stored in appConfig and in the view model before
                        // any check runs, so a failing check still waits a full day before it is
                        // repeated.
                        val currentTime = System.currentTimeMillis()
                        AppController.getInstance()
                            .appConfig
                            .setLastAdditionalCheckTime(currentTime)

                        activity
                            .testFirbaseNotificationViewModel
                            .saveLastAdditionalCheckTime(currentTime)
                        Log.debug("HomeActivity", "startAdditionalChecks: Started")
                        // This chain reports only the first failing condition, so the order of the
                        // conditions decides which reason is sent. The first six conditions share
                        // the same "Notification Check" label, so the report does not tell them
                        // apart.
                        if (!CommonUtility.areNotificationsEnabled(AppController.getAppContext())) {
                            activity.reportFailure("Notification Check")
                        } else if (!CommonUtility.canUseFullScreenIntent2(activity)) {
                            activity.reportFailure("Notification Check")
                        } else if (!CommonUtility.isApprovalChannelHighImportance()) {
                            activity.reportFailure("Notification Check")
                        } else if (!CommonUtility.isApprovalChannelVisible()) {
                            activity.reportFailure("Notification Check")
                        } else if (CommonUtility.isApprovalChannelBlocked()) {
                            activity.reportFailure("Notification Check")
                        } else if (ReadPref().tokenNotFoundCount >= 1) {
                            activity.reportFailure("Notification Check")
                        } else if (BatteryOptimisationUtil.isBatteryOptimised(
                                activity
                            )
                        ) {
                            activity.reportFailure("Battery Check")
                        } else if (CommonUtility.isPowerSaveEnabled()) {
                            activity.reportFailure("Power Saver is On")
                        } else if (!activity.shouldNotifyForFlat()) {
                            activity.reportFailure("In App Notification Check")
                        } else if (CommonUtility.isDndBlockingApprovals(AppController.getAppContext())) {
                            activity.reportFailure("Do Not Distrub is Active")
                        } else if (CommonUtility.isRingerSilent(AppController.getAppContext())) {
                            activity.reportFailure("Phone in Silent Mode")
                        } else {
                            try {
                                // Integer division sets the threshold. For example, a maximum ring
                                // volume of 15 gives 15 / 4 = 3, so a volume of 0 to 3 reports
                                // "Volume Levels Low" and 4 or more passes. A RemoteException
                                // while the volume is read is reported with its message as the
                                // failure reason.
                                if (activity.manager
                                        .getStreamVolume(
                                            AudioManager.STREAM_RING
                                        ) <= activity.manager
                                        .getStreamMaxVolume(
                                            AudioManager.STREAM_RING
                                        ) / 4
                                ) {
                                    // Ringer volume is at most a quarter of its maximum
                                    activity.reportFailure("Volume Levels Low")
                                } else {
                                    // When every condition passes, the activity is marked with
                                    // methodChannelReady and firstFlutterInit, and "0" is sent
                                    // through methodChannelHelper if one exists. A missing helper
                                    // skips the send without an error.
                                    Log.debug("HomeActivity", "startAdditionalChecks: All Checks Passed")
                                    activity.methodChannelReady = true
                                    activity.firstFlutterInit = true
                                    if (null != activity.methodChannelHelper) activity.methodChannelHelper!!.sendNotificationSettingsIssue(
                                        "0"
                                    )
                                }
                            } catch (e: RemoteException) {
                                // Ringer sound volume level reading denied or failed
                                activity.reportFailure(e.message.toString())
                            }
                        }
                    }
                    // The metrics report is due when the stored next-send timestamp is missing, 0,
                    // or not later than the current time. For example, a timestamp of 1000 with a
                    // current time of 999 waits, and 1000 or later sends.
                    var updateMetric = false
                    val sendMetricTimestamp: Long? =
                        AppController.getInstance().appConfig?.getNextSendMetricTimestamp()
                    if (sendMetricTimestamp == null || sendMetricTimestamp == 0L) {
                        updateMetric = true
                    } else {
                        if (System.currentTimeMillis() >= sendMetricTimestamp) {
                            updateMetric = true
                        }
                    }
                    if (updateMetric) {
                        // Each device state is read afresh here, independently of the daily check
                        // above, and stored on the view model's testNotificationEvent as a string
                        // flag through booleanToFlag.
                        val isNotificationChannelEnabled = CommonUtility.areNotificationsEnabled(
                            AppController.getAppContext()
                        )
                        val canUseFullScreenIntent2 =
                            CommonUtility.canUseFullScreenIntent2(AppController.getAppContext())
                        val isApprovalChannelHighImportance =
                            CommonUtility.isApprovalChannelHighImportance()
                        val isApprovalChannelBlocked =
                            CommonUtility.isApprovalChannelBlocked()
                        val channelEvent: TestNotificationEvent =
                            activity.testFirbaseNotificationViewModel.testNotificationEvent
                        channelEvent.isNotificationEnabled =
                            CommunityUtils.booleanToFlag(isNotificationChannelEnabled)
                        channelEvent.isFullScreenNotificationEnabled =
                            CommunityUtils.booleanToFlag(canUseFullScreenIntent2)
                        channelEvent.isPopOnScreenEnabled =
                            CommunityUtils.booleanToFlag(isApprovalChannelHighImportance)
                        // The flag is stored inverted from the blocked state, so an unblocked
                        // approval channel is recorded as enabled.
                        channelEvent.isApprovalChannelEnabled =
                            CommunityUtils.booleanToFlag(!isApprovalChannelBlocked)
                        // The pair's first value becomes tokenCount. The message overwrites
                        // tokenError only when it is non-empty, so an empty message leaves
                        // whatever tokenError already held.
                        val tokenError = CommonUtility.getLastTokenError()
                        channelEvent.tokenCount = tokenError.first
                        val tokenErrorMessage = tokenError.second
                        if (!tokenErrorMessage.isNullOrEmpty()) {
                            channelEvent.tokenError = tokenErrorMessage
                        }
                        val ifBatteryOptimised =
                            BatteryOptimisationUtil.isBatteryOptimised(
                                activity
                            )
                        activity
                            .testFirbaseNotificationViewModel
                            .testNotificationEvent
                            .isAppOnNotOptimizedList = CommunityUtils.booleanToFlag(ifBatteryOptimised)
                        val ifPowerSaver = CommonUtility.isPowerSaveEnabled()
                        activity
                            .testFirbaseNotificationViewModel
                            .testNotificationEvent
                            .isPowerSavingModeEnabled = CommunityUtils.booleanToFlag(ifPowerSaver)

                        val allowInappNotifications = activity.shouldNotifyForFlat()
                        activity
                            .testFirbaseNotificationViewModel
                            .testNotificationEvent
                            .inAppNotification = CommunityUtils.booleanToFlag(allowInappNotifications)

                        val isRingterSilent = CommonUtility.isRingerSilent(AppController.getAppContext())
                        // This is the negation of the DND blocking check, so it records whether
                        // approvals get through Do Not Disturb.
                        val dndWhitelisted = !CommonUtility.isDndBlockingApprovals(AppController.getAppContext())
                        activity
                            .testFirbaseNotificationViewModel
                            .testNotificationEvent
                            .isDeviceInSilentMode = CommunityUtils.booleanToFlag(isRingterSilent)
                        // volumeLevelHigh starts as true and stays true when the ring volume is at
                        // or below a quarter of its maximum or when reading it throws. It becomes
                        // false only above that threshold.
                        var volumeLevelHigh = true
                        try {
                            if (activity.manager
                                    .getStreamVolume(
                                        AudioManager.STREAM_RING
                                    ) <= activity.manager
                                    .getStreamMaxVolume(
                                        AudioManager.STREAM_RING
                                    ) / 4
                            ) {
                                volumeLevelHigh = true
                            } else {
                                volumeLevelHigh = false
                            }
                        } catch (e: RemoteException) {
                            // A failure to read the volume is logged with a NotificationTrackerLog
                            // carrying the exception message, and the report still goes out.
                            volumeLevelHigh = true
                            Log.errorWithThrowable(
                                "HomeActivity",
                                "Sound volume level failed in weekly check",
                                NotificationTrackerLog(
                                    "volume level failed in weekly check",
                                    e.message.toString()
                                )
                            )
                        }

                        activity
                            .testFirbaseNotificationViewModel
                            .testNotificationEvent
                            .isVolumeLevelHigh = CommunityUtils.booleanToFlag(volumeLevelHigh)
                        activity
                            .testFirbaseNotificationViewModel
                            .testNotificationEvent
                            .isDndModeWhiteListed = CommunityUtils.booleanToFlag(dndWhitelisted)
                        // The flags are read back from the event to build a comma-separated list
                        // of short tokens. The ", " separator is added only when the builder
                        // already has content. For example, isNotificationEnabled "0" together
                        // with isDeviceInSilentMode "1" gives "app_notif, sln_md".
                        val failureOutput: TestNotificationEvent =
                            activity.testFirbaseNotificationViewModel.testNotificationEvent
                        val sb = StringBuilder()
                        // isNetworkSlow is not set in this method, so this test uses whatever
                        // value the event already holds.
                        if (failureOutput.isNetworkSlow
                                .equals("1")
                        ) {
                            if (sb.length > 0) sb.append(", ")
                            sb.append("net_slw")
                        }
                        if (failureOutput.isNotificationEnabled
                                .equals("0")
                        ) {
                            if (sb.length > 0) sb.append(", ")
                            sb.append("app_notif")
                        }
                        if (failureOutput
                                .isFullScreenNotificationEnabled == "0"
                        ) {
                            if (sb.length > 0) sb.append(", ")
                            sb.append("fulsrn_notif")
                        }

                        if (failureOutput
                                .isApprovalChannelEnabled == "0"
                        ) {
                            if (sb.length > 0) sb.append(", ")
                            sb.append("apval_cnl")
                        }
                        // The token error is listed only when tokenError is neither "-1" nor
                        // empty.
                        if (failureOutput
                                .tokenError != "-1" && failureOutput
                                .tokenError.length > 0
                        ) {
                            if (sb.length > 0) sb.append(", ")
                            sb.append("tkn_err")
                        }
                        if (failureOutput
                                .isDeviceInSilentMode == "1"
                        ) {
                            if (sb.length > 0) sb.append(", ")
                            sb.append("sln_md")
                        }
                        if (failureOutput
                                .isVolumeLevelHigh == "1"
                        ) {
                            if (sb.length > 0) sb.append(", ")
                            sb.append("vol_lvl_hg")
                        }
                        if (failureOutput
                                .isAppOnNotOptimizedList == "1"
                        ) {
                            if (sb.length > 0) sb.append(", ")
                            sb.append("btry_opt")
                        }
                        if (failureOutput
                                .isPowerSavingModeEnabled == "1"
                        ) {
                            if (sb.length > 0) sb.append(", ")
                            sb.append("pwrsvg_md")
                        }
                        if (failureOutput
                                .isDndModeWhiteListed == "0"
                        ) {
                            if (sb.length > 0) sb.append(", ")
                            sb.append("dnd_whtlst")
                        }
                        if (failureOutput
                                .isPopOnScreenEnabled == "0"
                        ) {
                            if (sb.length > 0) sb.append(", ")
                            sb.append("pop_onscreen")
                        }

                        if (failureOutput
                                .inAppNotification == "0"
                        ) {
                            if (sb.length > 0) sb.append(", ")
                            sb.append("e_intrcm")
                        }

                        // When no flag matched, the string is empty and is still sent as the
                        // actions value of the notificn_health metric.
                        val failureMessage = sb.toString()
                        activity.savePropertyForMetrics4(
                            "notificn_health", mapOf<String, Any?>(
                                Pair<String, Any?>(
                                    "actions",
                                    failureMessage
                                )
                            )
                        )
                        // The interval comes from the profile's sendMetricAfterDays and falls back
                        // to 7 when there is no profile. It is passed to the view model after the
                        // metric has been sent.
                        var randInterval: Int

                        val metricsProfile = AppController.getInstance().userProfile
                        if (metricsProfile == null) {
                            randInterval = 7
                        } else {
                            randInterval = metricsProfile.sendMetricAfterDays
                        }
                        activity
                            .testFirbaseNotificationViewModel
                            .setNextSendMetricInterval(
                                randInterval
                            )
                    }
                    // When the activity has no active flat but the profile still has one, the app
                    // restarts through SplashActivity in a fresh task and skips the rest of this
                    // branch.
                    if (activity.activeFlat == null && AppController.getInstance().userProfile?.activeFlat != null) {
                        val intent = Intent(activity, SplashActivity::class.java)
                        intent.addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                        activity.startActivity(intent)
                        activity.finish()
                        return
                    }
                    // When neither the activity nor the profile has an active flat, there is
                    // nothing left to refresh or navigate, so the method returns.
                    if (AppController.getInstance().userProfile?.activeFlat == null && activity.activeFlat == null) return

                    activity.updateFlatViews()
                    activity.updateAdminIcon()
                    val profileImage = AppController.getInstance().userProfile?.image
                    // The profile image is loaded into the settings icon only when its path is
                    // non-empty. The same drawable serves as placeholder and error image, and
                    // CenterCrop then CircleCrop give a round avatar.
                    if (profileImage != null && profileImage.length != 0) {
                        AppController.getInstance().userProfile?.image?.let { image ->
                            activity.binding.settingsIcon.loadImage(
                                image,
                                R.drawable.common_ic_user_profile,
                                R.drawable.common_ic_user_profile,
                                listOf<BitmapTransformation>(CenterCrop(), CircleCrop())
                            )
                        }
                    }
                    activity.refreshSearchIconVisibility()
                    activity.refreshChatIconVisibility()
                    activity.updateTabTitles()
                    // The click listener is set again on every emission, and each new one replaces
                    // the previous one.
                    activity
                        .binding.searchIcon
                        .setOnClickListener(
                            HomeActionClickListener(
                                activity,
                                1
                            )
                        )
                    val activeFlat = activity.activeFlat
                    if (activeFlat != null) {
                        // This is the same back-stack pop and previousFlatId update as in type 4,
                        // so switching flats drops the top fragment here too.
                        if (null != activity.previousFlatId && activity.previousFlatId != activeFlat.flatId) {
                            try {
                                activity.supportFragmentManager.popBackStackImmediate()
                            } catch (e: IllegalStateException) {
                                Log.errorWithThrowable("HomeActivity", e.message, e)
                            }
                        }
                        activity
                            .previousFlatId =
                            activity.activeFlat?.flatId
                        // The flat id "-1" counts as no real flat, and gathering data is loaded
                        // only for real flat ids.
                        val hasFlat = !("-1" == userInfoLiveData.flatId)
                        if (hasFlat) {
                            activity.homeViewModel.loadGathering(
                                userInfoLiveData.flatId
                            )
                        }
                        activity.setFlatTitle()
                        if (hasFlat) {
                            activity.homeViewModel.loadGathering(
                                userInfoLiveData.flatId
                            )
                        }
                        activity.setUpPlanBadge()
                        Log.debug("HomeActivity", " deepLink: " + activity.deepLinkPath)
                        // Deep links are resolved in this order: a "selrivo_feed" path, then a
                        // pending notification, then a plain deep link, then a deep link with a
                        // campaign action.
                        if (("selrivo_feed" == activity.deepLinkPath)) {
                            HomeActivity.handleDeepLink(
                                activity, activity.helpId, activity.ulPath
                            )
                        } else if (activity.notificationId != null) {
                            // A pending notification opens through handleDeepLink when both
                            // deepLinkPath and helpId are set, or when the path is the pay-now
                            // profile action. Otherwise the notice detail screen opens for the
                            // notification, unless its id is "-1".
                            if ((activity.deepLinkPath != null && activity.helpId != null) || "com.selrivo.user.action.selrivo_dhelp_profile_pay_now" == activity.deepLinkPath) {
                                HomeActivity.handleDeepLink(
                                    activity,
                                    activity.helpId,
                                    activity.ulPath
                                )
                            } else {
                                Log.debug(
                                    "HomeActivity", "setting notificationId " + activity.notificationId
                                )
                                if ("-1" != activity.notificationId) {
                                    // CMP_CAMPAIGN_REMINDER payloads open as Reminder_Notification
                                    // and every other payload opens as NOTIFICATION. The active
                                    // flat's society and flat ids are passed along.
                                    NoticeRedirectionUtil.startNoticeDetail(
                                        activity,
                                        if ("CMP_CAMPAIGN_REMINDER" == (activity.notificationPayload?.messageType)) NoticeScreenReference.Reminder_Notification else NoticeScreenReference.NOTIFICATION,
                                        activity.notificationId,
                                        activity.activeFlat?.societyid,
                                        activity.activeFlat?.flatId
                                    )
                                }
                                // Both fields are cleared so that a later emission does not open
                                // the same notice again.
                                activity.notificationId = null
                                activity.deepLinkPath = null
                            }
                        } else if (activity.deepLinkPath != null && activity.campaignAction == null) {
                            HomeActivity.handleDeepLink(
                                activity, activity.helpId, activity.ulPath
                            )
                        } else if (activity.deepLinkPath != null) {
                            // The campaign action JSON is parsed into an Action, and its type is
                            // matched against ACTIONTYPES to build the target navigation model.
                            val campaignAction = activity.campaignAction
                            val navigationModel: NavigationModel
                            if (campaignAction != null) {
                                val action: Action = Gson().fromJson(
                                    JsonParser.parseString(campaignAction),
                                    Action::class.java
                                )
                                // This local `type` shadows the observer's own `type` inside this
                                // branch. An action type that is not exactly the name of an
                                // ACTIONTYPES constant gives null and falls to the else branch.
                                val type: ACTIONTYPES? =
                                    Enums.getIfPresent(
                                        ACTIONTYPES::class.java,
                                        action.type ?: ""
                                    ).orNull()

                                // DEEPLINK with the action id BRAND_PAGE opens the creative URL
                                // with place "NATIVE". For example, a calltoAction of "abc" gives
                                // CMP_BASE_URL + "creatives/abc". Any other DEEPLINK navigates to
                                // calltoAction itself. Non-DEEPLINK actions navigate by actionId,
                                // with REMINDER_SCREEN using the place "PN_CAMPAIGN" and others
                                // "HomeActivity".
                                navigationModel = when (type) {
                                    ACTIONTYPES.DEEPLINK -> if ("BRAND_PAGE" == action.actionId) {
                                        FeatureNavigation.buildNavigationModelWithDefaults(
                                            action.actionId,
                                            "NATIVE",
                                            activity.activeFlat,
                                            activity,
                                            null,
                                            ServerAddresses.CMP_BASE_URL + "creatives/" + action.calltoAction,
                                            action.calltoAction
                                        )
                                    } else {
                                        FeatureNavigation.buildNavigationModelWithDefaults(
                                            action.calltoAction,
                                            "HomeActivity",
                                            activity.activeFlat,
                                            activity,
                                            null
                                        )
                                    }

                                    else -> if ("REMINDER_SCREEN" == action.actionId) {
                                        FeatureNavigation.buildNavigationModelWithDefaults(
                                            action.actionId,
                                            "PN_CAMPAIGN",
                                            activity.activeFlat,
                                            activity,
                                            null,
                                            action.calltoAction
                                        )
                                    } else {
                                        FeatureNavigation.buildNavigationModelWithDefaults(
                                            action.actionId,
                                            "HomeActivity",
                                            activity.activeFlat,
                                            activity,
                                            null,
                                            action.calltoAction
                                        )
                                    }
                                }
                            } else {
                                navigationModel = UnknownModel("HomeActivity", activity)
                            }

                            // The shimmer is hidden right away for an UnknownModel. postValue
                            // hands the model to the main thread later, so the navigation happens
                            // after this method returns.
                            if (navigationModel is UnknownModel) {
                                activity.hideShimmerHomeScreen()
                            }
                            activity.navigationViewModel.navigationLiveData
                                .postValue(navigationModel)
                            // The deep link and campaign action are cleared so that they are
                            // consumed only once across emissions.
                            activity.deepLinkPath = null
                            activity.campaignAction = null
                        }

                        // Firebase user properties are saved here on every emission that reaches
                        // this point with an active flat.
                        activity.saveFirebaseUserProperties2()

                        // A pending campaign item is converted into a Widgets object with a
                        // LaunchPadAction, so that it can follow the same navigation rules as a
                        // launch-pad widget. A campaign item without an action produces an action
                        // with all fields null.
                        val campaignItem = activity.campaignItem
                        if (activity.activeFlat != null && campaignItem != null) {
                            val actionId: String?
                            val actionType: String?
                            val actionName: String?
                            val calltoAction: String?
                            if (campaignItem.action != null) {
                                actionId = activity.campaignItem?.action?.actionId
                                actionType = activity.campaignItem?.action?.type
                                actionName = activity.campaignItem?.action?.actionName
                                calltoAction = activity.campaignItem?.action?.calltoAction
                            } else {
                                actionId = null
                                actionType = null
                                actionName = null
                                calltoAction = null
                            }
                            val widgets = Widgets(
                                null, null, null, null, null,
                                LaunchPadAction(actionId, actionType, actionName, calltoAction),
                                null, "post approval", null
                            )
                            val navigationLiveData = activity.navigationViewModel.navigationLiveData
                            Log.debug("HomeActivity", "getWidgetNavigationModel: $widgets")
                            val widgetNavigationModel: NavigationModel
                            // When the widget's status is "DISABLE", its disableText is toasted if
                            // present and an UnknownModel for "spotlight" is posted. Any other
                            // status goes on to resolve the action.
                            if ("DISABLE" != widgets.status) {
                                val widgetAction = widgets.action
                                val widgetFlat = activity.activeFlat
                                // An empty action_type or call_to_action, or no active flat, also
                                // results in an UnknownModel for "spotlight".
                                if (widgetAction != null
                                    && !TextUtils.isEmpty(widgetAction.action_type)
                                    && !TextUtils.isEmpty(widgetAction.call_to_action)
                                    && widgetFlat != null
                                ) {
                                    // A campaign may target another flat than the active one
                                    if (activity.campaignSocietyId != null) {
                                        val campaignFlatId = activity.campaignFlatId
                                        if (campaignFlatId != null) {
                                            // widgetFlat is the same object as
                                            // activity.activeFlat, so this rewrites the activity's
                                            // active flat in place. Its flatId becomes the
                                            // campaign flat, its societyid the campaign society,
                                            // and enable_kairo is set from campaignEnableKairo, or
                                            // to 1 when that is null. Both the campaign society id
                                            // and the campaign flat id must be set for this to
                                            // happen.
                                            widgetFlat.flatId = campaignFlatId
                                            activity.activeFlat?.societyid = activity.campaignSocietyId
                                            activity.activeFlat?.let { flat ->
                                                val enableKairo = activity.campaignEnableKairo
                                                flat.enable_kairo = if (enableKairo != null) enableKairo.toInt() else 1
                                            }
                                        }
                                    }
                                    // An action_type that is not exactly the name of an
                                    // ACTIONTYPES constant gives null and takes the non-DEEPLINK
                                    // path.
                                    val widgetActionType: ACTIONTYPES? = Enums.getIfPresent(
                                        ACTIONTYPES::class.java,
                                        widgetAction.action_type ?: ""
                                    ).orNull()
                                    if (widgetActionType == ACTIONTYPES.DEEPLINK) {
                                        // BRAND_PAGE builds the same creatives URL as the campaign
                                        // branch, with place "NATIVE" and the widget payload.
                                        if ("BRAND_PAGE" == widgetAction.action_id) {
                                            widgetNavigationModel = FeatureNavigation.buildNavigationModelWithDefaults(
                                                widgetAction.action_id,
                                                "NATIVE",
                                                activity.activeFlat,
                                                activity,
                                                widgets.payload,
                                                ServerAddresses.CMP_BASE_URL + "creatives/" + widgetAction.call_to_action,
                                                widgetAction.call_to_action
                                            )
                                        } else {
                                            val callToAction = widgetAction.call_to_action
                                            // A call_to_action that contains "REMINDER_SCREEN",
                                            // matched case-sensitively, is parsed as a Uri and
                                            // navigates by its deeplinkPath, with place defaulting
                                            // to "spotlight". Any other DEEPLINK navigates to
                                            // call_to_action directly, with place defaulting to
                                            // "HomeActivity".
                                            if ("REMINDER_SCREEN" != callToAction
                                                && !(callToAction != null && callToAction.contains("REMINDER_SCREEN", false))
                                            ) {
                                                widgetNavigationModel = FeatureNavigation.buildNavigationModelWithDefaults(
                                                    widgetAction.call_to_action,
                                                    widgets.place ?: "HomeActivity",
                                                    activity.activeFlat,
                                                    activity,
                                                    widgets.payload
                                                )
                                            } else {
                                                val deeplinkModel = KotlinUtils.getDeeplinkModel(
                                                    Uri.parse(widgetAction.call_to_action)
                                                )
                                                widgetNavigationModel = FeatureNavigation.buildNavigationModelWithDefaults(
                                                    deeplinkModel.deeplinkPath,
                                                    widgets.place ?: "spotlight",
                                                    activity.activeFlat,
                                                    activity,
                                                    widgets.payload
                                                )
                                            }
                                        }
                                    } else {
                                        // Non-DEEPLINK types navigate by action_type, with
                                        // call_to_action passed as an extra argument.
                                        widgetNavigationModel = FeatureNavigation.buildNavigationModelWithDefaults(
                                            widgetAction.action_type,
                                            widgets.place ?: "HomeActivity",
                                            activity.activeFlat,
                                            activity,
                                            widgets.payload,
                                            widgetAction.call_to_action
                                        )
                                    }
                                } else {
                                    widgetNavigationModel = UnknownModel("spotlight", activity)
                                }
                            } else {
                                if (!TextUtils.isEmpty(widgets.disableText)) {
                                    CommonUtility.showToast(widgets.disableText)
                                }
                                widgetNavigationModel = UnknownModel("spotlight", activity)
                            }
                            // After the model is posted, the campaign item and its flat, society
                            // and kairo overrides are cleared, so the campaign is handled at most
                            // once.
                            navigationLiveData.postValue(widgetNavigationModel)
                            activity.campaignItem = null
                            activity.campaignFlatId = null
                            activity.campaignSocietyId = null
                            activity.campaignEnableKairo = null
                        }

                        // When the active flat has the new community tab enabled, the community
                        // menu item gets the new icon. If the menu has no item with that id,
                        // nothing changes.
                        if (activity.activeFlat?.newCommunityTabEnabled == true) {
                            val communityItem = activity.binding.bottomNavigation.menu
                                .findItem(R.id.commnunity)
                            if (communityItem != null) {
                                communityItem.setIcon(
                                    ContextCompat.getDrawable(activity, R.drawable.ic_community_new)
                                )
                            }
                        }
                    }
                }

            }
        }
    }
}
