/*
 * Draws a circular selection background on each calendar day that appears in a supplied list.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.selrivo.user.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.List;

public class OneDayDecorator implements DayViewDecorator {

  public final List<CalendarDay> highlightedDays;
  public final Drawable highlightDrawable;

  public OneDayDecorator(Context context, List<CalendarDay> preDatesList) {
    highlightedDays = preDatesList;
    // Loaded once and shared by every decorated day.
    highlightDrawable = context.getResources().getDrawable(R.drawable.circle_calendar);
  }

  @Override
  public final boolean shouldDecorate(CalendarDay day) {
    // Matching relies on CalendarDay equality; the list is kept as passed, so later changes to it
    // change which days match.
    return highlightedDays.contains(day);
  }

  @Override
  public final void decorate(DayViewFacade view) {
    // Fails with an exception instead of setting a null drawable.
    if (highlightDrawable == null) {
      throw new IllegalArgumentException("Cannot be null");
    }
    view.setSelectionDrawable(highlightDrawable);
  }
}
