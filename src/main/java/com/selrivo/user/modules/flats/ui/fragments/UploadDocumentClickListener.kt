/*
 * Handles the clicks on the document upload screen by the action code given at construction.
 * Actions 0 and 1 post FragmentData to the shared view model to open the calendar for the
 * agreement start or end date, and UploadDocumentObserver writes the chosen date back into the
 * text views. Action 2 posts the image picker callback. Action 3 submits the attached documents,
 * and any other code handles going back. Submit and back compare the working list
 * attachedDocuments with the saved documents record to decide whether to confirm first.
 */
package com.selrivo.user.modules.flats.ui.fragments

import android.view.View
import com.selrivo.user.R
import com.selrivo.user.common.extensions.addToDate
import com.selrivo.user.modules.dashboard.entity.FragmentData
import com.selrivo.user.modules.flats.entity.OpenCalendarDialogData
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class UploadDocumentClickListener(
    private val fragment: UploadDocumentFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The calendar opens at the start date shown in subtitleText and has no minimum
                // date.
                fragment.addYourHomeViewModel.fragmentData.value =
                    (
                        FragmentData(
                            "CalendarBottomDialogFragment",
                            OpenCalendarDialogData(
                                "agreement_edit_start",
                                fragment.parseDateMillis(fragment.binding.subtitleText.text.toString()),
                                null
                            )
                        )
                        )
            }
            1 -> {
                // The start date is read from subtitleText and the end date from titleText, both
                // in dateFormatPattern.
                val fragmentData = fragment.addYourHomeViewModel.fragmentData
                val endDate = fragment.parseDateMillis(fragment.binding.titleText.text.toString())
                val startDateText = fragment.binding.subtitleText.text.toString()
                // SimpleDateFormat without a locale uses the device default, so the text must have
                // been formatted the same way by UploadDocumentObserver.
                val dateFormat: DateFormat = SimpleDateFormat(fragment.dateFormatPattern)
                // Earliest selectable end date: the day after the start date, or now if it can't be read
                val minDate: Long = try {
                    val date = dateFormat.parse(startDateText)
                    if (date != null) {
                        // The return value is ignored, so the shift must change date itself; a
                        // start on the last day of a month gives a minimum on the first day of the
                        // next month.
                        date.addToDate(Calendar.DATE, 1)
                        date.time
                    } else {
                        Date().time
                    }
                } catch (e: ParseException) {
                    Date().time
                }
                fragmentData.value =
                    (
                        FragmentData(
                            "CalendarBottomDialogFragment",
                            OpenCalendarDialogData(
                                "agreement_edit_end",
                                endDate,
                                minDate
                            )
                        )
                        )
            }
            2 -> {
                // Posting the callback lets the view model's observer start picking images and
                // report back through it.
                fragment.addYourHomeViewModel.imagePickerCallback.value =
                    fragment.imagePickerCallback
            }
            3 -> {
                val data = fragment.attachedDocuments
                // all() is true for an empty list, so with no documents the else branch saves at
                // once without a dialog.
                val isEmptyDocument: Boolean = data.all { it.state == 0 }
                if (!isEmptyDocument) {
                    // If any document has a state other than 0, the user must confirm, and
                    // PendingDocumentsConfirmListener gets the list to finish the submit.
                    fragment.showConfirmationDialog(
                        fragment.getActivity(),
                        fragment.getString(R.string.submit_documents_dialog_title),
                        fragment.getString(R.string.submit_documents_dialog_description),
                        "Submit",
                        "Cancel",
                        PendingDocumentsConfirmListener(fragment, data)
                    )
                } else {
                    // The record is built from the working list and then posted, so the occupancy
                    // screen receives it through uploadedDocuments.
                    fragment.documents = fragment.buildDocumentRecord(data)
                    fragment.addYourHomeViewModel.uploadedDocuments.value = fragment.documents
                    fragment.popBackStack()
                }
            }
            else -> {
                val oldData = fragment.documents?.data
                // Example cases: no saved record and no attachments gives false; a saved record
                // with an empty working list gives true; when both are present, list equality
                // decides it, comparing the elements pairwise.
                val isTheDataChanged: Boolean =
                    if (oldData == null) fragment.attachedDocuments.isNotEmpty()
                    else {
                        if (fragment.attachedDocuments.isNotEmpty()) {
                            fragment.attachedDocuments != oldData
                        } else {
                            true
                        }
                    }
                if (isTheDataChanged) {
                    fragment.showConfirmationDialog(
                        fragment.getActivity(),
                        fragment.getString(R.string.go_back_documents_dialog_title),
                        fragment.getString(R.string.go_back_documents_dialog_description),
                        "Go Back",
                        "Cancel",
                        DocumentsReplaceConfirmListener(fragment, oldData)
                    )
                } else {
                    fragment.popBackStack()
                }
            }
        }
    }
}
