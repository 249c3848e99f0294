package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Groups three nested section bindings under one scroll view. Views inside each section are
 * reached through that section's binding field, not directly from here.
 */
public final class ResidentProfileViewFragmentBinding implements ViewBinding {
  @NonNull
  public final CardView basicInfoCard;

  @NonNull
  public final ResidentProfileBasicInfoViewBinding basicInfoBinding;

  @NonNull
  public final CardView otherDetailsCard;

  @NonNull
  public final ResidentProfileOtherDetailsViewBinding otherDetailsBinding;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ResidentProfileSocialProfileViewBinding socialProfileBinding;

  public ResidentProfileViewFragmentBinding(@NonNull NestedScrollView scrollView,
      @NonNull ResidentProfileBasicInfoViewBinding basicInfoBinding,
      @NonNull ResidentProfileOtherDetailsViewBinding otherDetailsBinding,
      @NonNull ResidentProfileSocialProfileViewBinding socialProfileBinding,
      @NonNull ConstraintLayout rootLayout, @NonNull CardView basicInfoCard,
      @NonNull CardView otherDetailsCard) {
    this.scrollView = scrollView;
    this.basicInfoCard = basicInfoCard;
    this.basicInfoBinding = basicInfoBinding;
    this.otherDetailsCard = otherDetailsCard;
    this.otherDetailsBinding = otherDetailsBinding;
    this.rootLayout = rootLayout;
    this.socialProfileBinding = socialProfileBinding;
  }

  /**
   * Narrowed to NestedScrollView so callers can scroll the whole profile without a cast.
   * rootLayout is a separate field and is not the root.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return scrollView;
  }

}
