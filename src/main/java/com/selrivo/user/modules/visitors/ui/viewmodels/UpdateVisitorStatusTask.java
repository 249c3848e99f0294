package com.selrivo.user.modules.visitors.ui.viewmodels;

import com.selrivo.user.modules.visitors.engine.VisitorEngine;
import com.selrivo.user.modules.visitors.manager.VisitorManager;

class UpdateVisitorStatusTask implements Runnable {
    public final String visitorId;
    public final String code;
    public final String action;

    public UpdateVisitorStatusTask(String str, String str2) {
        this.visitorId = str;
        // The code is always "W".
        this.code = "W";
        this.action = str2;
    }

    @Override
    public final void run() {
        VisitorManager mgr = VisitorManager.instance;
        String code = this.code;
        // The action string goes out as the comments and the visitor id as the source. Both the
        // user id and the flat come from userProfile, which must be non-null.
        String comments = this.action;
        String source = this.visitorId;
        VisitorEngine engine = mgr.engine;
        engine.notifyWrongEntry(mgr.userProfile.getUserid(), mgr.userProfile.getActiveFlat(), source, code, comments);
    }
}
