/*
 * Implementers return a ContactDataResponse from contactData, a getter named without a get prefix.
 */
package com.selrivo.user.modules.notifygate.events.manager;

import com.selrivo.user.modules.notifygate.ui.pojo.ContactDataResponse;

public interface ISecurityListAddSuccessManagerEvent {

    ContactDataResponse contactData();

}
