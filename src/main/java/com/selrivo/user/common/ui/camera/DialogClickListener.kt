package com.selrivo.user.common.ui.camera

import android.Manifest
import android.content.Context
import android.view.View
import androidx.core.app.ActivityCompat
import com.selrivo.user.common.ui.CommonBaseActivity

private const val KEY_CAMERA_PERMISSION_ASKED = "camera_permission_asked"

// Actions: 0 = camera, 1 = gallery, 2 = allow camera permission, anything else closes the dialog
class DialogClickListener(private val action: Int, private val dialog: ImagePickerDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        when(action){
            0 -> {
                dialog.handleSelectAction(0)
            }

            1 -> {
                dialog.handleSelectAction(1)
            }

            2 -> {
                // True after an earlier denial without "don't ask again", so the system prompt can
                // still appear; the prompt is also shown when it was never asked before,
                // otherwise the user is sent to the app settings.
                val shouldExplainPermission = ActivityCompat.shouldShowRequestPermissionRationale(
                    dialog.requireActivity(), Manifest.permission.CAMERA
                )
                val prefs = dialog.requireActivity().getPreferences(Context.MODE_PRIVATE)
                if (shouldExplainPermission || !prefs.getBoolean(KEY_CAMERA_PERMISSION_ASKED, false)) {
                    prefs.edit().putBoolean(KEY_CAMERA_PERMISSION_ASKED, true).apply()
                    dialog.permissionLauncher.launch(Manifest.permission.CAMERA)
                } else {
                    dialog.dismiss()
                    (dialog.activity as CommonBaseActivity).openAppSettings()
                }
            }

            else -> {
                dialog.dismiss()
            }
        }
    }
}
