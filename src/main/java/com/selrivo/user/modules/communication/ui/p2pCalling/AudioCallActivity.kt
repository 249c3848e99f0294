/*
 * Binds the call screen from the intent extras and CallUtils, then keeps one flag, answered, that
 * decides both the layout and what the decline button sends. Answering always passes through
 * answer(), which needs RECORD_AUDIO and otherwise asks for it; the permission result either calls
 * answer() again or sends PERMISSION_DENIED. A local broadcast receiver, registered in onCreate
 * and unregistered in onDestroy, copies each status text onto the screen and closes the activity
 * on any ending event.
 */
package com.selrivo.user.modules.communication.ui.p2pCalling

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.selrivo.adsdk.CallControlsTouchListener
import com.selrivo.user.R
import com.selrivo.user.common.platform.p2pCalling.CallAudioManager
import com.selrivo.user.common.platform.p2pCalling.WebRtcCallService
import com.selrivo.user.common.platform.p2pCalling.utils.CallUtils
import com.selrivo.user.common.ui.MultiChoiceClickListener
import com.selrivo.user.databinding.ActivityAudioCallBinding

/**
 * The P2P call screen that WebRtcCallService opens: the caller, the call status it broadcasts,
 * and answer (or a swipe up on the photo), decline or hang up, mute and the audio route, each
 * handed to the service as an action. The screen closes when the call ends.
 */
class AudioCallActivity : AppCompatActivity() {

    lateinit var pulseRing1: View
    lateinit var pulseRing2: View
    lateinit var pulseRing3: View
    lateinit var pulseRing4: View
    lateinit var profileImage: ImageView
    lateinit var answerButton: Button
    lateinit var declineButton: Button
    lateinit var speakerButton: ImageView
    private lateinit var muteButton: Button
    private lateinit var statusText: TextView

    /** Drag state of the swipe on the photo, kept by CallControlsTouchListener. */
    @JvmField
    var lastTouchY = 0f
    @JvmField
    var isTapGesture = true
    @JvmField
    var totalDragDistance = 0f

    /**
     * isIncoming is fixed in onCreate. answered only changes later through answer(). muted mirrors
     * the last value sent to the service.
     */
    private var isIncoming = false
    private var answered = false
    private var muted = false

    private val callReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A status string, when present, replaces the text whatever the event is. An event
            // outside the listed ones leaves the screen open.
            intent.getStringExtra("call_status")?.let { statusText.text = it }
            when (intent.getStringExtra("extra_call_event")) {
                "LOCAL_HANGUP", "REMOTE_HANGUP", "DENY_CALL", "REMOTE_BUSY", "REMOTE_ENGAGED",
                "CALL_CANCELLED", "PERMISSION_DENIED" -> finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAudioCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        pulseRing1 = requireViewById<View>(R.id.pulseRing1)
        pulseRing2 = requireViewById<View>(R.id.pulseRing2)
        pulseRing3 = requireViewById<View>(R.id.pulseRing3)
        pulseRing4 = requireViewById<View>(R.id.pulseRing4)
        profileImage = requireViewById<ImageView>(R.id.profileImage)
        answerButton = requireViewById<Button>(R.id.answerButton)
        declineButton = requireViewById<Button>(R.id.declineButton)
        speakerButton = requireViewById<ImageView>(R.id.speakerButton)
        muteButton = requireViewById<Button>(R.id.muteButton)
        statusText = requireViewById<TextView>(R.id.callStatus)

        // Flat and society are joined with empty and missing parts dropped: flat B-2 and society
        // Oak Court give "B-2, Oak Court", a missing flat gives "Oak Court", and neither gives an
        // empty line.
        requireViewById<TextView>(R.id.callerName).text = intent.getStringExtra("caller_name")
        requireViewById<TextView>(R.id.callerFlat).text =
            listOfNotNull(intent.getStringExtra("caller_flat"), intent.getStringExtra("caller_society"))
                .filter { it.isNotEmpty() }.joinToString(", ")
        intent.getStringExtra("caller_img")?.takeIf { it.isNotEmpty() }?.let {
            Glide.with(this).load(it).placeholder(R.drawable.call_profile_placeholder).into(profileImage)
        }
        // The status is seeded from CallUtils because broadcasts sent before the receiver
        // registers below never reach this screen.
        statusText.text = CallUtils.getCallStatus()
        isIncoming = intent.getStringExtra("extra_call_direction") == "incoming_call"
        // Outgoing calls start answered. An incoming call starts unanswered, showing the answer
        // button and swipe, unless CallUtils already marks it attended.
        answered = !isIncoming || CallUtils.isCallAttended
        showAnswered()

        answerButton.setOnClickListener { answer() }
        declineButton.setOnClickListener {
            // answered is read at click time, so the same button denies a ringing call and hangs
            // up an answered one.
            WebRtcCallService.startCallAction(this, if (answered) "LOCAL_HANGUP" else "DENY_CALL")
        }
        muteButton.setOnClickListener {
            // The flag flips first, so the label and the service intent both carry the new state.
            // The service gets the boolean itself, not a toggle.
            muted = !muted
            muteButton.setText(if (muted) R.string.call_unmute else R.string.call_mute)
            startService(Intent(this, WebRtcCallService::class.java)
                .putExtra("extra_action", "SET_MUTE_AUDIO")
                .putExtra("extra_boolean_value", muted))
        }
        speakerButton.setOnClickListener {
            val devices = CallAudioManager.getInstance(this).availableAudioDevices
                .map { it.toString() }.toTypedArray()
            AlertDialog.Builder(this)
                .setTitle(R.string.call_audio_route)
                .setItems(devices, MultiChoiceClickListener(2, this, devices))
                .show()
        }

        // Both status actions share one receiver. It is registered before the ANSWER_CALL extra is
        // handled, so it is already in place when answer() sends its action.
        val filter = IntentFilter(WebRtcCallService.callStatusAction)
        filter.addAction(WebRtcCallService.callStatusMessageAction)
        LocalBroadcastManager.getInstance(this).registerReceiver(callReceiver, filter)

        // An intent that arrives with ANSWER_CALL answers at once, through the same permission
        // check as a tap.
        if (intent.getStringExtra("extra_action") == "ANSWER_CALL") {
            answer()
        }
    }

    private fun showAnswered() {
        // Passing null removes the photo's swipe listener once the call is answered.
        answerButton.visibility = if (answered) View.GONE else View.VISIBLE
        declineButton.setText(if (answered) R.string.call_hang_up else R.string.call_decline)
        profileImage.setOnTouchListener(if (answered) null else CallControlsTouchListener(this, 1))
    }

    /** The service answers only with the microphone granted; without it the call is refused. */
    private fun answer() {
        // Without the permission only the request is made and answered stays false. On grant,
        // onRequestPermissionsResult calls this again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            WebRtcCallService.startCallAction(this, "ANSWER_CALL")
            answered = true
            showAnswered()
        } else {
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), RECORD_AUDIO_REQUEST)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RECORD_AUDIO_REQUEST) {
            // firstOrNull gives null on an empty result array, which fails this check, so an
            // interrupted request is treated as a denial.
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                answer()
            } else {
                WebRtcCallService.startCallAction(this, "PERMISSION_DENIED")
            }
        }
    }

    override fun onDestroy() {
        // Unregistering first stops the receiver from calling finish or writing statusText after
        // the activity is gone.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(callReceiver)
        super.onDestroy()
    }

    companion object {
        private const val RECORD_AUDIO_REQUEST = 301
    }
}
