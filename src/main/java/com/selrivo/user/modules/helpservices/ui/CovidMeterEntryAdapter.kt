/*
 * Shows temperature log entries in a RecyclerView, one row per CovidMeterEntity.
 * onCreateViewHolder inflates a row binding and wraps it in ViewHolder. onBindViewHolder passes
 * the row position to the holder, which reads items[position] and sets the temperature badge, the
 * mask icon and the time text. The adapter keeps the caller's list itself, not a copy, so a caller
 * that changes that list must then notify the adapter.
 */
package com.selrivo.user.modules.helpservices.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selrivo.adsdk.R
import com.selrivo.user.common.adapter.BaseViewHolder
import com.selrivo.user.databinding.ItemTemperatureHistoryBinding

class CovidMeterEntryAdapter(private val items: ArrayList<CovidMeterEntity>, private val context: Context) :
    RecyclerView.Adapter<BaseViewHolder>() {

    inner class ViewHolder(binding: ItemTemperatureHistoryBinding) :
        BaseViewHolder(binding.root) {
        private val temperatureView = binding.temperature
        private val maskImageView = binding.maskImage
        private val logTimeView = binding.temperatureLogTime

        /**
         * Left empty because all row content is set in onBind.
         */
        override fun bindContent() {}

        override fun onBind(position: Int) {
           super.onBind(position)
            // The row is looked up by position each time it is bound, so it always shows the
            // list's current contents.
            val item = items[position]

            // TextUtils.isEmpty treats both null and "" as empty, so for example "36.8" gets white
            // text on the ok shape, while "" shows NA on the ng shape.
            if (!TextUtils.isEmpty(item.temperature)) {
                temperatureView.setTextColor(ContextCompat.getColor(context, R.color.white))
                temperatureView.setBackgroundResource(R.drawable.temperature_ok_shape)
                temperatureView.text = item.temperature
            } else {
                temperatureView.setBackgroundResource(R.drawable.temperature_ng_shape)
                temperatureView.setTextColor(ContextCompat.getColor(context, R.color.disabled_state_dark_primary_color))
                temperatureView.text = "NA"
            }
            // Reset to VISIBLE first, because a recycled holder may still be INVISIBLE from an
            // earlier row.
            maskImageView.visibility = View.VISIBLE
            // The match is exact and case-sensitive. Any other value, including null or "on",
            // leaves the icon INVISIBLE, so its space in the layout is kept.
            if ("ON" == item.mask) {
                maskImageView.setImageResource(R.drawable.ic_covid_mask)
            } else if ("OFF" == item.mask) {
                maskImageView.setImageResource(R.drawable.ic_no_mask)
            } else {
                maskImageView.visibility = View.INVISIBLE
            }
            // A non-null entryTime wins, so entryTime "10:05" gives "10:05 : Entry". Otherwise
            // exitTime is used with " : Exit" appended.
            val date = item.entryTime?.let { "$it : Entry" } ?: run {  "${item.exitTime} : Exit" }
            logTimeView.text = date
        }
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Binding goes through BaseViewHolder.onBind, so every holder type fills itself.
        holder.onBind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.VERTICAL, false)
        // attachToRoot is false because RecyclerView adds the row to its parent itself. The
        // adapter's context is used for inflation, not the parent's.
        val binding =  ItemTemperatureHistoryBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }
}
