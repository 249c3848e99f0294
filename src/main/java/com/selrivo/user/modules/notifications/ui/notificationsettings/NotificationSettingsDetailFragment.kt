/*
 * Shows the detail screen for one notification setting passed in as a parcelable argument, with a
 * master toggle and a list of its child settings. onCreate reads the item from the arguments, and
 * onViewCreated fills the header views and publishes the item to the view model's settingsItem
 * LiveData. The observer on that LiveData rebuilds the list adapter and sets the toggle. Both
 * toggle flips and child row changes go through updateNotificationSetting, which posts
 * ErrorHandlerData(true, null) to the activity, runs an UpdateNotificationSettingsTask on the view
 * model's executor and records a metrics event.
 */
package com.selrivo.user.modules.notifications.ui.notificationsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.R
import com.selrivo.user.common.extensions.loadImageWithDefaults
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.databinding.NotificationSettingsDetailsFragmentBinding
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.notifications.entity.NotificationSettingsItem
import com.selrivo.user.modules.notifications.ui.viewmodel.NotificationSettingsDetailsViewModel
import com.selrivo.user.modules.notifications.ui.viewmodel.UpdateNotificationSettingsTask
import com.selrivo.user.modules.userprofile.entity.ErrorHandlerData
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.setTextOrHide

class NotificationSettingsDetailFragment : NotificationSettingsBaseFragment(),
    GroupsNotificationAdapter.IGroupNotificationSettingCallback {
    /**
     * Filled from the arguments in onCreate and changed in place by applyParentSetting; if it
     * stays null, onViewCreated sets nothing up and the toggle listener does nothing.
     */
    private var settingsItem: NotificationSettingsItem? = null
    private lateinit var binding: NotificationSettingsDetailsFragmentBinding
    private val detailsViewModel: NotificationSettingsDetailsViewModel by lazy {
        ViewModelProvider(this, factory).get(NotificationSettingsDetailsViewModel::class.java)
    }

    private var adapter: GroupsNotificationAdapter? = null

    private val flatObserver = Observer<Any> {

    }

    /**
     * Each failure message is forwarded to the activity as ErrorHandlerData with false as its
     * first argument.
     */
    private val errorObserver = Observer<String?> {
        activityViewModel.errorHandlerData.value = ErrorHandlerData(false, it)
    }

    /**
     * Runs on every emission of the item; a null item gives an empty list and an unchecked toggle,
     * since null == true is false.
     */
    private val detailItemObserver = Observer<NotificationSettingsItem?> {
        setUpList(it)
        updateSwitchState(it?.value == true)
    }

    companion object {
        fun newInstance(
            item: NotificationSettingsItem
        ): NotificationSettingsDetailFragment {
            return NotificationSettingsDetailFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read back in onCreate.
                    putParcelable("notificationSettingsItem", item)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            settingsItem = it.getParcelable("notificationSettingsItem")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NotificationSettingsDetailsFragmentBinding.inflate(inflater, container, false)
        // Observers use viewLifecycleOwner so they detach when the view is destroyed and are
        // registered again when it is recreated.
        lifecycle.addObserver(detailsViewModel)
        detailsViewModel.successMessage.observe(viewLifecycleOwner, flatObserver)
        detailsViewModel.failureMessage.observe(viewLifecycleOwner, errorObserver)
        detailsViewModel.settingsItem.observe(viewLifecycleOwner, detailItemObserver)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingsItem?.let { item ->
            val lastClickedName = item.name
            activityViewModel.title.value = lastClickedName
            // The divider is shown only when the item has child settings.
            if (item.items.isNullOrEmpty()) {
                binding.divider.setGone()
            } else {
                binding.divider.setVisible()
            }
            val iconImage = item.iconImage
            // Without an icon URL no load is made, and the image view keeps whatever the layout
            // gives it.
            if (iconImage != null) {
                binding.notificationImage.loadImageWithDefaults(
                    iconImage,
                    R.drawable.ic_bell_notification_settings
                )
            }
            binding.notificationTitle.setTextOrHide(item.name)
            binding.notificationSubtitle.setTextOrHide(item.helpText)
            // This runs before the item is published, so the list that detailItemObserver builds
            // reflects the item after this call.
            NotificationSettingsDetailsViewModel.updateChildrenEnabled(item)
            detailsViewModel.settingsItem.value = item
        }
    }

    private fun setUpList(settingsItem: NotificationSettingsItem?) {
        // Each emission builds a new adapter over a fresh copy of the children, rather than
        // updating the existing one.
        adapter = GroupsNotificationAdapter(requireContext(), ArrayList(settingsItem?.items.orEmpty()), this)
        binding.listView.adapter = adapter
    }

    fun updateSwitchState(isChecked: Boolean) {
        // The listener is removed first, so setting isChecked below does not fire it and send a
        // second update; it is attached again at the end.
        binding.toggle.setOnCheckedChangeListener(null)

        binding.toggle.isChecked = isChecked
        binding.toggle.setText(
            if (isChecked) {
                getString(R.string.notification_settings_enabled)
            } else {
                getString(R.string.notification_settings_disabled)

            }
        )
        // Flips are ignored when the item or its key is null, and no update is sent in that case.
        binding.toggle.setOnCheckedChangeListener { _, checked ->
            settingsItem?.let { item ->
                item.key?.let { key ->
                    applyParentSetting(item.name, key, checked)
                    // This refreshes the label; because the listener is removed while isChecked is
                    // set to the same value, the call does not loop.
                    updateSwitchState(checked)
                }
            }
        }
    }

    fun applyParentSetting(name: String?, key: String?, isEnabled: Boolean) {
        // Only the local item changes here, and the toggle and label are left as they are.
        settingsItem?.value = isEnabled
        updateNotificationSetting(
            name,
            key,
            isEnabled,
            type = SelriVoConstant.NotificationSettingsType.PARENT
        )
    }

    fun updateNotificationSetting(
        name: String?,
        key: String?,
        isEnabled: Boolean,
        position: Int = -1,
        type: SelriVoConstant.NotificationSettingsType
    ) {
        activityViewModel.errorHandlerData.value = ErrorHandlerData(true, null)

        // Parent updates reach the task with position -1, the default.
        detailsViewModel.executor.execute(
            UpdateNotificationSettingsTask(key, isEnabled, position, type)
        )

        if (type == SelriVoConstant.NotificationSettingsType.PARENT) {
            // This changes the held item in place without setting a new value, so
            // detailItemObserver is not triggered again.
            detailsViewModel.settingsItem.value?.value = isEnabled
        }

        // child events carry the name in the third slot, parent events in the fourth
        val properties: Triple<String?, String?, String?> = when (type) {
            SelriVoConstant.NotificationSettingsType.PARENT -> Triple(
                if (isEnabled) "parent on" else "parent off",
                null,
                name
            )

            SelriVoConstant.NotificationSettingsType.LEAF -> Triple(
                if (isEnabled) "child on" else "child off",
                name,
                null
            )

            else -> Triple(null, null, null)
        }

        // An event is logged only when it has a name, so types other than PARENT and LEAF log
        // nothing; for example, LEAF enabled for "Offers" gives buildCategoryMap("child on", null,
        // "Offers", null).
        properties.first?.let { eventName ->
            saveMetricsProperty(
                "notification settings",
                CommonUtility.buildCategoryMap(eventName, null, properties.second, properties.third)
            )
        }
    }

    override fun onGroupItemChanged(item: NotificationSettingsItem, position: Int) {
        // A row without a key, value or name is skipped silently, so no update or event is sent
        // for it.
        val key = item.key ?: return
        val value = item.value ?: return
        val name = item.name ?: return
        updateNotificationSetting(
            name = name,
            key = key,
            isEnabled = value,
            position = position,
            type = SelriVoConstant.NotificationSettingsType.LEAF
        )
    }

}
