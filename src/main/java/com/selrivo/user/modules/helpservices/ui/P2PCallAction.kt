/*
 * Resumes a resident call once audio permission is settled. On success it queues a ManagerCallTask
 * on the fragment's view-model executor, and on either outcome it clears the fragment's pending
 * action.
 */
package com.selrivo.user.modules.helpservices.ui

import com.selrivo.user.common.ui.viewmodel.ManagerCallTask
import com.selrivo.user.lib.Action

class P2PCallAction(
    val fragment: FlatResidentsDialogFragment,
    private val callerName: String?,
    private val callerId: String?,
    private val calleeId: String?,
    private val calleeName: String?,
    private val message: String?
) : Action {

    override fun success(obj: Any?) {
        val viewModel = fragment.viewModel
        // If any of the four names or ids is null, the call is skipped without notice; message may
        // be null.
        if (callerName != null && callerId != null && calleeId != null && calleeName != null)
            viewModel.executor.execute(
                ManagerCallTask(
                    callerName,
                    callerId,
                    calleeId,
                    calleeName,
                    message,
                    5
                )
            )
        fragment.action = null
    }

    override fun failure() {
        fragment.action = null
    }
}
