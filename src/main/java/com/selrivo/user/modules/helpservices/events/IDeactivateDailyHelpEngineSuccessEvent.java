/*
 * Marker type with no members; its presence alone signals success, with no data.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IDeactivateDailyHelpEngineSuccessEvent {
}
