/*
 * Marker type with no members; it signals success without carrying any data.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IDeactivateDailyHelpManagerSuccessEvent {
}
