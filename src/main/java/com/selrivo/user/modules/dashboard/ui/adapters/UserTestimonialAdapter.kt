/*
 * Shows user testimonials as a horizontal list followed by one trailing view-all tile.
 * getItemCount adds that tile only when testimonials exist, and getItemViewType marks the last
 * position as view-all. onBindViewHolder fills testimonial cards from each StaticData
 * configuration and gives the tile an ActionClickListener. Margins are reset on every bind so
 * recycled cards keep the right spacing.
 */
package com.selrivo.user.modules.dashboard.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.selrivo.user.R
import com.selrivo.user.common.extensions.loadImageWithDefaults
import com.selrivo.user.databinding.CardUserTestimonialBinding
import com.selrivo.user.modules.adView.ui.ActionClickListener
import com.selrivo.user.modules.apartment.ui.viewholder.OnViewAllClick
import com.selrivo.user.modules.apartment.ui.viewholder.ViewAllHolder
import com.selrivo.user.modules.dashboard.entity.StaticData
import com.selrivo.user.utilities.CommonUtility

class UserTestimonialAdapter(
    val context: Context?,
    var userTestimonial: List<StaticData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Type codes returned by getItemViewType. onCreateViewHolder treats any type other than
     * testimonialViewType as the view-all tile.
     */
    val testimonialViewType = 1
    val viewAllViewType = 2
    var viewAllClickListener: OnViewAllClick? = null

    // One extra trailing item for "view all" when there are testimonials
    override fun getItemCount(): Int {
        // An empty list yields no items at all, so no lone view-all tile appears. For example, 3
        // testimonials give 4 items: positions 0-2 are testimonials and 3 is view-all.
        if (userTestimonial.size == 0) return 0
        return userTestimonial.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // Because itemCount is one more than the list size, the last position never indexes
            // userTestimonial.
            itemCount - 1 -> viewAllViewType
            else -> testimonialViewType
        }
    }

    /**
     * Caches the binding's views so the bind code reaches them directly.
     */
    inner class UserTestimonialViewHolder(binding: CardUserTestimonialBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val cardView = binding.cardview
        val userImage = binding.userImage
        val userName = binding.userName
        val userLocation = binding.userLocation
        val userComment = binding.userComment
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            testimonialViewType -> {
                UserTestimonialViewHolder(
                    CardUserTestimonialBinding.inflate(
                        LayoutInflater.from(
                            context
                        ), parent, false
                    )
                )
            }

            else -> {
                // The view-all tile is a plain inflated layout using the parent's context, whereas
                // testimonial cards use the adapter's context.
                ViewAllHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_view_all,
                        parent, false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            testimonialViewType -> {
                val vh = holder as UserTestimonialViewHolder
                val adapterContext = this@UserTestimonialAdapter.context
                vh.cardView.run {
                    // The first card gets 15dp start and 8dp end; the others get 8dp on both
                    // sides, so neighbours sit 16dp apart. Top and bottom are always 0.
                    if (position == 0) {
                        val startMargin = CommonUtility.dpToPx(15f, adapterContext)
                        val endMargin = CommonUtility.dpToPx(8f, adapterContext)
                        CommonUtility.dpToPx(6f, adapterContext)
                        (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                            startMargin,
                            0,
                            endMargin,
                            0
                        )
                        requestLayout()
                    } else {
                        val margin = CommonUtility.dpToPx(8f, adapterContext)
                        CommonUtility.dpToPx(5f, adapterContext)
                        (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                            margin,
                            0,
                            margin,
                            0
                        )
                        requestLayout()
                    }
                }
                // position is below userTestimonial.size here because the last position is routed
                // to the view-all branch.
                val item = userTestimonial[position]
                item.let { user ->
                    val configuration = user.configuration
                    // Glide applies CenterCrop first to fill the view, then CircleCrop masks the
                    // result to a circle, giving a round avatar. A null URL skips loading.
                    configuration.imgURL?.let {
                        vh.userImage.loadImageWithDefaults(
                            it,
                            transformations = listOf<BitmapTransformation>(
                                CenterCrop(),
                                CircleCrop()
                            )
                        )
                    }
                    vh.userName.text = configuration.name
                    vh.userLocation.text = configuration.address
                    vh.userComment.text = configuration.description
                }
            }

            viewAllViewType -> {
                val vh = holder as ViewAllHolder
                // Margins are set only when a context exists; otherwise the tile keeps the
                // layoutParams it already has.
                context?.let {
                    val margin = CommonUtility.dpToPx(8f, it)
                    CommonUtility.dpToPx(6f, it)
                    (vh.itemView.layoutParams as ViewGroup.MarginLayoutParams)
                        .setMargins(
                            margin,
                            0,
                            margin,
                            0
                        )
                    vh.itemView.requestLayout()
                }
                // ActionClickListener receives the action code 5 and this adapter.
                holder.itemView.setOnClickListener(
                    ActionClickListener(
                        5,
                        this
                    )
                )
            }
        }
    }
}
