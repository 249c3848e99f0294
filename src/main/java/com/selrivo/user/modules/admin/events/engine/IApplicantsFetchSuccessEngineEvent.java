/*
 * Engine-layer event that delivers the fetched applicants as an ArrayList of Applicant entities.
 */
package com.selrivo.user.modules.admin.events.engine;

import com.selrivo.user.modules.admin.entity.Applicant;

import java.util.ArrayList;

public interface IApplicantsFetchSuccessEngineEvent
{
    ArrayList<Applicant> getApplicants();
}
