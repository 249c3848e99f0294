/*
 * Shows a list of attachments being uploaded, drawing each row as a PDF icon or an image preview
 * and then showing the progress bar, overlay and retry controls for its upload state. Submitted
 * lists are diffed with BlockDiffer, so a row whose upload or remote image stays the same keeps
 * its position and is rebound only when its contents change. The context field is set when a
 * holder is created and read while binding, so binding depends on onCreateViewHolder having run
 * first.
 */
package com.selrivo.user.modules.apartment.ui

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
import com.selrivo.user.databinding.ItemDocumentUploadBinding
import com.selrivo.user.modules.apartment.entity.AttachmentUploadModel
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.GlideApp

@Suppress("UNUSED_PARAMETER")
class AttachmentUploadAdapter protected constructor() :
    ListAdapter<AttachmentUploadModel, RecyclerView.ViewHolder>(BlockDiffer()) {

    /**
     * Taken from the parent view in onCreateViewHolder; reading it before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    inner class ViewHolder(binding: ItemDocumentUploadBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val imagePreview: AppCompatImageView = binding.imageViewPreview
        val progressBar: ProgressBar = binding.progressBar
        val overlayView: View = binding.viewOverlay
        val retryImage: AppCompatImageView = binding.imageViewRetry
        val retryText: TextView = binding.textViewRetry
        val cancelImage: AppCompatImageView = binding.imageViewCancel
    }

    class BlockDiffer : DiffUtil.ItemCallback<AttachmentUploadModel>() {
        /**
         * For example, two items of type "IMG" with no local upload match when their image values
         * are equal, while items that both carry uri X match even if their image values differ.
         */
        override fun areItemsTheSame(oldItem: AttachmentUploadModel, newItem: AttachmentUploadModel): Boolean {
            // Items are matched by type and by their local upload uri, or by their remote image
            // when there is no local upload.
            return oldItem.type == newItem.type &&
                oldItem.fileUploadModel?.uri == newItem.fileUploadModel?.uri &&
                (oldItem.fileUploadModel != null || oldItem.image == newItem.image)
        }

        /**
         * Any difference that the model's equals reports makes the matched row rebind in place
         * instead of being replaced.
         */
        override fun areContentsTheSame(oldItem: AttachmentUploadModel, newItem: AttachmentUploadModel): Boolean {
            return oldItem == newItem
        }

    }

    /**
     * Set by the screen that shows the attachments; a tap hands on the row and whether it is an
     * image, a cancel tap the row to remove and a retry tap the row to upload again.
     */
    lateinit var clickListener: ClickListener

    interface ClickListener {
        fun onAttachmentClicked(position: Int, isImage: Boolean)
        fun onItemClick(position: Int)
        fun onRetryClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return ViewHolder(ItemDocumentUploadBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only this ViewHolder type.
        entityPosterHolder(holder as ViewHolder, this, getItem(position))
    }

    private fun entityPosterHolder(holder: ViewHolder, adapter: AttachmentUploadAdapter, itemData: AttachmentUploadModel) {
        // Listeners are set again on every bind, so a recycled view does not keep handlers from
        // the row it showed before.
        holder.cancelImage.setOnClickListener { }
        holder.overlayView.setOnClickListener { }
        holder.retryText.setOnClickListener { }
        holder.retryImage.setOnClickListener { }
        holder.imagePreview.setOnClickListener { }

        when {
            // The PDF check runs first, so a type containing both "pdf" and "image" gets the PDF
            // icon. contains is case-sensitive, which is why "PDF" is matched separately. Types
            // matching neither branch also get the PDF icon.
            itemData.type.contains("pdf") || itemData.type == "PDF" -> {
                holder.imagePreview.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pdf))
            }
            itemData.type.contains("image")|| itemData.type == "IMG" -> {
                // While a local upload exists, its uri is shown in preference to the remote image.
                if (itemData.fileUploadModel != null) {
                    // The image is center-cropped and then given 2dp corners, converted to pixels
                    // for the current screen.
                    GlideApp.with(context)
                        .load(itemData.fileUploadModel!!.uri)
                        .apply(
                            RequestOptions()
                                .transforms(CenterCrop(), RoundedCorners(CommonUtility.dpToPx(2f, context)))
                        )
                        .placeholder(R.drawable.ic_empty_image)
                        .error(R.drawable.ic_empty_image)
                        .into(holder.imagePreview)
                } else {
                    GlideApp.with(context)
                        .load(itemData.image)
                        .apply(
                            RequestOptions()
                                .transforms(CenterCrop(), RoundedCorners(CommonUtility.dpToPx(2f, context)))
                        )
                        .placeholder(R.drawable.ic_empty_image)
                        .error(R.drawable.ic_empty_image)
                        .into(holder.imagePreview)
                }
            }
            else -> holder.imagePreview.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pdf))
        }

        // Only -1, 0 and 1 are handled; any other state changes no visibility, so the views keep
        // what the holder last showed.
        when (itemData.state) {
            /*failed*/-1 -> {
                holder.progressBar.setGone()
                // Only the exact type "pdf" gets the darker overlay; "PDF" or "application/pdf"
                // get the transparent one.
                if (itemData.type == "pdf") {
                    holder.overlayView.setBackgroundResource(R.color.transparent_80_percent)
                } else {
                    holder.overlayView.setBackgroundResource(R.color.transparent)
                }
                holder.overlayView.setVisible()
                holder.retryImage.setVisible()
                holder.retryText.setVisible()
            }
            /*uploaded*/0 -> {
                holder.progressBar.setGone()
                holder.overlayView.setGone()
                holder.retryImage.setGone()
                holder.retryText.setGone()
            }
            /*uploading*/1 -> {
                // The overlay background is not set here, so it keeps whichever colour the holder
                // was last given.
                holder.progressBar.setVisible()
                holder.overlayView.setVisible()
                holder.retryImage.setGone()
                holder.retryText.setGone()
            }
        }
    }

}
