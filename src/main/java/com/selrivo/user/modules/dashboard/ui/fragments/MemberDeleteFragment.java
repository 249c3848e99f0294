/*
 * Confirmation screen for removing one family member. onCreate reads the member from arguments or
 * saved state under "param1". onCreateView binds views with ButterKnife. onActivityCreated gets a
 * fragment-scoped family view model and an activity-scoped navigation view model and observes
 * three LiveData streams. Each onStart refreshes data, and the resulting activeFlat emission fills
 * in name, mobile, image and warning. Confirm asks the view model to delete the member. The
 * deleteFamilyData result shows a toast, notifies other screens through the navigation view model
 * and pops this screen.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.navigation.model.RefreshDataModel;
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel;
import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.common.ui.CommonBaseFragment;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.ui.viewmodels.FamilyAddProfileViewModel;
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManageViewModelFactory;
import com.selrivo.user.modules.notifications.entity.FamilyMember;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.GlideApp;
import com.selrivo.user.utilities.logging.Log;

public class MemberDeleteFragment extends CommonBaseFragment {
    @BindView(R.id.cancelButton)
    Button cancelButton;
    @BindView(R.id.confirmButton)
    Button confirmButton;
    /**
     * Null until the first activeFlat emission. onConfirmButtonClicked ignores taps while it is
     * null.
     */
    public Flat activeFlat;
    public FamilyAddProfileViewModel familyViewModel;
    public NavigationCallbackViewModel navigationViewModel;
    public Unbinder unbinder;
    @BindView(R.id.user_image)
    CircularImageView userImage;
    @BindView(R.id.user_mobile)
    TextView userMobile;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.progressBarLayout)
    RelativeLayout progressBarLayout;
    @BindView(R.id.delete_warn)
    TextView deleteWarn;
    /**
     * Read in onCreate and dereferenced by the observers and the confirm handler, so the fragment
     * must receive it under "param1".
     */
    public FamilyMember member;

    @Override
    public final void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        getBaseActivity();
        // Scoped to this fragment, while the navigation view model below is scoped to the activity
        // so other fragments can share it.
        this.familyViewModel = (FamilyAddProfileViewModel) new ViewModelProvider(this, FlatManageViewModelFactory.INSTANCE).get(FamilyAddProfileViewModel.class);
        // Registered as a lifecycle observer so the view model receives this fragment's lifecycle
        // events.
        getLifecycle().addObserver(this.familyViewModel);
        this.navigationViewModel = (NavigationCallbackViewModel) new ViewModelProvider(requireActivity()).get(NavigationCallbackViewModel.class);
        // Removing before observing means that running this method again leaves each observer
        // registered only once. Observing through the view lifecycle owner stops delivery after
        // onDestroyView.
        this.familyViewModel.activeFlat.removeObserver(this.activeFlatObserver);
        this.familyViewModel.activeFlat.observe(getViewLifecycleOwner(), this.activeFlatObserver);
        this.familyViewModel.networkResponse.removeObserver(this.networkResponseObserver);
        this.familyViewModel.networkResponse.observe(getViewLifecycleOwner(), this.networkResponseObserver);
        this.familyViewModel.deleteFamilyData.removeObserver(this.deleteFamilyObserver);
        this.familyViewModel.deleteFamilyData.observe(getViewLifecycleOwner(), this.deleteFamilyObserver);
    }

    public final Observer<Flat> activeFlatObserver = new Observer() {
        @Override
        public final void onChanged(Object obj) {
            MemberDeleteFragment.this.onActiveFlatChanged((Flat) obj);
        }
    };

    private void onActiveFlatChanged(Flat flat) {
        Log.debug("MemberDeleteFragment", "activeFlatObserver: onChanged: " + flat);
        this.activeFlat = flat;
        // For user type "K" or "L" the default user drawable is shown. Any other type loads the
        // member's image, with a placeholder used while it loads and if it fails.
        if ("K".equals(this.member.getUserType()) || "L".equals(this.member.getUserType())) {
            GlideApp.with(AppController.getInstance()).load(R.drawable.ic_default_user).into(this.userImage);
        } else {
            GlideApp.with(AppController.getInstance()).load(this.member.getFimage()).placeholder(R.drawable.user_placeholder_list).error(R.drawable.user_placeholder_list).into(this.userImage);
        }
        // The mobile row is hidden when the number is empty or equals the literal "9999999999".
        // Otherwise the number is shown as text.
        if (TextUtils.isEmpty(this.member.getFmobile()) || "9999999999".equals(this.member.getFmobile())) {
            this.userMobile.setVisibility(View.GONE);
        } else {
            this.userMobile.setText("" + this.member.getFmobile());
        }
        this.userName.setText("" + CommonUtility.toTitleCase(this.member.getFname()));
        // Example: a member of type "T" with a non-null user id gets the with-owner warning. A
        // null user id, or type "K" or "L", gets the without-owner one.
        if (this.member.getFUserId() == null || "K".equals(this.member.getUserType()) || "L".equals(this.member.getUserType())) {
            this.deleteWarn.setText(R.string.delete_member_warn_without_owner);
        } else {
            this.deleteWarn.setText(R.string.delete_member_warn_with_owner);
        }
    }

    public final Observer<NetworkResponseData> networkResponseObserver = new Observer() {
        @Override
        public final void onChanged(Object obj) {
            MemberDeleteFragment.this.onNetworkResponseChanged((NetworkResponseData) obj);
        }
    };

    private void onNetworkResponseChanged(NetworkResponseData networkResponseData) {
        Log.debug("MemberDeleteFragment", "getNetworkResponse: onChanged: " + networkResponseData);
        // A null value is ignored. Any non-null value hides the spinner, and only a failed
        // response shows its error message.
        if (networkResponseData != null) {
            this.progressBarLayout.setVisibility(View.GONE);
            if (networkResponseData.success) {
                return;
            }
            CommonUtility.showErrorToast(networkResponseData.errorMessage);
        }
    }

    public final Observer<Boolean> deleteFamilyObserver = new Observer() {
        @Override
        public final void onChanged(Object obj) {
            MemberDeleteFragment.this.onDeleteFamilyDataChanged((Boolean) obj);
        }
    };

    private void onDeleteFamilyDataChanged(Boolean bool) {
        Log.debug("MemberDeleteFragment", "getDeleteFamilyData: onChanged: " + bool);
        // Any non-null value, false included, runs the completion path below.
        if (bool != null) {
            this.progressBarLayout.setVisibility(View.GONE);
            // Types "T", "F" and "K" each get their own toast. Other types and a null type get no
            // toast but still notify other screens and pop.
            if (this.member.getUserType() != null) {
                if (this.member.getUserType().equals("T")) {
                    CommonUtility.showCenteredToast("Tenant " + getString(R.string.success_deleted));
                } else if (this.member.getUserType().equals("F")) {
                    CommonUtility.showCenteredToast("Family " + getString(R.string.success_deleted));
                } else if (this.member.getUserType().equals("K")) {
                    CommonUtility.showCenteredToast(getString(R.string.kid_deleted_message));
                }
            }
            // Notifies the household screen, posts a refresh for the activity feed and then
            // leaves, in that order.
            com.lyokone.location.SharedHelpers.sendNavigationCallback("HouseholdFragment", this.navigationViewModel);
            this.navigationViewModel.postNavigationResult(new RefreshDataModel("ActivityFeedFragment"));
            popBackStackImmediately();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @OnClick({R.id.confirmButton})
    public void onConfirmButtonClicked() {
        // The spinner shown here is hidden again by the network or delete observer when a result
        // arrives.
        if (this.activeFlat != null) {
            this.progressBarLayout.setVisibility(View.VISIBLE);
            this.familyViewModel.deleteFamilyMember(AppController.getInstance().userProfile.getUserid(), AppController.getInstance().userProfile.getActiveFlat(), this.member.getFMemberId());
            // Analytics label: "T" and "F" map to "adult", "K" to "kid", and anything else, null
            // included, to null.
            String memberType;
            if (this.member.getUserType() != null) {
                if (this.member.getUserType().equals("T") || this.member.getUserType().equals("F")) {
                    memberType = "adult";
                } else if (this.member.getUserType().equals("K")) {
                    memberType = "kid";
                } else {
                    memberType = null;
                }
            } else {
                memberType = null;
            }
            trackEvent("my family", CommonUtility.buildEventProperties("delete", memberType, null, "done"));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Arguments take priority. Saved state is used only when there are no arguments.
        if (getArguments() != null) {
            this.member = (FamilyMember) getArguments().getParcelable("param1");
        } else if (bundle != null) {
            this.member = bundle.getParcelable("param1");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_member_delete, viewGroup, false);
        if (getBaseActivity() != null) {
            getBaseActivity();
        }
        this.unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings each time the view is destroyed. onCreateView binds
        // them again for a new view.
        this.unbinder.unbind();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saved so a recreated fragment can restore the member even without arguments.
        bundle.putParcelable("param1", this.member);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start. familyViewModel was already set in onActivityCreated, and the
        // results come back through the observers.
        this.familyViewModel.refreshData();
    }

    @OnClick({R.id.baseLayout})
    public void onBaseLayoutClicked() {
        // Leaves at once. The cancel and close handlers use popBackStack instead.
        popBackStackImmediately();
    }

    @OnClick({R.id.cancelButton})
    public void onCancelButtonClicked() {
        popBackStack();
    }

    @OnClick({R.id.closeImageView})
    public void onCloseImageViewClicked() {
        popBackStack();
    }
}
