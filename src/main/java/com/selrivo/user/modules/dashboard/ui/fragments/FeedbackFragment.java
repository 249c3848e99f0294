/*
 * Shows a feedback and help screen for the flat passed in as "flatData". onCreate restores flat
 * and source from the arguments or, failing that, from saved state. onActivityCreated then gets
 * the view models, watches for the helpdesk community and, if a flat is present, dispatches a
 * request for it using the flat ID. Clicks on the view either open a help web page, pop the back
 * stack, open the community's login endpoint in a web view, or show ApprovalPendingFragment. Which
 * of the last two happens depends on the community having arrived and on the flat ID.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.CustomWebviewActivity;
import com.selrivo.user.common.ui.MgBaseFragment;
import com.selrivo.user.common.ui.WebviewActivity;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel;
import com.selrivo.user.common.ui.viewmodel.DispatchRunnable;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.apartment.entity.Community;
import com.selrivo.user.modules.dashboard.ui.viewmodels.DashboardViewModelFactory;
import com.selrivo.user.modules.dashboard.ui.viewmodels.FeedbackViewModel;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.ui.fragments.ApprovalPendingFragment;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory;
import com.selrivo.user.utilities.logging.Log;

public class FeedbackFragment extends MgBaseFragment {

    @BindView(R.id.help_layout)
    ConstraintLayout helpLayout;
    @BindView(R.id.image_close)
    ImageView closeImageView;
    @BindView(R.id.base_layout)
    ConstraintLayout baseLayout;
    @BindView(R.id.card_society_related)
    CardView cardSocietyRelated;
    @BindView(R.id.constraint_layout_raise_comp)
    ConstraintLayout raiseCompLayout;
    /**
     * feedbackViewModel is scoped to this fragment. commonBaseViewModel is obtained from the
     * activity, so it is the same instance that other fragments of that activity get.
     */
    public FeedbackViewModel feedbackViewModel;
    public CommonBaseViewModel commonBaseViewModel;
    /**
     * Set only by the helpdeskCommunity observer. It stays null until a non-null value arrives,
     * and a later null is ignored so the last community is kept.
     */
    public Community community;
    public Flat flat;
    public String source;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_feedback;
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.debug("FeedbackFragment","onActivityCreated");
        feedbackViewModel = new ViewModelProvider(this, DashboardViewModelFactory.INSTANCE).get(FeedbackViewModel.class);
        getLifecycle().addObserver(feedbackViewModel);
        commonBaseViewModel = new ViewModelProvider(activity, UserProfileViewModelFactory.instance).get(CommonBaseViewModel.class);
        getLifecycle().addObserver(commonBaseViewModel);
        // Observed with the view lifecycle owner so the observer is removed when the fragment's
        // view is destroyed. The raw Observer receives Object, and the value is cast to Community.
        feedbackViewModel.helpdeskCommunity.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object community) {
                if (community != null) {
                    FeedbackFragment.this.community = (Community) community;
                }
            }
        });
        // With no flat, no request is sent, community stays null, and the raise-complaint click
        // can only do nothing.
        if (flat != null) {
            // request the community data for the selected flat
            BaseViewModel model = feedbackViewModel;
            // dispatcher is reached through the BaseViewModel type. The request carries the flat
            // ID together with the constant 5.
            model.dispatcher.dispatch(new DispatchRunnable(flat.getFlatId(), 5));
        }
    }

    @OnClick(R.id.help_layout)
    public void onHelpLayoutClicked() {

        startActivity(WebviewActivity.createIntent(getContext(), "https://help.example",
                AppController.getAppContext().getResources().getString(R.string.help_title)));
    }


    /**
     * One handler serves three views and branches on the clicked view's ID, which the binding
     * passes in.
     */
    @OnClick({R.id.image_close, R.id.base_layout, R.id.constraint_layout_raise_comp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_close:
            case R.id.base_layout:
                popBackStack();
                break;
            case R.id.constraint_layout_raise_comp:
                // The web view opens only when all three checks pass: the community has arrived,
                // it has a login endpoint, and its type equals helpdesk_UL. Any other community
                // type falls through to the flat check.
                if (community != null && community.getSocietyTpLoginEp() != null
                        && SelriVoConstant.CommunityType.helpdesk_UL.equals(community.getCommunityType())) {
                    // When an authorisation value is present it goes into the intent built with
                    // createIntentWithAuth. Otherwise the endpoint opens through the plain
                    // createIntent variant.
                    if (community.getAutherisation() != null) {
                        startActivity(CustomWebviewActivity.createIntentWithAuth(AppController.getAppContext(),
                                community.getSocietyTpLoginEp(), community.getAutherisation(), "FeedbackFragment"));
                    } else {
                        startActivity(CustomWebviewActivity.createIntent(AppController.getAppContext(),
                                community.getSocietyTpLoginEp(), "FeedbackFragment"));
                    }
                } else if (flat != null && "-1".equals(flat.getFlatId())) {
                    try {
                        Fragment fragment = new ApprovalPendingFragment();
                        FragmentManager ft = getChildFragmentManager();
                        Fragment prev = ft.findFragmentByTag("ApprovalPendingFragment");
                        // && binds tighter than ||, so the test reads prev == null || (!visible &&
                        // !added). A tagged fragment that is already added blocks a second one,
                        // which stops repeated taps from stacking copies.
                        if (prev == null || !prev.isVisible() && !prev.isAdded()) {
                            FragmentTransaction transaction = ft.beginTransaction();
                            // Added with a tag only and no container view. The tag is what
                            // findFragmentByTag looks up on the next click.
                            transaction.add(fragment, "ApprovalPendingFragment");
                            transaction.commit();
                        }
                    } catch (IllegalStateException e) {
                        Log.debugException("FeedbackFragment", e.getMessage(), e);
                    }
                }
                // When neither branch matches, for example a null community and a real flat ID,
                // the click has no effect.
                break;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take priority. When they exist, savedInstanceState is not read even if it
        // holds newer values.
        if (getArguments() != null) {
            flat = getArguments().getParcelable("flatData");
            source = getArguments().getString("source");
        } else if (savedInstanceState != null) {
            flat = savedInstanceState.getParcelable("flatData");
            source = savedInstanceState.getString("source");
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves flat and source so that the savedInstanceState branch of onCreate can restore them
        // when no arguments are present.
        outState.putParcelable("flatData", flat);
        outState.putString("source", source);
    }
}
