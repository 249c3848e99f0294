/*
 * Shows a lock-screen alert built from an ApprovalNotification that arrives as a parcel byte array
 * under the "approvalNotification" extra, and finishes at once when the extra is missing. onCreate
 * makes the window show over the keyguard and wake the screen, then fills the title and body. It
 * also hooks the view model to the lifecycle, observes its four LiveData streams and wires six
 * views to click listeners. A guard call goes through makeP2PCall, which parks the action in
 * pendingCall until the microphone permission result comes back. The companion helpers end the
 * flow: they cancel the posted notification, ask for keyguard dismissal and route to
 * SplashActivity through navigateToHome.
 */
package com.selrivo.user.modules.notifications.ui

import android.Manifest
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.R
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.databinding.ActivityNotificationLockAlertBinding
import com.selrivo.user.lib.Action
import com.selrivo.user.modules.notifications.entity.ApprovalNotification
import com.selrivo.user.modules.notifications.ui.viewmodel.NotificationLockAlertViewModel
import com.selrivo.user.modules.notifications.ui.viewmodel.NotificationViewModelFactory
import com.selrivo.user.modules.notifygate.ui.pojo.SecurityAlertNotificationResponse
import com.selrivo.user.modules.shared.SplashActivity
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.ParcelableUtil

/**
 * NT6: the full-screen lock tamper alert. It offers to call the guard on duty, to raise an alert to
 * the society's security and to alert the user's emergency contacts, as the notification's
 * knoxSecurityData allows.
 */
class NotificationLockAlertActivity : MgBaseActivity() {

    /**
     * Set in onCreate before any view or observer is wired; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mApprovalNotification: ApprovalNotification

    /**
     * Inflated on first use, which is the setContentView call in onCreate.
     */
    val binding by lazy { ActivityNotificationLockAlertBinding.inflate(layoutInflater) }

    /**
     * Created on first use in onCreate through the shared factory, and kept by the
     * ViewModelProvider for this activity.
     */
    val viewModel by lazy {
        ViewModelProvider(this, NotificationViewModelFactory.INSTANCE)[NotificationLockAlertViewModel::class.java]
    }

    /** The guard call waiting for the microphone permission. */
    private var pendingCall: Action? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bytes = intent.getByteArrayExtra("approvalNotification")
        // Without the extra nothing can be shown; returning before setContentView keeps the
        // lateinit field from being read while unset.
        if (bytes == null) {
            finish()
            return
        }
        mApprovalNotification = ParcelableUtil.fromByteArray(bytes, ApprovalNotification.CREATOR)
        // API 27 and up use the activity methods; older versions get the same effect from window
        // flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        setContentView(binding.root)
        binding.textTitle.text = mApprovalNotification.title
        binding.textMessage.text = mApprovalNotification.body

        // From here on the view model receives this activity's lifecycle events.
        lifecycle.addObserver(viewModel)
        // Each stream gets its own NotificationObserver, tagged 1 to 4 in this order; LiveData
        // delivers only while this activity is started and drops the observers on destroy.
        viewModel.callContactsResult.observe(this, NotificationObserver(this, 1))
        viewModel.securityGuards.observe(this, NotificationObserver(this, 2))
        viewModel.securityAlertResponse.observe(this, NotificationObserver(this, 3))
        viewModel.securityAlertError.observe(this, NotificationObserver(this, 4))

        binding.closeIcon.setOnClickListener(LockAlertClickListener(this, 0))
        binding.buttonDismiss.setOnClickListener(LockAlertClickListener(this, 1))
        binding.buttonUnlock.setOnClickListener(LockAlertClickListener(this, 2))
        binding.imageIcon.setOnClickListener(LockAlertClickListener(this, 3))
        binding.layoutSecond.setOnClickListener(LockAlertClickListener(this, 4))
        binding.layoutHeader.setOnClickListener(LockAlertClickListener(this, 5))
    }

    /**
     * Cancels the notification, then starts SplashActivity in a new task with CLEAR_TOP and
     * finishes, so the alert does not stay on the back stack.
     */
    fun navigateToHome() {
        cancelNotification()
        val intent = Intent(this, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    fun cancelNotification() {
        // Calling cancel with an id that has no notification showing does nothing.
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        // posted under its notification_id (0 without one)
        manager.cancel(mApprovalNotification.notification_id?.hashCode() ?: 0)
    }

    /** Runs the call at once when the microphone may be used, else asks for it first. */
    fun makeP2PCall(action: Action, message: String) {
        // When the permission is already granted, the action runs at once with a null result.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            action.success(null)
        } else {
            // Only one call waits at a time; a second request before the result replaces the
            // first, which then never runs.
            pendingCall = action
            CommonUtility.showCenteredToast(message)
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD_AUDIO)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any other request code only reaches super.
        if (requestCode == REQUEST_RECORD_AUDIO) {
            // The field is cleared before the action runs, so it runs at most once. An empty
            // grantResults, as when the request is cancelled, counts as a denial and calls
            // failure. With no pending call, nothing happens.
            val action = pendingCall
            pendingCall = null
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                action?.success(null)
            } else {
                action?.failure()
            }
        }
    }

    companion object {
        private const val REQUEST_RECORD_AUDIO = 301

        /** Asks the system to dismiss the lock screen so the user can go on in the app. */
        @JvmStatic
        fun dismissKeyguardIfGuardCalled(activity: NotificationLockAlertActivity) {
            // Below API 26 no dismissal is requested, but navigateToHome still runs, so the alert
            // closes on every API level.
            val keyguardManager = activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                keyguardManager.requestDismissKeyguard(activity, null)
            }
            activity.navigateToHome()
        }

        /** The security alert went out: the user is told and the alert closes. */
        @JvmStatic
        fun showAlertAndUnlock(activity: NotificationLockAlertActivity, response: SecurityAlertNotificationResponse?) {
            // A null response is ignored and the alert stays open.
            if (response == null) {
                return
            }
            // navigateToHome cancels the notification again; that second cancel finds nothing to
            // remove.
            activity.cancelNotification()
            CommonUtility.showCenteredToast(activity.getString(R.string.security_alert_sent_successfully))
            dismissKeyguardIfGuardCalled(activity)
        }
    }
}
