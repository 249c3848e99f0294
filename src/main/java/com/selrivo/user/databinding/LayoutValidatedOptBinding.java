/*
 * Gives typed access to the message text and two buttons of layout_validated_opt. inflate builds
 * the tree from the resource and passes it to bind. bind finds messageText, confirmButton and
 * cancelButton in that order and throws with the resource name of the first one it cannot find.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewMedium;

/**
 * The root is the LinearLayout that holds the text view messageText and the confirm and cancel
 * buttons, so getRoot returns it; the three children are held as separate fields.
 */
public final class LayoutValidatedOptBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArchivoTextViewMedium messageText;

  /**
   * confirmButton and cancelButton share the Button type, so only the ids distinguish them;
   * swapped constructor arguments would still compile.
   */
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;


  // === Constructor ===
  public LayoutValidatedOptBinding(@NonNull LinearLayout rootView, @NonNull ArchivoTextViewMedium messageText,
      @NonNull Button confirmButton, @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  // === Getter ===
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutValidatedOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutValidatedOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_validated_opt, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutValidatedOptBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the error path can name it.
    int id;
    missingId: {
      id = R.id.messageText;
      ArchivoTextViewMedium messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Checked last. If messageText is also absent, the message names messageText instead, since
      // lookups stop at the first failure.
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutValidatedOptBinding((LinearLayout) rootView, messageText, confirmButton, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
