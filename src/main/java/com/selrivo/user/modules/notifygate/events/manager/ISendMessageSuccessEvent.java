/*
 * Empty marker interface; it declares no methods for implementers to provide.
 */
package com.selrivo.user.modules.notifygate.events.manager;

public interface ISendMessageSuccessEvent {
}
