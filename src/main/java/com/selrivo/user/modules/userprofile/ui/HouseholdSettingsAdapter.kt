/*
 * Binds household tiles into list rows whose look depends on the tile's id and on whether it has
 * any entries. ListAdapter diffs each submitted list through DiffCallback and matches rows by id.
 * Each bind runs two passes. A shared pass styles the row as empty or filled. A per-id branch for
 * FLAT_MEMBERS, PETS, VEHICLES, DAILY_HELP and ALWAYS_APPROVE then sets the icon, subtitle,
 * avatars and add icon, and any other id hides the container. Row clicks go to the IClickListener
 * passed to the constructor, and the ViewHolder carries the subtitle helpers that the branches
 * share.
 */
package com.selrivo.user.modules.userprofile.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.R
import com.selrivo.user.common.extensions.gone
import com.selrivo.user.common.extensions.invisible
import com.selrivo.user.common.extensions.visible
import com.selrivo.user.databinding.ItemHouseholdSettingsBinding
import com.selrivo.user.modules.dashboard.entity.Widgets
import com.selrivo.user.modules.flats.entity.HouseholdTile
import com.selrivo.user.utilities.GlideApp

/**
 * Holds no row state of its own beyond the listener; all row data comes from the list submitted to
 * ListAdapter.
 */
class HouseholdSettingsAdapter(
    private val clickListener: IClickListener
) :
    ListAdapter<HouseholdTile, HouseholdSettingsAdapter.ViewHolder>(DiffCallback) {

    /**
     * Inflates with attachToRoot false so RecyclerView can attach the view itself; the view type
     * is ignored because every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_household_settings, parent, false)
        val binding = ItemHouseholdSettingsBinding.bind(inflater)
        return ViewHolder(binding, clickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Holders are recycled, so every bind writes the views it relies on, and the listener is
        // set again so a reused row reports its new tile rather than the one it showed before.
        with(holder.binding) {
            detailText.text = item.title
            // The click hands on the tile's own action widget; a tile without one does nothing.
            root.setOnClickListener {
                item.widgets?.let { holder.onClick.onWidgetClick(it) }
            }

            // The shared pass runs before the per-id branch so each branch only overrides what
            // differs; empty here means items is null or has no entries.
            if (item.items.isNullOrEmpty()) {
                ivDefaultIcon.visible()
                container.setBackgroundResource(R.drawable.outline_empty)
                cEmpty.visible()
                ivSecond.gone()
                ivFirst.gone()
                cEmpty.setCardBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.email_edit_text_bg
                    )
                )
                ivDefaultIcon.imageTintList = ContextCompat.getColorStateList(
                    root.context,
                    R.color.purple
                )
                // In the empty case the subtitle depends only on showButton: null or true shows
                // the always_approve label, and false goes through the hiding path.
                holder.bindSubtitle(item.showButton)
                icAdd.visible()
            } else {
                tvSubtitle.visible()
                container.setBackgroundResource(R.drawable.layoutbg)
                // Filled rows restore the plain subtitle color, normal weight and no drawables,
                // which undoes the purple bold style that bindSubtitle may have left on a recycled
                // holder.
                tvSubtitle.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.showmoreTextColor
                    )
                )
                tvSubtitle.setTypeface(Typeface.create(tvSubtitle.typeface, Typeface.NORMAL))
                tvSubtitle.setCompoundDrawables(null, null, null, null)
                ivSecond.gone()
            }

            // Ids are matched as exact strings; an id outside these five hides the container,
            // though the title and click listener above are still set.
            when (item.id) {
                "FLAT_MEMBERS" -> {
                    container.visible()
                    if (item.items.isNullOrEmpty()) {
                        ivDefaultIcon.visible()
                        ivDefaultIcon.setImageResource(R.drawable.add)
                    } else {
                        // The count and a plural suffix go into members_all: three members pass 3
                        // and "s", one member passes 1 and an empty string.
                        tvSubtitle.text = root.context.getString(
                            R.string.members_all,
                            item.items!!.size,
                            if (item.items!!.size > 1) "s" else ""
                        )
                        cEmpty.gone()
                        ivFirst.visible()
                        // Only the first two members get avatars; a third or later member is
                        // counted in the subtitle but has no picture.
                        GlideApp.with(ivFirst)
                            .load(item.items!![0].imageUrl)
                            .placeholder(R.drawable.ic_edit_profile)
                            .error(R.drawable.ic_profile_placeholder_)
                            .circleCrop()
                            .into(ivFirst)

                        if (item.items!!.size > 1) {
                            ivSecond.visible()
                            GlideApp.with(ivSecond)
                                .load(item.items!![1].imageUrl)
                                .placeholder(R.drawable.ic_edit_profile)
                                .error(R.drawable.ic_profile_placeholder_)
                                .circleCrop()
                                .into(ivSecond)
                        } else {
                            ivSecond.gone()
                        }

                        // Null showButton is treated the same as true here.
                        if (item.showButton == null || item.showButton == true) {
                            icAdd.visible()
                        } else {
                            icAdd.invisible()
                        }
                    }
                }

                "PETS" -> {
                    container.visible()
                    if (item.items.isNullOrEmpty()) {
                        ivDefaultIcon.visible()
                        ivDefaultIcon.setImageResource(R.drawable.ic_add_pets)
                    } else {
                        // The subtitle is the first entry's text followed by how many others there
                        // are, so three pets give "+2" as the extra part; the first entry's text
                        // must be non-null.
                        tvSubtitle.text = holder.joinNonEmpty(
                            item.items!![0].text!!,
                            if (item.items!!.size > 1) "+" + (item.items!!.size - 1) else ""
                        )
                        cEmpty.gone()
                        ivFirst.visible()
                        GlideApp.with(ivFirst)
                            .load(item.items!![0].imageUrl)
                            .placeholder(R.drawable.ic_edit_profile)
                            .error(R.drawable.ic_pet_placeholder)
                            .circleCrop()
                            .into(ivFirst)

                        if (item.showButton == null || item.showButton == true) {
                            icAdd.visible()
                        } else {
                            icAdd.invisible()
                        }
                    }
                }

                "VEHICLES" -> {
                    container.visible()
                    // Vehicles keep the default icon and empty card even when filled, recolored to
                    // bluebg with a purple tint, and both avatars stay hidden instead of showing
                    // photos.
                    ivDefaultIcon.setImageResource(R.drawable.add_vehicles)
                    ivDefaultIcon.visible()
                    cEmpty.visible()

                    if (!item.items.isNullOrEmpty()) {
                        tvSubtitle.visible()
                        tvSubtitle.text = holder.joinNonEmpty(
                            item.items!![0].text!!,
                            if (item.items!!.size > 1) "+" + (item.items!!.size - 1) else ""
                        )
                        cEmpty.setCardBackgroundColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.bluebg
                            )
                        )
                        ivDefaultIcon.imageTintList = ContextCompat.getColorStateList(
                            root.context,
                            R.color.purple
                        )
                        ivFirst.gone()
                        ivSecond.gone()

                        if (item.showButton == null || item.showButton == true) {
                            icAdd.visible()
                        } else {
                            icAdd.invisible()
                        }
                    }
                }

                "DAILY_HELP" -> {
                    container.visible()
                    ivDefaultIcon.visible()
                    cEmpty.visible()

                    // Same layout as VEHICLES but with the daily-help icon; an empty list keeps
                    // the shared empty styling.
                    ivDefaultIcon.setImageResource(R.drawable.ic_add_helps)
                    if (!item.items.isNullOrEmpty()) {
                        tvSubtitle.visible()
                        tvSubtitle.text = holder.joinNonEmpty(
                            item.items!![0].text!!,
                            if (item.items!!.size > 1) "+" + (item.items!!.size - 1) else ""
                        )
                        cEmpty.setCardBackgroundColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.bluebg
                            )
                        )
                        ivDefaultIcon.imageTintList = ContextCompat.getColorStateList(
                            root.context,
                            R.color.purple
                        )
                        ivFirst.gone()
                        ivSecond.gone()

                        if (item.showButton == null || item.showButton == true) {
                            icAdd.visible()
                        } else {
                            icAdd.invisible()
                        }
                    }
                }

                "ALWAYS_APPROVE" -> {
                    container.visible()
                    ivDefaultIcon.setImageResource(R.drawable.ic_approval_dashboard)

                    // Filled approvals replace the default icon with the first entry's photo; with
                    // no entries the row keeps the shared empty styling plus this icon.
                    if (!item.items.isNullOrEmpty()) {
                        ivDefaultIcon.gone()

                        // Unlike the other branches, only an explicit true picks the
                        // always_approve label; false or null lists the entries, so entries A and
                        // B give "A, +1".
                        if (item.showButton == true) {
                            holder.bindSubtitle(item.showButton)
                        } else {
                            tvSubtitle.visible()
                            tvSubtitle.text = holder.joinNonEmpty(
                                item.items!![0].text!!,
                                if (item.items!!.size > 1) "+" + (item.items!!.size - 1) else ""
                            )
                        }

                        cEmpty.gone()
                        ivFirst.visible()

                        GlideApp.with(ivFirst)
                            .load(item.items!![0].imageUrl)
                            .placeholder(R.drawable.ic_edit_profile)
                            .error(R.drawable.ic_edit_profile)
                            .circleCrop()
                            .into(ivFirst)
                    }
                }

                else -> {
                    container.gone()
                }
            }
        }
    }

    /**
     * Rows count as the same tile when their ids match, so a tile whose id changes is removed and
     * reinserted; contents compare with HouseholdTile's equals, and any difference triggers a
     * rebind.
     */
    object DiffCallback : DiffUtil.ItemCallback<HouseholdTile>() {
        override fun areItemsTheSame(oldItem: HouseholdTile, newItem: HouseholdTile): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: HouseholdTile, newItem: HouseholdTile): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Receives the Widgets attached to a tapped tile; tiles with null widgets never call it.
     */
    interface IClickListener {
        fun onWidgetClick(widget: Widgets)
    }

    /**
     * Holds the row binding and the listener passed at creation; onBindViewHolder reads both from
     * here.
     */
    inner class ViewHolder(
        val binding: ItemHouseholdSettingsBinding,
        val onClick: IClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Shows the always_approve label in bold purple when showButton is null or true; false
         * takes the hiding path instead.
         */
        fun bindSubtitle(showButton: Boolean?) {
            if (showButton == null || showButton == true) {
                binding.tvSubtitle.visible()
                binding.tvSubtitle.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.purple
                    )
                )
                binding.tvSubtitle.setTypeface(
                    binding.tvSubtitle.typeface,
                    Typeface.BOLD
                )
                // getText keeps any styling in the resource string, unlike getString.
                binding.tvSubtitle.text = binding.root.context.getText(
                    R.string.always_approve
                )
                binding.tvSubtitle.setCompoundDrawables(null, null, null, null)
            } else {
                binding.tvSubtitle.gone()
            }
        }

        /**
         * Adds ", " and extra only when extra is non-empty: ("Rex", "+2") gives "Rex, +2", while
         * ("Rex", "") or ("Rex", null) gives "Rex".
         */
        fun joinNonEmpty(text: String, extra: String?): String {
            return text + (if (extra.isNullOrEmpty()) "" else ", " + extra)
        }
    }
}
