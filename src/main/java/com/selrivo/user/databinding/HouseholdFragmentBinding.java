/*
 * Binds the household_fragment layout, whose root is a FrameLayout, and gives callers one final
 * field per required child. inflate builds the tree and passes its root to bind. bind searches for
 * 64 children in a fixed order, wraps six included sub-layouts in their own binding objects as it
 * reaches them, and calls the constructor only after every search succeeds. The R.id names here
 * match the field names, so the name in a failure message points straight at the field. The first
 * absent child stops binding with a NullPointerException naming that id, and no partial binding is
 * returned.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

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
 * getRoot returns the FrameLayout root; every other field is found beneath it and stays fixed
 * after construction.
 */
public final class HouseholdFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * titleText, countText and nameText are the first three searches in bind, so a layout missing
   * all three is reported as missing titleText.
   */
  @NonNull
  public final ArchivoTextViewSemiBold titleText;

  @NonNull
  public final ArchivoTextViewSemiBold countText;

  @NonNull
  public final ArchivoTextViewSemiBold nameText;

  @NonNull
  public final ArchivoTextViewMedium headingText;

  /**
   * sectionOne to sectionSix share the type ConstraintLayout and are searched in numeric order,
   * with card searched between sectionOne and sectionTwo.
   */
  @NonNull
  public final ConstraintLayout sectionOne;

  /**
   * One of two CardView fields; the other is cvAlwaysApproveEntries, searched near the end of
   * bind.
   */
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

  /**
   * dailyHelpList, familyList, petList and visitorList are RecyclerView fields found in the first
   * half of bind; four more RecyclerViews follow in a later run.
   */
  @NonNull
  public final RecyclerView dailyHelpList;

  @NonNull
  public final ConstraintLayout emptyState;

  @NonNull
  public final RecyclerView familyList;

  @NonNull
  public final AppCompatImageView addButton;

  /**
   * dailyHelp, errorScreen, family, pet, validatedOption and profile hold nested bindings, each
   * built by bind from an included view rather than storing the view itself.
   */
  @NonNull
  public final LayoutHouseholdDailyHelpBinding dailyHelp;

  @NonNull
  public final LayoutErrorScreenBinding errorScreen;

  @NonNull
  public final LayoutHouseholdFamilyBinding family;

  @NonNull
  public final LayoutHouseholdPetBinding pet;

  /**
   * label is a plain TextView, searched just before the firstValue, secondValue and thirdValue
   * text views.
   */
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

  /**
   * divider and viewDivider are both typed as plain View, so any view class under their ids passes
   * the search, and exchanging them in the constructor call compiles.
   */
  @NonNull
  public final View divider;
  /**
   * The TextView fields from addFreqEntries to petsText are searched one after another in bind, in
   * the order declared here.
   */
  @NonNull
  public final TextView addFreqEntries;

  @NonNull
  public final TextView addFreqGuest;

  @NonNull
  public final TextView addVeh;

  @NonNull
  public final TextView limitReached;

  @NonNull
  public final TextView myFreqEntriesText;

  @NonNull
  public final TextView myFreqGuestText;

  @NonNull
  public final TextView myVehText;

  @NonNull
  public final TextView validText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView petsText;

  /**
   * The fourteen ConstraintLayout fields from clDocument to addFamilyLayout form one unbroken run
   * of searches, the longest run of a single type in bind.
   */
  @NonNull
  public final ConstraintLayout clDocument;

  @NonNull
  public final ConstraintLayout eIntercomCL;

  @NonNull
  public final ConstraintLayout emptyVehCL;

  @NonNull
  public final ConstraintLayout emptyfreqEntryCL;

  @NonNull
  public final ConstraintLayout emptyfreqGuestCL;

  @NonNull
  public final ConstraintLayout freqEntriesCL;

  @NonNull
  public final ConstraintLayout freqGuestCL;

  @NonNull
  public final ConstraintLayout validCL;

  @NonNull
  public final ConstraintLayout vehCL;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout familyHeaderLayout;

  @NonNull
  public final ConstraintLayout familyCountLayout;

  @NonNull
  public final ConstraintLayout addFamilyLayout;

  /**
   * freqEntryRecycleView, freqGuestRecycleView, vehRecycleView and rvValidatedEntries are searched
   * back to back, right after the ConstraintLayout run.
   */
  @NonNull
  public final RecyclerView freqEntryRecycleView;

  @NonNull
  public final RecyclerView freqGuestRecycleView;

  @NonNull
  public final RecyclerView vehRecycleView;

  @NonNull
  public final RecyclerView rvValidatedEntries;

  @NonNull
  public final CardView cvAlwaysApproveEntries;

  /**
   * helpInfoLimitReached and headerImage are both AppCompatImageView, the same type as addButton
   * earlier, so these three can be swapped without a compile error.
   */
  @NonNull
  public final AppCompatImageView helpInfoLimitReached;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final View viewDivider;


  /**
   * There are 65 positional parameters with heavy type overlap: eight ArchivoTextViewSemiBold,
   * 23 ConstraintLayout, eight RecyclerView and eleven TextView. A swap between same-typed
   * arguments compiles but binds the wrong view, for example petList in place of familyList. Keep
   * the argument order matched to the field assignments below.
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
      @NonNull View divider,
      @NonNull TextView addFreqEntries,
      @NonNull TextView addFreqGuest,
      @NonNull TextView addVeh,
      @NonNull TextView limitReached,
      @NonNull TextView myFreqEntriesText,
      @NonNull TextView myFreqGuestText,
      @NonNull TextView myVehText,
      @NonNull TextView validText,
      @NonNull TextView subtitleText,
      @NonNull TextView petsText,
      @NonNull ConstraintLayout clDocument,
      @NonNull ConstraintLayout eIntercomCL,
      @NonNull ConstraintLayout emptyVehCL,
      @NonNull ConstraintLayout emptyfreqEntryCL,
      @NonNull ConstraintLayout emptyfreqGuestCL,
      @NonNull ConstraintLayout freqEntriesCL,
      @NonNull ConstraintLayout freqGuestCL,
      @NonNull ConstraintLayout validCL,
      @NonNull ConstraintLayout vehCL,
      @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout familyHeaderLayout,
      @NonNull ConstraintLayout familyCountLayout,
      @NonNull ConstraintLayout addFamilyLayout,
      @NonNull RecyclerView freqEntryRecycleView,
      @NonNull RecyclerView freqGuestRecycleView,
      @NonNull RecyclerView vehRecycleView,
      @NonNull RecyclerView rvValidatedEntries,
      @NonNull CardView cvAlwaysApproveEntries,
      @NonNull AppCompatImageView helpInfoLimitReached,
      @NonNull AppCompatImageView headerImage,
      @NonNull View viewDivider) {
    // Each parameter is stored in the field of the same name, with one assignment per field in
    // declaration order.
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
    this.addFreqEntries = addFreqEntries;
    this.addFreqGuest = addFreqGuest;
    this.addVeh = addVeh;
    this.limitReached = limitReached;
    this.myFreqEntriesText = myFreqEntriesText;
    this.myFreqGuestText = myFreqGuestText;
    this.myVehText = myVehText;
    this.validText = validText;
    this.subtitleText = subtitleText;
    this.petsText = petsText;
    this.clDocument = clDocument;
    this.eIntercomCL = eIntercomCL;
    this.emptyVehCL = emptyVehCL;
    this.emptyfreqEntryCL = emptyfreqEntryCL;
    this.emptyfreqGuestCL = emptyfreqGuestCL;
    this.freqEntriesCL = freqEntriesCL;
    this.freqGuestCL = freqGuestCL;
    this.validCL = validCL;
    this.vehCL = vehCL;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.familyHeaderLayout = familyHeaderLayout;
    this.familyCountLayout = familyCountLayout;
    this.addFamilyLayout = addFamilyLayout;
    this.freqEntryRecycleView = freqEntryRecycleView;
    this.freqGuestRecycleView = freqGuestRecycleView;
    this.vehRecycleView = vehRecycleView;
    this.rvValidatedEntries = rvValidatedEntries;
    this.cvAlwaysApproveEntries = cvAlwaysApproveEntries;
    this.helpInfoLimitReached = helpInfoLimitReached;
    this.headerImage = headerImage;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static HouseholdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's own layout parameters from the XML
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseholdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to. A given parent only shapes the root's layout
    // parameters, and addView below does the attaching.
    View root = inflater.inflate(R.layout.household_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here. The root is
      // added before bind runs, so a later failure in bind leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseholdFragmentBinding bind(@NonNull View rootView) {
    // id is rewritten before every search; the throw after the labeled block reads it to name the
    // child that was not found.
    int id;
    // Every failed search breaks out of this block, skipping the constructor call and reaching the
    // throw; the return at its end is the only other way out.
    missingId: {
      id = R.id.titleText;
      // findChildViewById yields null when no view has this id under rootView. Its result is
      // type-checked on assignment, so a view of a different class under this id throws
      // ClassCastException rather than reaching the null check.
      ArchivoTextViewSemiBold titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.countText;
      ArchivoTextViewSemiBold countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.nameText;
      ArchivoTextViewSemiBold nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.headingText;
      ArchivoTextViewMedium headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.sectionOne;
      ConstraintLayout sectionOne = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.sectionTwo;
      ConstraintLayout sectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }

      id = R.id.sectionThree;
      ConstraintLayout sectionThree = ViewBindings.findChildViewById(rootView, id);
      if (sectionThree == null) {
        break missingId;
      }

      id = R.id.sectionFour;
      ConstraintLayout sectionFour = ViewBindings.findChildViewById(rootView, id);
      if (sectionFour == null) {
        break missingId;
      }

      id = R.id.sectionFive;
      ConstraintLayout sectionFive = ViewBindings.findChildViewById(rootView, id);
      if (sectionFive == null) {
        break missingId;
      }

      id = R.id.sectionSix;
      ConstraintLayout sectionSix = ViewBindings.findChildViewById(rootView, id);
      if (sectionSix == null) {
        break missingId;
      }

      id = R.id.dailyHelpList;
      // dailyHelpList is searched before emptyState and familyList, so an absent dailyHelpList is
      // reported ahead of either.
      RecyclerView dailyHelpList = ViewBindings.findChildViewById(rootView, id);
      if (dailyHelpList == null) {
        break missingId;
      }

      id = R.id.emptyState;
      ConstraintLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.familyList;
      RecyclerView familyList = ViewBindings.findChildViewById(rootView, id);
      if (familyList == null) {
        break missingId;
      }

      id = R.id.addButton;
      AppCompatImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.dailyHelp;
      // First of six included layouts. It is found as a plain View and passed to its binding's
      // bind, and the constructor receives that result, not the view.
      View dailyHelp = ViewBindings.findChildViewById(rootView, id);
      if (dailyHelp == null) {
        break missingId;
      }
      LayoutHouseholdDailyHelpBinding binding_dailyHelp = LayoutHouseholdDailyHelpBinding.bind(dailyHelp);

      id = R.id.errorScreen;
      // The error screen include is searched right after dailyHelp, so both nested bindings exist
      // before family is looked up.
      View errorScreen = ViewBindings.findChildViewById(rootView, id);
      if (errorScreen == null) {
        break missingId;
      }
      LayoutErrorScreenBinding binding_errorScreen = LayoutErrorScreenBinding.bind(errorScreen);

      id = R.id.family;
      // family and pet follow the same include pattern, each wrapped as soon as its search
      // succeeds.
      View family = ViewBindings.findChildViewById(rootView, id);
      if (family == null) {
        break missingId;
      }
      LayoutHouseholdFamilyBinding binding_family = LayoutHouseholdFamilyBinding.bind(family);

      id = R.id.pet;
      View pet = ViewBindings.findChildViewById(rootView, id);
      if (pet == null) {
        break missingId;
      }
      LayoutHouseholdPetBinding binding_pet = LayoutHouseholdPetBinding.bind(pet);

      id = R.id.label;
      // label is looked up as a plain TextView, so any TextView subclass under this id passes.
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.firstValue;
      ArchivoTextViewSemiBold firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = R.id.secondValue;
      ArchivoTextViewSemiBold secondValue = ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      id = R.id.thirdValue;
      ArchivoTextViewSemiBold thirdValue = ViewBindings.findChildViewById(rootView, id);
      if (thirdValue == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.validatedOption;
      // validatedOption and profile are the last two included layouts, with scrollView searched
      // before them and profileLayout after.
      View validatedOption = ViewBindings.findChildViewById(rootView, id);
      if (validatedOption == null) {
        break missingId;
      }
      LayoutValidatedOptBinding binding_validatedOption = LayoutValidatedOptBinding.bind(validatedOption);

      id = R.id.profile;
      View profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }
      LayoutHouseholdProfileBinding binding_profile = LayoutHouseholdProfileBinding.bind(profile);

      id = R.id.profileLayout;
      ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.petList;
      // petList is the 28th search; the example at the throw below traces a failure here.
      RecyclerView petList = ViewBindings.findChildViewById(rootView, id);
      if (petList == null) {
        break missingId;
      }

      id = R.id.footerText;
      ArchivoTextViewSemiBold footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.visitorList;
      RecyclerView visitorList = ViewBindings.findChildViewById(rootView, id);
      if (visitorList == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed as plain View, so whatever view class sits under this id satisfies the
      // search.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.addFreqEntries;
      // The remaining searches run from here: ten TextViews, then fourteen ConstraintLayouts, four
      // RecyclerViews, a CardView, two image views and finally viewDivider.
      TextView addFreqEntries = ViewBindings.findChildViewById(rootView, id);
      if (addFreqEntries == null) {
        break missingId;
      }

      id = R.id.addFreqGuest;
      TextView addFreqGuest = ViewBindings.findChildViewById(rootView, id);
      if (addFreqGuest == null) {
        break missingId;
      }

      id = R.id.addVeh;
      TextView addVeh = ViewBindings.findChildViewById(rootView, id);
      if (addVeh == null) {
        break missingId;
      }

      id = R.id.limitReached;
      TextView limitReached = ViewBindings.findChildViewById(rootView, id);
      if (limitReached == null) {
        break missingId;
      }

      id = R.id.myFreqEntriesText;
      TextView myFreqEntriesText = ViewBindings.findChildViewById(rootView, id);
      if (myFreqEntriesText == null) {
        break missingId;
      }

      id = R.id.myFreqGuestText;
      TextView myFreqGuestText = ViewBindings.findChildViewById(rootView, id);
      if (myFreqGuestText == null) {
        break missingId;
      }

      id = R.id.myVehText;
      TextView myVehText = ViewBindings.findChildViewById(rootView, id);
      if (myVehText == null) {
        break missingId;
      }

      id = R.id.validText;
      TextView validText = ViewBindings.findChildViewById(rootView, id);
      if (validText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.petsText;
      TextView petsText = ViewBindings.findChildViewById(rootView, id);
      if (petsText == null) {
        break missingId;
      }

      id = R.id.clDocument;
      // Start of the fourteen ConstraintLayout searches. Their names differ mostly in small parts,
      // for example freqEntriesCL versus emptyfreqEntryCL, and misplacing one in the constructor
      // call still compiles.
      ConstraintLayout clDocument = ViewBindings.findChildViewById(rootView, id);
      if (clDocument == null) {
        break missingId;
      }

      id = R.id.eIntercomCL;
      ConstraintLayout eIntercomCL = ViewBindings.findChildViewById(rootView, id);
      if (eIntercomCL == null) {
        break missingId;
      }

      id = R.id.emptyVehCL;
      ConstraintLayout emptyVehCL = ViewBindings.findChildViewById(rootView, id);
      if (emptyVehCL == null) {
        break missingId;
      }

      id = R.id.emptyfreqEntryCL;
      ConstraintLayout emptyfreqEntryCL = ViewBindings.findChildViewById(rootView, id);
      if (emptyfreqEntryCL == null) {
        break missingId;
      }

      id = R.id.emptyfreqGuestCL;
      ConstraintLayout emptyfreqGuestCL = ViewBindings.findChildViewById(rootView, id);
      if (emptyfreqGuestCL == null) {
        break missingId;
      }

      id = R.id.freqEntriesCL;
      ConstraintLayout freqEntriesCL = ViewBindings.findChildViewById(rootView, id);
      if (freqEntriesCL == null) {
        break missingId;
      }

      id = R.id.freqGuestCL;
      ConstraintLayout freqGuestCL = ViewBindings.findChildViewById(rootView, id);
      if (freqGuestCL == null) {
        break missingId;
      }

      id = R.id.validCL;
      ConstraintLayout validCL = ViewBindings.findChildViewById(rootView, id);
      if (validCL == null) {
        break missingId;
      }

      id = R.id.vehCL;
      ConstraintLayout vehCL = ViewBindings.findChildViewById(rootView, id);
      if (vehCL == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.familyHeaderLayout;
      ConstraintLayout familyHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyHeaderLayout == null) {
        break missingId;
      }

      id = R.id.familyCountLayout;
      ConstraintLayout familyCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyCountLayout == null) {
        break missingId;
      }

      id = R.id.addFamilyLayout;
      ConstraintLayout addFamilyLayout = ViewBindings.findChildViewById(rootView, id);
      if (addFamilyLayout == null) {
        break missingId;
      }

      id = R.id.freqEntryRecycleView;
      // Four RecyclerView searches run back to back. freqEntryRecycleView and freqGuestRecycleView
      // differ by one word, and swapping them in the constructor call compiles.
      RecyclerView freqEntryRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (freqEntryRecycleView == null) {
        break missingId;
      }

      id = R.id.freqGuestRecycleView;
      RecyclerView freqGuestRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (freqGuestRecycleView == null) {
        break missingId;
      }

      id = R.id.vehRecycleView;
      RecyclerView vehRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (vehRecycleView == null) {
        break missingId;
      }

      id = R.id.rvValidatedEntries;
      RecyclerView rvValidatedEntries = ViewBindings.findChildViewById(rootView, id);
      if (rvValidatedEntries == null) {
        break missingId;
      }

      id = R.id.cvAlwaysApproveEntries;
      // The second CardView, after card; a view of a different class under this id throws
      // ClassCastException on assignment.
      CardView cvAlwaysApproveEntries = ViewBindings.findChildViewById(rootView, id);
      if (cvAlwaysApproveEntries == null) {
        break missingId;
      }

      id = R.id.helpInfoLimitReached;
      AppCompatImageView helpInfoLimitReached = ViewBindings.findChildViewById(rootView, id);
      if (helpInfoLimitReached == null) {
        break missingId;
      }

      id = R.id.headerImage;
      AppCompatImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // viewDivider is the last search. When it alone is absent, every other child and all six
      // nested bindings have already been built before the throw.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }


      // The root cast runs only after all searches succeed, and a root other than a FrameLayout
      // throws ClassCastException here. The arguments follow the search order above, which matches
      // the constructor's parameter order.
      return new HouseholdFragmentBinding((FrameLayout) rootView, titleText, countText, nameText, headingText, sectionOne, card, sectionTwo, sectionThree, sectionFour, sectionFive, sectionSix, dailyHelpList, emptyState, familyList, addButton, binding_dailyHelp, binding_errorScreen, binding_family, binding_pet, label, firstValue, secondValue, thirdValue, scrollView, binding_validatedOption, binding_profile, profileLayout, petList, footerText, footerLayout, visitorList, divider, addFreqEntries, addFreqGuest, addVeh, limitReached, myFreqEntriesText, myFreqGuestText, myVehText, validText, subtitleText, petsText, clDocument, eIntercomCL, emptyVehCL, emptyfreqEntryCL, emptyfreqGuestCL, freqEntriesCL, freqGuestCL, validCL, vehCL, headerLayout, contentLayout, familyHeaderLayout, familyCountLayout, addFamilyLayout, freqEntryRecycleView, freqGuestRecycleView, vehRecycleView, rvValidatedEntries, cvAlwaysApproveEntries, helpInfoLimitReached, headerImage, viewDivider);
    }
    // For example, if petList is absent, the 27 searches before it succeed and all six nested
    // bindings are built. id then holds R.id.petList, and getResourceName turns it into the full
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, and nothing built during the partial pass
    // is kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
