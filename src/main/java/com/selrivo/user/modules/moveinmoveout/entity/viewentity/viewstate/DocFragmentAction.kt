/*
 * Defines the closed set of user intents, each an Action, that a document screen can dispatch;
 * data-class cases carry payloads with value equality, while CancelUpload carries none.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate

import android.content.Context
import android.net.Uri

import com.selrivo.user.common.extensions.Action
import com.selrivo.user.modules.moveinmoveout.entity.response.Document

sealed class DocFragmentAction : Action {
    data class SetDocumentType(val type :String):DocFragmentAction()
    data class SetDocument(val document : Document):DocFragmentAction()
    /**
     * SetStartDate and SetEndDate each pair a Long date with a source string, so two dispatches
     * are equal only when both fields match.
     */
    data class SetStartDate(val date: Long,val source:String):DocFragmentAction()
    data class SetEndDate(val date: Long,val source:String):DocFragmentAction()
    /**
     * Only revision and moveInId are nullable, so a submit may leave them out.
     */
    data class Submit(val flatId: String,
                      val societyId: String,
                      val revision: String?,
                      val type:String,
                      val moveInId: String?,
                      val name : String,
    ):DocFragmentAction()
    data class Retry(val position: Int):DocFragmentAction()
    data class AddFile(val context: Context,
                       val uris: List<Uri>,
                       val flatId: String,
                       val societyId: String,
                       val isFromCamera: Boolean
    ):DocFragmentAction()
    data class DeleteImage( val position: Int):DocFragmentAction()
    object CancelUpload:DocFragmentAction()

}
