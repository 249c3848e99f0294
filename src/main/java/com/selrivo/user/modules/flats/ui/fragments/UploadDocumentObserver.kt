/*
 * Applies LiveData updates to the document upload screen, choosing its behaviour by the action
 * code given at construction. Action 0 takes calendar results and writes the agreement start and
 * end dates into subtitleText and titleText in dateFormatPattern. Any other code takes a list of
 * uploaded documents, shows it in the adapter and enables submit only when the list is not empty.
 */
package com.selrivo.user.modules.flats.ui.fragments

import androidx.lifecycle.Observer
import com.selrivo.user.common.extensions.addToDate
import com.selrivo.user.common.navigation.model.CalendarDialogData
import com.selrivo.user.modules.moveinmoveout.entity.response.DocumentUpload
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class UploadDocumentObserver(
  private val fragment: UploadDocumentFragment,
  private val action: Int,
) : Observer<Any?> {
  override fun onChanged(obj: Any?) {
    when (action) {
      0 -> {
        val data = obj as? CalendarDialogData
        // Dismissed dialogs and payloads of any other type are ignored.
        if (data != null && !data.isDismiss) {
          val dateFormat = SimpleDateFormat(fragment.dateFormatPattern)
          val source = data.source
          if ("agreement_edit_start" == source) {
            val selectedDate = data.selectedDate
            val date = Date(selectedDate)
            fragment.binding.subtitleText.text = dateFormat.format(date)
            // The end date defaults to eleven months less a day after the start date, so a start
            // on day 15 gives an end on day 14 of the month eleven months later.
            date.addToDate(Calendar.MONTH, 11)
            date.addToDate(Calendar.DATE, -1)
            fragment.binding.titleText.text = dateFormat.format(date)
          } else if ("agreement_edit_end" == source) {
            val selectedDate = data.selectedDate
            // Choosing an end date changes only titleText; the start date stays as it was.
            fragment.binding.titleText.text = dateFormat.format(Date(selectedDate))
          }
        }
      }
      else -> {
        // A null payload, or one that is not an ArrayList, leaves the list and the submit state
        // unchanged.
        val documentList = obj as? ArrayList<DocumentUpload>
        documentList?.let {
          fragment.attachedDocuments = it
          fragment.documentAdapter.submitList(fragment.attachedDocuments)
          fragment.documentAdapter.notifyDataSetChanged()
          val docsList = fragment.attachedDocuments
          // Submit is enabled only while at least one document is attached.
          fragment.setSubmitEnabled(docsList.isNotEmpty())
        }
      }
    }
  }
}
