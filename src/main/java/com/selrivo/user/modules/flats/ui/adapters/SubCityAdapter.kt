/*
 * Lists sub-city names in a RecyclerView and reports the tapped entry through AdapterCallback. It
 * reads the subcityList passed in directly, with no filtering or copying, so that list is the only
 * data source for count, binding and clicks.
 */
package com.selrivo.user.modules.flats.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.databinding.ItemSubcityBinding
import com.selrivo.user.modules.flats.entity.SubCityPojo

class SubCityAdapter(
    val context: Context?,
    val subcityList: ArrayList<SubCityPojo>,
    val callback: AdapterCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface AdapterCallback {
        fun onSubCitySelected(subCity: SubCityPojo?)
    }

    inner class SubCityViewHolder(binding: ItemSubcityBinding) : RecyclerView.ViewHolder(binding.root) {
        val nameView = binding.nameText
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSubcityBinding.inflate(LayoutInflater.from(context), parent, false)
        return SubCityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val subCityViewHolder = holder as SubCityViewHolder
        val subCity = subcityList[position]
        // Assigning the name directly also clears a recycled row when subcityName is null, since
        // TextView shows null text as empty.
        subCityViewHolder.nameView.text = subCity.subcityName
        subCityViewHolder.itemView.setOnClickListener {
            // The item is looked up at click time using the position captured when the row was
            // bound.
            callback.onSubCitySelected(subcityList[position])
        }
    }

    override fun getItemCount(): Int = subcityList.size
}
