/*
 * Relays a toggle in a RecyclerView row to the adapter's callback with the row's current position.
 * Kind 0 casts to the checklist holder and adapter, and any other kind casts to the alertee ones.
 * A holder or adapter of another type makes the cast throw.
 */
package app.listeners

import android.widget.CompoundButton
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.modules.moveinmoveout.ui.adapter.ChecklistAdapter
import com.selrivo.user.modules.notifygate.ui.AlerteeAdapter

class CheckChangeListener(
        val holder: RecyclerView.ViewHolder,
        val adapter: ListAdapter<*, *>,
        val kind: Int
    ) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean)
    {
        when(kind)
        {
            0 -> {
                holder as ChecklistAdapter.ViewHolder

                adapter as ChecklistAdapter
                // isPressed holds only while the user is touching the button, so toggles set in
                // code, such as when a row is rebound, are skipped. The alertee branch below has
                // no such check.
                if (buttonView.isPressed && holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    adapter.clickListener.onCheckedChanged(holder.absoluteAdapterPosition, isChecked)
                }
            }

            else -> {
                holder as AlerteeAdapter.ViewHolder2

                adapter as AlerteeAdapter
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    adapter.listener.onCheckedChange(holder.absoluteAdapterPosition, isChecked)
                }
            }
        }

    }
}
