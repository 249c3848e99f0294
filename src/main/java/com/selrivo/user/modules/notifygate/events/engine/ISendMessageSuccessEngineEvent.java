/*
 * Marker interface declaring no methods; implementing it is the only requirement.
 */
package com.selrivo.user.modules.notifygate.events.engine;

public interface ISendMessageSuccessEngineEvent {
}
