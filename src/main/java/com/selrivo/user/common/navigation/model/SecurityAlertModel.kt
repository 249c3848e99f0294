package com.selrivo.user.common.navigation.model

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

/**
 * data defaults to null, so callers may omit the Bundle.
 */
data class SecurityAlertModel(
    val source: String,
    val context: FragmentActivity,
    val data: Bundle? =null
) : NavigationModel(context) {
    override fun getActivity(): FragmentActivity {
        return context;
    }
}
