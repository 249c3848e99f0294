/*
 * Forwards a click to the PreApproveOnceAdvanceHandler's callBack by action code: 0 toggles, 1 and
 * 2 run the primary and secondary actions, and 3 or any other code runs onTimeAction.
 */
package com.selrivo.user.modules.notifygate.ui

import android.view.View

class PreApproveOnceClickHandler(
    val handler: PreApproveOnceAdvanceHandler,
    val action: Int
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> handler.callBack.onToggle()
            1 -> handler.callBack.onPrimaryAction()
            2 -> handler.callBack.onSecondaryAction()
            3 -> handler.callBack.onTimeAction()
            else -> handler.callBack.onTimeAction()
        }
    }
}
