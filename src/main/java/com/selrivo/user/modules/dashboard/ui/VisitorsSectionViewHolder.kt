/*
 * RecyclerView holder that only keeps a visitors-section row binding for a general visitors row.
 */
package com.selrivo.user.modules.dashboard.ui

import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.databinding.VisitorsSectionRowItemBinding

class VisitorsSectionViewHolder(val binding: VisitorsSectionRowItemBinding) :
    RecyclerView.ViewHolder(binding.root)
