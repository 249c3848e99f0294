/*
 * Gives typed access to the views of the activity_move_in_application layout. Both inflate
 * overloads build the tree and pass its root to bind. bind finds each required descendant by id in
 * one fixed order and passes all of them, with the root cast to NestedScrollView, to the
 * constructor by position. The first id that cannot be found stops bind with a
 * NullPointerException naming it, so an instance always has every field set. Fields are final and
 * written once, and the object holds no other state.
 */
package com.selrivo.user.databinding;

import android.widget.ImageView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.CircularImageView;

/**
 * The type Activity move in application binding.
 */
public final class ActivityMoveInApplicationBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is distinct from scrollView, a second NestedScrollView that
   * bind must find below this root.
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
  /** The Button six. */
  @NonNull public final AppCompatButton buttonSix;
  /** The Button three. */
  @NonNull public final AppCompatButton buttonThree;
  /** The Button two. */
  @NonNull public final AppCompatButton buttonTwo;
  /** The Card one. */
  @NonNull public final CardView cardOne;
  /** The Card three. */
  @NonNull public final CardView cardThree;
  /** The Card two. */
  @NonNull public final CardView cardTwo;
  /** The Image five. */
  @NonNull public final AppCompatImageView imageFive;
  /** The Image four. */
  @NonNull public final AppCompatImageView imageFour;
  /** The Image one. */
  @NonNull public final AppCompatImageView imageOne;
  /** The Image seven. */
  @NonNull public final AppCompatImageView imageSeven;
  /** The Image six. */
  @NonNull public final AppCompatImageView imageSix;
  /** The Image three. */
  @NonNull public final AppCompatImageView imageThree;
  /** The Image two. */
  @NonNull public final AppCompatImageView imageTwo;
  /** The Layout five. */
  @NonNull public final ConstraintLayout layoutFive;
  /** The Layout four. */
  @NonNull public final ConstraintLayout layoutFour;
  /** The Layout one. */
  @NonNull public final ConstraintLayout layoutOne;
  /** The Layout six. */
  @NonNull public final ConstraintLayout layoutSix;
  /** The Layout three. */
  @NonNull public final ConstraintLayout layoutThree;
  /** The Layout two. */
  @NonNull public final ConstraintLayout layoutTwo;
  /** The Linear layout one. */
  @NonNull public final LinearLayout linearLayoutOne;
  /** The Linear layout two. */
  @NonNull public final LinearLayout linearLayoutTwo;
  /** The Recycler one. */
  @NonNull public final RecyclerView recyclerOne;
  /** The Recycler three. */
  @NonNull public final RecyclerView recyclerThree;
  /** The Recycler two. */
  @NonNull public final RecyclerView recyclerTwo;
  /** The Scroll view. */
  @NonNull public final NestedScrollView scrollView;
  /** The Text eight. */
  @NonNull public final TextView textEight;
  /** The Text eleven. */
  @NonNull public final TextView textEleven;
  /** The Text five. */
  @NonNull public final TextView textFive;
  /** The Text four. */
  @NonNull public final TextView textFour;
  /** The Text fourteen. */
  @NonNull public final TextView textFourteen;
  /** The Text nine. */
  @NonNull public final TextView textNine;
  /** The Text one. */
  @NonNull public final TextView textOne;
  /** The Text seven. */
  @NonNull public final TextView textSeven;
  /** The Text six. */
  @NonNull public final TextView textSix;
  /** The Text ten. */
  @NonNull public final TextView textTen;
  /** The Text thirteen. */
  @NonNull public final TextView textThirteen;
  /** The Text three. */
  @NonNull public final TextView textThree;
  /** The Text twelve. */
  @NonNull public final TextView textTwelve;
  /** The Text two. */
  @NonNull public final TextView textTwo;
  /** The View one. */
  @NonNull public final View viewOne;
  /** The View two. */
  @NonNull public final View viewTwo;

  /**
   * Fields from here down are filled by the second run of lookups in bind. Each is cast to the
   * type declared here, so the layout view under ll_pay_now must be a TextView or a subclass.
   */
  @NonNull
  public final TextView llPayNow;

  /**
   * Declared as plain View, so any view class under divider passes. Only its presence is enforced.
   */
  @NonNull
  public final View divider;

  /**
   * A plain View under divider2, a separate id from divider. Both must exist.
   */
  @NonNull
  public final View divider2;

  /**
   * Typed as TextView, though its id is scroll_view_two. The view under that id must be a TextView
   * or subclass, and it is unrelated to scrollView.
   */
  @NonNull
  public final TextView scrollViewTwo;

  /**
   * A ConstraintLayout under constraint_layout. Another class under that id makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textViewFlatName;

  @NonNull
  public final TextView textViewSocietyName;

  /**
   * Filled from text_view_date. It is a different view from textViewDatePayment, found under
   * text_view_date_payment.
   */
  @NonNull
  public final TextView textViewDate;

  /**
   * Typed as TextView, so the view under card_view_documents must be one. The same holds for
   * cardViewHousehold and cardViewPayment.
   */
  @NonNull
  public final TextView cardViewDocuments;

  @NonNull
  public final TextView cardViewHousehold;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewNumber;

  @NonNull
  public final TextView textViewEmail;

  /**
   * Declared as ImageView, so ImageView subclasses under image_view_add are accepted too.
   */
  @NonNull
  public final ImageView imageViewAdd;

  /**
   * Filled from button_change_date. Typed as TextView, so it exposes only TextView methods.
   */
  @NonNull
  public final TextView buttonChangeDate;

  @NonNull
  public final TextView buttonSubmit;

  @NonNull
  public final TextView buttonHouseholdDetails;

  @NonNull
  public final TextView cardViewPayment;

  @NonNull
  public final TextView textViewAmount;

  /**
   * Filled from button_payment_details. It sits next to recyclerViewAmountBreakUp in bind's lookup
   * order.
   */
  @NonNull
  public final TextView buttonPaymentDetails;

  /**
   * The RecyclerView under recycler_view_amount_break_up. It is separate from recyclerOne to
   * recyclerThree, and all four must exist.
   */
  @NonNull
  public final RecyclerView recyclerViewAmountBreakUp;

  /**
   * A ConstraintLayout under constraint_layout_paid. The four fields after it are looked up right
   * after it in bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutPaid;

  @NonNull
  public final TextView textViewDatePayment;

  /**
   * A plain ImageView under image_view_done. The earlier image fields are AppCompatImageView,
   * which this type also accepts.
   */
  @NonNull
  public final ImageView imageViewDone;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewPaymentMode;

  /**
   * Takes the root and every view positionally and stores each in the field of the same name. Many
   * parameters share a type, such as TextView, so a change in parameter order that is not mirrored
   * in bind's argument list compiles and misplaces views.
   */
  public ActivityMoveInApplicationBinding(
      @NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonOne,
      @NonNull AppCompatButton buttonTwo,
      @NonNull AppCompatButton buttonThree,
      @NonNull AppCompatButton buttonFour,
      @NonNull AppCompatButton buttonFive,
      @NonNull AppCompatButton buttonSix,
      @NonNull CardView cardOne,
      @NonNull CardView cardTwo,
      @NonNull CardView cardThree,
      @NonNull ConstraintLayout layoutOne,
      @NonNull ConstraintLayout layoutTwo,
      @NonNull ConstraintLayout layoutThree,
      @NonNull ConstraintLayout layoutFour,
      @NonNull ConstraintLayout layoutFive,
      @NonNull ConstraintLayout layoutSix,
      @NonNull View viewOne,
      @NonNull View viewTwo,
      @NonNull CircularImageView avatarImage,
      @NonNull AppCompatImageView imageOne,
      @NonNull AppCompatImageView imageTwo,
      @NonNull AppCompatImageView imageThree,
      @NonNull AppCompatImageView imageFour,
      @NonNull AppCompatImageView imageFive,
      @NonNull AppCompatImageView imageSix,
      @NonNull AppCompatImageView imageSeven,
      @NonNull LinearLayout linearLayoutOne,
      @NonNull LinearLayout linearLayoutTwo,
      @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView recyclerOne,
      @NonNull RecyclerView recyclerTwo,
      @NonNull RecyclerView recyclerThree,
      @NonNull TextView textOne,
      @NonNull TextView textTwo,
      @NonNull TextView textThree,
      @NonNull TextView textFour,
      @NonNull TextView textFive,
      @NonNull TextView textSix,
      @NonNull TextView textSeven,
      @NonNull TextView textEight,
      @NonNull TextView textNine,
      @NonNull TextView textTen,
      @NonNull TextView textEleven,
      @NonNull TextView textTwelve,
      @NonNull TextView textThirteen,
      @NonNull TextView textFourteen, @NonNull TextView llPayNow, @NonNull View divider, @NonNull View divider2, @NonNull TextView scrollViewTwo, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textViewFlatName, @NonNull TextView textViewSocietyName, @NonNull TextView textViewDate, @NonNull TextView cardViewDocuments, @NonNull TextView cardViewHousehold, @NonNull TextView textViewName, @NonNull TextView textViewNumber, @NonNull TextView textViewEmail, @NonNull ImageView imageViewAdd, @NonNull TextView buttonChangeDate, @NonNull TextView buttonSubmit, @NonNull TextView buttonHouseholdDetails, @NonNull TextView cardViewPayment, @NonNull TextView textViewAmount, @NonNull TextView buttonPaymentDetails, @NonNull RecyclerView recyclerViewAmountBreakUp, @NonNull ConstraintLayout constraintLayoutPaid, @NonNull TextView textViewDatePayment, @NonNull ImageView imageViewDone, @NonNull TextView textViewStatus, @NonNull TextView textViewPaymentMode) {
    // No field is read during construction, so assignment order has no effect. The second group is
    // simply written first.
    this.llPayNow = llPayNow;
    this.divider = divider;
    this.divider2 = divider2;
    this.scrollViewTwo = scrollViewTwo;
    this.constraintLayout = constraintLayout;
    this.textViewFlatName = textViewFlatName;
    this.textViewSocietyName = textViewSocietyName;
    this.textViewDate = textViewDate;
    this.cardViewDocuments = cardViewDocuments;
    this.cardViewHousehold = cardViewHousehold;
    this.textViewName = textViewName;
    this.textViewNumber = textViewNumber;
    this.textViewEmail = textViewEmail;
    this.imageViewAdd = imageViewAdd;
    this.buttonChangeDate = buttonChangeDate;
    this.buttonSubmit = buttonSubmit;
    this.buttonHouseholdDetails = buttonHouseholdDetails;
    this.cardViewPayment = cardViewPayment;
    this.textViewAmount = textViewAmount;
    this.buttonPaymentDetails = buttonPaymentDetails;
    this.recyclerViewAmountBreakUp = recyclerViewAmountBreakUp;
    this.constraintLayoutPaid = constraintLayoutPaid;
    this.textViewDatePayment = textViewDatePayment;
    this.imageViewDone = imageViewDone;
    this.textViewStatus = textViewStatus;
    this.textViewPaymentMode = textViewPaymentMode;
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.buttonFive = buttonFive;
    this.buttonSix = buttonSix;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.avatarImage = avatarImage;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.linearLayoutOne = linearLayoutOne;
    this.linearLayoutTwo = linearLayoutTwo;
    this.scrollView = scrollView;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.recyclerThree = recyclerThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.textFourteen = textFourteen;
  }

  /**
   * Returns the stored root directly. The covariant NestedScrollView return type spares callers a
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent, so no parent layout params are applied, then binds it.
   */
  @NonNull
  public static ActivityMoveInApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is told not to attach, so it returns the new root instead of the parent.
   * Attaching, when requested, happens by hand afterwards.
   */
  @NonNull
  public static ActivityMoveInApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_move_in_application, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. This runs before bind, so if bind
      // throws, the tree is already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects an inflated activity_move_in_application root. ViewBindings.findChildViewById searches
   * only below the root, and returns null if the root is not a ViewGroup, which makes the first
   * lookup fail.
   */
  @NonNull
  public static ActivityMoveInApplicationBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the code after it can report the id whose lookup
    // failed.
    int id;
    // A break from any check leaves this block without reaching the return, going straight to the
    // error code.
    missingId: {
      // The order of lookups sets which id is reported. For example, if both button_one and
      // text_view_status are absent, the message names button_one.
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

      // Three CardViews, card_one to card_three. If all are absent, card_one is the one reported.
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

      // layout_one to layout_six must be ConstraintLayouts, or the assignment throws
      // ClassCastException before the null check is reached.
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

      // view_one and view_two are plain Views, so any class is accepted. Only their presence
      // counts.
      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Cast to the app's CircularImageView, so a plain ImageView under avatar_image throws
      // ClassCastException here.
      id = R.id.avatar_image;
      CircularImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // image_one to image_seven are assigned as AppCompatImageView. A plain ImageView under any
      // of them fails the cast.
      id = R.id.image_one;
      AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_two;
      AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.image_three;
      AppCompatImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.image_four;
      AppCompatImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.image_five;
      AppCompatImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.image_six;
      AppCompatImageView imageSix = ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }

      id = R.id.image_seven;
      AppCompatImageView imageSeven = ViewBindings.findChildViewById(rootView, id);
      if (imageSeven == null) {
        break missingId;
      }

      // Two LinearLayouts. A ConstraintLayout or other ViewGroup under these ids would fail the
      // cast.
      id = R.id.linear_layout_one;
      LinearLayout linearLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOne == null) {
        break missingId;
      }

      id = R.id.linear_layout_two;
      LinearLayout linearLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTwo == null) {
        break missingId;
      }

      // This NestedScrollView must lie below the root. Since the search skips the root itself, the
      // root's own id cannot satisfy scroll_view.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // When two descendants share an id, the search returns the first found in child order. The
      // three recycler ids must each resolve to the intended view.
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

      // Fourteen TextViews, text_one to text_fourteen, checked in numeric order.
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

      id = R.id.text_seven;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.text_eight;
      TextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.text_nine;
      TextView textNine = ViewBindings.findChildViewById(rootView, id);
      if (textNine == null) {
        break missingId;
      }

      id = R.id.text_ten;
      TextView textTen = ViewBindings.findChildViewById(rootView, id);
      if (textTen == null) {
        break missingId;
      }

      id = R.id.text_eleven;
      TextView textEleven = ViewBindings.findChildViewById(rootView, id);
      if (textEleven == null) {
        break missingId;
      }

      id = R.id.text_twelve;
      TextView textTwelve = ViewBindings.findChildViewById(rootView, id);
      if (textTwelve == null) {
        break missingId;
      }

      id = R.id.text_thirteen;
      TextView textThirteen = ViewBindings.findChildViewById(rootView, id);
      if (textThirteen == null) {
        break missingId;
      }

      // Last of the first run. Once text_fourteen is found, the first group of fields is complete.
      id = R.id.text_fourteen;
      TextView textFourteen = ViewBindings.findChildViewById(rootView, id);
      if (textFourteen == null) {
        break missingId;
      }

      // Second run begins. ll_pay_now is cast to TextView, so another class under it throws
      // ClassCastException rather than a missing-view error.
      id = R.id.ll_pay_now;
      TextView llPayNow = ViewBindings.findChildViewById(rootView, id);
      if (llPayNow == null) {
        break missingId;
      }


      // Plain View, so no cast can fail; only a missing divider stops bind here.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }


      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }


      // Cast to TextView regardless of the id's name. A scrolling container under scroll_view_two
      // fails this line.
      id = R.id.scroll_view_two;
      TextView scrollViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewTwo == null) {
        break missingId;
      }


      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }


      // Flat name, society name and date are looked up in that order, before the document and
      // household views.
      id = R.id.text_view_flat_name;
      TextView textViewFlatName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlatName == null) {
        break missingId;
      }


      id = R.id.text_view_society_name;
      TextView textViewSocietyName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSocietyName == null) {
        break missingId;
      }


      id = R.id.text_view_date;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }


      // Both card_view_documents and card_view_household are cast to TextView, so their layout
      // views must be TextViews.
      id = R.id.card_view_documents;
      TextView cardViewDocuments = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDocuments == null) {
        break missingId;
      }


      id = R.id.card_view_household;
      TextView cardViewHousehold = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHousehold == null) {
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


      // Assigned as ImageView, so AppCompatImageView and other subclasses are also accepted.
      id = R.id.image_view_add;
      ImageView imageViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdd == null) {
        break missingId;
      }


      id = R.id.button_change_date;
      TextView buttonChangeDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeDate == null) {
        break missingId;
      }


      // button_submit is looked up after button_change_date. A layout lacking both reports
      // button_change_date.
      id = R.id.button_submit;
      TextView buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }


      id = R.id.button_household_details;
      TextView buttonHouseholdDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonHouseholdDetails == null) {
        break missingId;
      }


      // The payment lookups run in the order card, amount, details button, breakdown list, then
      // the paid section.
      id = R.id.card_view_payment;
      TextView cardViewPayment = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPayment == null) {
        break missingId;
      }


      id = R.id.text_view_amount;
      TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }


      id = R.id.button_payment_details;
      TextView buttonPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaymentDetails == null) {
        break missingId;
      }


      // Must be a RecyclerView, distinct from recycler_one to recycler_three found earlier.
      id = R.id.recycler_view_amount_break_up;
      RecyclerView recyclerViewAmountBreakUp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAmountBreakUp == null) {
        break missingId;
      }


      // The paid-section group starts here: container, payment date, done image, status, payment
      // mode.
      id = R.id.constraint_layout_paid;
      ConstraintLayout constraintLayoutPaid = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPaid == null) {
        break missingId;
      }


      id = R.id.text_view_date_payment;
      TextView textViewDatePayment = ViewBindings.findChildViewById(rootView, id);
      if (textViewDatePayment == null) {
        break missingId;
      }


      id = R.id.image_view_done;
      ImageView imageViewDone = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDone == null) {
        break missingId;
      }


      id = R.id.text_view_status;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }


      // The last lookup; reaching the return below means every required id was found.
      id = R.id.text_view_payment_mode;
      TextView textViewPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentMode == null) {
        break missingId;
      }


      // Casts the root only after all lookups. The argument list must match the constructor's
      // parameter order one for one.
      return new ActivityMoveInApplicationBinding((NestedScrollView) rootView, buttonOne, buttonTwo, buttonThree, buttonFour, buttonFive, buttonSix, cardOne, cardTwo, cardThree, layoutOne, layoutTwo, layoutThree, layoutFour, layoutFive, layoutSix, viewOne, viewTwo, avatarImage, imageOne, imageTwo, imageThree, imageFour, imageFive, imageSix, imageSeven, linearLayoutOne, linearLayoutTwo, scrollView, recyclerOne, recyclerTwo, recyclerThree, textOne, textTwo, textThree, textFour, textFive, textSix, textSeven, textEight, textNine, textTen, textEleven, textTwelve, textThirteen, textFourteen, llPayNow, divider, divider2, scrollViewTwo, constraintLayout, textViewFlatName, textViewSocietyName, textViewDate, cardViewDocuments, cardViewHousehold, textViewName, textViewNumber, textViewEmail, imageViewAdd, buttonChangeDate, buttonSubmit, buttonHouseholdDetails, cardViewPayment, textViewAmount, buttonPaymentDetails, recyclerViewAmountBreakUp, constraintLayoutPaid, textViewDatePayment, imageViewDone, textViewStatus, textViewPaymentMode);
    }
    // Reached only via break. getResourceName turns the numeric id into its full name, for example
    // package:id/text_view_status.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only text_view_payment_mode is absent, every earlier lookup passes and id
    // becomes that id. The message then ends with its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
