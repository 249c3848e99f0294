/*
 * Bottom sheet that inflates its binding and attaches a TestNotificationFailedViewModel to its
 * lifecycle, then reacts to two results from the model. On success it hides the progress bar,
 * shows a centred success toast and dismisses itself. On error it hides the bar and shows the
 * message as an error toast. Both buttons use one click-listener class, told apart by the numbers
 * 0 and 1.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.databinding.LayoutTestNotificationFailedBottomsheetBinding
import com.selrivo.user.modules.testnotification.ui.viewmodel.TestNotificationFailedViewModel
import com.selrivo.user.utilities.CommonUtility
import dagger.hilt.android.AndroidEntryPoint

/**
 * TN1: shown when the test notification did not arrive. The user can raise a support ticket
 * (the notification issue report) or open the help centre.
 */
@AndroidEntryPoint
class TestNotificationFailedBottomSheet : Hilt_TestNotificationFailedBottomSheet() {
    lateinit var binding: LayoutTestNotificationFailedBottomsheetBinding

    /**
     * This is a plain Lazy read through value, so the model is created only in onViewCreated, once
     * the fragment can serve as a ViewModelStoreOwner.
     */
    val viewModel = lazy { ViewModelProvider(this)[TestNotificationFailedViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutTestNotificationFailedBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = viewModel.value
        lifecycle.addObserver(model)
        // These observers are bound to viewLifecycleOwner, so LiveData stops calling them once the
        // view is destroyed and they never reach a stale binding.
        model.successFlag.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = View.GONE
            CommonUtility.showCenteredToast(getString(com.selrivo.user.R.string.message_success))
            dismiss()
        }
        model.errorMessage.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = View.GONE
            CommonUtility.showErrorToast(it)
        }
        // The support button gets action 0 and the help button action 1; the listener receives
        // this sheet so it can act on it.
        binding.buttonSupport.setOnClickListener(TestNotificationFailedClickListener(this, 0))
        binding.buttonHelp.setOnClickListener(TestNotificationFailedClickListener(this, 1))
    }
}
