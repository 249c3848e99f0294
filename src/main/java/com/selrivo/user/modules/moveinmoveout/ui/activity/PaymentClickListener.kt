/*
 * Handles clicks for several views of the payment screen, with the constructor index choosing the
 * branch. Some branches only post a one-off effect, such as the file picker or the calendar
 * dialog, or send edit and expand actions to the activity's view model. The pay and submit
 * branches first log an analytics event, split by move-in versus move-out, and then act on the
 * current view state. Paying turns the charge list into JSON, form-encodes it with the flat, type,
 * token, amount and request id, and opens a web view that posts that body. Submitting checks the
 * fields required for the chosen mode before calling submitDetails.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity

import android.view.View
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.selrivo.user.common.ui.CustomWebviewActivity
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.PaymentAction
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.logging.Log
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Date

// The index tells which view of the payment screen this listener was attached to.
class PaymentClickListener(private var activity: PaymentActivity, index: Int) :
    View.OnClickListener {
    /**
     * Defaults to 0 and is replaced in init by the constructor argument, which is not itself a
     * property.
     */
    private var index = 0
    /**
     * The clicked view is ignored, so behaviour depends only on index. Any index without its own
     * branch collapses the expandable section.
     */
    override fun onClick(v: View?) {
        when (index) {
            0 -> activity.viewModel.postEffect(ParentViewEffect.OpenFilePicker)
            1 -> {
                if (activity.type.equals("MOVEIN")) {
                    val role = if (activity.userType != null) KotlinUtils.getUserRoleLabel(activity.userType!!) else null
                    val status = KotlinUtils.getStatusLabel(activity.status)
                    activity.savePropertyForMetrics4(
                        "sign up",
                        CommonUtility.buildOccupancyMap(
                            "edit payment details",
                            "moving in",
                            role,
                            "move in application",
                            status
                        )
                    )
                } else {
                    val status = KotlinUtils.getStatusLabel(activity.status)
                    activity.savePropertyForMetrics4(
                        "move out delete",
                        CommonUtility.buildMoveOutMap(
                            "edit payment details",
                            "move out application",
                            status
                        )
                    )
                }
                // The same two actions are sent by branch 3 in the opposite order and without
                // logging.
                activity.viewModel.handleAction(PaymentAction.ChangeLocalEditable)
                activity.viewModel.handleAction(PaymentAction.SetEditableAndHasValue(true, false))
            }
            2 -> {
                if (activity.type.equals("MOVEIN")) {
                    val role = if (activity.userType != null) KotlinUtils.getUserRoleLabel(activity.userType!!) else null
                    val status = KotlinUtils.getStatusLabel(activity.status)
                    activity.savePropertyForMetrics4(
                        "sign up",
                        CommonUtility.buildOccupancyMap(
                            "pay now",
                            "moving in",
                            role,
                            "move in application",
                            status
                        )
                    )
                } else {
                    val status = KotlinUtils.getStatusLabel(activity.status)
                    activity.savePropertyForMetrics4(
                        "move out delete",
                        CommonUtility.buildMoveOutMap(
                            "pay now",
                            "move out application",
                            status
                        )
                    )
                }
                // The page opens only when data, the amount break-up, the payment address and the
                // token are all present. If any of them is null, the click only logs the event.
                val data = activity.viewModel.viewState.value?.data
                val list = data?.amountBreakUp
                val paymentRequest = data?.paymentEntity?.paymentRequest
                val url = paymentRequest?.url
                val token = paymentRequest?.token
                if (data != null && list != null && url != null && token != null) {
                    val array = JsonArray()
                    // Each break-up item becomes one JSON object. Its amount has the default
                    // currency text removed and is trimmed, so an amount made of that text
                    // followed by " 250" is sent as "250".
                    for (item in list) {
                        val obj = JsonObject()
                        obj.addProperty("type", item.type)
                        obj.addProperty(
                            "amt",
                            item.amount.replace(KotlinUtils.getDefaultCurrency(), "").trim()
                                .toString()
                        )
                        obj.addProperty("description", item.desc)
                        array.add(obj)
                    }
                    // Form-encoded post body for the payment page
                    var queryString = ""
                    try {
                        // Every value is URL-encoded in UTF-8. The type becomes "movein" for
                        // "MOVEIN" and "moveout" for anything else. Every minus sign is removed
                        // from the total, so "-1200" is sent as "1200". The token travels in the
                        // body as the Authorization field.
                        queryString = "items=" + URLEncoder.encode(
                            array.toString(),
                            StandardCharsets.UTF_8.name()
                        ) + "&flat_id=" + URLEncoder.encode(
                            activity.flatId,
                            StandardCharsets.UTF_8.name()
                        ) + "&type=" + URLEncoder.encode(
                            if (activity.type == "MOVEIN") "movein" else "moveout",
                            StandardCharsets.UTF_8.name()
                        ) + "&Authorization=" + URLEncoder.encode(
                            token,
                            StandardCharsets.UTF_8.name()
                        ) + "&final_amount=" + URLEncoder.encode(
                            data.amount.replace("-",""),
                            StandardCharsets.UTF_8.name()
                        ) + "&redirect_to=" + URLEncoder.encode(
                            "move_in_out",
                            StandardCharsets.UTF_8.name()
                        ) + "&request_id=" + URLEncoder.encode(
                            activity.moveInId,
                            StandardCharsets.UTF_8.name()
                        )
                    } catch (e: UnsupportedEncodingException) {
                        // Every Java platform must support UTF-8, so this handler is not expected
                        // to run.
                        Log.errorWithThrowable("PaymentActivity", e.message, e)
                    }
                    Log.debug("PaymentActivity", "starting payment webview")
                    // The activity's own context starts the web view, which receives the payment
                    // address and the encoded body to post.
                    val intent =
                        CustomWebviewActivity.createPostDataIntent(activity, url, queryString)
                    activity.startActivity(intent)
                }
            }
            3 -> {
                // Same actions as branch 1 in reverse order, with no analytics event.
                activity.viewModel.handleAction(PaymentAction.SetEditableAndHasValue(true, false))
                activity.viewModel.handleAction(PaymentAction.ChangeLocalEditable)
            }
            4 -> {
                if (activity.type.equals("MOVEIN")) {
                    val role = if (activity.userType != null) KotlinUtils.getUserRoleLabel(activity.userType!!) else null
                    val status = KotlinUtils.getStatusLabel(activity.status)
                    activity.savePropertyForMetrics4(
                        "sign up",
                        CommonUtility.buildOccupancyMap(
                            "submit payment details",
                            "moving in",
                            role,
                            "move in application",
                            status
                        )
                    )
                } else {
                    val status = KotlinUtils.getStatusLabel(activity.status)
                    activity.savePropertyForMetrics4(
                        "move out delete",
                        CommonUtility.buildMoveOutMap(
                            "submit payment details",
                            "move out application",
                            status
                        )
                    )
                }
                // After logging, nothing more happens if the data or the mode is null, or if the
                // mode is not one of the three strings below.
                val data = activity.viewModel.viewState.value?.data
                val paymentMethod = data?.mode
                if (data != null && paymentMethod != null) {
                    when (paymentMethod) {
                        "ONLINE" -> {
                            // Online payments need both a bank and a reference number, and either
                            // one being null or empty shows the snackbar instead of submitting.
                            if (data.bank.isNullOrEmpty() || data.referenceNumber.isNullOrEmpty()) {
                                activity.showRequiredDataSnackbar("Please fill required data!")
                            } else {
                                activity.submitDetails()
                            }
                        }
                        "CASH" -> {
                            // Cash needs no extra fields and submits at once.
                            activity.submitDetails()
                        }
                        "CHEQUE" -> {
                            // Cheques also need a branch, so three fields are checked before
                            // submitting.
                            if (data.bank.isNullOrEmpty() || data.referenceNumber.isNullOrEmpty() || data.branch.isNullOrEmpty()) {
                                activity.showRequiredDataSnackbar("Please fill required data!")
                            } else {
                                activity.submitDetails()
                            }
                        }
                    }
                }
            }
            5 -> {
                // The stored date is multiplied by 1000 before it reaches the dialog, so 86400
                // becomes 86400000, which matches the millisecond value of Date().time used when
                // no date is set.
                val selectedDate =
                    activity.viewModel.viewState.value?.data?.date?.times(1000)
                if (selectedDate != null) {
                    activity.viewModel.postEffect(
                        ParentViewEffect.OpenCalendarDialog(
                            selectedDate,
                            "move_in_payment"
                        )
                    )
                } else {
                    // With no stored date the dialog opens on the current time. Both paths pass
                    // the same "move_in_payment" tag, even for move-out.
                    activity.viewModel.postEffect(
                        ParentViewEffect.OpenCalendarDialog(
                            Date().time,
                            "move_in_payment"
                        )
                    )
                }
            }
            // Six header indexes share one toggle. isShown is true only when the view and all its
            // ancestors are visible, so a section inside a hidden parent is sent Expand.
            6, 7, 8, 9, 10, 11 -> {
                if (activity.binding.expandableView.isShown) {
                    activity.viewModel.handleAction(PaymentAction.Collapse)
                } else {
                    activity.viewModel.handleAction(PaymentAction.Expand)
                }
            }
            else -> {
                // Indexes above 11, and negative ones, always collapse and never expand.
                activity.viewModel.handleAction(PaymentAction.Collapse)
            }
        }
    }

    init {
        // Runs after the property initializer, so the stored index is the constructor argument.
        this.index = index
    }
}
