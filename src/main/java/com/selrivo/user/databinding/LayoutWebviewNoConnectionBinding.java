/*
 * Binds layout_webview_no_connection: a ConstraintLayout root exposed as container and an
 * AppCompatButton exposed as retryButton. inflate builds the tree and passes it to bind, which
 * requires retryButton and throws with its resource name when it is absent.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

public final class LayoutWebviewNoConnectionBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  public final ConstraintLayout container;

  /**
   * No click listener is set here; the caller wires retryButton after binding.
   */
  @NonNull
  public final AppCompatButton retryButton;


  // === Constructor ===
  public LayoutWebviewNoConnectionBinding(@NonNull ConstraintLayout container,
      @NonNull AppCompatButton retryButton) {
    this.container = container;
    this.retryButton = retryButton;
  }

  // === Getter ===
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return container;
  }

  @NonNull
  public static LayoutWebviewNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebviewNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_webview_no_connection, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebviewNoConnectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so a failure message always names retryButton.
      id = R.id.retryButton;
      AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // A root other than ConstraintLayout throws ClassCastException at this cast.
      return new LayoutWebviewNoConnectionBinding((ConstraintLayout) rootView, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
