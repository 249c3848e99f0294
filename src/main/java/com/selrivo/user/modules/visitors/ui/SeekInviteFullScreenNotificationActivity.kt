/*
 * Shows an approval notification as a full-screen card that can appear over the lock screen and
 * turn the screen on. The card is filled from an ApprovalNotification read from saved state or
 * from the launching intent. onCreate builds the views, schedules autoDismissRunnable on a
 * main-thread Handler from keep_alive and time, may post a view-details metric, and announces on
 * the event bus that the notification exists; onDestroy announces the opposite, unregisters and
 * removes the pending runnable. Back and the cross image stop NotificationForegroundService,
 * cancel the system notification and confirm before posting that runnable, while a matching
 * InviteNotificationDismissEvent closes the screen directly.
 */
package com.selrivo.user.modules.visitors.ui

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import butterknife.OnClick
import com.selrivo.adsdk.SwitchObserver
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.interfaces.platform.InviteNotificationDismissEvent
import com.selrivo.user.common.platform.NotificationForegroundService
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.databinding.ActivityFullScreenInviteBinding
import com.selrivo.user.modules.adView.ui.viewmodel.ManagerDispatchTask
import com.selrivo.user.modules.metrics.entity.MetricData
import com.selrivo.user.modules.metrics.entity.MetricRequest
import com.selrivo.user.modules.notifications.entity.ApprovalNotification
import com.selrivo.user.modules.notifications.entity.IDoesNotificationExists
import com.selrivo.user.modules.notifications.entity.NotificationExistsModel
import com.selrivo.user.modules.notifications.events.manager.IPostApprovalMetricHandleEvent
import com.selrivo.user.modules.visitors.ui.viewmodels.SubmitInviteStatusViewModel
import com.selrivo.user.modules.visitors.ui.viewmodels.VisitorViewModelFactory
import com.selrivo.user.utilities.BusinessException
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.GlideApp
import com.selrivo.user.utilities.ParcelableUtil
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener
import com.selrivo.user.utilities.logging.Log
import java.util.Calendar
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@StabilityInferred(parameters = 0)
class SeekInviteFullScreenNotificationActivity : MgBaseActivity() {

    /**
     * Payload behind every view and dismissal decision; if it is still null after onCreate reads
     * it, onCreate logs and finishes the activity before touching any view.
     */
    var approvalNotification: ApprovalNotification? = null
    /**
     * When true, onCreate stops the foreground service and cancels the notification as soon as the
     * card is built; saved and restored across recreation.
     */
    var shouldStopForeground: Boolean = false
    var eventBus: EventbusImpl = EventbusImpl.getInstance()
    /**
     * Created on the main looper in onCreate; until then it is null and every handler?.post call
     * does nothing.
     */
    var handler: Handler? = null
    /**
     * When true, onCreate posts a POST_APPROVAL_CAMPAIGN metric whose status is
     * NOTIFICATION_CLICKED_VIEW_DETAILS.
     */
    var viewDetails: Boolean = false
    val viewModelFactory: VisitorViewModelFactory = VisitorViewModelFactory.getInstance()
    /**
     * Lazy, so the provider is first built when onCreate registers the view model as a lifecycle
     * observer, after super.onCreate has run.
     */
    val viewModel: SubmitInviteStatusViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SubmitInviteStatusViewModel::class.java]
    }

    /**
     * finishAndRemoveTask closes the activity and also drops its task from the recents list.
     */
    fun finishActivity() {
        Log.debug("SeekInviteFullScreenNotificationActivity", "finishThisActivity: true")
        Log.debug("SeekInviteFullScreenNotificationActivity", "finishAndRemoveTask")
        finishAndRemoveTask()
    }

    override fun isFullScreenLayout(): Boolean {
        return true
    }

    /**
     * Inflated against the base activity's container without attaching, so the layout params fit
     * that parent while onCreate passes the root to setContentView itself.
     */
    val binding by lazy { ActivityFullScreenInviteBinding.inflate(layoutInflater, baseBinding.container,false) }

    override fun shouldShowToolbar(): Boolean {
        return false
    }

    /**
     * The ID comes from request_id.hashCode() when ecom_request_subscription is "1" and from
     * validationid.hashCode() otherwise; if the chosen field is null the ID stays 0, so cancel(0)
     * is issued. Example: request_id "abc" gives 96354.
     */
    fun cancelNotification() {
        val context = AppController.getAppContext()
        val notificationManager= NotificationManagerCompat.from(context)
        var notificationId = 0
        if ("1" == approvalNotification?.ecom_request_subscription) {
            if (approvalNotification?.request_id != null) {
                notificationId = (approvalNotification?.request_id)?.hashCode() ?: 0
            }
        } else {
            if (approvalNotification?.validationid != null) {
                notificationId = approvalNotification?.validationid.hashCode()
            }
        }
        notificationManager.cancel(notificationId)
    }

    /**
     * super is not called, so back never closes the screen directly; the service stop and
     * notification cancel happen before the dialog, so they take effect even if the user picks
     * Cancel.
     */
    override fun onBackPressed() {
        try {
            // Stopping can throw IllegalStateException; it is only logged so the cancel and the
            // dialog still run.
            stopService(Intent(applicationContext, NotificationForegroundService::class.java))
        } catch (e: IllegalStateException) {
            Log.debug("SeekInviteFullScreenNotificationActivity", e.message)
        }
        cancelNotification()
        val exitMessage = getString(R.string.exit_message)
        showConfirmationDialog(this, null, exitMessage,
            "Confirm",
            "Cancel", object : AlertDialogButtonClickListener {
                override fun onNegativeClick(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onPositiveClick(dialog: Dialog) {
                    dialog.dismiss()
                    // Confirming posts the same runnable the keep_alive timer uses, so a confirmed
                    // exit and a timeout take one path.
                    handler?.post(autoDismissRunnable)
                }
            })
    }

    override fun onRestartActivity() {
    }

    val submitStatusObserver: VisitorInviteObserver = VisitorInviteObserver(0, this)
    val adObserver: SwitchObserver = SwitchObserver(12);
    /**
     * A single shared instance, because onDestroy's removeCallbacks only removes postings of this
     * exact object.
     */
    val autoDismissRunnable: ActivityActionRunnable = ActivityActionRunnable(this, 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window flags are set before setContentView; API 27 and up use setShowWhenLocked and
        // setTurnScreenOn, older versions the equivalent window flags plus FLAG_DISMISS_KEYGUARD.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1){
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        }
        else{
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
            window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        setContentView(binding.root)

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.cardLayout.setBackgroundResource(R.drawable.bg_fullscreen_phone)
        }
        lifecycle.addObserver(viewModel)
        eventBus = EventbusImpl.getInstance()
        handler = Handler(Looper.getMainLooper())
        // Registration enables onInviteNotificationDismissEvent; onDestroy unregisters it.
        eventBus.register(this)
        Log.debug("SeekInviteFullScreenNotificationActivity", "initBroadcastListener")
        findViewById<View>(R.id.headerRootLayout)
            ?.setVisibility(View.GONE)
        // Saved state wins over the intent; saved state holds the Parcelable itself while the
        // intent carries a byte array decoded with ApprovalNotification.CREATOR. viewDetails is
        // only overwritten when its key is present, otherwise it stays false.
        if (savedInstanceState != null) {
            approvalNotification = savedInstanceState.getParcelable("approvalNotification")
            shouldStopForeground = savedInstanceState.getBoolean("shouldStopForeground", false)
            val viewDetailsKey = "viewdetailskey"
            if (savedInstanceState.containsKey(viewDetailsKey)) {
                viewDetails = savedInstanceState.getBoolean(viewDetailsKey)
            }
        } else {
            approvalNotification = ParcelableUtil.fromByteArray(
                intent.getByteArrayExtra("approvalNotification"),
                ApprovalNotification.CREATOR
            )
            // extras!! throws if the launching intent has no extras at all.
            shouldStopForeground = intent.extras!!.getBoolean("shouldStopForeground", false)
            if (intent.extras!!.containsKey("viewdetailskey")) {
                viewDetails = intent.extras!!.getBoolean("viewdetailskey", false)
            }
        }
        if (approvalNotification == null) {
            Log.errorWithThrowable(
                "SeekInviteFullScreenNotificationActivity",
                "payload is null: ", BusinessException("notification payload is null")
            )
            finishActivity()
            return
        }
        // Only the first invite_validation entry feeds the card; later entries are ignored.
        if (!approvalNotification!!.invite_validation.isNullOrEmpty()) {
        var hostName = approvalNotification!!.invite_validation[0].seekername
        binding.statusText.text = approvalNotification!!.invite_validation[0].seekername
        binding.statusText.visibility = View.VISIBLE
        binding.hostText.text = approvalNotification!!.invite_validation[0].societyName

        // With a flat name the host line reads "flatName, societyName", for example "B-204, Green
        // Park"; without one it shows the society name alone.
        if(approvalNotification!!.invite_validation[0].flatName != null){
            binding.hostText.text = "${approvalNotification!!.invite_validation[0].flatName}, ${approvalNotification!!.invite_validation[0].societyName}"
        }
        // Show "today" when the invite is for the current day, otherwise the date as dd MMM yyyy
        if(approvalNotification!!.invite_validation[0].inviteTimeStamp != null){
            // inviteTimeStamp is in seconds and is scaled to milliseconds, so "1700000000" becomes
            // 1700000000000.
            val date = approvalNotification!!.invite_validation[0].inviteTimeStamp!!.toLong() * 1000
            val venueDetailsDate = date
            val calendar = Calendar.getInstance(Locale.ENGLISH)
            calendar.timeInMillis = venueDetailsDate

            val today = Calendar.getInstance(Locale.ENGLISH)
            today.timeInMillis = System.currentTimeMillis()

            // Day, month and year are compared in the device's default time zone; any mismatch
            // falls back to a dd MMM yyyy string from SimpleDateFormat in the default locale.
            val appDateFormatterDetails = if (
                (calendar[Calendar.DATE] == today[Calendar.DATE]
                        ) && ( calendar[Calendar.MONTH] == today[Calendar.MONTH]
                        ) && ( calendar[Calendar.YEAR] == today[Calendar.YEAR])) {
                "today"
            } else {
                java.text.SimpleDateFormat("dd MMM yyyy").format(java.util.Date(venueDetailsDate)).toString()
            }

            if("today"==appDateFormatterDetails)
                binding.guestText.text = "Your Guest is expected to visit today"
            else
                binding.guestText.text = "Your Guest is expected to visit on $appDateFormatterDetails"
        }

        // The avatar is shown and made clickable only when a seeker mobile number is present;
        // otherwise its layout visibility is left unchanged.
        if(approvalNotification!!.invite_validation[0].seekerMobile != null){
            binding.avatarImage.visibility = View.VISIBLE
            binding.avatarImage.setOnClickListener(SeekInviteClickListener(this, 2));
        }
        }

        // keep_alive is in seconds; "30" yields 30000 ms, and an empty value yields null so no
        // timer is scheduled.
        val autoDismissTimeMills: Long? =  if(!TextUtils.isEmpty(approvalNotification!!.keep_alive)){
            approvalNotification!!.keep_alive.toLong() * 1000
        }else{
            null
        }

        val now = Calendar.getInstance(Locale.getDefault())
        var notifTimeMills:Long? = null
        // The auto-dismiss timer is scheduled only when both time and keep_alive are present.
        if(!TextUtils.isEmpty(approvalNotification!!.time) && approvalNotification!!.time != null){
            notifTimeMills = approvalNotification!!.time.toLong() * 1000
            if(autoDismissTimeMills != null) {
                // A notification sent less than 20 s ago is dismissed keep_alive after its send time
                val diff = now.timeInMillis - notifTimeMills
                // Example with keep_alive 30000 ms: sent 5000 ms ago gives diff 5000, so the delay
                // is 30000 - 5000 = 25000 ms. A diff of 0, a negative diff, or one of 20000 or
                // more, say 60000, gets the full 30000 ms from now.
                val isEligibleForEarlyDismiss = diff in 1..19999
                handler?.postDelayed(
                    autoDismissRunnable,
                    if (isEligibleForEarlyDismiss) autoDismissTimeMills + notifTimeMills - now.timeInMillis else autoDismissTimeMills
                )
            }
        }
        if(viewDetails && approvalNotification != null){
            val payloads: ArrayList<MetricData> = ArrayList()
            payloads.add(
                MetricData(
                    "notification_id",
                    CommonUtility.trimOrEmpty(approvalNotification?.notification_id)
                )
            )
            payloads.add(MetricData("notification_type", "HEADER"))
            payloads.add(
                MetricData(
                    "status", String.format(
                        "NOTIFICATION_CLICKED_%s",
                        "VIEW_DETAILS"
                    )
                )
            )
            payloads.add(MetricData("call_to_action", ""))
            payloads.add(MetricData("device_type", "ANDROID"))
            payloads.add(MetricData("app_version", "6.0.0"))
            // The metric is sent only when a user profile is loaded. The request goes to the bus
            // inside an IPostApprovalMetricHandleEvent whose getter returns the request built
            // here.
            if(AppController.getInstance().userProfile != null){
                val userId = AppController.getInstance().userProfile?.userid
                val metricRequest = MetricRequest(
                    "POST_APPROVAL_CAMPAIGN",
                    userId,
                    "",
                    "",
                    payloads
                )
                eventBus.postDirect(object : IPostApprovalMetricHandleEvent {
                    override fun getPostApprovalMetricRequest(): MetricRequest {
                        return metricRequest
                    }
                })
            }
        }
        // A non-empty pic on the first entry hides closeImage and loads the picture with Glide,
        // showing the placeholder while loading and on error; every other case shows closeImage
        // instead. Glide is given the application rather than this activity.
        if(approvalNotification != null && approvalNotification?.invite_validation != null){
            if(approvalNotification!!.invite_validation.size > 0){
                if(!TextUtils.isEmpty(approvalNotification!!.invite_validation[0].pic)){
                    binding.closeImage.visibility = View.GONE
                    binding.profileImage.visibility = View.VISIBLE
                    GlideApp.with(AppController.getInstance())
                        .load(approvalNotification!!.invite_validation[0].pic)
                        .placeholder(R.drawable.ic_profile_placeholder)
                        .error(R.drawable.ic_profile_placeholder)
                        .into(binding.profileImage)
                } else {
                    binding.closeImage.visibility = View.VISIBLE
                    binding.profileImage.visibility = View.GONE
                }
            } else{
                binding.closeImage.visibility = View.VISIBLE
                binding.profileImage.visibility = View.GONE
            }
        } else{
            binding.closeImage.visibility = View.VISIBLE
            binding.profileImage.visibility = View.GONE
        }
        binding.nameText.setOnClickListener(SeekInviteClickListener(this, 0))
        binding.dateText.setOnClickListener(SeekInviteClickListener(this, 1))

        // Same stop-and-cancel as a back press, but with no dialog and no dismissal.
        if (shouldStopForeground) {
            try {
                stopService(Intent(applicationContext, NotificationForegroundService::class.java))
            } catch (e: IllegalStateException) {
                Log.debug("SeekInviteFullScreenNotificationActivity", e.message)
            }
            cancelNotification()
        }
        // Announces this notification as present; onDestroy posts the matching model with false
        // and the same validationid.
        val doesNotificationExists = IDoesNotificationExists { NotificationExistsModel(true, if (approvalNotification != null) approvalNotification?.validationid else null, "SeekInviteFullScreenNotificationActivity") }
        eventBus.post(doesNotificationExists)
        // Removing first keeps the same observer from being added twice, and observing with this
        // activity lets LiveData drop it when the activity is destroyed.
        viewModel.messageTag.removeObserver(submitStatusObserver)
        viewModel.messageTag.observe(this, submitStatusObserver)
        viewModel.errorMessage.removeObserver(adObserver)
        viewModel.errorMessage.observe(this, adObserver)
    }

    @OnClick(R.id.crossImage)
    fun onCrossClick() {
        try {
            stopService(Intent(applicationContext, NotificationForegroundService::class.java))
        } catch (e: IllegalStateException) {
            Log.debug("SeekInviteFullScreenNotificationActivity", e.message)
        }
        cancelNotification()
        val exitMessage = getString(R.string.exit_message)
        showConfirmationDialog(this, null, exitMessage,
            "Confirm",
            "Cancel", object : AlertDialogButtonClickListener {
                override fun onNegativeClick(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onPositiveClick(dialog: Dialog) {
                    dialog.dismiss()
                    handler?.post(autoDismissRunnable)
                }
            })
    }

    /**
     * Removing callbacks here keeps a pending keep_alive timer from firing after the activity is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        eventBus.post(IDoesNotificationExists {
            NotificationExistsModel(
                false,
                if (approvalNotification != null) approvalNotification?.validationid else null,
                "SeekInviteFullScreenNotificationActivity"
            )
        })
        eventBus.unregister(this)
        Log.debug("SeekInviteFullScreenNotificationActivity", "removeBroadcastListener")
        handler?.removeCallbacks(autoDismissRunnable)
    }

    /**
     * Delivered on the main thread. It returns early when the event has no payload or the activity
     * is finishing or destroyed. Otherwise it finishes only when the first entry's
     * inviteValidationId equals the event's validationid with case kept, so "V1" and "v1" do not
     * match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInviteNotificationDismissEvent(event: InviteNotificationDismissEvent) {
        Log.debug("SeekInviteFullScreenNotificationActivity", "onInviteNotificationDismissEvent")
        val notificationEvent: ApprovalNotification = event.getApprovalNotification() ?: return
        if (isFinishing) {
            return
        }
        if (isDestroyed) {
            return
        }
        if (approvalNotification != null && approvalNotification?.invite_validation != null && approvalNotification!!.invite_validation.size > 0 && approvalNotification!!.invite_validation[0].inviteValidationId != null && notificationEvent.validationid != null) {
            if(approvalNotification!!.invite_validation[0].inviteValidationId.equals(notificationEvent.validationid, false)) {
                finishActivity()
            }
        }
    }

    /**
     * Runs on every return to the foreground, so FULL_SCREEN_SHOWN is dispatched again each time;
     * it depends on approvalNotification being non-null.
     */
    override fun onResume() {
        super.onResume()
        val task = ManagerDispatchTask(approvalNotification!!.notification_id, "FULL_SCREEN_SHOWN", 17)
        viewModel.executor.dispatch(task)
    }

    /**
     * These keys are the ones onCreate reads back when savedInstanceState is not null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("approvalNotification", approvalNotification)
        outState.putBoolean("shouldStopForeground", shouldStopForeground)
        outState.putBoolean("viewdetailskey", viewDetails)
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
