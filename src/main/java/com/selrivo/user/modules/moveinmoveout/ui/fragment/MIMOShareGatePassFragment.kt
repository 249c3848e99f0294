/*
 * Dialog fragment that lays out a gate pass card from five string arguments and wires its controls
 * to its own view model. The strings come from newInstance's arguments or, failing those, the
 * saved state, and onSaveInstanceState writes them back under the same keys. onCreateView fills
 * the card, attaches MIMOShareGatePassClickListener to binding.view and the share button, and
 * registers MIMOShareGatePassObserver for the view model's effects and parent view state.
 */
package com.selrivo.user.modules.moveinmoveout.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.common.ui.CommonBaseDialogFragment
import com.selrivo.user.databinding.FragmentMimoShareGatepassBinding
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MIMOViewModelFactory
import com.selrivo.user.modules.moveinmoveout.ui.fragment.viewmodel.ShareGatepassViewModel

/**
 * The move-in or move-out gate pass as a card (date, flat, society, passcode) that is shared as an
 * image.
 */
class MIMOShareGatePassFragment : CommonBaseDialogFragment() {

    lateinit var binding: FragmentMimoShareGatepassBinding

    /** "move_in" or "move_out". */
    var type: String? = null
    /**
     * Never null: a missing argument becomes an empty string.
     */
    var passcode: String = ""
    private var date: String? = null
    private var flatName: String? = null
    private var societyName: String? = null

    val viewModel by lazy {
        ViewModelProvider(this, MIMOViewModelFactory.instance)[ShareGatepassViewModel::class.java]
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments take precedence; the saved bundle is read only when arguments is null.
        val args = arguments ?: savedInstanceState
        type = args?.getString("param1")
        date = args?.getString("param2")
        flatName = args?.getString("param3")
        societyName = args?.getString("param4")
        passcode = args?.getString("param5") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMimoShareGatepassBinding.inflate(inflater, container, false)
        binding.tvDate.text = date
        // The flat name goes in tvResidentName and the society name in tvGuestName.
        binding.tvResidentName.text = flatName
        binding.tvGuestName.text = societyName
        binding.tvPwd.text = passcode
        binding.view.setOnClickListener(MIMOShareGatePassClickListener(this, 0))
        binding.btnShare.setOnClickListener(MIMOShareGatePassClickListener(this, 2))
        // Registered against viewLifecycleOwner, so both observers stop when the view is
        // destroyed.
        viewModel.viewEffects.observe(viewLifecycleOwner, MIMOShareGatePassObserver(this, 0))
        viewModel.parentViewState.observe(viewLifecycleOwner, MIMOShareGatePassObserver(this, 1))
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same keys as newInstance, so onCreate reads either bundle the same way.
        outState.putString("param1", type)
        outState.putString("param2", date)
        outState.putString("param3", flatName)
        outState.putString("param4", societyName)
        outState.putString("param5", passcode)
    }

    companion object {
        @JvmStatic
        fun newInstance(type: String, date: String, flatName: String, societyName: String, passcode: String) =
            MIMOShareGatePassFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", type)
                    putString("param2", date)
                    putString("param3", flatName)
                    putString("param4", societyName)
                    putString("param5", passcode)
                }
            }
    }
}
