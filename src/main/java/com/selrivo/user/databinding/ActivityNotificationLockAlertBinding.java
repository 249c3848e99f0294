/*
 * Holds typed references to the views of the activity_notification_lock_alert layout, so callers
 * need no id lookups of their own. A caller can use one of the inflate overloads, which always end
 * in bind, or pass an already inflated root straight to bind. bind resolves seventeen child views
 * by id in a fixed order and builds an instance only when every one is found. Because the
 * constructor is private, bind is the only way to obtain an instance. The root stays private
 * behind getRoot, while the child views are public final fields.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

public final class ActivityNotificationLockAlertBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts whatever view it receives to NestedScrollView, so the layout's
   * top element must be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView buttonDismiss;

  @NonNull
  public final TextView buttonUnlock;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final ConstraintLayout layoutFourth;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final ConstraintLayout layoutFifth;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final TextView textThird;

  private ActivityNotificationLockAlertBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView textTitle,
      @NonNull TextView textMessage,
      @NonNull ImageView closeIcon,
      @NonNull TextView buttonDismiss,
      @NonNull TextView buttonUnlock,
      @NonNull ImageView imageIcon,
      @NonNull ConstraintLayout layoutSecond,
      @NonNull ConstraintLayout layoutHeader,
      @NonNull FrameLayout frameContainer,
      @NonNull TextView textSecond,
      @NonNull ConstraintLayout layoutFourth,
      @NonNull ImageView imageFourth,
      @NonNull ImageView imageThird,
      @NonNull TextView textFourth,
      @NonNull ConstraintLayout layoutFifth,
      @NonNull ImageView imageSecond,
      @NonNull TextView textThird) {
    // Stores each view as given, with no checks of its own; bind has already rejected any missing
    // view before it reaches this constructor.
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textMessage = textMessage;
    this.closeIcon = closeIcon;
    this.buttonDismiss = buttonDismiss;
    this.buttonUnlock = buttonUnlock;
    this.imageIcon = imageIcon;
    this.layoutSecond = layoutSecond;
    this.layoutHeader = layoutHeader;
    this.frameContainer = frameContainer;
    this.textSecond = textSecond;
    this.layoutFourth = layoutFourth;
    this.imageFourth = imageFourth;
    this.imageThird = imageThird;
    this.textFourth = textFourth;
    this.layoutFifth = layoutFifth;
    this.imageSecond = imageSecond;
    this.textThird = textThird;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationLockAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout parameters from a container, and nothing
    // attaches it, so the caller must place it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationLockAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true. Passing parent
    // still lets it build layout parameters that suit that parent, and the attach happens just
    // below instead. This way bind always receives the layout's own root and not the parent, which
    // inflating with attach would have returned.
    View root = inflater.inflate(R.layout.activity_notification_lock_alert, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationLockAlertBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and set before each lookup, so after any break it still
    // holds the id of the view that was not found.
    int id;
    // The lookups run in a fixed order, and the first missing view ends the search. For example,
    // if text_title is present but text_message is not, the second check breaks with id equal to
    // R.id.text_message and the fifteen later lookups never run.
    missingId: {
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.button_dismiss;
      TextView buttonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.button_unlock;
      TextView buttonUnlock = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnlock == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.layout_second;
      ConstraintLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.layout_fourth;
      ConstraintLayout layoutFourth = ViewBindings.findChildViewById(rootView, id);
      if (layoutFourth == null) {
        break missingId;
      }

      id = R.id.image_fourth;
      ImageView imageFourth = ViewBindings.findChildViewById(rootView, id);
      if (imageFourth == null) {
        break missingId;
      }

      id = R.id.image_third;
      ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.layout_fifth;
      ConstraintLayout layoutFifth = ViewBindings.findChildViewById(rootView, id);
      if (layoutFifth == null) {
        break missingId;
      }

      id = R.id.image_second;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the view passed in is not a NestedScrollView.
      return new ActivityNotificationLockAlertBinding((NestedScrollView) rootView, textTitle, textMessage, closeIcon, buttonDismiss, buttonUnlock, imageIcon, layoutSecond, layoutHeader, frameContainer, textSecond, layoutFourth, imageFourth, imageThird, textFourth, layoutFifth, imageSecond, textThird);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // missing view. Throwing here, instead of returning null, means a caller gets either a
    // complete binding or an exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
