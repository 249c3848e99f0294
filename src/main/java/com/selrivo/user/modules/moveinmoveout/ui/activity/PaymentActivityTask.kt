/*
 * Runs one of two UI actions on a PaymentActivity's views: type 0 replaces the edit text's hint,
 * and any other type scrolls the scroll view to its end.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity

import com.selrivo.user.R
import com.selrivo.user.utilities.KotlinUtils

class PaymentActivityTask(val activity: PaymentActivity, val type: Int) : Runnable{

    override fun run() {
       when(type){
           0->{
               // Hint animation stays off while focus and hint change, so the new required label
               // appears without animating; it is switched back on afterwards.
               activity.binding.textInputLayout.isHintAnimationEnabled = false
               activity.binding.editText.clearFocus()
               activity.binding.editText.hint = KotlinUtils.Companion.buildRequiredLabel(activity.applicationContext, activity.getString(
                       R.string.pan_number))
               activity.binding.textInputLayout.isHintAnimationEnabled = true
           }
           else->{
               // 130 is View.FOCUS_DOWN
               activity.binding.scrollView.fullScroll(130)
           }
       }

    }

}
