/*
 * Shows the move-out popup for one flat: onCreate fills the flat name, owner name, move-out date
 * and flat id from the arguments or saved state, and onCreateView inflates the binding and wires
 * the three buttons to MoveOutPopupClickListener by index. A fragment-scoped MoveOutPopupViewModel
 * is added as a lifecycle observer, and its viewState and viewEffects feed two
 * MoveOutPopupObserver instances. A separate MyFlatSettingViewModel from the activity is exposed
 * to listeners such as DeleteFlatButtonListener, which refresh and dispatch work through it.
 */
package com.selrivo.user.modules.moveinmoveout.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.R
import com.selrivo.user.common.ui.CommonBaseDialogFragment
import com.selrivo.user.databinding.FragmentMoveOutPopupBinding
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManageViewModelFactory
import com.selrivo.user.modules.flats.ui.viewmodels.MyFlatSettingViewModel
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MIMOViewModelFactory
import com.selrivo.user.modules.moveinmoveout.ui.fragment.viewmodel.MoveOutPopupViewModel
import com.selrivo.user.modules.userprofile.ui.SettingDetailActivity

class MoveOutPopupFragment : CommonBaseDialogFragment() {

    @JvmField
    var flatName: String? = null

    @JvmField
    var ownerName: String? = null

    @JvmField
    var moveOutDate: String? = null

    @JvmField
    var flatId: String? = null
    lateinit var binding: FragmentMoveOutPopupBinding

    private val factoryFlatManager: FlatManageViewModelFactory =
        FlatManageViewModelFactory.instance
    /**
     * Lazy, so it is resolved on first use and needs an attached activity then; inside
     * SettingDetailActivity the activity's provider is used without a factory, elsewhere with the
     * flat-manager factory.
     */
    val viewModelActivity by lazy {
        if (context != null && context is SettingDetailActivity) {
            ViewModelProvider(requireActivity())[MyFlatSettingViewModel::class.java]
        } else {
            ViewModelProvider(
                requireActivity(),
                factoryFlatManager
            )[MyFlatSettingViewModel::class.java]
        }
    }
    private val mimoViewModelFactory: MIMOViewModelFactory =
        MIMOViewModelFactory.instance
    /**
     * Scoped to this fragment, so each popup gets its own view model, unlike viewModelActivity,
     * which comes from the host activity.
     */
    val viewModel by lazy {
        ViewModelProvider(
            this,
            mimoViewModelFactory
        )[MoveOutPopupViewModel::class.java]
    }

    /**
     * Index 0 is attached to viewState and index 1 to viewEffects in onCreateView.
     */
    private val firstObserver = MoveOutPopupObserver(this, 0)
    private val secondObserver = MoveOutPopupObserver(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.App_theme_time_picker_dialog)
        // When arguments exist, each field comes only from them, even if the key is missing, which
        // leaves the field null; only without arguments is the saved state read, and then only for
        // keys it contains.
        arguments?.let {
            flatName = requireArguments().getString("param1")
        } ?: savedInstanceState?.let {
            if (it.containsKey("param1")) flatName = savedInstanceState.getString("param1")
        }
        arguments?.let {
            ownerName = requireArguments().getString("param2")
        } ?: savedInstanceState?.let {
            if (it.containsKey("param2")) ownerName = savedInstanceState.getString("param2")
        }
        arguments?.let {
            moveOutDate = requireArguments().getString("param3")
        } ?: savedInstanceState?.let {
            if (it.containsKey("param3")) moveOutDate = savedInstanceState.getString("param3")
        }
        arguments?.let {
            flatId = requireArguments().getString("param4")
        } ?: savedInstanceState?.let {
            if (it.containsKey("param4")) flatId = savedInstanceState.getString("param4")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The window is force-unwrapped, so this styling assumes a dialog that has a window.
        if (dialog != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            dialog!!.window!!.statusBarColor = Color.BLACK
        }
        binding = FragmentMoveOutPopupBinding.inflate(inflater, container, false)
        // A null flatName shows up as the text "null" in the message.
        binding.messageText.text = "Moving out from $flatName"

        // Index 0 is No (delete the flat), 1 is Yes (move out) and 2 is the close icon.
        binding.btnNo.setOnClickListener(MoveOutPopupClickListener(this, 0))
        binding.btnYes.setOnClickListener(MoveOutPopupClickListener(this, 1))
        binding.ivCloseIcon.setOnClickListener(MoveOutPopupClickListener(this, 2))

        // The view model is registered as an observer of this fragment's lifecycle.
        lifecycle.addObserver(viewModel)
        // Removing first stops a recreated view from adding the same observer object again under a
        // new viewLifecycleOwner, which LiveData rejects with an exception.
        viewModel.viewState.removeObserver(firstObserver)
        viewModel.viewState.observe(viewLifecycleOwner, firstObserver)
        viewModel.viewEffects.removeObserver(secondObserver)
        viewModel.viewEffects.observe(viewLifecycleOwner, secondObserver)
        return binding.root
    }

    /**
     * Writes the same four keys that onCreate reads, which matters only when the fragment is
     * recreated without arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("param1", flatName)
        outState.putString("param2", ownerName)
        outState.putString("param3", moveOutDate)
        outState.putString("param4", flatId)
    }

    companion object
}
