package com.selrivo.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewMedium;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

/**
 * The root is a FrameLayout. Seven of the fields are nested bindings for included layouts, and the
 * rest are views.
 */
public final class HouseholdFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ArchivoTextViewSemiBold titleText;

  @NonNull
  public final ArchivoTextViewSemiBold countText;

  @NonNull
  public final ArchivoTextViewSemiBold nameText;

  @NonNull
  public final ArchivoTextViewMedium headingText;

  @NonNull
  public final ConstraintLayout sectionOne;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout sectionTwo;

  @NonNull
  public final ConstraintLayout sectionThree;

  @NonNull
  public final ConstraintLayout sectionFour;

  @NonNull
  public final ConstraintLayout sectionFive;

  @NonNull
  public final ConstraintLayout sectionSix;

  @NonNull
  public final RecyclerView dailyHelpList;

  @NonNull
  public final ConstraintLayout emptyState;

  @NonNull
  public final RecyclerView familyList;

  @NonNull
  public final AppCompatImageView addButton;

  /**
   * dailyHelp, errorScreen, family, pet, validatedOption and profile are bindings. Reach their
   * views through their own fields.
   */
  @NonNull
  public final LayoutHouseholdDailyHelpBinding dailyHelp;

  @NonNull
  public final LayoutErrorScreenBinding errorScreen;

  @NonNull
  public final LayoutHouseholdFamilyBinding family;

  @NonNull
  public final LayoutHouseholdPetBinding pet;

  @NonNull
  public final TextView label;

  @NonNull
  public final ArchivoTextViewSemiBold firstValue;

  @NonNull
  public final ArchivoTextViewSemiBold secondValue;

  @NonNull
  public final ArchivoTextViewSemiBold thirdValue;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LayoutValidatedOptBinding validatedOption;

  @NonNull
  public final LayoutHouseholdProfileBinding profile;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final RecyclerView petList;

  @NonNull
  public final ArchivoTextViewSemiBold footerText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final RecyclerView visitorList;

  @NonNull
  public final View divider;

  /**
   * There are 33 positional parameters with heavy type overlap: eight ArchivoTextViewSemiBold,
   * eight ConstraintLayout and four RecyclerView. A swap between same-typed arguments compiles but
   * binds the wrong view, for example petList in place of familyList. Keep the argument order
   * matched to the field assignments below.
   */
  public HouseholdFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ArchivoTextViewSemiBold titleText, @NonNull ArchivoTextViewSemiBold countText,
      @NonNull ArchivoTextViewSemiBold nameText, @NonNull ArchivoTextViewMedium headingText,
      @NonNull ConstraintLayout sectionOne, @NonNull CardView card,
      @NonNull ConstraintLayout sectionTwo, @NonNull ConstraintLayout sectionThree,
      @NonNull ConstraintLayout sectionFour, @NonNull ConstraintLayout sectionFive,
      @NonNull ConstraintLayout sectionSix, @NonNull RecyclerView dailyHelpList,
      @NonNull ConstraintLayout emptyState, @NonNull RecyclerView familyList,
      @NonNull AppCompatImageView addButton, @NonNull LayoutHouseholdDailyHelpBinding dailyHelp,
      @NonNull LayoutErrorScreenBinding errorScreen, @NonNull LayoutHouseholdFamilyBinding family,
      @NonNull LayoutHouseholdPetBinding pet, @NonNull TextView label,
      @NonNull ArchivoTextViewSemiBold firstValue, @NonNull ArchivoTextViewSemiBold secondValue,
      @NonNull ArchivoTextViewSemiBold thirdValue, @NonNull NestedScrollView scrollView,
      @NonNull LayoutValidatedOptBinding validatedOption,
      @NonNull LayoutHouseholdProfileBinding profile, @NonNull ConstraintLayout profileLayout,
      @NonNull RecyclerView petList, @NonNull ArchivoTextViewSemiBold footerText,
      @NonNull ConstraintLayout footerLayout, @NonNull RecyclerView visitorList,
      @NonNull View divider) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.countText = countText;
    this.nameText = nameText;
    this.headingText = headingText;
    this.sectionOne = sectionOne;
    this.card = card;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.dailyHelpList = dailyHelpList;
    this.emptyState = emptyState;
    this.familyList = familyList;
    this.addButton = addButton;
    this.dailyHelp = dailyHelp;
    this.errorScreen = errorScreen;
    this.family = family;
    this.pet = pet;
    this.label = label;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.scrollView = scrollView;
    this.validatedOption = validatedOption;
    this.profile = profile;
    this.profileLayout = profileLayout;
    this.petList = petList;
    this.footerText = footerText;
    this.footerLayout = footerLayout;
    this.visitorList = visitorList;
    this.divider = divider;
  }

  /**
   * Returns the root typed as FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
