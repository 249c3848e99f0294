package com.selrivo.user.modules.apartment.ui

import android.view.View

/**
 * Close buttons of KnowMoreP2PFragment; both modes close the fragment.
 */
class KnowMoreClickListener(val fragment: KnowMoreP2PFragment, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Both modes pop the back stack. The mode only tells apart the two buttons that share this
        // listener.
        when (mode) {
            0 -> {
                fragment.popBackStack()
            }
            else -> {
                fragment.popBackStack()
            }
        }
    }
}
