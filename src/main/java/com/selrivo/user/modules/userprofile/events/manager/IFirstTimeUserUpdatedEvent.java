/*
 * Event contract whose accessor returns the first-time-user value as a String, not a boolean.
 */
package com.selrivo.user.modules.userprofile.events.manager;

public interface IFirstTimeUserUpdatedEvent {
    String getFirstTimeUser();
}
