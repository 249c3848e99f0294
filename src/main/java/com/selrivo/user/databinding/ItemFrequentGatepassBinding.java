/*
 * Binds the item_frequent_gatepass layout to its LinearLayout root and one TextView. bind looks up
 * gate_pass_label and throws a NullPointerException naming it when it is absent; otherwise both
 * are stored, the root in a private field.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class ItemFrequentGatepassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gatePassLabel;

  public ItemFrequentGatepassBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gatePassLabel) {
    this.rootView = rootView;
    this.gatePassLabel = gatePassLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrequentGatepassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrequentGatepassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from attaching, so the returned view is the layout root that
    // bind casts.
    View root = inflater.inflate(R.layout.item_frequent_gatepass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrequentGatepassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, a null result breaks out with id at gate_pass_label.
      id = R.id.gate_pass_label;
      TextView gatePassLabel = ViewBindings.findChildViewById(rootView, id);
      if (gatePassLabel == null) {
        break missingId;
      }

      // A root of a type other than LinearLayout throws ClassCastException here.
      return new ItemFrequentGatepassBinding((LinearLayout) rootView, gatePassLabel);
    }
    // Only the break reaches this line, so the message always names gate_pass_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
