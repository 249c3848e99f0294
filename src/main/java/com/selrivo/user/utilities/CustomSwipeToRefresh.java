/*
 * Extends SwipeRefreshLayout so that a gesture with any horizontal movement is left to the child
 * views instead of being taken as a pull to refresh.
 */
package com.selrivo.user.utilities;

import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeToRefresh extends SwipeRefreshLayout {
    public float initialX;

    protected CustomSwipeToRefresh(){
        super(null,null);
    }

    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                final MotionEvent returnValue = MotionEvent.obtain(event);
                initialX = returnValue.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                final float xDiff = Math.abs(event.getX() - initialX);
                // Any x drift since the down event, however small, hands the move to the child;
                // zero drift falls through to the superclass.
                if (xDiff > 0 ){
                    return false; //let the child handle the event
                }
        }

        return super.onInterceptTouchEvent(event);
    }
}
