/*
 * Hides the keyboard and then pops the back stack for every action code, since both branches do
 * the same thing.
 */
package com.selrivo.user.modules.notifygate.ui

import android.view.View

class HouseHelpClickHandler(val fragment: HouseHelpListAtGatePassFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                fragment.hideKeyboard()
                fragment.popBackStack()
            }
            else -> {
                fragment.hideKeyboard()
                fragment.popBackStack()
            }
        }
    }
}
