/*
 * Lists days of temperature history, each row showing the date and a nested list of that day's
 * CovidMeterEntity logs. The adapter casts every holder to BaseViewHolder and calls its onBind,
 * where the row content is filled. Each bind builds a fresh CovidMeterEntryAdapter for the nested
 * list, fed only with entries that have a temperature or a mask value.
 */
package com.selrivo.user.modules.helpservices.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrivo.user.common.adapter.BaseViewHolder
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.databinding.ItemDailyTemperatureBinding

class DailyTemperatureHistoryAdapter(val items: ArrayList<DailyTemperatureData>,
                                     private val context: Context) :
        androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * Overwritten by every onCreateViewHolder call; each ViewHolder keeps its own binding, so rows
     * do not depend on this field.
     */
    private lateinit var binding: ItemDailyTemperatureBinding

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {

        binding = ItemDailyTemperatureBinding.inflate(LayoutInflater.from(context))
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemDailyTemperatureBinding)
        : BaseViewHolder(binding.rootLayout) {

        override fun bindContent() {

        }

        override fun onBind(mCurrentPosition: Int) {
            super.onBind(mCurrentPosition)

            // Only the last row hides its divider; other rows set it back to visible because
            // recycled holders may have hidden it.
            if (mCurrentPosition == items.size - 1) {
                binding.divider.setGone()
            } else {
                binding.divider.visibility = View.VISIBLE
            }

            val currentIndex = items[mCurrentPosition]
            binding.temperatureText.text = currentIndex.date
            // Cleared first so that a day with null logs shows no entries instead of a recycled
            // row's list.
            binding.forecastList.adapter = null
            currentIndex.logs?.let {
                val filteredList = ArrayList<CovidMeterEntity>()
                // An entry with both temperature and mask empty is dropped; one with only a mask
                // value is kept.
                it.forEach { entity ->
                    if (!TextUtils.isEmpty(entity.temperature) || !TextUtils.isEmpty(entity.mask)) {
                        filteredList.add(entity)
                    }
                }
                val covidMeterAdapter = CovidMeterEntryAdapter(filteredList,context)
                binding.forecastList.adapter = covidMeterAdapter
            }

        }


    }
}
