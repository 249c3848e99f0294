/*
 * An activity that shows one payment passed in through its launching Intent and, when the flags
 * allow, lets the user pick a mode (ONLINE, CHEQUE or CASH), enter bank, branch, reference and
 * description, attach images or PDFs, and submit. User input flows one way: radio buttons, text
 * watchers, buttons and adapter callbacks send PaymentAction objects to
 * PaymentViewModel.handleAction. The view model answers through two LiveData streams. viewState is
 * rendered in full on every emission, and effects carries one-off work such as toasts, scrolling,
 * previews, camera and gallery launches, and closing. Camera and gallery results come back through
 * onActivityResult under request codes 111 and 110 and re-enter the view model as AddFile actions.
 * updatePayButton compares the live state against the launching PaymentResponse to decide whether
 * the submit button looks and acts enabled.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.checkRadioButton
import com.selrivo.user.common.extensions.formatDate
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setTextIfChanged
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.ui.CustomTabHelper
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.common.ui.camera.ImagePickerDialog
import com.selrivo.user.databinding.ActivityPaymentBinding
import com.selrivo.user.modules.dashboard.ui.fragments.CalendarBottomDialogFragment
import com.selrivo.user.modules.moveinmoveout.entity.response.PaymentResponse
import com.selrivo.user.modules.moveinmoveout.entity.response.PhotoObject
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.PaymentAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.PaymentViewEffect
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MIMOViewModelFactory
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.PaymentViewModel
import com.selrivo.user.modules.moveinmoveout.ui.adapter.AmountBreakUpAdapter
import com.selrivo.user.modules.moveinmoveout.ui.adapter.DocumentUploadAdapter
import com.selrivo.user.modules.moveinmoveout.ui.adapter.DocumentsShowAdapter
import com.selrivo.user.utilities.CameraUtils
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener
import com.selrivo.user.utilities.logging.Log
import java.util.Date

/**
 * Hosts the payment form inside MgBaseActivity's base layout. All Intent extras are read lazily,
 * so none is parsed before onCreate first touches it.
 */
class PaymentActivity : MgBaseActivity() {
    /**
     * Uri the camera app is told to write to. It is stored by the OpenCamera effect handler and
     * read back in onActivityResult for code 111 and in onRequestPermissionsResult for code 111,
     * so it must be set before the capture intent starts.
     */
    var cameraImageUri: Uri? = null

    val viewModelFactory = MIMOViewModelFactory.instance

    /**
     * Scoped to this activity through ViewModelProvider, so the same instance and its state
     * survive configuration changes while the activity's data stays there.
     */
    val viewModel: PaymentViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PaymentViewModel::class.java)
    }

    /**
     * The payment this screen was opened for, stored under "param1" by newIntent. It is the
     * baseline updatePayButton compares against, and the read-only summary below is built from it.
     * Opening the activity without extras or without this parcelable makes the !! throw on first
     * access.
     */
    private val paymentData: PaymentResponse by lazy {
        intent.extras?.getParcelable<PaymentResponse>("param1")!!
    }

    /**
     * Built with the operation type from "param9", so the type extra is read when this adapter is
     * first used in onCreate.
     */
    private val amountAdapter: AmountBreakUpAdapter by lazy {
        AmountBreakUpAdapter(
            type
        )
    }

    /**
     * Adapter for the editable attachment list. Every callback only turns a row position into a
     * view-model action or effect, so the list itself is always driven by viewState.attachments.
     */
    private val documentUploadAdapter: DocumentUploadAdapter by lazy {
        DocumentUploadAdapter(object : DocumentUploadAdapter.ClickListener {

            // Deleting changes the attachments that updatePayButton compares with
            // paymentData.attachments, so the button is re-evaluated right after the delete
            // action.
            override fun onItemClick(position: Int) {
                viewModel.handleAction(PaymentAction.DeleteImage(position))
                updatePayButton()
            }

            // Resolved later against viewState.data.attachments at the same position, where
            // isImage chooses between the in-app image dialog and a browser tab.
            override fun onItemToggle(position: Int, isImage: Boolean) {
                viewModel.postEffect(ParentViewEffect.OpenPreview(position, isImage))
            }

            override fun onRetryClick(position: Int) {
                viewModel.handleAction(PaymentAction.Retry(position))
            }
        })
    }

    /**
     * With no extras at all the safe call yields null and the !! throws. If extras exist but the
     * key is missing, getBoolean returns the false default.
     */
    private val isEditable: Boolean by lazy {
        intent.extras?.getBoolean("param2", false)!!
    }

    private val hasErp: Boolean by lazy {
        intent.extras?.getBoolean("param3", false)!!
    }

    /**
     * Bundle.getString with a default also returns "" when newIntent stored a null details value,
     * so this property is never null once extras exist.
     */
    private val societyDetails: String by lazy {
        intent.extras?.getString("param4", "")!!
    }

    val moveInId: String by lazy {
        intent.extras?.getString("param5", "")!!
    }

    /**
     * hasValue selects the read-only "payment details" layout in the state observer. It goes to
     * the view model together with isEditable through SetEditableAndHasValue.
     */
    private val hasValue: Boolean by lazy {
        intent.extras?.getBoolean("param6", false)!!
    }

    val flatId: String by lazy {
        intent.extras?.getString("param7", "")!!
    }

    private val societyId: String by lazy {
        intent.extras?.getString("param8", "")!!
    }

    /**
     * Backs getOperationType. A value of "MOVEOUT" is the only one that shows the divider under an
     * expanded amount breakup.
     */
    val type: String by lazy {
        intent.extras?.getString("param9", "")!!
    }

    /**
     * Read without a default because newIntent writes "param10" only when userType is non-null, so
     * a missing key legitimately yields null.
     */
    val userType: String? by lazy {
        intent.extras?.getString("param10")
    }

    val status: String by lazy {
        intent.extras?.getString("param11", "")!!
    }

    /**
     * Read-only attachment list shown once a payment has a value. Its rows are built one-to-one
     * and in the same order from viewState.data.attachments (see the PhotoObject loop), so a
     * position here indexes the same attachment the OpenPreview handler looks up.
     */
    private val documentsShowAdapter: DocumentsShowAdapter by lazy {
        DocumentsShowAdapter(object : DocumentsShowAdapter.OnClick{
            override fun onSelect(position: Int, isImage: Boolean) {
                viewModel.postEffect(ParentViewEffect.OpenPreview(position, isImage))
            }
        })
    }

    /**
     * Receives the choice made in ImagePickerDialog and turns it into effects. A captured-image
     * Uri becomes OpenCamera, which stores it and launches the capture intent. A gallery choice
     * becomes OpenGallery, which launches the document picker.
     */
    private val imagePickerCallback = object : ImagePickerDialog.ImagePickerCallback {
        override fun onImageCaptured(uri: Uri) {
            viewModel.postEffect(ParentViewEffect.OpenCamera(uri))
        }

        override fun onGallerySelected() {
            viewModel.postEffect(ParentViewEffect.OpenGallery)
        }
    }

    /**
     * Inflated against the base activity's root for correct layout parameters but not attached
     * (false). onCreate then hands binding.root to setContentView.
     */
    val binding: ActivityPaymentBinding by lazy {
        ActivityPaymentBinding.inflate(layoutInflater, this.baseBinding.root, false)
    }

    companion object {
        /**
         * Builds the only Intent shape this activity understands. Each argument goes under a
         * positional key "param1".."param11" that the lazy properties above read back, so renaming
         * a key must be done on both sides.
         */
        fun newIntent(context: Context, response: PaymentResponse, isEditable: Boolean, hasErp: Boolean, details: String?, moveInId: String,
               hasValue: Boolean, flatId: String, societyId: String, type: String, userType: String?, status: String): Intent {
            var intent = Intent(context, PaymentActivity::class.java)
            intent.putExtra("param1", response)
            intent.putExtra("param2", isEditable)
            intent.putExtra("param3", hasErp)
            intent.putExtra("param4", details)
            intent.putExtra("param5", moveInId)
            intent.putExtra("param6", hasValue)
            intent.putExtra("param7", flatId)
            intent.putExtra("param8", societyId)
            intent.putExtra("param9", type)
            // Skipped for a null userType, so the reader sees an absent key rather than a stored
            // null.
            userType?.let {
                intent.putExtra("param10", userType)
            }
            intent.putExtra("param11", status)
            return intent
        }
    }

    /**
     * Retry hook from the base activity. It repeats the bank-list request that onCreate sends for
     * editable non-ERP payments.
     */
    override fun onRetry() {
        viewModel.handleAction(PaymentAction.GetBanks)
    }

    /**
     * Submits the current payment for moveInId. If any attachment has state -1 or 1, the user must
     * first confirm in a dialog. Null data or null attachments make the check false, so submission
     * goes straight through.
     */
    fun submitDetails() {
        val flag = viewModel.viewState.value?.data?.attachments?.any { it.state == -1 || it.state == 1 } ?: false
        if (flag) {
            showAlertDialog(this, getString(R.string.documents_upload_pending), getString(R.string.wanna_submit_bills_pending), "Submit", "Cancel", object : AlertDialogButtonClickListener {
                override fun onPositiveClick(dialog: Dialog) {
                    // Submit is dispatched before CancelUpload, so the request is queued while the
                    // in-flight uploads are abandoned.
                    viewModel.handleAction(PaymentAction.SubmitDetails(moveInId))
                    viewModel.handleAction(PaymentAction.CancelUpload)
                    dialog.dismiss()
                }

                override fun onNegativeClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
        } else {
            viewModel.handleAction(PaymentAction.SubmitDetails(moveInId))
        }
    }

    // Highlights the submit button when the entered details are complete and differ from the saved payment
    fun updatePayButton() {
        // The decision depends on data.mode and on whether the launching payment already had a
        // mode. With paymentData.mode null the payment is new and only required fields matter.
        // Otherwise at least one field must also differ from paymentData. A mode outside the three
        // handled values leaves the button as it was.
        viewModel.viewState.value?.let{
            it.data?.let { data ->
                when(data.mode) {
                    "ONLINE" -> {
                        // New ONLINE payment: bank and reference both non-empty give the active
                        // style. For example, bank "X" with an empty reference stays gray. This
                        // branch changes only colours, not isEnabled.
                        if(paymentData.mode == null) {
                            if(data.bank.orEmpty().isNotEmpty() && data.referenceNumber.orEmpty().isNotEmpty()) {
                                binding.buttonSubmit.setBackgroundResource(R.drawable.button_bg_solid_blue_dark)
                                binding.buttonSubmit.setTextColor(ContextCompat.getColor(AppController.getAppContext(), R.color.black))
                            } else {
                                binding.buttonSubmit.setBackgroundResource(R.drawable.button_with_curve_solid_gray_dark)
                                binding.buttonSubmit.setTextColor(ContextCompat.getColor(AppController.getAppContext(), com.selrivo.user.R.color.white))
                            }
                        } else {
                            // Existing ONLINE payment: every clause also requires non-empty bank
                            // and reference, so clearing either always disables the button.
                            // Example: paymentData has bank "X" and reference "1". Changing the
                            // reference to "2" satisfies the second clause and enables the button,
                            // while retyping "1" disables it again. Date, description and
                            // attachment list differences (list equality, or any attachments where
                            // none existed) count as changes too.
                            if (data.bank.orEmpty().isNotEmpty() && data.bank!=paymentData.bank && data.referenceNumber.orEmpty().isNotEmpty() ||
                                data.referenceNumber.orEmpty().isNotEmpty() && data.referenceNumber!=paymentData.referenceNumber && data.bank.orEmpty().isNotEmpty() ||
                                data.mode!="ONLINE" && data.bank.orEmpty().isNotEmpty() && data.referenceNumber.orEmpty().isNotEmpty() ||
                                data.date!=paymentData.date && data.bank.orEmpty().isNotEmpty() && data.referenceNumber.orEmpty().isNotEmpty() ||
                                data.desc!=paymentData.desc && data.bank.orEmpty().isNotEmpty() && data.referenceNumber.orEmpty().isNotEmpty() ||
                                ((paymentData.attachments!=null && paymentData.attachments!=data.attachments) ||
                                (paymentData.attachments==null && data.attachments?.isNotEmpty()==true)) && data.bank.orEmpty().isNotEmpty() && data.referenceNumber.orEmpty().isNotEmpty()) {

                                binding.buttonSubmit.setBackgroundResource(R.drawable.button_bg_solid_blue_dark)
                                binding.buttonSubmit.setTextColor(ContextCompat.getColor(AppController.getAppContext(), R.color.black))
                                binding.buttonSubmit.isEnabled = true
                            } else {
                                binding.buttonSubmit.setBackgroundResource(R.drawable.button_with_curve_solid_gray_dark)
                                binding.buttonSubmit.setTextColor(ContextCompat.getColor(AppController.getAppContext(), com.selrivo.user.R.color.white))
                                binding.buttonSubmit.isEnabled = false
                            }
                        }
                    }
                    "CHEQUE" -> {
                        // New CHEQUE payment additionally needs a non-empty branch before the
                        // active style is shown.
                        if(paymentData.mode == null) {
                            if(data.bank.orEmpty().isNotEmpty() && data.referenceNumber.orEmpty().isNotEmpty() && data.branch.orEmpty().isNotEmpty()) {
                                binding.buttonSubmit.setBackgroundResource(R.drawable.button_bg_solid_blue_dark)
                                binding.buttonSubmit.setTextColor(ContextCompat.getColor(AppController.getAppContext(), R.color.black))
                            } else {
                                binding.buttonSubmit.setBackgroundResource(R.drawable.button_with_curve_solid_gray_dark)
                                binding.buttonSubmit.setTextColor(ContextCompat.getColor(AppController.getAppContext(), com.selrivo.user.R.color.white))
                            }
                        } else {
                            // Same rule as ONLINE with branch added to both the required set and
                            // the compared fields. An edited branch alone enables submit, provided
                            // bank, reference and branch are all filled.
                            if(data.bank.orEmpty().isNotEmpty() && data.bank!=paymentData.bank && data.referenceNumber.orEmpty().isNotEmpty() && data.branch.orEmpty().isNotEmpty() ||
                                data.branch.orEmpty().isNotEmpty() && data.branch!=paymentData.branch && data.referenceNumber.orEmpty().isNotEmpty() && data.bank.orEmpty().isNotEmpty() ||
                                data.referenceNumber.orEmpty().isNotEmpty() && data.referenceNumber!=paymentData.referenceNumber && data.bank.orEmpty().isNotEmpty() && data.branch.orEmpty().isNotEmpty() ||
                                data.mode!="CHEQUE" && data.bank.orEmpty().isNotEmpty() && data.referenceNumber.orEmpty().isNotEmpty() && data.branch.orEmpty().isNotEmpty() ||
                                data.date!=paymentData.date && data.bank.orEmpty().isNotEmpty() && data.referenceNumber.orEmpty().isNotEmpty() && data.branch.orEmpty().isNotEmpty() ||
                                data.desc!=paymentData.desc && data.bank.orEmpty().isNotEmpty() && data.referenceNumber.orEmpty().isNotEmpty() && data.branch.orEmpty().isNotEmpty() ||
                                ((paymentData.attachments!=null && paymentData.attachments!=data.attachments) ||
                                (paymentData.attachments==null && data.attachments?.isNotEmpty()==true)) && data.bank.orEmpty().isNotEmpty() && data.referenceNumber.orEmpty().isNotEmpty() && data.branch.orEmpty().isNotEmpty()) {
                                binding.buttonSubmit.setBackgroundResource(R.drawable.button_bg_solid_blue_dark)
                                binding.buttonSubmit.setTextColor(ContextCompat.getColor(AppController.getAppContext(), R.color.black))
                                binding.buttonSubmit.isEnabled = true
                            } else {
                                binding.buttonSubmit.setBackgroundResource(R.drawable.button_with_curve_solid_gray_dark)
                                binding.buttonSubmit.setTextColor(ContextCompat.getColor(AppController.getAppContext(), com.selrivo.user.R.color.white))
                                binding.buttonSubmit.isEnabled = false

                            }
                        }
                    }
                    "CASH" -> {
                        // A new CASH payment has no required fields, so submit is active as soon
                        // as CASH is the mode.
                        if(paymentData.mode == null) {
                            binding.buttonSubmit.setBackgroundResource(R.drawable.button_bg_solid_blue_dark)
                            binding.buttonSubmit.setTextColor(ContextCompat.getColor(AppController.getAppContext(), R.color.black))
                            binding.buttonSubmit.isEnabled = true
                        } else {
                            // Existing CASH payment is disabled only when nothing changed:
                            // reference, date and description are equal, and attachments either
                            // match the original or, when the original had none, are null or
                            // empty. Bank and branch are ignored for cash. Example: original
                            // attachments null and current list empty counts as unchanged.
                            if(data.referenceNumber==paymentData.referenceNumber && data.mode=="CASH" && data.date==paymentData.date && data.desc==paymentData.desc &&
                                (paymentData.attachments==null || paymentData.attachments==data.attachments) &&
                                (paymentData.attachments!=null || data.attachments==null || data.attachments?.isEmpty()==true)) {
                                binding.buttonSubmit.setBackgroundResource(R.drawable.button_with_curve_solid_gray_dark)
                                binding.buttonSubmit.setTextColor(ContextCompat.getColor(AppController.getAppContext(), com.selrivo.user.R.color.white))
                                binding.buttonSubmit.isEnabled = false
                            } else {
                                binding.buttonSubmit.setBackgroundResource(R.drawable.button_bg_solid_blue_dark)
                                binding.buttonSubmit.setTextColor(ContextCompat.getColor(AppController.getAppContext(), R.color.black))
                                binding.buttonSubmit.isEnabled = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles results only when resultCode is RESULT_OK. Code 110 is the document picker started
     * by OpenGallery, and code 111 is the camera capture started by OpenCamera.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            when (requestCode) {
                110 ->
                    if (data?.data != null) {
                        if (data.data?.path != null) {
                            // File length in bytes divided by 1 MiB. Only non-image files over 15
                            // MB are rejected. A 20 MB PDF gives 20 > 15 with type application/pdf
                            // and is refused, while a 20 MB JPEG, or any file whose MIME type
                            // can't be resolved, passes through.
                            if ((CameraUtils.createFileForUri(data.data!!).length() / (1024f * 1024.0f)) > 15) {
                                val type = KotlinUtils.getMimeType(this, data.data!!);
                                if (type != null && !type.startsWith("image")) {
                                    viewModel.postEffect(ParentViewEffect.ShowRedToast("File size cannot be more than 15 MB"))
                                    return
                                }
                            }
                            // The final false marks a picked file. The camera path passes true for
                            // the same action.
                            viewModel.handleAction(PaymentAction.AddFile(this, listOf(data.data!!), flatId, societyId, false))
                        }
                    } else if (data?.clipData != null) {
                        val mClipData = data.clipData!!
                        val list = arrayListOf<Uri>()
                        // Batches over ten items are rejected whole, before any size check runs.
                        if (mClipData.itemCount > 10) {
                            viewModel.postEffect(ParentViewEffect.ShowRedToast("More than 10 documents not allowed at once"))
                            return
                        }
                        // Oversized non-image items are skipped one by one with a toast each, and
                        // the remaining items are still added.
                        for (i in 0 until mClipData.itemCount) {
                            val item = mClipData.getItemAt(i)
                            if ((CameraUtils.createFileForUri(item.uri).length() / (1024f * 1024.0f)) > 15) {
                                val type = KotlinUtils.getMimeType(this, item.uri);
                                if (type != null && !type.startsWith("image")) {
                                    viewModel.postEffect(ParentViewEffect.ShowRedToast("File size cannot be more than 15 MB"))
                                    continue
                                }
                            }
                            list.add(item.uri)
                        }
                        Log.info("PaymentActivity", "Selected Images ${list.size}")
                        // Sent even when every item was skipped, in which case AddFile receives an
                        // empty list.
                        viewModel.handleAction(PaymentAction.AddFile(this, list, flatId, societyId, false))
                    } else {
                        CommonUtility.showErrorToast(getString(R.string.select_proper_bill))
                    }
                111 -> {
                    if (resultCode != RESULT_OK) {
                        cameraImageUri = null
                        return
                    }
                    // The camera app wrote the photo to the Uri passed as EXTRA_OUTPUT, so the
                    // stored cameraImageUri is used rather than anything in the returned intent.
                    if (cameraImageUri != null) {
                        viewModel.handleAction(PaymentAction.AddFile(this, listOf(cameraImageUri!!), flatId, societyId, true))
                    }
                }
            }
        }
    }

    /**
     * The activity is finished by super first, and then any uploads still running in the view
     * model are cancelled.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.handleAction(PaymentAction.CancelUpload)
    }

    /**
     * Order matters here. Observers are registered before SetData and SetEditableAndHasValue are
     * dispatched, so the first state those actions produce is rendered by the observer below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Lets the view model receive this activity's lifecycle callbacks as a lifecycle observer.
        lifecycle.addObserver(viewModel)

        // Re-renders the entire screen from each state emission: progress, form fields,
        // mode-specific layout, status badge, breakup list and which of the editable, read-only or
        // society-info panels is shown.
        viewModel.viewState.observe(this) {
            it?.let { viewState ->
                if (viewState.isLoading) {
                    showProgress(null, true)
                } else {
                    showProgress(null, false)
                }
                viewState.data?.let {

                    // Strips any sign and any existing currency text from the amount, then
                    // prefixes the default currency and a space. For example, "-500" and "+500"
                    // both display as that currency followed by " 500".
                    binding.textViewAmount.text =
                        KotlinUtils.getDefaultCurrency() + " " + it.amount.replace("-", "").replace("+", "").replace(
                            KotlinUtils.getDefaultCurrency(),
                            ""
                        )

                    // date holds seconds since the epoch and is scaled to milliseconds for Date. A
                    // null date in the state makes the !! throw.
                    binding.textViewDate.text = formatDate(Date(it.date!! * 1000))

                    // Each mode shows its own set of inputs. ONLINE shows bank and reference,
                    // CHEQUE also shows branch and labels the reference as cheque number, and CASH
                    // hides the bank field. updatePayButton and the radio selection are then
                    // refreshed for that mode.
                    when (it.mode) {
                        "ONLINE" -> {
                            binding.textInputLayout.setVisible()
                            binding.editTextReference.setVisible()
                            binding.editTextBranch.setGone()
                            // The bank hint carries the required marker only once the field
                            // already has text. An empty field shows the plain "Bank" hint.
                            if (binding.autoCompleteTextView.text != null && binding.autoCompleteTextView.text.isNotEmpty()) {
                                binding.textInputLayout.hint = KotlinUtils.buildRequiredLabel(applicationContext, getString(R.string.bank))
                            } else {
                                binding.textInputLayout.hint = "Bank"
                            }
                            binding.editTextReference.hint = KotlinUtils.buildRequiredLabel(applicationContext, getString(R.string.reference_no))
                            binding.editTextDesc.hint = getString(R.string.description)
                            binding.editTextDesc.setVisible()
                            updatePayButton()
                            checkRadioButton(binding.radioGroup, binding.radioButtonOnline.id)
                        }
                        "CHEQUE" -> {
                            binding.textInputLayout.setVisible()
                            binding.editTextReference.setVisible()
                            if (binding.autoCompleteTextView.text != null && binding.autoCompleteTextView.text.isNotEmpty()) {
                                binding.textInputLayout.hint = KotlinUtils.buildRequiredLabel(applicationContext, getString(R.string.bank))
                            } else {
                                binding.textInputLayout.hint = "Bank"
                            }
                            binding.editTextReference.hint = KotlinUtils.buildRequiredLabel(applicationContext, getString(R.string.cheque_no))
                            binding.editTextBranch.hint = KotlinUtils.buildRequiredLabel(applicationContext, getString(R.string.branch))
                            binding.editTextDesc.hint = getString(R.string.description)
                            binding.editTextBranch.setVisible()
                            binding.editTextDesc.setVisible()
                            updatePayButton()
                            checkRadioButton(binding.radioGroup, binding.radioButtonCheque.id)
                        }
                        "CASH" -> {
                            binding.textInputLayout.setGone()
                            binding.editTextReference.setVisible()
                            binding.editTextReference.hint = getString(R.string.reference_no)
                            binding.editTextBranch.setGone()
                            binding.editTextDesc.hint = getString(R.string.description)
                            binding.editTextDesc.setVisible()
                            updatePayButton()
                            checkRadioButton(binding.radioGroup, binding.radioButtonCash.id)
                        }
                    }

                    // Each of these fields has a watcher that sends a Set action on every change,
                    // so state values are written back through setTextIfChanged rather than plain
                    // setText.
                    it.bank?.let { bank -> binding.autoCompleteTextView.setTextIfChanged(bank) }

                    it.branch?.let { branch -> binding.editTextBranch.setTextIfChanged(branch) }

                    it.referenceNumber?.let { ref -> binding.editTextReference.setTextIfChanged(ref) }

                    it.desc?.let { desc -> binding.editTextDesc.setTextIfChanged(desc) }

                    // The whole attachment list is resubmitted and fully redrawn on each emission.
                    // Per-row refreshes come separately through the UpdateList effect.
                    it.attachments?.let { bills ->
                        documentUploadAdapter.submitList(bills)
                        documentUploadAdapter.notifyDataSetChanged()
                    }


                    // The payment status badge appears only for ERP payments with one of the three
                    // known statuses. Any other status, or a non-ERP payment, hides it.
                    if(it.isErp == true) {

                        binding.textViewStatus.setVisible()

                        when(it.paymentStatus) {
                            "PENDING" -> {
                                binding.textViewStatus.setText(getString(R.string.payment_pending))
                                binding.textViewStatus.setBackgroundResource(R.drawable.button_with_curve_outlined_yellow_light)
                            }
                            "SUCCESSFULL" -> {
                                binding.textViewStatus.setText(getString(R.string.payment_successful))
                                binding.textViewStatus.setBackgroundResource(R.drawable.button_with_curve_outlined_green_light)
                            }
                            "FAILED" -> {
                                binding.textViewStatus.setText(getString(R.string.report_payment_failure))
                                binding.textViewStatus.setBackgroundResource(R.drawable.button_with_curve_outlined_red_light)
                            }
                            else -> {
                                binding.textViewStatus.setGone()
                            }
                        }
                    } else {
                        binding.textViewStatus.setGone()
                    }

                    // The breakup arrow and the tap target on the amount row are enabled only when
                    // there is at least one breakup line. An empty or null list disables both.
                    if (it.amountBreakUp != null && it.amountBreakUp.isNotEmpty()) {
                        amountAdapter.submitList(it.amountBreakUp)
                        binding.imageViewDropDown.setVisible()
                        binding.constraintLayoutAmount.isEnabled = true
                    } else {
                        binding.imageViewDropDown.setGone()
                        binding.constraintLayoutAmount.isEnabled = false
                    }


                }
                // Chooses the panel. hasValue gives the read-only summary. Editable without a
                // value gives either the society info or the editable form. A payment that is
                // neither editable nor has a value leaves the panels as they are.
                if(!viewState.isEditable || viewState.hasValue) {
                    if (viewState.hasValue) {

                        binding.constraintLayoutEditable.setGone()

                        supportActionBar?.setTitle(R.string.payment_details)

                        // Attachments are copied into PhotoObject rows in the same order for the
                        // read-only adapter. An attachment without an image makes the !! throw.
                        if (viewState.data?.attachments != null && viewState.data.attachments.isNotEmpty()) {
                            val list = arrayListOf<PhotoObject>()
                            viewState.data.attachments.forEach { upload ->
                                list.add(PhotoObject(upload.image!!, upload.type, "", upload.fileUploadModel))
                            }
                            documentsShowAdapter.submitList(list)
                            binding.recyclerViewAttachmentShow.setVisible()
                        } else {
                            binding.recyclerViewAttachmentShow.setGone()
                        }

                        binding.constraintLayoutPaymentDetails.setVisible()
                        binding.constraintLayoutSocietyPaymentInfo.setGone()

                        // The paid date and the summary text below come from the launching
                        // paymentData, not from the edited view state.
                        paymentData.date?.let { date ->
                            binding.textViewPaidDate.setVisible()
                            binding.textViewPaidDate.text = formatDate(Date(date * 1000))
                        }

                        // Builds the summary line by mode. Example for CASH: an empty reference
                        // and null description produce just "Cash payment specified". An unknown
                        // or null mode falls back to "Transaction ID: " plus the reference, or an
                        // empty text.
                        paymentData.mode?.let { type ->
                            when (type) {
                                "ONLINE" -> {
                                    binding.textViewPaymentInfo.text =
                                        "Bank: ${paymentData.bank}\nReference No. ${paymentData.referenceNumber}" + (if (paymentData.desc != null && paymentData.desc!!.isNotEmpty()) "\nDescription: ${paymentData.desc!!}" else "")
                                }
                                "CHEQUE" -> {
                                    binding.textViewPaymentInfo.text =
                                        "Bank: ${paymentData.bank}\nCheque No. ${paymentData.referenceNumber}\nBranch: ${paymentData.branch}" + (if (paymentData.desc != null && paymentData.desc!!.isNotEmpty()) "\nDescription: ${paymentData.desc!!}" else "")
                                }
                                "CASH" -> {
                                    binding.textViewPaymentInfo.text =
                                        (if (paymentData.referenceNumber != null && paymentData.referenceNumber!!.isNotEmpty()) "Reference No. ${paymentData.referenceNumber}\n" else "") + (if (paymentData.desc != null && paymentData.desc!!.isNotEmpty()) "Description: ${paymentData.desc!!}" else "Cash payment specified")
                                }
                                else -> {
                                    binding.textViewPaymentInfo.text = if (paymentData.referenceNumber != null) "Transaction ID: ${paymentData.referenceNumber}" else ""
                                }
                            }
                        } ?: kotlin.run {
                            binding.textViewPaymentInfo.text = if (paymentData.referenceNumber != null) "Transaction ID: ${paymentData.referenceNumber}" else ""
                        }
                        // Pay Now is shown only when the state is editable, its isErp is exactly
                        // false and the "param3" extra is true. A null isErp takes the else branch
                        // and hides both buttons.
                        if (viewState.isEditable && viewState.data?.isErp == false) {
                            if (hasErp) {
                                binding.buttonPayNow.setVisible()
                            } else {
                                binding.buttonPayNow.setGone()
                            }
                        } else {
                            binding.buttonPayNow.setGone()
                            binding.buttonEditPayment.setGone()
                        }
                    }
                } else {
                    // Without ERP, and unless the view model marks the payment as locally
                    // editable, the user sees only the society's payment instructions from
                    // "param4" instead of a form.
                    if (!hasErp && !viewState.isLocalEditable) {
                        binding.constraintLayoutSocietyPaymentInfo.setVisible()
                        binding.constraintLayoutPaymentDetails.setGone()
                        binding.textViewPaidDate.setGone()
                        supportActionBar?.setTitle(R.string.payment_details)
                        binding.textViewSocietyDetails.text = societyDetails
                    } else {
                        supportActionBar?.setTitle(R.string.payment)
                        binding.constraintLayoutEditable.setVisible()
                        binding.constraintLayoutPaymentDetails.setGone()
                        binding.constraintLayoutSocietyPaymentInfo.setGone()
                        binding.textViewPaidDate.setGone()
                        binding.recyclerViewAttachmentShow.setGone()
                    }
                }

                // When the state asks for an expanded breakup that isn't on screen yet, it is
                // expanded once. return@observe ends this emission's handling so the collapse
                // check below does not undo it.
                if(viewState.isExpanded) {
                    if (viewState.data?.amountBreakUp != null && viewState.data.amountBreakUp.isNotEmpty()) {
                        if(!binding.recyclerViewAmount.isShown) {
                            KotlinUtils.expand(binding.recyclerViewAmount)
                            if (getOperationType() == "MOVEOUT") {
                                binding.divider.setVisible()
                            } else {
                                binding.divider.setGone()
                            }
                            binding.imageViewDropDown.rotation = -90f
                            return@observe
                        }
                    }
                }

                // Collapses the list when the state no longer asks for expansion but the list is
                // still visible.
                if(binding.recyclerViewAmount.isShown && !viewState.isExpanded) {
                    KotlinUtils.collapse(binding.recyclerViewAmount)
                    binding.divider.setGone()
                    binding.imageViewDropDown.rotation = 90f
                }

            }
        }

        // One-off effects posted by the view model or by this activity through postEffect. Each is
        // handled once as it arrives.
        viewModel.effects.observe(this) {
            it?.let { event ->
                when (event) {
                    is ParentViewEffect.ShowGreenToast -> {
                        CommonUtility.showCenteredToast(event.message)
                    }
                    is ParentViewEffect.ShowRedToast -> {
                        CommonUtility.showErrorToast(event.message)
                    }
                    is ParentViewEffect.ScrollToBottom -> {
                        // Posted so the scroll runs after pending layout, for example after new
                        // attachment rows have been added, and reaches the true bottom.
                        binding.nestedScrollView.post(Runnable {
                            binding.nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN)
                        })
                    }
                    is ParentViewEffect.Dismiss -> {
                        // RESULT_OK tells the launching screen the payment was submitted before
                        // this activity closes.
                        setResult(RESULT_OK)
                        finish()
                    }
                    is ParentViewEffect.UpdateList -> {
                        // A null position means the whole list changed, so every row is redrawn
                        // instead of one.
                        if (event.position != null) {
                            documentUploadAdapter.notifyItemChanged(event.position)
                        } else {
                            documentUploadAdapter.notifyDataSetChanged()
                        }
                    }

                    is ParentViewEffect.OpenCalendarDialog -> {
                        // If showing the calendar fragment throws IllegalStateException, the error
                        // is only logged and the screen stays as it was.
                        try {
                            val dialog = CalendarBottomDialogFragment.newInstanceWithDate(event.date, event.tag)
                            showDialogFragment(dialog, "CalendarBottomDialogFragment")
                        } catch (e: IllegalStateException) {
                            Log.d("PaymentViewModel", e.message, e)
                        }
                    }
                    is ParentViewEffect.OpenPreview -> {
                        // The position is looked up in the current state's attachments. Images
                        // open in the in-app image dialog, and anything else opens the
                        // attachment's image string as a URL in a custom tab.
                        viewModel.viewState.value?.let {viewState ->
                            viewState.data?.let { data ->
                                data.attachments?.let {
                                    if (event.isImage) {
                                        showImageDialog(R.drawable.all_blue_gradient_fullimage_medium, it[event.position].image)
                                    } else {
                                        CustomTabHelper.openUrl(this, it[event.position].image)
                                    }
                                }
                            }
                        }
                    }
                    is ParentViewEffect.OpenFilePicker -> {
                        try {
                            ImagePickerDialog.show2(this, null, null, null, imagePickerCallback)
                        } catch (e: IllegalStateException) {
                            Log.error("PaymentActivity", e.message, e)
                        }
                    }

                    is ParentViewEffect.OpenCamera -> {
                        // Stored before launching so that onActivityResult for code 111 knows
                        // where the photo was written.
                        cameraImageUri = event.uri
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, event.uri)
                        try {
                            // When no app can handle the capture intent, the user gets a red toast
                            // instead of a crash.
                            startActivityForResult(intent, 111)
                        } catch (e: ActivityNotFoundException) {
                            viewModel.postEffect(ParentViewEffect.ShowRedToast(AppController.getAppContext().getString(R.string.no_camera_app_on_device)))
                        }
                    }
                    is ParentViewEffect.OpenGallery -> {
                        val intent = Intent(Intent.ACTION_GET_CONTENT)
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                        val mimetypes = arrayOf("image/*", "application/pdf")
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes)
                        intent.type = "*/*"
                        val intent4 = Intent.createChooser(intent, "Choose a file")
                        startActivityForResult(intent4, 110)
                    }

                    is PaymentViewEffect.SetBankList -> {
                        // The bank names arrive from the GetBanks request and become the
                        // autocomplete suggestions for the bank field.
                        val adapter: ArrayAdapter<*> = ArrayAdapter<Any?>(this, android.R.layout.simple_spinner_dropdown_item, event.list)
                        binding.autoCompleteTextView.setAdapter(adapter)
                    }
                }
            }
        }

        binding.recyclerViewAmount.setAdapter(amountAdapter)
        binding.recyclerViewDocuments.adapter = documentUploadAdapter
        binding.recyclerViewAttachmentShow.adapter = documentsShowAdapter

        // Posted so focus is requested after the first layout pass, once the field can take focus.
        binding.textInputLayout.post(Runnable { binding.textInputLayout.requestFocus() })

        binding.textViewDate.setOnClickListener(PaymentClickListener(this, 5))

        // A mode change is sent to the view model, and the button is re-evaluated right away
        // against the state value then current.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.radioButtonOnline.id -> {
                    viewModel.handleAction(PaymentAction.SetMode("ONLINE"))
                }
                binding.radioButtonCash.id -> {
                    viewModel.handleAction(PaymentAction.SetMode("CASH"))
                }
                binding.radioButtonCheque.id -> {
                    viewModel.handleAction(PaymentAction.SetMode("CHEQUE"))
                }
            }
            updatePayButton()
        }

        // Toggles the breakup list directly and sends no action, so the observer's isExpanded
        // checks can still change its visibility on the next state emission.
        binding.constraintLayoutAmount.setOnClickListener {
            if(binding.recyclerViewAmount.isShown) {
                KotlinUtils.collapse(binding.recyclerViewAmount)
                binding.divider.setGone()
                binding.imageViewDropDown.rotation = 0f
            } else {
                KotlinUtils.expand(binding.recyclerViewAmount)
                if (getOperationType() == "MOVEOUT") {
                    binding.divider.setVisible()
                } else {
                    binding.divider.setGone()
                }
                binding.imageViewDropDown.rotation = -90f
            }
        }

        binding.textViewAttachment.setOnClickListener(PaymentClickListener(this, 0))
        binding.textViewStatus.setOnClickListener {
            // Retries the last attachment, the same action buttonRetry sends.
            viewModel.viewState.value?.data?.attachments?.let { its ->
                viewModel.handleAction(PaymentAction.Retry(position = its.size - 1))
            }
        }

        // Shares the same PaymentClickListener argument, 5, as the date text above, so both views
        // trigger the same handling.
        binding.textViewPaidDate.setOnClickListener(PaymentClickListener(this, 5))

        // Same toggle as tapping the amount row. Arrow rotation is -90 when expanded and 0 when
        // collapsed.
        binding.imageViewDropDown.setOnClickListener {
            if (binding.recyclerViewAmount.isShown) {
                KotlinUtils.collapse(binding.recyclerViewAmount)
                binding.imageViewDropDown.rotation = 0f
                binding.divider.setGone()
            } else {
                KotlinUtils.expand(binding.recyclerViewAmount)
                binding.imageViewDropDown.rotation = -90f
                if (getOperationType() == "MOVEOUT") {
                    binding.divider.setVisible()
                } else {
                    binding.divider.setGone()
                }
            }
        }

        // Both views forward taps to the amount row, so its listener is the single place that
        // toggles the breakup list.
        binding.textViewAmount.setOnClickListener {
            binding.constraintLayoutAmount.performClick()
        }

        binding.recyclerViewAmount.setOnClickListener {
            binding.constraintLayoutAmount.performClick()
        }

        // Each keystroke in the bank field sends SetBank. The watchers below do the same for
        // branch, reference and description, keeping viewState the source the submit logic reads.
        binding.autoCompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.handleAction(PaymentAction.SetBank(s.toString()))
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.editTextBranch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.handleAction(PaymentAction.SetBranch(s.toString()))
            }
        })

        binding.editTextReference.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.handleAction(PaymentAction.SetReferenceNumber(s.toString()))
            }
        })

        binding.editTextDesc.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.handleAction(PaymentAction.SetDescription(s.toString()))
            }
        })

        // Deletes the last attachment. With an empty list the position sent is -1.
        binding.buttonDelete.setOnClickListener {
            viewModel.viewState.value?.let { viewState ->
                viewState.data?.attachments?.let { its ->
                    viewModel.handleAction(PaymentAction.DeleteImage(position = its.size - 1))
                }
            }
        }

        // Sends the same last-attachment delete as buttonDelete.
        binding.buttonEditPayment.setOnClickListener {
            viewModel.viewState.value?.let { viewState ->
                viewState.data?.attachments?.let { its ->
                    viewModel.handleAction(PaymentAction.DeleteImage(position = its.size - 1))
                }
            }
        }

        // Sends the same Retry on the last attachment as buttonRetry and the status badge.
        binding.buttonPayNow.setOnClickListener {
            viewModel.viewState.value?.let { viewState ->
                viewState.data?.attachments?.let { its ->
                    viewModel.handleAction(PaymentAction.Retry(position = its.size - 1))
                }
            }
        }

        binding.buttonRetry.setOnClickListener {
            viewModel.viewState.value?.data?.attachments?.let { its ->
                viewModel.handleAction(PaymentAction.Retry(position = its.size - 1))
            }
        }

        // Seeds the view model with the launching payment. The observers registered above render
        // the resulting state.
        viewModel.handleAction(PaymentAction.SetData(paymentData))

        // These flags drive the panel choice in the observer, through viewState.isEditable and
        // viewState.hasValue.
        viewModel.handleAction(PaymentAction.SetEditableAndHasValue(isEditable, hasValue))

        binding.buttonSubmit.setOnClickListener {
            submitDetails()
        }

        // Banks are fetched only for an editable, non-ERP payment. onRetry triggers the same
        // action.
        if(isEditable && paymentData.isErp==false) {
            viewModel.handleAction(PaymentAction.GetBanks)
        }

        // The bank suggestions drop down on focus only when the launching payment's mode is
        // ONLINE. The current radio selection does not affect this check.
        binding.autoCompleteTextView.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus && paymentData.mode == "ONLINE") {
                binding.autoCompleteTextView.showDropDown()
            } else {
                binding.autoCompleteTextView.dismissDropDown()
            }
        }

    }

    /**
     * Resumes the flow a permission request interrupted. Grant on 110 reopens the file picker, and
     * grant on 111 relaunches the camera with the Uri already stored. A denial or an empty result
     * array shows an error toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            110 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.postEffect(ParentViewEffect.OpenFilePicker)
                } else {
                    CommonUtility.showErrorToast(getString(R.string.permission_not_provided))
                }
            }
            111 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    cameraImageUri?.let {
                        viewModel.postEffect(ParentViewEffect.OpenCamera(it))
                    }
                } else {
                    CommonUtility.showErrorToast(getString(R.string.permission_not_provided))
                }
            }
        }
    }

    /**
     * Returns the "param9" extra. Comparing it with "MOVEOUT" decides whether the breakup divider
     * is shown.
     */
    fun getOperationType(): String {
        return type
    }

    /**
     * Shows a long snackbar with a light red background, anchored to the scroll view so it appears
     * over the form.
     */
    fun showRequiredDataSnackbar(message: String) {
        val snackbar = Snackbar.make(this.binding.nestedScrollView, "Please fill required data!", Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.light_red))
        snackbar.show()
    }
}
