package com.selrivo.user.utilities

import android.content.Context
import android.os.PowerManager

object BatteryOptimisationUtil {

    /** True while the system may restrict the app in the background to save battery. */
    @JvmStatic
    fun isBatteryOptimised(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return !powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }
}
