/*
 * Shows a paged feed of cards for the user's current flat. The first page is requested when flat
 * data arrives while the list is empty. Each page delivered through feedData goes into feedItems,
 * the same list the adapter draws, and the last card's number and day id are stored in pageCursor.
 * Three FeedRequest fields share the work: feedFilter is the unfiltered base built from the flat,
 * feedTag holds the current filter, and pageCursor is feedTag moved past the last card.
 * prepareRefresh, which applyFilter and setFilterApplied(false) call, clears the list and the
 * cursor before a new first page arrives.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrivo.user.app.AppController;
import com.selrivo.user.common.entity.Company;
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel;
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel;
import com.selrivo.user.databinding.ActivityFeedFragmentBinding;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.modules.dashboard.entity.FeedRequest;
import com.selrivo.user.modules.dashboard.ui.adapters.ActivityFeedAdapter;
import com.selrivo.user.modules.dashboard.ui.viewmodels.ActivityFeedViewModel;
import com.selrivo.user.modules.flats.entity.Flat;

import java.util.ArrayList;

/**
 * The activity feed: cards from POST /activity/{v}/fetchcards, paged as the list scrolls, with
 * card-type and date filters and pull to refresh.
 */
public class ActivityFeedFragment extends ActivityFeedBasicFragment {
    public static final int DEFAULT_VALUE = 0;
    /** The card types the type filter offers, in the order of the sheet's rows. */
    private static final String[] CARD_TYPES = {"GUEST", "DAILYHELP", "DELIVERY", "VEHICLE", "KID", "CAB", "CANDIDATE", "OTHERS", "PARCEL"};

    public ActivityFeedFragmentBinding binding;
    public LinearLayoutManager layoutManager;
    public ActivityFeedViewModel viewModel;
    public ActivityFeedViewModel feedViewModel;
    public NavigationViewModel navigator;
    /** The request for the first page with the current filter. */
    public FeedRequest feedFilter = new FeedRequest();
    /** The request a refresh repeats. */
    public FeedRequest feedTag = new FeedRequest();
    /** The request for the page after the last card shown. */
    public FeedRequest pageCursor = new FeedRequest();
    /**
     * Set to true by the invite-cancel dialog listener before it sends its request.
     */
    public boolean isCancelInvite = false;
    private boolean filterApplied = false;
    /**
     * Handed to the adapter by reference, so each change here is followed by notifyDataSetChanged.
     */
    private final ArrayList<ActivityFeedUI> feedItems = new ArrayList<>();
    private ActivityFeedAdapter adapter;
    /** The page last added to the list; the same page delivered again to a new view is not added twice. */
    private Object lastFeedData;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ActivityFeedFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = getActivityFeedViewModel();
        // Both fields point to the same view model, and the code uses either name.
        feedViewModel = viewModel;
        navigator = getNavigationViewModel();
        layoutManager = new LinearLayoutManager(requireContext());
        binding.feedList.setLayoutManager(layoutManager);
        adapter = new ActivityFeedAdapter(feedItems, requireContext(), new ActivityFeedFragmentCallback(this));
        binding.feedList.setAdapter(adapter);
        binding.feedList.addOnScrollListener(new ActivityFeedPageScrollListener(this));
        binding.refreshLayout.setOnRefreshListener(new ErrorAndRefreshListener(this, 1));
        binding.filterLayout.closeIcon.setOnClickListener(new ActivityFeedClickListener(this, 0));
        binding.filterLayout.titleText.setOnClickListener(new ActivityFeedClickListener(this, 1));
        binding.filterLayout.iconImage.setOnClickListener(new ActivityFeedClickListener(this, 2));
        binding.emptyView.getRoot().setOnClickListener(new ActivityFeedClickListener(this, 3));
        observeViewModels();
        viewModel.feedData.observe(getViewLifecycleOwner(), data -> {
            // Both the refresh spinner and the loading state are stopped on every delivery,
            // including null, before the data is read.
            binding.refreshLayout.setRefreshing(false);
            setProgressState(null, false);
            if (data == null) {
                return;
            }
            if (data != lastFeedData) {
                // A null card number in pageCursor marks a first-page response, because
                // prepareRefresh sets it to null and each added page sets it from the last card.
                // Such a page replaces the list; any other page is appended.
                if (pageCursor.getCardNumber() == null) {
                    feedItems.clear();
                }
                feedItems.addAll(data.items);
                lastFeedData = data;
            }
            // The notify runs even when the data was a repeat, so a new view shows the items kept
            // from before.
            adapter.notifyDataSetChanged();
            if (!feedItems.isEmpty()) {
                ActivityFeedUI last = feedItems.get(feedItems.size() - 1);
                // The next cursor is built from feedTag, so it keeps the active filter. Example:
                // after a page whose last card has number N and day id M, pageCursor is feedTag
                // with cardNumber N and lastDayId M.
                pageCursor = new FeedRequest(feedTag);
                pageCursor.setCardNumber(last.getCardNumber());
                pageCursor.setLastDayId(last.getLastDayId());
            }
            binding.emptyText.setVisibility(feedItems.isEmpty() ? View.VISIBLE : View.GONE);
        });
        viewModel.feedError.observe(getViewLifecycleOwner(), error -> {
            binding.refreshLayout.setRefreshing(false);
            // The error value is passed to showError as its message, and loading is switched off.
            setProgressState(error, false);
        });
        new ViewModelProvider(requireActivity()).get(NavigationCallbackViewModel.class).getActivityFeedFilterLiveData()
                .observe(getViewLifecycleOwner(), filter -> {
                    // The filter type is an index into CARD_TYPES, so 5 picks "CAB"; values
                    // outside 0 to 8 are ignored.
                    if (filter != null && filter.getFilterType() >= 0 && filter.getFilterType() < CARD_TYPES.length) {
                        applyFilter(CARD_TYPES[filter.getFilterType()], null);
                    }
                });
        viewModel.flatData.observe(getViewLifecycleOwner(), flat -> {
            // The feed loads only while the list is empty, so a later flat emission does not
            // reload cards already shown.
            if (flat != null && feedItems.isEmpty()) {
                buildRequests(flat);
                setProgressState(null, true);
                feedViewModel.getActivityFeed(feedFilter);
            }
        });
    }

    private void buildRequests(Flat flat) {
        // The user id is null when no profile is loaded.
        String userId = AppController.getInstance().userProfile != null ? AppController.getInstance().userProfile.getUserid() : null;
        feedFilter.setUserId(userId);
        feedFilter.setFlatId(flat.getFlatId());
        feedFilter.setAppliedFlatID(flat.getFlatId());
        feedFilter.setSocietyType(flat.getSocietyType());
        // feedTag and pageCursor both start from the base request, with no filter and no cursor
        // set here.
        feedTag = new FeedRequest(feedFilter);
        pageCursor = new FeedRequest(feedFilter);
    }

    /** A refresh starts again from the first page. */
    public final void prepareRefresh() {
        // Built from feedTag so the filter stays, with the card number cleared so the next
        // feedData delivery replaces the list.
        pageCursor = new FeedRequest(feedTag);
        pageCursor.setCardNumber(null);
        feedItems.clear();
        adapter.notifyDataSetChanged();
    }

    public final void setFilterApplied(boolean applied) {
        filterApplied = applied;
        binding.filterLayout.closeIcon.setVisibility(applied ? View.VISIBLE : View.GONE);
        // Clearing removes the card type and date from the base request and resets the list, but
        // sends no request itself.
        if (!applied) {
            FeedRequest request = new FeedRequest(feedFilter);
            request.setCardType(null);
            request.setDate(null);
            feedFilter = request;
            feedTag = new FeedRequest(request);
            prepareRefresh();
        }
    }

    public final void setProgressState(String message, boolean loading) {
        showError(message, loading);
        binding.shimmerLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /** Shows the cards of the picked day only, from the first page. */
    public final void applyDateFilter(long date) {
        applyFilter(null, date);
    }

    /** Reloads from the first page with the picked card type or day. */
    private void applyFilter(String cardType, Long date) {
        // Built from feedFilter, not feedTag, so filters do not stack: a day picked after a card
        // type sends a null card type.
        FeedRequest request = new FeedRequest(feedFilter);
        request.setCardType(cardType);
        request.setDate(date);
        feedTag = request;
        // The list and the cursor are reset before the request, so its response is handled as a
        // first page.
        prepareRefresh();
        setFilterApplied(true);
        setProgressState(null, true);
        feedViewModel.getActivityFeed(request);
    }

    /** "T" picks a card type (an ActivityFeedFilter comes back), "D" a day (a CalendarDialogData). */
    public final void selectFilterType(String type) {
        if ("T".equals(type)) {
            ArrayList<Company> types = new ArrayList<>();
            for (String cardType : CARD_TYPES) {
                // The last Company argument is true only for the type that feedTag currently
                // carries.
                types.add(new Company(cardType, cardType, null, null, cardType.equals(feedTag.getCardType())));
            }
            CardTypeBottomDialogFragment sheet = new CardTypeBottomDialogFragment();
            Bundle args = new Bundle();
            args.putParcelableArrayList("param1", types);
            sheet.setArguments(args);
            sheet.show(getChildFragmentManager(), "CardTypeBottomDialogFragment");
        } else {
            CalendarBottomDialogFragment.newInstanceWithDate(System.currentTimeMillis(), "D")
                    .show(getChildFragmentManager(), "CalendarBottomDialogFragment");
        }
    }

    @NonNull
    @Override
    public String getLogTag() {
        return "ActivityFeedFragment";
    }
}
