/*
 * Empty engine-layer event whose arrival alone signals a successful applicant status update.
 */
package com.selrivo.user.modules.admin.events.engine;

public interface IApplicantStatusUpdateSuccessEngineEvent
{
}
