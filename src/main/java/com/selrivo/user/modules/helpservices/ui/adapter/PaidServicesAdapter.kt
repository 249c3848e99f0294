/*
 * Displays paid-service items through a ListAdapter, so data arrives via submitList and is diffed
 * with PaidServicesComparator. Each row shows the item name and an optional subtitle. A tap on the
 * row is handed to SwitchClickListener with code 10, this adapter and the item. Items are matched
 * by id, and a matched row is rebound only when the old and new items are not equal.
 */
package com.selrivo.user.modules.helpservices.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.SwitchClickListener
import com.selrivo.user.common.extensions.visible
import com.selrivo.user.databinding.ListitemPaidServicesBinding
import com.selrivo.user.modules.helpservices.entity.LocalHelpsPojo

class PaidServicesAdapter(val onClick: (LocalHelpsPojo) -> Unit) :
    ListAdapter<LocalHelpsPojo, RecyclerView.ViewHolder>(PaidServicesComparator()) {


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // onCreateViewHolder only creates PaidServicesViewHolder, so this cast holds.
        val viewHolder = holder as PaidServicesViewHolder
        val pojo = getItem(position)
        viewHolder.binding.apply {
            nameText.text = pojo.name
            pojo.subText.let {
                // subText is shown when present and hidden and cleared otherwise.
                if(it?.isNotBlank()==true){
                    subText.visible()
                    subText.text = it
                } else {
                    subText.text = null
                    subText.visibility = View.GONE
                }
            }
            // Re-set on each bind so the listener carries the item now at this position, not one
            // from an earlier recycle.
            root.setOnClickListener(SwitchClickListener(10,this@PaidServicesAdapter,pojo))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListitemPaidServicesBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return PaidServicesViewHolder(binding)
    }


    inner class PaidServicesViewHolder(val binding : ListitemPaidServicesBinding) : RecyclerView.ViewHolder(binding.root)


    class PaidServicesComparator : DiffUtil.ItemCallback<LocalHelpsPojo>() {
        override fun areItemsTheSame(oldItem: LocalHelpsPojo, newItem: LocalHelpsPojo): Boolean {
            // Two items whose ids are both null count as the same item.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: LocalHelpsPojo, newItem: LocalHelpsPojo): Boolean {
            // Relies on LocalHelpsPojo.equals to decide whether a row with the same id must be
            // rebound.
            return oldItem == newItem
        }
    }
}
