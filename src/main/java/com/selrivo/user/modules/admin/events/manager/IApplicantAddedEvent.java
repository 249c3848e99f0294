/*
 * Manager-layer result of adding an applicant, reposted by AdminOpsManager with its flag and
 * message.
 */
package com.selrivo.user.modules.admin.events.manager;

public interface IApplicantAddedEvent
{
    boolean isSuccess();
    String getMessage();
}
