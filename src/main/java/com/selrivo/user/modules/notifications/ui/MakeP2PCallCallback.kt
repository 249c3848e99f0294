package com.selrivo.user.modules.notifications.ui

import com.selrivo.user.modules.flats.manager.FlatManager
import com.selrivo.user.common.ui.viewmodel.ManagerCallTask
import com.selrivo.user.lib.Action
import com.selrivo.user.modules.apartment.entity.GuardDetail

/**
 * Calls the on-duty guard from the lock tamper alert once the microphone may be used; a refusal
 * makes the guard icon tappable again.
 */
class MakeP2PCallCallback(
    private val activity: NotificationLockAlertActivity,
    private val guard: GuardDetail
) : Action {

    override fun success(obj: Any?) {
        activity.viewModel.executor.execute(
            ManagerCallTask(
                guard.guardUser,
                guard.guardName,
                guard.gateName,
                FlatManager.instance.activeFlat?.societyName ?: "",
                guard.guardPic,
                3
            )
        )
    }

    override fun failure() {
        activity.binding.imageIcon.isClickable = true
    }
}
