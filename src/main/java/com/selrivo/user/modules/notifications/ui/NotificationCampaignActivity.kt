/*
 * Shows a full-screen campaign popup over a visitor-approval notification. It reads the
 * ApprovalNotification, validation status, ecommerce flag and optional CampaignItem from saved
 * state or the launching intent. It renders the visitor icon, address and response text. It then
 * shows the given campaign, or asks the view model for campaigns and picks one at random. The
 * popup closes on close click, back press, ad click or auto-dismiss timeout. Each of these reports
 * a status through trackAdStatus and launches SplashActivity through openHomeActivity. All delayed
 * work runs on one main-looper handler, which onDestroy clears.
 */
package com.selrivo.user.modules.notifications.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Spannable
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.perf.metrics.AddTrace
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.loadImageUrl
import com.selrivo.user.common.platform.NotificationForegroundService
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.databinding.AdvertisementBinding
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.metrics.entity.MetricData
import com.selrivo.user.modules.metrics.entity.MetricRequest
import com.selrivo.user.modules.notifications.entity.ApprovalNotification
import com.selrivo.user.modules.notifications.entity.CampaignItem
import com.selrivo.user.modules.notifications.ui.viewmodel.NotificationResponseActivityViewModel
import com.selrivo.user.modules.notifications.ui.viewmodel.NotificationViewModelFactory
import com.selrivo.user.modules.shared.SplashActivity
import com.selrivo.user.modules.userprofile.entity.UserProfile
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.GlideApp
import com.selrivo.user.utilities.logging.Log
import java.util.Random

/**
 * Activity that combines the approval response text with an advertisement; its fields are filled
 * in onCreate and read later by click handlers, Glide callbacks and tracking.
 */
@StabilityInferred(parameters = 0)
class NotificationCampaignActivity : MgBaseActivity() {
    /**
     * Inflated against baseBinding.contentContainer without attaching, so layout params come from
     * that parent; onCreate then makes it the content view.
     */
    val _binding: AdvertisementBinding by lazy {
        AdvertisementBinding.inflate(layoutInflater, baseBinding.contentContainer, false)
    }

    /**
     * Campaign being shown: comes from extras or saved state, or is replaced by a random item from
     * the view model response; tracking, metrics and the ad click all read it.
     */
    var advertisementItem: CampaignItem? = null
    var approvalNotification: ApprovalNotification? = null
    /**
     * Holds status letters such as "A", "D" or "L" that select the response text; onCreate forces
     * "A" for AUTO_APPROVAL_ALERT and copies the notification status for PEER_APPROVAL_ALERT.
     */
    private var validationStatus: String? = null
    private var guestName: String? = null
    private var guestAddress: String? = null
    var flat: Flat? = null
    /**
     * When true, onStart sends the user home and finishes, and onStop skips its own finish post.
     */
    var dismissed = false
    /**
     * Set when the ad image request starts; 0 means no load began, so trackAdStatus reports an
     * empty timeSpent.
     */
    private var loadStartTime: Long = 0
    /**
     * Makes sure "Failed" is reported at most once per activity, even if Glide calls onLoadFailed
     * more than once.
     */
    private var loadFailureReported = false
    var fromEcommApproval = false
    /**
     * Main-looper handler for every dismissal post; onDestroy removes all of its callbacks so
     * pending dismissals cannot run after destruction.
     */
    val handler by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * Sent as the "visitor" field in every trackAdStatus call; derived in onCreate from the
     * notification.
     */
    private var alertType: String = ""
    /**
     * Obtained lazily through the shared factory; onCreate also registers it as a lifecycle
     * observer.
     */
    val _viewModel by lazy {
        ViewModelProvider(this, NotificationViewModelFactory.INSTANCE).get(
            NotificationResponseActivityViewModel::class.java
        )
    }

    /**
     * finish is posted instead of called directly, so it runs on a later main-loop turn, after the
     * caller (for example startActivity in openHomeActivity) has returned.
     */
    private val dismissTask = Runnable {
        finish()
    }

    @AddTrace(name = "oncreate_campaign_activity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(_binding.root)
        supportActionBar?.hide()

        // Below API 24 the scroll view keeps whatever background the layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            _binding.scrollAdvertisement.setBackgroundResource(R.drawable.popup_background)

        // Saved state wins over the intent, so a recreated activity keeps the campaign it already
        // picked (possibly a random one) instead of re-reading the extras.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("approvalNotification")) {
                // API 33+ uses the typed getParcelable; older versions use the deprecated untyped
                // call and cast, which gives null when the key holds null.
                approvalNotification = if (Build.VERSION.SDK_INT >= 33) {
                    savedInstanceState.getParcelable("approvalNotification", ApprovalNotification::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    savedInstanceState.getParcelable<Parcelable?>("approvalNotification") as ApprovalNotification?
                }
            }
            (savedInstanceState.getString("validationStatus", validationStatus)).also {
                validationStatus = it
            }
            if (savedInstanceState.containsKey("advertisementImageItem")) {
                advertisementItem = if (Build.VERSION.SDK_INT >= 33) {
                    savedInstanceState.getParcelable("advertisementImageItem", CampaignItem::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    savedInstanceState.getParcelable<Parcelable?>("advertisementImageItem") as CampaignItem?
                }
            }

            // A missing key reads as false.
            fromEcommApproval = savedInstanceState.getBoolean("isFromEcommApproval")
        } else {
            approvalNotification = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("approvalNotification", ApprovalNotification::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable?>("approvalNotification") as ApprovalNotification?
            }
            validationStatus = intent.getStringExtra("validationStatus")

            advertisementItem = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("advertisementImageItem", CampaignItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable?>("advertisementImageItem") as CampaignItem?

            }

            fromEcommApproval = intent.getBooleanExtra("isFromEcommApproval", false)
        }

        Log.debug(TAG, "onCreate: advertisementImageItem = $advertisementItem")
        Log.debug(TAG, "onCreate: validationStatus = $validationStatus")
        Log.debug(TAG, "onCreate: mApprovalNotification = $approvalNotification")

        // Registers the view model for lifecycle events before any load is started below.
        lifecycle.addObserver(_viewModel)

        _viewModel.getFlat().observe(this, NotificationObserver(this, 5))

        // Example: alertType null with ecom_request "1" gives EARLY_APPROVAL_ALERT; with
        // ecom_request "0" it gives APPROVAL_ALERT. The AUTO branch below may overwrite it.
        alertType = if ("PEER_APPROVAL_ALERT" == approvalNotification?.alertType) {
            "PEER_APPROVAL_ALERT"
        } else {
            if (approvalNotification?.ecom_request == "1") "EARLY_APPROVAL_ALERT" else "APPROVAL_ALERT"
        }

        // Loads the flat observed above; the flat field is the fallback for society and flat ids
        // in submitCampaignMetric.
        _viewModel.loadApartment()

        // A campaign passed in is shown over the lock screen and loaded at once. Without one, only
        // AUTO and PEER alerts request campaigns; any other alert just schedules the default 3000
        // ms dismissal.
        if (advertisementItem != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setShowWhenLocked(true)
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
                window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
            }
            loadAd()
        } else {
            if ("AUTO_APPROVAL_ALERT" == approvalNotification?.alertType) {
                alertType = "AUTO_APPROVAL_ALERT"
                validationStatus = "A"
                val userprofile = AppController.getInstance().getUserProfile()
                // An absent profile sends an empty user id; the notification's flat_id wins over
                // the profile's activeFlat.
                _viewModel.requestAdvertisement(userprofile?.userid ?: "", approvalNotification?.flat_id ?: userprofile?.activeFlat, "AUTO_APPROVAL_ALERT", approvalNotification?.notification_id)
            } else if ("PEER_APPROVAL_ALERT" == approvalNotification?.alertType) {
                alertType = "PEER_APPROVAL_ALERT"
                validationStatus = approvalNotification?.status
                val userprofile = AppController.getInstance().getUserProfile()
                _viewModel.requestAdvertisement(userprofile?.userid ?: "", approvalNotification?.flat_id ?: userprofile?.activeFlat, "PEER_APPROVAL_ALERT", approvalNotification?.notification_id)
            } else {
                setAutoDismiss(null)
            }
        }

        // Any advertisement error only schedules the default dismissal; no error text is shown.
        _viewModel.getAdvertisementError().observe(this) {
            setAutoDismiss(null)
        }

        // A null response or empty item list dismisses after the default delay. Otherwise one item
        // is chosen uniformly: for 3 items nextInt(3) returns 0, 1 or 2, and loadAd shows that
        // item.
        _viewModel.getAdvertisementData().observe(this) { campaignResponse ->
            if (campaignResponse == null) {
                setAutoDismiss(null)
            } else {
                val items = campaignResponse.items
                if (items.isNullOrEmpty()) {
                    setAutoDismiss(null)
                } else {
                    val random = Random()
                    // Randomize what advert to show
                    val idx = random.nextInt(items.size)
                    advertisementItem = items[idx]
                    loadAd()
                }
            }
        }

        // Ecommerce approvals swap the regular response block for the ecommerce block; the
        // response text is routed the same way by setResponseText.
        if (fromEcommApproval) {
            _binding.layoutResponse.visibility = View.GONE
            _binding.layoutEcomResponse.visibility = View.VISIBLE
            approvalNotification?.ecomPreApprovalData?.let { ecomPreApprovalData ->
                if (ecomPreApprovalData.ecomInfoWithTime != null) {
                    _binding.layoutEcomEta.visibility = View.VISIBLE
                    _binding.tvEcomMessage.visibility = View.GONE
                    if (!ecomPreApprovalData.ecomInfoWithTime?.title.isNullOrEmpty()) {
                        _binding.tvEtaTitle.text =
                            ecomPreApprovalData.ecomInfoWithTime?.title
                    } else {
                        _binding.tvEtaTitle.visibility = View.GONE
                    }

                    if (!TextUtils.isEmpty(ecomPreApprovalData.ecomInfoWithTime?.subTitle)) {
                        val timeText = ecomPreApprovalData.ecomInfoWithTime!!.timeText
                        if (!TextUtils.isEmpty(timeText)) {
                            // BufferType.SPANNABLE makes the TextView keep a Spannable, so the
                            // cast below holds. The first occurrence of timeText in the formatted
                            // string is colored. Example: if the result were "Arrives in 10 min"
                            // with timeText "10 min", start is 11 and the span covers 11 to 17.
                            val viewedSpanText = getString(R.string.advert_eta_information_text, ecomPreApprovalData.ecomInfoWithTime!!.subTitle, timeText)
                            _binding.tvEtaSubtitle.setText(viewedSpanText, TextView.BufferType.SPANNABLE)
                            val s = _binding.tvEtaSubtitle.text as Spannable
                            val start = viewedSpanText.indexOf(timeText!!)
                            if (!ecomPreApprovalData.ecomInfoWithTime?.colorCode.isNullOrEmpty()) s.setSpan(ForegroundColorSpan(Color.parseColor(ecomPreApprovalData.ecomInfoWithTime!!.colorCode)), start, start + timeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    } else {
                        _binding.tvEtaSubtitle.visibility = View.GONE
                    }

                    // Without a color code the progress bar is hidden. With one, progress is set
                    // only for a percent above 0, and the bar is tinted with that color.
                    if (ecomPreApprovalData.ecomInfoWithTime?.colorCode.isNullOrEmpty()) {
                        _binding.progressEta.visibility = View.GONE
                    } else {
                        if (ecomPreApprovalData.ecomInfoWithTime?.progressFillPercent!! > 0) {
                            _binding.progressEta.progress = ecomPreApprovalData.ecomInfoWithTime?.progressFillPercent!!
                        }
                        _binding.progressEta.progressTintList = ColorStateList.valueOf(Color.parseColor(ecomPreApprovalData.ecomInfoWithTime?.colorCode))
                    }

                } else {
                    _binding.layoutEcomEta.visibility = View.GONE
                    _binding.tvEcomMessage.visibility = View.VISIBLE

                    val message = StringBuilder()
                    message.append(ecomPreApprovalData.ecomMessage)
                    _binding.tvEcomMessage.text = message.toString()
                }
            }

        } else {
            _binding.layoutResponse.visibility = View.VISIBLE
            _binding.layoutEcomResponse.visibility = View.GONE
        }


        // The guest name is trimmed of spaces and control characters (every char at or below ' ')
        // before it is used in messages.
        if (approvalNotification?.guest != null) {
            guestAddress = approvalNotification?.guest?.vaddress
            guestName = approvalNotification?.guest?.name?.trim { it <= ' ' }
            guestName = guestName?.toString()
        }

        // Icon order: a "Kid Checkout Alert" title wins, then a notification image URL, then the
        // guest's usertypeid.
        if (approvalNotification?.title != null && "Kid Checkout Alert" == approvalNotification?.title) setVisitorIcon(R.drawable.svg_parent_ot_enabled)
        else if (!TextUtils.isEmpty(approvalNotification?.image)) {
            val imageUrl: String? = approvalNotification?.image
            if (imageUrl != null) {
                // Ecommerce popups load the thumbnail plus the company logo and large ecommerce
                // image, each with a fallback drawable. Other popups put the image into the
                // visitor icon view.
                if (fromEcommApproval) {
                    // thumbnail image
                    _binding.imgManExecutive.loadImageUrl(imageUrl)

                    // ecommerce company image
                    GlideApp.with(applicationContext).load(approvalNotification!!.company_logo).placeholder(R.drawable.ecommerce_circular_icon).error(R.drawable.ecommerce_circular_icon).into(_binding.imgCompanyLogo)

                    // ecommerce icon
                    GlideApp.with(applicationContext).load(approvalNotification?.ecomPreApprovalData?.ecomImgBig).error(R.drawable.delivery_partner).placeholder(R.drawable.delivery_partner).into(_binding.imgEcomBig)
                } else {
                    _binding.imgManAdvert.loadImageUrl(imageUrl)
                }
            }
        } else {
            val userTypeId: String? = approvalNotification?.guest?.usertypeid
            if (userTypeId != null) {
                // Each listed usertypeid maps to its own drawable; unknown ids and a missing guest
                // or id fall back to the generic visitor icon.
                when (userTypeId) {
                    "1008" -> {
                        setVisitorIcon(R.drawable.svg_logistic_enabled)
                    }
                    "1022" -> {
                        setVisitorIcon(R.drawable.svg_courier_enabled)
                    }
                    "1213" -> {
                        setVisitorIcon(R.drawable.customer)
                    }
                    "2439" -> {
                        setVisitorIcon(R.drawable.svg_parent_ot_enabled)
                    }
                    else -> {
                        setVisitorIcon(R.drawable.visitor)
                    }
                }
            } else {
                setVisitorIcon(R.drawable.visitor)
            }
        }

        // View type "2" shows only the society. Otherwise "flat, society" is formatted only when
        // both are present; in every other case tvAddress keeps its layout text.
        if ("2".equals(approvalNotification?.notificationViewType, ignoreCase = true) && !TextUtils.isEmpty(approvalNotification?.society)) {
            _binding.tvAddress.text = approvalNotification?.society?.trim { it <= ' ' }
        } else {
            if (!TextUtils.isEmpty(approvalNotification?.society)) {
                if (!TextUtils.isEmpty(approvalNotification?.flat)) {
                    _binding.tvAddress.text =
                        String.format(
                            getString(R.string.approval_address_format),
                            approvalNotification?.flat?.trim { it <= ' ' },
                            approvalNotification?.society?.trim { it <= ' ' }
                        )
                }
            }
        }

        // ownerName falls back to "you" and is used only in the ecommerce approve/deny messages.
        val profile: UserProfile? = AppController.getInstance().userProfile

        var ownerName = profile?.name
        if (TextUtils.isEmpty(ownerName)) {
            ownerName = "you"
        }

        // Response checks run in order: auto-approval, then the validate-status click action, then
        // no guest, then by usertypeid. A null or unmatched validationStatus leaves the response
        // text unchanged.
        if ("AUTO_APPROVAL_ALERT" == approvalNotification?.alertType) {
            setResponseText(R.color.green, formatMessage(R.string.peer_approved_response_text, guestName, guestAddress))
        } else if ("com.selrivo.user.action.selrivo_validate_visitor_status" == approvalNotification?.click_action) {
            if (validationStatus != null) {
                when (validationStatus) {
                    "A" -> setResponseText(R.color.green, approvalNotification?.body ?: "")
                    "D" -> setResponseText(R.color.red, approvalNotification?.body ?: "")
                    "L" -> setResponseText(R.color.green, formatMessage(R.string.approval_visitor_waiting_list_response_text, guestAddress, null))
                }
            }
        } else if (approvalNotification?.guest == null) {
            showGuestResponse()
        } else {
            val userTypeId = approvalNotification?.guest?.usertypeid
            if (userTypeId != null) {
                when (userTypeId) {
                    "1008" -> {
                        if (validationStatus != null) {
                            when (validationStatus) {
                                "A" -> {
                                    if (fromEcommApproval) setResponseText(R.color.black, formatMessage(R.string.ecomm_preApproval_response_text, ownerName, null))
                                    else setResponseText(R.color.green, formatMessage(R.string.approved_response_text, guestName, guestAddress))
                                }
                                "D" -> {
                                    if (fromEcommApproval) setResponseText(R.color.black, formatMessage(R.string.ecomm_early_denied_response_text, ownerName, null))
                                    else setResponseText(R.color.red, formatMessage(R.string.denied_response_text, guestName, guestAddress))
                                }
                                "L" -> setResponseText(R.color.green, formatMessage(R.string.approval_visitor_waiting_list_response_text, guestAddress, null))
                            }
                        }
                    }
                    "1022" -> showApprovalResponse()
                    "1213" -> {
                        if (validationStatus != null) {
                            when (validationStatus) {
                                "A" -> setResponseText(R.color.green, formatMessage(R.string.courier_valid_response_text, guestName, null))
                                "D" -> setResponseText(R.color.red, formatMessage(R.string.courier_invalid_response_text, guestName, null))
                            }
                        }
                    }

                    "2439" -> {
                        showGuestResponse()
                    }

                    else -> showApprovalResponse()
                }
            }
        }

        // Closing reports "Closed" and goes home without a campaign.
        _binding.imgClose.setOnClickListener {
            trackAdStatus("Closed", null)
            openHomeActivity(null)
        } // Hide the advertisement on click
        // An ad click logs its call-to-action text, reports "Clicked", and passes the campaign on
        // to SplashActivity.
        _binding.imgAdvertisement.setOnClickListener {
            var text: String? = null
            val campaignImageItem = advertisementItem
            if (campaignImageItem != null) {
                val action = campaignImageItem.action
                if (action != null) {
                    text = action.calltoAction
                }
            }
            logEvent("approval alert", CommonUtility.getEventProperties("click", text))
            // Hide the advertisement on call to action click

            trackAdStatus("Clicked", null)
            openHomeActivity(advertisementItem)
        }

        // Disabling the callback before leaving lets any further back press fall through to
        // default handling instead of reporting "Closed" again.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                trackAdStatus("Closed", null)
                isEnabled = false
                openHomeActivity(null)
            }
        })
        // The view event is logged once per onCreate, using the campaign known at this point; a
        // campaign fetched later gives a null text here.
        var text: String? = null
        val campaignImageItem = advertisementItem
        if (campaignImageItem != null) {
            val action = campaignImageItem.action
            if (action != null) {
                text = action.calltoAction
            }
        }
        logEvent("approval alert", CommonUtility.getEventProperties("view", text))
    }

    /**
     * Null name or address become "", so a format string with two %s never prints "null"; e.g.
     * formatMessage(id, null, "B-12") fills the first slot with "".
     */
    private fun formatMessage(id: Int, name: String?, address: String?): String {
        return String.format(getString(id), name ?: "", address ?: "")
    }

    /**
     * color is a color resource id resolved through ContextCompat; the ecommerce branch also fills
     * the guest name and address views.
     */
    private fun setResponseText(color: Int, text: String?) {
        if (fromEcommApproval) {
            _binding.tvEcomResponse.text = text
            _binding.tvEcomResponse.setTextColor(ContextCompat.getColor(this, color))
            _binding.tvEcomGuestName.text = guestName
            _binding.tvEcomGuestAddress.text = guestAddress
        } else {
            _binding.tvResponse.text = text
            _binding.tvResponse.setTextColor(ContextCompat.getColor(this, color))
        }
    }

    /**
     * Only "A" and "D" produce text; other statuses leave the response view as it is.
     */
    private fun showGuestResponse() {
        when (validationStatus) {
            "A" -> {
                val guestMessage: String = getString(R.string.guest_valid_response_text)
                setResponseText(R.color.green, guestMessage)
            }
            "D" -> {
                val guestMessage: String = getString(R.string.guest_invalid_response_text)
                setResponseText(R.color.red, guestMessage)
            }
        }
    }

    /**
     * Same status rule as showGuestResponse, but with the name/address approval messages.
     */
    private fun showApprovalResponse() {
        when (validationStatus) {
            "A" -> setResponseText(R.color.green, formatMessage(R.string.approved_response_text, guestName, guestAddress))
            "D" -> setResponseText(R.color.red, formatMessage(R.string.denied_response_text, guestName, guestAddress))
        }
    }

    /**
     * Builds the SplashActivity intent, adding the optional campaign and the notification's flat,
     * society and kairos values only when non-null.
     */
    fun openHomeActivity(campaignItem: CampaignItem?) {
        val intent = Intent(this, SplashActivity::class.java)
        intent.addFlags(0)
        if (campaignItem != null) {
            intent.putExtra("advertisementImageItem", campaignItem)
        }
        approvalNotification?.flat_id?.let { flatid ->
            intent.putExtra("flatid", flatid)
        }
        approvalNotification?.societyId?.let { societyid ->
            intent.putExtra("societyid", societyid)
        }
        // kairosEnabled is sent as the string form of its toInt() value.
        approvalNotification?.kairosEnabled?.let { kairosEnabled ->
            intent.putExtra("kairos_enabled", kairosEnabled.toInt().toString())
        }

        // Stopping the foreground service may throw IllegalStateException; it is logged, and
        // navigation still goes ahead.
        try {
            stopService(Intent(applicationContext, NotificationForegroundService::class.java))
        } catch (e: IllegalStateException) {
            Log.error(TAG, e.message)
        }
        // launch_source carries TAG so SplashActivity can tell where the launch came from.
        intent.putExtra("launch_source", TAG)
        startActivity(intent)
        // Posted so this activity finishes after SplashActivity has been started.
        handler.post(dismissTask)
    }

    fun setupToolbar() {

    }

    private fun setVisitorIcon(icon: Int) {
        _binding.imgManAdvert.setImageResource(icon)
    }

    /**
     * Starts the ad image load with status tracking, attaches any screen-render trackers, then
     * schedules auto-dismiss from the campaign timeout.
     */
    private fun loadAd() {
        CommonUtility.getScreenWidth(this)

        CommonUtility.dpToPx(70f, this)

        advertisementItem?.image_url?.let { imageUrl ->
            loadStartTime = System.currentTimeMillis()
            // The activity ties the request to this activity's lifecycle, so it is cleared on
            // destroy.
            GlideApp.with(this)
                .load(imageUrl)
                .listener(object : RequestListener<Drawable> {
                    // Both callbacks return false, so Glide still updates the target itself after
                    // the status is reported.
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?,
                        target: Target<Drawable>, iFR: Boolean
                    ): Boolean {
                        // Example: causes with messages "a" and "b" give "(a;b;)"; no exception or
                        // no causes give "()".
                        var rootCauseMessage = "("
                        e?.rootCauses?.let {
                            for (cause in it) rootCauseMessage += cause?.localizedMessage + ";" }
                        rootCauseMessage += ")"
                        if (!loadFailureReported) {
                            loadFailureReported = true
                            trackAdStatus("Failed", rootCauseMessage)
                        }
                        Log.debug(TAG, "onLoadFailed: rootCauseMessage: " + e?.rootCauses)
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable, model: Any, target: Target<Drawable>,
                        source: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        // "Viewed" is reported each time Glide delivers the resource.
                        trackAdStatus("Viewed", null)
                        return false
                    }
                })
                .into(_binding.imgAdvertisement)
        }

        // Only SCREEN_RENDER trackers are handed to TrackerAdapter; with none, the recycler's
        // adapter is left untouched.
        advertisementItem?.trackers?.let {
            val screenRenderTrackers = it.filter { item ->
                item.eventType == "SCREEN_RENDER" }
            if (screenRenderTrackers.isNotEmpty()) _binding.rvTrackers.adapter = TrackerAdapter(ArrayList(screenRenderTrackers))
        }

        // postDelayed takes milliseconds, so the timeout is read as milliseconds; a null timeout
        // gives the 3000 ms default. If toLong throws, the error is logged and no dismissal is
        // scheduled.
        try {
            var duration: Long? = null
            val timeout = advertisementItem?.timeout
            if (advertisementItem != null && timeout != null) duration = timeout.toLong()
            setAutoDismiss(duration)
        } catch (e: Exception) {
            Log.error(TAG, e.message)
        }
    }

    /**
     * Each call posts its own runnable and leaves earlier posts in place; only onDestroy removes
     * them. When it fires, it reports "Closed" and goes home.
     */
    private fun setAutoDismiss(timeoutDuration: Long?) {
        Log.debug(TAG, "setAutoDismiss: ")
        handler.postDelayed(
            Runnable {
                trackAdStatus("Closed", null)
                openHomeActivity(null)
            }, timeoutDuration ?: 3000L
        )
    }

    /**
     * timeSpent is whole seconds since the load started: a start at 10 000 ms and now 12 500 ms
     * gives 2. A value of 0 is sent as "".
     */
    fun trackAdStatus(status: String, errorMessage: String?) {
        val timeSpent = if (loadStartTime != 0L) (System.currentTimeMillis() - loadStartTime) / 1000 else 0
        val map = hashMapOf("status" to status)

        map["notificationId"] = CommonUtility.returnEmptyStringIfNull(approvalNotification?.notification_id)
        map["advertLink"] = advertisementItem?.action?.calltoAction ?: ""
        map["timeSpent"] = if (timeSpent.toString() == "0") "" else timeSpent.toString()
        map["campaignName"] = advertisementItem?.name ?: ""
        map["visitor"] = alertType
        map["errorMessage"] = errorMessage ?: ""
        // An item without an id is reported under "".
        _viewModel.sendAdvertisementEvent(advertisementItem?.id ?: "", map)
    }

    /**
     * Builds a FULL_SCREEN metric list; campaign id and name are added only when the item has
     * them.
     */
    fun submitCampaignMetric(status: String) {
        val data: MutableList<MetricData> = mutableListOf()
        data.add(MetricData("notification_id", CommonUtility.returnEmptyStringIfNull(approvalNotification?.notification_id)))
        data.add(MetricData("notification_type", "FULL_SCREEN"))
        data.add(MetricData("status", status))
        data.add(MetricData("call_to_action", advertisementItem?.action?.calltoAction ?: ""))
        advertisementItem?.let {
            it.id?.let {id ->
                data.add(MetricData("campaign_id", id))
            }
            it.name?.let {name ->
                data.add(MetricData("campaign_name", name))
            }
        }

        data.add(MetricData("device_type", "ANDROID"))
        data.add(MetricData("app_version", "6.0.0"))

        // Metrics are posted only with a user profile; society and flat ids come from the
        // notification first, then from the loaded flat.
        if (AppController.getInstance().userProfile != null) {
            _viewModel.postMetrics(
                MetricRequest("POST_APPROVAL_CAMPAIGN", AppController.getInstance().userProfile?.userid, approvalNotification?.societyId ?: flat?.societyid, approvalNotification?.flat_id ?: flat?.flatId, data)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every pending auto-dismiss and dismissTask post, so none run against a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        Log.debug(TAG, "onPause")
    }

    override fun onResume() {
        super.onResume()
        Log.debug(TAG, "onResume")
        val currentTimeMillis = System.currentTimeMillis()
    }

    /**
     * These keys match the ones onCreate reads, so the shown campaign and status survive
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("approvalNotification", approvalNotification)
        outState.putString("validationStatus", validationStatus)
        outState.putParcelable("advertisementImageItem", advertisementItem)
        outState.putBoolean("isFromEcommApproval", fromEcommApproval)
    }

    override fun onStart() {
        super.onStart()
        // A dismissed popup that comes back to the foreground is sent home and finished right
        // away.
        if (dismissed) {
            openHomeActivity(null)
            handler.post(dismissTask)
        }
    }

    override fun onStop() {
        super.onStop()
        val timeMillis = System.currentTimeMillis()
        // A popup stopped while not finishing and not dismissed is finished on the next loop turn,
        // so it does not come back when the user returns.
        if (isFinishing || dismissed) {
            return
        }
        handler.post(dismissTask)
    }

    companion object {
        const val defaultCode = 0
        /**
         * TAG is also the launch_source value sent to SplashActivity.
         */
        private const val TAG = "NotificationCampaignActivity"
    }
}
