/*
 * Turns a frequent-visit date change into a guest invite: when the model has pre-approval data, a
 * one-item Invitation list from its name and mobile is sent with the model's times, invite id and
 * gathering id.
 */
package com.selrivo.user.modules.dashboard.ui

import com.selrivo.user.common.navigation.model.FrequentDateChangeModel
import com.selrivo.user.modules.visitors.entity.Invitation

class FrequentDateChangeHandler(
    private val homeActivity: HomeActivity,
) : Function1<FrequentDateChangeModel?, Unit> {

    override fun invoke(model: FrequentDateChangeModel?) {
        if (model == null) return

        val start = model.startTime
        val end = model.endTime
        val preApprove = model.preApproveData

        preApprove?.let { data ->
            val invitations = ArrayList<Invitation>().apply {
                add(
                    Invitation(
                        data.name,
                        data.mobile
                    )
                )
            }

            // The literal 1 here is where OnceDateChangeHandler passes 0.
            homeActivity.guestInviteViewModel.sendInvites(
                invitations,
                start,
                end,
                data.inviteId,
                1,
                model.gatheringId
            )
        }
    }
}
