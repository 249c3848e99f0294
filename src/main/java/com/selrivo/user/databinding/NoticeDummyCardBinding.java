/*
 * Binds the notice_dummy_card layout, whose root is a CardView with no child views referenced.
 * inflate builds and optionally attaches the tree. bind only casts the root, so it never throws
 * for a missing id.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("UnusedDeclaration")
public final class NoticeDummyCardBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    public NoticeDummyCardBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

  @NonNull
  public static NoticeDummyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeDummyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notice_dummy_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeDummyCardBinding bind(@NonNull View rootView) {
    // The cast is the only check made: a root that is not a CardView fails here with
    // ClassCastException.
    return new NoticeDummyCardBinding((CardView) rootView);
  }
}
