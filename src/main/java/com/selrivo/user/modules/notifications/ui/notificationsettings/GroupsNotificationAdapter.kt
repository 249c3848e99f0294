/*
 * A two-type RecyclerView adapter for a settings screen. Items whose type is LEAF become toggle
 * rows. Every other item becomes a group row that nests a ChildNotificationSettingsAdapter over
 * its own items list. Both paths report changes to the fragment through onGroupItemChanged with
 * the top-level position. For a nested row that is the group's position, and for a direct toggle
 * row it is the row's own position. Toggle rows use the same bind order as the child adapter:
 * detach the listener, set the state, write the label, then attach a new listener, so programmatic
 * state never reaches the callback.
 */
package com.selrivo.user.modules.notifications.ui.notificationsettings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.R
import com.selrivo.user.common.adapter.BaseViewHolder
import com.selrivo.user.common.extensions.gone
import com.selrivo.user.common.extensions.loadImageWithDefaults
import com.selrivo.user.databinding.ItemGroupNotificationSettingsBinding
import com.selrivo.user.databinding.ItemNotificationChildSettingsBinding
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.adView.ui.ActionClickListener
import com.selrivo.user.modules.notifications.entity.NotificationSettingsItem
import com.selrivo.user.utilities.setTextOrHide

class GroupsNotificationAdapter(
    val context: Context,
    public var items: ArrayList<NotificationSettingsItem>,
    private val callback: NotificationSettingsDetailFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Private view type codes. getItemViewType and onCreateViewHolder must use the same pair.
     */
    private val groupViewType = 1
    private val childViewType = 2

    companion object {}

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any type other than LEAF, including null, is drawn as a group.
        return if (items[position].type == SelriVoConstant.NotificationSettingsType.LEAF) childViewType else groupViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GroupViewHolder -> holder.onBind(position)
            is ChildViewHolder -> holder.onBind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Anything other than childViewType falls through to a group row.
        if (viewType == childViewType) {
            val binding = ItemNotificationChildSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ChildViewHolder(binding)
        }
        val binding = ItemGroupNotificationSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupViewHolder(binding)
    }


    inner class GroupViewHolder(val binding: ItemGroupNotificationSettingsBinding) : BaseViewHolder(binding.rootLayout) {
        override fun bindContent() {

        }

        /**
         * A fresh nested adapter is built on every bind. It wraps model.items directly, so toggles
         * inside the group mutate this item's children in place.
         */
        override fun onBind(position: Int) {
            super.onBind(position)
            val model = items[position]
            // The position captured here is what the nested callback reports. It stays fixed for
            // this adapter instance until the row is rebound.
            val index = position
            binding.titleText.setTextOrHide(model.name)
            val callBack = object : ChildNotificationSettingsAdapter.INotificationSettingChildCallback {
                override fun onItemChanged(settingsItem: NotificationSettingsItem) {
                    callback.onGroupItemChanged(settingsItem, index)
                }
            }
            // When model.items is null, the nested list gets a null adapter and shows no rows.
            binding.settingsList.adapter = model.items?.let {
                ChildNotificationSettingsAdapter(context, it, callBack)
            }
            // The divider is hidden only on the last row. With three items, position 2 hides it
            // and positions 0 and 1 show it.
            if (itemCount - 1 == position) {
                binding.divider.gone()
            } else {
                binding.divider.visibility = View.VISIBLE
            }
        }
    }

    inner class ChildViewHolder(val binding: ItemNotificationChildSettingsBinding) : BaseViewHolder(binding.rootLayout) {
        override fun bindContent() {

        }

        /**
         * This is the same binding as ChildNotificationSettingsAdapter's holder. The only
         * difference is that changes are reported with this row's top-level index.
         */
        override fun onBind(position: Int) {
            super.onBind(position)
            val model = items[position]
            val index = position
            model.iconImage?.let {
                binding.childImage.loadImageWithDefaults(it)
            }
            binding.childTitle.setTextOrHide(model.name)
            binding.childSubTitle.setTextOrHide(model.helpText)

            val checked = model.value == true
            binding.toggle.setOnCheckedChangeListener(null)
            binding.toggle.isChecked = checked
            // Only isEnabled == true keeps the toggle usable. Otherwise it shows off and cannot be
            // clicked, while model.value is left unchanged.
            if (model.isEnabled == true) {
                binding.toggle.isClickable = true
                binding.rootLayout.isEnabled = false
            } else {
                binding.toggle.isChecked = false
                binding.toggle.isClickable = false
                binding.rootLayout.setOnClickListener(ActionClickListener(15, this@GroupsNotificationAdapter))
            }
            val text = if (binding.toggle.isChecked) {
                context.getString(R.string.on_capitalize)
            } else {
                context.getString(R.string.off_capitalize)
            }
            binding.toggle.text = text
            // Attached after the state and label are set, so the assignments above fire nothing.
            binding.toggle.setOnCheckedChangeListener(GroupSettingCheckedListener(this, this@GroupsNotificationAdapter, model, index))
        }

    }

    /**
     * Captures the item and the index from bind time. onCheckedChanged writes the value into the
     * item, redraws the row and forwards both to the fragment.
     */
    private class GroupSettingCheckedListener(
        private val childViewHolder: ChildViewHolder,
        private val adapter: GroupsNotificationAdapter,
        private val item: NotificationSettingsItem,
        private val index: Int
    ) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            val context = adapter.context
            val text = if (isChecked) {
                context.getString(R.string.on_capitalize)
            } else {
                context.getString(R.string.off_capitalize)
            }
            buttonView?.text = text
            item.value = isChecked
            adapter.notifyItemChanged(childViewHolder.position)
            adapter.callback.onGroupItemChanged(item, index)
        }
    }

    /**
     * The single method receives the changed leaf item and the top-level position it belongs to.
     */
    interface IGroupNotificationSettingCallback {
        fun onGroupItemChanged(settingsItem: NotificationSettingsItem, index: Int)
    }
}
