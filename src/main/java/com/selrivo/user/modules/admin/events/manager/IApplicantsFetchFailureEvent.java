/*
 * Manager-layer fetch failure, posted by AdminOpsManager with the engine event's message.
 */
package com.selrivo.user.modules.admin.events.manager;

public interface IApplicantsFetchFailureEvent {

    String getMessage();
}
