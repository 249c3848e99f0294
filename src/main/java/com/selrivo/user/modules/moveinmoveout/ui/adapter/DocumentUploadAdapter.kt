/*
 * Shows a list of documents being uploaded, each as a preview tile with a state overlay.
 * ListAdapter diffs each submitted DocumentUpload list through BlockDiffer. onCreateViewHolder
 * inflates a row binding and stores the parent's context, which onBindViewHolder then reuses for
 * Glide and for drawables. Binding chooses the preview from the item's type, then sets the
 * overlay, progress and retry views from its state. It also wires click handlers that receive the
 * holder and this adapter.
 */
package com.selrivo.user.modules.moveinmoveout.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.selrivo.user.R
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.ui.ActionClickListener
import com.selrivo.user.databinding.ItemDocumentUploadBinding
import com.selrivo.user.modules.apartment.ui.MultiActionClickListener
import com.selrivo.user.modules.moveinmoveout.entity.response.DocumentUpload
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.GlideApp
import app.listeners.DocumentUploadClickListener

/**
 * Adapter class to display documents
 */
class DocumentUploadAdapter constructor(listener : ClickListener) :
    ListAdapter<DocumentUpload, RecyclerView.ViewHolder>
        (BlockDiffer) {



    /**
     * Set from the parent in onCreateViewHolder, so onBindViewHolder relies on a holder having
     * been created first; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Not called inside this class; it is kept on the adapter that the click handler objects are
     * given.
     */
    val clickListener: ClickListener = listener



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // attachToParent is false because RecyclerView adds the item view itself.
        var binding = ItemDocumentUploadBinding.inflate(LayoutInflater.from(parent.context),
             parent, false)
        return ViewHolder(binding)


    }


    /**
     * Holds the row's child views once per inflated row, so rebinding does not look them up again.
     */
    inner class ViewHolder constructor(binding : ItemDocumentUploadBinding) : RecyclerView.ViewHolder(binding.root) {


        val imagePreview: AppCompatImageView = binding.imageViewPreview
        val cancelImageView : AppCompatImageView = binding.imageViewCancel
        val retryImageView : AppCompatImageView = binding.imageViewRetry
        val overlayView : View = binding.viewOverlay
        val retryTextView : TextView = binding.textViewRetry
        val progressBar : ProgressBar = binding.progressBar
    }

    /**
     * Binds data to views
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder = holder as ViewHolder
        val item: DocumentUpload = getItem(position)
        // Listeners are reassigned on every bind because holders are recycled across items. The
        // cancel, retry text and retry icon handlers share the holder and adapter and differ only
        // by the last code passed.
        viewHolder.cancelImageView.setOnClickListener(DocumentUploadClickListener(viewHolder, this, 0))
        viewHolder.overlayView.setOnClickListener(ActionClickListener(4))
        viewHolder.retryTextView.setOnClickListener(DocumentUploadClickListener(viewHolder, this, 1))
        viewHolder.retryImageView.setOnClickListener(DocumentUploadClickListener(viewHolder, this, 2))
        // The preview handler also receives the item as it was at this bind.
        viewHolder.imagePreview.setOnClickListener(MultiActionClickListener(2, viewHolder, this, item))

        // Matched by suffix or by an exact upper-case tag, so "application/pdf" and "PDF" both
        // take this branch. A type matching neither branch leaves the preview untouched.
        if(item.type.endsWith("pdf") || item.type == "PDF" ) {
            // Clearing cancels any Glide load still pending for this recycled view, so a late
            // image cannot replace the PDF icon set next.
            GlideApp.with(context).clear(viewHolder.imagePreview)
            viewHolder.imagePreview.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pdf_document))
        } else if(item.type.endsWith("image") || item.type == "IMG") {
            // A file upload model's uri is preferred over the item's image value. Both paths use
            // the same transform and the same gray drawable while loading and on failure.
            if (item.fileUploadModel != null) {
                // dpToPx turns the 2 dp corner radius into pixels for the display density; center
                // crop runs before rounding, in the listed order.
                GlideApp.with(context)
                    .load(item.fileUploadModel!!.uri)
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(
                        CommonUtility.dpToPx(2.0f, context)))
                        .placeholder(R.drawable.bg_gray_thin_rounded)
                        .error(R.drawable.bg_gray_thin_rounded))
                    .into(viewHolder.imagePreview)
            }
            else {
                GlideApp.with(context)
                    .load(item.image)
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(
                        CommonUtility.dpToPx(2.0f, context)))
                        .placeholder(R.drawable.bg_gray_thin_rounded)
                        .error(R.drawable.bg_gray_thin_rounded))
                    .into(viewHolder.imagePreview)
            }
        }

        // Each branch sets all four views explicitly because a recycled holder may still show the
        // previous item's overlay. States other than -1, 0 and 1 change none of them.
        when (item.state) {
            // upload failed: offer retry
            -1 -> {
                setGone(viewHolder.progressBar)
                // Only an exact lowercase "pdf" type gets the bg_white_alpha_tl_bl_tr background;
                // every other type, including "PDF", gets the top-right one.
                if(item.type == "pdf") {
                    viewHolder.overlayView.setBackgroundResource(R.drawable.bg_white_alpha_tl_bl_tr)
                }
                else {
                    viewHolder.overlayView.setBackgroundResource(R.drawable.bg_white_alpha_top_right)
                }
                setVisible(viewHolder.overlayView)
                setVisible(viewHolder.retryImageView)
                setVisible(viewHolder.retryTextView)
            }
            // idle: no overlay
            0 -> {
                setGone(viewHolder.progressBar)
                setGone(viewHolder.overlayView)
                setGone(viewHolder.retryImageView)
                setGone(viewHolder.retryTextView)
            }
            // uploading: show progress
            1 -> {
                // The overlay stays visible behind the progress bar while both retry controls are
                // hidden.
                setVisible(viewHolder.progressBar)
                setVisible(viewHolder.overlayView)
                setGone(viewHolder.retryImageView)
                setGone(viewHolder.retryTextView)
            }
        }

    }

    /**
     * Entries count as the same item when their type strings are equal, so two uploads of one type
     * are matched to each other. Contents are then compared with equals.
     */
    public object BlockDiffer : DiffUtil.ItemCallback<DocumentUpload>() {

        override fun areItemsTheSame(oldItem: DocumentUpload, newItem: DocumentUpload): Boolean {
            return (oldItem.type == newItem.type)
        }

        override fun areContentsTheSame(oldItem: DocumentUpload, newItem: DocumentUpload): Boolean {
            return (oldItem == newItem)
        }
    }

    /**
     * Implemented by the caller and passed in through the constructor; nothing in this class calls
     * these methods directly.
     */
    interface ClickListener {

        fun onItemClick(position: Int)
        fun onItemToggle(position: Int, checked: Boolean)
        fun onRetryClick(position: Int)
    }

}
