/*
 * Shows the state of one move-out request and wires its actions, using the move-in status layout.
 * onCreate binds the layout, registers the view model as a lifecycle observer, renders each view
 * state and turns view effects into toasts and dialog fragments. onStart asks the view model for
 * the status, so each return to the screen reloads it. Clicks go through
 * MoveOutStatusActionClickListener instances keyed by type, which read this activity's viewModel,
 * flatDetails, moveInId and binding. render fills the status, rejection and gate pass sections
 * from the loaded data, and the chat helpers build the chat page URL and hand it to the navigation
 * live data.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.navigation.model.CustomWebViewModel
import com.selrivo.user.common.extensions.formatDate
import com.selrivo.user.common.extensions.toDisplayLabel
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.databinding.ActivityMoveInStatusBinding
import com.selrivo.user.modules.dashboard.ui.fragments.CalendarBottomDialogFragment
import com.selrivo.user.modules.flats.ui.fragments.AgreeToTermsFragment
import com.selrivo.user.modules.moveinmoveout.entity.request.FlatDetails
import com.selrivo.user.modules.moveinmoveout.entity.response.REJECT_REASON_MOVEOUTDATE
import com.selrivo.user.modules.moveinmoveout.entity.response.REJECT_REASON_OTHERS
import com.selrivo.user.modules.moveinmoveout.entity.response.REJECT_REASON_PAYMENT
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInOutStatusAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInOutStatusViewState
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MIMOViewModelFactory
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MoveOutStatusViewModel
import com.selrivo.user.modules.moveinmoveout.ui.fragment.MIMOGatePassFragment
import com.selrivo.user.modules.moveinmoveout.ui.fragment.MIMOShareGatePassFragment
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.ServerAddresses
import com.selrivo.user.utilities.logging.Log

/**
 * M4: the move-out request's status, on the same layout as the move-in status: the flat, the
 * requested date, the status and its actions (edit, rules, gate pass, payment, reminder).
 */
class MoveOutStatusActivity : MgBaseActivity() {

    /**
     * Obtained through the shared factory so it outlives configuration changes; the click
     * listeners reach it through this public property.
     */
    val viewModel by lazy {
        ViewModelProvider(this, MIMOViewModelFactory.instance).get(MoveOutStatusViewModel::class.java)
    }

    /**
     * createIntent must have put this extra under "param1"; if it is missing, casting null to the
     * non-null type throws on first access, which onStart's status request reaches at once.
     */
    val flatDetails by lazy {
        intent.extras?.getParcelable<FlatDetails>("param1") as FlatDetails
    }
    /**
     * Empty string when the extra is absent.
     */
    val moveInId by lazy {
        intent.extras?.getString("param2", "") ?: ""
    }

    /**
     * Inflated against baseBinding.root for its layout parameters without attaching to it;
     * setContentView then makes its root the content.
     */
    val binding by lazy {
        ActivityMoveInStatusBinding.inflate(layoutInflater, baseBinding.root, false)
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, flatDetails: FlatDetails, moveInId: String) =
            Intent(context, MoveOutStatusActivity::class.java).apply {
                // These keys must match the ones that flatDetails and moveInId read.
                putExtra("param1", flatDetails)
                putExtra("param2", moveInId)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        lifecycle.addObserver(viewModel)
        // With the activity as owner, the latest state is delivered again after each restart, so
        // render must cope with running repeatedly on the same state.
        viewModel.viewState.observe(this, Observer { state -> render(state) })
        // One-off effects from the view model and the click listeners. A null emission is ignored.
        viewModel.viewEffect.observe(this, Observer { effect ->
            try {
                // An effect type without a branch here is dropped without any action.
                when (effect) {
                    is ParentViewEffect.ShowGreenToast -> CommonUtility.showCenteredToast(effect.message)
                    is ParentViewEffect.ShowRedToast -> CommonUtility.showErrorToast(effect.message)
                    is ParentViewEffect.ShowFullscreenError -> showProgressDialog(effect.message, true)
                    is ParentViewEffect.OpenCalendarDialog -> showDialogFragment(
                        CalendarBottomDialogFragment.newInstanceWithDate(effect.date, effect.tag),
                        "CalendarBottomDialogFragment"
                    )
                    is ParentViewEffect.OpenRulesFragment -> {
                        // Read when the effect arrives, so the dialog shows the rules of the
                        // latest loaded state; with none loaded the tap shows nothing.
                        val rules = viewModel.viewState.value?.data?.societyRules
                        if (rules != null) {
                            showDialogFragment(
                                AgreeToTermsFragment.newInstance(ArrayList(rules), false, "move_out"),
                                "AgreeToTermsFragment"
                            )
                        }
                    }
                    is ParentViewEffect.OpenShareGatePass -> {
                        val data = viewModel.viewState.value?.data
                        if (data != null) {
                            // data.date is in seconds and Date takes milliseconds, so 1700000000
                            // becomes 1700000000000 before formatting.
                            showDialogFragment(
                                MIMOShareGatePassFragment.newInstance(
                                    "move_out",
                                    formatDate(java.util.Date(data.date * 1000)),
                                    "${flatDetails.buildingName} - ${flatDetails.flatName}",
                                    flatDetails.societyName,
                                    data.gatepass.toString()
                                ),
                                "MIMOShareGatePassFragment"
                            )
                        }
                    }
                    is ParentViewEffect.OpenWhatIsGatePass -> showDialogFragment(
                        MIMOGatePassFragment().also {
                            // The info dialog gets only the "move_out" type under its "param1"
                            // key.
                            it.arguments = Bundle().apply { putString("param1", "move_out") }
                        },
                        "MIMOGatePassFragment"
                    )
                }
            } catch (e: IllegalStateException) {
                // An IllegalStateException while handling an effect is logged and the effect is
                // lost, instead of the activity crashing.
                Log.debugException("MoveOutStatusActivity", e.message, e)
            }
        })

        // the move-in status's layout: its actions read Rules, Share gate pass and What is a gate
        // pass?; its unlabelled rules button edits the application
        binding.textViewAction.setOnClickListener(MoveOutStatusActionClickListener(this, 3))
        // Types 4 and 5 are attached again below to the gate pass card, so the header actions and
        // the card open the same dialogs.
        binding.textViewSecondaryAction.setOnClickListener(MoveOutStatusActionClickListener(this, 4))
        binding.textViewTertiaryAction.setOnClickListener(MoveOutStatusActionClickListener(this, 5))
        binding.buttonRules.setText(R.string.edit_application)
        binding.buttonRules.setOnClickListener(MoveOutStatusActionClickListener(this, 0))
        // the move-out's reminder is send_reminder_button
        binding.buttonSendReminder.visibility = View.GONE
        binding.textViewGatepass.setOnClickListener(MoveOutStatusActionClickListener(this, 4))
        binding.textViewGatepassInfo.setOnClickListener(MoveOutStatusActionClickListener(this, 5))
        // Type 6 opens the application form with newIntent's last argument true.
        binding.buttonAction.setOnClickListener(MoveOutStatusActionClickListener(this, 6))
        // Type 7 falls to the listener's reminder branch, which checks the alpha that render sets
        // from enableReminder.
        binding.sendReminderButton.setOnClickListener(MoveOutStatusActionClickListener(this, 7))
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so the status is fetched again whenever the
        // screen becomes visible, such as on return from the application form.
        viewModel.handleAction(
            MoveInOutStatusAction.GetMoveInOutStatus(flatDetails.flatId, flatDetails.societyId, moveInId)
        )
    }

    /** Opens the chat with the society admin about this request, under title (as the move-in status does). */
    fun showChater(flatId: String?, residentId: String?, title: String, societyId: String?, requestId: String?) {
        // Unlike showChatWithGatePass, this passes the society id and a title as well.
        showChat("flatid" to flatId, "societyid" to societyId, "residentid" to residentId, "requestid" to requestId, "title" to title)
    }

    /** Opens the chat with the society admin about this request's gate pass. */
    fun showChatWithGatePass(residentId: String?, flatId: String?, requestId: String?) {
        showChat("flatid" to flatId, "residentid" to residentId, "requestid" to requestId)
    }

    /** The chat page with the user's parameters (and the active flat's), then those given that it lacks. */
    private fun showChat(vararg params: Pair<String, String?>) {
        // Returns without navigating when appendUserParams gives null.
        val url = CommonUtility.appendUserParams(ServerAddresses.CHAT_URL, activeFlat, AppController.getInstance().userProfile) ?: return
        val uri = Uri.parse(url)
        val builder = uri.buildUpon()
        // A key already in the URL keeps its value and a null value is skipped; for example, if
        // the user params already carry flatid, the flatId given here is not added.
        for ((key, value) in params) {
            if (value != null && uri.getQueryParameter(key) == null) builder.appendQueryParameter(key, value)
        }
        // postValue hands the finished page to the navigation observer on the main thread.
        navigationViewModel.navigationLiveData.postValue(CustomWebViewModel("move out status", this, builder.build().toString()))
    }

    private fun render(state: MoveInOutStatusViewState?) {
        if (state == null) return
        // Both loading flags are checked on every state, so the dialog also hides once both are
        // false.
        showProgressDialog(null, state.isLoading || state.loadingFullScreen)
        // Set before the data check, so the flat line appears while the status is still loading.
        binding.textViewFlatDetails.text = "${flatDetails.buildingName} - ${flatDetails.flatName}, ${flatDetails.societyName}"
        // Without data, the rest of the screen keeps whatever the previous state put there.
        val data = state.data ?: return
        binding.textViewStatus.text = when (data.status) {
            "SUBMITTED" -> getString(R.string.text_move_out_request_sent)
            "RESUBMITTED" -> getString(R.string.text_move_out_request_resent)
            "APPROVED" -> getString(R.string.text_move_out_request_approved)
            "REJECTED" -> getString(R.string.text_move_out_request_rejected)
            "EXPIRED" -> getString(R.string.text_move_out_request_expired)
            else -> data.status
        }
        // as on the move-in status: the day it was sent, and a reminder while it waits for review
        binding.textViewSubmittedOn.text = getString(
            if (data.status == "RESUBMITTED") R.string.text_resubmitted_on else R.string.text_submitted_on,
            formatDate(java.util.Date(data.submissionDate * 1000))
        )
        // Approved and rejected requests hide the submission date; the reminder button shows only
        // while the request waits.
        binding.textViewSubmittedOn.visibility = if (data.status in listOf("SUBMITTED", "RESUBMITTED", "EXPIRED")) View.VISIBLE else View.GONE
        binding.sendReminderButton.visibility = if (data.status in listOf("SUBMITTED", "RESUBMITTED")) View.VISIBLE else View.GONE
        // the rules open only where the society has them
        binding.divider1.visibility = if (data.societyRules.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.textViewMoveInDate.text = formatDate(java.util.Date(data.date * 1000))
        // The rejection card needs both the REJECTED status and a reject reason; the texts below
        // are filled in any case and hidden along with it.
        binding.constraintLayoutRejected.visibility = if (data.status == "REJECTED" && data.rejectReason != null) View.VISIBLE else View.GONE
        // as on the move-in status: the reasons named (Reason for OTHERS or none) and the admin's comment
        val reasons = data.rejectReason?.reason.orEmpty()
        val comment = data.rejectReason?.comment
        // Example: reasons [] or [REJECT_REASON_OTHERS] give the plain Reason title and the bare
        // comment. [REJECT_REASON_PAYMENT, REJECT_REASON_MOVEOUTDATE] give a title of PAYMENT's
        // display label and the move-out date text joined by ", ", with the comment after a bold
        // Reason prefix.
        val ownReason = reasons.isEmpty() || reasons == listOf(REJECT_REASON_OTHERS)
        binding.textViewReasonTitle.text = if (ownReason) getString(R.string.text_reason) else reasons.joinToString(", ") {
            if (it == REJECT_REASON_MOVEOUTDATE) getString(R.string.text_move_out_date) else toDisplayLabel(it)
        }
        binding.textViewReason.text = if (ownReason) comment else Html.fromHtml("<b>" + getString(R.string.text_reason) + "</b>: " + comment)
        // An empty or missing comment hides the line whatever the title says.
        binding.textViewReason.visibility = if (comment.isNullOrEmpty()) View.GONE else View.VISIBLE
        // As on the move-in screen, a single reason picks the reject button's text and action;
        // OTHERS, or several reasons, open the chat with the admin.
        when (data.rejectReason?.reason?.singleOrNull()) {
            // The reject line repeats the requested date that was turned down.
            REJECT_REASON_MOVEOUTDATE -> {
                binding.textViewReject.text = formatDate(java.util.Date(data.date * 1000))
                binding.buttonReject.text = getString(R.string.text_select_new_date)
                binding.buttonReject.setOnClickListener(MoveOutStatusClickListener(this, data))
            }
            REJECT_REASON_PAYMENT -> {
                // A missing payments block or societyAmount shows "0" after the default currency.
                binding.textViewReject.text = KotlinUtils.getDefaultCurrency() + " " + (data.rejectReason?.payments?.societyAmount ?: "0")
                binding.buttonReject.text = getString(R.string.text_pay_now)
                binding.buttonReject.setOnClickListener(MoveOutStatusClickListener(data, this))
            }
            REJECT_REASON_OTHERS -> {
                binding.textViewReject.text = getString(R.string.text_chat_with_admin)
                binding.buttonReject.text = getString(R.string.text_got_it)
                binding.buttonReject.setOnClickListener {
                    showChater(data.flatId, data.residentId, getString(R.string.move_out), data.societyId, data.requestId)
                }
            }
            else -> {
                // Also covers an empty reason list and a missing rejectReason, since singleOrNull
                // gives null for both; this chat omits the title and society id that the OTHERS
                // branch passes.
                binding.textViewReject.text = getString(R.string.text_chat_with_admin)
                binding.buttonReject.text = getString(R.string.text_got_it)
                binding.buttonReject.setOnClickListener { showChatWithGatePass(data.residentId, data.flatId, data.requestId) }
            }
        }
        // as on the move-in status: only an approved request shows its gate pass
        binding.constraintLayoutGatepass.visibility = if (data.status == "APPROVED" && data.gatepass != null) View.VISIBLE else View.GONE
        // Filled even while the card is hidden, so it is ready when the status turns APPROVED.
        binding.textViewGatepass.text = data.gatepass
        binding.textViewGatepassFlat.text = "${flatDetails.buildingName} - ${flatDetails.flatName}"
        binding.textViewGatepassDate.text = formatDate(java.util.Date(data.date * 1000))
        binding.textViewGatepassInfo.text = getString(R.string.text_move_in_pers)
        // Half opacity is the disabled look; MoveOutStatusActionClickListener checks for exactly
        // 1.0f to choose between sending the reminder and showing the 24 hour toast.
        binding.sendReminderButton.alpha = if (data.enableReminder) 1.0f else 0.5f
    }
}
