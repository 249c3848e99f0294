/*
 * Shows one row per household member, pet or vehicle from a list of MoveInUserFieldData, choosing
 * placeholder artwork, title and subtitle by each item's sectionType. Lists pass through
 * submitList, which hands ListAdapter a fresh copy so BlockDiffer can work out row changes.
 * onCreateViewHolder stores the parent's Context, which onBindViewHolder later needs for Glide and
 * string lookups, so binding depends on a holder having been created first. Each bind hides or
 * shows the edit and delete buttons by readOnly and attaches click objects that receive the
 * holder, this adapter and an integer code.
 */
package com.selrivo.user.modules.moveinmoveout.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.selrivo.user.R
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.ui.CircularImageView
import com.selrivo.user.databinding.ItemGenericHouseholdBinding
import com.selrivo.user.modules.apartment.ui.MultiActionClickListener
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInUserFieldData
import com.selrivo.user.utilities.CommonUtility
import app.listeners.HouseholdClickListener

/**
 * readOnly is fixed for the adapter's lifetime and only changes button visibility, not which
 * listeners are attached; listener is kept as a public property and is not called directly in this
 * class.
 */
class HouseholdAdapter(val readOnly: Boolean, val listener: ClickListener) :
    ListAdapter<MoveInUserFieldData, RecyclerView.ViewHolder>(BlockDiffer) {

    object BlockDiffer : DiffUtil.ItemCallback<MoveInUserFieldData>() {
        /**
         * Rows count as the same entry when their ids match, so an edited member keeps its row and
         * is rebound instead of being removed and inserted.
         */
        override fun areItemsTheSame(oldItem: MoveInUserFieldData, newItem: MoveInUserFieldData): Boolean {
            return oldItem.id == newItem.id
        }
        /**
         * Relies on MoveInUserFieldData's equals; any difference it reports makes that row rebind.
         */
        override fun areContentsTheSame(oldItem: MoveInUserFieldData, newItem: MoveInUserFieldData): Boolean {
            return oldItem == newItem
        }
    }

    inner class ViewHolder(binding: ItemGenericHouseholdBinding) : RecyclerView.ViewHolder(binding.root) {
        val nameView: TextView = binding.textViewName
        val secondaryView: TextView = binding.textViewSecondary
        val deleteButton: AppCompatImageButton = binding.buttonDelete
        val editButton: AppCompatImageButton = binding.buttonEdit
        val photoView: CircularImageView = binding.imageView
    }

    /**
     * Assigned from the parent on every onCreateViewHolder; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context

        val binding = ItemGenericHouseholdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun submitList(listData: List<MoveInUserFieldData>?) {
        // Submit a copy so later changes to the caller's list do not affect the adapter
        if (listData != null) {
            // AsyncListDiffer ignores a submission that is the same instance as its current list,
            // so without the copy a caller that mutated and resubmitted its own list would see no
            // update.
            super.submitList(ArrayList(listData))
        } else {
            super.submitList(null)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val h = holder as ViewHolder
        val item = getItem(position)

        if (readOnly) {
            h.editButton.setGone()
            h.deleteButton.setGone()
        } else {
            h.editButton.setVisible()
            h.deleteButton.setVisible()
        }
        // The photo gets its own click object with code 4 for every section type, apart from the
        // edit and delete codes below.
        val multiActionClickListener = MultiActionClickListener(4, holder, this, item)
        h.photoView.setOnClickListener(multiActionClickListener)

        // The last argument of each button listener selects the section and action (edit/delete)
        when (item.sectionType) {
            "FAMILY" -> {
                Glide.with(context)
                    .load(item.photo)
                    .placeholder(R.drawable.family_placeholder)
                    .error(R.drawable.family_placeholder)
                    .into(h.photoView)
                h.nameView.text = CommonUtility.toTitleCase(item.name)
                // The mobile line shows only when the number is present and non-empty, though its
                // text is assigned even while hidden.
                if (item.mobile!=null && item.mobile!!.isNotEmpty()) {
                    h.secondaryView.setVisible()
                } else {
                    h.secondaryView.setGone()
                }
                h.secondaryView.text = item.mobile
                // Family uses codes 0 and 1, vehicles 2 and 3, pets 4 and 5, so within each
                // section edit is the even code and delete the odd one.
                h.editButton.setOnClickListener(HouseholdClickListener(
                    holder,
                    this,
                    0 )
                )
                h.deleteButton.setOnClickListener(HouseholdClickListener(
                    holder,
                    this,
                    1
                ))
            }
            "PETS" -> {
                Glide.with(context)
                    .load(item.photo)
                    .placeholder(R.drawable.pet_placeholder)
                    .error(R.drawable.pet_placeholder)
                    .into(h.photoView)
                h.nameView.text = CommonUtility.toTitleCase(item.name)
                // For petType "Dog" and petTypeName "Labrador" this yields "Dog", a space, the
                // pet_breed_name string, a space and "Labrador"; with an empty or null petTypeName
                // it is just "Dog".
                val petName = item.petType + if (TextUtils.isEmpty(item.petTypeName)) {
                    ""
                } else {
                    " " + context.getString(R.string.pet_breed_name) + " " + item.petTypeName
                }
                // Unlike the family mobile line, the pet subtitle is never hidden.
                h.secondaryView.setVisible()
                h.secondaryView.text = petName
                h.editButton.setOnClickListener(HouseholdClickListener(
                    holder,
                    this,
                    4
                ))
                h.deleteButton.setOnClickListener(HouseholdClickListener(
                    holder,
                    this,
                    5
                ))
            }
            "VEHICLES" -> {
                // vehicleType "C" selects the cab image; any other value, null included, falls
                // back to the car image.
                Glide.with(context)
                    .load(item.photo)
                    .placeholder(if ("C" == item.vehicleType) R.drawable.cab else R.drawable.car)
                    .error(if ("C" == item.vehicleType) R.drawable.cab else R.drawable.car)
                    .into(h.photoView)

                // A given name becomes the title-cased title; otherwise the vehicle number is the
                // title.
                if (item.name != null && item.name!!.length > 0) {
                    h.nameView.text = CommonUtility.toTitleCase(item.name)
                } else {
                    h.nameView.text = item.vehicleNumber
                }
                // The subtitle is shown only for a non-empty vehicleType, although a label text is
                // set either way.
                if (item.vehicleType?.isNotEmpty() == true) {
                    h.secondaryView.setVisible()
                } else {
                    h.secondaryView.setGone()
                }
                // The number is appended to the cab or car label only when a name exists, because
                // without a name it is already the title; for example an empty name with type "C"
                // gives just the cab string.
                if ("C" == item.vehicleType) {
                    h.secondaryView.text =
                        (context.getString(R.string.cab) +  (if (TextUtils.isEmpty(item.name)) {
                            ""
                        } else {
                            " " + context.getString(R.string.pet_breed_name) + " " + item.vehicleNumber
                        }))
                } else {
                    h.secondaryView.text =
                        (context.getString(R.string.car) + (if (TextUtils.isEmpty(item.name)) {
                            ""
                        } else {
                            " " + context.getString(R.string.pet_breed_name) + " " + item.vehicleNumber
                        }))
                }
                h.editButton.setOnClickListener(HouseholdClickListener(
                    holder,
                    this,
                    2
                ))
                h.deleteButton.setOnClickListener( HouseholdClickListener(
                    holder,
                    this,
                    3
                ))
            }
            }
        }


    /**
     * Callbacks keyed by an integer id; this adapter never invokes them directly.
     */
    interface ClickListener {
        fun onRowClick(transactionId: Int)
        fun onEditClick(transactionId: Int)
        fun onDeleteClick(transactionId: Int)
        fun onTypeClick(transactionId: Int, transactionType: String)
        fun onPhotoClick(transactionId: Int)
        fun onSecondaryClick(transactionId: Int)
        fun onMoreClick(transactionId: Int)
    }
}
