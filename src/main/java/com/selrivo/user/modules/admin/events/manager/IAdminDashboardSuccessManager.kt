/*
 * Has the same non-null AdminDashboardEntity shape as IAdminDashboardSuccessEngine, for the
 * manager package.
 */
package com.selrivo.user.modules.admin.events.manager

import com.selrivo.user.modules.admin.entity.AdminDashboardEntity

interface IAdminDashboardSuccessManager {
    val adminDashboard: AdminDashboardEntity

}
