/*
 * A single getter returns a message String; the interface holds nothing else.
 */
package com.selrivo.user.modules.flats.events.engine;

public interface IMemberPermissionUpdateFailureEvent {
    String getMessage();
}
