/*
 * Shows the visitors of one grouped card in a list and lets the user act on each. onViewCreated
 * builds the request from the fragment arguments and the user profile, wires the list, refresh and
 * click listeners, and registers observers. It then calls reloadVisitors, which shows the loader
 * and asks the feed view model for the feed. The meFeedData observer refills the visitors list and
 * hides the loader. Dialog listeners reach this fragment through its callback and reuse
 * showLoader, feedViewModel, navigation and refreshing.
 */
package com.selrivo.user.modules.dashboard.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrivo.user.app.AppController;
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel;
import com.selrivo.user.databinding.MultipleVisitorFragmnetBinding;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.modules.dashboard.entity.FeedRequest;
import com.selrivo.user.modules.dashboard.ui.adapters.ActivityFeedAdapter;
import com.selrivo.user.modules.dashboard.ui.fragments.ActivityFeedBasicFragment;
import com.selrivo.user.modules.dashboard.ui.viewmodels.ActivityFeedViewModel;

import java.util.ArrayList;

/**
 * The visitors of one grouped card (table_id, card_id), with approve for all of them when the
 * card offers it.
 */
public class MultipleVisitorFragment extends ActivityFeedBasicFragment {
    public static final int companion = 0;

    public MultipleVisitorFragmnetBinding binding;
    public LinearLayoutManager layoutManager;
    public ActivityFeedViewModel viewModel;
    /**
     * Holds the same instance as viewModel once onViewCreated runs; the dialog listeners use this
     * name.
     */
    public ActivityFeedViewModel feedViewModel;
    public NavigationViewModel navigation;
    public FeedRequest feedRequest = new FeedRequest();
    /**
     * This is the backing list handed to the adapter. It is changed in place and then followed by
     * notifyDataSetChanged, never replaced.
     */
    public final ArrayList<ActivityFeedUI> visitors = new ArrayList<>();
    public String flatId;
    /**
     * True while a load is outstanding. It is set by reloadVisitors and the cancel-invite
     * listener, and cleared when meFeedData delivers.
     */
    public boolean refreshing = false;
    public final MultipleVisitorObserver observer = new MultipleVisitorObserver(this, 4);
    private ActivityFeedAdapter adapter;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MultipleVisitorFragmnetBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = getActivityFeedViewModel();
        feedViewModel = viewModel;
        navigation = getNavigationViewModel();
        Bundle args = getArguments();
        if (args != null) {
            feedRequest.setParentGuestId(args.getString("table_id"));
            feedRequest.setCardId(args.getString("card_id"));
            // The summary card is clickable only when the caller passes action_button as true; by
            // default it has no listener.
            if (args.getBoolean("action_button", false)) {
                binding.summaryCard.setOnClickListener(new MultipleVisitorClickListener(this, 1));
            }
        }
        // With no profile, the user and flat ids stay unset on the request.
        if (AppController.getInstance().userProfile != null) {
            feedRequest.setUserId(AppController.getInstance().userProfile.getUserid());
            flatId = AppController.getInstance().userProfile.getActiveFlat();
            feedRequest.setFlatId(flatId);
        }
        layoutManager = new LinearLayoutManager(requireContext());
        binding.visitorList.setLayoutManager(layoutManager);
        adapter = new ActivityFeedAdapter(visitors, requireContext(), new MultipleVisitorFragmentCallback(this));
        binding.visitorList.setAdapter(adapter);
        binding.visitorList.addOnScrollListener(new MultipleVisitorPageScrollListener(this));
        binding.icon.setOnClickListener(new MultipleVisitorClickListener(this, 0));
        binding.swipeRefresh.setOnRefreshListener(new HomeCallbackAdapter(this));
        observeViewModels();
        viewModel.meFeedData.observe(getViewLifecycleOwner(), data -> {
            refreshing = false;
            binding.swipeRefresh.setRefreshing(false);
            showLoader(null, false);
            // A null result still ends the loading state and leaves the previous list in place.
            // The empty view then reflects whatever list is shown.
            if (data != null) {
                visitors.clear();
                visitors.addAll(data.items);
                adapter.notifyDataSetChanged();
            }
            binding.emptyContainer.setVisibility(visitors.isEmpty() ? View.VISIBLE : View.GONE);
        });
        viewModel.notificationResponse.observe(getViewLifecycleOwner(), observer);
        // Runs last so that both observers are registered before the first request.
        reloadVisitors();
    }

    public final void reloadVisitors() {
        refreshing = true;
        showLoader(null, true);
        feedViewModel.getMeFeed(feedRequest);
    }

    public final void showLoader(String message, boolean loading) {
        // The message goes to showError together with the loading flag; the shimmer is toggled
        // separately.
        showError(message, loading);
        binding.shimmerLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public String getLogTag() {
        return "MultipleVisitorFragment";
    }
}
