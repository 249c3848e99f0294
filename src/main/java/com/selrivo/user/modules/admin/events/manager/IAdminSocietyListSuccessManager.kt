/*
 * Has the same non-null AdminSocietyListEntity shape as IAdminSocietyListSuccessEngine, for the
 * manager package.
 */
package com.selrivo.user.modules.admin.events.manager

import com.selrivo.user.modules.admin.entity.AdminSocietyListEntity

interface IAdminSocietyListSuccessManager {
    val adminSocietyList: AdminSocietyListEntity

}
