/*
 * A RecyclerView adapter that shows leaf notification settings as rows with an icon, a title, help
 * text and an On/Off toggle, all drawn from the shared mutable items list. The view holder binds a
 * row from its item. The private listener class then takes over: when the toggle flips, it writes
 * the new value back into that same item object, redraws the row and hands the item to the
 * INotificationSettingChildCallback. The order inside onBind matters. The old listener is detached
 * before the toggle state is set, and a new one is attached only after the label is written.
 */
package com.selrivo.user.modules.notifications.ui.notificationsettings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.R
import com.selrivo.user.common.adapter.BaseViewHolder
import com.selrivo.user.common.extensions.loadImageWithDefaults
import com.selrivo.user.databinding.ItemNotificationChildSettingsBinding
import com.selrivo.user.modules.adView.ui.ActionClickListener
import com.selrivo.user.modules.notifications.entity.NotificationSettingsItem
import com.selrivo.user.utilities.setTextOrHide

/**
 * items is read by position on every bind, and toggle changes mutate its elements in place, so the
 * caller's list and this adapter stay in step without copying.
 */
class ChildNotificationSettingsAdapter(
    val context: Context,
    public var items: ArrayList<NotificationSettingsItem>,
    private val callback: INotificationSettingChildCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {}


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only ChildViewHolder is ever created here, so the when needs no other branch. Any other
     * holder type would simply be left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChildViewHolder -> holder.onBind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemNotificationChildSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChildViewHolder(binding)
    }

    interface INotificationSettingChildCallback {
        fun onItemChanged(settingsItem: NotificationSettingsItem)
    }

    inner class ChildViewHolder(val binding: ItemNotificationChildSettingsBinding) : BaseViewHolder(binding.rootLayout) {
        override fun bindContent() {

        }

        /**
         * Rebinds every visible field from items[position], so a recycled holder carries nothing
         * over from its previous row.
         */
        override fun onBind(position: Int) {
            super.onBind(position)
            val model = items[position]
            model.iconImage?.let {
                binding.childImage.loadImageWithDefaults(it)
            }
            binding.childTitle.setTextOrHide(model.name)
            binding.childSubTitle.setTextOrHide(model.helpText)

            // A null value counts as off, the same as false.
            val checked = model.value == true
            // A recycled toggle still holds the listener for the item it showed before. Setting
            // isChecked with that listener attached would write into the old item and fire the
            // callback for a change the user never made.
            binding.toggle.setOnCheckedChangeListener(null)
            binding.toggle.isChecked = checked
            // Only isEnabled == true leaves the toggle clickable. With null or false, the toggle
            // is shown off and cannot be clicked, but model.value is left alone. For example,
            // value true with isEnabled null shows Off while the item still holds true.
            if (model.isEnabled == true) {
                binding.toggle.isClickable = true
                itemView.isEnabled = false
            } else {
                binding.toggle.isChecked = false
                binding.toggle.isClickable = false
                itemView.setOnClickListener(ActionClickListener(14, this@ChildNotificationSettingsAdapter))
            }
            // The label follows the toggle's final state, not model.value, so a forced-off row
            // reads Off.
            val text = if (binding.toggle.isChecked) {
                context.getString(R.string.on_capitalize)
            } else {
                context.getString(R.string.off_capitalize)
            }
            binding.toggle.text = text
            // The listener goes on last, so none of the programmatic changes above reach it.
            binding.toggle.setOnCheckedChangeListener(ChildSettingCheckedListener(model, this, this@ChildNotificationSettingsAdapter))
        }
    }

    /**
     * Holds the item and holder from one bind. It is rebuilt on each onBind, so it always targets
     * the row currently shown.
     */
    private class ChildSettingCheckedListener(
        private val item: NotificationSettingsItem,
        private val childViewHolder: ChildViewHolder,
        private val childAdapter: ChildNotificationSettingsAdapter
    ) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            val context = childAdapter.context
            val text = if (isChecked) {
                context.getString(R.string.on_capitalize)
            } else {
                context.getString(R.string.off_capitalize)
            }
            buttonView?.text = text
            // This mutates the object stored in items, and the callback receives that same object.
            item.value = isChecked
            // The rebind this triggers detaches this listener before resetting the toggle, so the
            // notify does not loop back into onCheckedChanged.
            childAdapter.notifyItemChanged(childViewHolder.position)
            childAdapter.callback.onItemChanged(item)
        }
    }


}
