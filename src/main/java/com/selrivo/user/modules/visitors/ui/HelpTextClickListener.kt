/*
 * Shows the feed item's help text in a popup anchored at the info icon; activityFeed must be
 * non-null when tapped.
 */
package com.selrivo.user.modules.visitors.ui

import android.view.View

class HelpTextClickListener(private val fragment: VisitorProfileFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.showPopupWindow(fragment.iconInfo, fragment.activityFeed!!.helpText)
    }
}
