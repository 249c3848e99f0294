/*
 * Turns taps on the document screen's controls into view-model effects, actions or fragment calls,
 * with the caseIndex given at construction deciding which control an instance serves. The date
 * pickers read startDate and endDate from the current view state, where they are kept in seconds,
 * and emit OpenCalendarDialog in milliseconds. The back control either closes the screen or asks
 * for confirmation. The submit control asks for confirmation through SubmitConfirmListener,
 * dispatches DocFragmentAction.Submit itself, or does nothing. The view state is read at tap time,
 * so each tap sees the latest values.
 */
package com.selrivo.user.modules.moveinmoveout.ui.fragment

import android.view.View
import com.selrivo.user.R
import com.selrivo.user.common.extensions.addToDate
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DocFragmentAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DocumentsViewEffect
import java.util.Calendar
import java.util.Date

/**
 * One instance is made per control; caseIndex fixes its branch in onClick, and fragment supplies
 * the view model, ids and dialogs it uses.
 */
class DocumentFragmentClickListener(
    internal val fragment: DocumentFragment, internal val caseIndex: Int) : View.OnClickListener {

    /**
     * The tapped view is ignored and only caseIndex decides what happens; any index outside 0 to 6
     * falls to the else branch, which emits ChangeLayout(0).
     */
    override fun onClick(p0: View?) {
        when (caseIndex) {
            0 -> {
                val model = fragment.viewModel
                // stored dates are in seconds
                val startDate = if (fragment.viewModel.viewState.value?.data?.startDate != null)
                    // Multiplying by 1000 turns seconds into the milliseconds Date works in, so
                    // 1_700_000_000 s becomes 1_700_000_000_000 ms; with no start stored, the
                    // current time is used.
                    fragment.viewModel.viewState.value!!.data!!.startDate!! * 1000
                else
                    Date().time
                val endDate = if (fragment.viewModel.viewState.value?.data?.endDate != null)
                    Date(fragment.viewModel.viewState.value!!.data!!.endDate!! * 1000).time
                else {
                    // default end: eleven months from today, minus one day
                    val date = Date()
                    // The result of addToDate is not used, so these steps rely on it changing date
                    // itself; months are added before the day is taken off, so from the 10th of a
                    // month the default is the 9th of the month eleven months later.
                    date.addToDate(Calendar.MONTH, 11)
                    date.addToDate(Calendar.DAY_OF_MONTH, -1)
                    date.time
                }
                // The current start goes first with the "document_start_date" tag, and the end
                // value goes third, where cases 2 and 3 put the earliest allowed end instead.
                model.emitEffect(
                    ParentViewEffect.OpenCalendarDialog(
                        startDate,
                        "document_start_date",
                        endDate))
            }
            // Same as case 0: a second control that opens the start-date picker with the same
            // values.
            1 -> {
                val model = fragment.viewModel
                val startDate = if (fragment.viewModel.viewState.value?.data?.startDate != null)
                    fragment.viewModel.viewState.value!!.data!!.startDate!! * 1000
                else
                    Date().time
                val endDate = if (fragment.viewModel.viewState.value?.data?.endDate != null)
                    Date(fragment.viewModel.viewState.value!!.data!!.endDate!! * 1000).time
                else {
                    val date = Date()
                    date.addToDate(Calendar.MONTH, 11)
                    date.addToDate(Calendar.DAY_OF_MONTH, -1)
                    date.time
                }
                model.emitEffect(
                    ParentViewEffect.OpenCalendarDialog(
                        startDate,
                        "document_start_date",
                        endDate))
            }
            2 -> {
                val model = fragment.viewModel
                val endDate = if (fragment.viewModel.viewState.value?.data?.endDate != null)
                    // With none stored, the end gets the same eleven-months-minus-a-day default as
                    // in the start picker.
                    fragment.viewModel.viewState.value!!.data!!.endDate!! * 1000
                else {
                    val date = Date()
                    date.addToDate(Calendar.MONTH, 11)
                    date.addToDate(Calendar.DAY_OF_MONTH, -1)
                    date.time
                }
                // the end date must lie at least one day after the start date
                val dayAfterStart = if (fragment.viewModel.viewState.value?.data?.startDate != null) {
                    // One calendar day is added to the stored start, so a start of 1_700_000_000 s
                    // usually gives 1_700_086_400_000 ms; with no start, tomorrow from now is
                    // used.
                    val date = Date(fragment.viewModel.viewState.value!!.data!!.startDate!! * 1000)
                    date.addToDate(Calendar.DAY_OF_MONTH, 1)
                    date.time
                } else {
                    val date = Date()
                    date.addToDate(Calendar.DAY_OF_MONTH, 1)
                    date.time
                }
                model.emitEffect(
                    ParentViewEffect.OpenCalendarDialog(
                        endDate,
                        "document_end_date", dayAfterStart))
            }

            // Same as case 2: another control that opens the end-date picker.
            3 -> {
                val model = fragment.viewModel
                val endDate = if (fragment.viewModel.viewState.value?.data?.endDate != null)
                    fragment.viewModel.viewState.value!!.data!!.endDate!! * 1000
                else {
                    val date = Date()
                    date.addToDate(Calendar.MONTH, 11)
                    date.addToDate(Calendar.DAY_OF_MONTH, -1)
                    date.time
                }
                val dayAfterStart = if (fragment.viewModel.viewState.value?.data?.startDate != null) {
                    val date = Date(fragment.viewModel.viewState.value!!.data!!.startDate!! * 1000)
                    date.addToDate(Calendar.DAY_OF_MONTH, 1)
                    date.time
                } else {
                    val date = Date()
                    date.addToDate(Calendar.DAY_OF_MONTH, 1)
                    date.time
                }
                model.emitEffect(
                    ParentViewEffect.OpenCalendarDialog(
                        endDate,
                        "document_end_date", dayAfterStart))
            }
            // Back control: with no unsaved changes the screen closes at once; otherwise a
            // confirmation dialog is shown and DocumentFragmentDismissListener handles the choice.
            4 -> {
                if (fragment.hasNoChanges()) {
                    fragment.closeScreen()
                } else {
                    fragment.showConfirmationDialog(
                        fragment.requireContext(),
                        fragment.getString(R.string.confirm_go_back_title),
                        fragment.getString(R.string.confirm_go_back_description),
                        "Go Back",
                        "Cancel",
                        DocumentFragmentDismissListener(fragment)
                    )
                }
            }
            5
            -> fragment.viewModel.emitEffect(ParentViewEffect.OpenFilePicker)
            // Submit control: if tempDocuments is null nothing happens, while an empty list goes
            // straight to submission.
            6 -> {
                val tempDocuments = fragment
                    .viewModel
                    .viewState
                    .value
                    ?.data
                    ?.tempDocuments
                if (tempDocuments != null) {
                    var isChanged = false
                    for (upload in tempDocuments) {
                        // An upload in state -1 or 1 shows the confirmation dialog, and submission
                        // then goes through SubmitConfirmListener; break keeps the dialog from
                        // opening once per matching upload.
                        if (upload.state == -1 || upload.state == 1) {
                            fragment.showConfirmationDialog(
                                fragment.requireContext(),
                                fragment.getString(R.string.are_you_sure_submit),
                                fragment.getString(R.string.please_select_approximate_moving_in_date),
                                "Submit", "Cancel",
                                SubmitConfirmListener(fragment)
                            )
                            isChanged = true
                            break
                        }
                    }
                    // Submit is dispatched here only when no upload matched and the state data is
                    // still present.
                    if (!isChanged)
                        fragment
                            .viewModel
                            .viewState
                            .value
                            ?.data
                            ?.let {
                        // flatId and societyId must be set before this tap, since !! throws on
                        // null; a missing type or name is sent as an empty string.
                        fragment
                            .viewModel
                            .dispatchAction(
                                DocFragmentAction.Submit(
                                    flatId = fragment.flatId!!,
                                    societyId = fragment.societyId!!,
                                    revision = fragment.optionalId,
                                    type = it.type ?: "",
                                    moveInId = fragment.moveInId,
                                    name = it.name ?: ""
                                )
                            )
                    }
                }
            }
            else -> {fragment.viewModel.emitEffect(DocumentsViewEffect.ChangeLayout(0)) }
        }
    }

}
