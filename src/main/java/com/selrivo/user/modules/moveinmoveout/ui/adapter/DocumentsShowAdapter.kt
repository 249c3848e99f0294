/*
 * Shows attached files as thumbnails. Image entries are loaded with Glide from a local upload's
 * uri when one exists, or from the remote url otherwise. All other entries get a PDF placeholder.
 * A tap reports the row position together with a flag that is true only for locally added files.
 * context is captured at holder creation for drawable lookups and Glide.
 */
package com.selrivo.user.modules.moveinmoveout.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.media3.common.CommonHelpers
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.selrivo.user.R
import com.selrivo.user.databinding.ItemDocumentShowOnlyBinding
import com.selrivo.user.modules.moveinmoveout.entity.response.PhotoObject
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.GlideApp

class DocumentsShowAdapter(val listener: OnClick ) : ListAdapter<PhotoObject, RecyclerView.ViewHolder>(BlockDiffer) {
    /**
     * Assigned in onCreateViewHolder; every bind depends on at least one holder having been
     * created first.
     */
    lateinit var context: Context

    interface OnClick{
        /**
         * delete is true when the tapped item carries a fileUploadModel, letting the caller tell
         * local attachments from server ones.
         */
        fun onSelect(position: Int, delete: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding: ItemDocumentShowOnlyBinding = ItemDocumentShowOnlyBinding.bind(
            CommonHelpers.inflate(
                parent,
                R.layout.item_document_show_only,
                parent,
                false
            )
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int){
        val vh = holder as ViewHolder
        val getItem = getItem(i)
        val type = getItem.type

        // A missing or empty type cannot be classified, so it shows the PDF placeholder.
        if (type.isNullOrEmpty()){
            vh.imageView.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_pdf_placeholder))
        }else if (getItem.type=="IMG" || type.contains("image")){
            // A local upload takes priority; the run block below loads the remote url only when
            // fileUploadModel is null.
            getItem.fileUploadModel?.let {
                // Center-crops, then rounds corners by 2dp converted to pixels, showing no_image
                // while loading and on failure.
                GlideApp.with(context)
                    .load(it.uri)
                    .apply(
                        RequestOptions()
                            .transform(CenterCrop(),
                                RoundedCorners(CommonUtility.dpToPx(2.0f,context)))
                    )
                    .placeholder(R.drawable.no_image)
                    .error(R.drawable.no_image)
                    .into(vh.imageView)
            }?:run {
                GlideApp.with(context)
                    .load(getItem.url)
                    .apply(
                        RequestOptions()
                            .transform(CenterCrop(),
                                RoundedCorners(CommonUtility.dpToPx(2.0f,context)))
                    )
                    .placeholder(R.drawable.no_image)
                    .error(R.drawable.no_image)
                    .into(vh.imageView)
            }

        }else{
            vh.imageView.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_pdf_placeholder))
        }
        // The item is captured at bind time, but the position is read at click time.
        vh.itemView.setOnClickListener { listener.onSelect(vh.adapterPosition, getItem.fileUploadModel != null) }

    }

    inner class ViewHolder(view: ItemDocumentShowOnlyBinding) : RecyclerView.ViewHolder(view.root) {
        val imageView: AppCompatImageView = view.imageView
    }

    /**
     * Rows are matched by url; contents are compared with PhotoObject equality.
     */
    object BlockDiffer : DiffUtil.ItemCallback<PhotoObject>() {
        override fun areContentsTheSame(oldItem: PhotoObject, newItem: PhotoObject) =
            oldItem == newItem

        override fun areItemsTheSame(oldItem: PhotoObject, newItem: PhotoObject) =
            oldItem.url == newItem.url
    }
}
