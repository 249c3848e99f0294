/*
 * Routes LiveData emissions to the owning activity. One observer class serves many sources, and
 * the kind fixed at construction picks which branch of onChanged handles the value and which type
 * it is cast to. Many branches ignore a null value; the rest call an activity method, build a
 * fragment with a Bundle of arguments and push or show it, or start navigation. Fragment and
 * dialog branches catch IllegalStateException and log it instead of crashing. The redirect and
 * default branches share the activity's navigation view model and may post to its loader flag
 * before navigating.
 */
package com.selrivo.user.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.selrivo.user.app.AppController;
import com.selrivo.user.common.entity.CommonViewEffect;
import com.selrivo.user.common.entity.ContentWrapper;
import com.selrivo.user.common.navigation.model.NavigationModel;
import com.selrivo.user.common.navigation.model.ShowLoaderAndDoWork;
import com.selrivo.user.common.navigation.util.FeatureNavigation;
import com.selrivo.user.common.platform.InAppUpdateUtil;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.apartment.entity.Community;
import com.selrivo.user.modules.apartment.ui.CommunityAdapterOnClickUtil;
import com.selrivo.user.modules.dashboard.entity.DialogFragmentData;
import com.selrivo.user.modules.dashboard.entity.FragmentData;
import com.selrivo.user.modules.dashboard.entity.FragmentListData;
import com.selrivo.user.modules.dashboard.entity.InAppUpdateInfo;
import com.selrivo.user.modules.dashboard.ui.CommunityUtils;
import com.selrivo.user.modules.dashboard.ui.HomeActivity;
import com.selrivo.user.modules.dashboard.ui.fragments.ImageSwipeFragment;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.helpservices.entity.Dhelp;
import com.selrivo.user.modules.helpservices.entity.PaymentItem;
import com.selrivo.user.modules.helpservices.ui.PaymentConfirmationFragment;
import com.selrivo.user.modules.helpservices.ui.RateAndReviewFragment;
import com.selrivo.user.modules.helpservices.ui.RateAndReviewRevampFragment;
import com.selrivo.user.modules.notifications.entity.IntercomEditPojo;
import com.selrivo.user.modules.notifications.ui.eIntercom.EComNumChangeBottomDialog;
import com.selrivo.user.modules.notifygate.entity.PreApproveData;
import com.selrivo.user.modules.shared.viewmodels.UserInfoLiveData;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;

public final class CommonBaseActivityObserver implements Observer {
    /**
     * Must match the LiveData this observer is registered on, because each branch casts the value
     * to its own type and a mismatch throws ClassCastException. Any value not matched by a case,
     * such as 23 or -1, falls to the default navigation branch.
     */
    public final int kind;
    public final CommonBaseActivity activity;

    public CommonBaseActivityObserver(CommonBaseActivity commonBaseActivity, int i2) {
        this.kind = i2;
        this.activity = commonBaseActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i2 = this.kind;
        CommonBaseActivity commonBaseActivity = this.activity;
        // Observer is implemented raw, so the value arrives as Object and the casts below are
        // checked only at run time.
        switch (i2) {
            case 0:
                Flat flat = (Flat) obj;
                if (flat != null) {
                    // A non-null flat opens intercom setup with source code 1. Kinds 10 and 13
                    // make the same call with codes 2 and 3.
                    commonBaseActivity.openIntercomSetupForFlat(flat, 1);
                    return;
                }
                return;
            case 1:
                FragmentListData fragmentListData = (FragmentListData) obj;
                if (fragmentListData != null) {
                    try {
                        // The list's tag becomes the header title and its payload the image slides
                        // of a new swipe fragment, which is pushed on the back stack under its
                        // class name.
                        String tag = fragmentListData.getTag();
                        ArrayList payload = fragmentListData.getPayload();
                        ImageSwipeFragment newFragmentInstance = new ImageSwipeFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("header_title", tag);
                        bundle.putParcelableArrayList("image_slides", payload);
                        newFragmentInstance.setArguments(bundle);
                        commonBaseActivity.addFragmentToStack(newFragmentInstance, "ImageSwipeFragment");
                        return;
                    } catch (IllegalStateException e2) {
                        // A failed push is logged as an error and the value is dropped; nothing
                        // retries it.
                        Log.errorWithThrowable("CommonBaseActivity", e2.getMessage(), e2);
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                IntercomEditPojo intercomEditPojo = (IntercomEditPojo) obj;
                // No null check here, so a null pojo is still put in the Bundle and the bottom
                // dialog is shown anyway.
                commonBaseActivity.getClass();
                try {
                    EComNumChangeBottomDialog eComNumChangeBottomDialog = new EComNumChangeBottomDialog();
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("KEY_ECOM_NUM_SRC", intercomEditPojo);
                    eComNumChangeBottomDialog.setArguments(bundle2);
                    commonBaseActivity.showDialogFragment(eComNumChangeBottomDialog, "EComNumChangeBottomDialog");
                    return;
                } catch (IllegalStateException e3) {
                    // Unlike kind 1, a failure here is logged only at debug level.
                    Log.debugException("CommonBaseActivity", e3.getMessage(), e3);
                    return;
                }
            case 3:
                FragmentData fragmentData = (FragmentData) obj;
                commonBaseActivity.getClass();
                if (fragmentData != null) {
                    String tag2 = fragmentData.getTag();
                    Community community = (Community) fragmentData.getPayload();
                    // Tags match ignoring case. From the settings screen, a new home activity is
                    // started with the community and a move-to-community extra. From the home
                    // screen, the current activity handles the selection in place. Any other tag
                    // does nothing.
                    if ("SettingsActivity".equalsIgnoreCase(tag2)) {
                        Intent intent = new Intent(commonBaseActivity.getApplicationContext(), HomeActivity.class);
                        intent.putExtra("key_community", community);
                        intent.putExtra("moved_to", "selrivo_move_to_community");
                        commonBaseActivity.startActivity(intent);
                    } else if ("HomeActivity".equalsIgnoreCase(tag2)) {
                        Log.debug("CommonBaseActivity", "getRaiseComplaint DashboardActivity");
                        commonBaseActivity.onCommunitySelected(community);
                    }
                }
                return;
            case 4:
                Boolean bool = (Boolean) obj;
                commonBaseActivity.getClass();
                Log.debug("CommonBaseActivity", "onChanged");
                // True and false both end the permission flow; only null is ignored.
                if (bool != null) {
                    bool.booleanValue();
                    commonBaseActivity.onPermissionFlowFinished();
                    return;
                }
                return;
            case 5:
                FragmentData fragmentData2 = (FragmentData) obj;
                commonBaseActivity.getClass();
                if (fragmentData2 != null) {
                    PaymentItem paymentItem = (PaymentItem) fragmentData2.getPayload();
                    try {
                        // TextUtils.isEmpty treats both a null and an empty name as empty, so an
                        // item without a name opens no confirmation screen.
                        if (!TextUtils.isEmpty(paymentItem.getDhName())) {
                            PaymentConfirmationFragment paymentConfirmationFragment = new PaymentConfirmationFragment();
                            Bundle bundle3 = new Bundle();
                            bundle3.putParcelable("KEY_PAYMENT_ITEM", paymentItem);
                            paymentConfirmationFragment.setArguments(bundle3);
                            commonBaseActivity.addFragmentToStack(paymentConfirmationFragment, "PaymentConfirmationFragment");
                            return;
                        }
                        return;
                    } catch (IllegalStateException e4) {
                        Log.debugException("CommonBaseActivity", e4.getMessage(), e4);
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                Boolean bool2 = (Boolean) obj;
                commonBaseActivity.getClass();
                if (bool2 != null) {
                    // Any non-null loading state, true or false, is passed on unchanged.
                    commonBaseActivity.onLoadingChanged(bool2);
                    return;
                }
                return;
            case 7:
                ContentWrapper contentWrapper = (ContentWrapper) obj;
                commonBaseActivity.getClass();
                if (contentWrapper != null) {
                    // The wrapper carries one view effect. The two redirect types below are tested
                    // in turn, and any other effect is ignored.
                    CommonViewEffect commonViewEffect = (CommonViewEffect) contentWrapper.getValue();
                    if (commonViewEffect instanceof CommonViewEffect.RedirectToCommunityTile) {
                        CommonViewEffect.RedirectToCommunityTile redirectToCommunityTile = (CommonViewEffect.RedirectToCommunityTile) commonViewEffect;
                        if (redirectToCommunityTile.getHideLoader()) {
                            // The loader flag gets false before the redirect starts.
                            commonBaseActivity.navigationViewModel.getFlagLiveData().postValue(Boolean.FALSE);
                        }
                        // The tile is converted to a community and handled as if it were clicked.
                        // The same source value fills both source arguments.
                        CommunityAdapterOnClickUtil.handleCommunityClick(CommunityUtils.toCommunity(redirectToCommunityTile.getCommunityTile()), redirectToCommunityTile.getContext(), redirectToCommunityTile.getSource(), redirectToCommunityTile.getActiveFlat(), commonBaseActivity.navigationViewModel, redirectToCommunityTile.getSource());
                    }
                    if (commonViewEffect instanceof CommonViewEffect.RedirectNavigationModel) {
                        CommonViewEffect.RedirectNavigationModel redirectNavigationModel = (CommonViewEffect.RedirectNavigationModel) commonViewEffect;
                        if (redirectNavigationModel.getHideLoader()) {
                            commonBaseActivity.navigationViewModel.getFlagLiveData().postValue(Boolean.FALSE);
                        }
                        FeatureNavigation.navigate(redirectNavigationModel.getNavigationModel());
                        return;
                    }
                    return;
                }
                return;
            case 8:
                Boolean bool3 = (Boolean) obj;
                commonBaseActivity.getClass();
                // Only TRUE triggers anything; it re-applies the splash theme and then builds the
                // layout, in that order.
                if (bool3 != null && bool3.booleanValue()) {
                    commonBaseActivity.applySplashScreenTheme();
                    commonBaseActivity.initLayout();
                    return;
                }
                return;
            case 9:
                UserInfoLiveData userInfoLiveData = (UserInfoLiveData) obj;
                // Any user info change, null included, re-applies the splash theme; the emitted
                // value itself is never read.
                commonBaseActivity.applySplashScreenTheme();
                return;
            case 10:
                Flat flat2 = (Flat) obj;
                commonBaseActivity.getClass();
                Log.debug("CommonBaseActivity", "onChanged");
                if (flat2 != null) {
                    commonBaseActivity.openIntercomSetupForFlat(flat2, 2);
                    return;
                }
                return;
            case 11:
                InAppUpdateInfo inAppUpdateInfo = (InAppUpdateInfo) obj;
                commonBaseActivity.getClass();
                Log.debug("CommonBaseActivity", "Successs updateInAppUpdateInfo");
                // When the deprecated version passes the threshold check, the update status
                // computed from the recommended and deprecated versions is handed to the activity,
                // and login status is left untouched.
                if (CommonBaseActivity.isVersionAboveThreshold(inAppUpdateInfo.getDeprecatedVersion())) {
                    commonBaseActivity.handleInAppUpdateStatus(InAppUpdateUtil.checkUpdateStatus(inAppUpdateInfo.getRecommendedVersion(), inAppUpdateInfo.getDeprecatedVersion()));
                    return;
                }
                String recommendedVersion = inAppUpdateInfo.getRecommendedVersion();
                boolean z = false;
                // The recommended version becomes a number by replacing each dot with a zero and
                // appending a zero: "6.0.1" gives "60001" then 600010, which is above 600001 and
                // sets login status TRUE, while "6.0.0" gives 600000 and sets nothing. A null
                // version is skipped, and any other non-digit character makes parseInt throw
                // NumberFormatException.
                if (!(recommendedVersion == null || 600001 >= Integer.parseInt(recommendedVersion.replace('.', '0') + "0"))) {
                    z = true;
                }
                if (z) {
                    AppController.getInstance().loginStatus.setValue(Boolean.TRUE);
                    return;
                }
                return;
            case 12:
                Boolean bool4 = (Boolean) obj;
                commonBaseActivity.getClass();
                // The update check runs only when the value is true and the activity is currently
                // resumed; an emission while paused is not replayed later by this branch.
                if (bool4 && commonBaseActivity.isResumed) {
                    commonBaseActivity.checkInAppUpdate(true);
                    return;
                }
                return;
            case 13:
                Flat flat3 = (Flat) obj;
                commonBaseActivity.getClass();
                Log.debug("CommonBaseActivity", "onChanged");
                // Unlike kinds 0 and 10, this branch has no null check, so a null flat is passed
                // through to intercom setup.
                commonBaseActivity.openIntercomSetupForFlat(flat3, 3);
                return;
            case 14:
                // The pre-approve data goes straight to the gate pass handler with no null check.
                commonBaseActivity.handleGatepassCard((PreApproveData) obj);
                return;
            case 15:
                Dhelp dhelp = (Dhelp) obj;
                commonBaseActivity.getClass();
                if (dhelp != null) {
                    try {
                        DialogFragment fragment2;
                        // The first argument is the existing rating, or null when there is none.
                        // An IsPassportEnabled value of exactly "1" selects the revamp fragment
                        // over the classic one. All four results are shown under the same tag.
                        if (dhelp.getDhratinguser() == null) {
                            if ("1".equals(dhelp.getIsPassportEnabled())) {
                                fragment2 = RateAndReviewRevampFragment.newInstance(null, dhelp.getDhelpid(), dhelp.getDhelpname(), dhelp.getDhelpimage(), false);
                            } else {
                                fragment2 = RateAndReviewFragment.newInstance(null, dhelp.getDhelpid(), dhelp.getDhelpname(), dhelp.getDhelpimage(), false);
                            }
                        } else if ("1".equals(dhelp.getIsPassportEnabled())) {
                            fragment2 = RateAndReviewRevampFragment.newInstance(dhelp.getDhratinguser(), dhelp.getDhelpid(), dhelp.getDhelpname(), dhelp.getDhelpimage(), false);
                        } else {
                            fragment2 = RateAndReviewFragment.newInstance(dhelp.getDhratinguser(), dhelp.getDhelpid(), dhelp.getDhelpname(), dhelp.getDhelpimage(), false);
                        }
                        commonBaseActivity.showDialogFragment(fragment2, "RateAndReviewFragment");
                        return;
                    } catch (IllegalStateException e5) {
                        Log.debugException("CommonBaseActivity", e5.getMessage(), e5);
                        return;
                    }
                } else {
                    return;
                }
            case 16:
                FragmentData fragmentData3 = (FragmentData) obj;
                // Kinds 16, 17 and 18 pass the fragment data, unchecked for null, to intercom
                // setup with codes 1, 2 and 3.
                commonBaseActivity.openIntercomSetupForData(fragmentData3, 1);
                return;
            case 17:
                FragmentData fragmentData4 = (FragmentData) obj;
                commonBaseActivity.openIntercomSetupForData(fragmentData4, 2);
                return;
            case 18:
                FragmentData fragmentData5 = (FragmentData) obj;
                commonBaseActivity.openIntercomSetupForData(fragmentData5, 3);
                return;
            case 19:
                // Kinds 19 to 21 forward without a null check. Kind 20 reads the Boolean but calls
                // the same method whether it is true or false.
                commonBaseActivity.onNetworkStatusChanged((Boolean) obj);
                return;
            case 20:
                ((Boolean) obj).booleanValue();
                commonBaseActivity.onUpdateCheckCompleted();
                return;
            case 21:
                commonBaseActivity.onUpdateCheckChanged((Boolean) obj);
                return;
            case 22:
                DialogFragmentData dialogFragmentData = (DialogFragmentData) obj;
                commonBaseActivity.getClass();
                if (dialogFragmentData != null) {
                    DialogFragment dialogFragment = dialogFragmentData.getDialogFragment();
                    // The dialog is shown under whatever tag the fragment itself reports.
                    commonBaseActivity.showDialogFragment(dialogFragment, dialogFragment.getTag());
                    return;
                }
                return;
            default:
                NavigationModel navigationModel = (NavigationModel) obj;
                commonBaseActivity.getClass();
                if (navigationModel != null) {
                    if (navigationModel instanceof ShowLoaderAndDoWork) {
                        // For loader work, the loader flag is posted TRUE before the work is
                        // queued, so observers are told to show the loader while the work runs.
                        commonBaseActivity.navigationViewModel.getFlagLiveData().postValue(Boolean.TRUE);
                        BaseViewModel baseViewModel = commonBaseActivity.commonViewModel;
                        ShowLoaderAndDoWork showLoaderAndDoWork = (ShowLoaderAndDoWork) navigationModel;
                        // Runs the loader's pending work on the view model's executor
                        com.google.common.util.concurrent.SwitchRunnable work = new com.google.common.util.concurrent.SwitchRunnable(14,
                                showLoaderAndDoWork, baseViewModel);
                        baseViewModel.executor.execute(work);
                    }
                    // postValue hands the flag to the main thread later, so navigation starts here
                    // before flag observers run. Every non-null model navigates, loader work or
                    // not.
                    FeatureNavigation.navigate(navigationModel);
                    return;
                }
                return;
        }
    }
}
