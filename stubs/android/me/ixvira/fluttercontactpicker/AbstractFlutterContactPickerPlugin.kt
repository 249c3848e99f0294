// Stand-in for the flutter_contact_picker plugin's base classes (not served by any registry here);
// only what LegacyFlutterContactPickerPlugin extends: the plugin base that makes a PickContext,
// and a PickContext base that hands activity results on to the listeners added to it.
package me.ixvira.fluttercontactpicker

import android.content.Intent
import io.flutter.plugin.common.PluginRegistry

abstract class AbstractFlutterContactPickerPlugin {
    abstract fun createPickContext(): PickContext
}

abstract class AbstractPickContext : PickContext {
    private val listeners = mutableListOf<PluginRegistry.ActivityResultListener>()

    override fun addActivityResultListener(listener: PluginRegistry.ActivityResultListener) {
        listeners.add(listener)
    }

    override fun removeActivityResultListener(listener: PluginRegistry.ActivityResultListener) {
        listeners.remove(listener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        listeners.toList().any { it.onActivityResult(requestCode, resultCode, data) }
}
