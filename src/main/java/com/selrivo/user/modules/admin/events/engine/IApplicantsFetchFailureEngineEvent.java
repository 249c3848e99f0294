/*
 * Engine-layer event that carries the message when fetching the applicant list fails.
 */
package com.selrivo.user.modules.admin.events.engine;

public interface IApplicantsFetchFailureEngineEvent
{
    String getMessage();
}
