/*
 * Lists document categories such as rental agreements or photo IDs. Each row shows a name, an
 * optional date range or document type, an icon, and either its attached files or an attachments
 * button. Submitted Document lists are diffed through BlockDiffer, and onCreateViewHolder stores
 * the parent context that binding uses for drawables and strings. When a row has attachments,
 * binding builds a nested DocumentsShowAdapter over PhotoObject copies and forwards its selections
 * to the ClickListener with the file's url. The readOnly flag, fixed at construction, hides the
 * edit and attachments controls and withholds the row click.
 */
package com.selrivo.user.modules.moveinmoveout.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.R
import com.selrivo.user.common.extensions.formatDate
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.databinding.ItemDocumentBinding
import com.selrivo.user.modules.moveinmoveout.entity.response.Document
import com.selrivo.user.modules.moveinmoveout.entity.response.PhotoObject
import app.listeners.DocumentsClickListener
import java.util.Date

/**
 * Adapter class to display documents
 */
class DocumentsAdapter constructor(readOnly : Boolean, clickListener: ClickListener) :
    ListAdapter<Document, RecyclerView.ViewHolder>(BlockDiffer) {

    /**
     * Assigned in onCreateViewHolder, so binding depends on a holder having been created first.
     */
    lateinit var context: Context
    val clickListener : ClickListener = clickListener
    /**
     * Fixed per adapter, so every row of one list follows the same read-only mode.
     */
    val readOnly : Boolean = readOnly

    /**
     * Creates a view holder for a document row
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // Inflated without attaching, since RecyclerView adds the view itself; bind then looks up
        // the child views by id.
        return ViewHolder(ItemDocumentBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_document, parent,false)
        ))
    }

    inner class ViewHolder constructor(binding: ItemDocumentBinding) : RecyclerView.ViewHolder(binding.root) {
        val headerText: TextView = binding.textViewHeader
        val secondaryText : TextView = binding.textViewSecondary
        val imageView = binding.imageView
        val attachmentsButton : AppCompatButton = binding.buttonAttachments
        val attachmentsText : TextView = binding.textViewAttachments
        val editButton : AppCompatImageButton = binding.buttonEdit
        val recyclerView = binding.recyclerView
    }

    /**
     * Binds data to views
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder = holder as ViewHolder
        val item: Document = getItem(position)
        viewHolder.headerText.text = item.name

        // Rows with dateEnabled show a range only when both timestamps are set. Other rows show
        // documentType only if documentTypes is non-empty and documentType is non-empty.
        if(item.dateEnabled) {
            if(item.startDate != null && item.endDate != null) {
                setVisible(viewHolder.secondaryText)
                // Timestamps are in seconds. Multiplying by 1000L gives the milliseconds Date
                // expects and keeps the product a Long, e.g. 86_400 s becomes 86_400_000 ms.
                viewHolder.secondaryText.text =
                    Date(item.startDate!! * 1000L)
                        .formatDate() + " - " + Date(item.endDate!! * 1000L)
                        .formatDate()
            }
            else {
                setGone(viewHolder.secondaryText)
            }
        }
        else {
            if(item.documentTypes.isNullOrEmpty()) {
                setGone(viewHolder.secondaryText)
            }
            else {
                if(!TextUtils.isEmpty(item.documentType)) {
                    setVisible(viewHolder.secondaryText)
                    viewHolder.secondaryText.text = item.documentType
                }
                else {
                    setGone(viewHolder.secondaryText)
                }
            }
        }
        // Any type other than "PHOTOIDS" gets the agreement icon, so the first branch and the
        // fallback show the same drawable.
        if (item.type == "RENTALAGREEMENT") {
            viewHolder.imageView.setImageDrawable(context.getDrawable(R.drawable.doc_agreement))
        } else if (item.type == "PHOTOIDS") {
            viewHolder.imageView.setImageDrawable(context.getDrawable(R.drawable.id_document))
        } else {
            viewHolder.imageView.setImageDrawable(context.getDrawable(R.drawable.doc_agreement))
        }

        // A null or empty attachment list switches the row to the no-attachment layout.
        val showButtons = (!item.documents.isNullOrEmpty())


        if(showButtons) {
            // With attachments the attachments button is hidden; when editable, the edit button is
            // shown instead.
            setGone(viewHolder.attachmentsButton)
            if(readOnly) {
                setGone(viewHolder.editButton)
            }
            else {
                setVisible(viewHolder.editButton)
                viewHolder.editButton.setOnClickListener(DocumentsClickListener(viewHolder, this, 0))
            }

            // The second argument is a plural suffix: a count of 1 gives "" and 3 gives "s". The
            // format string comes from the start_date_text resource.
            viewHolder.attachmentsText.text = String.format(context.getString(R.string.start_date_text),
                item.documents!!.size, (if (item.documents!!.size == 1) "" else "s"))
            setVisible(viewHolder.attachmentsText)

            // Copies each attachment into a PhotoObject with an empty third field for the nested
            // list. Each doc.image must be non-null, or the !! throws.
            val linkedList = arrayListOf<PhotoObject>()
            for(doc in item.documents!!) {
                linkedList.add(PhotoObject(doc.image!!, doc.type, "",doc.fileUploadModel))
            }

            // A new nested adapter is built on each bind. Its callback captures this bind's
            // linkedList, so a position from the nested list maps back to the matching url.
            val docAdapter = DocumentsShowAdapter(object: DocumentsShowAdapter.OnClick {
                override fun onSelect(position: Int, checked: Boolean) {
                    // Ignores selections once this holder has no adapter position, such as after
                    // its item was removed.
                    if(viewHolder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        val url = linkedList[position].url
                        // Selections whose PhotoObject has a null url are dropped.
                        if(url != null) {
                            clickListener.onAttachmentsClick(url, checked)
                        }
                    }
                }
            })
            viewHolder.recyclerView.adapter = docAdapter
            docAdapter.submitList(linkedList)
            setVisible(viewHolder.recyclerView)
        }
        else {
            setGone(viewHolder.editButton)

            // Without attachments, the attachments button appears only in editable mode.
            if(readOnly) {
                setGone(viewHolder.attachmentsButton)
            }
            else {
                setVisible(viewHolder.attachmentsButton)
            }
            setGone(viewHolder.attachmentsText)
            setGone(viewHolder.recyclerView)
        }

        // In read-only mode no row click listener is set; since readOnly is fixed per adapter, no
        // holder of that adapter ever gets one.
        if(!readOnly) {
            viewHolder.itemView.setOnClickListener(
                DocumentsClickListener(viewHolder, this, 1)
            )
        }

        // Always attached, though the button is visible only for editable rows without
        // attachments.
        viewHolder.attachmentsButton.setOnClickListener(
            DocumentsClickListener(viewHolder, this, 2)
        )
    }

    /**
     * Identity is the pair of type and name, so renaming a document makes DiffUtil treat it as a
     * removal plus an insertion. Content changes are compared with equals.
     */
    public object BlockDiffer : DiffUtil.ItemCallback<Document>() {

        override fun areItemsTheSame(oldItem: Document, newItem: Document): Boolean {
            return (oldItem.type == newItem.type && oldItem.name == newItem.name)
        }

        override fun areContentsTheSame(oldItem: Document, newItem: Document): Boolean {
            return (oldItem == newItem)
        }
    }

    /**
     * Implemented by the caller. onAttachmentsClick is reached from the nested attachment list
     * with the chosen url and its checked flag.
     */
    interface ClickListener {

        fun onItemClick(position: Int)
        fun onAttachmentsClick(url : String, checked : Boolean)
    }

}
