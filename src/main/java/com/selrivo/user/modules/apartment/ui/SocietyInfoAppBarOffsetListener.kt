/*
 * Turns the app bar's collapse offset into a fraction from 0 to 1 that drives the header motion
 * layout. It stores the last fully expanded state as 0 and fully collapsed as 1 in scrollFraction,
 * with -1 for anything in between.
 */
package com.selrivo.user.modules.apartment.ui

import androidx.core.content.ContextCompat

import com.google.android.material.appbar.AppBarLayout
import com.selrivo.adsdk.R

class SocietyInfoAppBarOffsetListener(
    private val activity: SocietyInfoCentreActivity
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(
        appBarLayout: AppBarLayout?,
        verticalOffset: Int
    ) {
        // Example: an offset of -150 with a total range of 300 gives 0.5.
        val scrollRange =
            -verticalOffset.toFloat() / (activity.binding.appBar.totalScrollRange.toFloat())


        var colorCode: Int
        if (scrollRange == 0F) {
            // Reaching 0 directly from a fully collapsed state collapses the bar again and skips
            // the motion update.
            if (activity.scrollFraction == 1F) {
                activity.binding.appBar.setExpanded(false)
                return
            }
            colorCode = ContextCompat.getColor(activity, R.color.white)
            activity.binding.appBar.setBackgroundColor(colorCode)

            activity.scrollFraction = 0F
        } else if (scrollRange == 1F) {
            colorCode = ContextCompat.getColor(activity, R.color.white)
            activity.binding.appBar.setBackgroundColor(colorCode)
            activity.scrollFraction = 1F
        } else {
            // Partially collapsed
            activity.scrollFraction = -1F
        }

        activity.binding.headerBinding.motionLayout.setProgress(scrollRange);
    }

}
