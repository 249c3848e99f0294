/*
 * Binds the item_alertee layout, a ConstraintLayout root holding a photo and three text views,
 * through inflate and bind. bind throws a NullPointerException naming the first id it cannot find.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAlerteeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView photo;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView flatText;

  /**
   * Found under id text_view_pending and passed to the constructor as timeText.
   */
  @NonNull
  public final TextView textViewPending;

  /**
   * nameText, flatText and timeText are stored by position. All three share the type TextView, so
   * a swap in the call at the end of bind compiles.
   */
  public ItemAlerteeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView photo, @NonNull TextView nameText, @NonNull TextView flatText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.photo = photo;
    this.nameText = nameText;
    this.flatText = flatText;
    this.textViewPending = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlerteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlerteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; if attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_alertee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlerteeBinding bind(@NonNull View rootView) {
    // Rewritten before each search so the failure message names the id being searched.
    int id;
    missingId: {
      id = R.id.photo;
      AppCompatImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.flat_text;
      TextView flatText = ViewBindings.findChildViewById(rootView, id);
      if (flatText == null) {
        break missingId;
      }

      id = R.id.text_view_pending;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemAlerteeBinding((ConstraintLayout) rootView, photo, nameText, flatText, timeText);
    }
    // For example, if flat_text is missing, photo and name_text are found, id stays at
    // R.id.flat_text, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
