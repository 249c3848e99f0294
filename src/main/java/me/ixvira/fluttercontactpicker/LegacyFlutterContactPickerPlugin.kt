/*
 * Supplies the shared contact picker plugin logic with its pick context, creating a new inner
 * V1Context on every createPickContext call.
 */
package me.ixvira.fluttercontactpicker

import android.app.Activity
import android.content.Context

@Suppress("unused")
class LegacyFlutterContactPickerPlugin : AbstractFlutterContactPickerPlugin() {
    override fun createPickContext(): PickContext = V1Context()

    inner class V1Context : AbstractPickContext() {
        override val context: Context
            get() = TODO(
                    "Not yet implemented"
            )
        override val activity: Activity
            get() = TODO(
                    "Not yet implemented"
            )
    }
}
