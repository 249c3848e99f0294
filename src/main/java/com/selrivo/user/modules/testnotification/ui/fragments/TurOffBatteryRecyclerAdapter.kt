/*
 * Lists battery optimisation steps, one row per TurnOffBattery entry, binding only each entry's
 * image into rightIcon; subText is not shown here. useGlide chooses between setting the drawable
 * resource directly and loading it through Glide.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.app.AppController
import com.selrivo.user.databinding.ItemLayoutBatteryOptimizationBinding
import com.selrivo.user.utilities.GlideApp

class TurOffBatteryRecyclerAdapter (
    private val items: ArrayList<TurnOffBattery>,
    private val useGlide: Boolean
) : RecyclerView.Adapter<TurOffBatteryRecyclerAdapter.ViewHolder>() {

    //region Adapter
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLayoutBatteryOptimizationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * The position p indexes straight into items, so the list must not change without the adapter
     * being notified.
     */
    override fun onBindViewHolder(holder: ViewHolder, p: Int) {
        val item = items[p]


        val imageView = item.image
        if (!useGlide) {
            holder.binding.rightIcon.setImageResource(imageView)
        } else GlideApp.with(
            AppController.getAppContext()
        ).load(imageView).error(imageView).placeholder(imageView).into(holder.binding.rightIcon)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the default type, so every row uses the single layout inflated above.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }
    //endregion

    inner class ViewHolder(val binding: ItemLayoutBatteryOptimizationBinding) :
        RecyclerView.ViewHolder(binding.root)

}
