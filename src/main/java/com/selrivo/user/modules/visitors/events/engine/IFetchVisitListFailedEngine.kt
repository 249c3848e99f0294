/*
 * Declares the error message carried by a failed visit-list fetch.
 */
package com.selrivo.user.modules.visitors.events.engine

interface IFetchVisitListFailedEngine {
    val errorMessage: String
}
