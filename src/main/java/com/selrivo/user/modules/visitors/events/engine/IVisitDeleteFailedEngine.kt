package com.selrivo.user.modules.visitors.events.engine

/**
 * Declares the error message carried by a failed visit delete.
 */
interface IVisitDeleteFailedEngine {
    val errorMessage: String
}
