/*
 * Declares one read-only, non-null AdminDashboardEntity property for admin dashboard success
 * events.
 */
package com.selrivo.user.modules.admin.events.engine

import com.selrivo.user.modules.admin.entity.AdminDashboardEntity

interface IAdminDashboardSuccessEngine {
    val adminDashboard: AdminDashboardEntity

}
