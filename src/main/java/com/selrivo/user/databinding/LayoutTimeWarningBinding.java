/*
 * Wraps or inflates layout_time_warning, a ConstraintLayout root. bind confirms that
 * imageView_warning and textView_warning both exist before it constructs the binding. It stores
 * only the root, so callers reach the two children through getRoot. inflate builds the tree and
 * passes it to bind.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrivo.user.R;

public final class LayoutTimeWarningBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  private final ConstraintLayout rootView;



  // === Constructor ===
  public LayoutTimeWarningBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  // === Getter ===
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps this call returning the inflated root; the parent only provides layout params.
    View root = inflater.inflate(R.layout.layout_time_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  // Checks that each required child view is present; reports the first missing id.
  @NonNull
  public static LayoutTimeWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
    id = R.id.imageView_warning;
      // The result is cast before the null test. A null passes the cast, but a view of another
      // class throws ClassCastException.
      if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageView_warning) == null) {
        break missingId;
      }

    id = R.id.textView_warning;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textView_warning) == null) {
        break missingId;
      }

      return new LayoutTimeWarningBinding((ConstraintLayout) rootView      );
    }
    // id still holds the constant set before the failing lookup, e.g. textView_warning when only
    // the text view is absent.
    String missingId_ = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId_));
  }

}
