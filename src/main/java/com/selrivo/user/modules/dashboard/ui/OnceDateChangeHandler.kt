/*
 * Turns a once-only guest date change into an invite, choosing the path by the model's
 * inviteSource. Each of the three handled sources builds a one-item Invitation list from the
 * pre-approval name and mobile, calls sendInvites with the model's start, end and gathering id and
 * 0, then records an "allow future entry" metrics event. Other sources, or missing pre-approval
 * data, send nothing.
 */
package com.selrivo.user.modules.dashboard.ui

import com.selrivo.user.common.navigation.model.OnceDateChangeModel
import com.selrivo.user.modules.visitors.entity.Invitation
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

class OnceDateChangeHandler(
    private val homeActivity: HomeActivity,
) : Function1<OnceDateChangeModel?, Unit> {

    override fun invoke(model: OnceDateChangeModel?) {
        if (model == null) return

        // The full model is logged before any branch runs, so it appears even for sources that are
        // ignored.
        Log.d(
            "HomeActivity",
            model.toString()
        )

        val source = model.inviteSource
        val data = model.preApproveData

        // Matching is exact and case-sensitive; a null inviteSource matches no branch.
        when (source) {

            "inviteInfo" -> {
                // Only this branch forwards preApprove.inviteId; the other two pass null in that
                // position.
                data?.let { preApprove ->
                    val invitations = ArrayList<Invitation>().apply {
                        add(
                            Invitation(
                                preApprove.name,
                                preApprove.mobile
                            )
                        )
                    }
                    // Passes 0 where FrequentDateChangeHandler passes 1 in the same position.
                    homeActivity.guestInviteViewModel.sendInvites(
                        invitations,
                        model.startTime,
                        model.endTime,
                        preApprove.inviteId,
                        0,
                        model.gatheringId
                    )
                    // The metrics event is recorded only when pre-approval data exists, right
                    // after the invite request is issued.
                    homeActivity.savePropertyForMetrics4(
                        "allow future entry",
                        CommonUtility.buildCategoryStatusMap(
                            "Guest",
                            null,
                            "Date",
                            null,
                            "once"
                        )
                    )
                }
            }

            "inviteExpired" -> {
                // Expired invites are sent again without an invite id, so sendInvites receives
                // null for it.
                data?.let { preApprove ->
                    val invitations = ArrayList<Invitation>().apply {
                        add(
                            Invitation(
                                preApprove.name,
                                preApprove.mobile
                            )
                        )
                    }
                    // Apart from the null invite id, this call matches the inviteInfo branch
                    // argument for argument.
                    homeActivity.guestInviteViewModel.sendInvites(
                        invitations,
                        model.startTime,
                        model.endTime,
                        null,
                        0,
                        model.gatheringId
                    )
                    homeActivity.savePropertyForMetrics4(
                        "allow future entry",
                        CommonUtility.buildCategoryStatusMap(
                            "Guest",
                            null,
                            "Date",
                            null,
                            "once"
                        )
                    )
                }
            }

            "re_invite" -> {
                // Re-invites take the same steps as inviteExpired: a null invite id, 0, and the
                // same metrics event.
                data?.let { preApprove ->
                    val invitations = ArrayList<Invitation>().apply {
                        add(
                            Invitation(
                                preApprove.name,
                                preApprove.mobile
                            )
                        )
                    }
                    homeActivity.guestInviteViewModel.sendInvites(
                        invitations,
                        model.startTime,
                        model.endTime,
                        null,
                        0,
                        model.gatheringId
                    )
                    // All three branches record the same event with the same map, so this event
                    // carries nothing that tells the sources apart.
                    homeActivity.savePropertyForMetrics4(
                        "allow future entry",
                        CommonUtility.buildCategoryStatusMap(
                            "Guest",
                            null,
                            "Date",
                            null,
                            "once"
                        )
                    )
                }
            }
        }
    }
}
