/*
 * Runnable that scrolls the profile to the works-in section and points the rating action at the
 * edit-rating listener. Half a second later it opens the rate-and-review flow and clears movedTo.
 */
package com.selrivo.user.modules.helpservices.ui;

class ScrollToRatingRunnable implements Runnable {
    public final DailyHelpProfileEnhancedActivity activity;

    public ScrollToRatingRunnable(DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity) {
        this.activity = dailyHelpProfileEnhancedActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.containerNested.smoothScrollTo(0, this.activity.worksInLayout.getTop());
        this.activity.ratingAction.setOnClickListener(this.activity.editRatingClickListener);
        // movedTo stays set until this delayed step runs, 500 ms after the scroll starts.
        this.activity.ratingAction.postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                DailyHelpProfileEnhancedActivity dailyHelpProfileEnhancedActivity = ScrollToRatingRunnable.this.activity;
                dailyHelpProfileEnhancedActivity.openRateReview(false);
                ScrollToRatingRunnable.this.activity.movedTo = null;
            }
        }, 500L);
    }
}
