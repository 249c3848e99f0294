/*
 * One Observer class serves three LiveData streams of the applicant detail screen, and the type
 * value chosen at construction picks the stream. Type 0 handles the approve or reject response: on
 * success it shows a toast and finishes, and on failure it shows the error. Type 1 fills the flat
 * member list, the owner list and the document section from ApplicantDetails, and any other type
 * shows an error string. Every branch first hides the progress overlay shown by
 * ApplicantActionClickListener. Each branch casts the value to its own payload type, so
 * registering an instance on a stream of another type throws ClassCastException.
 */
package com.selrivo.user.modules.admin.ui

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.selrivo.user.R
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.admin.entity.ApplicantDetails
import com.selrivo.user.modules.moveinmoveout.entity.response.PhotoObject
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

class ApplicantDetailsObserver(
    private val activity: ApplicantDetailActivity,
    private val type: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // The cast is nullable, so a null emission only hides the overlay and leaves the
                // screen open.
                val responseData = value as NetworkResponseData?
                Log.debug("ApplicantDetailActivity", "getRejectResponseObservable: onChanged:")
                activity.binding.progressBarLayout.setGone()
                if (responseData != null) {
                    if (responseData.success) {
                        // ApplicantActionClickListener sets selectedApplicantId just before it
                        // sends the request. "A" picks the approval message and any other value
                        // picks the reject message. When it is null no toast is shown, but the
                        // screen still finishes.
                        if (activity.selectedApplicantId != null) {
                            when (activity.selectedApplicantId) {
                                "A" -> {
                                    CommonUtility.showCenteredToast(activity.getString(R.string.approval_success))
                                }
                                else -> {
                                    CommonUtility.showCenteredToast(activity.getString(R.string.reject_applicant_success_msg))
                                }
                            }
                        }
                        activity.finish()
                    } else {
                        // On failure the screen stays open, so the admin can retry the same
                        // action.
                        CommonUtility.showErrorToast(responseData.errorMessage)
                    }
                }
            }
            1 -> {
                val applicantDetails = value as ApplicantDetails?
                activity.binding.progressBarLayout.setGone()
                // The bottom action bar is shown even when the details are null.
                activity.binding.clBottom.setVisible()
                if (applicantDetails != null) {
                    // Both lists are cleared before they are refilled, so a second emission
                    // replaces the entries instead of adding a second copy.
                    activity.flatMemberDetails.clear()
                    activity.ownerDetails.clear()

                    // The size check treats a null list and an empty list alike: in either case
                    // the RecyclerView is hidden and the empty label is shown.
                    if ((applicantDetails.flatMembers?.size ?: 0) > 0) {
                        activity.flatMemberDetails.addAll(applicantDetails.flatMembers!!)
                        activity.flatMemberAdapter.notifyDataSetChanged()
                    } else {
                        activity.binding.rvFLatMembers.setGone()
                        activity.binding.tvNoFlatMembers.setVisible()
                    }

                    if ((applicantDetails.owners?.size ?: 0) > 0) {
                        activity.ownerDetails.addAll(applicantDetails.owners!!)
                        activity.ownerAdapter.notifyDataSetChanged()
                    } else {
                        activity.binding.rvOwners.setGone()
                        activity.binding.tvNoOwner.setVisible()
                    }

                    // The document section appears only when resApprovalDoc is exactly "1". Any
                    // other value, such as "0" or an empty string, hides the whole section.
                    if (!TextUtils.isEmpty(applicantDetails.resApprovalDoc) && applicantDetails.resApprovalDoc == "1") {
                        activity.binding.clDocs.setVisible()
                        if (applicantDetails.document == null) {
                            activity.binding.tvDocName.setGone()
                            activity.binding.tvDocDate.setGone()
                            activity.binding.recyclerView.setGone()
                            activity.binding.tvNoDocs.setVisible()
                        } else {
                            applicantDetails.document?.run {
                                if ((urls?.size ?: 0) > 0) {
                                    // When urls is null or empty, documentPhotos keeps whatever
                                    // value it held before and the adapter receives nothing new.
                                    activity.documentPhotos = this.urls as ArrayList<PhotoObject>
                                    activity.documentsAdapter.submitList(activity.documentPhotos)
                                }
                                if (!TextUtils.isEmpty(docType)) {
                                    // The label comes from comparing docType with the enum names.
                                    // An unknown type gives an empty label, and an empty docType
                                    // leaves the previous text in place.
                                    activity.binding.tvDocName.text =
                                        if (docType == SelriVoConstant.DocumentType.RENTALAGREEMENT.toString()) {
                                            "Rental Agreement"
                                        } else if (docType == SelriVoConstant.DocumentType.SALESDEED.toString()) {
                                            "Sales Deed"
                                        } else {
                                            ""
                                        }
                                }
                                var startDate = ""
                                var endDate = ""

                                // With only a start date the text is that one formatted date, and
                                // with both dates it reads "start - end". An end date without a
                                // start date hides the date view.
                                if (!TextUtils.isEmpty(applicantDetails.document?.startDate)) {
                                    applicantDetails.document?.startDate?.let {
                                        startDate = ApplicantDetailActivity.formatEpochDate(it)
                                    }
                                    if (!TextUtils.isEmpty(applicantDetails.document?.endDate)) {
                                        applicantDetails.document?.endDate?.let {
                                            endDate = ApplicantDetailActivity.formatEpochDate(it)
                                        }
                                    }
                                    if (TextUtils.isEmpty(endDate)) {
                                        activity.binding.tvDocDate.text = startDate
                                    } else {
                                        activity.binding.tvDocDate.text = "$startDate - $endDate"
                                    }
                                } else {
                                    activity.binding.tvDocDate.setGone()
                                }
                            }
                        }
                    } else {
                        activity.binding.clDocs.setGone()
                    }
                }
            }
            else -> {
                // Any other type expects an error string, and a null message only hides the
                // overlay.
                val message = value as String?
                activity.binding.progressBarLayout.setGone()
                message?.let {
                    CommonUtility.showErrorToast(it)
                }
            }
        }
    }

}
