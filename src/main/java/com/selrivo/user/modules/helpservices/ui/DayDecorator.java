/*
 * Marks every calendar day that falls before the first day in a list as disabled. shouldDecorate
 * compares year, then month, then day of month against that first day. decorate then disables
 * every day it accepts.
 */
package com.selrivo.user.modules.helpservices.ui;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Calendar;
import java.util.List;

public class DayDecorator implements DayViewDecorator {
  private final List<CalendarDay> selectedDays;

  /**
   * Disables every day that lies before the first of the given days.
   *
   * @param selectedDays the first entry is the earliest day that stays enabled
   */
  public DayDecorator(List<CalendarDay> selectedDays) {
    this.selectedDays = selectedDays;
  }

  @Override public boolean shouldDecorate(CalendarDay day) {
    // Checks earlier year, then same year with earlier month, then same year and month with
    // earlier day. If the first day is the 10th of a month, the 9th of that month matches and the
    // 10th does not. The list must be non-empty or get(0) throws.
    return (day.getCalendar().get(Calendar.YEAR) < selectedDays.get(0).getCalendar().get(Calendar.YEAR)) ||
        (day.getCalendar().get(Calendar.YEAR) == selectedDays.get(0).getCalendar().get(Calendar.YEAR)
            && day.getCalendar().get(Calendar.MONTH) < selectedDays.get(0).getCalendar().get(Calendar.MONTH)) ||
        (day.getCalendar().get(Calendar.YEAR) == selectedDays.get(0).getCalendar().get(Calendar.YEAR)
            && day.getCalendar().get(Calendar.MONTH) == selectedDays.get(0).getCalendar().get(Calendar.MONTH)
            && day.getCalendar().get(Calendar.DAY_OF_MONTH) < selectedDays.get(0).getCalendar()
            .get(Calendar.DAY_OF_MONTH));
  }

  @Override public void decorate(DayViewFacade view) {
    view.setDaysDisabled(true);
  }
}
