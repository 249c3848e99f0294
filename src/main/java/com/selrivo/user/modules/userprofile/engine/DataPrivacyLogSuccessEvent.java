/*
 * Success event for the data-privacy feed; it returns the list it was built with, unchanged.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.entity.DataPrivacyLog;
import com.selrivo.user.modules.userprofile.events.manager.IDataPrivacyLogSuccessEvent;

import java.util.List;

class DataPrivacyLogSuccessEvent implements IDataPrivacyLogSuccessEvent {
    /**
     * This is a raw List returned as List<DataPrivacyLog> through an unchecked conversion, so its
     * element type is not checked.
     */
    public final List dataPrivacyLogs;

    public DataPrivacyLogSuccessEvent(List list) {
        this.dataPrivacyLogs = list;
    }

    @Override
    public final List<DataPrivacyLog> getDataPrivacyLogs() {
        return this.dataPrivacyLogs;
    }
}
