/*
 * Supplies a RecyclerView with upgrade-plan rows, each holder wrapping the root of a freshly
 * inflated row binding.
 */
package com.selrivo.user.modules.userprofile.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.databinding.ItemUpgradePlanRowBinding

class OptionAdapter :
    RecyclerView.Adapter<OptionAdapter.ViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder call, so it refers only to the most recently inflated
     * row; reading it before any row exists throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ItemUpgradePlanRowBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The parent only supplies layout params here; RecyclerView attaches the row view itself.
        viewBinding = ItemUpgradePlanRowBinding.inflate(layoutInflater, parent, false)
        // ViewHolder takes a ConstraintLayout, so the row layout's root must be one.
        return ViewHolder(viewBinding.root)
    }

    override fun getItemCount(): Int {
        // The adapter has no backing list, so this always fails
        throw NullPointerException()
    }

    override fun onBindViewHolder(baseViewHolder: ViewHolder, position: Int) {
        throw NullPointerException()
    }

    inner class ViewHolder(layout: ConstraintLayout) :
        RecyclerView.ViewHolder(layout)
}
