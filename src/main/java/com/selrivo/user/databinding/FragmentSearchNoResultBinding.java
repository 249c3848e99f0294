/*
 * Holds only the root of fragment_search_no_result: inflate builds the tree from that layout, and
 * bind casts the root with no search for child ids.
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
public final class FragmentSearchNoResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;


  public FragmentSearchNoResultBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its layout attributes and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides LayoutParams while attachToRoot stays false. Attaching is done by addView
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_search_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchNoResultBinding bind(@NonNull View rootView) {
    // Any ConstraintLayout root passes; another type throws ClassCastException.
    return new FragmentSearchNoResultBinding((ConstraintLayout) rootView);
  }
}
