package com.selrivo.user.databinding;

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

/**
 * Every field is public and final and is set once in the constructor, so a view reference never
 * changes for the life of this object. A freshly inflated layout needs a new binding.
 */
public final class FragmentHomeScreenBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * This is a nested binding for an included card, so its views are reached through this object
     * rather than as fields here. The same holds for cdMarketing, cdMarketingVideo,
     * homescreenLayout and viewButton.
     */
    @NonNull
    public final CardAddYourHomeBinding addYourHomeContainer;

    @NonNull
    public final ConstraintLayout clNewHome;

    /**
     * errorWeb and errorWebHome are declared as LollipopFixedWebView, while webView below is a
     * plain WebView. The constructor accepts only these exact types.
     */
    @NonNull
    public final LollipopFixedWebView errorWeb;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final AppCompatImageView aivDownloadApp;

    @NonNull
    public final AppCompatImageView aivBell;

    /**
     * ll_home is a NestedScrollView while sv is a plain ScrollView. They are separate fields of
     * different types.
     */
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

    /**
     * tabLayout is a LinearLayout, not a material TabLayout, so tab APIs do not apply to it.
     */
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
}
