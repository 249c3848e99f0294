/*
 * Binds the fragment_alertee_consent layout to typed references. Both inflate overloads build the
 * view tree from that layout and hand its root to bind. bind looks up five required child views by
 * id, in a fixed order, and wraps them with the root in one object whose fields are all final. The
 * first absent view stops binding with a NullPointerException naming its id.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The note that the chosen alert contacts were sent a consent SMS.
 */
public final class FragmentAlerteeConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textOk;

  /**
   * Public, and unlike bind it runs no id checks: each argument is stored exactly as given, so a
   * caller can pair any views with any root.
   */
  public FragmentAlerteeConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContainer,
      @NonNull ImageView imageClose,
      @NonNull TextView textTitle,
      @NonNull TextView textMessage,
      @NonNull TextView textOk) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.imageClose = imageClose;
    this.textTitle = textTitle;
    this.textMessage = textMessage;
    this.textOk = textOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlerteeConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's LayoutParams from, so
    // the root's layout_ attributes are dropped, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlerteeConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by addView below, only when asked, and
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alertee_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlerteeConsentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break out of this block leaves id holding the first
    // absent view's id. The label and the String declared after the block share a name without
    // clashing, because labels have their own namespace.
    missingId: {
      id = R.id.layout_container;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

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

      id = R.id.text_ok;
      TextView textOk = ViewBindings.findChildViewById(rootView, id);
      if (textOk == null) {
        break missingId;
      }

      return new FragmentAlerteeConsentBinding((ConstraintLayout) rootView, layoutContainer, imageClose, textTitle, textMessage, textOk);
    }
    // Example: if text_title is absent, layout_container and image_close are found first. id is
    // R.id.text_title at the break, and the message ends in id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
