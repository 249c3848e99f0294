/*
 * Handles clicks on the cab notify-gate screen, with the action code choosing between closing,
 * opening the hour picker, toggling the once-advance section and two submit paths. Code 5 submits
 * a one-time cab entry after checking the vehicle number against a per-country length rule. Any
 * unlisted code submits a frequent entry after checking the time window and filling in valid days.
 * Both submit paths need an active flat whose id passes KotlinUtils.isValidId, post an
 * approval-pending model when the id fails, and send the shared preApproveData through
 * kidViewModel. Codes 0 to 4 pop the back stack before doing anything else.
 */
package com.selrivo.user.modules.notifygate.ui

import android.view.View
import android.widget.Toast
import com.lyokone.location.SharedHelpers
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.navigation.model.ApprovalPendingModel
import com.selrivo.user.common.navigation.model.SubscriptionPlanActionModel
import com.selrivo.user.common.navigation.model.TimeBottomDialogModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.modules.notifygate.ui.pojo.DayWeek
import com.selrivo.user.modules.notifygate.ui.pojo.TimeSelectData
import com.selrivo.user.utilities.CountryName
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.logging.Log
import java.util.Calendar
import java.util.Locale

class NotifyGateCabClickHandler(val fragment: NotifyGateCabFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Leaves this screen, then opens the subscription plan flow with the "settings"
                // source.
                fragment.popBackStack()
                fragment.closeScreen()
                FeatureNavigation.navigate(
                    SubscriptionPlanActionModel(
                        fragment.requireActivity(),
                        "settings"
                    )
                )
            }
            1 -> {
                fragment.popBackStack()
                // Copies each hour option, with its selected flag, into a new DayWeek, so the
                // picker works on its own list; the model is tagged with this screen's name.
                val weekList = ArrayList<DayWeek>()
                for (item in fragment.hourOptions) {
                    val dayWeek = DayWeek(item.id, item.source, item.displayMsg)
                    dayWeek.selected = item.selected
                    weekList.add(dayWeek)
                }
                val hourModel = TimeSelectData("Hour", weekList)
                fragment.navigationViewModel.navigationLiveData.postValue(
                    TimeBottomDialogModel(
                        "NotifyGateCabFragment",
                        fragment.requireActivity(),
                        hourModel
                    )
                )
            }
            2 -> {
                fragment.popBackStack()
                // Codes 2 and 3 both pop the back stack and toggle the once-advance section.
                fragment.onceAdvanceCallBack.onToggle()
            }
            3 -> {
                fragment.popBackStack()
                fragment.onceAdvanceCallBack.onToggle()
            }
            4 -> {
                fragment.popBackStack()
                fragment.closeScreen()
            }
            5 -> {
                Log.d(
                    "NotifyGateCabFragment",
                    "sendCab"
                )

                // Nothing happens without an active flat.
                if (fragment.activeFlat != null) {
                    if (!KotlinUtils.isValidId(fragment.activeFlat?.flatId)) {
                        val apiCallModel = ApprovalPendingModel(
                            "NotifyGateCabFragment",
                            fragment.requireActivity()
                        )
                        fragment.navigationViewModel.navigationLiveData.postValue(apiCallModel)
                    } else {
                        // The back stack is popped before validation, so it stays popped even when
                        // a vehicle number is rejected below.
                        fragment.popBackStack()
                        // A null vehicle number skips both length checks and goes straight to
                        // submit.
                        val vehicleNo: String? = fragment.preApproveData.vehicle
                        if (vehicleNo != null) {
                            val countryCode = fragment.countryId
                            // Without a known country the Indian vehicle number rule applies
                            if (countryCode == null || CountryName.INDIA == KotlinUtils.getCountryName(countryCode)) {
                                // Under this rule a number of 1 to 3 characters is rejected while
                                // an empty one passes: "KA1" shows the cab message and returns,
                                // but "" submits.
                                if (vehicleNo.length < 4 && vehicleNo.isNotEmpty()) {
                                    Toast.makeText(
                                        AppController.getAppContext(),
                                        R.string.label_msg_cab_vehicle_no,
                                        Toast.LENGTH_LONG
                                    ).show()
                                    return
                                }
                            } else {
                                // Elsewhere a non-empty number must be 2 to 12 characters long, so
                                // "A" or a 13-character value shows the message and returns, while
                                // "" passes.
                                if (vehicleNo.length < 2 || vehicleNo.length > 12) {
                                    if (vehicleNo.isNotEmpty()) {
                                        Toast.makeText(
                                            AppController.getAppContext(),
                                            R.string.label_msg_vehicle_no,
                                            Toast.LENGTH_LONG
                                        ).show()
                                        return
                                    }
                                }
                            }
                        }
                        // The error layout root is shown before the submit call.
                        fragment.binding.errorScreen.rootView.visibility = View.VISIBLE
                        fragment.kidViewModel.submitPreApproval(fragment.preApproveData)
                    }
                }
            }
            else -> {
                Log.d(
                    "NotifyGateCabFragment",
                    "cabFreqSend"
                )
                // The frequent path uses the same flat checks as code 5 but does not pop the back
                // stack.
                if (fragment.activeFlat != null) {
                    if (!KotlinUtils.isValidId(fragment.activeFlat?.flatId)) {
                        val apiCallModel = ApprovalPendingModel(
                            "NotifyGateCabFragment",
                            fragment.requireActivity()
                        )
                        fragment.navigationViewModel.navigationLiveData.postValue(apiCallModel)
                    } else {

                        val calendar1 =
                            Calendar.getInstance(Locale.ENGLISH)
                        // fromTime and toTime are taken as seconds and converted to milliseconds;
                        // a null value throws at the !!. Hours and minutes are read in the
                        // device's default time zone.
                        calendar1.timeInMillis = fragment.preApproveData.toTime!! * 1000L
                        val toHour = calendar1.get(Calendar.HOUR_OF_DAY)
                        val toMin = calendar1.get(Calendar.MINUTE)

                        val calendar2 =
                            Calendar.getInstance(Locale.ENGLISH)
                        calendar2.timeInMillis = fragment.preApproveData.fromTime!! * 1000L

                        val fromHour = calendar2.get(Calendar.HOUR_OF_DAY)
                        val fromMin = calendar2.get(Calendar.MINUTE)

                        // When both hours fall on the same side of 12, a later start hour is
                        // rejected: 15:30 to 13:00 gives 15 > 13 and shows to_error. Hours on
                        // different sides skip this check, so 14:00 to 10:00 passes it.
                        if ((fromHour > 12 && toHour > 12) || (fromHour <= 12 && toHour <= 12)) {
                            if (fromHour > toHour) {

                                SharedHelpers.showToastResource(R.string.to_error)
                                return
                            }
                        }
                        // Within the same hour the start minute must be earlier, so both 9:40 to
                        // 9:15 and 9:15 to 9:15 show to_error and return.
                        if (fromHour == toHour) {
                            if (fromMin >= toMin) {

                                SharedHelpers.showToastResource(R.string.to_error)
                                return
                            }
                        }

                        // Maps selected week-day ids 1 to 7 to "MON" through "SUN" in list order
                        // and drops any other id; for example, selecting ids 1 and 3 gives ["MON",
                        // "WED"].
                        val validDays = ArrayList<String>()
                        for (item in fragment.weekDays) {
                            if (item.selected) {
                                when (item.id) {
                                    1 -> {
                                        validDays.add("MON")
                                    }
                                    2 -> {
                                        validDays.add("TUE")
                                    }
                                    3 -> {
                                        validDays.add("WED")
                                    }
                                    4 -> {
                                        validDays.add("THU")
                                    }
                                    5 -> {
                                        validDays.add("FRI")
                                    }
                                    6 -> {
                                        validDays.add("SAT")
                                    }
                                    7 -> {
                                        validDays.add("SUN")
                                    }
                                    else -> {

                                    }
                                }
                            }
                        }
                        // If no day was selected, all seven day codes are added.
                        if (validDays.isEmpty()) {
                            validDays.add("MON")
                            validDays.add("TUE")
                            validDays.add("WED")
                            validDays.add("THU")
                            validDays.add("FRI")
                            validDays.add("SAT")
                            validDays.add("SUN")
                        }
                        // The list is written into the shared preApproveData before submitting,
                        // replacing any earlier list.
                        fragment.preApproveData.validDays = validDays
                        fragment.binding.errorScreen.rootView.visibility = View.VISIBLE
                        // A frequent entry is sent without a vehicle number, which also clears any
                        // value left in the shared preApproveData.
                        fragment.preApproveData.vehicle = null
                        fragment.kidViewModel.submitPreApproval(fragment.preApproveData)
                    }
                }
            }
        }
    }
}
