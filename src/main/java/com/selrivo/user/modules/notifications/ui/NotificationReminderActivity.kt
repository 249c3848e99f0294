/*
 * Shows a reminder screen, often over the lock screen, built either from a Reminder in the launch
 * extras or from one the view model fetches when only a flat id arrives. onCreate restores its
 * fields from saved state or the intent. It then binds the reminder at once, or hides the cards,
 * shows progress and asks the view model for data. In both paths reminderLiveData later rebinds
 * the views or shows the error layout. bindReminder fills the header, entry card, icon and up to
 * three action slots, and schedules dismissTask on mHandler; the nested listeners reach back into
 * the activity's binding, handler and view model.
 */
package com.selrivo.user.modules.notifications.ui

import android.app.KeyguardManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.selrivo.user.R
import com.selrivo.user.common.extensions.getClickableSpan
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.common.ui.CustomTabHelper
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.databinding.ActivityNotificationReminderBinding
import com.selrivo.user.modules.dashboard.entity.LaunchPadAction
import com.selrivo.user.modules.dashboard.entity.Widgets
import com.selrivo.user.modules.notifications.entity.Reminder
import com.selrivo.user.modules.notifications.ui.viewmodel.NotificationViewModelFactory
import com.selrivo.user.modules.notifications.ui.viewmodel.ReminderViewModel
import com.selrivo.user.utilities.logging.Log

class NotificationReminderActivity : MgBaseActivity() {

    /**
     * Assigned in onCreate before any listener is attached; the nested listeners read it directly,
     * so it must not be touched before setContentView runs.
     */
    lateinit var binding: ActivityNotificationReminderBinding
    private var reminder: Reminder? = null
    private var headerText: String? = null
    private var entryText: String? = null
    /**
     * -1 means no colour: getInt returns -1 when the key is missing, and bindReminder then skips
     * colouring. Any other value is passed to ContextCompat.getColor as a colour resource id.
     */
    private var entryTextColor: Int? = null
    private var entryIconUrl: String? = null
    /**
     * Drawable resource id, where null or -1 both mean none; bindReminder then keeps the entryIcon
     * view's own image and hides profileImage.
     */
    private var entryIconDrawable: Int? = null
    /**
     * Sent as the source of every logged event and appended to web links. As the fetch source,
     * only "PAC" and "VEHICLE_ENTRY" pass through unchanged.
     */
    var reminderSource: String? = ""
    private var reminderFlatId: String? = null

    /**
     * Created on first use, which is the addObserver call in onCreate; the lazy factory below is
     * resolved at that moment, so the order of the two declarations does not matter.
     */
    val viewModel by lazy {
        ViewModelProvider(this, factory)[ReminderViewModel::class.java]
    }
    override fun setupViews() {
    }

    /**
     * A single instance is kept, so every bindReminder call registers the same object; it
     * re-checks the disclaimer after each global layout of the root.
     */
    val globalTreeObserver by lazy {
        DisclaimerLayoutListener(this)
    }

    private val factory by lazy {
        NotificationViewModelFactory.INSTANCE
    }

    /**
     * Bound to the main looper, so the posted runnables call finish on the UI thread.
     */
    val mHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    // Posted with the reminder's auto-dismiss delay.
    val dismissTask = ReminderFinishRunnable(this)
    /**
     * Posted without delay by the disclaimer listener's exit path. It is kept apart from
     * dismissTask, so cancelling the timed dismissal does not cancel it.
     */
    val secondaryTask = ReminderFinishRunnable(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.debug("NotificationReminderActivity", "onCreate 1")

        // Saved state wins over the intent, so a recreated activity keeps a reminder fetched from
        // the view model rather than going back to the launch extras.
        if (savedInstanceState != null) {
            // The typed getParcelable exists from API 33; older levels use the untyped form.
            reminder = if (Build.VERSION.SDK_INT >= 33) {
                savedInstanceState.getParcelable("reminder", Reminder::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable("reminder")
            }
            headerText = savedInstanceState.getString("header_text")
            // onSaveInstanceState leaves out a null colour, so on restore the -1 default stands in
            // for it.
            entryTextColor = savedInstanceState.getInt("entry_text_color", -1)
            entryText = savedInstanceState.getString("entry_text")
            entryIconUrl = savedInstanceState.getString("entry_icon_url")
            entryIconDrawable = savedInstanceState.getInt("entry_icon_drawable", -1)
            reminderSource = savedInstanceState.getString("reminder_source")
            reminderFlatId = savedInstanceState.getString("reminder_flat_id")
        } else {
            reminder = intent.extras?.let {
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelable("reminder", Reminder::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable("reminder")
                }
            }
            headerText = intent.extras?.getString("header_text")
            // With no extras at all these become null rather than -1, because the safe call
            // short-circuits before getInt.
            entryTextColor = intent.extras?.getInt("entry_text_color", -1)
            entryText = intent.extras?.getString("entry_text")
            entryIconUrl = intent.extras?.getString("entry_icon_url")
            entryIconDrawable = intent.extras?.getInt("entry_icon_drawable", -1)
            reminderSource = intent.extras?.getString("reminder_source")
            reminderFlatId = intent.extras?.getString("reminder_flat_id")
        }
        // Also forces the lazy view model into existence before logReminderEvent uses it just
        // below.
        lifecycle.addObserver(viewModel)

        // Logged before inflation; logReminderEvent reads only reminder and reminderSource, both
        // of which are already set.
        if (intent.extras?.getBoolean("vehicleNotificationClicked") == true)
            logReminderEvent("BoomBarrierNotiClick")

        binding = ActivityNotificationReminderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // From API 24 the layout gets the reminder backdrop drawable; when there is no header, the
        // flat colour below replaces it.
        if (Build.VERSION.SDK_INT >= 24)
            binding.layoutSixth.setBackgroundResource(R.drawable.bg_trans_reminder)
        supportActionBar?.hide()
        // A missing header selects the overlay look: window, decor view and base frame turn
        // transparent, and only layoutSixth's tinted colour shows behind the cards.
        if (headerText == null) {
            applyTransparentWindow()
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            @Suppress("DEPRECATION")
            window.decorView.setBackgroundResource(android.R.color.transparent)
            val color = ContextCompat.getColor(applicationContext, R.color.bg_reminder_screen)
            binding.layoutSixth.setBackgroundColor(color)
        }
        reminder?.let {
            // Null actions still reach bindReminder, whose action blocks all skip because the size
            // falls back to 0 or 1.
            if (it.actions == null) {
                Log.error("NotificationReminderActivity", "Insurance Reminder Actions is null")
                setGone(binding.constraint1)
            }
            bindReminder(it)
            // Keeps the screen on and, on either API path, shows the activity over the lock screen
            // and turns the display on.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            binding.root.keepScreenOn = true
            // From API 27 the activity methods replace the window flags; requestDismissKeyguard
            // asks the system to remove the keyguard, with no callback for the result.
            if (Build.VERSION.SDK_INT >= 27) {
                setShowWhenLocked(true)
                setTurnScreenOn(true)
                val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                keyguardManager.requestDismissKeyguard(this, null)
            } else {
                @Suppress("DEPRECATION")
                window.addFlags(
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                )
            }

        } ?: run {
            // No reminder yet, so the content views stay hidden and progress shows until
            // reminderLiveData answers.
            setGone(binding.entryCardLayout)
            setGone(binding.constraint1)
            setGone(binding.disclaimer)
            setGone(binding.crossIcon)
            showProgress(null, true)
            Log.warn("NotificationReminderActivity", "Insurance Reminder is null")
            // For example, "PAC" is sent as is, while null or any other source becomes
            // "REM_SCREEN"; the !! holds because null never equals either literal.
            val source = if (reminderSource == "PAC" || reminderSource == "VEHICLE_ENTRY")
                reminderSource!!
            else
                "REM_SCREEN"
            // Without a flat id no request is made; it is made once the view model, added above,
            // has joined the bus on start, so no answer is lost.
            reminderFlatId?.let {
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onStart(owner: LifecycleOwner) {
                        // The observer removes itself, so the fetch runs only on the first start
                        // and not after every return from the background.
                        owner.lifecycle.removeObserver(this)
                        viewModel.getInsuranceReminderData(it, source)
                    }
                })
            }

        }
        // A null value shows errorLayout and gives buttonAction the disclaimer listener without
        // exit. A reminder replaces the field, so onSaveInstanceState keeps it, and it is bound
        // again.
        val reminderObserver = viewModel.reminderLiveData
        reminderObserver.observe(this) {
            showProgress(null, false)
            if (it == null) {
                setVisible(binding.errorLayout)
                binding.buttonAction.setOnClickListener(
                    ReminderDisclaimerClickListener(
                        this
                    )
                )
            } else {
                reminder = it
                bindReminder(it)
            }
        }

        // Only the words "privacy policy" inside the string become the link, drawn white with font
        // size 12.
        val spannableText = getClickableSpan(
            text = getString(R.string.we_store_your_data_and_use_it_as_per),
            clickableText = "privacy policy",
            color = ContextCompat.getColor(applicationContext, com.selrivo.user.R.color.white),
            onClick = { CustomTabHelper.openUrl(this, "https://company.example/privacy-policy/") },
            fontSize = 12
        )
        binding.consent.text = spannableText
        // Without LinkMovementMethod, taps on the span would not reach its onClick.
        binding.consent.movementMethod = LinkMovementMethod.getInstance()
        // With isExitFinish true, tapping a collapsed disclaimer closes the screen instead of
        // expanding it.
        binding.disclaimer.setOnClickListener(ReminderDisclaimerClickListener(this, true))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending auto-dismiss so finish is not called after the activity is destroyed.
        mHandler.removeCallbacks(dismissTask)
    }

    /**
     * Runs from onCreate and again for each reminder from reminderLiveData. Each call re-sets
     * visibility and listeners, and it logs "ReminderScreenLoad" every time.
     */
    private fun bindReminder(reminder: Reminder) {
        logReminderEvent("ReminderScreenLoad")
        // The entry card stays in whatever state it already had when there is no entry text.
        if (!entryText.isNullOrEmpty()) {
            setVisible(binding.entryCardLayout)
        }
        setVisible(binding.constraint1)
        setVisible(binding.crossIcon)
        setGone(binding.action3Layout)
        setVisible(binding.disclaimer)
        setVisible(binding.privacyMatters)
        setVisible(binding.consent)
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(globalTreeObserver)
        headerText?.let { binding.textSeventh.text = it }
        entryText?.let {
            binding.textSixth.text = it
            entryTextColor?.let {it1 ->
                if(it1!=-1) {
                    binding.textSixth.setTextColor(ContextCompat.getColor(this, it1))
                }
            }

        }


        // Three cases for the icon. A URL is loaded into profileImage, with the masked default as
        // placeholder and error image. No URL and no drawable id keeps entryIcon's own image.
        // Otherwise the resource drawable serves as placeholder and error image for a load with a
        // null URL.
        var skipSetImage = false
        val entryImageUrl = entryIconUrl
        setGone(binding.entryIcon)
        setVisible(binding.profileImage)
        var image: Drawable? = null

        if (entryIconUrl != null) {
            image = AppCompatResources.getDrawable(applicationContext, R.drawable.mask_group_2542)
        } else if (entryIconDrawable == null || entryIconDrawable == -1) {
            skipSetImage = true
            image = binding.entryIcon.drawable
        } else {
            entryIconDrawable?.let {
                image = AppCompatResources.getDrawable(applicationContext, it)
            }

        }

        if (skipSetImage) {
            setVisible(binding.entryIcon)
            setGone(binding.profileImage)
        } else {
            Glide.with(applicationContext).load(entryImageUrl)
                .placeholder(image)
                .error(image)
                .into(binding.profileImage)
        }

        // HTML tags in the message render as styled text; a null message gives empty text.
        binding.textEighth.text = Html.fromHtml(reminder.content?.message ?: "")
        // The footer acts like a renew tap: position 0 sends RENEW_NOW.
        binding.frameFooter.setOnClickListener(ReminderButtonClickListener(this, reminder, 0))
        // A slot uses the launch-pad listener when its action carries a LaunchPadAction. Otherwise
        // it uses a button listener whose position maps to a status: 1 REMIND_LATER, 2 REJECTED, 3
        // ALREADY_DONE.
        if ((reminder.actions?.size ?: 0) > 0 && reminder.actions!![0] != null) {
            loadActionIcon(binding.action1Icon, reminder.actions!![0].imageUrl, reminder.actions!![0].actionId)
            binding.textTitle.text = reminder.actions!![0].title
            reminder.actions!![0].bgColor?.let {
                applyBackgroundColor(binding.action1Button, it)
            }
            reminder.actions!![0].action?.let {
                binding.action1Button.setOnClickListener(ReminderLaunchPadClickListener(this, reminder, it, 0))
            } ?: binding.action1Button.setOnClickListener(ReminderButtonClickListener(this, reminder, 1))
        }
        // With null actions the fallback makes the test 1 > 1, which is false, so this slot is
        // skipped like the first.
        if ((reminder.actions?.size ?: 1) > 1 && reminder.actions!![1] != null) {
            loadActionIcon(binding.action2Icon, reminder.actions!![1].imageUrl, reminder.actions!![1].actionId)
            binding.textSecond.text = reminder.actions!![1].title
            reminder.actions!![1].bgColor?.let {
                applyBackgroundColor(binding.action2Button, it)
            }
            reminder.actions!![1].action?.let {
                binding.action2Button.setOnClickListener(ReminderLaunchPadClickListener(this, reminder, it, 1))
            } ?: binding.action2Button.setOnClickListener(ReminderButtonClickListener(this, reminder, 2))
        }
        // The third slot is the only one hidden at the start of binding and shown here.
        if ((reminder.actions?.size ?: 0) > 2) {
            setVisible(binding.action3Layout)
            loadActionIcon(binding.action3Icon, reminder.actions!![2].imageUrl, reminder.actions!![2].actionId)
            binding.textThird.text = reminder.actions!![2].title
            reminder.actions!![2].bgColor?.let {
                applyBackgroundColor(binding.action3Button, it)
            }
            reminder.actions!![2].action?.let {
                binding.action3Button.setOnClickListener(ReminderLaunchPadClickListener(this, reminder, it, 2))
            } ?: binding.action3Button.setOnClickListener(ReminderButtonClickListener(this, reminder, 3))
        }
        // Position 4 closes the screen without sending a status.
        binding.crossIcon.setOnClickListener(ReminderButtonClickListener(this, reminder, 4))
        // A delay of zero or less disables auto-dismiss. postDelayed takes milliseconds, so 30000
        // finishes the activity 30 seconds after binding.
        reminder.autoDismissTime?.let {
            if (it.toLong() > 0) {
                mHandler.postDelayed(dismissTask, it.toLong())
            }
        }
    }

    /**
     * The action id picks a bundled placeholder for three known ids; any other id gets none. A
     * null URL loads nothing, so the view keeps the image the layout gave it.
     */
    fun loadActionIcon(view: AppCompatImageView, url: String?, reminderId:String?) {
        var image: Drawable? = null
        when(reminderId) {
            "renew_now"->{
                image = AppCompatResources.getDrawable(this, R.drawable.ic_offer_icon)
            }
            "remind_later"->{
                image =  AppCompatResources.getDrawable(this, R.drawable.ic_reminder_reminder_me_later_action)
            }
            "already_done"->{
                image = AppCompatResources.getDrawable(this, R.drawable.ic_already_done)
            }
        }
            url?.run { Glide.with(applicationContext).load(url).placeholder(image).into(view) }

    }
        /**
         * Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws on anything
         * else; the catch logs the error and leaves the earlier tint.
         */
        fun applyBackgroundColor (layout: ConstraintLayout, color: String) {
            try {
                val parsedColor = Color.parseColor(color)
                layout.backgroundTintList = ColorStateList.valueOf(parsedColor)
            } catch (e: Exception) {
                Log.error("NotificationReminderActivity", "Invalid Color!", e)
            }
        }


    /**
     * The keys mirror those read in onCreate. Null colour and drawable ids are left out, so the -1
     * default from getInt takes over on restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("reminder", reminder)
        outState.putString("header_text", headerText)
        entryTextColor?.let { outState.putInt("entry_text_color", it) }
        outState.putString("entry_text", entryText)
        outState.putString("entry_icon_url", entryIconUrl)
        entryIconDrawable?.let { outState.putInt("entry_icon_drawable", it) }
        outState.putString("reminder_source", reminderSource)
        outState.putString("reminder_flat_id", reminderFlatId)
    }

    /** Clears the base frame's own background, so only the tinted backdrop shows. */
    private fun applyTransparentWindow() {
        mainBinding.root.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Each event carries the current source and reminder id, with empty strings for null; until a
     * fetched reminder arrives, the id is empty.
     */
    fun logReminderEvent(submitReminderActionEvent: String) {
        val data = HashMap<String, String> ()
        data["source"] = reminderSource?:""
        data["reminder_id"] = reminder?.reminderId?:""
        viewModel.submitReminderAction(submitReminderActionEvent, data)
    }

    fun handleLaunchPadAction(reminderAction: LaunchPadAction) {
        Log.debug("NotificationReminderActivity", "reminderAction: $reminderAction")
         var updatedAction = reminderAction
        // Only WEB_VIEW_GET_KEY links get source and reminder id appended: "/offer" becomes
        // "/offer?source=PAC&reminder_id=42", while "/offer?a=1" gets
        // "&source=PAC&reminder_id=42".
        if (reminderAction.action_id == "WEB_VIEW_GET_KEY") {
            var url = reminderAction.call_to_action
            if (!url.isNullOrEmpty()) {
                val queryParams = Uri.parse(url).query
                url = if (queryParams.isNullOrEmpty()) {
                    "$url?source=$reminderSource&reminder_id=${reminder?.reminderId?:""}"
                } else {
                    "$url&source=$reminderSource&reminder_id=${reminder?.reminderId?:""}"
                }
            }
             updatedAction = reminderAction.copy(call_to_action = url)
        }
        // The reminder id travels in the widget metadata as a JSON element: the object is turned
        // into a string and parsed back by Gson.
        val widgetMeta = JsonObject()
        widgetMeta.addProperty("reminderId", reminder?.reminderId)
        val widgets = Gson().fromJson(widgetMeta.toString(), JsonElement::class.java)

        // Navigation is handed to the base activity's navigation live data, which may be null, and
        // the reminder screen then finishes.
        navigationViewModel?.navigationLiveData?.postValue(FeatureNavigation.getWidgetNavigationModel(Widgets(null, null, null, null, null, updatedAction, null, reminderSource, widgets, null), this, activeFlat, reminderSource?:""))
        finish()
    }

    /**
     * Holds the activity strongly, so a posted instance keeps it reachable until the runnable runs
     * or is removed.
     */
    class ReminderFinishRunnable(private val activity: NotificationReminderActivity) : Runnable {
        override fun run() {
            activity.finish()
        }
    }

    companion object
    /**
     * Delegates to handleLaunchPadAction, which finishes the activity; onDestroy then removes any
     * pending dismissTask.
     */
    class ReminderLaunchPadClickListener(
        private val activity: NotificationReminderActivity,
        private val reminder: Reminder?,
        private val reminderAction: LaunchPadAction,
        private val position: Int
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            activity.handleLaunchPadAction(reminderAction)
        }
    }

    class ReminderButtonClickListener(
        private val activity: NotificationReminderActivity,
        private val reminder: Reminder,
        private val position: Int
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            // Cancels auto-dismiss first, so the screen is not closed while a status request is
            // shown as loading.
            activity.mHandler.removeCallbacks(activity.dismissTask)
            setGone(activity.binding.entryCardLayout)
            setGone(activity.binding.constraint1)
            setGone(activity.binding.disclaimer)
            setGone(activity.binding.crossIcon)
            setGone(activity.binding.layoutCardSingle)
            // Positions 0 to 3 reuse errorLayout as a loading panel, with its button hidden while
            // the view model records the choice.
            if (position != 4) {
                setVisible(activity.binding.errorLayout)
                setVisible(activity.binding.progressTop)
                setGone(activity.binding.buttonAction)
                setVisible(activity.binding.layoutLoading)
            }
            when (position) {
                0 -> activity.viewModel.fetchReminderData("RENEW_NOW", reminder.reminderId)
                1 -> activity.viewModel.fetchReminderData("REMIND_LATER", reminder.reminderId)
                2 -> activity.viewModel.fetchReminderData("REJECTED", reminder.reminderId)
                3 -> activity.viewModel.fetchReminderData("ALREADY_DONE", reminder.reminderId)
                // finishAndRemoveTask needs API 23; below that the close tap only hides the views.
                4 -> if (Build.VERSION.SDK_INT >= 23) activity.finishAndRemoveTask()
            }
        }
    }

    class ReminderDisclaimerClickListener(
        private val activity: NotificationReminderActivity,
        private val isExitFinish: Boolean = false
    ) : View.OnClickListener {
        /**
         * Toggles between two lines and full length, with the same 16-pixel padding either way.
         * With isExitFinish, a tap while collapsed posts secondaryTask instead of expanding.
         */
        override fun onClick(view: View?) {
            activity.binding.disclaimer.let { textview ->
                if (textview.maxLines == Integer.MAX_VALUE) {
                    textview.maxLines = 2
                    textview.setPadding(16, 16, 16, 16)
                } else if (isExitFinish) {
                    activity.mHandler.post(activity.secondaryTask)
                } else {
                    textview.maxLines = Integer.MAX_VALUE
                    textview.setPadding(16, 16, 16, 16)
                }
            }
        }
    }

    // Collapses a long disclaimer to two lines once it has been laid out.
    class DisclaimerLayoutListener(private val activity: NotificationReminderActivity) : OnGlobalLayoutListener {
        /**
         * The text layout is null until the TextView has been measured. A count of three or more
         * lines triggers the collapse: a four-line disclaimer shows two.
         */
        override fun onGlobalLayout() {
            activity.binding.disclaimer.let {
                val textLayout = it.layout
                if (textLayout != null && textLayout.lineCount >= 3) {
                    it.maxLines = 2
                    it.setPadding(16, 16, 16, 16)
                }
            }
        }
    }
}
