/*
 * Same fields as SecurityAlertModel: source label, activity and an optional Bundle defaulting to
 * null; activity returns context.
 */
package com.selrivo.user.common.navigation.model

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

data class SecurityAlertRatingModel(
    val source: String,
    override val context: FragmentActivity,
    val data: Bundle? =null
) : NavigationModel(context) {
    override val activity: FragmentActivity
        get() = context
}
