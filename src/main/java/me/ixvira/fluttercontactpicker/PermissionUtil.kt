/*
 * Requests the contacts read permission and passes the system's permission result on to the
 * listeners registered through requestPermission.
 */
package me.ixvira.fluttercontactpicker

import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat
import io.flutter.plugin.common.PluginRegistry

object PermissionUtil : PluginRegistry.RequestPermissionsResultListener {
    val listeners = mutableListOf<PluginRegistry.RequestPermissionsResultListener>()
    @JvmStatic
    fun requestPermission(activity: Activity, listener: PluginRegistry.RequestPermissionsResultListener) {
        // The listener is added after the request is sent, and results reach listeners in the
        // order they were registered.
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_CONTACTS), 5498)
        listeners.add(listener)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ): Boolean {
        // Stops at the first listener that returns true and reports the result as handled. If none
        // does, or the list is empty, it returns false.
        for (l in listeners) {
            if (l.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
                return true
            }
        }
        return false
    }
}
