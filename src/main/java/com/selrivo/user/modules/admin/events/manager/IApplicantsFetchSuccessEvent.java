/*
 * Manager-layer event, posted by AdminOpsManager, that exposes the applicants the engine fetched.
 */
package com.selrivo.user.modules.admin.events.manager;

import com.selrivo.user.modules.admin.entity.Applicant;

import java.util.ArrayList;

public interface IApplicantsFetchSuccessEvent {

    ArrayList<Applicant> getApplicants();
}
