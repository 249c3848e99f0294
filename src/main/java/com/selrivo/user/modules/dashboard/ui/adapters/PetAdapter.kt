/*
 * Shows a household's pets as a diffed list, where an item with id "-1" is drawn as an "add pet"
 * tile instead of a pet card. Lists arrive through ListAdapter.submitList, DiffCallback decides
 * which rows change, and onBindViewHolder switches each row's views between the two looks. Taps on
 * a row and on its menu button go to the AdapterCallback given at construction.
 */
package com.selrivo.user.modules.dashboard.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.R
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.databinding.ListItemHouseholdPetsBinding
import com.selrivo.user.modules.dashboard.entity.PetModel
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.GlideApp

@StabilityInferred(parameters = 0)
class PetAdapter(val callback: AdapterCallback) :
    ListAdapter<PetModel, RecyclerView.ViewHolder>(DiffCallback) {

    object DiffCallback : DiffUtil.ItemCallback<PetModel>() {
        /**
         * Rows are matched by id alone, so a real pet with id "-1" would be drawn as the add tile.
         */
        override fun areItemsTheSame(oldItem: PetModel, newItem: PetModel): Boolean = oldItem.id == newItem.id
        /**
         * Contents compare with PetModel's equals, so any changed field, such as a new vaccination
         * status, rebinds the row.
         */
        override fun areContentsTheSame(oldItem: PetModel, newItem: PetModel): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemHouseholdPetsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val item = getItem(position)
        val b = viewHolder.binding

        // Set for both looks, so onPetClicked also fires for the add tile and the callback must
        // tell it apart by id.
        b.root.setOnClickListener {
            callback.onPetClicked(item)
        }

        // An item with id "-1" is the "add pet" entry
        val isAdd = (item.id == "-1")

        // Both branches set the visibility of every toggled view, because a recycled holder may
        // last have shown the other look.
        b.apply {
            if (!isAdd) {
                petImage.setVisible()
                divider.setVisible()
                menuButton.setVisible()
                contentLayout.setGone()

                menuButton.setOnClickListener {
                    callback.onShareClicked(item)
                }

                // Shows ic_pet_placeholder while loading and profile_placeholder if the load
                // fails.
                GlideApp.with(root.context)
                    .load(item.profilePic)
                    .placeholder(R.drawable.ic_pet_placeholder)
                    .error(R.drawable.profile_placeholder)
                    .into(petImage)

                // The !! below cannot throw because this branch runs only for a non-empty name.
                if (!item.name.isNullOrEmpty()) {
                    nameText.setVisible()
                    nameText.text = CommonUtility.toTitleCase(item.name!!)
                } else {
                    nameText.setGone()
                }

                if (item.vaccination != null) {
                    actionCard.setVisible()
                    // Colour and label use the same mapping: "COMPLETELY" and "PARTIALLY" each
                    // have their own, and any other value, including a null status, falls to
                    // not_applied.
                    actionCard.setCardBackgroundColor(
                        ContextCompat.getColor(
                            root.context,
                            when (item.vaccination?.status) {
                                "COMPLETELY" -> R.color.completely
                                "PARTIALLY" -> R.color.partially
                                else -> R.color.not_applied
                            }
                        )
                    )
                    detailText.text = root.context.getString(
                        when (item.vaccination?.status) {
                            "COMPLETELY" -> R.string.vaccinated_completely
                            "PARTIALLY" -> R.string.vaccinated_partially
                            else -> R.string.vaccinated_not_applied
                        }
                    )
                } else {
                    actionCard.setGone()
                }
                // Pet cards are raised by 3dp while the add tile sits flat at 0dp, both converted
                // to pixels for the current context.
                photoCard.elevation = CommonUtility.dpToPixelsFloat(3f, root.context)
            } else {
                petImage.setGone()
                divider.setGone()
                menuButton.setGone()
                actionCard.setGone()
                nameText.setGone()
                contentLayout.setVisible()
                photoCard.elevation = CommonUtility.dpToPixelsFloat(0f, root.context)
            }
        }
    }

    inner class ViewHolder(val binding: ListItemHouseholdPetsBinding) : RecyclerView.ViewHolder(binding.root)

    interface AdapterCallback {
        fun onPetClicked(petModel: PetModel)
        fun onShareClicked(petModel: PetModel)
    }
}
