/*
 * Sends code 0 to onFirstOptionSelected on the handler's callBack and every other code to
 * onSecondOptionSelected.
 */
package com.selrivo.user.modules.notifygate.ui

import android.view.View

class PreApproveOptionClickHandler(
    val handler: PreApproveOptionHandler,
    val action: Int
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> handler.callBack.onFirstOptionSelected()
            else -> handler.callBack.onSecondOptionSelected()
        }
    }
}
