/*
 * Dispatches clicks on the occupancy selection screen by the action code given at construction.
 * The code decides whether to reset the chosen occupancy, open the country picker, open the
 * move-in calendar, show the move-in rules, or open the document upload screen. Most branches read
 * or clear state held on the fragment and on its shared addYourHomeViewModel. Clearing the view
 * model's LiveData values is what makes observers drop the stale selection.
 */
package com.selrivo.user.modules.flats.ui.fragments

import android.view.View
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.modules.dashboard.ui.fragments.CalendarBottomDialogFragment
import com.selrivo.user.modules.userprofile.ui.CountryPickerActivity
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

class OccupancySelectionClickListener(
    private val fragment: OccupancySelectionFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Action codes are 0 reset, 1 country picker, 2 calendar, 3 rules and 4 upload; any other
        // code behaves like 4.
        when (action) {
            0 -> {
                // Only the first flag equal to 1 is used, so if both isOwner and isTenant are 1,
                // the owner view is shown.
                when {
                    fragment.isOwner == 1 -> fragment.showOwnerView()
                    fragment.isTenant == 1 -> fragment.showTenantView()
                    fragment.isMultiTenant == 1 -> fragment.showMultiTenantView()
                }
                fragment.binding.occupancySelectedCl.setGone()
                fragment.binding.attachmentCL.setGone()
                fragment.binding.attachedCL.setGone()
                fragment.binding.moveInSelectedCl.setGone()
                // The list is cleared before the reference is dropped, so any other holder of the
                // same list object also sees it empty.
                fragment.uploadedDocuments?.data?.clear()
                fragment.uploadedDocuments = null
                fragment.moveInRules = null
                // Each field is set to null so that observers treat the move-in, document and
                // calendar state as unset rather than keeping the previous occupancy's values.
                fragment.addYourHomeViewModel.apply {
                    uploadedDocuments.value = null
                    moveInOutConfig.value = null
                    isDatePickerVisible.value = null
                    calendarDialogData.value = null
                    previewItem.value = null
                    imagePickerCallback.value = null
                    fragmentData.value = null
                }
                fragment.run {
                    binding.moveInSelectedCl.setGone()
                    publishOccupancyType()
                    // Submit stays disabled until a new occupancy and its details are chosen
                    // again.
                    setSubmitButtonEnabled(false)
                }
            }
            1 -> {
                // The keyboard is hidden only when the fragment is still attached to an activity.
                if (fragment.getActivity() != null) {
                    CommonUtility.hideKeyboard(fragment.getActivity())
                }
                val countryCodeIntent =
                    CountryPickerActivity.createIntent(fragment.context!!)
                // The picked country comes back through the fragment's activity-result handling
                // under request code 101.
                fragment.startActivityForResult(countryCodeIntent, 101)
            }
            2 -> {
                try {
                    fragment.addYourHomeViewModel.let {
                        // With no calendar data yet, a move-in date is requested first, and the
                        // dialog below opens only if calendarDialogData holds a value by the time
                        // it is read.
                        if (it.calendarDialogData.value == null) {
                            fragment.requestMoveInDate()
                        }
                        // selectedDate is multiplied by 1000 to turn seconds into milliseconds, so
                        // 1700000000 becomes 1700000000000.
                        it.calendarDialogData.value?.let { data ->
                            fragment.showDialogFragment(
                                CalendarBottomDialogFragment.newInstanceWithDate(
                                    data.selectedDate * 1000,
                                    "move_in_flat_signup"
                                ),
                                "CalendarBottomDialogFragment"
                            )
                        }
                    }
                } catch (ex: IllegalStateException) {
                    // An IllegalStateException, as from showing a dialog after the state is saved,
                    // is logged, and the click then does nothing.
                    Log.errorWithThrowable(
                        "OccupancySelectionFragment",
                        ex.message,
                        ex
                    )
                }
            }
            3 -> {
                // Without loaded move-in rules, the click does nothing.
                fragment.moveInRules?.let {
                    try {
                        fragment.showDialogFragment(
                            AgreeToTermsFragment.newInstance(
                                it,
                                true,
                                "move_in"
                            ),
                            "AgreeToTermsFragment"
                        )
                    } catch (ex: IllegalStateException) {
                        Log.debugException(
                            "OccupancySelectionFragment",
                            ex.message,
                            ex
                        )
                    }
                }
            }
            4 -> {
                // Passing uploadedDocuments reopens the upload screen with the documents already
                // attached, and the owner flag picks the owner or tenant variant.
                fragment.addUploadDocumentFragment(
                    UploadDocumentFragment.newInstance(
                        fragment.isOwner == 1,
                        fragment.flatId,
                        fragment.societyId,
                        fragment.uploadedDocuments
                    ), "UploadDocumentFragemt"
                )
            }
            else -> {
                fragment.addUploadDocumentFragment(
                    UploadDocumentFragment.newInstance(
                        fragment.isOwner == 1,
                        fragment.flatId,
                        fragment.societyId,
                        fragment.uploadedDocuments
                    ), "UploadDocumentFragemt"
                )
            }
        }
    }
}
