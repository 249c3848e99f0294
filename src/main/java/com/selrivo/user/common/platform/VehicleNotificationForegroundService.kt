/*
 * Turns a vehicle visit into a user notification from a short-lived foreground service. The
 * companion starts it with extras; onStartCommand enters the foreground, stores those extras in
 * fields, and takes one of three paths. If title, subtitle or flat id is missing, it closes after
 * 500 ms. For "VEHICLE_IN" it posts a reminder-details fetch on the event bus and waits. Otherwise
 * it shows the notification at once. The manager's success or failure event, delivered on the main
 * thread, reads the stored fields, sends the notification and stops the service. A second start
 * arriving before the reply overwrites those fields.
 */
package com.selrivo.user.common.platform

import androidx.core.content.ContextCompat
import android.content.Context
import android.app.Notification
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.selrivo.adsdk.R
import com.selrivo.user.app.AppController
import com.selrivo.user.modules.notifications.events.manager.IFetchReminderDetailsManagerEvent
import com.selrivo.user.modules.notifications.events.manager.IReminderDetailManagerFailure
import com.selrivo.user.modules.notifications.events.manager.IReminderDetailManagerSuccess
import com.selrivo.user.modules.notifications.ui.NotificationReminderActivity
import com.selrivo.user.modules.shared.SplashActivity
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VehicleNotificationForegroundService : Service() {

    /**
     * The lazy fields are created on first use; onCreate is the first to touch eventBus and
     * notificationHelper.
     */
    private val eventBus  by  lazy {
        EventbusImpl.getInstance()
    }

    /**
     * Bound to the main looper, so closeRunnable runs on the main thread. onDestroy clears every
     * pending callback on it.
     */
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val notificationHelper  by  lazy {
        NotificationHelper(this)
    }

    private val closeRunnable by lazy {
        Runnable { stopService() }
    }

    /**
     * These hold the latest start command's extras until the event handlers or
     * showReminderNotification read them.
     */
    private var title: String? = null
    private var subtitle: String? = null
    private var flatId: String? = null
    private var payload: Bundle? = null
    private var visitStatus: String? = null

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * On O and later the service must enter the foreground soon after startForegroundService.
     * Below O, no foreground notification is shown here.
     */
    override fun onCreate() {
        super.onCreate()
        Log.debug(TAG, "onCreate")
        eventBus.register(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationHelper.createDefaultChannels()
            val notification: Notification = NotificationCompat.Builder(this, "selrivo_silent_channel")
                .setContentTitle("selrivo")
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setOngoing(true)
                .setContentText("selrivo app is running")
                .build()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
            } else {
                startForeground(NOTIFICATION_ID, notification)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        Log.debug(TAG, "onDestroy");
        eventBus.unregister(this)
        handler.removeCallbacksAndMessages(null)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.debug(TAG, "onStartCommand")
        // Repeated on each start so every command refreshes the same foreground notification id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationHelper.createDefaultChannels()
            val notification: Notification = NotificationCompat.Builder(this, "selrivo_silent_channel")
                .setContentTitle("selrivo")
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setOngoing(true)
                .setContentText("selrivo app is running")
                .build()
            startForeground(NOTIFICATION_ID, notification)
        }
        // A null intent leaves all five fields null, which leads to the delayed close below.
        title = intent?.extras?.getString("vehicleNotificationTitle")
        subtitle = intent?.extras?.getString("vehicleNotificationSubtitle")
        flatId = intent?.extras?.getString("reminder_flat_id")
        payload = intent?.extras?.getBundle("vehicleNotificationPayload")
        visitStatus = intent?.extras?.getString("vehicleNotificationVisitStatus")

        // isNullOrEmpty treats an empty string as missing. The close waits 500 ms on the main
        // handler instead of stopping at once.
        if (title.isNullOrEmpty() || subtitle.isNullOrEmpty() || flatId.isNullOrEmpty()) {
            handler.postDelayed(closeRunnable, 500L)
        } else {
            // Only the exact string "VEHICLE_IN" takes the fetch path. The service then stays in
            // the foreground until a success or failure event arrives.
            if (visitStatus == "VEHICLE_IN") {
                // Copied into a local val so the anonymous event's getter returns a fixed non-null
                // value even if flatId is later reassigned.
                val reminderFlatId = flatId!!
                eventBus.post(
                    object : IFetchReminderDetailsManagerEvent {
                        override val flatId: String
                            get() = reminderFlatId

                    }
                )
            } else {
                showReminderNotification()
            }
        }
        return START_NOT_STICKY
    }

    /**
     * Used for direct sends and as the fallback when fetching reminder details fails or returns
     * nothing. It always ends by stopping the service.
     */
    private fun showReminderNotification() {
        //send the notification
        val launchIntent = Intent(AppController.getAppContext(), SplashActivity::class.java)
        if (payload != null) {
            launchIntent.putExtras(payload!!)
        }
        notificationHelper.sendVehicleNotification(
            title,
            subtitle,
            null,
            launchIntent,
            (System.currentTimeMillis() % 100000000).toInt()
        )
        stopService()
    }

    /**
     * On N and later the foreground notification is removed with STOP_FOREGROUND_REMOVE. Any
     * exception is logged and swallowed, which skips stopSelf if stopForeground throws.
     */
    internal fun stopService() {
        Log.debug(TAG, "stopForegroundService")
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopForeground(Service.STOP_FOREGROUND_REMOVE)
            } else {
                stopForeground(true)
            }
            stopSelf();
        } catch (ex: Exception) {
            Log.debugException(TAG, "stopForegroundService: Failed to stopForegroundService", ex)
        }
    }

    /**
     * On failure the plain notification is sent, without reminder details.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVehicleReminderManagerFailure(event: IReminderDetailManagerFailure) {
        Log.debug(TAG, "onVehicleReminderManagerFailure: ${event.message}")
        showReminderNotification()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVehicleReminderManagerSuccess(event: IReminderDetailManagerSuccess) {
        Log.debug(TAG, "onVehicleReminderManagerSuccess: ${event.reminders}")
        // Only the first reminder in the list is used.
        if (!event.reminders.isNullOrEmpty()) {
            var reminders = event.reminders?.get(0);

            // A null or zero autoDismissTime becomes 30000 through copy; for example, 0 becomes
            // 30000 and 15000 stays 15000.
            if (reminders?.autoDismissTime != null) {
                if (reminders.autoDismissTime == 0L) {
                    reminders = reminders.copy(autoDismissTime = 30000)
                }
            } else {
                reminders = reminders?.copy(autoDismissTime = 30000)
            }

            // Urgent reminders take a wake lock and pass reminderActivityIntent as the third
            // argument; for non-urgent ones that argument is null.
            if (reminders?.isUrgent == true) {
                    CommonUtility.acquireWakeLock()
            }

            val reminderActivityIntent = Intent(
                applicationContext,
                NotificationReminderActivity::class.java
            )

            reminderActivityIntent.putExtra("entry_text", title)
            reminderActivityIntent.putExtra("reminder", reminders)
            reminderActivityIntent.putExtra(
                "reminder_source",
                "VEHICLE_ENTRY"
            )
            reminderActivityIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP


            // Same target and extras as reminderActivityIntent, plus "vehicleNotificationClicked"
            // set to true.
            val vehicleIntent = Intent(
                applicationContext,
                NotificationReminderActivity::class.java
            )

            vehicleIntent.putExtra("vehicleNotificationClicked", true)
            vehicleIntent.putExtra("entry_text", title)
            vehicleIntent.putExtra("reminder", reminders)
            vehicleIntent.putExtra(
                "reminder_source",
                "VEHICLE_ENTRY"
            )
            vehicleIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

            notificationHelper.sendVehicleNotification(
                title,
                subtitle,
                if (reminders?.isUrgent == true) reminderActivityIntent else null,
                vehicleIntent,
                (System.currentTimeMillis() % 100000000).toInt()
            )
            stopService();


        } else {
            // A null or empty reminder list falls back to the plain notification.
            showReminderNotification()
        }
    }

    companion object {
        /** Starts the service in the foreground with the extras onStartCommand reads. */
        @JvmStatic
        fun startForegroundService(context: Context, title: String?, subtitle: String?, flatId: String?,
                                   visitStatus: String?, payload: Bundle?) {
            // The extra keys must match the ones onStartCommand reads, or that command takes the
            // delayed-close path.
            val intent = Intent(context, VehicleNotificationForegroundService::class.java)
                .putExtra("vehicleNotificationTitle", title)
                .putExtra("vehicleNotificationSubtitle", subtitle)
                .putExtra("reminder_flat_id", flatId)
                .putExtra("vehicleNotificationVisitStatus", visitStatus)
                .putExtra("vehicleNotificationPayload", payload)
            ContextCompat.startForegroundService(context, intent)
        }

        private const val TAG = "VehicleForegroundService"
        private const val NOTIFICATION_ID = 99834789
    }

}
