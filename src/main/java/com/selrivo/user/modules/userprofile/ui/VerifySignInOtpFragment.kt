/*
 * Shows where the login code was sent, then registers observers on the activity-scoped
 * ForgotPasswordViewModel and click handlers for edit, resend and verify. After that it starts SMS
 * retrieval and the countdown. startTimer owns the timer field and the visibility of the countdown
 * text and resend link, and onDestroyView cancels the timer.
 */
package com.selrivo.user.modules.userprofile.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.databinding.FragmentVerifySignInOtpBinding
import com.selrivo.user.modules.userprofile.ui.viewmodel.ForgotPasswordViewModel
import com.selrivo.user.modules.userprofile.ui.viewmodel.ForgotPwdData
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory
import com.selrivo.user.utilities.CommonUtility

/**
 * Second step of the login: the code sent to the number or email in pwdData is typed (or read from
 * the SMS) and submitted as the password; the resend link shows once the 60 s countdown ends.
 */
class VerifySignInOtpFragment : CommonBaseFragment() {

    lateinit var binding: FragmentVerifySignInOtpBinding
    var pwdData: ForgotPwdData? = null
    var pin: String? = null
    var timer: CountDownTimer? = null

    /**
     * Because it is scoped to the activity, fragments of the same activity get the same instance
     * and its LiveData.
     */
    val viewModel: ForgotPasswordViewModel by lazy {
        ViewModelProvider(requireActivity(), UserProfileViewModelFactory.instance).get(ForgotPasswordViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pwdData = arguments?.getParcelable("data")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVerifySignInOtpBinding.inflate(inflater, container, false)
        // For a mobile login, the country code and number are joined by a dash, so "44" and "7000"
        // give "44-7000". Otherwise the email is shown, which is null when pwdData is.
        binding.sentToView.text = if (pwdData?.isFromMobile == true)
            String.format("%s-%s", pwdData?.countryCode, pwdData?.number) else pwdData?.email
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are tied to the view's lifecycle, so they stop when the view is destroyed
        // and are added again if it is recreated.
        viewModel.receivedSms.observe(viewLifecycleOwner, VerifyOtpObserver(this, 0))
        viewModel.forgetPasswordResponse.observe(viewLifecycleOwner, VerifyOtpObserver(this, 1))
        viewModel.networkResponse.observe(viewLifecycleOwner, VerifyOtpObserver(this, 2))
        viewModel.passwordMessage.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                // The value is cleared before the toast so the message does not appear twice.
                // LiveData replays its last value to a new observer, and this reset re-enters the
                // observer with null, which the check skips.
                viewModel.passwordMessage.value = null
                CommonUtility.showErrorToast(message)
            }
        }
        binding.editView.setOnClickListener(VerifyOtpClickListener(this, 0))
        binding.resendOtpView.setOnClickListener(VerifyOtpClickListener(this, 2))
        binding.verifyButton.setOnClickListener(VerifyOtpClickListener(this, 3))
        // Uses the application context so the retriever request is not bound to this fragment.
        SmsRetriever.getClient(AppController.getAppContext()).startSmsRetriever()
        binding.otpEditText.requestFocus()
        startTimer()
    }

    /**
     * Restarts the 60 s countdown; the resend link is hidden until it ends.
     */
    fun startTimer(): CountDownTimer {
        // Cancels any running countdown first, so restarting for a resend does not leave two
        // timers writing to the same views.
        timer?.cancel()
        binding.resendOtpView.visibility = View.GONE
        binding.otpTimerView.visibility = View.VISIBLE
        val countDown = object : CountDownTimer(60 * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks can still arrive after the fragment is detached, and without a context
                // getString would throw.
                if (context != null) {
                    // Shows whole seconds left: 59400 ms displays 59.
                    binding.otpTimerView.text = getString(R.string.up_resend_otp_in, millisUntilFinished / 1000)
                }
            }

            override fun onFinish() {
                if (context != null) {
                    binding.otpTimerView.visibility = View.GONE
                    binding.resendOtpView.visibility = View.VISIBLE
                }
            }
        }
        timer = countDown
        countDown.start()
        return countDown
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so no tick or finish touches the binding of a destroyed view.
        timer?.cancel()
    }
}
