/*
 * Holds a VisitorsSectionRowItemBinding and uses its root as the RecyclerView row view.
 */
package com.selrivo.user.modules.dashboard.ui

import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.databinding.VisitorsSectionRowItemBinding

class AddYourDailyHelpViewHolder(
    val binding: VisitorsSectionRowItemBinding
) : RecyclerView.ViewHolder(binding.root)
