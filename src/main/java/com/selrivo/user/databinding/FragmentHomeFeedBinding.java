/*
 * Binds the fragment_home_feed layout, whose root is a SwipeRefreshLayout, to 28 typed child
 * views. Both inflate overloads create the tree from that layout and pass its root to bind. bind
 * checks each required id in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. On success the private constructor stores the root and every
 * view in final fields. Callers reach them through getRoot and the public fields.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class FragmentHomeFeedBinding implements ViewBinding {
  /**
   * Kept as SwipeRefreshLayout, so getRoot hands callers that type and they need no cast to use
   * its refresh methods.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout tabIndicator;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RecyclerView rvWidgets;

  @NonNull
  public final TextView visitorHeader;

  @NonNull
  public final RecyclerView rvVisitors;

  @NonNull
  public final TextView tvViewAllActivity;

  @NonNull
  public final TextView tvManageHousehold;

  @NonNull
  public final TextView paymentsHeader;

  @NonNull
  public final RecyclerView rvPayments;

  @NonNull
  public final TextView storesHeader;

  @NonNull
  public final RecyclerView rvStores;

  @NonNull
  public final TextView neighbourhoodHeader;

  @NonNull
  public final RecyclerView rvNeighbourhood;

  @NonNull
  public final RecyclerView rvTestimonials;

  @NonNull
  public final LinearLayout videoList;

  /**
   * One of three WebView fields, with wvExtendedNeighbourhood and communicationWebView. Every
   * inflation of this layout creates all three.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView wvExtendedNeighbourhood;

  @NonNull
  public final TextView communicationHeader;

  @NonNull
  public final FrameLayout communicationLayout;

  @NonNull
  public final WebView communicationWebView;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so any view class under R.id.overlay passes the lookup.
   */
  @NonNull
  public final View overlay;

  /**
   * Private, with 29 parameters whose order must match the call in bind. Adjacent parameters of
   * the same type, such as the RecyclerViews, can be swapped without a compile error.
   */
  private FragmentHomeFeedBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout scrollContainer,
      @NonNull ProgressBar progressBar,
      @NonNull ImageView profileIcon,
      @NonNull ViewPager2 viewPager,
      @NonNull LinearLayout tabIndicator,
      @NonNull ImageView bannerImage,
      @NonNull RecyclerView rvWidgets,
      @NonNull TextView visitorHeader,
      @NonNull RecyclerView rvVisitors,
      @NonNull TextView tvViewAllActivity,
      @NonNull TextView tvManageHousehold,
      @NonNull TextView paymentsHeader,
      @NonNull RecyclerView rvPayments,
      @NonNull TextView storesHeader,
      @NonNull RecyclerView rvStores,
      @NonNull TextView neighbourhoodHeader,
      @NonNull RecyclerView rvNeighbourhood,
      @NonNull RecyclerView rvTestimonials,
      @NonNull LinearLayout videoList,
      @NonNull WebView webView,
      @NonNull WebView wvExtendedNeighbourhood,
      @NonNull TextView communicationHeader,
      @NonNull FrameLayout communicationLayout,
      @NonNull WebView communicationWebView,
      @NonNull FrameLayout loadingLayout,
      @NonNull TextView titleText,
      @NonNull View overlay) {
    // Each argument is stored as given. No checks run here, since bind has already rejected nulls.
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.scrollContainer = scrollContainer;
    this.progressBar = progressBar;
    this.profileIcon = profileIcon;
    this.viewPager = viewPager;
    this.tabIndicator = tabIndicator;
    this.bannerImage = bannerImage;
    this.rvWidgets = rvWidgets;
    this.visitorHeader = visitorHeader;
    this.rvVisitors = rvVisitors;
    this.tvViewAllActivity = tvViewAllActivity;
    this.tvManageHousehold = tvManageHousehold;
    this.paymentsHeader = paymentsHeader;
    this.rvPayments = rvPayments;
    this.storesHeader = storesHeader;
    this.rvStores = rvStores;
    this.neighbourhoodHeader = neighbourhoodHeader;
    this.rvNeighbourhood = rvNeighbourhood;
    this.rvTestimonials = rvTestimonials;
    this.videoList = videoList;
    this.webView = webView;
    this.wvExtendedNeighbourhood = wvExtendedNeighbourhood;
    this.communicationHeader = communicationHeader;
    this.communicationLayout = communicationLayout;
    this.communicationWebView = communicationWebView;
    this.loadingLayout = loadingLayout;
    this.titleText = titleText;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the root passed to the constructor, not one of the 28 child views.
    return rootView;
  }

  @NonNull
  public static FragmentHomeFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout_ attributes get no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true, addView below attaches the root,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_home_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFeedBinding bind(@NonNull View rootView) {
    // id starts unassigned, but every path out of the labeled block assigns it before breaking.
    // Java's definite-assignment rules therefore allow its use after the block.
    int id;
    missingId: {
      // findChildViewById searches only the children of rootView and their descendants, taking the
      // first match. If rootView itself carried this id, it would not be found.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.profileIcon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The result is cast to the assigned type. A view with this id but a different class throws
      // ClassCastException here, not the missing-view exception.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      LinearLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.rvWidgets;
      RecyclerView rvWidgets = ViewBindings.findChildViewById(rootView, id);
      if (rvWidgets == null) {
        break missingId;
      }

      id = R.id.visitorHeader;
      TextView visitorHeader = ViewBindings.findChildViewById(rootView, id);
      if (visitorHeader == null) {
        break missingId;
      }

      id = R.id.rvVisitors;
      RecyclerView rvVisitors = ViewBindings.findChildViewById(rootView, id);
      if (rvVisitors == null) {
        break missingId;
      }

      id = R.id.tvViewAllActivity;
      TextView tvViewAllActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllActivity == null) {
        break missingId;
      }

      id = R.id.tvManageHousehold;
      TextView tvManageHousehold = ViewBindings.findChildViewById(rootView, id);
      if (tvManageHousehold == null) {
        break missingId;
      }

      id = R.id.paymentsHeader;
      TextView paymentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentsHeader == null) {
        break missingId;
      }

      id = R.id.rvPayments;
      RecyclerView rvPayments = ViewBindings.findChildViewById(rootView, id);
      if (rvPayments == null) {
        break missingId;
      }

      id = R.id.storesHeader;
      TextView storesHeader = ViewBindings.findChildViewById(rootView, id);
      if (storesHeader == null) {
        break missingId;
      }

      id = R.id.rvStores;
      RecyclerView rvStores = ViewBindings.findChildViewById(rootView, id);
      if (rvStores == null) {
        break missingId;
      }

      id = R.id.neighbourhoodHeader;
      TextView neighbourhoodHeader = ViewBindings.findChildViewById(rootView, id);
      if (neighbourhoodHeader == null) {
        break missingId;
      }

      id = R.id.rvNeighbourhood;
      RecyclerView rvNeighbourhood = ViewBindings.findChildViewById(rootView, id);
      if (rvNeighbourhood == null) {
        break missingId;
      }

      id = R.id.rvTestimonials;
      RecyclerView rvTestimonials = ViewBindings.findChildViewById(rootView, id);
      if (rvTestimonials == null) {
        break missingId;
      }

      id = R.id.videoList;
      LinearLayout videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.wvExtendedNeighbourhood;
      WebView wvExtendedNeighbourhood = ViewBindings.findChildViewById(rootView, id);
      if (wvExtendedNeighbourhood == null) {
        break missingId;
      }

      id = R.id.communicationHeader;
      TextView communicationHeader = ViewBindings.findChildViewById(rootView, id);
      if (communicationHeader == null) {
        break missingId;
      }

      id = R.id.communicationLayout;
      FrameLayout communicationLayout = ViewBindings.findChildViewById(rootView, id);
      if (communicationLayout == null) {
        break missingId;
      }

      id = R.id.communicationWebView;
      WebView communicationWebView = ViewBindings.findChildViewById(rootView, id);
      if (communicationWebView == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.overlay;
      // Last of the 28 lookups. Because it is typed as View, only absence can fail it.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // The root is cast to SwipeRefreshLayout. A layout rooted in any other class throws
      // ClassCastException even after every lookup succeeds.
      return new FragmentHomeFeedBinding((SwipeRefreshLayout) rootView, scrollView, scrollContainer, progressBar, profileIcon, viewPager, tabIndicator, bannerImage, rvWidgets, visitorHeader, rvVisitors, tvViewAllActivity, tvManageHousehold, paymentsHeader, rvPayments, storesHeader, rvStores, neighbourhoodHeader, rvNeighbourhood, rvTestimonials, videoList, webView, wvExtendedNeighbourhood, communicationHeader, communicationLayout, communicationWebView, loadingLayout, titleText, overlay);
    }
    // Example: if rvStores is absent, the fifteen lookups before it succeed and id is
    // R.id.rvStores at the break. getResourceName turns that into a name ending in id/rvStores.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a catch meant for resource errors does not see it.
    // It is thrown only after getResourceName has resolved the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
