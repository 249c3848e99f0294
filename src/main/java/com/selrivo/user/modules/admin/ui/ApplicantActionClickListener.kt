/*
 * Handles the taps on an applicant's detail screen, with the action fixed by the type value given
 * at construction. Type 0 dials the applicant's mobile and type 1 opens the resident edit screen
 * with the applicant and society id. Type 2 approves and every other value rejects, both through
 * the activity's view model with the trimmed note text. The "A" or "D" code is kept on the
 * activity so ApplicantDetailsObserver can choose its success message.
 */
package com.selrivo.user.modules.admin.ui

import android.content.Intent
import android.view.View
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.utilities.CommonUtility

class ApplicantActionClickListener(
    private val activity: ApplicantDetailActivity,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                activity.dialPhoneNumber(activity.applicant.mobile)
            }
            1 -> {
                val intent = Intent(AppController.getAppContext(), AdminResidentDetailsEditActivity::class.java)
                intent.putExtra("applicant", activity.applicant)
                intent.putExtra("societyId", activity.societyId);
                activity.startActivity(intent)
                // Finishing right after startActivity means the edit screen replaces this one, so
                // Back does not return to stale details.
                activity.finish()
            }
            2 -> {
                // This must be set before the request, because the response observer reads it to
                // choose the approval toast.
                activity.selectedApplicantId = "A"
                activity.binding.progressBarLayout.setVisible()
                activity.viewModel.getApproveRejectResponse(
                    activity.applicant, "A",
                    CommonUtility.getTrimmedText(activity.binding.inputField)
                )
            }
            else -> {
                // Any type other than 0, 1 or 2 lands here, so a listener built with 3 also
                // rejects and sends "D".
                activity.selectedApplicantId = "D"
                activity.binding.progressBarLayout.setVisible()
                activity.viewModel.getApproveRejectResponse(
                    activity.applicant, "D",
                    CommonUtility.getTrimmedText(activity.binding.inputField)
                )
            }
        }

    }
}
