package com.selrivo.user.modules.helpservices.ui.viewmodel;

import com.selrivo.user.modules.helpservices.manager.HelpServicesManager;

/**
 * Holds one review comment, its rate and the daily help id, and four separate ratings, and hands
 * them to the manager in constructor order.
 * Zero or negative ratings pass through unchanged.
 */
class EditRatingTask implements Runnable {

    private final String comment, rate, dailyHelpId;
    private final int punctualRating, regularRating, serviceRating, attitudeRating;

    EditRatingTask(String comment, String rate,
                   String dailyHelpId, int punctual, int regular, int service, int attitude) {
        this.comment = comment;
        this.rate = rate;
        this.dailyHelpId = dailyHelpId;
        punctualRating = punctual;
        regularRating = regular;
        serviceRating = service;
        attitudeRating = attitude;
    }

    @Override
    public final void run() {
        HelpServicesManager.INSTANCE
                .editRating(comment, rate, dailyHelpId, punctualRating, regularRating, serviceRating, attitudeRating);
    }
}
