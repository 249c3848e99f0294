/*
 * Navigation model that carries only a source tag and the host activity.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class AdsFeedModel(val source: String, override val context: FragmentActivity) : NavigationModel(context) {
    /**
     * Takes the same two arguments with the activity first.
     */
    constructor(context: FragmentActivity, source: String) : this(source, context)
}
