/*
 * Forwards a click to the FrequentLayoutHandler's callBack, choosing the method by action code.
 * Codes 4 and 5 both open time selection, and any unmatched code (above 6 or negative) triggers
 * submit.
 */
package com.selrivo.user.modules.notifygate.ui

import android.view.View

class FrequentLayoutClickHandler(
    val handler: FrequentLayoutHandler,
    val action: Int
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> handler.callBack.onCloseClick()
            1 -> handler.callBack.onStartDateClick()
            2 -> handler.callBack.onEndDateClick()
            3 -> handler.callBack.onDaysClick()
            4 -> handler.callBack.onTimeClick()
            5 -> handler.callBack.onTimeClick()
            6 -> handler.callBack.onValidityClick()
            else -> handler.callBack.onSubmitClick()
        }
    }
}
