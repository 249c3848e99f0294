/*
 * Declares a nullable ApplicantDetails property, so a success event may carry no details.
 */
package com.selrivo.user.modules.admin.events.engine

import com.selrivo.user.modules.admin.entity.ApplicantDetails

interface IApplicantDetailsSuccessEngine {
    val applicationDetails: ApplicantDetails?

}
