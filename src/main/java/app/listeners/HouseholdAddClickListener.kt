/*
 * Forwards a click on a household add row to one of three callbacks on the adapter's listener. It
 * passes the row's adapter position at the time of the click.
 */
package app.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.modules.moveinmoveout.ui.adapter.HouseholdAddAdapter

/**
 * Kind 0 adds family, kind 1 adds a vehicle. Any other kind adds a pet.
 */
class HouseholdAddClickListener(
    val holder: HouseholdAddAdapter.ViewHolder,
    val adapter: HouseholdAddAdapter,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // As coded, kind 0 calls onEditClick, 1 calls onDeleteClick and any other value calls
        // onRowClick. Each call is skipped when the position is NO_POSITION.
        when (kind) {
            0 -> {
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    adapter.listener.onEditClick(holder.absoluteAdapterPosition)
                }
            }

            1 -> {
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    adapter.listener.onDeleteClick(holder.absoluteAdapterPosition)
                }
            }
            else -> {
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    adapter.listener.onRowClick(holder.absoluteAdapterPosition)
                }
            }
        }

    }
}
