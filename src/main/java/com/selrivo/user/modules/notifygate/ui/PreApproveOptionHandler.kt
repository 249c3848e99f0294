/*
 * Attaches click listeners to the option layout's title and container, each handing this handler
 * with its own index to a shared PreApproveOptionClickHandler; callers implement
 * PreApproveOptionCallBack for the two selections.
 */
package com.selrivo.user.modules.notifygate.ui

import com.selrivo.user.databinding.LayoutPreapprovalOptionBinding

class PreApproveOptionHandler(val callBack : PreApproveOptionCallBack , @JvmField val binding: LayoutPreapprovalOptionBinding) {
    interface PreApproveOptionCallBack  {
        fun onFirstOptionSelected()
        fun onSecondOptionSelected()
    }
    init {
        // the index selects which callback the shared click handler invokes
        binding.titleText.setOnClickListener(PreApproveOptionClickHandler(this, 0))
        binding.optionContainer.setOnClickListener(PreApproveOptionClickHandler(this, 1))
    }
}
