/*
 * Binds each NotificationSettingsItem to a row of the other-notifications list and routes a tap
 * anywhere on the row to the callback. The row's switch only shows the item's value and is not
 * clickable. The adapter reads the very list it was given and keeps no copy, so the owner must
 * notify it after changing that list.
 */
package com.selrivo.user.modules.notifications.ui.notificationsettings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.R
import com.selrivo.user.databinding.ItemNotificationChildSettingsBinding
import com.selrivo.user.modules.notifications.entity.NotificationSettingsItem

/**
 * The "other notifications" rows of the settings list: name, help text and on/off state; a tap
 * opens the row's settings.
 */
class OtherNotificationAdapter(
    private val context: Context,
    private val items: ArrayList<NotificationSettingsItem>,
    val callback: IOtherNotificationSettingCallback
) : RecyclerView.Adapter<OtherNotificationAdapter.ViewHolder>() {

    interface IOtherNotificationSettingCallback {
        fun onItemClick(item: NotificationSettingsItem)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemNotificationChildSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.childTitle.text = item.name
        holder.binding.childSubTitle.text = item.helpText
        // The listener is cleared before isChecked is set, so a recycled row cannot fire a
        // listener left from an earlier binding while its state is reset.
        holder.binding.toggle.setOnCheckedChangeListener(null)
        // A null value counts as off, the same as false, for both the switch and its label.
        holder.binding.toggle.isChecked = item.value == true
        holder.binding.toggle.isClickable = false
        holder.binding.toggle.text = context.getString(if (item.value == true) R.string.on_capitalize else R.string.off_capitalize)
        holder.itemView.setOnClickListener { callback.onItemClick(item) }
    }

    class ViewHolder(val binding: ItemNotificationChildSettingsBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType = 0
        }
    }
}
