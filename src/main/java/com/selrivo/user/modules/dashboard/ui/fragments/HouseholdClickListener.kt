/*
 * Turns a click on the household screen into one action, chosen by the clickType fixed when the
 * listener is built, so each view needs its own instance. Every branch reads the fragment's
 * current flat, household and smartAccessStatus at click time. Most branches leave their work to
 * the fragment. They either post a navigation model to navigationViewModel.navigationLiveData,
 * start an activity, or call a view model or executor. Many branches also record a metrics
 * property or an analytics action after the main step.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.content.Intent
import android.view.View
import com.selrivo.user.app.AppController
import com.selrivo.user.common.navigation.model.AllowEntriesModel
import com.selrivo.user.common.navigation.model.EcomRetailModel
import com.selrivo.user.common.navigation.model.GuestPreApprovalModel
import com.selrivo.user.common.navigation.model.MyProfileModel
import com.selrivo.user.common.ui.CustomWebviewActivity
import com.selrivo.user.modules.dashboard.entity.BleSwitchData
import com.selrivo.user.modules.ecomm.ui.viewmodel.VerifiedPartnerConfirmationViewModel
import com.selrivo.user.modules.helpservices.ui.LocalServicesCategoryListActivity
import com.selrivo.user.modules.helpservices.ui.LocalServicesStartActivity
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

/**
 * clickType picks the action. Values not listed fall to the else branch, which matches 3. Only
 * some branches wait for isApproved(); 0, 6, 7, 8, 11, 12, 13, 14 and 16 do not.
 */
class HouseholdClickListener(private val householdFragment: HouseholdFragment, private val clickType: Int) :
    View.OnClickListener {
    /**
     * Only branch 6 uses the clicked view, as the anchor for its popup. State read here can differ
     * from what it was when the listener was attached, for example once the flat has loaded.
     */
    override fun onClick(view: View) {
        when (clickType) {
            // isApproved() is called first, then nothing happens without a flat.
            15 -> if (householdFragment.isApproved()) {
                if (householdFragment.flat != null) {
                    val home = householdFragment
                    Log.debug(
                        "HouseholdFragment",
                        "eIntercomCL: onClick " + home.flat!!.notify
                    )
                    // Only the place field of the metrics map is filled for this card.
                    home.saveMetricsProperty(
                        "e-intercom",
                        CommonUtility.buildActionStatusPlaceMap(
                            null,
                            "household card",
                            null
                        )
                    )
                    CommonUtility.saveAnalyticsAction(
                        "mg_selected_eintercom_from_household",
                        "eintercom",
                        "mg_householdpage"
                    )
                    // Only the exact value "M" disables the intercom. Any other value turns it on,
                    // including null, because "M" != null is true. For example, systemMode "A"
                    // calls onIntercomEnabled.
                    if ("M" != home.flat!!.systemMode) home.commonBaseViewModel.onIntercomEnabled(
                        home.flat
                    )
                    else home.commonBaseViewModel.onIntercomDisabled(home.flat)
                }
            }

            3 -> if (householdFragment.isApproved()) {
                val home = householdFragment
                // LiveData.setValue must run on the main thread. onClick is called there, so the
                // model is delivered to observers right away.
                home.navigationViewModel.navigationLiveData.setValue(
                    GuestPreApprovalModel(
                        "HouseholdFragment", householdFragment.requireActivity(),
                        householdFragment.flat, 1
                    )
                )
            }

            // Codes 1 and 4 share the add-family action.
            1, 4 -> if (householdFragment.isApproved()) {
                householdFragment.openAddFamily()
            }

            9, 10 -> if (householdFragment.isApproved()) {
                householdFragment.openAddPet()
            }

            // Codes 5 and 18 run identical bodies: the same metric followed by openAddVehicle.
            5 -> if (householdFragment.isApproved()) {
                householdFragment.saveMetricsProperty(
                    "my vehicles",
                    CommonUtility.buildActionStatusPlaceMap(
                        "add vehicle",
                        null,
                        null
                    )
                )
                householdFragment.openAddVehicle()
            }

            18 -> if (householdFragment.isApproved()) {
                householdFragment.saveMetricsProperty(
                    "my vehicles",
                    CommonUtility.buildActionStatusPlaceMap(
                        "add vehicle",
                        null,
                        null
                    )
                )
                householdFragment.openAddVehicle()
            }

            6 -> {
                val household = householdFragment.household
                if (household != null) {
                    // The popup shows household.vhMessage. Before the household has loaded, the
                    // click does nothing.
                    householdFragment.showPopupWindow(view, household.vhMessage)
                }
            }

            // Opens a fixed help page in the in-app web view, with no approval or flat check.
            11 ->
                householdFragment.startActivity(
                    CustomWebviewActivity.createUrlIntent(
                        AppController.getAppContext(),
                        "https://uap.example/smartAccessFAQ"
                    )
                )

            0 ->
                if ("1" == householdFragment.flat?.isPassportEnabled) {
                    householdFragment.startActivity(
                        Intent(
                            AppController.getAppContext(),
                            LocalServicesCategoryListActivity::class.java
                        )
                    )
                } else {
                    householdFragment.startActivity(
                        Intent(AppController.getAppContext(), LocalServicesStartActivity::class.java)
                    )
                }

            7 -> {
                if (householdFragment.flat != null) {
                    // The fragment gets the same showErrorScreen(null, true) call that onRetry in
                    // HouseholdCallbacks makes before it reloads, and then the opt status is
                    // submitted.
                    householdFragment.showErrorScreen(null, true)
                    val verifiedPartnerViewModel: VerifiedPartnerConfirmationViewModel =
                        householdFragment.verifiedPartnerViewModel
                    // Codes 7 and 8 differ only in the status string sent ("OPT_IN" or "OPT_OUT")
                    // and in the metric value ("enable" or "disable").
                    verifiedPartnerViewModel.submitOptStatus(householdFragment.flat!!.flatId, "OPT_IN")
                    householdFragment.saveMetricsProperty(
                        "validated entry",
                        CommonUtility.buildPlaceStatusMap(
                            "household card",
                            "enable"
                        )
                    )
                }
            }

            8 -> {
                if (householdFragment.flat != null) {
                    householdFragment.showErrorScreen(null, true)
                    val verifiedPartnerViewModel: VerifiedPartnerConfirmationViewModel =
                        householdFragment.verifiedPartnerViewModel
                    verifiedPartnerViewModel.submitOptStatus(householdFragment.flat!!.flatId, "OPT_OUT")
                    householdFragment.saveMetricsProperty(
                        "validated entry",
                        CommonUtility.buildPlaceStatusMap(
                            "household card",
                            "disable"
                        )
                    )
                }
            }

            // The parking dashboard opens with no approval or flat check.
            14 -> householdFragment.openVehicleParkingDashboard()

            // isNullOrEmpty on the safe-call chain is false both for a null flat and for a null or
            // empty URL. The !! on the next line depends on this check.
            13 -> if (!householdFragment.flat?.erpDocUrl.isNullOrEmpty()) {
                val url = householdFragment.flat!!.erpDocUrl!!
                // Without a user profile, the erpKey passed to the web view is null.
                val userProfile = AppController.getInstance().userProfile
                householdFragment.startActivity(
                    CustomWebviewActivity.createIntentWithAuth(
                        AppController.getAppContext(),
                        url, userProfile?.erpKey, "HouseholdFragment"
                    )
                )
            }

            16 -> {
                // The profile screen gets a snapshot of the current switch state, not a live link
                // to the switch.
                val switchData = BleSwitchData()
                switchData.setSwitchOn(householdFragment.binding.profile.smartAccessSwitch.isChecked)
                val household = householdFragment.household
                // The switch is shown only when a household is loaded and isSmartAccessEnabled is
                // exactly true. A null flag counts as false.
                switchData.setShouldShowSwitch(household != null && household.isSmartAccessEnabled == true)
                // This can still be null if the smart access switch has never been toggled,
                // because SmartAccessSwitchListener creates the status only on its first change.
                switchData.setSmartAccessStatus(householdFragment.smartAccessStatus)
                val navigable = MyProfileModel(context = householdFragment.requireActivity(), bleSwitchData = switchData)
                householdFragment.navigationViewModel.navigationLiveData.setValue(navigable)
                householdFragment.saveMetricsProperty(
                    "self profile",
                    CommonUtility.buildActionStatusOnlyMap("open profile", null)
                )
                CommonUtility.saveAnalyticsAction(
                    "mg_open_user_profile",
                    "user_profile",
                    "mg_householdpage"
                )
            }

            // Codes 2 and 19 open the same allow-entries screen, with both trailing flags set to
            // true.
            2, 19 -> if (householdFragment.isApproved()) {
                val home = householdFragment
                home.navigationViewModel.navigationLiveData.setValue(
                    AllowEntriesModel(
                        "household",
                        home.requireActivity(),
                        "HouseholdFragment",
                        householdFragment.flat, true, true
                    )
                )
            }

            12 -> {
                val home = householdFragment
                home.navigationViewModel.navigationLiveData.setValue(
                    EcomRetailModel(
                        "AllowEntriesFragment",
                        home.requireActivity(), householdFragment.flat
                    )
                )
            }

            17 -> if (householdFragment.isApproved()) {
                val activity = householdFragment.activity
                // Sharing is skipped when the fragment has no activity, for example after it is
                // detached, or when no flat is loaded.
                if (householdFragment.flat != null && activity != null) {
                    CommonUtility.shareText(
                        activity, householdFragment.flat!!.address,
                        householdFragment.flat!!.latitude, householdFragment.flat!!.longitude
                    )
                }
                // As long as the user is approved, the metric is recorded even when nothing was
                // shared.
                val map = CommonUtility.buildActionStatusOnlyMap("share address", null)
                householdFragment.saveMetricsProperty("self profile", map)
            }

            else -> if (householdFragment.isApproved()) {
                householdFragment.navigationViewModel.navigationLiveData.setValue(
                    GuestPreApprovalModel(
                        "HouseholdFragment", householdFragment.requireActivity(),
                        householdFragment.flat, 1
                    )
                )
            }
        }
    }
}
