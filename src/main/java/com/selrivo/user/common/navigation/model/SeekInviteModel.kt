/*
 * Carries source, host activity and an optional pass code; activity returns the given context.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class SeekInviteModel(val source : String, override val context: FragmentActivity,val passCode : String?) :
    NavigationModel(context) {
        override val activity: FragmentActivity
        get() = context
}
