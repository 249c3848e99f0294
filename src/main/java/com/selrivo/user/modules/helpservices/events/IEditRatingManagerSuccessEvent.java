/*
 * Marker type with no members, used only to signal success without data.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IEditRatingManagerSuccessEvent {
}
