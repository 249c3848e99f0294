package com.selrivo.user.modules.notifygate.ui

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.selrivo.user.common.navigation.model.ApprovalPendingModel
import com.selrivo.user.common.navigation.model.SubscriptionPlanActionModel
import com.selrivo.user.common.navigation.model.TimeBottomDialogModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.common.ui.ActionClickListener2
import com.selrivo.user.modules.notifygate.ui.pojo.DayWeek
import com.selrivo.user.modules.notifygate.ui.pojo.TimeSelectData
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewBold
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils

/**
 * Action selects the behaviour per clicked view: 0 hour picker, 1 info dialog, 2 and 9 section
 * toggles, 3 and 4 date picker, 5 and 6 close, 7 submit, 8 plan settings; any other value
 * collapses the section.
 */
class DeliveryClickHandler(val fragment: DeliveryFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // New DayWeek objects are built, so toggling selection in the picker leaves the
                // fragment's hourList items unchanged.
                val weekList = arrayListOf<DayWeek>()
                for (item in fragment.hourOptions) {
                    val dayWeek = DayWeek(item.id, item.source, item.displayMsg)
                    dayWeek.selected = item.selected
                    weekList.add(dayWeek)
                }
                val hourModel = TimeSelectData("Hour", weekList)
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
                val title = fragment.getString(2131953527)
                val message = fragment.getString(2131953524)
                val root = LayoutInflater.from(activity).inflate(2131558565, null, false)
                // Binds the dialog views the way a generated binding does and fails on a missing one
                var missingId = 2131362158
                val messageView = ViewBindings.findChildViewById<AppCompatTextView>(root, 2131362158)
                if (messageView != null) {
                    val layout = root as ConstraintLayout
                    missingId = 2131363762
                    val closeButton = ViewBindings.findChildViewById<ConstraintLayout>(root, 2131363762)
                    if (closeButton != null) {
                        missingId = 2131364333
                        if (ViewBindings.findChildViewById<ArchivoTextViewBold>(root, 2131364333) != null) {
                            missingId = 2131364368
                            if (ViewBindings.findChildViewById<AppCompatImageView>(root, 2131364368) != null) {
                                missingId = 2131365305
                                val titleView = ViewBindings.findChildViewById<AppCompatTextView>(root, 2131365305)
                                if (titleView != null) {
                                    missingId = 2131365676
                                    if (ViewBindings.findChildViewById<View>(root, 2131365676) != null) {
                                        // Reached only when all six views exist; two of them are
                                        // looked up only to enforce their presence.
                                        val dialog = Dialog(activity, 2132018381)
                                        // Window features must be requested before setContentView,
                                        // so this order cannot change.
                                        dialog.requestWindowFeature(1)
                                        dialog.setContentView(layout)
                                        dialog.setCanceledOnTouchOutside(true)
                                        titleView.text = title
                                        messageView.text = message
                                        closeButton.setOnClickListener(ActionClickListener2(0, dialog))
                                        dialog.show()
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returns null; missingId names the first view that was
                // absent.
                throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(missingId)
                )
            }
            2 -> {
                fragment.setKnowMoreVisible(false)
                fragment.setSurpriseChecked(true)
            }
            3 -> {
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
                // The switch is read first so the duplicate check and the analytics event both use
                // its current state.
                fragment.surpriseChecked = fragment.binding.onceBinding.surpriseDeliveryLayout.checkBox.isChecked()
                // With no flat nothing happens; an invalid flat id routes to the approval-pending
                // screen instead of submitting.
                if (fragment.flat != null) {
                    if (!KotlinUtils.isValidId(fragment.flat?.flatId)) {
                        val apiCallModel = ApprovalPendingModel(
                            "DeliveryFragment",
                            fragment.requireActivity()
                        )
                        fragment.navigationViewModel.navigationLiveData.postValue(apiCallModel)
                    } else if (fragment.surpriseChecked && fragment.hasActiveSurpriseDelivery) {
                        fragment.binding.onceBinding.onceAdvanceLayout.tvAdvancePreapprovalRemarkText.visibility = View.VISIBLE
                    } else {
                        fragment.binding.errorBinding.rootView.visibility = View.VISIBLE
                        // The event records "update" for an existing entry and "create" otherwise,
                        // and is logged only for surprise deliveries.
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
                // This screen is closed before the subscription plan settings open.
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
                fragment.setKnowMoreVisible(true)
            }
            else -> {
                fragment.setKnowMoreVisible(false)
            }
        }
    }
}
