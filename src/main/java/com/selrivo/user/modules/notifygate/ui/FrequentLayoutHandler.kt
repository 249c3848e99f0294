/*
 * Drives a preapproval scheduling layout. The constructor attaches click routing to eight views,
 * and the setters format times, dates and day selections into its text views. All user actions go
 * out through FrequentLayoutCallBack, so the owner decides what each tap does and calls the
 * setters back to refresh the display. The handler keeps no state of its own: every setter writes
 * straight to the binding and may be called in any order after construction.
 */
package com.selrivo.user.modules.notifygate.ui

import android.text.TextUtils
import android.view.View
import com.selrivo.user.databinding.LayoutPreapproveFrequentBinding
import com.selrivo.user.modules.notifygate.ui.pojo.DayWeek
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FrequentLayoutHandler(
    val callBack: FrequentLayoutCallBack,
    @JvmField val binding: LayoutPreapproveFrequentBinding
) {

    /**
     * Indexes are resolved in FrequentLayoutClickHandler; contentLayout and buttonLayout both end
     * up at onStartTimeClick.
     */
    init {
        binding.contentLayout.setOnClickListener(FrequentLayoutClickHandler(0))
        binding.buttonLayout.setOnClickListener(FrequentLayoutClickHandler(1))
        binding.sectionLayout.setOnClickListener(FrequentLayoutClickHandler(2))
        binding.infoLayout.setOnClickListener(FrequentLayoutClickHandler(3))
        binding.footerLayout.setOnClickListener(FrequentLayoutClickHandler(4))
        binding.badgeLayout.setOnClickListener(FrequentLayoutClickHandler(5))
        binding.closeButton.setOnClickListener(FrequentLayoutClickHandler(6))
        binding.headerLayout.setOnClickListener(FrequentLayoutClickHandler(7))
    }

    fun setMessage(text: String) {
        binding.statusText.text = text
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, hiding the badge and showing the footer. Any
     * other text hides the footer and fills the badge.
     */
    fun setCustomTime(customTime: String?) {
        if (TextUtils.isEmpty(customTime)) {
            binding.badgeLayout.visibility = View.GONE
            binding.footerLayout.visibility = View.VISIBLE
        } else {
            binding.footerLayout.visibility = View.GONE
            binding.badgeLayout.visibility = View.VISIBLE
            binding.badgeText.text = customTime
        }
    }

    /**
     * Counts the selected days and remembers the last selected one, which is used only when
     * exactly one is selected. For example, seven days with three selected gives the title "3
     * days".
     */
    fun setDaysSummary(days: ArrayList<DayWeek>) {
        var selectedCount = 0
        var singleWeek: DayWeek? = null
        for (day in days) {
            if (day.selected) {
                selectedCount++
                singleWeek = day
            }
        }
        // No selection is treated the same as every day selected
        val allSelected =
            selectedCount == 0 || selectedCount == days.size
        if (allSelected) {
            binding.titleText.text = "All days of Week"
        } else if (selectedCount == 1) {
            binding.titleText.text = singleWeek?.displayMsg
        } else {
            binding.titleText.text = "$selectedCount days"
        }
    }

    /**
     * Formats the time as zero-padded 12-hour time with a lower-case suffix, so 13:05 becomes
     * "01:05 pm", and writes it to subtitleText. Calendar uses the default time zone;
     * Locale.ENGLISH only sets the calendar's locale conventions.
     */
    fun setStartTime(startTime: Long) {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.timeInMillis = startTime
        val amPm = calendar.get(Calendar.AM_PM)
        val amPmStr = if (amPm == 0) "am" else "pm"
        var hour = "" + calendar.get(Calendar.HOUR)
        // Calendar.HOUR is 0 at noon and midnight, so hour 0 is shown as 12, e.g. "12:30 pm".
        if (calendar.get(Calendar.HOUR) == 0) {
            hour = "12"
        }
        val minute = "" + calendar.get(Calendar.MINUTE)
        val formattedHour =
            if (hour.length == 1) "0$hour" else hour
        val formattedMinute =
            if (minute.length == 1) "0$minute" else minute
        binding.subtitleText.text = "$formattedHour:$formattedMinute $amPmStr"
    }

    /**
     * Uses the same formatting as setStartTime but writes to infoText.
     */
    fun setEndTime(endTime: Long) {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.timeInMillis = endTime
        val amPm = calendar.get(Calendar.AM_PM)
        val amPmStr = if (amPm == 0) "am" else "pm"
        var hour = "" + calendar.get(Calendar.HOUR)
        if (calendar.get(Calendar.HOUR) == 0) {
            hour = "12"
        }
        val minute = "" + calendar.get(Calendar.MINUTE)
        val formattedHour =
            if (hour.length == 1) "0$hour" else hour
        val formattedMinute =
            if (minute.length == 1) "0$minute" else minute
        binding.infoText.text = "$formattedHour:$formattedMinute $amPmStr"
    }

    /**
     * Formats both times like setStartTime, putting the start time in infoText and the end time in
     * subtitleText. The shared vars are reassigned for the second pass.
     */
    fun setTimeRange(startTime: Long, endTime: Long) {
        var amPm: Int
        var amPmStr: String
        var hour: String
        var minute: String
        var formattedHour: String
        var formattedMinute: String
        val startCalendar = Calendar.getInstance(Locale.ENGLISH)
        startCalendar.timeInMillis = startTime
        amPm = startCalendar.get(Calendar.AM_PM)
        amPmStr = if (amPm == 0) "am" else "pm"
        hour = "" + startCalendar.get(Calendar.HOUR)
        if (startCalendar.get(Calendar.HOUR) == 0) {
            hour = "12"
        }
        minute = "" + startCalendar.get(Calendar.MINUTE)
        formattedHour =
            if (hour.length == 1) "0$hour" else hour
        formattedMinute =
            if (minute.length == 1) "0$minute" else minute
        binding.infoText.text = "$formattedHour:$formattedMinute $amPmStr"
        val endCalendar = Calendar.getInstance(Locale.ENGLISH)
        endCalendar.timeInMillis = endTime
        amPm = endCalendar.get(Calendar.AM_PM)
        amPmStr = if (amPm == 0) "am" else "pm"
        hour = "" + endCalendar.get(Calendar.HOUR)
        if (endCalendar.get(Calendar.HOUR) == 0) {
            hour = "12"
        }
        minute = "" + endCalendar.get(Calendar.MINUTE)
        formattedHour =
            if (hour.length == 1) "0$hour" else hour
        formattedMinute =
            if (minute.length == 1) "0$minute" else minute
        binding.subtitleText.text = "$formattedHour:$formattedMinute $amPmStr"
    }

    /**
     * A non-null singleWeek takes precedence and both times are ignored. Otherwise each date is
     * shown as "dd MMM" in the default locale and time zone, for example "05 Mar - 12 Mar" under
     * an English locale.
     */
    fun setDateRange(
        startTime: Long,
        endTime: Long,
        singleWeek: DayWeek?
    ) {
        if (singleWeek != null) {
            binding.amountText.text = "For " + singleWeek.displayMsg
        } else {
            val startDate = Date(startTime)
            val endDate = Date(endTime)
            val format: DateFormat =
                SimpleDateFormat("dd MMM", Locale.getDefault())
            binding.amountText.text = format.format(startDate) + " - " + format.format(endDate)
        }
    }

    // Routes each clickable view of the layout to its callback by index
    private inner class FrequentLayoutClickHandler(val type: Int) :
        View.OnClickListener {
        /**
         * Index 6 comes from closeButton and reports onDeleteClick; index 7 comes from
         * headerLayout and reports onClearClick. Any other index matches no branch and does
         * nothing.
         */
        override fun onClick(view: View?) {
            when (type) {
                0, 1 -> callBack.onStartTimeClick()
                2 -> callBack.onEndTimeClick()
                3 -> callBack.onDaysClick()
                4 -> callBack.onDateClick()
                5 -> callBack.onRepeatClick()
                6 -> callBack.onDeleteClick()
                7 -> callBack.onClearClick()
            }
        }
    }

    /**
     * One action per routed index. None take arguments, so any context the owner needs must be
     * held by the implementer.
     */
    interface FrequentLayoutCallBack {
        fun onStartTimeClick()
        fun onEndTimeClick()
        fun onDaysClick()
        fun onDateClick()
        fun onRepeatClick()
        fun onDeleteClick()
        fun onClearClick()
    }

}
