/*
 * Singleton bridge between Bluetooth LE advertising and the app's event bus. BleHelper reports
 * advertising success or failure through the listener callbacks. These log the outcome and
 * republish it as an IBleTransStartedEvent or IBleTransErrorEvent object. The helper is created
 * lazily by isBluetoothOn or startBleTrans, so either may be the first call.
 */
package com.selrivo.user.common.platform

import android.bluetooth.BluetoothAdapter

import com.selrivo.user.common.interfaces.platform.IBleHandler
import com.selrivo.user.common.interfaces.platform.IBleTransErrorEvent
import com.selrivo.user.common.interfaces.platform.IBleTransStartedEvent
import com.selrivo.user.common.interfaces.platform.IPlatform
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor

class BLEHandler : IPlatform, IBleHandler, BleHelper.BleHelperListener {

    var bleHelper: BleHelper? = null
    private val eventBus = EventbusImpl.getInstance()
    private val businessExecutor: BusinessExecutor

    init {
        businessExecutor = BusinessExecutor.getInstance()
    }


    override fun onStart() {
    }

    override fun onAdvertiseStarted() {
        Log.debug(tag, "startedAdvertising")
        eventBus.post(object : IBleTransStartedEvent {})
    }

    /**
     * The error event carries msg as given, which may be null.
     */
    override fun onError(msg: String?) {
        Log.debug(tag, "canNotAdvertise: $msg")
        eventBus.post(object : IBleTransErrorEvent {
            override fun getMessage(): String? {
                return msg
            }
        })
    }

    /**
     * Reading this property creates the BleHelper if needed. It yields false when the helper has
     * no adapter, and null only if bleHelper is still null after that assignment.
     */
    val isBluetoothOn: Boolean?
        get() {
            if (bleHelper == null) bleHelper = BleHelper(this)
            bleHelper?.let {
                Log.debug("BleHelper", "isBluetoothOn")
                val bluetoothAdapter: BluetoothAdapter? = it.bluetoothAdapter
                var result = false
                bluetoothAdapter?.let {
                    result = it.isEnabled
                    Log.debug("BleHelper", "isBluetoothOn $result")
                }

                return result
            }
            return null
        }

    /** Starts advertising the given UUID, creating the BleHelper on first use. */
    fun startBleTrans(uuid: String) {
        if (bleHelper == null) bleHelper = BleHelper(this)
        com.google.common.util.concurrent.SwitchRunnable(8, this, uuid).run()
    }

    /** Stops advertising and drops the BleHelper. */
    fun stopBleTrans() = PlatformActionRunnable(1, this).run()

    companion object {
        private const val tag = "BLEHandler"

        // The single instance is built when the companion initializes; the annotation only
        // synchronizes its getter.
        @get:Synchronized
        val instance = BLEHandler()
    }

}
