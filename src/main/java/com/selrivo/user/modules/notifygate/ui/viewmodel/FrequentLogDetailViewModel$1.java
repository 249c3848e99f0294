package com.selrivo.user.modules.notifygate.ui.viewmodel;

import com.selrivo.user.modules.visitors.manager.VisitorManager;

/**
 * Runnable for loadVisitorLogs; it passes name and phone unchanged to VisitorManager on the
 * executor thread.
 */
class FrequentLogDetailViewModel$1 implements Runnable {
    public final String val$name;
    public final String val$phone;

    public FrequentLogDetailViewModel$1(String str, String str2) {
        this.val$name = str;
        this.val$phone = str2;
    }

    @Override
    public final void run() {
        VisitorManager.instance.requestVisitorDetails(this.val$name, this.val$phone);
    }
}
