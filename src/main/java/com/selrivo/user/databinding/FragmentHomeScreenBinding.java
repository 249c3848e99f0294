/*
 * Binds fragment_home_screen, whose root is a CoordinatorLayout. inflate builds the view tree from
 * that layout and hands the root to bind, which looks up thirty-two child views and five included
 * layouts by ID and passes them to the constructor. Each included layout is wrapped in its own
 * binding class as soon as it is found. Lookups run in a fixed order inside a labeled block. The
 * first one that returns null breaks out, and the method throws a NullPointerException naming that
 * ID, so bind returns a binding only when every lookup succeeded. Every field is public and final,
 * and getRoot returns the same CoordinatorLayout.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selrivo.user.common.ui.LollipopFixedWebView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class FragmentHomeScreenBinding implements ViewBinding {
    /**
     * Public, and also returned by getRoot; both refer to the view that bind cast from its
     * argument.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Holds a nested binding for an included layout, not a view. cdMarketing, cdMarketingVideo,
     * homescreenLayout and viewButton are the same kind of field.
     */
    @NonNull
    public final CardAddYourHomeBinding addYourHomeContainer;

    @NonNull
    public final ConstraintLayout clNewHome;

    /**
     * errorWeb and errorWebHome are both LollipopFixedWebView fields found under different IDs.
     * webView, by contrast, is typed as the platform WebView.
     */
    @NonNull
    public final LollipopFixedWebView errorWeb;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final AppCompatImageView aivDownloadApp;

    @NonNull
    public final AppCompatImageView aivBell;

    @NonNull
    public final NestedScrollView ll_home;

    @NonNull
    public final ImageView bannerImageView;

    @NonNull
    public final RecyclerView nonActiveRecyclerView;

    @NonNull
    public final RecyclerView shortcutsRecyclerView;

    @NonNull
    public final RecyclerView featureRecyclerView;

    @NonNull
    public final RecyclerView categoryList;

    @NonNull
    public final CardHomeScreenMarketingBinding cdMarketing;

    @NonNull
    public final CardHomeScreenMarketingVideoBinding cdMarketingVideo;

    @NonNull
    public final ConstraintLayout view;

    @NonNull
    public final ConstraintLayout vPersonalDetails;

    @NonNull
    public final RelativeLayout errorWebHomeLayout;

    @NonNull
    public final LollipopFixedWebView errorWebHome;

    @NonNull
    public final RelativeLayout noticeLayout;

    @NonNull
    public final NoticeDummyCardBinding homescreenLayout;

    @NonNull
    public final RelativeLayout flNoticeSection;

    @NonNull
    public final RecyclerView personalActionRecyclerView;

    @NonNull
    public final RecyclerView digitalRecyclerView;

    @NonNull
    public final RecyclerView helpRecyclerView;

    /**
     * shimmerLayout and shimmerLayout1 are distinct ShimmerLayout views, each matched by its exact
     * ID.
     */
    @NonNull
    public final ShimmerLayout shimmerLayout;

    @NonNull
    public final ShimmerLayout shimmerLayout1;

    @NonNull
    public final ScrollView sv;

    @NonNull
    public final ConstraintLayout svMain;

    @NonNull
    public final SwipeRefreshLayout swiperefresh;

    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final TextView tvFindService;

    @NonNull
    public final TextView tvCatogory;

    @NonNull
    public final TextView tvNoticeBoard;

    @NonNull
    public final ConstraintLayout webLayoutContainer;

    @NonNull
    public final ActivityFeedButtonSectionHomeBinding viewButton;

    @NonNull
    public final ViewPager2 vpShortcutEvents;

    @NonNull
    public final WebView webView;

    public FragmentHomeScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull CardAddYourHomeBinding addYourHomeContainer, @NonNull ConstraintLayout clNewHome, @NonNull LollipopFixedWebView errorWeb, @NonNull ConstraintLayout mainLayout, @NonNull AppCompatImageView aivDownloadApp, @NonNull AppCompatImageView aivBell, @NonNull NestedScrollView ll_home, @NonNull ImageView bannerImageView, @NonNull RecyclerView nonActiveRecyclerView, @NonNull RecyclerView shortcutsRecyclerView, @NonNull RecyclerView featureRecyclerView, @NonNull RecyclerView categoryList, @NonNull CardHomeScreenMarketingBinding cdMarketing, @NonNull CardHomeScreenMarketingVideoBinding cdMarketingVideo, @NonNull ConstraintLayout view, @NonNull ConstraintLayout vPersonalDetails, @NonNull RelativeLayout errorWebHomeLayout, @NonNull LollipopFixedWebView errorWebHome, @NonNull RelativeLayout noticeLayout, @NonNull NoticeDummyCardBinding homescreenLayout, @NonNull RelativeLayout flNoticeSection, @NonNull RecyclerView personalActionRecyclerView, @NonNull RecyclerView digitalRecyclerView, @NonNull RecyclerView helpRecyclerView, @NonNull ShimmerLayout shimmerLayout, @NonNull ShimmerLayout shimmerLayout1, @NonNull ScrollView sv, @NonNull ConstraintLayout svMain, @NonNull SwipeRefreshLayout swiperefresh, @NonNull LinearLayout tabLayout, @NonNull TextView tvFindService, @NonNull TextView tvCatogory, @NonNull TextView tvNoticeBoard, @NonNull ConstraintLayout webLayoutContainer, @NonNull ActivityFeedButtonSectionHomeBinding viewButton, @NonNull ViewPager2 vpShortcutEvents, @NonNull WebView webView) {
        this.rootView = rootView;
        this.addYourHomeContainer = addYourHomeContainer;
        this.clNewHome = clNewHome;
        this.errorWeb = errorWeb;
        this.mainLayout = mainLayout;
        this.aivDownloadApp = aivDownloadApp;
        this.aivBell = aivBell;
        this.ll_home = ll_home;
        this.bannerImageView = bannerImageView;
        this.nonActiveRecyclerView = nonActiveRecyclerView;
        this.shortcutsRecyclerView = shortcutsRecyclerView;
        this.featureRecyclerView = featureRecyclerView;
        this.categoryList = categoryList;
        this.cdMarketing = cdMarketing;
        this.cdMarketingVideo = cdMarketingVideo;
        this.view = view;
        this.vPersonalDetails = vPersonalDetails;
        this.errorWebHomeLayout = errorWebHomeLayout;
        this.errorWebHome = errorWebHome;
        this.noticeLayout = noticeLayout;
        this.homescreenLayout = homescreenLayout;
        this.flNoticeSection = flNoticeSection;
        this.personalActionRecyclerView = personalActionRecyclerView;
        this.digitalRecyclerView = digitalRecyclerView;
        this.helpRecyclerView = helpRecyclerView;
        this.shimmerLayout = shimmerLayout;
        this.shimmerLayout1 = shimmerLayout1;
        this.sv = sv;
        this.svMain = svMain;
        this.swiperefresh = swiperefresh;
        this.tabLayout = tabLayout;
        this.tvFindService = tvFindService;
        this.tvCatogory = tvCatogory;
        this.tvNoticeBoard = tvNoticeBoard;
        this.webLayoutContainer = webLayoutContainer;
        this.viewButton = viewButton;
        this.vpShortcutEvents = vpShortcutEvents;
        this.webView = webView;
    }

  @NonNull
  public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes from XML are not applied until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. parent only supplies layout params here, and the
    // addView below attaches on request.
    View root = inflater.inflate(R.layout.fragment_home_screen, parent, false);
    if (attachToParent) {
      // Runs before bind and needs a non-null parent. If bind then throws, the root has already
      // been added.
      parent.addView(root);
    }
    // bind does all the lookups; inflate only creates the root and optionally attaches it.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeScreenBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of the view that was not found.
    int id;
    missingId: {
      // The include is checked first. If addYourHomeContainer is absent, no later lookup runs, and
      // the error names it even when other views are also absent.
      id = R.id.addYourHomeContainer;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so the ID must belong to a descendant.
      View addYourHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (addYourHomeContainer == null) {
        break missingId;
      }
      // Wrapped right after its null check and before the clNewHome lookup. An exception from the
      // nested bind propagates out of this method.
      CardAddYourHomeBinding binding_addYourHomeContainer = CardAddYourHomeBinding.bind(addYourHomeContainer);

      id = R.id.clNewHome;
      ConstraintLayout clNewHome = ViewBindings.findChildViewById(rootView, id);
      // clNewHome, mainLayout, view, vPersonalDetails, svMain and webLayoutContainer are the six
      // ConstraintLayout lookups, and each needs its own ID.
      if (clNewHome == null) {
        break missingId;
      }

      id = R.id.errorWeb;
      // The assignment casts the found view to LollipopFixedWebView. A view of another type under
      // errorWeb throws ClassCastException instead of the missing-ID error.
      LollipopFixedWebView errorWeb = ViewBindings.findChildViewById(rootView, id);
      if (errorWeb == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.aivDownloadApp;
      // aivDownloadApp and aivBell must be AppCompatImageView; a plain ImageView under either ID
      // fails the cast.
      AppCompatImageView aivDownloadApp = ViewBindings.findChildViewById(rootView, id);
      if (aivDownloadApp == null) {
        break missingId;
      }

      id = R.id.aivBell;
      AppCompatImageView aivBell = ViewBindings.findChildViewById(rootView, id);
      if (aivBell == null) {
        break missingId;
      }

      id = R.id.ll_home;
      NestedScrollView ll_home = ViewBindings.findChildViewById(rootView, id);
      if (ll_home == null) {
        break missingId;
      }

      id = R.id.bannerImageView;
      // bannerImageView is typed as ImageView, so an AppCompatImageView under its ID also passes.
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.nonActiveRecyclerView;
      // Seven RecyclerView fields are looked up in total, each under its own required ID.
      RecyclerView nonActiveRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nonActiveRecyclerView == null) {
        break missingId;
      }

      id = R.id.shortcutsRecyclerView;
      RecyclerView shortcutsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shortcutsRecyclerView == null) {
        break missingId;
      }

      id = R.id.featureRecyclerView;
      RecyclerView featureRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (featureRecyclerView == null) {
        break missingId;
      }

      id = R.id.categoryList;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.cdMarketing;
      View cdMarketing = ViewBindings.findChildViewById(rootView, id);
      if (cdMarketing == null) {
        break missingId;
      }
      // The marketing and marketing video cards are separate includes. Each needs its own ID and
      // is wrapped in its own binding type.
      CardHomeScreenMarketingBinding binding_cdMarketing = CardHomeScreenMarketingBinding.bind(cdMarketing);

      id = R.id.cdMarketingVideo;
      View cdMarketingVideo = ViewBindings.findChildViewById(rootView, id);
      if (cdMarketingVideo == null) {
        break missingId;
      }
      CardHomeScreenMarketingVideoBinding binding_cdMarketingVideo = CardHomeScreenMarketingVideoBinding.bind(cdMarketingVideo);

      id = R.id.view;
      // The local named view is a ConstraintLayout found under the ID view; it has nothing to do
      // with the View type.
      ConstraintLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vPersonalDetails;
      ConstraintLayout vPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (vPersonalDetails == null) {
        break missingId;
      }

      id = R.id.errorWebHomeLayout;
      RelativeLayout errorWebHomeLayout = ViewBindings.findChildViewById(rootView, id);
      // errorWebHomeLayout, noticeLayout and flNoticeSection must each be a RelativeLayout or
      // subclass for the cast to pass.
      if (errorWebHomeLayout == null) {
        break missingId;
      }

      id = R.id.errorWebHome;
      LollipopFixedWebView errorWebHome = ViewBindings.findChildViewById(rootView, id);
      if (errorWebHome == null) {
        break missingId;
      }

      id = R.id.noticeLayout;
      RelativeLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.homescreenLayout;
      View homescreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (homescreenLayout == null) {
        break missingId;
      }
      // Wraps the homescreenLayout include in a NoticeDummyCardBinding, the type stored in the
      // homescreenLayout field.
      NoticeDummyCardBinding binding_homescreenLayout = NoticeDummyCardBinding.bind(homescreenLayout);

      id = R.id.flNoticeSection;
      RelativeLayout flNoticeSection = ViewBindings.findChildViewById(rootView, id);
      if (flNoticeSection == null) {
        break missingId;
      }

      id = R.id.personalActionRecyclerView;
      // personalActionRecyclerView, digitalRecyclerView and helpRecyclerView are looked up after
      // the notice views, so a missing notice view is reported first.
      RecyclerView personalActionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (personalActionRecyclerView == null) {
        break missingId;
      }

      id = R.id.digitalRecyclerView;
      RecyclerView digitalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (digitalRecyclerView == null) {
        break missingId;
      }

      id = R.id.helpRecyclerView;
      RecyclerView helpRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (helpRecyclerView == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // ShimmerLayout comes from the io.supercharge shimmerlayout library. The cast rejects any
      // other view type under shimmerLayout.
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.shimmerLayout1;
      ShimmerLayout shimmerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout1 == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.svMain;
      ConstraintLayout svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      // This SwipeRefreshLayout is a child found by ID, not the root; the root remains the
      // CoordinatorLayout.
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // tabLayout is typed as LinearLayout, so the view under this ID must be a LinearLayout or
      // subclass.
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvFindService;
      // tvFindService, tvCatogory and tvNoticeBoard are plain TextViews, so any TextView subclass,
      // such as AppCompatTextView, passes.
      TextView tvFindService = ViewBindings.findChildViewById(rootView, id);
      if (tvFindService == null) {
        break missingId;
      }

      id = R.id.tvCatogory;
      TextView tvCatogory = ViewBindings.findChildViewById(rootView, id);
      if (tvCatogory == null) {
        break missingId;
      }

      id = R.id.tvNoticeBoard;
      TextView tvNoticeBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeBoard == null) {
        break missingId;
      }

      id = R.id.webLayoutContainer;
      ConstraintLayout webLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (webLayoutContainer == null) {
        break missingId;
      }

      id = R.id.viewButton;
      View viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }
      // The fifth and last include, wrapped as an ActivityFeedButtonSectionHomeBinding before the
      // two remaining lookups.
      ActivityFeedButtonSectionHomeBinding binding_viewButton = ActivityFeedButtonSectionHomeBinding.bind(viewButton);

      id = R.id.vpShortcutEvents;
      ViewPager2 vpShortcutEvents = ViewBindings.findChildViewById(rootView, id);
      // vpShortcutEvents must be an androidx ViewPager2; a classic ViewPager under this ID would
      // fail the cast.
      if (vpShortcutEvents == null) {
        break missingId;
      }

      id = R.id.webView;
      // Typed as android.webkit.WebView, so any WebView subclass under this ID passes the cast.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The constructor is positional. It takes seven RecyclerView, six ConstraintLayout, three
      // RelativeLayout and three TextView parameters, so swapping two same-typed arguments
      // compiles but wires the wrong view to a field.
      return new FragmentHomeScreenBinding((CoordinatorLayout) rootView, binding_addYourHomeContainer, clNewHome, errorWeb, mainLayout, aivDownloadApp, aivBell, ll_home, bannerImageView, nonActiveRecyclerView, shortcutsRecyclerView, featureRecyclerView, categoryList, binding_cdMarketing, binding_cdMarketingVideo, view, vPersonalDetails, errorWebHomeLayout, errorWebHome, noticeLayout, binding_homescreenLayout, flNoticeSection, personalActionRecyclerView, digitalRecyclerView, helpRecyclerView, shimmerLayout, shimmerLayout1, sv, svMain, swiperefresh, tabLayout, tvFindService, tvCatogory, tvNoticeBoard, webLayoutContainer, binding_viewButton, vpShortcutEvents, webView);
    }
    // getResourceName gives the full package:id/entry name. With only webView absent, thirty-six
    // lookups pass and the message ends in id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the full resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root stored by the constructor, typed as CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
