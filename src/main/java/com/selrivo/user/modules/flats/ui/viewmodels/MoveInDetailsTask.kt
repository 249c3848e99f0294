/*
 * Wraps one move-in submission as a Runnable: run() forwards the stored flat, society, user, type
 * and revision values and the flat details to the MIMO manager, tagged as a move-in.
 */
package com.selrivo.user.modules.flats.ui.viewmodels

import com.selrivo.user.common.factory.ManagerFactory
import com.selrivo.user.modules.moveinmoveout.entity.request.FlatDetails

class MoveInDetailsTask(
    val userId: Long,
    val flatDetails: FlatDetails,
    val flatId: String,
    val societyId: String,
    val userType: String,
    val revision: String) : Runnable
{
    val sectionType = "FAMILY"

    override fun run() {
        ManagerFactory.getMIMOManager().postInitialMoveInSubmit(flatId, societyId, userId, userType, revision, null, flatDetails, "MOVEIN")
    }
}
