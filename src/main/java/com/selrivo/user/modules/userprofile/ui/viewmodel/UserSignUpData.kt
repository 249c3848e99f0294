/*
 * Immutable holder for one user's sign-up fields, with generated equality and copy.
 */
package com.selrivo.user.modules.userprofile.ui.viewmodel

data class UserSignUpData(
    val name: String,
    val mobileNumber: String,
    val email: String,
    val countryCode: String,
    val isMobileFirst: Boolean
)
