/*
 * Extends BottomNavigationView with geometry for two joined curves that meet at the horizontal
 * centre, and removes padding from item badges after inflation. The curve points are allocated
 * once in init and recomputed in place in onSizeChanged, using the current width plus fixed dp
 * offsets. onDraw adds nothing to the superclass drawing. Every offset constant is 0, so only the
 * half width and the dp amounts decide the positions.
 */
package com.selrivo.user.common.ui

import android.content.Context

import android.graphics.Canvas
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.utilities.CommonUtility

@StabilityInferred(parameters = 0)
class CurvedBottomNavigationView(context: Context, attrs: AttributeSet?) : BottomNavigationView(context, attrs) {
    /**
     * Copies of the view size. Both are 0 until the first onSizeChanged.
     */
    var mNavigationBarWidth = 0
    var mNavigationBarHeight = 0

    /**
     * Each curve has a start point, an end point and two control points.
     */
    var mFirstCurveStartPoint: Point
    var mFirstCurveEndPoint: Point
    var mFirstCurveControlPoint1: Point
    var mFirstCurveControlPoint2: Point
    var mSecondCurveStartPoint: Point
    var mSecondCurveEndPoint: Point
    var mSecondCurveControlPoint1: Point
    var mSecondCurveControlPoint2: Point

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    init {
        mFirstCurveStartPoint = Point()
        mFirstCurveEndPoint = Point()
        mFirstCurveControlPoint1 = Point()
        mFirstCurveControlPoint2 = Point()

        mSecondCurveStartPoint = Point()
        mSecondCurveEndPoint = Point()
        mSecondCurveControlPoint1 = Point()
        mSecondCurveControlPoint2 = Point()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        (getChildAt(P_AXIS_FIRST_INDEX) as? ViewGroup)?.let {
            repeat(it.childCount){ pointer ->
                it.getChildAt(pointer)?.findViewById<View>(R.id.notificationBadge)?.setPadding(NO_PADDING,NO_PADDING, NO_PADDING,NO_PADDING)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        //Defining the starting and the ending point of the navigation bar
        mNavigationBarWidth = width
        mNavigationBarHeight = height


        //The origin is on the top left Corner
        mFirstCurveStartPoint.set( mNavigationBarWidth/2 - NEGATIVE_NAVIGATION_BAR_HEIGHT - CommonUtility.dpToPx(16.0f,AppController.getAppContext()).toInt(), NAVIGATION_BAR_START_HEIGHT)

        //First curve's end point
        mFirstCurveEndPoint.set( mNavigationBarWidth/2,NAVIGATION_BAR_START_HEIGHT+ CommonUtility.dpToPx(4.0f,AppController.getAppContext()).toInt())

        //Making the start point of the second curve the same as the end point of the first curve
        mSecondCurveStartPoint=this.mFirstCurveEndPoint
        //Second curve's end point.
        this.mSecondCurveEndPoint.set(mNavigationBarWidth/2 + NEGATIVE_NAVIGATION_BAR_HEIGHT+  CommonUtility.dpToPx(14.0f,AppController.getAppContext()).toInt() , NAVIGATION_BAR_START_HEIGHT)

        mFirstCurveControlPoint1.set(mFirstCurveStartPoint.x+NEGATIVE_NAVIGATION_BAR_HEIGHT+ CommonUtility.dpToPx(2.0f,AppController.getAppContext()).toInt(),mFirstCurveStartPoint.y)

        mFirstCurveControlPoint2.set(mFirstCurveEndPoint.x-NEGATIVE_NAVIGATION_BAR_HEIGHT- CommonUtility.dpToPx(2.0f,AppController.getAppContext()).toInt(),mFirstCurveEndPoint.y)

        //Second curve's 1st control point will be symmetrical to the 2nd control point of the first curve by the Y axis
        mSecondCurveControlPoint1.set(mSecondCurveStartPoint.x+ NEGATIVE_NAVIGATION_BAR_HEIGHT - NEGATIVE_NAVIGATION_BAR_HEIGHT +  CommonUtility.dpToPx(2.0f,AppController.getAppContext()).toInt(), mSecondCurveStartPoint.y)

        mSecondCurveControlPoint2.set(mSecondCurveEndPoint.x - ( NEGATIVE_NAVIGATION_BAR_HEIGHT+  CommonUtility.dpToPx(2.0f,AppController.getAppContext()).toInt()),mSecondCurveEndPoint.y)
    }

    companion object {
        /**
         * All four constants are 0. They add nothing to the formulas in onSizeChanged, and
         * P_AXIS_FIRST_INDEX selects the first child.
         */
        private const val P_AXIS_FIRST_INDEX = 0
        private const val NO_PADDING = 0
        private const val NEGATIVE_NAVIGATION_BAR_HEIGHT = 0
        private const val NAVIGATION_BAR_START_HEIGHT = 0

    }
}
