/*
 * Runnable that sends invites through VisitorManager's shared instance. It uses the receivers,
 * time window, cookies, mode and visitor id fixed at construction, and first logs the invite type
 * and the receiver list under the FrequentLogDetailViewModel tag.
 */
package com.selrivo.user.modules.notifygate.ui.viewmodel;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.modules.visitors.manager.VisitorManager;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;

class SendFrequentInvitesTask implements Runnable {
    public final String cookies;
    public final long endTime;
    /**
     * It is the same for every task and only logged; it is not among the arguments passed to
     * sendInvite.
     */
    public final String inviteType = "1213";
    public final int mode;
    public final ArrayList receivers;
    public final long startTime;
    public final String visitorId;

    /**
     * Arguments map in order to receivers, startTime, endTime, cookies, mode and visitorId; the
     * two longs and the two strings can be swapped without a compile error.
     */
    public SendFrequentInvitesTask(ArrayList arrayList, long j, long j2, String str, int i, String str2) {
        this.receivers = arrayList;
        this.startTime = j;
        this.endTime = j2;
        this.cookies = str;
        this.mode = i;
        this.visitorId = str2;
    }

    @Override
    public final void run() {
        Log.debug("FrequentLogDetailViewModel", "sendInvites");
        SharedHelpers.appendAndLog(new StringBuilder("inviteType: "), this.inviteType, "FrequentLogDetailViewModel");
        Log.debug("FrequentLogDetailViewModel", this.receivers.toString());
        VisitorManager.instance
                .sendInvite(this.receivers, this.startTime, this.endTime, this.cookies,
                        this.mode, this.visitorId);
    }
}
