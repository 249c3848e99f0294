/*
 * Event contract that hands over a list of DataPrivacyLog entities.
 */
package com.selrivo.user.modules.userprofile.events.manager;

import com.selrivo.user.modules.userprofile.entity.DataPrivacyLog;

import java.util.List;

public interface IDataPrivacyLogSuccessEvent {
    List<DataPrivacyLog> getDataPrivacyLogs();
}
