/*
 * An Action that, on success, queues a ManagerCallTask for the given resident on the executor of
 * the fragment's view model.
 */
package com.selrivo.user.modules.userprofile.ui.communityprofile

import com.selrivo.user.common.ui.viewmodel.ManagerCallTask
import com.selrivo.user.lib.Action

class P2PCallAction(
    private val fragment: ResidentProfileViewFragment,
    private val rUserId: String,
    private val toCallerName: String,
    private val toCallerFlat: String,
    private val toCallerSociety: String,
    private val toCallerImage: String
) : Action {
    /**
     * The value passed in is ignored, and every call detail comes from the constructor fields.
     */
    override fun success(value: Any?) {

        val model = fragment.viewViewModel
        val deferred = ManagerCallTask(
            rUserId,toCallerName,toCallerFlat,
            toCallerSociety,toCallerImage,9
        )
        model.executor.execute(deferred)
    }

    override fun failure() {
    }
}
