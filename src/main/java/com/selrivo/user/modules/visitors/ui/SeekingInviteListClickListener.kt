/*
 * Opens ContactListActivity from the seeking-invite list, using the list as context. Every kind
 * starts the same activity.
 */
package com.selrivo.user.modules.visitors.ui

import android.content.Intent
import android.view.View

class SeekingInviteListClickListener(
    private val list: SeekingInviteList,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                list.startActivity(Intent(list, ContactListActivity::class.java))
            }

            else -> {
                list.startActivity(Intent(list, ContactListActivity::class.java))
            }
        }
    }
}
