/*
 * Implementers supply a ContactDataResponse via getContactData, the interface's one method.
 */
package com.selrivo.user.modules.notifygate.events.manager;

import com.selrivo.user.modules.notifygate.ui.pojo.ContactDataResponse;

public interface IGetSecurityContactListSuccessManagerEvent {
    ContactDataResponse getContactData();
}
