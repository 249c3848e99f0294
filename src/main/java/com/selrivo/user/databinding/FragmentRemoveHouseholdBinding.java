/*
 * Binds fragment_remove_household, whose root is a LinearLayout: bind searches fifty-three ids
 * below it in a fixed order, and the constructor stores each found view in the field named like
 * bind's local. The bound views are step containers with per-step selection layouts and error
 * texts, AppCompatTextView reason views, comment inputs, two sets of seven checkboxes, dialog
 * texts and containers, a loader, and some plain View handles. Lookups stop at the first id not
 * found, which is reported by resource name in a NullPointerException; getRoot returns the
 * LinearLayout.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;
import com.selrivo.user.common.ui.CircularImageView;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class FragmentRemoveHouseholdBinding implements ViewBinding {
  /**
   * The layout root, a LinearLayout; it is not searched by id and is the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id parent. In the static inflate methods the name parent means the ViewGroup argument
   * instead, since static code cannot see this field.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * Found by id remove_layout, searched right after parent, so it is named in the exception only
   * when parent exists.
   */
  @NonNull
  public final ConstraintLayout removeLayout;

  /**
   * Five ConstraintLayouts with ids layout_step1 through layout_step5, looked up consecutively in
   * ascending order.
   */
  @NonNull
  public final ConstraintLayout layoutStep1;

  @NonNull
  public final ConstraintLayout layoutStep2;

  @NonNull
  public final ConstraintLayout layoutStep3;

  @NonNull
  public final ConstraintLayout layoutStep4;

  @NonNull
  public final ConstraintLayout layoutStep5;

  /**
   * Typed as plain TextView, while the four views after it are AppCompatTextView.
   */
  @NonNull
  public final TextView removeUser;

  /**
   * Four AppCompatTextView views with ids work_quality_button, bad_behaviour_button, others_button
   * and service_not_required_button are found one after another. They share a type, so their
   * constructor positions must stay in this order.
   */
  @NonNull
  public final AppCompatTextView workQualityButton;

  @NonNull
  public final AppCompatTextView badBehaviourButton;

  @NonNull
  public final AppCompatTextView othersButton;

  @NonNull
  public final AppCompatTextView serviceNotRequiredButton;

  /**
   * Plain ProgressBar found by id progress_bar; loader, further down, is a separate
   * ConstraintLayout.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The app's CircularImageView; the view with id profile_image must be that class or a subclass,
   * or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularImageView profileImage;

  /**
   * Selection layouts exist only for steps 2 through 5; no field pairs with layoutStep1.
   */
  @NonNull
  public final ConstraintLayout selectedReasonLayoutStep2;

  @NonNull
  public final ConstraintLayout selectedReasonLayoutStep3;

  @NonNull
  public final ConstraintLayout selectedReasonLayoutStep4;

  @NonNull
  public final ConstraintLayout selectedReasonLayoutStep5;

  /**
   * Error texts likewise cover steps 2 through 5 only, one AppCompatTextView per step, with ids
   * error_message_step2 through error_message_step5.
   */
  @NonNull
  public final AppCompatTextView errorMessageStep2;

  @NonNull
  public final AppCompatTextView errorMessageStep3;

  @NonNull
  public final AppCompatTextView errorMessageStep4;

  @NonNull
  public final AppCompatTextView errorMessageStep5;

  /**
   * Four AppCompatEditText inputs are searched in the order work quality, bad behaviour, service,
   * others. That differs from the reason views, where others_button comes before
   * service_not_required_button.
   */
  @NonNull
  public final AppCompatEditText commentWorkQuality;

  @NonNull
  public final AppCompatEditText commentBadBehaviour;

  @NonNull
  public final AppCompatEditText commentService;

  @NonNull
  public final AppCompatEditText commentOthers;

  /**
   * First set of seven checkboxes, with ids ending in _text: check_box_reason_1_text to _4_text,
   * then check_box_reason_service_1_text to _3_text.
   */
  @NonNull
  public final CheckBox checkBoxReason1Text;

  @NonNull
  public final CheckBox checkBoxReason2Text;

  @NonNull
  public final CheckBox checkBoxReason3Text;

  @NonNull
  public final CheckBox checkBoxReason4Text;

  @NonNull
  public final CheckBox checkBoxReasonService1Text;

  @NonNull
  public final CheckBox checkBoxReasonService2Text;

  @NonNull
  public final CheckBox checkBoxReasonService3Text;

  /**
   * close is an ImageView; dialogTitle, dialogMessage and the two button texts that follow are
   * plain TextView.
   */
  @NonNull
  public final ImageView close;

  /**
   * A ConstraintLayout found by id loader, separate from progressBar.
   */
  @NonNull
  public final ConstraintLayout loader;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView tvPositiveBtn;

  @NonNull
  public final TextView tvNegativeBtn;

  /**
   * positionButton and negativeButton are ConstraintLayout containers found by ids position_button
   * and negative_button, separate from the tvPositiveBtn and tvNegativeBtn texts.
   */
  @NonNull
  public final ConstraintLayout positionButton;

  @NonNull
  public final ConstraintLayout negativeButton;

  /**
   * dismiss and dontRemoveLayout are typed only as View, so callers must cast them to use any
   * subclass method, and bind accepts any widget at these ids.
   */
  @NonNull
  public final View dismiss;

  @NonNull
  public final View dontRemoveLayout;

  /**
   * Plain TextView with id text_title, the lookup just before the second checkbox set.
   */
  @NonNull
  public final TextView textTitle;

  /**
   * Second set of seven checkboxes, with ids check_box_reason1 to 4 and check_box_reason_service1
   * to 3. They differ from the first set only by the underscore before the digit and the missing
   * _text suffix, so checkBoxReason1 and checkBoxReason1Text are two different views.
   */
  @NonNull
  public final CheckBox checkBoxReason1;

  @NonNull
  public final CheckBox checkBoxReason2;

  @NonNull
  public final CheckBox checkBoxReason3;

  @NonNull
  public final CheckBox checkBoxReason4;

  @NonNull
  public final CheckBox checkBoxReasonService1;

  @NonNull
  public final CheckBox checkBoxReasonService2;

  @NonNull
  public final CheckBox checkBoxReasonService3;

  /**
   * view13 and contentDailogScrollbar are plain View handles; the latter keeps the id's spelling
   * content_dailog_scrollbar.
   */
  @NonNull
  public final View view13;

  @NonNull
  public final View contentDailogScrollbar;

  /**
   * Fifty-four positional parameters with many repeated types, such as seven CheckBox in a row
   * twice. bind's call must list arguments in exactly this order, because a swap between
   * same-typed neighbours compiles and binds a field to the wrong view.
   */
  public FragmentRemoveHouseholdBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout parent,
      @NonNull ConstraintLayout removeLayout,
      @NonNull ConstraintLayout layoutStep1,
      @NonNull ConstraintLayout layoutStep2,
      @NonNull ConstraintLayout layoutStep3,
      @NonNull ConstraintLayout layoutStep4,
      @NonNull ConstraintLayout layoutStep5,
      @NonNull TextView removeUser,
      @NonNull AppCompatTextView workQualityButton,
      @NonNull AppCompatTextView badBehaviourButton,
      @NonNull AppCompatTextView othersButton,
      @NonNull AppCompatTextView serviceNotRequiredButton,
      @NonNull ProgressBar progressBar,
      @NonNull CircularImageView profileImage,
      @NonNull ConstraintLayout selectedReasonLayoutStep2,
      @NonNull ConstraintLayout selectedReasonLayoutStep3,
      @NonNull ConstraintLayout selectedReasonLayoutStep4,
      @NonNull ConstraintLayout selectedReasonLayoutStep5,
      @NonNull AppCompatTextView errorMessageStep2,
      @NonNull AppCompatTextView errorMessageStep3,
      @NonNull AppCompatTextView errorMessageStep4,
      @NonNull AppCompatTextView errorMessageStep5,
      @NonNull AppCompatEditText commentWorkQuality,
      @NonNull AppCompatEditText commentBadBehaviour,
      @NonNull AppCompatEditText commentService,
      @NonNull AppCompatEditText commentOthers,
      @NonNull CheckBox checkBoxReason1Text,
      @NonNull CheckBox checkBoxReason2Text,
      @NonNull CheckBox checkBoxReason3Text,
      @NonNull CheckBox checkBoxReason4Text,
      @NonNull CheckBox checkBoxReasonService1Text,
      @NonNull CheckBox checkBoxReasonService2Text,
      @NonNull CheckBox checkBoxReasonService3Text,
      @NonNull ImageView close,
      @NonNull ConstraintLayout loader,
      @NonNull TextView dialogTitle,
      @NonNull TextView dialogMessage,
      @NonNull TextView tvPositiveBtn,
      @NonNull TextView tvNegativeBtn,
      @NonNull ConstraintLayout positionButton,
      @NonNull ConstraintLayout negativeButton,
      @NonNull View dismiss,
      @NonNull View dontRemoveLayout,
      @NonNull TextView textTitle,
      @NonNull CheckBox checkBoxReason1,
      @NonNull CheckBox checkBoxReason2,
      @NonNull CheckBox checkBoxReason3,
      @NonNull CheckBox checkBoxReason4,
      @NonNull CheckBox checkBoxReasonService1,
      @NonNull CheckBox checkBoxReasonService2,
      @NonNull CheckBox checkBoxReasonService3,
      @NonNull View view13,
      @NonNull View contentDailogScrollbar) {
    this.rootView = rootView;
    this.parent = parent;
    this.removeLayout = removeLayout;
    this.layoutStep1 = layoutStep1;
    this.layoutStep2 = layoutStep2;
    this.layoutStep3 = layoutStep3;
    this.layoutStep4 = layoutStep4;
    this.layoutStep5 = layoutStep5;
    this.removeUser = removeUser;
    this.workQualityButton = workQualityButton;
    this.badBehaviourButton = badBehaviourButton;
    this.othersButton = othersButton;
    this.serviceNotRequiredButton = serviceNotRequiredButton;
    this.progressBar = progressBar;
    this.profileImage = profileImage;
    this.selectedReasonLayoutStep2 = selectedReasonLayoutStep2;
    this.selectedReasonLayoutStep3 = selectedReasonLayoutStep3;
    this.selectedReasonLayoutStep4 = selectedReasonLayoutStep4;
    this.selectedReasonLayoutStep5 = selectedReasonLayoutStep5;
    this.errorMessageStep2 = errorMessageStep2;
    this.errorMessageStep3 = errorMessageStep3;
    this.errorMessageStep4 = errorMessageStep4;
    this.errorMessageStep5 = errorMessageStep5;
    this.commentWorkQuality = commentWorkQuality;
    this.commentBadBehaviour = commentBadBehaviour;
    this.commentService = commentService;
    this.commentOthers = commentOthers;
    this.checkBoxReason1Text = checkBoxReason1Text;
    this.checkBoxReason2Text = checkBoxReason2Text;
    this.checkBoxReason3Text = checkBoxReason3Text;
    this.checkBoxReason4Text = checkBoxReason4Text;
    this.checkBoxReasonService1Text = checkBoxReasonService1Text;
    this.checkBoxReasonService2Text = checkBoxReasonService2Text;
    this.checkBoxReasonService3Text = checkBoxReasonService3Text;
    this.close = close;
    this.loader = loader;
    this.dialogTitle = dialogTitle;
    this.dialogMessage = dialogMessage;
    this.tvPositiveBtn = tvPositiveBtn;
    this.tvNegativeBtn = tvNegativeBtn;
    this.positionButton = positionButton;
    this.negativeButton = negativeButton;
    this.dismiss = dismiss;
    this.dontRemoveLayout = dontRemoveLayout;
    this.textTitle = textTitle;
    this.checkBoxReason1 = checkBoxReason1;
    this.checkBoxReason2 = checkBoxReason2;
    this.checkBoxReason3 = checkBoxReason3;
    this.checkBoxReason4 = checkBoxReason4;
    this.checkBoxReasonService1 = checkBoxReasonService1;
    this.checkBoxReasonService2 = checkBoxReasonService2;
    this.checkBoxReasonService3 = checkBoxReasonService3;
    this.view13 = view13;
    this.contentDailogScrollbar = contentDailogScrollbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoveHouseholdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes produce no LayoutParams, and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoveHouseholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams generated by that parent
    // while still returning the LinearLayout itself. When attachToParent is true, addView attaches
    // it afterwards, and a null parent would throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_remove_household, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoveHouseholdBinding bind(@NonNull View rootView) {
    // Records the id being searched so the code after the labelled block can name it. For example,
    // if work_quality_button is missing, id equals R.id.work_quality_button at the break.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their descendants but not the root
      // itself. It returns null when the root is not a ViewGroup, so such a root fails at this
      // first lookup.
      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.remove_layout;
      ConstraintLayout removeLayout = ViewBindings.findChildViewById(rootView, id);
      if (removeLayout == null) {
        break missingId;
      }

      // The five step layouts are searched in ascending order, so with layout_step2 and
      // layout_step4 both absent the message names layout_step2.
      id = R.id.layout_step1;
      ConstraintLayout layoutStep1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep1 == null) {
        break missingId;
      }

      id = R.id.layout_step2;
      ConstraintLayout layoutStep2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep2 == null) {
        break missingId;
      }

      id = R.id.layout_step3;
      ConstraintLayout layoutStep3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep3 == null) {
        break missingId;
      }

      id = R.id.layout_step4;
      ConstraintLayout layoutStep4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep4 == null) {
        break missingId;
      }

      id = R.id.layout_step5;
      ConstraintLayout layoutStep5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep5 == null) {
        break missingId;
      }

      id = R.id.remove_user;
      TextView removeUser = ViewBindings.findChildViewById(rootView, id);
      if (removeUser == null) {
        break missingId;
      }

      // These ids must resolve to AppCompatTextView or a subclass. A plain TextView there is found
      // but fails the typed assignment with ClassCastException instead of the missing-id
      // exception.
      id = R.id.work_quality_button;
      AppCompatTextView workQualityButton = ViewBindings.findChildViewById(rootView, id);
      if (workQualityButton == null) {
        break missingId;
      }

      id = R.id.bad_behaviour_button;
      AppCompatTextView badBehaviourButton = ViewBindings.findChildViewById(rootView, id);
      if (badBehaviourButton == null) {
        break missingId;
      }

      id = R.id.others_button;
      AppCompatTextView othersButton = ViewBindings.findChildViewById(rootView, id);
      if (othersButton == null) {
        break missingId;
      }

      id = R.id.service_not_required_button;
      AppCompatTextView serviceNotRequiredButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceNotRequiredButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircularImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // The four selection layouts are checked after profile_image and before the error texts, so
      // a layout missing both selected_reason_layout_step3 and error_message_step2 reports step3
      // first.
      id = R.id.selected_reason_layout_step2;
      ConstraintLayout selectedReasonLayoutStep2 = ViewBindings.findChildViewById(rootView, id);
      if (selectedReasonLayoutStep2 == null) {
        break missingId;
      }

      id = R.id.selected_reason_layout_step3;
      ConstraintLayout selectedReasonLayoutStep3 = ViewBindings.findChildViewById(rootView, id);
      if (selectedReasonLayoutStep3 == null) {
        break missingId;
      }

      id = R.id.selected_reason_layout_step4;
      ConstraintLayout selectedReasonLayoutStep4 = ViewBindings.findChildViewById(rootView, id);
      if (selectedReasonLayoutStep4 == null) {
        break missingId;
      }

      id = R.id.selected_reason_layout_step5;
      ConstraintLayout selectedReasonLayoutStep5 = ViewBindings.findChildViewById(rootView, id);
      if (selectedReasonLayoutStep5 == null) {
        break missingId;
      }

      id = R.id.error_message_step2;
      AppCompatTextView errorMessageStep2 = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageStep2 == null) {
        break missingId;
      }

      id = R.id.error_message_step3;
      AppCompatTextView errorMessageStep3 = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageStep3 == null) {
        break missingId;
      }

      id = R.id.error_message_step4;
      AppCompatTextView errorMessageStep4 = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageStep4 == null) {
        break missingId;
      }

      id = R.id.error_message_step5;
      AppCompatTextView errorMessageStep5 = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageStep5 == null) {
        break missingId;
      }

      // Comment inputs must be AppCompatEditText. Each is found by id alone, so visibility and
      // content play no part in bind.
      id = R.id.comment_work_quality;
      AppCompatEditText commentWorkQuality = ViewBindings.findChildViewById(rootView, id);
      if (commentWorkQuality == null) {
        break missingId;
      }

      id = R.id.comment_bad_behaviour;
      AppCompatEditText commentBadBehaviour = ViewBindings.findChildViewById(rootView, id);
      if (commentBadBehaviour == null) {
        break missingId;
      }

      id = R.id.comment_service;
      AppCompatEditText commentService = ViewBindings.findChildViewById(rootView, id);
      if (commentService == null) {
        break missingId;
      }

      id = R.id.comment_others;
      AppCompatEditText commentOthers = ViewBindings.findChildViewById(rootView, id);
      if (commentOthers == null) {
        break missingId;
      }

      // The _text checkboxes are all searched before close, loader and the dialog views, so their
      // absence is reported ahead of any dialog id.
      id = R.id.check_box_reason_1_text;
      CheckBox checkBoxReason1Text = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxReason1Text == null) {
        break missingId;
      }

      id = R.id.check_box_reason_2_text;
      CheckBox checkBoxReason2Text = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxReason2Text == null) {
        break missingId;
      }

      id = R.id.check_box_reason_3_text;
      CheckBox checkBoxReason3Text = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxReason3Text == null) {
        break missingId;
      }

      id = R.id.check_box_reason_4_text;
      CheckBox checkBoxReason4Text = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxReason4Text == null) {
        break missingId;
      }

      id = R.id.check_box_reason_service_1_text;
      CheckBox checkBoxReasonService1Text = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxReasonService1Text == null) {
        break missingId;
      }

      id = R.id.check_box_reason_service_2_text;
      CheckBox checkBoxReasonService2Text = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxReasonService2Text == null) {
        break missingId;
      }

      id = R.id.check_box_reason_service_3_text;
      CheckBox checkBoxReasonService3Text = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxReasonService3Text == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.loader;
      ConstraintLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Dialog views are searched after loader, in the order title, message, positive text,
      // negative text, position_button, negative_button.
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      // tv_positive_btn and tv_negative_btn are both TextView and adjacent in the constructor
      // call, as are position_button and negative_button, both ConstraintLayout; each pair must
      // keep its order.
      id = R.id.tv_positive_btn;
      TextView tvPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveBtn == null) {
        break missingId;
      }

      id = R.id.tv_negative_btn;
      TextView tvNegativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeBtn == null) {
        break missingId;
      }

      id = R.id.position_button;
      ConstraintLayout positionButton = ViewBindings.findChildViewById(rootView, id);
      if (positionButton == null) {
        break missingId;
      }

      id = R.id.negative_button;
      ConstraintLayout negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      // Any view type satisfies the View-typed lookups for dismiss, dont_remove_layout, view13 and
      // content_dailog_scrollbar; only presence is checked.
      id = R.id.dismiss;
      View dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.dont_remove_layout;
      View dontRemoveLayout = ViewBindings.findChildViewById(rootView, id);
      if (dontRemoveLayout == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Second checkbox set, searched after text_title; these ids have no underscore before the
      // digit.
      id = R.id.check_box_reason1;
      CheckBox checkBoxReason1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxReason1 == null) {
        break missingId;
      }

      id = R.id.check_box_reason2;
      CheckBox checkBoxReason2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxReason2 == null) {
        break missingId;
      }

      id = R.id.check_box_reason3;
      CheckBox checkBoxReason3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxReason3 == null) {
        break missingId;
      }

      id = R.id.check_box_reason4;
      CheckBox checkBoxReason4 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxReason4 == null) {
        break missingId;
      }

      id = R.id.check_box_reason_service1;
      CheckBox checkBoxReasonService1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxReasonService1 == null) {
        break missingId;
      }

      id = R.id.check_box_reason_service2;
      CheckBox checkBoxReasonService2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxReasonService2 == null) {
        break missingId;
      }

      id = R.id.check_box_reason_service3;
      CheckBox checkBoxReasonService3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxReasonService3 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // Last lookup; if it passes, every one of the fifty-three ids was found.
      id = R.id.content_dailog_scrollbar;
      View contentDailogScrollbar = ViewBindings.findChildViewById(rootView, id);
      if (contentDailogScrollbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, so a complete layout with another root type
      // throws ClassCastException here rather than the missing-id exception.
      return new FragmentRemoveHouseholdBinding((LinearLayout) rootView, parent, removeLayout, layoutStep1, layoutStep2, layoutStep3, layoutStep4, layoutStep5, removeUser, workQualityButton, badBehaviourButton, othersButton, serviceNotRequiredButton, progressBar, profileImage, selectedReasonLayoutStep2, selectedReasonLayoutStep3, selectedReasonLayoutStep4, selectedReasonLayoutStep5, errorMessageStep2, errorMessageStep3, errorMessageStep4, errorMessageStep5, commentWorkQuality, commentBadBehaviour, commentService, commentOthers, checkBoxReason1Text, checkBoxReason2Text, checkBoxReason3Text, checkBoxReason4Text, checkBoxReasonService1Text, checkBoxReasonService2Text, checkBoxReasonService3Text, close, loader, dialogTitle, dialogMessage, tvPositiveBtn, tvNegativeBtn, positionButton, negativeButton, dismiss, dontRemoveLayout, textTitle, checkBoxReason1, checkBoxReason2, checkBoxReason3, checkBoxReason4, checkBoxReasonService1, checkBoxReasonService2, checkBoxReasonService3, view13, contentDailogScrollbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the message is the fixed prefix plus the full resource name
    // from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
