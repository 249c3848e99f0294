/*
 * Handles clicks in the allow-entries dialog, picking its behavior from the action code given at
 * construction. Code 0 closes the dialog. Code 1 posts a retail navigation model for the
 * fragment's flat. Any other code posts a voice-assistant model and then closes the dialog.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.view.View
import com.selrivo.user.common.navigation.model.EcomRetailModel
import com.selrivo.user.common.navigation.model.VoiceAssistantModel

class AllowEntriesClickListener(val fragment: AllowEntriesFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.dismiss()
            }

            1 -> {
                val navigation = fragment.navigationViewModel.navigationLiveData
                val requireActivity = fragment.requireActivity()
                val flat = fragment.flat
                // postValue hands the model to observers on the main thread, and this branch
                // leaves the dialog open.
                navigation.postValue(EcomRetailModel("AllowEntriesFragment", requireActivity, flat))
            }

            else -> {
                val navigation2 = fragment.navigationViewModel.navigationLiveData
                val requireActivity2 = fragment.requireActivity()
                val flat2 = fragment.flat
                navigation2.postValue(VoiceAssistantModel("AllowEntriesFragment", requireActivity2, flat2))
                fragment.dismiss()
            }
        }
    }
}
