/*
 * Empty marker interface, identified by its type, with no payload.
 */
package com.selrivo.user.modules.userprofile.events.engine;

public interface ISendReminderSuccessEngineEvent {
}
