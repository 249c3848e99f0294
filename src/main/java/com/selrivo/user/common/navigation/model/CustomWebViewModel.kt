package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

/**
 * Data class, so equality and hashing compare every field, including the activity instance.
 */
data class CustomWebViewModel(
    val source: String,
    val context: FragmentActivity,
    val url: String,
    val authorizationKey: String? = null,
    val authorizationValue: String? = null,
    val postData: String? = null,
    val startHomeRequired: Boolean = false
) : NavigationModel(context) {

    override fun getActivity(): FragmentActivity {
        return context
    }
}
