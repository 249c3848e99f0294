/*
 * Receives SMS Retriever broadcasts, takes the first six-digit run from a successfully retrieved
 * message and passes it to SMSHandler. Broadcasts with another action, a non-success status or no
 * message text are dropped, and nothing is forwarded for them.
 */
package com.selrivo.user.utilities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.selrivo.user.common.platform.SMSHandler
import java.util.regex.Pattern

class SMSReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if(SmsRetriever.SMS_RETRIEVED_ACTION == intent.action){
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status?

            if(status?.statusCode == CommonStatusCodes.SUCCESS){
                val message = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String?
                message?.let {
                    var optCode = ""
                    // Matches the first six consecutive digits anywhere in the text, so "Code
                    // 1234567" yields "123456" because longer digit runs are not rejected.
                    val p = Pattern.compile("(\\d{6})")
                    val m = p.matcher(message)
                    if (m.find()) {
                        optCode = m.group(0)
                    }
                    // Forwards an empty string when the message contains no six-digit run.
                    SMSHandler.instance.sendReceievdSms(optCode)
                }
            }
        }
    }

    interface IPassRetrievedSms {
        fun getMessage() : String
    }
}
