package com.selrivo.user.modules.flats.ui.fragments

import android.view.View

class ApprovalPendingClickListener(private val fragment: ApprovalPendingFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Action 0 only dismisses; any other value pops the back stack first.
        when (action) {
            0 -> with(fragment) {
                dismiss()
            }
            else -> with(fragment) {
                popBackStack()
                dismiss()
            }
        }
    }
}
