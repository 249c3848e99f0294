package com.selrivo.user.common.navigation.model

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

/**
 * Same fields as SecurityAlertModel; data may be omitted and stays null.
 */
data class SecurityAlertRatingModel(
    val source: String,
    val context: FragmentActivity,
    val data: Bundle? =null
) : NavigationModel(context) {
    override fun getActivity(): FragmentActivity {
        return context;
    }
}
