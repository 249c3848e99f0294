/*
 * Shows a numbered checklist in which each row has its text and a checkbox, and passes every
 * checkbox toggle to a `ClickListener` as a position and a new state. Item state flows in through
 * `submitList`. The adapter never changes it, so the listener must update the items and submit
 * them again. With `readOnly`, the checkboxes are shown but disabled.
 */
package com.selrivo.user.modules.moveinmoveout.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.R
import com.selrivo.user.common.extensions.setCheckedWithoutCallback
import com.selrivo.user.databinding.ItemChecklistBinding
import com.selrivo.user.modules.moveinmoveout.entity.response.ChecklistItem

class ChecklistAdapter(
    val readOnly: Boolean,
    val clickListener: ClickListener
) : ListAdapter<ChecklistItem, ChecklistAdapter.ViewHolder>(
    BlockDiffer
) {

    inner class ViewHolder(
        binding: ItemChecklistBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val serialNoText: TextView = binding.textViewSerialNo
        val checklistText: TextView = binding.textViewChecklist
        val checkBox: AppCompatCheckBox = binding.checkbox
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_checklist, parent, false)
        return ViewHolder(ItemChecklistBinding.bind(view))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        holder.apply {
            // The serial is 1-based and comes from the bind position, so the first row shows "1.".
            val serial = "${position + 1}."
            serialNoText.text = serial
            checklistText.text = item.text
            // The state is set before this bind's listener is attached. A null `checked` is shown
            // as unchecked.
            checkBox.setCheckedWithoutCallback(item.checked ?: false)
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                clickListener.onCheckedChanged(absoluteAdapterPosition, isChecked)
            }

            // Disabled rows keep their listener; they just cannot be toggled by the user.
            checkBox.isEnabled = !readOnly
        }
    }

    object BlockDiffer : DiffUtil.ItemCallback<ChecklistItem>() {
        override fun areItemsTheSame(
            oldItem: ChecklistItem,
            newItem: ChecklistItem
        ): Boolean {
            // Rows are matched by text alone, so two items with the same text count as one
            // identity.
            return oldItem.text == newItem.text
        }

        override fun areContentsTheSame(
            oldItem: ChecklistItem,
            newItem: ChecklistItem
        ): Boolean {
            // Full equality makes a change in `checked` rebind just that row.
            return oldItem == newItem
        }
    }

    interface ClickListener {
        fun onCheckedChanged(position: Int, checked:Boolean)
    }
}
