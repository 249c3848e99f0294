/*
 * Lists the delete-request actions: one carries the request, flat and user ids to delete, another
 * sets the reason text.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate

import com.selrivo.user.common.extensions.Action

sealed class DeleteRequestAction: Action {
    data class DeleteRequest(val id: String,val flatId: String ,val userId: String): DeleteRequestAction()
    data class SetReason(val reason: String): DeleteRequestAction()
}
