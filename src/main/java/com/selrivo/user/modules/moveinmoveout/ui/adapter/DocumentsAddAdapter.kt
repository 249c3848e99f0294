/*
 * Shows one row per document category with an icon picked by type, the category name and an
 * attachment count; submitted lists are diffed through BlockDiffer. The showAddButton flag picks
 * one of two row modes: tapping the whole row calls onAdd, or a visible button calls onRemove with
 * the row's position. context is captured when the first holder is created and is read in every
 * bind.
 */
package com.selrivo.user.modules.moveinmoveout.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.media3.common.CommonHelpers
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.R
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setInvisible
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.databinding.ItemDocumentsBinding
import com.selrivo.user.modules.moveinmoveout.entity.response.Document

class DocumentsAddAdapter(val showAddButton: Boolean, val listener: ClickListener) :
    ListAdapter<Document, RecyclerView.ViewHolder>(BlockDiffer) {

    /**
     * Set in onCreateViewHolder; reading it before any holder has been created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    interface ClickListener {
        fun onAdd()

        fun onRemove(position: Int)

    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding: ItemDocumentsBinding = ItemDocumentsBinding.bind(
            CommonHelpers.inflate(
                parent,
                R.layout.item_documents,
                parent,
                false
            )
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int){
        val vh = holder as ViewHolder
        val getItem: Document = getItem(position)
        // Only the final row hides its divider, so there is no separator line below the last
        // entry.
        if (position == itemCount - 1) {
            vh.divider.setInvisible()
        } else {
            vh.divider.setVisible()
        }

        // Only an exact "PHOTOIDS" type gets the ID icon; any other value, null included, falls
        // back to ic_other.
        val imgValue = if (getItem.type == "PHOTOIDS") {
            R.drawable.ic_id
        } else R.drawable.ic_other

        vh.typeImage.setImageDrawable(ContextCompat.getDrawable(context,imgValue))
        vh.typeText.text = getItem.name

        val documentList = getItem.documents


        // A null or empty documents list hides the count line entirely instead of showing zero.
        if (!documentList.isNullOrEmpty()){
            // The second format argument is a plural suffix: a size of 1 passes 1 and "", while a
            // size of 3 passes 3 and "s".
            vh.attachmentText.text = String.format(context.getString(R.string.attachments_count),documentList.size,if (documentList.size==1) "" else "s")
            vh.attachmentText.setVisible()
        }else vh.attachmentText.setGone()

        // In add mode the button is hidden and the whole row triggers onAdd; otherwise the button
        // is shown and wired to onRemove.
        if(showAddButton){
            vh.updateButton.setGone()
            vh.itemView.setOnClickListener { listener.onAdd() }

        }else{
            vh.updateButton.setVisible()
            // adapterPosition is read at click time, so it reflects moves made after binding and
            // is -1 if the row has already been removed.
            vh.updateButton.setOnClickListener { listener.onRemove(vh.adapterPosition) }
        }
    }

    /**
     * Caches the row's views once so each bind avoids repeated lookups.
     */
    inner class ViewHolder(view: ItemDocumentsBinding) :
        RecyclerView.ViewHolder(view.root) {
        val typeImage: AppCompatImageView = view.imageViewType
        val typeText: TextView = view.textViewType
        val updateButton: AppCompatButton = view.textViewUpdate
        val attachmentText: TextView = view.textViewAttachment
        val divider: View = view.divider


    }

    /**
     * Rows count as the same item when their type matches, so two entries sharing a type are
     * treated as one item; content is compared with Document equality.
     */
    object BlockDiffer : DiffUtil.ItemCallback<Document>() {
        override fun areContentsTheSame(oldItem: Document, newItem: Document) = oldItem == newItem

        override fun areItemsTheSame(oldItem: Document, newItem: Document) =
            oldItem.type == newItem.type
    }
}
