/*
 * Turns a click into a move-in screen action chosen by the integer code [action]. Most codes only
 * emit a navigation effect on the activity's view model, and some first log a "sign up" analytics
 * event built from the current move-in data. Code 4 checks the date, the documents and the payment
 * before it dispatches the final submit, and code 6 builds a URL-encoded form body and opens the
 * payment web view. Code 26 opens a calendar dialog seeded with the stored date. Every branch
 * reads activity.viewModel.state.value at click time; the listener keeps no state besides the
 * activity and the code.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity

import android.view.View
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.selrivo.user.common.extensions.formatDate
import com.selrivo.user.common.ui.CustomWebviewActivity
import com.selrivo.user.modules.dashboard.ui.fragments.CalendarBottomDialogFragment
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInViewEffect
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.logging.Log
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Date

/**
 * Handles clicks on the move-in application screen; [action] selects what the click does.
 */
class MoveInActionClickListener(val activity: MoveInApplicationActivity, val action: Int) : View.OnClickListener {

    /**
     * The clicked view is ignored, so only the action code decides the outcome. Codes 0 and 1 emit
     * the same household effect as code 28 and the else branch.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.viewModel.emit(MoveInViewEffect.OpenHouseholdScreen)
            }
            1 -> {
                activity.viewModel.emit(MoveInViewEffect.OpenHouseholdScreen)
            }
            2 -> {
                // The analytics event is logged only when moveInData is present, but the documents
                // screen opens either way.
                activity.viewModel.state.value?.moveInData?.let { moveInData ->
                    activity.logAnalyticsEvent(
                        "sign up",
                        CommonUtility.buildEventParams(
                            "document details", "moving in",
                            KotlinUtils.getUserTypeLabel(moveInData.moveInData.userType),
                            "move in application",
                            KotlinUtils.getStatusLabel(moveInData.moveInData.status)
                        )
                    )
                }
                activity.viewModel.emit(MoveInViewEffect.OpenDocumentsScreen)
            }
            3 -> {
                // Codes 3, 16 to 19 and 21 to 25 all emit OpenPaymentsScreen(true). Code 5 is the
                // only one that passes false.
                activity.viewModel.emit(MoveInViewEffect.OpenPaymentsScreen(true))

            }
            4 -> {
                activity.viewModel.state.value?.moveInData?.let { moveInData ->
                    activity.logAnalyticsEvent(
                        "sign up",
                        CommonUtility.buildEventParams(
                            "submit application", "moving in",
                            KotlinUtils.getUserTypeLabel(moveInData.moveInData.userType),
                            "move in application",
                            KotlinUtils.getStatusLabel(moveInData.moveInData.status)
                        )
                    )
                }

                // If the state or its data is null, this click does nothing at all: no submit and
                // no snackbar.
                val confirmSetDate = activity.viewModel.state.value?.data

                if (confirmSetDate != null) {
                    when {
                        // The branches are tested in order, so the date, document and payment
                        // checks below only run when isMoveInSubmittable returned false.
                        MoveInApplicationActivity.isMoveInSubmittable(confirmSetDate) -> {
                            activity.viewModel.dispatch(MoveInAction.FinalSubmit)
                        }

                        // The stored date is in seconds and is multiplied by 1000 to get
                        // milliseconds. It is rejected only when it is not after now and its
                        // formatDate text differs from that of now, so a time earlier on the same
                        // formatted day still passes. For example, a stored 0 becomes the epoch
                        // and shows this snackbar.
                        Date(confirmSetDate.date * 1000).after(Date()).not() && formatDate(Date(confirmSetDate.date * 1000)) != formatDate(
                            Date()
                        ) -> activity.showSnackbar("Choose a valid Date")
                        // Because && binds tighter than ||, this reads as "all documents uploaded,
                        // or there are no documents at all". Otherwise the else branch asks for
                        // the documents.
                        confirmSetDate.documents.isEmpty().not() && MoveInApplicationActivity.allDocumentsUploaded(
                            confirmSetDate.documents
                        ) || confirmSetDate.documents.isEmpty() -> {
                            // Together with the non-null and non-"0" checks, the first clause
                            // reduces to paymentStatus != "SUCCESSFULL". For example, totalAmount
                            // "500" with status "PENDING" and isErpPayment false skips the
                            // snackbar, but the same values with isErpPayment null show it. When
                            // this condition is false, the branch neither submits nor shows
                            // anything.
                            if ((confirmSetDate.totalAmount == null || confirmSetDate.totalAmount == "0" ||
                                        confirmSetDate.paymentStatus != "SUCCESSFULL") &&
                                (confirmSetDate.isErpPayment != false || confirmSetDate.paymentStatus != "PENDING") &&
                                confirmSetDate.totalAmount != null && confirmSetDate.totalAmount != "0"
                            ) {
                                activity.showSnackbar("Please make the payment or add payment details")

                            }
                        }
                        else -> activity.showSnackbar(
                            "Please attach required documents"
                        )
                    }
                }
            }
            5 -> {
                activity.viewModel.state.value?.moveInData?.let { moveInData ->
                    activity.logAnalyticsEvent(
                        "sign up",
                        CommonUtility.buildEventParams(
                            "record payment", "moving in",
                            KotlinUtils.getUserTypeLabel(moveInData.moveInData.userType),
                            "move in application",
                            KotlinUtils.getStatusLabel(moveInData.moveInData.status)
                        )
                    )
                }
                activity.viewModel.emit(MoveInViewEffect.OpenPaymentsScreen(false))

            }
            6 -> {
                activity.viewModel.state.value?.moveInData?.let { moveInData ->
                    activity.logAnalyticsEvent(
                        "sign up",
                        CommonUtility.buildEventParams(
                            "pay now", "moving in",
                            KotlinUtils.getUserTypeLabel(moveInData.moveInData.userType),
                            "move in application",
                            KotlinUtils.getStatusLabel(moveInData.moveInData.status)
                        )
                    )
                }
                // Nothing opens unless the breakup, URL and token are all non-null. The !! reads
                // of these three fields below depend on this check.
                if (activity.viewModel.state.value?.data?.paymentBreakUp != null && activity.viewModel.state.value?.data?.paymentUrl != null && activity.viewModel.state.value?.data?.paymentToken != null) {
                    // Each breakup entry becomes a JSON object whose "type", "amt" and
                    // "description" are taken from its type, amount and name.
                    val itemsData = JsonArray()
                    for (itemDe in activity.viewModel.state.value!!.data!!.paymentBreakUp!!) {
                        val itemData = JsonObject()
                        itemData.addProperty("type", itemDe.type)
                        itemData.addProperty("amt", itemDe.amount)
                        itemData.addProperty("description", itemDe.name)
                        itemsData.add(itemData)
                    }
                    var payData: String
                    try {
                        // The whole array is serialized and then URL-encoded as a single value, so
                        // it travels in one items= field.
                        val items = URLEncoder.encode(
                            itemsData.toString(),
                            StandardCharsets.UTF_8.name()
                        )
                        // Every field is URL-encoded separately before the fields are joined with
                        // & and =, so reserved characters inside a value cannot split the body.
                        val flatId = URLEncoder.encode(activity.flatId, StandardCharsets.UTF_8.name())

                        val type = URLEncoder.encode("movein", StandardCharsets.UTF_8.name())
                        val token = URLEncoder.encode(
                            activity.viewModel.state.value!!.data!!.paymentToken!!,
                            StandardCharsets.UTF_8.name()
                        )
                        // final_amount is taken from the move-in details' payments societyAmount,
                        // not from the breakup entries.
                        val fAmount = URLEncoder.encode(
                            activity.viewModel.state.value!!.moveInData!!.moveInData.moveInDetails!!.payments!!.societyAmount,
                            StandardCharsets.UTF_8.name()
                        )
                        val redirectTo =
                            URLEncoder.encode("move_in_out", StandardCharsets.UTF_8.name())
                        // request_id carries the activity's moveInId.
                        val revertid = URLEncoder.encode(
                            activity.moveInId as String,
                            StandardCharsets.UTF_8.name()
                        )
                        // The token goes in the body as an Authorization field, alongside items,
                        // flat_id, type, final_amount, redirect_to and request_id.
                        payData =
                            "items=" + items + "&flat_id=" + flatId + "&type=" + type + "&Authorization=" + token + "&final_amount=" + fAmount + "&redirect_to=" + redirectTo + "&request_id=" + revertid

                    } catch (e: UnsupportedEncodingException) {
                        // UTF-8 is a charset every Java platform must support. If encoding still
                        // fails, the error is logged and the body is set to empty.
                        Log.errorWithThrowable("MoveInApplicationActivity", e.message, e)
                        // With an empty body the web view is still started with the payment URL.
                        payData = ""
                    }
                    Log.debug("MoveInApplicationActivity", "starting payment webView")
                    // The payment URL and the encoded body are handed to
                    // CustomWebviewActivity.createPostDataIntent.
                    activity.startActivity(
                        CustomWebviewActivity.createPostDataIntent(
                            activity,
                            activity.viewModel.state.value!!.data!!.paymentUrl!!,
                            payData
                        )
                    )
                }
            }
            // Codes 7 to 12 and 20 all emit OpenFlatDetails, and only code 20 logs an analytics
            // event first.
            7 -> {
                activity.viewModel.emit(MoveInViewEffect.OpenFlatDetails)
            }
            8 -> {
                activity.viewModel.emit(MoveInViewEffect.OpenFlatDetails)
            }
            9 -> {
                activity.viewModel.emit(MoveInViewEffect.OpenFlatDetails)
            }
            10 -> {
                activity.viewModel.emit(MoveInViewEffect.OpenFlatDetails)
            }
            11 -> {
                activity.viewModel.emit(MoveInViewEffect.OpenFlatDetails)
            }
            12 -> {
                activity.viewModel.emit(MoveInViewEffect.OpenFlatDetails)
            }
            // Codes 13 to 15 open the documents screen without the analytics event that code 2
            // logs.
            13 -> {
                activity.viewModel.emit(MoveInViewEffect.OpenDocumentsScreen)
            }
            14 -> {
                activity.viewModel.emit(MoveInViewEffect.OpenDocumentsScreen)
            }
            15 -> {
                activity.viewModel.emit(MoveInViewEffect.OpenDocumentsScreen)
            }
            16 -> {
                activity.viewModel.emit(MoveInViewEffect.OpenPaymentsScreen(true))
            }
            17 -> {
                activity.viewModel.emit(MoveInViewEffect.OpenPaymentsScreen(true))
            }
            18 -> {
                activity.viewModel.emit(MoveInViewEffect.OpenPaymentsScreen(true))
            }
            19 -> {
                activity.viewModel.emit(MoveInViewEffect.OpenPaymentsScreen(true))
            }
            20 -> {
                activity.viewModel.state.value?.moveInData?.let { moveInData ->
                    activity.logAnalyticsEvent(
                        "sign up",
                        CommonUtility.buildEventParams(
                            "flat details", "moving in",
                            KotlinUtils.getUserTypeLabel(moveInData.moveInData.userType),
                            "move in application",
                            KotlinUtils.getStatusLabel(moveInData.moveInData.status)
                        )
                    )
                }
                activity.viewModel.emit(MoveInViewEffect.OpenFlatDetails)
            }
            21 -> {
                activity.viewModel.emit(MoveInViewEffect.OpenPaymentsScreen(true))
            }
            22 -> {
                activity.viewModel.emit(MoveInViewEffect.OpenPaymentsScreen(true))
            }
            23 -> {
                activity.viewModel.emit(MoveInViewEffect.OpenPaymentsScreen(true))
            }
            24 -> {
                activity.viewModel.emit(MoveInViewEffect.OpenPaymentsScreen(true))
            }
            25 -> {
                activity.viewModel.emit(MoveInViewEffect.OpenPaymentsScreen(true))
            }
            26 -> {
                // An IllegalStateException raised while logging or showing the dialog is only
                // logged, and the click then has no further effect.
                try {
                    val state = activity.viewModel.state.value
                    if (state != null) {
                        state.moveInData?.let { moveInData ->
                            activity.logAnalyticsEvent(
                                "sign up",
                                CommonUtility.buildEventParams(
                                    "change move in date", "moving in",
                                    KotlinUtils.getUserTypeLabel(moveInData.moveInData.userType),
                                    "move in application",
                                    KotlinUtils.getStatusLabel(moveInData.moveInData.status)
                                )
                            )
                        }
                        // The stored seconds are turned into milliseconds for the dialog, so 100
                        // becomes 100000. No dialog appears when data is null.
                        state.data?.let { alteredDoc ->
                            activity.showDialogFragment(
                                CalendarBottomDialogFragment.newInstanceWithDate(
                                    alteredDoc.date * 1000, "move_in"
                                ),
                                "CalendarBottomDialogFragment"
                            )
                        }
                    }
                } catch (e: IllegalStateException) {
                    Log.errorWithThrowable("MoveInApplicationActivity", e.message, e)
                }
            }
            27 -> {
                activity.viewModel.state.value?.moveInData?.let { moveInData ->
                    activity.logAnalyticsEvent(
                        "sign up",
                        CommonUtility.buildEventParams(
                            "household details", "moving in",
                            KotlinUtils.getUserTypeLabel(moveInData.moveInData.userType),
                            "move in application",
                            KotlinUtils.getStatusLabel(moveInData.moveInData.status)
                        )
                    )
                }
                activity.viewModel.emit(MoveInViewEffect.OpenHouseholdScreen)
            }
            // Code 28 and the else branch open the household screen without logging, so unknown
            // codes fall back to it.
            28 -> {
                activity.viewModel.emit(MoveInViewEffect.OpenHouseholdScreen)
            }
            else -> activity.viewModel.emit(MoveInViewEffect.OpenHouseholdScreen)

        }
    }
}
