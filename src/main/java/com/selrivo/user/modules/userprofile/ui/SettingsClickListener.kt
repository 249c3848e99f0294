/*
 * Handles taps on SettingsActivity. Each instance is built with an integer clickType, and onClick
 * maps it to one private handler; unlisted values open the resident profile. No handler reads the
 * tapped view, so the same listener type can back any view on the screen. Handlers start another
 * activity or fragment, share content, open a web page or show a dialog, and most also record the
 * action through the activity's metrics and analytics methods. The address-sharing and store
 * handlers read activity.activeFlat and do nothing while it is null.
 */
package com.selrivo.user.modules.userprofile.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.navigation.model.ResidentQrCode
import com.selrivo.user.common.navigation.model.SubscriptionPlanActionModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.common.ui.CustomTabHelper
import com.selrivo.user.common.ui.CustomWebviewActivity
import com.selrivo.user.modules.dashboard.ui.HouseHoldActivity
import com.selrivo.user.modules.dashboard.ui.fragments.FeedbackFragment
import com.selrivo.user.modules.flats.ui.AddYourHomeActivity
import com.selrivo.user.modules.flats.ui.fragments.FragmentType
import com.selrivo.user.modules.flats.ui.viewmodels.SocietyType
import com.selrivo.user.modules.notifications.ui.notificationsettings.NotificationSettingActivity
import com.selrivo.user.modules.notifygate.ui.SecurityAlertListActivity
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.PlayUtils
import com.selrivo.user.utilities.ServerAddresses
import com.selrivo.user.utilities.StaticRedirectionUtil
import com.selrivo.user.utilities.logging.Log

// One click listener class for all views of SettingsActivity; clickType picks the handler.
class SettingsClickListener(
    private val activity: SettingsActivity,
    private val clickType: Int
) : View.OnClickListener {
    /**
     * Several types share a handler: 0 and 23 both open notification settings, 12 to 15 and any
     * unlisted type open the resident profile, 16 and 17 show the household tooltip, and 21 and 22
     * defer to the activity's own onSettingsItemClick.
     */
    override fun onClick(view: View) {
        when (clickType) {
            0 -> notificationSettingsClick()
            1 -> addHomeOnClick()
            2 -> sendFeedbackOnClick()
            3 -> tellAFriendClickHandler()
            4 -> logoutOnClick()
            5 -> privacyPolicyOnClick()
            6 -> termsAndConditionsOnClick()
            7 -> editProfileOnClick()
            8 -> complianceOnClick()
            9 -> shareResidentQrOnClickHandler()
            10 -> myPlansOnClick()
            11 -> openSecurityAlert()
            12,
            13,
            14,
            15 -> openResidentProfile()
            16,
            17 -> householdTooltipOnClick()
            18 -> shareFlatAddressOnClickHandler()
            19 -> manageHouseholdOnClickHandler()
            20 -> buyProductsOnClickHandler()
            21,
            22 -> activity.onSettingsItemClick()
            23 -> notificationSettingsClick()
            else -> openResidentProfile()
        }
    }

    /**
     * Records the action, plus an address map whose only filled value is the source "settings". It
     * then launches the add-home flow through flatResultLauncher so the activity receives its
     * result; the boolean passed is true when the activity has no parentScreen.
     */
    private fun addHomeOnClick() {
        activity.saveActionForMetrics(
            "add flat/villa"
        )
        activity.savePropertyForMetrics(
            "Add Home",
            CommonUtility.buildAddressDetailsMap(
                null,
                null,
                null,
                "settings"
            )
        )
        activity.flatResultLauncher.launch(
            AddYourHomeActivity.createIntent(
                activity,
                activity.parentScreen == null, FragmentType.COUNTRY, SocietyType.RESIDENT
            )
        )
    }

    /**
     * The active flat, which may be null here, and the source screen go into the fragment's
     * arguments. If adding the fragment throws IllegalStateException, it is logged and the metrics
     * and analytics calls below still run.
     */
    private fun sendFeedbackOnClick() {
        try {
            val fragment: Fragment = FeedbackFragment()
            val arguments = Bundle()
            arguments.putParcelable("flatData", activity.activeFlat)
            arguments.putString("source", "SettingsActivity")
            fragment.arguments = arguments
            activity.addFragmentToStack(fragment, "FeedbackFragment")
        } catch (ex: IllegalStateException) {
            Log.debugException("SettingsActivity", ex.message, ex)
        }
        activity.savePropertyForMetrics(
            "send feedback",
            CommonUtility.buildPlaceStatusMap(
                "settings",
                null
            )
        )
        activity.saveActionForAnalyticsFirebase(
            "mg_open_feedback",
            "side_menu",
            "mg_sideMenuPage"
        )
    }

    /**
     * Opens the same SecurityAlertListActivity as openSecurityAlert.
     */
    private fun complianceOnClick() {
        activity.startActivity(Intent(activity, SecurityAlertListActivity::class.java))
    }

    /**
     * Does nothing unless the activity is in edit mode. In edit mode, the edit fragment is shown
     * and the edit action is recorded, even when showing the fragment failed and was logged.
     */
    private fun editProfileOnClick() {
        if (activity.isEditMode) {
            try {
                activity.showFragmentWithAnimation(
                    MyProfileEditFragment(),
                    "MyProfileEditFragment"
                )
            } catch (ex: IllegalStateException) {
                Log.debugException("SettingsActivity", ex.message, ex)
            }
            activity.savePropertyForMetrics(
                "self profile",
                CommonUtility.buildActionStatusOnlyMap(
                    "edit",
                    null
                )
            )
        }
    }

    /**
     * Starts sharing the app first, then records the action to metrics and analytics.
     */
    private fun tellAFriendClickHandler() {
        PlayUtils.shareApp(activity)
        activity.saveActionForMetrics(
            "tell a friend about examplehome"
        )
        activity.saveActionForAnalyticsFirebase(
            "mg_selected_share_the_app",
            "side_menu",
            "mg_sideMenuPage"
        )
    }

    /**
     * Opens the page through CustomTabHelper before recording the action to metrics and analytics.
     */
    private fun termsAndConditionsOnClick() {
        CustomTabHelper.openUrl(
            activity,
            "https://app.example/terms-and-conditions/"
        )
        activity.saveActionForMetrics(
            "terms and conditions"
        )
        activity.saveActionForAnalyticsFirebase(
            "mg_open_terms_and_conditions",
            "side_menu", "mg_sideMenuPage"
        )
    }

    /**
     * Same pattern as the terms page: open through CustomTabHelper, then record the action.
     */
    private fun privacyPolicyOnClick() {
        CustomTabHelper.openUrl(
            activity,
            "https://app.example/privacy-policy/"
        )
        activity.saveActionForMetrics(
            "privacy policy"
        )
        activity.saveActionForAnalyticsFirebase(
            "mg_open_privacy_policy",
            "side_menu", "mg_sideMenuPage"
        )
    }

    /**
     * Nothing is logged out here; the confirmation dialog is given a LogoutClickListener, which
     * handles the user's answer.
     */
    private fun logoutOnClick() {
        activity.showSimpleMessageDialog(
            activity,
            "Logout!", "Are you sure you want to logout?",
            "Yes", "No", LogoutClickListener(activity)
        )
    }

    /**
     * Navigation goes through FeatureNavigation with a model object instead of a direct intent,
     * passing "settings" as the source.
     */
    private fun myPlansOnClick() {
        FeatureNavigation.dispatchNavigation(
            SubscriptionPlanActionModel(
                activity,
                "settings"
            )
        )
    }

    /**
     * The active flat is passed as it stands, including null, together with the source screen
     * name.
     */
    private fun shareResidentQrOnClickHandler() {
        FeatureNavigation.dispatchNavigation(
            ResidentQrCode(
                "SettingsActivity",
                activity, activity.activeFlat
            )
        )
    }

    private fun openResidentProfile() {
        activity.openResidentProfile()
    }

    private fun openSecurityAlert() {
        activity.startActivity(
            Intent(
                activity,
                SecurityAlertListActivity::class.java
            )
        )
    }

    /**
     * Records two analytics events with the same name around starting NotificationSettingActivity:
     * the first tagged with the settings page, the second with the side menu.
     */
    private fun notificationSettingsClick() {
        activity.saveActionForMetrics(
            "notifications settings"
        )
        activity.saveActionForAnalyticsFirebase(
            "mg_open_notification_settings",
            "settings",
            "mg_settingspage"
        )
        activity.startActivity(
            Intent(activity, NotificationSettingActivity::class.java)
        )
        activity.saveActionForAnalyticsFirebase(
            "mg_open_notification_settings",
            "side_menu",
            "mg_sideMenuPage"
        )
    }

    private fun householdTooltipOnClick() {
        activity.showHouseholdTooltip()
    }

    /**
     * Shares the active flat's address together with its latitude and longitude; with no active
     * flat the tap does nothing.
     */
    private fun shareFlatAddressOnClickHandler() {
        if (activity.activeFlat != null) {
            val activeFlatObj =
                activity.activeFlat!!
            CommonUtility.shareText(
                activity, activeFlatObj.address,
                activeFlatObj.latitude,
                activeFlatObj.longitude
            )
        }
    }

    private fun manageHouseholdOnClickHandler() {
        // Starts the household screen, then records the tap as "manage household" under the
        // visitor section of the settings property.
        val launchIntent = HouseHoldActivity.createIntent(
            activity,
            null
        )
        activity.startActivity(launchIntent)
        activity.savePropertyForMetrics(
            "settings",
            CommonUtility.buildMap(
                "visitor section",
                "manage household"
            )
        )
    }

    /**
     * Builds the store orders URL from localStoreBaseUrl plus "/orders?", and
     * StaticRedirectionUtil adds the society and flat ids. The web view intent is created with the
     * application context and the buy-products title.
     */
    private fun buyProductsOnClickHandler() {
        if (activity.activeFlat != null) {
            val activeFlatObj =
                activity.activeFlat!!
            val societyId = activeFlatObj.societyid
            val flatId = activeFlatObj.flatId
            val url = StaticRedirectionUtil
                .buildRedirectionUrl(ServerAddresses.localStoreBaseUrl + "/orders?", societyId, flatId)
            val intent = CustomWebviewActivity.createIntent(
                AppController.getAppContext(), url,
                AppController.getAppContext()
                    .getString(R.string.buy_prdcts)
            )
            activity.startActivity(intent)
        }
    }
}
