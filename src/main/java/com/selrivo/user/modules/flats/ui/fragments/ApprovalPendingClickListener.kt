package com.selrivo.user.modules.flats.ui.fragments

import android.view.View

class ApprovalPendingClickListener(private val fragment: ApprovalPendingFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Action 0 only calls J; any other value pops the back stack first.
        when (action) {
            0 -> with(fragment) {
                J()
            }
            else -> with(fragment) {
                popBackStack()
                J()
            }
        }
    }
}
