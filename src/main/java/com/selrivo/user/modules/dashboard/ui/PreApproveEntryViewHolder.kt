/*
 * RecyclerView holder that only keeps the inflated visitors-section row binding for its adapter to
 * fill.
 */
package com.selrivo.user.modules.dashboard.ui

import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.databinding.VisitorsSectionRowItemBinding

class PreApproveEntryViewHolder(val binding: VisitorsSectionRowItemBinding) :
    RecyclerView.ViewHolder(binding.root)
