/*
 * Shows a bottom sheet where the user enters a name, email and phone number for a society
 * info-centre contact, or fills the fields from a contact picked in another activity through
 * contactLauncher. Input flows from three text watchers into updateSubmitButton, which restyles
 * the save button. Clicks go to AddContactSheetClickListener and LiveData updates go to
 * SocietyInfoAddContactObserver, each with an integer tag that says which view or stream fired.
 * The flat and help-list data come from an activity-scoped view model, while save results come
 * from a view model scoped to this sheet.
 */
package com.selrivo.user.modules.apartment.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.tasks.ContactModel
import com.selrivo.user.databinding.SocietyInfoCentreAddContactBottomsheetBinding
import com.selrivo.user.modules.apartment.entity.ContactDetails
import com.selrivo.user.modules.apartment.entity.SuggestedCategoryHelpList
import com.selrivo.user.modules.apartment.ui.viewmodel.ApartmentViewModelFactory
import com.selrivo.user.modules.apartment.ui.viewmodel.SocietyInfoAddContactViewModel
import com.selrivo.user.modules.apartment.ui.viewmodel.SocietyInfoCentreViewModel
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils

class SocietyInfoCentreAddContactBottomSheet : BottomSheetDialogFragment() {
    lateinit var binding: SocietyInfoCentreAddContactBottomsheetBinding
    var suggestedCategoryHelpList: SuggestedCategoryHelpList? = null
    private var contactModel: ContactModel? = null
    var flat: Flat? = null

    var contactDetails: ContactDetails? = null

    var userId: String? = null

    /**
     * One factory instance backs both view models below.
     */
    private val factoryApartment: ApartmentViewModelFactory by lazy { ApartmentViewModelFactory.INSTANCE }

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance and
     * its data.
     */
    val viewModel: SocietyInfoCentreViewModel by lazy {
        ViewModelProvider(
            requireActivity(), factoryApartment
        ).get(SocietyInfoCentreViewModel::class.java)
    }

    var flag = false

    /**
     * Scoped to this fragment, so its save state is dropped when the sheet is destroyed.
     */
    val societyInfoAddContactViewModel: SocietyInfoAddContactViewModel by lazy {
        ViewModelProvider(
            this, factoryApartment
        ).get(SocietyInfoAddContactViewModel::class.java)
    }

    /**
     * Registered as a property initializer because the result API must be registered before the
     * fragment reaches STARTED.
     */
    val contactLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onContactResult(this, result) }

    /**
     * On show, it finds the material sheet container and forces it fully expanded; skipCollapsed
     * with a zero peek height means a downward drag dismisses the sheet without stopping at a
     * collapsed height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet?.let {
                BottomSheetBehavior.from(it).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                    peekHeight = 0
                }
            }
        }
        return dialog
    }

    /**
     * True only when the phone field holds at least one character; a null text counts as empty.
     */
    fun isInputFilled(): Boolean {
        val phone = binding.phoneEditText.text?.isNotEmpty() ?: false
        return phone
    }

    /**
     * Only the event slot of the metric map is filled; the other two arguments are null, and the
     * map is posted under "info centre".
     */
    fun trackEvent(event: String) {
        val params = CommonUtility.buildAddContactMap(null, event, null)
        AppController.getInstance().postMetricWithParams("info centre", params)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when no user profile is loaded.
        userId = AppController.getInstance().userProfile?.userid
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SocietyInfoCentreAddContactBottomsheetBinding.inflate(
            inflater, container, false
        )
        // Both view models must be lifecycle observers for these calls to compile, so they follow
        // this fragment's lifecycle.
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(societyInfoAddContactViewModel)

        // Observer tags are 0 for the flat, 1 for save errors and 2 for save results; all are
        // bound to the view lifecycle and stop when the view is destroyed.
        viewModel.flat.observe(
            viewLifecycleOwner, SocietyInfoAddContactObserver(this, 0)
        )
        // Called after the flat observer is attached, so an update posted by the refresh reaches
        // it.
        viewModel.refreshHelpList()
        societyInfoAddContactViewModel.saveContactError.observe(
            viewLifecycleOwner, SocietyInfoAddContactObserver(
                this, 1
            )
        )
        societyInfoAddContactViewModel.saveContactResult.observe(
            viewLifecycleOwner, SocietyInfoAddContactObserver(
                this, 2
            )
        )
        binding.pBarBuild.setGone()

        // The click tags are 0 for save, 1 for close and 2 for the contact icon.
        binding.saveButton.setOnClickListener(
            AddContactSheetClickListener(
                this, 0
            )
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.contactIcon.setOnClickListener(AddContactSheetClickListener(this, 2))
        binding.closeIcon.setOnClickListener(AddContactSheetClickListener(this, 1))
        binding.nameDropdown.onFocusChangeListener = AddContactFocusListener(this)
        binding.nameDropdown.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                updateSubmitButton()
            }
        })


        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                updateSubmitButton()
            }
        })

        binding.phoneEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                updateSubmitButton()
            }
        })

        // The default calling code gets a plus prefix, so a code of "44" shows as "+44".
        val countryCode = "+" + KotlinUtils.getDefaultCallingCode()
        binding.titleText.setText(countryCode)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The keyboard is hidden before super dismisses the sheet, while the activity reference is
        // still available.
        CommonUtility.hideKeyboard(activity)
        super.onDismiss(dialog)
    }

    companion object {
        private const val initialFlag = 0

        /** Takes the contact that SocietyInfoContactActivity hands back under "contactData". */
        @JvmStatic
        fun onContactResult(sheet: SocietyInfoCentreAddContactBottomSheet, result: ActivityResult) {
            // Only results other than RESULT_OK are read for a picked contact
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                return
            }

            // A result with no intent or no "contactData" extra leaves the fields unchanged.
            result.data?.let { data ->
                if (data.hasExtra("contactData")) {
                    // API 33 and later use the typed lookup, and older versions fall back to the
                    // deprecated untyped call.
                    sheet.contactModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelableExtra("contactData", ContactModel::class.java)

                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelableExtra("contactData")
                    }

                    // The picked contact's name goes into emailEditText and its number into
                    // phoneEditText; setText also fires their watchers, which restyle the button.
                    sheet.binding.emailEditText.setText(sheet.contactModel?.name)
                    sheet.binding.phoneEditText.setText(sheet.contactModel?.phoneNumber)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Brings the button style back in line with the fields whenever the sheet returns to the
        // foreground.
        updateSubmitButton()
    }

    private fun updateSubmitButton() {


        // If any of the three fields is empty, the first branch runs; only when all are filled
        // does the else branch set the other background and white text.
        if (TextUtils.isEmpty(binding.nameDropdown.text) || TextUtils.isEmpty(
                binding.emailEditText.text
            ) || !isInputFilled()
        ) {
            binding.saveButton.setBackgroundResource(R.drawable.bg_button_enabled)
            // The button stays clickable while styled as incomplete
            binding.saveButton.isEnabled = true
        } else {
            binding.saveButton.setBackgroundResource(R.drawable.bg_button_disabled)
            val normalColor = ContextCompat.getColor(AppController.getAppContext(), R.color.white)
            binding.saveButton.setTextColor(normalColor)
            binding.saveButton.isEnabled = true
        }
    }
}
