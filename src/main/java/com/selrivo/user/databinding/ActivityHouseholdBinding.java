/*
 * Gives direct access to the views of the activity_household layout, so callers need no lookups of
 * their own. Both inflate overloads build the view tree from that layout and pass its root to
 * bind. bind finds each required descendant by id and hands all of them, with the root, to the
 * constructor in one fixed order. If any id is absent, bind stops at that id and throws a
 * NullPointerException naming it, so a binding object exists only when all its views were found.
 * Every field is final and set once in the constructor, and the object keeps no other state.
 */
package com.selrivo.user.databinding;

import android.widget.ImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.CircularImageView;

/**
 * The type Activity household binding.
 */
public final class ActivityHouseholdBinding implements ViewBinding {
  /**
   * getRoot returns this top of the inflated tree. bind casts its argument to NestedScrollView
   * only after all 58 child lookups succeed, so a root of another class fails with
   * ClassCastException at the very end, not at the start.
   */
  @NonNull public final NestedScrollView rootView;

  /** The Avatar image. */
  @NonNull public final CircularImageView avatarImage;
  /** The Button five. */
  @NonNull public final AppCompatButton buttonFive;
  /** The Button four. */
  @NonNull public final AppCompatButton buttonFour;
  /** The Button one. */
  @NonNull public final AppCompatButton buttonOne;
  /** The Button seven. */
  @NonNull public final AppCompatButton buttonSeven;
  /** The Button six. */
  @NonNull public final AppCompatButton buttonSix;
  /** The Button three. */
  @NonNull public final AppCompatButton buttonThree;
  /** The Button two. */
  @NonNull public final AppCompatButton buttonTwo;
  /** The Card four. */
  @NonNull public final CardView cardFour;
  /** The Card one. */
  @NonNull public final CardView cardOne;
  /** The Card three. */
  @NonNull public final CardView cardThree;
  /** The Card two. */
  @NonNull public final CardView cardTwo;
  /** The Layout five. */
  @NonNull public final ConstraintLayout layoutFive;
  /** The Layout four. */
  @NonNull public final ConstraintLayout layoutFour;
  /** The Layout one. */
  @NonNull public final ConstraintLayout layoutOne;
  /** The Layout seven. */
  @NonNull public final ConstraintLayout layoutSeven;
  /** The Layout six. */
  @NonNull public final ConstraintLayout layoutSix;
  /** The Layout three. */
  @NonNull public final ConstraintLayout layoutThree;
  /** The Layout two. */
  @NonNull public final ConstraintLayout layoutTwo;
  /** The Progress bar. */
  @NonNull public final ProgressBar progressBar;
  /** The Recycler one. */
  @NonNull public final RecyclerView recyclerOne;
  /** The Recycler three. */
  @NonNull public final RecyclerView recyclerThree;
  /** The Recycler two. */
  @NonNull public final RecyclerView recyclerTwo;
  /** The Text five. */
  @NonNull public final TextView textFive;
  /** The Text four. */
  @NonNull public final TextView textFour;
  /** The Text one. */
  @NonNull public final TextView textOne;
  /** The Text six. */
  @NonNull public final TextView textSix;
  /** The Text three. */
  @NonNull public final TextView textThree;
  /** The Text two. */
  @NonNull public final TextView textTwo;

  /**
   * This field and those below it come from the second run of lookups in bind. The declared type
   * here, not the id, decides the cast: the view under constraint_layout must be a
   * ConstraintLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Filled from text_view_name. Being final, it cannot be pointed at another view later; a new
   * layout needs a new binding from bind.
   */
  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewNumber;

  /**
   * Filled from text_view_email. Like its neighbours it is looked up among the root's descendants,
   * so a view with this id placed outside the root's tree is never found.
   */
  @NonNull
  public final TextView textViewEmail;

  /**
   * Declared as a plain ImageView, so any ImageView subclass under image_view_profile passes the
   * cast in bind.
   */
  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final TextView textViewEdit;

  /**
   * Typed as TextView, so whatever the layout puts under card_view_profile must be a TextView or a
   * subclass. Through this field callers get only TextView methods.
   */
  @NonNull
  public final TextView cardViewProfile;

  /**
   * A TextView filled from button_add_family. It is separate from layoutAddFamily, which is a
   * ConstraintLayout under its own id.
   */
  @NonNull
  public final TextView buttonAddFamily;

  /**
   * A ConstraintLayout under constraint_layout_family. A view of any other class there makes bind
   * throw ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutFamily;

  @NonNull
  public final TextView cardViewFamily;

  /**
   * Filled from button_add_vehicle. It is distinct from layoutAddVehicle, and each of the two ids
   * must exist on its own.
   */
  @NonNull
  public final TextView buttonAddVehicle;

  @NonNull
  public final ConstraintLayout constraintLayoutVehicles;

  @NonNull
  public final TextView cardViewVehicle;

  /**
   * textViewHideVehicle and buttonHideVehicle are two views under two ids, text_view_hide_vehicle
   * and button_hide_vehicle. Both must be present for bind to succeed.
   */
  @NonNull
  public final TextView textViewHideVehicle;

  @NonNull
  public final TextView buttonHideVehicle;

  /**
   * Filled from button_show_vehicle, which is singular. The matching pets field below uses
   * button_show_pets, which is plural, so the id names are not parallel.
   */
  @NonNull
  public final TextView buttonShowVehicle;

  @NonNull
  public final TextView buttonAddPet;

  /**
   * A ConstraintLayout under constraint_layout_pets, the pets counterpart of
   * constraintLayoutVehicles.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutPets;

  @NonNull
  public final TextView cardViewPet;

  @NonNull
  public final TextView textViewHidePet;

  /**
   * Filled from button_hide_pet. It is a different view from textViewHidePet, which bind looks up
   * just before it.
   */
  @NonNull
  public final TextView buttonHidePet;

  @NonNull
  public final TextView buttonShowPets;

  /**
   * Typed as TextView and filled from progress_bar_image. It has no link to progressBar, the
   * ProgressBar found under progress_bar.
   */
  @NonNull
  public final TextView progressBarImage;

  /**
   * The three RecyclerView fields here come from recycler_view_family, recycler_view_vehicles and
   * recycler_view_pets. They are separate views from recyclerOne to recyclerThree.
   */
  @NonNull
  public final RecyclerView recyclerViewFamily;

  @NonNull
  public final RecyclerView recyclerViewVehicles;

  @NonNull
  public final RecyclerView recyclerViewPets;

  /**
   * layoutAddPhoto, layoutAddFamily and layoutAddVehicle are ConstraintLayouts under their own
   * ids. They are separate from layoutOne to layoutSeven.
   */
  @NonNull
  public final ConstraintLayout layoutAddPhoto;

  @NonNull
  public final ConstraintLayout layoutAddFamily;

  @NonNull
  public final ConstraintLayout layoutAddVehicle;

  /**
   * Stores the root and all 58 views in their matching fields, taking them by position; bind calls
   * it with one long argument list. Many parameters share a type. Reordering parameters here
   * without reordering that list still compiles, but it silently puts views into the wrong fields.
   */
  public ActivityHouseholdBinding(
      @NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonOne,
      @NonNull AppCompatButton buttonTwo,
      @NonNull AppCompatButton buttonThree,
      @NonNull AppCompatButton buttonFour,
      @NonNull AppCompatButton buttonFive,
      @NonNull AppCompatButton buttonSix,
      @NonNull AppCompatButton buttonSeven,
      @NonNull CardView cardOne,
      @NonNull CardView cardTwo,
      @NonNull CardView cardThree,
      @NonNull CardView cardFour,
      @NonNull ConstraintLayout layoutOne,
      @NonNull ConstraintLayout layoutTwo,
      @NonNull ConstraintLayout layoutThree,
      @NonNull ConstraintLayout layoutFour,
      @NonNull ConstraintLayout layoutFive,
      @NonNull ConstraintLayout layoutSix,
      @NonNull ConstraintLayout layoutSeven,
      @NonNull CircularImageView avatarImage,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerOne,
      @NonNull RecyclerView recyclerTwo,
      @NonNull RecyclerView recyclerThree,
      @NonNull TextView textOne,
      @NonNull TextView textTwo,
      @NonNull TextView textThree,
      @NonNull TextView textFour,
      @NonNull TextView textFive,
      @NonNull TextView textSix, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textViewName, @NonNull TextView textViewNumber, @NonNull TextView textViewEmail, @NonNull ImageView imageViewProfile, @NonNull TextView textViewEdit, @NonNull TextView cardViewProfile, @NonNull TextView buttonAddFamily, @NonNull ConstraintLayout constraintLayoutFamily, @NonNull TextView cardViewFamily, @NonNull TextView buttonAddVehicle, @NonNull ConstraintLayout constraintLayoutVehicles, @NonNull TextView cardViewVehicle, @NonNull TextView textViewHideVehicle, @NonNull TextView buttonHideVehicle, @NonNull TextView buttonShowVehicle, @NonNull TextView buttonAddPet, @NonNull ConstraintLayout constraintLayoutPets, @NonNull TextView cardViewPet, @NonNull TextView textViewHidePet, @NonNull TextView buttonHidePet, @NonNull TextView buttonShowPets, @NonNull TextView progressBarImage, @NonNull RecyclerView recyclerViewFamily, @NonNull RecyclerView recyclerViewVehicles, @NonNull RecyclerView recyclerViewPets, @NonNull ConstraintLayout layoutAddPhoto, @NonNull ConstraintLayout layoutAddFamily, @NonNull ConstraintLayout layoutAddVehicle) {
    // Nothing reads a field during construction, so the order of these assignments is free. The
    // second group is written before rootView and the first group with no effect on the result.
    this.constraintLayout = constraintLayout;
    this.textViewName = textViewName;
    this.textViewNumber = textViewNumber;
    this.textViewEmail = textViewEmail;
    this.imageViewProfile = imageViewProfile;
    this.textViewEdit = textViewEdit;
    this.cardViewProfile = cardViewProfile;
    this.buttonAddFamily = buttonAddFamily;
    this.constraintLayoutFamily = constraintLayoutFamily;
    this.cardViewFamily = cardViewFamily;
    this.buttonAddVehicle = buttonAddVehicle;
    this.constraintLayoutVehicles = constraintLayoutVehicles;
    this.cardViewVehicle = cardViewVehicle;
    this.textViewHideVehicle = textViewHideVehicle;
    this.buttonHideVehicle = buttonHideVehicle;
    this.buttonShowVehicle = buttonShowVehicle;
    this.buttonAddPet = buttonAddPet;
    this.constraintLayoutPets = constraintLayoutPets;
    this.cardViewPet = cardViewPet;
    this.textViewHidePet = textViewHidePet;
    this.buttonHidePet = buttonHidePet;
    this.buttonShowPets = buttonShowPets;
    this.progressBarImage = progressBarImage;
    this.recyclerViewFamily = recyclerViewFamily;
    this.recyclerViewVehicles = recyclerViewVehicles;
    this.recyclerViewPets = recyclerViewPets;
    this.layoutAddPhoto = layoutAddPhoto;
    this.layoutAddFamily = layoutAddFamily;
    this.layoutAddVehicle = layoutAddVehicle;
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.buttonFive = buttonFive;
    this.buttonSix = buttonSix;
    this.buttonSeven = buttonSeven;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.layoutSeven = layoutSeven;
    this.avatarImage = avatarImage;
    this.progressBar = progressBar;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.recyclerThree = recyclerThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
  }

  /**
   * Returns the stored root with no lookup. The NestedScrollView return type narrows ViewBinding's
   * View return type, so callers can use scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the tree is built detached and without parent layout params, then
   * bound.
   */
  @NonNull
  public static ActivityHouseholdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater even when attaching, so inflate returns the new root rather
   * than the parent. The parent is still used to build layout params, and attaching is then done
   * by hand. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityHouseholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_household, parent, false);
    if (attachToParent) {
      // Runs before bind. If bind then throws for a missing id, the inflated tree has already been
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an inflated activity_household tree. Each lookup goes through
   * ViewBindings.findChildViewById, which searches the root's children and their subtrees but not
   * the root itself. It returns null when the root is not a ViewGroup, so such a root fails on the
   * first id.
   */
  @NonNull
  public static ActivityHouseholdBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the error code after the block can read the last
    // id tried.
    int id;
    // Any break out of this block skips the return and falls through to the error code, with id
    // still set to the lookup that failed.
    missingId: {
      // Lookups run in this order, so when several ids are missing the exception names only the
      // first one reached. For example, a layout lacking both button_two and text_one reports
      // button_two.
      id = R.id.button_one;
      AppCompatButton buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.button_two;
      AppCompatButton buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.button_three;
      AppCompatButton buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = R.id.button_four;
      AppCompatButton buttonFour = ViewBindings.findChildViewById(rootView, id);
      if (buttonFour == null) {
        break missingId;
      }

      id = R.id.button_five;
      AppCompatButton buttonFive = ViewBindings.findChildViewById(rootView, id);
      if (buttonFive == null) {
        break missingId;
      }

      id = R.id.button_six;
      AppCompatButton buttonSix = ViewBindings.findChildViewById(rootView, id);
      if (buttonSix == null) {
        break missingId;
      }

      id = R.id.button_seven;
      AppCompatButton buttonSeven = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeven == null) {
        break missingId;
      }

      // The cards are looked up after all seven buttons. A layout with no cards at all is
      // therefore reported as missing card_one.
      id = R.id.card_one;
      CardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.card_two;
      CardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.card_three;
      CardView cardThree = ViewBindings.findChildViewById(rootView, id);
      if (cardThree == null) {
        break missingId;
      }

      id = R.id.card_four;
      CardView cardFour = ViewBindings.findChildViewById(rootView, id);
      if (cardFour == null) {
        break missingId;
      }

      // Seven ConstraintLayouts, layout_one to layout_seven. A view under one of these ids that is
      // not a ConstraintLayout throws ClassCastException at the assignment, not the
      // NullPointerException below.
      id = R.id.layout_one;
      ConstraintLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_two;
      ConstraintLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.layout_three;
      ConstraintLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.layout_four;
      ConstraintLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.layout_five;
      ConstraintLayout layoutFive = ViewBindings.findChildViewById(rootView, id);
      if (layoutFive == null) {
        break missingId;
      }

      id = R.id.layout_six;
      ConstraintLayout layoutSix = ViewBindings.findChildViewById(rootView, id);
      if (layoutSix == null) {
        break missingId;
      }

      id = R.id.layout_seven;
      ConstraintLayout layoutSeven = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeven == null) {
        break missingId;
      }

      // The field type is the app's CircularImageView. A plain ImageView under avatar_image fails
      // the cast at this assignment.
      id = R.id.avatar_image;
      CircularImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // progress_bar must hold a ProgressBar. It is a different id from progress_bar_image, looked
      // up near the end.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // When two descendants share one id, the search returns the first match in child order, so
      // the ids here are expected to be unique in the tree.
      id = R.id.recycler_one;
      RecyclerView recyclerOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOne == null) {
        break missingId;
      }

      id = R.id.recycler_two;
      RecyclerView recyclerTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTwo == null) {
        break missingId;
      }

      id = R.id.recycler_three;
      RecyclerView recyclerThree = ViewBindings.findChildViewById(rootView, id);
      if (recyclerThree == null) {
        break missingId;
      }

      // Six TextViews, text_one to text_six. Any subclass of TextView, including AppCompat ones,
      // passes the cast.
      id = R.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.text_five;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.text_six;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      // Start of the second run of lookups, which feeds the fields declared after textTwo. The
      // same all-or-nothing rule applies.
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }


      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }


      id = R.id.text_view_number;
      TextView textViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber == null) {
        break missingId;
      }


      id = R.id.text_view_email;
      TextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }


      // Here the generic lookup is assigned to ImageView, so an AppCompatImageView or
      // CircularImageView under image_view_profile would also be accepted.
      id = R.id.image_view_profile;
      ImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }


      id = R.id.text_view_edit;
      TextView textViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (textViewEdit == null) {
        break missingId;
      }


      // Assigned as TextView. If the view under card_view_profile is some other class, such as a
      // card container, this line throws ClassCastException.
      id = R.id.card_view_profile;
      TextView cardViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardViewProfile == null) {
        break missingId;
      }


      id = R.id.button_add_family;
      TextView buttonAddFamily = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddFamily == null) {
        break missingId;
      }


      id = R.id.constraint_layout_family;
      ConstraintLayout constraintLayoutFamily = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFamily == null) {
        break missingId;
      }


      id = R.id.card_view_family;
      TextView cardViewFamily = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFamily == null) {
        break missingId;
      }


      id = R.id.button_add_vehicle;
      TextView buttonAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddVehicle == null) {
        break missingId;
      }


      // Vehicle lookups run in the order container, card, hide text, hide button, show button. The
      // first absent one is the id reported.
      id = R.id.constraint_layout_vehicles;
      ConstraintLayout constraintLayoutVehicles = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutVehicles == null) {
        break missingId;
      }


      id = R.id.card_view_vehicle;
      TextView cardViewVehicle = ViewBindings.findChildViewById(rootView, id);
      if (cardViewVehicle == null) {
        break missingId;
      }


      id = R.id.text_view_hide_vehicle;
      TextView textViewHideVehicle = ViewBindings.findChildViewById(rootView, id);
      if (textViewHideVehicle == null) {
        break missingId;
      }


      id = R.id.button_hide_vehicle;
      TextView buttonHideVehicle = ViewBindings.findChildViewById(rootView, id);
      if (buttonHideVehicle == null) {
        break missingId;
      }


      id = R.id.button_show_vehicle;
      TextView buttonShowVehicle = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowVehicle == null) {
        break missingId;
      }


      id = R.id.button_add_pet;
      TextView buttonAddPet = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddPet == null) {
        break missingId;
      }


      // Pet lookups follow the same order as the vehicle ones above.
      id = R.id.constraint_layout_pets;
      ConstraintLayout constraintLayoutPets = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPets == null) {
        break missingId;
      }


      id = R.id.card_view_pet;
      TextView cardViewPet = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPet == null) {
        break missingId;
      }


      id = R.id.text_view_hide_pet;
      TextView textViewHidePet = ViewBindings.findChildViewById(rootView, id);
      if (textViewHidePet == null) {
        break missingId;
      }


      id = R.id.button_hide_pet;
      TextView buttonHidePet = ViewBindings.findChildViewById(rootView, id);
      if (buttonHidePet == null) {
        break missingId;
      }


      id = R.id.button_show_pets;
      TextView buttonShowPets = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowPets == null) {
        break missingId;
      }


      // Assigned as TextView even though the id reads progress_bar_image, so a ProgressBar here
      // would fail the cast.
      id = R.id.progress_bar_image;
      TextView progressBarImage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarImage == null) {
        break missingId;
      }


      id = R.id.recycler_view_family;
      RecyclerView recyclerViewFamily = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFamily == null) {
        break missingId;
      }


      id = R.id.recycler_view_vehicles;
      RecyclerView recyclerViewVehicles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVehicles == null) {
        break missingId;
      }


      id = R.id.recycler_view_pets;
      RecyclerView recyclerViewPets = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPets == null) {
        break missingId;
      }


      // The last three lookups. Once layout_add_vehicle is found, every required view is present.
      id = R.id.layout_add_photo;
      ConstraintLayout layoutAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddPhoto == null) {
        break missingId;
      }


      id = R.id.layout_add_family;
      ConstraintLayout layoutAddFamily = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddFamily == null) {
        break missingId;
      }


      id = R.id.layout_add_vehicle;
      ConstraintLayout layoutAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddVehicle == null) {
        break missingId;
      }


      // Casts the root only now, so a wrongly typed root surfaces only when all children exist.
      // The arguments must follow the constructor's parameter order exactly.
      return new ActivityHouseholdBinding((NestedScrollView) rootView, buttonOne, buttonTwo, buttonThree, buttonFour, buttonFive, buttonSix, buttonSeven, cardOne, cardTwo, cardThree, cardFour, layoutOne, layoutTwo, layoutThree, layoutFour, layoutFive, layoutSix, layoutSeven, avatarImage, progressBar, recyclerOne, recyclerTwo, recyclerThree, textOne, textTwo, textThree, textFour, textFive, textSix, constraintLayout, textViewName, textViewNumber, textViewEmail, imageViewProfile, textViewEdit, cardViewProfile, buttonAddFamily, constraintLayoutFamily, cardViewFamily, buttonAddVehicle, constraintLayoutVehicles, cardViewVehicle, textViewHideVehicle, buttonHideVehicle, buttonShowVehicle, buttonAddPet, constraintLayoutPets, cardViewPet, textViewHidePet, buttonHidePet, buttonShowPets, progressBarImage, recyclerViewFamily, recyclerViewVehicles, recyclerViewPets, layoutAddPhoto, layoutAddFamily, layoutAddVehicle);
    }
    // Reached only through a break. getResourceName turns the numeric id into a full name of the
    // form package:id/text_six, so the message names the id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with every view present except text_six, all lookups through text_five succeed
    // and id becomes R.id.text_six. The check then breaks, and the message ends with that id's
    // full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
