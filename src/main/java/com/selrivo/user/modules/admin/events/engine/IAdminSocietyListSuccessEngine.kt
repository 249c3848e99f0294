/*
 * Declares one read-only, non-null AdminSocietyListEntity property for society list success
 * events.
 */
package com.selrivo.user.modules.admin.events.engine

import com.selrivo.user.modules.admin.entity.AdminSocietyListEntity

interface IAdminSocietyListSuccessEngine {
    val adminSocietyList: AdminSocietyListEntity

}
