/*
 * Handles two kinds of tap on the move-out status screen, chosen by which public constructor built
 * the listener. One reopens the date picker at the response's date; the other starts payment for
 * the rejected move-out. Payment goes through a form-posting web view when the rejection's
 * payments are flagged ERP, and otherwise through PaymentActivity started for a result. The
 * response is captured at construction, while the web view path reads the break-up and URL from
 * the view model's state at click time.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity

import android.view.View
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.selrivo.user.common.ui.CustomWebviewActivity
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInOutStatusResponse
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.logging.Log
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Private, so callers can choose the action only through the two public constructors.
 */
class MoveOutStatusClickListener private constructor(
    private var response: MoveInOutStatusResponse,
    private val activity: MoveOutStatusActivity,
    private val action: Int,
) : View.OnClickListener {

    /**
     * Argument order selects the action: putting response first gives 1, the payment path.
     */
    constructor(response: MoveInOutStatusResponse, activity: MoveOutStatusActivity) : this(response, activity, 1)

    /**
     * Putting activity first gives 0, the date-picker path.
     */
    constructor(activity: MoveOutStatusActivity, response: MoveInOutStatusResponse) : this(response, activity, 0)

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The stored date is in seconds and is scaled to milliseconds for the picker.
                activity.viewModel.emitEffect(
                    ParentViewEffect.OpenCalendarDialog(
                        response.date * 1000, "move_out_rejected_date"
                    )
                )
            }
            else -> {
                // Only an explicit true selects the web view; a null rejectReason, payments or
                // isERP falls through to PaymentActivity.
                if (response.rejectReason?.payments?.isERP == true) {
                    var postString = ""
                    var arrayOfAmountBreakUp1 = JsonArray()
                    // Without a break-up list or payment URL in the view model state, the ERP tap
                    // does nothing.
                    if (activity.viewModel.viewState.value?.data?.paymentDetailInfo?.amountBreakUp != null && activity.viewModel.viewState.value?.data?.paymentUrl != null) {
                        for (amountBreakUp in activity.viewModel.viewState.value!!.data!!.paymentDetailInfo!!.amountBreakUp!!) {
                            val amountBreakUpJson = JsonObject()
                            amountBreakUpJson.addProperty("type", amountBreakUp.type)
                            // Every occurrence of the string returned by
                            // KotlinUtils.getDefaultCurrency() is removed, so an amount carrying
                            // that text is sent as the bare figure.
                            amountBreakUpJson.addProperty(
                                "amt",
                                amountBreakUp.amount.replace(KotlinUtils.getDefaultCurrency(), "")
                            )
                            amountBreakUpJson.addProperty("description", amountBreakUp.desc)
                            arrayOfAmountBreakUp1.add(amountBreakUpJson)
                        }
                        try {
                            // This body has no Authorization or final_amount field, and uses
                            // type=moveout.
                            postString = String.format(
                                "items=%s&flat_id=%s&type=moveout&request_id=%s",
                                URLEncoder.encode(
                                    arrayOfAmountBreakUp1.toString(),
                                    StandardCharsets.UTF_8.name()
                                ), URLEncoder.encode(
                                    response.flatId,
                                    StandardCharsets.UTF_8.name()
                                ), URLEncoder.encode(
                                    activity.moveInId,
                                    StandardCharsets.UTF_8.name()
                                )
                            )
                        } catch (e: UnsupportedEncodingException) {
                            Log.errorWithThrowable(
                                "MoveInApplicationActivity", e.message, e
                            )
                        }
                        // An encoding failure leaves postString empty, and the web view is still
                        // opened with it.
                        Log.debug(TAG, "starting payment webview$postString")
                        activity.startActivity(
                            CustomWebviewActivity.createPostDataIntent(
                                activity,
                                activity.viewModel.viewState.value!!.data!!.paymentUrl!!,
                                postString
                            )
                        )
                    }
                } else {
                    // The result comes back tagged with request code 100. response.flatId!! throws
                    // if flatId is null, and the ERP flag passed is true whenever the response has
                    // a payment URL.
                    activity.startActivityForResult(
                        PaymentActivity.newIntent(
                            activity,
                            response.paymentDetailInfo!!,
                            true,
                            response.paymentUrl != null,
                            null,
                            activity.moveInId,
                            true,
                            response.flatId!!,
                            response.societyId ?: "",
                            "MOVEOUT",
                            response.userType,
                            response.status
                        ), 100
                    )
                }

            }
        }
    }

    companion object {
        private const val TAG: String = "MoveOutStatusActivity"
    }

}
