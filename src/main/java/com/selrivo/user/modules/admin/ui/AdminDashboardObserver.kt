/*
 * Applies values from the admin dashboard's LiveData streams, with kind choosing how each value is
 * cast and used: carousel data, a connectivity flag, the dashboard entity, or a loader message.
 * Every branch writes into state held by the activity, including its carousel list, indicators,
 * handler, timer, tiles list and adapters, so the observer and the activity share that state. The
 * carousel branch rebuilds the banner list and restarts auto swipe, and the connectivity branch
 * only restarts auto swipe. The dashboard branch hides the loader, fills the stats card and widget
 * meter, attaches AdminDashboardClickListener instances and rebuilds the tiles. A value of the
 * wrong type for the kind throws ClassCastException at the cast.
 */
package com.selrivo.user.modules.admin.ui

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.selrivo.user.R
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.modules.admin.entity.AdminDashBoardUIModel
import com.selrivo.user.modules.admin.entity.AdminDashboardEntity
import com.selrivo.user.modules.dashboard.entity.CarouselData
import com.progress.progressview.ProgressView

/**
 * kind is fixed at construction, so one instance serves exactly one branch: 0 carousel, 1 auto
 * swipe, 2 dashboard, and any other value the loader message.
 */
class AdminDashboardObserver(
    private val activity: AdminDashboardActivityKotlin,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> { // Carousel
                // A null value, or one whose items list is null, is ignored and the current
                // banners stay as they are.
                val data = t as CarouselData?
                if (data?.items != null) {
                    // Pending handler messages and the swipe timer are stopped before the list
                    // changes, so no scheduled swipe runs while the list is being cleared and
                    // refilled.
                    activity.handler.removeCallbacksAndMessages(null)
                    activity.autoSwipeTimer.cancel()
                    
                    activity.carouselItems.clear()
                    activity.bannerIndicators.clear()
                    // Notifying right after clearing makes the pager drop the old pages before the
                    // list is refilled.
                    activity.bannersAdapterVP2.notifyDataSetChanged()
                    
                    val items = data.items
                    val listSize = items.size
                    
                    // With three or more items the list gets a copy of the last item in front and
                    // a copy of the first at the end, so A, B, C becomes C, A, B, C, A. Only the
                    // three real items get indicators (5 - 2), and the pager starts at position 1,
                    // the real A, so the page before A is the copied C.
                    if (listSize > 2) {
                        activity.carouselItems.add(items[listSize - 1])
                        activity.carouselItems.addAll(items)
                        activity.carouselItems.add(items[0])
                        
                        activity.addIndicators(activity.carouselItems.size - 2)
                        activity.updateBannerPadding(listSize, 0)
                        
                        activity.setBannerPage(1, true)
                        activity.updateIndicators(1)
                    } else if (listSize == 2) {
                        activity.carouselItems.addAll(items)
                        activity.addIndicators(activity.carouselItems.size)
                        activity.updateBannerPadding(listSize, 0)
                        activity.setBannerPage(0, true)
                        activity.updateIndicators(0)
                    } else {
                        // One item, or an empty list, gets no indicator strip; with an empty list,
                        // setBannerVisible below also hides the banner.
                        activity.carouselItems.addAll(items)
                        activity.binding.tabIndicator.setGone()
                        activity.updateBannerPadding(listSize, 0)
                    }
                    
                    // The second notify publishes the rebuilt list.
                    activity.bannersAdapterVP2.notifyDataSetChanged()
                    activity.setBannerVisible(activity.carouselItems.size > 0)
                    
                    // Two or more raw items turn the indicator strip back on after an earlier
                    // single-item update hid it. They also let pages draw into the padding by
                    // turning off clipToPadding, and they restart auto swipe.
                    if (data.items.size > 1) {
                        activity.binding.tabIndicator.visibility = View.VISIBLE
                        activity.binding.vpBannerAdmin.clipToPadding = false
                        activity.autoSwipeBanner()
                    }
                }
            }
            1 -> { // Banner auto swipe
                // Only true restarts auto swipe, and only when more than one banner exists; null,
                // false or a single banner change nothing.
                val isConnected = t as Boolean?
                if (isConnected == true && activity.carouselItems.size > 1) {
                    activity.autoSwipeBanner()
                }
            }
            2 -> { // AdminDashboard
                // The loader is hidden before the null check, so a null entity still clears it but
                // changes nothing else.
                val adminDashboardEntity = t as AdminDashboardEntity?
                activity.showProgress(null, false)
                
                if (adminDashboardEntity != null) {
                    // Banner visibility is worked out again from the current carousel list, which
                    // the carousel branch may have filled since the last check.
                    activity.setBannerVisible(activity.carouselItems.size > 0)
                    activity.binding.statsCardLayout.setVisible()
                    // Kotlin's uppercase() uses locale-invariant rules, not the device locale.
                    activity.binding.societyNameText.text = activity.societyName.uppercase()
                    // Click listeners are created again on each emission and replace the previous
                    // ones.
                    activity.binding.infoLayout.setOnClickListener(AdminDashboardClickListener(activity, 0))

                    val colors = intArrayOf(
                        ContextCompat.getColor(activity, R.color.green),
                        ContextCompat.getColor(activity, R.color.orange),
                        ContextCompat.getColor(activity, R.color.progessbar_default)
                    )
                    // The three colours are copied into gradientColors. When direction is
                    // FROM_RIGHT the copy is reversed in place, so green, orange, default becomes
                    // default, orange, green. applyGradient() runs only after the colours are in place, and the duration is set before
                    // progress is given further down.
                    activity.binding.progressView.apply {
                        this.gradientColors = IntArray(3)
                        System.arraycopy(colors, 0, this.gradientColors, 0, 3)
                        if (this.gradientColors != null && this.direction == ProgressView.Direction.FROM_RIGHT) {
                            for (i in 0 until this.gradientColors.size / 2) {
                                val temp = this.gradientColors[i]
                                this.gradientColors[i] = this.gradientColors[this.gradientColors.size - 1 - i]
                                this.gradientColors[this.gradientColors.size - 1 - i] = temp
                            }
                        }
                        applyGradient()
                        setAnimationDuration(0)
                    }
                    
                    // If societyDetails or societyFlatDetails is null, the string templates below
                    // show the literal text null.
                    val flatDetails = adminDashboardEntity.societyDetails?.societyFlatDetails
                    activity.binding.activeFlatsText.text = "${flatDetails?.activeFlat}"
                    activity.binding.inactiveFlatsText.text = "${flatDetails?.inactiveFlat}"
                    
                    // A widgetType of house in any letter case selects the five-house meter; any
                    // other type selects the speed bar with the progress view.
                    flatDetails?.widgetdetails?.let { wDetails ->
                        if (wDetails.widgetType.lowercase() == "house") {
                            activity.binding.homeBarMeter.setVisible()
                            activity.binding.speedBarMeter.setGone()
                            
                            val value = wDetails.widgetValue
                            val context = activity.applicationContext
                            // Five house images, each filled, half filled or empty by the widget value
                            when {
                                // Each 5-point band below 45 takes half a house away from the
                                // right, so 10 points make one whole house. For example 32 falls
                                // in (30, 35] and gives three filled, one partial and one empty.
                                // Exactly 45 gives four filled and one partial, and any value of 5
                                // or less, negatives included, shows one partial house.
                                value > 45.0 -> {
                                    activity.binding.houseImage1.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_filled))
                                    activity.binding.houseImage2.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_filled))
                                    activity.binding.houseImage3.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_filled))
                                    activity.binding.houseImage4.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_filled))
                                    activity.binding.houseImage5.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_filled))
                                }
                                value <= 45.0 && value > 40.0 -> {
                                    activity.binding.houseImage1.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_filled))
                                    activity.binding.houseImage2.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_filled))
                                    activity.binding.houseImage3.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_filled))
                                    activity.binding.houseImage4.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_filled))
                                    activity.binding.houseImage5.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_partial))
                                }
                                value <= 40.0 && value > 35.0 -> {
                                    activity.binding.houseImage1.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_filled))
                                    activity.binding.houseImage2.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_filled))
                                    activity.binding.houseImage3.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_filled))
                                    activity.binding.houseImage4.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_filled))
                                    activity.binding.houseImage5.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_empty))
                                }
                                value <= 35.0 && value > 30.0 -> {
                                    activity.binding.houseImage1.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_filled))
                                    activity.binding.houseImage2.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_filled))
                                    activity.binding.houseImage3.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_filled))
                                    activity.binding.houseImage4.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_partial))
                                    activity.binding.houseImage5.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_empty))
                                }
                                value <= 30.0 && value > 25.0 -> {
                                    activity.binding.houseImage1.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_filled))
                                    activity.binding.houseImage2.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_filled))
                                    activity.binding.houseImage3.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_filled))
                                    activity.binding.houseImage4.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_empty))
                                    activity.binding.houseImage5.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_empty))
                                }
                                value <= 25.0 && value > 20.0 -> {
                                    activity.binding.houseImage1.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_filled))
                                    activity.binding.houseImage2.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_filled))
                                    activity.binding.houseImage3.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_partial))
                                    activity.binding.houseImage4.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_empty))
                                    activity.binding.houseImage5.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_empty))
                                }
                                value <= 20.0 && value > 15.0 -> {
                                    activity.binding.houseImage1.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_filled))
                                    activity.binding.houseImage2.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_filled))
                                    activity.binding.houseImage3.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_empty))
                                    activity.binding.houseImage4.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_empty))
                                    activity.binding.houseImage5.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_empty))
                                }
                                value <= 15.0 && value > 10.0 -> {
                                    activity.binding.houseImage1.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_filled))
                                    activity.binding.houseImage2.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_partial))
                                    activity.binding.houseImage3.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_empty))
                                    activity.binding.houseImage4.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_empty))
                                    activity.binding.houseImage5.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_empty))
                                }
                                value <= 10.0 && value > 5.0 -> {
                                    activity.binding.houseImage1.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_filled))
                                    activity.binding.houseImage2.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_empty))
                                    activity.binding.houseImage3.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_empty))
                                    activity.binding.houseImage4.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_empty))
                                    activity.binding.houseImage5.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_empty))
                                }
                                value <= 5.0 -> {
                                    activity.binding.houseImage1.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_partial))
                                    activity.binding.houseImage2.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_empty))
                                    activity.binding.houseImage3.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_empty))
                                    activity.binding.houseImage4.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_empty))
                                    activity.binding.houseImage5.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_house_empty))
                                }
                            }
                        } else {
                            activity.binding.homeBarMeter.setGone()
                            activity.binding.speedBarMeter.setVisible()
                            // Progress is the value divided by 100, so 72.5 gives 0.725; the label
                            // truncates with toInt() and shows 72%.
                            val progress = wDetails.widgetValue.toFloat() / 100
                            activity.binding.progressView.setProgress(progress)
                            activity.binding.progressPercentText.text = "${wDetails.widgetValue.toInt()}%"
                            // Reaching or passing bestValue shows the wow string; otherwise the
                            // message names bestValue as the target percentage.
                            if (wDetails.widgetValue >= wDetails.bestValue) {
                                activity.binding.progressMessageText.setText(R.string.wow)
                            } else {
                                activity.binding.progressMessageText.text = activity.getString(R.string.residents_match_reached, "${wDetails.bestValue}%")
                            }
                        }
                    }
                    
                    activity.binding.inactiveUnitsCard.setOnClickListener(AdminDashboardClickListener(activity, 1))
                    activity.binding.inviteResidentsCard.setOnClickListener(AdminDashboardClickListener(activity, 2))

                    // Clearing first keeps repeated emissions from adding duplicate tiles; a null
                    // tile list leaves the list empty.
                    activity.dashboardTiles.clear()
                    adminDashboardEntity.societyDetails?.dashboardTiles?.forEach { entity ->
                        activity.dashboardTiles.add(
                            AdminDashBoardUIModel(
                                entity.imageUrl,
                                entity.blockDesc,
                                entity.blockName,
                                entity.authorisation,
                                entity.action
                            )
                        )
                    }
                    // The tile adapter is refreshed once, after the whole list is rebuilt.
                    activity.mAdapter.notifyDataSetChanged()
                }
            }
            else -> { // Loader Message
                // A null message is ignored, so it never hides a loader that is showing.
                val msg = t as String?
                if (msg != null) {
                    activity.showProgress(msg, true)
                }
            }
        }
    }
}
