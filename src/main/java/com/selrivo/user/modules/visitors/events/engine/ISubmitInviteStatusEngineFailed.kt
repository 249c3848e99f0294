/*
 * Declares the error message carried by a failed invite status submission.
 */
package com.selrivo.user.modules.visitors.events.engine

interface ISubmitInviteStatusEngineFailed {
    val errorMessage: String
}
