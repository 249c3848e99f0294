package com.selrivo.user.modules.userprofile.ui.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so it can be passed in a Bundle; only oldPwd can be reassigned.
 */
@Parcelize
data class ForgotPwdData(val fragmentNum: Int, val number: String?, val email: String?, var oldPwd: String?, val countryCode: String?, val isFromMobile : Boolean) : Parcelable
