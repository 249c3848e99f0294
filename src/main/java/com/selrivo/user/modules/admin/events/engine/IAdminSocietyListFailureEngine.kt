/*
 * Declares a single read-only, nullable message property for admin society list failures.
 */
package com.selrivo.user.modules.admin.events.engine

interface IAdminSocietyListFailureEngine {
    val message: String?

}
