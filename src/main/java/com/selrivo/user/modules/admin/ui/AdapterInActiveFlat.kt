/*
 * Lists Flatlist entries as expandable building rows. Each row has a nested RecyclerView that
 * shows that building's flats as strings through SubAdapterInActiveFlat. Whether a row is open
 * depends only on the item's showList flag. This adapter never changes that flag, so to expand or
 * collapse a row the caller must update the model and rebind the row. Taps on a row's content
 * layout reach the caller's AdapterCallback, with the row position stored in the view's tag.
 */
package com.selrivo.user.modules.admin.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.databinding.ItemInvalidFlatBinding
import com.selrivo.user.modules.admin.entity.Flatlist

class AdapterInActiveFlat(
    private val mAdapterList: ArrayList<Flatlist>,
    private val context: Context,
    private val callback: AdapterCallback

) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        val holder = viewHolder as ViewHolder
        val position = pos
        val flatlist = mAdapterList[position]
        // If buildingname is null, the text is set to null and the title shows empty.
        holder.binding.messageText.text = flatlist.buildingname?.uppercase()
        val i = position
        // The position stored in this tag is how the callback's receiver finds the tapped Flatlist
        // entry.
        holder.binding.contentLayout.tag = i
        holder.binding.contentLayout.setOnClickListener(this)
        val showList = flatlist.showList
        val icon = holder.binding.iconImage
        val item = holder.binding.flatListLayout
        // Expanded rows turn the arrow icon to 270 degrees and collapsed rows to 90. Both branches
        // clear the nested list, so a recycled holder does not show another building's flats.
        if (showList) {
            item.setVisible()
            item.removeAllViews()
            icon.rotation = 270F
            // Each pass attaches a fresh layout manager and an adapter over the whole flats list,
            // so the last pass is the one that stays. If flats is empty, the body never runs and
            // no adapter is set during this bind.
            for (i1 in 0 until flatlist.flats.size) {
                val subAction = flatlist.flats
                item.layoutManager = LinearLayoutManager(context)
                val subAdapterInActiveFlat = SubAdapterInActiveFlat(
                    subAction as ArrayList<String>,
                    context,
                    object : SubAdapterInActiveFlat.AdapterCallback {
                        // This does nothing, so any onEntryClick from the nested list is dropped
                        // here and never reaches the caller.
                        override fun onEntryClick() {

                        }
                    }
                )
                item.adapter = subAdapterInActiveFlat
                subAdapterInActiveFlat.notifyDataSetChanged()
            }
        } else {
            item.setGone()
            item.removeAllViews()
            icon.rotation = 90F
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(
            ItemInvalidFlatBinding.inflate(LayoutInflater.from(context), parent, false)
        )

    override fun getItemCount(): Int = mAdapterList.size

    interface AdapterCallback {
        fun onClick(view: View?)
    }

    companion object

    inner class ViewHolder(val binding: ItemInvalidFlatBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onClick(v: View) {
        callback.onClick(v)
    }
}
