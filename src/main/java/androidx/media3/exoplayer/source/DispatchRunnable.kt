/*
 * Defers one of several app actions behind a single Runnable. The constructor captures four
 * untyped arguments and an integer selector, and run() picks a branch by that selector, casts the
 * arguments to the types that branch needs and does the work. The branches log analytics, open a
 * Flutter profile screen, show approval or tamper-alert notifications, update daily-help
 * notification status, save a metric session, submit move-in payments and document sections,
 * acknowledge notifications and look up places. Branches share no state. Each reads only the
 * captured fields and the singletons or managers it reaches through them, so callers must pair
 * each kind with arguments of the exact order and types its branch expects.
 */
package androidx.media3.exoplayer.source

import android.content.Intent
import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.Action
import com.selrivo.user.common.factory.ManagerFactory
import com.selrivo.user.common.navigation.model.ResidentProfileModel
import com.selrivo.user.common.platform.ApprovalNotificationHelper
import com.selrivo.user.common.platform.FcmMessagingHandler
import com.selrivo.user.common.ui.flutter.BaseFlutterActivity
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.helpservices.entity.Dhelp
import com.selrivo.user.modules.helpservices.manager.HelpServicesManager
import com.selrivo.user.modules.metrics.manager.MetricsManager
import com.selrivo.user.modules.moveinmoveout.engine.IMIMORestInterface
import com.selrivo.user.modules.moveinmoveout.engine.SubmitPaymentCallBack
import com.selrivo.user.modules.moveinmoveout.entity.request.PaymentRequest
import com.selrivo.user.modules.moveinmoveout.entity.request.SectionSubmitRequest
import com.selrivo.user.modules.moveinmoveout.entity.response.Document
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInUserFieldData
import com.selrivo.user.modules.moveinmoveout.entity.response.PaymentInfo
import com.selrivo.user.modules.moveinmoveout.entity.response.PaymentResponse
import com.selrivo.user.modules.moveinmoveout.entity.response.PhotoObject
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DocFragmentAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.PaymentAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.PaymentViewState
import com.selrivo.user.modules.notifications.entity.ApprovalNotification
import com.selrivo.user.modules.notifications.manager.NotificationManager
import com.selrivo.user.modules.notifications.ui.NotificationLockAlertActivity
import com.selrivo.user.modules.shared.viewmodels.MapViewModel
import com.selrivo.user.rest.ServiceGenerator
import com.selrivo.user.rest.filters.AuthStatusFilter
import com.selrivo.user.utilities.ParcelableUtil
import com.selrivo.user.utilities.ServerAddresses
import com.selrivo.user.utilities.flutterUtils.FlutterEngineManager
import com.selrivo.user.utilities.logging.Log
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Runs one of several deferred tasks, chosen by [kind], on the four captured arguments.
 */
class DispatchRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : Runnable {

    /**
     * Does the selected branch's work on the calling thread and returns nothing. Results leave
     * only as side effects: intents, notifications, logs, database writes or network calls.
     */
    override fun run() {
        // Each branch casts the four fields to the types it expects, and a mismatch throws
        // ClassCastException. A kind without a branch does nothing.
        when (kind) {
            // Kind 4 logs an analytics event. Fourth is the event name, second the category and
            // third an optional page.
            4 -> {
                this.first as AppController
                this.second as String?
                this.third as String?
                this.fourth as String
                val bundle = Bundle()
                bundle.putString("category", this.second)
                // A null page is left out of the bundle entirely, while a null category is still
                // stored under its key.
                if (this.third != null) {
                    bundle.putString("page", this.third)
                }
                val firebaseAnalytics = this.first.firebaseAnalytics
                // When the app controller has no analytics instance, the event is dropped without
                // any error.
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(this.fourth, bundle)
                }
            }
            // Kind 5 first gets or creates a Flutter engine for the default route using the flat
            // in first, then opens the profile route for the resident's active flat.
            5 -> {
                this.first as Flat
                this.second as ResidentProfileModel
                this.third as String?
                this.fourth as String?
                FlutterEngineManager.getOrCreateEngine(
                    FlutterEngineManager.getDefaultRoute(),
                    this.first,
                    null
                )
                // activeFlat is asserted non-null, so a profile without an active flat throws
                // NullPointerException here, after the engine step has already run.
                val intent =
                    BaseFlutterActivity.buildIntent(
                        this.second.context,
                        this.second.activeFlat!!,
                        "profile",
                        null,
                        null,
                        this.third,
                        this.fourth
                    )
                // buildIntent may return null, and then no activity is started.
                if (intent != null) {
                    this.second.context.startActivity(intent)
                }
            }
            6 -> {
                this.first as FcmMessagingHandler
                this.second as String?
                this.third as ApprovalNotification
                this.fourth as Bundle
                // Only the tamper-alert action builds a custom notification here. Every other
                // action, including a null one, goes to the helper's regular approval
                // notification.
                if ("com.selrivo.user.action.lock.tamper_alert" == this.second) {
                    // In this branch the helper must already exist. Unlike the else branch, it is
                    // not created on demand, so a null helper throws.
                    val approvalNotificationHelper: ApprovalNotificationHelper =
                        this.first.approvalNotificationHelper!!
                    val approvalNotification2: ApprovalNotification = this.third
                    Log.debug("ApprovalNotificationHelper", "temper alert notification start: " + approvalNotification2)
                    // The validation id is stored on the helper before the notification is posted.
                    approvalNotificationHelper.lastValidationId = approvalNotification2.getValidationid()
                    // Two intents target the same alert activity with the same payload and extras.
                    // The second also carries notification_clicked=true, so the two launches
                    // differ only by that extra.
                    val intent2 =
                        Intent(AppController.getAppContext(), NotificationLockAlertActivity::class.java)
                    // The notification is passed as a byte array made by ParcelableUtil rather
                    // than as a Parcelable extra.
                    intent2.putExtra("approvalNotification", ParcelableUtil.toByteArray(approvalNotification2))
                    intent2.putExtras(this.fourth)
                    intent2.addFlags(335544320)
                    val intent3 =
                        Intent(AppController.getAppContext(), NotificationLockAlertActivity::class.java)
                    intent3.putExtra("approvalNotification", ParcelableUtil.toByteArray(approvalNotification2))
                    intent3.putExtras(this.fourth)
                    intent3.putExtra("notification_clicked", true)
                    intent3.addFlags(335544320)
                    ArrayList<String>()
                    // Keeps the last eight decimal digits of the clock so the value fits in an
                    // Int. For example, 1700012345678 ms gives 12345678.
                    val intValue = (System.currentTimeMillis() % 100000000L).toInt()
                    val str: String
                    // Title and body are trimmed of leading and trailing characters up to and
                    // including space, which covers control characters. Null or empty values
                    // become empty strings.
                    if (approvalNotification2.title.isNullOrEmpty()) {
                        // Handle the case where the string is null or empty
                        str = ""
                    } else {
                        // Safe to call trim() because the string is non-null and non-empty
                        str = (approvalNotification2.title ?: "").trim { it <= ' ' }
                    }
                    val body: String
                    if (approvalNotification2.body.isNullOrEmpty()) {
                        // Handle the case where the string is null or empty
                        body = ""
                    } else {
                        // Safe to call trim() because the string is non-null and non-empty
                        body = (approvalNotification2.body ?: "").trim { it <= ' ' }
                    }
                    approvalNotification2.keep_alive
                    val buildTamperAlertNotification =
                        approvalNotificationHelper.notificationHelper.buildTamperAlertNotification(
                            str,
                            body,
                            approvalNotification2.sound,
                            approvalNotification2.volume,
                            ApprovalNotificationHelper.getNotificationIcon(approvalNotification2),
                            intent2,
                            intent3,
                            intValue
                        )
                    // The notification id is the hash of notification_id, or 0 when that is null.
                    // Alerts with equal ids replace each other, and all null ids share slot 0.
                    val str2 = approvalNotification2.notification_id
                    val notifyId = if (str2 != null) str2.hashCode() else 0
                    approvalNotificationHelper.notificationManager.notify(
                        notifyId,
                        buildTamperAlertNotification
                    )
                } else {
                    // The helper is created lazily from the handler's executor, event bus and
                    // notification helper. It is stored on the handler so later messages reuse it.
                    if (this.first.approvalNotificationHelper == null) {
                        val fcmMessagingHandler = this.first
                        fcmMessagingHandler.approvalNotificationHelper =
                            ApprovalNotificationHelper(
                                fcmMessagingHandler.businessExecutor,
                                fcmMessagingHandler.eventBus,
                                fcmMessagingHandler.notificationHelper
                            )
                    }
                    this.first.approvalNotificationHelper!!.showApprovalNotification(this.third)
                }
            }
            // Kind 7 forwards three strings and the daily help to the help-services engine,
            // together with the manager's current user profile.
            7 -> {
                this.first as String
                this.second as String
                this.third as String
                this.fourth as Dhelp
                val helpServicesManager = HelpServicesManager.instance
                helpServicesManager.engine.setDailyHelpsNotificationStatus(
                    this.first,
                    this.second,
                    this.third,
                    helpServicesManager.userProfile,
                    this.fourth
                )
            }
            // Kind 8 stores a metric session for web-view data through the metrics manager's
            // session database controller.
            8 -> {
                val metricsManager = this.first as MetricsManager
                val sessionId = this.second as String?
                val mapData = this.third as String
                // namespace is a Kotlin Ref holder whose element must be a String at run time. A
                // null or other type throws on the cast below.
                val namespace = this.fourth as Ref.ObjectRef<*>
                val dbController = metricsManager.sessionDbController
                // Without a session database controller, the metric is not saved and nothing
                // signals it.
                if (dbController != null) {
                    // A null session id is saved as an empty string, and the source type is fixed
                    // to WEB_VIEW.
                    dbController.saveMetricSession(
                        sessionId ?: "",
                        mapData,
                        "WEB_VIEW",
                        namespace.element as String,
                        null
                    )
                }
            }
            // Kind 9 submits a move-in payment. The amount comes from the view state, the move-in
            // id from the SubmitDetails action, the date from the response and the payment entries
            // from fourth.
            9 -> {
                val viewState = this.first as PaymentViewState
                val action = this.second as Action
                val paymentResponse = this.third as PaymentResponse
                // This cast does not check the list's element type, only that fourth is an
                // ArrayList.
                val paymentInfo = this.fourth as ArrayList<PaymentInfo>
                val manager = ManagerFactory.getMIMOManager()

                // Every hyphen is removed, so an amount of "-250.00" is sent as "250.00". A null
                // view-state data throws here.
                val formattedAmount = viewState.data!!.amount.replace(Regex("-"), "")

                // Any Action other than PaymentAction.SubmitDetails throws ClassCastException.
                val moveInId = (action as PaymentAction.SubmitDetails).moveInId
                // Falls back to the current time in whole seconds when the response has no date.
                // For example, 1700000000123 ms becomes 1700000000.
                val currentDateInSeconds = (paymentResponse.date ?: (Date().time / 1000))
                val paymentRequest =
                    PaymentRequest(formattedAmount, false, moveInId, paymentInfo, currentDateInSeconds, "SUCCESSFULL")

                Log.debug("MIMOManager", "submitPayment")
                // A manager without a user profile throws here, before any request is built.
                val profile = manager.userProfile!!
                val userid = profile.userid
                val engine = manager.engine
                Log.debug("MIMOEngine", "submitPayment")
                // A new REST service with the access key is created against the app base URL on
                // every run.
                val imimoRestInterface =
                    ServiceGenerator.createServiceWithAccessKey(
                        IMIMORestInterface::class.java,
                        ServerAddresses.APP_BASE_URL
                    )
                val gson = Gson()
                // The request body is assembled by hand from the request fields plus the user id.
                // Gson turns the payment list into a JSON tree under payment_info.
                val jsonObject = JsonObject()
                jsonObject.addProperty("userid", userid)
                jsonObject.addProperty("amount", paymentRequest.amount)
                jsonObject.addProperty("isERP", paymentRequest.isErp)
                jsonObject.addProperty("move_in_id", paymentRequest.moveInId)
                jsonObject.addProperty("date", paymentRequest.date)
                jsonObject.add(
                    "payment_info",
                    gson.toJsonTree(paymentRequest.paymentInfo)
                )

                jsonObject.addProperty("payment_status", paymentRequest.paymentStatus)

                val submitPayment =
                    imimoRestInterface.submitPayment(ServerAddresses.MOVEINOUT_API, jsonObject)
                // The response callback wraps the engine and gets the auth status filter before
                // the call is executed.
                val aDataCallBack = SubmitPaymentCallBack(engine)
                // Reading the lateinit property fails fast when the engine has no filter factory yet
                engine.mFilterFactory
                aDataCallBack.addFilter(
                    AuthStatusFilter.INSTANCE
                )
                // When the call object is null, no request is sent and the callback is never
                // invoked.
                if (submitPayment != null) {
                    submitPayment.execute(aDataCallBack)
                }
            }
            // Kind 10 submits the DOCUMENTS section. Ids and type come from the Submit action, id
            // and dates from the document, and the two lists fill the last two user-field slots.
            10 -> {
                this.first as Action
                this.second as Document
                this.third as ArrayList<String>
                this.fourth as ArrayList<PhotoObject>
                // first must be DocFragmentAction.Submit, and any other Action throws here even
                // though the cast above passed.
                val submit = this.first as DocFragmentAction.Submit
                ManagerFactory.getMIMOManager().sectionSubmit(
                    SectionSubmitRequest(
                        "",
                        submit.flatId,
                        submit.revision,
                        false,
                        submit.moveInId,
                        submit.societyId,
                        submit.type,
                        "DOCUMENTS",
                        MoveInUserFieldData(
                            second.id,
                            submit.type,
                            submit.name,
                            null,
                            null,
                            null,
                            null,
                            second.startDate,
                            second.endDate,
                            second.documentType,
                            null,
                            null,
                            null,
                            null,
                            third,
                            fourth
                        )
                    )
                )
            }
            // Kind 11 acknowledges a notification. first must be a boxed Long, so an Int there
            // throws ClassCastException.
            11 -> {
                val manager = NotificationManager.instance
                // The arguments are reordered: first is passed third.
                manager.acknowledgeNotification(
                    second as String,
                    third as String,
                    first as Long,
                    fourth as String
                )
            }
            // Kind 12 hands a place search near the given coordinate to MapViewModel, passing the
            // view model instance as the last argument.
            12 -> {
                MapViewModel.findPlaces(
                    first as LatLng,
                    second as String,
                    third as PlacesClient,
                    fourth as MapViewModel
                )
            }
            // Kind 13 looks up a single place by id through the Places client. Its arguments are
            // in a different order from kind 12.
            13 -> {
                MapViewModel.findPlaceById(
                    first as String,
                    second as PlacesClient,
                    third as String,
                    fourth as MapViewModel
                )
            }
        }
        return
    }
}
