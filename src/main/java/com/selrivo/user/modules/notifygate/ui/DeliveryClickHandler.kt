/*
 * Turns clicks on the delivery pre-approval screen into actions on the DeliveryFragment, with the
 * action code fixed when the listener is built choosing the branch. Some codes only show or hide
 * panels or toggle the once-advance callback. Others close the screen, post navigation models to
 * the fragment's navigationViewModel, or build and show the leave-at-gate dialog. Code 7 submits
 * the pre-approval through notifyGateViewModel after checking the flat and the surprise-delivery
 * state. The handler keeps no state of its own, so the fragment fields it reads and writes must be
 * set before a click arrives.
 */
package com.selrivo.user.modules.notifygate.ui

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.selrivo.user.R
import com.selrivo.user.common.navigation.model.ApprovalPendingModel
import com.selrivo.user.common.navigation.model.SubscriptionPlanActionModel
import com.selrivo.user.common.navigation.model.TimeBottomDialogModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.common.ui.WebScreenActionClickListener
import com.selrivo.user.modules.notifygate.ui.pojo.DayWeek
import com.selrivo.user.modules.notifygate.ui.pojo.TimeSelectData
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewBold
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils

/**
 * Each instance serves one view, and any code without its own branch (below 0 or above 9) hides
 * the know-more panel.
 */
class DeliveryClickHandler(val fragment: DeliveryFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Copies each hour option, with its selected flag, into a new DayWeek object, so
                // the bottom dialog gets its own list rather than the fragment's entries.
                val weekList = arrayListOf<DayWeek>()
                for (item in fragment.hourOptions) {
                    val dayWeek = DayWeek(item.id, item.source, item.displayMsg)
                    dayWeek.selected = item.selected
                    weekList.add(dayWeek)
                }
                val hourModel = TimeSelectData("Hour", weekList)
                // postValue hands the model over asynchronously, and if several posts land before
                // the main thread runs, only the last one is delivered.
                fragment.navigationViewModel.navigationLiveData.postValue(
                    TimeBottomDialogModel(
                        "DeliveryFragment",
                        fragment.requireActivity(),
                        hourModel
                    )
                )
            }
            1 -> {
                val activity = fragment.requireActivity()
                val title = fragment.getString(R.string.leave_at_gate_title)
                val message = fragment.getString(R.string.leave_at_gate_message)
                // Inflated without a parent, so the root's layout_ attributes are not applied, and
                // the root must be a ConstraintLayout for the cast below.
                val root = LayoutInflater.from(activity).inflate(R.layout.dialog_leave_at_gate, null, false)
                // Binds the dialog views the way a generated binding does and fails on a missing one
                var missingId = R.id.message_view
                val messageView = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.message_view)
                if (messageView != null) {
                    val layout = root as ConstraintLayout
                    missingId = R.id.close_button
                    val closeButton = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.close_button)
                    if (closeButton != null) {
                        missingId = R.id.dialog_heading
                        if (ViewBindings.findChildViewById<ArchivoTextViewBold>(root, R.id.dialog_heading) != null) {
                            missingId = R.id.profile_image
                            if (ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.profile_image) != null) {
                                missingId = R.id.title_view_2
                                val titleView = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.title_view_2)
                                if (titleView != null) {
                                    missingId = R.id.view1
                                    if (ViewBindings.findChildViewById<View>(root, R.id.view1) != null) {
                                        // requestWindowFeature runs before setContentView because
                                        // window features must be requested before content is
                                        // added.
                                        val dialog = Dialog(activity, R.style.centerDialogTheme)
                                        dialog.requestWindowFeature(1)
                                        dialog.setContentView(layout)
                                        dialog.setCanceledOnTouchOutside(true)
                                        titleView.text = title
                                        messageView.text = message
                                        closeButton.setOnClickListener(WebScreenActionClickListener(0, dialog))
                                        dialog.show()
                                        // Returning here means the exception below is reached only
                                        // when one of the nested lookups fails.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(missingId)
                )
            }
            2 -> {
                fragment.setKnowMoreVisible(false)
                fragment.setSurpriseChecked(true)
            }
            3 -> {
                // Codes 3 and 4 do the same thing, toggling the once-advance section through the
                // fragment's callback.
                fragment.onceAdvanceCallback.onToggle()
            }
            4 -> {
                fragment.onceAdvanceCallback.onToggle()
            }
            5 -> {
                // While the know-more panel shows this close is ignored; action 6 closes
                // unconditionally.
                if (!fragment.noticeVisible) {
                    fragment.popBackStack()
                    fragment.closeScreen()
                }
            }
            6 -> {
                fragment.popBackStack()
                fragment.closeScreen()
            }
            7 -> {
                // The checkbox is read first so the branches below see its current state, not a
                // value saved earlier; with no flat set, nothing else happens.
                fragment.surpriseChecked = fragment.binding.onceBinding.surpriseDeliveryLayout.checkBox.isChecked()
                if (fragment.flat != null) {
                    // A flat whose id KotlinUtils.isValidId rejects gets the approval-pending flow
                    // instead of a submit.
                    if (!KotlinUtils.isValidId(fragment.flat?.flatId)) {
                        val apiCallModel = ApprovalPendingModel(
                            "DeliveryFragment",
                            fragment.requireActivity()
                        )
                        fragment.navigationViewModel.navigationLiveData.postValue(apiCallModel)
                    } else if (fragment.surpriseChecked && fragment.hasActiveSurpriseDelivery) {
                        // If surprise is checked and the fragment already has an active surprise
                        // delivery, only the remark text is shown and nothing is submitted.
                        fragment.binding.onceBinding.onceAdvanceLayout.tvAdvancePreapprovalRemarkText.visibility = View.VISIBLE
                    } else {
                        // Otherwise the error layout root is made visible before the submit. The
                        // analytics event is logged only for surprise deliveries, with "update"
                        // when editing and "create" otherwise.
                        fragment.binding.errorBinding.rootView.visibility = View.VISIBLE
                        val operation = if (fragment.isEditing) "update" else "create"
                        if (fragment.surpriseChecked)
                            fragment.logEvent(
                                "surprise_delivery",
                                CommonUtility.buildActionMap(operation)
                            )
                        fragment.notifyGateViewModel.submitPreApproval(fragment.preApproveData)

                        fragment.trackApproval()
                    }
                }
            }
            8 -> {
                // Leaves this screen, then opens the subscription plan flow with the "settings"
                // source.
                fragment.popBackStack()
                fragment.closeScreen()
                FeatureNavigation.navigate(
                    SubscriptionPlanActionModel(
                        fragment.requireActivity(),
                        "settings"
                    )
                )
            }
            9 -> {
                // Code 9 opens the know-more panel, while code 2 and the else branch close it.
                fragment.setKnowMoreVisible(true)
            }
            else -> {
                fragment.setKnowMoreVisible(false)
            }
        }
    }
}
