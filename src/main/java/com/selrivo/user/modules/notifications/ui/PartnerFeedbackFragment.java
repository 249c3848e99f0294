/*
 * Builds its view in code as a white RecyclerView that lists the options from the "ecomData"
 * argument, with this fragment as the adapter callback. A selection reads "validId" and "flatId"
 * from the arguments and submits them through the host activity's view model, passing false as the
 * last argument. It then shows the option's message and posts the activity's finishRunnable. The
 * host must be a NotificationResponseActivity.
 */
package com.selrivo.user.modules.notifications.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.common.ui.CommonBaseFragment;
import com.selrivo.user.modules.notifications.entity.EcomOptions;
import com.selrivo.user.modules.notifications.entity.EcomPreApprovalData;
import com.selrivo.user.utilities.CommonUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks why a delivery partner is declined: one button per option of the pre-approval data. A
 * choice is sent as the partner response for this validation, and the notification screen closes.
 */
public class PartnerFeedbackFragment extends CommonBaseFragment implements EcomOptionsAdapter.AdapterCallback {

    /**
     * Starts empty, so the adapter gets an empty list when ecomData or its options are missing.
     */
    private List<EcomOptions> options = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no arguments bundle, ecomData is null and the empty list stays.
        EcomPreApprovalData ecomData = getArguments() != null ? getArguments().getParcelable("ecomData") : null;
        if (ecomData != null && ecomData.getEcomOptions() != null) {
            options = ecomData.getEcomOptions();
        }
        RecyclerView list = new RecyclerView(requireContext());
        list.setBackgroundColor(Color.WHITE);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter gets the application context, not the activity.
        list.setAdapter(new EcomOptionsAdapter(options, requireContext().getApplicationContext(), this));
        return list;
    }

    @Override
    public void onOptionSelected(int position) {
        EcomOptions option = options.get(position);
        // Throws ClassCastException when the fragment is hosted by any other activity.
        NotificationResponseActivity activity = (NotificationResponseActivity) requireActivity();
        // requireArguments throws when there are no arguments; a missing key is passed on as null.
        activity.viewModel.submitPartnerRequest(requireArguments().getString("validId"), option.getName(),
                requireArguments().getString("flatId"), false);
        CommonUtility.showToast(option.getMessage());
        // Posting lets the close run after this callback has returned.
        activity.handler.post(activity.finishRunnable);
    }

    @Override
    public void onAdapterDetached() {
    }
}
