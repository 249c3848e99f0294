/*
 * Runs the owner-detail check for the current user, passing FlatManager's profile user id and null
 * to the engine.
 */
package com.selrivo.user.modules.notifications.ui.viewmodel;

import com.selrivo.user.modules.flats.manager.FlatManager;

class FlatDetailsTask implements Runnable {
    @Override
    public void run() {
        FlatManager flatManager = FlatManager.INSTANCE;
        flatManager.engine.checkOwnerDetailExists(flatManager.userProfile.getUserid(), null);
    }
}
