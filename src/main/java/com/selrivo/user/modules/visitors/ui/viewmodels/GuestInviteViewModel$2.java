package com.selrivo.user.modules.visitors.ui.viewmodels;

import com.lyokone.location.c_2;
import com.selrivo.user.modules.visitors.manager.VisitorManager;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;

class GuestInviteViewModel$2 implements Runnable {
    public final ArrayList val$contacts;
    public final int val$count;
    public final long val$flatId;
    public final String val$gatheringId;
    public final String val$inviteType;
    public final long val$societyId;
    public final String val$userId;

    /**
     * The argument order is gatheringId, contacts, societyId, flatId, userType,
     * vipOuterCallEnable. userType lands in val$userId and vipOuterCallEnable in val$count.
     */
    public GuestInviteViewModel$2(String str, ArrayList arrayList, long j, long j2, String str2, int i) {
        this.val$inviteType = "1213";
        this.val$gatheringId = str;
        this.val$contacts = arrayList;
        this.val$societyId = j;
        this.val$flatId = j2;
        this.val$userId = str2;
        this.val$count = i;
    }

    @Override
    public final void run() {
        Log.debug("GuestInviteViewModel", "sendInvites");
        // val$inviteType is fixed in the constructor and only logged. sendInvite does not receive
        // it.
        Log.debug("GuestInviteViewModel", "inviteType: " + this.val$inviteType);
        c_2.A(new StringBuilder("gatheringId: "), this.val$gatheringId, "GuestInviteViewModel");
        // val$contacts must not be null, because toString() on null throws.
        Log.debug("GuestInviteViewModel", this.val$contacts.toString());
        VisitorManager.instance.sendInvite(this.val$contacts, this.val$societyId, this.val$flatId, this.val$userId, this.val$count, this.val$gatheringId);
    }
}
