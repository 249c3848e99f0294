package com.selrivo.user.common.platform

import com.selrivo.user.common.interfaces.platform.IPlatform
import com.selrivo.user.utilities.SMSReceiver
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log

import org.greenrobot.eventbus.Subscribe

/**
 * Process-wide singleton that subscribes to retrieved-SMS events once started.
 */
class SMSHandler : IPlatform {
    companion object {
        @get:Synchronized
        val instance = SMSHandler()

        private const val tag = "SMSHandler"
    }

    private val eventBus: EventbusImpl

    @Subscribe
    fun onReceivedSMS(event: SMSReceiver.IPassRetrievedSms) {
        // The retrieved SMS is not processed here
    }

    /** Hands the code read from a retrieved SMS to the screens waiting for it. */
    fun sendReceievdSms(code: String) {
        eventBus.post(SmsReceivedEvent(code))
    }

    override fun onStart() {
        Log.debug(tag, "onStart")

        // Subscription begins only here, so SMS events posted before onStart are not received.
        eventBus.register(this)
    }

    init {
        eventBus = EventbusImpl.getInstance()
    }
}
