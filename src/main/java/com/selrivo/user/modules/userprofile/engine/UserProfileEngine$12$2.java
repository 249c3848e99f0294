package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.entity.DataPrivacyLog;
import com.selrivo.user.modules.userprofile.events.manager.IDataPrivacyLogSuccessEvent;

import java.util.List;

/**
 * Success event holding the parsed privacy-log list, returned exactly as passed in.
 */
class UserProfileEngine$12$2 implements IDataPrivacyLogSuccessEvent {
    public final List val$dataPrivacyLogs;

    public UserProfileEngine$12$2(List list) {
        this.val$dataPrivacyLogs = list;
    }

    @Override
    public final List<DataPrivacyLog> getDataPrivacyLogs() {
        return this.val$dataPrivacyLogs;
    }
}
