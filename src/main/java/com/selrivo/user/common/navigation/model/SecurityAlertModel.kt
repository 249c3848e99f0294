/*
 * Navigation request with a source label and an optional Bundle of extra data that defaults to
 * null when omitted.
 */
package com.selrivo.user.common.navigation.model

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

data class SecurityAlertModel(
    val source: String,
    override val context: FragmentActivity,
    val data: Bundle? =null
) : NavigationModel(context) {
    override val activity: FragmentActivity
        get() = context
}
