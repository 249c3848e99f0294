package com.selrivo.user.modules.helpservices.ui.viewmodel;

import com.selrivo.user.modules.helpservices.manager.HelpServicesManager;

/**
 * Holds one review and four separate ratings, and hands them to the manager in constructor order.
 * Zero or negative ratings pass through unchanged.
 */
class EditRatingTask implements Runnable {

    private final String dailyHelpId, userId, review;
    private final int ratingOne, ratingTwo, ratingThree, ratingFour;

    EditRatingTask(String dailyHelpId, String userId,
                   String review, int r1, int r2, int r3, int r4) {
        this.dailyHelpId = dailyHelpId;
        this.userId = userId;
        this.review = review;
        ratingOne = r1;
        ratingTwo = r2;
        ratingThree = r3;
        ratingFour = r4;
    }

    @Override
    public final void run() {
        HelpServicesManager.INSTANCE
                .editRating(dailyHelpId, userId, review, ratingOne, ratingTwo, ratingThree, ratingFour);
    }
}
