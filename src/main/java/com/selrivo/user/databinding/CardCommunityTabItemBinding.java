package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewBold;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

public final class CardCommunityTabItemBinding implements ViewBinding {
  @NonNull
  public final CardView outerCard;

  @NonNull
  public final CardView innerCard;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ArchivoTextViewBold titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ArchivoTextViewSemiBold subtitleText;

  @NonNull
  public final AppCompatImageView badgeIcon;

  /**
   * outerCard and innerCard are both CardView, and iconImage and badgeIcon are both
   * AppCompatImageView. Each is stored by position, so swapping either pair compiles and binds the
   * wrong view.
   */
  public CardCommunityTabItemBinding(@NonNull CardView outerCard,
      @NonNull CardView innerCard, @NonNull AppCompatTextView labelText,
      @NonNull AppCompatImageView iconImage, @NonNull ArchivoTextViewBold titleText,
      @NonNull ConstraintLayout rootLayout, @NonNull ArchivoTextViewSemiBold subtitleText,
      @NonNull AppCompatImageView badgeIcon) {
    this.outerCard = outerCard;
    this.innerCard = innerCard;
    this.labelText = labelText;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.badgeIcon = badgeIcon;
  }
}
