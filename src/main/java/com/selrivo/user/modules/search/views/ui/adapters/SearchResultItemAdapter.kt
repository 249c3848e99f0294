/*
 * Shows the first results of one search category as a short list. When the list has more than four
 * entries, it adds a fifth row that leads to the full category. getItemCount and getItemViewType
 * decide the rows together: positions 0 to 3 are item rows, and position 4 becomes the footer.
 * onCreateViewHolder builds the holder for each view type. onBindViewHolder fills item rows with
 * an icon and a query-highlighted title and subtitle, or fills the footer with a count taken from
 * the category. Item taps go to onResultItemClicked with the query, and footer taps go to
 * onSearchResultClicked with the whole category.
 */
package com.selrivo.user.modules.search.views.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.highlightSubstringWithStyle
import com.selrivo.user.common.extensions.highlightText
import com.selrivo.user.common.extensions.loadImage
import com.selrivo.user.common.extensions.setTextOrHide
import com.selrivo.user.databinding.PopularSearchItemBinding
import com.selrivo.user.databinding.SearchViewMoreItemBinding
import com.selrivo.user.modules.search.entity.Results
import com.selrivo.user.modules.search.entity.SearchResult

/**
 * searchText is fixed at construction, so a new query needs a new adapter; SearchResultsAdapter
 * creates one on each of its binds.
 */
class SearchResultItemAdapter(list: ArrayList<Results>,
                              callBack: ISearchResultCallback,
                              searchResult: SearchResult,
                              searchText: String  ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var binding: PopularSearchItemBinding
    val results: ArrayList<Results> = list
    val callback = callBack
    val searchResult = searchResult
    val searchText = searchText

    /**
     * View type codes; getItemViewType returns one of them, and both onCreateViewHolder and
     * onBindViewHolder branch on them.
     */
    val itemViewType = 1
    val viewMoreViewType = 2

    interface ISearchResultCallback{
        fun onResultItemClicked(result: Results, searchText: String?)
        fun onSearchResultClicked(searchResult: SearchResult)
    }

    /**
     * For example, 7 results give 5 rows (four items and the footer), while 3 or exactly 4 results
     * give that many rows with no footer.
     */
    override fun getItemCount(): Int {
        // At most 4 items plus a "View More" footer
        return if (results.size > 4) 5 else results.size
    }


    override fun getItemViewType(position: Int): Int {
        // Position 4 exists only when getItemCount returned 5, so this test picks out the footer
        // under the same rule.
        return if (results.size > 4 && position == 4) {
            viewMoreViewType
        } else {
            itemViewType
        }
    }

    /**
     * Like binding, this holds only the last footer binding inflated; each footer holder keeps its
     * own.
     */
    private lateinit var viewMoreBinding: SearchViewMoreItemBinding

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Recomputes the type from the position; because this uses the same rule as
        // getItemViewType, it matches the holder created for that row.
        val viewType = getItemViewType(position)
        if (viewType == itemViewType) {
            val viewHolder = holder as SearchItemViewHolder
            // Item rows occur only at positions 0 to 3 that are also below results.size, so this
            // index is within the list.
            val item = results[position]
            val binding = viewHolder.binding
            // 1. Load the Icon
            binding.iconImage.loadImage(
                url = item.icon ?: "",
                placeHolder = com.selrivo.user.R.drawable.ic_view_icon,
                error = com.selrivo.user.R.drawable.ic_view_icon,
                transformations = listOf(CenterCrop())
            )

            // 2. Set Title (Bold Blue highlight)
            val isTitlePresent = binding.titleText.setTextOrHide(item.title)
            // Highlighting: Apply blue color only to matched substrings within the highlighted text field
            if (isTitlePresent) {
                binding.titleText.text = item.title?.let {
                    highlightSubstringWithStyle(
                        color = ContextCompat.getColor(AppController.getAppContext(), R.color.jdvBlue),
                        fullText = it,
                        highlightText = searchText,
                        ignoreCase = true,
                        bold = true
                    )
                }
            }

            // The subtitle follows the same set-or-hide step and the same highlight as the title.
            val isSubTitlePresent = binding.subtitleText.setTextOrHide(item.subTitle)
            // Highlighting: Apply blue color only to matched substrings within the highlighted text field
            if (isSubTitlePresent) {
                binding.subtitleText.text = item.subTitle?.let {
                    highlightSubstringWithStyle(
                        color = ContextCompat.getColor(AppController.getAppContext(), R.color.jdvBlue),
                        fullText = it,
                        highlightText = searchText,
                        ignoreCase = true,
                        bold = true
                    )
                }
            }

            // Passes this adapter's searchText along with the tapped result.
            viewHolder.itemView.setOnClickListener {
                callback.onResultItemClicked(results[position], searchText)
            }
        } else if (viewType == viewMoreViewType) {
            // "View more" footer
               val viewMoreHolder = holder as ViewMoreViewHolder
               // The footer figure comes from the category's count, not from results.size, so it
               // can differ from the number of entries held in this list.
               val searchResultCount = searchResult.count ?: 0L
               // Subtracts the four results already shown. For example, a count of 12 gives 8 and
               // the text "View 8 more results from" followed by the category name; a missing
               // count becomes 0, gives −4 and falls to the wording without a number.
               val viewMoreCount = searchResultCount - 4
               val categoryName = searchResult.categoryName

                viewMoreHolder.binding.viewMoreText.text =
                    if (viewMoreCount > 0) {
                        // Only the leading "View N more" part is coloured; the rest keeps the
                        // view's own style.
                        highlightText(
                            fullText = "View $viewMoreCount more results from $categoryName",
                            highlightText = "View $viewMoreCount more",
                            color = ContextCompat.getColor(AppController.getAppContext(), R.color.jdvBlue)
                        )
                    } else {
                        highlightText(
                            fullText = "View more results from $categoryName",
                            highlightText = "View more",
                            color = ContextCompat.getColor(AppController.getAppContext(), R.color.jdvBlue)
                        )
                    }

                // The footer reports the whole SearchResult, not a single item.
                viewMoreHolder.itemView.setOnClickListener {
                    callback.onSearchResultClicked(searchResult)
                }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The branches match the two view type codes.
        return if(viewType == itemViewType) {
            binding =
                PopularSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            SearchItemViewHolder(binding)

        } else if(viewType == viewMoreViewType) {
            viewMoreBinding =
                SearchViewMoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewMoreViewHolder(viewMoreBinding)
        } else {
            // Any other type code falls back to an item row.
            binding =
                PopularSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            SearchItemViewHolder(binding)
        }
    }


    inner class SearchItemViewHolder(view: PopularSearchItemBinding)
        : RecyclerView.ViewHolder(view.root) {
        val binding: PopularSearchItemBinding = view
    }

    /**
     * This class is not inner, so it keeps no reference to the adapter; its item view is the
     * layout's rootLayout.
     */
    class ViewMoreViewHolder(view: SearchViewMoreItemBinding)
        : RecyclerView.ViewHolder(view.rootLayout) {
        val binding: SearchViewMoreItemBinding = view
    }
}
