/*
 * Lists every action the move-in payment screen can dispatch: form-field setters, expand and
 * collapse, file upload steps, date changes and bank loading. Because the class is sealed, a
 * `when` over it can be exhaustive without an else branch.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate

import android.content.Context
import android.net.Uri

import com.selrivo.user.common.extensions.Action
import com.selrivo.user.modules.moveinmoveout.entity.response.PaymentResponse

sealed class PaymentAction : Action {
    data class SetData(val data: PaymentResponse) : PaymentAction()
    data class SetReferenceNumber(val referenceNumber: String) : PaymentAction()
    data class SetBranch(val branch: String) : PaymentAction()
    data class SetBank(val bank: String) : PaymentAction()
    data class SetMode(val mode: String) : PaymentAction()
    data class SetDescription(val description: String) : PaymentAction()
    /**
     * Payload-free actions are singleton objects, so every dispatch shares one instance.
     */
    object Collapse : PaymentAction()
    object Expand : PaymentAction()
    data class SubmitDetails(val moveInId: String) : PaymentAction()
    object ChangeLocalEditable : PaymentAction()
    /**
     * Both flags travel together so one dispatch updates them at once.
     */
    data class SetEditableAndHasValue(val isEditable: Boolean, val hasValue: Boolean) :
        PaymentAction()

    /**
     * Several URIs can arrive in one action, together with the flat and society identifiers.
     */
    data class AddFile(
        val context: Context,
        val uris: List<Uri>,
        val flatId: String,
        val societyId: String,
        val isFromCamera: Boolean
    ) : PaymentAction()

    /**
     * Both identify an item only by its Int position.
     */
    data class DeleteImage(val position: Int) : PaymentAction()
    data class Retry(val position: Int) : PaymentAction()
    data class ChangeDate(val date: Long, val source: String) : PaymentAction()
    object CancelUpload : PaymentAction()
    object GetBanks : PaymentAction()
}
