package com.selrivo.user.modules.userprofile.events.engine

import com.selrivo.user.modules.userprofile.entity.SignUpResponse

/**
 * Engine level event to send success response to manager from api
 */
interface ISignUpEngineSuccessEvent {
    /**
     * Sign-up response may be null despite success, so guard before reading fields.
     */
    val signUpResponse: SignUpResponse?
}
