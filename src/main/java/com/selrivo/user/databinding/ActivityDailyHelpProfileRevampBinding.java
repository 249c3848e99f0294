package com.selrivo.user.databinding;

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

/**
 * Holds direct references to the views of one inflated layout, so callers reach them as fields
 * instead of looking them up by id. Every field is final and set once in the constructor, so a
 * binding never switches to another view tree; a new tree needs a new binding.
 */
public final class ActivityDailyHelpProfileRevampBinding implements ViewBinding {
    /**
     * The root view is stored here under the name coordinator, the only field not named after its
     * constructor parameter.
     */
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ArchivoTextViewRegular nameText;
    /**
     * Four fields share the ArcProgress type: progressArc, ratingProgress, punctualityProgress and
     * qualityProgress. Passing one in another's place compiles and only shows up as the wrong arc
     * moving on screen.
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
     * This field is typed as LayoutEditProfileBottomBinding rather than as a view, so the views
     * inside it are reached through that object's own fields.
     */
    @NonNull
    public final LayoutEditProfileBottomBinding bottomLayout;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final ArchivoTextViewRegular addressText;
    @NonNull
    public final LinearLayout containerFirst;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout containerSecond;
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
    public final AppCompatImageView iconImage;
    @NonNull
    public final LinearLayout detailsLayout;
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
     * A ConstraintLayout Group takes no space of its own. Setting its visibility sets the
     * visibility of every view it references, which overrides visibility set on those views one by
     * one.
     */
    @NonNull
    public final Group emptyGroup;
    @NonNull
    public final ArchivoTextViewRegular emptyText;
    @NonNull
    public final ArchivoTextViewSemiBold reviewTitle;
    /**
     * reviewsList and qualityList are separate RecyclerViews. Each shows nothing until it has its
     * own adapter and layout manager.
     */
    @NonNull
    public final RecyclerView reviewsList;
    @NonNull
    public final ArcProgress punctualityProgress;
    @NonNull
    public final ArchivoTextViewRegular punctualityText;
    @NonNull
    public final LinearLayout tagsLayout;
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
    @NonNull
    public final ArchivoTextViewRegular messageText;
    @NonNull
    public final CardView actionCard;
    @NonNull
    public final ArchivoTextViewRegular actionText;

    /**
     * Takes 64 views in a fixed order: the root, then one per field. Among them are 22
     * ArchivoTextViewRegular, 8 AppCompatImageView, 7 LinearLayout and 5 CardView parameters, so
     * swapping two of the same type compiles and only shows up as the wrong view being updated.
     * Nothing here inflates or checks the views, so the caller must pass views taken from a single
     * inflated tree.
     */
    public ActivityDailyHelpProfileRevampBinding(@NonNull CoordinatorLayout rootView,
                                                 @NonNull ConstraintLayout contentLayout,
                                                 @NonNull ArchivoTextViewRegular nameText,
                                                 @NonNull ArcProgress progressArc,
                                                 @NonNull ArchivoTextViewRegular summaryText,
                                                 @NonNull CardView cardFirst,
                                                 @NonNull CardView cardSecond,
                                                 @NonNull ArchivoTextViewSemiBold titleText,
                                                 @NonNull LayoutEditProfileBottomBinding bottomLayout,
                                                 @NonNull AppCompatImageView backImage,
                                                 @NonNull ArchivoTextViewRegular addressText,
                                                 @NonNull LinearLayout containerFirst,
                                                 @NonNull NestedScrollView scrollView,
                                                 @NonNull LinearLayout containerSecond,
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
                                                 @NonNull AppCompatImageView iconImage,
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
                                                 @NonNull ArchivoTextViewRegular messageText,
                                                 @NonNull CardView actionCard,
                                                 @NonNull ArchivoTextViewRegular actionText) {
        this.coordinator = rootView;
        // @NonNull is only read by tools and nothing here tests for null. A null argument is
        // stored as it is and fails with a NullPointerException where the field is first used.
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.progressArc = progressArc;
        this.summaryText = summaryText;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.titleText = titleText;
        this.bottomLayout = bottomLayout;
        this.backImage = backImage;
        this.addressText = addressText;
        this.containerFirst = containerFirst;
        this.scrollView = scrollView;
        this.containerSecond = containerSecond;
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
        this.iconImage = iconImage;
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
        this.messageText = messageText;
        this.actionCard = actionCard;
        this.actionText = actionText;
    }
}
