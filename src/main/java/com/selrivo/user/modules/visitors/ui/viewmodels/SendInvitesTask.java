package com.selrivo.user.modules.visitors.ui.viewmodels;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.modules.visitors.manager.VisitorManager;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;

class SendInvitesTask implements Runnable {
    public final ArrayList contacts;
    public final int vipOuterCallEnable;
    public final long flatId;
    public final String gatheringId;
    public final String inviteType;
    public final long societyId;
    public final String userType;

    /**
     * The argument order is gatheringId, contacts, societyId, flatId, userType,
     * vipOuterCallEnable.
     */
    public SendInvitesTask(String str, ArrayList arrayList, long j, long j2, String str2, int i) {
        this.inviteType = "1213";
        this.gatheringId = str;
        this.contacts = arrayList;
        this.societyId = j;
        this.flatId = j2;
        this.userType = str2;
        this.vipOuterCallEnable = i;
    }

    @Override
    public final void run() {
        Log.debug("GuestInviteViewModel", "sendInvites");
        // inviteType is fixed in the constructor and only logged. sendInvite does not receive
        // it.
        Log.debug("GuestInviteViewModel", "inviteType: " + this.inviteType);
        SharedHelpers.appendAndLog(new StringBuilder("gatheringId: "), this.gatheringId, "GuestInviteViewModel");
        // contacts must not be null, because toString() on null throws.
        Log.debug("GuestInviteViewModel", this.contacts.toString());
        VisitorManager.instance.sendInvite(this.contacts, this.societyId, this.flatId, this.userType, this.vipOuterCallEnable, this.gatheringId);
    }
}
