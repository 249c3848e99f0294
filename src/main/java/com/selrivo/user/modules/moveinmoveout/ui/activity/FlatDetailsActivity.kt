/*
 * Shows the flat a user is moving into, using data from the launching intent, and lets them change
 * the move-in date and open the move-in rules. onCreate inflates the layout and registers the view
 * model as a lifecycle observer. It then subscribes to the view model's state, which drives
 * progress and the date text, and to its one-off effects: the calendar dialog, the rules fragment
 * and toasts. Next it fills in the flat fields and the user-type label. Last, it dispatches
 * SetData so the view model owns the move-in date from then on.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.R
import com.selrivo.user.common.extensions.formatDate
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.databinding.ActivityFlatDetailsBinding
import com.selrivo.user.modules.dashboard.ui.fragments.CalendarBottomDialogFragment
import com.selrivo.user.modules.flats.ui.fragments.AgreeToTermsFragment
import com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveInResponse
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.FlatDetailsAction
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.FlatDetailsViewModel
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MIMOViewModelFactory
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log
import java.util.Date

@SuppressLint("SetTextI18n")
class FlatDetailsActivity : MgBaseActivity() {

    companion object {
        private const val PARAM_RULES = "param1"
        private const val PARAM_IS_READ_ONLY = "param2"
        private const val PARAM_USER_DATA = "param3"
    }
    /**
     * The launching intent must carry this extra: casting a null result to the non-null type
     * throws on first access.
     */
    val userData: UserMoveInResponse by lazy {
        val extras = intent.extras
        // The typed getParcelable overload exists only from API 33
        (if (Build.VERSION.SDK_INT >= 33) {
            extras?.getParcelable(PARAM_USER_DATA, UserMoveInResponse::class.java)
        } else {
            extras?.getParcelable<UserMoveInResponse>(PARAM_USER_DATA)
        }) as UserMoveInResponse
    }
    /**
     * A missing extra gives an empty list, which hides the rules link below.
     */
    private val rules: ArrayList<String> by lazy {
        intent.extras?.getStringArrayList(PARAM_RULES) ?: arrayListOf()
    }
    private val isReadOnly: Boolean by lazy {
        intent.extras?.getBoolean(PARAM_IS_READ_ONLY, false) ?: false
    }

    private val viewModelFactory: MIMOViewModelFactory = MIMOViewModelFactory.instance
    val viewModel: FlatDetailsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[FlatDetailsViewModel::class.java]
    }

    override fun setupViews() {

    }

    /**
     * The parent supplies layout params only; with attachToRoot false, the view is attached solely
     * through setContentView.
     */
    private val binding by lazy {
        ActivityFlatDetailsBinding.inflate(
            layoutInflater,
            baseBinding.root,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Registering here lets the view model react to this activity's lifecycle events.
        lifecycle.addObserver(viewModel)

        /**
         * MARK: observers
         */
        viewModel.state.observe(this) {
            if (it != null) {
                showProgress(null, it.isLoading)
                // The state's date is in seconds and Date expects milliseconds, so 1_700_000_000
                // becomes 1_700_000_000_000.
                binding.textViewDate.text = Date(it.date * 1000).formatDate()
            }
        }
        viewModel.effects.observe(this) {
            if (it != null) {
                when (it) {
                    is ParentViewEffect.OpenCalendarDialog -> {
                        showDialogFragment(
                            CalendarBottomDialogFragment.newInstanceWithDate(it.date, it.tag),
                            "CalendarBottomDialogFragment"
                        )
                    }

                    is ParentViewEffect.OpenRulesFragment -> {
                        // A fragment commit after the activity's state is saved throws
                        // IllegalStateException, which is logged below instead of crashing the
                        // screen.
                        try {
                            val fragment = AgreeToTermsFragment.newInstance(
                                rules, false, "move_in"
                            )
                            val fm = supportFragmentManager
                            val existingFragment =
                                fm.findFragmentByTag("AgreeToTermsFragment")
                            // Adds a copy only when none with this tag exists or the existing one
                            // is not visible, so repeated effects do not stack copies while one is
                            // shown.
                            if (existingFragment == null || !existingFragment.isVisible) {
                                val ft = fm.beginTransaction()
                                // The fragment is added by tag only, with no container view in
                                // this layout.
                                ft.add(fragment, "AgreeToTermsFragment")
                                ft.commit()
                            }
                        } catch (ex: IllegalStateException) {
                            Log.debugException(
                                FlatDetailsActivity::class.java.simpleName,
                                ex.message,
                                ex
                            )
                        }
                    }

                    is ParentViewEffect.ShowRedToast -> {
                        CommonUtility.showErrorToast(it.message)
                    }

                    is ParentViewEffect.ShowGreenToast -> {
                        CommonUtility.showCenteredToast(it.message)
                    }
                }
            }
        }

        /**
         * MARK: UI
         */
        userData.moveInData.flatDetails?.let {
            binding.textViewCity.text = it.cityName
            binding.textViewSociety.text = it.societyName
            binding.textViewBuilding.text = it.buildingName
            binding.textViewFlat.text = it.flatName
        }

        // Any code other than these three leaves the label at its layout default.
        when (userData.moveInData.userType) {
            "M" -> {
                binding.textViewUserType.text = getString(R.string.mimo_new_resident)
            }

            "T" -> {
                binding.textViewUserType.text = getString(R.string.mimo_new_tenant)
            }

            "O" -> {
                binding.textViewUserType.text = getString(R.string.mimo_new_owner)
            }
        }

        // The second argument tells the shared listener class which control was clicked: 0 for the
        // date button and 1 for the rules text.
        binding.buttonChangeDate.setOnClickListener(FlatDetailsClickListener(this, 0))
        // In read-only mode the button is hidden, so its listener cannot fire even though it is
        // set.
        if (isReadOnly) {
            binding.buttonChangeDate.setGone()
        } else {
            binding.buttonChangeDate.setVisible()
        }

        if (rules.isNotEmpty()) {
            binding.textViewMoveInRules.setVisible()
        } else {
            binding.textViewMoveInRules.setGone()
        }

        binding.textViewMoveInRules.setOnClickListener(FlatDetailsClickListener(this, 1))

        // Runs after the observers and views are set up, so the state this produces is rendered
        // straight away, starting from the stored move-in date.
        viewModel.dispatch(FlatDetailsAction.SetData(userData.moveInData.moveInDate, userData))
    }
}
