package app.shared.base.core.notify.ui

import com.selrivo.user.modules.notifygate.ui.FrequentEntryLogActivity
import com.selrivo.user.modules.visitors.entity.ShareInviteModel

/**
 * Turns the frequent entry shown by the activity into the invite that is shared: the entry log
 * detail gives the guest, pass and times; the gathering comes from the detail, else from the
 * invite the screen was opened with (which may be null).
 */
class ShareInviteTransform(private val activity: FrequentEntryLogActivity) : (ShareInviteModel?) -> ShareInviteModel {
    override fun invoke(invite: ShareInviteModel?): ShareInviteModel {
        val detail = activity.entryLogDetail
        return ShareInviteModel(
            detail.visitorName,
            detail.gatheringTitle,
            detail.notes,
            detail.passcode,
            true,
            detail.startTime,
            detail.endTime,
            detail.themeId,
            detail.gatheringId ?: invite?.gatheringId,
            mobile = detail.visitorMobile,
            inviteId = detail.inviteId
        )
    }
}
