/*
 * Routes a click on an attachment upload row to the adapter's click listener, chosen by the kind
 * given at construction.
 */
package com.selrivo.user.modules.apartment.ui

import android.view.View

class AttachmentViewHolderClickListener(
    private val holder: AttachmentUploadAdapter.ViewHolder,
    private val adapter: AttachmentUploadAdapter,
    private val kind: Int
) : View.OnClickListener {
    
    override fun onClick(view: View?) {
        // Kind 0 removes the item (onItemClick); every other kind retries its upload.
        when (kind) {
            0 -> {
                // absoluteAdapterPosition is -1 (RecyclerView.NO_POSITION) while the holder has no
                // adapter position, for example during removal, so such clicks are dropped.
                if (holder.absoluteAdapterPosition != -1) {
                    adapter.clickListener.onItemClick(holder.absoluteAdapterPosition)
                }
            }
            1 -> {
                if (holder.absoluteAdapterPosition != -1) {
                    adapter.clickListener.onRetryClick(holder.absoluteAdapterPosition)
                }
            }
            else -> {
                if (holder.absoluteAdapterPosition != -1) {
                    adapter.clickListener.onRetryClick(holder.absoluteAdapterPosition)
                }
            }
        }
    }
}
