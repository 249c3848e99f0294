/*
 * Shows a list of quick actions, each as an icon and a label, and reports the tapped item's
 * itemType to an OnQuickActionClick callback. Each holder is inflated once and then refilled in
 * onBindViewHolder from the list passed to the constructor.
 */
package com.selrivo.user.modules.dashboard.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.databinding.AllowEntryItemBinding
import com.selrivo.user.modules.dashboard.ui.OnQuickActionClick
import com.selrivo.user.modules.dashboard.ui.QuickActionItem

class AllowEntriesAdapter(quickActionData: ArrayList<QuickActionItem>, callback: OnQuickActionClick) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Refers to the caller's list rather than a copy, so that list's size and contents drive
     * getItemCount and binding directly.
     */
    val quickActions: List<QuickActionItem> = quickActionData;
    val clickCallback = callback;


    override fun getItemCount(): Int {
        return quickActions.size;
    }

    inner class AllowEntriesViewHolder (binding: AllowEntryItemBinding): RecyclerView.ViewHolder(binding.root) {
        val image = binding.iconImage;
        val title = binding.labelText;
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates AllowEntriesViewHolder,
        // whatever the viewType.
        val viewHolder: AllowEntriesViewHolder = holder as AllowEntriesViewHolder
        val item = quickActions[position];
        viewHolder.image.setImageResource(item.imageIcon);
        viewHolder.title.text = item.itemName;

        viewHolder.itemView.setOnClickListener { clickCallback.onActionClick(quickActions[position].itemType) };
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context);
        val binding = AllowEntryItemBinding.inflate(inflater, parent,false);
        return AllowEntriesViewHolder(binding);
    }
}
