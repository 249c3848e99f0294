/*
 * RecyclerView holder that only keeps a visitors-section row binding for the view-all row.
 */
package com.selrivo.user.modules.dashboard.ui

import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.databinding.VisitorsSectionRowItemBinding

class VisitorViewAllViewHolder(val binding: VisitorsSectionRowItemBinding) :
    RecyclerView.ViewHolder(binding.root)
