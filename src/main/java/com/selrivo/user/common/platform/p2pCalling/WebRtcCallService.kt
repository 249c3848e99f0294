/*
 * Runs one peer-to-peer audio call as an Android service. Intents sent through startCallAction
 * reach onStartCommand, which queues them on a private HandlerThread, and handleIntent dispatches
 * each one by its "extra_action" extra. WebRtcClient, created in initCall, reports signalling and
 * connection events back through the RtcListener callbacks, and many of them feed new actions into
 * the same queue. Call state is shared with the CallUtils and CallAudioManager singletons and with
 * the static caller fields. Timers run on two handlers. Progress reaches the UI as local
 * broadcasts, and onUnbind and onRebind swap the foreground notification as activities leave and
 * return.
 */
package com.selrivo.user.common.platform.p2pCalling

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalderio.webrtc.CameraSetupTask
import com.zalderio.webrtc.PeerConnectionParameters
import com.zalderio.webrtc.RtcListener
import com.zalderio.webrtc.WebRtcClient
import com.selrivo.user.app.AppController
import com.selrivo.user.common.platform.NotificationHelper
import com.selrivo.user.common.platform.p2pCalling.utils.CallUtils
import com.selrivo.user.common.platform.p2pCalling.utils.SharedPreferenceManager
import com.selrivo.user.common.platform.p2pCalling.utils.ThreadUtils
import com.selrivo.user.common.platform.p2pCalling.utils.WebRtcUtils
import com.selrivo.user.common.preferences.ReadPref
import com.selrivo.user.modules.communication.manager.CommunicationManager
import com.selrivo.user.modules.communication.ui.p2pCalling.AudioCallActivity
import com.selrivo.user.modules.dashboard.manager.DashboardRunnable
import com.selrivo.user.modules.metrics.manager.MetricsManager
import com.selrivo.user.modules.shared.SplashActivity
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.ConnectivityUtil
import com.selrivo.user.utilities.FileUtils
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.R
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.EglBase
import org.webrtc.VideoTrack

/**
 * Started with startService or startForegroundService and also bound by activities. It ends itself
 * through stopCallResources, which calls stopSelf, so each call normally runs in a fresh instance.
 */
class WebRtcCallService : Service(), RtcListener {
    /**
     * Set in initCall from the "caller_id" extra, or "" when that extra is missing. It is
     * lateinit, so every reader outside the call flow checks this::endUserJid.isInitialized first.
     */
    lateinit var endUserJid: String
    /**
     * Only set to true, in onCallReady. The first ready event starts the call, and any later one
     * is handled as a socket reconnection.
     */
    var isCallReady: Boolean = false
    /**
     * Guards LOCAL_HANGUP so the ENDED status is posted to the API at most once per initCall,
     * which sets it back to false.
     */
    private var isEndSent: Boolean = false
    /**
     * Compared against "incoming_call" and "outgoing_call"; resetCallee sets it back to null.
     */
    private var callDirection: String? = null
    /**
     * Assigned in initCall. sendCallMessage and onCallEnded read it without an isInitialized
     * check, so they need initCall to have run first.
     */
    lateinit var callType: String
    var callId: String? = null
    /**
     * Main-looper handler created in onCreate. It holds the outgoing, ringing, reconnect and
     * hold-polling timers, and stopCallResources clears all of them at once.
     */
    var mainHandler: Handler? = null


    companion object {
        /**
         * Receivers read the "call_status" extra from this action; callStatusMessageAction below
         * carries "extra_call_event" instead.
         */
        @JvmField
        val callStatusAction: String = "com.selrivo.user.CALL_STATUS"
        @JvmField
        val callStatusMessageAction: String = "com.selrivo.user.CALL_STATUS_MESSAGE"


        /**
         * Shared across instances so the notification builders and launched activities can read
         * them. initCall overwrites each one only when its extra is present. Only callerName is
         * cleared by resetCallee, so the flat, society and image values persist from one call to
         * the next.
         */
        var callerName: String? = ""
        var callerFlat: String? = ""
        var callerSociety: String? = ""
        var callerImage: String? = ""

        /**
         * Routes an action back into this service as a new intent. Timeouts and listener callbacks
         * use it so their handling runs on the worker thread in queue order, after any earlier
         * actions.
         */
        @JvmStatic
        fun startCallAction(context: Context, action: String?) {

            Log.debug(TAG, "Call action is $action")
            val intent = Intent(context, WebRtcCallService::class.java)
            intent.putExtra("extra_action", action)
            context.startService(intent)
        }

        val TAG = WebRtcCallService::class.java.simpleName
        /**
         * Logs when the client is absent; callers use the result to skip client calls after
         * teardown has nulled it.
         */
        fun hasClient(client: WebRtcClient?): Boolean {
            if (client == null) {
                Log.error(TAG, "WebRtc client is null")
                return false
            }
            return true
        }

        /**
         * The call type comes from a substring of fromUser. For example, "abc-rapp-1" gives
         * "R2R_CALL", "abc-gapp-1" gives "G2R_CALL", and anything else gives "". "rapp" is tested
         * first, so a value containing both substrings counts as R2R. Null ids go through
         * safeString before the event is queued on the metrics executor.
         */
        fun trackCallEvent(callId: String?, fromUser: String, toUser: String?, status: String) {
            val callType = when {
                fromUser.contains("rapp") -> "R2R_CALL"
                fromUser.contains("gapp") -> "G2R_CALL"
                else -> ""
            }
            val metricsManager = MetricsManager.getInstance()
            val safeCallId = CommonUtility.safeString(callId)
            val safeFromUser = CommonUtility.safeString(fromUser)
            val safeToUser = CommonUtility.safeString(toUser)
            metricsManager.mBusinessExecutor.execute(
                DashboardRunnable(safeCallId, status, safeFromUser, safeToUser, metricsManager, callType)
            )
        }

        /**
         * Posts a single "actions" parameter under the "r2g voip" metric; onStatusChanged uses it
         * only for r2g calls that fail or close.
         */
        fun trackR2gVoip(action: String) {
            val params = hashMapOf("actions" to action)
            AppController.getInstance().postMetricWithParams("r2g voip", params)

        }
    }
    /**
     * Reused by both notification builders, which call setLength(0) before appending a title.
     */
    private var statusBuilder = StringBuilder()

    /**
     * Wall-clock milliseconds. The start is set on the first CONNECTED status, and the end is set
     * on LOCAL_HANGUP only if the call had started. For example, a start of 1000 and an end of
     * 61000 give a duration of 60000. A call that never connected reports 0 for both values.
     */
    private var callEndTime : Long=0
    private var callStartTime : Long =0

    /**
     * Runs on the HandlerThread created in onCreate. Each message carries one intent from
     * onStartCommand, so handleIntent processes actions one at a time, in arrival order, off the
     * main thread.
     */
    private inner class ServiceHandler (looper: Looper): Handler(looper){
        override fun handleMessage(msg: Message) {
            Log.info(TAG, "in ServiceHandler()")
            val intent =msg.obj as Intent
            handleIntent(intent)
        }
    }
    /**
     * Created in initCall when null, and destroyed and nulled in stopCallResources. Later code
     * tests it through hasClient or a safe call.
     */
    var webRtcClient: WebRtcClient?=null
    /**
     * Created together with the client and passed to its constructor.
     */
    var eglBase: EglBase? =null
    /**
     * initCall sets this to false at the start of each call setup.
     */
    val isInitializing: AtomicBoolean= AtomicBoolean(false)
    val isEnding: AtomicBoolean= AtomicBoolean(false)

    /**
     * Besides queued intents, this handler holds incomingCallTimeout and userAvailableTimeout.
     * resetCallee empties it completely.
     */
    private var serviceHandler: Handler? =null
    /**
     * SystemClock uptime at the first connect. Zero means the timer has not started, so a
     * reconnect leaves the original start time in place.
     */
    var callStartUptime: Long = 0

    /**
     * Returned from onBind. It has no members, so a bound activity only learns when the service is
     * connected.
     */
    inner class LocalBinder:Binder()

    /**
     * Armed for 60 s by startCalling and removed when an outgoing call connects. It stores the
     * status in CallUtils as well as broadcasting it, so onRebind can replay the status to an
     * activity that was not listening when it fired.
     */
    private val outgoingCallTimeout = Runnable {
        CallUtils.setCallStatus("Outgoing call timeout")
        broadcastCallStatus("Outgoing call timeout")
        stopCallResources()
    }
    /**
     * Fires 10 s after startCalling and rebroadcasts whatever status CallUtils holds.
     * onCallAcknowledged or a connect cancels it first.
     */
    private val ringingRetry = Runnable {
        broadcastCallStatus(CallUtils.getCallStatus())
    }
    /**
     * Posted on serviceHandler 10 s after an incoming initCall. onUserAvailable removes it;
     * otherwise the call is cancelled through the action queue.
     */
    private val incomingCallTimeout = Runnable {
        startCallAction(this, "CALL_CANCELLED")
    }
    /**
     * Posted 3 s after a disconnected status to start the reconnecting tone. It is removed on
     * connect, on failure or close, and on a matching ENDED message.
     */
    private val reconnectTimeout = Runnable {
        CallAudioManager.getInstance(this).startReconnectingTone()
    }
    /**
     * Armed for 60 s by onUserAvailable. If the call has not connected by then, it hangs up
     * locally; the first connect removes it.
     */
    private val userAvailableTimeout = Runnable {
        startCallAction(this, "LOCAL_HANGUP")
    }

    /**
     * Polls the hold state once per second from the first connect by reposting itself. It stops
     * only when stopCallResources clears mainHandler. The !! relies on onCreate having set
     * mainHandler.
     */
    private val callHoldCheckRunnable = object : Runnable {
        override fun run() {
            updateHoldState()
            mainHandler!!.postDelayed(this, 1000)
        }
    }
    private val binder = LocalBinder()


    private var volumeReceiver: BroadcastReceiver?=null
    var isR2gCall:Boolean =false
    /**
     * updateHoldState changes this with compareAndSet, so the hold and resume messages go out once
     * per transition rather than on every poll.
     */
    private val isOnHold = AtomicBoolean(false)
    /**
     * Set by onConfigurationChanged and cleared in onBind and onRebind. onUnbind reads it to tell
     * a configuration change apart from the user leaving the call screen.
     */
    private var configChangeInProgress = false
    private var notificationManager: NotificationManager?=null

    /**
     * A bound activity is showing the call, so the foreground notification is removed while it
     * stays bound.
     */
    override fun onBind(intent: Intent): IBinder {
        Log.info(TAG, "in onBind()")

        stopForeground(true)
        configChangeInProgress = false

        return binder
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        Log.info(TAG, "in onConfigurationChanged()")
        super.onConfigurationChanged(newConfig)
        configChangeInProgress = true
    }
    /**
     * Prepares everything a call needs before any intent is handled: the worker thread, the
     * notification channel, the receivers, default audio routing and audio focus. It then calls
     * startForeground with a basic notification, so the service is in the foreground from
     * creation. launchCallActivity also starts the service with startForegroundService.
     */
    override fun onCreate() {
        Log.debug(TAG, "onCreate")

        val ht=HandlerThread(TAG)
        ht.start()
        serviceHandler=ServiceHandler(ht.looper)
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O on. The channel sound is set to null, so
        // notifications on it make no sound and ringing comes from CallAudioManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = getString(R.string.app_name)
            val notificationChannel =
                NotificationChannel(
                    CHANNEL_ID,
                    name,
                    NotificationManager.IMPORTANCE_HIGH
                )
            notificationChannel.setSound(null, null)
            notificationManager?.createNotificationChannel(notificationChannel)
        }

        // A volume change or the screen turning off stops any alerting sound.
        val filter = IntentFilter()
        filter.addAction("android.media.VOLUME_CHANGED_ACTION")
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        volumeReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Log.info(TAG, "in volumePressReceiver()")
                if (intent.action != null &&
                    (intent.action == "android.media.VOLUME_CHANGED_ACTION"
                            || intent.action == Intent.ACTION_SCREEN_OFF)
                )
                {
                    val audioManager = CallAudioManager.getInstance(context)
                    audioManager.stopAlerting()

                }
            }
        }
        // Registered on the application context, which is the context onDestroy unregisters from.
        applicationContext.registerReceiver(volumeReceiver, filter)
        mainHandler = Handler(Looper.getMainLooper())

        // Clears the previous user choice, the selected device and the device list, and sets the
        // earpiece as default before updateAudioDeviceState recomputes the route.
        val audioManager = CallAudioManager.getInstance(this)
        val baseAudioManager = audioManager.audioManager
        audioManager.setAudioMode(baseAudioManager.mode)
        audioManager.bluetoothAvailable = baseAudioManager.isSpeakerphoneOn
        audioManager.setUserSelectedAudioDevice("none")
        audioManager.setSelectedAudioDevice("none")
        audioManager.availableAudioDevices.clear()
        audioManager.setDefaultAudioDevice("Earpiece")
        audioManager.updateAudioDeviceState()

        // The listener only logs. Transient focus is requested on the voice-call stream, and if
        // the request fails the failure is logged and setup continues.
        val audioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
            Log.debug("CallAudioManager", "onAudioFocusChange: $focusChange")
        }
        audioManager.audioStateListener = audioFocusChangeListener
        val streamType = AudioManager.STREAM_VOICE_CALL
        val focusGain = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
        val focusRequestResult = baseAudioManager.requestAudioFocus(audioFocusChangeListener, streamType, focusGain)
        if (focusRequestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.debug(

                "CallAudioManager",
                "Audio focus request granted for VOICE_CALL streams"
            )
        } else {
            Log.error("CallAudioManager", "Audio focus request failed")
        }

        // Headset plug events go to CallAudioManager's own receiver, registered on that manager's
        // app context.
        audioManager.wiredHeadsetReceiver = audioManager.WiredHeadsetReceiver()
        val headsetFilter = IntentFilter(Intent.ACTION_HEADSET_PLUG)
        audioManager.appContext.registerReceiver(
            audioManager.wiredHeadsetReceiver,
            headsetFilter
        )

        // Device changes are only logged here.
        CallAudioManager.getInstance(this).audioManagerEvents = CallAudioManager.AudioManagerEvents {
            Log.debug(TAG, "Audio device changed")
        }

        // Baseline notification shown until an incoming or ongoing notification replaces it, or a
        // binding removes it.
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
        builder.setOngoing(true)
        builder.setSmallIcon(R.drawable.ic_stat_notification)
        builder.setContentTitle("Portico is running")
        builder.priority = NotificationCompat.PRIORITY_HIGH
        builder.setCategory(Notification.CATEGORY_SERVICE)
        val notification = builder.build()
        startForeground(IN_CALL_NOTIFICATION_ID, notification)
    }

    /**
     * Drops queued intents and pending timeouts before the worker looper quits, then unregisters
     * the receiver added in onCreate.
     */
    override fun onDestroy() {
        Log.info(TAG, "onDestroy called")
        serviceHandler?.removeCallbacksAndMessages(null)
        serviceHandler?.looper?.quitSafely()
        applicationContext.unregisterReceiver(volumeReceiver)
    }

    /**
     * Only queues the intent, so this method returns at once and the real work runs on the worker
     * thread. START_NOT_STICKY means the system does not restart the service after it is killed.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Log.info(TAG, "Service started#onStartCommand :"+intent.getStringExtra("extra_action"))
        val message = serviceHandler?.obtainMessage()
        if (message != null) {
            message.arg1 = startId
            message.obj = intent
            serviceHandler?.sendMessage(message)
        }
        return START_NOT_STICKY
    }
    private fun handleIntent(intent: Intent) {
        Log.debug(TAG, "handleIntent")
        // A missing action becomes "", which falls through to the empty else branch.
        val action = intent.getStringExtra("extra_action") ?: ""
        Log.debug(TAG, "action -> "+action)
        when (action) {
            "MAKE_CALL" -> initCall(intent)
            "PERMISSION_DENIED" -> {
                // The caller is told the line is busy before teardown, because stopCallResources
                // later nulls the client that sends the message.
                sendCallMessage("BUSY", CallUtils.getCallee())
                stopCallResources()
                broadcastCallEvent("PERMISSION_DENIED")
            }
            "ANSWER_CALL" -> {
                // The call is answered only for an audio call with microphone permission granted.
                // The peer connection targets the callee socket id held in CallUtils, and ATTEND
                // tells the caller before the ringtone stops. The ACCEPTED event and the metric
                // are recorded even when these checks fail.
                if (this::callType.isInitialized && callType == "audio" && ContextCompat.checkSelfPermission(
                        this@WebRtcCallService,
                        Manifest.permission.RECORD_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val calleeId = CallUtils.getCallee()
                    if (hasClient(webRtcClient)) {
                        webRtcClient?.initPeerConnection(calleeId, true, callType)
                        sendCallMessage("ATTEND", calleeId)
                        CallAudioManager.getInstance(this).stopAlerting()
                        disposeClient()
                        CallUtils.setIsCallAttended(true)
                    }
                }
                if (this::endUserJid.isInitialized) {
                    // On an incoming call the remote user is the sender, so endUserJid is the from
                    // side and the local jid is the to side.
                    trackCallEvent(callId, endUserJid, SharedPreferenceManager.instance.jid, "ACCEPTED")
                }

                AppController.getInstance().postMetricWithParams("Resident Calling",
                    CommonUtility.buildNotificationMap("approve", null, null))

            }
            "SET_MUTE_AUDIO" -> try {
                // The extra means muted, so the mic flag is its inverse: true gives
                // toggleMic(false).
                val muted = intent.getBooleanExtra("extra_boolean_value", false)
                if (hasClient(webRtcClient)) {
                    webRtcClient?.toggleMic(!muted)
                }
            } catch (e: Exception) {
                Log.error(TAG, e.toString())
            }
            "DENY_CALL" -> {

                // Sends busy before teardown, as in PERMISSION_DENIED, so the caller stops
                // waiting.
                sendCallMessage("BUSY", CallUtils.getCallee())
                if (this::endUserJid.isInitialized) {
                    trackCallEvent(callId, endUserJid, SharedPreferenceManager.instance.jid, "REJECTED")
                }
                stopCallResources()
                broadcastCallEvent("DENY_CALL")
                AppController.getInstance().postMetricWithParams("Resident Calling",
                    CommonUtility.buildNotificationMap("deny", null, null))
            }
            "LOCAL_HANGUP" -> {
                // Only the first hangup per call posts ENDED. callEndTime stays 0 unless the call
                // had connected, and the post is skipped while offline. Teardown and the broadcast
                // happen every time.
                if (!isEndSent) {
                    isEndSent = true
                    if (callStartTime>0)
                    {
                        callEndTime = System.currentTimeMillis()
                    }
                    Log.verbose(TAG,"sendEndedMessage called if --  $isEndSent")
                    if(ConnectivityUtil.isConnected2()){
                        sendCallStatusApi(CallUtils.getCallee(), "ENDED")
                    }
                }
                stopCallResources()

                broadcastCallEvent("LOCAL_HANGUP")
            }
            "REMOTE_HANGUP" -> {
                // A missed call is shown only if the call never connected and this device was the
                // callee, which initCall marks by storing endUserJid as the CallUtils caller name
                // for incoming calls only.
                if (!isCallConnected() && this::endUserJid.isInitialized && CallUtils.getCallerName() == endUserJid) {
                    showMissedCallNotification()
                    Log.verbose(TAG, "insertMissedCallLog --- ACTION_REMOTE_HANGUP")
                }

                stopCallResources()
                Log.info(TAG, "User disconnected the call")
                broadcastCallEvent("REMOTE_HANGUP")
            }
            "REMOTE_BUSY" -> {
                val mAudioManager = CallAudioManager.getInstance(this)
                // The busy tone starts right away, while teardown is posted to run after this
                // step.
                mAudioManager.playBusyTone()
                stopCallResources()
                broadcastCallEvent("REMOTE_BUSY")
            }
            "SET_SPEAKER" -> try {
                    val enableSpeaker = intent.getBooleanExtra("extra_boolean_value", false)
                    val audioManagerSpeaker = CallAudioManager.getInstance(this)
                    // Routing is changed by setting enableLoudSpeaker on CallAudioManager.
                    audioManagerSpeaker.enableLoudSpeaker = enableSpeaker
            } catch (e: Exception) {
                Log.error(TAG, e.toString())
            }
            "CALL_MESSAGE_RECEIVED" -> {
                // A signalling message delivered from outside the client, tagged by
                // "call_status_message". The static callerName changes only when no audio call is
                // ongoing, so a second caller cannot rename the current call. RECEIVED is tracked
                // for every message, whatever its status.
                val callType = intent.getStringExtra("extra_call_type") ?: ""
                val callDirection = intent.getStringExtra("extra_call_direction") ?: ""
                val userJid = intent.getStringExtra("caller_id") ?: ""
                val socketId = intent.getStringExtra("socket_id") ?: ""
                val callStatusMessage =
                    intent.getStringExtra("call_status_message") ?: ""
                val callerDevice = intent.getStringExtra("caller_device") ?: ""
                val callId = intent.getStringExtra("call_id") ?: ""
                val calleName = intent.getStringExtra("caller_name") ?: ""
                val callerFlat = intent.getStringExtra("caller_flat") ?: ""
                val callerSociety = intent.getStringExtra("caller_society") ?: ""
                val callerImage = intent.getStringExtra("caller_img") ?: ""
                val isR2gCall =  intent.getBooleanExtra("is_r2g_call",false)
                if (!isOnGoingAudioCall()) Companion.callerName = calleName
                trackCallEvent(callId,userJid, SharedPreferenceManager.instance.jid,  "RECEIVED")
                Log.info(
                    TAG, "user jid: " + userJid + " call type: " + callType +
                    " call direction :" + callDirection + " SocketId: " + socketId +
                    " CallStatusMessage: " + callStatusMessage +" CallerDevice :"+callerDevice+"CallId :"+callId
                )
                // A CALLING message for an incoming call starts setup directly through initCall on
                // this thread, with the r2g flag forced to false. If a call is already ongoing,
                // the new caller's socket gets ENGAGED and a missed-call notification appears
                // instead.
                if (callStatusMessage == "CALLING") {
                    if (callDirection =="incoming_call") {
                        val id = callId ?: ""
                        if (!isOnGoingAudioCall()) {
                            Log.debug(TAG, "INCOMING CALL")

                            val callIntent = Intent()
                            callIntent.putExtra("extra_action", "MAKE_CALL")
                            callIntent.putExtra("caller_id", userJid)
                            callIntent.putExtra("extra_call_type", callType)
                            callIntent.putExtra(
                                "extra_call_direction",
                                "incoming_call"
                            )
                            callIntent.putExtra("is_r2g_call",false)
                            callIntent.putExtra("caller_device", callerDevice)
                            callIntent.putExtra("socket_id", socketId)
                            callIntent.putExtra("call_id", id)
                            callIntent.putExtra("call_status_message", callStatusMessage)
                            callIntent.putExtra("caller_name", calleName)
                            callIntent.putExtra("caller_society", callerSociety)
                            callIntent.putExtra("caller_flat", callerFlat)
                            callIntent.putExtra("caller_img", callerImage)
                            initCall(callIntent)
                        } else {
                            sendCallMessage("ENGAGED", socketId)
                            Log.verbose(TAG,"insertMissedCallLog --- handleCallingMessage")
                            showMissedCallNotification()
                        }
                    }
                }
                else if (callStatusMessage == "RECONNECT") {
                    // The callee socket changes only when the sender's device matches the recorded
                    // caller device. The client's remoteId is updated in every case before the
                    // last connection state is sent back.
                    if (callerDevice == CallUtils.getCallerDevice()) {
                        Log.info(TAG, String.format("End user socket id changed from: %s to : %s",CallUtils.getCallee(),socketId))
                        CallUtils.setCallee(socketId)
                    }
                    webRtcClient?.remoteId = socketId
                    sendCallMessage("RECONNECT", socketId)
                }
                else if (callStatusMessage == "ENDED") {
                    // An ENDED message ends the call only when its type and device match the
                    // current call. It also cancels the reconnect timer, and then the hangup goes
                    // through the action queue as REMOTE_HANGUP.
                    val actualCallerDevice = CallUtils.getCallerDevice()
                    if (this::callType.isInitialized) {
                        val actualCallType = this.callType
                        if (callType == actualCallType && callerDevice == actualCallerDevice) {
                            Log.verbose(TAG, " handleonCallEndedMessage called")
                            mainHandler?.removeCallbacks(reconnectTimeout)

                            startCallAction(this@WebRtcCallService, "REMOTE_HANGUP")
                        }
                    }
                }
            }
            "CALL_AGAIN" -> {
                // Restarts the ringback and its timeouts. The local user id takes the place of the
                // socket id for the status post.
                val myJid = CallUtils.getLocalUserId()
                startCalling(myJid?:"")
            }
            "CANCEL_CALL_AGAIN"-> {
                stopCallResources()
            }
            "CALL_CANCELLED"-> {
                // The route taken when the incoming-call timeout fires.
                stopCallResources()
                Log.info(TAG, "Call cancelled due to error")
                broadcastCallEvent("CALL_CANCELLED")
            }
            else->{}
        }
    }

    /**
     * Starts the caller side after onCallReady or a CALL_AGAIN action. It posts CALLING, hands the
     * client to disposeClient, starts a looping ringback from a raw resource, and arms the 60 s
     * timeout and the 10 s status retry. Media errors are only logged, so the timers are armed
     * even when no tone plays.
     */
    fun startCalling(myJid: String) {
        if(ConnectivityUtil.isConnected2()){
            sendCallStatusApi(myJid, "CALLING")
        }
        disposeClient()
        val audioManager = CallAudioManager.getInstance(this)
        // The previous player is released before it is replaced, so only one ringback player
        // exists.
        if (audioManager.mediaPlayer != null) {
            audioManager.mediaPlayer?.release()
        }
        audioManager.mediaPlayer = MediaPlayer().apply {
            setAudioStreamType(AudioManager.MODE_NORMAL)
            isLooping = true
        }
        val mediaPlayerHandler = audioManager.mediaPlayer
        val resourceFileString = R.raw.ringback
        val rawResourceUri = FileUtils.getRawResourceUri(resourceFileString)
        val uri = Uri.parse(rawResourceUri)
        try {
            mediaPlayerHandler?.setDataSource(audioManager.appContext, uri)
            mediaPlayerHandler?.prepare()
            mediaPlayerHandler?.start()
        } catch (e: IllegalArgumentException) {
            Log.error("CallAudioManager", e.toString())
        } catch (e: SecurityException) {
            Log.error("CallAudioManager", e.toString())
        } catch (e: IllegalStateException) {
            Log.error("CallAudioManager", e.toString())
        } catch (e: IOException) {
            Log.error("CallAudioManager", e.toString())
        }
        mainHandler?.postDelayed(outgoingCallTimeout, 60000L)
        mainHandler?.postDelayed(ringingRetry, 10000L)
        CallUtils.setCallStatus("Calling... \n Trying to Connect")
    }

    /**
     * Maps a status word to the matching client message and always sends the current callType.
     * Unknown words send nothing, and with no client the call returns early.
     */
    fun sendCallMessage(callMsgStatus: String, userJid: String) {
        if (!hasClient(webRtcClient)) {
            return
        }
        when (callMsgStatus) {
            "BUSY" -> webRtcClient?.sendCallBusyMessage(
                userJid, callType)
            "ENGAGED" -> webRtcClient?.sendCallEngagedMessage(
                userJid, callType)
            "RECEIVED" -> webRtcClient?.sendCallReceivedMessage(
                userJid, callType)
            "ENDED" -> webRtcClient?.sendCallEndedMessage(
                userJid, callType)
            "ATTEND" -> webRtcClient?.sendCallAttendedMessage(
                userJid, callType)
            "RECONNECT" -> webRtcClient?.sendLastConnectionState(
                userJid, callType)
        }
    }

    /**
     * Builds the payload for the call-status API. The id comes from callId when set, otherwise
     * from the id CallUtils derives from endUserJid, and it is left out when neither exists. The
     * start, end and duration are sent as they stand; for example, a CALLING post before any
     * connect sends 0, 0 and 0. The post itself runs on the communication manager's executor.
     */
    fun sendCallStatusApi(socketId:String,status:String) {
        Log.debug(TAG,"Call status $status")
        val callApi = HashMap<String, Any>()
        callApi["callAttendStatus"] = "0"
        when {
            callId != null -> callApi["callId"] = callId!!
            this::endUserJid.isInitialized -> callApi["callId"] = CallUtils.getCallId(endUserJid)
        }
        callApi["callStatus"] = status
        callApi["callTime"] = "0"
        if (this::callType.isInitialized) {
            callApi["callType"] = callType
        }
        callApi["callerDevice"] = "android"
        callApi["fromUser"] = SharedPreferenceManager.instance.jid
        callApi["socketId"] = socketId
        callApi["startTime"] = callStartTime
        callApi["endTime"] = callEndTime
        callApi["duration"] = (callEndTime-callStartTime)
        if (this::endUserJid.isInitialized) {
            callApi["toUser"] = endUserJid
        }
        Log.verbose(TAG, "sendCallApi $callApi")
        val manager =CommunicationManager.getInstance()
        // Copied into a local so the queued task uses the value this method saw.
        val isr2gcall = isR2gCall
        // User and flat ids are added only when a profile is loaded.
        manager.userProfile?.let {
            val userId=it.userid
            callApi["userid"]=userId
            val flatId=manager.userProfile!!.activeFlat
            callApi["flatid"]=flatId
        }
        manager.mBusinessExecutor.execute { manager.postCallApi(callApi, isr2gcall) }

    }

    /**
     * Property initializers run when the service object is constructed, before onCreate, so this
     * id is ready when onCreate creates the channel.
     */
    private val CHANNEL_ID = "selrivo_calling_channel"

    /**
     * The incoming and ongoing notifications use separate ids, so onUnbind can cancel one when it
     * shows the other.
     */
    private val IN_CALL_NOTIFICATION_ID = 12345678
    private val ONGOING_CALL_NOTIFICATION_ID = 87654321
    /**
     * Integer codes from the client, named by the log lines below: 0 connecting, 1 connected, 2
     * and 3 failed or closed, and 4 disconnected.
     */
    override fun onStatusChanged(newStatus: Int) {

        Log.info(TAG, "in onStatusChanged()")

        when (newStatus) {
            4 -> {
                Log.debug(TAG, "DISCONNECTED")
                // The reconnecting tone starts only if no connected status arrives within 3 s.
                mainHandler?.postDelayed(reconnectTimeout, 3000L)
                CallUtils.setCallStatus("Reconnecting")
            }
            0 -> {
                Log.debug(TAG, "CONNECTING")
                broadcastCallStatus("Connecting")
            }
            1 -> {
                Log.debug(TAG, "CONNECTED")
                val audioManager = CallAudioManager.getInstance(this)
                audioManager.stopReconnectingTone()
                mainHandler?.removeCallbacks(reconnectTimeout)
                // CallUtils' connected flag separates the first connect from a reconnect;
                // resetCallee clears it for the next call.
                if (!isCallConnected()) {
                    Log.info(TAG, "Call connected")
                    serviceHandler?.removeCallbacks(userAvailableTimeout)

                    Log.debug(TAG, "Call timer starts")
                    if (callStartUptime == 0L) {
                        callStartUptime = SystemClock.uptimeMillis()
                        callStartTime = System.currentTimeMillis()
                    }
                    // Hold polling starts one second after connecting. The mode set next is
                    // in-communication, which updateHoldState does not count as hold.
                    mainHandler?.postDelayed(callHoldCheckRunnable, 1000L)
                    val audioManager= CallAudioManager.getInstance(this)
                    val manager = audioManager.audioManager
                    manager.mode =AudioManager.MODE_IN_COMMUNICATION
                    Log.info("CallAudioManager", "Audio mode to changed to AudioManager.MODE_IN_COMMUNICATION")
                    CallUtils.setIsCallConnected(true)
                    CallUtils.setCallStatus("Connected")
                    broadcastCallStatus("Connected")

                    updateHoldState()
                    // An outgoing call no longer needs the ringback or its two timers once
                    // connected.
                    if (callDirection == "outgoing_call") {
                        val audioManager = CallAudioManager.getInstance(this)
                        audioManager.stopMediaPlayer()
                        mainHandler?.let {
                            it.removeCallbacks(outgoingCallTimeout)
                            mainHandler?.removeCallbacks(ringingRetry)
                        }
                    }
                } else {
                    broadcastCallStatus("Reconnected")
                    CallUtils.setCallStatus("Connected")
                }
            }
            2, 3 -> {
                Log.debug(TAG, "FAILED/CLOSED")
                Log.debug(TAG, "onCallDisConnected")
                if (isR2gCall){
                    trackR2gVoip("disconnect")
                }
                // Teardown is posted, so the status broadcasts and the tone stop below run before
                // it.
                stopCallResources()

                broadcastCallStatus("Disconnected")

                CallUtils.setCallStatus("Disconnected")
                val audioManager = CallAudioManager.getInstance(this)
                audioManager.stopReconnectingTone()
                mainHandler?.removeCallbacks(reconnectTimeout)
            }
        }
    }


    /**
     * Treats the device being in a regular phone call or ringing as this call being on hold.
     */
    private fun updateHoldState(): Boolean
    {
        // Returns the hold flag after any change. Without a client nothing counts as hold. A
        // message and a broadcast are sent only when the flag flips: ringtone mode from another
        // call gives "Call on hold", and a later return to another mode gives "ON_RESUME".
        val hold = if (webRtcClient == null){
            false
        } else {
            val audioManager = CallAudioManager.getInstance(this).audioManager
            audioManager.mode == AudioManager.MODE_IN_CALL || audioManager.mode == AudioManager.MODE_RINGTONE
        }
        if (hold) {
            if (isOnHold.compareAndSet(false, true)) {
                webRtcClient?.sendOnHoldMessage(true)
                broadcastCallStatus("Call on hold")
            }
        } else if (isOnHold.compareAndSet(true, false)) {
            webRtcClient?.sendOnHoldMessage(false)
            broadcastCallStatus("ON_RESUME")
        }
        return isOnHold.get()
    }

    override fun onLocalStream(localStream: VideoTrack) {

    }

    /**
     * to tackle socket disconnect and reconnect events
     * suppose disconnects and device gets new socket id then
     * we are changing the callee
     *
     * @param jsonObject json object
     */
    override fun onSocketReconnected(jsonObject: JSONObject) {
        // The sender's socket replaces the callee only when the payload device matches; malformed
        // JSON is printed and ignored.
        try {
            Log.debug(TAG, "onSocketReconnected")
            val userId = jsonObject.getString("from")
            val payload = jsonObject.getJSONObject("payload")
            val callerDevice = payload.getString("callerDevice")
            if (callerDevice == CallUtils.getCallerDevice()) {
                Log.info(TAG, String.format("End user socket id changed from: %s to : %s",CallUtils.getCallee(),userId))
                CallUtils.setCallee(userId)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onSocketClosed() {

    }
    override fun onCallReady(currentSocketId: String) {
        Log.info(TAG, "onCallReady called")

        // On the first ready event an outgoing call starts ringing, posted to
        // ThreadUtils.mainHandler with this device's own socket id. An incoming call instead pings
        // the callee, whose answer arrives as onUserAvailable.
        if (!isCallReady) {
            isCallReady = true
            if (callDirection == "outgoing_call") {
                ThreadUtils.mainHandler.post {
                    startCalling(currentSocketId)
                }
            } else if (callDirection == "incoming_call") {
                if (hasClient(webRtcClient)) {
                    val type = callType
                    webRtcClient?.sendPing(CallUtils.getCallee(), type)
                }
            }
        } else if(hasClient(webRtcClient)) {

            // On later ready events a RECONNECT status is posted, unless the last used socket id
            // stored in ReadPref equals callId or endUserJid.
            val user = ReadPref().getLastUsedSocketId()
            if (!TextUtils.isEmpty(user)) {
                if (!TextUtils.isEmpty(callId) &&
                    callId.equals(ReadPref().getLastUsedSocketId(), false)) {
                    return
                }
                if (this::endUserJid.isInitialized && endUserJid == ReadPref().getLastUsedSocketId()) {
                    return
                }
            }
            if(ConnectivityUtil.isConnected2()){
                sendCallStatusApi(currentSocketId,"RECONNECT")
            }
        }
    }

    /**
     * Clears the shared call state in CallUtils. Emptying serviceHandler also drops any intents
     * still queued, along with both serviceHandler timeouts.
     */
    private fun resetCallee() {
        CallUtils.clearCallee()
        callerName = ""
        callDirection = null
        CallUtils.setCallerDevice(null)
        serviceHandler?.removeCallbacksAndMessages(null)
        CallUtils.setIsCallConnected(false)
        resetCallInitiating()
    }

    private fun resetCallInitiating() {
        CallUtils.setCallInitiating(false)
    }

    override fun onAudioMuted() {
        Log.debug(TAG, "onAudioMuted")
        // Forwarded as call events, so the UI can show the remote mute state.
        broadcastCallEvent("REMOTE_AUDIO_MUTE")
    }

    override fun onAudioUnMuted() {
        Log.debug(TAG, "onAudioUnMuted")
        broadcastCallEvent("REMOTE_AUDIO_UN_MUTE")
    }

    override fun onHoldCall() {
        Log.debug(TAG, "onHoldCall")
        // A hold request from the remote side goes to CallAudioManager, unlike the local hold
        // detection in updateHoldState.
        CallAudioManager.getInstance(this).onHoldCall()
        broadcastCallStatus("Call on hold")
        Log.info(TAG, "onHoldCall")
    }

    override fun onResumeCall() {
        CallAudioManager.getInstance(this).onResumeCall()
        broadcastCallStatus("ON_RESUME")
        Log.info(TAG, "onResumeCall")
    }

    override fun onCallEnded(jsonObject: JSONObject) {
        Log.debug(TAG, "onCallEnded")
        Log.debug(TAG, "Call Ended")
        // Ends the call only when the payload type and device match this call's, and then through
        // the queue as REMOTE_HANGUP. Any other sender is logged and ignored.
        val actualCallerDevice = CallUtils.getCallerDevice()
        try {
            val userId = jsonObject.getString("from")
            val payload = jsonObject.getJSONObject("payload")
            val tempCallType = payload.getString("callType")
            val tempCallerDevice = payload.getString("callerDevice")

            Log.info(TAG, String.format("Ended from :%s Call type : %s CallerDevice : %s",userId,tempCallType,tempCallerDevice))

            if (tempCallType == callType && tempCallerDevice == actualCallerDevice) {
                startCallAction(this, "REMOTE_HANGUP")
            } else {
                Log.error(TAG, "unknown user  send the call ended message actual callType:" + callType +
                        "temp  call type :" + tempCallType + " actual caller device :" + actualCallerDevice +
                        " temp caller device :" + tempCallerDevice)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onCallEngaged(jsonObject: JSONObject) {
        Log.debug(TAG, "onCallEngaged")
        // The parsed fields are only logged. Any well-formed engaged message ends the call.
        try {
            Log.debug(TAG, "Call Engaged")
            val userId = jsonObject.getString("from")
            val payload = jsonObject.getJSONObject("payload")
            val callType = payload.getString("callType")
            val callerDevice = payload.getString("callerDevice")

            Log.info(TAG, String.format("Engaged from :%s Call type : %s CallerDevice : %s",userId,callType,callerDevice))

            stopCallResources()
            broadcastCallEvent("REMOTE_ENGAGED")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onCallBusy(jsonObject: JSONObject) {
        Log.debug(TAG, "onCallBusy")
        try {
            Log.debug(TAG, "Call Busy")
            val userId = jsonObject.getString("from")
            val payload = jsonObject.getJSONObject("payload")
            val callType = payload.getString("callType")
            val callerDevice = payload.getString("callerDevice")

            Log.info(TAG, String.format("Busy from :%s Call type : %s CallerDevice : %s",userId,callType,callerDevice))
            // Routed through the queue, so the busy tone and teardown run on the worker thread.
            startCallAction(this, "REMOTE_BUSY")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onCallAcknowledged(jsonObject: JSONObject) {
        try {
            Log.debug(TAG, "Call Acknowledged ")
            val userId = jsonObject.getString("from")
            val payload = jsonObject.getJSONObject("payload")
            val callType = payload.getString("callType")
            val callerDevice = payload.getString("callerDevice")
            // The acknowledging socket becomes the callee. The call shows as ringing, and the
            // status retry is cancelled.
            CallUtils.setCallee(userId)
            Log.info(TAG, String.format("Ack from :%s Call type : %s CallerDevice : %s",userId,callType,callerDevice))
            broadcastCallStatus("Ringing")
            mainHandler?.removeCallbacks(ringingRetry)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onCallAnswered(jsonObject: JSONObject) {
        Log.debug(TAG, "onCallAnswered")
        try {
           Log.debug(TAG, "Call attended")
            val userId = jsonObject.getString("from")
            val payload = jsonObject.getJSONObject("payload")
            val callType = payload.getString("callType")
            val callerDevice = payload.getString("callerDevice")
            Log.info(TAG, String.format("Attended from :%s Call type : %s CallerDevice : %s",userId,callType,callerDevice))

            // The caller device is recorded only when the sender is the client's current remote
            // peer. That device is later matched against ENDED and RECONNECT messages.
            if (userId == webRtcClient?.remoteId) {
                CallUtils.setCallerDevice(callerDevice)
            } else {
                Log.error(TAG, "Call Attend received from unknown user")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    override fun onCallRejected() {

    }

    override fun onConnectionEstablished() {

    }

    override fun onPeerLeft() {

    }

    override fun onCallSwitched() {

    }

    override fun onCallConversionRequest() {
        Log.info(TAG, "in onCallConversionRequest()")
        // Reopens the call activity in a new task. endUserJid must already be set by initCall.
        val intent = Intent(this, AudioCallActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("caller_id", endUserJid)
        intent.putExtra("call_id", callId)
        intent.putExtra("extra_call_direction", callDirection)
        intent.putExtra("is_r2g_call", isR2gCall)
        startActivity(intent)
    }

    /**
     * Sets up a call from intent extras. It publishes the call settings to CallUtils, then
     * branches on direction: an incoming call records the caller and arms the 10 s user-available
     * timeout, while an outgoing call takes its id from CallUtils, tracks ATTEMPTED and launches
     * the activity. Finally it creates the client, which later reports onCallReady, or, when a
     * client already exists, pings the callee at once.
     */
    fun initCall(intent: Intent) {
        callType = intent.getStringExtra("extra_call_type")?:""
        Log.info(TAG, "call type assigned: $callType")
        callDirection =
            intent.getStringExtra("extra_call_direction")

        val endType = intent.getBooleanExtra("is_r2g_call",false)
        isR2gCall = endType
        endUserJid =
            intent.getStringExtra("caller_id") ?: ""
        // Missing extras leave the previous static values in place.
        if (intent.hasExtra("caller_name")) {
           callerName =  intent.getStringExtra("caller_name")
        }
       if (intent.hasExtra("caller_flat")) {
           callerFlat =  intent.getStringExtra("caller_flat")
        }
        if (intent.hasExtra("caller_society")) {
          callerSociety =  intent.getStringExtra("caller_society")
        }
       if (intent.hasExtra("caller_img")) {
            callerImage = intent.getStringExtra("caller_img")
        }

        // Used only as the callee socket on incoming calls.
        val socketId = intent.getStringExtra("socket_id")

        callId = intent.getStringExtra("call_id")
        val callerDeviceInit = intent.getStringExtra("caller_device")
        CallUtils.setCallDirection(callDirection)
        CallUtils.setCallType(callType)
        CallUtils.setCallId(callId)
        if("incoming_call" == callDirection){
            CallUtils.setCallerName(endUserJid)
            CallUtils.setCallee(socketId)
            CallUtils.setCallerDevice(callerDeviceInit)
            serviceHandler?.postDelayed(incomingCallTimeout, 10000L)
        }else{
            callId = CallUtils.getCallId(endUserJid)
            trackCallEvent(callId, endUserJid, SharedPreferenceManager.instance.jid,
                "ATTEMPTED"
            )
            CallUtils.setCallerName(SharedPreferenceManager.instance.jid)
            launchCallActivity()
        }
        // Both flags are reset here, at the start of each setup.
        isInitializing.set(false)
        isEndSent = false
        Log.info(TAG, "in initWebRtcClient(), CallType : $callType")
        if (webRtcClient == null) {
            eglBase = EglBase.create()
            Log.debug(TAG, "init() -- initializing the web rtc instance ")
            // Audio is always on. The video settings are passed through unchanged, together with
            // the call type stored above.
            val peerConnectionParameters = PeerConnectionParameters().apply {
                this.enableAudio = true
                this.callType = CallUtils.getCallType()
                this.loopback = false
                this.videoHeight = 360
                this.videoWidth = 640
                this.videoFps = 30
                this.videoCodec = "VP9"

            }
            val configHelper = SharedPreferenceManager.instance
            val signalServerDomain = configHelper.getString("signalServerDomain")
            val applicationContext = applicationContext
            // ICE servers from WebRtcUtils and the signalling domain from preferences are both
            // handed to the client.
            val participants = WebRtcUtils.getIceServers()
            val rtcClient = WebRtcClient(this, signalServerDomain, peerConnectionParameters,
                    applicationContext, eglBase, participants)
            webRtcClient = rtcClient
        } else {
            webRtcClient!!.sendPing(CallUtils.getCallee(), callType)
        }
    }

    override fun onRemoteStream(remoteStream: VideoTrack?) {

    }
    /**
     * The callee is confirmed reachable. The 10 s availability timeout gives way to a 60 s answer
     * timeout, then the caller gets RECEIVED, the ringtone starts, and the incoming notification
     * is shown.
     */
    override fun onUserAvailable(jsonObject: JSONObject) {
        Log.debug(TAG, "onUserAvailable")
        serviceHandler?.removeCallbacks(incomingCallTimeout)
        serviceHandler?.postDelayed(userAvailableTimeout, 60000L)
        sendCallMessage("RECEIVED", CallUtils.getCallee())
        CallAudioManager.getInstance(this).startRingtone()
        launchCallActivity()

    }




    /**
     * Acts only for audio calls, which it marks as ongoing in CallUtils. An incoming call gets a
     * full-screen incoming notification. An outgoing call opens the call activity in a cleared
     * task, with all caller details as extras.
     */
    private fun launchCallActivity() {
        if ("audio" == callType) {
            CallUtils.setIsOnGoingAudioCall(true)
            ThreadUtils.mainHandler.post {
                ContextCompat.startForegroundService(this,
                    Intent(this, WebRtcCallService::class.java))
            }
            if (callDirection == "incoming_call"){
                startForeground(IN_CALL_NOTIFICATION_ID, buildIncomingNotification(callType, "incoming_call", endUserJid, callerName, true))

                AppController.getInstance().postMetricWithParams("Resident Calling",
                    CommonUtility.buildNotificationMap(null, "TRUE", null))
            } else {
                val intent = Intent(this, AudioCallActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("caller_id", endUserJid)
                intent.putExtra("caller_name",callerName)
                intent.putExtra("caller_flat",callerFlat)
                intent.putExtra("caller_society",callerSociety)
                intent.putExtra("caller_img",callerImage)
                intent.putExtra("extra_call_type", callType)
                intent.putExtra("extra_call_direction", callDirection)
                intent.putExtra(
                    "caller_device",
                   CallUtils.getCallerDevice()
                )
                intent.putExtra(
                    "call_id",
                    callId
                )
                intent.putExtra("is_r2g_call", isR2gCall)
                startActivity(intent)
            }
        }
    }

    /**
     * Releases the call resources on the main thread.
     */
    fun stopCallResources() {
        // Pending main timers are cancelled first, so none fires after the client is destroyed.
        // Audio then stops, the client is destroyed and nulled, the shared state is reset, and the
        // service stops.
        ThreadUtils.mainHandler.post {
            mainHandler?.removeCallbacksAndMessages(null)
            CallAudioManager.getInstance(this).stop()
            webRtcClient?.onDestroy()
            webRtcClient = null
            resetCallee()
            stopForeground(true)
            stopSelf()
        }
        // the call's own teardown: audio back to before the call, the call flags cleared
        ThreadUtils.mainHandler.post(CallServiceTask(this, 5))
    }

    /**
     * Both tasks run on WebRtcClient's executor and hold their own reference to the client, so
     * nulling the field later does not affect them.
     */
    private fun disposeClient() {
        if (hasClient(webRtcClient)) {
            webRtcClient?.let { client ->
                WebRtcClient.executor.execute(CameraSetupTask(client))
                WebRtcClient.executor.execute { client.createLocalStream("android_test1") }
            }
        }
    }

    fun broadcastCallStatus(status: String)
    {
        // Sent only within this app through LocalBroadcastManager.
        val intent = Intent(callStatusAction)
        intent.putExtra("call_status", status)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    private fun broadcastCallEvent(action: String)
    {
        val intent = Intent(callStatusMessageAction)
        intent.putExtra("extra_call_event", action)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }



    /**
     * Tapping the notification opens the splash activity. Any failure while building it is logged
     * at verbose level and swallowed.
     */
    fun showMissedCallNotification(){
        try{
            Log.debug(TAG,"Created missed call notification")
            val intent =  Intent(this, SplashActivity::class.java)
            intent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("is_from_notification", true)
            NotificationHelper(
                AppController.getInstance()).sendNotification(
                intent, false, false, resources
                    .getString(R.string.incoming_call),
                callerName,
                "p2p_notification_id", null,
                null)
        } catch (ex:Exception) {
            Log.verbose(TAG,ex.toString())
        }
    }

    /**
     * Chooses a notification for when the last activity unbinds during an audio call. An
     * unanswered incoming call gets the incoming notification without full-screen, and a connected
     * incoming call swaps to the ongoing one. Returning true asks the system to call onRebind when
     * an activity binds again.
     */
    override fun onUnbind(intent: Intent): Boolean {

        Log.info(TAG, "Last client unbound from service")

        if (isOnGoingAudioCall()) {
            if (!configChangeInProgress &&
                !isCallConnected() && callDirection =="incoming_call") {
                Log.debug(TAG, "Starting foreground service")
                startForeground(
                    IN_CALL_NOTIFICATION_ID,
                    buildIncomingNotification(CallUtils.getCallType(), CallUtils.getCallDirection(),
                        CallUtils.getCallerName(), callerName, false)
                )
            } else if (callDirection ==
                "incoming_call"
            ) {
                if (!isCallConnected()) {
                    startForeground(
                        IN_CALL_NOTIFICATION_ID, buildIncomingNotification(
                            callType, "incoming_call", endUserJid, callerName, false
                        )
                    )
                } else {
                    Log.debug(TAG, "For checking")
                    stopForeground(false)
                    notificationManager?.cancel(IN_CALL_NOTIFICATION_ID)
                    startForeground(
                        ONGOING_CALL_NOTIFICATION_ID,
                        buildOngoingNotification(CallUtils.getCallType(), CallUtils.getCallDirection())
                    )
                }
            } else {
                // Here the direction is outgoing or null. Only an unconnected call with no
                // direction gets the incoming layout; otherwise the ongoing notification is shown.
                if (!isCallConnected() && callDirection !="outgoing_call") {
                    stopForeground(false)
                    notificationManager?.cancel(ONGOING_CALL_NOTIFICATION_ID)
                    startForeground(
                        IN_CALL_NOTIFICATION_ID,
                        buildIncomingNotification(
                            CallUtils.getCallType(),
                            CallUtils.getCallDirection(),
                            CallUtils.getCallerName(),
                            callerName,
                            false
                        )
                    )
                } else {
                    Log.debug(TAG, "For checking2")
                    startForeground(
                        ONGOING_CALL_NOTIFICATION_ID,
                        buildOngoingNotification(CallUtils.getCallType(), CallUtils.getCallDirection())
                    )
                }
            }
        } else {
            Log.info(TAG, "is notification needed false")
        }
        return true
    }

    override fun onRebind(intent: Intent) {
        Log.info(TAG, "in onRebind()")
        // An activity is visible again, so the notifications are removed. A timeout status
        // broadcast while no activity was bound is sent again.
        stopForeground(true)
        notificationManager?.cancel(IN_CALL_NOTIFICATION_ID)
        configChangeInProgress = false
        if (CallUtils.getCallStatus() == "Outgoing call timeout") {
            broadcastCallStatus(
                "Outgoing call timeout"
            )
        }
        super.onRebind(intent)
    }

    private fun isOnGoingAudioCall(): Boolean
    {
        return CallUtils.isOnGoingAudioCall()
    }

    private fun isCallConnected(): Boolean
    {
        return CallUtils.isCallConnected()
    }

    /**
     * The content intent opens the call activity. Decline sends DENY_CALL to this service, and
     * Accept opens the activity with ANSWER_CALL. The distinct request codes keep these pending
     * intents apart, and FLAG_UPDATE_CURRENT refreshes the extras of any existing one with the
     * same code. isShow adds the full-screen intent that brings the call screen up directly.
     */
    private fun buildIncomingNotification(
        callType: String?, callDirection: String,
        callerId: String?, callerName: String?, isShow: Boolean
    ): Notification
    {
        val intent = Intent()
        statusBuilder.setLength(0)
        // For example, a callType of "audio" gives the title "Incoming audio Call".
        val title = statusBuilder.append("Incoming ").append(callType).append(" Call").toString()
        val status = if (isCallConnected()) {
            "Call duration: null"
        } else {
            ""
        }
        val smallIconResourceId = if (callType == "audio")
            R.drawable.ic_call_notification_small
        else
            R.drawable.ic_call_notification_large
        intent.setClass(this, AudioCallActivity::class.java)
        intent.putExtra("extra_call_direction", callDirection)
        intent.putExtra("caller_name",Companion.callerName)
        intent.putExtra("caller_flat",callerFlat)
        intent.putExtra("caller_society",callerSociety)
        intent.putExtra("caller_img",callerImage)
        intent.putExtra("is_r2g_call",isR2gCall)
        if (callType == "audio")
        {
            intent.putExtra("caller_id", callerId)
            intent.putExtra("call_id",callId)
        }
        intent.putExtra("extra_started_from_notification", true)
        val appContext = AppController.getAppContext()
        val pendingIntent = PendingIntent.getActivity(
            appContext,
            0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val hangupIntent = Intent(this, WebRtcCallService::class.java)
        hangupIntent.putExtra("extra_action", "DENY_CALL")
        val hangPi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent.getForegroundService(this, 1, hangupIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!
        } else {
            PendingIntent.getService(this, 1, hangupIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!
        }
        val context = AppController.getAppContext()
        val audioIntent = Intent(this, AudioCallActivity::class.java)
        audioIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        audioIntent.putExtra(
            "caller_id", endUserJid
        )
        audioIntent.putExtra("caller_name",Companion.callerName)
        audioIntent.putExtra("caller_society",callerSociety)
        audioIntent.putExtra("caller_flat",callerFlat)
        audioIntent.putExtra("caller_img",callerImage)
        audioIntent.putExtra("extra_call_direction", this.callDirection)

        audioIntent.putExtra("caller_device", CallUtils.getCallerDevice())
        audioIntent.putExtra("call_id",callId)
        audioIntent.putExtra("is_r2g_call", isR2gCall)

        audioIntent.putExtra("extra_action", "ANSWER_CALL")
        Log.debug(TAG,"Audio Intent : "+audioIntent.extras)
        val answerAudioPi = PendingIntent.getActivity(context, 2, audioIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
        builder.setContentIntent(pendingIntent)
        // The second setContentText call replaces this one, so the body shows callerName.
        builder.setContentText(status)
        builder.setContentTitle(title)
        builder.setContentText(callerName)
        builder.setAutoCancel(true)
        builder.setOngoing(true)
        builder.setOnlyAlertOnce(true)
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        builder.setCategory(NotificationCompat.CATEGORY_CALL)
        builder.setSmallIcon(smallIconResourceId)
        builder.setWhen(System.currentTimeMillis())
        if (isShow)
        {
            builder.setFullScreenIntent(pendingIntent, true)
        }
        builder.color = resources.getColor(R.color.call_notification)
        builder.addAction(R.drawable.ic_call_reject,"Decline", hangPi)

        builder.addAction(R.drawable.ic_call_accept,"Accept", answerAudioPi)

        builder.setAutoCancel(true)
        return builder.build()
    }

    /**
     * Unlike the incoming version, this notification has a single Hang up action, which sends
     * LOCAL_HANGUP to the service. Its content intent carries the caller details only for audio
     * calls.
     */
    private fun buildOngoingNotification(
        callType: String, callDirection: String
    ): Notification {
        val intent = Intent()
        statusBuilder.setLength(0)
        val title = statusBuilder.append("Ongoing ").append(callType).append(" Call").toString()
        val status = if (isCallConnected()) {
            "Call duration: null"
        } else {
            ""
        }
        val smallIconResourceId = if (callType == "audio") {
            R.drawable.ic_call_notification_small
        } else {
            R.drawable.ic_call_notification_large
        }
        val name = callerName
        if (callType == "audio") {
            intent.setClass(this, AudioCallActivity::class.java)
            intent.putExtra("extra_call_direction", callDirection)
            intent.putExtra(
                "caller_id", endUserJid
            )
            intent.putExtra("caller_name",callerName)
            intent.putExtra("caller_flat",callerFlat)
            intent.putExtra("caller_society",callerSociety)
            intent.putExtra("caller_img",callerImage)
            intent.putExtra("call_id", callId)
            intent.putExtra("is_r2g_call", isR2gCall)
        }
        intent.putExtra("extra_started_from_notification", true)
        val pendingIntent = PendingIntent.getActivity(
            this, 0,
            intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val disconnectIntent = Intent(this, WebRtcCallService::class.java)
        disconnectIntent.putExtra("extra_action", "LOCAL_HANGUP")
        // Request code 2 matches the Accept intent in the incoming notification, but that one is
        // an activity intent and this one targets the service, so they stay separate.
        val disconnectPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent.getForegroundService(this, 2, disconnectIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!
        } else {
            PendingIntent.getService(this, 2, disconnectIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!
        }
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
        builder.setContentIntent(pendingIntent)
        builder.setContentText(status)
        builder.setContentTitle(title)
        builder.setContentText(name)
        builder.setAutoCancel(true)
        builder.setOngoing(true)
        builder.setOnlyAlertOnce(true)
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setSmallIcon(smallIconResourceId)
        builder.setWhen(System.currentTimeMillis())
        builder.setColor(resources.getColor(R.color.call_notification))
        builder.addAction(
            R.drawable.ic_call_reject, "Hang up", disconnectPendingIntent
        )
        return builder.build()
    }




}
