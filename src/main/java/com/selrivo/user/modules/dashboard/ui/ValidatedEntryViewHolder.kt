/*
 * RecyclerView holder that only keeps a visitors-section row binding for validated entries to be
 * bound into.
 */
package com.selrivo.user.modules.dashboard.ui

import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.databinding.VisitorsSectionRowItemBinding

class ValidatedEntryViewHolder(val binding: VisitorsSectionRowItemBinding) :
    RecyclerView.ViewHolder(binding.root)
