/*
 * Marker interface with no methods; only the implementing type carries any meaning.
 */
package com.selrivo.user.modules.notifygate.events.engine;

public interface IPreApprovalSuccessEngineEvent {

}
