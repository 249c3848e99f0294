package com.selrivo.user.modules.flats.ui.fragments

import android.view.View

/**
 * One shared instance used where a span click must do nothing.
 */
private object NoOpSpanClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
        // Intentionally empty - no action on click
    }
}
