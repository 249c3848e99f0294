package com.selrivo.user.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

/**
 * Holds every view of the advertisement layout, whose root is a ScrollView (scrollRoot) rather
 * than a ConstraintLayout.
 */
public final class AdvertisementBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ArchivoTextViewRegular titleText;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final CircularImageView avatarOne;

  @NonNull
  public final CircularImageView avatarTwo;

  @NonNull
  public final CircularImageView avatarThree;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final ScrollView bodyScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ArchivoTextViewSemiBold headingText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ArchivoTextViewRegular descriptionText;

  @NonNull
  public final ArchivoTextViewRegular subtitleText;

  @NonNull
  public final ArchivoTextViewSemiBold labelOne;

  @NonNull
  public final ArchivoTextViewSemiBold labelTwo;

  @NonNull
  public final ArchivoTextViewSemiBold labelThree;

  @NonNull
  public final ArchivoTextViewRegular valueText;

  @NonNull
  public final ArchivoTextViewSemiBold badgeText;

  @NonNull
  public final ArchivoTextViewRegular noteText;

  @NonNull
  public final ArchivoTextViewRegular footerText;

  /**
   * scrollRoot and bodyScroll are both ScrollView. Only the first constructor argument becomes the
   * root returned by getRoot.
   */
  @NonNull
  public final ScrollView scrollRoot;

  /**
   * The root comes first and the other 24 views follow, each stored by its position. Long runs
   * share a type (avatarOne to avatarThree, labelOne to labelThree, several ArchivoTextViewRegular
   * texts), so a swapped pair compiles and shows content in the wrong view.
   */
  public AdvertisementBinding(@NonNull ScrollView scrollRoot,
      @NonNull AppCompatImageView closeIcon, @NonNull ArchivoTextViewRegular titleText,
      @NonNull AppCompatImageView imageIcon, @NonNull MaterialCardView cardView,
      @NonNull ImageView bannerImage, @NonNull CircularImageView avatarOne,
      @NonNull CircularImageView avatarTwo, @NonNull CircularImageView avatarThree,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout buttonRow,
      @NonNull ScrollView bodyScroll, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout footerLayout, @NonNull ArchivoTextViewSemiBold headingText,
      @NonNull RecyclerView itemList, @NonNull ArchivoTextViewRegular descriptionText,
      @NonNull ArchivoTextViewRegular subtitleText, @NonNull ArchivoTextViewSemiBold labelOne,
      @NonNull ArchivoTextViewSemiBold labelTwo, @NonNull ArchivoTextViewSemiBold labelThree,
      @NonNull ArchivoTextViewRegular valueText, @NonNull ArchivoTextViewSemiBold badgeText,
      @NonNull ArchivoTextViewRegular noteText, @NonNull ArchivoTextViewRegular footerText) {
    this.scrollRoot = scrollRoot;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.imageIcon = imageIcon;
    this.cardView = cardView;
    this.bannerImage = bannerImage;
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.avatarThree = avatarThree;
    this.contentLayout = contentLayout;
    this.buttonRow = buttonRow;
    this.bodyScroll = bodyScroll;
    this.progressBar = progressBar;
    this.footerLayout = footerLayout;
    this.headingText = headingText;
    this.itemList = itemList;
    this.descriptionText = descriptionText;
    this.subtitleText = subtitleText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.valueText = valueText;
    this.badgeText = badgeText;
    this.noteText = noteText;
    this.footerText = footerText;
  }

  /**
   * Returns the ScrollView passed first to the constructor, and the same instance on every call.
   */
  @NonNull
  public final ScrollView getRoot() {
    return scrollRoot;
  }
}
