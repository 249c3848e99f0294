/*
 * Clicking any dialog button asks the system for audio recording permission for the given
 * activity, whose onRequestPermissionsResult receives the answer under request code 115.
 */
package com.selrivo.user.common.ui.flutter

import android.Manifest
import android.content.DialogInterface

import androidx.core.app.ActivityCompat

class PermissionRequestClickListener(private val activity: BaseFlutterActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            115
        )
    }
}
