/*
 * Shows a bottom sheet of actions for one intercom contact number and reports the user's choice
 * back through a view model that belongs to the host activity. The IntercomEditPojo arrives in the
 * arguments, or in saved state otherwise, and decides the header and whether the swap row appears.
 * Each of the four click targets dismisses the sheet, and edit, swap and delete first post a
 * keyword to viewModel.messageText for whoever observes it. ButterKnife binds the views in
 * onCreateView and they are released in onDestroyView.
 */
package com.selrivo.user.modules.notifications.ui.eIntercom;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selrivo.user.R;
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel;
import com.selrivo.user.modules.notifications.entity.IntercomEditPojo;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory;

public class EComNumChangeBottomDialog extends BottomSheetDialogFragment {

    @BindView(R.id.clNumOptions)
    ConstraintLayout ringtoneSheet;
    @BindView(R.id.headerText)
    TextView headerText;
    @BindView(R.id.swapText)
    TextView swapText;
    @BindView(R.id.clSwap)
    ConstraintLayout swapCL;

    /**
     * Obtained with requireActivity() as owner, so it is the same instance that other code in this
     * activity gets from the same factory; messageText is the only channel back to the caller.
     */
    private CommonBaseViewModel viewModel;
    /**
     * Must be non-null by the time onCreateView runs, because that method reads it without a
     * check.
     */
    private IntercomEditPojo source;

    /**
     * Holds the ButterKnife binder; cleared in onDestroyView so a later view gets a fresh binding.
     */
    private Unbinder binding;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView and before the user can tap, so onClickVolume can rely on
        // viewModel being set.
        viewModel = new ViewModelProvider(requireActivity(), UserProfileViewModelFactory.instance).get(CommonBaseViewModel.class);
    }

    @OnClick({R.id.clDelete, R.id.clEdit, R.id.clSwap, R.id.crossBut})
    public void onClickVolume(View v) {
        // postValue delivers the keyword on the main thread later, so observers receive it after
        // dismiss() has already been requested; the close button posts nothing.
        switch (v.getId()) {
            case R.id.crossBut:
                dismiss();
                break;
            case R.id.clEdit:
                viewModel.messageText.postValue("edit");
                dismiss();
                break;
            case R.id.clSwap:
                viewModel.messageText.postValue("swap");
                dismiss();
                break;
            case R.id.clDelete:
                viewModel.messageText.postValue("delete");
                dismiss();
                break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = null;
        // Arguments win whenever present, and saved state is used only when there are none; both
        // read the same key that onSaveInstanceState writes.
        if (getArguments() != null) {
            bundle = getArguments();
            source = bundle.getParcelable("KEY_ECOM_NUM_SRC");
        } else if ((bundle = savedInstanceState) != null) {
            source = bundle.getParcelable("KEY_ECOM_NUM_SRC");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_e_com_num_change, container, false);
        binding = ButterKnife.bind(this, v);
        // The literal is the receiver, so a null getSource() gives false; any value other than
        // "primary", in any letter case, takes the secondary branch.
        if("primary".equalsIgnoreCase(source.getSource())) {
            headerText.setText("Primary Number ");
            // Swap is offered only when both numbers are non-empty; for example, a primary number
            // set and an empty secondary hide the row.
            if(!TextUtils.isEmpty(source.getPrimaryContact()) && !TextUtils.isEmpty(source.getSecondaryContact())) {
                swapCL.setVisibility(View.VISIBLE);
                swapText.setText("Swap with Secondary Number");
            } else {
                swapCL.setVisibility(View.GONE);
            }

        } else {
            headerText.setText("Secondary Number");
            if(!TextUtils.isEmpty(source.getPrimaryContact()) && !TextUtils.isEmpty(source.getSecondaryContact())) {
                swapCL.setVisibility(View.VISIBLE);
                swapText.setText("Swap with Primary Number");
            } else {
                swapCL.setVisibility(View.GONE);
            }
        }
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        final View view = getView();
        if (view != null) {
            // Clear the sheet container's background once it is attached
            view.post(() -> {
                // The parent is read inside the posted runnable, after the view has been attached
                // to its container.
                View parent = (View) view.getParent();
                if (parent != null) {
                    parent.setBackgroundColor(Color.TRANSPARENT);
                }
            });
        }


    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key onCreate reads, so source survives recreation even when there
        // are no arguments.
        outState.putParcelable("KEY_ECOM_NUM_SRC", source);
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check keeps unbind() from running twice, since the binder throws "Bindings
        // already cleared." on a second call.
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }
}
