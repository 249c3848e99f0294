package com.selrivo.user.modules.visitors.ui.viewmodels;

import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.notifications.manager.NotificationManager;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.utilities.logging.Log;

class ValidateVisitorTask implements Runnable {
    public final String text;
    public final String visitId;
    public final String flatId;
    public final String logTag;

    public ValidateVisitorTask(String str, String str2, String str3, String str4) {
        this.text = str;
        this.visitId = str2;
        this.flatId = str3;
        this.logTag = str4;
    }

    @Override
    public final void run() {
        // The request is always tagged as coming from the activity feed, and the given tag doubles
        // as the log tag. With no user profile, nothing is sent and no result is posted from here.
        NotificationManager mgr = NotificationManager.instance;
        SelriVoConstant.NotificationActionFrom from = SelriVoConstant.NotificationActionFrom.ACTIVITY_FEED;
        Log.debug(this.logTag, "validateVisitor");
        UserProfile profile = mgr.userProfile;
        // validation needs a logged-in user profile
        if (profile != null) {
            mgr.engine.validateVisitor(this.text, this.visitId, this.flatId, profile, this.logTag, from);
        }
    }
}
