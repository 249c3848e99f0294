package app.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.modules.moveinmoveout.ui.adapter.HouseholdAdapter

/**
 * Kinds 0 to 4 map to edit, delete, photo, attachment and select. Any other value views.
 */
class HouseholdClickListener(
    val holder: HouseholdAdapter.ViewHolder,
    val adapter: HouseholdAdapter,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // NO_POSITION means the holder is no longer tied to an item, so the click is
                // dropped.
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    adapter.listener.onEdit(holder.absoluteAdapterPosition)
                }
            }

            1 -> {
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    adapter.listener.onDelete(holder.absoluteAdapterPosition)
                }
            }

            2 -> {
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    adapter.listener.onPhoto(holder.absoluteAdapterPosition)
                }
            }

            3 -> {
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    adapter.listener.onAttachment(holder.absoluteAdapterPosition)
                }
            }

            4 -> {
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    adapter.listener.onSelect(holder.absoluteAdapterPosition)
                }
            }

            else -> {
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    adapter.listener.onView(holder.absoluteAdapterPosition)
                }
            }
        }
    }
}
