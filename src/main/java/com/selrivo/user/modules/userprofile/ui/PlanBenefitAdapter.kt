/*
 * Shows a list of plan benefits, choosing one of two row layouts per item. An item with an icon
 * shows the icon and its text as a title in primaryGroup; an item without one shows the text as a
 * description in secondaryGroup. Lists are handed in through ListAdapter, which diffs old and new
 * items with DiffCallBack.
 */
package com.selrivo.user.modules.userprofile.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.databinding.ItemPlanBenefitsBinding
import com.selrivo.user.modules.userprofile.entity.PlanBenefitModel

class PlanBenefitAdapter : ListAdapter<PlanBenefitModel, PlanBenefitAdapter.ViewHolder>(
    DiffCallBack) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(ItemPlanBenefitsBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).let { item ->
            holder.also { viewHolder ->
                val icon = item.iconDrawable
                val binding = viewHolder.binding
                // Rows are recycled, so both groups get their visibility set on every bind;
                // otherwise a reused row could keep the other layout showing.
                if (icon != null){
                    binding.primaryGroup.setVisible()
                    binding.secondaryGroup.setGone()
                    binding.icon.setImageResource(icon)
                    binding.titleText.setText(item.text)
                } else {
                    binding.primaryGroup.setGone()
                    binding.secondaryGroup.setVisible()
                    binding.descriptionText.setText(item.text)
                }
            }
        }
    }

    class ViewHolder(val binding: ItemPlanBenefitsBinding) :
        RecyclerView.ViewHolder(binding.root)

    object DiffCallBack : DiffUtil.ItemCallback<PlanBenefitModel>() {
        override fun areItemsTheSame(
            oldItem: PlanBenefitModel,
            newItem: PlanBenefitModel): Boolean {
            // Identity and contents are both plain equality, so an item whose fields change counts
            // as a removal plus an insertion rather than an in-place change.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: PlanBenefitModel,
            newItem: PlanBenefitModel): Boolean {
            // Only reached for items already judged the same, which under this callback means
            // equal, so it returns true.
            return oldItem == newItem
        }
    }
}
