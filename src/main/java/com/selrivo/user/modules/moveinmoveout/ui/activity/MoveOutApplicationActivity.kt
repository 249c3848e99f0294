/*
 * Shows one move-out application for a flat and lets the user act on it. The flat id, move id and
 * read-only flag come in as intent extras written by newIntent and are read by lazy properties.
 * The adapters, view-model actions and dialogs all use those properties. onCreate registers the
 * view model as a lifecycle observer, then observes viewState to redraw the whole screen and
 * viewEffects to show toasts and dialogs or to navigate. onStart and loadData both send
 * GetMoveOutData so a fresh state is requested. Clicks go to the view model as MoveOutAction
 * values or to MoveOutApplicationClickListener with an integer code.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.formatDate
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.ui.CommonBaseActivity
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.databinding.ActivityMoveOutApplicationBinding
import com.selrivo.user.modules.dashboard.ui.fragments.CalendarBottomDialogFragment
import com.selrivo.user.modules.flats.ui.fragments.AgreeToTermsFragment
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveOutAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveOutViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveOutViewState
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MIMOViewModelFactory
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MoveOutApplicationViewModel
import com.selrivo.user.modules.moveinmoveout.ui.adapter.ChecklistAdapter
import com.selrivo.user.modules.moveinmoveout.ui.adapter.PaymentBreakUpAdapter
import com.selrivo.user.modules.moveinmoveout.ui.fragment.DeleteRequestFragment
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.logging.Log
import java.util.Date

/**
 * Uses inherited members (baseBinding, showProgressDialog, showDialogFragment and the loadData
 * hook) that are called but not declared here.
 */
class MoveOutApplicationActivity : MgBaseActivity() {

    companion object {

        /**
         * The keys must match the lazy readers below: param1 holds flatId, param2 holds moveId and
         * param3 holds isReadOnly. Renaming a key on only one side makes the reader fall back to
         * its default, "" or false.
         */
        fun newIntent(context: Context, flatId: String, moveId: String, isReadOnly: Boolean): Intent {
            val intent = Intent(context, MoveOutApplicationActivity::class.java)
            intent.putExtra("param1", flatId)
            intent.putExtra("param2", moveId)
            intent.putExtra("param3", isReadOnly)
            return intent
        }
    }

    /**
     * A single shared factory instance; ViewModelProvider uses it only when no
     * MoveOutApplicationViewModel exists yet for this activity.
     */
    val viewModelFactory = MIMOViewModelFactory.instance

    /**
     * Lazy, so the provider is first queried once the activity is attached. ViewModelProvider
     * keyed on this activity returns the same instance across configuration changes.
     */
    val viewModel: MoveOutApplicationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MoveOutApplicationViewModel::class.java)
    }

    /**
     * isReadOnly is read once, when the adapter is built. Each toggle sends Check with moveId and
     * the row position, and the view model's next state comes back through submitList in the
     * viewState observer.
     */
    val checklistAdapter by lazy {
        ChecklistAdapter(isReadOnly, object : ChecklistAdapter.ClickListener {
            override fun onCheckedChanged(position: Int, isChecked: Boolean) {
                viewModel.handleAction(MoveOutAction.Check(moveId, position, isChecked))
            }
        })
    }

    val paymentAdapter: PaymentBreakUpAdapter by lazy { PaymentBreakUpAdapter() }

    /**
     * extras!! throws if the activity is started without any extras. newIntent always puts all
     * three, so the "" default applies only when a key is missing from a non-null bundle.
     */
    val moveId by lazy {
        intent.extras!!.getString("param2", "")
    }

    val flatId by lazy {
        intent.extras!!.getString("param1", "")
    }

    /**
     * Read-only mode swaps the submit, change-date and agree controls for buttonRules in the
     * viewState observer, and it also makes the checklist adapter read-only.
     */
    val isReadOnly by lazy {
        intent.extras!!.getBoolean("param3", false)
    }

    /**
     * baseBinding.root is passed only so the layout params resolve; attachToRoot is false, and
     * onCreate hands binding.root to setContentView.
     */
    val binding: ActivityMoveOutApplicationBinding by lazy {
        ActivityMoveOutApplicationBinding.inflate(layoutInflater, baseBinding.root, false)
    }

    /**
     * Requests the same data as onStart, with identical flatId and moveId.
     */
    override fun loadData() {
        viewModel.handleAction(MoveOutAction.GetMoveOutData(flatId, moveId))
    }

    /**
     * viewFour and linearLayoutOne always take the given visibility. llPayNow and divider5 follow
     * it only when hasErp is true and are otherwise forced GONE. Example: (VISIBLE, false) shows
     * the payment_pending label and linearLayoutOne but hides the pay-now row.
     */
    fun updatePaymentViews(visibility: Int, hasErp: Boolean) {
        binding.viewFour.setVisibility(visibility)
        if (hasErp) {
            binding.textSeven.text = getString(R.string.pay_now)
            binding.llPayNow.setVisibility(visibility)
            binding.divider5.setVisibility(visibility)
        } else {
            binding.textSeven.text = getString(R.string.payment_pending)
            binding.llPayNow.setGone()
            binding.divider5.setGone()
        }
        binding.linearLayoutOne.setVisibility(visibility)
    }

    /**
     * Anchored to scrollViewTwo with a grey background. No call to it appears in this class.
     */
    fun showSnackbar(message: String) {
        val snackbar = Snackbar.make(binding.scrollViewTwo, message, Snackbar.LENGTH_LONG)
        val color = ContextCompat.getColor(applicationContext, R.color.check_pending_grey)
        snackbar.view.setBackgroundColor(color)
        snackbar.show()
    }

    /**
     * setContentView must run before the observers touch binding views. addObserver lets the view
     * model receive this activity's lifecycle events.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        lifecycle.addObserver(viewModel)

        // Every emitted state redraws the screen from scratch. That is why most branches set both
        // the shown and the hidden views rather than relying on what an earlier state left.
        viewModel.viewState.observe(
            this,
            Observer { viewState: MoveOutViewState? ->
                viewState?.let { state ->
                    if (state.isLoading || state.loadingFullScreen) {
                        // Either loading flag shows the blocking progress dialog.
                        // loadingFullScreen also hides the main layout until a state with neither
                        // flag arrives, and the else branch then shows it again.
                        this.showProgressDialog(null, true)
                        if (state.loadingFullScreen) binding.constraintLayout.setGone()
                    } else {
                        this.showProgressDialog(null, false)
                        binding.constraintLayout.setVisible()
                    }
                    // When data is null, only the loading part above runs and every data-driven
                    // view keeps its previous content.
                    state.data?.let {
                        // date is in seconds. The 1000L factor converts it to milliseconds in
                        // Long arithmetic, e.g. 1,700 s becomes 1,700,000 ms.
                        binding.textFour.text = (Date(it.date * 1000L).formatDate())
                        binding.textSix.text = (it.flatName)

                        // A null or empty checklist hides the whole checklist section instead of
                        // showing an empty list.
                        if (it.checklist == null || it.checklist.isEmpty()) {
                            binding.constraintLayoutChecklist.setGone()
                        } else {
                            binding.constraintLayoutChecklist.setVisible()
                            checklistAdapter.submitList(it.checklist)
                        }
                        // A null rulesChecked counts as unchecked. Setting isChecked to a
                        // different value also runs the checked-change listener registered later
                        // in onCreate, which sends ChangeAgreeToRulesStatus with that value.
                        binding.checkbox.isChecked = (it.rulesChecked == true)
                        // Editable mode shows submit, change-date, the checkbox and its label.
                        // Read-only mode hides them and shows buttonRules, whose click opens the
                        // delete-request dialog.
                        if (!isReadOnly) {
                            binding.buttonSubmit.setVisible()
                            binding.buttonChangeDate.setVisible()
                            binding.checkbox.setVisible()
                            binding.textViewAgreeToRules.setVisible()
                            binding.divider.setVisible()
                            binding.buttonRules.setGone()
                            binding.divider15.setGone()
                            // The first style applies when the rules are agreed and the move date
                            // (seconds) is today or later, compared by formatted day, and also one
                            // of these holds: the total is negative and SUCCESSFULL, a non-ERP
                            // payment is PENDING, or the total is null or "0". Example:
                            // rulesChecked true, date tomorrow, totalAmount null gives
                            // bg_button_disabled. Only the background and text colour change; the
                            // click listener stays set.
                            if (it.rulesChecked == true && ((Date(it.date * 1000L).after(
                                    Date()
                                ) || Date(it.date * 1000L)
                                    .formatDate() == Date().formatDate()) && ((it.totalAmount != null && it
                                    .totalAmount != "0" && it.totalAmount
                                    .contains("-") && it.paymentStatus == "SUCCESSFULL") || ((
                                    it.isErpPayment == false) && it.paymentStatus == "PENDING") || it
                                    .totalAmount == null || it.totalAmount == "0"))
                            ) {
                                binding.buttonSubmit.setBackgroundResource(R.drawable.bg_button_disabled)
                                binding.buttonSubmit.setTextColor(ContextCompat.getColor(AppController.getAppContext(), R.color.mid_black))
                            } else if (it.totalAmount?.contains("-") == true) {
                                binding.buttonSubmit.setBackgroundResource(R.drawable.bg_button_submit_disabled)
                                binding.buttonSubmit.setTextColor(
                                    ContextCompat.getColor(
                                        AppController.getAppContext(),
                                        com.selrivo.user.R.color.white
                                    )
                                )
                            } else {
                                binding.buttonSubmit.setBackgroundResource(R.drawable.bg_button_disabled)
                                binding.buttonSubmit.setTextColor(ContextCompat.getColor(AppController.getAppContext(), R.color.mid_black))
                            }
                        } else {
                            binding.buttonSubmit.setGone()
                            binding.buttonChangeDate.setGone()
                            binding.checkbox.setGone()
                            binding.textViewAgreeToRules.setGone()
                            binding.divider.setGone()
                            binding.buttonRules.setVisible()
                            binding.divider15.setVisible()
                        }

                        // The comparison is by string, so only a literal "0" hides the payment
                        // section. A value such as "0.00" still shows it.
                        if (it.totalAmount != null && it.totalAmount != "0") {
                            binding.constraintLayoutPayment.setVisible()

                            // Strips the signs and any currency text, then prefixes the default
                            // currency once. Example: with currency "C", "-C250" becomes "C 250".
                            binding.textTwo.text = KotlinUtils.getDefaultCurrency() + " " + it.totalAmount.replace("-", "").replace("+", "").replace(
                                KotlinUtils.getDefaultCurrency(), ""
                            )
                            // Matches the exact status strings. Any other value, including null,
                            // falls to the else branch, which shows the amount breakup.
                            when (it.paymentStatus) {
                                "SUCCESSFULL" -> {
                                    // For a settled payment the breakup list and
                                    // collect-from-office text are hidden, and the paid block is
                                    // shown instead.
                                    binding.buttonPaymentDetails.setVisible()
                                    binding.divider3.setGone()
                                    binding.textViewCollectFromOffice.setGone()
                                    binding.textViewTotalAmount.setGone()
                                    binding.recyclerViewAmountBreakUp.setGone()

                                    binding.constraintLayoutPaid.setVisible()
                                    // paymentDate is in seconds. toLong() followed by ×1000 gives
                                    // milliseconds; for example, "1700" becomes 1,700,000 ms.
                                    it.paymentDate?.let { date ->
                                        binding.textViewDatePayment.setVisible()
                                        binding.textViewDatePayment.text =
                                            (Date(date.toLong() * 1000L).formatDate())
                                    }

                                    binding.imageViewDone.setImageResource(R.drawable.ic_done_success)
                                    binding.imageViewDone.setGone()

                                    // GONE hides the pay-now row and linearLayoutOne whatever
                                    // hasErp is; hasErp here only picks the label text.
                                    updatePaymentViews(View.GONE, it.hasErp)
                                    // A null isErpPayment is treated as ERP. Both paths show
                                    // payment_successful. Only the non-ERP path writes textEight
                                    // from the payment mode, and an unknown or null mode leaves
                                    // textEight unchanged.
                                    if (it.isErpPayment == null || it.isErpPayment == true) {
                                        binding.textViewStatus.setVisible()
                                        binding.textViewStatus.text =
                                            (getString(R.string.payment_successful))
                                        binding.textViewStatus.background =
                                            (getDrawable(R.drawable.bg_status_approved))
                                    } else {
                                        binding.textViewStatus.setVisible()
                                        binding.textViewStatus.text =
                                            (getString(R.string.payment_successful))
                                        binding.textViewStatus.background =
                                            (getDrawable(R.drawable.bg_status_approved))
                                        when (it.paymentDetailInfo?.mode) {
                                            "ONLINE" -> binding.textEight.text = (getString(R.string.payment_mode_online))
                                            "CASH" -> binding.textEight.text = (getString(R.string.payment_mode_cash))
                                            "CHEQUE" -> binding.textEight.text = (getString(R.string.payment_mode_cheque))
                                        }
                                    }
                                }

                                "PENDING" -> {
                                    // Same layout as the SUCCESSFULL branch. Only the status label
                                    // differs.
                                    binding.buttonPaymentDetails.setVisible()
                                    binding.divider3.setGone()
                                    binding.textViewCollectFromOffice.setGone()
                                    binding.textViewTotalAmount.setGone()
                                    binding.recyclerViewAmountBreakUp.setGone()

                                    binding.constraintLayoutPaid.setVisible()
                                    it.paymentDate?.let { date ->
                                        binding.textViewDatePayment.setVisible()
                                        binding.textViewDatePayment.text =
                                            (Date(date.toLong() * 1000L).formatDate())
                                    }

                                    binding.imageViewDone.setGone()
                                    binding.imageViewDone.setImageResource(R.drawable.ic_done_success)

                                    updatePaymentViews(View.GONE, it.hasErp)
                                    // The ERP or null case shows payment_successful with the
                                    // online-mode label. Non-ERP shows status_pending on the
                                    // pending background, plus the recorded mode.
                                    if (it.isErpPayment == null || it.isErpPayment == true) {
                                        binding.textViewStatus.setVisible()
                                        binding.textEight.text = (getString(R.string.payment_mode_online))
                                        binding.textViewStatus.text =
                                            (getString(R.string.payment_successful))
                                        binding.textViewStatus.background =
                                            (getDrawable(R.drawable.bg_status_approved))
                                    } else {
                                        binding.textViewStatus.setVisible()
                                        binding.textViewStatus.text =
                                            (getString(R.string.status_pending))
                                        binding.textViewStatus.background =
                                            (getDrawable(R.drawable.rounded_status_pending))
                                        when (it.paymentDetailInfo?.mode) {
                                            "ONLINE" -> binding.textEight.text = (getString(R.string.payment_mode_online))
                                            "CASH" -> binding.textEight.text = (getString(R.string.payment_mode_cash))
                                            "CHEQUE" -> binding.textEight.text = (getString(R.string.payment_mode_cheque))
                                        }
                                    }
                                }

                                "FAILED" -> {
                                    // This branch leaves divider3, textViewCollectFromOffice and
                                    // textViewTotalAmount as an earlier state set them.
                                    binding.buttonPaymentDetails.setVisible()
                                    binding.recyclerViewAmountBreakUp.setGone()

                                    binding.constraintLayoutPaid.setVisible()
                                    it.paymentDate?.let { date ->
                                        binding.textViewDatePayment.setVisible()
                                        binding.textViewDatePayment.text =
                                            (Date(date.toLong() * 1000L).formatDate())
                                    }

                                    // The submit button's click handler compares textViewStatus
                                    // with this fully_paid string, so this branch decides which
                                    // click code submit uses.
                                    binding.textViewStatus.setText(getString(R.string.fully_paid))
                                    binding.imageViewDone.setGone()
                                    binding.textViewStatus.setBackground(getDrawable(R.drawable.rounded_status_paid))
                                    binding.imageViewDone.setImageResource(R.drawable.ic_done_pending)
                                    // VISIBLE re-shows the payment entry views; the pay-now row
                                    // appears only when hasErp is true.
                                    updatePaymentViews(View.VISIBLE, it.hasErp)
                                }

                                else -> {
                                    // An empty or null breakup hides the list together with its
                                    // divider and the collect-from-office note.
                                    if (it.paymentBreakUp == null || it.paymentBreakUp.isEmpty()) {
                                        binding.recyclerViewAmountBreakUp.setGone()
                                        binding.divider3.setGone()
                                        binding.textViewCollectFromOffice.setGone()
                                    } else {
                                        binding.recyclerViewAmountBreakUp.setVisible()
                                        paymentAdapter.submitList(it.paymentBreakUp)
                                        binding.divider3.setVisible()
                                    }
                                    // totalAmount is non-null here because the outer check already
                                    // excluded null. A "-" amount uses the blue colour and shows
                                    // the payment views; any other amount shows the
                                    // collect-from-office note and hides them. Example: "-300"
                                    // gives VISIBLE, "300" gives GONE.
                                    if (it.totalAmount.contains("-")) {
                                        binding.textViewCollectFromOffice.setGone()
                                        binding.textTwo.setTextColor(
                                            ContextCompat.getColor(
                                                applicationContext,
                                                R.color.blue_link
                                            )
                                        )
                                        updatePaymentViews(View.VISIBLE, it.hasErp)
                                    } else {
                                        binding.textViewCollectFromOffice.setVisible()
                                        binding.textTwo.setTextColor(
                                            ContextCompat.getColor(
                                                applicationContext,
                                                R.color.button_text_disabled
                                            )
                                        )
                                        updatePaymentViews(View.GONE, it.hasErp)
                                    }

                                    // The paid-status block and details button apply only to the
                                    // three named statuses, so they are hidden here.
                                    binding.imageViewDone.setGone()
                                    binding.buttonPaymentDetails.setGone()
                                    binding.constraintLayoutPaid.setGone()
                                }
                            }
                        } else binding.constraintLayoutPayment.setGone()
                    }
                }
            }
        )

        // Each effect is handled when it is observed. A LiveData observer also receives the last
        // value again after the activity is recreated.
        viewModel.viewEffects.observe(
            this,
            Observer {
                it?.let {
                    when (it) {
                        is ParentViewEffect.ShowGreenToast -> CommonUtility.showCenteredToast(it.message)
                        is ParentViewEffect.ShowRedToast -> CommonUtility.showErrorToast(it.message)
                        is ParentViewEffect.ShowFullscreenError -> showProgressDialog(it.message, true)
                        is ParentViewEffect.ShowDialog -> CommonBaseActivity.showMessageDialog(this, it.message)
                        is ParentViewEffect.OpenRulesFragment -> try {
                            // The rules come from the latest state, so data must already be
                            // loaded. The second argument is !isReadOnly and the last is
                            // "move_out".
                            val rules = (viewModel.viewState.value as MoveOutViewState).data!!
                                .rules
                            (AgreeToTermsFragment.newInstance(rules, !isReadOnly, "move_out")).also { dialogFragment ->
                                val previousFragment =
                                    supportFragmentManager.findFragmentByTag("AgreeToTermsFragment")
                                // Skips adding a second copy when a visible fragment with this tag
                                // already exists, for example after the effect fires twice.
                                if (previousFragment != null && previousFragment.isVisible) return@also
                                // The add is committed with commit(). An IllegalStateException
                                // from the fragment transaction is caught below and logged.
                                supportFragmentManager.beginTransaction().also {
                                    it.add(dialogFragment, "AgreeToTermsFragment")
                                    it.commit()
                                }
                            }
                        } catch (e: IllegalStateException) {
                            Log.debugException("MoveOutApplicationActivity", e.message, e)
                        }

                        is ParentViewEffect.OpenCalendarDialog -> try {
                            // Shows the calendar with the date and tag carried by the effect. An
                            // IllegalStateException here is swallowed without logging.
                            showDialogFragment(
                                CalendarBottomDialogFragment.newInstanceWithDate(
                                    it.date,
                                    it.tag
                                ),
                                "CalendarBottomDialogFragment"
                            )
                        } catch (e: IllegalStateException) {
                        }

                        is MoveOutViewEffect.StartStatusActivity -> {
                            // A REJECTED application is a re-submission, so the activity just
                            // closes with a toast. Any other status opens the status screen.
                            val moveData = (viewModel.viewState.value as MoveOutViewState?)?.data
                            if (moveData?.status == "REJECTED") {
                                finish()
                                CommonUtility.showCenteredToast("Move-out application re-submitted")
                            } else {
                                CommonUtility.showCenteredToast("Move-out application submitted")
                                val userMoveParsedData =
                                    (viewModel.viewState.value as MoveOutViewState?)?.userMoveInResponse
                                        ?.moveInData
                                        ?.flatDetails

                                // Navigation happens only when the state holds flatDetails.
                                // Otherwise only the toast appears and this activity stays open.
                                userMoveParsedData?.let {
                                    // Requires userMoveInResponse and moveInData.id to be
                                    // non-null; the !! operators throw otherwise.
                                    val userMoveInfo =
                                        (viewModel.viewState.value as MoveOutViewState).userMoveInResponse!!
                                            .moveInData.id!!

                                    startActivity(
                                        MoveOutStatusActivity.createIntent(
                                            this,
                                            it,
                                            userMoveInfo
                                        )
                                    )
                                    // Finishing after starting the status screen keeps this screen
                                    // out of the back stack.
                                    finish()
                                }
                            }
                        }

                        is MoveOutViewEffect.ShowDeleteRequestDialog -> try {
                            // Uses the same flat and move ids that this activity was opened with.
                            showDialogFragment(
                                DeleteRequestFragment.newInstance(flatId, moveId),
                                "DeleteRequestFragment"
                            )
                        } catch (e: IllegalStateException) {
                        }

                        is ParentViewEffect.Dismiss -> finish()
                    }
                }
            }
        )

        // Adapters are attached here, after the observers. The lazy properties make sure each
        // adapter is built only once, whichever use comes first.
        binding.recyclerTwo.adapter = checklistAdapter
        binding.recyclerViewAmountBreakUp.adapter = paymentAdapter

        // The integer passed to MoveOutApplicationClickListener picks its action. Codes 0 to 4 and
        // 6 are used on this screen.
        binding.textViewAgreeToRules.setOnClickListener(MoveOutApplicationClickListener(this, 0))
        // A user toggle sends the new value to the view model. The next state then sets isChecked
        // again in the observer.
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.handleAction(MoveOutAction.ChangeAgreeToRulesStatus(moveId, isChecked))
        }
        // Code 1 is shared with the submit button when its status text reads fully_paid.
        binding.buttonChangeDate.setOnClickListener(MoveOutApplicationClickListener(this, 1))
        binding.linearLayoutOne.setOnClickListener(MoveOutApplicationClickListener(this, 3))
        binding.buttonPaymentDetails.setOnClickListener(MoveOutApplicationClickListener(this, 2))
        // The code is chosen by comparing the displayed status text with fully_paid, which only
        // the FAILED branch writes. In all other cases submit sends code 4.
        binding.buttonSubmit.setOnClickListener {
            if (binding.textViewStatus.text == getString(R.string.fully_paid)) {
                MoveOutApplicationClickListener(this, 1).onClick(it)
            } else MoveOutApplicationClickListener(this, 4).onClick(it)
        }
        // buttonRules is visible only in read-only mode. It emits the effect directly, and the
        // viewEffects observer opens DeleteRequestFragment.
        binding.buttonRules.setOnClickListener {
            viewModel.emitEffect(MoveOutViewEffect.ShowDeleteRequestDialog)
        }
        binding.llPayNow.setOnClickListener(MoveOutApplicationClickListener(this, 6))
    }

    /**
     * Runs every time the activity becomes visible, so the screen reloads after returning from
     * dialogs or other screens.
     */
    override fun onStart() {
        super.onStart()
        viewModel.handleAction(MoveOutAction.GetMoveOutData(flatId, moveId))
    }
}
