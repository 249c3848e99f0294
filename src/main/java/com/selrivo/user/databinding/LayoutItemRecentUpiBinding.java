/*
 * Binds layout_item_recent_upi: a LinearLayout root with a TextView found under name_text_4 and an
 * ImageView found under checkbox. inflate passes the new tree to bind, which resolves both ids in
 * order and either returns a binding or throws a NullPointerException naming the id it could not
 * find.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class LayoutItemRecentUpiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText4;

  @NonNull
  public final ImageView checkbox;

  public LayoutItemRecentUpiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameText4,
      @NonNull ImageView checkbox) {
    this.rootView = rootView;
    this.nameText4 = nameText4;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRecentUpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRecentUpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only; the explicit addView attaches the root when asked and
    // throws if parent is null then.
    View root = inflater.inflate(R.layout.layout_item_recent_upi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRecentUpiBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so with name_text_4 present and checkbox absent the message
    // names checkbox.
    missingId: {
      id = R.id.name_text_4;
      TextView nameText4 = ViewBindings.findChildViewById(rootView, id);
      if (nameText4 == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // Typed as ImageView, so the view at R.id.checkbox must be an ImageView or subclass, or the
      // assignment throws ClassCastException.
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      return new LayoutItemRecentUpiBinding((LinearLayout) rootView, nameText4, checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
