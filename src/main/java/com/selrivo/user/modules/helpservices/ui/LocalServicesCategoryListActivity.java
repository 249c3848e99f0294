/*
 * Shows local services as two tabbed pages under a banner carousel, and switches to a searchable,
 * paged daily help list when the toolbar search opens. onCreate restores or builds searchRequest,
 * wires the views and subscribes to the view model's LiveData. Each search callback resets the
 * request's offset and criteria, clears providers, attaches a new DailyHelpScrollListener and
 * calls fetchDailyHelps. The localServices observer accepts a page only when its tag, offset and
 * search term match the current request. It then appends the page and advances the offset, so
 * results from an older query or page are dropped. The carousel observer builds one indicator per
 * banner item, and the page callback redraws them when a page is selected.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.MgBaseActivity;
import com.selrivo.user.common.ui.SearchBarHandler;
import com.selrivo.user.modules.admin.ui.ScalePageTransformer;
import com.selrivo.user.modules.dashboard.entity.CarouselData;
import com.selrivo.user.modules.dashboard.entity.Items;
import com.selrivo.user.modules.dashboard.ui.adapters.CarouselAdapter;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.helpservices.entity.DailyHelpV2SearchRequest;
import com.selrivo.user.modules.helpservices.entity.ProviderList;
import com.selrivo.user.modules.helpservices.ui.adapter.LocalServiceAdaptor;
import com.selrivo.user.modules.helpservices.ui.viewmodel.HelpServicesViewModelFactory;
import com.selrivo.user.modules.helpservices.ui.viewmodel.LocalServicesStartViewModel;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LocalServicesCategoryListActivity extends MgBaseActivity {
    public static int initialPosition;

    public static final int START_PAGE = 0;


    public LocalServicesStartViewModel viewModel;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    /**
     * DailyHelpScrollListener reads this view's child count to decide when to page.
     */
    @BindView(R.id.dailyHelpListView)
    @Nullable
    RecyclerView mDailyHelpListView;

    @Nullable
    @BindView(R.id.rv_help_list_category)
    RecyclerView mRecyclerView;
    @BindView(R.id.banner_viewpagertest)
    ConstraintLayout bannerViewLayout;
    @BindView(R.id.indicatorView)
    LinearLayout bannerIndicator;
    @BindView(R.id.imageViewPager)
    ViewPager2 bannerViewPager;
    /**
     * Holds the current criteria and page offset for the daily help list. Search callbacks reset
     * it, the localServices observer advances its offset, and it is saved across recreation under
     * the key "id".
     */
    public DailyHelpV2SearchRequest searchRequest;
    /**
     * Public so DailyHelpScrollListener can read the item count and the first visible position.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Indicator i belongs to carousel item i; updateBannerIndicators indexes both lists with the
     * same i.
     */
    public final ArrayList<ImageView> indicatorViews = new ArrayList<>();
    public final ArrayList<Items> carouselItems = new ArrayList<>();
    /**
     * Rows shown by dailyHelpAdapter. The code changes this list in place with clear and addAll,
     * then calls notifyDataSetChanged.
     */
    public final ArrayList<ProviderList> providers = new ArrayList<>();
    @BindView(R.id.txt_empty_state_msg_category)
    TextView emptyStateMessage;
    public CarouselAdapter carouselAdapter;
    public DailyHelpListAdapter dailyHelpAdapter;
    @BindView(R.id.noResultLayout)
    RelativeLayout noResultLayout;
    @BindView(R.id.noResultText)
    TextView noResultText;

    public SearchBarHandler searchBarHandler;
    /**
     * Empty when no search is active. The localServices observer compares it with each result's
     * search term to decide whether the result is current.
     */
    public String searchTerm = "";
    /**
     * Set true only by onSearchOpened and false by onSearchClosed; it gates live searching in
     * onSearchTextChanged.
     */
    public boolean searchMode = false;
    public Flat selectedFlat;

    /**
     * Runs only when both a flat and a loaded user profile exist. selectedFlat is stored even when
     * the flat or society id is empty, but the active entity is requested only when both are
     * present.
     */
    public final Observer<Flat> flatObserver = flat -> {
        if(flat != null && AppController.getInstance().userProfile != null) {
            this.selectedFlat = flat;
            if (!TextUtils.isEmpty(flat.getFlatId()) && !TextUtils.isEmpty(flat.getSocietyid())) {
                viewModel.triggerActiveEntity(AppController.getInstance().userProfile.getUserid(),
                        selectedFlat.getFlatId(), selectedFlat.getSocietyid());
            }
        }
    };

    /**
     * Rebuilds the banner from scratch on each emission that has items. A single item hides the
     * indicator row, and a null or empty list hides the pager.
     */
    public final Observer<CarouselData> carouselObserver = carouselData -> {
        if (carouselData != null && carouselData.getItems() != null && carouselData.getItems().size() > 0) {
            carouselItems.clear();
            indicatorViews.clear();
            List<Items> allResults = carouselData.getItems();
            int size = allResults.size();
            carouselItems.addAll(allResults);
            // The 15dp side padding, together with clipToPadding false below, leaves room for
            // neighbouring pages to show at the edges.
            int imageSpacing = CommonUtility.dpToPx(15, LocalServicesCategoryListActivity.this);
            bannerViewPager.setPadding(imageSpacing,0,imageSpacing,0);
             // Indicators are created only for two or more items, each one starting unselected
             // before the first is highlighted.
             if (size > 1) {
                 for (int i = 0; i < allResults.size(); i++) {
                     ImageView imageView = new ImageView(LocalServicesCategoryListActivity.this);
                     imageView.setImageDrawable(ContextCompat.getDrawable(AppController.getAppContext(), R.drawable.indicator_unselected));
                     indicatorViews.add(imageView);
                 }
                 updateBannerIndicators(0);
             } else{
                bannerIndicator.setVisibility(View.GONE);
             }

            // Pages get a 10dp margin, chained with a ScalePageTransformer built with 1.
            int pageMargin = CommonUtility.dpToPx(10, LocalServicesCategoryListActivity.this);
            CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
            compositePageTransformer.addTransformer(new MarginPageTransformer(pageMargin));
            compositePageTransformer.addTransformer(new ScalePageTransformer(1));

            // carouselClickHandler is declared after this lambda, but it is read only when the
            // observer fires, after all field initialisers have run.
            carouselAdapter = new CarouselAdapter(carouselItems,this.carouselClickHandler);
            bannerViewPager.setVisibility(View.VISIBLE);
            bannerViewPager.setClipToPadding(false);
            bannerViewPager.setClipChildren(false);
            bannerViewPager.setOffscreenPageLimit(1);
            bannerViewPager.setAdapter(carouselAdapter);
            bannerViewPager.setPageTransformer(compositePageTransformer);
            bannerViewPager.registerOnPageChangeCallback(this.pageChangeCallback);
        }else{

            bannerViewPager.setVisibility(View.GONE);
        }


    };


    public final CarouselClickHandler carouselClickHandler = new CarouselClickHandler(this, 0);


    /**
     * Keeps the indicator row in step with the selected banner page; the scroll callbacks do
     * nothing.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        private int currentPosition = 0;

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }


        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            // With one item there is no indicator row, so redrawing is skipped.
            if (carouselItems.size() > 1) {
                updateBannerIndicators(currentPosition);
            }
        }
    };

    public final SearchBarHandler.SearchBarCallBack searchCallback = new SearchBarHandler.SearchBarCallBack() {
        @Override
        public void onSearchClosed() {

            // Returns to the tab and banner view and clears every search criterion and loaded row,
            // so the next search starts at offset 0.
            searchMode = false;
            searchRequest.setPageOffset(START_PAGE);
            searchRequest.setDhelpname(null);
            searchRequest.setDhelpmobile(null);
            searchRequest.setPasscode(null);
            providers.clear();
            dailyHelpAdapter.notifyDataSetChanged();
            mDailyHelpListView.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
            bannerViewLayout.setVisibility(View.VISIBLE);
            searchBarHandler.resetSearchBar();
            searchBarHandler.showProgress(false);
            searchTerm = "";
            searchBarHandler.resetSearchBar();
            noResultLayout.setVisibility(View.GONE);
            noResultText.setText("");
        }

        @Override
        public void onSearchSubmitted(String terms) {

            // Terms of three or more characters start a search; shorter ones are ignored. All
            // three criteria are cleared first so that only one is set: a six-digit code becomes
            // the passcode, a valid ten-digit mobile becomes the mobile, and anything else becomes
            // the name.
            if (terms.length() > 2) {
                HashMap<String, Object> properties = CommonUtility.buildNavigationMap(null, "outside search", null, null);
                savePropertyForMetrics4("Local services", properties);
                searchTerm = terms;
                searchBarHandler.showProgress(true);
                searchRequest.setPageOffset(START_PAGE);
                searchRequest.setDhelpname(null);
                searchRequest.setDhelpmobile(null);
                searchRequest.setPasscode(null);
                if (CommonUtility.isSixDigitCode(searchTerm)) {
                    searchRequest.setPasscode(searchTerm);
                } else if (CommonUtility.isValidTenDigitMobile(searchTerm)) {
                    searchRequest.setDhelpmobile(searchTerm);
                } else {
                    searchRequest.setDhelpname(searchTerm);
                }
                providers.clear();
                dailyHelpAdapter.notifyDataSetChanged();
                // Replacing the listener resets its recorded item count to 0, so paging tracks the
                // new result set and not the old one.
                mDailyHelpListView.clearOnScrollListeners();
                mDailyHelpListView.addOnScrollListener(
                        new DailyHelpScrollListener(LocalServicesCategoryListActivity.this));
                fetchDailyHelps();

            }

        }

        @Override
        public void onSearchTextChanged(String terms) {
            // While in search mode, typing searches live by name, but only for non-numeric terms
            // of three or more characters. Numeric input such as a code or mobile waits for
            // submit. Terms shorter than three characters hide the list.
            if (searchMode) {
                if (terms.length() > 2) {
                    if (!CommonUtility.isNumeric(terms)) {
                        searchTerm = terms;
                        searchBarHandler.showProgress(true);
                        searchRequest.setPageOffset(START_PAGE);
                        searchRequest.setDhelpname(terms);
                        searchRequest.setDhelpmobile(null);
                        searchRequest.setPasscode(null);
                        providers.clear();
                        dailyHelpAdapter.notifyDataSetChanged();
                        mDailyHelpListView.clearOnScrollListeners();
                        mDailyHelpListView.addOnScrollListener(
                                new DailyHelpScrollListener(LocalServicesCategoryListActivity.this));
                        mDailyHelpListView.setVisibility(View.VISIBLE);
                        fetchDailyHelps();
                    }
                } else {
                    mDailyHelpListView.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onSearchOpened() {
            // Hides the tabs and banner and shows the list. Loaded providers are not cleared here;
            // onSearchClosed clears them.
            searchTerm = "";
            searchMode = true;
            noResultLayout.setVisibility(View.GONE);
            noResultText.setText("");
            searchRequest.setPageOffset(START_PAGE);
            mDailyHelpListView.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            bannerViewLayout.setVisibility(View.GONE);
            HashMap<String, Object> properties = CommonUtility.buildNavigationMap(null, "outside click", null, null);
            savePropertyForMetrics4("Local services", properties);
        }
    };

    /**
     * Opens the profile screen for the tapped provider, passing its id, image, name and type as
     * extras.
     */
    public final AdapterLocalServices.AdapterCallback adapterCallback = new AdapterLocalServices.AdapterCallback() {

        @Override
        public void onItemClick(ProviderList providerList, int position) {
            HashMap<String, Object> properties = CommonUtility.buildNavigationMap(null, null, null, "open profile");
            savePropertyForMetrics4("Local services", properties);
            Intent intent;
            intent = new Intent(LocalServicesCategoryListActivity.this, DailyHelpProfileEnhancedActivity.class);
            intent.putExtra("helpid", providerList.getDhelpid());
            intent.putExtra("profile_url", providerList.getDimage());
            intent.putExtra("profile_name", providerList.getDhelpname());
            intent.putExtra("KEY_PROFILE_TYPE", providerList.getDhelptypename());
            startActivity(intent);
        }


    };

    /**
     * Reloads the category list and shows the progress dialog again.
     */
    @Override
    public final void onRetry() {
        viewModel.loadHelpsCategoryList();
        showProgressDialog(null, true);
    }

    /**
     * Builds a new request from searchRequest on each call. The page offset sent is whatever
     * searchRequest holds at call time, and the localServices observer checks it again against the
     * result.
     */
    public final void fetchDailyHelps() {
        DailyHelpV2SearchRequest request = new DailyHelpV2SearchRequest(searchRequest);
        viewModel.loadDailyHelps(request);

    }


    /**
     * Relies on indicatorViews holding one view per carousel item, as carouselObserver builds
     * them. For example, with 3 items and position 1 the icons become unselected, selected,
     * unselected. The row is then emptied and refilled in order.
     */
    public final void updateBannerIndicators(int position) {
        if (carouselItems.size() > 1) {
            if (indicatorViews.size() > 0) {
                bannerIndicator.removeAllViews();
                for (int i = 0; i < carouselItems.size(); i++) {
                    int drawable = (i == position)
                            ? R.drawable.indicator_selected
                            : R.drawable.indicator_unselected;
                    indicatorViews.get(i).setImageDrawable(ContextCompat.getDrawable(AppController.getAppContext(), drawable));
                }
                for (ImageView imageView : indicatorViews) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // These margins are in pixels, not dp.
                    layoutParams.setMargins(4, 0, 4, 0);
                    bannerIndicator.addView(imageView, layoutParams);
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_local_services_category_list);
        ButterKnife.bind(this);
        UserProfile userProfile = AppController.getInstance().userProfile;
        // A saved request keeps the criteria and offset from before recreation. Otherwise a new
        // one is tagged so the localServices observer recognises results for this screen.
        if (savedInstanceState != null) {
            searchRequest = savedInstanceState.getParcelable("id");
        } else {
            searchRequest = new DailyHelpV2SearchRequest();
            searchRequest.setTag("LocalServicesCategoryListActivity");
            searchRequest.setUserid(userProfile.getUserid());
            searchRequest.setFlatId(userProfile.getActiveFlat());
        }


        // Creating tab pager adapter
        LocalServiceAdaptor pagerAdapter = new LocalServiceAdaptor(getSupportFragmentManager(), tabLayout.getTabCount());
        // The pager adapter is sized from the tab count already defined in the layout.
        viewPager.setAdapter(pagerAdapter);

        // Set TabSelectedListener
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Swaps the pager page, bolds the selected tab's title and records a metric for
                // tab 0 or tab 1.
                viewPager.setCurrentItem(tab.getPosition());
                SpannableStringBuilder spannableString = new SpannableStringBuilder(tab.getText());
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(boldSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tab.setText(spannableString);

                if (tab.getPosition() == 0) {
                    HashMap<String, Object> properties = CommonUtility.buildNavigationMap("house help", null, null, null);
                    savePropertyForMetrics4("Local services", properties);
                }
                if (tab.getPosition() == 1) {
                    HashMap<String, Object> properties = CommonUtility.buildNavigationMap("others", null, null, null);
                    savePropertyForMetrics4("Local services", properties);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                SpannableStringBuilder spannableString = new SpannableStringBuilder(tab.getText());
                StyleSpan boldSpan = new StyleSpan(Typeface.NORMAL);
                // Removes the bold span, then applies a normal style span across the whole title.
                spannableString.clearSpans();
                spannableString.setSpan(boldSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tab.setText(spannableString);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Keeps the selected tab in step when the user swipes the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.setOffscreenPageLimit(1);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
         dailyHelpAdapter = new DailyHelpListAdapter(providers,this,adapterCallback);
        mDailyHelpListView.setLayoutManager(layoutManager);
        mDailyHelpListView.setAdapter(dailyHelpAdapter);
        // The first listener pages the list for this screen. Search callbacks later replace it.
        DailyHelpScrollListener dailyHelpScrollListener = new DailyHelpScrollListener(this);
        mDailyHelpListView.addOnScrollListener(dailyHelpScrollListener);
        emptyStateMessage.setText(getString(R.string.daily_help_list_empty_msg));
        ViewModelProvider.Factory factory = HelpServicesViewModelFactory.INSTANCE;
        viewModel =  new ViewModelProvider(LocalServicesCategoryListActivity.this, factory).get(LocalServicesStartViewModel.class);
        getLifecycle().addObserver(viewModel);
        searchBarHandler = new SearchBarHandler(searchCallback, baseBinding.toolbar, getSupportActionBar());
        searchBarHandler.setHint("Name, Mobile or keyhaven code");
        // Any non-null list of local helps dismisses the progress dialog.
        viewModel.localHelps.observe(this, localHelps -> {
            if (localHelps != null) {
                showProgressDialog(null, false);
            }
        });
        viewModel.localHelpsStatus.observe(this, listMetaLiveData -> {
            if (listMetaLiveData != null && listMetaLiveData.status == 2) {
                CommonUtility.showErrorToast(listMetaLiveData.message);
            }
        });
        // A page is accepted only if its offset equals searchRequest's offset. Its term must also
        // match: both empty/null, or equal to searchTerm. For example, with offset 20 and term
        // "ravi", a 15-row page for offset 20 and "ravi" is appended and the offset becomes 35. A
        // late page for offset 0 or for another term is ignored.
        viewModel.localServices.observe(this, serviceList -> {
            if (serviceList != null && "LocalServicesCategoryListActivity".equals(serviceList.getTag())) {
                if (searchRequest.getPageOffset() == serviceList.getOffset()
                        && ((TextUtils.isEmpty(searchTerm) && serviceList.getSearchTerm() == null)
                        || (!TextUtils.isEmpty(searchTerm) && searchTerm.equals(serviceList.getSearchTerm())))) {
                    // Offset 0 means a new query, so rows left from an earlier query are dropped
                    // first.
                    if (searchRequest.getPageOffset() == 0) {
                        providers.clear();

                    }
                    searchBarHandler.showProgress(false);
                    if (serviceList.getProviderList() != null) {
                        if (serviceList.getProviderList().size() != 0) {
                            providers.addAll(serviceList.getProviderList());
                        }
                    }
                    dailyHelpAdapter.notifyDataSetChanged();
                    // The next page starts right after the rows already loaded.
                    searchRequest.setPageOffset(providers.size());
                    // With no rows, the screen shows the quoted term in bold and lists the three
                    // ways to search.
                    if (providers.size() == 0) {
                        noResultLayout.setVisibility(View.VISIBLE);
                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("No Daily help found with ");
                        SpannableStringBuilder searchTermBuild = new SpannableStringBuilder("\"" + searchTerm + "\"");
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        searchTermBuild.setSpan(boldSpan, 0, searchTermBuild.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        stringBuilder.append(searchTermBuild);
                        stringBuilder.append(" Please search by entering\n");
                        SpannableStringBuilder searchDetail = new SpannableStringBuilder("• Name\n• Mobile Number\n• 6-digit keyhaven Code");
                        searchDetail.setSpan(new StyleSpan(Typeface.BOLD), 0, searchDetail.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        stringBuilder.append(searchDetail);
                        noResultText.setText(stringBuilder, TextView.BufferType.SPANNABLE);
                    } else {
                        noResultLayout.setVisibility(View.GONE);
                        noResultText.setText("");
                        mDailyHelpListView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Status 1 shows the progress dialog. Status 2 stops the search spinner and shows the
        // progress dialog with the status message.
        viewModel.localServicesStatus.observe(this, listMetaLiveData -> {
            Log.debug("LocalServicesCategoryListActivity", "getLocalServicesListFailure()");
            if (listMetaLiveData != null) {
                if (1 == listMetaLiveData.status) {
                    showProgressDialog(null, true);
                }
                if (2 == listMetaLiveData.status) {
                    searchBarHandler.showProgress(false);
                    showProgressDialog(listMetaLiveData.message, true);
                }
            }
        });
        // Progress stays visible until the first data arrives.
        showProgressDialog(null, true);
        // Removing the observer first keeps it registered only once, with this activity as owner.
        viewModel.carouselData.removeObserver(carouselObserver);
        viewModel.carouselData.observe( LocalServicesCategoryListActivity.this, carouselObserver);
        //Open Flat Monitor
        viewModel.flat.removeObserver(flatObserver);
        viewModel.flat.observe(LocalServicesCategoryListActivity.this, flatObserver);
        viewModel.loadLocalServices();
        // Loaded once the view model, added first, has joined the bus on start, so no answer is lost.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                // Removing itself makes the category load run on the first onStart only, not on
                // every return to the foreground.
                owner.getLifecycle().removeObserver(this);
                viewModel.loadHelpsCategoryList();
            }
        });
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_daily_help, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The search action only shows the search bar; the search callbacks handle the state
        // change.
        if (id == R.id.action_search) {
            searchBarHandler.showSearchBar(true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the current criteria and offset under "id", which onCreate reads back.
        super.onSaveInstanceState(outState);
        outState.putParcelable("id", searchRequest);
    }



}
