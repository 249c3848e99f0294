/*
 * Carries out the item the user picks in a chooser dialog. type selects the branch and also the
 * class that target is cast to: 0 is a CommonBaseActivity asking for the record-audio permission,
 * 1 is a CommonWebViewFragment, 2 is a CustomPartnerWebviewActivity, 3 is a CustomWebviewActivity,
 * and any other value is a GenericPartnerWebviewActivity. In the web-view branches the clicked
 * index selects camera capture (0), gallery images (1) or a file of the listed MIME types (2).
 * Each choice builds an intent and hands it to the target's launcher or to startActivityForResult.
 * When capture cannot start, or no app handles an activity branch's intent, the user sees a toast
 * and the target's cancelFileChooser is called.
 */
package com.selrivo.user.common.ui

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.webkit.WebChromeClient.FileChooserParams
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.utilities.CameraUtils
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log
import java.io.File

/**
 * type must match the runtime class of target, because each branch casts with as; a mismatch
 * throws ClassCastException at the moment the dialog item is clicked.
 */
class ChooserClickListener(val type: Int, val target: Any) : DialogInterface.OnClickListener {
    /**
     * i is the index of the clicked dialog item. Branch 0 ignores it, and the other branches act
     * on 0, 1 and 2, only dismissing the dialog for any other index.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        when(type){
            0->{
                val activity = target as CommonBaseActivity
                // This is the only branch that leaves the dialog undismissed here. ActivityCompat
                // delivers the user's answer to the activity's onRequestPermissionsResult with
                // request code 115, so that handler must check for the same number.
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    115
                )
            }
            1->{
                val fragment = target as CommonWebViewFragment
                // Inside with, unqualified names such as logTag, cameraImageUri,
                // fileChooserParams, cameraPermissions and the three launchers resolve to the
                // fragment's own members.
                with (fragment){
                    Log.debug(logTag, "onSelectAction: $i")
                    when (i) {
                        0 -> {
                            // hasCameraPermission decides between starting the capture now and
                            // checking, then requesting, the fragment's cameraPermissions.
                            val permissionCheck: Boolean = CommonUtility.hasCameraPermission(requireActivity())
                            if (permissionCheck) {
                                var cameraUri: Uri? = null
                                // createCameraFile can return null. In that case no Uri is built,
                                // and the null cameraUri sends the flow to the failure toast
                                // below.
                                val f: File? = CameraUtils.createCameraFile(true, null)
                                if (f == null) {
                                    cameraUri = null
                                } else {
                                    // getUriForFile turns the file into a content Uri that the
                                    // camera app is allowed to write to. The authority string must
                                    // match a FileProvider declared in the manifest, and the file
                                    // must lie in one of its configured paths, or the call throws.
                                    cameraUri = FileProvider.getUriForFile(
                                        requireContext(),
                                        "com.selrivo.user.provider",
                                        f
                                    )
                                    // The fragment keeps this Uri. With EXTRA_OUTPUT set, the
                                    // camera app writes the image to this location, and the result
                                    // intent need not carry the image itself.
                                    cameraImageUri = cameraUri
                                }
                                if (cameraUri == null) {
                                    // A null Uri means the capture file could not be created. The
                                    // user gets the failed-capture message, and cancelFileChooser
                                    // ends the pending file request, so the page is not left
                                    // waiting.
                                    Toast.makeText(
                                        AppController.appContext,
                                        R.string.message_failed_capture_image,
                                        Toast.LENGTH_LONG
                                    )
                                        .show()
                                    cancelFileChooser()
                                } else {
                                    // Camera capture image intent
                                    val captureIntent =
                                        Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                    // Get the Uri for the captured image
                                    val file: File? =
                                        f
                                    // The capture reuses the file created above, so the Uri
                                    // passed as EXTRA_OUTPUT is the one stored on the fragment.
                                    // That file is never null here, because cameraUri is set
                                    // only when it exists.
                                    if (file == null) {
                                        cameraUri = null
                                    } else {
                                        cameraUri = FileProvider.getUriForFile(
                                            requireContext(),
                                            "com.selrivo.user.provider",
                                            file
                                        )
                                        cameraImageUri = cameraUri
                                    }
                                    // EXTRA_OUTPUT tells the camera app to write the full-size
                                    // image to cameraUri instead of returning a thumbnail.
                                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                                    // Unlike the activity branches, the fragment starts all three
                                    // pickers with launch on its own launchers instead of
                                    // startActivityForResult, and no ActivityNotFoundException is
                                    // caught around these calls.
                                    cameraLauncher.launch(captureIntent)
                                }
                            } else {
                                val permissions =
                                    cameraPermissions
                                var hasAllPermission = true
                                // Every entry of cameraPermissions is checked, and one denied
                                // entry is enough to request the whole array. For example, with
                                // two entries where one is granted and one is denied,
                                // hasAllPermission ends false and both are requested again.
                                for (permission in permissions) {
                                    val existingPermission = ContextCompat.checkSelfPermission(
                                        requireActivity(),
                                        permission
                                    )
                                    if (existingPermission != PackageManager.PERMISSION_GRANTED) hasAllPermission =
                                        false
                                }
                                if (!hasAllPermission) {
                                    // The request uses the fragment's permissionRequestCode, and
                                    // ActivityCompat delivers the answer to the hosting activity's
                                    // onRequestPermissionsResult under that code.
                                    ActivityCompat.requestPermissions(
                                        requireActivity(),
                                        permissions,
                                        permissionRequestCode
                                    )
                                    // The answer does not reach the fragment, so the page's
                                    // request ends here and a second tap opens the camera.
                                    cancelFileChooser()
                                } else {
                                    // This is reached when hasCameraPermission said no but every
                                    // entry of cameraPermissions is granted. The chooser dialog is
                                    // shown again instead of opening the camera.
                                    showFileChooserDialog()
                                }
                            }
                        }
                        1 -> {
                            // action for choose from gallery
                            val galleryIntent1 =
                                Intent(Intent.ACTION_OPEN_DOCUMENT)
                            galleryIntent1.type = "image/*"
                            // EXTRA_LOCAL_ONLY asks for content already on the device. The file
                            // choice in item 2 does not set it, so there remote documents may be
                            // offered.
                            galleryIntent1.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                            galleryIntent1.addCategory(Intent.CATEGORY_OPENABLE)
                            // Multiple selection is allowed only when the page's FileChooserParams
                            // ask for MODE_OPEN_MULTIPLE. With null params, or with MODE_OPEN, the
                            // extra is left out and the picker allows a single item.
                            if (fileChooserParams != null && fileChooserParams!!.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE) {
                                galleryIntent1.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                            }
                            galleryLauncher.launch(galleryIntent1)
                        }
                        2 -> {
                            // action for choose file
                            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                            intent.type = "*/*"
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, SelriVoConstant.MIME_TYPES)
                            intent.addCategory(Intent.CATEGORY_OPENABLE)
                            // This is the same multiple-selection rule as the gallery item: the
                            // extra is added only for MODE_OPEN_MULTIPLE.
                            if (fileChooserParams != null && fileChooserParams!!.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE) {
                                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                            }
                            fileChooserLauncher.launch(intent)
                        }
                    }
                    // Dismissal runs after whichever index was handled, including indexes outside
                    // 0 to 2 and camera paths that only cancelled or requested permission.
                    di.dismiss()
                }
            }
            2->{
                // This branch offers the same three items as the fragment branch, but starts them
                // with startActivityForResult and fixed request codes: 1003 for the camera, 1002
                // for the gallery and 1001 for files. The activity's onActivityResult must use the
                // same numbers to tell the results apart.
                val activity = target as CustomPartnerWebviewActivity
                // This companion list is the one passed to requestPermissions below, and
                // permissions2 refers to the same list for the check.
                val permissions = CustomPartnerWebviewActivity.CAMERA_PERMISSION_LIST
                Log.debug("CustomPartnerWebviewActivity", "onSelectAction: $i")
                when (i) {
                    0 -> {
                        val permissionCheck: Boolean = CommonUtility.hasCameraPermission(activity)
                        if (permissionCheck) {
                            // createCameraImageUri stores the Uri it returns in cameraImageUri,
                            // which EXTRA_OUTPUT then carries.
                            if (activity.createCameraImageUri() == null) {
                                Toast.makeText(
                                    AppController.appContext,
                                    R.string.message_failed_capture_image,
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                                activity.cancelFileChooser()
                            } else {
                                val captureIntent =
                                    Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                // The capture intent carries whatever cameraImageUri holds after
                                // the successful createCameraImageUri call above.
                                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, activity.cameraImageUri)
                                // startActivityForResult throws ActivityNotFoundException when no
                                // installed app handles the capture intent. The catch turns that
                                // into a toast and a cancelFileChooser call, so the chooser
                                // request is still ended.
                                try {
                                    activity.startActivityForResult(
                                        captureIntent,
                                        1003
                                    )
                                } catch (e: ActivityNotFoundException) {
                                    Toast.makeText(
                                        activity.getApplicationContext(),
                                        "Cannot Open Camera",
                                        Toast.LENGTH_LONG
                                    ).show()
                                    activity.cancelFileChooser()
                                }
                            }
                        } else {
                            val permissions2 =
                                CustomPartnerWebviewActivity.CAMERA_PERMISSION_LIST
                            // only the first listed permission is checked
                            val hasPermission = ContextCompat.checkSelfPermission(
                                activity,
                                permissions2[0]
                            ) == PackageManager.PERMISSION_GRANTED
                            if (!hasPermission) {
                                // Request code 223 is also used by the type 3 and default
                                // branches, so each activity's onRequestPermissionsResult has to
                                // recognise 223 as the camera request.
                                ActivityCompat.requestPermissions(
                                    activity,
                                    permissions,
                                    223
                                )
                            } else {
                                // This is reached when hasCameraPermission said no but the first
                                // listed permission is granted. The chooser dialog is shown again
                                // instead of opening the camera.
                                activity.showFileChooserDialog()
                            }
                        }
                    }
                    1 -> {
                        // action for choose from gallery
                        val galleryIntent =
                            Intent(Intent.ACTION_OPEN_DOCUMENT)
                        // The gallery intent is built the same way as in the fragment branch:
                        // openable images only, local content, and multiple selection only for
                        // MODE_OPEN_MULTIPLE.
                        galleryIntent.type = "image/*"
                        galleryIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
                        // The null check guards the !! on the second read of fileChooserParams.
                        // For example, params in MODE_OPEN leave the intent without
                        // EXTRA_ALLOW_MULTIPLE.
                        if (activity.fileChooserParams != null && activity.fileChooserParams!!
                                .getMode() == FileChooserParams.MODE_OPEN_MULTIPLE
                        ) {
                            galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                        }
                        try {
                            // Request code 1002 marks a gallery result for the activity's
                            // onActivityResult.
                            activity.startActivityForResult(
                                galleryIntent,
                                1002
                            )
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                activity.getApplicationContext(),
                                "Cannot Open Gallery",
                                Toast.LENGTH_LONG
                            ).show()
                            activity.cancelFileChooser()
                        }
                    }
                    2 -> {
                        // action for choose file
                        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                        // Any MIME type is allowed at first, and EXTRA_MIME_TYPES narrows it to
                        // SelriVoConstant.MIME_TYPES. Unlike the gallery intent, no local-only
                        // extra is set.
                        intent.type = "*/*"
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, SelriVoConstant.MIME_TYPES)
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        if (activity.fileChooserParams != null && activity.fileChooserParams!!
                                .getMode() == FileChooserParams.MODE_OPEN_MULTIPLE
                        ) {
                            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                        }
                        try {
                            // Request code 1001 marks a file-chooser result.
                            activity.startActivityForResult(
                                intent,
                                1001
                            )
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                activity.getApplicationContext(),
                                "Cannot Open File Chooser",
                                Toast.LENGTH_LONG
                            ).show()
                            activity.cancelFileChooser()
                        }
                    }
                }
                // The dialog is closed after every index, including the camera path that only
                // requested permission.
                di.dismiss()
            }
            3->{
                // This branch mirrors type 2 for CustomWebviewActivity, with the same request
                // codes 1001, 1002, 1003 and 223. Only the permission list comes from
                // CustomWebviewActivity.cameraPermissions.
                val activity = target as CustomWebviewActivity
                Log.debug("CustomWebviewActivity", "onSelectAction: $i")
                when (i) {
                    0 -> {
                        val permissionCheck: Boolean = CommonUtility.hasCameraPermission(activity)
                        if (permissionCheck) {
                            if (activity.createCameraImageUri() == null) {
                                Toast.makeText(
                                    AppController.appContext,
                                    R.string.message_failed_capture_image,
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                                activity.cancelFileChooser()
                            } else {
                                val captureIntent =
                                    Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, activity.cameraImageUri)
                                try {
                                    activity.startActivityForResult(
                                        captureIntent,
                                        1003
                                    )
                                } catch (e: ActivityNotFoundException) {
                                    Toast.makeText(
                                        activity.getApplicationContext(),
                                        "Cannot Open Camera",
                                        Toast.LENGTH_LONG
                                    ).show()
                                    activity.cancelFileChooser()
                                }
                            }
                        } else {
                            // The same companion array is both checked and, when its first entry
                            // is denied, requested in full.
                            val permissions2 =
                                CustomWebviewActivity.cameraPermissions
                            // only the first listed permission is checked
                            val hasPermission = ContextCompat.checkSelfPermission(
                                activity,
                                permissions2[0]
                            ) == PackageManager.PERMISSION_GRANTED
                            if (!hasPermission) {
                                ActivityCompat.requestPermissions(activity, permissions2, 223)
                            } else {
                                // The first listed permission is granted even though
                                // hasCameraPermission returned false, so the chooser dialog is
                                // offered again.
                                activity.showFileChooserDialog()
                            }
                        }
                    }
                    1 -> {
                        // action for choose from gallery
                        val galleryIntent =
                            Intent(Intent.ACTION_OPEN_DOCUMENT)
                        galleryIntent.type = "image/*"
                        galleryIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
                        if (activity.fileChooserParams != null && activity.fileChooserParams!!
                                .getMode() == FileChooserParams.MODE_OPEN_MULTIPLE
                        ) {
                            galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                        }
                        try {
                            activity.startActivityForResult(
                                galleryIntent,
                                1002
                            )
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                activity.getApplicationContext(),
                                "Cannot Open Gallery",
                                Toast.LENGTH_LONG
                            ).show()
                            activity.cancelFileChooser()
                        }
                    }
                    2 -> {
                        // action for choose file
                        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                        intent.type = "*/*"
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, SelriVoConstant.MIME_TYPES)
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        if (activity.fileChooserParams != null && activity.fileChooserParams!!
                                .getMode() == FileChooserParams.MODE_OPEN_MULTIPLE
                        ) {
                            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                        }
                        try {
                            // Request code 1001 marks a file-chooser result, as in type 2.
                            activity.startActivityForResult(intent, 1001)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                activity.getApplicationContext(),
                                "Cannot Open File Chooser",
                                Toast.LENGTH_LONG
                            ).show()
                            activity.cancelFileChooser()
                        }
                    }
                }
                // The dialog is closed whatever index was clicked.
                di.dismiss()
            }
            else->{
                // Every type other than 0 to 3, negative values included, reaches this branch, so
                // target must then be a GenericPartnerWebviewActivity.
                val activity = target as GenericPartnerWebviewActivity
                // The log tag here is the fully qualified class name, unlike the short tags in
                // types 2 and 3.
                Log.debug("com.selrivo.user.common.ui.GenericPartnerWebviewActivity", "onSelectAction: $i")
                when (i) {
                    0 -> {
                        val permissionCheck: Boolean = CommonUtility.hasCameraPermission(activity)
                        if (permissionCheck) {
                            if (activity.createCameraImageUri() == null) {
                                Toast.makeText(
                                    AppController.appContext,
                                    R.string.message_failed_capture_image,
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                                activity.cancelFileChooser()
                            } else {
                                val captureIntent =
                                    Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, activity.cameraImageUri)
                                try {
                                    activity.startActivityForResult(
                                        captureIntent,
                                        1003
                                    )
                                } catch (e: ActivityNotFoundException) {
                                    Toast.makeText(
                                        activity.getApplicationContext(),
                                        "Cannot Open Camera",
                                        Toast.LENGTH_LONG
                                    ).show()
                                    activity.cancelFileChooser()
                                }
                            }
                        } else {
                            // The permission array comes from
                            // GenericPartnerWebviewActivity.cameraPermissions and is requested in
                            // full under code 223 when its first entry is denied.
                            val permissions2 =
                                GenericPartnerWebviewActivity.cameraPermissions
                            // only the first listed permission is checked
                            val hasPermission = ContextCompat.checkSelfPermission(
                                activity,
                                permissions2[0]
                            ) == PackageManager.PERMISSION_GRANTED
                            if (!hasPermission) {
                                ActivityCompat.requestPermissions(activity, permissions2, 223)
                            } else {
                                activity.showFileChooserDialog()
                            }
                        }
                    }
                    1 -> {
                        // action for choose from gallery
                        val galleryIntent =
                            Intent(Intent.ACTION_OPEN_DOCUMENT)
                        galleryIntent.type = "image/*"
                        galleryIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
                        // Multiple selection follows the page's FileChooserParams mode, as in the
                        // other branches.
                        if (activity.fileChooserParams != null && activity.fileChooserParams!!
                                .getMode() == FileChooserParams.MODE_OPEN_MULTIPLE
                        ) {
                            galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                        }
                        try {
                            activity.startActivityForResult(
                                galleryIntent,
                                1002
                            )
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                activity.getApplicationContext(),
                                "Cannot Open Gallery",
                                Toast.LENGTH_LONG
                            ).show()
                            activity.cancelFileChooser()
                        }
                    }
                    2 -> {
                        // action for choose file
                        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                        intent.type = "*/*"
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, SelriVoConstant.MIME_TYPES)
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        if (activity.fileChooserParams != null && activity.fileChooserParams!!
                                .getMode() == FileChooserParams.MODE_OPEN_MULTIPLE
                        ) {
                            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                        }
                        try {
                            // Request codes match types 2 and 3: 1003 for the camera, 1002 for the
                            // gallery and 1001 for files.
                            activity.startActivityForResult(intent, 1001)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                activity.getApplicationContext(),
                                "Cannot Open File Chooser",
                                Toast.LENGTH_LONG
                            ).show()
                            activity.cancelFileChooser()
                        }
                    }
                }
                // The dialog is closed whatever index was clicked.
                di.dismiss()
            }
        }
    }
}
