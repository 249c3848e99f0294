/*
 * Engine-layer event that carries the message when an applicant status update fails.
 */
package com.selrivo.user.modules.admin.events.engine;

public interface IApplicantStatusUpdateFailureEngineEvent
{
    String getMessage();
}
