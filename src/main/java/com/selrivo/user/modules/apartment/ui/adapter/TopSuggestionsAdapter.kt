/*
 * Shows search suggestions as chips, at most 15 of them, and reports chip taps as adapter
 * positions. The `suggestions` list can be replaced after construction. The item count and the
 * binding both read whichever list is current. Each chip's icon is hidden, and only the display
 * text and accessibility description are shown.
 */
package com.selrivo.user.modules.apartment.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.databinding.LayoutChipBinding
import com.selrivo.user.modules.apartment.ui.SearchSuggestionClickListener
import com.selrivo.user.modules.flats.entity.SearchSuggestion

class TopSuggestionsAdapter(suggestions: List<SearchSuggestion>, clickListener: SearchSuggestionClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is a `var`, so the list can be swapped, but this adapter does not notify the view
     * itself when that happens.
     */
    var suggestions: List<SearchSuggestion>
    val clickListener: OnItemClickListener

    init {
        this.suggestions = suggestions
        this.clickListener =clickListener
    }

    // Shows at most 15 suggestions
    override fun getItemCount(): Int = if (suggestions.size <= 15) suggestions.size else 15

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as TopSuggestionsViewHolder
        // Positions come from `getItemCount`, so they stay below 15 and below the list size.
        holder.updateView(position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val binding = LayoutChipBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return TopSuggestionsViewHolder(binding)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    inner class TopSuggestionsViewHolder(val binding: LayoutChipBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // `bindingAdapterPosition` is read when the tap happens, and it is -1 if the
                // holder has been unbound.
                clickListener.onItemClick(bindingAdapterPosition)
            }
        }

        fun updateView(position: Int) {
            val suggestion = suggestions[position]
            // The icon is hidden on every bind, so chips show text only.
            binding.ivIcon.setGone()
            binding.labelText.setText(suggestion.displayText)
            binding.root.contentDescription = suggestion.contentDescription
        }
    }

    companion object {
        private val viewType = 0
    }
}
