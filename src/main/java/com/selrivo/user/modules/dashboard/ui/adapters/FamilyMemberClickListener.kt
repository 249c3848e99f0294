/*
 * Forwards a row click to the adapter callback as an edit or a delete of the bound member.
 */
package com.selrivo.user.modules.dashboard.ui.adapters

import android.view.View
import com.selrivo.user.modules.notifications.entity.FamilyMember

class FamilyMemberClickListener(
    private val adapter: FamilyMembersAdapter,
    private val member: FamilyMember,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // Only action 0 edits, and any other value deletes.
            0 -> {
                adapter.callback.onEditClick(member)
            }
            else -> adapter.callback.onDeleteClick(member)
        }
    }
}
