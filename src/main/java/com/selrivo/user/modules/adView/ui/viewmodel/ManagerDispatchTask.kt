/*
 * Lets callers run one of many manager or engine calls on a worker thread by packing two strings
 * and an integer code into a Runnable. run switches on the code and forwards key and value to the
 * chosen manager's engine or executor. Some branches swap the two arguments or combine them with
 * the user id or active flat from that manager's profile. Results arrive through those managers,
 * never through this class. Any code without its own branch falls through to the notification
 * status update.
 */
package com.selrivo.user.modules.adView.ui.viewmodel

import android.text.TextUtils
import com.selrivo.user.common.factory.ManagerFactory
import com.selrivo.user.modules.adView.engine.AdViewEngineUrlCallBack
import com.selrivo.user.modules.adView.engine.IAdViewRestInterface
import com.selrivo.user.modules.adView.manager.AdViewManager
import com.selrivo.user.modules.apartment.manager.ApartmentManager
import com.selrivo.user.modules.dashboard.manager.DashboardManager
import com.selrivo.user.modules.dashboard.manager.VisitorDataTask
import com.selrivo.user.modules.flats.manager.FlatManager
import com.selrivo.user.modules.helpservices.manager.HelpServicesManager
import com.selrivo.user.modules.notifications.manager.NotificationManager
import com.selrivo.user.modules.userprofile.manager.UserProfileManager
import com.selrivo.user.rest.BaseJsonHttpCallBack
import com.selrivo.user.rest.HttpCall
import com.selrivo.user.rest.ServiceGenerator
import com.selrivo.user.rest.filters.AuthStatusFilter
import com.selrivo.user.utilities.ServerAddresses
import com.selrivo.user.utilities.logging.Log
import org.json.JSONObject

/**
 * Runs a manager call chosen by [flag] with the two string arguments [key] and [value].
 */
class ManagerDispatchTask(
    private val key: String?,
    private val value: String?,
    private val flag: Int
) : Runnable {

    override fun run() {
        when (flag) {
            // Code 0 does nothing when the ad manager has no user profile. Otherwise it needs
            // non-null key and value, builds an ad service against the app base URL and fetches
            // creatives for the current user.
            0 -> {
                val adViewManager = AdViewManager.instance
                val userProfile = adViewManager.mUserProfile
                if (userProfile != null) {
                    val userId = userProfile.userid
                    val engine = adViewManager.mEngine
                    val adViewService = ServiceGenerator.createServiceWithAccessKey(
                        IAdViewRestInterface::class.java,
                        ServerAddresses.APP_BASE_URL
                    )
                    // Key and value are sent with the user id. The response is handled by
                    // AdViewEngineUrlCallBack, which wraps the engine.
                    val call: HttpCall<JSONObject> = adViewService.fetchCreatives(
                        ServerAddresses.CMP_API, key!!, value!!, userId
                    )
                    val callBack: BaseJsonHttpCallBack = AdViewEngineUrlCallBack(engine)
                    // The auth status filter is chosen only when the engine has a filter factory;
                    // otherwise null is passed to addFilter.
                    callBack.addFilter(
                        if (engine.filterFactory != null) AuthStatusFilter.INSTANCE else null
                    )
                    call.execute(callBack)
                }
            }
            1 -> {
                val apartmentManager = ApartmentManager.instance
                Log.debug("ApartmentManager", "getSuggestedCategories")
                apartmentManager.engine.getSuggestedCategories(key, value)
            }
            2 -> {
                val apartmentManager = ApartmentManager.instance
                Log.debug("ApartmentManager", "getSocietyHelpListCategory")
                apartmentManager.engine.getSocietyHelpListCategory(key, value)
            }
            3 -> {
                // Code 3 submits two visitor tasks. The mode 0 task gets value and key in swapped
                // order and goes through enqueue. The mode 1 task keeps the original order and
                // goes through execute.
                DashboardManager.INSTANCE.executor.enqueue(VisitorDataTask(DashboardManager.INSTANCE, value,key,0))
                DashboardManager.INSTANCE.executor.execute(VisitorDataTask(DashboardManager.INSTANCE, key, value, 1))

            }
            4 -> {
                DashboardManager.INSTANCE.executor.execute(VisitorDataTask(DashboardManager.INSTANCE,key,value,2))

            }
            // Code 5 passes value before key to the owner check.
            5 -> FlatManager.INSTANCE.engine.checkOwnerDetailExists(value, key)
            6 -> FlatManager.INSTANCE.getFlatList(key, value)
            // Code 7 requires both arguments to be non-null and adds the fixed type MOVEIN.
            7 -> ManagerFactory.getMIMOManager().getMoveInApplicationData(key!!, value!!, "MOVEIN")
            8 -> {
                val flatManager = FlatManager.INSTANCE
                Log.debug("FlatManager", "getSocietyList")
                // Code 8 puts the flat manager's user id ahead of key and value.
                flatManager.engine.getSocietyList(flatManager.userProfile.userid, key, value)
            }
            9 -> {
                val helpServicesManager = HelpServicesManager.INSTANCE
                // Code 9 adds the help services user's id and active flat ahead of key and value.
                helpServicesManager.engine.updateFreeSlots(
                    helpServicesManager.userProfile.userid,
                    helpServicesManager.userProfile.activeFlat,
                    key,
                    value
                )
            }
            // Code 10 requires a non-null value. The else branch makes the same call for every
            // code below 0 or above 16.
            10 -> NotificationManager.INSTANCE.updateNotificationStatus(key, value!!)
            11 -> {
                val notificationManager = NotificationManager.INSTANCE
                // A null or empty value makes the profile's active flat the flat argument, so a
                // caller may send only key. Either branch requires a non-null notification
                // profile.
                if (TextUtils.isEmpty(value)) {
                    notificationManager.notificationEngine.notifyApproveOnce(
                        key,
                        notificationManager.userProfile!!.activeFlat,
                        notificationManager.userProfile!!.userid
                    )
                } else {
                    notificationManager.notificationEngine.notifyApproveOnce(
                        key,
                        value,
                        notificationManager.userProfile!!.userid
                    )
                }
            }
            // Codes 12 and 13 make the same insurance reminder request, and both require non-null
            // key and value.
            12 -> NotificationManager.INSTANCE.getInsuranceReminderDetails(key!!, value!!)
            13 -> {
                NotificationManager.INSTANCE.getInsuranceReminderDetails(key!!, value!!)
            }
            14 -> {
                val notificationManager = NotificationManager.INSTANCE
                // Code 14 appends the notification profile's user id and requires that profile to
                // be non-null.
                notificationManager.notificationEngine.getVehicleReminderUpdateAction(
                    key,
                    value,
                    notificationManager.userProfile!!.userid
                )
            }
            // Codes 15 and 16 go to the profile engine; code 16 also passes the whole profile
            // ahead of key and value.
            15 -> UserProfileManager.instance.engine.checkUserExist(key, value)
            16 -> {
                val userProfileManager = UserProfileManager.instance
                userProfileManager.engine.recoverPassword(userProfileManager.userProfile, key, value)
            }
            else -> NotificationManager.INSTANCE.updateNotificationStatus(key, value!!)
        }
    }
}
