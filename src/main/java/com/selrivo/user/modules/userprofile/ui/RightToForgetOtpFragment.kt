/*
 * Shows a dialog where the user types a six-digit code and sees their profile email, and closes
 * the dialog on back or close. Setup runs in lifecycle order: onAttach reads the flatId argument,
 * onCreate sets the dialog style, onCreateView styles the window, inflates the binding, fetches
 * the activity-scoped RightToForgetViewModel and observes its eraseResult and otpResult, and
 * onViewCreated wires the listeners and builds the email texts. The resend link calls
 * viewModel.getOtp(). System back, the close icon and a tap on phoneText all go through
 * onBackPressed, which dismisses the dialog.
 */
package com.selrivo.user.modules.userprofile.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.ui.CommonBaseDialogFragment
import com.selrivo.user.databinding.RightToForgetOtpFragmentBinding
import com.selrivo.user.modules.userprofile.entity.UserProfile
import com.selrivo.user.modules.userprofile.ui.viewmodel.RightToForgetViewModel
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

class RightToForgetOtpFragment : CommonBaseDialogFragment() {
    lateinit var binding: RightToForgetOtpFragmentBinding
    lateinit var viewModel: RightToForgetViewModel
    var flatId: String? = null
    /**
     * Both observers are built at construction time with this fragment and a number, and are
     * attached to LiveData only in onCreateView.
     */
    val otpStatusObserver = RightToForgetOtpObserver(this, 0)

    val errorObserver = RightToForgetOtpObserver(this, 1)
    /**
     * Hides the soft keyboard; run when the content area is tapped.
     */
    val observer = Runnable {
        CommonUtility.hideKeyboard(requireActivity())
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Routes the system back key to this fragment's onBackPressed. theme already holds
        // DeleteAccountTheme because onCreate runs before onCreateDialog.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                this@RightToForgetOtpFragment.onBackPressed()
            }
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when there are no arguments or no "flatId" key.
        flatId = arguments?.getString("flatId")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DeleteAccountTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.let {
            it.window!!.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Shows the keyboard when the dialog opens and resizes the layout so the code
                // field stays above it.
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                statusBarColor = Color.BLACK
            }
        }
        binding =
            RightToForgetOtpFragmentBinding.inflate(inflater, container, false)
        if (activity != null) {
            val viewModeFactory =
                UserProfileViewModelFactory.instance
            // The provider is scoped to the activity, so other owners asking from the same
            // activity get this same view model instance.
            viewModel =
                ViewModelProvider(requireActivity(), viewModeFactory!!)
                    .get(RightToForgetViewModel::class.java)
        }
        // viewModel must be assigned above before these calls. Using viewLifecycleOwner stops
        // delivery once the view is destroyed and avoids double registration if the view is
        // recreated.
        viewModel.eraseResult.observe(viewLifecycleOwner, otpStatusObserver)
        viewModel.otpResult.observe(viewLifecycleOwner,errorObserver)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.resendText.setOnClickListener {
            viewModel.getOtp()
        }
        binding.contentLayout.setOnClickListener {
            observer.run()
        }
        binding.pinEntry.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                val textLength = charSequence.toString().length
                // A full code switches to the green background and a black back icon and title.
                // Below six characters only the background goes back to grey; the icon and title
                // colours are left as they are.
                if (textLength == 6) {
                  binding.contentLayout.setBackgroundResource(R.drawable.bg_fill_selrivo_green_top_rounded)
                    binding.backIcon.setColorFilter(ContextCompat.getColor(AppController.getAppContext(),
                        R.color.black))
                    binding.titleText.setTextColor(ContextCompat.getColor(AppController.getAppContext(),
                        R.color.black))
                } else {
                    binding.contentLayout
                        .setBackgroundResource(R.drawable.bg_fill_bluish_grey_top_rounded)
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })
        // The watcher reacts only to later edits, so the text already in the field at setup is
        // styled once here with the same rule.
        if (CommonUtility.getTrimmedText(binding.pinEntry).length == 6) {
                binding.contentLayout.setBackgroundResource(R.drawable.bg_fill_selrivo_green_top_rounded)
                binding.backIcon.setColorFilter(ContextCompat
                    .getColor(AppController.getAppContext(), R.color.black))
                binding.titleText.setTextColor(ContextCompat
                    .getColor(AppController.getAppContext(), R.color.black))

            } else {
                binding.contentLayout
                    .setBackgroundResource(R.drawable.bg_fill_bluish_grey_top_rounded)
            }

        binding.backIcon.setOnClickListener(RightToForgetOtpClickListener(this, 1))
        binding.closeIcon.setOnClickListener {
            onBackPressed()
        }
        binding.pinEntry.requestFocus()
        val tip = AppController.getInstance().userProfile?.email
        val ssBuilder = SpannableStringBuilder("")
        ssBuilder.append("All further communication will be to ")
        val boldSpan = StyleSpan(Typeface.BOLD)
        val ssb = SpannableStringBuilder(tip ?: "")
        ssb.setSpan(boldSpan, 0, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssBuilder.append(ssb)
        binding.timerText.setText(ssBuilder, TextView.BufferType.SPANNABLE)
        var good: Drawable?  = ContextCompat.getDrawable(AppController.getAppContext(), R.drawable.ic_arrow_forward)
        if (good != null) {
            // ImageSpan sizes the icon from the drawable's bounds, so it is given an explicit 18dp
            // square here.
            good.setBounds(
                0, 0, CommonUtility.dpToPx(18f,AppController.getAppContext())
                    , CommonUtility.dpToPx(18f,AppController.getAppContext()))
            val userProfile: UserProfile? = AppController.getInstance().userProfile
            val subtext: String = userProfile?.email ?: ""
            val start = subtext.length
            val text = "$subtext   "
            val spannableString = SpannableString(text)
            // Arrow icon sits in the padding right after the email
            val imageSpan = ImageSpan(good, DynamicDrawableSpan.ALIGN_BOTTOM)
            spannableString.setSpan(imageSpan, start + 1, start + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(boldSpan, 0, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.phoneText.setText(spannableString, TextView.BufferType.SPANNABLE)
        }
        binding.phoneText.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Reached from the dialog's back key, the close icon and a tap on phoneText.
     */
    fun onBackPressed() {
        Log.debug(TAG, "onBack")
        dismiss()
    }

    /** Clears the code typed so far. */
    fun resetTimer() {
        // Setting empty text fires the watcher with length 0, so the background returns to the
        // grey drawable.
        binding.pinEntry.setText("")
    }

    companion object {
        /**
         * Exposed as a static field for Java callers. It is used as the log tag in onBackPressed.
         */
        @JvmField
        val TAG: String = "RightToForgetOtpFragment"
    }
}
