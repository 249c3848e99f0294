/*
 * Runnable that calls the manager's editRating with a null comment, rate and daily help id and all
 * four ratings set to zero.
 */
package com.selrivo.user.modules.helpservices.ui.viewmodel;

import com.selrivo.user.modules.helpservices.manager.HelpServicesManager;

class EmptyEditRatingTask implements Runnable {

    EmptyEditRatingTask() {
    }

    @Override
    public final void run() {
        HelpServicesManager.INSTANCE.editRating(null, null, null, 0, 0, 0, 0);
    }
}
