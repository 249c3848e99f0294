/*
 * Turns taps on flat settings rows into actions, chosen by the setting's type string: analytics
 * events, a view-model update, dialogs, fragments or new screens. It also handles an activity
 * result that may show a share fragment. The handler is built with an MgBaseActivity, but each
 * callback casts it to its own concrete activity type. Nearly every branch reads the activity's
 * selectedFlat through !!, so those branches need a selected flat before a tap.
 */
package com.selrivo.user.modules.userprofile.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.selrivo.user.R
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel
import com.selrivo.user.modules.admin.ui.AdminManageUsersActivity
import com.selrivo.user.modules.flats.ui.fragments.ShareOnWhatsAppFragment
import com.selrivo.user.modules.moveinmoveout.entity.request.FlatDetails
import com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivity
import com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInStatusActivity
import com.selrivo.user.modules.moveinmoveout.ui.activity.MoveOutApplicationActivity
import com.selrivo.user.modules.moveinmoveout.ui.activity.MoveOutStatusActivity
import com.selrivo.user.modules.moveinmoveout.ui.fragment.DeleteRequestFragment
import com.selrivo.user.modules.userprofile.ui.viewmodel.FlatSetting
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.logging.Log

/**
 * Holds no state of its own. Every decision reads the activity's selectedFlat, nonMgFlat and view
 * model when the tap happens, so the outcome depends on what the activity holds at that moment.
 */
class SettingsActionHandler(private val activity: MgBaseActivity) : FlatSettingsAdapter.ISettingCallback,
    ActivityResultCallback<ActivityResult> {
    /**
     * Does nothing when setting.type is null or matches none of the branch strings. The when
     * compares strings with equals, so matching is exact and case-sensitive.
     */
    override fun onSettingClicked(setting: FlatSetting) {
        // Throws ClassCastException if the handler was built with any activity other than
        // SettingDetailActivity.
        val settingDetailActivity = activity as SettingDetailActivity
        if (setting.type != null) {
            // Only the privacy and admin branches use the row's own flat. The other branches read
            // selectedFlat from the activity, so the two can differ.
            val flat = setting.flat
            when (setting.type) {
                "eintercom" -> {
                    settingDetailActivity.savePropertyForMetrics4(
                        "e-intercom",
                        CommonUtility.buildActionStatusPlaceMap(null, "settings", null)
                    )
                    settingDetailActivity.saveActionForAnalyticsFirebase(
                        "mg_open_eintercom_setup",
                        "settings",
                        "mg_settingspage"
                    )
                    // This branch only records the selected flat on the shared view model and
                    // launches nothing.
                    val mgBaseViewModel = settingDetailActivity.commonBaseViewModel
                    val baseViewModel = mgBaseViewModel as CommonBaseViewModel
                    baseViewModel.setSelectedFlat(settingDetailActivity.selectedFlat)
                }
                "delete" -> {
                    // The metrics action is recorded before any null check, so it is saved even
                    // when the tap ends up deleting nothing.
                    settingDetailActivity.saveActionForMetrics2("delete flat")
                    // With no selected flat, the non-SelriVo flat is deleted directly. If both are
                    // null, the tap does nothing.
                    if (settingDetailActivity.selectedFlat == null) {
                        val flat1 = settingDetailActivity.nonMgFlat
                        if (flat1 != null) {
                            settingDetailActivity.confirmDeleteFlat(flat1.id, true)
                        }
                    } else if ("-1" == settingDetailActivity.selectedFlat!!.flatId) {
                        settingDetailActivity.requestMoveOutOrDelete(settingDetailActivity.selectedFlat!!.tempFlatId)
                    } else {
                        settingDetailActivity.requestMoveOutOrDelete(settingDetailActivity.selectedFlat!!.flatId)
                    }
                }
                "occupancy" -> {
                    // Needs a selected flat, since the !! throws otherwise. Only moveStatus
                    // MOVEOUT together with a non-null moveInId is blocked with the toast; MOVEOUT
                    // with a null moveInId falls through to the status change.
                    if ("MOVEOUT" == settingDetailActivity.selectedFlat!!.moveStatus
                        && settingDetailActivity.selectedFlat!!.moveInId != null
                    ) {
                        CommonUtility.showErrorToast("Cannot change occupancy status when move-out is raised")
                        return
                    } else {
                        // Only IllegalStateException is caught and logged, so such a failure
                        // leaves the screen unchanged; other exceptions still propagate.
                        try {
                            val m = HashMap<String, String>()
                            // With a null occupancyStatus the map stays empty, and the event is
                            // still saved without the "flat status" key.
                            setting.occupancyStatus?.let { m.put("flat status", it) }
                            settingDetailActivity.savePropertyForMetrics4(
                                "occupancy status change",
                                m
                            )
                            settingDetailActivity.saveActionForAnalyticsFirebase(
                                "mg_open_residing_status",
                                "settings",
                                "mg_settingspage"
                            )
                            Log.debug("SettingDetailActivity", "SETTING_TYPE_OCCUPANCY")
                            val frag = FlatStatusChangeFragment()
                            val mBundle = Bundle()
                            // The selected flat goes to the fragment as a Parcelable under the key
                            // "param1".
                            mBundle.putParcelable("param1", settingDetailActivity.selectedFlat)
                            frag.arguments = mBundle
                            settingDetailActivity.showFragmentWithAnimation(
                                frag,
                                "FlatStatusChangeFragment"
                            )
                        } catch (e: java.lang.IllegalStateException) {
                            Log.debugException(
                                "SettingDetailActivity",
                                e.message,
                                e
                            )
                        }
                    }
                }
                "privacy" -> {
                    val intent =
                        Intent(settingDetailActivity, DataViewedLogsActivity::class.java)
                    // Starts the logs screen before saving the metrics property, so the event is
                    // recorded after the new activity is requested.
                    intent.putExtra("flat", flat)
                    settingDetailActivity.startActivity(intent)
                    settingDetailActivity.savePropertyForMetrics4(
                        "flat settings",
                        CommonUtility.buildDataPrivacyMap(null)
                    )
                }
                "move_out" ->

                    if ("INPROGRESS" == settingDetailActivity.selectedFlat!!.status
                        || "RESUBMITINITIAL" == settingDetailActivity.selectedFlat!!.status
                    ) {
                        // Status INPROGRESS or RESUBMITINITIAL reopens the move-out application
                        // with flatId and moveInId. Any other status, for example "APPROVED", goes
                        // to the move-out status screen instead.
                        settingDetailActivity.startActivity(
                            MoveOutApplicationActivity.newIntent(
                                settingDetailActivity,
                                settingDetailActivity.selectedFlat!!.flatId,
                                settingDetailActivity.selectedFlat!!.moveInId,
                                false
                            )
                        )
                    } else {
                        // The status screen's FlatDetails is built from tempFlatId rather than
                        // flatId, with three positions passed as null.
                        val details = FlatDetails(
                            settingDetailActivity.selectedFlat!!.tempFlatId,
                            settingDetailActivity.selectedFlat!!.flatName,
                            settingDetailActivity.selectedFlat!!.societyid,
                            settingDetailActivity.selectedFlat!!.societyName, null,
                            settingDetailActivity.selectedFlat!!.buildingName, null, null
                        )
                        settingDetailActivity.startActivity(
                            MoveOutStatusActivity.createIntent(
                                settingDetailActivity, details,
                                settingDetailActivity.selectedFlat!!.moveInId
                            )
                        )
                    }
                "admin" -> {
                    settingDetailActivity.savePropertyForMetrics4(
                        "admin dashboard",
                        CommonUtility.buildUserApprovalMap("user approvals", null)
                    )
                    val adminIntnt =
                        Intent(settingDetailActivity, AdminManageUsersActivity::class.java)
                    // This branch needs the row's flat to be non-null. Its societyid goes to the
                    // admin screen under the "societyId" extra.
                    adminIntnt.putExtra("societyId", flat!!.societyid)
                    settingDetailActivity.startActivity(adminIntnt)
                }
                "move_in" -> {
                    // Mirrors the move-out branch with the same two statuses, but the application
                    // form here gets tempFlatId where move-out passes flatId.
                    if (settingDetailActivity.selectedFlat!!.status == "INPROGRESS" ||
                        settingDetailActivity.selectedFlat!!.status == "RESUBMITINITIAL"
                    ) {
                        settingDetailActivity.startActivity(
                            MoveInApplicationActivity.createIntent(
                                settingDetailActivity,
                                settingDetailActivity.selectedFlat!!.tempFlatId, false,
                                settingDetailActivity.selectedFlat!!.moveInId, false
                            )
                        )
                    } else {
                        // Built the same way as the move-out FlatDetails, from tempFlatId and the
                        // same selected-flat fields.
                        val details = FlatDetails(
                            settingDetailActivity.selectedFlat!!.tempFlatId,
                            settingDetailActivity.selectedFlat!!.flatName,
                            settingDetailActivity.selectedFlat!!.societyid,
                            settingDetailActivity.selectedFlat!!.societyName, null,
                            settingDetailActivity.selectedFlat!!.buildingName, null, null
                        )
                        settingDetailActivity.startActivity(
                            MoveInStatusActivity.createIntent(
                                settingDetailActivity,
                                details,
                                settingDetailActivity.selectedFlat!!.moveInId, false
                            )
                        )
                    }
                }
                "delete_move_in" -> {
                    // MOVEIN with a moveInId goes through a confirmation dialog, and MOVEOUT with
                    // a moveInId opens the delete fragment directly. Every other combination does
                    // nothing. A selected flat is needed: with none, the first test is false and
                    // the !! in the else-if throws.
                    if (settingDetailActivity.selectedFlat != null
                        && "MOVEIN" == settingDetailActivity.selectedFlat?.moveStatus
                        && settingDetailActivity.selectedFlat?.moveInId != null
                    ) {
                        val movein = "delete request" // Movein Delete
                        val occType = "moving in"
                        // The role and status labels come from KotlinUtils and only feed the
                        // metrics map. They do not affect which dialog is shown.
                        val userType: String =
                            KotlinUtils.getUserRoleLabel(settingDetailActivity.selectedFlat!!.occupants)
                        val entryPoint = "move in application"
                        val status: String =
                            KotlinUtils.getStatusLabel(settingDetailActivity.selectedFlat!!.status)
                        // The cast assumes buildOccupancyMap returns a HashMap; any other Map type
                        // would throw ClassCastException here.
                        val occupancyMap: HashMap<String?, String> = CommonUtility.buildOccupancyMap(
                            movein,
                            occType,
                            userType,
                            entryPoint,
                            status
                        ) as HashMap<String?, String>
                        // The event name "sign up" is what this map is saved under, even though it
                        // describes a delete request.
                        settingDetailActivity.savePropertyForMetrics4("sign up", occupancyMap)
                        // Deletion runs only when the user confirms; DeleteMoveInOutRequestListener
                        // handles the dialog buttons.
                        settingDetailActivity.showSimpleMessageDialog(
                            settingDetailActivity, settingDetailActivity.getString(
                                R.string.menu_delete_movein_moveout_request_title
                            ),
                            settingDetailActivity.getString(
                                R.string.menu_delete_movein_moveout_request_message
                            ),
                            // the deletion is the listener's negative click, so "Delete" is the negative button
                            "Cancel", "Delete",
                            DeleteMoveInOutRequestListener(settingDetailActivity)
                        )
                    } else if ("MOVEOUT" == settingDetailActivity.selectedFlat!!.moveStatus && settingDetailActivity.selectedFlat!!.moveInId != null) {
                        // The move-out delete uses a separate map builder and saves the event
                        // under "move out delete".
                        val move_out_delete = "delete request" // MO Delete
                        val type_movements = "move out application"
                        val map = CommonUtility.buildMoveOutMap(
                            move_out_delete,
                            type_movements,
                            KotlinUtils.getStatusLabel(settingDetailActivity.selectedFlat!!.status)
                        )
                        // No confirmation dialog is shown for move-out. DeleteRequestFragment
                        // opens at once with flatId, not tempFlatId, plus moveInId, under the tag
                        // "MoveOutPopupFragment".
                        settingDetailActivity.savePropertyForMetrics4("move out delete", map)
                        // DeleteMoveInOut Request
                        settingDetailActivity.showFragment(
                            DeleteRequestFragment.newInstance(
                                settingDetailActivity.selectedFlat!!.flatId,
                                settingDetailActivity.selectedFlat!!.moveInId
                            ),
                            "MoveOutPopupFragment"
                        )
                    }
                }
            }
        }

    }

    /**
     * Only RESULT_OK with a true "showPopup" extra adds the share fragment,
     * and a missing extra counts as false.
     */
    override fun onActivityResult(result: ActivityResult) {
        // Casts to SettingsActivity, while onSettingClicked casts to SettingDetailActivity. The
        // activity passed in must match whichever callback is invoked, or that cast throws.
        val settingDetailActivity = activity as SettingsActivity
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // getBooleanExtra's false default means a result without the extra shows nothing.
            if (data != null && data.getBooleanExtra("showPopup", false)) {
                // An IllegalStateException while adding the fragment is logged, and the popup is
                // skipped instead of crashing the result callback.
                try {
                    settingDetailActivity.addFragmentToStack(
                        ShareOnWhatsAppFragment(),
                        "ShareOnWhatsAppFragment"
                    )
                } catch (ise: java.lang.IllegalStateException) {
                    Log.debugException(
                        "SettingsActivity",
                        ise.message,
                        ise
                    )
                }
            }
        }
    }
}
