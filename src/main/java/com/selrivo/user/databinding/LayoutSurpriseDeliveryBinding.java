/*
 * Binds the surprise delivery card: inflate builds the tree from layout_surprise_delivery, and
 * bind finds checkBox under R.id.check_box and labelText under R.id.label_text, keeping them with
 * the CardView root.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

public final class LayoutSurpriseDeliveryBinding implements ViewBinding {
    @NonNull
    public final MaterialCheckBox checkBox;
    @NonNull
    public final ArchivoTextViewRegular labelText;
    @NonNull
    public final CardView rootView;

    public LayoutSurpriseDeliveryBinding(@NonNull CardView rootView,
            @NonNull MaterialCheckBox checkBox, @NonNull ArchivoTextViewRegular labelText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

  @NonNull
  public static LayoutSurpriseDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is detached and built without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurpriseDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_surprise_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurpriseDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // check_box is looked up first; if it is absent, the message names it and label_text is never
    // searched.
    missingId: {
      id = R.id.check_box;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.label_text;
      ArchivoTextViewRegular labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root is cast to CardView, so a different root class throws ClassCastException after
      // both children are found.
      return new LayoutSurpriseDeliveryBinding((CardView) rootView, checkBox, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
