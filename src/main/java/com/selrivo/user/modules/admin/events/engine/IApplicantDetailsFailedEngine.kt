/*
 * Declares a read-only, non-null errorMessage string for applicant details failures.
 */
package com.selrivo.user.modules.admin.events.engine

interface IApplicantDetailsFailedEngine {
    val errorMessage: String

}
