/*
 * Drives an autocomplete dropdown whose first row always offers to add the user's typed text, with
 * the matching entries of allItems in the rows below it. The filter records the typed text and
 * finds matches with a case-insensitive substring test. It passes them to publishResults, which
 * replaces filteredItems and refreshes the list. getCount, getItem and getView all treat position
 * 0 as the Add row and shift every other position down by one into filteredItems.
 */
package com.selrivo.user.modules.userprofile.ui.communityprofile.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selrivo.user.databinding.ItemAddFieldSuggestionBinding
import java.util.Locale

class FieldAutoCompleteAdapter(
    context: Context,
    private val allItems: List<String>,
    private val fieldName: String
) : ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, allItems), Filterable {

    /**
     * Raw text of the latest filter constraint, before lowercasing; it is shown in the Add row and
     * returned by getItem for position 0.
     */
    var typedText: String? = null
    /**
     * Starts as the full list, so the dropdown shows every entry before any filtering happens.
     */
    private var filteredItems: List<String?> = allItems
    private val itemLayoutRes = android.R.layout.simple_list_item_1
    private val inflater by lazy { LayoutInflater.from(context) }

    private val suggestionFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString()?.lowercase()
            typedText = constraint?.toString()

            val filterResults = FilterResults()
            // An empty or null query keeps every entry; otherwise, for example, query "lin" over
            // ["Java", "Kotlin"] keeps only "Kotlin".
            val results = if (query.isNullOrEmpty()) {
                allItems
            } else {
                allItems.filter { it?.lowercase()?.contains(query) == true }
            }
            // When nothing matches, a single one-space entry is published, so the dropdown still
            // has a second row beneath the Add row.
            filterResults.values = if (results.isEmpty()) listOf(" ") else results
            filterResults.count = if (results.isEmpty()) 1 else results.size


            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            filteredItems = results?.values as List<String?>
            notifyDataSetChanged() // Notify adapter that the data has changed
        }
    }

    /**
     * One extra row for the Add item at position 0, so with one match the count is 2.
     */
    override fun getCount(): Int = filteredItems.size + 1 // Account for "Add" item

    override fun getItem(position: Int): String? {
        // Position 0 maps to the typed text; position n maps to filteredItems[n - 1].
        return if (position == 0) typedText else filteredItems[position - 1]
    }

    override fun getFilter(): Filter = suggestionFilter

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        if (position == 0) { // Handle "Add" item
            val view: View
            var holder: AddNewViewHolder
            // Only a ConstraintLayout, the root of the Add-row layout, is reused here; a recycled
            // plain suggestion row is replaced by a fresh inflation.
            if (convertView == null || convertView !is ConstraintLayout) {
                val binding = ItemAddFieldSuggestionBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                view = binding.root
                holder = AddNewViewHolder()
                holder.textView = binding.addSuggestionTv
                view.tag = holder
            } else {
                holder = convertView.tag as AddNewViewHolder
                view = convertView
            }

            // Spannable string for "Add text"
            val spannableString = SpannableStringBuilder()
            // Builds text such as Add "Chess" as hobby when typedText is "Chess" and fieldName is
            // "Hobby", with only Chess in bold.
            spannableString.append("Add \"")

            val styledText = SpannableStringBuilder(typedText)
            styledText.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                typedText?.length ?: 0,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.append(styledText)

            spannableString.append("\" as ${fieldName.lowercase()}")

            holder.textView?.text = spannableString
            return view
        } else { // Handle regular suggestions
            val view: View
            var holder: TextViewHolder
            // Plain rows use the platform one-line layout whose root is the TextView itself, so
            // the view serves as its holder's text view.
            if (convertView != null && convertView is TextView) {
                // Reuse the existing view
                holder = convertView.tag as TextViewHolder
                view = convertView
            } else {
                // Inflate a new view
                view = inflater.inflate(itemLayoutRes, parent, false)
                holder = TextViewHolder()
                holder.textView = view as TextView
                view.tag = holder
            }

            // Set text for the suggestion (adjust index)
            holder.textView?.text = filteredItems[position - 1] // Adjust for offset
            return view
        }
    }

    // Holder class for texttview views (regular suggestions)
    class TextViewHolder {
        var textView: TextView? = null
    }


    // Holder class for "Add" item view
    class AddNewViewHolder {
        var textView: AppCompatTextView? = null
    }
}
