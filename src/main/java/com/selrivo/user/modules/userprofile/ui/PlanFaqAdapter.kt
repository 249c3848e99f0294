/*
 * Shows FAQ rows that expand and collapse on tap. The expanded state lives on each FaqModel item
 * and is flipped in place by the row's click listener, which then rebinds just that row. Binding
 * reads the flag to show or hide the description and turn the icon. A description containing the
 * phrase "Privacy Policy" gets link handling so links inside it respond to taps.
 */
package com.selrivo.user.modules.userprofile.ui

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.databinding.ItemPlanFaqBinding
import com.selrivo.user.modules.userprofile.entity.FaqModel

class PlanFaqAdapter :
    ListAdapter<FaqModel, PlanFaqAdapter.ViewHolder>(DiffCallBack) {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(ItemPlanFaqBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        getItem(position).let { item ->
            holder.also { viewHolder ->
                viewHolder.binding.also { binding ->
                   binding.answerText.setText(item.faqTitle)
                    // answerText holds the title and labelText holds the description, which is the
                    // part that expands and collapses.
                    binding.labelText.text = item.faqDes
                    // The match is case-sensitive, so only that exact phrase enables link
                    // handling; the else branch clears it because a recycled holder may still
                    // carry it from an earlier row.
                    if (item.faqDes.contains("Privacy Policy")){
                        binding.labelText.movementMethod = LinkMovementMethod.getInstance()
                    }
                    else{
                        binding.labelText.movementMethod = null
                    }
                    // Both states set visibility and rotation, so a reused row never keeps the
                    // previous item's state; 180 degrees turns the icon over while the row is
                    // open.
                    if (item.isExpanded) {
                         binding.labelText.setVisible()
                         binding.icon.rotation = 180f
                    } else {
                       binding.labelText.setGone()
                        binding.icon.rotation = 0f
                    }
                    // Toggles the answer of the tapped question
                    binding.root.setOnClickListener {
                        // Flips the flag on the stored item itself, not a copy, and rebinds just
                        // that row. The position used is the holder's current one.
                        val current = viewHolder.adapterPosition
                        // The holder has no position once it has been removed or while an adapter
                        // update is pending, so the tap is ignored then.
                        if (current == RecyclerView.NO_POSITION) return@setOnClickListener
                        val clicked = getItem(current)
                        // Because the flag is mutated on the list's own object, the state persists
                        // when the row scrolls away and is bound again.
                        clicked.isExpanded = !clicked.isExpanded
                        notifyItemChanged(current)
                    }
                }
            }
        }
    }

    inner class ViewHolder(val binding: ItemPlanFaqBinding) :
        RecyclerView.ViewHolder(binding.root)

    object DiffCallBack : DiffUtil.ItemCallback<FaqModel>() {

        override fun areItemsTheSame(oldItem: FaqModel, newItem: FaqModel): Boolean {
            // Identity and contents are both plain equality, as in the benefit adapter, so any
            // changed field makes DiffUtil treat the item as removed and inserted.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: FaqModel, newItem: FaqModel): Boolean {
            return oldItem == newItem
        }
    }
}
