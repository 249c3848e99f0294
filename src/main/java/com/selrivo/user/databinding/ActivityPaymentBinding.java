/*
 * Keeps typed references to the views of the activity_payment layout, whose root is a
 * NestedScrollView. The inflate methods create the tree without attaching it, optionally add it to
 * a parent, and pass the root to bind. bind looks up every other field by its own id in
 * declaration order, stops at the first one absent and throws a NullPointerException naming it;
 * otherwise it builds the binding. All fields are final and set once, so an instance points at the
 * views that existed when it was bound.
 */
package com.selrivo.user.databinding;

import android.widget.EditText;
import android.widget.ImageView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

/**
 * Only the constructor writes the fields; calling bind again on the same root yields a new
 * instance pointing at the same views.
 */
public final class ActivityPaymentBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind fills it by casting the view it was given, so that view must be a
   * NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * autoCompleteInput and autoCompleteTextView are separate fields, from the ids
   * auto_complete_input and auto_complete_text_view, and both are typed
   * AppCompatAutoCompleteTextView.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteInput;

  /**
   * The five AppCompatButton fields are declared, looked up and passed in the order five, four,
   * one, three, two. The constructor call in bind must keep that order, because all five share one
   * type and a swap would still compile.
   */
  @NonNull
  public final AppCompatButton buttonFive;

  @NonNull
  public final AppCompatButton buttonFour;

  @NonNull
  public final AppCompatButton buttonOne;

  @NonNull
  public final AppCompatButton buttonThree;

  @NonNull
  public final AppCompatButton buttonTwo;

  /**
   * layoutOne to layoutFour come from layout_one to layout_four; all four are required
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final ConstraintLayout layoutFour;

  /**
   * divider is typed as plain View, so any widget under R.id.divider passes; this lookup can fail
   * only the null check, never a cast.
   */
  @NonNull
  public final View divider;

  /**
   * A plain EditText under edit_text_one to edit_text_three fails the cast, since
   * AppCompatEditText is a subclass of EditText, not the reverse.
   */
  @NonNull
  public final AppCompatEditText editTextOne;

  @NonNull
  public final AppCompatEditText editTextTwo;

  @NonNull
  public final AppCompatEditText editTextThree;

  /**
   * imageView must be an AppCompatImageView; a plain ImageView under image_view fails the cast in
   * bind.
   */
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * scrollView and nestedScrollView are two more NestedScrollViews found under the root. The
   * lookup searches rootView's children and their subtrees, not rootView itself, so neither can
   * refer to the root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The three radio buttons and radioGroup are separate lookups. The binding does not check that
   * the buttons sit inside that group, so any grouping comes from the XML alone.
   */
  @NonNull
  public final AppCompatRadioButton radioOne;

  @NonNull
  public final AppCompatRadioButton radioTwo;

  @NonNull
  public final AppCompatRadioButton radioThree;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * These three RecyclerViews come from recycler_one to recycler_three. The binding sets no
   * adapter or layout manager, so they show nothing until calling code supplies both.
   */
  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final RecyclerView recyclerThree;

  /**
   * textInputLayout holds the Material wrapper from text_input_layout; nothing here links it to
   * any of the edit fields.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  /**
   * Among textOne to textSeven, only textFour needs the ArchivoTextViewRegular class; a plain
   * TextView under text_four fails the implicit cast in bind.
   */
  @NonNull
  public final ArchivoTextViewRegular textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  /**
   * Many fields from here on are typed TextView whatever their names, including buttonSubmit, the
   * radioButton fields and the *Radio fields. Any TextView subclass such as Button or RadioButton
   * passes, but only TextView methods are reachable without a cast.
   */
  @NonNull
  public final TextView buttonSubmit;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewDate;

  /**
   * editTextReference, editTextBranch and editTextDesc are EditTexts, so AppCompatEditText or
   * TextInputEditText under those ids also pass. The editText field is only required to be a
   * TextView.
   */
  @NonNull
  public final EditText editTextReference;

  @NonNull
  public final EditText editTextBranch;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final EditText editTextDesc;

  /**
   * radioButtonOnline, radioButtonCheque and radioButtonCash come from radio_button_* ids. They
   * are distinct from onlineRadio, chequeRadio and cashRadio, which come from *_radio ids and are
   * looked up at a separate point.
   */
  @NonNull
  public final TextView radioButtonOnline;

  @NonNull
  public final TextView radioButtonCheque;

  @NonNull
  public final TextView radioButtonCash;

  @NonNull
  public final TextView textViewStatus;

  /**
   * imageViewDropDown accepts any ImageView, unlike imageView above, which must be an
   * AppCompatImageView.
   */
  @NonNull
  public final ImageView imageViewDropDown;

  /**
   * constraintLayoutAmount, constraintLayoutEditable, constraintLayoutPaymentDetails and
   * constraintLayoutSocietyPaymentInfo are required ConstraintLayouts, each looked up once from
   * its snake_case id.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutAmount;

  @NonNull
  public final ConstraintLayout constraintLayoutEditable;

  /**
   * recyclerViewAttachmentShow, recyclerViewAmount and recyclerViewDocuments are three further
   * RecyclerViews, looked up at different points in the sequence.
   */
  @NonNull
  public final RecyclerView recyclerViewAttachmentShow;

  @NonNull
  public final ConstraintLayout constraintLayoutPaymentDetails;

  @NonNull
  public final ConstraintLayout constraintLayoutSocietyPaymentInfo;

  @NonNull
  public final TextView textViewPaidDate;

  @NonNull
  public final TextView textViewPaymentInfo;

  /**
   * buttonPayNow, buttonEditPayment, buttonDelete and buttonRetry are TextViews as well. This
   * class registers no click listeners on any view, so handling must be attached by the caller.
   */
  @NonNull
  public final TextView buttonPayNow;

  @NonNull
  public final TextView buttonEditPayment;

  @NonNull
  public final TextView textViewSocietyDetails;

  @NonNull
  public final RecyclerView recyclerViewAmount;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewDocuments;

  @NonNull
  public final TextView textViewAttachment;

  @NonNull
  public final TextView buttonDelete;

  @NonNull
  public final TextView buttonRetry;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView onlineRadio;

  @NonNull
  public final TextView chequeRadio;

  @NonNull
  public final TextView cashRadio;

  /**
   * alphaRadio through dev01Radio, with baseUrlInput and environmentInput between them, are looked
   * up consecutively near the end of bind, all as TextViews.
   */
  @NonNull
  public final TextView alphaRadio;

  @NonNull
  public final TextView baseUrlInput;

  @NonNull
  public final TextView environmentInput;

  @NonNull
  public final TextView api2Radio;

  @NonNull
  public final TextView stagingRadio;

  @NonNull
  public final TextView gammaRadio;

  @NonNull
  public final TextView omegaRadio;

  @NonNull
  public final TextView devopsIntgRadio;

  @NonNull
  public final TextView dev01Radio;

  /**
   * expandableView is the last lookup, so its id is the last one the missing-view message can
   * report.
   */
  @NonNull
  public final TextView expandableView;

  /**
   * Parameters bind to fields purely by position, and long runs share TextView, RecyclerView or
   * ConstraintLayout. A swapped pair still compiles but crosses two views; bind passes them in
   * declared order.
   */
  public ActivityPaymentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatAutoCompleteTextView autoCompleteInput,
      @NonNull AppCompatButton buttonFive, @NonNull AppCompatButton buttonFour,
      @NonNull AppCompatButton buttonOne, @NonNull AppCompatButton buttonThree,
      @NonNull AppCompatButton buttonTwo, @NonNull ConstraintLayout layoutOne,
      @NonNull ConstraintLayout layoutTwo, @NonNull ConstraintLayout layoutThree,
      @NonNull ConstraintLayout layoutFour, @NonNull View divider,
      @NonNull AppCompatEditText editTextOne, @NonNull AppCompatEditText editTextTwo,
      @NonNull AppCompatEditText editTextThree, @NonNull AppCompatImageView imageView,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatRadioButton radioOne,
      @NonNull AppCompatRadioButton radioTwo, @NonNull AppCompatRadioButton radioThree,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerOne,
      @NonNull RecyclerView recyclerTwo, @NonNull RecyclerView recyclerThree,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull ArchivoTextViewRegular textFour, @NonNull TextView textFive,
      @NonNull TextView textSix, @NonNull TextView textSeven, @NonNull TextView buttonSubmit, @NonNull TextView textViewAmount, @NonNull TextView textViewDate, @NonNull EditText editTextReference, @NonNull EditText editTextBranch, @NonNull AppCompatAutoCompleteTextView autoCompleteTextView, @NonNull EditText editTextDesc, @NonNull TextView radioButtonOnline, @NonNull TextView radioButtonCheque, @NonNull TextView radioButtonCash, @NonNull TextView textViewStatus, @NonNull ImageView imageViewDropDown, @NonNull ConstraintLayout constraintLayoutAmount, @NonNull ConstraintLayout constraintLayoutEditable, @NonNull RecyclerView recyclerViewAttachmentShow, @NonNull ConstraintLayout constraintLayoutPaymentDetails, @NonNull ConstraintLayout constraintLayoutSocietyPaymentInfo, @NonNull TextView textViewPaidDate, @NonNull TextView textViewPaymentInfo, @NonNull TextView buttonPayNow, @NonNull TextView buttonEditPayment, @NonNull TextView textViewSocietyDetails, @NonNull RecyclerView recyclerViewAmount, @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerViewDocuments, @NonNull TextView textViewAttachment, @NonNull TextView buttonDelete, @NonNull TextView buttonRetry, @NonNull TextView editText, @NonNull TextView onlineRadio, @NonNull TextView chequeRadio, @NonNull TextView cashRadio, @NonNull TextView alphaRadio, @NonNull TextView baseUrlInput, @NonNull TextView environmentInput, @NonNull TextView api2Radio, @NonNull TextView stagingRadio, @NonNull TextView gammaRadio, @NonNull TextView omegaRadio, @NonNull TextView devopsIntgRadio, @NonNull TextView dev01Radio, @NonNull TextView expandableView) {
    // The order of these assignments does not matter: nothing here reads a field, and each is
    // written exactly once.
    this.buttonSubmit = buttonSubmit;
    this.textViewAmount = textViewAmount;
    this.textViewDate = textViewDate;
    this.editTextReference = editTextReference;
    this.editTextBranch = editTextBranch;
    this.autoCompleteTextView = autoCompleteTextView;
    this.editTextDesc = editTextDesc;
    this.radioButtonOnline = radioButtonOnline;
    this.radioButtonCheque = radioButtonCheque;
    this.radioButtonCash = radioButtonCash;
    this.textViewStatus = textViewStatus;
    this.imageViewDropDown = imageViewDropDown;
    this.constraintLayoutAmount = constraintLayoutAmount;
    this.constraintLayoutEditable = constraintLayoutEditable;
    this.recyclerViewAttachmentShow = recyclerViewAttachmentShow;
    this.constraintLayoutPaymentDetails = constraintLayoutPaymentDetails;
    this.constraintLayoutSocietyPaymentInfo = constraintLayoutSocietyPaymentInfo;
    this.textViewPaidDate = textViewPaidDate;
    this.textViewPaymentInfo = textViewPaymentInfo;
    this.buttonPayNow = buttonPayNow;
    this.buttonEditPayment = buttonEditPayment;
    this.textViewSocietyDetails = textViewSocietyDetails;
    this.recyclerViewAmount = recyclerViewAmount;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewDocuments = recyclerViewDocuments;
    this.textViewAttachment = textViewAttachment;
    this.buttonDelete = buttonDelete;
    this.buttonRetry = buttonRetry;
    this.editText = editText;
    this.onlineRadio = onlineRadio;
    this.chequeRadio = chequeRadio;
    this.cashRadio = cashRadio;
    this.alphaRadio = alphaRadio;
    this.baseUrlInput = baseUrlInput;
    this.environmentInput = environmentInput;
    this.api2Radio = api2Radio;
    this.stagingRadio = stagingRadio;
    this.gammaRadio = gammaRadio;
    this.omegaRadio = omegaRadio;
    this.devopsIntgRadio = devopsIntgRadio;
    this.dev01Radio = dev01Radio;
    this.expandableView = expandableView;
    this.rootView = rootView;
    this.autoCompleteInput = autoCompleteInput;
    this.buttonFive = buttonFive;
    this.buttonFour = buttonFour;
    this.buttonOne = buttonOne;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.divider = divider;
    this.editTextOne = editTextOne;
    this.editTextTwo = editTextTwo;
    this.editTextThree = editTextThree;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioGroup = radioGroup;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.recyclerThree = recyclerThree;
    this.textInputLayout = textInputLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
  }

  /**
   * Returns the NestedScrollView stored at construction; no lookup happens here.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout params from the XML are
   * not built.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; otherwise addView below throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind casts; with true,
    // the parent would come back instead.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing it throws with root already attached to
    // parent.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, searching each id below rootView. If rootView is
   * not a ViewGroup, every search returns null and the first check throws.
   */
  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out of missingId and skips the return, while id keeps the failing id
    // for the message. The label and the later String variable can share a name because labels
    // have their own namespace.
    missingId: {
      // Example: a tree with auto_complete_input but no button_five stops at the second check with
      // id = R.id.button_five, and none of the later views are searched.
      id = R.id.auto_complete_input;
      AppCompatAutoCompleteTextView autoCompleteInput = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteInput == null) {
        break missingId;
      }

      id = R.id.button_five;
      // A MaterialButton under these button ids passes because it extends AppCompatButton; a plain
      // Button does not.
      AppCompatButton buttonFive = ViewBindings.findChildViewById(rootView, id);
      if (buttonFive == null) {
        break missingId;
      }

      id = R.id.button_four;
      AppCompatButton buttonFour = ViewBindings.findChildViewById(rootView, id);
      if (buttonFour == null) {
        break missingId;
      }

      id = R.id.button_one;
      AppCompatButton buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.button_three;
      AppCompatButton buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = R.id.button_two;
      AppCompatButton buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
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

      id = R.id.divider;
      // Because divider is requested as View, this check only tests presence; the generic return
      // adapts to whatever type the variable declares.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_text_one;
      AppCompatEditText editTextOne = ViewBindings.findChildViewById(rootView, id);
      if (editTextOne == null) {
        break missingId;
      }

      id = R.id.edit_text_two;
      AppCompatEditText editTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (editTextTwo == null) {
        break missingId;
      }

      id = R.id.edit_text_three;
      AppCompatEditText editTextThree = ViewBindings.findChildViewById(rootView, id);
      if (editTextThree == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // scroll_view is searched below rootView, so even if the root itself carries that id, the
      // root does not count and this check can fail.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.radio_one;
      AppCompatRadioButton radioOne = ViewBindings.findChildViewById(rootView, id);
      if (radioOne == null) {
        break missingId;
      }

      id = R.id.radio_two;
      AppCompatRadioButton radioTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioTwo == null) {
        break missingId;
      }

      id = R.id.radio_three;
      AppCompatRadioButton radioThree = ViewBindings.findChildViewById(rootView, id);
      if (radioThree == null) {
        break missingId;
      }

      id = R.id.radio_group;
      // radio_group is checked after its three buttons, so a missing group is reported only if all
      // three buttons were found.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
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

      id = R.id.recycler_three;
      RecyclerView recyclerThree = ViewBindings.findChildViewById(rootView, id);
      if (recyclerThree == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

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
      // The ArchivoTextViewRegular type is enforced by the implicit cast on this line, not by the
      // null test after it.
      ArchivoTextViewRegular textFour = ViewBindings.findChildViewById(rootView, id);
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

      // From buttonSubmit onward, the lookups continue in field order with no gaps, up to
      // expandableView.
      id = R.id.button_submit;
      TextView buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }


      id = R.id.text_view_amount;
      TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }


      id = R.id.text_view_date;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }


      id = R.id.edit_text_reference;
      EditText editTextReference = ViewBindings.findChildViewById(rootView, id);
      if (editTextReference == null) {
        break missingId;
      }


      id = R.id.edit_text_branch;
      EditText editTextBranch = ViewBindings.findChildViewById(rootView, id);
      if (editTextBranch == null) {
        break missingId;
      }


      id = R.id.auto_complete_text_view;
      AppCompatAutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }


      id = R.id.edit_text_desc;
      EditText editTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (editTextDesc == null) {
        break missingId;
      }


      id = R.id.radio_button_online;
      TextView radioButtonOnline = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOnline == null) {
        break missingId;
      }


      id = R.id.radio_button_cheque;
      TextView radioButtonCheque = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCheque == null) {
        break missingId;
      }


      id = R.id.radio_button_cash;
      TextView radioButtonCash = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCash == null) {
        break missingId;
      }


      id = R.id.text_view_status;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }


      id = R.id.image_view_drop_down;
      ImageView imageViewDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDropDown == null) {
        break missingId;
      }


      id = R.id.constraint_layout_amount;
      ConstraintLayout constraintLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAmount == null) {
        break missingId;
      }


      id = R.id.constraint_layout_editable;
      ConstraintLayout constraintLayoutEditable = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutEditable == null) {
        break missingId;
      }


      id = R.id.recycler_view_attachment_show;
      RecyclerView recyclerViewAttachmentShow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAttachmentShow == null) {
        break missingId;
      }


      id = R.id.constraint_layout_payment_details;
      ConstraintLayout constraintLayoutPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPaymentDetails == null) {
        break missingId;
      }


      id = R.id.constraint_layout_society_payment_info;
      ConstraintLayout constraintLayoutSocietyPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSocietyPaymentInfo == null) {
        break missingId;
      }


      id = R.id.text_view_paid_date;
      TextView textViewPaidDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaidDate == null) {
        break missingId;
      }


      id = R.id.text_view_payment_info;
      TextView textViewPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentInfo == null) {
        break missingId;
      }


      id = R.id.button_pay_now;
      TextView buttonPayNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayNow == null) {
        break missingId;
      }


      id = R.id.button_edit_payment;
      TextView buttonEditPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditPayment == null) {
        break missingId;
      }


      id = R.id.text_view_society_details;
      TextView textViewSocietyDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewSocietyDetails == null) {
        break missingId;
      }


      id = R.id.recycler_view_amount;
      RecyclerView recyclerViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAmount == null) {
        break missingId;
      }


      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }


      id = R.id.recycler_view_documents;
      RecyclerView recyclerViewDocuments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDocuments == null) {
        break missingId;
      }


      id = R.id.text_view_attachment;
      TextView textViewAttachment = ViewBindings.findChildViewById(rootView, id);
      if (textViewAttachment == null) {
        break missingId;
      }


      id = R.id.button_delete;
      TextView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }


      id = R.id.button_retry;
      TextView buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }


      id = R.id.edit_text;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }


      id = R.id.online_radio;
      TextView onlineRadio = ViewBindings.findChildViewById(rootView, id);
      if (onlineRadio == null) {
        break missingId;
      }


      id = R.id.cheque_radio;
      TextView chequeRadio = ViewBindings.findChildViewById(rootView, id);
      if (chequeRadio == null) {
        break missingId;
      }


      id = R.id.cash_radio;
      TextView cashRadio = ViewBindings.findChildViewById(rootView, id);
      if (cashRadio == null) {
        break missingId;
      }


      id = R.id.alpha_radio;
      TextView alphaRadio = ViewBindings.findChildViewById(rootView, id);
      if (alphaRadio == null) {
        break missingId;
      }


      id = R.id.base_url_input;
      TextView baseUrlInput = ViewBindings.findChildViewById(rootView, id);
      if (baseUrlInput == null) {
        break missingId;
      }


      id = R.id.environment_input;
      TextView environmentInput = ViewBindings.findChildViewById(rootView, id);
      if (environmentInput == null) {
        break missingId;
      }


      id = R.id.api2_radio;
      TextView api2Radio = ViewBindings.findChildViewById(rootView, id);
      if (api2Radio == null) {
        break missingId;
      }


      id = R.id.staging_radio;
      TextView stagingRadio = ViewBindings.findChildViewById(rootView, id);
      if (stagingRadio == null) {
        break missingId;
      }


      id = R.id.gamma_radio;
      TextView gammaRadio = ViewBindings.findChildViewById(rootView, id);
      if (gammaRadio == null) {
        break missingId;
      }


      id = R.id.omega_radio;
      TextView omegaRadio = ViewBindings.findChildViewById(rootView, id);
      if (omegaRadio == null) {
        break missingId;
      }


      id = R.id.devops_intg_radio;
      TextView devopsIntgRadio = ViewBindings.findChildViewById(rootView, id);
      if (devopsIntgRadio == null) {
        break missingId;
      }


      id = R.id.dev01_radio;
      TextView dev01Radio = ViewBindings.findChildViewById(rootView, id);
      if (dev01Radio == null) {
        break missingId;
      }


      id = R.id.expandable_view;
      TextView expandableView = ViewBindings.findChildViewById(rootView, id);
      if (expandableView == null) {
        break missingId;
      }


      // The root is cast only now, after every lookup. A tree whose root is not a NestedScrollView
      // but has all children fails here with ClassCastException, not with the NullPointerException
      // below.
      return new ActivityPaymentBinding((NestedScrollView) rootView, autoCompleteInput, buttonFive, buttonFour, buttonOne, buttonThree, buttonTwo, layoutOne, layoutTwo, layoutThree, layoutFour, divider, editTextOne, editTextTwo, editTextThree, imageView, scrollView, radioOne, radioTwo, radioThree, radioGroup, recyclerOne, recyclerTwo, recyclerThree, textInputLayout, textOne, textTwo, textThree, textFour, textFive, textSix, textSeven, buttonSubmit, textViewAmount, textViewDate, editTextReference, editTextBranch, autoCompleteTextView, editTextDesc, radioButtonOnline, radioButtonCheque, radioButtonCash, textViewStatus, imageViewDropDown, constraintLayoutAmount, constraintLayoutEditable, recyclerViewAttachmentShow, constraintLayoutPaymentDetails, constraintLayoutSocietyPaymentInfo, textViewPaidDate, textViewPaymentInfo, buttonPayNow, buttonEditPayment, textViewSocietyDetails, recyclerViewAmount, nestedScrollView, recyclerViewDocuments, textViewAttachment, buttonDelete, buttonRetry, editText, onlineRadio, chequeRadio, cashRadio, alphaRadio, baseUrlInput, environmentInput, api2Radio, stagingRadio, gammaRadio, omegaRadio, devopsIntgRadio, dev01Radio, expandableView);
    }
    // getResourceName yields the package:type/entry name of the failing id; an id unknown to these
    // resources would throw Resources.NotFoundException from here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding is all-or-nothing: callers receive either a complete instance or this exception,
    // never a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
