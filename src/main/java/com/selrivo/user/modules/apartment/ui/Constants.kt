package com.selrivo.user.modules.apartment.ui

import androidx.annotation.DrawableRes
import com.selrivo.user.R

/** Values the apartment screens compare the server's answers with, and their zero-screen art. */
object Constants {

    /** The user's status in the society, as the flat carries it. */
    object MemberStatus {
        const val BLOCKED = "BLOCKED"
        const val ADDED = "ADDED"
    }

    /** The picture a zero screen shows. */
    enum class ZeroscreenImageType(@DrawableRes val image: Int) {
        RESIDENT_ZERO_SCREEN(R.drawable.ic_default_residents_img),
        SECURITY_AND_HELP_LIST_ZERO_SCREEN(R.drawable.img_zero_security_guards)
    }
}
