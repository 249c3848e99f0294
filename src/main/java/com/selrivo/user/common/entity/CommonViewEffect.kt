/*
 * Defines the closed set of one-off UI effects a screen can emit: closing a screen, loading the
 * feed, or redirecting from either a community tile or a navigation model. Because the class is
 * sealed, a when over it can cover all four cases without an else branch.
 */
package com.selrivo.user.common.entity

import androidx.fragment.app.FragmentActivity

import com.selrivo.user.common.extensions.ViewEffect
import com.selrivo.user.common.navigation.model.NavigationModel
import com.selrivo.user.modules.apartment.entity.CommunityItem
import com.selrivo.user.modules.flats.entity.Flat

/**
 * Common view effect.
 */
sealed class CommonViewEffect : ViewEffect {
    /**
     * Handle actions when the screen is closing.
     */
    data class HandleScreenClose(
        val popFlutterRoute: Boolean,
        val closeActivity: Boolean,
        val closeFragment: Boolean = false
    ) :
        CommonViewEffect()

    data class LoadFeedScreen(val loadScreen: Boolean) : CommonViewEffect()

    data class RedirectToCommunityTile(
        val communityTile: CommunityItem,
        val source: String,
        val context: FragmentActivity,
        val activeFlat: Flat?,
        val hideLoader: Boolean
    ) : CommonViewEffect()

    /**
     * Has the same fields as RedirectToCommunityTile, but its target is a NavigationModel rather
     * than a CommunityItem.
     */
    data class RedirectNavigationModel(
        val navigationModel: NavigationModel,
        val source: String,
        val context: FragmentActivity,
        val activeFlat: Flat?,
        val hideLoader: Boolean
    ) : CommonViewEffect()
}
