/*
 * Single LiveData observer class that the resident profile activity uses once per observed value,
 * with a fixed branch choosing the handling: 0 stores the active flat on the activity, 1 forwards
 * error and progress state to handleErrorState, and any other branch treats the value as an action
 * name that opens a bottom sheet.
 */
package com.selrivo.user.modules.userprofile.ui.communityprofile

import androidx.lifecycle.Observer
import com.selrivo.user.modules.apartment.ui.P2PCallDisableConfirmationFragment
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.userprofile.entity.ErrorHandlerData
import com.selrivo.user.utilities.logging.Log

// branch selects which of the activity's observed values this instance handles
class ResidentProfileActivityObserver(private val activity: ResidentProfileActivity, private val branch: Int): Observer<Any?> {
    override fun onChanged(p0: Any?) {
        when(branch) {
            0 -> {
                val res = p0 as Flat
                Log.debug("CommonBaseActivity", "activeFlat")
                activity.flat = res

            }
            1 -> {
                val data = p0 as ErrorHandlerData
                activity.handleErrorState(data.error, data.progressVisibility)
            }
            else -> {
                // The !! and cast throw on a null or non-String value, and action names other than
                // the one below are ignored.
                val action = p0!! as String
                when (action){
                    "P2PCallDisableConfirmationFragment"->{
                        // The fragment is built only when the activity already holds a flat from
                        // branch 0; otherwise null is passed on.
                        val fragment: P2PCallDisableConfirmationFragment? = activity.flat?.let { flat->
                            P2PCallDisableConfirmationFragment.newInstance(
                                flat, P2pCallDisableConfirmationCallback(activity)
                            )
                        }

                        activity.showBottomSheetFragment(
                            fragment,
                            "P2PCallDisableConfirmationFragment"
                        )
                    }
                }
            }
        }

    }
}
