/*
 * Runs the settings screen for the signed-in resident: it inflates its own binding inside the base
 * activity's layout, ties MyFlatSettingViewModel's live data to the flats list, household section
 * and error views, and sends taps to navigation helpers or to SettingsClickListener with a numeric
 * code. onCreate does all the setup once, and stops at the start if there is no user profile. Each
 * time the screen returns to the foreground, onStart reloads the view model and posts a
 * MyFlatSettingTask, then onResume shows a progress dialog and requests a refresh. That refresh
 * makes the refreshTrigger observer fetch the user's info again on the view model's executor.
 * parentScreen survives recreation under KEY_PARENT.
 */
package com.selrivo.user.modules.userprofile.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.entity.BaseResponseModel
import com.selrivo.user.common.extensions.gone
import com.selrivo.user.common.extensions.visible
import com.selrivo.user.common.navigation.model.ResidentProfileModel
import com.selrivo.user.common.navigation.model.SubscriptionPlanActionModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.common.preferences.ReadPref
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.databinding.ActivitySettingsBinding
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.flats.entity.HouseholdSettingsModel
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManageViewModelFactory
import com.selrivo.user.modules.flats.ui.viewmodels.MyFlatSettingTask
import com.selrivo.user.modules.flats.ui.viewmodels.MyFlatSettingViewModel
import com.selrivo.user.modules.userprofile.entity.NonMGFlat
import com.selrivo.user.modules.userprofile.entity.UserProfile
import com.selrivo.user.modules.userprofile.manager.UserProfileManager
import com.selrivo.user.modules.userprofile.ui.viewmodel.FlatTitle
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener
import com.selrivo.user.modules.dashboard.entity.Widgets

/**
 * User Settings screen showing flat list and non mg flat.
 */
class SettingsActivity : MgBaseActivity() {

    /**
     * Read in onCreate from saved state or the launching intent, kept across recreation under
     * KEY_PARENT, and handed to SettingDetailActivity.
     */
    var parentScreen: String? = null
    /**
     * Both observers reach it through a safe call, so nothing is redrawn while it is null.
     */
    var flatsAdapter: FlatsAdapter? = null
    /**
     * settingsObserver drops every user info emission unless this is true.
     */
    var isLoading: Boolean = false
    /**
     * Filled once in the init block with one muted color per base color.
     */
    val avatarColors: ArrayList<Int>
    /**
     * onCreate shows it, title-cased, only when it is non-null.
     */
    var residentName: String? = null
    var flats: List<Flat>? = ArrayList<Flat>()
    var nonMgFlats: List<NonMGFlat>? = ArrayList<NonMGFlat>()
    var isEditMode: Boolean = false

    /**
     * Redraws only while isLoading is true, so settings emissions are dropped otherwise. The
     * emitted value is ignored and the adapter redraws the titles SettingsObserver built.
     */
    private val settingsObserver = Observer<Any?> {
        if (!this.isLoading)
            return@Observer
        this.flatsAdapter?.notifyDataSetChanged()
    }
    /**
     * Ignores the emitted value and always redraws, unlike settingsObserver, which has an
     * isLoading gate.
     */
    private val flatsObserver = Observer<Any?> {
        flatsAdapter?.notifyDataSetChanged()
    }
    private val subscriptionObserver = Observer<Any?> { }

    /**
     * Blocks the screen with a progress dialog and asks for a refresh; the refreshTrigger observer
     * registered in onCreate reacts by fetching user info on the executor.
     */
    fun refreshOnReturn() {
        showProgressDialog(null, true)
        viewModel.requestRefresh()
    }

    /** The retry of the error screen loads the settings again. */
    override fun onRefresh() = refreshOnRestart()

    /**
     * Does the same two steps as refreshOnReturn.
     */
    fun refreshOnRestart() {
        showProgressDialog(null, true)
        viewModel.requestRefresh()
    }

    /** Opens the settings of the active flat. */
    fun onSettingsItemClick() {
        // When no active flat is set, no screen opens.
        activeFlat?.let { settingCallback.onFlatClicked(FlatTitle(it.societyName, it)) }
    }

    /** Clears the error screen, or shows the message with a retry when show is true. */
    fun showErrorView(message: String?, show: Boolean) {
        showErrorScreen(R.color.white, message, show)
    }

    fun setEditButtonVisible(isVisible: Boolean) {
        if (isVisible) binding.bEdit.visible() else binding.bEdit.gone()
    }

    fun setEditProfileButtonVisible(isVisible: Boolean) {
        if (isVisible)
            binding.bEditProfile.visible()
        else
            binding.bEditProfile.gone()
    }

    /**
     * Lazy, so the shared factory is first used when viewModel is first read.
     */
    private val factory by lazy {
        FlatManageViewModelFactory.instance
    }

    /**
     * Inflated with baseBinding.root only as the layout parent, without attaching, because
     * onCreate hands binding.root to setContentView.
     */
    val binding: ActivitySettingsBinding by lazy {
        ActivitySettingsBinding.inflate(layoutInflater, baseBinding.root, false)
    }
    /**
     * Scoped to this activity, so it outlives configuration changes, and every observer registered
     * in onCreate shares the one instance.
     */
    val viewModel: MyFlatSettingViewModel by lazy {
        ViewModelProvider(this, factory).get(MyFlatSettingViewModel::class.java)
    }

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the activity starts; any result is ignored.
     */
    val flatResultLauncher =  registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()){

    }

    /**
     * A null title opens nothing. The extras use literal keys, so the parent screen travels under
     * "KEY_PARENT", not the "parent" key this activity reads.
     */
    val settingCallback = object : FlatsAdapter.ISettingCallback{
        override fun onFlatClicked(flat: FlatTitle?) {
            if (flat != null)
                startActivity(Intent(applicationContext, SettingDetailActivity::class.java).apply {
                    putExtra("KEY_PARENT", parentScreen)
                    putExtra("KEY_FLAT", flat.flat)
                    putExtra("NON_MG_FLAT",  flat.nonMGFlat)
                    putExtra("KEY_ACTIVE_FLAT" ,activeFlat)
                })
        }

    }

    //HOUSEHOLD Start
    val flatTitles: ArrayList<FlatTitle> = ArrayList()
    /**
     * Built lazily on first use, when onCreate attaches it to rvHouseholdSettings. A widget tap
     * sets a navigation model on navigationViewModel with this screen as the source, but only
     * while there is an active flat.
     */
    private val householdAdapter: HouseholdSettingsAdapter by lazy {
        HouseholdSettingsAdapter(object : HouseholdSettingsAdapter.IClickListener {
            override fun onWidgetClick(widgets: Widgets) {
                activeFlat?.let { acFlat ->
                    navigationViewModel.navigationLiveData.value =
                        FeatureNavigation.getWidgetNavigationModel(widgets, this@SettingsActivity, acFlat, "SettingsActivity")
                }

            }

        })

    }

    /**
     * Creates a fresh popup on each tap. Because it is focusable and touchable outside, a tap
     * elsewhere or back dismisses it. Its 10dp elevation is converted to pixels, and it drops down
     * below cvHouseholdInfo.
     */
    fun showHouseholdTooltip(){
        val anchor: View = binding.cvHouseholdInfo
        val message: String = getString(R.string.settings_screen_tooltip)
        val popupView = layoutInflater.inflate(R.layout.layout_tooltip, null)
        val popupWindow = PopupWindow(
            popupView,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        popupWindow.contentView = popupView
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.elevation = CommonUtility.dpToPx(10f, AppController.getAppContext()).toFloat()
        val txtMessage = popupView.findViewById<TextView>(R.id.tvMessage)
        txtMessage?.text = message
        popupWindow.showAsDropDown(anchor)
    }

    /**
     * Does nothing without a user profile. International users get a popup, and every other user
     * goes to the plans screen with "settings" as the source.
     */
    fun openSubscriptionPlans(){
        if(AppController.getInstance().userProfile != null) {
            if(KotlinUtils.isInternationalUser()) {
                KotlinUtils.showGenericPopup(this, getString(R.string.lbl_oops), getString(R.string.msg_subscription_not_available),
                    getString(R.string.btn_ok))
            } else {
                FeatureNavigation.navigate(SubscriptionPlanActionModel(this, "settings"))
            }

        }

    }

    /**
     * A missing profile passes a null user id to the resident profile model instead of stopping.
     */
    fun openResidentProfile(){
        val user: UserProfile? = AppController.getInstance().userProfile
       val residentProfileModel = ResidentProfileModel("SettingsActivity",
           this, null, user?.userid, activeFlat)
        FeatureNavigation.navigate(residentProfileModel)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The default action bar is hidden and the layout's toolbar takes its place, showing only
        // the up arrow.
        supportActionBar?.hide()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // On a first launch savedInstanceState is null, so the value comes from the intent. After
        // recreation the saved copy is used.
        parentScreen =
            if (savedInstanceState != null) savedInstanceState.getString(KEY_PARENT) else intent.getStringExtra(KEY_PARENT)
        // Finishing here skips every view and observer setup below, so none of it ever runs
        // without a profile.
        if (AppController.getInstance().userProfile == null) {
            finish()
            return
        }
        binding.rvFlats.visibility = View.VISIBLE

        // If the divider drawable cannot be resolved, the decoration keeps its default divider.
        // The index -1 appends it after any existing decorations.
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = AppCompatResources.getDrawable(AppController.getAppContext(), R.drawable.simple_divider)
        if (drawable != null) {
            itemDecoration.setDrawable(drawable)
        }
        binding.rvFlats.addItemDecoration(itemDecoration, -1)
        // The version label is formatted from this constant, not read from the installed package.
        val buildVersion = "6.0.0"
        binding.tvVersion.text = String.format(getString(R.string.mygateuser_version),buildVersion)
        ReadPref().getEnv()
        // The view model also observes this activity's lifecycle events.
        lifecycle.addObserver(viewModel)
        // Two observers receive every user info emission. The SettingsObserver instances are told
        // apart by their second argument: 1 for user info and 2 for network responses.
        viewModel.userInfo.observe(this, settingsObserver)
        viewModel.userInfo.observe(this, SettingsObserver(this, 1))
        viewModel.allFlats.observe(this, flatsObserver)
        viewModel.networkResponse.observe(this, SettingsObserver(this, 2))
        // a refresh asked for fetches the user's info again, as SettingDetailActivity.refreshData does
        viewModel.refreshTrigger.observe(this) { viewModel.executor.execute { UserProfileManager.instance.refreshUserInfo() } }
        // The analytics event is sent only when the emitted flag is true.
        viewModel.newApartmentAdded.observe(this
        ) { isFirstLaunch ->
            if (isFirstLaunch) {
                val hashMap = CommonUtility.buildEventProperties(null, null, null, "first launch")
                this.trackEvent("test notification", hashMap)
            }
            }
        // The section appears only once user info has loaded. Non-premium plans lose the
        // "ALWAYS_APPROVE" tile, so tiles [A, ALWAYS_APPROVE, B] become [A, B], and a null model
        // passes null on to the adapter.
        viewModel.householdSettings.observe(this) { flats: HouseholdSettingsModel? ->
                if (viewModel.userInfo.value != null) {
                    binding.layoutHousehold.root.visible()
                }
                val sectionTiles = flats?.sectionTiles
                val finalList = if (KotlinUtils.isPremiumPlan()) sectionTiles else sectionTiles?.filter {
                    it.id != "ALWAYS_APPROVE"
                }
                householdAdapter.submitList(finalList)
        }

        // Nothing changes for a null response or before user info has loaded. Status "2" hides the
        // household section, and any other status shows it.
        viewModel.householdError.observe(this) { response: BaseResponseModel? ->
                if (response != null) {
                    if (viewModel.userInfo.value != null) {
                        if (response.es == "2") {
                            binding.layoutHousehold.root.gone()

                        } else {
                            binding.layoutHousehold.root.visible()
                        }
                    }
                }
        }
        // The right-to-left animation plays on the container's children as they are laid out.
        val animation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_right_to_left)
        binding.clFlatsContainer.layoutAnimation = animation
        // These sections start hidden, and nothing in this class shows them again.
        binding.clSubscriptionBanner.visibility = View.GONE
        binding.flatsDivider.visibility = View.GONE
        binding.layoutPlanBadge.root.visibility = View.GONE
        binding.layoutHousehold.root.gone() //until data fetched
        // The adapter is attached before the load is requested, so the first submitted list has a
        // place to appear.
        binding.layoutHousehold.rvHouseholdSettings.setAdapter(householdAdapter)
        viewModel.loadHouseholdSettings()
        if (residentName != null)
         binding.tvResidentName.text = CommonUtility.toTitleCase(residentName)
        binding.clSubscriptionPlans.setOnClickListener {
            openSubscriptionPlans()
        }

        binding.clNotificationSettings.setOnClickListener { refreshOnReturn() }
        binding.cvHouseholdInfo.setOnClickListener {
            showHouseholdTooltip()
        }

        binding.ibProfile.setOnClickListener {
            openResidentProfile()
        }

        //HOUSEHOLD END
        binding.layoutHousehold.bInvite.setOnClickListener(SettingsClickListener(this, 3))

        binding.layoutHousehold.tvViewAll.setOnClickListener(SettingsClickListener(this, 19))
        binding.clManageFlats.setOnClickListener(SettingsClickListener(this, 1))

        binding.clSubscriptionBanner.setOnClickListener(SettingsClickListener(this, 10))
        binding.layoutPlanBadge.root.setOnClickListener(SettingsClickListener(this, 10))
        binding.clSubscriptionPlans.setOnClickListener { openSubscriptionPlans() }
        binding.clProfileSection.setOnClickListener(SettingsClickListener(this, 12))
        binding.layoutGeneral.clThirdOption.setOnClickListener {
         }
        binding.layoutGeneral.clFourthOption.setOnClickListener {
        }
        binding.layoutGeneral.clSecondOption.setOnClickListener {

        }
        // The logout dialog reports its button taps to LogoutClickListener.
        binding.tvLogout.setOnClickListener {
            CommonUtility.showLogoutDialog(this, LogoutClickListener(this))
        }
        binding.tvContactUs.setOnClickListener(SettingsClickListener(this, 2))
        binding.layoutGeneral.clFirstOption.setOnClickListener {


        }
        // A view holds a single click listener, so this one replaces the refreshOnReturn listener
        // set earlier on clNotificationSettings.
        binding.clNotificationSettings.setOnClickListener(SettingsClickListener(this, 0))
        binding.ivSettingsInfo.setOnClickListener(SettingsClickListener(this, 16))

        binding.layoutUpgradeToPremium.root.setOnClickListener(SettingsClickListener(this, 10))

        binding.clAboutApp.setOnClickListener {

        }


        binding.clPrivacy.setOnClickListener(SettingsClickListener(this, 5))
        binding.bEdit.setOnClickListener(SettingsClickListener(this, 7))
        binding.bEditProfile.setOnClickListener(SettingsClickListener(this, 7))

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow goes through the back dispatcher, so any registered back callbacks run just
        // as they do for system back.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // parentScreen was already read in onCreate; it is read again here from the same key.
        parentScreen = savedInstanceState.getString(KEY_PARENT)
    }



    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from SettingDetailActivity reloads the user
        // info with a progress dialog.
        showProgressDialog(null, true)
        viewModel.requestRefresh()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving parentScreen lets onCreate and onRestoreInstanceState get it back after the
        // activity is recreated.
        outState.putString(KEY_PARENT, parentScreen)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs before onResume, so each return to the foreground reloads, posts task 0 to
        // the executor and then requests a refresh.
        viewModel.reload()
        viewModel.executor.post(MyFlatSettingTask(viewModel, 0))
    }


    companion object {
        init {
            // Allows vector drawables to be used from resources on older platforms
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        /**
         * This key is used both for the saved state bundle and for the launching intent's extra.
         */
        private const val KEY_PARENT = "parent"
    }

    /**
     * Runs at construction, before onCreate, so the colors are resolved through the application
     * context.
     */
    init {
        val colorList = listOf(
            ContextCompat.getColor(AppController.getAppContext(), R.color.purple_light),
            ContextCompat.getColor(AppController.getAppContext(), R.color.track_top),
            ContextCompat.getColor(AppController.getAppContext(), R.color.track_middle),
            ContextCompat.getColor(AppController.getAppContext(), R.color.track_bottom),
            ContextCompat.getColor(AppController.getAppContext(), R.color.yellow),
            ContextCompat.getColor(AppController.getAppContext(), R.color.street_level_low),
            ContextCompat.getColor(AppController.getAppContext(), R.color.street_level_medium),
            ContextCompat.getColor(AppController.getAppContext(), R.color.street_level_high)
        )
        // Sized to the eight base colors.
        avatarColors = ArrayList(colorList.size)
        for (color in colorList) {
            // Keep the hue of each base color, with fixed saturation and lightness
            val hsl = FloatArray(3)
            ColorUtils.colorToHSL(color, hsl)
            // Only the hue is kept. A base color at hue 60, saturation 1.0 and lightness 0.5
            // becomes hue 60, saturation 0.25 and lightness 0.48, so all avatar colors share the
            // same softness.
            avatarColors.add(ColorUtils.HSLToColor(floatArrayOf(hsl[0], 0.25f, 0.48f)))
        }
    }
}
