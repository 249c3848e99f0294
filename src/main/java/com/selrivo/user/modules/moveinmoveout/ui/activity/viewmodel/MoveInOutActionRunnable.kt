/*
 * Runs one move-in or move-out request chosen by an integer index. Each branch casts the generic
 * Action to the subtype it expects and passes that action's fields to the manager from
 * ManagerFactory.getMIMOManager(). Most branches forward ids and a "MOVEIN" or "MOVEOUT" literal
 * to fetch application data, config or status, delete a request or send a reminder. Indexes 6 and
 * 11 instead save a gate pass image and open a share chooser. The caller must pair each index with
 * its matching action subtype, since a mismatch makes the cast throw ClassCastException.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.content.FileProvider
import com.selrivo.user.common.extensions.Action
import com.selrivo.user.common.factory.ManagerFactory
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DocumentsAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.HouseholdAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInOutStatusAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveOutAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveOutPopupAction
import com.selrivo.user.utilities.BusinessException
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.logging.Log

/**
 * action is typed as the base Action, so each branch below narrows it with as before reading
 * fields.
 */
class MoveInOutActionRunnable(
    val action: Action,
    val index: Int
) : Runnable {
    override fun run() {
        when (index) {
            0 -> {
                // After the cast Kotlin smart-casts action, so action.moveId on the next line
                // reads the DocumentsAction field without a second cast.
                ManagerFactory.getMIMOManager().getMoveInApplicationData(
                    (action as DocumentsAction.GetMoveInApplicationData).flatId,
                    action.moveId,
                    "MOVEIN"
                )
            }
            1 -> {
                // Same request as index 0, but the fields come from a HouseholdAction.
                ManagerFactory.getMIMOManager().getMoveInApplicationData(
                    (action as HouseholdAction.GetMoveInApplicationData).flatId,
                    action.moveId,
                    "MOVEIN"
                )
            }
            2 -> {
                // MoveInAction carries its id as moveInId rather than moveId.
                ManagerFactory.getMIMOManager().getMoveInApplicationData(
                    (action as MoveInAction.GetMoveInApplicationData).flatId,
                    action.moveInId,
                    "MOVEIN"
                )
            }
            3 -> {
                // Fetches the move-in config for a society and user type rather than application
                // data.
                ManagerFactory.getMIMOManager().fetchMoveInConfig(
                    (action as MoveInAction.GetMoveInConfigData).societyId,
                    action.userType,
                    "MOVEIN"
                )
            }
            4 -> {
                // The first argument is an empty string and the last is null; only the flat id,
                // the request id and the "MOVEIN" literal come from the action.
                ManagerFactory.getMIMOManager().deleteMoveInOut(
                    "",
                    (action as MoveInAction.DeleteRequest).flatId,
                    action.id,
                    "MOVEIN",
                    null
                )
            }
            5 -> {
                // Passes flat, society and move-in ids in that order, the same as index 10.
                ManagerFactory.getMIMOManager().getMoveInStatus(
                    (action as MoveInOutStatusAction.GetMoveInOutStatus).flatId,
                    action.societyId,
                    action.moveInId
                )
            }
            6 -> {
                // A null result takes the else branch below, which logs that the image could not
                // be saved; otherwise the result is handed to FileProvider.
                val bitMapImage = KotlinUtils.saveGatePassImage(
                    (action as MoveInOutStatusAction.ShareImage).context,
                    action.bitmap,
                    action.passcode
                )
                if (bitMapImage != null) {
                    Log.debug("MoveInStatusViewModel", "Image saved to the gallery!")
                    // The authority string must match a FileProvider declared for the app, or
                    // getUriForFile throws IllegalArgumentException; the content URI lets the file
                    // be shared without exposing its path.
                    val photoURI = FileProvider.getUriForFile(
                        action.context,
                        "com.selrivo.user.provider", bitMapImage
                    )
                    val share = Intent(Intent.ACTION_SEND)
                    share.putExtra(Intent.EXTRA_SUBJECT, "Share Invitation")
                    share.putExtra(Intent.EXTRA_TEXT, action.text)
                    share.putExtra(Intent.EXTRA_STREAM, photoURI)
                    share.type = "image/*"
                    // Without this flag the app picked from the chooser could not read the content
                    // URI put in EXTRA_STREAM.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // If no app can handle the chooser intent, ActivityNotFoundException is caught
                    // and logged, so run returns normally.
                    try {
                        (action as MoveInOutStatusAction.ShareImage).context
                            .startActivity(Intent.createChooser(share, "Share using"))
                    } catch (e: ActivityNotFoundException) {
                        Log.errorWithThrowable("MoveInStatusViewModel", e.message, e)
                    }
                } else {
                    // The BusinessException is passed to the logger, not thrown, so a failed save
                    // ends run without an error reaching the caller.
                    Log.errorWithThrowable(
                        "MoveInStatusViewModel",
                        "Oops! Image could not be saved.",
                        BusinessException("Oops! Image could not be saved.")
                    )
                }
            }
            7 -> {
                // Same call as index 2, but the ids come from a GetUserData action.
                ManagerFactory.getMIMOManager().getMoveInApplicationData(
                    (action as MoveInOutStatusAction.GetUserData).flatId,
                    action.moveInId,
                    "MOVEIN"
                )
            }
            8 -> {
                // Passes user, flat, society and move-in ids in that order.
                ManagerFactory.getMIMOManager().sendReminder(
                    (action as MoveInOutStatusAction.SendReminder).userId,
                    action.flatId,
                    action.societyId,
                    action.moveInId
                )
            }
            9 -> {
                // Same manager method as the move-in loads, but with the "MOVEOUT" literal.
                ManagerFactory.getMIMOManager().getMoveInApplicationData(
                    (action as MoveOutAction.GetMoveOutData).flatId, action.moveId,
                    "MOVEOUT"
                )
            }
            10 -> {
                // Identical to index 5.
                ManagerFactory.getMIMOManager().getMoveInStatus(
                    (action as MoveInOutStatusAction.GetMoveInOutStatus).flatId,
                    action.societyId, action.moveInId
                )
            }
            11 -> {
                // Same save-and-share flow as index 6; only the log tag differs.
                val bitMapImage = KotlinUtils.saveGatePassImage(
                    (action as MoveInOutStatusAction.ShareImage).context,
                    action.bitmap,
                    action.passcode
                )
                if (bitMapImage != null) {
                    Log.debug("MoveOutStatusViewModel", "Image saved to the gallery!")
                    val photoURI = FileProvider.getUriForFile(
                        action.context,
                        "com.selrivo.user.provider", bitMapImage
                    )
                    val share = Intent(Intent.ACTION_SEND)
                    share.putExtra(Intent.EXTRA_SUBJECT, "Share Invitation")
                    share.putExtra(Intent.EXTRA_TEXT, action.text)
                    share.putExtra(Intent.EXTRA_STREAM, photoURI)
                    share.type = "image/*"
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    try {
                        (action as MoveInOutStatusAction.ShareImage).context
                            .startActivity(Intent.createChooser(share, "Share using"))
                    } catch (e: ActivityNotFoundException) {
                        Log.errorWithThrowable("MoveOutStatusViewModel", e.message, e)
                    }
                } else {
                    Log.errorWithThrowable(
                        "MoveOutStatusViewModel",
                        "Oops! Image could not be saved.",
                        BusinessException("Oops! Image could not be saved.")
                    )
                }
            }
            12 -> {
                // Identical to index 7.
                ManagerFactory.getMIMOManager().getMoveInApplicationData(
                    (action as MoveInOutStatusAction.GetUserData).flatId,
                    action.moveInId,
                    "MOVEIN"
                )
            }
            13 -> {
                // Identical to index 8.
                ManagerFactory.getMIMOManager().sendReminder(
                    (action as MoveInOutStatusAction.SendReminder).userId,
                    action.flatId,
                    action.societyId,
                    action.moveInId
                )
            }
            else -> {
                // Reached for 14 and any other value, including negatives, so this cast throws
                // unless the action is a FetchRules.
                ManagerFactory.getMIMOManager().fetchMoveInConfig(
                    (action as MoveOutPopupAction.FetchRules).societyId,
                    action.userType,
                    "MOVEOUT"
                )
            }
        }
    }
}
