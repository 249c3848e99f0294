/*
 * Wraps an SMS code string as a retrieved-SMS event that returns it unchanged.
 */
package com.selrivo.user.common.platform

import com.selrivo.user.utilities.SMSReceiver

class SmsReceivedEvent(private val message: String) : SMSReceiver.IPassRetrievedSms {
    override fun getMessage(): String = message
}
