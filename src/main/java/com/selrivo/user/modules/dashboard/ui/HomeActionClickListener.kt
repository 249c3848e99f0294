/*
 * Turns a tap on a home-screen control into one of six actions, picked by the integer code given
 * at construction, all carried out through the owning HomeActivity. Settings and search record a
 * metric and start their activities directly. Admin posts a navigation model to the activity's
 * navigation LiveData. Chat builds a URL and hands it to FeatureNavigation. Premium and flat
 * switching call back into the activity.
 */
package com.selrivo.user.modules.dashboard.ui

import android.content.Intent
import android.view.View

import com.selrivo.user.app.AppController
import com.selrivo.user.common.navigation.model.AdminDashboardModel
import com.selrivo.user.common.navigation.model.CustomWebViewModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.modules.search.views.ui.GlobalSearchActivity
import com.selrivo.user.modules.userprofile.ui.SettingsActivity
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.ServerAddresses

class HomeActionClickListener(
    val activity: HomeActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            ACTION_SETTINGS -> {
                activity.saveActionForMetrics2("settings")
                activity.saveActionForAnalyticsFirebase(
                    "mg_open_settings",
                    "settings",
                    "mg_dashboard"
                )
                activity.startActivity(Intent(activity, SettingsActivity::class.java).apply {
                    // The String? cast picks the String overload of putExtra, because a bare null
                    // would match several overloads.
                    putExtra("parent", null as String?)
                })
            }
            ACTION_SEARCH -> {
                activity.saveActionForMetrics2("SEARCH")
                activity.startActivity(Intent(activity, GlobalSearchActivity::class.java))
            }
            ACTION_PREMIUM -> {
                activity.onPremiumPlanClicked()
            }
            ACTION_ADMIN -> {
                activity.navigationViewModel.navigationLiveData.postValue(
                    if (AppController.getInstance().userProfile?.enableNewAdminConsole == "1") {
                        // The !! throws a NullPointerException if buildUrlWithParams returns null,
                        // so the click fails rather than posting an empty URL.
                        val url = CommonUtility.buildUrlWithParams(ServerAddresses.utilPayAdminUrl,
                            activity.activeFlat, AppController.getInstance().userProfile)!!
                        CustomWebViewModel("HomeActivity", activity, url)
                    } else {
                        AdminDashboardModel("HomeActivity", activity, activity.activeFlat,
                            activity.adminSocietyItem)
                    })
            }
            ACTION_CHAT -> {
                var url = ServerAddresses.chatConversationsUrl
                // The counts are appended with "&", which assumes the base chat URL already holds
                // a query string. For example, counts of 3 and 1 add
                // "&chatCount=3&missedCallsCount=1". If the LiveData has no value yet, both render
                // as the text "null".
                url += "&chatCount=${
                    activity.homeViewModel.chatAndMissedCallsCount.value?.chatCount
                }&missedCallsCount=${
                    activity.homeViewModel.chatAndMissedCallsCount.value?.missedCallsCount
                }"
                url = CommonUtility.buildUrlWithParams(url, activity.activeFlat,
                    AppController.getInstance().userProfile)!!
                // Unlike the admin branch, this dispatches at once instead of going through the
                // activity's navigation LiveData.
                FeatureNavigation.dispatchNavigation(CustomWebViewModel("HomeActivity", activity, url))
            }
            ACTION_MULTI_FLAT -> {
                activity.onFlatSwitchClicked()
            }
            else -> {
                activity.onFlatSwitchClicked()
            }
        }
    }

    /**
     * The codes are private, so code outside this class must pass the matching raw numbers 0–5 to
     * the constructor.
     */
    companion object {
        private const val ACTION_SETTINGS = 0
        private const val ACTION_SEARCH = 1
        private const val ACTION_PREMIUM = 2
        private const val ACTION_ADMIN = 3
        private const val ACTION_CHAT = 4
        private const val ACTION_MULTI_FLAT = 5
    }
}
