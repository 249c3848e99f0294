/*
 * Lets the user switch a flat's occupancy between living in it, letting it out and leaving it
 * empty, and then submit the change. The flat arrives as a parcelable, and its current occupancy
 * sets both the starting selection and originalStatusCode. Each tap on an option updates
 * statusCode and redraws three indicator images through setStatusViews, which shows the update
 * button only while the selection differs from the start. Pressing update builds a warning that
 * depends on the old and new status, and confirming it queues a service call on the shared view
 * model. Two LiveData observers on that view model hide the progress, show a toast or close the
 * screen.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.CommonBaseFragment;
import com.selrivo.user.common.ui.viewmodel.ResumeAttachBaseViewModel;
import com.selrivo.user.modules.apartment.ui.viewmodel.ServiceCallRunnable;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManageViewModelFactory;
import com.selrivo.user.modules.flats.ui.viewmodels.MyFlatSettingViewModel;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;
import com.selrivo.user.utilities.logging.Log;

import java.util.HashMap;

public class FlatStatusChangeFragment extends CommonBaseFragment {

    @BindView(R.id.residing)
    ImageView residing;

    @BindView(R.id.letout)
    ImageView letout;

    @BindView(R.id.empty)
    ImageView empty;

    @BindView(R.id.update_details_btn)
    Button updateButton;

    @BindView(R.id.baseLayout)
    ConstraintLayout baseLayout;

    @BindView(R.id.linearprogress)
    RelativeLayout progressBarLayout;

    public Unbinder unbinder;
    public Flat flat;
    public MyFlatSettingViewModel viewModel;
    /**
     * Selected occupancy code: "O" residing, "T" let out, "E" empty; it is compared with
     * originalStatusCode to decide whether the update button is shown.
     */
    public String statusCode;
    public String statusName = null;
    /**
     * Occupancy code the flat had when the view was built; it stays fixed while the user taps
     * options.
     */
    public String originalStatusCode = "";
    public static final int defaultIndex = 0;

    /**
     * For any non-null result, hides the progress layout only when the call failed, and shows a
     * toast with errorMessage whether or not it succeeded.
     */
    public final Observer<NetworkResponseData> networkResponseObserver = new Observer<NetworkResponseData>() {
        @Override
        public void onChanged(@Nullable NetworkResponseData retData) {
            Log.debug("FlatStatusChangeFragment", "networkResponseObserver: onChanged: ");
            if (retData != null) {
                if (!retData.success) {
                    progressBarLayout.setVisibility(View.GONE);
                }
                CommonUtility.showErrorToast(retData.errorMessage);
            }
        }
    };
    public final Observer<Boolean> occupancyObserver = new Observer<Boolean>() {

        @Override
        public void onChanged(@Nullable Boolean status) {
            Log.debug("FlatStatusChangeFragment", "occupacyObserver: onChanged: " + status);
            // Any non-null value, true or false, closes the screen.
            if (status != null) {
                popBackStack();
            }
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FlatManageViewModelFactory factory = FlatManageViewModelFactory.instance;
        viewModel = new ViewModelProvider(this, factory).get(MyFlatSettingViewModel.class);
        getLifecycle().addObserver(viewModel);
        // Removing before observing keeps a single registration when the view is rebuilt, because
        // LiveData rejects the same observer being added again with a different lifecycle owner.
        viewModel.occupancyResponse.removeObserver(networkResponseObserver);
        viewModel.occupancyResponse.observe(getViewLifecycleOwner(), networkResponseObserver);
        viewModel.occupancyUpdated.removeObserver(occupancyObserver);
        viewModel.occupancyUpdated.observe(getViewLifecycleOwner(), occupancyObserver);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take precedence over saved state; if neither supplies "param1", flat stays
        // null and onCreateView fails on its first use.
        if (getArguments() != null) {
            flat = getArguments().getParcelable("param1");
        } else if (savedInstanceState != null) {
            flat = savedInstanceState.getParcelable("param1");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_flat_status, container, false);
        // Binding must come before setStatusViews, since it fills the image, button and layout
        // fields that method touches.
        unbinder = ButterKnife.bind(this, rootView);
        // Tenant occupancy is checked before residing, so a flat matching both starts as let out,
        // and a flat matching neither starts as empty. Both codes get the same value, so
        // setStatusViews hides the update button on first display.
        if (CommonUtility.isTenantRegType(flat.getOccupantt())) {
            originalStatusCode = "T";
            statusCode = "T";
            statusName = "tenant";
            setStatusViews("1");
            letout.setImageResource(R.drawable.r_block_yello);
            residing.setImageResource(R.drawable.r_block_gray);
            empty.setImageResource(R.drawable.r_block_gray);
        } else if (CommonUtility.isResidingInFlat2(flat)) {
            originalStatusCode = "O";
            statusCode = "O";
            statusName = "residing";
            setStatusViews("2");
            letout.setImageResource(R.drawable.r_block_gray);
            residing.setImageResource(R.drawable.r_block_yello);
            empty.setImageResource(R.drawable.r_block_gray);
        } else {
            originalStatusCode = "E";
            statusCode = "E";
            statusName = "empty";
            setStatusViews("3");
            letout.setImageResource(R.drawable.r_block_gray);
            residing.setImageResource(R.drawable.r_block_gray);
            empty.setImageResource(R.drawable.r_block_yello);
        }
        return rootView;
    }

    /**
     * Highlights one of three images by view code ("1" residing, "2" let out, anything else
     * empty). It decides the button from the statusCode field rather than its argument, so callers
     * must set statusCode first. Example: a flat opened as "O" whose user taps let out gets
     * statusCode "T", which differs from "O", so the button appears; tapping residing again hides
     * it.
     */
    public final void setStatusViews(String code) {
        if ("2".equalsIgnoreCase(code)) {
            letout.setImageResource(R.drawable.r_block_yello);
            residing.setImageResource(R.drawable.r_block_gray);
            empty.setImageResource(R.drawable.r_block_gray);
        } else if ("1".equalsIgnoreCase(code)) {
            letout.setImageResource(R.drawable.r_block_gray);
            residing.setImageResource(R.drawable.r_block_yello);
            empty.setImageResource(R.drawable.r_block_gray);
        } else {
            letout.setImageResource(R.drawable.r_block_gray);
            residing.setImageResource(R.drawable.r_block_gray);
            empty.setImageResource(R.drawable.r_block_yello);
        }
        // Passing null uses the default transition, so the button appearing or disappearing is
        // animated within baseLayout.
        TransitionManager.beginDelayedTransition(baseLayout, null);
        if (originalStatusCode.equalsIgnoreCase(statusCode)) {
            updateButton.setVisibility(View.GONE);
        } else {
            updateButton.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners; a second call throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that onCreate falls back to when there are no arguments.
        outState.putParcelable("param1", flat);
    }

    @OnClick({R.id.crossicon, R.id.residing_option, R.id.let_out_option, R.id.empty_option})
    public void onclick(View view) {

        // Each option sets statusCode and statusName before calling setStatusViews, because button
        // visibility is computed from statusCode.
        switch (view.getId()) {

            case R.id.crossicon:
                popBackStack();
                break;

            // residing option
            case R.id.residing_option:
                statusCode = "O";
                statusName = "residing";
                setStatusViews("1");
                break;

            // empty option
            case R.id.empty_option:
                statusCode = "E";
                statusName = "empty";
                setStatusViews("3");
                break;

            // let out option
            case R.id.let_out_option:
                statusCode = "T";
                statusName = "tenant";
                setStatusViews("2");
                break;
        }
    }

    /**
     * Chooses a warning from the flat's current occupancy, checked as residing, then tenant, then
     * unknown, and from the chosen statusCode. Choosing the status the flat already has closes the
     * screen without a dialog. Example: a residing flat with "T" chosen gets the My Tenant
     * warning, while an unknown-type flat with "E" chosen just pops back. If the flat matches none
     * of the three checks, message stays empty and the dialog is still shown.
     */
    @OnClick({R.id.update_details_btn})
    public void onUpdateButtonClicked() {
        CommonUtility.saveAnalyticsAction("mg_submit_residing_status", "residing_status", "mg_residingstatuspage");
        String message = "";
        if (CommonUtility.isResidingInFlat2(flat)) {
            if ("T".equals(statusCode)) {
                message = "Changing this will add a ‘My Tenant’ section in Household" +
                        " but will delete your daily help, vehicles and other information." +
                        " Would you like to proceed?";
            } else if ("E".equals(statusCode)) {
                message = "Changing this will delete your daily help, vehicles and other" +
                        " information. Would you like to proceed?";
            } else {
                popBackStack();
                return;
            }
        } else if (CommonUtility.isTenantRegType(flat.getOccupantt())) {
            if ("O".equals(statusCode)) {
                message = "Changing this will remove your tenants from this flat. You will be" +
                        " able to add daily helps, vehicles and other information. Would you like to proceed?";
            } else if ("E".equals(statusCode)) {
                message = "Changing this will remove your tenants from this flat. Would you like to" +
                        " proceed?";
            } else {
                popBackStack();
                return;
            }
        } else if (CommonUtility.isUnknownRegType(flat.getOccupantt())) {
            if ("O".equals(statusCode)) {
                message = "Changing this will enable you to add daily helps, vehicles and other " +
                        "information. Would you like to proceed?";
            } else if ("T".equals(statusCode)) {
                message = "Changing this will add a ‘My Tenant’ section in Household. " +
                        "Would you like to proceed?";
            } else {
                popBackStack();
                return;
            }
        }
        // Only onNegativeClick performs the change; onPositiveClick just dismisses the dialog.
        showConfirmationDialog(getBaseActivity(), getString(R.string.request), message, "Change", "Cancel", new AlertDialogButtonClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onNegativeClick(Dialog dialog) {
                // Progress is shown before the call is queued; in this class only the two
                // observers above hide it or leave the screen.
                progressBarLayout.setVisibility(View.VISIBLE);
                ResumeAttachBaseViewModel baseViewModel = viewModel;
                String userid = AppController.getInstance().userProfile.getUserid();
                // The call is queued on the view model's executor, not run here, and carries the
                // user id, the flat id and the chosen code.
                baseViewModel.executor.submit(new ServiceCallRunnable(3, userid, flat.getFlatId(), statusCode));
                dialog.dismiss();
                HashMap<String, String> additionalData = new HashMap<>();
                // Metrics are saved right after queuing and before any result arrives, so "action
                // status" is "done" whatever the outcome; "flat status" is left out only when
                // statusName is null.
                if (statusName != null) {
                    additionalData.put("flat status", statusName);
                }
                additionalData.put("action status", "done");
                saveMetricsProperty("occupancy status change", additionalData);
            }
        });
    }
}
