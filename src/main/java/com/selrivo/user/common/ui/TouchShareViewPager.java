package com.selrivo.user.common.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The pager of the onboarding pages; it pages by swipe and by code like any ViewPager. */
public class TouchShareViewPager extends ViewPager {

    public TouchShareViewPager(Context context) {
        super(context);
    }

    public TouchShareViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
