/*
 * Drives the one-time advance pre-approval layout by wiring its checkbox rows and input fields to
 * a OnceAdvanceLayoutCallBack, and by offering setters that fill in the date, time, note and phone
 * number. The constructor attaches the click listeners and text watchers, so input reaches the
 * callback as soon as the object exists. countryCode decides, in setPhoneNumber and
 * setPhoneFieldVisible, whether the four-digit textView or the free-form editOTPField is used.
 * While countryCode is null, both methods take the textView path.
 */
package com.selrivo.user.modules.notifygate.ui

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.selrivo.user.common.ui.ActionClickListener
import com.selrivo.user.databinding.LayoutOnceAdvancePreapprovalBinding
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.CountryName
import com.selrivo.user.utilities.KotlinUtils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds no state beyond countryCode; every other value lives in the bound views.
 */
class PreApproveOnceAdvanceHandler(val callBack: OnceAdvanceLayoutCallBack, @JvmField val binding: LayoutOnceAdvancePreapprovalBinding) {
    /**
     * Null is treated the same as India by both phone methods.
     */
    var countryCode : String? = null

    interface OnceAdvanceLayoutCallBack  {
        fun onToggle()
        fun onInputChanged(editText: AppCompatEditText?, input: String?)
        fun onTimeAction()
        fun onPrimaryAction()
        fun onSecondaryAction()
    }

    init {
        // the index selects which callback the shared click handler invokes
        binding.clcheckbox3.setOnClickListener(PreApproveOnceClickHandler(this, 0))
        binding.clCheckbox5.setOnClickListener(PreApproveOnceClickHandler(this, 1))
        binding.clCheckbox4.setOnClickListener(PreApproveOnceClickHandler(this, 2))
        binding.textView.setOnClickListener(ActionClickListener(5))
        binding.clcheckbox1.setOnClickListener(PreApproveOnceClickHandler(this, 3))
        binding.clCheckbox2.setOnClickListener(PreApproveOnceClickHandler(this, 4))
        binding.textView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Example: 12 is sent as null and 1234 as 1234; a null trimmed text counts as
                // length 0 and also gives null.
                var input: String? = CommonUtility.getTrimmedText(binding.textView)
                // an incomplete 4-digit entry is reported as no input
                if(input?.length?:0< 4){
                    input=null
                }
                callBack.onInputChanged(binding.textView, input)
            }
        })
        binding.textView.setAnimationEnable(true)
        binding.textView.isCursorVisible=true
        binding.editOTPField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Unlike textView, every change here is passed on with no minimum length.
            override fun afterTextChanged(s: Editable) {
                val input = CommonUtility.getTrimmedText(binding.editOTPField)
                callBack.onInputChanged(binding.editOTPField,input)
            }
        })
    }


    /**
     * Null or empty text shows the clcheckbox1 row; any other text shows clCheckbox2 with that
     * text, so exactly one of the two rows is visible.
     */
    fun setLabelText(text : String?) {
        if(TextUtils.isEmpty(text)) {
            binding.clCheckbox2.visibility = View.GONE
            binding.clcheckbox1.visibility = View.VISIBLE
        } else {
            binding.clcheckbox1.visibility = View.GONE
            binding.clCheckbox2.visibility = View.VISIBLE
            binding.tvOTPPreapprovalText.text = text
        }
    }

    fun showDate(startTime : Long) {
        val startCalendar = Calendar.getInstance(Locale.ENGLISH)
        startCalendar.timeInMillis = startTime
        val todaysCalendar = Calendar.getInstance(Locale.ENGLISH)
        todaysCalendar.timeInMillis = System.currentTimeMillis()

        // All three fields are compared, so the same day number in another month or year is not
        // shown as Today; both calendars use the device time zone.
        if(startCalendar[Calendar.DAY_OF_MONTH] == todaysCalendar[Calendar.DAY_OF_MONTH] && startCalendar[Calendar.MONTH] == todaysCalendar[Calendar.MONTH] && startCalendar[Calendar.YEAR] == todaysCalendar[Calendar.YEAR]) {
            binding.tvOneTimeText.text = "Today"
        } else {
            val date = Date(startTime)
            // Other days are formatted as day then abbreviated month, with the month name taken
            // from the device locale.
            val simpleDateFormat: DateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
            val dateValue = simpleDateFormat.format(date)
            binding.tvOneTimeText.text = dateValue
        }

    }

    fun setChecked(value : Boolean) {
        binding.cb1.isChecked = value
    }

    /**
     * Formats the start as a zero-padded 12-hour time: 13:07 gives 01:07 pm and 12:30 gives 12:30
     * pm, while 00:15 gives 00:15 am, because only the pm branch turns hour 0 into 12. The note is
     * shown as given, null included.
     */
    fun showTimeAndNote(startTime : Long, note : String?) {
        var timeStr: String
        val startCalendar = Calendar.getInstance(Locale.ENGLISH)
        startCalendar.timeInMillis = startTime
        val startAM_PM : String = if(startCalendar[Calendar.AM_PM] == Calendar.AM) { "am" } else { "pm" }
        var hour = "" + startCalendar[Calendar.HOUR]
        if(startCalendar[Calendar.AM_PM] != Calendar.AM && startCalendar[Calendar.HOUR] == 0) {
            hour = "12"
        }
        var minute = "" + startCalendar[Calendar.MINUTE]
        if(hour.length == 1) hour = "0$hour"
        if (minute.length == 1) minute = "0$minute"
        timeStr= "${hour}:${minute} ${startAM_PM}"

        binding.tvTimeText.text = timeStr
        binding.tvPreStartCheckText.text = note
    }

    /**
     * Same formatting as showTimeAndNote, but it leaves the note text untouched.
     */
    fun showTime(startTime : Long) {
        var timeStr: String
        val startCalendar = Calendar.getInstance(Locale.ENGLISH)
        startCalendar.timeInMillis = startTime
        val startAM_PM : String = if(startCalendar[Calendar.AM_PM] == Calendar.AM) { "am" } else { "pm" }
        var hour = "" + startCalendar[Calendar.HOUR]
        if(startCalendar[Calendar.AM_PM] != Calendar.AM && startCalendar[Calendar.HOUR] == 0) {
            hour = "12"
        }
        var minute = "" + startCalendar[Calendar.MINUTE]
        if(hour.length == 1) hour = "0$hour"
        if (minute.length == 1) minute = "0$minute"
        timeStr= "${hour}:${minute} ${startAM_PM}"
        binding.tvTimeText.text = timeStr
    }

    /**
     * A known non-India code also makes editTextLayout visible; either way, setting the text fires
     * that field's watcher, so the callback receives the number too.
     */
    fun setPhoneNumber(number : String?) {
        val code = countryCode
        // numbers outside India go into the free-form field instead of the PIN view
        when {
            code!= null && CountryName.INDIA !=KotlinUtils.getCountryName(code) -> {
                binding.editTextLayout.visibility=View.VISIBLE
                binding.editOTPField.setText(number)
            }
            else -> {
                binding.textView.setText(number)
            }
        }
    }

    /**
     * When shown, exactly one of editTextLayout or textView is visible, and the remark text
     * follows textView; hiding only hides parent and leaves the inner views as they were.
     */
    fun setPhoneFieldVisible(showField : Boolean) {
        if(showField) {
            binding.parent.visibility = View.VISIBLE
            val code = countryCode
            when {
                code!= null && CountryName.INDIA !=KotlinUtils.getCountryName(code) -> {
                    binding.editTextLayout.visibility=View.VISIBLE
                    binding.tvAdvancePreapprovalRemarkText.visibility=View.GONE
                    binding.textView.visibility=View.GONE
                }
                else -> {
                    binding.textView.visibility=View.VISIBLE
                    binding.tvAdvancePreapprovalRemarkText.visibility=View.VISIBLE
                    binding.editTextLayout.visibility=View.GONE
                }
            }
        } else {
            binding.parent.visibility = View.GONE
        }
    }

    /**
     * INVISIBLE keeps the checkbox's space in the layout, so hiding it does not shift the views
     * around it.
     */
    fun setCheckVisible(visible : Boolean) {
        binding.cb1.visibility = if(visible) View.VISIBLE else View.INVISIBLE
    }

}
