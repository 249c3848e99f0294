package com.selrivo.user.modules.visitors.ui.viewmodels;

import com.selrivo.user.modules.visitors.manager.VisitorManager;

class VisitorProfileViewModel$5 implements Runnable {
    public final String val$uid;
    public final String val$dynamicLinkTitle;

    public VisitorProfileViewModel$5(String str, String str2) {
        this.val$uid = str;
        this.val$dynamicLinkTitle = str2;
    }

    @Override
    public final void run() {
        // Both values are handed to the manager unchanged.
        VisitorManager.instance.requestVisitorDetails(this.val$uid, this.val$dynamicLinkTitle);
    }
}
