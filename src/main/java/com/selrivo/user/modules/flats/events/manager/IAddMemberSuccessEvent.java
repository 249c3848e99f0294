/*
 * Marker interface with no methods, so implementers are recognised by type alone.
 */
package com.selrivo.user.modules.flats.events.manager;

public interface IAddMemberSuccessEvent {
}
