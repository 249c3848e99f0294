/*
 * Closes the AlerteeConsentDialogFragment it holds when the view it is attached to is tapped.
 */
package com.selrivo.user.modules.notifygate.ui

import android.view.View

public class AlerteeConsentClickListener : View.OnClickListener {
    val fragment: AlerteeConsentDialogFragment

    // Every type dismisses the dialog
    val type: Int

    constructor(fragment: AlerteeConsentDialogFragment, type: Int) : super() {
        this.fragment = fragment
        this.type = type
    }

    override fun onClick(v: View?) {
        this.fragment.dismiss()
    }
}
