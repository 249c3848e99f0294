/*
 * Renders the move-in request status screen from LiveData emissions through one Observer whose
 * branch number decides how each value is read. Branch 0 treats the value as a
 * MoveInOutStatusViewState: it toggles the loader, then, when data is present, fills the flat
 * header, the move-in date and the rules button, and switches on the status string to set the
 * status icon, the texts, the reminder button, the rejection panel and the gatepass card. The
 * rejection panel branches again on how many reasons there are. For a DOCUMENTS rejection it also
 * branches on the document types read back from the activity's view model. Any other branch treats
 * the value as a ViewEffect and shows toasts, a full-screen error or fragments through the
 * activity. The observer keeps no state of its own, and every view read and write goes through the
 * activity passed in.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity

import android.os.Bundle
import android.text.Html
import android.text.format.DateUtils
import androidx.lifecycle.Observer
import com.selrivo.user.R
import com.selrivo.user.common.extensions.ViewEffect
import com.selrivo.user.common.extensions.formatDate
import com.selrivo.user.common.extensions.joinDisplayLabels
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setInvisible
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.extensions.toDisplayLabel
import com.selrivo.user.modules.dashboard.ui.fragments.CalendarBottomDialogFragment
import com.selrivo.user.modules.flats.ui.fragments.AgreeToTermsFragment
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInOutStatusViewState
import com.selrivo.user.modules.moveinmoveout.ui.fragment.MIMOGatePassFragment
import com.selrivo.user.modules.moveinmoveout.ui.fragment.MIMOShareGatePassFragment
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.logging.Log
import java.util.Date

/**
 * Branch 0 casts every value to MoveInOutStatusViewState and any other branch casts it to
 * ViewEffect. An instance must therefore observe only a source of the matching type, or the cast
 * throws ClassCastException before anything is drawn.
 */
class MoveInStatusObserver(
    val activity: MoveInStatusActivity,
    val branch: Int,
) : Observer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any) {
        // The branch fixed at construction, not the runtime type of value, picks which half of
        // this method runs.
        when (branch) {
            0 -> {
                val viewState = value as MoveInOutStatusViewState
                val activity = activity
                Log.debug("MoveInStatusActivity", "renderViewState" + viewState.isLoading);
                // Either loading flag turns the loader on, but only loadingFullScreen also hides
                // the root. A plain isLoading leaves the current content visible under the loader.
                // Setting both flags false is the only path here that makes the root visible
                // again.
                if (viewState.isLoading || viewState.loadingFullScreen) {
                    activity.showLoading(null, true);
                    if (viewState.loadingFullScreen) {
                        // setInvisible, not setGone, so the root keeps its layout space while
                        // hidden.
                        setInvisible(activity.binding.root);
                    }
                } else {
                    activity.showLoading(null, false);
                    setVisible(activity.binding.root);
                }

                val data = viewState.data
                // A state without data stops after the loading toggle, so every view keeps
                // whatever the previous render put into it.
                if (data == null) return

                val binding = activity.binding
                // The header text comes from activity.flatDetails, not from the emitted data, so
                // it joins building, flat and society as "building - flat, society".
                binding.textViewFlatDetails.text = "${activity.flatDetails.buildingName} - ${activity.flatDetails.flatName}, ${activity.flatDetails.societyName}"
                // Timestamps in data are in seconds and are multiplied by 1000 for Date's
                // milliseconds, so 1700000000 becomes 1700000000000 ms before formatting.
                binding.textViewMoveInDate.text = formatDate(Date(data.date * 1000))

                // The rules button and its divider show only when there is at least one rule.
                // OpenRulesFragment later reads this same list from the view model.
                if (data.societyRules.isNullOrEmpty()) {
                    setGone(binding.buttonRules)
                    setGone(binding.divider1)
                } else {
                    setVisible(binding.buttonRules)
                    setVisible(binding.divider1)
                }

                // A status string not listed below matches no case and changes none of the status
                // views, so they keep their previous values.
                when (data.status) {
                    "SUBMITTED" -> {
                        // Each status case sets the visibility of every shared panel itself,
                        // because an earlier emission with another status may have left that
                        // status's panels visible.
                        binding.imageViewStatus.setImageResource(R.drawable.ic_in_process)
                        binding.textViewStatus.text = activity.getString(R.string.text_move_in_request_sent)
                        binding.textViewSubmittedOn.text = String.format(
                            activity.getString(R.string.text_submitted_on),
                            formatDate(Date(data.submissionDate * 1000))
                        )
                        setVisible(binding.textViewSubmittedOn)
                        binding.textViewStatusInfo.text = Html.fromHtml(activity.getString(R.string.text_move_in_request_sent_info))
                        setVisible(binding.buttonSendReminder)
                        setGone(binding.constraintLayoutRejected)
                        setGone(binding.imageViewReject)
                        setGone(binding.textViewReject)
                        setGone(binding.buttonReject)
                        setVisible(binding.constraintLayoutMoveIn)
                        setGone(binding.constraintLayoutGatepass)

                        // When reminders are enabled the button is fully opaque and the time label
                        // is hidden. Otherwise the button is dimmed to half alpha but stays
                        // clickable, and the relative time shows only when reminderTime differs
                        // from submissionDate.
                        if (data.enableReminder) {
                            binding.buttonSendReminder.isClickable = true
                            binding.buttonSendReminder.alpha = 1f
                            setGone(binding.textViewReminderTime)
                        } else {
                            binding.buttonSendReminder.isClickable = true
                            binding.buttonSendReminder.alpha = 0.5f
                            if (data.submissionDate == data.reminderTime) {
                                setGone(binding.textViewReminderTime)
                            } else {
                                setVisible(binding.textViewReminderTime)
                                // With MINUTE_IN_MILLIS as the minimum resolution, a reminderTime
                                // 300 seconds before now renders as a phrase such as "5 minutes
                                // ago" rather than in seconds.
                                binding.textViewReminderTime.text = DateUtils.getRelativeTimeSpanString(
                                    Date(data.reminderTime * 1000).time,
                                    Date().time,
                                    DateUtils.MINUTE_IN_MILLIS
                                )
                            }
                        }
                    }

                    "EXPIRED" -> {
                        // EXPIRED mirrors SUBMITTED's texts with the expired strings, but hides
                        // the reminder button and its time instead of evaluating enableReminder.
                        binding.imageViewStatus.setImageResource(R.drawable.ic_in_process)
                        binding.textViewStatus.text = activity.getString(R.string.text_move_in_request_expired)
                        binding.textViewSubmittedOn.text = String.format(
                            activity.getString(R.string.text_submitted_on),
                            formatDate(Date(data.submissionDate * 1000))
                        )
                        setVisible(binding.textViewSubmittedOn)
                        binding.textViewStatusInfo.text = Html.fromHtml(activity.getString(R.string.text_move_in_request_expired_info))
                        setGone(binding.buttonSendReminder)
                        setGone(binding.textViewReminderTime)
                        setGone(binding.constraintLayoutRejected)
                        setGone(binding.imageViewReject)
                        setGone(binding.textViewReject)
                        setGone(binding.buttonReject)
                        setVisible(binding.constraintLayoutMoveIn)
                        setGone(binding.constraintLayoutGatepass)
                    }

                    "REJECTED" -> {
                        // REJECTED hides the submitted-on line, the reminder controls and the
                        // gatepass before looking at rejectReason. Those views are therefore
                        // settled even if the method returns early below.
                        binding.imageViewStatus.setImageResource(R.drawable.ic_rejected_status)
                        binding.textViewStatus.text = activity.getString(R.string.text_move_in_request_rejected)
                        setGone(binding.textViewSubmittedOn)
                        binding.textViewStatusInfo.text = Html.fromHtml(activity.getString(R.string.text_move_in_request_rejected_info))
                        setGone(binding.buttonSendReminder)
                        setGone(binding.textViewReminderTime)
                        setGone(binding.constraintLayoutGatepass)

                        // A null rejectReason returns from the whole of onChanged here. The
                        // rejected panel and constraintLayoutMoveIn keep whatever visibility the
                        // previous render left.
                        val rejectReason = data.rejectReason ?: return
                        setVisible(binding.constraintLayoutRejected)
                        setVisible(binding.imageViewReject)
                        setVisible(binding.textViewReject)
                        setVisible(binding.buttonReject)

                        val reasons = rejectReason.reason
                        // Three cases follow: exactly one reason gets a reason-specific panel,
                        // more than one gets a joined title with a chat action, and a null or
                        // empty list gets a generic chat panel.
                        if (!reasons.isNullOrEmpty() && reasons.size == 1) {
                            if (!rejectReason.comment.isNullOrEmpty()) {
                                // The comment is shown as HTML with a bold "reason" label. The
                                // OTHERS case below replaces it with the plain comment.
                                val comment =
                                    "<b>" + activity.getString(R.string.text_reason) + "</b>: " + rejectReason.comment
                                binding.textViewReason.text = Html.fromHtml(comment)
                                setVisible(binding.textViewReason)
                            } else {
                                setGone(binding.textViewReason)
                            }

                            // A reason code not listed here leaves the title, icon, button text
                            // and click listener from the previous render, though the panel itself
                            // is already visible.
                            when (reasons[0]) {
                                "OTHERS" -> {
                                    // OTHERS hides the move-in section and sends the button to the
                                    // chat screen with the move-in label and the flat, resident,
                                    // society and request ids from this emission.
                                    binding.textViewReasonTitle.text = activity.getString(R.string.text_reason)
                                    binding.imageViewReject.setImageResource(R.drawable.ic_chat)
                                    binding.textViewReject.text = activity.getString(R.string.text_chat_with_admin)
                                    binding.buttonReject.text = activity.getString(R.string.text_got_it)
                                    if (!rejectReason.comment.isNullOrEmpty()) {
                                        binding.textViewReason.text = rejectReason.comment
                                    } else {
                                        setGone(binding.textViewReason)
                                    }
                                    setGone(binding.constraintLayoutMoveIn)
                                    binding.buttonReject.setOnClickListener {
                                        activity.showChater(
                                            data.flatId,
                                            data.residentId,
                                            activity.getString(R.string.move_in),
                                            data.societyId,
                                            data.requestId
                                        )
                                    }
                                }

                                "DOCUMENTS" -> {
                                    // The document types for the single-type case come from the
                                    // view model's latest state value, while documentTypes comes
                                    // from this emission's rejectReason. If the view model holds
                                    // no data, only this title is set.
                                    binding.textViewReasonTitle.text = toDisplayLabel("DOCUMENTS")
                                    // The single-document case reads the view model's current state
                                    val currentData = activity.viewModel.viewState.value?.data
                                    if (currentData != null) {
                                        val currentRejectReason = currentData.rejectReason!!
                                        val currentTypes = currentRejectReason.documentType
                                        val documentTypes = rejectReason.documentType
                                        // The first test needs exactly one type in the view
                                        // model's list; the second needs a non-null list there and
                                        // more than one type in this emission. For example,
                                        // currentTypes ["SALESDEED"] takes the first path, both
                                        // lists holding two types takes the second, and an empty
                                        // currentTypes with documentTypes of size one takes
                                        // neither and leaves the panel's icon, texts and listener
                                        // unchanged.
                                        if (currentTypes != null && currentTypes.size == 1) {
                                            when (currentTypes[0]) {
                                                "SALESDEED" -> {
                                                    binding.imageViewReject.setImageResource(R.drawable.ic_edit)
                                                    binding.buttonReject.text = activity.getString(R.string.text_update)
                                                    binding.textViewReject.text = activity.getString(R.string.text_sales_deed)
                                                    // Each document type passes its own number to
                                                    // MoveInStatusClickListener along with the activity,
                                                    // so the number is what tells the listeners apart.
                                                    binding.buttonReject.setOnClickListener(MoveInStatusClickListener(activity, 9))
                                                }

                                                "PHOTOIDS" -> {
                                                    binding.imageViewReject.setImageResource(R.drawable.ic_photo_ids)
                                                    binding.buttonReject.text = activity.getString(R.string.text_update)
                                                    binding.textViewReject.text = activity.getString(R.string.text_photo_ids)
                                                    binding.buttonReject.setOnClickListener(MoveInStatusClickListener(activity, 6))
                                                }

                                                "CUSTOMDOCUMENT" -> {
                                                    binding.imageViewReject.setImageResource(R.drawable.ic_edit)
                                                    // Exactly one custom document shows its name with an
                                                    // update action; more than one switches to the chat
                                                    // action. A null or empty list sets only the icon
                                                    // and keeps the earlier texts and listener.
                                                    val customDocuments = currentRejectReason.document?.customDocument
                                                    if (customDocuments != null && customDocuments.size == 1) {
                                                        binding.buttonReject.text = activity.getString(R.string.text_update)
                                                        binding.textViewReject.text = customDocuments[0].name
                                                        binding.buttonReject.setOnClickListener(MoveInStatusClickListener(activity, 7))
                                                    } else if (customDocuments != null && customDocuments.size > 1) {
                                                        binding.buttonReject.text = activity.getString(R.string.text_got_it)
                                                        binding.textViewReject.text = activity.getString(R.string.text_chat_with_admin)
                                                        binding.buttonReject.setOnClickListener {
                                                            activity.showChatWithGatePass(data.residentId, data.flatId, data.requestId)
                                                        }
                                                    }
                                                }

                                                "RENTALAGREEMENT" -> {
                                                    binding.imageViewReject.setImageResource(R.drawable.ic_edit)
                                                    binding.buttonReject.text = activity.getString(R.string.text_update)
                                                    binding.textViewReject.text = activity.getString(R.string.text_rental_agreement)
                                                    binding.buttonReject.setOnClickListener(MoveInStatusClickListener(activity, 5))
                                                }

                                                else -> Unit
                                            }
                                        } else if (currentTypes != null && documentTypes != null && documentTypes.size > 1) {
                                            // The multi-document case overwrites the reason text
                                            // set above with the same bold-labelled comment. It
                                            // does not call setVisible again and relies on the
                                            // visibility already set for the single-reason branch.
                                            binding.textViewReasonTitle.text = activity.getString(R.string.text_documents)
                                            if (!rejectReason.comment.isNullOrEmpty()) {
                                                val comment =
                                                    "<b>" + activity.getString(R.string.text_reason) + "</b>: " + rejectReason.comment
                                                binding.textViewReason.text = Html.fromHtml(comment)
                                            } else {
                                                setGone(binding.textViewReason)
                                            }

                                            binding.imageViewReject.setImageResource(R.drawable.ic_chat)
                                            binding.textViewReject.text = activity.getString(R.string.text_chat_with_admin)
                                            binding.buttonReject.text = activity.getString(R.string.text_got_it)
                                            binding.buttonReject.setOnClickListener {
                                                activity.showChatWithGatePass(data.residentId, data.flatId, data.requestId)
                                            }
                                            // Like OTHERS, the multi-document chat case hides the
                                            // move-in section.
                                            setGone(binding.constraintLayoutMoveIn)
                                        }
                                    }
                                }

                                "MOVEINDATE" -> {
                                    binding.textViewReasonTitle.text = toDisplayLabel("MOVEINDATE")
                                    binding.imageViewReject.setImageResource(R.drawable.ic_calendar)
                                    // MOVEINDATE shows the currently requested date from data.date
                                    // next to the button that leads to choosing a new one.
                                    binding.textViewReject.text = formatDate(Date(data.date * 1000))
                                    binding.buttonReject.text = activity.getString(R.string.text_select_new_date)
                                    // This listener takes the activity, the whole data object and
                                    // 0, unlike the PAYMENT listener below, which takes data first
                                    // and no number.
                                    binding.buttonReject.setOnClickListener(MoveInRejectReasonClickListener(activity, data, 0))
                                }

                                "PAYMENT" -> {
                                    binding.textViewReasonTitle.text = toDisplayLabel("PAYMENT")
                                    binding.imageViewReject.setImageResource(R.drawable.rupee_icon)
                                    // The amount falls back to the string "0" when payments or
                                    // societyAmount is null. A societyAmount of 1500 renders as
                                    // the default currency, a space, then 1500.
                                    binding.textViewReject.text =
                                        KotlinUtils.getDefaultCurrency() + " " + (rejectReason.payments?.societyAmount ?: "0")
                                    binding.buttonReject.text = activity.getString(R.string.text_pay_now)
                                    binding.buttonReject.setOnClickListener(MoveInRejectReasonClickListener(data, activity))
                                }
                            }
                        } else if (!reasons.isNullOrEmpty() && reasons.size > 1) {
                            // With two or more reasons the title is the reasons' display labels
                            // joined, and the only action offered is chat with admin.
                            binding.textViewReasonTitle.text = joinDisplayLabels(reasons)
                            if (!rejectReason.comment.isNullOrEmpty()) {
                                val comment =
                                    "<b>" + activity.getString(R.string.text_reason) + "</b>: " + rejectReason.comment
                                binding.textViewReason.text = Html.fromHtml(comment)
                                setVisible(binding.textViewReason)
                            } else {
                                setGone(binding.textViewReason)
                            }

                            binding.imageViewReject.setImageResource(R.drawable.ic_chat)
                            binding.textViewReject.text = activity.getString(R.string.text_chat_with_admin)
                            binding.buttonReject.text = activity.getString(R.string.text_got_it)
                            binding.buttonReject.setOnClickListener {
                                activity.showChatWithGatePass(data.residentId, data.flatId, data.requestId)
                            }
                            // The move-in section is hidden for multiple reasons. The generic
                            // branch below does not touch it and keeps its previous visibility.
                            setGone(binding.constraintLayoutMoveIn)
                        } else {
                            // This branch covers a null or empty reason list and shows the comment
                            // as plain text under a generic reason title.
                            binding.textViewReasonTitle.text = activity.getString(R.string.text_reason)
                            if (!rejectReason.comment.isNullOrEmpty()) {
                                binding.textViewReason.text = rejectReason.comment
                                setVisible(binding.textViewReason)
                            } else {
                                setGone(binding.textViewReason)
                            }

                            binding.imageViewReject.setImageResource(R.drawable.ic_chat)
                            binding.textViewReject.text = activity.getString(R.string.text_chat_with_admin)
                            binding.buttonReject.text = activity.getString(R.string.text_got_it)
                            binding.buttonReject.setOnClickListener {
                                activity.showChatWithGatePass(data.residentId, data.flatId, data.requestId)
                            }
                        }
                    }

                    "RESUBMITTED" -> {
                        // RESUBMITTED repeats SUBMITTED's reminder logic, but uses the
                        // resubmitted-on label and reuses the sent-info string for the status
                        // info.
                        binding.imageViewStatus.setImageResource(R.drawable.ic_in_process)
                        binding.textViewStatus.text = activity.getString(R.string.text_move_in_request_resent)
                        binding.textViewSubmittedOn.text = String.format(
                            activity.getString(R.string.text_resubmitted_on),
                            formatDate(Date(data.submissionDate * 1000))
                        )
                        setVisible(binding.textViewSubmittedOn)
                        binding.textViewStatusInfo.text = Html.fromHtml(activity.getString(R.string.text_move_in_request_sent_info))
                        setVisible(binding.buttonSendReminder)
                        if (data.enableReminder) {
                            binding.buttonSendReminder.isClickable = true
                            binding.buttonSendReminder.alpha = 1f
                            setGone(binding.textViewReminderTime)
                        } else {
                            binding.buttonSendReminder.isClickable = true
                            binding.buttonSendReminder.alpha = 0.5f
                            if (data.submissionDate == data.reminderTime) {
                                setGone(binding.textViewReminderTime)
                            } else {
                                setVisible(binding.textViewReminderTime)
                                binding.textViewReminderTime.text = DateUtils.getRelativeTimeSpanString(
                                    Date(data.reminderTime * 1000).time,
                                    Date().time,
                                    DateUtils.MINUTE_IN_MILLIS
                                )
                            }
                        }
                        // Here the panel visibilities are set after the reminder block rather than
                        // before it, which gives the same result because the two touch different
                        // views.
                        setGone(binding.constraintLayoutRejected)
                        setGone(binding.imageViewReject)
                        setGone(binding.textViewReject)
                        setGone(binding.buttonReject)
                        setVisible(binding.constraintLayoutMoveIn)
                        setGone(binding.constraintLayoutGatepass)
                    }

                    "APPROVED" -> {
                        // APPROVED is the only status that shows the gatepass card. It also hides
                        // the submitted-on line and the reminder controls.
                        binding.imageViewStatus.setImageResource(R.drawable.approved_icon)
                        binding.textViewStatus.text = activity.getString(R.string.text_move_in_request_approved)
                        setGone(binding.textViewSubmittedOn)
                        binding.textViewStatusInfo.text = Html.fromHtml(
                            "Congratulations! Below is your <b>move-in gatepass that should be used " +
                                "when the vehicle carrying your household items arrive at the gate</b>, for its hassle free entry to the society"
                        )
                        setGone(binding.buttonSendReminder)
                        setGone(binding.textViewReminderTime)
                        setGone(binding.constraintLayoutRejected)
                        setGone(binding.imageViewReject)
                        setGone(binding.textViewReject)
                        setGone(binding.buttonReject)
                        setVisible(binding.constraintLayoutMoveIn)
                        setVisible(binding.constraintLayoutGatepass)
                        // The gatepass value from data is shown directly as the card's main text.
                        binding.textViewGatepass.text = data.gatepass
                        // The gatepass flat line leaves out the society name that the header at
                        // the top includes.
                        binding.textViewGatepassFlat.text = "${activity.flatDetails.buildingName} - ${activity.flatDetails.flatName}"
                        binding.textViewGatepassDate.text = formatDate(Date(data.date * 1000))
                        binding.textViewGatepassInfo.text = activity.getString(R.string.text_move_in_pers)
                    }
                }
            }

            else -> {
                // Effects that match none of the cases below fall through without any action.
                val effect = value as ViewEffect
                val activity = activity
                when (effect) {
                    is ParentViewEffect.ShowGreenToast -> CommonUtility.showCenteredToast(effect.message)
                    is ParentViewEffect.ShowRedToast -> CommonUtility.showErrorToast(effect.message)
                    is ParentViewEffect.ShowFullscreenError -> {
                        val message = effect.message
                        // A full-screen error reuses the loader with a message instead of a
                        // separate error view, so it stays until a later view state turns loading
                        // off.
                        activity.showLoading(message, true)
                    }

                    is ParentViewEffect.OpenRulesFragment -> {
                        // The try catches only IllegalStateException raised in the block, such as
                        // a fragment transaction attempted after the activity saved its state, and
                        // logs it instead of crashing.
                        try {
                            val data = activity.viewModel.viewState.value?.data
                            if (data != null) {
                                // The rules are copied into a new ArrayList before being handed to
                                // the fragment. The "move_in" argument names the flow, and false
                                // is passed as the second argument.
                                val rules = arrayListOf<String>()
                                rules.addAll(data.societyRules!!)
                                activity.showFragmentIfNotVisible(
                                    AgreeToTermsFragment.newInstance(rules, false, "move_in"),
                                    "AgreeToTermsFragment"
                                )
                            }
                        } catch (e: IllegalStateException) {
                            Log.debugException("MoveInStatusActivity", e.message, e)
                        }
                    }

                    is ParentViewEffect.OpenShareGatePass -> {
                        try {
                            // The share screen is built from the view model's latest data plus the
                            // activity's flat details. If no data is present yet, nothing opens.
                            val data = activity.viewModel.viewState.value?.data
                            if (data != null) {
                                activity.showFragmentIfNotVisible(
                                    MIMOShareGatePassFragment.Companion.newInstance(
                                        "move_in",
                                        formatDate(Date(data.date * 1000)),
                                        "${activity.flatDetails.buildingName} - ${activity.flatDetails.flatName}",
                                        activity.flatDetails.societyName,
                                        data.gatepass.toString()
                                    ),
                                    "MIMOShareGatePassFragment"
                                )
                            }
                        } catch (e: IllegalStateException) {
                            Log.debugException("MoveInStatusActivity", e.message, e)
                        }
                    }

                    is ParentViewEffect.OpenWhatIsGatePass -> {
                        try {
                            // Unlike the other fragment effects, this one needs no request data;
                            // it passes only "move_in" under the "param1" key.
                            activity.showFragmentIfNotVisible(
                                MIMOGatePassFragment().also {
                                    it.arguments = Bundle().apply { putString("param1", "move_in") }
                                },
                                "MIMOGatePassFragment"
                            )
                        } catch (e: IllegalStateException) {
                            Log.debugException("MoveInStatusActivity", e.message, e)
                        }
                    }

                    is ParentViewEffect.OpenCalendarDialog -> {
                        // The calendar dialog gets the effect's date and tag, and unlike the
                        // fragment cases above it is not wrapped in a try block.
                        activity.showDialogFragment(
                            CalendarBottomDialogFragment.newInstanceWithDate(effect.date, effect.tag),
                            "CalendarBottomDialogFragment"
                        )
                    }
                }
            }
        }
    }
}
