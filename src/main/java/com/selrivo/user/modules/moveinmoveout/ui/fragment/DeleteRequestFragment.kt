/*
 * Shows a full-screen dialog where the user types a reason for deleting a request and then submits
 * it. Each edit is sent to a fragment-scoped DeleteRequestViewModel as a SetReason action and also
 * switches the submit button on or off; the button starts disabled. The view model's viewState and
 * effects LiveData are observed through two observer fields. Clicks go to
 * DeleteRequestClickListener instances, told apart by index. Two string parameters are read in
 * onCreate from the arguments, or else from saved state, and are written back in
 * onSaveInstanceState.
 */
package com.selrivo.user.modules.moveinmoveout.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.R
import com.selrivo.user.common.ui.CommonBaseDialogFragment
import com.selrivo.user.databinding.FragmentDeleteRequestBinding
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManageViewModelFactory
import com.selrivo.user.modules.flats.ui.viewmodels.MyFlatSettingViewModel
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DeleteRequestAction
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MIMOViewModelFactory
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MoveOutApplicationViewModel
import com.selrivo.user.modules.moveinmoveout.ui.fragment.viewmodel.DeleteRequestViewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class DeleteRequestFragment : CommonBaseDialogFragment() {

    var param1Value: String? = null
    var param2Value: String? = null

    lateinit var binding: FragmentDeleteRequestBinding
    private val factoryFlatManager = FlatManageViewModelFactory.instance
    private val factory = MIMOViewModelFactory.instance

    /**
     * Scoped to this fragment, so it survives view recreation but not the fragment itself; it is
     * first built when onCreateView uses it.
     */
    val viewModel by lazy {
        ViewModelProvider(this, factory).get(DeleteRequestViewModel::class.java)
    }
    /**
     * Activity-scoped so it is the same instance the host activity holds; null when getActivity() returns
     * null, so every use must handle null.
     */
    val viewModelFlatSettings by lazy {
        if (this.activity != null)
            ViewModelProvider(
                requireActivity(),
                factoryFlatManager
            ).get(MyFlatSettingViewModel::class.java)
        else null
    }

    /**
     * Shares the activity's instance like viewModelFlatSettings, but is built with the MIMO
     * factory; lazy caches its first result, so a first read while detached leaves it null for the
     * fragment's lifetime.
     */
    val viewModelMoveOut by lazy {
        if (this.activity != null) {
            ViewModelProvider(
                requireActivity(),
                factory
            ).get(MoveOutApplicationViewModel::class.java)
        } else {
            null
        }
    }

    /**
     * Kept as fields, with indices 0 and 1, so onCreateView can remove these same instances before
     * observing again.
     */
    private val firstObserver = DeleteRequestObserver(this, 0)
    private val secondObserver = DeleteRequestObserver(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
        // Arguments win whenever they exist: if they lack the key, the result is null and saved
        // state is not consulted.
        param1Value = if (arguments != null) {
            arguments?.getString(ARG_PARAM1)
        } else if (savedInstanceState != null && savedInstanceState.containsKey(ARG_PARAM1)) {
            savedInstanceState.getString(ARG_PARAM1)
        } else {
            null
        }

        param2Value = if (arguments != null) {
            arguments?.getString(ARG_PARAM2)
        } else if (savedInstanceState != null && savedInstanceState.containsKey(ARG_PARAM2)) {
            savedInstanceState.getString(ARG_PARAM2)
        } else {
            null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // dialog is null when this DialogFragment is hosted as a plain view, so the window is
        // styled only when it is shown as a dialog.
        if (dialog != null) {
            dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            dialog?.window!!.statusBarColor = Color.BLACK
        }
        binding = FragmentDeleteRequestBinding.inflate(inflater, container, false)

        // Submit and close share one listener class, told apart by index 0 and 1.
        binding.submitButton.setOnClickListener(DeleteRequestClickListener(this, 0))

        binding.reasonInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.handleAction(
                    DeleteRequestAction.SetReason(s.toString())
                )
                // Elvis binds tighter than >, so a null or empty reason gives 0 > 0, which is
                // false, and the button gets the send background and is disabled; one typed
                // character enables it.
                if (s?.length ?: 0 > 0) {
                    binding.submitButton.setBackgroundResource(R.drawable.bg_accept_enabled)
                    binding.submitButton.isEnabled = true
                } else {
                    binding.submitButton.setBackgroundResource(R.drawable.bg_send_enabled)
                    binding.submitButton.isEnabled = false
                }
            }

        })

        // The watcher fires only on changes, so the starting disabled state must be set here
        // explicitly.
        binding.submitButton.setBackgroundResource(R.drawable.bg_send_enabled)
        binding.submitButton.isEnabled = false

        binding.closeImage.setOnClickListener(DeleteRequestClickListener(this, 1))

        // Bound to the fragment's lifecycle; adding the same observer again on view recreation is
        // ignored by the lifecycle registry.
        lifecycle.addObserver(viewModel)

        // The observer instances outlive each view, and LiveData rejects an observer that is still
        // bound to a different owner, so each one is removed before it is tied to the new view
        // lifecycle.
        viewModel.viewState.removeObserver(firstObserver)
        viewModel.viewState.observe(viewLifecycleOwner, firstObserver)

        viewModel.effects.removeObserver(secondObserver)
        viewModel.effects.observe(viewLifecycleOwner, secondObserver)

        return binding.rootLayout
    }

    /**
     * onCreate reads these back only when arguments is null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ARG_PARAM1, param1Value)
        outState.putString(ARG_PARAM2, param2Value)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param2 Parameter 2.
         * @param param1 Parameter 1.
         * @return A new instance of fragment DeleteRequestFragment.
         */
        @Suppress("unused")
        fun newInstance(param2: String, param1: String): DeleteRequestFragment {
            // Each value is stored under its matching key, whatever the order of the parameters.
            return DeleteRequestFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
        }
    }
}
