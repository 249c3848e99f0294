/*
 * Counts down 45 seconds once the caller starts it, showing the remaining seconds in the timer
 * view and hiding the resend view each second. When it finishes, it hides the timer and shows the
 * resend view.
 */
package com.selrivo.user.modules.helpservices.ui

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.selrivo.user.R

/**
 * Count down timer which shows resend button on completion
 */
class ResendCountDownTimer(private val activity: DailyHelpProfileRevampActivity, private val timerView: TextView,
                           private val resendView: TextView): CountDownTimer(COUNT_DOWN_TIME_MILLI_SEC, 1000L) {

    override fun onFinish() {
        timerView.visibility = View.INVISIBLE
        resendView.visibility = View.VISIBLE
    }

    override fun onTick(milSeconds: Long) {
        // Integer division drops the remainder: 44,600 ms left shows 44.
        val text =  activity.getString(R.string.label_resend_count, milSeconds/1000)
        timerView.text = text
        timerView.visibility = View.VISIBLE
        resendView.visibility = View.INVISIBLE
    }

    companion object {
        /**
         * 45,000 ms in total, with one tick every 1,000 ms.
         */
        internal const val COUNT_DOWN_TIME_MILLI_SEC = (1000 * 45).toLong()
    }
}
