/*
 * Any touch shows the fragment's overlay, and returning true consumes the event.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.view.MotionEvent
import android.view.View

class HomeScreenTouchListener(
    private val fragment: HomeScreenFragment
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        fragment.setOverlayVisible(true)
        return true
    }
}
