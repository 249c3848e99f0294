/*
 * Fallback navigation payload carrying a source, the host activity and an error message.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class UnknownModel
    /**
     * Lets Java callers omit errorMessage to get the default; passing null explicitly keeps null.
     */
    @JvmOverloads
    constructor(
        val source: String,
        override val context: FragmentActivity,
        val errorMessage: String? = "Feature is not supported"
    ) : NavigationModel(context) {
    override val activity: FragmentActivity
        get() = context
}
