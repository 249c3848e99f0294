/*
 * Click listener that casts the clicked view's tag to ActivityFeedUI and hands its first top
 * action button to VisitorProfileFragment.handleButtonClick.
 */
package com.selrivo.user.modules.visitors.ui

import android.view.View
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI

class FirstTopActionEditClickListener(private val fragment: VisitorProfileFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val data = v.tag as ActivityFeedUI
        VisitorProfileFragment.handleButtonClick(fragment, data, data.topActionButtons[0])
    }
}
