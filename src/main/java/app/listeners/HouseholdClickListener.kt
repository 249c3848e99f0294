/*
 * Dispatches a click on a household row to one of six callbacks on the adapter's listener, chosen
 * by the kind fixed at construction. Because of this, each clickable view in a row needs its own
 * instance with its own kind.
 */
package app.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.modules.moveinmoveout.ui.adapter.HouseholdAdapter

/**
 * Kinds 0 to 4 map to the family edit, family delete, vehicle edit, vehicle delete and pet edit
 * callbacks. Any other value deletes the pet.
 */
class HouseholdClickListener(
    val holder: HouseholdAdapter.ViewHolder,
    val adapter: HouseholdAdapter,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // As coded, 0 calls onEditClick, 1 onPhotoClick, 2 onDeleteClick, 3 onSecondaryClick and 4
        // onRowClick. Any other value, negative ones included, calls onMoreClick.
        when (kind) {
            0 -> {
                // The position is taken at click time. A holder at NO_POSITION, for example one
                // being removed, triggers no callback.
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    adapter.listener.onEditClick(holder.absoluteAdapterPosition)
                }
            }

            1 -> {
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    adapter.listener.onPhotoClick(holder.absoluteAdapterPosition)
                }
            }

            2 -> {
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    adapter.listener.onDeleteClick(holder.absoluteAdapterPosition)
                }
            }

            3 -> {
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    adapter.listener.onSecondaryClick(holder.absoluteAdapterPosition)
                }
            }

            4 -> {
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    adapter.listener.onRowClick(holder.absoluteAdapterPosition)
                }
            }

            else -> {
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    adapter.listener.onMoreClick(holder.absoluteAdapterPosition)
                }
            }
        }
    }
}
