package com.selrivo.user.modules.apartment.ui

import android.view.View

class AttachmentViewHolderClickListener(
    private val holder: AttachmentUploadAdapter.ViewHolder,
    private val adapter: AttachmentUploadAdapter,
    private val kind: Int
) : View.OnClickListener {
    
    override fun onClick(view: View?) {
        // A click at a valid position always ends in a NullPointerException
        when (kind) {
            0 -> {
                // -1 means the holder has no adapter position, for example just after removal.
                // Such clicks do nothing.
                if (holder.absoluteAdapterPosition != -1) {
                    holder.absoluteAdapterPosition
                    throw NullPointerException()
                }
            }
            1 -> {
                if (holder.absoluteAdapterPosition != -1) {
                    holder.absoluteAdapterPosition
                    throw NullPointerException()
                }
            }
            else -> {
                if (holder.absoluteAdapterPosition != -1) {
                    holder.absoluteAdapterPosition
                    throw NullPointerException()
                }
            }
        }
    }
}
