/*
 * Handles clicks on the share-and-invite screen. Kind 0 opens the Play Store through the host
 * activity, and does nothing when there is none. Any other kind pops the fragment.
 */
package com.selrivo.user.modules.visitors.ui

import android.view.View
import com.selrivo.user.utilities.PlayUtils

class ShareAndInviteFriendsClickListener(private val fragment: ShareAndInviteFriendsFragment,
                                         private val kind: Int)
    : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                fragment.getHostActivity()?.let { PlayUtils.openPlayStore(it) }
            }

            else -> {
                fragment.popBackStack()
            }
        }
    }
}
