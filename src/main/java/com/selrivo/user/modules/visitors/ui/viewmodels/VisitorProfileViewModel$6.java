package com.selrivo.user.modules.visitors.ui.viewmodels;

import com.selrivo.user.modules.visitors.engine.VisitorEngine;
import com.selrivo.user.modules.visitors.manager.VisitorManager;

class VisitorProfileViewModel$6 implements Runnable {
    public final String val$visitorId;
    public final String val$code;
    public final String val$action;

    public VisitorProfileViewModel$6(String str, String str2) {
        this.val$visitorId = str;
        // The code is always "W".
        this.val$code = "W";
        this.val$action = str2;
    }

    @Override
    public final void run() {
        VisitorManager mgr = VisitorManager.instance;
        String code = this.val$code;
        // The action string goes out as the comments and the visitor id as the source. Both the
        // user id and the flat come from userProfile, which must be non-null.
        String comments = this.val$action;
        String source = this.val$visitorId;
        VisitorEngine engine = mgr.engine;
        engine.notifyWrongEntry(mgr.userProfile.getUserid(), mgr.userProfile.getActiveFlat(), source, code, comments);
    }
}
