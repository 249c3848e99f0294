/*
 * Shows a list of categories, each row holding a capitalized category name and a nested list of
 * that category's contacts driven by SocietyInfoCentreCategoryItemAdapter. Each ViewHolder is
 * handed to its nested adapter as that adapter's callback. When onButtonClicked is called, the
 * holder forwards the button type and contact to the outer callback along with its own position,
 * so the receiver knows which category the contact belongs to.
 */
package com.selrivo.user.modules.apartment.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.databinding.SocietyInfoCentreCategoryItemBinding
import com.selrivo.user.modules.apartment.entity.SocietyHelpListCategoryPojo
import com.selrivo.user.modules.apartment.entity.SocietyHelpListContactPojo
import com.selrivo.user.modules.apartment.ui.SocietyInfoCentreCategoryItemAdapter.ButtonType
import com.selrivo.user.modules.apartment.ui.SocietyInfoCentreCategoryItemAdapter.SocietyInfoItemCallback
import java.util.Locale

class SocietyInfoCentreCategoryAdapter constructor(private val societyInfoCategoryCallback: SocietyInfoCategoryCallback) :
    ListAdapter<SocietyHelpListCategoryPojo, SocietyInfoCentreCategoryAdapter.ViewHolder>(ItemDiff) {

    inner class ViewHolder(val binding: SocietyInfoCentreCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.rootLayout), SocietyInfoItemCallback {

        override fun onButtonClicked(
            type: ButtonType,
            item: SocietyHelpListContactPojo,
        ) {
            // The position is read at click time rather than at bind time, so it reflects where
            // the row is now; it can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed, and that value is passed on unchanged.
            societyInfoCategoryCallback.onCategoryAction(type, item, bindingAdapterPosition)
        }
    }

    interface SocietyInfoCategoryCallback {
        fun onCategoryAction(
            event: ButtonType,
            item: SocietyHelpListContactPojo,
            parentPosition: Int,
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pojo = getItem(position)
        val binding = holder.binding

        // Only the first character is title-cased, so "plumbers" becomes "Plumbers"; a null
        // categoryName sets the text to null.
        binding.nameText.text = pojo.categoryName?.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }

        // A fresh nested adapter is created on every bind, so a recycled holder drops the previous
        // category's adapter; a null contacts list is submitted as an empty list.
        val subCategoryAdapter = SocietyInfoCentreCategoryItemAdapter(holder)
        binding.subcategoryList.adapter = subCategoryAdapter
        subCategoryAdapter.submitList(pojo.contacts ?: listOf())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            SocietyInfoCentreCategoryItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
    }

    /**
     * Categories count as the same row when their categoryId matches, and the row is rebound
     * whenever the pojos are not equal.
     */
    object ItemDiff : DiffUtil.ItemCallback<SocietyHelpListCategoryPojo>() {
        override fun areItemsTheSame(
            oldItem: SocietyHelpListCategoryPojo,
            newItem: SocietyHelpListCategoryPojo,
        ): Boolean = oldItem.categoryId == newItem.categoryId

        override fun areContentsTheSame(
            oldItem: SocietyHelpListCategoryPojo,
            newItem: SocietyHelpListCategoryPojo,
        ): Boolean = oldItem == newItem
    }
}
