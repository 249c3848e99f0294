/*
 * Empty marker interface for reminder success, identified by its type alone.
 */
package com.selrivo.user.modules.userprofile.events.manager;

public interface ISendReminderSuccessEvent {
}
