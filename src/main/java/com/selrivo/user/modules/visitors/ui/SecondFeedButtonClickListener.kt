/*
 * Click listener that casts the view tag to ActivityFeedUI and passes its second feed button,
 * index 1, to handleButtonClick.
 */
package com.selrivo.user.modules.visitors.ui

import android.view.View
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI

class SecondFeedButtonClickListener(private val fragment: VisitorProfileFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val data = v.tag as ActivityFeedUI
        VisitorProfileFragment.handleButtonClick(fragment, data, data.buttons[1])
    }
}
