/*
 * Binds the activity_daily_help_profile_revamp layout by giving typed references to its
 * CoordinatorLayout root, 62 child views and two included sub-layouts. A caller either calls
 * inflate, which builds the view tree and passes its root to bind, or passes an already inflated
 * root straight to bind. bind looks up 64 IDs in a fixed order, stops at the first one it cannot
 * find and throws with that ID's resource name. A binding object therefore only exists when every
 * reference is present. The constructor sets each final field once, and getRoot returns the root.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

public final class ActivityDailyHelpProfileRevampBinding implements ViewBinding {
    /**
     * The layout's root, exposed as a public field. The constructor receives it as rootView, and
     * getRoot returns it. bind gets it by casting the view it was given, not through an ID lookup.
     */
    @NonNull
    public final CoordinatorLayout coordinator;
    /**
     * Bound from R.id.content_layout, the first ID bind checks, so a layout without it fails
     * before any other lookup is tried.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ArchivoTextViewRegular nameText;
    /**
     * First of four ArcProgress views held here, with ratingProgress, punctualityProgress and
     * qualityProgress. Each comes from its own ID, and this one comes from R.id.progress_arc.
     */
    @NonNull
    public final ArcProgress progressArc;
    @NonNull
    public final ArchivoTextViewRegular summaryText;
    @NonNull
    public final CardView cardFirst;
    @NonNull
    public final CardView cardSecond;
    @NonNull
    public final ArchivoTextViewSemiBold titleText;
    /**
     * Not a view but the binding of the layout included under R.id.bottom_sheet. That layout's
     * views are reached through this object, not as fields of this class, and its root is
     * bottomSheet.getRoot().
     */
    @NonNull
    public final LayoutEditProfileBottomBinding bottomSheet;
    /**
     * Binding of the second include, found under R.id.phone_bottom_sheet and reached the same way
     * as bottomSheet.
     */
    @NonNull
    public final LayoutDailyHelpPhoneBottomSheetBinding phoneBottomSheet;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final ArchivoTextViewRegular addressText;
    @NonNull
    public final LinearLayout containerFirst;
    /**
     * NestedScrollView from R.id.scroll_view. The other views are looked up from the root by ID,
     * not from inside this scroll view, so this class assumes nothing about which container holds
     * them.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout extraDetailsLayout;
    /**
     * The AppCompat Toolbar (androidx.appcompat.widget), not the platform android.widget.Toolbar.
     * A view of the platform type under R.id.toolbar would make bind throw ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatImageView imageFirst;
    @NonNull
    public final AppCompatImageView imageSecond;
    @NonNull
    public final ArchivoTextViewRegular labelFirst;
    @NonNull
    public final ConstraintLayout panelLayout;
    @NonNull
    public final CardView cardThird;
    @NonNull
    public final AppCompatImageView imageThird;
    @NonNull
    public final CardView cardFourth;
    @NonNull
    public final ArchivoTextViewRegular labelSecond;
    @NonNull
    public final ArchivoTextViewRegular labelThird;
    @NonNull
    public final ArchivoTextViewRegular labelFourth;
    @NonNull
    public final ArchivoTextViewRegular labelFifth;
    @NonNull
    public final ArchivoTextViewRegular valueText;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ArchivoTextViewSemiBold headingText;
    @NonNull
    public final AppCompatImageView expandArrow;
    @NonNull
    public final LinearLayout detailsLayout;
    /**
     * Typed as the project's CircularImageView, so the view under R.id.profile_image must be of
     * that class or a subclass.
     */
    @NonNull
    public final CircularImageView profileImage;
    @NonNull
    public final ArcProgress ratingProgress;
    @NonNull
    public final ArchivoTextViewRegular statusText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ArchivoTextViewSemiBold nameHeading;
    /**
     * A ConstraintLayout Group, which is a helper rather than a drawn view. Setting its visibility
     * applies to the views it references in the layout. bind requires it like any other ID.
     */
    @NonNull
    public final Group emptyGroup;
    @NonNull
    public final ArchivoTextViewRegular emptyText;
    @NonNull
    public final ArchivoTextViewSemiBold reviewTitle;
    /**
     * First of two RecyclerViews held here, with qualityList. The two share a type, so only their
     * IDs (reviews_list and quality_list) tell them apart.
     */
    @NonNull
    public final RecyclerView reviewsList;
    @NonNull
    public final ArcProgress punctualityProgress;
    @NonNull
    public final ArchivoTextViewRegular punctualityText;
    @NonNull
    public final LinearLayout tagsLayout;
    /**
     * RecyclerView bound from R.id.quality_list. It sits in the constructor between tagsLayout and
     * qualityProgress, and bind passes it in that same position.
     */
    @NonNull
    public final RecyclerView qualityList;
    @NonNull
    public final ArcProgress qualityProgress;
    @NonNull
    public final ArchivoTextViewRegular qualityText;
    @NonNull
    public final AppCompatImageView shareImage;
    @NonNull
    public final LinearLayout statsLayout;
    @NonNull
    public final ArchivoTextViewRegular statsText;
    @NonNull
    public final LinearLayout ratingLayout;
    @NonNull
    public final ArchivoTextViewRegular ratingLabel;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ArchivoTextViewRegular infoText;
    @NonNull
    public final ArchivoTextViewRegular experienceText;
    @NonNull
    public final ArchivoTextViewRegular ratingCountText;
    /**
     * AppCompatRatingBar from R.id.rating_bar, the only rating bar in this binding. The
     * ArcProgress fields are a different kind of view.
     */
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final FrameLayout badgeFrame;
    @NonNull
    public final ArchivoTextViewRegular dateText;
    @NonNull
    public final AppCompatImageView callImage;
    @NonNull
    public final ArchivoTextViewRegular phoneText;
    @NonNull
    public final AppCompatImageView chatImage;
    /**
     * Text view bound from R.id.mobile_verified_info. It is one of the last three lookups, so a
     * missing ID here is reported only after every earlier view has been found.
     */
    @NonNull
    public final ArchivoTextViewRegular mobileVerifiedInfo;
    @NonNull
    public final CardView actionCard;
    /**
     * Bound from R.id.action_text, the final lookup in bind. Reaching it means all other IDs
     * resolved.
     */
    @NonNull
    public final ArchivoTextViewRegular actionText;

    public ActivityDailyHelpProfileRevampBinding(@NonNull CoordinatorLayout rootView,
                                                 @NonNull ConstraintLayout contentLayout,
                                                 @NonNull ArchivoTextViewRegular nameText,
                                                 @NonNull ArcProgress progressArc,
                                                 @NonNull ArchivoTextViewRegular summaryText,
                                                 @NonNull CardView cardFirst,
                                                 @NonNull CardView cardSecond,
                                                 @NonNull ArchivoTextViewSemiBold titleText,
                                                 @NonNull LayoutEditProfileBottomBinding bottomSheet,
                                                 @NonNull LayoutDailyHelpPhoneBottomSheetBinding phoneBottomSheet,
                                                 @NonNull AppCompatImageView backImage,
                                                 @NonNull ArchivoTextViewRegular addressText,
                                                 @NonNull LinearLayout containerFirst,
                                                 @NonNull NestedScrollView scrollView,
                                                 @NonNull LinearLayout extraDetailsLayout,
                                                 @NonNull Toolbar toolbar,
                                                 @NonNull AppCompatImageView imageFirst,
                                                 @NonNull AppCompatImageView imageSecond,
                                                 @NonNull ArchivoTextViewRegular labelFirst,
                                                 @NonNull ConstraintLayout panelLayout,
                                                 @NonNull CardView cardThird,
                                                 @NonNull AppCompatImageView imageThird,
                                                 @NonNull CardView cardFourth,
                                                 @NonNull ArchivoTextViewRegular labelSecond,
                                                 @NonNull ArchivoTextViewRegular labelThird,
                                                 @NonNull ArchivoTextViewRegular labelFourth,
                                                 @NonNull ArchivoTextViewRegular labelFifth,
                                                 @NonNull ArchivoTextViewRegular valueText,
                                                 @NonNull ConstraintLayout footerLayout,
                                                 @NonNull ArchivoTextViewSemiBold headingText,
                                                 @NonNull AppCompatImageView expandArrow,
                                                 @NonNull LinearLayout detailsLayout,
                                                 @NonNull CircularImageView profileImage,
                                                 @NonNull ArcProgress ratingProgress,
                                                 @NonNull ArchivoTextViewRegular statusText,
                                                 @NonNull ConstraintLayout headerLayout,
                                                 @NonNull ArchivoTextViewSemiBold nameHeading,
                                                 @NonNull Group emptyGroup,
                                                 @NonNull ArchivoTextViewRegular emptyText,
                                                 @NonNull ArchivoTextViewSemiBold reviewTitle,
                                                 @NonNull RecyclerView reviewsList,
                                                 @NonNull ArcProgress punctualityProgress,
                                                 @NonNull ArchivoTextViewRegular punctualityText,
                                                 @NonNull LinearLayout tagsLayout,
                                                 @NonNull RecyclerView qualityList,
                                                 @NonNull ArcProgress qualityProgress,
                                                 @NonNull ArchivoTextViewRegular qualityText,
                                                 @NonNull AppCompatImageView shareImage,
                                                 @NonNull LinearLayout statsLayout,
                                                 @NonNull ArchivoTextViewRegular statsText,
                                                 @NonNull LinearLayout ratingLayout,
                                                 @NonNull ArchivoTextViewRegular ratingLabel,
                                                 @NonNull LinearLayout infoLayout,
                                                 @NonNull ArchivoTextViewRegular infoText,
                                                 @NonNull ArchivoTextViewRegular experienceText,
                                                 @NonNull ArchivoTextViewRegular ratingCountText,
                                                 @NonNull AppCompatRatingBar ratingBar,
                                                 @NonNull FrameLayout badgeFrame,
                                                 @NonNull ArchivoTextViewRegular dateText,
                                                 @NonNull AppCompatImageView callImage,
                                                 @NonNull ArchivoTextViewRegular phoneText,
                                                 @NonNull AppCompatImageView chatImage,
                                                 @NonNull ArchivoTextViewRegular mobileVerifiedInfo,
                                                 @NonNull CardView actionCard,
                                                 @NonNull ArchivoTextViewRegular actionText) {
        // The root comes from the argument alone, since no ID lookup produces it.
        this.coordinator = rootView;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.progressArc = progressArc;
        this.summaryText = summaryText;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.titleText = titleText;
        // Keeps the nested binding object, not the include's root view.
        this.bottomSheet = bottomSheet;
        this.phoneBottomSheet = phoneBottomSheet;
        this.backImage = backImage;
        this.addressText = addressText;
        this.containerFirst = containerFirst;
        this.scrollView = scrollView;
        this.extraDetailsLayout = extraDetailsLayout;
        this.toolbar = toolbar;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.labelFirst = labelFirst;
        this.panelLayout = panelLayout;
        this.cardThird = cardThird;
        this.imageThird = imageThird;
        this.cardFourth = cardFourth;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.valueText = valueText;
        this.footerLayout = footerLayout;
        this.headingText = headingText;
        this.expandArrow = expandArrow;
        this.detailsLayout = detailsLayout;
        this.profileImage = profileImage;
        this.ratingProgress = ratingProgress;
        this.statusText = statusText;
        this.headerLayout = headerLayout;
        this.nameHeading = nameHeading;
        this.emptyGroup = emptyGroup;
        this.emptyText = emptyText;
        this.reviewTitle = reviewTitle;
        this.reviewsList = reviewsList;
        this.punctualityProgress = punctualityProgress;
        this.punctualityText = punctualityText;
        this.tagsLayout = tagsLayout;
        this.qualityList = qualityList;
        this.qualityProgress = qualityProgress;
        this.qualityText = qualityText;
        this.shareImage = shareImage;
        this.statsLayout = statsLayout;
        this.statsText = statsText;
        this.ratingLayout = ratingLayout;
        this.ratingLabel = ratingLabel;
        this.infoLayout = infoLayout;
        this.infoText = infoText;
        this.experienceText = experienceText;
        this.ratingCountText = ratingCountText;
        this.ratingBar = ratingBar;
        this.badgeFrame = badgeFrame;
        this.dateText = dateText;
        this.callImage = callImage;
        this.phoneText = phoneText;
        this.chatImage = chatImage;
        this.mobileVerifiedInfo = mobileVerifiedInfo;
        this.actionCard = actionCard;
        this.actionText = actionText;
    }

  /**
   * Meets the ViewBinding contract by returning the stored root. Because the return type is
   * narrowed to CoordinatorLayout, callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return coordinator;
  }

  /**
   * Delegates with a null parent and attachToParent false. With no parent, the inflater builds no
   * layout params for the root, so its XML layout_ attributes take effect only once a container
   * adds it.
   */
  @NonNull
  public static ActivityDailyHelpProfileRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, when attachToParent is true, adds the root to parent. parent is used
   * for layout params even when not attaching.
   */
  @NonNull
  public static ActivityDailyHelpProfileRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because a true value would make the inflater return
    // parent instead of the layout's root, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.activity_daily_help_profile_revamp, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing ID throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Builds the binding from an inflated root, or throws NullPointerException naming the first
   * required ID that has no view. rootView must be a CoordinatorLayout. The cast that checks this
   * runs only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityDailyHelpProfileRevampBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID that was missing and the
    // error path can name it.
    int id;
    // Labeled block: a break jumps to the error path below it. The only normal way out is the
    // return at its end, so code after the block runs only on failure.
    missingId: {
      // First lookup in the chain. The sequence here decides which ID is reported when several are
      // missing.
      id = R.id.content_layout;
      // findChildViewById searches the subtrees of rootView's children and returns null when none
      // has the ID; with duplicate IDs the first match in child order wins. The result is cast to
      // the declared type, so a view of another type throws ClassCastException instead.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.name_text;
      ArchivoTextViewRegular nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.progress_arc;
      ArcProgress progressArc = ViewBindings.findChildViewById(rootView, id);
      if (progressArc == null) {
        break missingId;
      }

      id = R.id.summary_text;
      ArchivoTextViewRegular summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.card_first;
      CardView cardFirst = ViewBindings.findChildViewById(rootView, id);
      if (cardFirst == null) {
        break missingId;
      }

      id = R.id.card_second;
      CardView cardSecond = ViewBindings.findChildViewById(rootView, id);
      if (cardSecond == null) {
        break missingId;
      }

      id = R.id.title_text;
      ArchivoTextViewSemiBold titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      // An include is fetched as a plain View because this class keeps the include's binding, not
      // the view itself.
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // The nested bind runs only once the include's root is known to exist. If it throws, the
      // lookups after this one never run.
      LayoutEditProfileBottomBinding binding_bottomSheet = LayoutEditProfileBottomBinding.bind(bottomSheet);

      id = R.id.phone_bottom_sheet;
      // Second include, handled the same way: found by ID, then wrapped by
      // LayoutDailyHelpPhoneBottomSheetBinding.bind.
      View phoneBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (phoneBottomSheet == null) {
        break missingId;
      }
      LayoutDailyHelpPhoneBottomSheetBinding binding_phoneBottomSheet = LayoutDailyHelpPhoneBottomSheetBinding.bind(phoneBottomSheet);

      id = R.id.back_image;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.address_text;
      ArchivoTextViewRegular addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.container_first;
      LinearLayout containerFirst = ViewBindings.findChildViewById(rootView, id);
      if (containerFirst == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.extra_details_layout;
      LinearLayout extraDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraDetailsLayout == null) {
        break missingId;
      }

      // The plain ID toolbar is one app-wide R.id value shared with other layouts. Lookups stay
      // under this root, so they do not clash.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.image_first;
      AppCompatImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.image_second;
      AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.label_first;
      ArchivoTextViewRegular labelFirst = ViewBindings.findChildViewById(rootView, id);
      if (labelFirst == null) {
        break missingId;
      }

      id = R.id.panel_layout;
      ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.card_third;
      CardView cardThird = ViewBindings.findChildViewById(rootView, id);
      if (cardThird == null) {
        break missingId;
      }

      id = R.id.image_third;
      AppCompatImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.card_fourth;
      CardView cardFourth = ViewBindings.findChildViewById(rootView, id);
      if (cardFourth == null) {
        break missingId;
      }

      id = R.id.label_second;
      ArchivoTextViewRegular labelSecond = ViewBindings.findChildViewById(rootView, id);
      if (labelSecond == null) {
        break missingId;
      }

      id = R.id.label_third;
      ArchivoTextViewRegular labelThird = ViewBindings.findChildViewById(rootView, id);
      if (labelThird == null) {
        break missingId;
      }

      id = R.id.label_fourth;
      ArchivoTextViewRegular labelFourth = ViewBindings.findChildViewById(rootView, id);
      if (labelFourth == null) {
        break missingId;
      }

      id = R.id.label_fifth;
      ArchivoTextViewRegular labelFifth = ViewBindings.findChildViewById(rootView, id);
      if (labelFifth == null) {
        break missingId;
      }

      id = R.id.value_text;
      ArchivoTextViewRegular valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.heading_text;
      ArchivoTextViewSemiBold headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.expand_arrow;
      AppCompatImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.details_layout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircularImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rating_progress;
      ArcProgress ratingProgress = ViewBindings.findChildViewById(rootView, id);
      if (ratingProgress == null) {
        break missingId;
      }

      id = R.id.status_text;
      ArchivoTextViewRegular statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.name_heading;
      ArchivoTextViewSemiBold nameHeading = ViewBindings.findChildViewById(rootView, id);
      if (nameHeading == null) {
        break missingId;
      }

      // A Group is found by ID like any view, so a layout that lacks it fails here with
      // empty_group named.
      id = R.id.empty_group;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.empty_text;
      ArchivoTextViewRegular emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.review_title;
      ArchivoTextViewSemiBold reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      id = R.id.reviews_list;
      RecyclerView reviewsList = ViewBindings.findChildViewById(rootView, id);
      if (reviewsList == null) {
        break missingId;
      }

      id = R.id.punctuality_progress;
      ArcProgress punctualityProgress = ViewBindings.findChildViewById(rootView, id);
      if (punctualityProgress == null) {
        break missingId;
      }

      id = R.id.punctuality_text;
      ArchivoTextViewRegular punctualityText = ViewBindings.findChildViewById(rootView, id);
      if (punctualityText == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.quality_list;
      RecyclerView qualityList = ViewBindings.findChildViewById(rootView, id);
      if (qualityList == null) {
        break missingId;
      }

      id = R.id.quality_progress;
      ArcProgress qualityProgress = ViewBindings.findChildViewById(rootView, id);
      if (qualityProgress == null) {
        break missingId;
      }

      id = R.id.quality_text;
      ArchivoTextViewRegular qualityText = ViewBindings.findChildViewById(rootView, id);
      if (qualityText == null) {
        break missingId;
      }

      id = R.id.share_image;
      AppCompatImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.stats_layout;
      LinearLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.stats_text;
      ArchivoTextViewRegular statsText = ViewBindings.findChildViewById(rootView, id);
      if (statsText == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.rating_label;
      ArchivoTextViewRegular ratingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_text;
      ArchivoTextViewRegular infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.experience_text;
      ArchivoTextViewRegular experienceText = ViewBindings.findChildViewById(rootView, id);
      if (experienceText == null) {
        break missingId;
      }

      id = R.id.rating_count_text;
      ArchivoTextViewRegular ratingCountText = ViewBindings.findChildViewById(rootView, id);
      if (ratingCountText == null) {
        break missingId;
      }

      // The result is cast to AppCompatRatingBar, so a view of another class under R.id.rating_bar
      // throws ClassCastException rather than the missing-view error.
      id = R.id.rating_bar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.badge_frame;
      FrameLayout badgeFrame = ViewBindings.findChildViewById(rootView, id);
      if (badgeFrame == null) {
        break missingId;
      }

      id = R.id.date_text;
      ArchivoTextViewRegular dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.call_image;
      AppCompatImageView callImage = ViewBindings.findChildViewById(rootView, id);
      if (callImage == null) {
        break missingId;
      }

      id = R.id.phone_text;
      ArchivoTextViewRegular phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.chat_image;
      AppCompatImageView chatImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      id = R.id.mobile_verified_info;
      ArchivoTextViewRegular mobileVerifiedInfo = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerifiedInfo == null) {
        break missingId;
      }

      id = R.id.action_card;
      CardView actionCard = ViewBindings.findChildViewById(rootView, id);
      if (actionCard == null) {
        break missingId;
      }

      // Last lookup. For example, if only action_text were absent, 63 checks would pass and id
      // would hold R.id.action_text when the break runs.
      id = R.id.action_text;
      ArchivoTextViewRegular actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which here matches the lookup
      // order, with the two nested bindings in eighth and ninth place after the root. The root
      // cast happens only now.
      return new ActivityDailyHelpProfileRevampBinding((CoordinatorLayout) rootView, contentLayout, nameText, progressArc, summaryText, cardFirst, cardSecond, titleText, binding_bottomSheet, binding_phoneBottomSheet, backImage, addressText, containerFirst, scrollView, extraDetailsLayout, toolbar, imageFirst, imageSecond, labelFirst, panelLayout, cardThird, imageThird, cardFourth, labelSecond, labelThird, labelFourth, labelFifth, valueText, footerLayout, headingText, expandArrow, detailsLayout, profileImage, ratingProgress, statusText, headerLayout, nameHeading, emptyGroup, emptyText, reviewTitle, reviewsList, punctualityProgress, punctualityText, tagsLayout, qualityList, qualityProgress, qualityText, shareImage, statsLayout, statsText, ratingLayout, ratingLabel, infoLayout, infoText, experienceText, ratingCountText, ratingBar, badgeFrame, dateText, callImage, phoneText, chatImage, mobileVerifiedInfo, actionCard, actionText);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:type/entry
    // name, so a miss on the first lookup gives a name ending in id/content_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
