/*
 * Binds the item_plan_faq layout: a ConstraintLayout root with an ImageView under icon, a TextView
 * under labelText and an ArchivoTextViewSemiBold under answerText. bind searches these ids in
 * order and throws a NullPointerException naming the first one missing; inflate builds the tree
 * and defers to bind.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

public final class ItemPlanFaqBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView labelText;

  /**
   * Declared as ArchivoTextViewSemiBold, so the view under answerText must be of that class or a
   * subclass, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final ArchivoTextViewSemiBold answerText;

  public ItemPlanFaqBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView icon, @NonNull TextView labelText, @NonNull ArchivoTextViewSemiBold answerText) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.labelText = labelText;
    this.answerText = answerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPlanFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. Attaching happens below
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_plan_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanFaqBinding bind(@NonNull View rootView) {
    int id;
    // The id recorded last is the one reported: with icon present and labelText absent, the
    // message names R.id.labelText.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.answerText;
      ArchivoTextViewSemiBold answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      return new ItemPlanFaqBinding((ConstraintLayout) rootView, icon, labelText, answerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
