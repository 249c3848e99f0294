/*
 * Holds the arguments for opening a web page: the caller's source, the activity, the URL, an
 * optional authorization key/value pair, optional post data and a start-home flag.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class CustomWebViewModel(
    val source: String,
    override val context: FragmentActivity,
    val url: String,
    val authorizationKey: String? = null,
    val authorizationValue: String? = null,
    val postData: String? = null,
    val startHomeRequired: Boolean = false
) : NavigationModel(context) {

    /**
     * Returns the same activity passed in as context.
     */
    override val activity: FragmentActivity
        get() = context
}
