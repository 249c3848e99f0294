/*
 * Marker interface with an empty body; implementers add no methods to satisfy it.
 */
package com.selrivo.user.modules.notifygate.events.manager;

public interface IVisitorPreApprvCancelSuccessEvent {

}
