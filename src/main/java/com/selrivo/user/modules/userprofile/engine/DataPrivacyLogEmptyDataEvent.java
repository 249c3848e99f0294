/*
 * Success-interface event for an empty data-privacy feed; each call returns a new empty ArrayList,
 * so receivers never get null and may change the list.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.entity.DataPrivacyLog;
import com.selrivo.user.modules.userprofile.events.manager.IDataPrivacyLogSuccessEvent;

import java.util.ArrayList;
import java.util.List;

class DataPrivacyLogEmptyDataEvent implements IDataPrivacyLogSuccessEvent {
    public DataPrivacyLogEmptyDataEvent() {
    }

    @Override
    public final List<DataPrivacyLog> getDataPrivacyLogs() {
        return new ArrayList<DataPrivacyLog>();
    }
}
