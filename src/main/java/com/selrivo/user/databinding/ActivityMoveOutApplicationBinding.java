/*
 * Gives typed access to the views of the activity_move_out_application layout. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up every required descendant by
 * id in one fixed order, then casts the root to NestedScrollView and hands everything to the
 * constructor by position. The first id that cannot be found stops bind with a
 * NullPointerException naming it, so a binding never has an unset field. All fields are final and
 * set once.
 */
package com.selrivo.user.databinding;

import android.widget.ImageView;
import androidx.appcompat.widget.SwitchCompat;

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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

/**
 * The type Activity move out application binding.
 */
public final class ActivityMoveOutApplicationBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. It is a different view from scrollView, which bind must
   * find below it.
   */
  @NonNull public final NestedScrollView rootView;

  /** The Button one. */
  @NonNull public final AppCompatButton buttonOne;
  /** The Button three. */
  @NonNull public final AppCompatButton buttonThree;
  /** The Button two. */
  @NonNull public final AppCompatButton buttonTwo;
  /** The Check box. */
  @NonNull public final AppCompatCheckBox checkBox;
  /** The Image view. */
  @NonNull public final AppCompatImageView imageView;
  /** The Label text. */
  @NonNull public final TextView labelText;
  /** The Layout four. */
  @NonNull public final ConstraintLayout layoutFour;
  /** The Layout one. */
  @NonNull public final ConstraintLayout layoutOne;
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
  /** The Recycler two. */
  @NonNull public final RecyclerView recyclerTwo;
  /** The Scroll view. */
  @NonNull public final NestedScrollView scrollView;
  /** The Semi bold text. */
  @NonNull public final ArchivoTextViewSemiBold semiBoldText;
  /** The Text eight. */
  @NonNull public final TextView textEight;
  /** The Text five. */
  @NonNull public final TextView textFive;
  /** The Text four. */
  @NonNull public final TextView textFour;
  /** The Text nine. */
  @NonNull public final TextView textNine;
  /** The Text one. */
  @NonNull public final TextView textOne;
  /** The Text seven. */
  @NonNull public final TextView textSeven;
  /** The Text six. */
  @NonNull public final TextView textSix;
  /** The Text three. */
  @NonNull public final TextView textThree;
  /** The Text two. */
  @NonNull public final TextView textTwo;
  /** The View five. */
  @NonNull public final View viewFive;
  /** The View four. */
  @NonNull public final View viewFour;
  /** The View one. */
  @NonNull public final View viewOne;
  /** The View three. */
  @NonNull public final View viewThree;
  /** The View two. */
  @NonNull public final View viewTwo;

  /**
   * From here down, fields are filled by the second run of lookups. ll_pay_now is cast to
   * TextView, so the view under it must be one.
   */
  @NonNull
  public final TextView llPayNow;

  /**
   * A plain View under divider5, so any view class is accepted.
   */
  @NonNull
  public final View divider5;

  /**
   * Typed as TextView despite its id scroll_view_two. It has no tie to scrollView.
   */
  @NonNull
  public final TextView scrollViewTwo;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A ConstraintLayout under constraint_layout_checklist, separate from constraintLayout and
   * constraintLayoutPayment.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutChecklist;

  /**
   * A SwitchCompat under the id checkbox. It is a different view from checkBox, the
   * AppCompatCheckBox under check_box. The two Java names differ only in letter case.
   */
  @NonNull
  public final SwitchCompat checkbox;

  /**
   * Filled from button_submit. Typed as TextView, so only TextView methods are reachable through
   * it.
   */
  @NonNull
  public final TextView buttonSubmit;

  @NonNull
  public final TextView buttonChangeDate;

  /**
   * Filled from text_view_agree_to_rules, which bind looks up just before divider and
   * button_rules.
   */
  @NonNull
  public final TextView textViewAgreeToRules;

  /**
   * divider, divider3, divider5 and divider15 are separate plain Views under separate ids, and all
   * four must exist.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView buttonRules;

  @NonNull
  public final View divider15;

  /**
   * A ConstraintLayout under constraint_layout_payment. It is distinct from constraintLayoutPaid,
   * which comes later.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutPayment;

  @NonNull
  public final TextView buttonPaymentDetails;

  @NonNull
  public final View divider3;

  /**
   * Filled from text_view_collect_from_office, looked up between divider3 and
   * text_view_total_amount.
   */
  @NonNull
  public final TextView textViewCollectFromOffice;

  @NonNull
  public final TextView textViewTotalAmount;

  /**
   * A RecyclerView under recycler_view_amount_break_up, separate from recyclerOne and recyclerTwo.
   */
  @NonNull
  public final RecyclerView recyclerViewAmountBreakUp;

  @NonNull
  public final ConstraintLayout constraintLayoutPaid;

  @NonNull
  public final TextView textViewDatePayment;

  /**
   * A plain ImageView, so any ImageView subclass under image_view_done passes.
   */
  @NonNull
  public final ImageView imageViewDone;

  @NonNull
  public final TextView textViewStatus;

  /**
   * Stores each argument in the field of the same name, matched by position. labelText comes third
   * here but is declared elsewhere among the fields. bind must follow this parameter order, or
   * same-typed views land in the wrong fields without any compile error.
   */
  public ActivityMoveOutApplicationBinding(
      @NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonOne,
      @NonNull AppCompatButton buttonTwo,
      @NonNull TextView labelText,
      @NonNull AppCompatButton buttonThree,
      @NonNull AppCompatCheckBox checkBox,
      @NonNull ConstraintLayout layoutOne,
      @NonNull ConstraintLayout layoutTwo,
      @NonNull ConstraintLayout layoutThree,
      @NonNull ConstraintLayout layoutFour,
      @NonNull View viewOne,
      @NonNull View viewTwo,
      @NonNull View viewThree,
      @NonNull View viewFour,
      @NonNull View viewFive,
      @NonNull AppCompatImageView imageView,
      @NonNull LinearLayout linearLayoutOne,
      @NonNull LinearLayout linearLayoutTwo,
      @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView recyclerOne,
      @NonNull RecyclerView recyclerTwo,
      @NonNull TextView textOne,
      @NonNull TextView textTwo,
      @NonNull TextView textThree,
      @NonNull TextView textFour,
      @NonNull TextView textFive,
      @NonNull TextView textSix,
      @NonNull TextView textSeven,
      @NonNull TextView textEight,
      @NonNull ArchivoTextViewSemiBold semiBoldText,
      @NonNull TextView textNine, @NonNull TextView llPayNow, @NonNull View divider5, @NonNull TextView scrollViewTwo, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayoutChecklist, @NonNull SwitchCompat checkbox, @NonNull TextView buttonSubmit, @NonNull TextView buttonChangeDate, @NonNull TextView textViewAgreeToRules, @NonNull View divider, @NonNull TextView buttonRules, @NonNull View divider15, @NonNull ConstraintLayout constraintLayoutPayment, @NonNull TextView buttonPaymentDetails, @NonNull View divider3, @NonNull TextView textViewCollectFromOffice, @NonNull TextView textViewTotalAmount, @NonNull RecyclerView recyclerViewAmountBreakUp, @NonNull ConstraintLayout constraintLayoutPaid, @NonNull TextView textViewDatePayment, @NonNull ImageView imageViewDone, @NonNull TextView textViewStatus) {
    // No field is read during construction, so the order of these writes has no effect.
    this.llPayNow = llPayNow;
    this.divider5 = divider5;
    this.scrollViewTwo = scrollViewTwo;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutChecklist = constraintLayoutChecklist;
    this.checkbox = checkbox;
    this.buttonSubmit = buttonSubmit;
    this.buttonChangeDate = buttonChangeDate;
    this.textViewAgreeToRules = textViewAgreeToRules;
    this.divider = divider;
    this.buttonRules = buttonRules;
    this.divider15 = divider15;
    this.constraintLayoutPayment = constraintLayoutPayment;
    this.buttonPaymentDetails = buttonPaymentDetails;
    this.divider3 = divider3;
    this.textViewCollectFromOffice = textViewCollectFromOffice;
    this.textViewTotalAmount = textViewTotalAmount;
    this.recyclerViewAmountBreakUp = recyclerViewAmountBreakUp;
    this.constraintLayoutPaid = constraintLayoutPaid;
    this.textViewDatePayment = textViewDatePayment;
    this.imageViewDone = imageViewDone;
    this.textViewStatus = textViewStatus;
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.labelText = labelText;
    this.buttonThree = buttonThree;
    this.checkBox = checkBox;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
    this.viewFive = viewFive;
    this.imageView = imageView;
    this.linearLayoutOne = linearLayoutOne;
    this.linearLayoutTwo = linearLayoutTwo;
    this.scrollView = scrollView;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.semiBoldText = semiBoldText;
    this.textNine = textNine;
  }

  /**
   * Returns the stored root. The NestedScrollView return type narrows ViewBinding's View return
   * type.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied, then binds.
   */
  @NonNull
  public static ActivityMoveOutApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveOutApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflate, so the new root rather than parent is returned. parent still
    // supplies layout params when non-null.
    View root = inflater.inflate(R.layout.activity_move_out_application, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. The tree is attached before bind runs, so a later bind failure
      // leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects an inflated activity_move_out_application root. Lookups search only the root's
   * descendants, and a root that is not a ViewGroup makes the first lookup return null.
   */
  @NonNull
  public static ActivityMoveOutApplicationBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that the error code can name the id that failed.
    int id;
    // Any break exits this block past the return, straight to the error code.
    missingId: {
      // Lookups run in this order, so with several ids absent only the first is named. For
      // example, missing label_text and check_box reports label_text.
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

      // label_text is looked up between the second and third buttons, matching its position in the
      // constructor.
      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.button_three;
      AppCompatButton buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      // Cast to AppCompatCheckBox. A SwitchCompat placed under check_box instead would throw
      // ClassCastException.
      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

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

      // view_one to view_five are plain Views; only their presence is enforced.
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

      id = R.id.view_three;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_four;
      View viewFour = ViewBindings.findChildViewById(rootView, id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.view_five;
      View viewFive = ViewBindings.findChildViewById(rootView, id);
      if (viewFive == null) {
        break missingId;
      }

      // Assigned as AppCompatImageView, so a plain ImageView under image_view fails the cast.
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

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

      // Must be a NestedScrollView below the root. The root's own id is never matched, because the
      // search starts at its children.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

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

      // text_one to text_eight are checked in order, followed by semi_bold_text and then
      // text_nine.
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

      // Cast to the app's ArchivoTextViewSemiBold. A plain TextView under semi_bold_text fails
      // here.
      id = R.id.semi_bold_text;
      ArchivoTextViewSemiBold semiBoldText = ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText == null) {
        break missingId;
      }

      id = R.id.text_nine;
      TextView textNine = ViewBindings.findChildViewById(rootView, id);
      if (textNine == null) {
        break missingId;
      }

      // Second run begins. Each view found from here fills one of the fields declared after
      // viewTwo.
      id = R.id.ll_pay_now;
      TextView llPayNow = ViewBindings.findChildViewById(rootView, id);
      if (llPayNow == null) {
        break missingId;
      }


      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }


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


      id = R.id.constraint_layout_checklist;
      ConstraintLayout constraintLayoutChecklist = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutChecklist == null) {
        break missingId;
      }


      // Cast to SwitchCompat. An AppCompatCheckBox under checkbox would throw ClassCastException.
      id = R.id.checkbox;
      SwitchCompat checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }


      id = R.id.button_submit;
      TextView buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }


      id = R.id.button_change_date;
      TextView buttonChangeDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeDate == null) {
        break missingId;
      }


      id = R.id.text_view_agree_to_rules;
      TextView textViewAgreeToRules = ViewBindings.findChildViewById(rootView, id);
      if (textViewAgreeToRules == null) {
        break missingId;
      }


      // A plain View, so it cannot fail the cast; only its absence stops bind.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }


      id = R.id.button_rules;
      TextView buttonRules = ViewBindings.findChildViewById(rootView, id);
      if (buttonRules == null) {
        break missingId;
      }


      id = R.id.divider15;
      View divider15 = ViewBindings.findChildViewById(rootView, id);
      if (divider15 == null) {
        break missingId;
      }


      // The payment lookups run in the order container, details button, divider3, collect text,
      // total amount, then the breakdown list.
      id = R.id.constraint_layout_payment;
      ConstraintLayout constraintLayoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPayment == null) {
        break missingId;
      }


      id = R.id.button_payment_details;
      TextView buttonPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaymentDetails == null) {
        break missingId;
      }


      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }


      id = R.id.text_view_collect_from_office;
      TextView textViewCollectFromOffice = ViewBindings.findChildViewById(rootView, id);
      if (textViewCollectFromOffice == null) {
        break missingId;
      }


      id = R.id.text_view_total_amount;
      TextView textViewTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalAmount == null) {
        break missingId;
      }


      id = R.id.recycler_view_amount_break_up;
      RecyclerView recyclerViewAmountBreakUp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAmountBreakUp == null) {
        break missingId;
      }


      // The paid-section lookups are container, payment date, done image and status.
      // text_view_status is the last required id.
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


      // The root is cast only after all children exist. The arguments must follow the
      // constructor's parameter order exactly.
      return new ActivityMoveOutApplicationBinding((NestedScrollView) rootView, buttonOne, buttonTwo, labelText, buttonThree, checkBox, layoutOne, layoutTwo, layoutThree, layoutFour, viewOne, viewTwo, viewThree, viewFour, viewFive, imageView, linearLayoutOne, linearLayoutTwo, scrollView, recyclerOne, recyclerTwo, textOne, textTwo, textThree, textFour, textFive, textSix, textSeven, textEight, semiBoldText, textNine, llPayNow, divider5, scrollViewTwo, constraintLayout, constraintLayoutChecklist, checkbox, buttonSubmit, buttonChangeDate, textViewAgreeToRules, divider, buttonRules, divider15, constraintLayoutPayment, buttonPaymentDetails, divider3, textViewCollectFromOffice, textViewTotalAmount, recyclerViewAmountBreakUp, constraintLayoutPaid, textViewDatePayment, imageViewDone, textViewStatus);
    }
    // getResourceName gives the failing id's full name, for example package:id/button_rules.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with only divider15 absent, every earlier lookup passes, id becomes
    // R.id.divider15, and the message names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
