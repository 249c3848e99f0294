/*
 * Shows a full-screen notice that the selected contacts were sent an SMS to confirm by missed
 * call, worded for one or several contacts. The plural flag is read in onCreate, before
 * onCreateView builds the text, so onCreate must run first. Tapping the background, the OK text or
 * the close icon dismisses it.
 */
package com.selrivo.user.modules.notifygate.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.selrivo.user.R
import com.selrivo.user.common.ui.CommonBaseDialogFragment
import com.selrivo.user.databinding.FragmentAlerteeConsentBinding

class AlerteeConsentDialogFragment : CommonBaseDialogFragment() {

    private var isPlural: Boolean = false
    lateinit var binding: FragmentAlerteeConsentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)

        // Reads "param1" from the arguments when they exist. Only when there are no arguments does
        // it fall back to the saved state, and a missing key leaves the flag false.
        isPlural = false
        if (arguments != null) {
            val arguments = arguments
            if(arguments != null) {
                isPlural = arguments.getBoolean("param1")
            }
        } else if (savedInstanceState != null) {
            if (savedInstanceState != null && savedInstanceState.containsKey("param1")) {
                isPlural = savedInstanceState.getBoolean("param1")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Window styling runs only while the fragment has a dialog; the transparent background
        // lets the layout's own drawing show through.
        if (dialog != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
            dialog!!.window!!.setStatusBarColor(Color.BLACK)
        }
        binding = FragmentAlerteeConsentBinding.inflate(inflater, container, false)
        val context = context
        // Without a context, the views keep their inflated text and get no click handlers.
        if (context != null) {
            binding.textTitle.setText(if (isPlural) context.getString(R.string.buddies_consent_title) else context.getString(R.string.buddy_consent_title))
            // The plural form only appends "s", giving "your selected contacts".
            binding.textMessage.setText("An SMS has been sent to your selected contact" + (if (isPlural) "s" else "") + " for their confirmation, " + "they will confirm by giving a missed call to a number mentioned in the SMS")

            binding.layoutContainer.setOnClickListener { dismiss() }

            binding.textOk.setOnClickListener { dismiss() }

            binding.imageClose.setOnClickListener { dismiss() }
        }
        return binding!!.getRoot()
    }

    companion object
}
