/*
 * Marker interface with no methods; only the implementing type carries meaning.
 */
package com.selrivo.user.modules.notifygate.events.manager;

public interface IPreApprovalSuccessEvent {

}
