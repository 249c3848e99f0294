package com.selrivo.user.modules.moveinmoveout.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.databinding.ActivityMoveInStatusBinding
import com.selrivo.user.modules.moveinmoveout.entity.request.FlatDetails
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInOutStatusAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInOutStatusViewState
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MIMOViewModelFactory
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MoveOutStatusViewModel

/**
 * M4: the move-out request's status, on the same layout as the move-in status: the flat, the
 * requested date, the status and its actions (edit, rules, gate pass, payment, reminder).
 */
class MoveOutStatusActivity : MgBaseActivity() {

    val viewModel by lazy {
        ViewModelProvider(this, MIMOViewModelFactory.instance).get(MoveOutStatusViewModel::class.java)
    }

    val flatDetails by lazy {
        intent.extras?.getParcelable<FlatDetails>("param1") as FlatDetails
    }
    val moveInId by lazy {
        intent.extras?.getString("param2", "") ?: ""
    }

    val binding by lazy {
        ActivityMoveInStatusBinding.inflate(layoutInflater, baseBinding.root, false)
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, flatDetails: FlatDetails, moveInId: String) =
            Intent(context, MoveOutStatusActivity::class.java).apply {
                putExtra("param1", flatDetails)
                putExtra("param2", moveInId)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        lifecycle.addObserver(viewModel)
        viewModel.viewState.observe(this, Observer { state -> render(state) })

        binding.textViewAction.setOnClickListener(MoveOutStatusClickListener2(this, 0))
        binding.textViewSecondaryAction.setOnClickListener(MoveOutStatusClickListener2(this, 1))
        binding.textViewTertiaryAction.setOnClickListener(MoveOutStatusClickListener2(this, 2))
        binding.buttonRules.setOnClickListener(MoveOutStatusClickListener2(this, 3))
        binding.textViewGatepass.setOnClickListener(MoveOutStatusClickListener2(this, 4))
        binding.textViewGatepassInfo.setOnClickListener(MoveOutStatusClickListener2(this, 5))
        binding.buttonAction.setOnClickListener(MoveOutStatusClickListener2(this, 6))
        binding.sendReminderButton.setOnClickListener(MoveOutStatusClickListener2(this, 7))
    }

    override fun onStart() {
        super.onStart()
        viewModel.handleAction(
            MoveInOutStatusAction.GetMoveInOutStatus(flatDetails.flatId, flatDetails.societyId, moveInId)
        )
    }

    private fun render(state: MoveInOutStatusViewState?) {
        if (state == null) return
        showProgressDialog(null, state.isLoading || state.loadingFullScreen)
        binding.textViewFlatDetails.text = "${flatDetails.buildingName} - ${flatDetails.flatName}, ${flatDetails.societyName}"
        val data = state.data ?: return
        binding.textViewStatus.text = data.status
        binding.textViewMoveInDate.text = java.text.DateFormat.getDateInstance().format(java.util.Date(data.date * 1000))
        binding.constraintLayoutRejected.visibility = if (data.rejectReason != null) View.VISIBLE else View.GONE
        if (data.rejectReason != null) {
            binding.buttonReject.setOnClickListener(MoveOutStatusClickListener(data, this))
            binding.textViewReject.setOnClickListener(MoveOutStatusClickListener(this, data))
        }
        binding.constraintLayoutGatepass.visibility = if (data.gatepass != null) View.VISIBLE else View.GONE
        binding.sendReminderButton.alpha = if (data.enableReminder) 1.0f else 0.5f
    }
}
