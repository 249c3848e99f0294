/*
 * Turns each card action from the activity feed adapter into work on the hosting
 * ActivityFeedBasicFragment. Some actions call its activityFeedViewModel directly after
 * showError(null, true); others first open a confirmation dialog through confirm and leave the
 * work to a listener; several reuse another handler. A null card makes most actions do nothing,
 * though call and the logging-only actions still run. Actions that open a dialog or an item need
 * the fragment attached, since they call requireActivity.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.common.ui.CommonBaseActivity
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI
import com.selrivo.user.modules.dashboard.entity.Buttons
import com.selrivo.user.modules.dashboard.entity.DescriptionPojo
import com.selrivo.user.modules.dashboard.ui.VisitorSectionClickUtil
import com.selrivo.user.modules.dashboard.ui.adapters.ActivityFeedAdapter
import com.selrivo.user.modules.dashboard.ui.viewmodels.ActivityFeedPopUpViewModel
import com.selrivo.user.modules.dashboard.ui.viewmodels.DashboardViewModelFactory
import com.selrivo.user.utilities.logging.Log

/** The card actions of an activity feed screen. */
typealias ActivityFeedCallback = ActivityFeedAdapter.AdapterCallback

/**
 * Card actions of the activity feed: approve and deny validate the visitor, remind sends a
 * reminder, leave at gate asks the visitor to leave it at the gate, call dials, parcel, wrong-entry
 * and cancel actions ask for confirmation first.
 */
open class FeedCallback(private val fragment: ActivityFeedBasicFragment) : ActivityFeedCallback {

    /**
     * The message, or an empty string when it is null, is passed as both of the dialog's text
     * arguments. MaybeLaterListener and MarkWrongEntryFirstListener get the labels "Yes","No", and
     * any other listener gets "No","Yes".
     */
    private fun confirm(message: String?, listener: com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener) {
        // The first label reports onNegativeClick: Yes goes to the callback each listener acts in.
        val yesFirst = listener is MaybeLaterListener || listener is MarkWrongEntryFirstListener
        fragment.showConfirmationDialog(fragment.requireActivity(), message ?: "", message ?: "", if (yesFirst) "Yes" else "No", if (yesFirst) "No" else "Yes", listener)
    }

    /**
     * Approves at once with no dialog; a card without preApproveData sends a null reply URL, and
     * the fragment's own log tag is passed along.
     */
    override fun onApproveClick(ui: ActivityFeedUI?, buttons: Buttons?) {
        val card = ui ?: return
        fragment.showError(null, true)
        fragment.activityFeedViewModel.validateVisitor(card.preApproveData?.replyToUrl, card.validationId, "A", fragment.getLogTag())
    }

    /**
     * Denial is confirmed first, with the button's warning text (if any) as the message;
     * DenyButtonListener also receives this callback.
     */
    override fun onRejectClick(ui: ActivityFeedUI?, buttons: Buttons?) {
        val card = ui ?: return
        confirm(buttons?.buttonWarningPopup, DenyButtonListener(fragment, card, this))
    }

    override fun onCommentClick(ui: ActivityFeedUI?, comment: String?) {
        Log.debug(fragment.getLogTag(), "onCommentClick: $comment")
    }

    /**
     * A card with no type sends a null type name.
     */
    override fun onRemindClick(ui: ActivityFeedUI?, buttons: Buttons?) {
        val card = ui ?: return
        fragment.showError(null, true)
        fragment.activityFeedViewModel.sendReminder(card.cardType?.name, card.cardId)
    }

    /**
     * Runs even for a null card, handing a null number to dialNumber.
     */
    override fun onCallClick(ui: ActivityFeedUI?, buttons: Buttons?) {
        fragment.dialNumber(ui?.mobileNumber)
    }

    override fun onDismissClick(ui: ActivityFeedUI?, buttons: Buttons?) {
        ui?.let { confirm(buttons?.buttonWarningPopup, MaybeLaterListener(fragment, it)) }
    }

    /**
     * Cards without preApproveData are ignored; onNoteClick and onUpdateClick behave the same way.
     */
    override fun onViewClick(ui: ActivityFeedUI?, buttons: Buttons?) {
        ui?.preApproveData?.let { fragment.openApprovalScreen(it) }
    }

    override fun onOpenClick(ui: ActivityFeedUI?, buttons: Buttons?) {
        ui?.let { fragment.showSlideShows(it) }
    }

    override fun onSelectClick(ui: ActivityFeedUI?, buttons: Buttons?) {
        ui?.let { confirm(buttons?.buttonWarningPopup, MarkParcelCollectedListener(fragment, it)) }
    }

    override fun onCancelClick(ui: ActivityFeedUI?, buttons: Buttons?) {
        val card = ui ?: return
        // Without a button there is no action id, so nothing happens. GUEST is compared with ==,
        // so a card whose type is null takes the CancelVisitorNotifyListener path.
        val button = buttons ?: return
        // A guest's invite is cancelled by its invite id, any other pre-approval at the gate by its gmid.
        confirm(button.buttonWarningPopup, if (SelriVoConstant.CardType.GUEST == card.cardType) CancelInviteListener(fragment, button.actionId, card)
            else CancelVisitorNotifyListener(fragment, button.actionId, card))
    }

    /** Leave at gate answers the visitor's validation with "L", as the visitor's own card does. */
    override fun onLeaveClick(ui: ActivityFeedUI?, buttons: Buttons?) {
        val card = ui ?: return
        fragment.showError(null, true)
        // Passes the fixed tag "ActivityFeedFragment", where onApproveClick passes the fragment's
        // getLogTag().
        fragment.activityFeedViewModel.validateVisitor(card.preApproveData?.replyToUrl, card.validationId, "L", "ActivityFeedFragment")
    }

    override fun onDescriptionClick(ui: ActivityFeedUI?, pojo: DescriptionPojo?) {
        val card = ui ?: return
        val row = pojo ?: return
        // The card's popupTitle, not a button warning, becomes the dialog message, and the
        // description row is handed to MarkWrongEntryFirstListener.
        confirm(card.popupTitle, MarkWrongEntryFirstListener(card, row, fragment))
    }

    /**
     * Like and pin reuse approval, so they validate with "A" immediately and show no dialog.
     */
    override fun onLikeClick(ui: ActivityFeedUI?, buttons: Buttons?) = onApproveClick(ui, buttons)

    override fun onMoreClick(ui: ActivityFeedUI?, buttons: Buttons?) {
        Log.debug(fragment.getLogTag(), "onMoreClick: ${buttons?.type}")
    }

    override fun onNoteClick(ui: ActivityFeedUI?, buttons: Buttons?) {
        ui?.preApproveData?.let { fragment.openApprovalScreen(it) }
    }

    /**
     * Hide and ignore reuse dismissal, which asks for confirmation through MaybeLaterListener.
     */
    override fun onHideClick(ui: ActivityFeedUI?, buttons: Buttons?) = onDismissClick(ui, buttons)

    override fun onPinClick(ui: ActivityFeedUI?, buttons: Buttons?) = onApproveClick(ui, buttons)

    override fun onIgnoreClick(ui: ActivityFeedUI?, buttons: Buttons?) = onDismissClick(ui, buttons)

    override fun onClearClick(ui: ActivityFeedUI?) {
        Log.debug(fragment.getLogTag(), "onClearClick")
    }

    /**
     * Swipe, reply and share only log the button type through onMoreClick.
     */
    override fun onSwipeClick(ui: ActivityFeedUI?, buttons: Buttons?) = onMoreClick(ui, buttons)

    override fun onStatusClick(ui: ActivityFeedUI?, buttons: Buttons?) {
        val card = ui ?: return
        val button = buttons ?: return
        // The toggle needs both the card and the button, and the button's warning text becomes the
        // message.
        confirm(button.buttonWarningPopup, WrongEntryToggleListener(card, button, fragment))
    }

    override fun onReplyClick(ui: ActivityFeedUI?, buttons: Buttons?) = onMoreClick(ui, buttons)

    override fun onUpdateClick(ui: ActivityFeedUI?, buttons: Buttons?) {
        ui?.preApproveData?.let { fragment.openApprovalScreen(it) }
    }

    /**
     * Delete reuses cancel, including its choice between the guest and visitor listeners.
     */
    override fun onDeleteClick(ui: ActivityFeedUI?, buttons: Buttons?) = onCancelClick(ui, buttons)

    override fun onShareClick(ui: ActivityFeedUI?, buttons: Buttons?) = onMoreClick(ui, buttons)

    override fun onItemClick(ui: ActivityFeedUI?) {
        val card = ui ?: return
        // Slide shows are shown first for every non-null card, and then the card is opened.
        fragment.showSlideShows(card)
        // A visitor card opens as on home (VisitorCardClickHandler): the feed popup where the flat
        // shows ads on home, else its own screen.
        val activity = fragment.requireActivity()
        // A null flat, or any value other than "1", takes the VisitorSectionClickUtil path.
        if (fragment.flat?.homePageEnableAdSdk == "1") {
            // The card reaches the popup through the activity-scoped ActivityFeedPopUpViewModel,
            // because the arguments carry only the source tag; it is set before the fragment is
            // pushed.
            ViewModelProvider(activity, DashboardViewModelFactory.INSTANCE)[ActivityFeedPopUpViewModel::class.java].activityFeed.value = card
            (activity as CommonBaseActivity).addFragmentToStack(ActivityFeedPopupFragment().apply {
                arguments = Bundle().apply { putString("source", fragment.getLogTag()) }
            }, "ActivityFeedPopupFragment")
        } else {
            VisitorSectionClickUtil.handleCardClick(activity, card, fragment.navigationViewModel, fragment.getLogTag())
        }
    }
}
