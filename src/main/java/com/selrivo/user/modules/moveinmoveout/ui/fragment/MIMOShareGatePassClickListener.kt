/*
 * Handles taps on the share-gate-pass screen: indexes 0 and 1 close it, while 2 and any other
 * index log a share event and ask the view model to share a bitmap of binding.constraintLayout
 * along with the passcode. The event depends on type: "move_in" logs a move-in sign-up event, and
 * anything else, null included, logs a move-out event. Both events report the status label for
 * "APPROVED".
 */
package com.selrivo.user.modules.moveinmoveout.ui.fragment

import android.view.View
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInOutStatusAction
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils

class MIMOShareGatePassClickListener(
    private val fragment: MIMOShareGatePassFragment, private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (caseIndex) {
            0 -> fragment.closeScreen()
            1 -> fragment.closeScreen()
            // Share control: the event is tracked before the share action is sent.
            2 -> {
                // Only the exact, case-sensitive string "move_in" counts as move-in.
                if(fragment.type=="move_in") {
                    fragment.trackEvent(
                        "sign up",
                        CommonUtility.buildOccupancyMap(
                            "share",
                            "moving in",
                            null,
                            "move in application",
                            KotlinUtils.getStatusLabel("APPROVED")
                        )
                    )
                }
                else{
                    fragment.trackEvent(
                        "move out delete",
                        CommonUtility.buildMoveOutMap(
                            "share",
                            "move out application",
                            KotlinUtils.getStatusLabel("APPROVED")
                        )
                    )

                }
                // getBitmapFromView must return a bitmap, since !! throws on null; the image is
                // captured from the layout at tap time.
                fragment.viewModel.sendAction(
                    MoveInOutStatusAction.ShareImage(
                        fragment.requireContext(),
                        KotlinUtils.getBitmapFromView(fragment.binding.constraintLayout)!!,
                        "",fragment.passcode
                    )
                )
            }
            else -> {
                // Same as case 2, so every index other than 0 and 1 shares the gate pass.
                if(fragment.type=="move_in") {
                    fragment.trackEvent(
                        "sign up",
                        CommonUtility.buildOccupancyMap(
                            "share",
                            "moving in",
                            null,
                            "move in application",
                            KotlinUtils.getStatusLabel("APPROVED")
                        )
                    )
                }
                else{
                    fragment.trackEvent(
                        "move out delete",
                        CommonUtility.buildMoveOutMap(
                            "share",
                            "move out application",
                            KotlinUtils.getStatusLabel("APPROVED")
                        )
                    )

                }
                fragment.viewModel.sendAction(
                    MoveInOutStatusAction.ShareImage(
                        fragment.requireContext(),
                        KotlinUtils.getBitmapFromView(fragment.binding.constraintLayout)!!,
                        "",fragment.passcode
                    )
                )
            }
        }
    }
}
