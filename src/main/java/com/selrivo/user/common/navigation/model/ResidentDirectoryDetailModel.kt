/*
 * Navigation request with a source label and building id, building name, floor and flat id
 * strings, each of which may be null; activity returns the supplied context.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class ResidentDirectoryDetailModel(
    val source: String,
    override val context: FragmentActivity,
    val buildingId: String?,
    val buildingName: String?,
    val floor: String?,
    val flatId: String?
) : NavigationModel(context) {
    override val activity: FragmentActivity
        get() = context
}
