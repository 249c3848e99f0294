/*
 * Lists, as a sealed hierarchy, the inputs a move-in/move-out status screen can send: data
 * fetches, a reminder, image sharing, a date change, final submission and reload. Because the
 * hierarchy is sealed, a `when` over it can be exhaustive without an else branch.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate

import android.content.Context
import android.graphics.Bitmap

import com.selrivo.user.common.extensions.Action

sealed class MoveInOutStatusAction : Action {
    data class GetMoveInOutStatus(val flatId: String, val societyId: String, val moveInId: String) :
        MoveInOutStatusAction()

    data class GetUserData(val flatId: String, val reason: String, val moveInId: String) :
        MoveInOutStatusAction()

    data class SendReminder(
        val userId: String,
        val flatId: String,
        val societyId: String,
        val moveInId: String
    ) :
        MoveInOutStatusAction()

    data class ShareImage(
        val context: Context,
        val bitmap: Bitmap,
        val text: String,
        val passcode: String
    ) :
        MoveInOutStatusAction()

    data class ChangeDate(val date: Long, val source: String) : MoveInOutStatusAction()

    /**
     * These carry no parameters, so each is a single shared instance rather than a data class.
     */
    object FinalSubmit : MoveInOutStatusAction()
    object Reload : MoveInOutStatusAction()
}
