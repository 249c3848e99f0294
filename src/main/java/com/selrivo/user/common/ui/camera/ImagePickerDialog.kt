/*
 * Shows a full-screen image picker that offers a camera option and a gallery option and reports
 * the choice through ImagePickerCallback. Button taps go through DialogClickListener into
 * handleSelectAction. For the camera, the dialog creates a capture file, wraps it in a
 * FileProvider URI and passes that URI to the callback. Without camera permission, the same dialog
 * swaps its content for an allow-permission panel, and a granted request re-enters the camera
 * path. The optional texts travel as fragment arguments or saved state and are restored in
 * onCreate before onCreateDialog reads them.
 */
package com.selrivo.user.common.ui.camera

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.lyokone.location.LocationLogger
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.ui.CommonBaseDialogFragment
import com.selrivo.user.databinding.DialogImagePickerBinding
import com.selrivo.user.utilities.CameraUtils
import com.selrivo.user.utilities.CommonUtility
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * A reusable dialog for choosing between capturing an image with the camera
 * and picking one from the gallery.
 */

open class ImagePickerDialog : CommonBaseDialogFragment() {
    var callback: ImagePickerCallback? = null
    /**
     * Inflated on first access through requireActivity, so it must not be touched before the
     * fragment is attached. onCreateDialog and handleSelectAction share this one instance, which
     * lets handleSelectAction toggle views that onCreateDialog laid out.
     */
    val binding by lazy { DialogImagePickerBinding.inflate(LayoutInflater.from(requireActivity())) }
    var secondaryText:String?=null;
    var secondaryDescText:String?=null;
    var title:String?=null;
    // 0 = camera, 1 = gallery
    var selectedAction = 0

    /**
     * Registered in a property initializer, so registration happens before the fragment is
     * created, as the result API requires. A denial does nothing, and the allow-permission panel
     * stays on screen.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult<String, Boolean>(
            ActivityResultContracts.RequestPermission()
        ) { status: Boolean ->
            if (status) {
                // A grant runs the camera branch again, so the capture continues without another
                // tap on the camera button.
                handleSelectAction(0)
            }
        }

    companion object {
        private const val FRAGMENT_TAG = "ImagePickerDialog"
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"

        /**
         * Shows the image picker dialog, reusing a visible instance if there is one.
         * @param activity The host activity
         * @param param3 The title text
         * @param param1 The secondary text
         * @param param2 The secondary description text
         * @param callback Receives the chosen action
         */
        @JvmOverloads
        @JvmStatic
        fun show2(
            activity: FragmentActivity,
            param3:String?,
            param1:String?,
            param2:String?,
            callback: ImagePickerCallback
        ) {
            // A fresh instance is built up front and simply dropped when a visible dialog is
            // reused below.
            var dialog: ImagePickerDialog = ImagePickerDialog()
            dialog.callback = callback
            val existingDialog = activity.supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)

            // Reuse happens only when the tagged fragment is visible. A hidden or absent one leads
            // to a new dialog under the same tag. The existing dialog gets the new callback, so
            // results go to the latest caller.
            if (existingDialog != null && existingDialog.isVisible && existingDialog is ImagePickerDialog) {
                dialog = existingDialog
                dialog.callback = callback
                return
            }
            // Arguments are built only when the title, secondary text or description is non-empty.
            if ((!param1.isNullOrEmpty())||(!param2.isNullOrEmpty())||(!param3.isNullOrEmpty())){
                val args = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                    putString(ARG_PARAM3, param3)
                }
                dialog?.arguments = args
            }
            dialog.show(activity.supportFragmentManager, FRAGMENT_TAG)
        }

        @JvmOverloads
        fun show3(activity: FragmentActivity, callback: ImagePickerCallback) {
            // Passing three nulls means no arguments bundle is set, so the layout's default texts
            // remain.
            show2(activity,null,null,null,callback)
        }
    }

    interface ImagePickerCallback {
        /**
         * Called when the gallery option is chosen.
         */
        fun onGallerySelected()

        /**
         * Called when the camera option is chosen and a file for the capture was created.
         * @param imageUri URI of the file to capture the image into
         */
        fun onImageCaptured(imageUri: Uri)
    }

    /**
     * Each button gets a DialogClickListener action code: 0 for camera, 1 for gallery, 2 to
     * request permission and 3 to close. The permission panel starts hidden.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity(), R.style.FullScreenDialog)
        builder.setView(binding.root)
        // Back and outside taps do not close the dialog, so it closes only through the dismiss
        // calls in the listener and in handleSelectAction.
        builder.setCancelable(false)

        binding.bCamera.setOnClickListener(DialogClickListener(0,this))
        binding.bGallery.setOnClickListener(DialogClickListener(1,this))
        binding.allowPermission.clAllowNow.setOnClickListener(DialogClickListener(2,this))
        binding.allowPermission.ivClose.setOnClickListener(DialogClickListener(3,this))

        binding.allowPermission.titleText.setGone()
        binding.allowPermission.tvPermissionNote.text = getString(R.string.ns_permission_rationale, "camera")
        binding.allowPermission.tvHeaderContent.text = getString(R.string.lbl_allow_camera)
        binding.allowPermission.tvAllowNow.text = getString(R.string.lbl_allow_now)
        // An empty or null title leaves the layout's own text in place.
        if (!title.isNullOrEmpty()){
            binding.tvTitle.text = title
        }
        binding.tvTitle.setVisible()
        binding.tvSelectFrom.setVisible()
        binding.bCamera.setVisible()
        binding.bGallery.setVisible()
        binding.allowPermission.root.setGone()
        if (!secondaryText.isNullOrEmpty()) {

            binding.tvSecondary.setVisible()
            binding.tvSecondary.text =  secondaryText
        }
        else {
            binding.tvSecondary.setGone()
        }
        if (!secondaryDescText.isNullOrEmpty()) {
            binding.tvSecondaryDesc.setVisible()
            binding.tvSecondaryDesc.text =  secondaryDescText
        }
       else{
            binding.tvSecondaryDesc.setGone()
        }
        return builder.create()
    }

    /**
     * Stores the choice in selectedAction. Only 0 (camera) and 1 (gallery) lead to further work;
     * any other value is just recorded.
     */
    fun handleSelectAction(whatIsSelected: Int) {
        LocationLogger.logValue("onSelectAction: ", whatIsSelected, "ImagePickerDialog")
        selectedAction = whatIsSelected
        if (whatIsSelected == 0) {
            if (CommonUtility.hasCameraPermission(AppController.getAppContext())) {
                var imageUri: Uri? = null
                // A null file skips URI creation, so the flow falls through to the error toast
                // below.
                val photoFile = CameraUtils.createCameraFile(true, null)
                if (photoFile != null) {
                    try {
                        // The authority must match a FileProvider declared for the app.
                        // FileProvider throws IllegalArgumentException when the file lies outside
                        // its configured paths, and that case is logged and leaves imageUri null.
                        imageUri = FileProvider.getUriForFile(
                            requireActivity(),
                            "com.selrivo.user.provider",
                            photoFile
                        )
                    } catch (e: IllegalArgumentException) {
                        LocationLogger.logMessage(
                            "getOutputMediaFileUri: ",
                            e.message,
                            "ImagePickerDialog"
                        )
                    }
                }
                // On failure, the dialog stays open with a toast and the callback is not called.
                if (imageUri != null) {
                    callback?.onImageCaptured(imageUri)
                    dismiss()
                } else {
                    Toast.makeText(
                        AppController.getAppContext(),
                        AppController.getAppContext().resources.getString(R.string.ns_camera_error),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                // Hides the picker content and shows the allow-permission panel in the same
                // dialog. Its buttons use action 2 or 3.
                binding.tvTitle.setGone()
                binding.tvSelectFrom.setGone()
                binding.bCamera.setGone()
                binding.bGallery.setGone()
                binding.tvSecondary.setGone()
                binding.tvSecondaryDesc.setGone()
                binding.allowPermission.root.setVisible()
            }
        } else if (whatIsSelected == 1){
            callback?.onGallerySelected()
            dismiss()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over arguments. After a rotation, the texts come from
        // onSaveInstanceState, and on first creation they come from the bundle built in show2.
        secondaryText = savedInstanceState?.getString(ARG_PARAM1) ?: arguments?.getString(ARG_PARAM1)
        secondaryDescText = savedInstanceState?.getString(ARG_PARAM2) ?: arguments?.getString(ARG_PARAM2)
        title = savedInstanceState?.getString(ARG_PARAM3) ?: arguments?.getString(ARG_PARAM3)
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Null values are not written, so restoring that key falls back to the original arguments.
        secondaryText?.let { outState.putString(ARG_PARAM1, it) }
        secondaryDescText?.let { outState.putString(ARG_PARAM2, it) }
        title?.let { outState.putString(ARG_PARAM3, it) }
    }
}
