/*
 * A container activity for the notification settings screens. It observes the activity-scoped
 * NotificationSettingActivityViewModel, which its fragments also reach through requireActivity().
 * onCreate registers the LiveData observers, asks the ViewModel for permission handling and picks
 * the first fragment from the launch intent. That is the detail fragment when the open flag is
 * true and a NotificationSettingsItem extra is present, and the list fragment in every other case.
 * Back presses pop the fragment stack first and reset the title before finishing the activity.
 */
package com.selrivo.user.modules.notifications.ui.notificationsettings

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.modules.notifications.entity.NotificationSettingsItem
import com.selrivo.user.modules.notifications.ui.viewmodel.NotificationSettingActivityViewModel
import com.selrivo.user.modules.notifications.ui.viewmodel.NotificationViewModelFactory

class NotificationSettingActivity : MgBaseActivity() {
    /**
     * Intent extra keys: a boolean that asks for the detail page, and the parcelable item that
     * page shows.
     */
    companion object {
        const val NOTIFICATION_SETTINGS_OPEN_MESSAGE: String = "openEntryExitNotificationPage"
        const val NOTIFICATION_SETTINGS_CHANNEL_DATA: String = "entryExitScreenData"
    }

    private val viewModelFactory by lazy {
        NotificationViewModelFactory.INSTANCE
    }
    /**
     * Scoped to this activity, so the fragments built from NotificationSettingsBaseFragment get
     * this same instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NotificationSettingActivityViewModel::class.java)
    }

    /**
     * A retry repeats the same fetch and progress dialog.
     */
    override fun onRetry() {
        fetchAppNotificationSettings()
    }

    /**
     * The observers are kept as fields so each is one stable instance that can be removed and
     * observed again. Each is built around this activity with a distinct integer code, and the
     * code alone tells them apart.
     */
    private val settingsObserver = NotificationSettingActivityObserver(this, 0)
    private val appSettingsObserver = NotificationSettingActivityObserver(this, 1)
    private val errorObserver = NotificationSettingActivityObserver(this, 2)
    private val loadingObserver = NotificationSettingActivityObserver(this, 3)
    /**
     * The progress dialog opens before the request. Results come back through the observers
     * registered in onCreate, not as a return value.
     */
    fun fetchAppNotificationSettings() {
        showProgressDialog(null, true)
        viewModel.getAppNotificationSettings()
    }

    /**
     * Popping a fragment returns to the settings list, so the title is reset to the list's title.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount != 0) {
            supportFragmentManager.popBackStack()
            title = getString(R.string.notificationsAppSettings)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a user profile, onCreate stops before setting the layout, registering observers
        // or adding any fragment.
        if (AppController.instance.userProfile == null) {
            return
        }
        setContentLayout(R.layout.activity_wrapper_container)
        // Avoid registering the same observer twice
        viewModel.errorHandlerData.removeObserver(appSettingsObserver)
        viewModel.errorHandlerData.observe(this, appSettingsObserver)
        viewModel.settingsItem.observe(this, errorObserver)
        viewModel.message.observe(this, loadingObserver)
        viewModel.flat.observe(this, settingsObserver)
        // The ViewModel's title replaces the activity title whenever it changes.
        viewModel.title.observe(this) { title = it }
        viewModel.requestForPermission()
        // Example: the flag is true and the extra holds an item, so the detail fragment opens. A
        // false flag, a missing extra or a null parcel all open NotificationSettingsFragment.
        if (intent.hasExtra(NOTIFICATION_SETTINGS_OPEN_MESSAGE)) {
            if (intent.getBooleanExtra(NOTIFICATION_SETTINGS_OPEN_MESSAGE, false) && intent.hasExtra(
                    NOTIFICATION_SETTINGS_CHANNEL_DATA
                )
            ) {
                // The extra is read twice. The !! below relies on this null check passing for the
                // same intent.
                if (intent.getParcelableExtra<NotificationSettingsItem>(NOTIFICATION_SETTINGS_CHANNEL_DATA) != null) {
                    val parcelableExtra = intent.getParcelableExtra<NotificationSettingsItem>(NOTIFICATION_SETTINGS_CHANNEL_DATA)
                    supportFragmentManager.beginTransaction().add(R.id.fragment_container, NotificationSettingsDetailFragment.newInstance(parcelableExtra!!))
                        .commit()
                } else {
                    supportFragmentManager.beginTransaction().add(R.id.fragment_container, NotificationSettingsFragment()).commit()
                }
            } else {
                supportFragmentManager.beginTransaction().add(R.id.fragment_container, NotificationSettingsFragment()).commit()
            }
        } else {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, NotificationSettingsFragment()).commit()
        }
    }
}
