/*
 * Declares a single read-only, nullable message property for inactive flat failures.
 */
package com.selrivo.user.modules.admin.events.engine

interface IInActiveFlatFailureEngine {
    val message: String?

}
