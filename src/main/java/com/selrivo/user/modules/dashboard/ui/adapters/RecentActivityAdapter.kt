/*
 * Renders recent visitor activity in which each VisitorListItem's type picks one of four looks
 * (visitor, pre-approve, validated, add daily help), plus one trailing item that always renders as
 * "view all". getItemViewType maps positions to view-type codes, onCreateViewHolder wraps the same
 * row binding in a holder class per code, and onBindViewHolder fills that binding per branch with
 * margins, text, badge and picture. Clicks go to RecentActivityCallback, except the trailing tile,
 * which reports through onViewAllClick. The list is a plain mutable field with no diffing, so
 * callers must call a notify method after changing it.
 */
package com.selrivo.user.modules.dashboard.ui.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.loadImage
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.databinding.VisitorsSectionRowItemBinding
import com.selrivo.user.modules.apartment.ui.viewholder.OnViewAllClick
import com.selrivo.user.modules.dashboard.entity.VisitorListItem
import com.selrivo.user.modules.dashboard.ui.AddYourDailyHelpViewHolder
import com.selrivo.user.modules.dashboard.ui.PreApproveEntryViewHolder
import com.selrivo.user.modules.dashboard.ui.ValidatedEntryViewHolder
import com.selrivo.user.modules.dashboard.ui.VisitorViewAllViewHolder
import com.selrivo.user.modules.dashboard.ui.VisitorsSectionViewHolder
import com.selrivo.user.utilities.CommonUtility

@StabilityInferred(parameters = 0)
class RecentActivityAdapter(
    private val context: Context,
    var recentActivities: ArrayList<VisitorListItem?>,
    val callback: RecentActivityCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type codes; 1, 2 and 5 also appear as item type values in getItemViewType, but not
     * one-to-one: item type 1 yields addDailyHelpViewType (3) and item type 2 yields
     * preApproveViewType (2).
     */
    private val preApproveViewType = 2
    private val addDailyHelpViewType = 3
    private val visitorViewType = 1
    private val viewAllViewType = 4
    private val validatedViewType = 5
    /**
     * Receives the trailing tile's tap, always with an empty string; while null, such taps do
     * nothing.
     */
    var onViewAllClick: OnViewAllClick? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every view type inflates the same row layout and only the holder class differs;
        // RecyclerView reuses a holder only for rows of its own view type, which keeps the casts
        // in onBindViewHolder valid. Any unmatched code, viewAllViewType included, yields
        // VisitorViewAllViewHolder.
        val binding =
            VisitorsSectionRowItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return if (viewType == addDailyHelpViewType) AddYourDailyHelpViewHolder(binding) else if (viewType == visitorViewType) VisitorsSectionViewHolder(
            binding
        ) else if (viewType == preApproveViewType) PreApproveEntryViewHolder(binding) else if (viewType == validatedViewType) ValidatedEntryViewHolder(
            binding
        ) else VisitorViewAllViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches on the same code getItemViewType returned, so each branch's cast matches the
        // holder created for it.
        val viewType = getItemViewType(position)
        if (viewType == visitorViewType) {
            val visitorsSectionViewHolder = holder as VisitorsSectionViewHolder

            // Get the LayoutParams of contentLayout
            val contentLayoutParams =
                visitorsSectionViewHolder.binding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams

            // Set margins based on position
            if (position == 0) {
                // The first row gets 15dp before it and no gap after; later visitor rows get 4dp
                // on both sides.
                contentLayoutParams.setMargins(
                    CommonUtility.dpToPx(15f, context),
                    0,
                    0,
                    0
                )
            } else {
                contentLayoutParams.setMargins(
                    CommonUtility.dpToPx(4f, context),
                    0,
                    CommonUtility.dpToPx(4f, context),
                    0
                )
            }

            // Update the contentLayout with new LayoutParams
            visitorsSectionViewHolder.binding.contentLayout.requestLayout()
            // Indexes the list by adapter position directly, since the view-all tile is last and
            // never reaches this branch; a null entry throws at the !! below.
            val visitorListItem = recentActivities!![position]
            val name: String? = visitorListItem!!.name
            if (name != null) {
                visitorsSectionViewHolder.binding.nameText.text = CommonUtility.toTitleCase(
                    name
                )
            } else {
                // Cleared rather than left alone so a recycled row does not keep a previous
                // visitor's name.
                visitorsSectionViewHolder.binding.nameText.text = ""
            }
            val statusColor: String? = visitorListItem.statusColor
            // The badge shows only for a non-empty colour string; null and "" both hide it.
            if (statusColor == null) {
                visitorsSectionViewHolder.binding.badgeImage.visibility = View.GONE
            } else {
                if (statusColor.length > 0) {
                    visitorsSectionViewHolder.binding.badgeImage.visibility = View.VISIBLE
                    visitorsSectionViewHolder.binding.badgeImage.setBackgroundResource(R.drawable.bg_circle)
                    // The same colour tints both the image and the bg_circle background; the
                    // string must be in a form Color.parseColor accepts, such as #RRGGBB, or it
                    // throws IllegalArgumentException.
                    visitorsSectionViewHolder.binding.badgeImage.colorFilter = PorterDuffColorFilter(
                        Color.parseColor(
                            statusColor
                        ), PorterDuff.Mode.SRC_ATOP
                    )
                    visitorsSectionViewHolder.binding.badgeImage.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(statusColor))
                } else {
                    visitorsSectionViewHolder.binding.badgeImage.visibility = View.GONE
                }
            }
            // Item type 3 uses its own picture or ic_no_dp_c; every other visitor type takes its
            // fallback from otherVisitorsList.mainPicStatic, a drawable resource id.
            if (visitorListItem.type == 3) {
                val pic: String? = visitorListItem.pic
                if (pic != null) {
                    visitorsSectionViewHolder.binding.profileImage.loadImage(pic)
                } else {
                    visitorsSectionViewHolder.binding.profileImage.setImageResource(R.drawable.ic_no_dp_c)
                }
            } else {
                val remaining =
                    visitorListItem.otherVisitorsList
                if (remaining != null) {
                    if (!visitorListItem.pic.isNullOrEmpty()) {
                        visitorListItem.pic?.let { pic ->
                            visitorsSectionViewHolder.binding.profileImage.loadImage(
                                pic,
                                remaining.mainPicStatic
                            )
                        }
                    } else {
                        visitorsSectionViewHolder.binding.profileImage.setImageResource(remaining.mainPicStatic)
                    }
                } else {
                    // Without otherVisitorsList the picture is cleared so a recycled row shows
                    // none.
                    visitorsSectionViewHolder.binding.profileImage.setImageDrawable(null)
                }
            }
            if (callback != null) {
                visitorsSectionViewHolder.itemView
                    .setOnClickListener {
                        // Passes the position captured when the row was bound.
                        callback.onVisitorClicked(visitorListItem, position)
                    }
            }
        } else if (viewType == preApproveViewType) {
            // Pre-approve tiles get 14dp before and 4dp after, whatever their position.
            val preApproveEntryViewHolder = holder as PreApproveEntryViewHolder

            // Get the LayoutParams of contentLayout
            val contentLayoutParams =
                preApproveEntryViewHolder.binding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams

            // Set start and end margins
            contentLayoutParams.setMargins(
                CommonUtility.dpToPx(14f, context),
                0,
                CommonUtility.dpToPx(4f, context),
                0
            )

            // Update the contentLayout with new LayoutParams
            preApproveEntryViewHolder.binding.contentLayout.requestLayout()
            val binding: VisitorsSectionRowItemBinding = preApproveEntryViewHolder.binding
            // This fixed tile ignores the item's own fields; its text and drawables come from
            // resources through AppController's application context.
            binding.nameText.text = AppController.getAppContext().getString(R.string.preapproved)
            val drawable = ContextCompat.getDrawable(
                AppController.getAppContext(),
                R.drawable.bg_visitor_time
            )
            binding.badgeImage.setImageDrawable(drawable)
            val drawable2 = ContextCompat.getDrawable(
                AppController.getAppContext(),
                R.drawable.pre_approved_dot
            )
            binding.profileImage.setImageDrawable(drawable2)
            if (callback != null) {
                // Reports only the event, with no item or position.
                preApproveEntryViewHolder.itemView.setOnClickListener { callback.onPreApproveClicked() }
            }
        } else if (viewType == validatedViewType) {
            // Same fixed-tile pattern as pre-approve, with 4dp on both sides and the legacy entry
            // log icon.
            val validatedEntryViewHolder = holder as ValidatedEntryViewHolder

            // Get the LayoutParams of contentLayout
            val contentLayoutParams =
                validatedEntryViewHolder.binding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams

            // Set start and end margins
            contentLayoutParams.setMargins(
                CommonUtility.dpToPx(4f, context),
                0,
                CommonUtility.dpToPx(4f, context),
                0
            )

            // Update the contentLayout with new LayoutParams
            validatedEntryViewHolder.binding.contentLayout.requestLayout()

            val binding: VisitorsSectionRowItemBinding = validatedEntryViewHolder.binding
            binding.nameText.text = AppController.getAppContext().getString(R.string.validated)
            val drawable = ContextCompat.getDrawable(
                AppController.getAppContext(),
                R.drawable.bg_visitor_time
            )
            binding.badgeImage.setImageDrawable(drawable)
            val drawable2 = ContextCompat.getDrawable(
                AppController.getAppContext(),
                R.drawable.legacy_entry_log_icon
            )
            binding.profileImage.setImageDrawable(drawable2)
            if (callback != null) {
                validatedEntryViewHolder.itemView.setOnClickListener { callback.onValidatedClicked() }
            }
        } else if (viewType == addDailyHelpViewType) {
            // Same fixed-tile pattern, shown for item type 1.
            val addYourDailyHelpViewHolder = holder as AddYourDailyHelpViewHolder

            // Get the LayoutParams of contentLayout
            val contentLayoutParams =
                addYourDailyHelpViewHolder.binding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams

            // Set start and end margins
            contentLayoutParams.setMargins(
                CommonUtility.dpToPx(4f, context),
                0,
                CommonUtility.dpToPx(4f, context),
                0
            )

            // Update the contentLayout with new LayoutParams
            addYourDailyHelpViewHolder.binding.contentLayout.requestLayout()
            val binding: VisitorsSectionRowItemBinding = addYourDailyHelpViewHolder.binding
            binding.nameText.text =
                AppController.getAppContext().getString(R.string.add_your_daily_help)
            val drawable = ContextCompat.getDrawable(
                AppController.getAppContext(),
                R.drawable.bg_visitor_time
            )
            binding.badgeImage.setImageDrawable(drawable)
            val drawable2 =
                ContextCompat.getDrawable(AppController.getAppContext(), R.drawable.add_attend)
            binding.profileImage.setImageDrawable(drawable2)
            if (callback != null) {
                addYourDailyHelpViewHolder.itemView
                    .setOnClickListener { callback.onAddDailyHelpClicked() }
            }
        } else if (viewType == viewAllViewType) {
            // The trailing tile hides the badge and shows the view_all icon.
            val visitorViewAllViewHolder = holder as VisitorViewAllViewHolder

            // Get the LayoutParams of contentLayout
            val contentLayoutParams =
                visitorViewAllViewHolder.binding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams

            // Set start and end margins
            contentLayoutParams.setMargins(
                CommonUtility.dpToPx(4f, context),
                0,
                CommonUtility.dpToPx(4f, context),
                0
            )

            // Update the contentLayout with new LayoutParams
            visitorViewAllViewHolder.binding.contentLayout.requestLayout()
            val binding: VisitorsSectionRowItemBinding = visitorViewAllViewHolder.binding
            binding.nameText.text = AppController.getAppContext().getString(R.string.view_all)
            binding.badgeImage.setGone()
            val drawable =
                ContextCompat.getDrawable(AppController.getAppContext(), R.drawable.view_all)
            binding.profileImage.setImageDrawable(drawable)
            if (callback != null) {
                // Attached only when callback is non-null, though the tap goes to onViewAllClick
                // instead.
                visitorViewAllViewHolder.itemView
                    .setOnClickListener { onViewAllClick?.onViewAll("") }
            }
        }
    }

    override fun getItemCount(): Int {
        // One more than the list for the trailing view-all tile, so an empty list still shows that
        // single tile; 3 activities give 4 items.
        return recentActivities.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The last position maps to viewAllViewType before any list lookup, so it never indexes
        // past the list. With 3 activities, position 3 is view all and positions 0 to 2 follow
        // their item's type: 1 gives add daily help, 2 pre-approve, 5 validated, anything else (3
        // included) a visitor row.
        return if (position == itemCount - 1) viewAllViewType else if (recentActivities!![position]!!
                .type == 1
        ) addDailyHelpViewType else if (recentActivities!![position]!!.type == 2) preApproveViewType else if (recentActivities!![position]!!.type == validatedViewType) validatedViewType else visitorViewType
    }

    /**
     * Each method covers one row kind; the view-all tile is not here and goes through
     * onViewAllClick.
     */
    interface RecentActivityCallback {
        fun onVisitorClicked(visitorListItem: VisitorListItem, position: Int)

        fun onPreApproveClicked()

        fun onAddDailyHelpClicked()
        fun onValidatedClicked()
    }


}
