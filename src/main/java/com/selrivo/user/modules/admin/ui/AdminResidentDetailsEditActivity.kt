/*
 * Lets an admin either verify a pending applicant passed in the intent or add a new resident by
 * picking a building, a flat and a contact. onCreate chooses the mode from whether an applicant is
 * present and toggles row visibility to match. It then wires LiveData observers on
 * AdminResidentDetailViewModel. The flat observer either fills the applicant fields or starts the
 * building fetch. The building result fills the building spinner, and through
 * spinnerBuildingListener it leads to the flat fetch. Picked contacts come back through
 * onActivityResult to viewModel.parseUriBundle. The applicant and societyId survive recreation
 * through onSaveInstanceState.
 */
package com.selrivo.user.modules.admin.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.databinding.ActivityAdminEditResidentDetailsBinding
import com.selrivo.user.lib.Action
import com.selrivo.user.modules.admin.entity.Applicant
import com.selrivo.user.modules.admin.ui.viewmodel.AdminResidentDetailViewModel
import com.selrivo.user.modules.admin.ui.viewmodel.AdminViewModelFactory
import com.selrivo.user.modules.flats.entity.BuildingPojo
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.flats.entity.FlatListPojo
import com.selrivo.user.modules.shared.SplashActivity
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.logging.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AdminResidentDetailsEditActivity : MgBaseActivity() {

    lateinit var binding: ActivityAdminEditResidentDetailsBinding

    lateinit var viewModel: AdminResidentDetailViewModel


    /**
     * Null means add-resident mode and non-null means verify mode; the flat observer and
     * openApplicantDetails check it again.
     */
    var applicant: Applicant? = null
    /**
     * Taken from the intent, as an empty string when the extra is missing, or from saved state,
     * and passed to the building and flat fetches and to ApplicantDetailActivity.
     */
    lateinit var societyId: String

    // internal so that the property setter does not clash with setCountryCode(String)
    internal lateinit var countryCode: String
    override fun onEmptyAction() {

    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is STARTED, as the Activity Result API requires.
     */
    val countryPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(
            29, this
        )
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every later step, including setCountryCode at the end of onCreate, writes to binding, so
        // inflation must come first.
        binding = ActivityAdminEditResidentDetailsBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // Saved state takes priority over the intent, so a recreated activity keeps the applicant
        // it was showing.
        if (savedInstanceState != null) {
            applicant = savedInstanceState.getParcelable("applicant")
            societyId = savedInstanceState.getString("societyId").toString()
        } else {
            applicant = intent.getParcelableExtra("applicant")
            societyId = intent.getStringExtra("societyId") ?: ""
        }
        // Verify mode shows the footer, the details container and the tower and flat labels, and
        // hides the editable name and phone rows; add mode is the mirror image, and the email row
        // is visible in both.
        if (applicant != null) {
            title = getString(R.string.verify_resident)
            setVisible(binding.footerLayout)
            setVisible(binding.detailsContainer)
            setGone(binding.ownerRow)
            setVisible(binding.emailRow)
            setGone(binding.nameText)
            setVisible(binding.phoneLabel)
            setVisible(binding.nameLabel)
            setGone(binding.nameRow)
            setGone(binding.phoneRow)
        } else {
            title = getString(R.string.add_resident)
            setVisible(binding.ownerRow)
            setVisible(binding.emailRow)
            setVisible(binding.nameText)
            setGone(binding.footerLayout)
            setGone(binding.detailsContainer)
            setGone(binding.phoneLabel)
            setGone(binding.nameLabel)
            setVisible(binding.nameRow)
            setVisible(binding.phoneRow)
        }
        binding.profileImage.setOnClickListener(AdminResidentDetailsEditClickListener(this, 0))
        // instance!! throws if the factory has not been set up before this activity is created;
        // the view model is then registered to receive this activity's lifecycle callbacks.
        viewModel = ViewModelProvider(this, AdminViewModelFactory.instance!!)[AdminResidentDetailViewModel::class.java]
        lifecycle.addObserver(viewModel)
        // All further form setup hangs off this observer, so it depends on the flat requested by
        // loadFlat below.
        viewModel.flat.observe(this) { flat: Flat? ->
            Log.debug("AdminResidentDetailsActivity", "getActiveFlat: onChanged: $flat")
            // A null flat while the stored user profile still has an active flat restarts at
            // SplashActivity in a fresh task and stops here; a null flat with no active flat falls
            // through to the normal handling.
            if (flat == null) {
                AppController.getInstance().userProfile?.activeFlat?.let {
                    val intent = Intent(this, SplashActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    finish()
                    return@observe
                }
            }
            applicant?.apply {
                val applicantUserName = uname
                val applicantUserNumber = mobile
                val applicantUserEmail = email
                val applicantUserGender = utype
                val tower = bname
                val flat = fname
                // requestTime holds seconds and is multiplied by 1000 for Date, so a value of 60
                // becomes 60000 ms; the label shows the time, a bullet, then day and month.
                if (!TextUtils.isEmpty(requestTime)) {
                    val date = Date(requestTime!!.toLong() * 1000)
                    val resultDate = SimpleDateFormat("dd MMM", Locale.ENGLISH).format(date)
                    val resultTime = SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(date)
                    binding.errorText.text = resultTime + " \u2022 " + resultDate
                }
                binding.saveText.text = applicantUserName
                binding.phoneInput.setText(applicantUserNumber)
                binding.phoneInput.isEnabled = false
                binding.emailInput.setText(applicantUserEmail)
                binding.emailInput.isEnabled = false
                // "O" checks femaleRadio, "T" checks otherRadio, and any other value, null
                // included, checks maleRadio.
                if (applicantUserGender == "O") {
                    binding.femaleRadio.isChecked = true
                } else if (applicantUserGender == "T") {
                    binding.otherRadio.isChecked = true
                } else {
                    binding.maleRadio.isChecked = true
                }
                binding.nameLabel.text = tower
                binding.phoneLabel.setText(flat)
                binding.profileImage.setVisibility(View.INVISIBLE)
            } ?: binding.profileImage.setVisibility(View.VISIBLE)
            // Only add mode fetches buildings and listens for a building choice.
            if (applicant == null) {
                Log.debug("AdminResidentDetailsActivity", "applyBuildingAdapter: $societyId")
                viewModel.fetchBuildingList(societyId)
                binding.blockSpinner.onItemSelectedListener = spinnerBuildingListener
            }
        }

        viewModel.detailsBundle.observe(
            this,
            saveResultObserver
        )
        // Requests the flat that the observer above consumes.
        viewModel.loadFlat()
        viewModel.networkResponse.observe(this, AdminResidentDetailsObserver(this, 1))
        // Any response clears the progress indicator; success shows a toast and closes the screen,
        // and failure keeps it open with the error message.
        viewModel.addApplicantResponse.observe(this) { pojo: NetworkResponseData? ->
            Log.debug("AdminResidentDetailsActivity", "getAddResponseObservable: onChanged: $pojo")
            pojo?.apply {
                showProgress(null, false)
                if (success) {
                    CommonUtility.showCenteredToast(getString(R.string.add_resident_successfully))
                    finish()
                } else {
                    CommonUtility.showErrorToast(errorMessage)
                }
            }
        }
        // The adapter keeps a reference to buildingPojos, so the "Select Building" placeholder
        // inserted afterwards still appears at position 0; spinnerBuildingListener treats that
        // position as no choice.
        viewModel.buildings.observe(this) { buildingPojos: MutableList<BuildingPojo> ->
            val buildingAdapter = ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item,
                R.id.text_view, buildingPojos)
            buildingPojos.add(0, BuildingPojo("1", "Select Building"))
            binding.blockSpinner.adapter = buildingAdapter
        }
        viewModel.buildingError.observe(this) { error: String ->
            CommonUtility.showErrorToast(
                error
            )
        }
        // Same placeholder pattern as for buildings, with "Select Flat" at index 0; the keyboard
        // is hidden and focus moves to the flat spinner so a flat can be picked next.
        viewModel.flats.observe(this) { flatPojoList: MutableList<FlatListPojo> ->
            val flatListAdapter = ArrayAdapter(
                this,
                R.layout.support_simple_spinner_dropdown_item,
                R.id.text_view,
                flatPojoList
            )
            flatPojoList.add(0, FlatListPojo("1", "Select Flat"))
            binding.countrySpinner.adapter = flatListAdapter
            CommonUtility.hideKeyboard(this)
            binding.countrySpinner.requestFocus()
        }
        viewModel.flatError.observe(this) { error: String -> CommonUtility.showErrorToast(error) }
        binding.statusText.setOnClickListener(AdminResidentDetailsEditClickListener(this, 1))
        binding.emailText.setOnClickListener(AdminResidentDetailsEditClickListener(this, 2))
        binding.nameText.setOnClickListener(AdminResidentDetailsEditClickListener(this, 3))
        // In verify mode, back reopens ApplicantDetailActivity; in add mode, openApplicantDetails
        // does nothing and the activity only finishes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                openApplicantDetails()
                finish()
            }
        })
        // Runs after binding exists because it writes binding.emailLabel. It also initialises
        // countryCode, which ContactSelectionAction reads as its fallback.
        this.setCountryCode(KotlinUtils.getDefaultCallingCode())
        binding.emailLabel.setOnClickListener(AdminResidentDetailsEditClickListener(this, 4))
    }

    /**
     * Acts only in verify mode: it finishes this screen and reopens the applicant's details with
     * the same societyId.
     */
    fun openApplicantDetails() {
        this.applicant?.apply {
            finish()
            startActivity(
                ApplicantDetailActivity.createIntent(
                    this@AdminResidentDetailsEditActivity,
                    this,
                    this@AdminResidentDetailsEditActivity.societyId
                )
            )
        }
    }

    /**
     * Stores the code without a leading "+" and shows it with one, so "+44" and "44" both give
     * countryCode "44" and the label "+44".
     */
    fun setCountryCode(countryCode: String) {
        this.countryCode = if (countryCode.startsWith("+")) {
            countryCode.substring(1)
        } else {
            countryCode
        }
        binding.emailLabel.setText("+" + this.countryCode)
    }

    /**
     * Returns a new handler that fills the form from a contact Bundle.
     */
    fun getContactAction(): Action = ContactSelectionAction(this)

    /**
     * Opens the system contact picker directly, without a permission check.
     */
    fun openContactPicker() = ContactPickerAction(this).success(null)

    /** Runs [onGranted] once the contacts permission is held. */
    fun checkContactsPermission(onGranted: () -> Unit) = requestContactsPermission(object : Action {
        override fun success(`val`: Any?) = onGranted()
        override fun failure() {}
    })

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            // contact picker request
            1356 -> {
                data?.data?.let { viewModel.parseUriBundle(it) }
                return
            }
        }
    }

    /**
     * Attached to the flat spinner only after a real building is chosen; it only logs and keeps no
     * state.
     */
    val spinnerFlatListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            Log.debug("AdminResidentDetailsActivity", " select buildingflat " + position + "  : ")
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            Log.debug("AdminResidentDetailsActivity", "Selected Nothing flat ")
        }
    }
    /**
     * Built at construction with mode 0; networkResponse uses the same observer class with mode 1.
     */
    val saveResultObserver = AdminResidentDetailsObserver(this, 0)

    /**
     * Position 0 is the "Select Building" placeholder, so the flat spinner falls back to the
     * default string array and loses its listener. Any other position fetches flats for that
     * building's ID, and the flats observer then replaces the flat spinner's adapter.
     */
    val spinnerBuildingListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            CommonUtility.hideKeyboard(this@AdminResidentDetailsEditActivity)
            if (position == 0) {
                val buildingFlatLookUpAdapter = ArrayAdapter(
                    this@AdminResidentDetailsEditActivity,
                    R.layout.support_simple_spinner_dropdown_item,
                    R.id.text_view,
                    this@AdminResidentDetailsEditActivity.resources.getStringArray(R.array.default_countries)
                )
                binding.countrySpinner.adapter = buildingFlatLookUpAdapter
                binding.countrySpinner.onItemSelectedListener = null
            } else {
                // The cast holds because the buildings observer fills this adapter with
                // BuildingPojo items.
                val item = parent.getSelectedItem() as BuildingPojo
                val buildingFlatLookUp = item.buildingId
                Log.debug(
                    "AdminResidentDetailsActivity",
                    " select Building $position  : $buildingFlatLookUp"
                )
                viewModel.fetchFlatList(societyId, buildingFlatLookUp)
                binding.countrySpinner.onItemSelectedListener =
                    spinnerFlatListener
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            Log.debug("AdminResidentDetailsActivity", "Selected Nothing ")
        }
    }



    /**
     * Writes the two keys that onCreate reads back when savedInstanceState is non-null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("applicant", applicant)
        outState.putString("societyId", societyId)
    }

    companion object
}
