/*
 * Defines what the picker needs from its host: adding and removing activity result listeners, and
 * the Context and Activity it works with, while itself receiving activity results.
 */
package me.ixvira.fluttercontactpicker

import android.app.Activity
import android.content.Context
import io.flutter.plugin.common.PluginRegistry

interface PickContext : PluginRegistry.ActivityResultListener {
    fun addActivityResultListener(listener: PluginRegistry.ActivityResultListener)
    fun removeActivityResultListener(listener: PluginRegistry.ActivityResultListener)
    val context: Context
    val activity: Activity
}
