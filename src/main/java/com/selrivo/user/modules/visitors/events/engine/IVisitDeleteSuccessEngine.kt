/*
 * Declares the optional message carried by a successful visit delete.
 */
package com.selrivo.user.modules.visitors.events.engine

interface IVisitDeleteSuccessEngine {
    val message: String?
}
