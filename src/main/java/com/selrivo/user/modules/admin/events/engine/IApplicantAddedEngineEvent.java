/*
 * Engine-layer result of adding an applicant, carrying a success flag plus a message.
 */
package com.selrivo.user.modules.admin.events.engine;

public interface IApplicantAddedEngineEvent
{
    boolean isSuccess();
    String getMessage();
}
