/*
 * Has the same nullable message shape as IInActiveFlatFailureEngine, for the manager package.
 */
package com.selrivo.user.modules.admin.events.manager

interface IInActiveFlatFailureManager {
    val message: String?

}
