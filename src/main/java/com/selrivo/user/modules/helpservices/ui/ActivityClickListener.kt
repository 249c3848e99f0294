/*
 * One click listener serves four screens, choosing its behaviour by activityId and casting
 * activity to the type that id expects. A mismatched id and owner pair throws ClassCastException
 * on the first click. Ids 0 to 2 are matched exactly, and any other id is treated as the residents
 * dialog.
 */
package com.selrivo.user.modules.helpservices.ui

import android.content.Intent
import android.view.View
import com.selrivo.user.modules.helpservices.entity.HelpProfilePojo
import com.selrivo.user.modules.helpservices.entity.LocalHelpsPojo
import com.selrivo.user.utilities.CommonUtility

class ActivityClickListener(private val activityId: Int, private val activity: Any): View.OnClickListener {
    override fun onClick(v: View) {
        when (activityId) {
            1 -> {
                val callDialog = activity as CovidSafetyMeterActivity
                // Nothing is dialled until phoneNumber is set; CovidSafetyObserver fills it from
                // the loaded record.
                callDialog.phoneNumber?.let { callDialog.dialPhoneNumber(it) }
            }
            0 -> {
                val historyClick = activity as AdapterLocalServiceStart
                // The clicked view's tag must hold a LocalHelpsPojo, or this cast throws.
                val localHelpsPojo = v.tag as LocalHelpsPojo
                historyClick.callback.onItemClick(localHelpsPojo)
            }
            2 -> {
                val activity = activity as DailyHelpAttendanceActivity
                // The metrics event is saved before navigation, so it is logged even if the
                // payment screen fails to open.
                activity.savePropertyForMetrics4("my daily help",
                        CommonUtility.buildDailyHelpMap("record transaction",
                                CommonUtility.toLowerOrEmpty(activity.helpTypeName),
                                "calendar", null, ""))
                val intent = Intent(activity, PaymentDetailsActivity::class.java)
                // With CLEAR_TOP and SINGLE_TOP together, an existing PaymentDetailsActivity in
                // the task is brought forward and receives this intent instead of a second copy
                // being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)

                //for view payment details
                val mHelpProfile = HelpProfilePojo()
                mHelpProfile.dhelpid = activity.dailyHelpId
                mHelpProfile.dhelpname = activity.helpName
                mHelpProfile.dhelptypename = activity.helpTypeName
                intent.putExtra("mHelpProfile", mHelpProfile)
                // The result comes back to the activity's onActivityResult under request code
                // 1404, which must match there.
                activity.startActivityForResult(intent, 1404)

            }
            else -> {
                val targetDialog = activity as FlatResidentsDialogFragment
                // Taps are ignored while the progress overlay is showing, so the dialog cannot be
                // closed during loading.
                if (targetDialog.binding.progressBarLayout.visibility == View.GONE) {
                    targetDialog.dismissDialog()
                }
            }
        }
    }
}
