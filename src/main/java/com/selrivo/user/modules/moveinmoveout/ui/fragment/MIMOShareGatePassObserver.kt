/*
 * One class serves as two observers, chosen by caseIndex. Index 0 takes view effects, showing an
 * error toast or closing the screen, and any other index takes the parent view state, showing the
 * progress overlay while it is loading.
 */
package com.selrivo.user.modules.moveinmoveout.ui.fragment

import androidx.lifecycle.Observer
import com.selrivo.user.common.extensions.ViewEffect
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.ParentViewState
import com.selrivo.user.utilities.CommonUtility

class MIMOShareGatePassObserver(
    private val fragment: MIMOShareGatePassFragment, private val caseIndex: Int) : Observer<Any?> {
    override fun onChanged(p1: Any?) {
        when (caseIndex) {
            // The value is cast without a type check, so a non-null value that is not a ViewEffect
            // throws; null is skipped, and so are effects other than the two listed.
            0 -> (p1 as ViewEffect?)?.let { viewEffect ->
                when (viewEffect) {
                    is ParentViewEffect.ShowRedToast ->
                        CommonUtility.showErrorToast(viewEffect.message)
                    is ParentViewEffect.Dismiss -> fragment.closeScreen()
                }
            }
            else ->(p1 as ParentViewState?)?.let { parentViewState ->
                if (parentViewState.isLoading)
                    // The overlay follows isLoading on every state change, hidden with setGone
                    // when loading ends.
                    fragment.binding.constraintLayoutProgressBar.setVisible()
                else
                    fragment.binding.constraintLayoutProgressBar.setGone()
            }
        }
    }
}
