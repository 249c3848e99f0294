/*
 * Runnable that replays a click on the activity's attendanceClickListener with a null view and
 * then clears movedTo, so that listener must accept a null view.
 */
package com.selrivo.user.modules.helpservices.ui;

class OpenAttendanceRunnable implements Runnable {
    public final DailyHelpProfileEnhancedActivity activity;

    public OpenAttendanceRunnable(DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity) {
        this.activity = dailyHelpProfileEnhancedActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.attendanceClickListener.onClick(null);
        this.activity.movedTo = null;
    }
}
