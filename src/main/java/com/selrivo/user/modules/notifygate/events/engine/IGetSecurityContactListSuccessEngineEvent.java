/*
 * Implementers return a ContactDataResponse through getContactData, the interface's single getter.
 */
package com.selrivo.user.modules.notifygate.events.engine;

import com.selrivo.user.modules.notifygate.ui.pojo.ContactDataResponse;

public interface IGetSecurityContactListSuccessEngineEvent {
    ContactDataResponse getContactData();
}
