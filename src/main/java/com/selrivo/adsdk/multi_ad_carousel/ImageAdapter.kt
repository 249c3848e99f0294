/*
 * Shows the slides through a ListAdapter whose DiffUtil callback matches items by imageUrl and
 * redraws them when they differ by equals. Each bind sets the width, wires clicks and starts a
 * Glide load. Load success or failure goes back through the callback with the bound position,
 * while clicks read the holder's position when they happen.
 */
package com.selrivo.adsdk.multi_ad_carousel

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selrivo.adsdk.databinding.ItemImageSlideBinding

/**
 * The carousel's slides: each is [ImageSlide.width] wide, shows its image and reports the load
 * result and clicks to the callback with its position.
 */
class ImageAdapter(private val callback: CarouselImageClickCallback) :
    ListAdapter<ImageSlide, ImageAdapter.SlideViewHolder>(DIFF) {

    class SlideViewHolder(val binding: ItemImageSlideBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder =
        SlideViewHolder(ItemImageSlideBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        val slide = getItem(position)
        val image = holder.binding.image
        /**
         * A width of zero or less keeps the width from the item layout.
         */
        if (slide.width > 0) {
            image.layoutParams = image.layoutParams.apply { width = slide.width }
        }
        /**
         * The position is read when the click happens, so it follows moves made after binding. It
         * is -1 (NO_POSITION) if the item has been removed.
         */
        image.setOnClickListener { callback.onImageClick(slide, holder.bindingAdapterPosition) }
        val request = Glide.with(image)
        /**
         * A non-null imageUrl wins. Otherwise the slide's resource id is loaded.
         */
        val builder = if (slide.imageUrl != null) request.load(slide.imageUrl) else request.load(slide.imageResourceId)
        builder.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                // This reports the position captured at bind time. Returning false lets Glide go
                // on with its own failure handling on the target.
                callback.onImageLoad(false, position)
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                // Returning false lets Glide still put the drawable into the ImageView.
                callback.onImageLoad(true, position)
                return false
            }
        }).into(image)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ImageSlide>() {
            // Slides with equal imageUrl count as the same item. A changed content then rebinds
            // that row instead of replacing it.
            override fun areItemsTheSame(oldItem: ImageSlide, newItem: ImageSlide) = oldItem.imageUrl == newItem.imageUrl
            override fun areContentsTheSame(oldItem: ImageSlide, newItem: ImageSlide) = oldItem == newItem
        }
    }
}
