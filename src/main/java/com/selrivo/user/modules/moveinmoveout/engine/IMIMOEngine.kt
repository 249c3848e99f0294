/*
 * Declares the operations of a move-in/move-out engine: loading config, status and application
 * data, submitting initial, section, final and payment data, deleting records, sending reminders
 * and listing banks. Every method returns Unit, so none hands a result back to its caller
 * directly.
 */
package com.selrivo.user.modules.moveinmoveout.engine

import com.selrivo.user.modules.moveinmoveout.entity.request.FlatDetails
import com.selrivo.user.modules.moveinmoveout.entity.request.SectionSubmitRequest
import com.selrivo.user.modules.moveinmoveout.entity.response.ChecklistItem
import com.selrivo.user.modules.moveinmoveout.entity.response.PaymentInfo

/**
 * Move-In Move-Out Engine interface
 */
interface IMIMOEngine {
    fun onStart()
    fun getMoveInConfig(userId: String, societyId: String, userType: String, type: String)
    fun getMoveInStatus(userId: String, flatId: String, societyId: String, moveInId: String)
    /**
     * The SectionSubmitRequest is nullable and travels with a separate isDelete flag, so callers
     * may pass null for the request.
     */
    fun getMoveInApplicationData(userId: String, flatId: String, moveInId: String, type: String, sectionSubmitRequest: SectionSubmitRequest?, isDelete: Boolean)
    /**
     * id is nullable, as are the contact fields name, email, mobile, countryCode and image;
     * flatDetails, moveInDate, revision and moveInOutType must be supplied.
     */
    fun postInitialMoveInSubmit(
        userId: String, flatId: String, societyId: String, moveInDate: Long, userType: String, revision: String,
        id: String?, flatDetails: FlatDetails, moveInOutType: String, name: String?, email: String?, mobile: String?,
        countryCode: String?, image: String?
    )
    /**
     * sectionSubmit and sectionDelete take the same request type and differ only by name.
     */
    fun sectionSubmit(sectionSubmitRequest: SectionSubmitRequest)
    fun sectionDelete(sectionSubmitRequest: SectionSubmitRequest)
    fun sendReminder(userId: String, flatId: String, societyId: String, moveInId: String)
    /**
     * postFinalSubmit and postFinalMoveOutSubmit share one signature, and both revision and the
     * checklist may be null.
     */
    fun postFinalSubmit(userId: String, flatId: String, moveInId: String, revision: String?, checkList: ArrayList<ChecklistItem>?)
    fun postFinalMoveOutSubmit(userId: String, flatId: String, moveInId: String, revision: String?, checkList: ArrayList<ChecklistItem>?)
    fun changeUserDetails(userId: String, flatId: String, moveInId: String, revision: String?, moveInDate: Long)
    fun deleteMoveInOut(userId: String, flatId: String, moveInId: String, moveInOutType: String, reason: String?)
    fun getBankList(userId: String, cndParentId: String)
    /**
     * date is nullable here, unlike the non-null date field of PaymentRequest, so a value must be
     * chosen before building that payload.
     */
    fun submitPayment(userId: String, flatId: String, moveInId: String, date: Long?, paymentInfo: List<PaymentInfo>)
}
