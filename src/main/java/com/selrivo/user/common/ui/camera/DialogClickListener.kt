package com.selrivo.user.common.ui.camera

import android.Manifest
import android.view.View
import androidx.core.app.ActivityCompat
import com.selrivo.user.common.ui.CommonBaseActivity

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
                // still appear; otherwise the user is sent to the app settings.
                val shouldExplainPermission = ActivityCompat.shouldShowRequestPermissionRationale(
                    dialog.requireActivity(), Manifest.permission.CAMERA
                )
                if (shouldExplainPermission) {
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
