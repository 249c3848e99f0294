/*
 * Routes clicks from several list and calendar screens through one listener, choosing the behavior
 * by the integer action and casting the three untyped slots to the types that action expects. Most
 * branches read the holder's position when the click happens, drop the click if the holder has
 * none, and pass the position to the adapter's own callback, often with a flag for whether the
 * item is an image. Action 1 instead flips a day's attendance through the activity's view model
 * and logs an analytics event. A slot of the wrong type makes the cast throw on click.
 */
package com.selrivo.user.modules.apartment.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.common.ui.calendarview.Calendar
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.apartment.entity.AttachmentUploadModel
import com.selrivo.user.modules.helpservices.ui.DailyHelpAttendanceActivity
import com.selrivo.user.modules.moveinmoveout.entity.response.DocumentUpload
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInUserFieldData
import com.selrivo.user.modules.moveinmoveout.entity.response.PhotoObject
import com.selrivo.user.modules.moveinmoveout.ui.adapter.DocumentUploadAdapter
import com.selrivo.user.modules.moveinmoveout.ui.adapter.DocumentsShowAdapter
import com.selrivo.user.modules.moveinmoveout.ui.adapter.HouseholdAdapter
import com.selrivo.user.modules.shared.PlacesAdapter
import com.selrivo.user.modules.shared.entity.PlaceData
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log
import java.sql.Timestamp

/**
 * first, second and third have no fixed meaning; each branch below decides their types and order,
 * so callers must match it: holder, adapter, item for actions 0, 2, 3 and 4, but callback, list,
 * holder for the fallback branch.
 */
class MultiActionClickListener(val action: Int,
                               val first: Any?,
                               val second: Any?,
                               val third: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val vh = first as AttachmentUploadAdapter.ViewHolder
                val adapter = second as AttachmentUploadAdapter
                val item = third as AttachmentUploadModel

                    // The position is read at click time rather than at bind time, so it stays
                    // correct after rows are inserted or removed; NO_POSITION means the holder is
                    // no longer tied to a row, and the click is ignored.
                    val position = vh.absoluteAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return
                    // A MIME-style type such as "image/jpeg" or the literal "IMG" counts as an
                    // image; "application/pdf" gives false.
                    val isImage = item.type.startsWith("image") || item.type == "IMG"
                    adapter.clickListener.onAttachmentClicked(position, isImage)
            }
            1 -> {
                val activity = first as DailyHelpAttendanceActivity
                val day = second as Calendar
                val currentAttendance = third as String?

                    Log.debug("DailyHelpAttendanceActivity",
                        "onClick: " + Timestamp(day.getTimeInMillis()).time + "  " + day.getTimeInMillis())
                    activity.showProgress(null,true)
                    // Tapping toggles the stored state: "absent" in any letter case is marked
                    // PRESENT, and every other value, null included, is marked ABSENT; the day
                    // goes out as its epoch milliseconds in string form.
                    if ("absent".equals(currentAttendance, ignoreCase = true)) {
                        activity.attendanceViewModel.markAttendance(activity.dailyHelpId, day.getTimeInMillis().toString() + "",
                            SelriVoConstant.AttendanceStatus.PRESENT)
                    } else {
                        activity.attendanceViewModel.markAttendance(activity.dailyHelpId, day.getTimeInMillis().toString() + "",
                            SelriVoConstant.AttendanceStatus.ABSENT)
                    }
                // The event label carries the status from before the tap, so marking an absent day
                // present logs "Mark as absent".
                val properties = CommonUtility.buildDailyHelpMap("Mark as $currentAttendance",
                    CommonUtility.toLowerOrEmpty(activity.helpTypeName), "calendar", null, "hired")
                activity.logAnalyticsEvent("my daily help",properties)
            }
            2 -> {
                val vh = first as DocumentUploadAdapter.ViewHolder
                val adapter = second as DocumentUploadAdapter
                val item = third as DocumentUpload

                    val position = vh.absoluteAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return
                    val isImage = item.type.startsWith("image") || item.type == "IMG"
                    adapter.clickListener.onItemToggle(position, isImage)
            }
            3 -> {
                val vh = first as DocumentsShowAdapter.ViewHolder
                val adapter = second as DocumentsShowAdapter
                val data = third as PhotoObject

                    val position = vh.absoluteAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return
                    // Here type may be null; the safe call makes a null type count as not an image
                    // instead of throwing.
                    val isImage = (data.type == "IMG" || data.type?.startsWith("image") == true)
                    adapter.listener.onSelect(position,isImage)
            }
            4 -> {
                val vh = first as HouseholdAdapter.ViewHolder
                val adapter = second as HouseholdAdapter
                val item = third as MoveInUserFieldData

                    if (vh.adapterPosition == RecyclerView.NO_POSITION) return
                    val position = vh.absoluteAdapterPosition
                    adapter.listener.onTypeClick(position, item.sectionType ?: "")
            }
            else -> {
                // This fallback covers every action outside 0 to 4.
                val listener = first as PlacesAdapter.AdapterCallback
                val dataSource = second as ArrayList<PlaceData>
                val vh = third as PlacesAdapter.ViewHolder

                    val position = vh.absoluteAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return
                    // The position indexes the passed list directly, so that list must match the
                    // adapter's rows position for position.
                    listener.onPlaceClicked(dataSource[position])

            }
        }
    }
}
