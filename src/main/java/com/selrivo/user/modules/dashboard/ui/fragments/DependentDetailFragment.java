/*
 * Shows one family member's details, passed as a Parcelable under "param1": the name, the
 * passcode, delete and edit icons, an exit-log link, and three radio buttons for the member's
 * verification mode. When a button becomes checked, the new mode is sent through
 * FamilyAddProfileViewModel.updateVerificationMode while a progress overlay is shown. A non-null
 * value on permissionUpdateData is handled as success. A failed NetworkResponseData restores the
 * previous button without sending another update. Edit, delete and pre-approval actions are posted
 * as navigation models to the activity-scoped NavigationViewModel. Each onStart reloads the active
 * flat, which feeds flatObserver.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.navigation.model.AddFamilyModel;
import com.selrivo.user.common.navigation.model.KidPreApprovalModel;
import com.selrivo.user.common.navigation.model.MemberDeleteModel;
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel;
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel;
import com.selrivo.user.common.ui.CommonBaseFragment;
import com.selrivo.user.modules.dashboard.ui.viewmodels.DashboardViewModelFactory;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.ui.FamilyExitHistoryActivity;
import com.selrivo.user.modules.flats.ui.viewmodels.FamilyAddProfileViewModel;
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManageViewModelFactory;
import com.selrivo.user.modules.notifications.entity.FamilyMember;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

public class DependentDetailFragment extends CommonBaseFragment {
    public Unbinder unbinder;
    /**
     * Set in onAttach and refreshed in onActivityCreated and onCreateView; onExitLogViewClicked
     * checks it for null before starting an activity.
     */
    public Activity activity3;
    @BindView(R.id.progress_bar_layout)
    RelativeLayout progressBarLayout;

    @BindView(R.id.profile_name)
    TextView userName;

    @BindView(R.id.image_view_delete_dependent)
    ImageView deleteIcon;

    @BindView(R.id.image_view_edit_dependent)
    ImageView editIcon;

    @BindView(R.id.constraint_layout_exit_log)
    ConstraintLayout exitLogView;

    @BindView(R.id.button_update)
    ConstraintLayout updateButton;

    @BindView(R.id.text_view_passcode_help)
    TextView passCodeHelpView;

    @BindView(R.id.text_view_passcode)
    TextView passCodeView;

    @BindView(R.id.send_notification_button)
    RadioButton sendNotifButton;

    @BindView(R.id.require_permission_button)
    RadioButton requirePermButton;

    @BindView(R.id.do_nothing_button)
    RadioButton doNothingButton;

    /**
     * Restored in onCreate, from arguments or else from saved state; the observers and click
     * handlers read it without null checks, so "param1" must be supplied.
     */
    public FamilyMember member;
    public FamilyAddProfileViewModel profileViewModel;
    public NavigationViewModel navigationViewModel;
    public Flat flat;
    public NavigationCallbackViewModel callbackViewModel;

    /**
     * Holds the most recently requested mode ("A", "N" or "I"). It is copied onto member only when
     * permissionUpdateData delivers a value. It is saved with the instance state, but onCreate
     * restores it only when there are no arguments.
     */
    public String permission;


    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity3 = getActivity();
        FlatManageViewModelFactory factory = FlatManageViewModelFactory.instance;
        // Scoped to this fragment and added as a lifecycle observer so it receives the fragment's
        // lifecycle events.
        profileViewModel = new ViewModelProvider(this, factory).get(FamilyAddProfileViewModel.class);
        getLifecycle().addObserver(profileViewModel);

        // Activity-scoped so values posted here reach observers elsewhere in the same activity.
        callbackViewModel = new ViewModelProvider(requireActivity()).get(NavigationCallbackViewModel.class);

        DashboardViewModelFactory factory2 = DashboardViewModelFactory.INSTANCE;
        navigationViewModel = new ViewModelProvider(requireActivity()).get(NavigationViewModel.class);

        // Removed first because LiveData rejects the same observer registered again under a
        // different lifecycle owner, which a new view lifecycle would be.
        profileViewModel.activeFlatData.removeObserver(flatObserver);
        // Observers tied to the view lifecycle stop receiving updates after onDestroyView, when
        // the bound views are cleared.
        profileViewModel.activeFlatData.observe(getViewLifecycleOwner(), flatObserver);
        profileViewModel.permissionUpdateData.observe(getViewLifecycleOwner(), permissionUpdateObserver);
        profileViewModel.networkResponseData.observe(getViewLifecycleOwner(), networkResponseObserver);
    }

    public final Observer<String> permissionUpdateObserver = s -> {
        com.lyokone.location.SharedHelpers.logWithTag("getPermissionUpdateData: onChanged: ", s, "DependentDetailFragment");
        // A null value is ignored, so the overlay stays as it is.
        if (s == null) {
            return;
        }
        progressBarLayout.setVisibility(View.GONE);
        CommonUtility.showCenteredToast(getString(R.string.permission_update_success_msg));
        // The requested mode becomes the member's mode only here, so a later rollback and the
        // saved member both use the confirmed value.
        member.setVerificationMode(permission);
        com.lyokone.location.SharedHelpers.sendNavigationCallback("ActivityFeedFragment", callbackViewModel);
    };

    public final Observer<NetworkResponseData> networkResponseObserver = policy -> {
        Log.debug("DependentDetailFragment", "getNetworkResponse: onChanged: " + policy);
        if (policy == null) {
            return;
        }
        progressBarLayout.setVisibility(View.GONE);
        // A successful response only hides the overlay; the success toast comes from
        // permissionUpdateObserver.
        if (policy.success) {
            return;
        }
        CommonUtility.showErrorToast(policy.errorMessage);
        // Detach the listeners so restoring the previous selection does not trigger another update
        sendNotifButton.setOnCheckedChangeListener(null);
        requirePermButton.setOnCheckedChangeListener(null);
        doNothingButton.setOnCheckedChangeListener(null);

        // Rolls the radio group back to the member's last confirmed mode: "I" checks
        // require-permission, "A" checks send-notification, and anything else, including null,
        // checks do-nothing.
        if ("I".equals(member.getVerificationMode())) {
            requirePermButton.setChecked(true);
        } else if ("A".equals(member.getVerificationMode())) {
            sendNotifButton.setChecked(true);
        } else {
            doNothingButton.setChecked(true);
        }
        // Reattached after the rollback so the next choice by the user sends an update again.
        sendNotifButton.setOnCheckedChangeListener(this.sendNotifListener);
        requirePermButton.setOnCheckedChangeListener(this.requirePermListener);
        doNothingButton.setOnCheckedChangeListener(this.doNothingListener);
    };

    /**
     * Fills the name and passcode each time the active flat loads, and keeps the flat for
     * onEditIconClicked. For example, a passcode "1234" is shown as "#1234", while an empty or
     * null passcode hides both passcode views.
     */
    public final Observer<Flat> flatObserver = flat -> {
        Log.debug("DependentDetailFragment", "activeFlatObserver: onChanged: " + flat);
        this.flat = flat;
        if (!TextUtils.isEmpty(member.getFpasscode())) {
            passCodeHelpView.setVisibility(View.VISIBLE);
            passCodeView.setVisibility(View.VISIBLE);
            passCodeView.setText("#" + member.getFpasscode());
        } else {
            passCodeHelpView.setVisibility(View.GONE);
            passCodeView.setVisibility(View.GONE);
        }

        userName.setText("" + CommonUtility.toTitleCase(member.getFname()));
    };

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        activity3 = activity;
    }

    @OnClick(R.id.base_layout)
    public void onBaseLayoutClicked() {
        popBackStack();
    }

    @OnClick(R.id.image_close)
    public void onCloseImageViewClicked() {
        popBackStack();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments win; the saved "kidPermission" is read only when there are no arguments.
        if (getArguments() != null) {
            member = getArguments().getParcelable("param1");
        } else if (savedInstanceState != null) {
            member = savedInstanceState.getParcelable("param1");
            permission = savedInstanceState.getString("kidPermission");
        }
        Log.debug("DependentDetailFragment", "familyMember: " + member);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dependent_detail_2, container, false);
        if (getActivity() != null) {
            activity3 = getActivity();
        }
        unbinder = ButterKnife.bind(this, view);
        // Only the button that matches the member's current mode starts checked and enabled, and
        // the other two start disabled; for example, mode "A" checks send-notification and
        // disables the rest.
        if ("I".equals(member.getVerificationMode())) {
            requirePermButton.setChecked(true);
            sendNotifButton.setEnabled(false);
            doNothingButton.setEnabled(false);

        } else if ("A".equals(member.getVerificationMode())) {
            sendNotifButton.setChecked(true);
            requirePermButton.setEnabled(false);
            doNothingButton.setEnabled(false);
        } else {
            doNothingButton.setChecked(true);
            sendNotifButton.setEnabled(false);
            requirePermButton.setEnabled(false);
        }
        // Boolean.TRUE.equals treats a null flag as false, so the delete icon keeps its layout
        // visibility unless the flag is true.
        if (Boolean.TRUE.equals(member.isDeleteAllowed())) {
            deleteIcon.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Shows the overlay on every checked-state change, including when the button is unchecked, but
     * only a newly checked button sends an update. All three listeners follow this pattern, each
     * with its own mode letter.
     */
    public final CompoundButton.OnCheckedChangeListener sendNotifListener = (buttonView, isChecked) -> {
        progressBarLayout.setVisibility(View.VISIBLE);
        String flatId = AppController.getInstance().userProfile.getActiveFlat();
        String userId = AppController.getInstance().userProfile.getUserid();
        if (isChecked) {
            permission = "A";
            // Sends the current user's id and active flat id from the profile, together with the
            // member's id, name and type, requesting mode "A".
            profileViewModel.updateVerificationMode(userId, flatId, member.getFMemberId(), member.getFname(), member.getUserType(), "A");
        }
    };

    /**
     * Same flow as sendNotifListener with mode "N"; permission is set before the request so it can
     * be applied or saved while the call is pending.
     */
    public final CompoundButton.OnCheckedChangeListener doNothingListener = (buttonView, isChecked) -> {
        progressBarLayout.setVisibility(View.VISIBLE);
        String flatId = AppController.getInstance().userProfile.getActiveFlat();
        String userId = AppController.getInstance().userProfile.getUserid();
        if (isChecked) {
            permission = "N";
            profileViewModel.updateVerificationMode(userId, flatId, member.getFMemberId(), member.getFname(), member.getUserType(), "N");
        }
    };

    /**
     * Same flow with mode "I", which onCreateView and the rollback map to the require-permission
     * button.
     */
    public final CompoundButton.OnCheckedChangeListener requirePermListener = (buttonView, isChecked) -> {
        progressBarLayout.setVisibility(View.VISIBLE);
        String flatId = AppController.getInstance().userProfile.getActiveFlat();
        String userId = AppController.getInstance().userProfile.getUserid();
        if (isChecked) {
            permission = "I";
            profileViewModel.updateVerificationMode(userId, flatId, member.getFMemberId(), member.getFname(), member.getUserType(), "I");
        }
    };

    @OnClick(R.id.image_view_delete_dependent)
    public void onDeleteIconClicked() {
        saveMetricsProperty("my family",
                CommonUtility.buildProfileTypeMap("delete", "kid", null, null));
        // Passes the member with this fragment's tag; postValue hands the value to the main
        // thread, so observers may get it after this method returns.
        MemberDeleteModel model = new MemberDeleteModel("DependentDetailFragment", requireActivity(), member);
        navigationViewModel.navigationLiveData.postValue(model);
    }

    @OnClick(R.id.image_view_edit_dependent)
    public void onEditIconClicked() {
        saveMetricsProperty("my family",
                CommonUtility.buildProfileTypeMap("edit", "kid", null, null));
        // The flat captured by flatObserver goes along with the member; it stays null until the
        // active flat has loaded.
        AddFamilyModel model = new AddFamilyModel("DependentDetailFragment", requireActivity(), member, false, flat);
        navigationViewModel.navigationLiveData.postValue(model);
    }

    @OnClick(R.id.constraint_layout_exit_log)
    public void onExitLogViewClicked() {
        // Without a host activity, both the exit-log screen and its metric are skipped.
        if (activity3 != null) {
            // The member's id, name, image and passcode go as extras under fixed keys.
            Intent intent = new Intent(activity3, FamilyExitHistoryActivity.class);
            intent.putExtra("memberId", member.getFMemberId());
            intent.putExtra("memberName", member.getFname());
            intent.putExtra("memberImage", member.getFimage());
            intent.putExtra("memberPasscode", member.getFpasscode());
            startActivity(intent);
            saveMetricsProperty("my family",
                    CommonUtility.buildProfileTypeMap("kid log", null, "profile", null));
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("param1", member);
        // Saved beside member, but onCreate restores it only when there are no arguments.
        outState.putString("kidPermission", permission);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Reloads the active flat on every start, so flatObserver refreshes the name and passcode
        // after the user returns to this screen.
        profileViewModel.loadActiveFlat();
    }

    @OnClick(R.id.button_update)
    public void onUpdateButtonClicked() {
        saveMetricsProperty("my family",
                CommonUtility.buildProfileTypeMap("allow exit", null, "profile", null));
        // Only the source tag and activity are sent; the member is not part of this model.
        navigationViewModel.navigationLiveData.postValue(new KidPreApprovalModel("DependentDetailFragment", requireActivity()));
    }

    @OnClick(R.id.text_view_passcode_help)
    public void onPassCodeHelpViewClicked() {
        // Anchors the help popup at the passcode help text.
        showPopupWindow(passCodeHelpView, getString(R.string.family_member_passcode_helptext));
    }
}
