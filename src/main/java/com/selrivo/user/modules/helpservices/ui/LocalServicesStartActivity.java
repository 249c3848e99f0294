/*
 * Shows a start screen for local and daily help services: a list of service categories, a row of
 * paid services, a banner carousel, and a search mode that looks up daily help providers by name,
 * mobile number or passcode. onCreate binds the views, attaches LiveData observers and queues work
 * on the view model's executor; the observers then fill localHelps, providerList and carouselItems
 * and refresh their adapters. All search state lives in one shared DailyHelpSearchRequest whose
 * page offset and key fields are read and written by the search callbacks, the scroll listener and
 * the results observer, and each fetch sends a new request object built from it. Result pages are
 * applied only when their tag, offset and search term match the current state. Banner and
 * call-to-action handling builds URLs from the user profile and the current flat and opens them in
 * web views, custom tabs or a store link.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Enums;
import com.selrivo.user.R;

import com.selrivo.user.app.AppController;
import com.selrivo.user.common.extensions.ViewExtensionsKt;
import com.selrivo.user.common.navigation.util.FeatureNavigation;
import com.selrivo.user.common.ui.CustomTabHelper;
import com.selrivo.user.common.ui.CustomWebviewActivity;
import com.selrivo.user.common.ui.MgBaseActivity;
import com.selrivo.user.common.ui.SearchBarHandler;
import com.selrivo.user.databinding.LayoutSearchBarBinding;
import com.selrivo.user.modules.apartment.ui.SocietyInfoCentreFragment;
import com.selrivo.user.modules.dashboard.entity.ACTIONTYPES;
import com.selrivo.user.modules.dashboard.entity.CarouselData;
import com.selrivo.user.modules.dashboard.entity.Items;
import com.selrivo.user.modules.dashboard.entity.Widgets;
import com.selrivo.user.modules.dashboard.ui.adapters.CarouselAdapter;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.helpservices.entity.DailyHelpSearchRequest;
import com.selrivo.user.modules.helpservices.entity.DailyLocalHelp;
import com.selrivo.user.modules.helpservices.entity.LocalHelpsPojo;
import com.selrivo.user.modules.helpservices.entity.LocalServicePojo;
import com.selrivo.user.modules.helpservices.entity.ProviderList;
import com.selrivo.user.modules.helpservices.ui.adapter.PaidServicesAdapter;
import com.selrivo.user.common.ui.viewmodel.DispatchRunnable;
import com.selrivo.user.modules.apartment.ui.viewmodel.ModelActionRunnable;
import com.selrivo.user.modules.admin.ui.ScalePageTransformer;
import com.selrivo.user.modules.helpservices.ui.viewmodel.HelpServicesViewModelFactory;
import com.selrivo.user.modules.helpservices.ui.viewmodel.LocalServicesStartViewModel;
import com.selrivo.user.modules.shared.viewmodels.ListMetaLiveData;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.PlayUtils;
import com.selrivo.user.utilities.ServerAddresses;
import com.selrivo.user.utilities.logging.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class LocalServicesStartActivity extends MgBaseActivity {
  public static final int DEFAULT_TYPE_ID = 0;
  public static int initialPosition;
  @BindView(R.id.recycler_view)
  @Nullable
  public RecyclerView mRecyclerView;
  @BindView(R.id.daily_help_list_view)
  public RecyclerView mDailyHelpListView;
  @BindView(R.id.post_container_layout)
  public ConstraintLayout dailyHelpPost;
  @BindView(R.id.job_post_container_layout)
  public ConstraintLayout dailyHelpJobPosting;
  public CardView statusLayout;
  @BindView(R.id.total_no_title_tv)
  public TextView emptyStateMessage;
  @BindView(R.id.background_color_view)
  public View backGroundView;
  /**
   * Both adapters are created in onCreate over localHelps and providerList, and are refreshed with
   * notifyDataSetChanged after those lists change in place.
   */
  public AdapterLocalServiceStart localServiceAdapter;
  public AdapterLocalServices dailyHelpAdapter;
  /**
   * Cleared and refilled by the dailyLocalHelp observer each time a complete result arrives.
   */
  public ArrayList<LocalHelpsPojo> localHelps = new ArrayList<>();
  @BindView(R.id.paid_services_iv)
  public RecyclerView paidServicesRv;
  @BindView(R.id.search_no_data_layout)
  public RelativeLayout noResultLayout;
  @BindView(R.id.no_result)
  public TextView noResultText;
  @BindView(R.id.banner_layout)
  public ConstraintLayout bannerViewLayout;
  @BindView(R.id.banner_indicator)
  public LinearLayout bannerIndicator;
  @BindView(R.id.banner_view_pager)
  public ViewPager2 bannerViewPager;
  @BindView(R.id.paid_services_clayout)
  public ConstraintLayout paidServicesLayout;
  @BindView(R.id.more_text)
  public TextView moreText;
  public RecyclerView.OnScrollListener scrollListener;
  public LocalServicesStartViewModel viewModel;
  public LinearLayoutManager localServicesLayoutManager;
  public LinearLayoutManager dailyHelpLayoutManager;
  public Flat currentFlat;
  public SearchBarHandler searchBarHandler;
  public SocietyInfoCentreFragment societyInfoFragment;
  public boolean layoutAnimationShown;
  public PaidServicesAdapter paidServicesAdapter;
  /**
   * One dot view per carousel item, kept in the same order as carouselItems; updateBannerIndicator
   * reads it by carousel index, so both lists must have the same size whenever there is more than
   * one item.
   */
  public final ArrayList<ImageView> indicatorViews = new ArrayList<>();
  public final ArrayList<Items> carouselItems = new ArrayList<>();
  /**
   * Accumulates daily help search results across every loaded page; its size becomes the page
   * offset for the next request.
   */
  public ArrayList<ProviderList> providerList = new ArrayList<>();
  public String searchText = "";
  /**
   * Passed unchanged to every DispatchRunnable queued by onRetry and fetchLocalHelps.
   */
  public String serviceIds = "936,938,939,940,941,1020,942,1023";
  /**
   * Shared, mutable search state: created in onCreate or restored from the saved state, then
   * changed by every search callback, the scroll listener and the results observer.
   */
  public DailyHelpSearchRequest searchRequest;
  /**
   * Stays null until the first complete dailyLocalHelp result; only the value 1 shows the
   * job-posting and post views.
   */
  public Integer showJobPosting;
  /**
   * True only between onSearchOpened and onSearchClosed; onSearchTextChanged ignores input while
   * it is false.
   */
  public boolean isDailyHelpSearchMode = false;
  public final Observer<Flat> flatObserver = new Observer() {
    @Override
    public void onChanged(@Nullable final Object o) {
      final Flat selectedFlat = (Flat) o;
      // Needs the user profile as well as a flat, because the carousel request carries the user
      // id.
      if (selectedFlat != null && AppController.getInstance().userProfile != null
      ) {
        LocalServicesStartActivity.this.currentFlat = selectedFlat;
        // currentFlat is updated even when the ids are empty, but the carousel is fetched only
        // when both the flat id and the society id are non-empty.
        if (!TextUtils.isEmpty(selectedFlat.getFlatId()) && !TextUtils.isEmpty(
            selectedFlat.getSocietyid())) {
          LocalServicesStartActivity.this.viewModel
              .fetchCarousel("N", "4.20.0",
                  AppController.getInstance().userProfile.getUserid(), selectedFlat.getFlatId(),
                  selectedFlat.getSocietyid());
        }
      }
    }
  };

  public final Observer<CarouselData> carouselObserver = new Observer() {
    @Override
    public void onChanged(@Nullable final Object o) {
      final CarouselData carouselData = (CarouselData) o;
      // Clearing both lists before updateBannerData appends means a repeated delivery replaces the
      // banner content instead of doubling it; a null or empty item list hides the pager.
      if (carouselData != null && carouselData.getItems() != null && carouselData.getItems().size() > 0) {
        carouselItems.clear();
        indicatorViews.clear();
        updateBannerData(carouselData.getItems());
      } else {
        bannerViewPager.setVisibility(View.GONE);
      }
    }
  };
  public CarouselAdapter.CarouselClickCallback carouselClickCallback = new CarouselClickHandler(this, 1);
  public ViewPager2.OnPageChangeCallback bannerPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
    private int selectedPage = 0;

    @Override
    public void onPageSelected(final int position) {
      selectedPage = position;
      // With one item there are no dots, so page changes only update the indicator when there are
      // at least two items.
      if (carouselItems.size() > 1) {
        updateBannerIndicator(selectedPage);
      }
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset,
                               final int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
    }
  };
  public final AdapterLocalServiceStart.AdapterCallback localServiceCallback = new AdapterLocalServiceStart.AdapterCallback() {
    @Override
    public void onItemClick(final LocalHelpsPojo selectedLocalServices) {
      // A category with an id opens the full list screen; one without an id but with a feature
      // action is routed through navigationViewModel; with neither, only the event below is
      // logged.
      if (selectedLocalServices.getId() != null) {
        final Intent localServicesListActivity = new Intent(LocalServicesStartActivity.this,
            LocalServicesActivity.class);
        localServicesListActivity.putExtra("id", selectedLocalServices.getId());
        localServicesListActivity.putExtra("typeName", selectedLocalServices.getName());
        localServicesListActivity.putExtra("isShowAll", true);
        startActivity(localServicesListActivity);
      } else if (selectedLocalServices.getFeatureAction() != null) {
        navigationViewModel.getNavigationLiveData().postValue(FeatureNavigation.Companion
            .getNavigationModel(Widgets.Companion.getWidgetFromLaunchPadAction(
                selectedLocalServices.getFeatureAction(), "LocalServicesStartActivity"),
                LocalServicesStartActivity.this, currentFlat, "LocalServicesStartActivity"));
      }
      logEvent("Local services", CommonUtility
          .buildNavigationMap(null, null, selectedLocalServices.getName(), null));
      // Whenever a search was active at the time of the tap, the search box, searchText and the
      // no-result message are reset.
      if (searchText.length() > 0) {
        searchBarHandler.searchBarBinding.searchInput.setText("");
        searchText = "";
        noResultLayout.setVisibility(View.GONE);
        noResultText.setText("");
      }
    }
  };
  public final SearchBarHandler.SearchBarCallBack searchBarCallback = new SearchBarHandler.SearchBarCallBack() {
    @Override
    public void onSearchOpened() {
      // Entering search mode starts from the first page with no text, and swaps the category list
      // and banner for the daily help list.
      searchText = "";
      isDailyHelpSearchMode = true;
      backGroundView.setVisibility(View.VISIBLE);
      noResultLayout.setVisibility(View.GONE);
      noResultText.setText("");
      searchRequest.setPageOffset(0);
      mDailyHelpListView.setVisibility(View.VISIBLE);
      // showJobPosting is set only by the dailyLocalHelp observer, so before that result arrives
      // the post view stays hidden.
      if (showJobPosting != null && showJobPosting == 1) {
        dailyHelpPost.setVisibility(View.VISIBLE);
      } else {
        dailyHelpPost.setVisibility(View.GONE);
      }
      ViewExtensionsKt.hide(mRecyclerView);
      bannerViewLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSearchTextChanged(final String text) {
      if (!isDailyHelpSearchMode) {
        // search mode closed. don't do anything
        return;
      }

      // Skip the search until more than two characters are typed
      if (text.length() <= 2) {
        return;
      }
      // Digit-only input is never searched live; it waits for onSearchSubmitted, which can
      // classify it as a passcode or a mobile number. For example "abc" starts a search, while
      // "98765" does nothing until it is submitted.
      if (CommonUtility.isNumeric(text)) {
        return;
      }
      searchText = text;
      searchBarHandler.showProgress(true);
      searchRequest.setPageOffset(0);
      // Live search always sends the text as the name key and clears the mobile and passcode
      // fields, so only one key is set at a time.
      searchRequest.setDailyHelpKey(text);
      searchRequest.setMobile(null);
      searchRequest.setPasscode(null);
      providerList.clear();
      dailyHelpAdapter.notifyDataSetChanged();
      // Replaces the scroll listener so that only one listener drives paging for the new query.
      mDailyHelpListView.clearOnScrollListeners();
      scrollListener = createScrollListener();
      mDailyHelpListView.addOnScrollListener(scrollListener);
      fetchLocalServicesList();
    }

    @Override
    public void onSearchSubmitted(final String text) {
      // Submissions of two characters or fewer are ignored, which matches the live-search
      // threshold.
      if (text.length() > 2) {
        searchText = text;
        searchBarHandler.showProgress(true);
        searchRequest.setPageOffset(0);
        searchRequest.setDailyHelpKey(null);
        searchRequest.setMobile(null);
        searchRequest.setPasscode(null);
        // Passcode is tested before mobile number, so text that passes both checks is sent as a
        // passcode; text that passes neither is sent as a name key.
        if (CommonUtility.isValidPasscode(searchText)) {
          searchRequest.setPasscode(searchText);
        } else if (CommonUtility.isValidMobileNumber(searchText)) {
          //valid mobile
          searchRequest.setMobile(searchText);
        } else {
          searchRequest.setDailyHelpKey(searchText);
        }
        providerList.clear();
        dailyHelpAdapter.notifyDataSetChanged();
        mDailyHelpListView.clearOnScrollListeners();
        scrollListener = createScrollListener();
        mDailyHelpListView.addOnScrollListener(scrollListener);
        fetchLocalServicesList();
      }
    }

    @Override
    public void onSearchClosed() {
      // Leaving search mode clears the offset and all three keys, so the next search starts fresh,
      // and brings back the category list and banner.
      isDailyHelpSearchMode = false;
      ViewExtensionsKt.show(mRecyclerView);
      searchRequest.setPageOffset(0);
      searchRequest.setDailyHelpKey(null);
      searchRequest.setMobile(null);
      searchRequest.setPasscode(null);
      providerList.clear();
      dailyHelpAdapter.notifyDataSetChanged();
      backGroundView.setVisibility(View.GONE);
      mDailyHelpListView.setVisibility(View.GONE);
      dailyHelpPost.setVisibility(View.GONE);
      bannerViewLayout.setVisibility(View.VISIBLE);
      searchBarHandler.searchBarBinding.searchInput.setText("");
      searchBarHandler.showProgress(false);
      searchText = "";
      searchBarHandler.searchBarBinding.searchInput.setText("");
      noResultLayout.setVisibility(View.GONE);
      noResultText.setText("");
    }
  };
  public AdapterLocalServices.AdapterCallback dailyHelpCallback = new AdapterLocalServices.AdapterCallback() {
    @Override
    public void onItemClick(ProviderList selectedProvider, int position) {
      logEvent("Local services", CommonUtility
          .buildNavigationMap(null, null, null, "open profile"));

      Intent intent;
      // A flat whose passport flag is exactly "1" opens the enhanced profile; a null flat or any
      // other value opens the revamp profile.
      if (currentFlat != null && "1".equals(currentFlat.getIsPassportEnabled())) {
        intent = new Intent(LocalServicesStartActivity.this,
            DailyHelpProfileEnhancedActivity.class);
      } else {
        intent = new Intent(LocalServicesStartActivity.this, DailyHelpProfileRevampActivity.class);
      }
      // Both profile screens receive the same extras, all taken from the tapped provider.
      intent.putExtra("helpid", selectedProvider.getDhelpid());
      intent.putExtra("profile_url", selectedProvider.getDimage());
      intent.putExtra("profile_name", selectedProvider.getDhelpname());
      intent.putExtra("KEY_PROFILE_TYPE", selectedProvider.getDhelptypename());
      startActivity(intent);
    }
  };

  static {
    // Runs once when the class loads, before any instance exists, so AppCompat can inflate vector
    // drawables referenced from resources.
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
  }

  @Override
  public void onRetry() {
    Log.INSTANCE.debug("LocalServicesStartViewModel", "getLocalHelps");
    // Queues the same dispatch as fetchLocalHelps, but shows the progress dialog after queueing
    // instead of before.
    viewModel.executor.execute(new DispatchRunnable(serviceIds, 16));
    showProgressDialog(null, true);
  }

  @Override
  public void onSaveInstanceState(@NonNull final Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saved under "id", the same key onCreate reads back, so a recreated activity keeps its offset
    // and search keys.
    outState.putParcelable("id", searchRequest);
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife binds, because binding looks up the view ids in
    // the content view.
    setContentLayout(R.layout.activity_local_services_start);
    ButterKnife.bind(this);
    // The fragment is expected to be present in the layout; its view is hidden on this screen.
    this.societyInfoFragment = (SocietyInfoCentreFragment) getSupportFragmentManager()
        .findFragmentById(R.id.society_info_fragment_container);
    this.societyInfoFragment.getView().setVisibility(View.GONE);

    if (savedInstanceState != null) {
      searchRequest = savedInstanceState.getParcelable("id");
    } else {
      // The tag set here is the same string that the localServices observer requires on a response
      // before applying it.
      searchRequest = new DailyHelpSearchRequest();
      searchRequest.setTag("LocalServicesStartActivity");
      searchRequest.setUserid(AppController.getInstance().userProfile.getUserid());
      searchRequest.setFlatId(AppController.getInstance().userProfile.getActiveFlat());
    }
    localServiceAdapter = new AdapterLocalServiceStart(localHelps, this, localServiceCallback);
    localServicesLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    mRecyclerView.setLayoutManager(localServicesLayoutManager);
    mRecyclerView.setAdapter(localServiceAdapter);
    // Taps on a paid service go through localServiceCallback, so they are handled exactly like
    // taps in the category list.
    paidServicesAdapter = new PaidServicesAdapter(new Function1() {
      @Override
      public Object invoke(final Object o) {
        localServiceCallback.onItemClick((LocalHelpsPojo) o);
        return null;
      }
    });
    paidServicesRv.setAdapter(paidServicesAdapter);

    dailyHelpLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    dailyHelpAdapter = new AdapterLocalServices(providerList, this, dailyHelpCallback);
    mDailyHelpListView.setLayoutManager(dailyHelpLayoutManager);
    mDailyHelpListView.setAdapter(dailyHelpAdapter);

    // This first listener drives paging until a search callback replaces it.
    scrollListener = createScrollListener();
    mDailyHelpListView.addOnScrollListener(scrollListener);

    emptyStateMessage.setText(getString(R.string.no_daily_help));
    // The view model is added as a lifecycle observer so it receives this activity's lifecycle
    // events.
    viewModel = new ViewModelProvider(this, HelpServicesViewModelFactory.INSTANCE)
        .get(LocalServicesStartViewModel.class);
    getLifecycle().addObserver(viewModel);
    dailyHelpPost.setOnClickListener(new LocalServicesStartClickListener(this, 1));

    dailyHelpJobPosting.setOnClickListener(new LocalServicesStartClickListener(this, 2));

    final LayoutSearchBarBinding searchBarBinding = this.baseBinding.searchBarLayout;
    searchBarHandler = new SearchBarHandler(searchBarCallback,
        searchBarBinding, this.getSupportActionBar());

    searchBarBinding.searchInput.setHint("Name, Mobile or SelriVo code");

    viewModel.dailyLocalHelp.observe(this, new Observer() {
      @Override
      public void onChanged(@Nullable final Object o) {
        final DailyLocalHelp dailyLocalHelp = (DailyLocalHelp) o;
        // The result is applied only when the local list, the paid list and the services
        // call-to-action are all present; otherwise nothing changes and the progress dialog stays
        // visible.
        if (dailyLocalHelp.getLocalListsHelp() != null
            && dailyLocalHelp.getPaidLocalListHelp() != null && dailyLocalHelp.getServicesCta() != null) {
          showProgressDialog(null, false);
          paidServicesLayout.setOnClickListener(new DailyHelpClickListener(LocalServicesStartActivity.this, dailyLocalHelp, 0));
          moreText.setOnClickListener(new DailyHelpClickListener(LocalServicesStartActivity.this, dailyLocalHelp, 1));
          showJobPosting = dailyLocalHelp.getShowJobPosting();
          if (showJobPosting != null && showJobPosting == 1) {
            dailyHelpJobPosting.setVisibility(View.VISIBLE);
          } else {
            dailyHelpJobPosting.setVisibility(View.GONE);
          }
          localHelps.clear();
          localHelps.addAll(dailyLocalHelp.getLocalListsHelp());
          // The layout animation is attached only once per activity instance, so later refreshes
          // do not replay it.
          if (!layoutAnimationShown) {
            final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(LocalServicesStartActivity.this,
                    R.anim.anim_layout_down_to_up);
            mRecyclerView.setLayoutAnimation(controller);
            layoutAnimationShown = true;
          }
          paidServicesAdapter.submitList(dailyLocalHelp.getPaidLocalListHelp());
          localServiceAdapter.notifyDataSetChanged();
        }
      }
    });
    viewModel.dailyHelpsStatus.observe(this, new Observer() {
      @Override
      public void onChanged(@Nullable final Object o) {
        final ListMetaLiveData listMetaLiveData = (ListMetaLiveData) o;
        if (listMetaLiveData != null) {
          // Status 2 carries a message that is shown as a toast; other statuses are ignored here.
          if (2 == listMetaLiveData.status) {
            CommonUtility.showToast(listMetaLiveData.message);
          }
        }
      }
    });

    viewModel.localServices.observe(this, new Observer() {
      @Override
      public void onChanged(@Nullable final Object o) {
        final LocalServicePojo localService = (LocalServicePojo) o;
        // A response is applied only if its tag matches, its offset equals the current page
        // offset, it has no search term when searchText is empty, and its term equals searchText
        // when searchText is not empty. For example, after typing "ann" then "anna", a late page
        // for "ann" is dropped because searchText is now "anna".
        if (localService != null && "LocalServicesStartActivity"
            .equals(localService.getTag())
            && searchRequest.getPageOffset() == localService
            .getOffset()
            && !(TextUtils.isEmpty(searchText)
            && localService.getSearchTerm() != null)
            && !(!TextUtils.isEmpty(searchText)
            && !searchText.equals(localService
            .getSearchTerm()))) {
          // An offset of 0 marks a first page, so earlier results are replaced; later pages are
          // appended.
          if (searchRequest.getPageOffset() == 0) {
            providerList.clear();
          }

          searchBarHandler.showProgress(false);

          if (localService.getProviderList() != null && localService.getProviderList().size() != 0) {
            providerList.addAll(localService.getProviderList());
          }

          dailyHelpAdapter.notifyDataSetChanged();
          // The next offset equals the number of rows held: if the first page brings 20 providers,
          // the next request starts at 20.
          searchRequest.setPageOffset(providerList.size());

          // With no rows at all, a styled message is built in which the quoted search text and the
          // list of accepted inputs are set in bold.
          if (providerList.size() == 0) {
            noResultLayout.setVisibility(View.VISIBLE);
            SpannableStringBuilder strBuilder = new SpannableStringBuilder("No Daily help found with ");
            String quotedString = "\"" + searchText + "\"";
            SpannableStringBuilder quotedSearchText = new SpannableStringBuilder(quotedString);
            quotedSearchText.setSpan(new StyleSpan(Typeface.BOLD),0,quotedSearchText.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            strBuilder.append(quotedSearchText);
            strBuilder.append(" Please search by entering\n");
            SpannableStringBuilder boldDataStrBuilder = new SpannableStringBuilder("• Name\n• Mobile Number\n• 6-digit SelriVo Code");
            boldDataStrBuilder.setSpan(new StyleSpan(Typeface.BOLD),0,boldDataStrBuilder.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            strBuilder.append(boldDataStrBuilder);
            noResultText.setText(strBuilder, TextView.BufferType.SPANNABLE);
          } else {
            noResultLayout.setVisibility(View.GONE);
            noResultText.setText("");
            // A non-empty result makes sure the list and the post view are visible, even after an
            // earlier empty result.
            mDailyHelpListView.setVisibility(View.VISIBLE);
            dailyHelpPost.setVisibility(View.VISIBLE);
          }
        }
      }
    });

    viewModel.localServicesStatus.observe(this, new Observer() {
      @Override
      public void onChanged(@Nullable final Object o) {
        final ListMetaLiveData listMeta = (ListMetaLiveData) o;
        Log.INSTANCE
            .debug("LocalServicesStartActivity", "getLocalServicesListFailure()");
        if (listMeta != null) {
          // Status 1 shows the progress dialog; status 2 stops the search bar spinner and passes
          // the message to showProgressDialog.
          if (1 == listMeta.status) {
            showProgressDialog(null, true);
          } else if (2 == listMeta.status) {
            searchBarHandler.showProgress(false);
            showProgressDialog(listMeta.message, true);
          }
        }
      }
    });

    // These observers are fields, so any earlier registration is removed before they are attached
    // to this activity again.
    viewModel.carouselData.removeObserver(carouselObserver);

    viewModel.carouselData.observe(this, carouselObserver);
    viewModel.flat.removeObserver(flatObserver);
    viewModel.flat.observe(this, flatObserver);

    // Queues a view-model action first, then the local helps dispatch through fetchLocalHelps,
    // which also shows the progress dialog.
    viewModel.executor.execute(new ModelActionRunnable(14, viewModel));
    fetchLocalHelps();
  }

  void fetchLocalHelps() {
    this.showProgressDialog(null, true);
    Log.INSTANCE.debug("LocalServicesStartViewModel", "getLocalHelps");
    viewModel.executor.execute(new DispatchRunnable(serviceIds, 16));
  }

  public void fetchLocalServicesList() {
    // The executor receives a new request object built from searchRequest, not the shared instance
    // that the callbacks keep changing.
    DailyHelpSearchRequest searchRequestCopy = new DailyHelpSearchRequest(searchRequest);
    Log.INSTANCE.debug("LocalServicesStartViewModel", "getLocalServicesList");
    viewModel.executor.execute(new ModelActionRunnable(12, searchRequestCopy));
  }

  // Loads the next page once the last loaded daily help row is fully visible
  private RecyclerView.OnScrollListener createScrollListener() {
    return new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Example: with 20 rows the last index is 19; once row 19 is fully visible, the offset
        // becomes the adapter's item count and the next page is requested. An empty list gives -1
        // and nothing is fetched.
        int lastRowPosition = providerList.size() - 1;
        int lastCompletelyVisible = dailyHelpLayoutManager.findLastCompletelyVisibleItemPosition();
        if (lastRowPosition >= 0 && lastCompletelyVisible >= lastRowPosition) {
          if (providerList.get(lastRowPosition) != null) {
            searchRequest.setPageOffset(dailyHelpAdapter.getItemCount());
            fetchLocalServicesList();
          }
        }
      }
    };
  }

  /**
   * Adds 15dp on both sides; together with clipToPadding set to false in updateBannerData, this
   * leaves room for neighbouring banner pages to show at the edges.
   */
  public final void applyBannerPadding() {
    int padding = CommonUtility.dpToPx(15, this);
    bannerViewPager.setPadding(padding, 0, padding, 0);
  }

  private void updateBannerData(final List<Items> ctaDetails) {
    final int itemsCount = ctaDetails.size();
    // Items are appended to carouselItems, which carouselObserver has already cleared.
    carouselItems.addAll(ctaDetails);
    applyBannerPadding();
    // Dots are built only for two or more items; with a single item the indicator row is hidden
    // and onPageSelected never redraws it.
    if (itemsCount > 1) {
      for (int index = 0, count = ctaDetails.size(); index < count; index++) {
        ImageView indicator = new ImageView(this);
        indicator.setImageDrawable(
            ContextCompat.getDrawable(AppController.getAppContext(), R.drawable.dot_unselected_indicator));
        indicatorViews.add(indicator);
      }
      updateBannerIndicator(0);
    }
    else{
      bannerIndicator.setVisibility(View.GONE);
    }

    // A 10dp gap is added between pages through MarginPageTransformer, converted to pixels for
    // this screen's density.
    float bannerMarginInDp = 10;
    int bannerMargin = CommonUtility.dpToPx(bannerMarginInDp, this);
    CompositePageTransformer pageTransformer = new CompositePageTransformer();
    pageTransformer.addTransformer(new MarginPageTransformer(bannerMargin));
    pageTransformer.addTransformer(new ScalePageTransformer(0));

    // A new CarouselAdapter over carouselItems is created on every call, so the pager always shows
    // the latest list.
    CarouselAdapter paidServicesAdapter = new CarouselAdapter(carouselItems, carouselClickCallback);
    bannerViewPager.setVisibility(View.VISIBLE);
    bannerViewPager.setClipToPadding(false);
    bannerViewPager.setClipChildren(false);
    // Keeps one page on each side attached, so the neighbouring pages that show in the padding are
    // already laid out.
    bannerViewPager.setOffscreenPageLimit(1);
    bannerViewPager.setAdapter(paidServicesAdapter);
    bannerViewPager.setPageTransformer(pageTransformer);
    bannerViewPager.registerOnPageChangeCallback(bannerPageChangeCallback);
  }

  /**
   * Example: with 3 items and position 1, the dots become unselected, selected, unselected.
   * Nothing happens with fewer than two items or before any dots exist.
   */
  public final void updateBannerIndicator(final int selectedPosition) {
    if (this.carouselItems.size() > 1 && indicatorViews.size() > 0) {
      // Every dot view is reused on each call, so the row is emptied before they are added back,
      // since a view can have only one parent.
      bannerIndicator.removeAllViews();
      for (int index = 0, count = this.carouselItems.size(); index < count; index++) {
        ImageView indicator = indicatorViews.get(index);
        int indicatorDrawable = index == selectedPosition ? R.drawable.dot_selected_indicator
            : R.drawable.dot_unselected_indicator;
        indicator.setImageDrawable(ContextCompat.getDrawable(AppController.getAppContext(), indicatorDrawable));
      }
      for (ImageView indicator : indicatorViews) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // These margins are raw pixels, not dp.
        params.setMargins(6, 0, 6, 0);
        bannerIndicator.addView(indicator, params);
      }
    }
  }

  /**
   * Builds a URL-encoded query from the user profile, fixed client values and the current flat,
   * then opens the local services page with it in a web view.
   */
  public final void openServicesWebPage() {
    try {
      String urlString = "";
      if (AppController.getInstance().userProfile != null) {
        urlString += "access-key=" + URLEncoder
            .encode(AppController.getInstance().userProfile.getApiKey(), StandardCharsets.UTF_8.name());
      }
      urlString += "&appVersion=" + URLEncoder.encode("4.20.0", StandardCharsets.UTF_8.name());
      urlString += "&deviceType=" + URLEncoder.encode("N", StandardCharsets.UTF_8.name());
      if (AppController.getInstance().userProfile != null) {
        urlString += "&userid=" + URLEncoder
            .encode(AppController.getInstance().userProfile.getUserid(), StandardCharsets.UTF_8.name());
      }
      if (currentFlat != null) {
        // A flat id of "-1" sends only the society id, and only when the temp flat id is neither
        // "-1" nor "-2"; any other flat id sends both the society id and the flat id.
        if ("-1".equals(currentFlat.getFlatId())) {
          if (!("-1".equals(currentFlat.getTempFlatId()) ||
              "-2".equals(currentFlat.getTempFlatId()))) {
            urlString += "&societyid=" + URLEncoder
                .encode(currentFlat.getSocietyid(), StandardCharsets.UTF_8.name());
          }
        } else {
          urlString += "&societyid=" + URLEncoder
              .encode(currentFlat.getSocietyid(), StandardCharsets.UTF_8.name());
          urlString += "&flatid=" + URLEncoder
              .encode(currentFlat.getFlatId(), StandardCharsets.UTF_8.name());
        }
      }
      startActivity(CustomWebviewActivity.createUrlIntent(this, ServerAddresses.LOCAL_SERVICES_URL + "?" + urlString));
    } catch (final UnsupportedEncodingException ex) {
      final String error = ex.getMessage();
      Log.INSTANCE.error("LocalServicesStartActivity", error);
      CommonUtility.showToast(AppController.getAppContext().getResources().getString(R.string.some_error));
    }
  }


  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  public boolean onCreateOptionsMenu(final Menu menu) {
    // Inflates the menu that holds the search action handled in onOptionsItemSelected.
    getMenuInflater().inflate(R.menu.menu_local_services_start, menu);
    return true;
  }

  public final void handleCtaAction(final String actionType, final String ctaLink) {
    if (TextUtils.isEmpty(actionType)) {
      return;
    }
    // The event is logged before the type is resolved, so unrecognised action types are logged as
    // well.
    logEvent("Local services", CommonUtility.getLinkEventProperties(null, ctaLink));
    // Guava's getIfPresent matches the exact constant name, case-sensitive; any other string
    // becomes null and the method returns.
    final ACTIONTYPES action = Enums.getIfPresent(ACTIONTYPES.class, actionType).orNull();
    if (action == null) {
      return;
    }
    // Cases are ACTIONTYPES ordinals
    switch (action.ordinal()) {
      case 1:
      case 2:
        // The first two cases open the link in a custom tab without any parameters added.
        CustomTabHelper.openUrl(this, ctaLink);
        break;
      case 3:
        // Opens the link in the web view with the user's ERP key passed for authentication.
        final Intent frontdeskIntent = CustomWebviewActivity
            .createIntentWithAuth(this, ctaLink,
                AppController.getInstance().userProfile.getErpKey(), "LocalServicesStartActivity");
        startActivity(frontdeskIntent);
        break;
      case 4: {
        final UserProfile profile = AppController.getInstance().userProfile;
        // Case 4 needs a profile with both an API key and a user id; otherwise nothing opens.
        if (profile == null || TextUtils.isEmpty(profile.getApiKey()) || TextUtils
            .isEmpty(profile.getUserid())) {
          break;
        }
        // The separator is chosen from the link by CommonUtility.getQuerySeparator; the values
        // after it are appended without URL encoding.
        final String querySeparator = CommonUtility.getQuerySeparator(ctaLink);
        String url = ctaLink;
        url += querySeparator + "access-key=";
        url += profile.getApiKey();
        url += "&userid=";
        url += profile.getUserid();
        url += "&appVersion=" + "4.20.0";
        url += "&deviceType=" + "N";
        if (currentFlat != null) {
          // Uses the same flat rules as openServicesWebPage, except that a real flat also sends
          // its enable_kairo value.
          if ("-1".equals(currentFlat.getFlatId())) {
            if (!("-1".equals(currentFlat.getTempFlatId()) ||
                "-2".equals(currentFlat.getTempFlatId()))) {
              url += "&societyid=" + currentFlat.getSocietyid();
            }
          } else {
            url += "&societyid=" + currentFlat.getSocietyid();
            url += "&flatid=" + currentFlat.getFlatId();
            url += "&is_kairos_enabled=" + currentFlat.getEnable_kairo();
          }
        }
        startActivity(CustomWebviewActivity.createUrlIntent(this, url));
      }
      break;
      case 5: {
        final UserProfile profile = AppController.getInstance().userProfile;
        // Case 5 sends the same fields as case 4, but URL-encoded and as a POST body instead of in
        // the URL.
        if (profile == null || TextUtils.isEmpty(profile.getApiKey()) || TextUtils
            .isEmpty(profile.getUserid())) {
          break;
        }
        try {
          String params = "";
          params += "access-key=" + URLEncoder
              .encode(profile.getApiKey(), StandardCharsets.UTF_8.name());
          params += "&appVersion=" + URLEncoder
              .encode("4.20.0", StandardCharsets.UTF_8.name());
          params += "&deviceType=" + URLEncoder
              .encode("N", StandardCharsets.UTF_8.name());
          params += "&userid=" + URLEncoder
              .encode(profile.getUserid(), StandardCharsets.UTF_8.name());
          // The POST is started only when the flat id and the society id are both non-empty;
          // otherwise nothing opens.
          if (currentFlat != null && !TextUtils.isEmpty(currentFlat.getFlatId())
              && !TextUtils.isEmpty(currentFlat.getSocietyid())) {
            if ("-1".equals(currentFlat.getFlatId())) {
              if (!("-1".equals(currentFlat.getTempFlatId()) ||
                  "-2".equals(currentFlat.getTempFlatId()))) {
                params += "&societyid=" + URLEncoder
                    .encode(currentFlat.getSocietyid(), StandardCharsets.UTF_8.name());
              }
            } else {
              params += "&societyid=" + URLEncoder
                  .encode(currentFlat.getSocietyid(), StandardCharsets.UTF_8.name());
              params += "&flatid=" + URLEncoder
                  .encode(currentFlat.getFlatId(), StandardCharsets.UTF_8.name());
              params += "&is_kairos_enabled=" + URLEncoder
                  .encode(String.valueOf(currentFlat.getEnable_kairo()),
                      StandardCharsets.UTF_8.name());
            }
            startActivity(CustomWebviewActivity.createPostIntent(this, ctaLink, params));
          }
        } catch (final UnsupportedEncodingException ex) {
          final String error = ex.getMessage();
          Log.INSTANCE.error("LocalServicesStartActivity", error);
          CommonUtility.showToast(AppController.getAppContext().getResources().getString(R.string.some_error));
        }
      }
      break;
      case 6: {
        // Case 6 hands the link to PlayUtils.openLink.
        PlayUtils.openLink(this, ctaLink);
      }
      break;
      default:
        break;
    }
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    switch (item.getItemId()) {
      // The search action opens the search bar through searchBarHandler and consumes the event;
      // other items go to the base class.
      case R.id.action_search:
        this.searchBarHandler.showSearchBar(true);
        return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
