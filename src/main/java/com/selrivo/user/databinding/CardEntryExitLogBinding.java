/*
 * Inflates the card_entry_exit_log layout and wraps its ConstraintLayout root, with no child
 * lookups, so bind succeeds whenever the root type matches.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class CardEntryExitLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;


  public CardEntryExitLogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardEntryExitLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams; the view keeps
    // defaults once added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardEntryExitLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root, not parent; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.card_entry_exit_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardEntryExitLogBinding bind(@NonNull View rootView) {
    // The cast is the only check and throws ClassCastException for any other root class.
    return new CardEntryExitLogBinding((ConstraintLayout) rootView);
  }
}
