/*
 * Marker type with no members; it signals success and carries no data.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IEditRatingEngineSuccessEvent {
}
