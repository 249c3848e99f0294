/*
 * Screen where a flat owner attaches a sales deed, or a tenant attaches a rental agreement with
 * start and end dates. Files come from the camera (request 111) or a multi-select chooser (request
 * 110), pass size and count checks in onActivityResult, and go to the fragment-scoped upload view
 * model. The attachedDocuments list backs the adapter and is the list the upload view model starts
 * with. When the user leaves, buildDocumentRecord turns the list into an UploadedDocumnents record
 * that is posted on the activity-scoped view model. If any entry is still in state 1, a confirm
 * dialog is shown first.
 */
package com.selrivo.user.modules.flats.ui.fragments

import com.selrivo.user.common.ui.MgBaseActivity
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.lyokone.location.SharedHelpers
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.addToDate
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.common.ui.camera.ImagePickerDialog
import com.selrivo.user.databinding.UploadFlatDocumentFragmentBinding
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.lib.SelriVoConstant.DocumentType
import com.selrivo.user.modules.flats.entity.AddFiles
import com.selrivo.user.modules.flats.entity.PreviewItem
import com.selrivo.user.modules.flats.entity.UploadedDocumnents
import com.selrivo.user.modules.flats.ui.viewmodels.AddYourHomeViewModel
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManageViewModelFactory
import com.selrivo.user.modules.flats.ui.viewmodels.UploadDocumentViewmodel
import com.selrivo.user.modules.moveinmoveout.entity.response.DocumentUpload
import com.selrivo.user.modules.moveinmoveout.ui.adapter.DocumentUploadAdapter
import com.selrivo.user.utilities.CameraUtils
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.logging.Log
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * A simple [Fragment] subclass.
 * Use the [UploadDocumentFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class UploadDocumentFragment : CommonBaseFragment() {
    lateinit var binding: UploadFlatDocumentFragmentBinding

    /**
     * Chooses the document type, SALESDEED or RENTALAGREEMENT, for every upload and record. When
     * true, the date layouts are hidden and the record gets no dates or title.
     */
    var isOwner = false
    /**
     * Camera output target. It is set before the capture intent starts, because the result intent
     * does not carry the image, and it is cleared when a result is not OK.
     */
    var imageUri: Uri? = null
    /**
     * Record passed in through the arguments and restored on recreation. The start and end dates
     * shown on screen come from it, and the exit paths replace it.
     */
    var documents: UploadedDocumnents? = null
    var flatId: String? = null
    var societyId: String? = null

    lateinit var addYourHomeViewModel: AddYourHomeViewModel
    lateinit var uploadViewModel: UploadDocumentViewmodel

    /**
     * In onCreate this is replaced by the list taken from documents when a record with data is
     * present.
     */
    var attachedDocuments = ArrayList<DocumentUpload>()

    /**
     * Used both to show the dates and to parse them back, so the text fields must keep this format
     * for parseDateMillis to succeed.
     */
    val dateFormatPattern = "dd MMM yyyy"

    /**
     * Lazy, so it is built only once onViewCreated assigns it to the list. Its callbacks index
     * attachedDocuments by position, which assumes the adapter shows that list in the same order.
     */
    val documentAdapter: DocumentUploadAdapter by lazy {
        DocumentUploadAdapter(object : DocumentUploadAdapter.ClickListener {
            override fun onItemClick(position: Int) {
                attachedDocuments.removeAt(position)
                // An empty list disables cancelButton again, matching the disabled state set in
                // onViewCreated.
                setSubmitEnabled(!attachedDocuments.isEmpty())
                documentAdapter.notifyDataSetChanged()
            }

            override fun onItemToggle(position: Int, isEnabled: Boolean) {
                addYourHomeViewModel.previewItem.postValue(PreviewItem(isEnabled, attachedDocuments[position].image))
            }

            override fun onRetryClick(position: Int) {
                // If the entry has no fileUploadModel, the safe call gives null and toString()
                // yields the text "null", which is then parsed as the URI.
                val uri = attachedDocuments[position].fileUploadModel?.uri.toString()
                val mediaUris: MutableList<Uri> = ArrayList<Uri>()
                mediaUris.add(Uri.parse(uri))
                val documentType = if (isOwner) DocumentType.SALESDEED else DocumentType.RENTALAGREEMENT
                uploadViewModel.uploadFiles(AddFiles(mediaUris, flatId!!, societyId!!, documentType))
                // The old entry is removed right after the new upload starts, so the list does not
                // keep both the failed attempt and the retry.
                attachedDocuments.removeAt(position)
                documentAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Registered on calendarDialogData in onCreateView.
     */
    private val calendarObserver = UploadDocumentObserver(this, 0)

    /**
     * Registered on uploadViewModel.uploads in onCreateView.
     */
    private val documentObserver = UploadDocumentObserver(this, 1)

    /**
     * Handed to ImagePickerDialog.show3 from the footer click. Each branch starts an activity
     * whose result is handled in onActivityResult under its own request code.
     */
    val imagePickerCallback = object : ImagePickerDialog.ImagePickerCallback {
        override fun onImageCaptured(uri: Uri) {
            imageUri = uri
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, uri)
                try {
                    startActivityForResult(this, 111)
                } catch (e: ActivityNotFoundException) {
                    // Camera launch failures are handled by a toast or a log entry instead of
                    // crashing.
                    SharedHelpers.showToastResource(R.string.camera_intent_not_supported)
                } catch (e: IllegalStateException) {
                    Log.error("UploadDocumentFragemt", e.message)
                }
            }
        }

        override fun onGallerySelected() {
            val intent2 = Intent(Intent.ACTION_GET_CONTENT)
            intent2.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            intent2.putExtra(
                Intent.EXTRA_MIME_TYPES,
                arrayOf(
                    "image/*",
                    "application/pdf",
                ),
            )
            intent2.type = "*/*"
            val chooser =
                Intent.createChooser(intent2, "Choose a file")
            this@UploadDocumentFragment.startActivityForResult(
                chooser,
                110,
            )
        }
    }

    /**
     * Builds the record posted on exit. Each upload becomes a JSON string with keys url and
     * mimeType. For tenants, the two date fields become epoch seconds and a title of the form
     * "start - end". For owners, dates and title stay null. The list itself is also passed in
     * unchanged.
     */
    fun buildDocumentRecord(list: ArrayList<DocumentUpload>): UploadedDocumnents {
        val documentType = if (isOwner) DocumentType.SALESDEED else DocumentType.RENTALAGREEMENT
        var title: String? = null
        var startDate: Long? = null
        var endDate: Long? = null

        if (!isOwner) {
            // subtitleText holds the start date and titleText the end date, matching how
            // onViewCreated fills them. Dividing by 1000 turns milliseconds into seconds, so
            // 86,400,000 ms becomes 86,400. onViewCreated multiplies by 1000 to reverse this.
            startDate = parseDateMillis(binding.subtitleText.text.toString()) / 1000
            endDate = parseDateMillis(binding.titleText.text.toString()) / 1000
        }

        val data = arrayListOf<String>()
        list.forEach { documentUpload ->
            val obj = JsonObject()
            obj.addProperty("url", documentUpload.image)
            obj.addProperty(
                "mimeType",
                if (documentUpload.type.startsWith("image/", false)) {
                    SelriVoConstant.MimeTypeUploadDocuments.IMG.toString()
                } else {
                    SelriVoConstant.MimeTypeUploadDocuments.DOC.toString()
                },
            )
            data.add(obj.toString())
        }

        if (!isOwner) {
            title = "${binding.subtitleText.text} - ${binding.titleText.text}"
        }

        return UploadedDocumnents(documentType.toString(), startDate, endDate, data, title, list)
    }

    /**
     * Parses a date field into epoch milliseconds. A ParseException, or a null result from parse,
     * falls back to the current time, so a bad field never throws but silently becomes the current
     * moment.
     */
    fun parseDateMillis(value: String): Long {
        return try {
            // The formatter uses the default locale, so the month abbreviations it parses depend
            // on the device language, just as they do when onViewCreated formats them.
            val formatter = SimpleDateFormat(dateFormatPattern)
            formatter.parse(value)?.time ?: Date().time
        } catch (exception: ParseException) {
            Date().time
        }
    }

    /**
     * Only the enabled state has a text colour set. Disabling changes the background but leaves
     * whatever text colour the button already had.
     */
    fun setSubmitEnabled(enabled: Boolean) {
        binding.cancelButton.isEnabled = enabled
        if (!enabled) {
            binding.cancelButton.setBackgroundResource(R.drawable.button_transparent_background)
        } else {
            binding.cancelButton.setBackgroundResource(R.drawable.button_border)
            binding.cancelButton.setTextColor(
                ContextCompat.getColor(AppController.getAppContext(), R.color.black_90),
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = UploadFlatDocumentFragmentBinding.inflate(inflater, container, false)
        // The !! throws if no factory instance has been set up before this screen's view is
        // created.
        val factory = FlatManageViewModelFactory.instance!!
        // Scoped to the activity, so other fragments in the same activity share this instance, and
        // they see the uploadedDocuments record posted on exit.
        addYourHomeViewModel = ViewModelProvider(
            requireActivity(),
            factory,
        )[AddYourHomeViewModel::class.java]

        addYourHomeViewModel.calendarDialogData.observe(viewLifecycleOwner, calendarObserver)

        // Scoped to this fragment, so upload state lives as long as the fragment, not the
        // activity.
        uploadViewModel = ViewModelProvider(
            this,
            factory,
        )[UploadDocumentViewmodel::class.java]

        lifecycle.addObserver(uploadViewModel)

        // Seeds the uploads with the list restored in onCreate before observing, so the observer's
        // first call sees existing attachments.
        uploadViewModel.uploads.setValue(attachedDocuments)
        // Removing before observing avoids registering the same observer twice when the view is
        // recreated while the fragment survives.
        uploadViewModel.uploads.removeObserver(documentObserver)
        uploadViewModel.uploads.observe(viewLifecycleOwner, documentObserver)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.documentList.adapter = documentAdapter

        if (isOwner) {
            binding.uploadButton.text = "Add Sales Deed"
            binding.documentLayout.visibility = View.GONE
            binding.emptyLayout.visibility = View.GONE
        } else {
            binding.uploadButton.text = "Add Rental Agreement"
            binding.documentLayout.visibility = View.VISIBLE
            binding.emptyLayout.visibility = View.VISIBLE
        }

        // Stored dates are in seconds, so multiplying by 1000 gives milliseconds. With no record
        // or no start date, the current date is used.
        var currentDate = documents?.startDate?.let { Date(it * 1000) } ?: Date()
        val simpleDateFormat = SimpleDateFormat(dateFormatPattern)
        val startDateText = simpleDateFormat.format(currentDate)
        val endDate = documents?.endDate
        // If no end date is stored, the end date shown is worked out from the start date by adding
        // 11 months and subtracting one day.
        if (endDate != null) {
            currentDate = Date(endDate * 1000)
        } else {
            addToDate(currentDate, Calendar.MONTH, 11)
            addToDate(currentDate, Calendar.DATE, -1)
        }

        binding.subtitleText.text = startDateText
        binding.titleText.text = simpleDateFormat.format(currentDate)
        // Submit stays disabled until the adapter's remove callback runs on a non-empty list, even
        // if attachments were restored.
        setSubmitEnabled(false)

        binding.footerLayout.setOnClickListener {
            ImagePickerDialog.show3(requireActivity(), imagePickerCallback)
        }

        binding.uploadLayout.setOnClickListener(UploadDocumentClickListener(this, 0))

        binding.headerLayout.setOnClickListener(UploadDocumentClickListener(this, 1))

        // Leaves at once when no attachment is in state 1. Otherwise it asks first, and a discard
        // keeps only state 0 entries.
        binding.cancelButton.setOnClickListener {
            val documentsPending = ArrayList<DocumentUpload>()
            attachedDocuments.forEach { documentUpload ->
                if (documentUpload.state == 1) {
                    documentsPending.add(documentUpload)
                }
            }

            if (documentsPending.isEmpty()) {
                // buildDocumentRecord reads the date fields, so the view must still exist when
                // this runs.
                documents = buildDocumentRecord(attachedDocuments)
                addYourHomeViewModel.uploadedDocuments.postValue(documents)
                popBackStack()
            } else {
                (context as MgBaseActivity?)?.showAlertDialog(
                    requireContext(),
                    getString(R.string.discard_changes),
                    getString(R.string.docs_uploading_discard),
                    getString(R.string.keep),
                    getString(R.string.discard),
                    PendingDocumentsConfirmListener(this, attachedDocuments),
                )
            }
        }

        // Same check as the cancel button. On discard, though, DocumentsReplaceConfirmListener
        // keeps the whole attached list instead of filtering by state.
        binding.backImage.setOnClickListener {
            val documentsPending = ArrayList<DocumentUpload>()
            attachedDocuments.forEach { documentUpload ->
                if (documentUpload.state == 1) {
                    documentsPending.add(documentUpload)
                }
            }

            if (documentsPending.isEmpty()) {
                documents = buildDocumentRecord(attachedDocuments)
                addYourHomeViewModel.uploadedDocuments.postValue(documents)
                popBackStack()
            } else {
                (context as MgBaseActivity?)?.showAlertDialog(
                    requireContext(),
                    getString(R.string.discard_changes),
                    getString(R.string.docs_uploading_discard),
                    getString(R.string.keep),
                    getString(R.string.discard),
                    DocumentsReplaceConfirmListener(this, attachedDocuments),
                )
            }
        }
    }

    /**
     * Results that are not OK only clear imageUri. Every upload path requires flatId and societyId
     * to be non-null, or the !! throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val documentType = if (isOwner) DocumentType.SALESDEED else DocumentType.RENTALAGREEMENT
            // The camera writes to imageUri through EXTRA_OUTPUT, so the result intent is not read
            // here.
            if (111 == requestCode) {
                if (imageUri != null) {
                    val mediaUris: MutableList<Uri> = ArrayList<Uri>()
                    mediaUris.add(imageUri!!)
                    uploadViewModel.uploadFiles(AddFiles(mediaUris, flatId!!, societyId!!,
                        documentType))
                }
            } else if (110 == requestCode) {
                // A single chosen file arrives in data.data, while a multi-selection arrives in
                // clipData. data.data is checked first.
                if (data?.data != null) {
                    val mediaUris: MutableList<Uri> = ArrayList<Uri>()
                    // If the URI has no path, nothing is uploaded and no message is shown.
                    if (data.data!!.path != null) {
                        // Files above 15 MB are only accepted when they are images
                        if (CameraUtils.createFileForUri(data.data).length() / (1024f * 1024f) > 15f) {
                            val uri = data.data
                            val mimeType = KotlinUtils.getMimeType(requireContext(), uri!!)!!
                            if (!mimeType.contains("image", false)) {
                                CommonUtility.showErrorToast("File size cannot be more than 15 MB")
                                // For a single file, an oversized non-image ends the whole result
                                // with a toast.
                                return
                            }
                        }
                        mediaUris.add(data.data!!)
                        uploadViewModel.uploadFiles(AddFiles(mediaUris, flatId!!, societyId!!,
                            documentType))
                    }
                } else if (data?.clipData != null) {
                    val mClipData = data.clipData
                    val mediaUris: MutableList<Uri> = ArrayList<Uri>()
                    if (mClipData != null) {
                        // More than 10 items rejects the whole selection, not just the extra ones.
                        // Exactly 10 is accepted.
                        if (mClipData.itemCount > 10) {
                            CommonUtility.showErrorToast("More than 10 documents not allowed at once")
                            return
                        }
                        for (i in 0 until mClipData.itemCount) {
                            val item = mClipData.getItemAt(i)
                            // Size is bytes divided by 1,048,576. A 20,971,520-byte file is 20.0
                            // MB, which is over 15, so it is kept only if its MIME type contains
                            // "image".
                            if (CameraUtils.createFileForUri(item.uri).length() / (1024f
                                    * 1024f) > 15f) {
                                val uri = item.uri
                                val mimeType = KotlinUtils.getMimeType(requireContext(), uri)!!
                                if (!mimeType.contains("image", false)) {
                                    CommonUtility.showErrorToast("File size cannot be more than 15 MB")
                                    // Unlike the single-file branch, an oversized non-image here
                                    // is skipped with a toast, and the other items still upload.
                                    continue
                                }
                            }
                            mediaUris.add(item.uri)
                        }
                        Log.verbose("UploadDocumentFragemt", "Selected Images ${mediaUris.size}")
                        // Runs even if every item was skipped, so an empty URI list can be sent.
                        uploadViewModel.uploadFiles(AddFiles(mediaUris, flatId!!, societyId!!,
                            documentType))
                    }
                } else {
                    // Reached when the OK result carries neither a single URI nor clipData.
                    CommonUtility.showErrorToast(getString(R.string.multiple_pictures_not_supported))
                }
            }
        } else {
            imageUri = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments win over saved state. Saved values are read only when the fragment has no
        // arguments at all.
        if (arguments != null) {
            isOwner = requireArguments().getBoolean("isOwner")
        } else if (savedInstanceState != null) {
            isOwner =
                savedInstanceState.getBoolean("isOwner")
        }

        flatId = if (arguments != null) {
            requireArguments().getString("flatid")
        } else if (savedInstanceState != null &&
            savedInstanceState.containsKey("flatid")
        ) {
            savedInstanceState.getString("flatid")
        } else {
            null
        }

        societyId = if (arguments != null) {
            requireArguments().getString("societyid")
        } else if (savedInstanceState != null &&
            savedInstanceState.containsKey("societyid")
        ) {
            savedInstanceState.getString("societyid")
        } else {
            null
        }

        documents = if (arguments != null) {
            // The record is stored under the key "UploadDocumentFragemt" both here and in
            // onSaveInstanceState and newInstance, so the three must keep the same spelling.
            requireArguments().get("UploadDocumentFragemt") as UploadedDocumnents?
        } else if (savedInstanceState != null &&
            savedInstanceState.containsKey("UploadDocumentFragemt")
        ) {
            savedInstanceState.get("UploadDocumentFragemt") as UploadedDocumnents?
        } else {
            null
        }

        // The cast makes attachedDocuments the very list object held by the record's data, not a
        // copy.
        if (documents != null && documents!!.data != null) {
            attachedDocuments = documents!!.data as ArrayList<DocumentUpload>
        }
    }

    /**
     * Saves the same keys onCreate reads back. documents can be null, and putParcelable stores
     * null in that case.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Log.debug("UploadDocumentFragemt", "onSaveInstanceState")
        outState.putBoolean("isOwner", isOwner)
        outState.putString("flatid", flatId)
        outState.putString("societyid", societyId)
        outState.putParcelable("UploadDocumentFragemt", documents)
    }

    companion object {
        /**
         * Builds the fragment with its arguments. The record is added only when non-null, and a
         * missing record leads onCreate to set documents to null.
         */
        fun newInstance(
            isOwner: Boolean,
            flatId: String,
            societyID: String,
            uploadedDocumnents: UploadedDocumnents?,
        ): UploadDocumentFragment {
            val uploadDocumentFragment = UploadDocumentFragment()
            val bundle = Bundle()
            bundle.putBoolean("isOwner", isOwner)
            bundle.putString("flatid", flatId)
            bundle.putString("societyid", societyID)
            if (uploadedDocumnents != null) {
                bundle.putParcelable("UploadDocumentFragemt", uploadedDocumnents)
            }
            uploadDocumentFragment.arguments = bundle
            return uploadDocumentFragment
        }
    }
}
