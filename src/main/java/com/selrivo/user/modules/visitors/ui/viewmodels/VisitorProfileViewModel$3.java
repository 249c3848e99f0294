package com.selrivo.user.modules.visitors.ui.viewmodels;

import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.notifications.manager.NotificationManager;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.utilities.logging.Log;

class VisitorProfileViewModel$3 implements Runnable {
    public final String val$text;
    public final String val$visitId;
    public final String val$flatId;
    public final String val$logTag;

    public VisitorProfileViewModel$3(String str, String str2, String str3, String str4) {
        this.val$text = str;
        this.val$visitId = str2;
        this.val$flatId = str3;
        this.val$logTag = str4;
    }

    @Override
    public final void run() {
        // The request is always tagged as coming from the activity feed, and the given tag doubles
        // as the log tag. With no user profile, nothing is sent and no result is posted from here.
        NotificationManager mgr = NotificationManager.instance;
        SelriVoConstant.NotificationActionFrom from = SelriVoConstant.NotificationActionFrom.ACTIVITY_FEED;
        Log.debug(this.val$logTag, "validateVisitor");
        UserProfile profile = mgr.userProfile;
        // validation needs a logged-in user profile
        if (profile != null) {
            mgr.engine.validateVisitor(this.val$text, this.val$visitId, this.val$flatId, profile, this.val$logTag, from);
        }
    }
}
