/*
 * Implementers return a ContactDataResponse from contactData, a getter without the get prefix.
 */
package com.selrivo.user.modules.notifygate.events.engine;

import com.selrivo.user.modules.notifygate.ui.pojo.ContactDataResponse;

public interface ISecurityListAddSuccessEngineEvent {

    ContactDataResponse contactData();

}
