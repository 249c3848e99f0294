/*
 * Reacts to LiveData emissions for SettingDetailActivity. Each instance is built with an integer
 * observerType, and onChanged casts the untyped value and routes it to one private handler; any
 * type above 11 goes to the network-response handler. Handlers read and write the activity's
 * shared fields activeFlat, flatList and selectedFlat, switch its loading state through
 * showViewFlipper, and call back into its viewModel. The move-out flow runs across several
 * handlers in turn. If there are rules, the user must agree to them before the date picker opens;
 * otherwise the picker opens directly. A picked date then submits a MoveOutSubmitTask, and the
 * returned application id opens MoveOutApplicationActivity.
 */
package com.selrivo.user.modules.userprofile.ui

import com.selrivo.user.app.AppController
import com.selrivo.user.modules.flats.ui.viewmodels.MoveOutSubmitTask
import android.content.Intent
import androidx.lifecycle.Observer
import com.selrivo.user.R
import com.selrivo.user.common.navigation.model.CalendarDialogData
import com.selrivo.user.modules.dashboard.ui.fragments.CalendarBottomDialogFragment
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.flats.ui.fragments.AgreeToTermsFragment
import com.selrivo.user.modules.moveinmoveout.entity.request.FlatDetails
import com.selrivo.user.modules.moveinmoveout.ui.activity.MoveOutApplicationActivity
import com.selrivo.user.modules.shared.SplashActivity
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData
import com.selrivo.user.modules.shared.viewmodels.UserInfoLiveData
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.FlatComparator
import com.selrivo.user.utilities.logging.Log
import java.util.Collections
import java.util.Date

// One observer class for all LiveData of SettingDetailActivity; observerType picks the handler.
class SettingDetailObserver(
    private val activity: SettingDetailActivity,
    private val observerType: Int
) : Observer<Any?> {
    /**
     * The casts are not checked against the emitted type, so the observerType given at
     * registration must match that LiveData's value type or a ClassCastException is thrown here; a
     * null value passes every one of these nullable casts.
     */
    override fun onChanged(value: Any?) {
        when (observerType) {
            0 -> agreeToRulesObserver(value as Boolean?)
            1 -> moveInOutDeleteFailureObserver(value as String?)
            2 -> moveInOutDeleteSuccessObserver(value as Boolean?)
            3 -> moveOutDateObserver(value as CalendarDialogData?)
            4 -> moveOutInitialFailureObserver(value as String?)
            5 -> moveOutInitialSuccessObserver(value as String?)
            6 -> showProgressBarObserver(value as Boolean?)
            7 -> getPermissionUpdateData(value as Boolean?)
            8 -> rulesObserver(value as List<*>?)
            9 -> activeFlatObserver(value as Flat?)
            10 -> UserInfoLiveDataObserver(value as UserInfoLiveData?)
            11 -> deletedFlatObserver(value as String?)
            else -> networkResponseObserver(value as NetworkResponseData?)
        }
    }

    /**
     * Only failed responses are handled; a null or successful response does nothing. With
     * isForceFinish set, the error message goes to showViewFlipper with the flag true; otherwise
     * the loading view is hidden and the message is shown as an error toast.
     */
    private fun networkResponseObserver(data: NetworkResponseData?) {
        Log.debug("SettingDetailActivity", "networkResponseObserver: onChanged: ")
        if (data != null) {
            if (!data.success) {
                val failMsg = data.errorMessage
                if (data.isForceFinish) {
                    activity.showViewFlipper(
                        failMsg,
                        true
                    )
                } else {
                    activity.showViewFlipper(
                        null,
                        false
                    )
                    Log.debug("SettingDetailActivity", failMsg)
                    CommonUtility.showErrorToast(failMsg)
                }
            }
        }
    }

    /**
     * The message is compared with a flat id. If it matches the active flat, or no active flat is
     * known, the stored flat is cleared and the app restarts at SplashActivity; deleting any other
     * flat just goes back one screen.
     */
    private fun deletedFlatObserver(message: String?) {
        Log.debug("SettingDetailActivity", "deletedFlatObserver: onChanged: $message")
        if (message != null) {
            CommonUtility.showCenteredToast(activity.getString(R.string.flats_deleted))
            val activeFlat = activity.activeFlat
            if (activeFlat == null || message == activeFlat.flatId) {
                AppController.getInstance().clearFlat()
                activity.showViewFlipper(
                    null,
                    false
                )
                val handlerIntent = Intent(activity, SplashActivity::class.java)
                // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so
                // back navigation cannot return to screens still holding the deleted flat.
                handlerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                handlerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(handlerIntent)
                activity.finish()
            } else {
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Copies the active flat and the flat list from the user info into the activity, then
     * re-resolves selectedFlat against the fresh list by id.
     */
    private fun UserInfoLiveDataObserver(userInfo: UserInfoLiveData?) {
        Log.debug("SettingDetailActivity", "UserInfoLiveData: onChanged: ")
        if (userInfo != null) {
            activity.showViewFlipper(
                null,
                false
            )
            val activeFlat = userInfo.activeFlat
            activity.activeFlat = activeFlat
            val flats = userInfo.flats
            activity.flatList = flats
            if (flats != null) {
                // Sorts in place the same list object just stored in activity.flatList, so the
                // activity sees the sorted order; FlatComparator gets the active flat's id, or
                // null when there is no active flat.
                Collections.sort(
                    flats,
                    FlatComparator(activeFlat?.flatId)
                )
            }
            val flats2 = activity.flatList
            // Without a list or a selected flat there is nothing to re-resolve, so the screen is
            // left as it is.
            if (flats2 == null || activity.selectedFlat == null) {
                return
            }
            var foundInList = false
            for (flat in flats2) {
                val loopFlatID = flat.flatId
                val currentFlat = activity.selectedFlat!!.flatId
                // Ids match ignoring case, so "ab12" matches "AB12"; the first match replaces
                // selectedFlat with the fresh object from the list.
                if (loopFlatID.equals(currentFlat, ignoreCase = true)) {
                    activity.selectedFlat = flat
                    foundInList = true
                    break
                }
            }
            // A selected flat that is no longer among the user's flats closes this detail screen
            // instead of rebuilding its settings.
            if (foundInList) {
                activity.setupFlatSettings()
            } else {
                activity.finish()
            }
        }
    }

    private fun activeFlatObserver(response: Flat?) {
        Log.debug("SettingDetailActivity", "activeFlatObserver: onChanged: $response")
        activity.activeFlat = response
    }

    /**
     * A non-empty rules list must be agreed to first: each item is turned into a string for
     * AgreeToTermsFragment, and flagSaved is reset to false. With a null or empty list, the
     * move-out date picker opens straight away, starting at the current time.
     */
    private fun rulesObserver(date: List<*>?) {
        Log.debug("SettingDetailActivity", "rulesObserver: onChanged: $date")
        if (date != null && date.isNotEmpty()) {
            val rulesListToShow = ArrayList(date.map { it.toString() })
            activity.viewModel.flagSaved.postValue(false)
            activity.showFragment(
                AgreeToTermsFragment.newInstance(
                    rulesListToShow, true, "move_out"
                ),
                "AgreeToTermsFragment"
            )
        } else {
            // An IllegalStateException from showing the dialog is logged instead of propagated, so
            // this handler returns normally.
            try {
                activity.showDialogFragment(
                    CalendarBottomDialogFragment.newInstanceWithDate(
                        Date().time,
                        "move_out_date_settings"
                    ), "CalendarBottomDialogFragment"
                )
            } catch (e: IllegalStateException) {
                Log.errorWithThrowable("SettingDetailActivity", e.message, e)
            }
        }
    }

    /**
     * Any non-null value, true or false, calls refreshData; only null is ignored.
     */
    private fun getPermissionUpdateData(isChange: Boolean?) {
        Log.debug("SettingDetailActivity", "getPermissionUpdateData: onChanged: $isChange")
        if (isChange != null) {
            activity.refreshData()
        }
    }

    /**
     * Any non-null value passes true to showViewFlipper; null is ignored.
     */
    private fun showProgressBarObserver(isVisible: Boolean?) {
        Log.debug("SettingDetailActivity", "showProgressBarObserver: onChanged: $isVisible")
        if (isVisible != null) {
            activity.showViewFlipper(
                null,
                true
            )
        }
    }

    /**
     * Only an explicit true opens the same date picker that rulesObserver opens when there are no
     * rules; false and null are ignored.
     */
    private fun agreeToRulesObserver(agreedToRules: Boolean?) {
        Log.debug("SettingDetailActivity", "agreeToRulesObserver: onChanged: $agreedToRules")
        if (agreedToRules == true) {
            try {
                activity.showDialogFragment(
                    CalendarBottomDialogFragment.newInstanceWithDate(
                        Date().time,
                        "move_out_date_settings"
                    ), "CalendarBottomDialogFragment"
                )
            } catch (e: IllegalStateException) {
                Log.errorWithThrowable("SettingDetailActivity", e.message, e)
            }
        }
    }

    /**
     * A non-null message hides the loading view and is shown as an error toast; null is ignored.
     */
    private fun moveOutInitialFailureObserver(message: String?) {
        Log.debug("SettingDetailActivity", "moveOutInitialFailureObserver: onChanged: $message")
        if (message != null) {
            activity.showViewFlipper(
                null,
                false
            )
            CommonUtility.showErrorToast(message)
        }
    }

    /**
     * The application id is first sent to the view model and then used with the selected flat's id
     * to open MoveOutApplicationActivity; selectedFlat must be non-null here or the !! throws.
     */
    private fun moveOutInitialSuccessObserver(applicationId: String?) {
        Log.debug("SettingDetailActivity", "moveOutInitialSuccessObserver: onChanged: $applicationId")
        if (applicationId != null) {
            activity.showViewFlipper(
                null,
                false
            )
            activity.viewModel.sendMoveInfo(
                applicationId
            )
            activity.startActivity(
                MoveOutApplicationActivity.newIntent(
                    activity,
                    activity.selectedFlat!!.flatId, applicationId, false
                )
            )
        }
    }

    /**
     * Handled the same way as the move-out initial failure: hide the loading view, then show the
     * message as an error toast.
     */
    private fun moveInOutDeleteFailureObserver(message: String?) {
        Log.debug("SettingDetailActivity", "moveInOutDeleteFailureObserver: onChanged: $message")
        if (message != null) {
            activity.showViewFlipper(
                null,
                false
            )
            CommonUtility.showErrorToast(message)
        }
    }

    /**
     * Picker data with isDismiss set is ignored. Otherwise the loading view is shown, and the
     * move-out request is built from the selected flat and handed to the view model's executor.
     */
    private fun moveOutDateObserver(calendarDialogData: CalendarDialogData?) {
        Log.debug("SettingDetailActivity", "moveOutDateObserver: onChanged: $calendarDialogData")
        if (calendarDialogData != null && !calendarDialogData.isDismiss) {
            activity.showViewFlipper(
                null,
                true
            )
            if (activity.selectedFlat != null) {
                // selectedDate is divided by 1000, so a millisecond value such as 1700000000123
                // becomes the seconds value 1700000000. An unset cardType is replaced by an empty
                // string, and FlatDetails is filled only with the flat's id, name, society and
                // building.
                activity.viewModel.executor.execute(MoveOutSubmitTask(
                    activity.selectedFlat!!.flatId,
                    activity.selectedFlat!!.societyid,
                    calendarDialogData.selectedDate / 1000,
                    activity.selectedFlat!!.occupants,
                    activity.viewModel.cardType.value ?: "",
                    FlatDetails(
                        activity.selectedFlat!!.flatId,
                        activity.selectedFlat!!.flatName,
                        activity.selectedFlat!!.societyid,
                        activity.selectedFlat!!.societyName,
                        null,
                        activity.selectedFlat!!.buildingName,
                        null,
                        null
                    )
                ))
            }
        }
    }

    /**
     * Only a flat whose moveStatus is exactly "MOVEIN" gets the toast and closes the screen; for
     * any other status only the loading view is hidden. The value is not read beyond its null
     * check.
     */
    private fun moveInOutDeleteSuccessObserver(isSuccess: Boolean?) {
        Log.debug("SettingDetailActivity", "showProgressBarObserver: onChanged: $isSuccess")
        if (isSuccess != null) {
            activity.showViewFlipper(
                null,
                false
            )
            if ("MOVEIN" == activity.selectedFlat!!.moveStatus) {
                CommonUtility.showCenteredToast("Move-in application deleted")
                activity.finish()
            }
        }
    }
}
