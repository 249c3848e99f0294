/*
 * Shows a paged list of local help providers for one help type, and lets the user narrow it by a
 * search-bar query or by free time slots picked in a bottom sheet. Each filter change follows the
 * same steps: edit the shared searchRequest, reset its page offset, clear providerList, replace
 * the scroll listener, then call fetchSearchResults, which hands a copy of the request to the view
 * model. Results and status come back through LocalServicesObserver instances registered in
 * onCreate. The request and title survive recreation through the saved state, and the first fetch
 * waits until onStart.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.extensions.ViewExtensionsKt;
import com.selrivo.user.common.ui.MgBaseActivity;
import com.selrivo.user.common.ui.SearchBarHandler;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.helpservices.entity.DailyHelpSearchRequest;
import com.selrivo.user.modules.helpservices.entity.ProviderList;
import com.selrivo.user.modules.helpservices.entity.TimeSlot;
import com.selrivo.user.modules.helpservices.ui.viewmodel.HelpServicesViewModelFactory;
import com.selrivo.user.modules.helpservices.ui.viewmodel.LocalServicesViewModel;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.ExpandableHeightGridView;
import com.selrivo.user.utilities.LocalHelpsUtil;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;

public class LocalServicesActivity extends MgBaseActivity {

    public static final int initialPosition = 0;
    /**
     * The same list instance is given to AdapterLocalServices in onCreate, so filters clear it in
     * place and notify the adapter; being final keeps that link from being broken by reassignment.
     */
    public final ArrayList<ProviderList> providerList = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    /**
     * Single mutable request holding help type, user, flat, search keys, free slots and page
     * offset; fetchSearchResults sends a copy, so edits made here after a call do not alter the
     * request already sent. It is saved under "type_id".
     */
    public DailyHelpSearchRequest searchRequest;
    public LocalServicesViewModel viewModel;
    public String typeName;
    public AdapterLocalServices adapter;
    /**
     * True between onSearchOpened and onSearchClosed; text changes arriving outside that window
     * are ignored.
     */
    public boolean isSearching = false;
    public String searchText = "";
    public SearchBarHandler searchBarHandler;
    /**
     * True while a search of three or more characters is applied, so shortening the text below
     * three characters resets the list only once.
     */
    public boolean isSearchActive = false;
    /**
     * Set by updateFreeSlotFlag from the help type; decides whether the time-slot entry is shown
     * in onCreate and after a reset.
     */
    public boolean isFreeSlotSearch = false;
    @BindView(R.id.job_post_button)
    ConstraintLayout dailyHelpJobPost;

    @BindView(R.id.no_result_layout)
    RelativeLayout noResultLayout;

    @BindView(R.id.no_result_text)
    TextView noResultText;

    @BindView(R.id.rl_list)
    RelativeLayout rlList;

    @BindView(R.id.timeslot_layout)
    ConstraintLayout llBottomSheet;

    @BindView(R.id.background)
    View background;

    @BindView(R.id.timeslot_cancel)
    ConstraintLayout closetimeCL;

    @BindView(R.id.empty_state_expandable_icon)
    ImageView cleatTimeSlot;

    @BindView(R.id.emptyTextHeading)
    TextView emptyStateMessage;

    @BindView(R.id.time_slot_expanded)
    ExpandableHeightGridView expandableList;

    @BindView(R.id.show_selected_btn)
    AppCompatButton showSelectedB;

    @BindView(R.id.show_all_rl)
    ConstraintLayout showAllB;
    @BindView(R.id.inside_checkbox)
    AppCompatCheckBox insideBox;

    @BindView(R.id.freetimeRL)
    RelativeLayout freeTimeRL;

    @BindView(R.id.timeSelected)
    TextView timeSelected;

    @BindView(R.id.timeSelectedLayout)
    ConstraintLayout timeSelectedLayout;

    @BindView(R.id.timeslot_selected)
    TextView timeSlotSelected;

    @BindView(R.id.local_services_zero_data)
    ConstraintLayout zeroDataView;

    @BindView(R.id.zero_data_header)
    TextView zeroDataTitle;

    @BindView(R.id.zero_data_desc)
    TextView zeroDataDesc;

    @BindView(R.id.zero_data_image_view)
    ImageView zeroImageView;

    public RecyclerView recyclerView;
    public TimeSlotAdapter timeSlotAdapter;
    public BottomSheetBehavior bottomSheetBehavior;
    public LocalHelpsUtil localHelpsUtil;
    public Flat flat;

    /**
     * Keeps the latest flat only when both the flat and the user profile exist; the flat decides
     * which profile screen adapterCallback opens.
     */
    public final Observer<Flat> flatObserver = flat -> {
        if (flat == null || AppController.getInstance().userProfile == null)
            return;

        this.flat = flat;


    };

    public boolean isTimeSlotShown;
    /**
     * Opens the profile of the tapped provider. The enhanced screen is used when the flat's
     * passport flag equals "1", the revamp screen otherwise, including before any flat has loaded.
     * When the row's view holder can still be found, its photo runs a shared-element transition;
     * when it is null the same four extras are sent with a plain start.
     */
    public final AdapterLocalServices.AdapterCallback adapterCallback = (adapterData, adapterPosition) -> {
        AdapterLocalServices.ViewHolder viewHolder = (AdapterLocalServices.ViewHolder) recyclerView.findViewHolderForAdapterPosition(adapterPosition);
        savePropertyForMetrics4("Local services", CommonUtility.buildNavigationMap(null, null, null, "open profile"));
        if (viewHolder != null) {
            saveActionForAnalyticsFirebase("mg_open_local_daily_help_profile",
                    "local_daily_help",
                    "mg_localdailyhelpresultpage");
            Intent intent;
            if (flat != null && "1".equals(flat.getIsPassportEnabled())) {
                intent = new Intent(LocalServicesActivity.this, DailyHelpProfileEnhancedActivity.class);
            } else {
                intent = new Intent(LocalServicesActivity.this, DailyHelpProfileRevampActivity.class);
            }
            intent.putExtra("helpid", adapterData.getDhelpid());
            intent.putExtra("profile_url", adapterData.getDimage());
            intent.putExtra("profile_name", adapterData.getDhelpname());
            intent.putExtra("KEY_PROFILE_TYPE", adapterData.getDhelptypename());
            String transitionName = getString(R.string.profile_to_hero);
            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(LocalServicesActivity.this, new androidx.core.util.Pair<>(viewHolder.photo, transitionName)).toBundle());
        } else {
            Intent intent;
            if (flat != null && "1".equals(flat.getIsPassportEnabled())) {
                intent = new Intent(LocalServicesActivity.this, DailyHelpProfileEnhancedActivity.class);
            } else {
                intent = new Intent(LocalServicesActivity.this, DailyHelpProfileRevampActivity.class);
            }
            intent.putExtra("helpid", adapterData.getDhelpid());
            intent.putExtra("profile_url", adapterData.getDimage());
            intent.putExtra("profile_name", adapterData.getDhelpname());
            intent.putExtra("KEY_PROFILE_TYPE", adapterData.getDhelptypename());
            startActivity(intent);
        }
    };

    public final SearchBarHandler.SearchBarCallBack searchBarCallBack = new SearchBarHandler.SearchBarCallBack() {
        @Override
        public void onSearchOpened() {
            noResultLayout.setVisibility(View.GONE);
            searchText = "";
            noResultText.setText("");
            isSearchActive = false;
            isSearching = true;
            savePropertyForMetrics4("Local services", CommonUtility.buildNavigationMap(null, "inside search", null, null));
        }

        @Override
        public void onSearchTextChanged(String search) {

            if (!isSearching)
                return;

            // Live search needs at least three characters, and all-digit text is left for submit,
            // which can tell a code from a mobile number. Example: "98" takes the else branch,
            // "987" returns here, "Ram" searches by name.
            if (search.length() > 2) {
                if (CommonUtility.isNumeric(search))
                    return;
                searchText = search;
                searchBarHandler.showClearButton(true);
                // A new query starts at page 0 with mobile and passcode cleared, so only the name
                // key filters.
                searchRequest.setPageOffset(0);
                searchRequest.setDailyHelpKey(searchText);
                searchRequest.setMobile(null);
                searchRequest.setPasscode(null);
                providerList.clear();
                adapter.notifyDataSetChanged();
                // A fresh listener starts with previousTotal 0 and isLoading true; the old one
                // would compare against the previous list's total and could miss loading pages for
                // the new list.
                recyclerView.clearOnScrollListeners();
                recyclerView.addOnScrollListener(new ScrollListener());
                fetchSearchResults();
                isSearchActive = true;
            } else if (isSearchActive) {
                searchText = "";
                searchBarHandler.showClearButton(false);
                isSearchActive = false;
                searchRequest.setPageOffset(0);
                searchRequest.setDailyHelpKey(null);
                searchRequest.setMobile(null);
                searchRequest.setPasscode(null);
                providerList.clear();
                adapter.notifyDataSetChanged();
                recyclerView.clearOnScrollListeners();
                recyclerView.addOnScrollListener(new ScrollListener());
                fetchSearchResults();
            }
        }

        @Override
        public void onSearchSubmitted(String search) {

            if (search.length() > 2) {
                searchText = search;
                searchBarHandler.showClearButton(true);
                searchRequest.setPageOffset(0);
                searchRequest.setDailyHelpKey(null);
                searchRequest.setMobile(null);
                searchRequest.setPasscode(null);

                // Exactly one key is set from the submitted text: a six-digit code goes to
                // passcode, a ten-digit number CommonUtility accepts as a mobile goes to mobile,
                // anything else to the name key. Example: "123456" becomes a passcode, "Ravi" a
                // name.
                if (CommonUtility.isSixDigitCode(searchText))
                    searchRequest.setPasscode(searchText);
                else if (CommonUtility.isValidTenDigitMobile(searchText))
                    searchRequest.setMobile(searchText);
                else
                    searchRequest.setDailyHelpKey(searchText);
                providerList.clear();
                adapter.notifyDataSetChanged();
                recyclerView.clearOnScrollListeners();
                recyclerView.addOnScrollListener(new ScrollListener());
                fetchSearchResults();
                isSearchActive = true;
            } else if (isSearchActive) {
                searchText = "";
                searchBarHandler.showClearButton(false);
                searchRequest.setPageOffset(0);
                searchRequest.setDailyHelpKey(null);
                searchRequest.setMobile(null);
                searchRequest.setPasscode(null);
                providerList.clear();
                adapter.notifyDataSetChanged();
                recyclerView.clearOnScrollListeners();
                recyclerView.addOnScrollListener(new ScrollListener());
                fetchSearchResults();
                isSearchActive = false;
            }
        }

        @Override
        public void onSearchClosed() {
            // Closing the search clears every search key and reloads page 0; the free-slot filter
            // in searchRequest is left as it is.
            isSearching = false;
            searchRequest.setPageOffset(0);
            searchRequest.setDailyHelpKey(null);
            searchRequest.setMobile(null);
            searchRequest.setPasscode(null);
            providerList.clear();
            adapter.notifyDataSetChanged();
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new ScrollListener());
            fetchSearchResults();
            searchBarHandler.hideKeyboard();
            searchBarHandler.showClearButton(false);
            isSearchActive = false;
            searchText = "";
            searchBarHandler.hideKeyboard();
            noResultLayout.setVisibility(View.GONE);
            noResultText.setText("");
        }
    };


    @Override
    public final void onRetry() {
        // Retry runs the full time-slot reset, so it also drops any selected slots rather than
        // only fetching again.
        resetTimeSlotFilter();
    }

    /**
     * Clears the free-slot filter and reloads from page 0, then collapses the sheet, unselects
     * every slot and disables the show-selected button. Used by retry, the show-all row and the
     * clear icon.
     */
    public final void resetTimeSlotFilter() {
        // Shown here regardless of search text, whereas fetchSearchResults shows it only when the
        // list is empty and no text is set.
        showProgressDialog(null, true);
        searchRequest.setFreeslots(null);
        searchRequest.setPageOffset(0);
        if (isFreeSlotSearch) {
            // For free-slot types the "choose time" label returns and the selected-slot row stays
            // invisible, keeping its space.
            timeSelected.setVisibility(View.VISIBLE);
            timeSelectedLayout.setVisibility(View.INVISIBLE);
        }
        timeSlotSelected.setText("");
        providerList.clear();
        adapter.notifyDataSetChanged();
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new ScrollListener());
        fetchSearchResults();
        saveActionForAnalyticsFirebase("mg_show_all_results",
                "localService",
                "mg_timeSlotPage");

        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        localHelpsUtil.resetTimeSlots();
        timeSlotAdapter.notifyDataSetChanged();
        showSelectedB.setEnabled(false);
        showSelectedB.setBackgroundResource(R.drawable.blue_button_bg_disabled);
    }

    public final void fetchSearchResults() {
        // The progress dialog appears only for a fresh, unfiltered load, so paging and search
        // typing do not block the screen. Example: a fourth character typed leaves searchText
        // non-empty, so no dialog.
        if (providerList.isEmpty() && TextUtils.isEmpty(searchText))
            showProgressDialog(null, true);
        // Hidden before each load; the page offset is not changed here, the request's current
        // offset is sent as it stands.
        zeroDataView.setVisibility(View.GONE);
        DailyHelpSearchRequest searchRequest = new DailyHelpSearchRequest(this.searchRequest);
        viewModel.loadLocalServices(searchRequest);
    }

    /**
     * Sets the flag only for four fixed help-type ids; any other id, or a null one, leaves it
     * false.
     */
    public final void updateFreeSlotFlag() {
        Log.debug("LocalServicesActivity", "willApplyFreeSlotSearch: ");
        String id = searchRequest.getDailyHelpType();
        if ("943".equals(id) || "944".equals(id)
                || "945".equals(id) || "949".equals(id)) {
            isFreeSlotSearch = true;
        } else {
            isFreeSlotSearch = false;
        }

    }


    @Override
    public final void onBackPressed() {
        // Back first collapses an expanded time-slot sheet; only a collapsed sheet lets the
        // activity close.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        else
            super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the request is restored with its offset set to 0, because providerList
        // starts empty again and must reload from the first page.
        if (savedInstanceState != null) {
            searchRequest = savedInstanceState.getParcelable("type_id");
            if (searchRequest != null)
                searchRequest.setPageOffset(0);
            updateFreeSlotFlag();
            typeName = savedInstanceState.getString("type_name");
        } else {
            // A new request needs AppController's user profile for the user id and active flat, so
            // it must be loaded before this screen opens.
            searchRequest = new DailyHelpSearchRequest();
            searchRequest.setTag("LocalServicesActivity");
            searchRequest.setUserid(AppController.getInstance().userProfile.getUserid());
            searchRequest.setFlatId(AppController.getInstance().userProfile.getActiveFlat());

            // The launching intent must carry extras. A missing "id" leaves the request
            // without a help type, and the free-slot flag stays false.
            Bundle bundle = getIntent().getExtras();
            if (bundle.containsKey("id")) {
                searchRequest.setDailyHelpType(bundle.getString("id"));
                updateFreeSlotFlag();
            }
            if (bundle.containsKey("typeName")) {
                typeName = bundle.getString("typeName");
                Log.debug("LocalServicesActivity", "typeName: " + typeName);

            }
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(typeName);
        }

        localHelpsUtil = new LocalHelpsUtil();
        // Views are inflated and set before ButterKnife.bind, so every @BindView field used below
        // is resolved only after this point.
        View view = getLayoutInflater().inflate(R.layout.activity_local_services, null, false);
        setContentView(view);
        ButterKnife.bind(this);
        recyclerView = view.findViewById(R.id.rcv_group);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new AdapterLocalServices(providerList, this, adapterCallback);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The first listener starts with isLoading true, so no extra page is requested until the
        // first results enlarge the list.
        recyclerView.addOnScrollListener(new ScrollListener());

        searchBarHandler = new SearchBarHandler(searchBarCallBack, baseBinding.toolbar, getSupportActionBar());
        searchBarHandler.setHint("Name, Mobile or selrivo code");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }

        // Zero-data texts are set once and the view stays hidden until results are handled
        // elsewhere.
        zeroDataTitle.setText(R.string.no_supplier_found);
        zeroDataDesc.setText(R.string.no_supplier_nearby_yet);
        zeroImageView.setImageResource(R.drawable.local_services_zero_data);
        zeroDataView.setVisibility(View.GONE);

        // The view model is added as a lifecycle observer before the one-shot onStart observer
        // below, which the later comment relies on.
        viewModel = new ViewModelProvider(this, HelpServicesViewModelFactory.INSTANCE)
                .get(LocalServicesViewModel.class);
        getLifecycle().addObserver(viewModel);

        // Removing first ensures this observer is attached at most once to the view model's flat
        // data.
        viewModel.flat.removeObserver(flatObserver);

        viewModel.flat.observe(this, flatObserver);
        viewModel.loadCurrentFlat();

        // The shared click listener gets an integer that selects its action; 0 through 4 are used
        // for the job-post button, time label, selected-slot text, background and show-selected
        // button.
        dailyHelpJobPost.setOnClickListener(new LocalServicesClickListener(this, 0));
        Log.debug("LocalServicesActivity", "Local service Created ");
        // The same observer class handles both streams, 0 for the provider list and 1 for the load
        // status.
        viewModel.localServices.observe(this, new LocalServicesObserver(this, 0));
        viewModel.status.observe(this, new LocalServicesObserver(this, 1));


        bottomSheetBehavior = BottomSheetBehavior.from(llBottomSheet);
        // While the sheet is expanded the list is hidden from accessibility so focus stays in the
        // sheet; collapsing restores it. Dragging and settling states change nothing.
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    ViewExtensionsKt.setNotAccessibilityImportant(rlList);
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    ViewExtensionsKt.setAccessibilityImportant(rlList);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });


        timeSelected.setOnClickListener(new LocalServicesClickListener(this, 1));
        timeSlotSelected.setOnClickListener(new LocalServicesClickListener(this, 2));
        // A second callback shows the dim background only while expanded and hides it on collapse.
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    background.setVisibility(View.GONE);
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    background.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        background.setOnClickListener(new LocalServicesClickListener(this, 3));
        // Slots start unselected and the show-selected button disabled until at least one slot is
        // picked.
        localHelpsUtil.resetTimeSlots();
        showSelectedB.setEnabled(false);
        showSelectedB.setBackgroundResource(R.drawable.blue_button_bg_disabled);
        // The adapter gets localHelpsUtil.timeSlots, so toggling entries in that list and
        // notifying redraws the grid.
        timeSlotAdapter = new TimeSlotAdapter(this, localHelpsUtil.timeSlots);
        expandableList.setAdapter(timeSlotAdapter);
        expandableList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int position, long id) {

                Log.debug("LocalServicesActivity", "pos: " + position);

                // Tapping toggles one slot, then all slots are scanned to enable the button if any
                // is selected. Example: the only selected slot tapped again leaves none, so the
                // button is disabled.
                boolean isCurrentlySelected = localHelpsUtil.timeSlots.get(position).isSelected();

                Log.debug("LocalServicesActivity", "isCurrentlySelected: " + isCurrentlySelected);

                if (isCurrentlySelected)
                    localHelpsUtil.timeSlots.get(position).setSelected(false);
                else
                    localHelpsUtil.timeSlots.get(position).setSelected(true);

                timeSlotAdapter.notifyDataSetChanged();
                boolean isAnyslotSelected = false;

                for (TimeSlot timeSlot : localHelpsUtil.timeSlots) {
                    if (timeSlot.isSelected()) {
                        isAnyslotSelected = true;
                        break;
                    }
                }
                Log.debug("LocalServicesActivity", "isAnyslotSelected: " + isAnyslotSelected);

                if (!isAnyslotSelected) {
                    showSelectedB.setEnabled(false);
                    showSelectedB.setBackgroundResource(R.drawable.blue_button_bg_disabled);
                } else {
                    showSelectedB.setEnabled(true);
                    showSelectedB.setBackgroundResource(R.drawable.blue_button_bg);
                }

                saveActionForAnalyticsFirebase("mg_clicked_time_slots",
                        "localService",
                        "mg_timeSlotPage");
            }
        });

        showSelectedB.setOnClickListener(new LocalServicesClickListener(this, 4));
        showAllB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTimeSlotFilter();
            }
        });

        // Closing only collapses the sheet; chosen slots stay selected.
        closetimeCL.setOnClickListener(v -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED));

        cleatTimeSlot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTimeSlotFilter();

            }
        });
        emptyStateMessage.setText(getString(R.string.time_slot_empty_state_txt));
        // The time-slot entry is shown only for free-slot types; otherwise both label and
        // selected-slot row are removed from layout.
        if (isFreeSlotSearch) {
            timeSelected.setVisibility(View.VISIBLE);
            timeSelectedLayout.setVisibility(View.INVISIBLE);
        } else {
            timeSelected.setVisibility(View.GONE);
            timeSelectedLayout.setVisibility(View.GONE);
        }

        insideBox.setOnCheckedChangeListener(new FilterCheckedListener(this));
        // Searched once the view model, added first, has joined the bus on start, so no answer is lost.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                owner.getLifecycle().removeObserver(this);
                fetchSearchResults();
            }
        });

    }

    /**
     * Loads the next page once the list is scrolled close to its end.
     */
    class ScrollListener extends RecyclerView.OnScrollListener {
        public int previousTotal = 0; // The total number of items in the dataset after the last load
        public boolean isLoading = true; // True if we are still waiting for the last set of data to load.
        public final int visibleThreshold = 8; // The minimum amount of items to have below your current scroll
        // position before loading more.
        public int totalItemCount;
        public int childCount;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Uses the activity's list rather than the parameter; both refer to the same
            // RecyclerView.
            childCount = LocalServicesActivity.this.recyclerView.getChildCount();
            totalItemCount = layoutManager.getItemCount();
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

            if (isLoading) {
                if (totalItemCount > previousTotal) {
                    isLoading = false;
                    previousTotal = totalItemCount;
                }
            }
            if (!isLoading && (totalItemCount - childCount)
                    <= (firstVisibleItem + visibleThreshold)) {
                Log.debug("LocalServicesActivity", "fetching more elements");
                fetchSearchResults();
                isLoading = true;
            }
        }
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter_daily_help_types, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // Only the search item is handled here; every other item, including home-up, goes to the
        // base class.
        if (i == R.id.kook_item_action_search) {
            searchBarHandler.showSearchBar(true);
            return true;
        }
        return super.onOptionsItemSelected(item);

    }


    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("type_id", searchRequest);
        outState.putString("type_name", typeName);
    }

}
