/*
 * Declares a single read-only, nullable message property for admin dashboard failures.
 */
package com.selrivo.user.modules.admin.events.engine

interface IAdminDashboardFailureEngine {
    val message: String?

}
