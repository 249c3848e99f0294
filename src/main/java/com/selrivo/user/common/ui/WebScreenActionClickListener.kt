/*
 * Dispatches a view click by type. Type 0 dismisses a Dialog, type 1 reloads a
 * CommonWebViewFragment, type 2 calls onRetry on an ErrorScreenHandler's callBack, and any other
 * value calls finishToHome on a GenericPartnerWebviewActivity. The clicked view is unused.
 */
package com.selrivo.user.common.ui

import android.app.Dialog
import android.view.View

class WebScreenActionClickListener(val type:Int,val target:Any):View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0->(target as Dialog).dismiss()
            1->{
                val fragment = target as CommonWebViewFragment
                fragment.loadPage()
            }
            2->(target as ErrorScreenHandler).callBack.onRetry()
            else->{
                val activity = target as GenericPartnerWebviewActivity
                activity.finishToHome()
            }
        }
    }
}
