/*
 * Shows a full-screen dialog that explains a move-in or move-out gatepass. It picks the image,
 * title, detail text and an HTML description with bold parts according to a type string. The type
 * comes from the arguments, or else from saved state, defaults to "move_in", and is saved again
 * for recreation. Share, action and content-area clicks each go to a MIMOGatePassClickListener,
 * told apart by index 0, 1 or 2. Two lazy properties reach the host activity's status view models
 * and choose the factory by the activity's class.
 */
package com.selrivo.user.modules.moveinmoveout.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.R
import com.selrivo.user.common.extensions.setTopRoundedCorners
import com.selrivo.user.common.ui.CommonBaseDialogFragment
import com.selrivo.user.databinding.FragmentGatepassMimoBinding
import com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInStatusActivity
import com.selrivo.user.modules.moveinmoveout.ui.activity.MoveOutStatusActivity
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MIMOViewModelFactory
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MoveInStatusViewModel
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MoveOutStatusViewModel

private const val ARG_PARAM1 = "param1"

class MIMOGatePassFragment : CommonBaseDialogFragment() {

    /**
     * Assigned in onCreate, which runs before onCreateView reads it.
     */
    private lateinit var type : String

    private lateinit var binding: FragmentGatepassMimoBinding

    private val factory= MIMOViewModelFactory.instance

    /**
     * Inside MoveInStatusActivity the default factory is used, and elsewhere the MIMO factory;
     * both read from the activity's store, so the instance is shared with the activity.
     * requireActivity throws if this is first read while detached.
     */
    val moveInViewModel by lazy {
        if(this.activity is MoveInStatusActivity){
            ViewModelProvider(requireActivity()).get(MoveInStatusViewModel::class.java)
        }else{
            ViewModelProvider(requireActivity(),  factory).get(MoveInStatusViewModel::class.java)
        }
    }

    /**
     * Makes the same factory choice as moveInViewModel, keyed on MoveOutStatusActivity.
     */
    val moveOutViewModel by lazy {
        if(this.activity is MoveOutStatusActivity){
            ViewModelProvider(requireActivity()).get(MoveOutStatusViewModel::class.java)
        }else{
            ViewModelProvider(requireActivity(),  factory).get(MoveOutStatusViewModel::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.FullScreenDialogTheme
        )
        // getString with a default returns "move_in" when the key is missing or maps to null;
        // toString turns the nullable safe-call result into a String.
        type = if (arguments != null) {
            arguments?.getString(
                ARG_PARAM1,
                "move_in"
            ).toString()
        } else if (savedInstanceState != null && savedInstanceState.containsKey(ARG_PARAM1)) {
            // The key was checked above, and the default covers a stored null, so !! is not
            // reached with null.
            savedInstanceState.getString(
                ARG_PARAM1,
                "move_in"
            )!!
        } else {
            "move_in"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Styled only when shown as a dialog; dialog is null when the fragment is hosted as a
        // plain view.
        if (dialog != null) {
            dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            dialog?.window!!.statusBarColor = Color.BLACK
        }
        binding = FragmentGatepassMimoBinding.inflate(inflater, container, false)

        binding.shareImage.setOnClickListener(MIMOGatePassClickListener(this, 0))
        binding.actionButton.setOnClickListener(MIMOGatePassClickListener(this, 1))
        binding.contentLayout.setOnClickListener(MIMOGatePassClickListener(this, 2))
        binding.imageView.setTopRoundedCorners(20.0f)

        // There is no else branch, so any other type leaves the image and texts as the layout
        // defines them.
        when(type){
            "move_in" ->{
                binding.imageView.setImageResource(R.drawable.img_move_in_gatepass)
                binding.titleText.text=getString(R.string.move_in_gatepass_title)
                binding.detailText.text=getString(R.string.move_in_gatepass_detail)
                // fromHtml renders the <b> span as bold text.
                binding.codeText.text=Html.fromHtml("Move-in gatepass is a 6-digit unique passcode that should be used <b>when the vehicle carrying your household items arrives</b> at the gate, use this passcode for the hassle free entry to the society")
            }
            "move_out" ->{
                binding.imageView.setImageResource(R.drawable.img_move_out_gatepass)
                binding.titleText.text=getString(R.string.move_out_gatepass_title)
                binding.detailText.text=getString(R.string.move_out_gatepass_detail)
                binding.codeText.text=Html.fromHtml("Move-out gatepass is a 6-digit unique passcode that should be used <b>when the vehicle carrying your household items leave the gate</b>, for its hassle free entry/exit to the society")
            }
        }

        return binding.rootLayout
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that onCreate can restore the same type when arguments is null.
        outState.putString(ARG_PARAM1, type)
    }

    companion object {

    }
}
