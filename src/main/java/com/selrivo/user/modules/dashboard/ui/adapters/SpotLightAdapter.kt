/*
 * Binds a horizontal row of home-screen widget cards to a RecyclerView in two layouts: a visual
 * launcher card for the "VISUAL_LAUNCHER" template and an informational card for every other
 * template. getItemViewType picks the layout, onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder sets margins by position, fills text, colors and Glide images, and attaches
 * a click listener. Visual launcher cards can switch between a compact state and an expanded,
 * full-width state, with a short image transition between them. Each bound view is also recorded
 * with its position and handed to a visibility tracker built over the same RecyclerView.
 */
package com.selrivo.user.modules.dashboard.ui.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeImageTransform
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.ui.ListVisibilityTracker
import com.selrivo.user.databinding.CardWidgetInformationalBinding
import com.selrivo.user.databinding.CardWidgetVisualLauncherBinding
import com.selrivo.user.modules.adView.ui.ActionClickListener
import com.selrivo.user.modules.dashboard.entity.HomeScreenWidget
import com.selrivo.user.modules.dashboard.ui.HomeCallbackAdapter
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.GlideApp
import java.util.WeakHashMap

/**
 * Widgets are read by index on every bind, so changes to the list or to a widget's shouldAnimate
 * and startEndAnimation flags take effect on the next rebind of that position.
 */
class SpotLightAdapter(
    val activity: FragmentActivity?,
    val widgets: ArrayList<HomeScreenWidget>,
    val callback: ISpotLightClick,
    mRecyclerView: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * onCreateViewHolder inflates the informational layout only for informationViewType and the
     * visual launcher layout for any other value.
     */
    val visualLauncherViewType = 0x1
    val informationViewType = 0x2

    /**
     * Used as the width of the background image in the compact state; with the "H,4:3" ratio
     * applied below, 140dp wide gives 105dp high.
     */
    private val CARD_HEIGHT_DP = 140f
    /**
     * ChangeImageTransform animates the image's matrix change when the card's layout params switch
     * between compact and expanded, over 200 ms.
     */
    val transitionSet = TransitionSet().apply {
        addTransition(ChangeImageTransform())
        setDuration(200)
    }
    /**
     * Maps each bound item view to the position it was last bound at; weak keys let views dropped
     * by the RecyclerView leave the map without manual removal.
     */
    val viewPositions = WeakHashMap<View, Int>()
    /**
     * The tracker observes the RecyclerView passed to the constructor, and its callback is a
     * HomeCallbackAdapter built around this adapter; views are registered with it in
     * onBindViewHolder.
     */
    val visibilityTracker: ListVisibilityTracker =
        ListVisibilityTracker(mRecyclerView).also { tracker ->
            tracker.callback = HomeCallbackAdapter(this)
        }

    override fun getItemCount(): Int = widgets.size

    /**
     * Only the exact template string "VISUAL_LAUNCHER" selects the launcher layout; a null
     * widgetSpecification, a null template or any other value gives the informational layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (widgets[position].widgetSpecification?.templateType == "VISUAL_LAUNCHER")
            visualLauncherViewType
        else
            informationViewType
    }

    /**
     * Both branches call getItemViewType again, so the cast to the holder class matches the layout
     * that onCreateViewHolder inflated for this type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == visualLauncherViewType) {
            val viewHolder = holder as VisualLauncherViewHolder
            // The first card gets a 15dp start margin and the last a 15dp end margin, so the row
            // is inset at both ends; the gaps between cards come from each card's 8dp end margin.
            // With a single item, position 0 wins and its end margin is 8dp.
            if (position == 0) {
                (viewHolder.cardView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // When activity is null the bare numbers 15 and 8 are used as pixel values
                    // without conversion.
                    val startMargin = activity?.let { CommonUtility.dpToPx(15f, it) } ?: 15
                    val topMargin = activity?.let { CommonUtility.dpToPx(8f, it) } ?: 8
                    val endMargin = topMargin
                    val bottomMargin = topMargin
                    setMargins(startMargin, topMargin, endMargin, bottomMargin)
                }
                viewHolder.cardView.requestLayout()
            } else if (position == itemCount - 1) {
                (viewHolder.cardView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    val endMargin = activity?.let { CommonUtility.dpToPx(15f, it) } ?: 15
                    val topMargin = activity?.let { CommonUtility.dpToPx(8f, it) } ?: 8
                    val startMargin = 0
                    val bottomMargin = topMargin
                    setMargins(startMargin, topMargin, endMargin, bottomMargin)
                }
                viewHolder.cardView.requestLayout()
            } else {
                (viewHolder.cardView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // Middle cards have no start margin, so the previous card's end margin alone
                    // separates them.
                    val margin = activity?.let { CommonUtility.dpToPx(8f, it) } ?: 8
                    setMargins(0, margin, margin, margin)
                }
                viewHolder.cardView.requestLayout()
            }
            val widget = widgets[position]
            if (widget != null) {
                // hideImage is reused below as a plain "field is null or empty" flag for every
                // optional field, not only images.
                var hideImage =
                    widget.widgetSpecification?.iconImageUrl.isNullOrEmpty()
                if (!hideImage) {
                    GlideApp.with(AppController.getInstance())
                        .load(widget.widgetSpecification?.iconImageUrl)
                        .into(viewHolder.iconView)
                    viewHolder.iconView.setVisible()
                } else viewHolder.iconView.setGone()
                hideImage =
                    widget.widgetSpecification?.backgroundImageUrl.isNullOrEmpty()
                // The background view's visibility depends only on whether a URL exists; the image
                // itself is loaded further down, depending on the animation state.
                if (!hideImage) viewHolder.backgroundView.setVisible()
                else viewHolder.backgroundView.setGone()
                val spanned = CommonUtility.fromHtml(widget.widgetSpecification?.dynamicText)
                viewHolder.labelView.text = spanned
                // Recycled holders keep the last color set on them, so an empty color resets the
                // label to the color captured from the layout. A non-empty value that parseColor
                // rejects leaves the current color unchanged.
                hideImage = widget.widgetSpecification?.dynamicTextColor.isNullOrEmpty()
                if (!hideImage) {
                    parseColor(widget.widgetSpecification?.dynamicTextColor)?.let {
                        viewHolder.labelView.setTextColor(it)
                    }
                } else viewHolder.labelView.setTextColor(viewHolder.defaultLabelColors)
                // Same reset rule as the label color, applied to the card background.
                hideImage = widget.widgetSpecification?.backgroundColor.isNullOrEmpty()
                if (!hideImage) {
                    parseColor(widget.widgetSpecification?.backgroundColor)?.let {
                        viewHolder.cardView.setCardBackgroundColor(it)
                    }
                } else viewHolder.cardView.setCardBackgroundColor(viewHolder.defaultCardColor)
                val layoutParams = viewHolder.cardView.layoutParams
                val bgImageLayoutParams =
                    viewHolder.backgroundView.layoutParams as ConstraintLayout.LayoutParams
                // The expand or collapse animation runs only for widgets flagged to animate that
                // also have a background image.
                if (widget.shouldAnimate && !widget.widgetSpecification?.backgroundImageUrl.isNullOrEmpty()) {
                    // beginDelayedTransition must be called before the layout params change so the
                    // transition can capture the old state and animate to the new one.
                    TransitionManager.beginDelayedTransition(viewHolder.cardView, transitionSet)
                    if (widget.startEndAnimation) {
                        // Expanded state: full-width card with the expanded media
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        viewHolder.cardView.layoutParams = layoutParams
                        bgImageLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        // Height 0 with the "H,16:9" ratio makes ConstraintLayout compute the
                        // height from the width, e.g. 1080px wide gives 1080 × 9 / 16 = 607.5,
                        // about 607px high.
                        bgImageLayoutParams.height = 0
                        bgImageLayoutParams.dimensionRatio = "H,16:9"
                        viewHolder.backgroundView.layoutParams = bgImageLayoutParams
                        // Picks the expanded media in order: gifUrl if non-empty, else imageUrl if
                        // non-empty, else the ordinary background image.
                        GlideApp.with(AppController.getInstance())
                            .load(
                                if (!widget.widgetSpecification?.expandedDetail?.gifUrl.isNullOrEmpty())
                                    widget.widgetSpecification?.expandedDetail?.gifUrl
                                else if (!widget.widgetSpecification?.expandedDetail?.imageUrl.isNullOrEmpty())
                                    widget.widgetSpecification?.expandedDetail?.imageUrl
                                else widget.widgetSpecification?.backgroundImageUrl
                            )
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(viewHolder.backgroundView)
                        // Only the expanded state shows the close view; the widget is stored as
                        // its tag and its listener is created with action code 0x4 and this
                        // adapter.
                        viewHolder.closeView.visibility = View.VISIBLE
                        viewHolder.closeView.tag = widget
                        viewHolder.closeView.setOnClickListener(ActionClickListener(0x4, this))
                    } else {
                        // Compact state: a fixed 140dp image width with a 4:3 ratio, and a card
                        // that wraps its content.
                        bgImageLayoutParams.width =
                            CommonUtility.dpToPx(CARD_HEIGHT_DP, AppController.getAppContext())
                        bgImageLayoutParams.height = 0
                        bgImageLayoutParams.dimensionRatio = "H,4:3"
                        viewHolder.backgroundView.layoutParams = bgImageLayoutParams
                        GlideApp.with(AppController.getInstance())
                            .load(widget.widgetSpecification?.backgroundImageUrl)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(viewHolder.backgroundView)
                        layoutParams.width =
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        viewHolder.cardView.layoutParams = layoutParams
                        viewHolder.closeView.visibility = View.GONE
                    }
                } else {
                    // Non-animated cards get the same compact layout as the collapsed state, but
                    // the image is loaded only when a background URL exists, since the view is
                    // already hidden otherwise.
                    bgImageLayoutParams.width =
                        CommonUtility.dpToPx(CARD_HEIGHT_DP, AppController.getAppContext())
                    bgImageLayoutParams.height = 0
                    bgImageLayoutParams.dimensionRatio = "H,4:3"
                    viewHolder.backgroundView.layoutParams = bgImageLayoutParams
                    layoutParams.width =
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    viewHolder.cardView.layoutParams = layoutParams
                    viewHolder.closeView.visibility = View.GONE
                    if (!widget.widgetSpecification?.backgroundImageUrl.isNullOrEmpty()) {
                        GlideApp.with(AppController.getInstance())
                            .load(widget.widgetSpecification?.backgroundImageUrl)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(viewHolder.backgroundView)
                    }
                }
            }
            // The listener gets the position as it was at bind time and the code 0, which marks a
            // visual launcher card; informational cards use 1.
            viewHolder.itemView.setOnClickListener(
                SpotLightClickListener(
                    this,
                    position,
                    0
                )
            )
        } else if (getItemViewType(position) == informationViewType) {
            val viewHolder = holder as InformationViewHolder
            // Same margin scheme as the visual launcher card: 15dp outer edges on the first and
            // last cards, 8dp elsewhere.
            if (position == 0) {
                (viewHolder.cardView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    val startMargin = activity?.let { CommonUtility.dpToPx(15f, it) } ?: 15
                    val topMargin = activity?.let { CommonUtility.dpToPx(8f, it) } ?: 8
                    val endMargin = topMargin
                    val bottomMargin = topMargin
                    setMargins(startMargin, topMargin, endMargin, bottomMargin)
                }
                viewHolder.cardView.requestLayout()
            } else if (position == itemCount - 1) {
                (viewHolder.cardView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    val endMargin = activity?.let { CommonUtility.dpToPx(15f, it) } ?: 15
                    val topMargin = activity?.let { CommonUtility.dpToPx(8f, it) } ?: 8
                    val startMargin = 0
                    val bottomMargin = topMargin
                    setMargins(startMargin, topMargin, endMargin, bottomMargin)
                }
                viewHolder.cardView.requestLayout()
            } else {
                (viewHolder.cardView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    val margin = activity?.let { CommonUtility.dpToPx(8f, it) } ?: 8
                    setMargins(0, margin, margin, margin)
                }
                viewHolder.cardView.requestLayout()
            }
            val widget = widgets[position]
            var hideImage =
                widget.widgetSpecification?.iconImageUrl.isNullOrEmpty()
            if (!hideImage) {
                GlideApp.with(AppController.getInstance())
                    .load(widget.widgetSpecification?.iconImageUrl)
                    .into(viewHolder.iconView)
                viewHolder.iconView.setVisible()
            } else viewHolder.iconView.setGone()
            // An empty title hides the view. A non-empty title sets the text and shows the view.
            hideImage = widget.widgetSpecification?.titleText.isNullOrEmpty()
            if (hideImage) viewHolder.titleView.setGone()
            else {
                viewHolder.titleView.setVisible()
                viewHolder.titleView.text = widget.widgetSpecification?.titleText
            }
            // Unlike the title, the highlight text is set without a visibility check, so a null
            // value shows an empty view.
            viewHolder.highlightView.text = widget.widgetSpecification?.highlightText
            hideImage = widget.widgetSpecification?.identifierColor.isNullOrEmpty()
            // The identifier view is shown only when a color string exists and is tinted with it;
            // an unparseable color keeps whatever tint the view already has.
            if (hideImage) viewHolder.identifierView.setGone()
            else {
                viewHolder.identifierView.setVisible()
                parseColor(widget.widgetSpecification?.identifierColor)?.let {
                    viewHolder.identifierView.backgroundTintList =
                        ColorStateList.valueOf(it)
                }
            }
            // An empty dynamic text hides dynamicTextView.
            hideImage = widget.widgetSpecification?.dynamicText.isNullOrEmpty()
            if (hideImage) {
                viewHolder.dynamicTextView.setGone()
            } else {
                viewHolder.dynamicTextView.setVisible()
                viewHolder.dynamicTextView.text =
                    CommonUtility.fromHtml(widget.widgetSpecification?.dynamicText)
            }
            hideImage = widget.widgetSpecification?.dynamicTextColor.isNullOrEmpty()
            if (!hideImage) {
                parseColor(widget.widgetSpecification?.dynamicTextColor)?.let {
                    viewHolder.dynamicTextView.setTextColor(it)
                }
            } else viewHolder.dynamicTextView.setTextColor(viewHolder.defaultDynamicTextColors)
            // isNew is compared with true, so both false and null hide the tag.
            if (widget.isNew == true) {
                viewHolder.newTagView.setVisible()
            } else {
                viewHolder.newTagView.setGone()
            }
            viewHolder.itemView.setOnClickListener(
                SpotLightClickListener(
                    this,
                    position,
                    1
                )
            )
        }
        // Runs for both card types after binding, so every bound view has a current position entry
        // and is registered with the tracker.
        viewPositions[holder.itemView] = position
        visibilityTracker.trackView(holder.itemView)
    }

    /**
     * Inflates with parent and attachToParent false, so the RecyclerView attaches the view itself
     * while the layout params still come from the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == informationViewType) {
            InformationViewHolder(
                CardWidgetInformationalBinding.inflate(
                    LayoutInflater.from(activity), parent, false
                )
            )
        } else {
            VisualLauncherViewHolder(
                CardWidgetVisualLauncherBinding.inflate(
                    LayoutInflater.from(activity), parent, false
                )
            )
        }
    }

    /**
     * Only delegates to the base implementation.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    /**
     * Returns null for a null string or any format that Color.parseColor rejects with
     * IllegalArgumentException, e.g. "#FF0000" gives an opaque red int while "#12" gives null.
     * Callers only pass strings they have already checked as non-empty.
     */
    fun parseColor(colorString: String?): Int? {
        if (colorString == null) return null
        return try {
            Color.parseColor(colorString)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Holds the visual launcher card's views; as an inner class it keeps a reference to the
     * adapter.
     */
    inner class VisualLauncherViewHolder(viewBinding: CardWidgetVisualLauncherBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        val backgroundView = viewBinding.imageOne
        val cardView = viewBinding.cardView
        val closeView = viewBinding.imageTwo
        val iconView = viewBinding.imageThree
        val backgroundCardView = viewBinding.secondaryCard
        val labelView = viewBinding.labelText
        /**
         * Captured once when the holder is created, before any bind changes them, so the reset
         * branches in onBindViewHolder restore the layout's own colors.
         */
        val defaultLabelColors: ColorStateList = labelView.textColors
        val defaultCardColor: ColorStateList = cardView.cardBackgroundColor
    }

    /**
     * Holds the informational card's views; as an inner class it keeps a reference to the adapter.
     */
    inner class InformationViewHolder(viewBinding: CardWidgetInformationalBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        val cardView = viewBinding.cardView
        val iconView = viewBinding.icon
        val backgroundCardView = viewBinding.cardContent
        val newTagView = viewBinding.actionText
        val titleView = viewBinding.titleText
        val highlightView = viewBinding.subtitleText
        val dynamicTextView = viewBinding.descriptionText
        val identifierView = viewBinding.secondaryIcon
        /**
         * Captured when the holder is created, so an empty dynamicTextColor restores the layout's
         * original text colors on a recycled holder.
         */
        val defaultDynamicTextColors: ColorStateList = dynamicTextView.textColors
    }
}
