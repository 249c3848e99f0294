/*
 * Day decorator for the material calendar view: shouldDecorate is asked for each CalendarDay
 * whether to style it, and decorate styles matching days through the DayViewFacade, here by adding
 * a ForegroundColorSpan built from color int 0.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * Decorator class for days in months; both callbacks throw when invoked.
 */
public class CalenderDayDecorator implements DayViewDecorator {

    @Override
    public final boolean shouldDecorate(@NonNull CalendarDay day) {
        throw null;
    }

    @Override
    public final void decorate(@NonNull DayViewFacade dayViewFacade) {
        dayViewFacade.addSpan(new ForegroundColorSpan(0));
        throw new IllegalArgumentException("Cannot be null");
    }
}
