/*
 * Manages peer-to-peer calling for the signed-in user. It holds the profile and app config that
 * lifecycle callbacks hand in, asks CommunicationEngine for the call config and call logs, and
 * reacts to the engine's events from the event bus. onStart must run first, because it wires up
 * the bus, the executor and the database controller that the other methods use. A received config
 * replaces the stored P2PConfigData, and applyP2PConfig decrypts it and spreads it over
 * SharedPreferenceManager keys. startOutgoingCall later reads the stored xmppDomain back to
 * address the callee. Engine call events are posted again as manager events.
 */
package com.selrivo.user.modules.communication.manager

import android.content.Intent
import android.os.Handler
import android.os.Looper

import androidx.compose.runtime.internal.StabilityInferred

import com.selrivo.user.app.AppController
import com.selrivo.user.app.pojo.AppConfig
import com.selrivo.user.common.interfaces.business.IManager
import com.selrivo.user.common.platform.p2pCalling.WebRtcCallService
import com.selrivo.user.common.platform.p2pCalling.utils.SharedPreferenceManager
import com.selrivo.user.common.ui.viewmodel.DispatchRunnable
import com.selrivo.user.modules.apartment.ui.viewmodel.ModelActionRunnable
import com.selrivo.user.modules.communication.engine.CommunicationEngine
import com.selrivo.user.modules.communication.entity.P2PConfigData
import com.selrivo.user.modules.communication.event.ICallContactsFailureManagerEvent
import com.selrivo.user.modules.communication.event.ICallContactsSuccessEngineEvent
import com.selrivo.user.modules.communication.event.ICallContactsSuccessManagerEvent
import com.selrivo.user.modules.communication.event.ICallLogEngineFailure
import com.selrivo.user.modules.communication.event.IGetConfigEngineSuccessEvent
import com.selrivo.user.modules.communication.event.IcallContactsFailureEngineEvent
import com.selrivo.user.modules.communication.utils.CryptLib
import com.selrivo.user.modules.userprofile.entity.UserProfile
import com.selrivo.user.rest.filters.FilterFactory
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor

import java.io.UnsupportedEncodingException

import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

@StabilityInferred(parameters = 0)
class CommunicationManager : IManager, ICommunicationManager {
    private lateinit var eventBus: EventbusImpl
    lateinit var mBusinessExecutor: BusinessExecutor
    /**
     * Null until a profile is loaded, and set back to null by onStop.
     */
    var userProfile: UserProfile? = null
    /**
     * postCallApi passes this value to the engine, so onConfigUpdated must have run first or the
     * access throws.
     */
    lateinit var mAppConfig: AppConfig
    var engine: CommunicationEngine
    lateinit var communicationDbController: CommunicationDbController

    init {
        engine = CommunicationEngine()
    }

    /**
     * Order matters here: the bus must be set before register and before the engine receives it.
     * The database controller must also be set before onStop or a received config uses it.
     */
    override fun onStart() {
        Log.debug(TAG, "onStart")
        setEventBus(EventbusImpl.getInstance())
        setBusinessExecutor(BusinessExecutor.getInstance())
        setDbController(CommunicationDbController.Companion.instance)
        eventBus.register(this)
        Log.debug(CommunicationEngine.TAG, "onStart")
        engine.setEventBus(eventBus)
        engine.setFilterFactory(FilterFactory.getInstance())
    }

    /**
     * Clears the profile and every stored P2PConfigData entry, which needs
     * communicationDbController from onStart. Preference keys written by applyP2PConfig are left
     * in place.
     */
    override fun onStop() {
        Log.debug(TAG, "onAuthenticationLost")

        userProfile = null

        Log.debug(CommunicationDbController.TAG, "clearAll")
        communicationDbController.p2pConfigBoxstore.removeAll()
    }

    override fun onConfigUpdated(appConfig: AppConfig) {
        Log.debug(TAG, "onAppConfigUpdated")
        this.mAppConfig = appConfig
    }

    override fun onUserProfileLoaded(userProfile: UserProfile?) {
        Log.debug(TAG, "onUserProfileUpdated")
        this.userProfile = userProfile
    }

    override fun onUserProfileUpdated(userProfile: UserProfile?) {
        Log.debug(TAG, "onAuthenticated")
        this.userProfile = userProfile
        // the call config of the active flat: the stored one, or fetched when missing or expired
        val flatId = userProfile?.activeFlat
        // The isInitialized check skips the dispatch until onStart has run. The runnable runs on
        // the calling thread and is not posted.
        if (!flatId.isNullOrEmpty() && this::mBusinessExecutor.isInitialized) {
            DispatchRunnable(flatId, 8).run()
        }
    }


    fun setEventBus(eventBus: EventbusImpl) {
        this.eventBus = eventBus
    }

    private fun setDbController(dbController: CommunicationDbController) {
        this.communicationDbController = dbController
    }

    private fun setBusinessExecutor(businessExecutor: BusinessExecutor) {
        this.mBusinessExecutor = businessExecutor
    }


    /**
     * This function is used to call the api to get p2p config.
     *
     * @param userId     user id
     * @param flatId     flat id
     * @param appConfig  app config holding the device token and id
     * @param lastExpiry last expiry
     */
    fun fetchP2PConfig(
        userId: String,
        flatId: String,
        appConfig: AppConfig,
        lastExpiry: String?
    ) {
        engine.getP2PConfigFromRAP(userId, flatId, appConfig, lastExpiry)
        // forget the stored flat so that the next received config is applied
        SharedPreferenceManager.instance.saveString("p2pflat", "")
    }

    /**
     * This event is triggered when config is updated.
     *
     * @param getConfigSuccessEvent IGetConfigEngineSuccessEvent
     */
    @Subscribe
    fun onP2PConfigReceived(getConfigSuccessEvent: IGetConfigEngineSuccessEvent) {
        val p2PConfigData = getConfigSuccessEvent.config
        Log.debug(CommunicationDbController.TAG, "onStart")
        Log.debug(CommunicationDbController.TAG, "clearP2PConfigData")
        // Only the first stored entry is removed. If exactly one entry was stored before, exactly
        // one entry, the new config, remains after the put.
        val p = communicationDbController.p2pConfigBoxstore.query().build().findFirst()

        if (p != null) {
            communicationDbController.p2pConfigBoxstore.remove(p)
        }
        communicationDbController.p2pConfigBoxstore.put(p2PConfigData)
        // The entity is stored before it is applied, so it stays in the box even when decryption
        // or parsing fails inside applyP2PConfig.
        applyP2PConfig(
            p2PConfigData.flatId,
            p2PConfigData.configData,
            p2PConfigData.p2pUserName
        )
    }

    /**
     * This function is used to start p2p calling with Xmpp domain.
     *
     * @param toUser          required.
     * @param toCallerName    optional.
     * @param toCallerFlat    required.
     * @param toCallerSociety required.
     * @param toCallerImage so that same image can be shown on callerscreen
     */
    fun startOutgoingCall(
        toUser: String?,
        toCallerName: String?,
        toCallerFlat: String?,
        toCallerSociety: String?,
        toCallerImage: String?,
        isR2gCall: Boolean?
    ) {
        // The domain is the one applyP2PConfig saved last, so the callee address follows the most
        // recently applied config. For example, toUser "u7" with domain "dom" gives "u7@dom".
        val calleeJid = toUser + "@" + SharedPreferenceManager.instance
            .getString("xmppDomain")
        val callerName = toCallerName ?: ""
        val context = AppController.getInstance()
        Log.debug(WebRtcCallService.Companion.TAG, "START OUTGOING CALL")
        val serviceIntent = Intent(
            context,
            WebRtcCallService::class.java
        )
        serviceIntent.putExtra(
            "extra_action",
            "MAKE_CALL"
        )
        serviceIntent.putExtra("caller_id", calleeJid)
        serviceIntent.putExtra(
            "caller_name",
            callerName
        )
        serviceIntent.putExtra(
            "caller_flat",
            toCallerFlat
        )
        serviceIntent.putExtra(
            "caller_society",
            toCallerSociety
        )
        serviceIntent.putExtra(
            "caller_img",
            toCallerImage
        )
        // The call is always audio and outgoing, and a null isR2gCall is sent as false.
        serviceIntent.putExtra(
            "extra_call_type",
            "audio"
        )
        serviceIntent.putExtra(
            "extra_call_direction",
            "outgoing_call"
        )
        serviceIntent.putExtra("is_r2g_call", isR2gCall ?: false)

        // WebRtcCallService carries out the call from these extras, and nothing is returned to the
        // caller here.
        context.startService(serviceIntent)
    }

    /**
     * Posts the call log; an R2G call goes to the guard endpoint.
     */
    fun postCallApi(params: HashMap<String, Any>, isR2gCall: Boolean?) {
        // Throws if onConfigUpdated has not yet set mAppConfig.
        engine.sendCallLogToRAP(params, mAppConfig, isR2gCall)
    }

    /**
     * This event is triggered when exception occurs while calling the api.
     *
     * @param failureEvent ICallLogEngineFailure
     */
    @Subscribe
    fun onCallError(failureEvent: ICallLogEngineFailure) {
        // The two checks are independent. A retryable failure that also has a message both cancels
        // the call and posts the message handler.
        if (failureEvent.isRetryable()) {
            val context = AppController.getContext()
            WebRtcCallService.startCallAction(context, "CALL_CANCELLED")
        }
        if (!failureEvent.message.isNullOrEmpty()) {
            // Posted to the main looper so that ModelActionRunnable runs on the UI thread,
            // whatever thread delivered the event.
            Handler(Looper.getMainLooper()).post(ModelActionRunnable(4, failureEvent))
        }
    }

    @Subscribe
    fun onReceiveCallSuccessEngineEvent(successEvent: ICallContactsSuccessEngineEvent) {
        Log.debug(TAG, "onReceiveCallSuccessEngineEvent")
        // Posts the event again at manager level, so listeners depend on this manager rather than
        // on engine events. This event carries no data.
        eventBus.postDirect(object :
            ICallContactsSuccessManagerEvent {

        })
    }

    @Subscribe
    fun onReceiveCallFailureEngineEvent(failureEvent: IcallContactsFailureEngineEvent) {
        Log.debug(TAG, "onReceiveCallSuccessEngineEvent")
        eventBus.postDirect(object :
            ICallContactsFailureManagerEvent {
            // Reads the engine event's message on each access instead of copying it once.
            override val message: String?
                get() = failureEvent.message
        })
    }

    companion object {
        const val TAG = "CommunicationManager"
        /**
         * Created eagerly with the class. JvmField exposes it to Java as a static field, and
         * getInstance returns this same object.
         */
        @JvmField
        val instance: CommunicationManager = CommunicationManager()

        fun getInstance(): CommunicationManager = instance


        /**
         * Does nothing when flatId equals the stored p2pflat, so a flat's config is applied only
         * once until that key is cleared. p2pflat is written only at the very end, after every
         * other key has been read and saved.
         */
        fun applyP2PConfig(flatId: String, configData: String, username: String) {
            val oldFlatId = SharedPreferenceManager.instance.getString("p2pflat")
            if (flatId == oldFlatId) return
            val silentTag = "Utils"
            var decoded: String? = null
            val sb = StringBuilder()
            // The key seed is the username three times over, trimmed of spaces and control
            // characters at both ends. For example, "ab" gives "ababab", and its SHA-256 hash is
            // the decryption key.
            for (i in 0..2) {
                sb.append(username)
            }
            val input = sb.toString().trim { it <= ' ' }
            val seed = input
            val crypt = CryptLib()
            var decrypted = ""
            // A failed decrypt is only logged. decrypted stays empty, decoding gives an empty
            // string, and JSONObject rejects that with a JSONException, so nothing is saved.
            try {
                decrypted =
                    crypt.decrypt(configData, CryptLib.hashSha256(seed))
            } catch (e: Exception) {
                Log.error(silentTag, e.toString())
            }

            try {
                // URL decoding turns %xx escapes back into characters and turns '+' into a space.
                decoded = java.net.URLDecoder.decode(decrypted, "UTF-8")
            } catch (u: UnsupportedEncodingException) {
                Log.error(silentTag, u.toString())
            }
            try {
                // A missing key or a wrong type throws JSONException. Keys saved before that point
                // stay written, later ones are not saved, and p2pflat is not updated, so the next
                // config for this flat is applied again.
                val configJason = JSONObject(decoded?.trim { it <= ' ' } ?: "")
                val admin_user = configJason.getString("adminUser")
                val video_limit = configJason.getString("videoLimit")
                val audio_limit = configJason.getString("audioLimit")
                val signal_server = configJason.getString("liveStreamingSignalServer")
                val islive_streaming_enabled =
                    configJason.getBoolean("isLiveStreamingEnabled")
                SharedPreferenceManager.instance.saveString(
                    "liveStreamingSignalServer", signal_server
                )
                val editor =
                    SharedPreferenceManager.instance.editor
                editor.putBoolean("isLiveStreamingEnabled", islive_streaming_enabled)
                editor.commit()
                // This optional integer is stored as its decimal string only when present. A value
                // that is not an integer throws JSONException.
                if (configJason.has("recallTime") && configJason.getInt("recallTime").toString().length > 0) {
                    SharedPreferenceManager.instance
                        .saveString("recallTime", configJason.getInt("recallTime").toString())
                }
                if (configJason.has("privateTime") && configJason.getInt("privateTime")
                        .toString().length > 0
                ) {
                    SharedPreferenceManager.instance
                        .saveString("privateTime", configJason.getInt("privateTime").toString())
                }
                val xmpp_domain = configJason.getString("xmppDomain")
                val xmpp_port = configJason.getString("xmppPort")
                val xmpp_host = configJason.getString("xmppHost")
                val signalserver_domain = configJason.getString("signalServerDomain")
                // Kept as the JSON array text and not parsed into servers here.
                val stuns = configJason.getJSONArray("stuns").toString()
                val turns = configJason.getJSONArray("turns").toString()
                val google_translate = configJason.getString("googleTranslate")

                SharedPreferenceManager.instance.saveString("google_translate", google_translate)
                SharedPreferenceManager.instance.saveString("videoLimit", video_limit)
                SharedPreferenceManager.instance.saveString("audioLimit", audio_limit)
                SharedPreferenceManager.instance.saveString("xmppDomain", xmpp_domain)
                SharedPreferenceManager.instance.saveString("xmppPort", xmpp_port)
                SharedPreferenceManager.instance.saveString("xmppHost", xmpp_host)
                SharedPreferenceManager.instance.saveString("username", username)
                val expire_in_days = configJason.getString("pinExpireDays")
                // The string is converted with toInt, so a non-numeric value throws
                // NumberFormatException. The JSONException handler does not catch it, so it
                // reaches the caller.
                editor.putInt("pinExpireDays", expire_in_days.toInt())
                editor.commit()
                val time_out = configJason.getString("pinTimeOut")
                editor.putInt("pinTimeOut", time_out.toInt())
                editor.commit()
                SharedPreferenceManager.instance.saveString("signalServerDomain", signalserver_domain)
                SharedPreferenceManager.instance.saveString("stuns", stuns)
                SharedPreferenceManager.instance.saveString("turns", turns)
                // Relies on xmppDomain having been saved just above, so the jid uses the new
                // domain. For example, username "u1" and domain "dom" give "u1@dom".
                SharedPreferenceManager.instance.saveString(
                    "sender_user_jid",
                    username + "@" + SharedPreferenceManager.instance.getString("xmppDomain")
                )
                val admin_user_name = configJason.getString("adminUser")
                // A bare admin name is qualified with the new domain, so "guard" becomes
                // "guard@dom". A name that already contains "@" is saved as it is.
                if (!admin_user_name.contains("@")) {
                    SharedPreferenceManager.instance
                        .saveString(
                            "adminUser",
                            admin_user + "@" + SharedPreferenceManager.instance
                                .getString("xmppDomain")
                        )
                } else {
                    SharedPreferenceManager.instance.saveString("adminUser", admin_user)
                }
                Log.debug(
                    TAG,
                    SharedPreferenceManager.instance.getString("adminUser")
                )

                //save the flatId for which the config data has been updated.
                SharedPreferenceManager.instance.saveString("p2pflat", flatId)
            } catch (e: JSONException) {
                Log.errorWithThrowable(TAG, "Error in parsing p2p config data " + e.message, e)
            }
        }

    }
}
