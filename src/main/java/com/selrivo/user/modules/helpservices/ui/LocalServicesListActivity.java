/*
 * Shows a paged, filterable and searchable list of local service providers for one help type.
 * Every load goes through reloadList, which passes a tagged request built from the shared
 * searchRequest to LocalServicesViewModel. The localServices observer accepts only responses that
 * match the current tag, help type, expected offset and search term; it then fills providers and
 * moves the offset forward to the list size. Each filter, search or retry change follows the same
 * reset: offset zero, list cleared, a fresh scroll listener, then reloadList. The first load waits
 * until the activity starts, after the observers are registered.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.MgBaseActivity;
import com.selrivo.user.common.ui.SearchBarHandler;
import com.selrivo.user.modules.helpservices.entity.DailyHelpV2SearchRequest;
import com.selrivo.user.modules.helpservices.entity.ProviderList;
import com.selrivo.user.modules.helpservices.ui.viewmodel.HelpServicesViewModelFactory;
import com.selrivo.user.modules.helpservices.ui.viewmodel.LocalServicesViewModel;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;

public class LocalServicesListActivity extends MgBaseActivity {

    private static final String TAG = "LocalServicesListActivity";
    @BindView(R.id.filterLayout)
    RelativeLayout filterLayout;
    @BindView(R.id.zeroDataView)
    ConstraintLayout zeroDataView;
    @BindView(R.id.zeroDataTitle)
    TextView zeroDataTitle;
    @BindView(R.id.zeroDataDesc)
    TextView zeroDataDesc;
    @BindView(R.id.zeroImageView)
    ImageView zeroImageView;
    @BindView(R.id.noResultLayoutForSelection)
    RelativeLayout noResultLayout;
    @BindView(R.id.noResultText)
    TextView noResultText;
    @BindView(R.id.emptytext)
    TextView emptyStateMessage;
    @BindView(R.id.insideBox)
    AppCompatCheckBox insideBox;
    @BindView(R.id.jobCheckbox)
    AppCompatCheckBox jobCheckbox;
    @BindView(R.id.jobsBannerView)
    ConstraintLayout jobsBannerView;
    /**
     * Single mutable request that every handler edits; its pageOffset is also the offset the
     * observer expects the next response to carry.
     */
    public DailyHelpV2SearchRequest searchRequest;
    public RecyclerView recyclerView;
    public DailyHelpListAdapter adapter;
    // LinearLayoutManager for our RecyclerView
    public LinearLayoutManager layoutManager;
    public String typeName;
    /**
     * Backing list handed to the adapter by reference, so each clear or addAll here must be
     * followed by notifyDataSetChanged.
     */
    public final ArrayList<ProviderList> providers = new ArrayList<>();
    public static final int ZERO = 0;
    /**
     * True from onSearchOpened until onSearchClosed; it lets typed text trigger searches and keeps
     * the jobs banner hidden.
     */
    public boolean searchActive = false;
    public SearchBarHandler searchBarHandler;
    /**
     * Current search term, with "" meaning no search; the observer compares it against each
     * response's term.
     */
    public String searchText = "";
    /**
     * Records that a search request was sent, so text shrinking to 2 characters or fewer reloads
     * the plain list once rather than on every keystroke.
     */
    public boolean searchApplied = false;
    public RecyclerView.OnScrollListener scrollListener;

    /**
     * recycler view scroll listener used to track scrolling
     * and load more data as user scrolls down
     */
    public RecyclerView.OnScrollListener createScrollListener() {
        // The paging counters live in this instance, so replacing the listener after a reset
        // starts previousTotal at 0 again.
        return new RecyclerView.OnScrollListener() {
            int previousTotal = 0; // The total number of items in the dataset after the last load
            boolean loading = true; // True if we are still waiting for the last set of data to load.
            int visibleThreshold = 8; // The minimum amount of items to have below your current scroll position before loading more.
            int firstVisibleItem, visibleItemCount, totalItemCount;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                visibleItemCount = LocalServicesListActivity.this.recyclerView.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                // loading clears only once the adapter holds more items than at the last load; if
                // a page adds nothing, this listener asks for no more pages.
                if (loading) {
                    if (totalItemCount > previousTotal) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                }
                // Example: 20 items, 6 children shown and the first visible at position 7 give 20
                // - 6 = 14 <= 7 + 8 = 15, so the next page is fetched; at first position 5, 14 <=
                // 13 fails.
                if (!loading && (totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + visibleThreshold)) {
                    // End has been reached
                    Log.debug(TAG, "fetching more elements");
                    reloadList();
                    // Blocks further requests from this listener until the item count grows again.
                    loading = true;
                }
            }
        };
    }

    /**
     * Sends a fresh request built from searchRequest, so the offset update made later in the
     * observer does not touch the request already sent.
     */
    public final void reloadList() {
        // The blocking progress dialog appears only for a first page without a search; searches
        // use the search bar's own progress indicator instead.
        if (providers.isEmpty() && TextUtils.isEmpty(searchText)) {
            showProgressDialog(null, true);
        }
        // Hides the empty-state view while the request runs, so it does not stay visible above new
        // results.
        zeroDataView.setVisibility(View.GONE);
        DailyHelpV2SearchRequest searchRequestCopy = new DailyHelpV2SearchRequest(searchRequest);
        // The tag names the filters too, so a page asked for before a filter changed is dropped.
        searchRequestCopy.setTag(TAG + searchRequest.getVisitStatus() + searchRequest.getOpenForJobs());
        viewModel.loadLocalServicesV2(searchRequestCopy);
    }

    public boolean layoutAnimated;
    public LocalServicesViewModel viewModel;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the request saved in onSaveInstanceState, including its filters and any
            // search fields.
            searchRequest = savedInstanceState.getParcelable("id");
            // The provider list is not saved, so paging starts again from the first page.
            searchRequest.setPageOffset(ZERO);
            typeName = savedInstanceState.getString("typeName");
        } else {
            searchRequest = new DailyHelpV2SearchRequest();
            searchRequest.setTag(TAG);
            searchRequest.setUserid(AppController.getInstance().userProfile.getUserid());
            searchRequest.setFlatId(AppController.getInstance().userProfile.getActiveFlat());
            // Expects the starting intent to carry extras; "id" sets the help type that the
            // observer later matches responses against.
            Bundle extras = getIntent().getExtras();
            if (extras.containsKey("id"))
                searchRequest.setDhelptypeid(extras.getString("id"));
            if (extras.containsKey("typeName")) {
                typeName = extras.getString("typeName");
                Log.debug(TAG, "typeName: " + typeName);
            }
        }
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(typeName);
        }

        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.local_services_main, null, false);
        setContentView(view);

        // Binds the annotated fields; no bound view can be used before this line.
        ButterKnife.bind(this);
        // Initialize our member variable for the RecyclerView.
        recyclerView = view.findViewById(R.id.daily_help_list_view);
        // Use a LinearLayoutManager with default vertical orientation.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter shares the providers list, so later changes to it show up after a notify
        // call.
        adapter = new DailyHelpListAdapter(providers, this, adapterCallback);
        // Attach the LayoutManager to the RecyclerView.
        recyclerView.setLayoutManager(layoutManager);
        // Set the Adapter to manage binding views to data
        recyclerView.setAdapter(adapter);

        scrollListener = createScrollListener();
        recyclerView.addOnScrollListener(scrollListener);

        searchBarHandler = new SearchBarHandler(searchBarCallback, baseBinding.toolbar, getSupportActionBar());
        searchBarHandler.setHint("Name, Mobile or acmeapp code");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }

        //Setting default message
        zeroDataTitle.setText(R.string.no_local_services);
        zeroDataDesc.setText(R.string.try_searching_for_service_in_area);
        zeroImageView.setImageResource(R.drawable.no_local_services);
        //Hide zero data message
        zeroDataView.setVisibility(View.GONE);

        // LiveData and ViewModel
        viewModel = new ViewModelProvider(
                this, HelpServicesViewModelFactory.instance).get(LocalServicesViewModel.class);
        // Registered as a lifecycle observer before the one-shot load observer below, so it
        // handles onStart first.
        getLifecycle().addObserver(viewModel);

        Log.debug(TAG, "Local service Created ");
        // Each response goes through the checks below in order; a response that fails any of them
        // changes nothing on screen.
        viewModel.localServices.observe(this, localServicePojo -> {
            if (localServicePojo != null) {
                Log.debug(TAG, "getLocalServicesListSuccess");
                // Responses are dropped unless they match the current request: same tag (so the
                // same filters), same help type, the offset now being waited for, and the same
                // search term. When "ram" is refined to "rama", late "ram" results fail the term check.
                if (!(TAG + searchRequest.getVisitStatus() + searchRequest.getOpenForJobs()).equals(localServicePojo.getTag())) return;
                if (!searchRequest.getDhelptypeid().equals(localServicePojo.getDhelptypeid())
                        || searchRequest.getPageOffset() != localServicePojo.getOffset())
                    return;
                // With no search active, any response that carries a term is dropped, for example
                // a late search result arriving after the search was closed.
                if (TextUtils.isEmpty(searchText) && null != localServicePojo.getSearchTerm()) return;
                if (!TextUtils.isEmpty(searchText) && !searchText.equals(localServicePojo.getSearchTerm())) return;
                showProgressDialog(null, false);
                // The jobs banner shows only when the server flag is "1" and the search bar is
                // closed.
                if (!TextUtils.isEmpty(localServicePojo.getShouldOpenForJobsVisible()) &&
                        "1".equals(localServicePojo.getShouldOpenForJobsVisible()) &&
                        !searchActive) {
                    jobsBannerView.setVisibility(View.VISIBLE);
                } else {
                    jobsBannerView.setVisibility(View.GONE);
                }
                // Offset zero means this is the first page of a new request, so the old rows go
                // before new ones are added.
                if (searchRequest.getPageOffset() == ZERO) {
                    providers.clear();
                }
                searchBarHandler.showProgress(false);
                if (localServicePojo.getProviderList() != null &&
                        localServicePojo.getProviderList().size() != 0) {
                    providers.addAll(localServicePojo.getProviderList());
                }
                // The fall-down layout animation is set up once, on the first accepted response.
                if (!layoutAnimated) {
                    LayoutAnimationController controller =
                            AnimationUtils.loadLayoutAnimation(this, R.anim.layout_fall_down);
                    recyclerView.setLayoutAnimation(controller);
                    layoutAnimated = true;
                }
                adapter.notifyDataSetChanged();

                // Example: a first page of 20 rows sets the offset to 20, so only a response for
                // offset 20 is accepted next; an empty page leaves the offset unchanged.
                searchRequest.setPageOffset(providers.size());

                // An empty list with a search term shows the no-result message; without a term it
                // shows the general empty-state view.
                if (providers.size() == ZERO) {
                    if (searchText.length() > ZERO) {
                        zeroDataView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                        // Builds the message from spans: the quoted term and the bullet list of
                        // accepted inputs are bold, and the text between them is plain.
                        SpannableStringBuilder mainText = new SpannableStringBuilder("No Daily help found with ");
                        String bname = "\"" + searchText + "\"";
                        SpannableStringBuilder bolded = new SpannableStringBuilder(bname);
                        StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
                        bolded.setSpan(boldStyle, 0, bolded.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mainText.append(bolded);
                        mainText.append(" Please search by entering\n");
                        SpannableStringBuilder boolded = new SpannableStringBuilder("\u2022 Name\n\u2022 Mobile Number\n\u2022 6-digit acmeapp Code");
                        StyleSpan boldStyle2 = new StyleSpan(Typeface.BOLD);
                        boolded.setSpan(boldStyle2, 0, boolded.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mainText.append(boolded);
                        noResultText.setText(mainText, TextView.BufferType.SPANNABLE);
                        //no results found for search

                    } else {
                        zeroDataView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                        noResultText.setText("");
                    }
                } else {
                    zeroDataView.setVisibility(View.GONE);
                    noResultLayout.setVisibility(View.GONE);
                    noResultText.setText("");
                }
            }
        });
        // Status 1 shows the blocking progress dialog; on status 2 the empty view and the search
        // spinner are hidden and meta.message is passed to showProgressDialog.
        viewModel.status.observe(this, meta -> {
            Log.debug(TAG, "getLocalServicesListFailure()");
            if (meta != null) {
                // 1: request in progress, 2: request failed
                if (1 == meta.status) {
                    showProgressDialog(null, true);
                } else if (2 == meta.status) {
                    zeroDataView.setVisibility(View.GONE);
                    searchBarHandler.showProgress(false);
                    showProgressDialog(meta.message, true);
                }
            }
        });

        emptyStateMessage.setText(getString(R.string.no_daily_help_service_in_your_area));

        // Each toggle resets paging and replaces the scroll listener before reloading; the new tag
        // built in reloadList makes responses for the old filter fail the tag check.
        insideBox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                showProgressDialog(null, true);
                searchRequest.setVisitStatus("I");
                searchRequest.setPageOffset(ZERO);
                providers.clear();
                adapter.notifyDataSetChanged();
                // clearOnScrollListeners removes every listener on the list, not just
                // scrollListener, before the new one is added.
                recyclerView.clearOnScrollListeners();
                scrollListener = createScrollListener();
                recyclerView.addOnScrollListener(scrollListener);
                reloadList();
                //reload data with new request
            } else {
                showProgressDialog(null, true);
                // Clearing the filter leaves a null visit status, which string concatenation turns
                // into "null" inside the tag.
                searchRequest.setVisitStatus(null);
                searchRequest.setPageOffset(ZERO);
                providers.clear();
                adapter.notifyDataSetChanged();
                recyclerView.clearOnScrollListeners();
                scrollListener = createScrollListener();
                recyclerView.addOnScrollListener(scrollListener);
                reloadList();
            }
        });

        // Open-for-jobs filter: 1 when checked, null when cleared, followed by the same reset and
        // reload as the visit filter.
        jobCheckbox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                showProgressDialog(null, true);
                searchRequest.setOpenForJobs(1);
                searchRequest.setPageOffset(ZERO);
                providers.clear();
                adapter.notifyDataSetChanged();
                recyclerView.clearOnScrollListeners();
                scrollListener = createScrollListener();
                recyclerView.addOnScrollListener(scrollListener);
                reloadList();
                //reload data with new request
            } else {
                showProgressDialog(null, true);
                searchRequest.setOpenForJobs(null);
                searchRequest.setPageOffset(ZERO);
                providers.clear();
                adapter.notifyDataSetChanged();
                recyclerView.clearOnScrollListeners();
                scrollListener = createScrollListener();
                recyclerView.addOnScrollListener(scrollListener);
                reloadList();
            }
        });

        // Initial load, after the observers are registered, once the view model (added first) has
        // joined the bus on start, so no answer is lost.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                // Removes itself before loading, so later onStart calls, such as returning from a
                // profile, do not reload the list again.
                owner.getLifecycle().removeObserver(this);
                reloadList();
            }
        });
    }

    /**
     * Opens the tapped provider's profile with the same four extras in both branches; the shared
     * image transition is used only when that row's holder can be found.
     */
    public final DailyHelpListAdapter.AdapterCallback adapterCallback = (provider, position) -> {

        // Returns null when no laid-out row is currently bound to this adapter position, which
        // leads to the plain start below.
        DailyHelpListAdapter.ViewHolder viewHolder = (DailyHelpListAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
        trackEvent("Local services", CommonUtility.getEventParams(null, null, null, "open profile"));
        if (viewHolder != null) {
            saveActionForAnalyticsFirebase("mg_open_local_daily_help_profile", "local_daily_help", "mg_localdailyhelpresultpage");

            Intent intent = new Intent(this, DailyHelpProfileEnhancedActivity.class);
            intent.putExtra("helpid", provider.getDhelpid());
            intent.putExtra("profile_url", provider.getDimage());
            intent.putExtra("profile_name", provider.getDhelpname());
            intent.putExtra("KEY_PROFILE_TYPE", provider.getDhelptypename());
            String key = getString(R.string.transition_profile_image);
            ActivityOptionsCompat options = ActivityOptionsCompat.
                    makeSceneTransitionAnimation(this, new Pair<>(viewHolder.profileImage, key));

            startActivity(intent, options.toBundle());
        } else {
            Intent intent = new Intent(this, DailyHelpProfileEnhancedActivity.class);
            intent.putExtra("helpid", provider.getDhelpid());
            intent.putExtra("profile_url", provider.getDimage());
            intent.putExtra("profile_name", provider.getDhelpname());
            intent.putExtra("KEY_PROFILE_TYPE", provider.getDhelptypename());
            startActivity(intent);
        }
    };

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Search opens the search bar; every other item is left to the base class.
        switch (item.getItemId()) {
            case R.id.action_search:
                searchBarHandler.showSearchBar(true);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Callbacks from the search bar; each one keeps searchText, searchApplied and the three search
     * fields of searchRequest in step with what is shown.
     */
    public final SearchBarHandler.SearchBarCallBack searchBarCallback = new SearchBarHandler.SearchBarCallBack() {
        @Override
        public final void onSearchClosed() {
            // Clears the search fields and reloads before searchText is reset, so the dialog check
            // in reloadList still sees the old term and shows no dialog.
            searchActive = false;
            searchRequest.setPageOffset(ZERO);
            searchRequest.setDhelpname(null);
            searchRequest.setDhelpmobile(null);
            searchRequest.setPasscode(null);
            providers.clear();
            adapter.notifyDataSetChanged();
            recyclerView.clearOnScrollListeners();
            scrollListener = createScrollListener();
            recyclerView.addOnScrollListener(scrollListener);
            reloadList();
            searchBarHandler.resetSearchView();
            searchBarHandler.showProgress(false);
            searchApplied = false;
            searchText = "";
            searchBarHandler.resetSearchView();
            noResultLayout.setVisibility(View.GONE);
            noResultText.setText("");

            // Filters come back because onSearchOpened hid them.
            filterLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public final void onSearchSubmitted(final String newText) {
            // Only text longer than 2 characters is searched. Exactly one field is set, checked in
            // order: passcode, mobile number, then name; for example "ram" becomes a name search.
            if (newText.length() > 2) {
                trackEvent("Local services", CommonUtility.getEventParams(null, "inside search", null, null));
                searchText = newText;
                searchBarHandler.showProgress(true);
                searchRequest.setPageOffset(ZERO);
                searchRequest.setDhelpname(null);
                searchRequest.setDhelpmobile(null);
                searchRequest.setPasscode(null);
                if (CommonUtility.isPasscode(searchText)) {
                    searchRequest.setPasscode(searchText);
                } else if (CommonUtility.isMobileNumber(searchText)) {
                    searchRequest.setDhelpmobile(searchText);
                } else {
                    searchRequest.setDhelpname(searchText);
                }
                providers.clear();
                adapter.notifyDataSetChanged();
                recyclerView.clearOnScrollListeners();
                scrollListener = createScrollListener();
                recyclerView.addOnScrollListener(scrollListener);
                reloadList();
                searchApplied = true;
            } else {
                // Submitting short text undoes a search that was already applied, and does nothing
                // otherwise.
                if (searchApplied) {
                    searchText = "";
                    searchBarHandler.showProgress(false);
                    searchRequest.setPageOffset(ZERO);
                    searchRequest.setDhelpname(null);
                    searchRequest.setDhelpmobile(null);
                    searchRequest.setPasscode(null);
                    providers.clear();
                    adapter.notifyDataSetChanged();
                    recyclerView.clearOnScrollListeners();
                    scrollListener = createScrollListener();
                    recyclerView.addOnScrollListener(scrollListener);
                    reloadList();
                    searchApplied = false;
                }
            }
        }

        @Override
        public final void onSearchTextChanged(final String newText) {
            // Typing triggers a search only while the bar is open.
            if (searchActive) {
                if (newText.length() > 2) {
                    // Numeric text is not searched while typing, so numbers and codes wait for
                    // onSearchSubmitted, which can tell them apart.
                    if (CommonUtility.isNumeric(newText)) {

                    } else {
                        searchText = newText;
                        searchBarHandler.showProgress(true);
                        searchRequest.setPageOffset(ZERO);
                        searchRequest.setDhelpname(searchText);
                        searchRequest.setDhelpmobile(null);
                        searchRequest.setPasscode(null);
                        providers.clear();
                        adapter.notifyDataSetChanged();
                        recyclerView.clearOnScrollListeners();
                        scrollListener = createScrollListener();
                        recyclerView.addOnScrollListener(scrollListener);
                        reloadList();
                        searchApplied = true;
                    }
                } else {
                    if (searchApplied) {
                        searchText = "";
                        searchBarHandler.showProgress(false);
                        searchApplied = false;
                        searchRequest.setPageOffset(ZERO);
                        searchRequest.setDhelpname(null);
                        searchRequest.setDhelpmobile(null);
                        searchRequest.setPasscode(null);
                        providers.clear();
                        adapter.notifyDataSetChanged();
                        recyclerView.clearOnScrollListeners();
                        scrollListener = createScrollListener();
                        recyclerView.addOnScrollListener(scrollListener);
                        reloadList();
                    }
                }
            }
        }

        @Override
        public final void onSearchOpened() {
            noResultLayout.setVisibility(View.GONE);
            searchText = "";
            noResultText.setText("");
            searchApplied = false;
            searchActive = true;
            trackEvent("Local services", CommonUtility.getEventParams(null, "inside click", null, null));
            jobsBannerView.setVisibility(View.GONE);
            filterLayout.setVisibility(View.GONE);
        }
    };

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * The saved request includes the filters, so a restored screen continues with the same
     * request, from the first page.
     */
    @Override
    public final void onSaveInstanceState(@NonNull Bundle sIState) {
        super.onSaveInstanceState(sIState);
        // Stored under "id", the key onCreate reads back from a saved state.
        sIState.putParcelable("id", searchRequest);
        sIState.putString("typeName", typeName);
    }

    @Override
    public final void onRetry() {
        showProgressDialog(null, true);
        searchRequest.setPageOffset(0);
        providers.clear();
        adapter.notifyDataSetChanged();
        recyclerView.clearOnScrollListeners();
        scrollListener = createScrollListener();
        recyclerView.addOnScrollListener(scrollListener);
        reloadList();
        saveActionForAnalyticsFirebase("mg_show_all_results", "localService", "mg_timeSlotPage");
    }
}
