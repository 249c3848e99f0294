/*
 * Disables every calendar day that falls strictly after the first day in the given list. The list
 * must hold at least one day, since shouldDecorate reads index 0 for each day it checks.
 */
package com.selrivo.user.modules.helpservices.ui;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.List;

public class FutureDisabledDecorator implements DayViewDecorator {
  private final List<CalendarDay> dates;

  public FutureDisabledDecorator(List<CalendarDay> dates) {
    this.dates = dates;
  }

  @Override
  public boolean shouldDecorate(CalendarDay calendarDay) {
    // Compares millisecond timestamps, so a day equal to the first date stays enabled.
    return calendarDay.getCalendar().getTimeInMillis() > dates.get(0).getCalendar().getTimeInMillis();
  }

  @Override
  public void decorate(DayViewFacade dayViewFacade) {
    dayViewFacade.setDaysDisabled(true);
  }
}
