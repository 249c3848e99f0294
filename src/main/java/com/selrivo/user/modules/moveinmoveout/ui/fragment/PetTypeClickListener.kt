/*
 * On click, sends a ChangeType action carrying the given pet type to the add-pet fragment's view
 * model; both branches of the action code dispatch the same action, so the code does not change
 * the outcome.
 */
package com.selrivo.user.modules.moveinmoveout.ui.fragment

import android.view.View
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.PetAction

class PetTypeClickListener(private val fragment: AddPetFragment,
                           private val pet: String, private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(action){
            0 -> {
                fragment.viewModel.handleAction(PetAction.ChangeType(pet))
            }
            else -> {
                fragment.viewModel.handleAction(PetAction.ChangeType(pet))
            }
        }
    }
}
