/*
 * Handles taps on the gate-pass screen, with caseIndex picking the control. Index 1 logs an
 * analytics event for whichever of the move-in and move-out view models holds data, emits
 * OpenShareGatePass to both, and then closes this screen. Every other index only closes it.
 */
package com.selrivo.user.modules.moveinmoveout.ui.fragment

import android.view.View
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils

class MIMOGatePassClickListener(
    private val fragment: MIMOGatePassFragment, private val caseIndex: Int) : View.OnClickListener {
    override fun onClick(p0: View?) = when (caseIndex) {
        0 -> fragment.closeScreen()
        1 -> {
            fragment
                .moveInViewModel
                .viewState
                .value
                ?.data
                ?.let {
                    // A null userType is sent as a null role label rather than being looked up.
                    fragment.trackEvent(
                        "sign up",
                        CommonUtility.buildOccupancyMap(
                            "view gatepass",
                            "moving in", if (it.userType != null) KotlinUtils.getUserRoleLabel(it.userType) else null,
                            "move in application", KotlinUtils.getStatusLabel(it.status)))
                }

            fragment
                .moveOutViewModel
                .viewState
                .value
                ?.data
                ?.let {
                    fragment.trackEvent(
                        "move out delete",
                        CommonUtility.buildMoveOutMap("view gatepass", "move out application", KotlinUtils.getStatusLabel(it.status)))
                }
            // The share effect goes to both view models whether or not either had data above, and
            // closeScreen runs only after both are emitted.
            fragment
                .moveInViewModel
                .emitEffect(ParentViewEffect.OpenShareGatePass)
            fragment
                .moveOutViewModel
                .emitEffect(ParentViewEffect.OpenShareGatePass)
            fragment.closeScreen()
            // Unit makes this block's value match what the expression-bodied onClick must return.
            Unit
        }
        else -> { fragment.closeScreen()}
    }
}
