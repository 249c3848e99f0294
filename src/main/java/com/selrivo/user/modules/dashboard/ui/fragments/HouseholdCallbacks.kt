package com.selrivo.user.modules.dashboard.ui.fragments

import android.text.TextUtils
import com.selrivo.user.app.AppController
import com.selrivo.user.common.ui.ErrorScreenHandler
import com.selrivo.user.modules.dashboard.ui.adapters.ValidatedEntryAdapter
import com.selrivo.user.modules.dashboard.ui.viewmodels.EcommActionTask
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

/**
 * Sends error-screen retries and validated-entry approval toggles back to the fragment that owns
 * the list and view models.
 */
class HouseholdCallbacks(private val householdFragment: HouseholdFragment) :
    ErrorScreenHandler.ErrorScreenCallBack, ValidatedEntryAdapter.AdapterCallback {
    /**
     * Does nothing without an active flat. Otherwise it shows the loading error screen and
     * reloads, passing true only when no household has been loaded yet.
     */
    override fun onRetry() {
        val profile = AppController.getInstance().userProfile
        if (profile?.activeFlat == null) {
            return
        }
        householdFragment.showErrorScreen(null, true)
        householdFragment.householdViewModel.loadHouseholdDetails(householdFragment.household == null)
    }

    /**
     * A callback method invoked when the approval status of a trustedPartner changes.
     *
     * @param position  The position of the changed item in the list.
     * @param isChecked Indicates whether the trustedPartner is approved or disapproved.
     */
    override fun onApprovalChanged(position: Int, isChecked: Boolean) {
        Log.debug("HouseholdFragment", "onItemClick: " + isChecked + " pos: " + position)
        val controller = AppController.getInstance()
        // This is logged before the early returns below, so a toggle that changes nothing is still
        // counted.
        controller.logEvent(
            "mg_changed_partner_status",
            "trusted_partner",
            "mg_verifiedPartnerPage"
        )
        // Retrieve the  trusted partner at the specified position
        val trustedPartner = householdFragment.trustedPartners[position]
        // Check if the partner is approved and has an approval time or vice versa
        if (isChecked && !TextUtils.isEmpty(trustedPartner.approvetime)) {
            // The requested state already matches the partner, since a non-empty approvetime means
            // approved. No request is sent and the row is not redrawn.
            Log.debug(
                "HouseholdFragment",
                "isChecked && !TextUtils.isEmpty(trustedPartner.getApprovetime())"
            )
            return
        } else if (!isChecked && TextUtils.isEmpty(trustedPartner.approvetime)) {
            Log.debug(
                "HouseholdFragment",
                "!isChecked && TextUtils.isEmpty(trustedPartner.getApprovetime())"
            )
            return
        }
        // Update the trustedPartner's approval status and notify the adapter of the changes
        // and set the  trusted partner to loading mode
        trustedPartner.isLoading = true
        trustedPartner.isCheckStatus = isChecked
        // This must follow the loading and checkStatus assignments so the rebound row shows both.
        // The task below dereferences flat with !!, so it must be set by now.
        householdFragment.validatedEntryAdapter.notifyItemChanged(position)
        // Calls  view-model's executor to perform an action from EcommActionTask
        householdFragment.householdViewModel.executor
            .execute(
                EcommActionTask(
                    trustedPartner.partnerId,
                    householdFragment.flat!!.flatId, 0, isChecked
                )
            )
        // The on/off metric is saved as soon as the task is queued, whatever its result.
        if (isChecked) {
            householdFragment.saveMetricsProperty(
                "validated entry",
                CommonUtility.buildPlaceStatusMap("household card", "on")
            )
        } else {
            householdFragment.saveMetricsProperty(
                "validated entry",
                CommonUtility.buildPlaceStatusMap("household card", "off")
            )
        }
    }
}
