/*
 * Drives the occupancy step of adding a home. The ownership role from the activity-scoped
 * AddYourHomeViewModel decides which options the occupancy list offers, and tapping one records an
 * occupancy type from 0 to 3, which is posted back as the step index. Type 1 (moving in) depends
 * on society rules taken from OccupancyViewModel's move-in config: with rules, a terms sheet opens
 * and submit stays disabled until the terms checkbox is ticked; without them, the date-picker flag
 * is posted, which enables submit. Text inputs, attachments, calendar and preview requests pass
 * through the shared view model's LiveData, and submit state is published as a SubmitButtonState
 * rather than set on a view.
 */
package com.selrivo.user.modules.flats.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.R
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.navigation.model.CalendarDialogData
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.common.ui.CustomTabHelper
import com.selrivo.user.common.ui.camera.ImagePickerDialog
import com.selrivo.user.databinding.OccupancySelectionFragmentBinding
import com.selrivo.user.modules.dashboard.ui.fragments.CalendarBottomDialogFragment
import com.selrivo.user.modules.flats.entity.OpenCalendarDialogData
import com.selrivo.user.modules.flats.entity.UploadedDocumnents
import com.selrivo.user.modules.flats.ui.adapters.SimpleTextAdapter
import com.selrivo.user.modules.flats.ui.viewmodels.AddYourHomeViewModel
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManageViewModelFactory
import com.selrivo.user.modules.flats.ui.viewmodels.OccupancyViewModel
import com.selrivo.user.modules.flats.ui.viewmodels.OwnerShip
import com.selrivo.user.modules.flats.ui.viewmodels.SubmitButtonState
import com.selrivo.user.modules.moveinmoveout.entity.response.ConfigGroup
import com.selrivo.user.modules.moveinmoveout.entity.response.Field
import com.selrivo.user.modules.moveinmoveout.entity.response.Section
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.logging.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OccupancySelectionFragment : CommonBaseFragment() {
    /**
     * Role flags set by the ownership observer. At most one of the three is 1 at a time; all are 0
     * until an OwnerShip value arrives, and getOccupancyCode then falls back to "O".
     */
    var isOwner: Int = 0
    var isTenant: Int = 0
    var isMultiTenant: Int = 0

    /**
     * Society rules for moving in, filled from the move-in config. Null or empty means that
     * choosing "moving in" must first fetch the config rather than open the terms sheet.
     */
    var moveInRules: ArrayList<String>? = null
    /**
     * True only when the shared societyName value is exactly "1". It decides whether tenants and
     * multi-tenants get the occupancy list and whether owners see the "moving in" option.
     */
    private var isFlagEnabled: Boolean = false
    /**
     * True only when the shared buildingName value is exactly "1". When false,
     * setAttachmentVisibility does nothing.
     */
    private var isAttachmentEnabled: Boolean = false
    /**
     * Last documents received from the shared view model, handed to UploadDocumentFragment so it
     * can open with the earlier uploads.
     */
    var uploadedDocuments: UploadedDocumnents? = null
    /**
     * Scoped to the activity, so its LiveData is shared with the other screens of the add-home
     * flow; it must be set before any observer or click handler uses it.
     */
    lateinit var addYourHomeViewModel: AddYourHomeViewModel
    private lateinit var occupancyViewModel: OccupancyViewModel

    lateinit var binding: OccupancySelectionFragmentBinding
    private val viewModelFactory: FlatManageViewModelFactory by lazy {
        FlatManageViewModelFactory.getInstance()
    }
    /**
     * Fixed English locale, so month abbreviations do not follow the device language.
     */
    private val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)

    /**
     * Labels currently shown in the list. A click handler maps a tapped position back to an
     * occupancy type by comparing the label text, so this list and the adapter must stay in step.
     */
    private val occupancyOptions: ArrayList<String> = ArrayList()
    private val occupancyStatusAdapter by lazy {
        SimpleTextAdapter(
            "OccupancyType",
            occupancyCallback,
            ArrayList()
        )
    }

    /**
     * Decides the occupancy type by the tapped label's text, not its position, because the owner
     * list has a different length depending on isFlagEnabled. For example, with the flag off an
     * owner sees three items and position 1 is "tenant", which becomes type 2.
     */
    private val occupancyCallback = object : SimpleTextAdapter.Listener {
        override fun onItemClick(position: Int) {
            val option = occupancyOptions.get(position)
            when {
                option == getString(R.string.okey_ready_to_start_journey) -> {
                    selectOccupancyType(DEFAULT_POSITION)
                    // Each branch logs a sign-up metric with a fixed description of the choice and
                    // the role label for the current occupancy code.
                    val map = CommonUtility.buildOccupancyMap(
                        "occupancy type",
                        "currently residing",
                        KotlinUtils.getUserRoleLabel(getOccupancyCode()),
                        "add flat page",
                        null
                    )
                    saveMetricsProperty("sign up", map)
                }
                option == getString(R.string.moving_in_okey_let_s_go) -> {
                    selectOccupancyType(1)
                    val map = CommonUtility.buildOccupancyMap(
                        "occupancy type",
                        "moving in",
                        KotlinUtils.getUserRoleLabel(getOccupancyCode()),
                        "add flat page",
                        null
                    )
                    saveMetricsProperty("sign up", map)
                }
                option == getString(R.string.tenant_let_s_go) -> {
                    selectOccupancyType(2)
                    val map = CommonUtility.buildOccupancyMap(
                        "occupancy type",
                        "flat is let out",
                        KotlinUtils.getUserRoleLabel(getOccupancyCode()),
                        "add flat page",
                        null
                    )
                    saveMetricsProperty("sign up", map)
                }
                option == getString(R.string.owner_let_s_go) -> {
                    selectOccupancyType(3)
                    val map = CommonUtility.buildOccupancyMap(
                        "occupancy type",
                        "flat is empty",
                        KotlinUtils.getUserRoleLabel(getOccupancyCode()),
                        "add flat page", null
                    )
                    saveMetricsProperty("sign up", map)
                }
            }
            // Runs after every click, including one whose text matched no branch, unless move-in
            // is selected and its terms are not accepted yet.
            if (occupancyType != 1 || addYourHomeViewModel.isDatePickerVisible.value == true) setSubmitButtonEnabled(true)
        }
    }

    /**
     * Wires every observer once the activity exists. The fragment-scoped OccupancyViewModel loads
     * the move-in config and follows the fragment lifecycle, while the activity-scoped
     * AddYourHomeViewModel carries role, flat, society, document and calendar state between this
     * screen and the others.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        occupancyViewModel =
            ViewModelProvider(this, viewModelFactory).get(OccupancyViewModel::class.java)
        lifecycle.addObserver(occupancyViewModel)

        getActivity()?.let {
            addYourHomeViewModel =
                ViewModelProvider(it, viewModelFactory).get(AddYourHomeViewModel::class.java)
        }

        addYourHomeViewModel.societyName.observe(viewLifecycleOwner) {
            it?.let { society ->
                isFlagEnabled = "1" == society
            }
        }
        addYourHomeViewModel.buildingName.observe(viewLifecycleOwner) { flat ->
            flat?.let {
                isAttachmentEnabled = "1" == it
            }
        }
        // Kept nullable: only an explicit false reveals the owner contact fields; null or true
        // leaves them hidden.
        addYourHomeViewModel.isOwnerDetailExisting.observe(viewLifecycleOwner) {
            canEditOwner = it
        }

        addYourHomeViewModel.flatList.observe(viewLifecycleOwner) {
            it?.let {
                flatId = it.flatId
            }

        }

        addYourHomeViewModel.society.observe(viewLifecycleOwner) {
            it?.let {
                societyId = it.societyId
            }

        }
        // Sets the three role flags and shows the matching view. Tenants and multi-tenants without
        // the flag then skip the list and go straight to type 0. The current type is published
        // last, so the step index reflects the result of this role change.
        addYourHomeViewModel.ownerShip.observe(viewLifecycleOwner) {
            it?.let { result ->
                when (result) {
                    is OwnerShip.Owner -> {
                        isOwner = 1
                        isTenant = 0
                        isMultiTenant = 0
                        showOwnerView()
                    }

                    is OwnerShip.Tenant -> {
                        isOwner = 0
                        isTenant = 1
                        isMultiTenant = 0
                        showTenantView()
                    }

                    is OwnerShip.MultiTenant -> {
                        isOwner = 0
                        isTenant = 0
                        isMultiTenant = 1
                        showMultiTenantView()
                    }
                }
                when {
                    // Only an explicit false for canEditOwner shows the owner name, mobile,
                    // country code and email fields.
                    !isFlagEnabled && (isTenant == 1 || isMultiTenant == 1) -> {
                        when {
                            canEditOwner != null && !canEditOwner!! -> {
                                binding.ownerCl.setVisible()
                                binding.mobileCl.setVisible()
                                binding.countryCodeOc.setVisible()
                                binding.emailCl.setVisible()
                            }
                        }
                        // Selecting type 0 here also enables submit and publishes the type.
                        selectOccupancyType(DEFAULT_POSITION)
                    }
                }
                publishOccupancyType()
            }
        }
        addYourHomeViewModel.fragmentData.observe(viewLifecycleOwner) {
            it?.let { data ->
                Log.debug(
                    "OccupancySelectionFragment",
                    "shareFragmentDataObservable: ${data.tag}"
                )
                // Only the calendar tag is handled; other tags are logged and ignored. A payload
                // with a minDate opens the range picker, otherwise a single-date picker.
                when (data.tag) {
                    "CalendarBottomDialogFragment" -> {
                        val calendarData: OpenCalendarDialogData =
                            data.payload as OpenCalendarDialogData
                        // Showing a dialog can throw IllegalStateException once the activity has
                        // saved its state; the error is logged instead of crashing.
                        try {
                            calendarData.minDate?.let { minDate ->
                                val calendarDialogFragment =
                                    CalendarBottomDialogFragment.newInstanceWithRange(
                                        calendarData.date,
                                        calendarData.tag,
                                        minDate
                                    )
                                showDialogFragment(
                                    calendarDialogFragment,
                                    "CalendarBottomDialogFragment"
                                )
                            } ?: run {
                                val calendarDialogFragment =
                                    CalendarBottomDialogFragment.newInstanceWithDate(
                                        calendarData.date, calendarData.tag
                                    )
                                showDialogFragment(
                                    calendarDialogFragment,
                                    "CalendarBottomDialogFragment"
                                )
                            }
                        } catch (e: IllegalStateException) {
                            Log.errorWithThrowable(
                                "OccupancySelectionFragment",
                                e.message,
                                e
                            )
                        }
                    }
                }
            }
        }
        addYourHomeViewModel.imagePickerCallback.observe(viewLifecycleOwner) {
            it?.let { callback ->
                try {
                    ImagePickerDialog.show2(requireActivity(), null, null, null, callback)
                } catch (e: IllegalStateException) {
                    Log.debugException(
                        "OccupancySelectionFragment",
                        e.message,
                        e
                    )
                }
            }
        }


        // A non-empty list shows the attachment summary, for example "3 attachments", with the
        // duration as hint, and hides the upload button. An empty list restores the upload button.
        addYourHomeViewModel.uploadedDocuments.observe(viewLifecycleOwner) {
            it?.let { documents ->
                val size = documents.urls.size
                if (size > 0) {
                    binding.attachedCL.setVisible()
                    binding.countText.text = "${size} attachments"
                    binding.hintText.text = documents.duration
                    binding.uploadFile.setGone()
                    binding.icAttachment.setGone()

                } else {
                    binding.attachedCL.setGone()
                    binding.uploadFile.setVisible()
                    binding.icAttachment.setVisible()
                }

                // Clears the duration on the received object before keeping it, so the copy later
                // passed to UploadDocumentFragment carries no duration.
                documents.duration = null
                uploadedDocuments = documents
            }
        }
        addYourHomeViewModel.previewItem.observe(viewLifecycleOwner) {
            // Images open in an in-app dialog with a placeholder; any other item is opened as a
            // URL in a custom tab.
            it?.let { item ->
                when {
                    item.isImage -> {
                        showImageDialog(
                            R.drawable.placeholder_image,
                            item.image
                        )
                    }

                    else -> {
                        CustomTabHelper.openUrl(
                            getActivity(), item.image
                        )
                    }
                }
            }
        }

        // Seeds the shared calendar data with the current time; the observer below is registered
        // afterwards but still receives the latest value, as LiveData does on observe.
        requestMoveInDate()

        addYourHomeViewModel.calendarDialogData.observe(viewLifecycleOwner) {
            it?.let { data ->
                val date = dateFormat.format(data.selectedDate.times(1000))
                binding.titleText.text = date
            }
        }
        // Keeps the terms checkbox and submit state in line with this flag. Setting isChecked also
        // fires the checkbox listener, which posts the same submit state again.
        addYourHomeViewModel.isDatePickerVisible.observe(viewLifecycleOwner) {
            it?.let {
                binding.agreeTermsCb.isChecked = it
                setSubmitButtonEnabled(it)
                binding.textViewReadTerms.setVisible()
            }
        }

        // Result of fetchMoveInOutConfig. The progress bar is hidden first in every case; a null
        // config clears the rules, and nothing else happens while the fragment is not visible. The
        // config is shared with the activity view model, then the rules are read from the first
        // field of the first section of the "SOCIETYRULES" group.
        occupancyViewModel.config.observe(viewLifecycleOwner) {
            setProgressVisible(false)
            if (null == it) {
                moveInRules = null
                return@observe
            }
            if (!isVisible) return@observe
            if (::addYourHomeViewModel.isInitialized) {
                addYourHomeViewModel.moveInOutConfig.postValue(it)
            }
            val groups: List<ConfigGroup>? =
                it.config.moveInGroups
            if (!groups.isNullOrEmpty()) {
                // If several groups carry the "SOCIETYRULES" code, the last one that has rules
                // wins.
                for (group in groups) {
                    if ("SOCIETYRULES" == group.groupCode) {
                        val sections: List<Section?>? =
                            group.sections
                        if (!sections.isNullOrEmpty()) {
                            val fields: List<Field?>? =
                                sections[DEFAULT_POSITION]?.fields
                            if (!fields.isNullOrEmpty() && fields[DEFAULT_POSITION]?.rules != null) {
                                moveInRules = fields[DEFAULT_POSITION]?.rules as ArrayList<String>
                            }
                        }
                    }
                }
            }

            when {
                // With rules: show the terms controls and open the terms sheet; submit stays as
                // selectOccupancyType left it until the checkbox is ticked. Without rules: post
                // the date-picker flag, whose observer checks the box and enables submit.
                !moveInRules.isNullOrEmpty() -> {
                    binding.moveInSelectedCl.setVisible()
                    binding.agreeTermsCb.setVisible()
                    binding.agreeTermsText.setVisible()
                    binding.textViewReadTerms.setVisible()

                    try {
                        // The third argument matches the tag used for the move-in calendar
                        // request.
                        val termsBottomSheet = AgreeToTermsFragment.newInstance(
                            moveInRules,
                            true,
                            "move_in"
                        )
                        showDialogFragment(termsBottomSheet, "AgreeToTermsFragment")
                    } catch (e: IllegalStateException) {
                        Log.debugException("OccupancySelectionFragment", e.message, e)
                    }
                }

                else -> {

                    addYourHomeViewModel.isDatePickerVisible.postValue(true)
                    binding.agreeTermsCb.setGone()
                    binding.agreeTermsText.setGone()
                    binding.textViewReadTerms.setGone()
                }
            }
        }
        // Any fetch error hides the progress bar and shows a toast; moveInRules keeps its previous
        // value.
        occupancyViewModel.configError.observe(viewLifecycleOwner) {
            setProgressVisible(false)
            CommonUtility.showErrorToast(it)
        }

    }

    /**
     * Maps the role flags to a one-letter code, checked in owner, tenant, multi-tenant order. Used
     * for metrics and for the config request.
     */
    fun getOccupancyCode(): String {
        return when {
            isOwner == 1 -> "O"
            isTenant == 1 -> "T"
            isMultiTenant == 1 -> "M"
            else -> "O"
        }
    }

    /**
     * Only a successful result for request code 101, which the country picker returns, is handled.
     * It expects data to be present and copies the "COUNTRY_CODE" extra into the country code
     * view.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.debug(
            "OccupancySelectionFragment",
            "Activity result $requestCode +$resultCode $data"
        )
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    101 -> {
                        binding.countryCodeOc.text = data!!.getStringExtra("COUNTRY_CODE")
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Inflates the layout, attaches the occupancy adapter and registers the input and click
     * listeners. The listeners post to addYourHomeViewModel, so they depend on onActivityCreated
     * having set it before the first event.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.occupancy_selection_fragment, container, false)
        binding = OccupancySelectionFragmentBinding.bind(view)

        val occupancyListLayoutAnimation =
            AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
        binding.rvOccupancyStatus.layoutAnimation = occupancyListLayoutAnimation
        binding.rvOccupancyStatus.adapter = occupancyStatusAdapter
        binding.rvOccupancyStatus.setVisible()

        // Each edit posts the trimmed text, or null if the field has no text.
        binding.noteInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                addYourHomeViewModel.selectedFlatName.postValue(binding.noteInput.text?.trim()?.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                var name = binding.nameInput.text?.toString().toString().trim()
                addYourHomeViewModel.selectedOwnerName.postValue(name)
                var countryCode = binding.countryCodeOc.text.toString().substring(1)
                var phone = countryCode + name
                addYourHomeViewModel.selectedOwnerPhone.postValue(phone)
                addYourHomeViewModel.selectedOwnerEmail.postValue(binding.countryCodeOc.text.toString())
            }

            // Sets the length limit before each edit: 10 characters while the country code reads
            // "+91", otherwise 20.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (binding.countryCodeOc.text.toString() == "+91")
                    binding.nameInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                else
                    binding.nameInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Posts the raw text untrimmed; clearIcon empties it, which posts an empty string.
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                addYourHomeViewModel.selectedFlatNumber.postValue(binding.searchInput.text?.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Reopens the list to change the choice. Nothing happens once type 0 is selected. Any
        // other state, including -1, shows the owner list ("O") for owners and the short list
        // ("T") for everyone else.
        binding.thirdLayout.setOnClickListener {
            when (occupancyType) {
                DEFAULT_POSITION -> {
                }

                else -> {
                    updateOccupancyList(View.VISIBLE, if (isOwner == 1) "O" else "T")
                }
            }
        }

        // The country code comes back from CountryPickerActivity under request code 101.
        binding.countryCodeOc.setOnClickListener(OccupancySelectionClickListener(this, 1))

        // Resets the choice: hides the list and the clear button, publishes -1 as the step index
        // and shows the layout for reopening the list. A previous type 0 hides the whole occupancy
        // block; any other type disables submit.
        binding.clearLayout.setOnClickListener {
            updateOccupancyList(View.GONE, null)

            binding.clearLayout.setGone()
            when (occupancyType) {
                0 -> {
                    binding.occupancyCl.setGone()
                }

                else -> {
                    setSubmitButtonEnabled(false)
                }
            }
            occupancyType = -1
            publishOccupancyType()
            binding.thirdLayout.setVisible()
        }

        // Tapping the terms text re-posts the current-time calendar request.
        binding.agreeTermsText.setOnClickListener {
            requestMoveInDate()
        }

        // Submit is enabled exactly while the box is ticked. This is the gate for type 1 when
        // rules exist.
        binding.agreeTermsCb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                setSubmitButtonEnabled(true)
            } else {
                setSubmitButtonEnabled(false)

            }
        }

        // preventTwoClick guards against a double tap; showing an existing upload fragment is also
        // skipped by the tag check in addUploadDocumentFragment.
        binding.uploadFile.setOnClickListener {
            CommonUtility.preventTwoClick(it)
            val uploadDocumentFragmment =
                UploadDocumentFragment.newInstance(isOwner == 1, flatId, societyId, uploadedDocuments)
            addUploadDocumentFragment(uploadDocumentFragmment, "UploadDocumentFragemt")
            requestMoveInDate()
        }

        binding.clearIcon.setOnClickListener {
            binding.searchInput.setText("")
        }

        return view
    }

    private fun setProgressVisible(visible: Boolean) {
        when (visible) {
            true -> binding.progressBar.progressBar.setVisible()
            false -> binding.progressBar.progressBar.setGone()
        }
    }

    /**
     * Shows the occupancy list with the two-item "M" set only when isFlagEnabled is true.
     * Otherwise it sets type 0 and hides the occupancy block without publishing; the ownership
     * observer then calls selectOccupancyType(0). In both branches the owner contact fields appear
     * only when canEditOwner is false.
     */
    fun showMultiTenantView() {
        val s = getString(R.string.choose_your_occupancy_status)
        binding.labelText.text = s
        when {
            isFlagEnabled -> {
                when {
                    this.canEditOwner != null && !this.canEditOwner!! -> {
                        binding.ownerCl.setVisible()
                        binding.mobileCl.setVisible()
                        binding.countryCodeOc.setVisible()
                        binding.emailCl.setVisible()
                    }
                }
                binding.occupancyCl.setVisible()
                binding.rvOccupancyStatus.setVisible()
                updateOccupancyList(View.VISIBLE, "M")
                binding.rvOccupancyStatus.scheduleLayoutAnimation()

            }

            else -> {
                when {
                    this.canEditOwner != null && !this.canEditOwner!! -> {
                        binding.ownerCl.setVisible()
                        binding.mobileCl.setVisible()
                        binding.countryCodeOc.setVisible()
                        binding.emailCl.setVisible()
                    }
                }
                occupancyType = DEFAULT_POSITION
                binding.occupancyCl.setGone()
            }
        }

    }

    /**
     * Owners always get the list, using the "O" set whose length depends on isFlagEnabled.
     */
    fun showOwnerView() {
        val s = getString(R.string.who_is_the_owner)
        binding.labelText.text = s
        binding.occupancyCl.setVisible()
        binding.rvOccupancyStatus.setVisible()
        updateOccupancyList(View.VISIBLE, "O")
    }

    /**
     * Same flow as showMultiTenantView but builds the list with code "T"; both non-owner codes
     * give the same two items.
     */
    fun showTenantView() {
        val s = getString(R.string.choose_your_occupancy_status)
        binding.labelText.text = s
        when {
            isFlagEnabled -> {
                when {
                    this.canEditOwner != null && !this.canEditOwner!! -> {
                        binding.ownerCl.setVisible()
                        binding.mobileCl.setVisible()
                        binding.countryCodeOc.setVisible()
                        binding.emailCl.setVisible()
                    }
                }
                binding.occupancyCl.setVisible()
                binding.rvOccupancyStatus.setVisible()
                updateOccupancyList(View.VISIBLE, "T")
                binding.rvOccupancyStatus.scheduleLayoutAnimation()

            }

            else -> {
                when {
                    this.canEditOwner != null && !this.canEditOwner!! -> {
                        binding.ownerCl.setVisible()
                        binding.mobileCl.setVisible()
                        binding.countryCodeOc.setVisible()
                        binding.emailCl.setVisible()
                    }
                }
                occupancyType = DEFAULT_POSITION
                binding.occupancyCl.setGone()
            }
        }

    }

    /**
     * Posts a calendar request stamped with the current time in milliseconds and the move-in
     * sign-up tag.
     */
    fun requestMoveInDate() {
        addYourHomeViewModel.onCalendarDataChanged(
            CalendarDialogData(
                Date().getTime(),
                "move_in_flat_signup",
                false
            )
        )
    }

    /**
     * Adds the dialog to the activity's fragment manager unless a fragment with the same tag is
     * already added, so repeated triggers do not stack sheets. Does nothing without an activity.
     * Callers catch the IllegalStateException that commit can throw after state is saved.
     */
    fun showDialogFragment(dialogFragment: DialogFragment, tag: String?) {
        val activity = getActivity() ?: return
        val fragmentManager: FragmentManager =
            activity.supportFragmentManager

        fragmentManager.findFragmentByTag(tag)?.let {
            if (it.isVisible || it.isAdded) return
        }
        val transaction = fragmentManager.beginTransaction()
        transaction.add(dialogFragment, tag)
        transaction.commit()
    }

    /**
     * -1 means nothing is chosen; 0 to 3 follow the labels handled in occupancyCallback. The value
     * is also the step index published to the shared view model.
     */
    private var occupancyType = -1
    fun publishOccupancyType() {
        addYourHomeViewModel.stepIndex.postValue(occupancyType)
    }

    /**
     * Puts the upload screen in the activity's content container with the fixed tag
     * "UploadDocumentFragemt" and adds it to the back stack, so Back removes it. A second request
     * while it is added is ignored.
     */
    fun addUploadDocumentFragment(
        dialogFragment: Fragment,
        tag: String?
    ) {
        val activity = getActivity() ?: return
        val fragmentManager: FragmentManager =
            activity.supportFragmentManager

        fragmentManager.findFragmentByTag("UploadDocumentFragemt")
            ?.let {
                if (it.isVisible || it.isAdded) return
            }
        val transaction = fragmentManager.beginTransaction()
        transaction.add(android.R.id.content, dialogFragment, "UploadDocumentFragemt")
        transaction.addToBackStack("UploadDocumentFragemt")
        transaction.commit()
    }

    /**
     * The button is always shown; only its enabled state changes. Because postValue is
     * asynchronous, the last call before the main thread runs wins.
     */
    fun setSubmitButtonEnabled(flag: Boolean) {
        addYourHomeViewModel.submitButtonState.postValue(SubmitButtonState(showButton = true, buttonEnabled = flag))
    }

    /**
     * Shows or hides the search field, upload button and attachment icon together, and only when
     * attachments are enabled for the building.
     */
    private fun setAttachmentVisibility(visibility: Int) {
        when {
            !this.isAttachmentEnabled -> return
        }

        binding.searchLayout.visibility = visibility
        binding.uploadFile.visibility = visibility
        binding.icAttachment.visibility = visibility
    }

    /**
     * With a code and VISIBLE, rebuilds the options; otherwise it only changes the list
     * visibility. Every list starts with "ready". "O" adds "moving in" only when isFlagEnabled is
     * true, then "tenant" and "owner", so 3 or 4 items. Any other code adds just "moving in",
     * giving 2.
     */
    private fun updateOccupancyList(visibility: Int, occupancyCode: String?) {
        when {
            occupancyCode != null && visibility == View.VISIBLE -> {
                binding.rvOccupancyStatus.visibility = visibility
                occupancyOptions.clear()
                occupancyOptions.add(getString(R.string.okey_ready_to_start_journey))
                // Compares the constant "O" against occupancyCode, so the first branch matches
                // only the owner code.
                when ("O") {
                    occupancyCode -> {
                        when {
                            this.isFlagEnabled -> {
                                occupancyOptions.add(getString(R.string.moving_in_okey_let_s_go))
                            }
                        }
                        occupancyOptions.add(getString(R.string.tenant_let_s_go))
                        occupancyOptions.add(getString(R.string.owner_let_s_go))
                    }

                    else -> {
                        occupancyOptions.add(getString(R.string.moving_in_okey_let_s_go))
                    }
                }

                occupancyStatusAdapter.strings = occupancyOptions
                occupancyStatusAdapter.notifyDataSetChanged()
            }

            else -> {
                binding.rvOccupancyStatus.visibility = visibility
            }
        }
    }

    private var canEditOwner: Boolean? = false
    var societyId = ""
    var flatId = ""

    /**
     * Records the type, updates the subtitle and submit state, publishes the type, collapses the
     * list and shows the layout for reopening it. Type 1 keeps submit disabled, either until the
     * terms are accepted or until the fetched config decides. An unknown value leaves
     * occupancyType unchanged but still publishes and collapses.
     */
    private fun selectOccupancyType(type: Int) {
        when (type) {
            0 -> {
                occupancyType = 0
                binding.subtitleText.setText(R.string.okey_ready_to_start_journey)
                binding.moveInSelectedCl.visibility = View.GONE
                setSubmitButtonEnabled(true)
            }

            1 -> {
                occupancyType = 1
                binding.subtitleText.setText(R.string.moving_in_okey_let_s_go)
                when {
                    // Rules already loaded: show the terms controls and open the sheet right away.
                    moveInRules != null && !moveInRules!!.isEmpty() -> {
                        setSubmitButtonEnabled(false)
                        binding.moveInSelectedCl.visibility = View.VISIBLE
                        binding.agreeTermsCb.visibility = View.VISIBLE
                        binding.agreeTermsText.visibility = View.VISIBLE
                        binding.textViewReadTerms.visibility = View.VISIBLE

                        try {
                            val termsBottomSheet = AgreeToTermsFragment.newInstance(
                                moveInRules,
                                true,
                                "move_in"
                            )
                            showDialogFragment(termsBottomSheet, "AgreeToTermsFragment")
                        } catch (e: IllegalStateException) {
                            Log.error("OccupancySelectionFragment", e.message)
                        }
                    }

                    else -> {
                        // Rules are not loaded yet; fetch the move-in config first
                        setProgressVisible(true)
                        // The config observer later hides the progress bar, shares the config and
                        // shows the terms controls, or posts the date-picker flag when there are
                        // no rules.
                        occupancyViewModel.fetchMoveInOutConfig(
                            societyId,
                            getOccupancyCode()
                        )
                        binding.agreeTermsCb.visibility = View.GONE
                        binding.agreeTermsText.visibility = View.GONE
                        binding.textViewReadTerms.visibility = View.GONE

                        setSubmitButtonEnabled(false)

                    }
                }
            }

            2 -> {
                occupancyType = 2
                binding.subtitleText.setText(R.string.tenant_let_s_go)
                binding.moveInSelectedCl.visibility = View.GONE
                setSubmitButtonEnabled(true)
            }

            3 -> {
                occupancyType = 3
                binding.subtitleText.setText(R.string.owner_let_s_go)
                binding.moveInSelectedCl.visibility = View.GONE
                setSubmitButtonEnabled(true)
            }
        }
        publishOccupancyType()
        updateOccupancyList(View.GONE, null)
        binding.thirdLayout.visibility = View.VISIBLE


        // Only type 1 keeps submit as set above and hides attachments; every other value,
        // including -1 after an unknown type, enables submit and shows the attachment controls
        // when they are enabled.
        when {
            occupancyType == 1 -> {
                setAttachmentVisibility(View.GONE)
            }

            else -> {
                setSubmitButtonEnabled(true)
                setAttachmentVisibility(View.VISIBLE)
            }
        }

    }

    companion object {
        /**
         * Index of the first option ("ready"), which also serves as occupancy type 0.
         */
        private const val DEFAULT_POSITION = 0
    }
}
