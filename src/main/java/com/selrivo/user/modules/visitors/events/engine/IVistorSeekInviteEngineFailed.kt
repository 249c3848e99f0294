/*
 * Declares the error message carried by a failed visitor invite request.
 */
package com.selrivo.user.modules.visitors.events.engine

interface IVistorSeekInviteEngineFailed {
    val errorMessage: String
}
