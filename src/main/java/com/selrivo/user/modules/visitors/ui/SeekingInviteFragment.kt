/*
 * Builds a screen where the user asks a host for a visit code, showing a tappable sentence such as
 * "Request visit code from <name> to visit today". The host values are read in onCreate from the
 * fragment arguments, falling back to saved instance state, and are written back under the same
 * keys in onSaveInstanceState. onCreateView inflates the binding, wires the clicks, draws the
 * sentence for the current time and subscribes to view models scoped either to this fragment or to
 * the activity. Tapping the day posts a CalendarModel to the activity's navigation view model, and
 * navigationCallbackObserver redraws the sentence when a CalendarModel tagged with this fragment's
 * source arrives. The binding must exist before setupRequestText runs, so every redraw happens
 * from onCreateView onward.
 */
package com.selrivo.user.modules.visitors.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.navigation.model.CalendarDialogData
import com.selrivo.user.common.navigation.model.CalendarModel
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel
import com.selrivo.user.common.tasks.ContactModel
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.databinding.FragmentSeekInviteBinding
import com.selrivo.user.modules.userprofile.entity.User
import com.selrivo.user.modules.visitors.ui.viewmodels.SelriVoUserViewModel
import com.selrivo.user.modules.visitors.ui.viewmodels.MyVisitListViewModel
import com.selrivo.user.modules.visitors.ui.viewmodels.SeekInviteViewModel
import com.selrivo.user.modules.visitors.ui.viewmodels.VisitorViewModelFactory
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.MessageUtility
import com.selrivo.user.utilities.logging.Log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SeekingInviteFragment : CommonBaseFragment() {

    companion object {

        /**
         * Packs the four values into arguments under the keys that onCreate and
         * onSaveInstanceState use; any of them may be null, and a null contact or contact name
         * means no sentence is drawn.
         */
        fun newInstance(
            hostUserId: String?,
            hostFlatId: String?,
            contact: ContactModel?,
            source: String?,
        ) =
            SeekingInviteFragment().apply {
                arguments = Bundle().apply {
                    putString("source", source)
                    putString("host_user_id", hostUserId)
                    putString("host_flat_id", hostFlatId)
                    putParcelable("host_contact", contact)
                }
            }
    }

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSeekInviteBinding

    var hostContact: ContactModel? = null
    var hostFlatId: String? = null
    var hostUserId: String? = null
    var source: String? = null
    private val factory = VisitorViewModelFactory.INSTANCE

    /**
     * Scoped to this fragment, so its state ends with the fragment, while the activity-scoped
     * models below are shared with other screens of the same activity.
     */
    val seekInviteViewModel: SeekInviteViewModel by lazy {
        ViewModelProvider(this, factory)[SeekInviteViewModel::class.java]
    }

    /**
     * Activity-scoped, so the calendar request posted by the date span reaches whatever observes
     * navigationLiveData in the same activity.
     */
    val navigationViewModel: NavigationViewModel by lazy {
        ViewModelProvider(requireActivity())[NavigationViewModel::class.java]
    }

    val selriVoUserViewModel: SelriVoUserViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            factory
        )[SelriVoUserViewModel::class.java]
    }

    val navigationCallbackViewModel: NavigationCallbackViewModel by lazy {
        ViewModelProvider(requireActivity())[NavigationCallbackViewModel::class.java]
    }

    val myVisitListViewModel: MyVisitListViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[MyVisitListViewModel::class.java]
    }

    /**
     * Holds the last time passed to a successful setupRequestText call, today included, and stays
     * null until a sentence is built with a non-null name and time.
     */
    var selectedDate: Long? = null

    /**
     * Leaves the screen only on true, and a false value keeps it open.
     */
    val seekInviteStateObserver = Observer<Boolean> { isSuccess ->
        if (isSuccess) {
            this@SeekingInviteFragment.popBackStack()
        }
    }

    /**
     * Shows a toast only for a non-null message.
     */
    val seekInviteResultObserver = Observer<String> { message ->
        message?.let {
            MessageUtility.showToast(it)
        }
    }
    /**
     * The source check drops calendar results meant for other screens, and a null host name or
     * selected date makes setupRequestText do nothing.
     */
    val navigationCallbackObserver = Observer<CalendarModel?> { calendar ->
        calendar?.let {
            if (it.source == "SeekingInviteFragment") {
                setupRequestText(hostContact?.name, it.calendarDialogData?.selectedDate)
            }
        }
    }

    /**
     * For a non-null user with an empty email, disables the back container and replaces the invite
     * image's click, which had reset the sentence to today, with an alert. Neither change is
     * undone here, and a user with an email changes nothing.
     */
    val selriVoUserObserver = Observer<User?> { user ->

        if (user != null && TextUtils.isEmpty(user.getEmail())) {
            binding.apply {
                buttonContainer.isEnabled = false
                inviteImage.setOnClickListener {
                    val builder =
                        AlertDialog.Builder(requireContext())
                    builder.setMessage(
                        AppController.getAppContext()
                            .getString(R.string.email_id_missing_required_for_intercom))
                    builder.setPositiveButton(
                        AppController.getAppContext().getString(R.string.ok)

                    ) { dialog, _ -> dialog.dismiss() }
                    val alertDialog =
                        builder.create()
                    alertDialog.show()
                }
            }
        }
    }


    val visitListObserver = Observer<Boolean> { it ->
        if (it) {
            this.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each field checks the arguments first, so a key present there wins over saved state, and
        // the saved bundle is used only when the arguments lack that key.
        hostContact = if (arguments?.containsKey("host_contact") == true) {
            arguments?.get("host_contact") as ContactModel?
        } else if (savedInstanceState?.containsKey("host_contact") == true) {
            savedInstanceState?.get("host_contact") as ContactModel?
        } else null
        hostFlatId = if (arguments?.containsKey("host_flat_id") == true) {
            arguments?.getString("host_flat_id")
        } else if (savedInstanceState?.containsKey("host_flat_id") == true) {
            savedInstanceState?.getString("host_flat_id")
        } else null
        hostUserId = if (arguments?.containsKey("host_user_id") == true) {
            arguments?.getString("host_user_id")
        } else if (savedInstanceState?.containsKey("host_user_id") == true) {
            savedInstanceState?.getString("host_user_id")
        } else null
        source = if (arguments?.containsKey("source") == true) {
            arguments?.getString("source")
        } else if (savedInstanceState?.containsKey("source") == true) {
            savedInstanceState?.getString("source")
        } else null

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentSeekInviteBinding.inflate(inflater, container, false)
        binding.buttonContainer.setOnClickListener { this.popBackStack() }
        binding.sendButton.setOnClickListener(SeekingInviteFragmentClickListener(this, 0))
        // Redraws the sentence with the current time, dropping any date picked from the calendar.
        binding.inviteImage.setOnClickListener {
            hostContact?.name?.let {
                setupRequestText(it, Date().time)
            }
        }

        // First draw uses the current time, and without a contact name the message view keeps its
        // layout text.
        hostContact?.name?.let {
            setupRequestText(it, Date().time)
        }
        // Ties the view model to the fragment's lifecycle rather than the view's;
        // LifecycleRegistry ignores a second add of the same instance when the view is recreated.
        lifecycle.addObserver(seekInviteViewModel)
        // Using viewLifecycleOwner ends these subscriptions in onDestroyView, so a recreated view
        // does not stack duplicate observers.
        seekInviteViewModel.message.observe(viewLifecycleOwner, SeekingInviteFragmentObserver(this, 0))
        seekInviteViewModel.errorMessage.observe(viewLifecycleOwner, SeekingInviteFragmentObserver(this, 1))
        navigationCallbackViewModel.calendarDialogLiveData.observe(
            viewLifecycleOwner,
            SeekingInviteFragmentObserver(this, 2)
        )
        selriVoUserViewModel.contact.observe(viewLifecycleOwner, SeekingInviteFragmentObserver(this, 3))
        seekInviteViewModel.flat.observe(viewLifecycleOwner, SeekingInviteFragmentObserver(this, 4))

        return binding.root
    }

    /**
     * Returns at once if either argument is null. Otherwise it joins "Request visit code from ",
     * the name passed through CommonUtility.capitalizeFirst, " to visit ", and either "today" or
     * "on " plus a dd MMM date, e.g. a time on 5 March of another day gives "... to visit on 05
     * Mar".
     */
    fun setupRequestText(primaryName: String?, time: Long?) {
        if (primaryName != null && time != null) {
            val requestText = SpannableStringBuilder()
            requestText.append("Request visit code from ")

            val primaryName2 = CommonUtility.capitalizeFirst(primaryName)
            val primaryNameSpan = SpannableStringBuilder(primaryName2)
            // Tapping the name pops back only when the host activity's simple class name is
            // ContactListActivity, and otherwise it only logs.
            val primarySpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    Log.debug("SeekingInviteFragment", "name click")
                    val className = activity?.javaClass?.simpleName
                    if (className!! == "ContactListActivity") {
                        this@SeekingInviteFragment.popBackStack()
                    }
                }
            }

            // Bold, underline, colour and click spans all cover the whole name;
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended at either edge from inheriting them.
            primaryNameSpan.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                primaryNameSpan.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            primaryNameSpan.setSpan(
                UnderlineSpan(),
                0,
                primaryNameSpan.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            primaryNameSpan.setSpan(
                ForegroundColorSpan(
                    AppController.getAppContext().resources
                        .getColor(R.color.regent_st_blue)
                ),
                0,
                primaryNameSpan.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            primaryNameSpan.setSpan(
                primarySpan,
                0,
                primaryNameSpan.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            requestText.append(primaryNameSpan)
            requestText.append(" to visit ")

            // Same day, month and year as now counts as today
            val selectedDay = Calendar.getInstance(Locale.ENGLISH)
            // Calendar.getInstance uses the device's default time zone, and the Locale only
            // affects week rules, so "today" means the same local date. The day, month and year
            // must all match, so the same date a year later is not today.
            selectedDay.timeInMillis = time
            val currentDay = Calendar.getInstance(Locale.ENGLISH)
            currentDay.timeInMillis = System.currentTimeMillis()
            val isToday = selectedDay.get(Calendar.DAY_OF_MONTH) == currentDay.get(Calendar.DAY_OF_MONTH) &&
                selectedDay.get(Calendar.MONTH) == currentDay.get(Calendar.MONTH) &&
                selectedDay.get(Calendar.YEAR) == currentDay.get(Calendar.YEAR)

            val dayText = if (isToday) {
                "today"
            } else {
                // With no Locale given, SimpleDateFormat uses the device's default, so the month
                // abbreviation follows the device language, e.g. "05 Mar" in English.
                SimpleDateFormat("dd MMM").format(Date(time))
            }
            selectedDate = time
            val daySpannable = SpannableStringBuilder(dayText)

            // Adds "on " only before a formatted date, so the text reads "to visit on 05 Mar" but
            // "to visit today".
            if (dayText != "today") {
                requestText.append("on ")
            }
            daySpannable.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                daySpannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            daySpannable.setSpan(
                UnderlineSpan(),
                0,
                daySpannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            daySpannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context?:AppController.getAppContext(), R.color.regent_st_blue)),
                0,
                daySpannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            // Sends the current sentence's time as the calendar's starting date, and the
            // "SeekingInviteFragment" tag is what navigationCallbackObserver matches when the
            // result comes back.
            val dayClickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    Log.debug("SeekingInviteFragment", "date click")
                    navigationViewModel.navigationLiveData.value =
                        CalendarModel(
                            "SeekingInviteFragment",
                            requireActivity(),
                            CalendarDialogData(
                                time, "seek_invite_date", false,
                            )
                        )
                }
            }

            daySpannable.setSpan(
                dayClickableSpan,
                0,
                daySpannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            requestText.append(daySpannable)

            // BufferType.SPANNABLE keeps the spans, and LinkMovementMethod on the next line is
            // what makes ClickableSpan.onClick fire on touch.
            binding.messageText.setText(requestText, TextView.BufferType.SPANNABLE)
            binding.messageText.movementMethod = LinkMovementMethod.getInstance()
            // Keeps any existing accessibility delegate and installs a default
            // AccessibilityDelegateCompat only when none is set.
            val accessibilityDelegate = ViewCompat.getAccessibilityDelegate(binding.messageText)
            ViewCompat.setAccessibilityDelegate(
                binding.messageText,
                accessibilityDelegate ?: AccessibilityDelegateCompat()
            )
        }
    }

    /**
     * Writes the four fields under the same keys onCreate reads, so a recreated fragment whose
     * arguments lack a key can recover it from this bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("host_contact", hostContact)
        outState.putString("host_user_id", hostUserId)
        outState.putString("host_flat_id", hostFlatId)
        outState.putString("source", source)
    }
}
