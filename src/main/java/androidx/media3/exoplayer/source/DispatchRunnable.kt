package androidx.media3.exoplayer.source

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkGenerationalId
import tasks.EventSaveTask
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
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
import com.selrivo.user.modules.moveinmoveout.entity.response.PaymentResponse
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
import com.selrivo.user.utilities.youtubeExtractor.FirebaseInitTask
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore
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

    override fun run() {
        // Each branch casts the four fields to the types it expects, and a mismatch throws
        // ClassCastException. Any kind outside 0..13, negatives included, runs the Firebase
        // initialization branch.
        when (kind) {
            0 -> {
                this.first as MediaSourceEventListener.EventDispatcher
                this.second as MediaSourceEventListener
                this.third as MediaSource.MediaPeriodId
                this.fourth as MediaLoadData
                this.second.S(this.first.windowIndex, this.third, this.fourth)
            }
            1 -> {
                this.first as List<Scheduler>
                this.second as WorkGenerationalId
                this.third as Configuration
                this.fourth as WorkDatabase
                // Every scheduler cancels the work's spec id before the work is scheduled again.
                // Reversing the order would cancel the work that was just scheduled.
                for (scheduler in this.first) {
                    scheduler.cancel(this.second.workSpecId)
                }
                Schedulers.schedule(this.third, this.fourth, this.first)
            }
            2 -> {
                this.first as DefaultScheduler
                this.second as TransportContext
                this.third as TransportScheduleCallback
                this.fourth as EventInternal
                val logger = DefaultScheduler.LOGGER
                try {
                    val transportBackend =
                        this.first.backendRegistry.get(this.second.backendName)
                    // An unregistered backend is reported to the callback as an
                    // IllegalArgumentException instead of being thrown. Exceptions from the
                    // lookup, decorate or the guard reach the callback through the catch below.
                    if (transportBackend == null) {
                        val format = String.format(
                            "Transport backend '%s' is not registered",
                            this.second.backendName
                        )
                        logger.warning(format)
                        this.third.onSchedule(IllegalArgumentException(format))
                    } else {
                        this.first.guard.runCriticalSection(
                            EventSaveTask(
                                0,
                                this.first,
                                this.second,
                                transportBackend.decorate(this.fourth)
                            )
                        )
                        // Null is reported only after the save task has run inside the guard's
                        // critical section.
                        this.third.onSchedule(null)
                    }
                } catch (exc: Exception) {
                    logger.warning("Error scheduling event " + exc.message)
                    this.third.onSchedule(exc)
                }
            }
            3 -> {
                this.first as com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher
                this.second as com.google.android.exoplayer2.source.MediaSourceEventListener
                this.third as com.google.android.exoplayer2.source.MediaSource.MediaPeriodId
                this.fourth as com.google.android.exoplayer2.source.MediaLoadData
                this.second.c0(this.first.windowIndex, this.third, this.fourth)
            }
            4 -> {
                this.first as AppController
                this.second as String?
                this.third as String?
                this.fourth as String?
                val bundle = Bundle()
                // The category is put even when null. The page is added only when present.
                bundle.putString("category", this.second)
                if (this.third != null) {
                    bundle.putString("page", this.third)
                }
                val firebaseAnalytics = this.first.firebaseAnalytics
                // Without an analytics instance, the event is silently dropped.
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.a.m(null, this.fourth, bundle, false)
                }
            }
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
                val intent =
                    BaseFlutterActivity.createIntent(
                        this.second.context,
                        this.second.activeFlat,
                        "profile",
                        null,
                        null,
                        this.third,
                        this.fourth
                    )
                // A null intent starts nothing.
                if (intent != null) {
                    this.second.context.startActivity(intent)
                }
            }
            6 -> {
                this.first as FcmMessagingHandler
                this.second as String?
                this.third as ApprovalNotification
                this.fourth as Bundle
                // The constant is on the left, and a null action goes to the else branch.
                if ("com.selrivo.user.action.lock.tamper_alert" == this.second) {
                    val approvalNotificationHelper: ApprovalNotificationHelper =
                        this.first.approvalNotificationHelper!!
                    val approvalNotification2: ApprovalNotification = this.third
                    Log.debug("ApprovalNotificationHelper", "temper alert notification start: " + approvalNotification2)
                    approvalNotificationHelper.lastValidationId = approvalNotification2.getValidationid()
                    val intent2 =
                        Intent(AppController.getAppContext(), NotificationLockAlertActivity::class.java)
                    intent2.putExtra("approvalNotification", ParcelableUtil.toByteArray(approvalNotification2))
                    // Both intents carry the same notification bytes and extras. The second one
                    // differs only by the notification_clicked flag.
                    intent2.putExtras(this.fourth)
                    intent2.addFlags(335544320)
                    val intent3 =
                        Intent(AppController.getAppContext(), NotificationLockAlertActivity::class.java)
                    intent3.putExtra("approvalNotification", ParcelableUtil.toByteArray(approvalNotification2))
                    intent3.putExtras(this.fourth)
                    intent3.putExtra("notification_clicked", true)
                    intent3.addFlags(335544320)
                    ArrayList<String>()
                    // The remainder keeps the value between 0 and 99,999,999, so it fits in an
                    // Int. For example, 1,700,000,123,456 ms gives 123,456.
                    val intValue = (System.currentTimeMillis() % 100000000L).toInt()
                    val str: String
                    // A null or empty title or body becomes "". Otherwise every leading and
                    // trailing char up to and including space is stripped, which covers control
                    // chars.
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
                    val str2 = approvalNotification2.notification_id
                    // Equal notification_id strings map to the same id. The hash may be negative,
                    // and every null notification_id shares id 0.
                    val notifyId = if (str2 != null) str2.hashCode() else 0
                    approvalNotificationHelper.notificationManager.notify(
                        notifyId,
                        buildTamperAlertNotification
                    )
                } else {
                    // The helper is created once, on first use, from the handler's executor, event
                    // bus and notification helper, and is then reused.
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
            7 -> {
                this.first as String
                this.second as String
                this.third as String
                this.fourth as Dhelp
                val helpServicesManager = HelpServicesManager.instance
                // The user profile is read from the manager when the task runs, not when it is
                // created.
                helpServicesManager.engine.updateDhelp(
                    this.first,
                    this.second,
                    this.third,
                    helpServicesManager.userProfile,
                    this.fourth
                )
            }
            8 -> {
                val metricsManager = this.first as MetricsManager
                val sessionId = this.second as String?
                val mapData = this.third as String
                val namespace = this.fourth as Ref.ObjectRef<*>
                val dbController = metricsManager.sessionDbController
                // With no session DB controller, the metric is dropped. A null session id is
                // stored as "", and namespace.element must hold a String or the cast throws.
                if (dbController != null) {
                    dbController.saveMetricSession(
                        sessionId ?: "",
                        mapData,
                        "WEB_VIEW",
                        namespace.element as String,
                        null
                    )
                }
            }
            9 -> {
                val viewState = this.first as PaymentViewState
                val action = this.second as Action
                val paymentResponse = this.third as PaymentResponse
                val paymentInfo = this.fourth as ArrayList<Any>
                val manager = ManagerFactory.getMIMOManager()

                // Every '-' is removed, not only a leading one. For example, "-250.00" becomes
                // "250.00".
                val formattedAmount = viewState.data.amount.replace(Regex("-"), "")

                // The action must be SubmitDetails, or this cast throws.
                val moveInId = (action as PaymentAction.SubmitDetails).moveInId
                // Without a response date, the current epoch time in seconds is used. For example,
                // 1,700,000,123,456 ms gives 1,700,000,123.
                val currentDateInSeconds = (paymentResponse.date ?: (Date().time / 1000))
                val paymentRequest =
                    PaymentRequest(formattedAmount, false, moveInId, paymentInfo, currentDateInSeconds, "SUCCESSFULL")

                Log.debug("MIMOManager", "submitPayment")
                // A missing user profile throws here, before any request is built.
                val profile = manager.userProfile!!
                val userid = profile.userid
                val engine = manager.engine
                Log.debug("MIMOEngine", "submitPayment")
                val imimoRestInterface =
                    ServiceGenerator.createServiceWithAccessKey(
                        IMIMORestInterface::class.java,
                        ServerAddresses.APP_BASE_URL
                    )
                val gson = Gson()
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

                // The status sent is always this fixed string.
                jsonObject.addProperty("payment_status", paymentRequest.paymentStatus)

                val submitPayment =
                    imimoRestInterface.submitPayment(ServerAddresses.MOVEINOUT_API, jsonObject)
                val aDataCallBack = SubmitPaymentCallBack(engine)
                // Reading the lateinit property fails fast when the engine has no filter factory yet
                engine.mFilterFactory
                aDataCallBack.addFilter(
                    AuthStatusFilter.INSTANCE
                )
                // A null call sends nothing, and the callback is never invoked.
                if (submitPayment != null) {
                    submitPayment.execute(aDataCallBack)
                }
            }
            10 -> {
                this.first as Action
                this.second as Document
                this.third as ArrayList<Any>
                this.fourth as ArrayList<Any>
                // This cast fails unless the action is DocFragmentAction.Submit.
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
            11 -> {
                val manager = NotificationManager.instance
                // The arguments are reordered: first is passed third, and it may be null.
                manager.acknowledgeNotification(
                    second as String,
                    third as String,
                    first as Long?,
                    fourth as String
                )
            }
            12 -> {
                MapViewModel.findPlaces(
                    first as LatLng,
                    second as String,
                    third as PlacesClient,
                    fourth as MapViewModel
                )
            }
            13 -> {
                MapViewModel.findPlaceById(
                    first as String,
                    second as PlacesClient,
                    third as String,
                    fourth as MapViewModel
                )
            }
            else -> {
                val plugin = first as FlutterFirebaseCorePlugin
                val options = second as GeneratedAndroidFirebaseCore.PigeonFirebaseOptions
                val appName = third as String?
                val source = fourth as TaskCompletionSource<GeneratedAndroidFirebaseCore.PigeonInitializeResponse>
                try {
                    val builder = FirebaseOptions.Builder()
                    val apiKey = options.apiKey
                    Preconditions.f("ApiKey must be set.", apiKey)
                    builder.a = apiKey
                    val applicationId = options.appId
                    Preconditions.f("ApplicationId must be set.", applicationId)
                    val firebaseOptions =
                        FirebaseOptions(
                            applicationId,
                            builder.a,
                            options.databaseURL,
                            options.trackingId,
                            options.messagingSenderId,
                            options.storageBucket,
                            options.projectId
                        )
                    try {
                        // This gives the running thread a Looper before initializeApp. It throws
                        // if the thread already has one, and that exception is ignored, so the
                        // thread has a Looper either way.
                        Looper.prepare()
                    } catch (ignored: Exception) {
                    }
                    val authDomain = options.authDomain
                    if (authDomain != null) {
                        // The custom auth domain is recorded under appName before the app is
                        // initialized.
                        FlutterFirebaseCorePlugin.customAuthDomain.put(appName, authDomain)
                    }
                    val firebaseApp = FirebaseApp.initializeApp(plugin.applicationContext, firebaseOptions, appName)
                    val taskCompletionSource = TaskCompletionSource<GeneratedAndroidFirebaseCore.PigeonInitializeResponse>()
                    FlutterFirebasePlugin.cachedThreadPool.execute(
                        FirebaseInitTask(
                            3,
                            plugin,
                            firebaseApp,
                            taskCompletionSource
                        )
                    )
                    // Tasks.await blocks this thread until FirebaseInitTask completes
                    // taskCompletionSource, so this branch must not run on the main thread. Any
                    // exception in the try block, including one from the await, is passed to
                    // source.a.
                    source.b(Tasks.await(taskCompletionSource.a) as GeneratedAndroidFirebaseCore.PigeonInitializeResponse)
                } catch (exc: java.lang.Exception) {
                    source.a(exc)
                }
            }
        }
        return
    }
}
