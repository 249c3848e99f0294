/*
 * Has the same nullable message shape as IAdminDashboardFailureEngine, for the manager package.
 */
package com.selrivo.user.modules.admin.events.manager

interface IAdminDashboardFailureManager {
    val message: String?

}
