/*
 * Walks the user through choosing a home one step at a time: country, city, society, building,
 * then flat and ownership for resident societies, then occupancy. Each choice arrives through the
 * activity-scoped AddYourHomeViewModel, and observers copy it into fields and row labels.
 * fragmentType is the step cursor: a choice moves the flow forward only when fragmentType equals
 * the step that choice completes, so picking an earlier row again just updates its label. Row taps
 * post FragmentTransition requests instead of swapping screens here. Submit validates and hands
 * off to FlatResultClickListener, and FlatResultViewModel's results then open the move-in
 * application, the test notification screen or a fresh splash.
 */
package com.selrivo.user.modules.flats.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.databinding.FlatResultFragmentBinding
import com.selrivo.user.modules.flats.entity.CityListPojo
import com.selrivo.user.modules.flats.entity.UploadedDocumnents
import com.selrivo.user.modules.flats.ui.viewmodels.AddYourHomeViewModel
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManageViewModelFactory
import com.selrivo.user.modules.flats.ui.viewmodels.FlatResultViewModel
import com.selrivo.user.modules.flats.ui.viewmodels.FragmentTransition
import com.selrivo.user.modules.flats.ui.viewmodels.OwnerShip
import com.selrivo.user.modules.flats.ui.viewmodels.SubmitButtonState
import com.selrivo.user.modules.flats.ui.viewmodels.ToolbarConfig
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInOutConfigResponse
import com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivity
import com.selrivo.user.modules.shared.SplashActivity
import com.selrivo.user.modules.testnotification.ui.TestNotificationActivity
import com.selrivo.user.modules.userprofile.entity.UserProfile
import com.selrivo.user.modules.userprofile.manager.UserProfileManager
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.logging.Log

/**
 * Keeps the running selection in plain fields, which the submit path and the validation methods
 * read directly.
 */
class FlatResultFragment : CommonBaseFragment() {

    lateinit var viewModel: FlatResultViewModel
    lateinit var addYourHomeViewModel: AddYourHomeViewModel
    var moveInConfig: MoveInOutConfigResponse? = null
    private lateinit var binding: FlatResultFragmentBinding
    var uploadedDocuments: UploadedDocumnents? = null
    /**
     * Filled from calendarDialogData.selectedDate and stays 0 until a date arrives.
     */
    var selectedTimestamp: Long = 0
    /**
     * Mirrors isOwnerDetailExisting and is never reset here when that value becomes null.
     */
    var hasPendingRequest: Boolean = false
    /**
     * Only read in this class: when true, both success observers post the owner details before
     * moving on.
     */
    var shouldSubmit: Boolean = false
    /**
     * The ownership observer sets exactly one of these three flags to 1 and the others to 0, and
     * resetSelections sets all three back to 0.
     */
    var ownerFlag: Int = 0
    var tenantFlag: Int = 0
    var multiTenantFlag: Int = 0

    /**
     * Holds the enum name from the societyType LiveData. Only "RESIDENT" gets the resident hints
     * and the flat step, and only "BUSINESS" skips the type and contact checks, so any other value
     * gets a mix of both behaviours.
     */
    var societyType = "RESIDENT"

    /**
     * One factory from the singleton builds both view models below.
     */
    private val factory: FlatManageViewModelFactory
            by lazy { FlatManageViewModelFactory.instance }
    var cityId: String = ""

    var societyId: String = ""
    var buildingId: String = ""
    var flatId: String = ""
    var flatName: String = ""
    var societyName: String = ""
    var cityName: String = ""
    var buildingName: String = ""
    var ownerName: String = ""
    private var ownerEmail: String = ""
    private var ownerMobile: String = ""
    private var ownerSurname: String = ""
    private var countryCode: String = ""
    /**
     * Mirrors stepIndex and falls back to -1 when it is null.
     */
    var selectedId = -1
    /**
     * Read once when the fragment is constructed. The owner-details posts dereference it with !!.
     */
    private val userProfile: UserProfile? =
        AppController.getInstance().userProfile

    /**
     * Step cursor for the whole flow. It starts at CITY and is moved forward only by the observers
     * below, and goBack reads it to choose how much to reset.
     */
    var fragmentType: FragmentType = FragmentType.CITY

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment and added as a lifecycle observer, so it receives this
        // fragment's lifecycle events.
        viewModel = ViewModelProvider(this, factory)[FlatResultViewModel::class.java]
        lifecycle.addObserver(viewModel)
        // Scoped to the activity, so the sibling selection fragments and this one share the same
        // instance and LiveData.
        getActivity()?.let { act ->
            addYourHomeViewModel =
                ViewModelProvider(act, factory)[AddYourHomeViewModel::class.java]
        }

        if (::addYourHomeViewModel.isInitialized) {
            // Hides the skip button while this screen is showing.
            addYourHomeViewModel.toolbarConfig.value = ToolbarConfig(
                showSkipButton = false
            )
        }

        // All observers use viewLifecycleOwner, and LiveData sends its current value when an
        // observer registers, so any selection already held in the shared view model is replayed
        // here at once.
        addYourHomeViewModel.societyType.observe(viewLifecycleOwner) {
            it ?: return@observe
            societyType = it.name
        }

        addYourHomeViewModel.isOwnerDetailExisting.observe(viewLifecycleOwner) {
            it ?: return@observe
            hasPendingRequest = it
        }

        // Both cityList and selectedCity go through onCitySelected, so the latest emission from
        // either one sets the city.
        addYourHomeViewModel.cityList.observe(viewLifecycleOwner) {
            it ?: return@observe
            onCitySelected(it)
        }

        addYourHomeViewModel.country.observe(viewLifecycleOwner) {
            it ?: return@observe
            binding.countryText.setText(it.countryName)
        }

        addYourHomeViewModel.selectedCity.observe(viewLifecycleOwner) {
            it ?: return@observe
            onCitySelected(it)
        }

        // For example, a count of 12 shows "12  Societies found" (with two spaces), and null hides
        // the label.
        viewModel.societyCount.observe(viewLifecycleOwner) {
            if (it == null) {
                binding.societiesFoundText.visibility = View.GONE
            } else {
                val label = "$it  Societies found"
                binding.societiesFoundText.text = label
                binding.societiesFoundText.visibility = View.VISIBLE
            }
        }

        // A null society resets the hints and shows the edit icon on the society row. A society
        // value stores its id and name and marks the step complete.
        addYourHomeViewModel.society.observe(viewLifecycleOwner) {
            if (it == null) {
                updateSearchHints()
                binding.societyIcon.setImageResource(R.drawable.bg_edt_update)
                return@observe
            }
            binding.societiesFoundText.visibility = View.GONE
            binding.societyText.setText(it.societyName)
            societyId = it.societyId
            societyName = it.societyName
            updateSearchHints()
            binding.societyIcon.setImageResource(R.drawable.ic_completed_step)

            // Moves forward only from SOCIETY_SELECTION. Choosing a society again at a later step
            // changes the label and societyId but opens no building list.
            if (fragmentType == FragmentType.SOCIETY_SELECTION) {
                fragmentType = FragmentType.BUILDING_SELECTION
                if ("RESIDENT" == societyType) {
                    binding.selectionHintText.text =
                        getString(R.string.select_your_tower_building_wing)
                } else {
                    binding.selectionHintText.text =
                        getString(R.string.select_your_tower_building_wing_business)
                }
                showBuildingFragment()
            }
        }

        // Hides the child container and shows the building row with the chosen building. The
        // building row keeps the edit icon until a flat is chosen.
        addYourHomeViewModel.building.observe(viewLifecycleOwner) {
            it ?: return@observe
            binding.resultFragmentContainer.setGone()
            binding.buildingRl.setVisible()
            buildingId = it.buildingId
            buildingName = it.buildingName
            binding.buildingText.setText(it.buildingName)
            binding.buildingIcon.setImageResource(R.drawable.bg_edt_update)

            // Resident societies go on to flat selection through the shared fragmentTransition.
            // Other society types end the chain here with an enabled submit button.
            if (fragmentType == FragmentType.BUILDING_SELECTION) {
                removeChildFragments()
                if ("RESIDENT" == societyType) {
                    fragmentType = FragmentType.FLAT_SELECTION
                    addYourHomeViewModel.fragmentTransition.value =
                        FragmentTransition(fragmentType, true)
                } else {
                    addYourHomeViewModel.submitButtonState.value =
                        SubmitButtonState(
                            showButton = true,
                            buttonEnabled = true
                        )
                }
            }

            // For residents this runs on every building emission, not only on the forward step, so
            // a new building always puts the flat row back to its prompt.
            if ("RESIDENT" == societyType) {
                binding.flatCL.setVisible()
                binding.flatText.text = getString(R.string.select_flat_number)
            }
        }

        // Stores the flat and shows its name. Only the first flat chosen at FLAT_SELECTION
        // completes the building step and opens the ownership picker.
        addYourHomeViewModel.flatList.observe(viewLifecycleOwner) {
            it ?: return@observe
            flatId = it.flatId
            flatName = it.flatName
            binding.flatCL.setVisible()
            binding.flatText.text = it.flatName

            if (fragmentType == FragmentType.FLAT_SELECTION) {
                binding.buildingIcon.setImageResource(R.drawable.ic_completed_step)
                fragmentType = FragmentType.OWNER_SHIP_SELECTION
                removeChildFragments()
                showOwnershipFragment()
                // The submit button is shown but greyed until the later ownership and occupancy
                // steps are done.
                addYourHomeViewModel.submitButtonState.value =
                    SubmitButtonState(
                        showButton = true,
                        buttonEnabled = false
                    )
            }
        }

        // Every ownership emission closes the picker and shows the owner row, whatever step is
        // current.
        addYourHomeViewModel.ownerShip.observe(viewLifecycleOwner) {
            it ?: return@observe

            binding.ownerRl.setVisible()
            binding.resultFragmentContainer.setGone()
            removeChildFragments()

            // Exactly one flag is set for each known subtype. Any other subtype leaves the flags
            // as they were and clears the label.
            val title = when (it) {
                is OwnerShip.Owner -> {
                    tenantFlag = 0
                    multiTenantFlag = 0
                    ownerFlag = 1
                    it.title
                }
                is OwnerShip.Tenant -> {
                    ownerFlag = 0
                    multiTenantFlag = 0
                    tenantFlag = 1
                    it.title
                }
                is OwnerShip.MultiTenant -> {
                    ownerFlag = 0
                    tenantFlag = 0
                    multiTenantFlag = 1
                    it.title
                }
                else -> ""
            }
            binding.ownerText.text = title

            // Only the first ownership choice moves on to occupancy, which is shown in the same
            // child container.
            if (fragmentType == FragmentType.OWNER_SHIP_SELECTION) {
                fragmentType = FragmentType.OCCUPANCY_SELECTION
                replaceChildFragment(OccupancySelectionFragment())
                binding.resultFragmentContainer.setVisible()
            }
        }

        // When enabled, the button gets a red background and white text. When disabled, only the
        // background changes, so the text colour stays as it was last set.
        addYourHomeViewModel.submitButtonState.observe(viewLifecycleOwner) {
            it ?: return@observe
            if (it.showButton) {
                binding.aaSubmit.text = it.buttonText
                binding.aaSubmit.setVisible()
                if (it.buttonEnabled) {
                    binding.aaSubmit.setBackgroundResource(R.drawable.round_red_bg)
                    binding.aaSubmit.setTextColor(
                        ContextCompat.getColor(
                            AppController.getAppContext(),
                            R.color.white
                        )
                    )
                } else {
                    binding.aaSubmit.setBackgroundResource(R.drawable.bg_round_gray)
                }
            } else {
                binding.aaSubmit.setGone()
            }
        }

        // Unlike most observers here, this one also copies null, which resetSelections sends.
        addYourHomeViewModel.moveInOutConfig.observe(viewLifecycleOwner) {
            moveInConfig = it
        }

        addYourHomeViewModel.calendarDialogData.observe(viewLifecycleOwner) {
            it ?: return@observe
            selectedTimestamp = it.selectedDate
        }

        addYourHomeViewModel.uploadedDocuments.observe(viewLifecycleOwner) {
            uploadedDocuments = it
        }

        addYourHomeViewModel.stepIndex.observe(viewLifecycleOwner) {
            it ?: run {
                selectedId = -1
                return@observe
            }
            selectedId = it
        }

        // Copies selectedFlatName into ownerName, the name sent by the owner-details post. Null
        // clears it to empty.
        addYourHomeViewModel.selectedFlatName.observe(viewLifecycleOwner) {
            it ?: run {
                ownerName = ""
                return@observe
            }
            ownerName = it
        }

        // Copies selectedOwnerName into ownerMobile, which validateContact checks as the mobile
        // number. Null clears it.
        addYourHomeViewModel.selectedOwnerName.observe(viewLifecycleOwner) {
            it ?: run {
                ownerMobile = ""
                return@observe
            }
            ownerMobile = it
        }

        // Copies selectedOwnerPhone into ownerSurname, which is sent as the surname and also
        // checked by isValidPhoneForCountry. Null clears it.
        addYourHomeViewModel.selectedOwnerPhone.observe(viewLifecycleOwner) {
            it ?: run {
                ownerSurname = ""
                return@observe
            }
            ownerSurname = it
        }

        // Copies selectedOwnerEmail into countryCode. Unlike its neighbours, null is ignored here,
        // so the previous value stays.
        addYourHomeViewModel.selectedOwnerEmail.observe(viewLifecycleOwner) {
            it ?: return@observe
            countryCode = it
        }

        // Copies selectedFlatNumber into ownerEmail, which validateContact checks as the email
        // address. Null clears it.
        addYourHomeViewModel.selectedFlatNumber.observe(viewLifecycleOwner) {
            it ?: run {
                ownerEmail = ""
                return@observe
            }
            ownerEmail = it
        }

        // The progress bar is hidden on every emission, including null. A non-null result clears
        // the move-in draft on the background executor, opens the move-in application with the
        // returned data and request code 10, and finishes the host activity.
        viewModel.initialSubmitData.observe(viewLifecycleOwner) {
            showProgress(false)
            it ?: return@observe

            if (shouldSubmit) {
                viewModel.postOwnerDetails(
                    flatId, societyId, userProfile!!.userid,
                    ownerName, ownerSurname, countryCode, ownerEmail
                )
            }

            val activity = getActivity() ?: return@observe
            viewModel.executor.backgroundExecutor().execute {
                CommonUtility.clearMoveInDraft()
            }

            startActivityForResult(
                MoveInApplicationActivity.createIntent(
                    activity, flatId, false, it, true
                ), 10
            )
            activity.finish()
        }

        // Hides progress and shows a toast for any non-null error.
        viewModel.initialSubmitError.observe(viewLifecycleOwner) {
            showProgress(false)
            it ?: return@observe
            CommonUtility.showErrorToast(it)
        }

        // A non-null result ends the flow in one of two ways, chosen by the shared isLoading flag.
        // If it is true, the test notification screen opens and the host finishes with RESULT_OK.
        // Otherwise the app restarts from the splash screen.
        viewModel.hasOtpKey.observe(viewLifecycleOwner) {
            showProgress(false)
            it ?: return@observe

            if (shouldSubmit) {
                viewModel.postOwnerDetails(
                    flatId, societyId, userProfile!!.userid,
                    ownerName, ownerSurname, countryCode, ownerEmail
                )
            }

            val isLoading = addYourHomeViewModel.isLoading.value

            if (isLoading == true) {
                viewModel.executor.runInBackground {
                    CommonUtility.clearInitialSubmitData()
                    // Home follows the test-notification screen without the splash: the user's
                    // info (the new flat) is fetched again here, as the splash does.
                    UserProfileManager.instance.refreshUserInfo()
                }
                startActivity(
                    TestNotificationActivity.createIntent(
                        2,
                        requireContext(), "", true
                    )
                )
                // Records which screen was shown and where it was launched from, as a metrics
                // property.
                saveMetricsProperty(
                    "test notification",
                    mapOf(Pair("place", "first launch"))
                )
                getActivity()?.setResult(Activity.RESULT_OK)
                getActivity()?.finish()
            } else {
                val intent = Intent(AppController.getAppContext(), SplashActivity::class.java)
                // NEW_TASK with CLEAR_TASK makes the splash screen the only activity in a new
                // task. finishAffinity then finishes the host and the activities below it that
                // share its affinity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                getActivity()?.let {
                    ActivityCompat.finishAffinity(it)
                }
            }
        }

        // Hides progress and shows a toast for any non-null error, the same way as
        // initialSubmitError.
        viewModel.addApartmentError.observe(viewLifecycleOwner) {
            showProgress(false)
            it ?: return@observe
            CommonUtility.showErrorToast(it)
        }
    }

    /**
     * The city id is always taken from the city, but its label changes only for a non-empty name.
     * Only at the CITY step does this clear the chosen society and move to SOCIETY_SELECTION. At
     * later steps it just reveals the society row.
     */
    private fun onCitySelected(city: CityListPojo) {
        if (cityId != city.cityId) {
            cityId = city.cityId
        }
        if (city.cityName.isNotEmpty()) {
            cityName = city.cityName
            binding.cityText.setText(city.cityName)
        }
        binding.societyRl.setVisible()

        if (fragmentType == FragmentType.CITY) {
            societyId = ""
            societyName = ""
            binding.societyText.setText("")
            updateSearchHints()
            binding.societyIcon.setImageResource(R.drawable.bg_edt_update)
            fragmentType = FragmentType.SOCIETY_SELECTION
        }
    }

    /**
     * commitAllowingStateLoss lets this run even after the state is saved. Any
     * IllegalStateException is logged and swallowed, so the children may then stay in place.
     */
    private fun removeChildFragments() {
        try {
            val fragments = childFragmentManager.fragments
            if (fragments.isNotEmpty()) {
                val ft: FragmentTransaction = childFragmentManager.beginTransaction()
                for (fragment in fragments) {
                    ft.remove(fragment)
                }
                ft.commitAllowingStateLoss()
            }
        } catch (e: IllegalStateException) {
            Log.errorWithThrowable("FlatResultFragment", e.message, e)
        }
    }

    /**
     * Uses plain commit, so unlike removeChildFragments it throws if called after the fragment's
     * state is saved.
     */
    private fun replaceChildFragment(fragment: CommonBaseFragment) {
        val ft: FragmentTransaction = childFragmentManager.beginTransaction()
        ft.replace(R.id.resultFragmentContainer, fragment)
        ft.commit()
    }

    /**
     * Each row posts a FragmentTransition for its own step to the shared view model, and whatever
     * observes fragmentTransition handles it. The listeners read addYourHomeViewModel, which is
     * set later in onActivityCreated, before any tap can arrive.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FlatResultFragmentBinding.inflate(inflater, container, false)
        binding.countryRl.setOnClickListener {
            addYourHomeViewModel.fragmentTransition.value =
                FragmentTransition(FragmentType.COUNTRY, true)
        }
        binding.cityRl.setOnClickListener {
            addYourHomeViewModel.fragmentTransition.value =
                FragmentTransition(FragmentType.CITY, true)
        }
        binding.societyRl.setOnClickListener {
            addYourHomeViewModel.fragmentTransition.value =
                FragmentTransition(FragmentType.SOCIETY_SELECTION, true)
        }
        binding.buildingRl.setOnClickListener {
            addYourHomeViewModel.fragmentTransition.value =
                FragmentTransition(FragmentType.BUILDING_SELECTION, true)
        }
        binding.flatCL.setOnClickListener {
            addYourHomeViewModel.fragmentTransition.value =
                FragmentTransition(FragmentType.FLAT_SELECTION, true)
        }
        binding.ownerRl.setOnClickListener {
            addYourHomeViewModel.fragmentTransition.value =
                FragmentTransition(FragmentType.OWNER_SHIP_SELECTION, true)
        }
        binding.aaSubmit.setOnClickListener {
            onSubmitClicked()
        }
        return binding.root
    }

    /**
     * Shows at most one validation message and stops there. Otherwise it passes the button click
     * to FlatResultClickListener with the value 6.
     */
    private fun onSubmitClicked() {
        if (!validateInputs()) {
            return
        }

        // The add-home submit: checks the occupancy and owner details and sends the flat.
        FlatResultClickListener(this, 6).onClick(binding.aaSubmit)
    }

    /**
     * Hides the submit button and the child container, then clears everything from ownership
     * onward.
     */
    fun hideFlatContainer() {
        addYourHomeViewModel.submitButtonState.value =
            SubmitButtonState(
                showButton = false
            )
        binding.resultFragmentContainer.setGone()
        resetSelections()
    }

    /**
     * Setting these shared values to null makes the observers above run their null branches. Most
     * of them simply return, while moveInOutConfig and uploadedDocuments copy the null into this
     * fragment's fields.
     */
    private fun resetSelections() {
        removeChildFragments()
        addYourHomeViewModel.ownerShip.value = null
        addYourHomeViewModel.fragmentData.value = null
        addYourHomeViewModel.imagePickerCallback.value = null
        addYourHomeViewModel.uploadedDocuments.value = null
        addYourHomeViewModel.previewItem.value = null
        addYourHomeViewModel.calendarDialogData.value = null
        addYourHomeViewModel.isDatePickerVisible.value = null
        addYourHomeViewModel.moveInOutConfig.value = null
        addYourHomeViewModel.stepIndex.value = null
        binding.aaSubmit.setGone()
        binding.ownerRl.setGone()
        ownerFlag = 0
        tenantFlag = 0
        multiTenantFlag = 0
    }

    /**
     * Clears the building and flat, then through hideFlatContainer also clears ownership, so only
     * the country, city and society are kept.
     */
    private fun resetBuildingSelection() {
        addYourHomeViewModel.building.value = null
        addYourHomeViewModel.flatList.value = null
        addYourHomeViewModel.societyName.value = null
        addYourHomeViewModel.buildingName.value = null
        binding.buildingRl.setGone()
        binding.flatCL.setGone()
        buildingId = ""
        flatId = ""
        flatName = ""
        buildingName = ""
        hideFlatContainer()
    }

    /**
     * Clears the society on top of resetBuildingSelection, so only the country and city remain.
     */
    private fun resetSocietySelection() {
        addYourHomeViewModel.society.value = null
        binding.societyRl.setGone()
        societyId = ""
        societyName = ""
        resetBuildingSelection()
    }

    /**
     * Business societies always send "O". Otherwise the flags give "O", "T" or "M" in that
     * priority, and "O" is used when none is set.
     */
    // The ownership code ("O", "T" or "M") that the add-flat request sends as its type.
    val occupancyType: String
        get() = getOwnershipType()

    /**
     * When the flags are set only through the ownership observer, just one is 1, so the priority
     * order matters only if callers set these public flags directly. For example, tenantFlag = 1
     * alone gives "T".
     */
    private fun getOwnershipType(): String {
        return when {
            "BUSINESS" == societyType -> {
                "O" //business typeflag always sent "O"
            }

            ownerFlag == 1 -> {
                "O"
            }

            tenantFlag == 1 -> {
                "T"
            }

            multiTenantFlag == 1 -> {
                "M"
            }

            else -> {
                "O"
            }
        }
    }

    private fun validateInputs(): Boolean {
        // && short-circuits, so the contact fields are checked only after society and type pass.
        // At most one message is shown. A business has no owner, so no contact is asked.
        return validateSocietyAndType() &&
                ("BUSINESS" == societyType || validateContact())
    }

    /**
     * The checks run in order, so a missing society is reported before the type. Business
     * societies skip the type check.
     */
    fun validateSocietyAndType(): Boolean {
        when {
            societyName.isEmpty() -> {
                Toast.makeText(AppController.getAppContext(), "Please select society", Toast.LENGTH_LONG).show()
                return false
            }

            "BUSINESS" == societyType -> {
                return true
            }

            // Fails only when all three flags are 0, which is the state after resetSelections or
            // before any ownership is chosen.
            multiTenantFlag == 0 && tenantFlag == 0 && ownerFlag == 0 -> {
                Toast.makeText(AppController.getAppContext(), "Please select a type", Toast.LENGTH_LONG).show()
                return false
            }
        }
        return true
    }

    /**
     * && binds tighter than ||. The phone is valid if the country code without "+" equals the
     * default calling code and ownerMobile passes the general check, or if ownerSurname passes the
     * check for countryCode. For example, "+44" becomes "44", and if that is not the default code
     * only the second check counts.
     */
    fun validateContact(): Boolean {
        val countryCallCode = countryCode.replace("+","")
        val isValidPh =
            countryCallCode == KotlinUtils.getDefaultCallingCode() && CommonUtility.isValidPhoneNumber(
                ownerMobile
            ) || CommonUtility.isValidPhoneForCountry(ownerSurname, countryCode)
        val isValidEmail = CommonUtility.isValidEmail(ownerEmail)

        when {
            // At least one of the two contact fields is required, and each one that is filled must
            // be valid. For example, an empty mobile and a valid email pass.
            ownerMobile.isEmpty() && ownerEmail.isEmpty() -> {
                showSnackbar("Please enter either owner's email address or mobile number")
                return false
            }

            ownerMobile.isNotEmpty() && !isValidPh -> {
                showSnackbar("Please enter valid mobile number")
                return false
            }

            ownerEmail.isNotEmpty() && !isValidEmail -> {
                showSnackbar("Please enter valid email address")
                return false
            }

            else -> return true
        }
    }

    fun showProgress(show: Boolean) {
        if (show) {
            binding.progressBinding.progressBar.setVisible()
        } else {
            binding.progressBinding.progressBar.setGone()
        }
    }

    /**
     * Passes societyId under "SocietyId". The society observer sets that value just before it
     * calls this method.
     */
    fun showBuildingFragment() {
        binding.resultFragmentContainer.setVisible()

        val frag = BuildingSelectionFragment().apply {
            arguments = Bundle().apply {
                putString("SocietyId", societyId)
            }
        }
        replaceChildFragment(frag)
    }

    /**
     * Swaps in the ownership picker and then shows the container.
     */
    fun showOwnershipFragment() {
        replaceChildFragment(OwnershipSelectionFragment())
        binding.resultFragmentContainer.setVisible()
    }

    /**
     * Anchored to snackbarAnchor with a red background, and used for the contact errors in
     * validateContact.
     */
    fun showSnackbar(message: String) {
        val snackBar = Snackbar.make(binding.snackbarAnchor, message, Snackbar.LENGTH_LONG)
        snackBar.view.setBackgroundColor(
            ContextCompat.getColor(
                AppController.getAppContext(),
                R.color.ack_red
            )
        )
        snackBar.show()
    }

    /**
     * Chooses the title and the society hint by whether the society type is "RESIDENT". Every
     * other type gets the business texts.
     */
    private fun updateSearchHints() {
        if ("RESIDENT" == societyType) {
            binding.titleText.text = getString(R.string.select_your_tower_society)
            binding.societyText.hint = getString(R.string.enter_your_tower_society)
        } else {
            binding.titleText.text = getString(R.string.title_select_flat_number)
            binding.societyText.hint = getString(R.string.enter_your_company_society)
        }
    }

    /**
     * Clears the current step and every step after it, but leaves fragmentType unchanged. COUNTRY
     * also drops the city list. OCCUPANCY_SELECTION and any other step fall to the empty branch,
     * so nothing is reset.
     */
    fun goBack() {
        when (fragmentType) {
            FragmentType.COUNTRY -> {
                addYourHomeViewModel.cityList.value = null
                resetSocietySelection()
            }

            FragmentType.CITY -> {
                resetSocietySelection()
            }

            FragmentType.SOCIETY_SELECTION, FragmentType.BUILDING_SELECTION -> {
                resetBuildingSelection()
            }

            FragmentType.FLAT_SELECTION -> {
                hideFlatContainer()
            }

            FragmentType.OWNER_SHIP_SELECTION -> {
                resetSelections()
            }

            else -> {}
        }
    }

    companion object
}
