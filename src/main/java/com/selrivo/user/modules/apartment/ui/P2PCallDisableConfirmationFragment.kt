/*
 * Builds a confirmation screen for one Flat. newInstance puts the flat in the arguments under
 * KEY_ACTIVE_FLAT and keeps the callback in a field. onCreate reads the flat back, and
 * onCreateView inflates the binding and subscribes P2PCallDisableObserver, tagged 0 and 1, to the
 * view model's success and failure messages. onViewCreated then passes both button taps to
 * P2PCallDisableClickListener, tagged 0 and 1.
 */
package com.selrivo.user.modules.apartment.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.databinding.FragmentP2pcallDisableBinding
import com.selrivo.user.modules.apartment.ui.viewmodel.ApartmentViewModelFactory
import com.selrivo.user.modules.apartment.ui.viewmodel.ResDirCatalogViewModel
import com.selrivo.user.modules.flats.entity.Flat

@StabilityInferred(parameters = 0)
class P2PCallDisableConfirmationFragment : CommonBaseFragment(){

    lateinit var binding: FragmentP2pcallDisableBinding
    lateinit var viewModel: ResDirCatalogViewModel
    /**
     * Kept only in memory, not in the bundle, so it is null when the system recreates the fragment
     * through its no-argument constructor.
     */
    var callback: IP2PCallDisableConfirmationFragmentCallback? = null
    var flat: Flat? = null


    interface IP2PCallDisableConfirmationFragmentCallback {
        fun onCancel()
    }

    companion object {
        fun newInstance(
            flat: Flat,
            callback: IP2PCallDisableConfirmationFragmentCallback
        ): P2PCallDisableConfirmationFragment {
            val fragment = P2PCallDisableConfirmationFragment()
            fragment.callback = callback
            val bundle = Bundle()
            bundle.putParcelable("KEY_ACTIVE_FLAT", flat)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(savedInstanceState?.containsKey("KEY_ACTIVE_FLAT") == true) {
            // API 33 and later use the typed getParcelable overload. A saved state without
            // KEY_ACTIVE_FLAT falls to the arguments below.
            flat = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable("KEY_ACTIVE_FLAT", Flat::class.java)
            } else {
                savedInstanceState.getParcelable<Flat>("KEY_ACTIVE_FLAT")
            })!!
        } else if(arguments != null) {
            // Throws NullPointerException when arguments exist but hold no Flat under
            // KEY_ACTIVE_FLAT; with no arguments and no saved flat, flat stays null.
            flat = arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("KEY_ACTIVE_FLAT", Flat::class.java)
                } else {
                    it.getParcelable<Flat>("KEY_ACTIVE_FLAT")
                }
            }!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentP2pcallDisableBinding.inflate(inflater, container, false)
        // A ViewModelProvider scoped to this fragment returns the same ResDirCatalogViewModel
        // across configuration changes, and adding it as a lifecycle observer lets it react to
        // this fragment's lifecycle events.
        viewModel = ViewModelProvider(this, ApartmentViewModelFactory.INSTANCE).get(
            ResDirCatalogViewModel::class.java)
        lifecycle.addObserver(viewModel)
        // Observed with viewLifecycleOwner so the observers detach when the view is destroyed and
        // are not duplicated when the view is recreated.
        viewModel.optInSuccessMessage.observe(viewLifecycleOwner, P2PCallDisableObserver(this, 0))
        viewModel.optInFailureMessage.observe(viewLifecycleOwner, P2PCallDisableObserver(this, 1))
        return binding.root
    }

    /** Progress goes through the host screen's loader. */
    fun showLoading() {
        (getActivity() as? MgBaseActivity)?.showProgress(null, true)
    }

    /**
     * Pairs with showLoading and does nothing when the host is not an MgBaseActivity.
     */
    fun hideLoading() {
        (getActivity() as? MgBaseActivity)?.showProgress(null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.p2pCancelButton.setOnClickListener(P2PCallDisableClickListener(this, 0))
        binding.p2pOptOutButton.setOnClickListener(P2PCallDisableClickListener(this, 1))
    }

}
