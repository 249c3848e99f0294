/*
 * Runs one of two stop actions chosen by type. 0 stops a VehicleNotificationForegroundService
 * target; any other value treats the target as a BLEHandler and stops its advertising when
 * supported.
 */
package com.selrivo.user.common.platform

import com.selrivo.user.utilities.logging.Log

class PlatformActionRunnable(val type: Int, val target: Any) : Runnable {
    override fun run() {
        when (type) {
            0 -> (target as VehicleNotificationForegroundService).stopService()
            else -> {
                val handler = target as BLEHandler
                Log.debug("BLEHandler", "stopAdvertising")
                val bleHelper = handler.bleHelper
                if (bleHelper != null && bleHelper.isBleAdvertiseSupported()) {
                    Log.debug("BleHelper", "stopAdvertising")
                    bleHelper.bleAdvertiser.stopAdvertising(bleHelper.advertiseCallback)
                }
                // The helper is cleared even when advertising was unsupported or the helper was
                // already null.
                handler.bleHelper = null
            }
        }
    }
}
