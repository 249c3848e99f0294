/*
 * Carries five nullable sign-up fields; @Parcelize lets it travel between Android components
 * inside a Bundle.
 */
package com.selrivo.user.modules.userprofile.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignUpReq(
    var userName  : String?,
    var mobile    : String?,
    var email     : String?,
    var countryCode : String?,
    var otp       : String?
) : Parcelable
