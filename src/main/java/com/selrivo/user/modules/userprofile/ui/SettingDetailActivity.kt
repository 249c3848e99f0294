/*
 * Shows the settings screen for one flat, which is either a Flat (selectedFlat) or, when
 * selectedFlat is null, a NonMGFlat. onCreate restores the flats from saved state or intent
 * extras, sets up the list divider and click listeners, and attaches the view models as lifecycle
 * observers. It then subscribes SettingDetailObserver instances to the view models' LiveData and
 * builds the first list with setupFlatSettings. setupFlatSettings rebuilds the flatSettings
 * entries from the flat's ufStatus, occupant types, move status and whether it is the active flat,
 * then sets the action bar title and the contact number line. Deletes, move-in deletes and
 * refreshes first show the progress bar and then run on viewModel.executor; onResume repeats the
 * user-info refresh on every resume after the first.
 */
package com.selrivo.user.modules.userprofile.ui

import com.selrivo.user.modules.apartment.ui.viewmodel.ServiceCallRunnable
import com.selrivo.user.modules.flats.manager.FlatManager
import com.selrivo.user.modules.userprofile.manager.UserProfileManager
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel
import com.selrivo.user.databinding.ActivitySettingDetailBinding
import com.selrivo.user.modules.dashboard.ui.viewmodels.DashboardViewModelFactory
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManageViewModelFactory
import com.selrivo.user.modules.flats.ui.viewmodels.MyFlatSettingViewModel
import com.selrivo.user.modules.moveinmoveout.ui.fragment.MoveOutPopupFragment
import com.selrivo.user.modules.notifications.ui.viewmodel.IntercomStep1ViewModel
import com.selrivo.user.modules.userprofile.entity.NonMGFlat
import com.selrivo.user.modules.userprofile.ui.viewmodel.FlatSetting
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener
import com.selrivo.user.utilities.logging.Log

class SettingDetailActivity : MgBaseActivity() {
    /**
     * The factory is only fetched when viewModel is first read.
     */
    private val factory by lazy {
        FlatManageViewModelFactory.getInstance()
    }

    /**
     * Created on first use, which is lifecycle.addObserver in onCreate. It is public because
     * DeleteMoveInOutRequestListener uses its executor.
     */
    val viewModel: MyFlatSettingViewModel by lazy {
        ViewModelProvider(
            this,
            factory
        )[MyFlatSettingViewModel::class.java]
    }

    private val dashboardViewModelFactory by lazy {
        DashboardViewModelFactory.getInstance()
    }

    /**
     * Shares this activity's ViewModelStore but is built by the dashboard factory; in this class
     * it is only added as a lifecycle observer.
     */
    private val intercomStepViewModel: IntercomStep1ViewModel by lazy {
        ViewModelProvider(
            this,
            dashboardViewModelFactory
        )[IntercomStep1ViewModel::class.java]
    }

    private val userFactory by lazy {
        UserProfileViewModelFactory.getInstance()
    }

    /**
     * Receives the selected flat in openEIntercomSetup.
     */
    val commonBaseViewModel: CommonBaseViewModel by lazy {
        ViewModelProvider(
            this,
            userFactory
        )[CommonBaseViewModel::class.java]
    }

    /**
     * Inflated in onCreate. setupFlatSettings and setIntercomCardVisible read it, so neither may
     * run before that.
     */
    lateinit var binding: ActivitySettingDetailBinding
    /**
     * Null means the screen describes nonMgFlat instead, and setupFlatSettings then requires
     * nonMgFlat to be non-null because it reads it with !!.
     */
    var selectedFlat: Flat? = null
    /**
     * Cleared and refilled on every setupFlatSettings call; each new FlatSettingsAdapter receives
     * this same list instance.
     */
    private val flatSettings = ArrayList<FlatSetting>()
    var nonMgFlat: NonMGFlat? = null
    /**
     * Stays false until the first onResume, so the resume that directly follows onCreate does not
     * trigger a refresh.
     */
    private var resumed = false
    var flatList: List<Flat>? = null
    /**
     * Each SettingDetailObserver gets this activity and an int code, and the codes 0 to 12 are
     * each used exactly once. The LiveData each observer watches is chosen in onCreate.
     */
    private val occupantObserver = SettingDetailObserver(this,7)
    private val occupantStatusObserver = SettingDetailObserver(this,8)
    /**
     * The lazy observers are created when onCreate first passes them to observe.
     */
    private val moveOutDateObserver by lazy{ SettingDetailObserver(this,3) }
    private val showProgressBarObserver by lazy{ SettingDetailObserver(this,6) }
    private val agreeToRulesObserver by lazy{ SettingDetailObserver(this,0) }
    private val moveInOutDeleteFailureObserver by lazy { SettingDetailObserver(this,1) }
    private val moveOutInitialFailureObserver by lazy { SettingDetailObserver(this,4) }
    private val moveOutInitialSuccessObserver by lazy { SettingDetailObserver(this,5) }
    private val moveInOutDeleteSuccessObserver by lazy { SettingDetailObserver(this,2) }
    private val alertObserver = SettingDetailObserver(this,9)
    private val settingsObserver = SettingDetailObserver(this,10)
    private val deleteObserver = SettingDetailObserver(this,11)

    private val flatObserver = SettingDetailObserver(this,12)
    /**
     * Passed to every FlatSettingsAdapter built by setupFlatSettings.
     */
    private val flatSettingsListener = SettingsActionHandler(this)

    /**
     * Runs the same user-info refresh as onRefreshRequested.
     */
    fun onOptInSuccess() {
        Log.debug("SettingDetailActivity", "inside  onOptInSucess")
        refreshData()
    }

    fun onRefreshRequested() {
        refreshData()
    }

    /**
     * When isResidingInFlat2 accepts the selected flat and moveOutEnabled is the string "1", this
     * opens MoveOutPopupFragment with the display name, society id, occupants and flatId as param1
     * to param4. Otherwise it asks the user to confirm a plain flat delete; for example, a
     * moveOutEnabled of "0" or null goes straight to the delete dialog.
     */
    fun requestMoveOutOrDelete(flatId: String?) {
        val flat = selectedFlat

        if (CommonUtility.isResidingInFlat2(flat) && flat != null &&"1" == flat.moveOutEnabled) {
            // For example, buildingName "A" and flatName "101" give "A - 101".
            val flatName = "${flat.buildingName} - ${flat.flatName}"
            val societyId = flat.societyid
            val occupants = flat.occupants

            val fragment = MoveOutPopupFragment().apply {
                arguments=Bundle().apply {
                    putString("param1", flatName)
                    putString("param2", societyId)
                    putString("param3", occupants)
                    putString("param4", flatId)
                }
            }
            // showFragment skips the add while a visible fragment with this tag exists, so
            // repeated taps do not stack popups.
            showFragment(fragment,"MoveOutPopupFragment")
        } else {
            confirmDeleteFlat(flatId, false)
        }
    }

    /**
     * Showing the card also makes the arrow, the IVR label and the number visible, but hiding only
     * changes intercomCard itself. International users never see the card. Later calls override
     * earlier ones, so within setupFlatSettings the last call wins.
     */
    private fun setIntercomCardVisible(isVisible: Boolean) {
        if (isVisible && !KotlinUtils.isInternationalUser()) {
            binding.intercomCard.setVisible()
            binding.nextIcon.setVisible()
            binding.ivrText.setVisible()
            binding.ivrMobileNumText.setVisible()
        }else{
            binding.intercomCard.setGone()
        }
    }
    /**
     * The ufStatus "5000" branch first splits on whether this is the active flat and then on
     * occupant type. "1000" and "3000" offer only delete. Any other status offers only the move
     * entries. Entries are added in the order the adapter shows them.
     */
    fun setupFlatSettings() {
        flatSettings.clear()
        val flat = selectedFlat
        if (flat != null) {
            // In ufStatus "5000" the active-flat and other-flat sub-branches add the same entries,
            // except that the active flat also gets admin when activeFlat.roleId is 4.
            if ("5000" == flat.ufStatus) {
                // activeFlat must be set whenever a "5000" flat is shown, because of the !! here;
                // the two flats are compared by flatId.
                if (flat.flatId != activeFlat!!.flatId) {
                    // This branch covers an owner who lives in the flat. It adds Residing (skipped
                    // for BUSINESS societies), privacy when dataAccessLogs is "1", and then either
                    // move_out plus delete_move_in or plain delete.
                    if (CommonUtility.isOwnerRegType(flat.occupants) &&
                        CommonUtility.isResidingInFlat2(selectedFlat)
                    ) {
                        if ("BUSINESS" != flat.societyType) {
                            flatSettings.add(FlatSetting(selectedFlat, "Residing"))
                        }
                        setIntercomCardVisible(true)
                        if ("1" == flat.dataAccessLogs) {
                            flatSettings.add(FlatSetting( "privacy",  selectedFlat))
                        }
                        // A pending move-out needs both a non-null status and moveStatus
                        // "MOVEOUT", and it replaces delete with move_out and delete_move_in. For
                        // example, a null status with moveStatus "MOVEOUT" still gets plain
                        // delete.
                        if (flat.status != null && "MOVEOUT" == flat.moveStatus) {
                            flatSettings.add(FlatSetting( "move_out",  selectedFlat))
                            flatSettings.add(FlatSetting( "delete_move_in",  selectedFlat))
                        } else {
                            flatSettings.add(FlatSetting( "delete",  selectedFlat))
                        }
                    } else if (CommonUtility.isOwnerRegType(flat.occupants) &&
                        CommonUtility.isTenantRegType(flat.occupantt)
                    ) {
                        // This branch covers an owner who has let the flat out, with the tenant
                        // type read from occupantt. It adds no privacy entry and hides the
                        // intercom card.
                        if ("BUSINESS" != flat.societyType) {
                            flatSettings.add(FlatSetting(selectedFlat, "Let Out"))
                        }
                        setIntercomCardVisible(false)
                        if (flat.status != null && "MOVEOUT" == flat.moveStatus) {
                            flatSettings.add(FlatSetting( "move_out",  selectedFlat))
                            flatSettings.add(FlatSetting( "delete_move_in",  selectedFlat))
                        } else {
                            flatSettings.add(FlatSetting( "delete",  selectedFlat))
                        }
                    } else if (CommonUtility.isFamilyRegType(flat.occupants) ||
                        CommonUtility.isGuestOrTenantFamily(flat.occupants) ||
                        CommonUtility.isTenantOnlyRegType(flat.occupants) ||
                        CommonUtility.isMultitenantRegType(flat.occupants)
                    ) {
                        // Family, guest-or-tenant-family, tenant-only and multi-tenant occupants
                        // get the intercom card and privacy but no status label entry.
                        setIntercomCardVisible(true)
                        if ("1" == flat.dataAccessLogs) {
                            flatSettings.add(FlatSetting( "privacy",  selectedFlat))
                        }
                        if (flat.status != null && "MOVEOUT" == flat.moveStatus) {
                            flatSettings.add(FlatSetting( "move_out",  selectedFlat))
                            flatSettings.add(FlatSetting( "delete_move_in",  selectedFlat))
                        } else {
                            flatSettings.add(FlatSetting( "delete",  selectedFlat))
                        }
                    } else {
                        // Any other occupant type is labelled Empty and hides the intercom card.
                        if ("BUSINESS" != flat.societyType) {
                            flatSettings.add(FlatSetting(selectedFlat, "Empty"))
                        }
                        if ("1" == flat.dataAccessLogs) {
                            flatSettings.add(FlatSetting( "privacy",  selectedFlat))
                        }
                        if (flat.status != null && "MOVEOUT" == flat.moveStatus) {
                            flatSettings.add(FlatSetting( "move_out",  selectedFlat))
                            flatSettings.add(FlatSetting( "delete_move_in",  selectedFlat))
                        } else {
                            flatSettings.add(FlatSetting( "delete",  selectedFlat))
                        }

                        setIntercomCardVisible(false)
                    }
                } else {
                    // the active flat also offers the admin setting to role 4
                    if (CommonUtility.isOwnerRegType(flat.occupants) &&
                        CommonUtility.isResidingInFlat2(selectedFlat)
                    ) {
                        if ("BUSINESS" != flat.societyType) {
                            flatSettings.add(FlatSetting(selectedFlat, "Residing"))
                            // Here admin sits inside the non-BUSINESS check. In the three branches
                            // below, roleId 4 gets admin for BUSINESS societies too.
                            if (activeFlat!!.roleId == 4) {
                                flatSettings.add(FlatSetting( "admin",  selectedFlat))
                            }
                        }
                        setIntercomCardVisible(true)
                        if ("1" == flat.dataAccessLogs) {
                            flatSettings.add(FlatSetting( "privacy",  selectedFlat))
                        }
                        if (flat.status != null && "MOVEOUT" == flat.moveStatus) {
                            flatSettings.add(FlatSetting( "move_out",  selectedFlat))
                            flatSettings.add(FlatSetting( "delete_move_in",  selectedFlat))
                        } else {
                            flatSettings.add(FlatSetting( "delete",  selectedFlat))
                        }
                    } else if (CommonUtility.isOwnerRegType(flat.occupants) &&
                        CommonUtility.isTenantRegType(flat.occupantt)
                    ) {
                        if ("BUSINESS" != flat.societyType) {
                            flatSettings.add(FlatSetting(selectedFlat, "Let Out"))
                        }
                        if (activeFlat!!.roleId == 4) {
                            flatSettings.add(FlatSetting( "admin",  selectedFlat))
                        }
                        if (flat.status != null && "MOVEOUT" == flat.moveStatus) {
                            flatSettings.add(FlatSetting( "move_out",  selectedFlat))
                            flatSettings.add(FlatSetting( "delete_move_in",  selectedFlat))
                        } else {
                            flatSettings.add(FlatSetting( "delete",  selectedFlat))
                        }
                        setIntercomCardVisible(false)
                    } else if (CommonUtility.isFamilyRegType(flat.occupants) ||
                        CommonUtility.isGuestOrTenantFamily(flat.occupants) ||
                        CommonUtility.isTenantOnlyRegType(flat.occupants) ||
                        CommonUtility.isMultitenantRegType(flat.occupants)
                    ) {
                        setIntercomCardVisible(true)
                        if (activeFlat!!.roleId == 4) {
                            flatSettings.add(FlatSetting( "admin",  selectedFlat))
                        }
                        if ("1" == flat.dataAccessLogs) {
                            flatSettings.add(FlatSetting( "privacy",  selectedFlat))
                        }
                        if (flat.status != null && "MOVEOUT" == flat.moveStatus) {
                            flatSettings.add(FlatSetting( "move_out",  selectedFlat))
                            flatSettings.add(FlatSetting( "delete_move_in",  selectedFlat))
                        } else {
                            flatSettings.add(FlatSetting( "delete",  selectedFlat))
                        }
                    } else {
                        if ("BUSINESS" != flat.societyType) {
                            flatSettings.add(FlatSetting(selectedFlat, "Empty"))
                        }
                        if (activeFlat!!.roleId == 4) {
                            flatSettings.add(FlatSetting( "admin",  selectedFlat))
                        }
                        if ("1" == flat.dataAccessLogs) {
                            flatSettings.add(FlatSetting( "privacy",  selectedFlat))
                        }
                        if (flat.status != null && "MOVEOUT" == flat.moveStatus) {
                            flatSettings.add(FlatSetting( "move_out",  selectedFlat))
                            flatSettings.add(FlatSetting( "delete_move_in",  selectedFlat))
                        } else {
                            flatSettings.add(FlatSetting( "delete",  selectedFlat))
                        }

                        setIntercomCardVisible(false)
                    }
                }
            } else if ("1000" == flat.ufStatus) {
                // "1000" and "3000" statuses offer only deletion and hide the intercom card.
                flatSettings.add(FlatSetting( "delete",  selectedFlat))
                setIntercomCardVisible(false)
            } else if ("3000" == flat.ufStatus) {
                flatSettings.add(FlatSetting( "delete",  selectedFlat))
                setIntercomCardVisible(false)
            } else {
                // For any other ufStatus, a null status leaves the list empty, so the adapter is
                // detached below. moveStatus "MOVEIN" gives move_in, and any other value gives
                // move_out. The intercom card is not touched here, so it keeps its previous state.
                if (flat.status != null) {
                    if ("MOVEIN" == flat.moveStatus) {
                        flatSettings.add(FlatSetting( "move_in",  selectedFlat))
                        flatSettings.add(FlatSetting( "delete_move_in",  selectedFlat))
                    } else {
                        flatSettings.add(FlatSetting( "move_out",  selectedFlat))
                        flatSettings.add(FlatSetting( "delete_move_in",  selectedFlat))
                    }
                }
            }
        } else {
            // With no Flat, this describes nonMgFlat, which must be non-null here. Because &&
            // binds tighter than ||, the last condition requires both an address and its
            // descriptive_address. The details entry appears when any one condition holds, and
            // delete is always added with a null selectedFlat.
            val currentFlat = nonMgFlat
            if (!TextUtils.isEmpty(currentFlat!!.community_name) || !TextUtils.isEmpty(
                    currentFlat.house_details
                ) || currentFlat.residency_size != null || currentFlat.address != null && currentFlat.address!!.descriptive_address != null
            ) {
                flatSettings.add(FlatSetting(nonMgFlat))
            }
            flatSettings.add(FlatSetting( "delete",  selectedFlat))
            setIntercomCardVisible(false)
        }
        // An empty list detaches the adapter instead of attaching an empty one.
        if (flatSettings.size > 0) {
            val adapter = FlatSettingsAdapter(this, flatSettings, flatSettingsListener)
            binding.listItems.adapter = adapter
        } else {
            binding.listItems.setAdapter(null)
        }
        val actionBar = supportActionBar
        if (actionBar != null) {
            if (flat == null) {
                if (nonMgFlat != null) {
                    val title = StringBuilder()
                    // Uses the community name, else the descriptive address, else an empty title.
                    if (!TextUtils.isEmpty(nonMgFlat!!.community_name)) {
                        title.append(nonMgFlat!!.community_name)
                    } else if (nonMgFlat!!.address != null && nonMgFlat!!.address!!.descriptive_address != null) {
                        title.append(nonMgFlat!!.address!!.descriptive_address)
                    }
                    actionBar.title = title.toString()
                }
            } else {
                // For example, buildingName "A", flatName "101" and societyName "Park" give "A
                // 101, Park". BUSINESS societies show only the society name and always hide the
                // intercom card, overriding any earlier call in the branches above.
                if ("BUSINESS" != flat.societyType) {
                    actionBar.title = flat.buildingName + " " + flat.flatName + ", " + flat.societyName
                } else {
                    actionBar.title = flat.societyName
                    setIntercomCardVisible(false)
                }
            }
        }

        //mobile no ui
        var phoneNumbers = ""

        // Joins the primary and secondary numbers with ", " and skips empty ones. Numbers "P" and
        // "S" give "P, S", and only "S" gives "S". A nonMgFlat screen always ends up with no
        // numbers.
        flat?.let {
            if (!TextUtils.isEmpty(it.primaryContactNo)) {
                phoneNumbers = it.primaryContactNo
            }
            if (!TextUtils.isEmpty(it.secondaryContactNo)) {
                if (!TextUtils.isEmpty(phoneNumbers)) {
                    phoneNumbers += ", "
                }
                phoneNumbers += it.secondaryContactNo
            }
        }

        // With no number the line becomes an underlined "Add Number" prompt; otherwise the whole
        // joined text is underlined. This view has click listener code 1 from onCreate.
        if(TextUtils.isEmpty(phoneNumbers)){
            val content = "Add Number"
            val spannableString = SpannableString(content)

            spannableString.setSpan(UnderlineSpan(), 0, content.length, 0)
            binding.ivrMobileNumText.text = spannableString
        }else{
            val content = phoneNumbers
            val spannableString = SpannableString(content)
            val num = content.length
            spannableString.setSpan(UnderlineSpan(), 0, num, 0)
            binding.ivrMobileNumText.text = spannableString
        }
    }

    /**
     * isMoveDelete deletes the move-in request of the selected flat instead of the flat. The analytics event
     * is logged when the dialog is shown, not when a button is pressed.
     */
    fun confirmDeleteFlat(flatId: String?, isMoveDelete: Boolean) {
        // Both confirmed paths run on the view model executor after showing the progress bar. The
        // move-in delete sends flatId with the selected flat's moveInId, while
        // DeleteMoveInOutRequestListener sends tempFlatId instead.
        showSimpleMessageDialog(
            this,
            getString(R.string.extra_flats),
            getString(R.string.delete_flat),
            // the action is the listener's negative click, so "Delete" is the negative button
            "Cancel", "Delete",
            object : AlertDialogButtonClickListener {
                override fun onPositiveClick(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onNegativeClick(dialog: Dialog) {
                    showProgressBar(null, true)
                    if (isMoveDelete) {
                        // Null ids are turned into empty strings here rather than throwing.
                        viewModel.executor.execute(ServiceCallRunnable(2, "", flatId ?: "", selectedFlat?.moveInId ?: ""))
                    } else {
                        // Passes flatId, possibly null, to FlatManager.deleteFlat off the main
                        // thread.
                        viewModel.executor.execute { FlatManager.instance.deleteFlat(flatId) }
                    }
                    dialog.dismiss()

                    // This ga event is sent only after the user confirms, unlike the logEvent
                    // below, which fires when the dialog is shown.
                    ga("delete flat", CommonUtility.buildStatusMap("done"))
                }
            }
        )
        AppController.getInstance().logEvent("mg_selected_delete_flat", "flat_settings", "mg_myFlatSettingsPage")
    }

    /**
     * Called from onResume, onOptInSuccess and onRefreshRequested. The progress bar is shown
     * before the background reload of user info starts.
     */
    override fun refreshData() {
        showProgressBar(null, true)
        Log.debug("SettingDetailActivity", "inside  refreshData")
        viewModel.executor.execute { UserProfileManager.instance.refreshUserInfo() }
    }

    /**
     * Does nothing for international users, matching setIntercomCardVisible never showing them the
     * card. The selected flat is handed to commonBaseViewModel only when activeFlat is set, while
     * both analytics calls run regardless.
     */
    fun openEIntercomSetup() {
        if (KotlinUtils.isInternationalUser()) return
        if (activeFlat != null) {
            commonBaseViewModel.setSelectedFlat(selectedFlat)
        }

        ga( "e-intercom", CommonUtility.buildActionStatusPlaceMap( null, "settings",null))
        logEvent("mg_open_eintercom_setup", "settings", "mg_settingspage")
    }

    /**
     * The fragment is added with no container view. An existing fragment with the same tag that is
     * not visible does not block adding another.
     */
    fun showFragment(fragment: Fragment, tag: String) {
        val existing = supportFragmentManager.findFragmentByTag(tag)
        if (existing != null && existing.isVisible)
            return
        supportFragmentManager.beginTransaction()
            .add(fragment, tag).commit()
    }

    companion object {}

    /**
     * Order matters here: binding must be inflated and the flats restored before the listeners and
     * setupFlatSettings use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated into the base activity's content container.
        binding = ActivitySettingDetailBinding.inflate(layoutInflater, baseBinding.contentContainer)
        setContentView(binding.root)
        Log.debug("SettingDetailActivity", "inside on create")
        // Saved state takes priority over the intent, so a recreated activity keeps the flats that
        // onSaveInstanceState stored under the same keys.
        if (savedInstanceState != null) {
            savedInstanceState.getString("parent")
            // API 33 and later use the typed getParcelable overloads; older versions use the
            // deprecated untyped ones.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            {
                selectedFlat = savedInstanceState.getParcelable("KEY_FLAT", Flat::class.java)
                nonMgFlat = savedInstanceState.getParcelable("NON_MG_FLAT", NonMGFlat::class.java)
                activeFlat = savedInstanceState.getParcelable("KEY_ACTIVE_FLAT", Flat::class.java)
            }
            else {
                @Suppress("deprecation")
                selectedFlat = savedInstanceState.getParcelable("KEY_FLAT")
                @Suppress("deprecation")
                nonMgFlat = savedInstanceState.getParcelable("NON_MG_FLAT")
                @Suppress("deprecation")
                activeFlat = savedInstanceState.getParcelable("KEY_ACTIVE_FLAT")
            }
        } else {
            intent.getStringExtra("KEY_PARENT")
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                selectedFlat = intent.getParcelableExtra("KEY_FLAT", Flat::class.java)
                nonMgFlat = intent.getParcelableExtra("NON_MG_FLAT", NonMGFlat::class.java)
                activeFlat = intent.getParcelableExtra("KEY_ACTIVE_FLAT", Flat::class.java)
            } else {
                @Suppress("deprecation")
                selectedFlat = intent.getParcelableExtra("KEY_FLAT")
                @Suppress("deprecation")
                nonMgFlat = intent.getParcelableExtra("NON_MG_FLAT")
                @Suppress("deprecation")
                activeFlat = intent.getParcelableExtra("KEY_ACTIVE_FLAT")
            }
        }
        // Uses the transparent_divider drawable when it resolves; otherwise the default divider
        // drawable stays.
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        AppCompatResources.getDrawable(
            AppController.getAppContext(),
            R.drawable.transparent_divider
        )?.let {
            dividerItemDecoration.setDrawable(it)
        }
        binding.listItems.addItemDecoration(dividerItemDecoration)

        // Separate SettingDetailClickListener instances, with codes 0 and 1, serve the card and
        // the number text.
        val div = SettingDetailClickListener(this,0)
        binding.intercomCard.setOnClickListener(div)

        val spa = SettingDetailClickListener(this,1)
        binding.ivrMobileNumText.setOnClickListener(spa)

        // These calls are also the first reads of the lazy view models, so they are created here.
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(navigationCallbackViewModel)
        lifecycle.addObserver(intercomStepViewModel)

        // Observers are bound to this activity's lifecycle, so they get updates only while it is
        // at least started.
        viewModel.userInfo.observe(this,settingsObserver)
        viewModel.flat.observe(this,alertObserver)
        viewModel.deletedFlatId.observe(this,deleteObserver)
        viewModel.networkResponse.observe(this,flatObserver)
        viewModel.occupancyUpdated.observe(this,occupantObserver)
        viewModel.refreshTrigger.observe(this,showProgressBarObserver)
        viewModel.flatNumbers.observe(this,occupantStatusObserver)
        viewModel.moveInOutDeleted.observe(this,moveInOutDeleteSuccessObserver)
        viewModel.moveInOutError.observe(this,moveInOutDeleteFailureObserver)
        viewModel.flagSaved.observe(this,agreeToRulesObserver)
        // This one watches the base activity's navigationCallbackViewModel rather than viewModel.
        navigationCallbackViewModel.calendarDialogLiveData.observe(this,moveOutDateObserver)
        viewModel.initialSubmitData.observe(this,moveOutInitialSuccessObserver)
        viewModel.initialSubmitError.observe(this,moveOutInitialFailureObserver)

        // Builds the first list only after the observers are registered.
        setupFlatSettings()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the three flats under the keys onCreate reads back; null values are stored as
        // null.
        outState.putParcelable("KEY_FLAT", selectedFlat)
        outState.putParcelable(("KEY_ACTIVE_FLAT"), activeFlat)
        outState.putParcelable("NON_MG_FLAT", nonMgFlat)

    }

    override fun onResume() {
        super.onResume()
        // The first resume follows onCreate, which has already built the list, so only later
        // resumes refresh.
        if (resumed) {
            refreshData()
        }
        resumed = true
    }

}
