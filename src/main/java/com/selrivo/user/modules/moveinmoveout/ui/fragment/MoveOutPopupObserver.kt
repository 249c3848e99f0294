/*
 * One Observer class serves both LiveData streams of the move-out popup, and the index picks how
 * each value is cast and handled. Index 0 treats values as view state and shows or hides the
 * progress bar from the loading flag. Any other index treats values as view effects: a red-toast
 * effect shows its message, and a dismiss effect closes the popup and may pass the effect's data
 * up to the activity-level view model. Both branches use unchecked `as` casts, so a stream
 * attached with the wrong index throws on its first value.
 */
package com.selrivo.user.modules.moveinmoveout.ui.fragment

import androidx.lifecycle.Observer
import com.selrivo.user.common.extensions.ViewEffect
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.modules.flats.ui.viewmodels.MyFlatSettingViewModel
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveOutPopupViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveOutPopupViewState
import com.selrivo.user.modules.userprofile.ui.SettingDetailActivity
import com.selrivo.user.utilities.CommonUtility

// index 0 observes the view state, anything else observes the view effects
class MoveOutPopupObserver(
    fragment: MoveOutPopupFragment,
    private val index: Int
) : Observer<Any?> {
    private val fragment: MoveOutPopupFragment

    init {
        this.fragment = fragment
    }

    override fun onChanged(value: Any?) {
        when (index) {
            0 -> {
                val viewState: MoveOutPopupViewState = value as MoveOutPopupViewState
                // State arriving while the fragment has no view is skipped, because the binding's
                // progress bar belongs to that view.
                if (fragment.view != null) {
                    if (viewState.isLoading) {
                        fragment.binding.progressBar.setVisible()
                    } else {
                        fragment.binding.progressBar.setGone()
                    }
                }
            }

            else -> {
                val viewEffect: ViewEffect = value as ViewEffect
                if (viewEffect is ParentViewEffect.ShowRedToast) {
                    CommonUtility.showErrorToast(viewEffect.message)
                } else if (viewEffect is MoveOutPopupViewEffect.DismissPopup) {
                    // The popup is closed before any data is forwarded. Any effect type other than
                    // these two is ignored.
                    fragment.dismiss()
                    val host = fragment.hostActivity
                    // The data is forwarded only when the host is a SettingDetailActivity; any
                    // other host just sees the popup close.
                    if (host is SettingDetailActivity) {
                        val viewModel: MyFlatSettingViewModel = fragment.viewModelActivity
                        val event = viewEffect
                        // postValue lets this run off the main thread; observers of the activity
                        // view model get the rules in flatNumbers and the revision in
                        // pendingMessage on a later main-loop pass.
                        viewModel.flatNumbers.postValue(event.rules)
                        viewModel.pendingMessage.postValue(event.revision)
                    }
                }
            }
        }
    }
}
