/*
 * Shows places in a RecyclerView, one row per PlaceData, and reports a tapped row to its owner
 * through AdapterCallback. The adapter keeps a reference to the caller's list instead of a copy,
 * so the caller changes that list and then notifies the adapter.
 */
package com.selrivo.user.modules.shared

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.databinding.DefaultRowBinding
import com.selrivo.user.modules.shared.entity.PlaceData

class PlacesAdapter(
    private val context: Context,
    private val placesList: ArrayList<PlaceData>,
    private val adapterCallback: AdapterCallback
) : RecyclerView.Adapter<PlacesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DefaultRowBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            ),
            adapterCallback
        )
    }

    override fun getItemCount(): Int {
        return placesList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setup(placesList[position])
    }

    interface AdapterCallback{
        fun onPlaceClicked(place: PlaceData)
    }

    class ViewHolder(defaultRowBinding: DefaultRowBinding, private val callback: AdapterCallback) :
        RecyclerView.ViewHolder(defaultRowBinding.root) {
        fun setup(placeData: PlaceData) {
            // The listener is set again on every bind, so a recycled holder reports the place it
            // currently shows rather than an earlier one.
            itemView.setOnClickListener { callback.onPlaceClicked(placeData) }
        }
    }
}
