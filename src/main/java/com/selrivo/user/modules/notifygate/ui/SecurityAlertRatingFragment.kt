/*
 * Dialog for rating a security alert, keyed by three strings: flatid, entityid and societyid.
 * newInstance stores them as arguments. onCreate reads them from the arguments, or from the saved
 * state when there are no arguments, and onSaveInstanceState writes them out again. onCreateView
 * inflates the layout, gets SecurityAlertRatingViewmodel from the shared factory, adds it as a
 * lifecycle observer and attaches the success and failure observers to its LiveData. onViewCreated
 * then wires up the rating bar and two click handlers.
 */
package com.selrivo.user.modules.notifygate.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.common.ui.CommonBaseDialogFragment
import com.selrivo.user.databinding.FragmentRateSecurityAlertBinding
import com.selrivo.user.modules.notifygate.ui.viewmodel.NotifyGateViewModelFactory

class SecurityAlertRatingFragment : CommonBaseDialogFragment() {
    lateinit var binding: FragmentRateSecurityAlertBinding
    lateinit var flatId: String
    lateinit var societyID: String
    lateinit var entityId: String
    lateinit var viewModel: SecurityAlertRatingViewmodel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Every key must be present, since each !! throws NullPointerException when a value is
            // missing.
            flatId = requireArguments().getString("flatid")!!
            entityId = requireArguments().getString("entityid")!!
            societyID = requireArguments().getString("societyid")!!
        } else if (savedInstanceState != null) {
            flatId = savedInstanceState.getString("flatid")!!
            entityId = savedInstanceState.getString("entityid")!!
            societyID = savedInstanceState.getString("societyid")!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRateSecurityAlertBinding.inflate(inflater, container, false)
        // NotifyGateViewModelFactory.instance must already be set before the view is created, or
        // the !! throws.
        viewModel = ViewModelProvider(this, NotifyGateViewModelFactory.instance!!).get(SecurityAlertRatingViewmodel::class.java)
        lifecycle.addObserver(viewModel)
        // Drop any earlier registration before observing with the view lifecycle
        viewModel.getSuccessLiveData().removeObserver(successObserver)
        // Tying the observer to the view lifecycle stops delivery once the view is destroyed, even
        // while the fragment itself stays alive.
        viewModel.getSuccessLiveData().observe(this.getViewLifecycleOwner(), successObserver)
        viewModel.getFailureLiveData().removeObserver(failureObserver)
        viewModel.getFailureLiveData().observe(this.getViewLifecycleOwner(), failureObserver)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("flatid", flatId)
        outState.putString("entityid", entityId)
        outState.putString("societyid", societyID)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ratingBar
            .setOnRatingBarChangeListener(SecurityAlertRatingBarListener(this))
        // The handlers share one class, and the second argument picks the action: 0 for the
        // feedback section and 1 for the alert image.
        binding.feedbackSection
            .setOnClickListener(SecurityAlertRatingClickHandler(this, 0))
        binding.alertImage.setOnClickListener(SecurityAlertRatingClickHandler(this, 1))
    }

    /**
     * Both observers are created once with the fragment, so the same instances can be removed and
     * added again on each onCreateView; type 0 serves the success stream and 1 the failure stream.
     */
    val successObserver = SecurityAlertMessageObserver(this, 0)
    val failureObserver = SecurityAlertMessageObserver(this, 1)

    companion object {
        fun newInstance(flatId: String, societyId: String, entityId: String): SecurityAlertRatingFragment {
            val args = Bundle()
            args.putString("flatid", flatId)
            args.putString("entityid", entityId)
            args.putString("societyid", societyId)
            val fragment = SecurityAlertRatingFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
