/*
 * Reacts to the smart access switch. The fragment's smartAccessStatus is created on first use, its
 * enabled flag is set from the switch, and it is handed to the view model's executor as action 9.
 * Turning the switch on calls enableSmartAccess(true). Turning it off instead sends a stop action
 * to SmartAccessBleService.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.content.Intent
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.selrivo.user.app.AppController
import com.selrivo.user.common.platform.SmartAccessBleService
import com.selrivo.user.modules.apartment.ui.viewmodel.ModelActionRunnable
import com.selrivo.user.modules.dashboard.entity.SmartAccessStatus

class SmartAccessSwitchListener(private val householdFragment: HouseholdFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // The fragment syncs its flag before the status object is changed or written.
        householdFragment.syncSmartAccessFlag()
        if (isChecked) {
            // An existing status keeps its flatId, and only isEnabled changes. A new status takes
            // the current flat's flatId, or null if no flat is loaded.
            if (householdFragment.smartAccessStatus != null) {
                householdFragment.smartAccessStatus!!.isEnabled = true
            } else {
                val smartAccessStatus = SmartAccessStatus()
                smartAccessStatus.isEnabled = true
                householdFragment.smartAccessStatus = smartAccessStatus
                smartAccessStatus.flatId = householdFragment.flat?.flatId
            }
            // Action 9 writes the smart access status
            householdFragment.householdViewModel.executor
                .execute(
                    ModelActionRunnable(
                        9,
                        householdFragment.smartAccessStatus as Any
                    )
                )
            // Only the on path calls enableSmartAccess. The off path stops the BLE service
            // directly.
            householdFragment.enableSmartAccess(true)
        } else {
            if (householdFragment.smartAccessStatus != null) {
                householdFragment.smartAccessStatus!!.isEnabled = false
            } else {
                val smartAccessStatus = SmartAccessStatus()
                smartAccessStatus.isEnabled = false
                householdFragment.smartAccessStatus = smartAccessStatus
                smartAccessStatus.flatId = householdFragment.flat?.flatId
            }

            householdFragment.householdViewModel.executor
                .execute(
                    ModelActionRunnable(
                        9,
                        householdFragment.smartAccessStatus as Any
                    )
                )
            val intent = Intent(
                AppController.getAppContext(),
                SmartAccessBleService::class.java
            )
            // The service receives this action string as its stop command.
            intent.action = "com.selrivo.user.action.stop_ble_service"
            // On Android 8 and later, ContextCompat starts this as a foreground service. On older
            // versions it falls back to startService.
            ContextCompat.startForegroundService(AppController.getAppContext(), intent)
        }
    }
}
