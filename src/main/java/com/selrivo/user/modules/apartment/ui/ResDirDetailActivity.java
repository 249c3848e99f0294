/*
 * Lists the residents of one building, sorted by floor and flat under sticky headers, and in
 * filter mode searches residents by name, profession, interest or hometown with suggestion lists.
 * onCreate takes its arguments from saved state or else the intent and registers two view models
 * as lifecycle observers. It connects their LiveData, the filter spinner and the click targets to
 * ResDirDetailObserver, SearchSuggestionClickListener and ResDirDetailClickListener instances,
 * which are told apart by an integer tag. showResidents and showNoResultsMessage choose between
 * the list, the zero screen and the empty states. Many methods branch on whether filterType is
 * null rather than on showFilters. setProgressVisible, setAutoCompleteVisible,
 * setEmptyStateVisible, setErrorVisible and showMessage form one set of panes, and showing any one
 * of them hides the rest.
 */
package com.selrivo.user.modules.apartment.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.selrivo.adsdk.R;
import com.selrivo.user.common.navigation.model.ResidentProfileModel;
import com.selrivo.user.common.ui.MgBaseActivity;
import com.selrivo.user.common.ui.SearchBarHandler;
import com.selrivo.user.common.ui.listsection.StickyHeaderDecoration;
import com.selrivo.user.databinding.ELResDirDetailBinding;
import com.selrivo.user.modules.apartment.entity.FlatApartmentPojo;
import com.selrivo.user.modules.apartment.manager.ApartmentManager;
import com.selrivo.user.modules.apartment.ui.adapter.AutoCompleteSuggestionsAdapter;
import com.selrivo.user.modules.apartment.ui.adapter.TopSuggestionsAdapter;
import com.selrivo.user.modules.apartment.ui.viewmodel.ApartmentViewModelFactory;
import com.selrivo.user.modules.apartment.ui.viewmodel.ResDirCatalogViewModel;
import com.selrivo.user.modules.apartment.ui.viewmodel.ResDirDetailViewModel;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.entity.SearchSuggestion;
import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class ResDirDetailActivity extends MgBaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Backs residentAdapter. showResidents replaces it with the list it receives and sorts that
     * list in place, so the caller's list is reordered too. showNoResultsMessage empties whichever
     * list this field holds.
     */
    public List<FlatApartmentPojo> residents = new ArrayList<>();
    /**
     * Sent with every profile navigation that residentCallback posts.
     */
    public Flat visitedFlat;

    /**
     * Set once the fall-down layout animation is attached to recyclerTwo, so the animation is
     * attached only once.
     */
    public boolean layoutAnimationApplied;
    public ELResDirDetailBinding binding;
    public ResDirDetailViewModel viewModel;
    public boolean enabled = true;
    /**
     * Screen arguments, read in onCreate from saved state or else the intent. If parentScreen,
     * buildingId or buildingName is missing and filterType is null, onCreate calls onBackPressed.
     */
    public String parentScreen;
    public String buildingId;
    public String buildingName;
    /**
     * When floor and flatId are both non-empty, showResidents scrolls to that flat's row. floor
     * must parse as an integer for the flat lookup to run.
     */
    public String floor;
    public String flatId;

    /**
     * Spinner labels from R.array.search_filters in spinner order, so a spinner position indexes
     * straight into this list. Filled only in filter mode.
     */
    public List<String> filterTypes;

    /**
     * A preset query. When it is non-empty in filter mode, onCreate searches it at once with the
     * spinner set to filterType.
     */
    public String filterValue;
    public boolean filterApplied;
    /**
     * While this is true, typing in Profession, Interest or Hometown mode requests no new
     * autocomplete suggestions. performSearch sets it back to false after a non-Name search.
     */
    public boolean searchInFlight;
    public boolean showFilters;
    /**
     * After onCreate in filter mode, this field holds the list given to autoCompleteAdapter, not
     * the one topSuggestionsAdapter holds, because it is assigned a second time. The text watcher
     * clears it before each autocomplete request.
     */
    public ArrayList<SearchSuggestion> suggestions;
    public TopSuggestionsAdapter topSuggestionsAdapter;
    public AutoCompleteSuggestionsAdapter autoCompleteAdapter;

    /**
     * Compared against the exact labels Name, Profession, Interest and Hometown. An intent value
     * is capitalised first, so HOMETOWN becomes Hometown.
     */
    public String filterType;
    /**
     * Current query, read by loadResidents and the empty-state text. It becomes null when onCreate
     * reads an absent extra, so showResidents checks it for null before testing for emptiness.
     */
    public String searchText = "";
    public ResidentHeaderAdapter residentAdapter;
    public SearchBarHandler searchBarHandler;
    public ResDirCatalogViewModel catalogViewModel;

    /**
     * In the plain listing this logs a view-profile event; otherwise it logs a search event naming
     * searchText and filterType. It then posts a ResidentProfileModel, which postValue delivers to
     * observers on the main thread later rather than at once.
     */
    public final ResidentHeaderAdapter.AdapterCheckListCallback residentCallback = resident -> {
        if(filterType==null) logAnalyticsEvent("residents", CommonUtility.buildProfileMap("view profile",null,null));
        else trackSearchEvent("profile click",searchText,filterType);
        navigationViewModel.navigationLiveData.postValue(new ResidentProfileModel("ResDirDetailActivity", ResDirDetailActivity.this, resident.getRid(), resident.getUserId(), visitedFlat));
    };

    /**
     * Drives the action-bar search used by the plain listing. Each path writes searchText first,
     * because loadResidents and showResidents read it.
     */
    public final SearchBarHandler.SearchBarCallBack searchCallback = new SearchBarHandler.SearchBarCallBack() {
        @Override
        public void onSearchCleared() {
            // The text is reset before the redisplay, so showResidents treats an empty cached list
            // as the zero screen rather than a keyword miss.
            searchText = "";
            hideEmptyState();
            searchBarHandler.resetSearch();
            getAllData(ResDirDetailActivity.this);
        }

        @Override
        public void onSearchOpened() {
        }

        @Override
        public void onSearchSubmitted(String query) {
            // For example, typing abc after ab requests residents for abc. ab alone, or
            // resubmitting the query already held in searchText, redisplays viewModel.residentList
            // with no request.
            if (query.length() >= 3 && !TextUtils.equals(query, searchText)) {
                searchText = query;
                searchBarHandler.showLoader(true);
                loadResidents();
                // Apart from this analytics event, onSearchSubmitted follows the same rule as
                // onSearchTextChanged.
                logAnalyticsEvent("residents", CommonUtility.buildActionStatusPlaceMap("Second Search",null,null));
            } else {
                searchText = query;
                hideEmptyState();
                getAllData(ResDirDetailActivity.this);
            }
        }

        @Override
        public void onSearchTextChanged(String query) {
            if (query.length() >= 3 && !TextUtils.equals(query, searchText)) {
                searchText = query;
                searchBarHandler.showLoader(true);
                loadResidents();
            } else {
                searchText = query;
                hideEmptyState();
                getAllData(ResDirDetailActivity.this);
            }
        }

        @Override
        public void onSearchClosed() {
            // Closing the bar only clears the query; the list on screen is not reloaded.
            searchText = "";
        }
    };

    /**
     * Views are built in onCreate, so this hook is left empty.
     */
    @Override
    public final void setupViews() {}
    /**
     * A retry repeats the keyword load with the stored buildingId and searchText.
     */
    @Override
    public final void onRetry() {loadResidents();}
    /**
     * Shows the screen progress, then asks the view model for this building's residents filtered
     * by searchText. An empty or null text is passed as it is.
     */
    public final void loadResidents(){
        showProgress(null, true);
        viewModel.loadResidents(buildingId, searchText);
    }
    /**
     * Needs a non-null filterType. A Name search goes to getResidentDetail with the keyboard left
     * open. Other types are sent upper-cased, so Interest becomes INTEREST, and the keyboard is
     * hidden.
     */
    public final void performSearch(String key) {
        Log.debug("ResDirDetailActivity","performSearch: filterType="+filterType+", searchKey="+key);
        if(!filterType.equals("Name")) toggleKeyboard(false);
        if(filterType.equals("Name")) {
            ApartmentManager.instance.getResidentDetail(null, key);
            return;
        }
        ApartmentManager.instance.getResidentsWithFilter(filterType.toUpperCase(), key);
        // Only the filtered path clears searchInFlight; the Name path returns before this line.
        searchInFlight = false;
    }
    /**
     * With no filterType it hides the plain empty state and clears its keyword text; otherwise it
     * hides the filtered empty-state pane.
     */
    public final void hideEmptyState() {
        if(filterType==null) {
            binding.emptyStateSearch.contentLayout.setVisibility(View.GONE);
            binding.emptyStateSearch.descriptionText.setText("");
        }
        else setEmptyStateVisible(false);
    }
    /**
     * Redisplays the view model's cached residentList without a new request. Because the method is
     * static, it takes the activity as a parameter.
     */
    public static void getAllData(ResDirDetailActivity activity) {
        Log.debug("ResDirDetailActivity", "getAllData: ");
        activity.showResidents(activity.viewModel.residentList);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any code below touches views.
        binding = ELResDirDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The search bar uses the base activity's layoutSearchBar and reports back through
        // searchCallback.
        searchBarHandler = new SearchBarHandler(searchCallback, baseBinding.layoutSearchBar, getSupportActionBar());
        searchBarHandler.setSearchHint("Search for Residents...");


        Intent intent = getIntent();
        // Saved state takes priority over the intent. Every key read here is written by
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            parentScreen = savedInstanceState.getString("parent");
            buildingId = savedInstanceState.getString("buildingId");
            buildingName = savedInstanceState.getString("buildingName");
            floor = savedInstanceState.getString("floor");
            flatId = savedInstanceState.getString("flatId");
            searchText = savedInstanceState.getString("searchText");
            showFilters = savedInstanceState.getBoolean("showFilters");
            filterType = savedInstanceState.getString("filterType");
            filterValue = savedInstanceState.getString("filterValue");
            searchText = savedInstanceState.getString("searchText");
        }else{
            parentScreen = intent.getStringExtra("parent");
            buildingId = intent.getStringExtra("buildingId");
            buildingName = intent.getStringExtra("buildingName");
            floor = intent.getStringExtra("floor");
            flatId = intent.getStringExtra("flatId");
            showFilters = intent.getBooleanExtra("showFilters", false);
            filterType = intent.getStringExtra("filterType");
            filterValue = intent.getStringExtra("filterValue");
            searchText = intent.getStringExtra("searchText");

            // Only the intent value needs this step, because a restored filterType was saved
            // already normalised. For example, PROFESSION becomes Profession, which the string
            // switches below require.
            if (filterType != null)
                filterType = filterType.substring(0, 1).toUpperCase() + filterType.substring(1).toLowerCase();
        }
        // onBackPressed does not end onCreate, so the setup below still runs after the toast.
        if ((parentScreen == null || buildingId == null || buildingName == null) && filterType == null) {
            Log.debug("ResDirDetailActivity", "Failed to find intent or building id");
            CommonUtility.showErrorToast(getString(R.string.something_went_wrong_error));
            onBackPressed();
        }

        ApartmentViewModelFactory factory = ApartmentViewModelFactory.INSTANCE;
        // Both view models come from the shared factory and are added as lifecycle observers of
        // this activity.
        viewModel = new ViewModelProvider(this,factory).get(ResDirDetailViewModel.class);
        getLifecycle().addObserver(viewModel);

        catalogViewModel = new ViewModelProvider(this,factory).get(ResDirCatalogViewModel.class);
        getLifecycle().addObserver(catalogViewModel);

        // Each LiveData gets its own ResDirDetailObserver with a distinct integer tag; across
        // onCreate the tags 0 to 8 are each used once. Observing with this activity as owner ties
        // delivery to its lifecycle.
        viewModel.residents.observe(this, new ResDirDetailObserver(this, 0));
        viewModel.residentsMeta.observe(this, new ResDirDetailObserver(this, 2));
        viewModel.callMeta.observe(this, new ResDirDetailObserver(this, 3));
        viewModel.callResult.observe(this, new ResDirDetailObserver(this, 4));
        // Calling loadFlat before observing loses no value, because LiveData gives a newly active
        // observer its latest value.
        catalogViewModel.loadFlat();
        catalogViewModel.flat.observe(this, new ResDirDetailObserver(this, 5));

        // The adapter starts with the still-empty residents list; showResidents later passes it
        // the loaded list.
        residentAdapter = new ResidentHeaderAdapter(this, residents, residentCallback);
        binding.recyclerTwo.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerTwo.setAdapter(residentAdapter);

        if (!layoutAnimationApplied) {
            LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_falldown);
            binding.recyclerTwo.setLayoutAnimation(animation);
            layoutAnimationApplied = true;
        }

        // The sticky header decoration is added only when recyclerTwo has none, so headers are
        // never drawn twice.
        if (binding.recyclerTwo.getItemDecorationCount() < 1)
            binding.recyclerTwo.addItemDecoration(new StickyHeaderDecoration(residentAdapter), -1);

        binding.emptyStateSearch.titleText.setText(getString(R.string.no_result));
        // The plain listing loads at the start, once the view model, added above, has joined the
        // bus, so no answer is lost; filter mode waits for input or a preset filterValue.
        if (!showFilters) {
            // This observer removes itself on the first onStart, so coming back to the screen
            // later does not reload.
            getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onStart(@NonNull LifecycleOwner owner) {
                    owner.getLifecycle().removeObserver(this);
                    loadResidents();
                }
            });
            // Plain mode hides the filter UI held in contentLayout.
            setTitle("Residents of " + buildingName);
            binding.rootLayout.setBackgroundColor(getColor(R.color.md_theme_light_inverseOnSurface));
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            setTitle(getString(R.string.search));
            binding.rootLayout.setBackgroundColor(getColor(R.color.white));
            binding.contentLayout.setVisibility(View.VISIBLE);

            // The spinner is filled from the same array as filterTypes, so an index into one names
            // the same entry in the other.
            filterTypes = Arrays.asList(getResources().getStringArray(R.array.search_filters));
            // A missing or empty filterType falls back to the first entry, so filterType is
            // non-null from here on in filter mode.
            if (filterType==null || filterType.isEmpty()) filterType = filterTypes.get(0);

            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.search_filters, R.layout.spinner_item1);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.filterSpinner.setAdapter(adapter);
            binding.filterSpinner.setSelection(filterTypes.indexOf(filterType));
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
            flexboxLayoutManager.setFlexDirection(0);
            flexboxLayoutManager.setFlexWrap(1);

            suggestions = new ArrayList<>();
            // Top suggestions get their own list. The field is then pointed at a fresh list for
            // the autocomplete adapter, so later writes through the field reach only autocomplete.
            topSuggestionsAdapter = new TopSuggestionsAdapter(suggestions, new SearchSuggestionClickListener(this, 1));
            binding.recyclerThree.setAdapter(topSuggestionsAdapter);
            binding.recyclerThree.setLayoutManager(flexboxLayoutManager);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            suggestions = new ArrayList<>();
            autoCompleteAdapter = new AutoCompleteSuggestionsAdapter(suggestions, new SearchSuggestionClickListener(this, 0));
            binding.recyclerOne.setAdapter(autoCompleteAdapter);
            binding.recyclerOne.setLayoutManager(linearLayoutManager);

            // The text is set before the TextWatcher is added below, so this setText does not
            // trigger the watcher's search.
            if (filterValue != null && !filterValue.isEmpty()) {
                filterApplied = true;
                binding.filterSpinner.setSelection(filterTypes.indexOf(filterType));
                binding.searchInput.setText(searchText);
                binding.searchIcon.setVisibility(View.VISIBLE);
                performSearch(filterValue);
            }

            // Logs the chosen label and writes it to viewModel.queryText, which the tag-6 observer
            // watches. The listener does not change filterType itself.
            binding.filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String selectedFilter = filterTypes.get(position);
                    trackSearchEvent("filter click", selectedFilter,null);
                    viewModel.queryText.setValue(selectedFilter);
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {}
            });

            viewModel.queryText.observe(this, new ResDirDetailObserver(this, 6));

            binding.searchInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Reads the trimmed field rather than s, so leading or trailing spaces never
                    // count toward the three-character minimum.
                    searchText = binding.searchInput.getText().toString().trim();
                    binding.searchIcon.setVisibility(searchText.isEmpty() ? View.GONE : View.VISIBLE);
                    if (searchText.isEmpty()) {
                        // On empty input, Profession and Interest show progress and request every
                        // suggestion with an empty prefix. Hometown and Name show the
                        // enter-characters prompt. Any other label falls through to the length
                        // check.
                        switch (filterType) {
                            case "Profession":
                            case "Interest":
                                setProgressVisible(true);
                                switch (filterType) {
                                    case "Profession":
                                        FlatManager.instance.getProfessionAutoCompleteSuggestion("");
                                        break;
                                    case "Interest":
                                        FlatManager.instance.getInterestAutoCompleteSuggestion("");
                                        break;
                                    default:
                                        suggestions = new ArrayList<>();
                                        break;
                                }
                                return;

                            case "Hometown":
                            case "Name":
                                showMessage(getString(R.string.enter_characters), true);
                                return;
                            default:
                                break;
                        }
                    }

                    // For example, ab shows the prompt and returns, while abc continues to the
                    // search below.
                    if (searchText.length() < 3) {
                        showMessage(getString(R.string.enter_characters), true);
                        return;
                    }

                    // Name searches on every change of three or more characters. The other three
                    // types only request autocomplete suggestions, and only while searchInFlight
                    // is false.
                    switch(filterType){
                        case "Name":
                            performSearch(searchText);
                            break;
                        case "Profession":
                        case "Interest":
                        case "Hometown":
                            if(!searchInFlight){
                                // Clears the autocomplete adapter's list, which the field points
                                // to, and shows that pane before the view model fetches
                                // suggestions.
                                suggestions.clear();
                                setAutoCompleteVisible(true);
                                viewModel.handleAutoCompleteSuggestions(filterType, searchText);
                            }
                            break;
                        default:
                            break;
                    }
                }
                @Override
                public void afterTextChanged(Editable s) {}
            });

            // Like the observers, the click listeners are one class told apart by tag: 0 for the
            // search icon and 1 for the add-details container.
            binding.searchIcon.setOnClickListener(new ResDirDetailClickListener(this, 0));
            binding.emptyStateFiltered.emptyContainer.setOnClickListener(new ResDirDetailClickListener(this, 1));

            // These suggestion observers are registered only in filter mode, where their target
            // views are set up.
            viewModel.topSuggestions.observe(this, new ResDirDetailObserver(this, 7));
            viewModel.suggestions.observe(this, new ResDirDetailObserver(this, 8));
            viewModel.suggestionsEmpty.observe(this, new ResDirDetailObserver(this, 1));
        }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The search menu is inflated only when filterType is null. Returning true still shows the
        // empty menu in filter mode.
        if(filterType==null) getMenuInflater().inflate(R.menu.res_dir_detail_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Opens the action-bar search; other items go to the base class.
        if (id == R.id.action_search) {
            searchBarHandler.showSearchBar(true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys are saved; see the restore branch in onCreate.
        outState.putString("buildingId", buildingId);
        outState.putString("floor", floor);
        outState.putString("flatId", flatId);
        outState.putBoolean("showFilters", showFilters);
        outState.putString("filterValue", filterValue);
        outState.putString("buildingName", buildingName);
        outState.putString("parent", parentScreen);
        outState.putString("filterType", filterType);
        outState.putString("searchText", searchText);
    }
    /**
     * action and value are lower-cased, so value must not be null. extra is optional and is added
     * as filter_type only when given.
     */
    public final void trackSearchEvent(String action, String value, String extra) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("category", "search by");
        map.put("actions", action.toLowerCase());
        map.put("filter_value", value.toLowerCase());
        if (extra != null) map.put("filter_type", extra.toLowerCase());
        logAnalyticsEvent("residents", map);
    }

    /**
     * Showing the prompt hides the other four panes. A null msg keeps the text already shown.
     */
    public final void showMessage(String msg, boolean visible) {
        if (visible) {
            binding.enterMoreCharacters.rootView.setVisibility(View.VISIBLE);
            setProgressVisible(false);
            setAutoCompleteVisible(false);
            setErrorVisible(false);
            setEmptyStateVisible(false);
            if(msg!=null) binding.enterMoreCharacters.textView.setText(msg);
        } else {
            binding.enterMoreCharacters.rootView.setVisibility(View.GONE);
        }
    }

    /**
     * Each set*Visible(true) call passes false to the others, and a false branch only hides its
     * own view, so these mutual calls never recurse further.
     */
    public final void setAutoCompleteVisible(boolean visible){
        if (visible) {
            binding.recyclerOne.setVisibility(View.VISIBLE);
            setProgressVisible(false);
            showMessage(null, false);
            setErrorVisible(false);
            setEmptyStateVisible(false);
        } else {
            binding.recyclerOne.setVisibility(View.GONE);
        }
    }

    public final void setProgressVisible(boolean visible){
        if (visible) {
            binding.searchLayout.setVisibility(View.VISIBLE);
            setAutoCompleteVisible(false);
            showMessage(null, false);
            setErrorVisible(false);
            setEmptyStateVisible(false);
        } else {
           binding.searchLayout.setVisibility(View.GONE);
        }

    }
    public final void setEmptyStateVisible(boolean visible){
        if (visible) {
            binding.emptyStateFiltered.rootView.setVisibility(View.VISIBLE);
            setProgressVisible(false);
            setAutoCompleteVisible(false);
            showMessage(null, false);
            setErrorVisible(false);
        } else {
            binding.emptyStateFiltered.rootView.setVisibility(View.GONE);
        }
    }

    /**
     * true shows listContainer and hides the other panes; false hides listContainer.
     */
    public final void setErrorVisible(boolean visible){
        if (visible) {
            binding.listContainer.setVisibility(View.VISIBLE);
            setProgressVisible(false);
            setAutoCompleteVisible(false);
            showMessage(null, false);
            setEmptyStateVisible(false);
        } else {
            binding.listContainer.setVisibility(View.GONE);
        }
    }
    /**
     * Clears residents first. The plain listing then shows a keyword message, and filter mode
     * shows the filtered empty-state pane.
     */
    public final void showNoResultsMessage() {
        residents.clear();

        binding.enterMoreCharacters.rootView.setVisibility(View.GONE);
        if(filterType==null){
            binding.emptyStateSearch.contentLayout.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("No record with keyword ");
            final SpannableStringBuilder bold = new SpannableStringBuilder("\"" + searchText + "\"");
            // The bold span covers the whole quoted keyword, quotes included; for abc it runs from
            // 0 to 5.
            bold.setSpan(new StyleSpan(Typeface.BOLD), 0, bold.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(bold);
            builder.append(" found");
            binding.emptyStateSearch.descriptionText.setText(builder, TextView.BufferType.SPANNABLE);
        }
        else{
            setEmptyStateVisible(true);
            // A Name miss shows only the empty pane, with neither the message nor the add-details
            // container.
            if(filterType.equals("Name")){
                binding.emptyStateFiltered.messageText.setVisibility(View.GONE);
                binding.emptyStateFiltered.emptyContainer.setVisibility(View.GONE);
            }
            else{
                // A null hasUserAdded counts as not added.
                boolean isAdded = Boolean.TRUE.equals(viewModel.hasUserAdded.getValue());

                String message = "";
                String addDetailsTitle = "";
                // Hometown and Profession offer an add-details prompt only when the user has not
                // added that detail; Interest always offers one. For example, Hometown with
                // isAdded true leaves addDetailsTitle empty, so the container is hidden.
                switch (filterType) {
                    case "Hometown":
                        if (isAdded) message = getString(R.string.no_residents_with_hometown, searchText, filterType.toLowerCase()) + ".";
                        else {
                            message = getString(R.string.no_residents_with_hometown, searchText, filterType.toLowerCase()) + ". Add your hometown now!";
                            addDetailsTitle = getString(R.string.add_details, filterType);
                        }
                        break;
                    case "Profession":
                        if (isAdded) message = getString(R.string.no_residents_with_hometown, searchText, filterType.toLowerCase()) + " yet.";
                        else {
                            message = getString(R.string.no_residents_with_hometown, searchText, filterType.toLowerCase()) + ". Add your profession now!";
                            addDetailsTitle = getString(R.string.add_details, filterType);
                        }
                        break;
                    case "Interest":
                        message = getString(R.string.no_residents_with_interests, searchText);
                        addDetailsTitle = getString(R.string.add_details, filterType);
                        break;
                }

                binding.emptyStateFiltered.messageText.setVisibility(View.VISIBLE);
                binding.emptyStateFiltered.messageText.setText(message);
                if(!addDetailsTitle.isEmpty()){
                    binding.emptyStateFiltered.emptyContainer.setVisibility(View.VISIBLE);
                    binding.emptyStateFiltered.titleText.setText(addDetailsTitle);
                    binding.emptyStateFiltered.emptyContainer.setContentDescription(addDetailsTitle);
                }
                else binding.emptyStateFiltered.emptyContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Showing is posted to searchInput, so focus and the soft keyboard are requested after pending
     * view work. Hiding happens at once and also drops focus.
     */
    public final void toggleKeyboard(boolean show) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            binding.searchInput.post(() -> {
                if (imm != null) {
                    binding.searchInput.requestFocus();
                    imm.showSoftInput(binding.searchInput, InputMethodManager.SHOW_IMPLICIT);
                    binding.searchInput.setSelection(binding.searchInput.getText().length());
                }
            });
        }
        else {
            if (imm != null) imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
            binding.searchInput.clearFocus();
        }
    }

    /**
     * A null or empty list counts as a keyword miss when searchText is non-empty; otherwise it
     * shows the zero screen with the api_error_ic image.
     */
    public final void showResidents(List<FlatApartmentPojo> residentList) {
        showProgress(null, false);
        binding.zeroScreen.rootLayout.setVisibility(View.GONE);
        if (residentList == null) {
            if(searchText!=null && !searchText.isEmpty()) showNoResultsMessage();
            else {
                binding.zeroScreen.rootLayout.setVisibility(View.VISIBLE);
                binding.zeroScreen.imageView.setImageResource(R.drawable.api_error_ic);
                binding.zeroScreen.subtitleText.setText(R.string.api_error_txt);
                binding.zeroScreen.titleText.setVisibility(View.GONE);
            }
            return;
        }
        residents = residentList;
        // Sorts by floor name, then flat name, both as strings in descending order with nulls
        // last. Because the order is by string, floors 10, 2 and 9 come out as 9, 2, 10.
        residents.sort(Comparator.comparing(FlatApartmentPojo::getFloorName, Comparator.nullsLast(Comparator.reverseOrder()))
                        .thenComparing(FlatApartmentPojo::getFlatName, Comparator.nullsLast(Comparator.reverseOrder())));

        // Marks each row with whether a filter type is set before the adapter receives the list.
        for (FlatApartmentPojo residentDetail : residents) residentDetail.setSearching(filterType != null);
        residentAdapter.SetResidentList(residents);

        // position stays 0 when the flat is not found, so the scroll still runs and goes to the
        // top.
        if(floor!=null && !floor.isEmpty() && flatId!=null && !flatId.isEmpty()) {
            int position = 0;
            int low = 0;
            int targetFloor = 0;
            boolean floorFound = true;
            // lower bound of the requested floor in the list
            try {
                // The requested floor must parse as an integer. A failure skips the flat lookup,
                // and the scroll goes to 0. The binary search uses the same floor order as the
                // sort above.
                targetFloor = Integer.parseInt(floor);
                int high = residents.size();
                while (low < high) {
                    // Finds the first index whose floor is not ordered before the requested one.
                    // For example, floors 9, 9, 2, 10 with floor 2 give mid 2 (a match, so high
                    // becomes 2), then mid 1 (9 comes earlier, so low becomes 2), so low ends at
                    // 2.
                    int mid = (high - low) / 2 + low;
                    if (Comparator.nullsLast(Comparator.<String>reverseOrder()).compare(residents.get(mid).getFloorName(), floor) >= 0) high = mid;
                    else low = mid + 1;
                }
            } catch (NumberFormatException e) {
                floorFound = false;
            }
            // look for the visited flat on that floor
            if (floorFound) {
                // Scans forward from the lower bound and stops at the matching flatId or at the
                // first resident on another floor.
                for (int index = low; index < residents.size(); index++) {
                    String residentFloor = residents.get(index).getFloorName();
                    if (residents.get(index).getFlatId().equals(flatId)) {
                        position = index;
                        break;
                    }
                    // The flat check comes before the floor check, so the row at low is tested
                    // even when its floor differs, as when the requested floor is absent and low
                    // points at the next floor.
                    if (!floor.equals(residentFloor)) break;
                }
            }
            // Copied into an effectively final local so the lambda can use it.
            int scrollPosition = position;
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerTwo.getLayoutManager();
            // After 2000 ms on this thread's looper, scrolls the target row to the top. The delay
            // runs whether or not the flat was found.
            new Handler().postDelayed(() -> layoutManager.scrollToPositionWithOffset(scrollPosition, 0), 2000L);
        }

        // A non-empty list hides both empty states; an empty one makes the same choice as the
        // null-list case above.
        if (!residentList.isEmpty()) {
            hideEmptyState();
            binding.zeroScreen.rootLayout.setVisibility(View.GONE);
        }
        else {
            if(searchText!=null && !searchText.isEmpty()) showNoResultsMessage();
            else {
                binding.zeroScreen.rootLayout.setVisibility(View.VISIBLE);
                binding.zeroScreen.imageView.setImageResource(R.drawable.api_error_ic);
                binding.zeroScreen.subtitleText.setText(R.string.api_error_txt);
                binding.zeroScreen.titleText.setVisibility(View.GONE);
            }
        }
    }
}
