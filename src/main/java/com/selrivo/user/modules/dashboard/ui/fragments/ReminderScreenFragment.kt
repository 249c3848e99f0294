/*
 * Shows one reminder as a full screen: it reads the Reminder from the arguments or the saved
 * state, renders its HTML message and a consent notice with a clickable privacy-policy phrase, and
 * fills up to three action buttons. A button that carries a LaunchPadAction routes it through
 * reminderAction. A button without one only pops back. reminderAction depends on selectedFlat,
 * which the observer registered in onCreate fills from ReminderViewModel.flatLiveData. For
 * WEB_VIEW_GET_KEY actions it first tags the call-to-action URL with the source and reminder id,
 * then publishes a widget navigation model to navigationViewModel.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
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
import com.selrivo.user.databinding.FragmentReminderScreenBinding
import com.selrivo.user.modules.dashboard.entity.LaunchPadAction
import com.selrivo.user.modules.dashboard.entity.Widgets
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.notifications.entity.Reminder
import com.selrivo.user.modules.notifications.ui.viewmodel.NotificationViewModelFactory
import com.selrivo.user.modules.notifications.ui.viewmodel.ReminderViewModel
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

class ReminderScreenFragment : ActivityFeedBasicFragment() {
    /**
     * Set only inside this fragment. It stays null when neither the arguments nor the saved state
     * hold a "reminder" parcelable, and onViewCreated then returns before building any of the UI.
     */
    var reminder: Reminder? = null
        private set
    lateinit var binding: FragmentReminderScreenBinding
    private val factory = lazy { NotificationViewModelFactory.INSTANCE }

    val viewModel: ReminderViewModel by lazy {
        ViewModelProvider(
            this,
            factory.value
        ).get(ReminderViewModel::class.java)
    }
    /**
     * Lazy, so one listener instance is created on first access and reused each time onViewCreated
     * attaches it to the root's view tree.
     */
    val globalTreeObserver by lazy { ReminderLayoutListener(this) }

    /**
     * Latest value from flatLiveData. Until one is emitted it stays null, and reminderAction shows
     * an error toast instead of navigating.
     */
    private var selectedFlat: Flat? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments take precedence: when they exist, the saved state is not read, even if the
        // arguments lack a "reminder" entry.
        when {
            arguments != null -> {
                // From API 33 the typed getParcelable overload is used; older releases fall back
                // to the untyped one.
                reminder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requireArguments().getParcelable("reminder", Reminder::class.java)
                } else {
                    requireArguments().getParcelable("reminder")
                }
            }

            savedInstanceState != null -> {
                reminder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getParcelable("reminder", Reminder::class.java)
                } else {
                    savedInstanceState.getParcelable("reminder")
                }
            }
        }

        viewModel.loadReminders()

        // Observes with the fragment itself as lifecycle owner, not the view's, so selectedFlat
        // keeps updating for the fragment's whole life, independent of view recreation.
        viewModel.flatLiveData.observe(this) { flat ->
            selectedFlat = flat
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReminderScreenBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.debug(TAG, "onViewCreated: ")

        // With no reminder or no actions list, nothing is tracked or bound and the inflated layout
        // stays as is.
        if (reminder == null || reminder!!.actions == null) {
            Log.error(TAG, "Insurance Reminder Actions is null")
            return
        }

        trackEvent("ReminderScreenLoad")
        // The third slot starts hidden and is shown only when the list has a third entry.
        binding.action3Layout.setGone()

        val message = reminder!!.content?.message
        // A null message renders as empty text.
        binding.message.text = Html.fromHtml(message ?: "")

        binding.backButton.setOnClickListener {
            popBackStack()
        }

        binding.disclaimer.setOnClickListener {
            popBackStack()
        }

        val text = getString(R.string.granular_consent_privacy_terms_notice_text)
        // The phrase "privacy policy" in the notice becomes clickable, tinted white, and its
        // callback opens PRIVACY_POLICY_LINK in a custom tab.
        val formattedText =
            getClickableSpan(
                text,
                "privacy policy",
                ContextCompat.getColor(requireContext(), com.selrivo.adsdk.R.color.white)
            ) {
                CustomTabHelper.openUrl(
                    getHostActivity(),
                    PRIVACY_POLICY_LINK
                )
            }

        binding.consent.text = formattedText
        // Without LinkMovementMethod, taps on the clickable span would not reach its handler.
        binding.consent.movementMethod = LinkMovementMethod.getInstance()
        binding.privacyMatters.setVisible()
        binding.consent.setVisible()
        binding.disclaimer.setVisible()
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(globalTreeObserver)

        val actions = reminder!!.actions
        // Action 1
        if (actions != null && !actions.isNullOrEmpty() && actions[0] != null) {
            val action = actions[0]
            Log.debug(TAG, "updateUI: action 0 = $action")

            loadActionIcon(binding.action1Icon, action?.imageUrl, action?.actionId)
            binding.actionText1.text = action?.title
            action?.bgColor?.let { bgColor ->
                applyButtonColor(binding.action1Button, bgColor)
            }
            val launchPadAction = action?.action
            if (launchPadAction != null) {
                binding.action1Button.setOnClickListener {
                    reminderAction(launchPadAction)
                }
            } else {
                binding.action1Button.setOnClickListener {
                    popBackStack()
                }
            }
        }

        // Action 2
        if (actions != null && actions.size > 1 && actions[1] != null) {
            val action = actions[1]
            Log.debug(TAG, "updateUI: action 1 = $action")

            loadActionIcon(binding.action2Icon, action?.imageUrl, action?.actionId)
            binding.actionText2.text = action?.title
            action?.bgColor?.let { bgColor ->
                applyButtonColor(binding.action2Button, bgColor)
            }
            val launchPadAction = action?.action
            if (launchPadAction != null) {
                binding.action2Button.setOnClickListener {
                    reminderAction(launchPadAction)
                }
            } else {
                binding.action2Button.setOnClickListener {
                    popBackStack()
                }
            }
        }

        // Action 3
        if (actions != null && actions.size > 2) {
            val action = actions[2]
            Log.debug(TAG, "updateUI: action 2 = $action")
            binding.action3Layout.setVisible()

            loadActionIcon(binding.action3Icon, action?.imageUrl, action?.actionId)
            binding.actionText3.text = action?.title
            action?.bgColor?.let { bgColor ->
                applyButtonColor(binding.action3Button, bgColor)
            }

            val launchPadAction = action?.action
            if (launchPadAction != null) {
                binding.action3Button.setOnClickListener {
                    reminderAction(launchPadAction)
                }
            } else {
                binding.action3Button.setOnClickListener {
                    popBackStack()
                }
            }
        }
    }

    /**
     * The analytics payload always carries source "PAS" and the reminder id, or an empty string
     * when there is no reminder.
     */
    fun trackEvent(event: String) {
        val gaInfo: MutableMap<String, String> = HashMap()
        gaInfo["source"] = GA_SOURCE
        gaInfo["reminder_id"] = reminder?.reminderId ?: ""
        viewModel.submitReminderAction(event, gaInfo)
    }

    /**
     * Only the ids "remind_later", "renew_now" and "already_done" map to a placeholder drawable;
     * any other id gets none. With a null url Glide is not called at all, so the view keeps its
     * layout image.
     */
    private fun loadActionIcon(iconImageView: AppCompatImageView, url: String?, actionId: String?) {
        var placeHolder: Drawable? = null
        if (actionId != null) {
            when (actionId) {
                "remind_later" -> placeHolder =
                    AppCompatResources.getDrawable(requireActivity(), R.drawable.remind_me_later)
                "renew_now" -> placeHolder =
                    AppCompatResources.getDrawable(requireActivity(), R.drawable.renew_now)
                "already_done" -> placeHolder =
                    AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_renewal_done)
            }
        }
        if (url != null) {
            Glide.with(requireActivity()).load(url).placeholder(placeHolder).into(
                iconImageView
            )
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for strings such as "red-ish". The catch
     * logs it and leaves the button's default tint, so a bad colour from the reminder does not
     * crash the screen. A value like "#FF5722" is applied.
     */
    private fun applyButtonColor(layout: ConstraintLayout, color: String) {
        try {
            layout.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
        } catch (e: Exception) {
            Log.errorWithThrowable("NotificationReminderActivity", "Invalid Color!", e)
        }
    }

    fun reminderAction(action: LaunchPadAction) {
        Log.debug("NotificationReminderActivity", "reminderAction: $action")

        var actionCta = action.call_to_action

        // The parameters are joined with "&" when the URL already has a query and with "?"
        // otherwise. For example, "/page?a=1" becomes "/page?a=1&source=PAS&reminder_id=42", and
        // "/page" becomes "/page?source=PAS&reminder_id=42". A null or empty CTA is left
        // unchanged.
        if ("WEB_VIEW_GET_KEY" == action.action_id) {
            if (!actionCta.isNullOrEmpty()) {
                val uri = Uri.parse(actionCta)
                actionCta =
                    if (!uri.query.isNullOrEmpty()) "${actionCta}&source=$GA_SOURCE&reminder_id=${reminder?.reminderId ?: ""}" else "${actionCta}?source=$GA_SOURCE&reminder_id=${reminder?.reminderId ?: ""}"
            }
        }

        val reminderAction =
            if ("WEB_VIEW_GET_KEY" == action.action_id) {
                // copy replaces only call_to_action, so the action passed in, which the click
                // listener still holds, keeps its untagged URL for later taps.
                action.copy(call_to_action = actionCta)
            } else {
                action
            }

        val flat = selectedFlat
        if (flat != null) {
            // The screen pops itself before the navigation value is published, so the target opens
            // after the reminder is gone.
            popBackStack()
            // The payload holds the reminderId and is round-tripped through Gson into a
            // JsonElement. A null id is stored as a JSON null.
            val extras = JsonObject()
            extras.addProperty("reminderId", reminder?.reminderId)

            navigationViewModel.navigationLiveData.value =
                FeatureNavigation.getWidgetNavigationModel(
                    widgets = Widgets(
                        action = reminderAction,
                        place = GA_SOURCE,
                        payload = (Gson().fromJson(extras.toString(), JsonElement::class.java))
                    ),
                    context = requireActivity(),
                    activeFlat = flat,
                    source = GA_SOURCE
                )
        } else {
            CommonUtility.showErrorToast("Something went wrong!!!")
        }
    }

    companion object {
        private const val TAG = "ReminderScreenFragment"
        /**
         * One value serves as the analytics source, the URL query value, the widget place and the
         * navigation source.
         */
        private const val GA_SOURCE = "PAS"
        private const val PRIVACY_POLICY_LINK = "https://app.example/privacy-policy/"
    }
}
