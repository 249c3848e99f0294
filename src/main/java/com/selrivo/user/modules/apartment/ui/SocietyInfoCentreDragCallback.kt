package com.selrivo.user.modules.apartment.ui

import com.google.android.material.appbar.AppBarLayout

/**
 * Scrolling content can still collapse or expand the app bar; only direct drags are refused.
 */
internal class SocietyInfoCentreDragCallback : AppBarLayout.Behavior.DragCallback() {
    // Keeps the app bar from being dragged by touch.
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return false
    }
}
