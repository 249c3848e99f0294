/*
 * Shows a full-screen dialog for adding or editing one document. It reads its inputs from
 * arguments or saved state, seeds DocumentFragmentViewModel with the original document, default
 * dates and type, and turns taps, picker results and permission results into actions or effects on
 * that view model. The two DocumentFragmentObserver instances attached in onCreateView render
 * whatever the view model then publishes. hasNoChanges compares the original document with the
 * view model's current data, and both updateSubmitButton and the back-key handler depend on it.
 * Gallery picks (request 110) are checked for count and size; gallery picks and camera captures
 * (111) both become AddFile actions, which need flatId and societyId.
 */
package com.selrivo.user.modules.moveinmoveout.ui.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.selrivo.user.modules.dashboard.ui.fragments.CalendarBottomDialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.addToDate
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.ui.CommonBaseDialogFragment
import com.selrivo.user.common.ui.camera.ImagePickerDialog
import com.selrivo.user.databinding.FragmentDocumentBinding
import com.selrivo.user.modules.moveinmoveout.entity.response.Document
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DocFragmentAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DocFragmentViewState
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DocumentsViewEffect
import com.selrivo.user.modules.moveinmoveout.ui.activity.DocumentsActivity
import com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivity
import com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInStatusActivity
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.DocumentsViewModel
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MIMOViewModelFactory
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MoveInApplicationViewModel
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MoveInStatusViewModel
import com.selrivo.user.modules.moveinmoveout.ui.adapter.DocumentTypeAdapter
import com.selrivo.user.modules.moveinmoveout.ui.adapter.DocumentUploadAdapter
import com.selrivo.user.modules.moveinmoveout.ui.fragment.viewmodel.DocumentFragmentViewModel
import com.selrivo.user.utilities.CameraUtils
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.logging.Log
import java.util.Calendar
import java.util.Date

/**
 * Meant to be built through newInstance. onCreate takes every field from the arguments whenever
 * arguments exist, and reads the saved bundle only when they don't.
 */
class DocumentFragment : CommonBaseDialogFragment() {

    lateinit var binding: FragmentDocumentBinding
    /**
     * Baseline for hasNoChanges. Edits are kept in the view model's state, and this fragment never
     * reassigns this field after onCreate.
     */
    var document: Document? = null
    var optionalId: String? = null
    var flatId: String? = null
    var societyId: String? = null
    var moveInId: String? = null
    var isEditMode: Boolean = false
    /**
     * Read when permission 111 is granted and when the 111 activity result arrives. It is written
     * to and read back from the instance state, so a recreation while the camera app is in front
     * keeps it.
     */
    var pendingCameraUri: Uri? = null

    /**
     * Activity-scoped. Inside DocumentsActivity the default factory is used; in any other host the
     * shared factory is used. ViewModelProvider returns an existing instance for that activity
     * whichever factory is passed. Being lazy, it is first read after construction, when
     * viewModelFactory, declared further down, is already set.
     */
    private val viewModelActivity: DocumentsViewModel by lazy {
        if (activity != null && activity is DocumentsActivity) {
            ViewModelProvider(requireActivity())[DocumentsViewModel::class.java]
        } else {
            ViewModelProvider(requireActivity(), viewModelFactory)[DocumentsViewModel::class.java]
        }
    }

    /**
     * A Lazy object rather than a delegate, so callers read it through .value. Host selection
     * follows the same rule as viewModelActivity.
     */
    val moveInViewModel = lazy {
        if (activity != null && activity is MoveInApplicationActivity) {
            ViewModelProvider(requireActivity())[MoveInApplicationViewModel::class.java]
        } else {
            ViewModelProvider(requireActivity(), viewModelFactory)[MoveInApplicationViewModel::class.java]
        }
    }

    val statusViewModel = lazy {
        if (activity != null && activity is MoveInStatusActivity) {
            ViewModelProvider(requireActivity())[MoveInStatusViewModel::class.java]
        } else {
            ViewModelProvider(requireActivity(), viewModelFactory)[MoveInStatusViewModel::class.java]
        }
    }

    /**
     * Used for the fragment's own view model and as the fallback for the activity-scoped ones.
     */
    private val viewModelFactory = MIMOViewModelFactory.instance
    /**
     * Scoped to this fragment, so its state outlives a view recreation. onCreateView uses that to
     * tell restored data from a first show.
     */
    val viewModel: DocumentFragmentViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[DocumentFragmentViewModel::class.java]
    }

    /**
     * A delete re-checks the submit state right after dispatching, so the check reads whatever
     * viewState holds at that moment. Retry and toggle only forward the position to the view
     * model.
     */
    val documentUploadAdapter = lazy {
        DocumentUploadAdapter(object : DocumentUploadAdapter.ClickListener {
            override fun onItemClick(position: Int) {
                viewModel.dispatchAction(DocFragmentAction.DeleteImage(position))
                updateSubmitButton()
            }

            override fun onRetryClick(position: Int) {
                viewModel.dispatchAction(DocFragmentAction.Retry(position))
            }

            override fun onItemToggle(position: Int, isExpired: Boolean) {
                viewModel.emitEffect(ParentViewEffect.OpenPreview(position, isExpired))
            }
        })
    }

    /**
     * The captured URI goes straight into OpenCamera; a gallery choice carries no data and only
     * opens the gallery.
     */
    val imagePickerCallback = object : ImagePickerDialog.ImagePickerCallback {
        override fun onImageCaptured(imageUri: Uri) {
            viewModel.emitEffect(ParentViewEffect.OpenCamera(imageUri))
        }

        override fun onGallerySelected() {
            viewModel.emitEffect(ParentViewEffect.OpenGallery)
        }
    }

    /** The state (0) and the effects (1) are rendered by DocumentFragmentObserver. */
    private val stateObserver = DocumentFragmentObserver(this, 0)

    private val effectObserver = DocumentFragmentObserver(this, 1)

    /**
     * t is enabled only when something differs from the original document, and in edit mode
     * tempDocuments must also be non-empty. Example: in edit mode, a changed end date with no
     * files leaves t disabled. The !! cannot fail here, because hasNoChanges returns true whenever
     * the state or its data is null.
     */
    fun updateSubmitButton() {
        if (hasNoChanges()) {
            setDisabledSubmitButton()
        } else {
            if (!isEditMode) {
                setEnabledSubmitButton()
            } else {
                if (viewModel.viewState.value!!.data!!.tempDocuments.isNullOrEmpty()) {
                    setDisabledSubmitButton()

                } else {
                    setEnabledSubmitButton()
                }
            }
        }
    }

    /**
     * Colours come from the application context, not from the fragment's context.
     */
    fun setEnabledSubmitButton() {
        binding.t.isEnabled = true
        binding.t.setBackgroundResource(R.drawable.rect_primary_etc10_return_button)

        binding.v.setTextColor(
            ContextCompat.getColor(
                AppController.getAppContext(),
                R.color.white_color
            )
        )
        binding.u.setColorFilter(
            ContextCompat.getColor(
                AppController.getAppContext(),
                R.color.white_color
            )
        )
    }

    /**
     * Only the enabled flag and background of t are reset here; v and u are not touched.
     */
    fun setDisabledSubmitButton() {
        binding.t.isEnabled = false
        binding.t.setBackgroundResource(R.drawable.rect_gray_border_8radius)
    }

    /**
     * Returns true when there is no document or no state data yet, and when dates, type and files
     * all equal the original. It also returns true when dates are disabled, the original has no
     * dates, and type and files match. Files count as unchanged if the lists are equal, or if the
     * original has none and tempDocuments is null or empty. Example: original files null and
     * tempDocuments empty gives true; after one upload tempDocuments has one item and the result
     * is false.
     */
    fun hasNoChanges(): Boolean {
        if (document == null) {
            return true
        } else if (viewModel.viewState.value == null || viewModel.viewState.value?.data == null) {
            return true
        } else if (document?.endDate == viewModel.viewState.value?.data?.endDate &&
            document?.startDate == viewModel.viewState.value?.data?.startDate &&
            document?.documentType == viewModel.viewState.value?.data?.documentType &&
            (document?.documents == viewModel.viewState.value?.data?.tempDocuments || (document?.documents == null && viewModel.viewState.value?.data?.tempDocuments.isNullOrEmpty()))
        ) {
            return true
        } else if ((document?.endDate == null &&
                    document?.startDate == null && document?.dateEnabled?.not() == true &&
                    document?.documentType == viewModel.viewState.value?.data?.documentType &&
                    (document?.documents == viewModel.viewState.value?.data?.tempDocuments ||
                            (document?.documents == null && viewModel.viewState.value?.data?.tempDocuments.isNullOrEmpty())))
        ) {
            return true
        }
        return false
    }

    /**
     * The clicked position is looked up in the view state's documentTypes, not in the list given
     * to submitList, so the two lists must be in the same order.
     */
    private val documentTypeAdapter: DocumentTypeAdapter by lazy {
        DocumentTypeAdapter(object : DocumentTypeAdapter.Listener {
            override fun onItemClick(position: Int) {
                viewModel.viewState.value?.data?.documentTypes?.let {
                    viewModel.dispatchAction(DocFragmentAction.SetDocumentType(it[position]))
                    viewModel.emitEffect(DocumentsViewEffect.ChangeLayout(1))
                }
            }
        })
    }

    /**
     * pendingCameraUri is the one field that comes only from saved state, never from arguments.
     */
    override fun onCreate(onSavedInstanceState: Bundle?) {
        super.onCreate(onSavedInstanceState)
        // Must run in onCreate, before DialogFragment builds the dialog, or the full-screen style
        // is not applied.
        setStyle(STYLE_NORMAL, R.style.NM_AlertDialogFullScreen)
        document = if (arguments != null) requireArguments().get("param1") as Document?
        else if (onSavedInstanceState != null && onSavedInstanceState.containsKey("param1")) onSavedInstanceState.get("param1") as Document?
        else null
        optionalId = if (arguments != null) requireArguments().getString("param4")
        else if (onSavedInstanceState != null && onSavedInstanceState.containsKey("param4")) onSavedInstanceState.getString("param4")
        else null
        flatId = if (arguments != null) requireArguments().getString("param2")
        else if (onSavedInstanceState != null && onSavedInstanceState.containsKey("param2")) onSavedInstanceState.getString("param2")
        else null
        societyId = if (arguments != null) requireArguments().getString("param3")
        else if (onSavedInstanceState != null && onSavedInstanceState.containsKey("param3")) onSavedInstanceState.getString("param3")
        else null
        moveInId = if (arguments != null) requireArguments().getString("param5")
        else if (onSavedInstanceState != null && onSavedInstanceState.containsKey("param5")) onSavedInstanceState.getString("param5")
        else null
        // Defaults to false when neither source holds the key.
        isEditMode = if (arguments != null) requireArguments().getBoolean("param6")
        else if (onSavedInstanceState != null && onSavedInstanceState.containsKey("param6")) onSavedInstanceState.getBoolean("param6")
        else false
        pendingCameraUri = onSavedInstanceState?.getParcelable("pendingCameraUri")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // DialogFragment has already created the dialog by onCreateView. The transparent
        // background lets the layout's own shape show, and ADJUST_RESIZE keeps inputs above the
        // keyboard.
        dialog?.run {
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
            )
            window!!.statusBarColor = Color.BLACK
        }

        val view: View = inflater.inflate(R.layout.fragment_document, container, false)
        binding = FragmentDocumentBinding.bind(view)
        // Without an original document, nothing is seeded and no layout effect is emitted here.
        document?.let {
            // Data that is already present means the fragment-scoped view model survived a
            // recreation. The seeding dispatches are then skipped so that the user's edits are not
            // replaced by the original values.
            val isRestored = viewModel.viewState.value?.data != null
            if (!isRestored) viewModel.dispatchAction(DocFragmentAction.SetDocument(it))
            setGone(binding.u)
            binding.v.setText(getString(R.string.update_document))
            if (it.dateEnabled && !isRestored) {
                if (it.startDate == null) {
                    viewModel.dispatchAction(DocFragmentAction.SetStartDate(Date().time, "document_start_date"))
                }
                if (it.endDate == null) {
                    // The default end date is today plus 11 months minus one day, for example from
                    // the 10th of one month to the 9th of the month eleven months later.
                    val date = Date().apply {
                        addToDate(Calendar.MONTH, 11)
                        addToDate(Calendar.DATE, -1)
                    }
                    viewModel.dispatchAction(DocFragmentAction.SetEndDate(date.time, "document_end_date"))
                }
            }

            // Layout 0 is chosen only when types exist but none is set yet. A set type, or no type
            // list at all, gives layout 1. These effects are emitted even on restore, so the view
            // returns to the matching layout.
            if (!it.documentTypes.isNullOrEmpty()) {
                documentTypeAdapter.submitList(it.documentTypes)
                binding.l.adapter = documentTypeAdapter
                if (!TextUtils.isEmpty(it.documentType)) {
                    if (!isRestored) viewModel.dispatchAction(DocFragmentAction.SetDocumentType(it.documentType!!))
                    viewModel.emitEffect(DocumentsViewEffect.ChangeLayout(1))
                } else viewModel.emitEffect(DocumentsViewEffect.ChangeLayout(0))
            } else viewModel.emitEffect(DocumentsViewEffect.ChangeLayout(1))

            // The add text is shown only when the original has no dates, no type and no files;
            // otherwise the update text is used.
            if ((it.startDate == null) && (it.endDate == null)
                && (it.documentType == null)
                && (it.documents.isNullOrEmpty())
            ) {
                binding.v.setText(getString(R.string.add_document))
            } else {
                binding.v.setText(getString(R.string.update_document))
            }

        }
        // Uploaded files are laid out four to a row.
        binding.k.layoutManager = GridLayoutManager(context, 4)
        binding.k.adapter = documentUploadAdapter.value
        binding.o.setOnClickListener(DocumentFragmentClickListener(this, 7))
        // Sets the type from the free text in q, then re-evaluates t.
        binding.j.setOnClickListener {
            viewModel.dispatchAction(DocFragmentAction.SetDocumentType(binding.q.text.toString()))
            updateSubmitButton()
        }
        binding.n.setOnClickListener {
            viewModel.emitEffect(DocumentsViewEffect.ChangeLayout(0))
        }
        binding.i.setOnClickListener {
            viewModel.emitEffect(ParentViewEffect.OpenGallery)
        }
        // Hosted in childFragmentManager; the callback has to be set again on each new picker
        // instance.
        binding.c.setOnClickListener {
            val dialog1 = ImagePickerDialog()
            dialog1.callback = imagePickerCallback
            dialog1.show(childFragmentManager, "image_picker")
        }
        binding.b.setOnClickListener {
            showCalendarDialog(
                CalendarBottomDialogFragment(),
                getString(R.string.title_add_document_start_and_end_date)
            )
        }
        // t and updateButton share listener kind 6.
        binding.t.setOnClickListener(DocumentFragmentClickListener(this, 6))
        binding.updateButton.setOnClickListener(DocumentFragmentClickListener(this, 6))
        binding.e.setOnClickListener(DocumentFragmentClickListener(this, 4))
        binding.TVStartDate.setOnClickListener(DocumentFragmentClickListener(this, 0))
        binding.ETStartDate.setOnClickListener(DocumentFragmentClickListener(this, 1))
        binding.TVEndDate.setOnClickListener(DocumentFragmentClickListener(this, 2))
        binding.ETEndDate.setOnClickListener(DocumentFragmentClickListener(this, 3))
        binding.constraintLayoutUpload.setOnClickListener(DocumentFragmentClickListener(this, 5))
        binding.TVType.setOnClickListener(DocumentFragmentClickListener(this, 7))
        // Observes the fragment's lifecycle, not the view's. Adding it again on a recreated view
        // has no effect, because a LifecycleRegistry ignores an observer it already holds.
        lifecycle.addObserver(viewModel)
        // Each new view has a new viewLifecycleOwner, and LiveData throws if one observer is
        // observed with two different owners. Removing the observer first avoids that.
        viewModel.viewState.removeObserver(stateObserver)
        viewModel.viewState.observe(viewLifecycleOwner, stateObserver)
        viewModel.viewEffects.removeObserver(effectObserver)
        viewModel.viewEffects.observe(viewLifecycleOwner, effectObserver)
        return binding.root
    }

    /**
     * Keys mirror the ones onCreate reads, including pendingCameraUri.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("param1", document)
        outState.putString("param4", optionalId)
        outState.putString("param2", flatId)
        outState.putString("param3", societyId)
        outState.putString("param5", moveInId)
        outState.putBoolean("param6", isEditMode)
        outState.putParcelable("pendingCameraUri", pendingCameraUri)
    }

    /**
     * A grant for 110 opens the file picker. A grant for 111 opens the camera only if
     * pendingCameraUri is set, and otherwise does nothing. A denial shows the same
     * camera_permission toast for both codes.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            110 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.emitEffect(ParentViewEffect.OpenFilePicker)
                } else {
                    CommonUtility.showErrorToast(getString(R.string.camera_permission))
                }
            }

            111 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pendingCameraUri?.let { uri ->
                        viewModel.emitEffect(ParentViewEffect.OpenCamera(uri))
                    }
                } else {
                    CommonUtility.showErrorToast(getString(R.string.camera_permission))
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result ends here for both request codes.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            110 -> {
                // Single pick. The else branch is also taken when flatId or societyId is missing,
                // and then ends in the error toast unless clipData is present.
                if (data?.data != null && flatId != null && societyId != null) {
                    if (data.data!!.path != null) {
                        // The limit is 15 MB, computed as bytes / 1,048,576: a 20,971,520-byte
                        // file gives 20.0 and is over. An oversized file is rejected only when its
                        // MIME type is known and isn't an image, so large images and unknown types
                        // go through.
                        if (CameraUtils.createFileForUri(data.data!!).length() / (1024f * 1024f) > 15f) {
                            val contentType = KotlinUtils.getMimeType(requireActivity(), data.data!!)
                            if (contentType != null && !contentType.contains("image")) {
                                viewModel.emitEffect(ParentViewEffect.ShowRedToast("File size cannot be more than 15 MB"))
                                return
                            }
                        }
                        viewModel.dispatchAction(
                            DocFragmentAction.AddFile(
                                requireContext(),
                                listOf(data.data!!),
                                flatId!!,
                                societyId!!,
                                false
                            )
                        )
                    }
                } else {
                    if (data?.clipData != null) {
                        val selectedFile = data.clipData!!
                        val selectedFiles: MutableList<Uri> = arrayListOf()
                        // More than 10 items rejects the whole batch; nothing is added.
                        if (selectedFile.itemCount > 10) {
                            viewModel.emitEffect(
                                ParentViewEffect.ShowRedToast(
                                    "More than 10 documents not allowed at once"
                                )
                            )
                        } else {
                            // Each oversized non-image is skipped with its own toast, and the rest
                            // are still collected.
                            for (i in 0 until selectedFile.itemCount) {
                                val currFile = selectedFile.getItemAt(i)
                                if (CameraUtils.createFileForUri(currFile.uri).length() / (1024f * 1024f) > 15f) {
                                    val contentType = KotlinUtils.getMimeType(requireContext(), currFile.uri)
                                    if (contentType != null && !contentType.contains("image")) {
                                        viewModel.emitEffect(ParentViewEffect.ShowRedToast("File size cannot be more than 15 MB"))
                                        continue
                                    }
                                }
                                selectedFiles.add(currFile.uri)
                            }
                            Log.verbose("DocumentFragment", "Selected Images ${selectedFiles.size}")
                            // Dispatched even when every item was skipped, in which case the list
                            // is empty.
                            if (flatId != null && societyId != null) {
                                viewModel.dispatchAction(
                                    DocFragmentAction.AddFile(
                                        requireContext(),
                                        selectedFiles,
                                        flatId!!,
                                        societyId!!,
                                        false
                                    )
                                )
                            }
                        }
                    } else {
                        CommonUtility.showErrorToast(getString(R.string.some_error_occured))
                    }
                }
            }
            111 -> {
                if (resultCode != Activity.RESULT_OK) {
                    pendingCameraUri = null
                    return
                }
                // The final AddFile flag is true only on this camera path; both picker paths pass
                // false.
                if (pendingCameraUri != null && flatId != null && societyId != null) {
                    viewModel.dispatchAction(
                        DocFragmentAction.AddFile(
                            requireContext(),
                            listOf(pendingCameraUri!!),
                            flatId!!,
                            societyId!!,
                            true
                        )
                    )
                }
            }
        }
    }

    /**
     * Uses the activity's fragment manager, so the tag is checked activity-wide. An instance
     * already added under that tag blocks the new fragment, which is then dropped. commit throws
     * IllegalStateException if the activity state has already been saved.
     */
    @Throws(IllegalStateException::class)
    fun showCalendarDialog(fragment: DialogFragment, title: String?) {
        val fragmentManager = requireActivity().supportFragmentManager
        val tag = "CalendarBottomDialogFragment"
        val savedFragment = fragmentManager.findFragmentByTag(tag)
        if (savedFragment != null) {
            if (savedFragment.isVisible || savedFragment.isAdded) return
        }
        fragmentManager
            .beginTransaction()
            .apply {
                add(fragment, tag)
                commit()
            }
    }

    /**
     * Consumes the key only in edit mode, with either no document or unsaved changes. The prompt's
     * DocumentFragmentDismissListener then decides whether to discard. Otherwise false lets the
     * dialog handle back as usual.
     */
    private fun onHardwareBackPressed() = when {
        isEditMode && (document == null || hasNoChanges().not()) -> {
            showConfirmationDialog(
                requireActivity(),
                requireActivity().getString(R.string.discard_document),
                requireActivity().getString(R.string.unsaved_changes_exit_warning),
                requireActivity().getString(R.string.ok),
                requireActivity().getString(R.string.cancel),
                DocumentFragmentDismissListener(this)
            )
            true
        }
        else -> false
    }

    override fun onStart() {
        super.onStart()
        // Dialog acts on back at key-up, so returning true on ACTION_UP is enough to stop the
        // dismissal. Key-down falls through.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP)
                onHardwareBackPressed()
            else
                false
        }
    }

    companion object {
        /**
         * Null document and optionalId are left out of the bundle, and onCreate then reads null
         * for them; isEditMode is always written.
         */
        fun newInstance(
            document: Document?,
            flatId: String,
            societyId: String,
            optionalId: String?,
            moveInId: String,
            isEditMode: Boolean
        ): DocumentFragment {
            val fragment = DocumentFragment()
            val bundle = Bundle()
            if (document != null) {
                bundle.putParcelable("param1", document)
            }
            bundle.putString("param2", flatId)
            bundle.putString("param3", societyId)
            if (optionalId != null) {
                bundle.putString("param4", optionalId)
            }
            bundle.putString("param5", moveInId)
            bundle.putBoolean("param6", isEditMode)
            fragment.arguments = bundle
            return fragment
        }
    }
}
