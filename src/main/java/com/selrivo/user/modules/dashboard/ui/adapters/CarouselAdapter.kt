/*
 * Loads each carousel item's image from its image_url into a RecyclerView row and hands the tapped
 * item back through CarouselClickCallback. The list given to the constructor is used as is. Each
 * bind starts a Glide request into the holder's image view and sets a click listener for that row.
 */
package com.selrivo.user.modules.dashboard.ui.adapters

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.selrivo.user.app.AppController
import com.selrivo.user.databinding.ItemCarouselImageBinding
import com.selrivo.user.modules.dashboard.entity.Items

/**
 * CarouselAdapter handles display of images in a carousel
 */
class CarouselAdapter(
    carouselData: ArrayList<Items>,
    callback: CarouselClickCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    val items: List<Items> = carouselData
    val clickCallback = callback
    
    override fun getItemCount(): Int {
        return items.size
    }
    
    inner class CarouselViewHolder(binding: ItemCarouselImageBinding) : 
        RecyclerView.ViewHolder(binding.root) {
        val image = binding.image
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CarouselViewHolder
        val item = items[position]
        
        // DiskCacheStrategy.ALL keeps both the downloaded original and the resized result on disk,
        // so scrolling back to an item reuses the cache instead of fetching it again.
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        // Uses the application context, so the request follows the app lifecycle rather than an
        // activity's.
        Glide.with(AppController.getAppContext())
            .load(item.image_url)
            .apply(options)
            .into(viewHolder.image)
        
        viewHolder.itemView.setOnClickListener { clickCallback.onCarouselItemClick(items[position]) }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCarouselImageBinding.inflate(inflater, parent, false)
        return CarouselViewHolder(binding)
    }
    
    interface CarouselClickCallback {
        fun onCarouselItemClick(item: Items)
    }
}
