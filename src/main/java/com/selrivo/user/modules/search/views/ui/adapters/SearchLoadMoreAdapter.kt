/*
 * Lists search Results as rows with an icon, a title and a subtitle, and hands a tapped row to the
 * fragment passed in as the callback. onCreateViewHolder inflates the same row layout the
 * popular-search list uses and wraps it in a SearchItemViewHolder. onBindViewHolder then fills
 * that holder and styles the parts of the title and subtitle that match searchText in bold blue,
 * ignoring case. searchText is a mutable field read at bind time, so it must be set before the
 * rows are bound, or the list rebound, for the highlight to follow the current query.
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
import com.selrivo.user.common.extensions.loadImage
import com.selrivo.user.common.extensions.setTextOrHide
import com.selrivo.user.databinding.PopularSearchItemBinding
import com.selrivo.user.modules.search.entity.Results
import com.selrivo.user.modules.search.views.ui.fragments.SearchLoadMoreFragment
import com.selrivo.user.utilities.logging.Log

/**
 * The fragment is stored as ISearchResultCallback, so it must implement that interface.
 */
class SearchLoadMoreAdapter(list: ArrayList<Results>, callBack: SearchLoadMoreFragment)  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var binding: PopularSearchItemBinding
    val results: ArrayList<Results> = list
    val callback: ISearchResultCallback = callBack
    /**
     * Query used for highlighting; a change here affects only rows bound afterwards.
     */
    var searchText = ""
    interface ISearchResultCallback{
        fun onResultClicked(result: Results)
    }

    override fun getItemCount(): Int {
        // Logs the current size each time RecyclerView asks for the count.
        Log.d("SearchLoadMoreFragment", "getItemCount -> ${results.size}")
        return results.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SearchItemViewHolder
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
                // The Boolean from setTextOrHide decides whether the plain title is replaced. The
                // styled text comes from highlightSubstringWithStyle with the query as
                // highlightText and ignoreCase set, so the query "cam" is meant to mark "Cam" in
                // "Camera".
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

            // The subtitle goes through the same two steps as the title, with the same colour,
            // case rule and bold style.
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


            // The index is the position captured at bind time, and results is read only when the
            // tap happens.
            viewHolder.itemView.setOnClickListener {
                callback.onResultClicked(results[position])
            }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Overwrites the shared binding field on every call; the new holder keeps its own
        // reference.
        binding = PopularSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return SearchItemViewHolder(binding)

    }

    inner class SearchItemViewHolder(view: PopularSearchItemBinding)
        : RecyclerView.ViewHolder(view.root) {
        val binding: PopularSearchItemBinding = view

    }

}
