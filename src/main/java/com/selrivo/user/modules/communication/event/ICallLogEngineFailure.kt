/*
 * Call-log engine failure contract: nullable message plus whether retrying is allowed.
 */
package com.selrivo.user.modules.communication.event

interface ICallLogEngineFailure {
    val message: String?
    fun isRetryable(): Boolean
}
