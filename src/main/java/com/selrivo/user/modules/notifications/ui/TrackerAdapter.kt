/*
 * Shows one icon per campaign tracker in a RecyclerView, loading each tracker's url as that item's
 * image.
 */
package com.selrivo.user.modules.notifications.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.common.extensions.loadImageWithDefaults
import com.selrivo.user.databinding.TrackerItemBinding
import com.selrivo.user.modules.metrics.utils.DCMUtils
import com.selrivo.user.modules.notifications.entity.CampaignTracker

class TrackerAdapter(
    val trackers: ArrayList<CampaignTracker>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolder(val binding: TrackerItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            TrackerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The count reads the list directly, so changes to trackers appear only after the adapter is
     * notified.
     */
    override fun getItemCount(): Int = trackers.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder always returns this ViewHolder, so the cast holds for every holder
        // this adapter creates.
        val viewHolder = holder as ViewHolder
        val url = trackers[position].url
        // A tracker with a null url binds nothing, and the icon keeps whatever image the view
        // already had.
        if (null != url) {
            viewHolder.binding.trackerIcon.loadImageWithDefaults(
                DCMUtils.appendCacheBuster(url)
            )
        }
    }

}
