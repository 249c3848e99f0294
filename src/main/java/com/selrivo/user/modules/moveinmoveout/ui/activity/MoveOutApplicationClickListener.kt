/*
 * Turns each tap on the move-out application screen into one behaviour, chosen by the integer
 * action given at construction. It reads the current application from the activity's view model
 * state when the tap happens, instead of keeping a copy. Most branches first record an analytics
 * event built from the application's status. They then emit a view effect, hand off to the view
 * model, start PaymentActivity, or open a web view that posts a form-encoded payment request.
 * Nothing is kept between clicks, so every branch sees whatever state the view model holds at the
 * moment of the tap.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity

import android.view.View
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.selrivo.user.common.extensions.formatDate
import com.selrivo.user.common.ui.CustomWebviewActivity
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveOutAction
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.logging.Log
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Date

/**
 * One instance is bound to one control, and action selects its branch: 0 and 5 open the rules, 1
 * the date picker, 2 and 3 PaymentActivity, 4 final submission, and any other value the online
 * payment web view.
 */
class MoveOutApplicationClickListener(
    private val activity: MoveOutApplicationActivity,
    private var action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Status is used only for the analytics label; when it is null the event is
                // skipped, but the rules still open.
                activity.viewModel.viewState.value?.data?.status?.let {
                    activity.savePropertyForMetrics4(
                        "move out delete",
                        CommonUtility.buildMoveOutMap("move out rules", "move out application", KotlinUtils.getStatusLabel(it))
                    )
                }
                activity.viewModel.emitEffect(ParentViewEffect.OpenRulesFragment)
            }
            1 -> {
                activity.viewModel.viewState.value?.data?.status?.let {
                    activity.savePropertyForMetrics4(
                        "move out delete",
                        CommonUtility.buildMoveOutMap(
                            "change move out date",
                            "move out application",
                            KotlinUtils.getStatusLabel(it)
                        )
                    )
                }
                // The stored date is in seconds, so it is multiplied by 1000 to give milliseconds,
                // e.g. 1700000000 becomes 1700000000000; with no date the picker is not shown.
                activity.viewModel.viewState.value?.data?.date?.let {
                    activity.viewModel.emitEffect(
                        ParentViewEffect.OpenCalendarDialog(
                            it * 1000, "move_out"
                        )
                    )
                }
            }

            2 -> {
                activity.viewModel.viewState.value?.data?.status?.let {
                    activity.savePropertyForMetrics4(
                        "move out delete",
                        CommonUtility.buildMoveOutMap(
                            "record payment",
                            "move out application",
                            KotlinUtils.getStatusLabel(it)
                        )
                    )
                }
                // The !! dereferences throw if paymentDetailInfo, userMoveInResponse or its
                // move-in id is null; the screen is editable exactly when the activity is not
                // read-only.
                activity.viewModel.viewState.value?.data?.let {
                    activity.startActivity(
                        PaymentActivity.newIntent(
                            activity,
                            it.paymentDetailInfo!!,
                            !(activity.isReadOnly),
                            it.hasErp, it.societyPaymentInfo,
                            activity.viewModel.viewState.value!!.userMoveInResponse!!.moveInData.id!!, false, activity.flatId,
                            activity.viewModel.viewState.value?.userMoveInResponse?.moveInData?.societyId
                                ?: "",
                            "MOVEOUT",
                            activity.viewModel.viewState.value!!.userMoveInResponse?.moveInData?.userType,
                            it.status
                        )
                    )
                }
            }

            // Same launch as action 2, except that the boolean after the move-in id is true and no
            // analytics event is recorded.
            3 -> {
                activity.viewModel.viewState.value?.data?.let {
                    activity.startActivity(
                        PaymentActivity.newIntent(
                            activity,
                            it.paymentDetailInfo!!,
                            !(activity.isReadOnly),
                            it.hasErp, it.societyPaymentInfo,
                            activity.viewModel.viewState.value!!.userMoveInResponse!!.moveInData.id!!, true, activity.flatId,
                            activity.viewModel.viewState.value?.userMoveInResponse?.moveInData?.societyId
                                ?: "",
                            "MOVEOUT",
                            activity.viewModel.viewState.value!!.userMoveInResponse?.moveInData?.userType,
                            it.status
                        )
                    )
                }
            }

            4 -> {
                activity.viewModel.viewState.value?.data?.status?.let {
                    activity.savePropertyForMetrics4(
                        "move out delete",
                        CommonUtility.buildMoveOutMap(
                            "submit application",
                            "move out application",
                            KotlinUtils.getStatusLabel(it)
                        )
                    )
                }
                // Submission needs three things together: accepted rules, a date of today or
                // later, and a payment condition. The payment condition only blocks when
                // totalAmount is non-null, not "0", contains "-", its status is not SUCCESSFULL,
                // and it is not a non-ERP PENDING payment. For example, totalAmount "-500" with
                // status PENDING and isErpPayment true fails and reaches the payment message,
                // while "500" passes whatever the status.
                activity.viewModel.viewState.value?.data?.let {
                    // The move-out date is valid when it is today or later
                    if (it.rulesChecked == true && (Date(it.date * 1000).after(Date())
                                || Date(it.date * 1000).formatDate() == Date().formatDate()
                                ) && ((it.totalAmount != null && it.totalAmount != "0" && it.totalAmount.contains(
                            "-"
                        )
                                && it.paymentStatus == "SUCCESSFULL")
                                || ((it.isErpPayment == false && it.paymentStatus == "PENDING")
                                || it.totalAmount == null || it.totalAmount == "0" || !it.totalAmount.contains(
                            "-"
                        )))
                    ) {
                        activity.viewModel.handleAction(MoveOutAction.FinalSubmit)
                    } else if (it.rulesChecked != true) {
                        // The checks run in order, so a missing rules tick is reported before a
                        // bad date, and the payment message appears only when both of those pass.
                        activity.showSnackbar("Agree to Move-out rules")
                    } else if (!Date(
                            it.date * 1000
                        ).after(Date()) && Date(
                            it.date * 1000
                        ).formatDate() != Date().formatDate()
                    ) {
                        // Same-day dates are accepted by comparing the formatDate() strings,
                        // because a time earlier today is not after the current instant.
                        activity.showSnackbar("Choose a valid date!")
                    } else {
                        activity.showSnackbar("Please make the payment or add payment details")
                    }
                }
            }
            // Opens the rules like action 0, but without recording an analytics event.
            5 -> {
                activity.viewModel.emitEffect(ParentViewEffect.OpenRulesFragment)
            }
            else -> {
                // Any action outside 0 to 5 lands here: the pay-now path.
                var arrayOfAmountBreakUp = JsonArray()
                activity.viewModel.viewState.value?.data?.status?.let {
                    activity.savePropertyForMetrics4(
                        "move out delete",
                        CommonUtility.buildMoveOutMap("pay now", "move out application", KotlinUtils.getStatusLabel(it))
                    )
                }
                // The web view starts only when the break-up, payment URL and payment token are
                // all present; otherwise the tap records analytics and does nothing else.
                activity.viewModel.viewState.value?.data?.paymentBreakUp?.let {
                    if (activity.viewModel.viewState.value?.data?.paymentUrl != null &&
                        activity.viewModel.viewState.value?.data?.paymentToken != null
                    ) {
                        for (amountBreakUp in activity.viewModel.viewState.value!!.data!!.paymentBreakUp!!) {
                            // Each break-up entry becomes a {type, amt, description} object in a
                            // JSON array, which is sent as the URL-encoded items field.
                            val amountBreakUpJson = JsonObject()
                            amountBreakUpJson.addProperty("type", amountBreakUp.getPaymentType())
                            amountBreakUpJson.addProperty("amt", amountBreakUp.amount)
                            amountBreakUpJson.addProperty("description", amountBreakUp.name)
                            arrayOfAmountBreakUp.add(amountBreakUpJson)
                        }
                        var postString = ""
                        try {
                            // Every value is URL-encoded as UTF-8 before it goes into the form
                            // body. final_amount has every "-" removed, so "-1500" is sent as
                            // "1500", and a null total becomes an empty value.
                            postString = String.format(
                                "items=%s&flat_id=%s&type=moveout&Authorization=%s&final_amount=%s&redirect_to=%s&request_id=%s",
                                URLEncoder.encode(
                                    arrayOfAmountBreakUp.toString(),
                                    StandardCharsets.UTF_8.name()
                                ),
                                URLEncoder.encode(
                                    activity.flatId,
                                    StandardCharsets.UTF_8.name()
                                ),
                                URLEncoder.encode(
                                    activity.viewModel.viewState.value!!.data!!.paymentToken!!,
                                    StandardCharsets.UTF_8.name()
                                ),
                                URLEncoder.encode(
                                    activity.viewModel.viewState.value!!.data!!.totalAmount?.replace(
                                        "-",
                                        ""
                                    ) ?: "",
                                    StandardCharsets.UTF_8.name()
                                ),
                                URLEncoder.encode("move_in_out", StandardCharsets.UTF_8.name()),
                                URLEncoder.encode(
                                    activity.moveId,
                                    StandardCharsets.UTF_8.name()
                                )
                            )
                        } catch (e: UnsupportedEncodingException) {
                            // If encoding fails, postString stays empty and the web view below is
                            // still started with that empty body.
                            Log.errorWithThrowable(TAG, e.message, e)
                        }
                        Log.debug(TAG, "starting payment webview")
                        activity.startActivity(
                            CustomWebviewActivity.createPostDataIntent(
                                activity, activity.viewModel.viewState.value!!.data!!.paymentUrl!!, postString
                            )
                        )
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "MoveOutApplicationActivity"
    }

}
