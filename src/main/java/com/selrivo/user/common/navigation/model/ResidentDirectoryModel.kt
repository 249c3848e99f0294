/*
 * Smallest navigation request: only the calling activity and a source label; activity simply
 * returns context.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class ResidentDirectoryModel(
    override val context: FragmentActivity,
    val source: String
) : NavigationModel(context) {
    override val activity: FragmentActivity
        get() = context
}
