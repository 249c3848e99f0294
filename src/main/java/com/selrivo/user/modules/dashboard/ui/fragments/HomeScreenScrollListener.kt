/*
 * Posts two one-time scroll metrics for the home screen. The first fires when the feed web view
 * first appears inside the scroll view. The second fires when the user reaches the very bottom
 * after the feed has loaded, and the fragment's flags stop either from being posted twice.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.graphics.Point
import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import com.selrivo.user.app.AppController
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

class HomeScreenScrollListener(
    private val scrollView: NestedScrollView,
    private val fragment: HomeScreenFragment
) : View.OnScrollChangeListener {

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val scrollBounds = Rect()
        val point = Point()

        scrollView.getHitRect(scrollBounds)
        if (!fragment.isP2PViewVisible) {
            // getChildVisibleRect reports whether any part of the web view lies inside the scroll
            // view's hit rectangle.
            val visible = scrollView.getChildVisibleRect(fragment.binding.wvExtendedNeighbourhood, scrollBounds, point)
            if (visible) {
                fragment.isP2PViewVisible = true
                AppController.getInstance().postMetricWithParams("homescreen", CommonUtility.buildMap("P2P_Scroll", "start"))
                Log.debug(fragment.TAG, "Extnded : VISIBLE : $visible")
            }
        }

        if (!fragment.isEndReached && fragment.isExtendedViewLoaded && scrollView.childCount > 0) {
            val lastChild = scrollView.getChildAt(scrollView.childCount - 1)
            val bottom = lastChild.bottom
            val height = scrollView.height
            val currentScroll = scrollView.scrollY

            // The end counts only at exactly zero; for example, bottom 3000, scrollY 2200 and
            // height 800 give 0.
            val distanceToBottom = bottom - (currentScroll + height)
            if (distanceToBottom == 0) {
                AppController.getInstance().postMetricWithParams("homescreen", CommonUtility.buildMap("P2P_Scroll", "end"))
                Log.debug(fragment.TAG, "Extnded : END REACHED")
                fragment.isEndReached = true
            }
        }
    }
}
