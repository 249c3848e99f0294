package com.selrivo.user.modules.dashboard.ui.fragments

import android.app.Dialog
import com.selrivo.user.common.navigation.model.DeliveryModel
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

/**
 * Confirmation for marking a surprise delivery as not yours: the positive button
 * opens the delivery flow with isSurprise set, then pops the back stack after a second.
 */
class MarkNotYourSurpriseListener(
    private val fragment: ActivityFeedBasicFragment,
) : AlertDialogButtonClickListener {

    override fun onNegativeClick(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onPositiveClick(dialog: Dialog) {
        // Setting navigation.value to a DeliveryModel starts the delivery flow with isSurprise
        // set. requireActivity throws if the fragment is no longer attached.
        fragment.navigationViewModel.navigationLiveData.value =
            DeliveryModel(fragment.getLogTag(), fragment.requireActivity(), isSurprise = true)
        dialog.dismiss()
        // The back stack is popped after one second on the main dispatcher. Because it runs in the
        // fragment's lifecycleScope, the pop is cancelled if the fragment is destroyed first.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            fragment.popBackStack()
        }
    }
}
