/*
 * Reacts to LiveData emissions for the seeking-invite fragment, with the constructor kind choosing
 * how the untyped value is cast and handled. Kind 0 handles a successful request and kind 1 a
 * failed one. Kinds 2 and 3 bring in a date and a host contact, which are combined into the
 * request text. Any other kind uses an emitted Flat to queue a FlatManagerTask. Each branch casts
 * directly, so each observer must watch a source of its expected type, or a ClassCastException is
 * thrown.
 */
package com.selrivo.user.modules.visitors.ui

import android.view.View.GONE
import androidx.lifecycle.Observer
import com.selrivo.user.app.AppController
import com.selrivo.user.common.navigation.model.CalendarDialogData
import com.selrivo.user.common.tasks.ContactModel
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManagerTask
import com.selrivo.user.utilities.CommonUtility

class SeekingInviteFragmentObserver(
    private val fragment: SeekingInviteFragment,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(response: Any?) {
        when (kind) {

            0 -> {
                // A null value is ignored, which leaves the progress overlay visible.
                val response = response as String?
                if (response != null) {
                    fragment.binding.progressLayout.progressBarLayout.visibility = GONE

                    fragment.navigationCallbackViewModel
                        .postNavigationResult(
                            CalendarDialogData(
                                System.currentTimeMillis(),
                                "seek_invite_date",
                                false
                            )
                        )

                    fragment.getHostActivity()

                    // When the host activity is ContactListActivity, the whole activity is closed.
                    // Otherwise only this fragment is popped and true is posted to the visit list
                    // status.
                    if (fragment.requireActivity().javaClass.simpleName == "ContactListActivity") {
                        fragment.requireActivity().finish()
                    } else {
                        fragment.popBackStack()
                        fragment.myVisitListViewModel.status.postValue(true)
                    }
                }
            }

            1 -> {
                // This is a non-null cast, so a null error message throws instead of being shown.
                val response = response as String
                CommonUtility.showErrorToast(response)
                fragment.binding.progressLayout.progressBarLayout.visibility = GONE
            }

            2 -> {
                val response = response as CalendarDialogData?
                if (response != null) {
                    val date = response.selectedDate

                    // The date is applied only when a host phone number is already known;
                    // otherwise this emission changes nothing.
                    fragment.hostContact?.phoneNumber?.let {
                        fragment.setupRequestText(it, date)
                    }
                }
            }

            3 -> {
                val response = response as ContactModel
                fragment.hostContact = response
                // The text needs both a contact and a date, so with no stored date only the
                // contact is kept.
                fragment.selectedDate?.let {
                    fragment.setupRequestText(response.phoneNumber, it)
                }
            }

            else -> {
                val response = response as Flat
                // Every id, the profile and the date must be present; if any is missing, no task
                // is queued and nothing signals it.
                if (fragment.hostFlatId != null && fragment.hostUserId != null
                    && AppController.getInstance()
                        .userProfile != null && fragment.selectedDate != null
                ) {
                    if (fragment.hostContact?.phoneNumber != null && AppController.getInstance()
                            .userProfile?.userid != null && AppController.getInstance()
                            .userProfile?.activeFlat != null
                    ) {
                        // The selected date is in milliseconds and integer-divided to seconds, so
                        // 5432109 becomes "5432". The society id comes from the emitted Flat, the
                        // user's own flat from activeFlat and the host ids from the fragment.
                        fragment.seekInviteViewModel.executor.execute(
                            FlatManagerTask(
                                AppController.getInstance().userProfile?.userid!!,
                                response.societyid,
                                AppController.getInstance().userProfile?.activeFlat!!,
                                fragment.hostContact?.phoneNumber!!,
                                (fragment.selectedDate!! / 1000).toString(),
                                fragment.hostUserId!!,
                                fragment.hostFlatId!!,
                                1
                            )
                        )
                    }
                }
            }
        }
    }
}
