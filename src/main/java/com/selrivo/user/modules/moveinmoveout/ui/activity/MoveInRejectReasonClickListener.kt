/*
 * Handles taps on the move-in status screen, where caseIndex picks the path: open a calendar
 * dialog, log a metric and reopen the move-in application, or start a payment. A payment either
 * opens a web view at the view state's paymentUrl with a form-encoded query built from the amount
 * break-up, or launches PaymentActivity for a result. The data comes from the activity, its view
 * model's current viewState and the status response given at construction.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity

import android.view.View
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.selrivo.user.common.ui.CustomWebviewActivity
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInOutStatusResponse
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.logging.Log
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Click handler for the move-in status screen; [caseIndex] selects which action runs.
 */
class MoveInRejectReasonClickListener(
    private val activity: MoveInStatusActivity,
    private val response: MoveInOutStatusResponse,
    private val caseIndex: Int
) : View.OnClickListener {

    /**
     * Secondary constructor that takes its arguments in swapped order and fixes caseIndex at 2,
     * the payment path.
     */
    constructor(response: MoveInOutStatusResponse, activity: MoveInStatusActivity) : this(activity, response, 2)

    override fun onClick(v: View?) {
        when (caseIndex) {
            // response.date is multiplied by 1000 before it reaches the dialog, so a value of 5 is
            // passed as 5000.
            0 -> activity.viewModel.emitEffect(
                ParentViewEffect.OpenCalendarDialog(
                    response.date * 1000,
                    "move_in_rejected_date"
                )
            )
            // caseIndex 1 and every value other than 0 and 2 run the same metric and the same
            // launch of MoveInApplicationActivity, with false as its third argument.
            1 -> {
                val contentMap2 = CommonUtility.buildOccupancyMap(
                    "edit application", "moving in",
                    response.userType?.let { KotlinUtils.getUserRoleLabel(it) },
                    "move in application",
                    KotlinUtils.getStatusLabel(response.status)
                )
                activity.savePropertyForMetrics4("sign up", contentMap2)
                activity.startActivity(
                    MoveInApplicationActivity.createIntent(
                        activity,
                        activity.flatDetails.flatId,
                        false,
                        activity.moveInId,
                        activity.showTestNotification
                    )
                )
            }
            // The web-view path needs rejectReason.payments to be non-null with isERP true; every
            // other case launches PaymentActivity.
            2 -> if (response.rejectReason?.payments != null
                && response.rejectReason.payments.isERP
            ) {
                // If the view state has no amount break-up or no paymentUrl, the tap does nothing.
                if (activity.viewModel.viewState.value?.data?.paymentDetailInfo?.amountBreakUp == null) {
                    return
                }
                val paymentUrl: String? = activity.viewModel.viewState.value?.data?.paymentUrl
                if (paymentUrl == null) {
                    return
                }
                // Each break-up entry becomes an object with type, amt and description, where amt
                // is the amount text with every occurrence of the default-currency text removed.
                val jsonArray = JsonArray()
                for (breakUp in activity.viewModel.viewState.value!!.data!!
                    .paymentDetailInfo!!.amountBreakUp!!) {
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("type", breakUp.type)
                    jsonObject.addProperty(
                        "amt",
                        breakUp.amount.replace(KotlinUtils.getDefaultCurrency(), "")
                    )
                    jsonObject.addProperty("description", breakUp.desc)
                    jsonArray.add(jsonObject)
                }
                // The query holds items, flat_id, type=movein and request_id, each value
                // URL-encoded as UTF-8, so the items JSON array arrives percent-escaped with
                // spaces as plus signs.
                var str = ""
                try {
                    str = "items=" + URLEncoder.encode(
                        jsonArray.toString(),
                        StandardCharsets.UTF_8.name()
                    ) + "&flat_id=" + URLEncoder.encode(
                        response.flatId,
                        StandardCharsets.UTF_8.name()
                    ) + "&type=" + URLEncoder.encode(
                        "movein",
                        StandardCharsets.UTF_8.name()
                    ) + "&request_id=" + URLEncoder.encode(
                        activity.moveInId,
                        StandardCharsets.UTF_8.name()
                    )
                } catch (e: UnsupportedEncodingException) {
                    // UTF-8 is always supported, so this catch does not fire in practice; if it
                    // did, str would stay empty and the web view would open with no query.
                    Log.errorWithThrowable("MoveInStatusActivity", e.message, e)
                }
                Log.debug("MoveInStatusActivity", "starting payment webview$str")
                // The URL is read from the view state again, not from response.paymentUrl.
                activity.startActivity(
                    CustomWebviewActivity.createIntent(
                        activity,
                        activity.viewModel.viewState.value!!.data!!.paymentUrl!!,
                        str
                    )
                )
            } else {
                // Request code 100. paymentDetailInfo and flatId must be non-null or the !!
                // throws, a null societyId becomes an empty string, and the fourth argument says
                // whether response.paymentUrl is set.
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
                        "MOVEIN",
                        response.userType,
                        response.status
                    ), 100
                )
            }
            else -> {
                val contentMap = CommonUtility.buildOccupancyMap(
                    "edit application", "moving in",
                    response.userType?.let { KotlinUtils.getUserRoleLabel(it) },
                    "move in application",
                    KotlinUtils.getStatusLabel(response.status)
                )
                activity.savePropertyForMetrics4("sign up", contentMap)
                activity.startActivity(
                    MoveInApplicationActivity.createIntent(
                        activity,
                        activity.flatDetails.flatId,
                        false,
                        activity.moveInId,
                        activity.showTestNotification
                    )
                )
            }
        }
    }
}
