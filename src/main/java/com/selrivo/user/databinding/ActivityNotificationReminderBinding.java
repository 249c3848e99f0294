package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selrivo.user.common.ui.CircularImageView;
import com.ttlock.bl.sdk.R;

/**
 * Typed references to the views of one inflated layout. Each field is set once in the constructor,
 * and the class adds nothing beyond holding them.
 */
public final class ActivityNotificationReminderBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout firstItemLayout;

  @NonNull
  public final AppCompatImageView firstItemIcon;

  @NonNull
  public final AppCompatTextView firstItemText;

  @NonNull
  public final ConstraintLayout secondItemLayout;

  @NonNull
  public final AppCompatImageView secondItemIcon;

  @NonNull
  public final AppCompatTextView secondItemText;

  @NonNull
  public final ConstraintLayout thirdItemLayout;

  @NonNull
  public final AppCompatImageView thirdItemIcon;

  @NonNull
  public final AppCompatTextView thirdItemText;

  @NonNull
  public final ConstraintLayout fourthItemLayout;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final ImageView firstCardImage;

  @NonNull
  public final TextView firstCardText;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView messageText;

  /**
   * Same object as rootView. inflate passes the cast root for both, so a change made through
   * either field affects one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final CircularImageView circularImage;

  @NonNull
  public final FrameLayout secondFrame;

  public ActivityNotificationReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstItemLayout, @NonNull AppCompatImageView firstItemIcon,
      @NonNull AppCompatTextView firstItemText, @NonNull ConstraintLayout secondItemLayout,
      @NonNull AppCompatImageView secondItemIcon, @NonNull AppCompatTextView secondItemText,
      @NonNull ConstraintLayout thirdItemLayout, @NonNull AppCompatImageView thirdItemIcon,
      @NonNull AppCompatTextView thirdItemText, @NonNull ConstraintLayout fourthItemLayout,
      @NonNull TextView firstLabel, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout firstFrame, @NonNull TextView secondLabel,
      @NonNull CardView firstCard, @NonNull ImageView firstCardImage,
      @NonNull TextView firstCardText, @NonNull CardView secondCard,
      @NonNull MaterialButton actionButton, @NonNull TextView thirdLabel,
      @NonNull TextView messageText, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView fourthLabel, @NonNull CircularImageView circularImage,
      @NonNull FrameLayout secondFrame) {
    this.rootView = rootView;
    this.firstItemLayout = firstItemLayout;
    this.firstItemIcon = firstItemIcon;
    this.firstItemText = firstItemText;
    this.secondItemLayout = secondItemLayout;
    this.secondItemIcon = secondItemIcon;
    this.secondItemText = secondItemText;
    this.thirdItemLayout = thirdItemLayout;
    this.thirdItemIcon = thirdItemIcon;
    this.thirdItemText = thirdItemText;
    this.fourthItemLayout = fourthItemLayout;
    this.firstLabel = firstLabel;
    this.contentLayout = contentLayout;
    this.firstFrame = firstFrame;
    this.secondLabel = secondLabel;
    this.firstCard = firstCard;
    this.firstCardImage = firstCardImage;
    this.firstCardText = firstCardText;
    this.secondCard = secondCard;
    this.actionButton = actionButton;
    this.thirdLabel = thirdLabel;
    this.messageText = messageText;
    this.rootLayout = rootLayout;
    this.fourthLabel = fourthLabel;
    this.circularImage = circularImage;
    this.secondFrame = secondFrame;
  }

  /**
   * When built by inflate, this is the same instance as rootLayout.
   */
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching. parent only supplies layout params and may be null, so the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityNotificationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable RelativeLayout parent) {
    View root = inflater.inflate(2131558485, parent, false);
    // Views that are only checked for presence are not kept as fields.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was missing. Checks
    // run in a fixed order, and only the first absent view is reported.
    missingId: {
      id = 2131361884;
      ConstraintLayout firstItemLayout = ViewBindings.findChildViewById(root, id);
      if (firstItemLayout == null) {
        break missingId;
      }

      id = 2131361885;
      AppCompatImageView firstItemIcon = ViewBindings.findChildViewById(root, id);
      if (firstItemIcon == null) {
        break missingId;
      }

      id = 2131361886;
      AppCompatTextView firstItemText = ViewBindings.findChildViewById(root, id);
      if (firstItemText == null) {
        break missingId;
      }

      id = 2131361887;
      // Presence-only check. The view is never stored, yet removing it from the layout makes
      // inflate throw.
      if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131361888;
      ConstraintLayout secondItemLayout = ViewBindings.findChildViewById(root, id);
      if (secondItemLayout == null) {
        break missingId;
      }

      id = 2131361889;
      AppCompatImageView secondItemIcon = ViewBindings.findChildViewById(root, id);
      if (secondItemIcon == null) {
        break missingId;
      }

      id = 2131361890;
      AppCompatTextView secondItemText = ViewBindings.findChildViewById(root, id);
      if (secondItemText == null) {
        break missingId;
      }

      id = 2131361891;
      if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131361892;
      ConstraintLayout thirdItemLayout = ViewBindings.findChildViewById(root, id);
      if (thirdItemLayout == null) {
        break missingId;
      }

      id = 2131361893;
      AppCompatImageView thirdItemIcon = ViewBindings.findChildViewById(root, id);
      if (thirdItemIcon == null) {
        break missingId;
      }

      id = 2131361894;
      AppCompatTextView thirdItemText = ViewBindings.findChildViewById(root, id);
      if (thirdItemText == null) {
        break missingId;
      }

      id = 2131361895;
      ConstraintLayout fourthItemLayout = ViewBindings.findChildViewById(root, id);
      if (fourthItemLayout == null) {
        break missingId;
      }

      id = 2131362147;
      if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362278;
      if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362334;
      if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362527;
      TextView firstLabel = ViewBindings.findChildViewById(root, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = 2131362529;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(root, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362630;
      if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362631;
      FrameLayout firstFrame = ViewBindings.findChildViewById(root, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = 2131362823;
      TextView secondLabel = ViewBindings.findChildViewById(root, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = 2131363007;
      CardView firstCard = ViewBindings.findChildViewById(root, id);
      if (firstCard == null) {
        break missingId;
      }

      id = 2131363008;
      ImageView firstCardImage = ViewBindings.findChildViewById(root, id);
      if (firstCardImage == null) {
        break missingId;
      }

      id = 2131363009;
      TextView firstCardText = ViewBindings.findChildViewById(root, id);
      if (firstCardText == null) {
        break missingId;
      }

      id = 2131363021;
      CardView secondCard = ViewBindings.findChildViewById(root, id);
      if (secondCard == null) {
        break missingId;
      }

      id = 2131363028;
      MaterialButton actionButton = ViewBindings.findChildViewById(root, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131363327;
      TextView thirdLabel = ViewBindings.findChildViewById(root, id);
      if (thirdLabel == null) {
        break missingId;
      }

      // The only ID taken from the imported R class; every other lookup uses a literal ID.
      id = R.id.message;
      TextView messageText = ViewBindings.findChildViewById(root, id);
      if (messageText == null) {
        break missingId;
      }

      // Unchecked cast. If the layout's root element is not a ConstraintLayout, this throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      id = 2131364354;
      TextView fourthLabel = ViewBindings.findChildViewById(root, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = 2131364368;
      CircularImageView circularImage = ViewBindings.findChildViewById(root, id);
      if (circularImage == null) {
        break missingId;
      }

      id = 2131364551;
      if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131364552;
      if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131364814;
      FrameLayout secondFrame = ViewBindings.findChildViewById(root, id);
      if (secondFrame == null) {
        break missingId;
      }

      // rootLayout is passed twice and fills both rootView and the rootLayout field.
      return new ActivityNotificationReminderBinding(rootLayout, firstItemLayout, firstItemIcon,
          firstItemText, secondItemLayout, secondItemIcon, secondItemText, thirdItemLayout,
          thirdItemIcon, thirdItemText, fourthItemLayout, firstLabel, contentLayout, firstFrame,
          secondLabel, firstCard, firstCardImage, firstCardText, secondCard, actionButton,
          thirdLabel, messageText, rootLayout, fourthLabel, circularImage, secondFrame);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = root.getResources().getResourceName(id);
    // Fails with NullPointerException instead of returning a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
