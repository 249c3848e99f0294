package com.selrivo.user.modules.userprofile.ui.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so it can be passed in a Bundle; only oldPwd and failed can be reassigned.
 */
@Parcelize
data class ForgotPwdData(val fragmentNum: Int, @JvmField val number: String?, val email: String?, var oldPwd: String?, val countryCode: String?, val isFromMobile : Boolean) : Parcelable {
    /**
     * Set when the step failed; the activity then shows FRAG_WRONG instead of fragmentNum.
     */
    @IgnoredOnParcel
    @JvmField
    var failed: Boolean = false

    companion object {
        const val FRAG_WRONG = 2
    }
}
