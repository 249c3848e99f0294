/*
 * Confirmation screen for opting a flat out of the verified-partner feature. The flat key arrives
 * as the "param" argument and is kept across recreation. Tapping opt out shows a progress overlay
 * and submits "OPT_OUT" through VerifiedPartnerConfirmationViewModel. When the result succeeds,
 * the flat's opt status is saved as "0" and the fragment pops itself; on failure the error is
 * shown as a toast. Back and close pop the fragment without submitting anything.
 */
package com.selrivo.user.modules.ecomm.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrivo.user.R;
import com.selrivo.user.common.ui.CommonBaseFragment;
import com.selrivo.user.modules.ecomm.ui.viewmodel.EcommViewModelFactory;
import com.selrivo.user.modules.ecomm.ui.viewmodel.VerifiedPartnerConfirmationViewModel;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.utilities.CommonUtility;

public class VerifiedPartnerConfirmationFragment extends CommonBaseFragment {

    /**
     * Key sent with the opt-out request and with the saved opt status; it stays null if the
     * fragment was created without arguments.
     */
    public String param;
    public VerifiedPartnerConfirmationViewModel viewModel;

    public VerifiedPartnerConfirmationFragment() {
    }

    @BindView(R.id.progressBar_layout)
    RelativeLayout progressBarLayout;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        EcommViewModelFactory ecommViewModelFactory = EcommViewModelFactory.instance;
        // Scoped to the activity, so the view model and its result outlive this fragment and are
        // shared with anything else in the activity that asks for it.
        viewModel = new ViewModelProvider(requireActivity(), ecommViewModelFactory).get(VerifiedPartnerConfirmationViewModel.class);
        // Observed with the view lifecycle, so updates stop once the view is destroyed; if result
        // already holds a value, LiveData delivers it as soon as this observer is attached.
        viewModel.result.observe(getViewLifecycleOwner(),responseObserver);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments after recreation.
        if(savedInstanceState != null){
            param = savedInstanceState.getString("param");
        }else{
            if(getArguments() != null){
                param = getArguments().getString("param");
            }
        }
    }
    /**
     * A field initializer, so the observer exists from construction and is ready when
     * onActivityCreated registers it.
     */
    public final Observer<NetworkResponseData> responseObserver = new Observer<NetworkResponseData>() {
        @Override
        public void onChanged(@Nullable NetworkResponseData networkResponseData) {
            if(networkResponseData != null) {
                progressBarLayout.setVisibility(View.GONE);
                if (!networkResponseData.success) {
                    CommonUtility.showToast(networkResponseData.errorMessage);
                } else {
                    // Opt status "0" is stored for the flat before the fragment leaves the back
                    // stack.
                    viewModel.saveFlatOptStatus(param,"0");
                    popBackStack();
                }
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verified_partner_confirmation, container, false);
        // Binds progressBarLayout and the three click targets to this view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("param", param);
    }

    @OnClick({R.id.opt_out, R.id.back, R.id.close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.opt_out:
                // The overlay stays visible until responseObserver receives a non-null result.
                progressBarLayout.setVisibility(View.VISIBLE);
                viewModel.submitOptStatus(param,"OPT_OUT");
                break;
            case R.id.back:
            case R.id.close:
                popBackStack();
                break;
            default:
                break;
        }
    }
}
