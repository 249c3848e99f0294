/*
 * Has the same nullable message shape as IAdminSocietyListFailureEngine, for the manager package.
 */
package com.selrivo.user.modules.admin.events.manager

interface IAdminSocietyListFailureManager {
    val message: String?

}
