/*
 * Navigation payload carrying the host activity, a source and a required, non-null flat id string.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class VerifiedPartnerConfirmationModel(
        val source: String,
        override val context: FragmentActivity,
        val flatId: String,
) : NavigationModel(context) {
    override val activity: FragmentActivity
        get() = context
}
