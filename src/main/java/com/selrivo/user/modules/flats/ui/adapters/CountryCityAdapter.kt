/*
 * Shows CountryCityModel items in a RecyclerView, either as plain name rows or as grid cells with
 * an image and a name, and reports taps through AdapterCallback. Items arrive through
 * ListAdapter's submitList and are diffed by DiffCallback. getItemViewType picks the row kind from
 * gridType, onCreateViewHolder inflates the matching binding, and onBindViewHolder hands off to
 * the holder's own onBind. Both holders read items through getItem, so binding and clicks use the
 * list the adapter currently holds.
 */
package com.selrivo.user.modules.flats.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.databinding.ItemCitySearchGridBinding
import com.selrivo.user.databinding.ItemCountryCityBinding
import com.selrivo.user.modules.flats.entity.CountryCityModel
import com.selrivo.user.utilities.GlideApp

class CountryCityAdapter(val callback: AdapterCallback) : ListAdapter<CountryCityModel, RecyclerView.ViewHolder>(DiffCallback) {


        /**
         * Receives the model under a tapped row or cell; the implementation is supplied through
         * the constructor.
         */
        interface AdapterCallback {
             fun onItemClick(model: CountryCityModel)
        }

        /**
         * Rows are matched by id, and a matched row is rebound only when equals reports a
         * difference, so an item whose id stays the same but whose fields change is updated in
         * place rather than removed and reinserted.
         */
        object DiffCallback : DiffUtil.ItemCallback<CountryCityModel>() {
            override fun areItemsTheSame(
                oldItem: CountryCityModel,
                newItem: CountryCityModel
            ): Boolean {
                return (oldItem.id == newItem.id)
            }

            override fun areContentsTheSame(
                oldItem: CountryCityModel,
                newItem: CountryCityModel
            ): Boolean {
                return (oldItem == newItem)
            }
        }

        // 0 is a plain list row, 1 is a grid cell with an image
        override fun getItemViewType(position: Int): Int {
            // Any gridType value other than 0 maps to the grid cell.
            return if (getItem(position).gridType == 0) 0 else 1
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Tested as != 0, so any view type besides 0 falls back to the grid layout.
            if (viewType != 0) {
                val binding = ItemCitySearchGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolderGrid(binding)
            }
            val binding = ItemCountryCityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolderNormal(binding)
        }

        /**
         * The cast holds because onCreateViewHolder only returns the two ViewHolder subclasses.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ViewHolder).onBind(position)
        }

        /**
         * Shared base so onBindViewHolder can bind either layout through one call; inner so the
         * subclasses reach getItem and callback.
         */
        abstract inner class ViewHolder(layout: ConstraintLayout) : RecyclerView.ViewHolder(layout) {

            abstract fun onBind(itemPosition: Int)

        }

        inner class ViewHolderNormal(private val binding: ItemCountryCityBinding) :
            ViewHolder(binding.root) {
            override fun onBind(itemPosition: Int) {
                val currentItem = getItem(itemPosition)
                binding.nameText.setText(currentItem.name)
                binding.root.setOnClickListener {
                    // The position is read at tap time rather than captured at bind time, since
                    // later list updates can move the item; NO_POSITION means the holder was
                    // removed or its position is not yet known, so the tap is dropped.
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    callback.onItemClick(
                        getItem(
                            bindingAdapterPosition
                        )
                    )
                }
            }
        }

        inner class ViewHolderGrid(val binding: ItemCitySearchGridBinding) :
            ViewHolder(binding.root) {
            override fun onBind(itemPosition: Int) {
                val currentItem = getItem(itemPosition)
                // Glide is given the application context, so the request follows the app's
                // lifecycle rather than a screen's.
                if (currentItem.pic != null) {
                    GlideApp.with(AppController.getAppContext())
                        .load(currentItem.pic)
                        .placeholder(R.drawable.ic_country_place_holder)
                        .into(binding.flagImage)
                } else {
                    // A recycled holder may still have a pending load for an earlier item, so the
                    // request is cleared before the placeholder is set; otherwise the old image
                    // could land in this cell.
                    GlideApp.with(AppController.getAppContext()).clear(binding.flagImage)
                    binding.flagImage.setImageResource(R.drawable.ic_country_place_holder)
                }
                binding.nameText.setText(currentItem.name)
                val isEmpty = currentItem.name.isNullOrEmpty()
                val imageView = binding.flagImage
                val archivoTextViewMedium = binding.nameText
                // Both branches set visibility because holders are reused: a cell hidden for an
                // empty name would otherwise stay hidden when rebound to a named item.
                if (isEmpty) {
                    imageView.setGone()
                    archivoTextViewMedium.setGone()
                } else {
                    imageView.setVisible()
                    archivoTextViewMedium.setVisible()
                }
                binding.root.setOnClickListener {
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    callback.onItemClick(
                        getItem(
                            bindingAdapterPosition
                        )
                    )
                }
            }
        }
    }
