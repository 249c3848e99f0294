/*
 * Shows nearby societies in a RecyclerView and narrows them by a case-insensitive substring match
 * on the name. getFilter hands out one lazily created SocietyFilter. Its performFiltering builds
 * the matching list from the full societyList, and publishResults swaps that list into
 * filteredSocieties, reports emptiness to the callback and redraws. Binding, clicks and the item
 * count all read filteredSocieties, so positions always refer to the current filtered view.
 */
package com.selrivo.user.modules.flats.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.databinding.ItemSocietyBinding
import com.selrivo.user.modules.flats.entity.NearbySocietiesPojo

class NearbySocietySearchAdapter(
    val context: Context?,
    val societyList: ArrayList<NearbySocietiesPojo>,
    val callback: AdapterCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * The filter is created on the first getFilter call and the same instance is reused
     * afterwards.
     */
    val filterLazy = lazy { SocietyFilter() }
    var filteredSocieties = ArrayList<NearbySocietiesPojo>()

    init {
        // This shares the same list object rather than copying it, so until a filter result
        // arrives the adapter shows exactly what societyList holds.
        filteredSocieties = societyList
    }

    interface AdapterCallback {
        fun onSocietySelected(society: NearbySocietiesPojo?)
        fun onEmptyStateChanged(isEmpty: Boolean)
    }

    inner class SocietySearchViewHolder(binding: ItemSocietyBinding) : RecyclerView.ViewHolder(binding.root) {
        val nameView = binding.nameText
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSocietyBinding.inflate(LayoutInflater.from(context), parent, false)
        return SocietySearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val societyViewHolder = holder as SocietySearchViewHolder
        // Recycled holders keep their old text, so it is cleared first; otherwise a society with a
        // null name would show the previous row's name.
        societyViewHolder.nameView.text = null
        filteredSocieties[position].name?.let {
            societyViewHolder.nameView.text = it
        }
        societyViewHolder.itemView.setOnClickListener {
            // The item is looked up at click time using the position captured when the row was
            // bound.
            callback.onSocietySelected(filteredSocieties[position])
        }
    }

    override fun getItemCount(): Int = filteredSocieties.size

    override fun getFilter(): Filter = filterLazy.value

    inner class SocietyFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val queryString = constraint.toString()
            // An empty query hands back the unfiltered list object itself, not a copy.
            val filteredList = if (queryString.isEmpty()) {
                societyList
            } else {
                ArrayList(societyList.filter {
                    // For example, the query "park" matches "Green Park Residency" because both
                    // sides are lowercased, while a society with a null name never matches.
                    it.name?.lowercase()?.contains(queryString.lowercase()) == true
                })
            }
            return FilterResults().apply { values = filteredList }
        }

        override fun publishResults(constraint: CharSequence, filterResults: FilterResults) {
            @Suppress("UNCHECKED_CAST")
            filteredSocieties = filterResults.values as ArrayList<NearbySocietiesPojo>
            val isEmpty = filteredSocieties.isEmpty()
            val queryString = constraint.toString()
            // This is reported on every publish, so the callback sees true whenever no name
            // matches the query.
            callback.onEmptyStateChanged(isEmpty)
            notifyDataSetChanged()
        }
    }
}
