/*
 * Handles updates for the society list screen, with the actionId fixed at construction deciding
 * how each value is cast and handled. A non-null list entity replaces the contents of the
 * activity's societies and refreshes the adapter. A non-null message is passed to
 * updateLoadingState, and null values are ignored in both modes.
 */
package com.selrivo.user.modules.admin.ui

import androidx.lifecycle.Observer
import com.selrivo.user.modules.admin.entity.AdminSocietyListEntity

/**
 * Observer shared by [AdminSocietyListActivityKotlin]; [actionId] 0 handles the
 * society list, any other value handles an error message.
 */
class AdminSocietyListObserver(
    @JvmField
    val activity: AdminSocietyListActivityKotlin,
    @JvmField
    val actionId: Int
) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        when (actionId) {
            0 -> {
                val entity = data as AdminSocietyListEntity?
                if (entity != null) {
                    activity.updateLoadingState(null, false)
                    val list = entity.userInfoAdminDetails
                    // Clearing before addAll makes each update replace the list instead of adding
                    // to it.
                    activity.societies.clear()
                    activity.societies.addAll(list)
                    activity.mAdapter.notifyDataSetChanged()
                }
            }
            else -> {
                val message = data as String?
                if (message != null) {
                    activity.updateLoadingState(message, true)
                }
            }
        }
    }
}
