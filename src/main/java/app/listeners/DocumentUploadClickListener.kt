/*
 * Turns a click on a document upload row into a call on the adapter's clickListener. It passes the
 * row's adapter position, looked up at the moment of the click.
 */
package app.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.modules.moveinmoveout.ui.adapter.DocumentUploadAdapter

/**
 * Kind 0 removes the item (onItemClick). Every other kind retries.
 */
class DocumentUploadClickListener(
    val holder: DocumentUploadAdapter.ViewHolder,
    val adapter: DocumentUploadAdapter,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The position is read on each click rather than stored, so it stays correct after
                // rows above move. A holder that is no longer bound reports NO_POSITION, and the
                // click is dropped.
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    adapter.clickListener.onItemClick(holder.absoluteAdapterPosition)
                }
            }

            // Kind 1 and the else branch make the same onRetryClick call.
            1 -> {
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    adapter.clickListener.onRetryClick(holder.absoluteAdapterPosition)
                }
            }
            else -> {
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    adapter.clickListener.onRetryClick(holder.absoluteAdapterPosition)
                }
            }
        }

    }
}
