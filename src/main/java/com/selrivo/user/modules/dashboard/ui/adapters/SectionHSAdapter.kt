/*
 * Renders one horizontal dashboard section of Widgets in one of four card styles. The style is
 * fixed by layoutMode for every item, except that the stores mode may turn its first item into a
 * featured card. getItemViewType picks the style, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder sets position-dependent margins, fills the image and title and
 * attaches a SectionHSClickListener carrying the position and a card code. Store and featured
 * cards share StoresViewHolder, which holds the margin helpers and image binding. Margins are
 * rewritten on every bind because holders are recycled across positions.
 */
package com.selrivo.user.modules.dashboard.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.common.extensions.loadImageWithDefaults
import com.selrivo.user.databinding.CardPaymentItemHomeBinding
import com.selrivo.user.databinding.ItemFeauredHSectionBinding
import com.selrivo.user.databinding.ItemNeighbourhoodSectionBinding
import com.selrivo.user.databinding.ItemStoreHSSectionBinding
import com.selrivo.user.modules.dashboard.entity.Widgets
import com.selrivo.user.utilities.CommonUtility

/**
 * layoutMode is compared against the view-type constants below. A value outside them creates a
 * payment card in onCreateViewHolder but matches no branch in onBindViewHolder, so that card is
 * left unbound.
 */
class SectionHSAdapter(
    val context: Context?,
    var widgets: List<Widgets>,
    val layoutMode: Int,
    val callback: ISectionHSItemClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes that layoutMode is compared against, so they also serve as the section modes
     * callers pass in.
     */
    val neighbourhoodViewType = 1
    val storesViewType = 2
    val myPaymentViewType = 3
    val featuredViewType = 4
    /**
     * Read only by the stores margin rules. With false, positions 0 and 1 both get start margins;
     * with true, only position 0 does. A change shows only after the items are rebound.
     */
    var evenColumns = false
    override fun getItemCount() = widgets.size

    inner class NeighbourhoodViewHolder(val binding: ItemNeighbourhoodSectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class StoresViewHolder(
        view: CardView,
        val image: AppCompatImageView,
        val cardView: CardView
    ) :
        RecyclerView.ViewHolder(view) {

        fun applyEndMargins() {
            // Every side is set, so a recycled card drops the margins from its previous position.
            // Without a context the values fall back to raw pixel counts (8 and 15) instead of
            // converted dp.
            val margin = context?.let { CommonUtility.dpToPx(5f, it) } ?: 8
            (cardView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                margin,
                margin,
                context?.let { CommonUtility.dpToPx(15f, it) } ?: 15,
                margin
            )
            // requestLayout makes the mutated layoutParams take effect on screen.
            cardView.requestLayout()
        }

        fun applyStartMargins() {
            // Mirror of applyEndMargins, putting the wider 15dp gap on the start side instead of
            // the end.
            val startMargin = context?.let { CommonUtility.dpToPx(15f, it) } ?: 15
            val margin = context?.let { CommonUtility.dpToPx(5f, it) } ?: 8
            (cardView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                startMargin,
                margin,
                margin,
                margin
            )
            cardView.requestLayout()
        }

        fun bind(widgets: Widgets) {
            val url = widgets.image_url
            if (url != null) {
                image.loadImageWithDefaults(url)
            } else {
                // Clearing the drawable stops a recycled holder from showing the previous item's
                // image when this widget has no URL.
                image.setImageDrawable(null)
            }
            // The widget title serves as the accessibility label because this holder shows only an
            // image.
            image.contentDescription = widgets.title
        }

    }

    inner class MyPaymentViewHolder(val binding: CardPaymentItemHomeBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun getItemViewType(position: Int): Int {

        // A featured widget turns the first stores item into a featured card
        if (layoutMode == storesViewType) {
            if (position == 0) {
                // indexOfFirst scans the whole list, so a FEATURED widget at any position makes
                // position 0 featured; e.g. subTypes [X, FEATURED] give view types [4, 2]. Only
                // position 0 is ever changed.
                val index = widgets.indexOfFirst { it.subType == "FEATURED" }
                if (index != -1) {
                    return featuredViewType
                }
            }
        }
        /**
         * Every other position, and every position in the other modes, uses layoutMode itself as
         * its type.
         */
        return layoutMode
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            neighbourhoodViewType -> {
                NeighbourhoodViewHolder(
                    ItemNeighbourhoodSectionBinding.inflate(
                        LayoutInflater.from(
                            context
                        ), parent, false
                    )
                )
            }

            storesViewType -> {
                val binding = ItemStoreHSSectionBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
                // The root CardView is both the holder's view and the card whose margins the
                // helpers adjust.
                StoresViewHolder(binding.root, binding.image, binding.root)
            }

            featuredViewType -> {
                val binding = ItemFeauredHSectionBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
                // Featured cards reuse StoresViewHolder, so the featured layout must expose the
                // same image view and a CardView root.
                StoresViewHolder(binding.root, binding.image, binding.root)
            }

            else -> {
                // Reached for myPaymentViewType and for any unmatched type.
                MyPaymentViewHolder(
                    CardPaymentItemHomeBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed rather than read from the holder; the casts below rely on it
        // matching the type this holder was created with.
        val viewType = getItemViewType(position)
        when (viewType) {
            neighbourhoodViewType -> {
                val vh = holder as NeighbourhoodViewHolder
                val item = widgets[position]
                vh.binding.run {
                    // Margins go on secondCard. The first item gets 15dp start and 8dp end, the
                    // last gets 15dp end, and the others get 8dp end only, so neighbours sit 8dp
                    // apart. The bottom is always 0. With a single item, position 0 matches first,
                    // so its end gap is 8dp.
                    when (position) {
                        0 -> {
                            val startMargin = context?.let { CommonUtility.dpToPx(15f, it) } ?: 15
                            val margin = context?.let { CommonUtility.dpToPx(8f, it) } ?: 8
                            (secondCard.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                                startMargin,
                                margin,
                                margin,
                                0
                            )
                            secondCard.requestLayout()
                        }

                        itemCount - 1 -> {
                            (secondCard.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                                0,
                                context?.let { CommonUtility.dpToPx(8f, it) } ?: 8,
                                context?.let { CommonUtility.dpToPx(15f, it) } ?: 15,
                                0
                            )
                            secondCard.requestLayout()
                        }

                        else -> {

                            val margin = context?.let { CommonUtility.dpToPx(8f, it) } ?: 8
                            (secondCard.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                                0,
                                margin,
                                margin,
                                0
                            )
                            secondCard.requestLayout()
                        }
                    }
                    item?.let { storeHs ->
                        storeHs.image_url?.let { url ->
                            image.loadImageWithDefaults(url)
                        }
                        image.contentDescription = storeHs.title
                    }
                }
                // The trailing argument is the card code given to SectionHSClickListener: 0 here,
                // 1 for stores, 2 for featured and 3 for payment.
                holder.itemView.setOnClickListener(
                    SectionHSClickListener(
                        this@SectionHSAdapter,
                        position,
                        0
                    )
                )
            }

            /** For Stores Layout **/
            storesViewType -> {
                val vh = holder as StoresViewHolder

                // The checks run in order and the first match wins. With evenColumns false and 6
                // items, positions 0 and 1 get start margins, 5 and 4 get end margins (4 = 6-2
                // with an even count), and 2 and 3 get the default. With evenColumns true and 5
                // items, only 0 is a start, and 4 and 3 are ends.
                if (position == 0) {
                    vh.applyStartMargins()
                } else if (position == 1 && !evenColumns) {
                    vh.applyStartMargins()
                } else if (position == itemCount - 1) {
                    vh.applyEndMargins()
                } else if (evenColumns && position == itemCount - 2 && itemCount % 2 != 0) {
                    vh.applyEndMargins()
                } else if (!evenColumns && position == itemCount - 2 && itemCount % 2 == 0) {
                    vh.applyEndMargins()
                } else {
                    // Middle cards get 5dp on every side, or a raw 8 without a context.
                    val margin = context?.let { CommonUtility.dpToPx(5f, it) } ?: 8
                    (vh.cardView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                        margin,
                        margin,
                        margin,
                        margin
                    )
                    vh.cardView.requestLayout()
                }

                val item = widgets[position]
                vh.bind(item)
                holder.itemView.setOnClickListener(
                    SectionHSClickListener(
                        this@SectionHSAdapter,
                        position,
                        1
                    )
                )
            }

            /** For Featured Layout **/
            featuredViewType -> {
                val vh = holder as StoresViewHolder
                // Featured cards only occur at position 0, so they always take start margins.
                vh.applyStartMargins()

                val item = widgets[position]
                vh.bind(item)
                holder.itemView.setOnClickListener(
                    SectionHSClickListener(
                        this@SectionHSAdapter,
                        position,
                        2
                    )
                )
            }

            myPaymentViewType -> {
                val vh = holder as MyPaymentViewHolder
                val item = widgets[position]
                vh.binding.run {
                    // Same first/last/middle scheme as the neighbourhood cards, but applied to
                    // cardDetails, with an 8dp bottom margin kept on every card.
                    when (position) {
                        0 -> {
                            val startMargin = context?.let { CommonUtility.dpToPx(15f, it) } ?: 15
                            val margin = context?.let { CommonUtility.dpToPx(8f, it) } ?: 8
                            (cardDetails.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                                startMargin,
                                margin,
                                margin,
                                margin
                            )
                            cardDetails.requestLayout()
                        }

                        itemCount - 1 -> {
                            val endMargin = context?.let { CommonUtility.dpToPx(15f, it) } ?: 15
                            val margin = context?.let { CommonUtility.dpToPx(8f, it) } ?: 8
                            (cardDetails.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                                0,
                                margin,
                                endMargin,
                                margin
                            )
                            cardDetails.requestLayout()
                        }

                        else -> {

                            val margin = context?.let { CommonUtility.dpToPx(8f, it) } ?: 8
                            (cardDetails.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                                0,
                                margin,
                                margin,
                                margin
                            )
                            cardDetails.requestLayout()
                        }
                    }
                    item.image_url?.let { image ->
                        icon.loadImageWithDefaults(image)
                    }
                    // maxLines is set on every bind, so each recycled payment card caps its title
                    // at two lines.
                    titleText.maxLines = 2
                    titleText.text = item.title
                }
                holder.itemView.setOnClickListener(
                    SectionHSClickListener(
                        this@SectionHSAdapter,
                        position,
                        3
                    )
                )
            }
        }
    }
}
