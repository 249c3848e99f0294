package com.selrivo.user.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewpager.widget.ViewPager

/**
 * Pages never change by swipe, only when code sets the current item. Touches are neither
 * intercepted nor consumed, so children still receive them.
 */
@StabilityInferred(parameters = 0)
class NonSwipeableViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {


    companion object {
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Return false to prevent intercepting touch events
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Return false to prevent processing touch events
        return false
    }
}
