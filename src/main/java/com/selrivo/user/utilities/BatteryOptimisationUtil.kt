package com.selrivo.user.utilities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.provider.Settings

object BatteryOptimisationUtil {

    /** True while the system may restrict the app in the background to save battery. */
    @JvmStatic
    fun isBatteryOptimised(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return !powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

    /** Opens the system list where the user can exempt apps from battery optimisation. */
    @JvmStatic
    fun openBatteryOptimisationSettings(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
    }
}
