/*
 * Shows and edits notification settings for the e-Intercom switch, the approval-channel ringtone,
 * IVR numbers and a list of other notification items. onViewCreated binds LiveData from
 * activityViewModel and fragmentViewModel to numbered NotificationSettingsObserver instances and
 * wires numbered click listeners. updateUi redraws the views from notificationSettings and
 * selectedFlat, picking either a dimmed disabled layout or a layout for each kind of user.
 * EintercomDialogCallback calls back into setCheckListener and saveEintercomSetting, and
 * saveEintercomSetting sends the switch state through fragmentViewModel. onRingtonePicked handles
 * a picker result by rebuilding the approval channel and refreshing the summary.
 */
package com.selrivo.user.modules.notifications.ui.notificationsettings

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.SimpleItemAnimator

import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.platform.NotificationHelper
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel
import com.selrivo.user.databinding.NotificationSettingFragmentBinding
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.dashboard.ui.HomeCallbackAdapter
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.notifications.entity.AppNotificationSettings
import com.selrivo.user.modules.notifications.entity.NotificationSettingsItem
import com.selrivo.user.modules.notifications.ui.viewmodel.NotificationSettingFragmentViewModel
import com.selrivo.user.modules.notifications.ui.viewmodel.NotificationViewModelFactory
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold
import com.selrivo.user.modules.userprofile.entity.ErrorHandlerData
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener
import com.selrivo.user.utilities.logging.Log

class NotificationSettingsFragment : NotificationSettingsBaseFragment() {
     /**
      * Drives the IVR row and the occupant-type hiding rule in updateUi. When it is null, the
      * setup label shows and the hiding rule is skipped. openEintercomSetup copies it into
      * commonBaseViewModel only when it is set.
      */
     var selectedFlat: Flat? = null
     /**
      * updateUi returns early while this is null, and saveEintercomSetting writes the switch state
      * into its eintercom field as 1 or 0.
      */
     var notificationSettings: AppNotificationSettings? = null
     /**
      * Assigned in onCreateView, so any earlier use, including from EintercomDialogCallback,
      * throws UninitializedPropertyAccessException.
      */
     lateinit var binding: NotificationSettingFragmentBinding
    val fragmentViewModel: NotificationSettingFragmentViewModel by lazy {
        ViewModelProvider(
            this,
            factory
        )[NotificationSettingFragmentViewModel::class.java]
    }
    val userFactory: UserProfileViewModelFactory by lazy { UserProfileViewModelFactory.instance }
    /**
     * Scoped to the host activity, so a flat set by openEintercomSetup is visible to other
     * fragments that get this model from the same activity.
     */
    val commonBaseViewModel: CommonBaseViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            userFactory
        )[CommonBaseViewModel::class.java]
    }

    /**
     * One list is reused across redraws: both list-building paths clear and refill it, then pass
     * it to a new OtherNotificationAdapter.
     */
    val otherNotificationItems = ArrayList<NotificationSettingsItem>()
    val notificationHelper by lazy { NotificationHelper(requireContext()) }

    /**
     * The instances differ only by their integer: onViewCreated attaches 0 to
     * notificationSettings, 1 to flat, 2 to errorHandlerData, 3 to updateSuccess and 4 to
     * updateMessage.
     */
    val settingsLoadObserver = NotificationSettingsObserver(this, 0)
    val flatObserver = NotificationSettingsObserver(this, 1)
    val commonStateObserver = NotificationSettingsObserver(this, 2)
    val switchStateObserver = NotificationSettingsObserver(this, 3)
    val errorObserver = NotificationSettingsObserver(this, 4)

    /**
     * While settings are enabled, a tapped item is published to activityViewModel.settingsItem and
     * logged. Otherwise updateOtherNotificationList shows the enable prompt and rebuilds the list.
     */
    val mChildSettingCallback = object : OtherNotificationAdapter.IOtherNotificationSettingCallback {
        override fun onItemClick(item: NotificationSettingsItem) {
            if (isNotificationSettingsEnabled()){
                activityViewModel.settingsItem.value = item
                saveMetricsProperty("notification settings", CommonUtility.buildCategoryMap(null,item.name, null,null))
            }else{
                updateOtherNotificationList()
            }
        }
    }

    /**
     * Registered in a property initializer because registering once the fragment is past CREATED
     * throws IllegalStateException.
     */
    val ringtonePickerLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            HomeCallbackAdapter(this)
        )

    companion object {

        @JvmStatic
        fun onRingtonePicked(fragment: NotificationSettingsFragment, result: ActivityResult) {
            // Only a successful result that carries data is handled, so a cancelled picker leaves
            // the channel and summary untouched.
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // API 33 added the typed getParcelableExtra overload, and older releases need the
                // deprecated untyped one.
                val pickedUri = if (Build.VERSION.SDK_INT >= 33) {
                    result.data?.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    result.data?.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
                }
                val notificationHelper = fragment.notificationHelper
                // Both branches reset the channel and recreate it, passing either the picked Uri
                // or null. They then refresh the summary so the label and reset link match the new
                // sound.
                if (pickedUri != null) {
                    notificationHelper.resetNotificationChannel()
                    notificationHelper.createApprovalChannel(pickedUri)
                    fragment.updateRingtoneSummary()
                } else {
                    notificationHelper.resetNotificationChannel()
                    notificationHelper.createApprovalChannel(null)
                    fragment.updateRingtoneSummary()
                }
            }
        }

        @JvmStatic
        fun ArchivoTextViewSemiBold.tintCompoundDrawables(colorRes: Int) {
            compoundDrawables.forEach { drawable ->
                drawable?.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(AppController.appContext, colorRes),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.notification_setting_fragment, container, false).also {
        binding = NotificationSettingFragmentBinding.bind(it)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both view models observe the fragment lifecycle, not the view lifecycle. When the view
        // is recreated, LifecycleRegistry ignores the repeated addObserver for the same instance.
        lifecycle.addObserver(activityViewModel)
        lifecycle.addObserver(fragmentViewModel)
        // Bound to viewLifecycleOwner, so observers stop when the view is destroyed and get the
        // latest value again on a new view.
        activityViewModel.flat.observe(viewLifecycleOwner, flatObserver)
        activityViewModel.errorHandlerData.observe(viewLifecycleOwner,commonStateObserver)
        activityViewModel.notificationSettings.observe(viewLifecycleOwner, settingsLoadObserver)

        fragmentViewModel.updateMessage.observe(viewLifecycleOwner,errorObserver)
        fragmentViewModel.updateSuccess.observe(viewLifecycleOwner,switchStateObserver)

        binding.titleText.text = CommonUtility.fromHtml(getString(R.string.eintercom))
        binding.valueText.text = CommonUtility.fromHtml(getString(R.string.learn_more))

        // The listeners differ only by index: 0 valueText, 1 titleText, 2 changeRingtone, 3
        // ivrNumbers, 4 settingsCta, 5 tvResetToDefault. While settings are disabled, updateUi
        // swaps indices 2 to 5 for 7, and it restores them when settings are enabled.
        binding.valueText.setOnClickListener(NotificationSettingsClickListener(this, 0))
        binding.titleText.setOnClickListener(NotificationSettingsClickListener(this, 1))
        binding.changeRingtone.setOnClickListener(NotificationSettingsClickListener(this, 2))
        binding.ivrNumbers.setOnClickListener(NotificationSettingsClickListener(this, 3))
        binding.settingsCta.setOnClickListener(NotificationSettingsClickListener(this, 4))
        binding.tvResetToDefault.setOnClickListener(NotificationSettingsClickListener(this, 5))
        // Change animations are turned off for either animator type, and a null or other animator
        // is left as it is.
        binding.settingsList.itemAnimator.let {
            when (it) {
                is DefaultItemAnimator -> it.supportsChangeAnimations = false
                is SimpleItemAnimator -> it.supportsChangeAnimations = false
            }
        }
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        AppCompatResources.getDrawable(AppController.appContext, R.drawable.settings_divider)
            ?.let { divider.setDrawable(it) }
        binding.settingsList.addItemDecoration(divider)

        updateRingtoneSummary()
    }

    fun setCheckListener() {
        if (!isNotificationSettingsEnabled()) {
            binding.eIntercomSwitch.setOnCheckedChangeListener(EintercomSwitchListener(this, 0))
        } else {
            binding.eIntercomSwitch.setOnCheckedChangeListener(EintercomSwitchListener(this, 1))
        }
    }

    fun openSystemNotificationSettings() {

        // Both flags are read before the try so that the catch block can choose its fallback from
        // needsToOpenSettings.
        val needsToOpenSettings = !CommonUtility.canUseFullScreenIntent2(AppController.appContext)
        val notificationsEnabled =
            CommonUtility.areNotificationsEnabled(AppController.appContext)

        try {
            val intent = Intent()

            // The first matching case wins. API 25 and below open the app details page, and
            // otherwise disabled notifications take priority over the full-screen case. Example:
            // API 34 with notifications on and full-screen intents unavailable opens
            // MANAGE_APP_USE_FULL_SCREEN_INTENT.
            when {
                Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 -> {

                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.data = Uri.parse("package:" + "com.selrivo.user")
                }

                !notificationsEnabled -> {

                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                }

                needsToOpenSettings -> {

                    intent.action = "android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT"
                    intent.data = Uri.parse("package:" + "com.selrivo.user")
                }

                else -> {

                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                }
            }

            // The package extra is added on every API above 25, including the full-screen case,
            // which also carries the package in its data Uri.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                intent.putExtra("android.provider.extra.APP_PACKAGE", "com.selrivo.user")
            }
            startActivity(intent)

        } catch (e: ActivityNotFoundException) {
            // Every failure is logged. Only API 34+ with needsToOpenSettings retries, using the
            // plain notification screen, and all other failures end in an error toast.
            Log.warnWithThrowable("NotificationSettingsFragment", e.message, e)

            // Fall back to the plain notification settings when the full-screen intent screen is missing
            if (needsToOpenSettings && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                try {
                    val fallbackIntent = Intent()
                    fallbackIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    fallbackIntent.putExtra("android.provider.extra.APP_PACKAGE", "com.selrivo.user")
                    startActivity(fallbackIntent)
                } catch (fallbackError: ActivityNotFoundException) {
                    CommonUtility.showErrorToast("Unable to open notification settings.")
                }
            } else {
                CommonUtility.showErrorToast("Unable to open notification settings.")
            }
        }
    }

    fun updateRingtoneSummary() {
        val ringtoneTitle = NotificationHelper.getRingtoneTitle(notificationHelper.getApprovalChannelSound())
        // A null title falls back to the default system tone label.
        val summary = ringtoneTitle ?: getString(R.string.default_system_tone)
        binding.changeRingtone.text = summary
        // The reset link shows only while hasCustomChannelSound is true.
        if (notificationHelper.hasCustomChannelSound()) {
            binding.tvResetToDefault.setVisible()
        } else {
            binding.tvResetToDefault.setGone()
        }
        // The banner listener is reattached on every call, including after each ringtone pick.
        binding.premiumBanner.root.setOnClickListener(NotificationSettingsClickListener(this, 6))
    }

     fun openEintercomSetup() {
        selectedFlat?.let {
            commonBaseViewModel.setSelectedFlat(it)
        }
        // Metrics and analytics are logged whether or not a flat was set.
        saveMetricsProperty("e-intercom", CommonUtility.buildActionStatusPlaceMap(null,"settings",null))
        saveAnalyticsAction("mg_open_eintercom_setup","settings","mg_settingspage")

    }

    fun updateOtherNotificationList(){
        // The prompt is shown on every call, including every updateUi run with settings disabled.
        // Its positive handler only dismisses, while its negative handler opens system
        // notification settings and logs an analytics action.
        showConfirmationDialog(
            getHostActivity(),
            null,
            getString(R.string.please_enable_eintercom_setup_to_enable_setting),
            "Ok",
            "Cancel",
            object : AlertDialogButtonClickListener {
                override fun onPositiveClick(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onNegativeClick(dialog: Dialog) {
                    dialog.dismiss()
                    openSystemNotificationSettings()
                    saveAnalyticsAction("mg_open_system_notification_setting", "notification_settings", "mg_notificationPage")
                }
            })
            // The list is rebuilt right after the dialog is shown, without waiting for a button.
            // Null settings or an empty settings list hide the section and detach the adapter, and
            // a null context also leaves the adapter null.
            if (notificationSettings == null || notificationSettings?.settings.isNullOrEmpty()){
                binding.otherNotificationLayout.setGone()
                binding.settingsList.adapter = null
            }else{
                otherNotificationItems.clear()
                notificationSettings?.settings?.let { otherNotificationItems.addAll(it) }
                binding.otherNotificationLayout.setVisible()
                binding.settingsList.adapter =
                    context?.let { ctx ->
                        OtherNotificationAdapter(
                            ctx, otherNotificationItems,
                            mChildSettingCallback
                        )
                    }
            }
    }

     fun saveEintercomSetting() {
        // Posts ErrorHandlerData(true, null) to activityViewModel before the request, and
        // commonStateObserver receives it.
        activityViewModel.errorHandlerData.value = ErrorHandlerData(true, null)
        // The local copy is updated before sending, so a later updateUi redraws the switch from
        // the new value.
        notificationSettings?.eintercom = if (binding.eIntercomSwitch.isChecked)  1 else 0
        // Sends the key "eintercom" with the current checked state, and passes -1 and
        // NotificationSettingsType.NONE as they are.
        fragmentViewModel.updateNotificationSettings(
            "eintercom",
            binding.eIntercomSwitch.isChecked,
            -1,
            SelriVoConstant.NotificationSettingsType.NONE
        )
    }

     fun updateUi() {
        Log.debug("NotificationSettingsFragment"," : Updating UI: $notificationSettings")
        // With no settings, nothing is redrawn, and setCheckListener and the banner update at the
        // end are skipped too.
        if(notificationSettings == null) {
            return; }
        // The disabled branch shows every row, dims the card to 0.7 alpha and routes taps on the
        // CTA, ringtone, IVR row, reset link and card to listener 7.
        if (!isNotificationSettingsEnabled()) {
            binding.eInterComNotificationLayout.setVisible()
            binding.eIntercomDesText.setVisible()
            binding.settingsCta.setVisible()
            binding.ivrCallLayout.setVisible()
            binding.intercomCard.apply {
                alpha = 0.7F
                val clickListener = NotificationSettingsClickListener(this@NotificationSettingsFragment, 7)
                // Inside apply, this is intercomCard, so the card gets the same listener as the
                // four rows.
                arrayOf(binding.settingsCta, binding.changeRingtone, binding.ivrNumbers, binding.tvResetToDefault, this).forEach {
                    it.setOnClickListener(clickListener)
                }
            }

            // eintercom is compared through toString, so only values that print as "1" or "0"
            // change the switch. A null value prints "null" and leaves the switch, label and
            // description as they were.
            if (("1" == notificationSettings?.eintercom.toString())) {
                binding.eIntercomSwitch.setChecked(true)
                binding.eIntercomSwitch.setText(getString(R.string.e_intercom_enabled))
                binding.eIntercomDesc.setGone()
            } else if (("0" == notificationSettings?.eintercom.toString())) {
                binding.eIntercomSwitch.setChecked(false)
                binding.eIntercomSwitch.setText(getString(R.string.e_intercom_disabled))
                binding.eIntercomDesc.setVisible()
                // The description embeds the profile's mobile number and is rendered as legacy
                // HTML. A null profile formats as the text "null".
                val string4 = getString(
                    R.string.e_intercom_notifications_will_not_appear,
                    AppController.instance.userProfile?.getuMobile()
                )
                binding.eIntercomDesc.text = HtmlCompat.fromHtml(string4, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            binding.eIntercomSwitch.setVisible()
            // This also shows the enable prompt, so every disabled redraw with settings present
            // opens that dialog.
            updateOtherNotificationList()
        } else {
            // Restores the listeners that the disabled branch replaced and clears the card's
            // listener.
            binding.changeRingtone.setOnClickListener(NotificationSettingsClickListener(this, 2))
            binding.ivrNumbers.setOnClickListener(NotificationSettingsClickListener(this, 3))
            binding.settingsCta.setOnClickListener(NotificationSettingsClickListener(this, 4))
            binding.tvResetToDefault.setOnClickListener(NotificationSettingsClickListener(this, 5))
            binding.intercomCard.setOnClickListener(null)
            // Without appConfig, only the switch is unchecked, and the layouts, IVR row and
            // other-notifications list keep their previous state.
            if (AppController.instance.appConfig == null) {
                Log.debug("NotificationSettingsFragment","updateUI(): no gcm");
                binding.eIntercomSwitch.setChecked(false)
            } else {
                // Detached so the setChecked calls below do not reach the listener, and
                // setCheckListener reattaches it after this branch.
                binding.eIntercomSwitch.setOnCheckedChangeListener(null)
                if ("1" == (notificationSettings?.eintercom.toString())) {
                    binding.eIntercomSwitch.setChecked(true)
                    binding.eIntercomSwitch.setText(getString(R.string.e_intercom_enabled))
                    binding.eIntercomDesc.setGone()
                } else if ("0" == notificationSettings?.eintercom.toString()) {
                    val str = getString(R.string.e_intercom_disabled)
                    binding.eIntercomSwitch.setChecked(false)
                    binding.eIntercomSwitch.setText(str)
                    binding.eIntercomDesc.setVisible()
                    val string4 = getString(
                        R.string.e_intercom_notifications_will_not_appear,
                        AppController.instance.userProfile?.getuMobile()
                    )
                    binding.eIntercomDesc.text = HtmlCompat.fromHtml(string4, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                // International users see only the notification layout inside the card, and below
                // Android O the whole card is hidden.
                if (KotlinUtils.isInternationalUser()) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        binding.intercomCard.setGone()
                    } else {
                        binding.intercomCard.setVisible()
                        binding.eIntercomDesText.setGone()
                        binding.settingsCta.setGone()
                        binding.eIntercomSwitch.setGone()
                        binding.ivrCallLayout.setGone()
                        binding.eInterComNotificationLayout.setVisible()
                    }
                }else {
                    binding.eIntercomSwitch.setVisible()
                    // Rows are hidden when a flat is set and either isUnknownRegType(occupantt)
                    // holds, or isOwnerRegType(occupants) and isTenantRegType(occupantt) both
                    // hold. With no flat, the else branch runs.
                    if (selectedFlat != null && (CommonUtility.isUnknownRegType(selectedFlat?.occupantt) || (CommonUtility.isOwnerRegType(
                            selectedFlat?.occupants
                        ) && CommonUtility.isTenantRegType(selectedFlat?.occupantt)))
                    ) {

                        binding.eInterComNotificationLayout.setGone()
                        binding.ivrCallLayout.setGone()
                        binding.sep.setGone()
                        binding.settingsCta.setGone()
                        binding.eIntercomDesText.setGone()

                    } else {
                        // Below Android O, the notification layout stays hidden even in this
                        // branch.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            binding.eInterComNotificationLayout.setVisible()
                        } else {
                            binding.eInterComNotificationLayout.setGone()
                        }
                        binding.ivrCallLayout.setVisible()
                        binding.sep.setVisible()
                        binding.settingsCta.setVisible()
                        binding.eIntercomDesText.setVisible()
                        // The ringtone text and icon use primaryNewDark only when eintercom prints
                        // as "1". Any other value, including null, gets hintColorNew.
                        if (("1" == notificationSettings?.eintercom.toString())) {
                            binding.changeRingtone.tintCompoundDrawables(R.color.primaryNewDark)
                            val textColor = ContextCompat.getColor(
                                AppController.appContext,
                                R.color.primaryNewDark
                            )
                            binding.changeRingtone.setTextColor(textColor)
                        } else {
                            val textColor = ContextCompat.getColor(
                                AppController.appContext,
                                R.color.hintColorNew
                            )
                            binding.changeRingtone.setTextColor(textColor)
                            binding.changeRingtone.tintCompoundDrawables(R.color.hintColorNew)
                        }

                        // With no flat or an empty primary number, the row shows the setup label
                        // with no drawables.
                        if (selectedFlat == null || TextUtils.isEmpty(selectedFlat?.primaryContactNo)) {
                            val eintercomsetup = resources.getString(R.string.eintercom_setup)
                            binding.ivrNumbers.text = eintercomsetup
                            binding.ivrNumbers.setCompoundDrawables(null, null, null, null)
                            binding.ivrNumbers.compoundDrawablePadding = 0
                        } else {
                            // A comma is added only when the secondary number is non-empty:
                            // primary 111 and secondary 222 give "111, 222", and an empty
                            // secondary gives "111".
                            val sb = StringBuilder()
                            sb.append(selectedFlat?.primaryContactNo)
                            if (!TextUtils.isEmpty(selectedFlat?.secondaryContactNo)) {
                                sb.append(", ")
                                sb.append(selectedFlat?.secondaryContactNo)
                            }
                            binding.ivrNumbers.text = sb.toString()
                            context?.let {
                                binding.ivrNumbers.setTextColor(
                                    ContextCompat.getColor(
                                        it,
                                        R.color.primaryNewDark
                                    )
                                )
                            }
                            val drawable =
                                context?.let {
                                    ContextCompat.getDrawable(
                                        it,
                                        R.drawable.ic_arrow_right
                                    )
                                }
                            binding.ivrNumbers.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                drawable,
                                null
                            )
                            // compoundDrawablePadding is in pixels, so 6 is not scaled by screen
                            // density.
                            binding.ivrNumbers.compoundDrawablePadding = 6
                        }
                    }
                }
                // The same rebuild as updateOtherNotificationList but without the prompt. It runs
                // on every enabled redraw that has appConfig, including for international users.
                if (notificationSettings?.settings.isNullOrEmpty()){
                    binding.otherNotificationLayout.setGone()
                    binding.settingsList.adapter = null
                }else{
                    otherNotificationItems.clear()
                    notificationSettings?.settings?.let { otherNotificationItems.addAll(it) }
                    binding.otherNotificationLayout.setVisible()
                    binding.settingsList.adapter =
                        context?.let { ctx ->
                            OtherNotificationAdapter(
                                ctx, otherNotificationItems,
                                mChildSettingCallback
                            )
                        }
                }
            }
        }
        // Reached on every non-null redraw, so the listener variant matches
        // isNotificationSettingsEnabled at the time of the redraw.
        setCheckListener()

        // The banner is hidden for premium or international users and when combinedUserPlanStatus
        // is null. Example: a non-premium domestic user with a plan status sees it.
        if((KotlinUtils.isPremiumPlan() || KotlinUtils.isInternationalUser()) || AppController.instance.userProfile?.combinedUserPlanStatus == null){
            binding.premiumBanner.root.setGone()
        }else{
            binding.premiumBanner.root.setVisible()
        }
    }

}
