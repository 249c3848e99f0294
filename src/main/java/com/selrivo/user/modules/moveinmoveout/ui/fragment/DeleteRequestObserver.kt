/*
 * Updates the delete-request dialog from its view model. One class serves both streams, picked by
 * type: with 0 it reads DeleteRequestViewState and shows or hides the progress bar, and otherwise
 * it reads ViewEffect values to show error toasts or finish a successful delete.
 */
package com.selrivo.user.modules.moveinmoveout.ui.fragment

import androidx.lifecycle.Observer
import com.selrivo.user.common.extensions.ViewEffect
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DeleteRequestViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DeleteRequestViewState
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MoveOutApplicationViewModel
import com.selrivo.user.utilities.CommonUtility

class DeleteRequestObserver(val fragment: DeleteRequestFragment, val type: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val state = t as DeleteRequestViewState
                // Returns early when there is no view, since the binding cannot be touched then.
                if (fragment.view == null) {
                    return
                }
                if (state.isLoading) {
                    fragment.binding.progressBar.setVisible()
                } else {
                    fragment.binding.progressBar.setGone()
                }

            }
            else -> {
                val effect = t as ViewEffect
                when (effect) {
                    is ParentViewEffect.ShowRedToast -> {
                        CommonUtility.showErrorToast(effect.message)
                    }

                    is DeleteRequestViewEffect.DeleteSuccess -> {
                        // After a delete the dialog closes first. The flat-settings view model, if
                        // present, then starts move-out and asks for a refresh. A Dismiss effect
                        // goes to the move-out view model only if it is a
                        // MoveOutApplicationViewModel, and the toast comes last. Null or
                        // mismatched view models are skipped quietly.
                        fragment.dismiss()
                        fragment.viewModelFlatSettings?.startMoveOut()
                        fragment.viewModelFlatSettings?.requestRefresh()
                        (fragment.viewModelMoveOut as? MoveOutApplicationViewModel)?.postViewEffect(
                            ParentViewEffect.Dismiss
                        )
                        CommonUtility.showCenteredToast("Move-out request deleted!")
                    }

                }
            }
        }
    }

}
