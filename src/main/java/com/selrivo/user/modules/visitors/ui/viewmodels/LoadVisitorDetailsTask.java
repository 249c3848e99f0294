/*
 * Runnable that starts a visitor-details fetch on VisitorManager's engine. It pairs the visitor id
 * from construction with the current user's id, read from the manager's userProfile at run time.
 */
package com.selrivo.user.modules.visitors.ui.viewmodels;

import com.selrivo.user.modules.visitors.engine.VisitorEngine;
import com.selrivo.user.modules.visitors.manager.VisitorManager;

class LoadVisitorDetailsTask implements Runnable {
    public final String visitorId;

    public LoadVisitorDetailsTask(String str) {
        this.visitorId = str;
    }

    @Override
    public final void run() {
        VisitorManager mgr = VisitorManager.instance;
        VisitorEngine engine = mgr.engine;
        String userId = mgr.userProfile.getUserid();
        engine.fetchVisitorDetails(this.visitorId, userId);
    }
}
