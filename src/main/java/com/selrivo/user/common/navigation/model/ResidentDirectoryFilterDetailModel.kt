/*
 * Navigation request with a source label and nullable filter type, filter value and search text,
 * built through either constructor.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

import com.selrivo.user.modules.apartment.ui.ResDirCatalogActivity

data class ResidentDirectoryFilterDetailModel(
    override val context: FragmentActivity,
    val source: String,
    val filterType: String?,
    val filterValue: String?,
    val searchText: String?
) : NavigationModel(context) {
    override val activity: FragmentActivity
        get() = context

    /**
     * Shortcut for ResDirCatalogActivity callers: fixes source to "ResDirCatalogActivity" and
     * nulls the rest, so (a, "x") becomes (a, "ResDirCatalogActivity", "x", null, null).
     */
    constructor(activity: ResDirCatalogActivity, filterType: String) : this(
        activity, "ResDirCatalogActivity", filterType, null, null
    )
}
