package com.selrivo.user.modules.userprofile.events.manager

/**
 * Result of a password-recovery (OTP resend) request: isSuccess, and the error text on failure.
 */
data class ForgetPasswordResponse(val errorMessage: String?, val isSuccess: Boolean)
