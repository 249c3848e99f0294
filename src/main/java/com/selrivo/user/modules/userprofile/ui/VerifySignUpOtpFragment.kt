/*
 * Runs the OTP verification step of sign-up. It takes number, countryCode, name, email and
 * isMobileFirst from its arguments, or from saved state when there are none. It shows the number
 * and email and runs a 60-second countdown before the resend link appears. A TextWatcher turns the
 * verify button on or off by the trimmed OTP length, and ButtonClickListener instances keyed 0 to
 * 3 handle the edit, resend and verify clicks. View model results arrive through LiveData
 * observers, each a VerifySignUpOtpObserver with its own int key, all bound to the view lifecycle.
 */
package com.selrivo.user.modules.userprofile.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.databinding.LayoutVerifySignupOtpBinding
import com.selrivo.user.modules.userprofile.ui.viewmodel.SimpleSignUpViewModel
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory
import com.selrivo.user.utilities.logging.Log

class VerifySignUpOtpFragment : CommonBaseFragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutVerifySignupOtpBinding
    var number: String? = null
    var countryCode: String? = null
    var timer: CountDownTimer? = null
    /**
     * Holds the OTP last read by ButtonClickListener and is kept across recreation through
     * onSaveInstanceState.
     */
    var pin: String? = null
    var name: String? = null
    var email: String? = null
    /**
     * Stays null only when neither arguments nor saved state exist; getBoolean yields false for a
     * missing key.
     */
    var isMobileFirst : Boolean?=null
    companion object {
        private const val TAG = "VerifyOtpFragment"
    }

    private val factory by lazy {
        UserProfileViewModelFactory.instance
    }

    /**
     * Scoped to the hosting activity, so it outlives this fragment's view, and any request from
     * that activity with the same factory gets this instance.
     */
    val viewModel: SimpleSignUpViewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(SimpleSignUpViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments take priority. Saved state is read only when there are no arguments, and pin
        // is restored only from saved state.
        if (arguments != null) {
            number = arguments?.getString("number")
            countryCode = arguments?.getString("countryCode")
            name = arguments?.getString("name")
            email = arguments?.getString("email")
            isMobileFirst = arguments?.getBoolean("isMobileFirst")

        } else if (savedInstanceState != null) {
            number = savedInstanceState.getString("number")
            countryCode = savedInstanceState.getString("countryCode")
            name  = savedInstanceState.getString("name")
            email = savedInstanceState.getString("email")
            pin = savedInstanceState.getString("pin")
            isMobileFirst = savedInstanceState.getBoolean("isMobileFirst")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            LayoutVerifySignupOtpBinding.inflate(inflater, container, false)
        // Null fields print as "null". For example, countryCode "+1" and number "5551234" display
        // "+1-5551234".
        binding.phoneNumberView.text = String.format("%s-%s", countryCode, number)
        binding.emailView.text=email

        binding.verifyButton.setBackgroundResource(R.drawable.bg_button_enabled)
        val color = ContextCompat.getColor(AppController.getAppContext(), com.selrivo.adsdk.R.color.white)
        binding.verifyButton.setTextColor(color)

        // Enables the verify button once a full 6-character OTP is entered
        val observer = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                Log.debug(TAG ,"afterTextChanged: $s")

                // Trims every character at or below a space before counting.
                val len = s.toString().trim { it <= ' ' }.length
                // With 5 characters the button stays disabled; 6 or more enables it.
                if (len < 6) {
                    binding.verifyButton.setBackgroundResource(R.drawable.bg_button_enabled)
                    binding.verifyButton.isEnabled = false
                    val color = ContextCompat.getColor(AppController.getAppContext(), com.selrivo.adsdk.R.color.white)
                    binding.verifyButton.setTextColor(color)
                } else {
                    binding.verifyButton.setBackgroundResource(R.drawable.bg_button_disabled)
                    binding.verifyButton.isEnabled = true
                    val color =
                        ContextCompat.getColor(AppController.getAppContext(), R.color.mid_black)
                    binding.verifyButton.setTextColor(color)
                }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        }
        binding.pinEntryText.addTextChangedListener(observer)
        // A fresh timer is built and started each time the view is created, and onDestroyView
        // cancels it.
        timer = startTimer()
        timer?.start()
        return binding!!.root
    }

    /**
     * A new, not yet started 60 s countdown for the resend link.
     */
    fun startTimer(): CountDownTimer {
        // 60000 ms in total with a tick every 1000 ms.
        return object : CountDownTimer((60 * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Skips UI updates once the fragment is detached and has no context.
                if (context != null) {
                    // Integer division truncates the remaining time: 42700 ms shows 42.
                    binding!!.otpOnCallHint!!.text = getString(
                        R.string.resend_otp_in,
                        millisUntilFinished / 1000
                    )
                    setVisible(binding!!.otpOnCallHint)
                    setGone(binding!!.resendOtpView!!)
                }
            }

            /**
             * When the countdown ends, the hint is replaced by the resend link.
             */
            override fun onFinish() {
                if (context != null) {
                    setGone(binding!!.otpOnCallHint)
                    setVisible(binding!!.resendOtpView!!)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.debug(TAG ,"onDestroyView")
        // Stops ticks from touching the binding after the view is gone.
        timer?.cancel()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("number", number)
        outState.putString("countryCode", countryCode)
        outState.putString("name",  name)
        outState.putString("email",  email)
        outState.putString("pin",  pin)
        // A null flag is saved as false.
        outState.putBoolean("isMobileFirst",  isMobileFirst ?: false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.debug(TAG ,"onViewCreated")

        // Removing before observing keeps these same observer instances from being registered
        // twice when the view is recreated.
        viewModel.resendOtpResult.removeObserver(resendOtpObserver)
        viewModel.resendOtpResult.observe(viewLifecycleOwner, resendOtpObserver)
        viewModel.requestOtpResult.removeObserver(requestOtpObserver)
        viewModel.requestOtpResult.observe(viewLifecycleOwner, requestOtpObserver)
        viewModel.smsOtp.removeObserver(receivedOtpObserver)
        viewModel.smsOtp.observe(viewLifecycleOwner, receivedOtpObserver)
        viewModel.signUpResponse.observe(viewLifecycleOwner, stateObserver)
        viewModel.errorMessage.observe(viewLifecycleOwner, effectObserver)
        viewModel.signUpInfo.removeObserver(takeAction)
        viewModel.signUpInfo.observe(viewLifecycleOwner, takeAction)

        val context = AppController.getAppContext()
        val client = SmsRetriever.getClient(context)
        // Listens for an incoming SMS as soon as the view is ready.
        client.startSmsRetriever()
        binding.pinEntryText.requestFocus()
        // Keys 0 to 3 match ButtonClickListener's branches: 0 is edit email, 1 is edit number, 2
        // is resend, and 3 falls into the verify branch.
        binding.editEmailIcon.setOnClickListener(ButtonClickListener(this,0))
        binding.editNumberIcon.setOnClickListener(ButtonClickListener(this,1))
        binding.resendOtpView.setOnClickListener(ButtonClickListener(this,2))
        binding.verifyButton.setOnClickListener(ButtonClickListener(this,3))

    }

    // The second argument selects which handler the observer runs
    private val effectObserver: VerifySignUpOtpObserver = VerifySignUpOtpObserver(
        this, 4
    )

    /**
     * Built eagerly when the fragment is constructed, unlike the lazy observers below.
     */
    private val stateObserver: VerifySignUpOtpObserver = VerifySignUpOtpObserver(
        this, 5
    )

    /**
     * Lazy, so it is first built when onViewCreated registers it and reused on later view
     * recreations.
     */
    private val receivedOtpObserver: VerifySignUpOtpObserver by lazy {
        VerifySignUpOtpObserver(
            this, 0
        )
    }
    private val resendOtpObserver: VerifySignUpOtpObserver by lazy {
        VerifySignUpOtpObserver(
            this, 2
        )
    }
    private val requestOtpObserver: VerifySignUpOtpObserver by lazy {
        VerifySignUpOtpObserver(
            this, 1
        )
    }
    private val takeAction: VerifySignUpOtpObserver by lazy {
        VerifySignUpOtpObserver(
            this, 3
        )
    }

}
