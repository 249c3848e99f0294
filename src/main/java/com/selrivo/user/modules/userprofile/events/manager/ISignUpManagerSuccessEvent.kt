package com.selrivo.user.modules.userprofile.events.manager

import com.selrivo.user.modules.userprofile.entity.SignUpResponse

/**
 * Manager level event to send success response to viewModel from api
 */
interface ISignUpManagerSuccessEvent {
    /**
     * Response may be null even on success, so guard before reading it.
     */
    val signUpResponse: SignUpResponse?
}
