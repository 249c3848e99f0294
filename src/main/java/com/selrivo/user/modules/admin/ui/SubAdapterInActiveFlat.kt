/*
 * Lists plain strings in item_invalid_flat_entry rows, showing each string as the row's message
 * text. The adapter itself is the click listener for every row. Any row click just calls
 * onEntryClick, without telling the callback which row was tapped.
 */
package com.selrivo.user.modules.admin.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.R
import com.selrivo.user.databinding.ItemInvalidFlatEntryBinding

internal class SubAdapterInActiveFlat
(
        private val items: ArrayList<String>,
        private val context: Context,
        private val callback: AdapterCallback) : RecyclerView.Adapter<SubAdapterInActiveFlat.ViewHolder>(), View.OnClickListener {

    override fun getItemCount(): Int {
        return items.size
    }

    interface AdapterCallback {
        fun onEntryClick()
    }

    companion object

    inner class ViewHolder(val binding: ItemInvalidFlatEntryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.messageText.text = item
        /**
         * The same listener is set on each bind, so recycled rows need no reset.
         */
        holder.binding.root.setOnClickListener(this)

    }


    override fun onClick(v: View) {
        callback.onEntryClick()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_invalid_flat_entry, parent, false)
        return ViewHolder(ItemInvalidFlatEntryBinding.bind(view))
    }
}
