/*
 * Keeps a BLE transfer running in a foreground service, driven by intent actions and Bluetooth
 * state. onCreate sets up the executor, handler and event bus registration, and on O and later
 * enters the foreground at once. onStartCommand reads the "uuid" extra and either starts the
 * transfer or stops the service. A start also registers a Bluetooth state receiver once. Error
 * events from the bus and Bluetooth state changes swap the notification text by calling
 * startForeground again with the same NOTIF_ID, and turning Bluetooth back on restarts the
 * transfer with the last uuid.
 */
package com.selrivo.user.common.platform

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.selrivo.adsdk.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.interfaces.platform.IBleTransErrorEvent
import com.selrivo.user.modules.shared.SplashActivity
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor
import org.greenrobot.eventbus.Subscribe

open class SmartAccessBleService : Service() {

    /**
     * Makes sure stateReceiver is registered at most once per instance, and is unregistered in
     * onDestroy only if it was registered.
     */
    var receiverRegistered = false

    lateinit var executor: BusinessExecutor

    lateinit var notificationHelper: NotificationHelper

    private lateinit var bleHandler: BLEHandler

    lateinit var handler: Handler

    private var uuid: String? = null

    /**
     * Posted on handler when a command arrives without an action or extras; onDestroy removes it
     * if it has not run yet.
     */
    val stopRunnable: Runnable = Runnable {
        stopForeground(true)
        stopSelf()
    }

    /**
     * Tapping the notification opens SplashActivity; the EXIT action sends the stop action back to
     * this service.
     */
    private fun buildNotification(text: String?): Notification {
        val intent = Intent(this, SplashActivity::class.java)
        intent.putExtra("flat_id", AppController.getInstance().userProfile.activeFlat)
        intent.putExtra("click_action_v2", "com.selrivo.user.action.selrivo_household")
        // dummy notification id
        intent.putExtra("notification_id", "-1")

        // Because the request code is always NOTIF_ID and FLAG_UPDATE_CURRENT is set, each build
        // updates the extras of the same content PendingIntent.
        val pendingIntent = PendingIntent.getActivity(AppController.getAppContext(), NOTIF_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val stopIntent = Intent(this, SmartAccessBleService::class.java)
        stopIntent.action = "com.selrivo.user.action.stop_ble_service"
        // Current millis modulo 100,000,000 plus 1, so the value lies in 1..100,000,000; for
        // example, millis ending in 12345678 gives 12345679.
        val reqCode = (System.currentTimeMillis() % 100000000L).toInt() + 1

        // The stop intent carries an action but no extras, so onStartCommand treats it in its
        // first branch, which stops the transfer and posts stopRunnable.
        val stopPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent.getForegroundService(this, reqCode, stopIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getService(this, reqCode, stopIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        val stopAction: NotificationCompat.Action = NotificationCompat.Action(R.drawable.ic_launcher_background, "EXIT", stopPendingIntent)
        return NotificationCompat.Builder(this, "selrivo_silent_channel")
            .setContentTitle("selrivo")
            .setColor(ContextCompat.getColor(AppController.getAppContext(), R.color.noonYellow))
            .setSmallIcon(R.drawable.ic_notification_icon)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .addAction(stopAction)
            .setContentIntent(pendingIntent)
            .setContentText(text)
            .build()
    }

    override fun onBind(intent: Intent): IBinder {
        throw UnsupportedOperationException("Not yet implemented")
    }

    /**
     * The fields are set before the foreground call. Below O nothing is shown here, so the service
     * only goes foreground in startBleTransfer.
     */
    override fun onCreate() {
        Log.debug(TAG, "onCreate")
        executor = BusinessExecutor.getInstance()
        EventbusImpl.getInstance().register(this)
        handler = Handler()
        receiverRegistered = false
        notificationHelper = NotificationHelper(this)
        bleHandler = BLEHandler.instance
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationHelper.createDefaultChannels()
            val notification: Notification = NotificationCompat.Builder(this, "selrivo_silent_channel")
                .setContentTitle("selrivo")
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setContentText(getString(R.string.ble_running))
                .build()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(NOTIF_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
            } else {
                startForeground(NOTIF_ID, notification)
            }
        }
    }

    override fun onDestroy() {
        EventbusImpl.getInstance().unregister(this)
        if (receiverRegistered) {
            unregisterReceiver(stateReceiver)
            receiverRegistered = false
        }
        handler.removeCallbacks(stopRunnable)
        super.onDestroy()
        Log.debug(TAG, "onDestroy")
    }

    /**
     * Any command without an intent, action or extras is treated as a close request, and that
     * includes the EXIT action.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.debug(TAG, "onStartCommand")
        if (intent == null || intent.action == null || intent.extras == null) {
            executor.executeTask(Runnable {
                bleHandler.stopBleTrans()
            })
            Log.debug(TAG, "onStartCommand: schedule close")
            // Posting lets onStartCommand return before the service stops itself.
            handler.post(stopRunnable)
            return START_NOT_STICKY
        }
        val bundle: Bundle = intent.extras!!
        // Overwritten on every command, including stop. A start command without "uuid" therefore
        // makes startBleTransfer stop the service.
        uuid = bundle.getString("uuid")
        when (intent.action) {
            "com.selrivo.user.action.start_ble_service" -> {
                startBleTransfer()
                // Only a start registers the receiver, so Bluetooth state is followed only after a
                // transfer was requested.
                if (!receiverRegistered) {
                    val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
                    registerReceiver(stateReceiver, filter)
                    receiverRegistered = true
                }
            }
            "com.selrivo.user.action.stop_ble_service" -> {
                executor.executeTask(Runnable {
                    bleHandler.stopBleTrans()
                })
                stopForeground(true)
                stopSelf()
            }
        }
        return START_NOT_STICKY
    }

    /**
     * Calling startForeground again with NOTIF_ID replaces the current notification. A null uuid
     * stops the service instead of starting the transfer.
     */
    private fun startBleTransfer() {
        if (uuid != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(NOTIF_ID, buildNotification(getString(R.string.ble_running)), ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
            } else {
                startForeground(NOTIF_ID, buildNotification(getString(R.string.ble_running)))
            }
            val taskUuid = uuid!!
            executor.executeTask(Runnable {
                // uuid is read when the task is queued, not when it runs.
                bleHandler.startBleTrans(taskUuid)
            })
        } else {
            stopForeground(true)
            stopSelf()
        }
    }

    /**
     * Runs on the poster's thread. It only shows the error text in the notification and leaves the
     * transfer and the service running.
     */
    @Subscribe
    open fun onBleErrorEvent(event: IBleTransErrorEvent) {
        val message = event.message
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIF_ID, buildNotification(message), ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
        } else {
            startForeground(NOTIF_ID, buildNotification(message))
        }
    }

    /**
     * STATE_OFF only changes the notification text, and STATE_ON restarts the transfer with the
     * stored uuid. Intermediate states, and the Int.MIN_VALUE default for a missing extra, match
     * neither branch and are ignored.
     */
    private val stateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (BluetoothAdapter.ACTION_STATE_CHANGED == action) {
                val state: Int = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Int.MIN_VALUE)
                when (state) {
                    BluetoothAdapter.STATE_OFF -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            startForeground(NOTIF_ID, buildNotification("SmartAccess has been stopped. Please switch on bluetooth."), ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
                        } else {
                            startForeground(NOTIF_ID, buildNotification("SmartAccess has been stopped. Please switch on bluetooth."))
                        }
                    }
                    BluetoothAdapter.STATE_ON -> startBleTransfer()
                }
            }
        }
    }

    companion object {
        private const val TAG = "SmartAccessBleService"
        /**
         * Shared by every startForeground call here and by the content PendingIntent request code.
         */
        private const val NOTIF_ID = 420
    }

}
