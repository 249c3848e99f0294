/*
 * Shows a dialog that hosts the Compose review screen and handles the report result. onCreateView
 * configures the window, inflates the binding and sets Compose content from
 * viewModel.reviewScreenState. When the screen reports a choice, it calls reportReview with that
 * choice and the "reviewId" argument. onViewCreated observes the success and failure LiveData;
 * either one shows a toast, dismisses the dialog and clears both values.
 */
package com.selrivo.user.modules.helpservices.ui.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.selrivo.user.R
import com.selrivo.user.common.ui.CommonBaseDialogFragment
import com.selrivo.user.databinding.FragmentDailyHelpReviewBinding
import com.selrivo.user.modules.helpservices.ui.viewmodel.HelpProfileViewModel
import com.selrivo.user.utilities.CommonUtility
import unnamed.WindowUtils

class DailyHelpReviewFragment : CommonBaseDialogFragment() {
    var binding: FragmentDailyHelpReviewBinding? = null
    /**
     * The ViewModel is scoped to the activity, so its LiveData values outlive this dialog; that is
     * why the observers below reset them.
     */
    val viewModel: HelpProfileViewModel by activityViewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set here because it must be in place before the dialog is built, or the
        // theme is not applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.App_Instruction_Dialog)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.apply {
            WindowUtils.configure(0, this)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
        binding = FragmentDailyHelpReviewBinding.inflate(inflater, container, false)
        binding?.myComposeView?.apply {
            // Disposes the composition with the fragment's view lifecycle, which matches the
            // binding being cleared in onDestroyView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val screenState by viewModel.reviewScreenState.observeAsState()
                // Assumes reviewScreenState already holds a value at first composition;
                // the !! throws otherwise.
                DailyHelpReviewScreen(dailyHelpReviewScreenState = screenState!!, onCancel = ::dismiss) {
                    // toString gives the enum name, e.g. "SIRG". requireArguments throws if there
                    // is no argument bundle, while a missing "reviewId" key passes null.
                    reviewItemConstants ->
                    viewModel.reportReview(
                        reviewItemConstants.toString(), requireArguments().getString("reviewId")
                    )
                }
            }
        }
        // Safe to unwrap here because the binding was assigned just above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.reportReviewSuccess.observe(getViewLifecycleOwner()) {
            if (it != null) {
                CommonUtility.showCenteredToast(it)
                dismiss()
                // Clearing both values keeps a stale result from firing again for a later dialog
                // instance; the null check above skips these resets.
                viewModel.reportReviewSuccess.postValue(null)
                viewModel.reportReviewFailure.postValue(null)
            }
        }
        viewModel.reportReviewFailure.observe(getViewLifecycleOwner()) {
            if (it != null) {
                CommonUtility.showErrorToast(it)
                dismiss()
                viewModel.reportReviewSuccess.postValue(null)
                viewModel.reportReviewFailure.postValue(null)
            }
        }
    }

    companion object
}
