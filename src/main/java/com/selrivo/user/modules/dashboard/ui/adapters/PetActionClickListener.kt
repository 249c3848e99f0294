/*
 * Forwards a pet row click to the adapter callback: action 0 deletes, and any other action edits.
 */
package com.selrivo.user.modules.dashboard.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.modules.dashboard.entity.PetModel

class PetActionClickListener(
    private val holder: PetAdapter.ViewHolder,
    private val adapter: PetAdapter,
    private val pet: PetModel?,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // NO_POSITION means the holder no longer maps to an adapter item, so the click is
                // dropped.
                if (holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                    // The pet is asserted non-null here.
                    adapter.callback.onDelete(pet!!)
                }
            }
            else -> if (holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                adapter.callback.onEdit(pet!!)
            }
        }
    }
}
