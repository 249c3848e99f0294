/*
 * Lists one summary row per household section, showing an icon, a count phrase and an add button
 * for family, vehicles or pets. Each Household item is keyed by its type in BlockDiffer, so a
 * changed count rebinds the existing row. The Context stored in onCreateViewHolder is read in
 * onBindViewHolder for drawables and strings. In read-only mode add buttons are hidden and the
 * whole row gets a separate click object instead.
 */
package com.selrivo.user.modules.moveinmoveout.ui.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.selrivo.user.R
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.databinding.ItemHouseholdBinding
import com.selrivo.user.modules.adView.ui.ActionClickListener
import com.selrivo.user.modules.moveinmoveout.entity.response.Household
import app.listeners.HouseholdAddClickListener

class HouseholdAddAdapter(val readOnly: Boolean, val listener: ClickListener) :
    ListAdapter<Household, RecyclerView.ViewHolder>(BlockDiffer) {

    object BlockDiffer : DiffUtil.ItemCallback<Household>() {
        override fun areItemsTheSame(oldItem: Household, newItem: Household): Boolean {
            // Identity is the section type alone, so each type holds one stable row; a changed
            // count is caught by areContentsTheSame.
            return oldItem.type == newItem.type
        }
        override fun areContentsTheSame(oldItem: Household, newItem: Household): Boolean {
            return oldItem == newItem
        }
    }

    inner class ViewHolder(binding: ItemHouseholdBinding) : RecyclerView.ViewHolder(binding.root) {
        val countView: TextView = binding.textViewType
        val addButton: AppCompatButton = binding.textViewAdd
        val typeIcon: AppCompatImageView = binding.imageViewType
    }

    /**
     * Set from the parent each time a holder is created; binding reads it for drawables and
     * strings.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = ItemHouseholdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as ViewHolder
        val item = getItem(position)

        if (readOnly) {
            h.addButton.setGone()
            // Code 13 goes to ActionClickListener together with the adapter; outside read-only
            // mode no row click is attached here.
            h.itemView.setOnClickListener(ActionClickListener(13,this))
        } else {
            h.addButton.setVisible()
        }
        // The last argument of each add listener selects the section
        when (item.type) {
            "FAMILY" -> {
                h.typeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.family))
                if (item.count > 0) {
                    // Bold number plus an "s" suffix unless the count is 1: count 1 gives "1
                    // Family Member", count 3 gives "3 Family Members"; zero or below falls to the
                    // no-family string.
                    h.countView.text = Html.fromHtml("<b>" + item.count + "</b>" + " Family Member" + (if (item.count == 1) "" else "s"))
                } else {
                    h.countView.text = context.getString(R.string.text_no_family)
                }
                // Add codes are 0 for family, 1 for vehicles and 2 for pets; family and vehicle
                // listeners are attached even when readOnly has hidden the button.
                h.addButton.setOnClickListener(HouseholdAddClickListener(
                    holder,
                    this,
                    0
                ))
            }
            "VEHICLES" -> {
                h.typeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.vehicle))
                if (item.count > 0) {
                    h.countView.text = Html.fromHtml("<b>" + item.count + "</b>" + " Vehicle" + (if (item.count == 1) "" else "s"))
                } else {
                    h.countView.text = context.getString(R.string.text_no_vehicle)
                }
                h.addButton.setOnClickListener(HouseholdAddClickListener(
                    holder,
                    this,
                    1
                ))
            }
            "PETS" -> {
                h.typeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pet))
                if (item.count > 0) {
                    h.countView.text = Html.fromHtml("<b>" + item.count + "</b>" + " Pet" + (if (item.count == 1) "" else "s"))
                } else {
                    h.countView.text = context.getString(R.string.text_no_pet)
                }
                // Pets check readOnly again so their add listener is attached only when the button
                // is visible.
                if (readOnly) {
                    h.addButton.setGone()
                } else {
                    h.addButton.setVisible()
                    h.addButton.setOnClickListener(
                        HouseholdAddClickListener(
                            holder,
                            this,
                            2
                        ))
                }
            }
        }
    }


    /**
     * onAddClick takes no id, unlike the row, edit and delete callbacks.
     */
    interface ClickListener {
        fun onRowClick(transactionId: Int)
        fun onEditClick(transactionId: Int)
        fun onDeleteClick(transactionId: Int)
        fun onAddClick()
    }
    }
