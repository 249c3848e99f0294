package com.selrivo.user.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that ignores the touch events ViewPager itself rejects with an
 * IllegalArgumentException (a pointer index that no longer exists during multi-touch).
 */
public class SafeViewPager extends ViewPager {

    /** While false, swipes do not change the page; setCurrentItem still does. */
    private boolean swipeEnabled = true;

    public void setSwipeEnable(boolean enabled) {
        swipeEnabled = enabled;
    }

    public SafeViewPager(Context context) {
        super(context);
    }

    public SafeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return false;
        }
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
