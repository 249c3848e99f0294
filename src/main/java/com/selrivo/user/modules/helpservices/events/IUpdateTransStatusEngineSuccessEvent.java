/*
 * Marker interface with no members, so implementing it alone signals success.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IUpdateTransStatusEngineSuccessEvent {
}
