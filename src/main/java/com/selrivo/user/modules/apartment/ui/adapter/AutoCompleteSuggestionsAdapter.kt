/*
 * Shows search suggestions in a list and colors every case-insensitive match of `searchText`
 * inside each suggestion's display text. It builds that as HTML and renders it with
 * `Html.fromHtml`. Row taps go to the click listener as adapter positions. `searchText` is read
 * only when a row is bound, so changing it affects only rows bound afterwards. Each holder
 * registers its tap handler once when it is created and looks up its position at tap time, so
 * recycled rows report the item they currently show.
 */
package com.selrivo.user.modules.apartment.ui.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.databinding.LayoutSearchSuggestionBinding
import com.selrivo.user.modules.apartment.ui.SearchSuggestionClickListener
import com.selrivo.user.modules.flats.entity.SearchSuggestion
import java.util.regex.Matcher
import java.util.regex.Pattern

class AutoCompleteSuggestionsAdapter(
    val suggestions: List<SearchSuggestion>,
    clickListener: SearchSuggestionClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Typed as `OnItemClickListener` but filled from a `SearchSuggestionClickListener`, so that
     * type must be a subtype of this interface for the assignment to compile.
     */
    val clickListener: OnItemClickListener
    var searchText: String = ""

    init {
        this.clickListener = clickListener
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as AutoCompleteSuggestionsViewHolder
        holder.updateView(position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val binding: LayoutSearchSuggestionBinding = LayoutSearchSuggestionBinding.inflate(
            LayoutInflater.from(
                viewGroup.context
            ), viewGroup, false
        )
        return AutoCompleteSuggestionsViewHolder(binding)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    inner class AutoCompleteSuggestionsViewHolder(val binding: LayoutSearchSuggestionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // `bindingAdapterPosition` is `RecyclerView.NO_POSITION` (-1) if the holder is no
                // longer bound to an item, and it is passed to the listener unchanged.
                clickListener.onItemClick(bindingAdapterPosition)
            }
        }

        fun updateView(position: Int) {
            // The position comes from `onBindViewHolder`, so it lies below `suggestions.size`.
            val item = suggestions[position]
            val originalSuggestion = item.displayText
            // This is the HTML template for one highlighted match, with `searchText` as a
            // placeholder for the matched text.
            val bol = "<font color='#191919'>" + searchText + "</font>"
            // Highlights every case-insensitive occurrence of the search text, keeping its original casing
            val pattern = Pattern.compile(Pattern.quote(searchText), Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(originalSuggestion)
            val stringBuffer = StringBuffer()
            while (matcher.find()) {
                val originalString = matcher.group()
                // Each match is swapped for the template with the matched text, in its own casing,
                // put back in. For example, searchText "ab" in "Abc" gives "<font
                // color='#191919'>Ab</font>c".
                matcher.appendReplacement(
                    stringBuffer,
                    Matcher.quoteReplacement(bol.replace(searchText, originalString, true))
                )
            }
            // This copies the text after the last match, or the whole string if nothing matched.
            matcher.appendTail(stringBuffer)
            binding.suggestionText.setText(Html.fromHtml(stringBuffer.toString()))
            // The accessibility description comes from the item itself, not from the highlighted
            // text.
            binding.root.contentDescription = item.contentDescription
        }
    }

    companion object
}
