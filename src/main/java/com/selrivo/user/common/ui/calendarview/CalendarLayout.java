package com.selrivo.user.common.ui.calendarview;

import android.content.Context;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** Vertical container of a CalendarView that can fold the month grid down to the selected week. */
public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows the selected week instead of the month, animated over duration ms. */
    public void shrink(int duration) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) {
                TransitionManager.beginDelayedTransition(this, new AutoTransition().setDuration(duration));
                ((CalendarView) child).showWeeks();
                return;
            }
        }
    }
}
