/*
 * Lists search categories. Each row shows the category name with its result count and a nested
 * list of that category's results. onBindViewHolder builds a new SearchResultItemAdapter for each
 * row from the category, the shared callback and the current searchText, so taps on nested items
 * and their footers reach the fragment passed in. searchText must be set before binding for the
 * nested rows to highlight the current query.
 */
package com.selrivo.user.modules.search.views.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.databinding.SearchCategoryItemBinding
import com.selrivo.user.modules.search.entity.SearchResult
import com.selrivo.user.modules.search.views.ui.fragments.SearchResultsFragment

class SearchResultsAdapter(list: ArrayList<SearchResult>, callBack: SearchResultsFragment)  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var binding: SearchCategoryItemBinding
    val categories: ArrayList<SearchResult> = list
    /**
     * The fragment is stored as the nested adapters' callback type, so it must implement
     * SearchResultItemAdapter.ISearchResultCallback.
     */
    private val callback: SearchResultItemAdapter.ISearchResultCallback = callBack
    var searchText = ""

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SearchItemViewHolder
        val item = categories[position]
        val nameToDisplay = buildString {
            // Append the category name if it's not null
            append(item.categoryName ?: "")

            // Append the count part only if count is present and greater than 0
            val count = item.count
            // For example, the name "Apps" with count 12 gives "Apps (12)"; a count of 0 or null
            // gives just "Apps".
            if (count != null && count > 0) {
                append(" ($count)")
            }
        }
        viewHolder.binding.nameText.text = nameToDisplay
        // When results is null, the nested list's adapter is left as it was.
        item.results?.let {
            val adapter = SearchResultItemAdapter(it, callback, item, searchText)
            viewHolder.binding.subcategoryList.adapter = adapter
            // Gives the nested list a fresh view pool of its own on every bind.
            viewHolder.binding.subcategoryList.setRecycledViewPool(RecyclerView.RecycledViewPool())
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = SearchCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchItemViewHolder(binding)
    }

    inner class SearchItemViewHolder(view: SearchCategoryItemBinding)
        : RecyclerView.ViewHolder(view.rootLayout) {
        val binding: SearchCategoryItemBinding = view
    }

}
