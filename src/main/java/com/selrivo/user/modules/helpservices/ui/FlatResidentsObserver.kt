/*
 * An observer reused for four LiveData streams of the flat residents dialog, with dialogId
 * choosing the expected payload. Every branch hides the dialog's progress overlay first, which
 * also re-enables closing the dialog through ActivityClickListener. Results update the fragment's
 * residents list and adapter, show toasts, or start a call or limit dialog through the fragment.
 */
package com.selrivo.user.modules.helpservices.ui

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.selrivo.user.R
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.apartment.entity.CallResident
import com.selrivo.user.modules.apartment.ui.LimitReachedDialog
import com.selrivo.user.modules.helpservices.entity.FlatResident
import com.selrivo.user.modules.shared.viewmodels.ListMetaLiveData
import com.selrivo.user.utilities.CommonUtility

class FlatResidentsObserver(private val dialogFragment: FlatResidentsDialogFragment, private val dialogId: Int): Observer<Any?> {
    override fun onChanged(result: Any?) {
        when(dialogId)
        {
            0 -> {
                val errorMessage = result as List<FlatResident>?
                dialogFragment.binding.progressBarLayout.setGone()
                // An empty list is handled like a null one: the user is told no residents match
                // and the dialog closes.
                if (errorMessage == null || errorMessage.isEmpty()) {
                    CommonUtility.showErrorToast(dialogFragment.getString(R.string.no_residents_select_filter))
                    dialogFragment.dismissDialog()
                } else {
                    // The existing residents list is changed in place rather than replaced; a null
                    // adapter leaves the data updated but nothing redrawn.
                    dialogFragment.residents.clear()
                    dialogFragment.residents.addAll(errorMessage)
                    dialogFragment.adapter?.notifyDataSetChanged()
                }
                return
            }
            1 -> {
                val errorMessage = result as String?

                dialogFragment.binding.progressBarLayout.setGone()
                if (errorMessage != null) {
                    CommonUtility.showErrorToast(errorMessage)
                }
                return
            }
            2 -> {
                // ListMetaLiveData errors carry their text in message, unlike the plain string of
                // id 1.
                val errorMessage = result as ListMetaLiveData?
                dialogFragment.binding.progressBarLayout.setGone()
                if (errorMessage != null) {
                    CommonUtility.showErrorToast(errorMessage.message)
                }
                return
            }
            else -> {
                val callResident = result as CallResident?
                dialogFragment.binding.progressBarLayout.setGone()
                if (callResident != null) {
                    // Exactly one of three intercom statuses is handled; any other status shows
                    // nothing but still reaches the metrics call.
                    if (SelriVoConstant.IntercomStatus.OPTED_OUT == callResident.intercomStatus) {
                        CommonUtility.showErrorToast(dialogFragment.getString(R.string.resident_opted_out))
                    } else if (SelriVoConstant.IntercomStatus.OPTED_IN == callResident.intercomStatus) {
                        // A call starts only when the resident's user id is non-empty and the
                        // current resident has a name.
                        if (!TextUtils.isEmpty(callResident.getrUserId())) {
                            val rName = dialogFragment.currentResident?.rName
                            if (rName != null) {
                                val callerId = callResident.getrUserId()
                                val flatName = dialogFragment.flatName
                                val societyName = dialogFragment.societyName
                                dialogFragment.makeP2PCall(callerId, rName, flatName, societyName,
                                        dialogFragment.currentResident.rImgURL)
                            }
                        }
                    } else if (SelriVoConstant.IntercomStatus.LIMIT_REACHED == callResident.intercomStatus) {
                        // The limit is formatted into the message, so a limit of 5 reads as "5" in
                        // calling_limit_reached.
                        val number = callResident.limit.toString()
                        // It is shown on the child fragment manager, so it belongs to this dialog
                        // rather than to the activity.
                        LimitReachedDialog.newInstance(dialogFragment.getString(R.string.daily_limit_reached),
                                dialogFragment.getString(R.string.calling_limit_reached, number),
                                dialogFragment.getString(R.string.ok_dialog)).show(
                                dialogFragment.childFragmentManager, "LimitReachedDialog")
                    }
                    // The metrics event is saved for every non-null response, whatever the status
                    // turned out to be.
                    dialogFragment.saveMetricsProperty("Resident Calling",
                            CommonUtility.buildMap("place", "service provider profile"))
                }
                return
            }
        }
    }
}
