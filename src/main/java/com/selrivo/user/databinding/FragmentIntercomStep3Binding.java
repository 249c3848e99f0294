/*
 * Holds only the root LinearLayout of fragment_intercom_step3, so bind is a single cast with no
 * child lookups or missing-ID error.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class FragmentIntercomStep3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;


  /**
   * Stores the root unchecked.
   */
  public FragmentIntercomStep3Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntercomStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntercomStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the manual addView below is the only attaching step.
    View root = inflater.inflate(R.layout.fragment_intercom_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntercomStep3Binding bind(@NonNull View rootView) {
    // Throws ClassCastException unless the view is a LinearLayout.
    return new FragmentIntercomStep3Binding((LinearLayout) rootView);
  }
}
