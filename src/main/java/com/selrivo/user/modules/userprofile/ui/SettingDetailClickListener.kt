/*
 * Forwards every click to the activity's intercom setup, whatever type value the listener was
 * built with.
 */
package com.selrivo.user.modules.userprofile.ui

import android.view.View

class SettingDetailClickListener(
    private val activity: SettingDetailActivity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> activity.openEIntercomSetup()
            else -> activity.openEIntercomSetup()
        }
    }
}
