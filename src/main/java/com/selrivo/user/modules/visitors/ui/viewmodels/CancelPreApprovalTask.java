/*
 * Runnable that sends a notification through NotifyGateManager.instance, using the text given at
 * construction and a title that is always null.
 */
package com.selrivo.user.modules.visitors.ui.viewmodels;

import com.selrivo.user.modules.notifygate.manager.NotifyGateManager;

class CancelPreApprovalTask implements Runnable {
    public final String text;
    public final String title;

    public CancelPreApprovalTask(String str) {
        this.text = str;
        this.title = null;
    }

    @Override
    public final void run() {
        NotifyGateManager.instance.sendNotification(this.text, this.title);
    }
}
