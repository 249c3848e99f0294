/*
 * Manager-layer status update failure that carries the engine event's message.
 */
package com.selrivo.user.modules.admin.events.manager;

public interface IApplicantsStatusUpdateFailure {

    String getMessage();
}
