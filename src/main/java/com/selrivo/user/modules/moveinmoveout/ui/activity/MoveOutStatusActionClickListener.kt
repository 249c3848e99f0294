/*
 * Handles every click on the move-out status screen, with one listener per view and an integer
 * type choosing the action. Each branch first reads the current status from the activity's view
 * model state. When that status is non-null, it logs an analytics event whose map records the
 * clicked action, the screen and the status label; the action runs whether or not it logs. Types 0
 * to 2 and 6 open the move-out application form, 3 to 5 emit effects that the activity's effect
 * observer turns into dialogs, and any other type sends a reminder.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity

import android.view.View
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInOutStatusAction
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils

/**
 * Keeps the activity rather than copies of its values, so every click reads the activity's view
 * model, flat details, request id and binding as they are at that moment. Types 0, 1 and 2 take
 * the same path.
 */
class MoveOutStatusActionClickListener(val activity: MoveOutStatusActivity, val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Assigned in every branch; it is null while no state or no data has loaded, and then only
        // the tracking is skipped.
        val text: String?
        when (type) {
            0 -> {
                text = activity.viewModel.viewState.value?.data?.status
                if (text != null) {
                    activity.trackEvent(
                        "move out delete",
                        CommonUtility.buildMoveOutMap(
                            "edit application",
                            "move out application",
                            KotlinUtils.Companion.getStatusLabel(text)
                        )
                    )
                }
                // Reads flatId and moveInId from the activity's lazy fields, so the activity must
                // have been started with its FlatDetails extra.
                activity.startActivity(
                    MoveOutApplicationActivity.newIntent(
                        activity, activity.flatDetails.flatId,
                        activity.moveInId, false
                    )
                )
            }
            1 -> {
                text = activity.viewModel.viewState.value?.data?.status
                if (text != null) {
                    activity.trackEvent(
                        "move out delete",
                        CommonUtility.buildMoveOutMap(
                            "edit application",
                            "move out application",
                            KotlinUtils.Companion.getStatusLabel(text)
                        )
                    )
                }
                activity.startActivity(
                    MoveOutApplicationActivity.newIntent(
                        activity, activity.flatDetails.flatId,
                        activity.moveInId, false
                    )
                )
            }
            2 -> {
                text = activity.viewModel.viewState.value?.data?.status
                if (text != null) {
                    activity.trackEvent(
                        "move out delete",
                        CommonUtility.buildMoveOutMap(
                            "edit application",
                            "move out application",
                            KotlinUtils.Companion.getStatusLabel(text)
                        )
                    )
                }
                activity.startActivity(
                    MoveOutApplicationActivity.newIntent(
                        activity, activity.flatDetails.flatId,
                        activity.moveInId, false
                    )
                )
            }
            3 -> {
                text = activity.viewModel.viewState.value?.data?.status
                if (text != null) {
                    activity.trackEvent(
                        "move out delete",
                        CommonUtility.buildMoveOutMap(
                            "move out rules",
                            "move out application",
                            KotlinUtils.Companion.getStatusLabel(text)
                        )
                    )
                }
                // Only emits; the activity then opens the rules dialog, or nothing when the loaded
                // state has no societyRules.
                activity.viewModel.emitEffect(ParentViewEffect.OpenRulesFragment)
            }
            4 -> {
                text = activity.viewModel.viewState.value?.data?.status
                if (text != null) {
                    activity.trackEvent(
                        "move out delete",
                        CommonUtility.buildMoveOutMap(
                            "share gatepass",
                            "move out application",
                            KotlinUtils.Companion.getStatusLabel(text)
                        )
                    )
                }
                // The activity builds the share card from the current state's date and gatepass,
                // and opens nothing when no data has loaded.
                activity.viewModel.emitEffect(ParentViewEffect.OpenShareGatePass)
            }
            5 -> {
                text = activity.viewModel.viewState.value?.data?.status
                if (text != null) {
                    activity.trackEvent(
                        "move out delete",
                        CommonUtility.buildMoveOutMap(
                            "what is move out gatepass",
                            "move out application",
                            KotlinUtils.Companion.getStatusLabel(text)
                        )
                    )
                }
                activity.viewModel.emitEffect(ParentViewEffect.OpenWhatIsGatePass)
            }
            6 -> {
                text = activity.viewModel.viewState.value?.data?.status
                if (text != null) {
                    activity.trackEvent(
                        "move out delete",
                        CommonUtility.buildMoveOutMap(
                            "move out application",
                            "move out application",
                            KotlinUtils.Companion.getStatusLabel(text)
                        )
                    )
                }
                // The only branch that passes true as newIntent's last argument; types 0 to 2 pass
                // false.
                activity.startActivity(
                    MoveOutApplicationActivity.newIntent(
                        activity, activity.flatDetails.flatId,
                        activity.moveInId, true
                    )
                )
            }
            else -> {
                // Reached by type 7 from sendReminderButton, and by any other type not matched
                // above.
                text = activity.viewModel.viewState.value?.data?.status
                if (text != null) {
                    activity.trackEvent(
                        "move out delete",
                        CommonUtility.buildMoveOutMap(
                            "send reminder",
                            "move out application",
                            KotlinUtils.Companion.getStatusLabel(text)
                        )
                    )
                }
                // Full opacity marks the reminder button as enabled
                if (activity.binding.sendReminderButton.alpha == 1.0f) {
                    // The first argument is an empty string; the flat id, society id and request
                    // id come from the activity. Example: when render saw enableReminder false it
                    // set alpha to 0.5, so a tap skips this call and only shows the toast.
                    activity.viewModel.handleAction(
                        MoveInOutStatusAction.SendReminder(
                            "",
                            activity.flatDetails.flatId, activity.flatDetails.societyId, activity.moveInId
                        )
                    )
                } else {
                    CommonUtility.showErrorToast(
                        "Send reminder will be enabled after 24 hours"
                    )
                }
            }
        }
    }
}
