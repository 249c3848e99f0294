/*
 * Shows a list of plain strings as tappable rows with a divider between them, and reports taps to
 * `Listener` as a position. The listener receives no string, so it must read the entry from its
 * own copy of the list. The divider is hidden on the last row only.
 */
package com.selrivo.user.modules.moveinmoveout.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.R
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.databinding.ItemTypeBinding

class DocumentTypeAdapter(val listener: Listener) :
    ListAdapter<String, DocumentTypeAdapter.ViewHolder>(BlockDiffer) {

    inner class ViewHolder(
        binding: ItemTypeBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val textView: TextView = binding.typeText
        val divider: View = binding.divider
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_type, parent, false)
        return ViewHolder(ItemTypeBinding.bind(view))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        holder.apply {
            // With three items, the row at position 2 hides its divider and positions 0 and 1 show
            // it.
            if (position == itemCount -1) {
                divider.setGone()
            } else {
                divider.setVisible()
            }
            textView.text = item
            textView.setOnClickListener {
                // The position is read at tap time, so it reflects the row's place in the list at
                // that moment.
                listener.onItemClick(absoluteAdapterPosition)
            }
        }
    }

    /**
     * Strings are compared by value for both identity and content, so equal strings are treated as
     * the same row.
     */
    object BlockDiffer : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(
            oldItem: String,
            newItem: String
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: String,
            newItem: String
        ): Boolean {
            return oldItem == newItem
        }
    }

    interface Listener {
       fun onItemClick(position: Int)
    }
}
