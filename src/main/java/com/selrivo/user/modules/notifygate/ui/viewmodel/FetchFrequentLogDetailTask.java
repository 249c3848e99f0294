/*
 * Requests the detail of one frequent-entry log through the shared NotifyGateManager, reading the
 * user id and active flat from the manager's profile when the task runs, not when it is built.
 */
package com.selrivo.user.modules.notifygate.ui.viewmodel;

import com.selrivo.user.modules.notifygate.manager.NotifyGateManager;

class FetchFrequentLogDetailTask implements Runnable {
    public final String inviteId;
    public final String gateMsgId;

    public FetchFrequentLogDetailTask(String str, String str2) {
        this.inviteId = str;
        this.gateMsgId = str2;
    }

    @Override
    public final void run() {
        NotifyGateManager manager = NotifyGateManager.instance;
        manager.engine.getFrequentEntryLogDetail(manager.userProfile.getUserid(),
                manager.userProfile.getActiveFlat(), this.inviteId, this.gateMsgId);
    }
}
