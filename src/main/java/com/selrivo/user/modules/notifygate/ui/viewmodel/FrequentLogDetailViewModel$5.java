package com.selrivo.user.modules.notifygate.ui.viewmodel;

import com.lyokone.location.c_2;
import com.selrivo.user.modules.visitors.manager.VisitorManager;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;

class FrequentLogDetailViewModel$5 implements Runnable {
    public final String val$cookies;
    public final long val$endTime;
    /**
     * Fixed value, only logged below and never passed to sendInvite.
     */
    public final String val$inviteType = "1213";
    public final int val$mode;
    public final ArrayList val$receivers;
    public final long val$startTime;
    public final String val$visitorId;

    public FrequentLogDetailViewModel$5(ArrayList arrayList, long j, long j2, String str, String str2) {
        this.val$receivers = arrayList;
        this.val$startTime = j;
        this.val$endTime = j2;
        this.val$cookies = str;
        // Set here rather than taken from the caller, so every invite goes out with mode 1.
        this.val$mode = 1;
        this.val$visitorId = str2;
    }

    @Override
    public final void run() {
        Log.debug("FrequentLogDetailViewModel", "sendInvites");
        c_2.A(new StringBuilder("inviteType: "), this.val$inviteType, "FrequentLogDetailViewModel");
        // Logs the whole receiver list; a null list would throw here, before sendInvite is
        // reached.
        Log.debug("FrequentLogDetailViewModel", this.val$receivers.toString());
        VisitorManager.instance
                .sendInvite(this.val$receivers, this.val$startTime, this.val$endTime, this.val$cookies,
                        this.val$mode, this.val$visitorId);
    }
}
