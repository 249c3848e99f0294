package com.selrivo.user.modules.visitors.ui.viewmodels;

import com.selrivo.user.modules.visitors.manager.VisitorManager;

class UpdateVisitorTask implements Runnable {
    public final String uid;
    public final String dynamicLinkTitle;

    public UpdateVisitorTask(String str, String str2) {
        this.uid = str;
        this.dynamicLinkTitle = str2;
    }

    @Override
    public final void run() {
        // Both values are handed to the manager unchanged.
        VisitorManager.instance.requestVisitorDetails(this.uid, this.dynamicLinkTitle);
    }
}
