/*
 * Lists the actions the documents screen can send; the class is sealed, so a when over
 * DocumentsAction can cover every case without an else branch.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate

import androidx.compose.runtime.internal.StabilityInferred

import com.selrivo.user.common.extensions.Action
import com.selrivo.user.modules.moveinmoveout.entity.response.Document
import com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveInResponse

@StabilityInferred(parameters = 0)
sealed class DocumentsAction: Action {
    @StabilityInferred(parameters = 0)
    data class ChangeDate(val date: Long, val source: String): DocumentsAction()
    @StabilityInferred(parameters = 1)
    data class SetDocuments(val documents: List<Document>, val userData: UserMoveInResponse,val revision:String): DocumentsAction()
    @StabilityInferred(parameters = 0)
    data class GetMoveInApplicationData(val flatId: String, val moveId: String): DocumentsAction()
}
