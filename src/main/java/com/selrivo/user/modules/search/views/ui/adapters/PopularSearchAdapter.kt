/*
 * Shows a list of Widgets as tappable rows, each with an icon, a title and a description, and
 * hands a tapped row's widget to the fragment passed in as the callback. onCreateViewHolder
 * inflates a PopularSearchItemBinding and wraps it in a PopularSearchViewHolder, and
 * onBindViewHolder fills that holder's binding from the widget at its position and sets the tap
 * listener. The adapter reads the same list object it was built with, so changes to that list show
 * only after the RecyclerView is notified.
 */
package com.selrivo.user.modules.search.views.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selrivo.user.R
import com.selrivo.user.common.extensions.bindOptionalText
import com.selrivo.user.common.extensions.loadImageWithDefaults
import com.selrivo.user.databinding.PopularSearchItemBinding
import com.selrivo.user.modules.dashboard.entity.Widgets
import com.selrivo.user.modules.search.views.ui.fragments.PopularSearchFragment

/**
 * The fragment is stored as IPopularSearchCallback, so it must implement that interface for this
 * to compile.
 */
class PopularSearchAdapter(list: ArrayList<Widgets>, callBack: PopularSearchFragment)  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the binding most recently inflated in onCreateViewHolder; each holder keeps its
     * own binding, and that is the one onBindViewHolder uses.
     */
    lateinit var binding: PopularSearchItemBinding
    val widgets: ArrayList<Widgets> = list
    val callback: IPopularSearchCallback = callBack
    interface IPopularSearchCallback{
        fun onWidgetClick(widget: Widgets)
    }

    override fun getItemCount(): Int {
        return widgets.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PopularSearchViewHolder
        val widget = widgets[position]

        val binding = viewHolder.binding
        // The listener captures this row's widget, so a tap reports the item bound here rather
        // than one looked up again at click time.
        binding.root.setOnClickListener {
            callback.onWidgetClick(widget)
        }
        // The icon is loaded when image_url is non-null; otherwise the default icon is shown.
        widget.image_url?.let {
            binding.iconImage.loadImageWithDefaults(
                it,
                R.drawable.ic_view_icon
            )
        } ?: binding.iconImage.run {
            // Cancels any Glide request still tied to this recycled view, so an image from an
            // earlier row cannot arrive after the default icon is set.
            Glide.with(this).clear(this)
            setImageResource(R.drawable.ic_view_icon)
        }
        binding.titleText.bindOptionalText(widget.title)
        binding.subtitleText.bindOptionalText(widget.description)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = PopularSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return PopularSearchViewHolder(binding)
    }


    inner class PopularSearchViewHolder(view: PopularSearchItemBinding)
        : RecyclerView.ViewHolder(view.root) {
        val binding: PopularSearchItemBinding = view
    }

}
