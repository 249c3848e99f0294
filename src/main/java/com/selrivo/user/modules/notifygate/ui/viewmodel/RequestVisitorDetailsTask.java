/*
 * Runnable that keeps a name and a phone number from its constructor and passes them to
 * VisitorManager's shared instance to request visitor details.
 */
package com.selrivo.user.modules.notifygate.ui.viewmodel;

import com.selrivo.user.modules.visitors.manager.VisitorManager;

class RequestVisitorDetailsTask implements Runnable {
    public final String name;
    public final String phone;

    public RequestVisitorDetailsTask(String str, String str2) {
        this.name = str;
        this.phone = str2;
    }

    @Override
    public final void run() {
        VisitorManager.instance.requestVisitorDetails(this.name, this.phone);
    }
}
