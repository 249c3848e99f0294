/*
 * Binds the fragment_emergency_contacts layout: a ConstraintLayout root with a RecyclerView, a
 * zero-screen include and a progress include. Three inflate overloads exist. The two-argument one
 * does its own lookups, while the one- and three-argument ones go through bind. All of these paths
 * check contactsList, errorView and progressView in order and throw a NullPointerException naming
 * the first missing id.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrivo.user.R;

public final class FragmentEmergencyContactsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The list of contacts, found under contactsList.
   */
  @NonNull
  public final RecyclerView contactsList;

  /**
   * Nested binding made by LayoutZeroscreenBinding.bind from the view under errorView.
   */
  @NonNull
  public final LayoutZeroscreenBinding errorView;

  /**
   * Nested binding made by ViewProgressBarBinding.bind from the view under progressView.
   */
  @NonNull
  public final ViewProgressBarBinding progressView;

  public FragmentEmergencyContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contactsList, @NonNull LayoutZeroscreenBinding errorView,
      @NonNull ViewProgressBarBinding progressView) {
    this.rootView = rootView;
    this.contactsList = contactsList;
    this.errorView = errorView;
    this.progressView = progressView;
  }

  /**
   * Inflates against parent for layout params but does not attach, whatever parent is. It runs its
   * own copy of the lookups instead of calling bind, so a change to the required views must be
   * made here and in bind alike. A null parent is accepted because addView is not called.
   */
  @NonNull
  public static FragmentEmergencyContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Uses the same layout and attach flag as the three-argument overload.
    View root = inflater.inflate(R.layout.fragment_emergency_contacts, parent, false);
    int id;
    missingId: {
      id = R.id.contactsList;
      RecyclerView contactsList = ViewBindings.findChildViewById(root, id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(root, id);
      if (errorView == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before progressView is looked up.
      LayoutZeroscreenBinding bindingZeroScreenBinding = LayoutZeroscreenBinding.bind(errorView);

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(root, id);
      if (progressView == null) {
        break missingId;
      }
      ViewProgressBarBinding bindingProgressBinding = ViewProgressBarBinding.bind(progressView);

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentEmergencyContactsBinding((ConstraintLayout) root, contactsList,
          bindingZeroScreenBinding, bindingProgressBinding);
    }
    // Example: if errorView is missing, contactsList was found, id equals R.id.errorView, and the
    // message carries that name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentEmergencyContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload rather than the two-argument one, so the layout goes
    // through bind.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches while inflating, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_emergency_contacts, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyContactsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contactsList;
      RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Bound right after its lookup, so a failure inside LayoutZeroscreenBinding.bind propagates
      // before progressView is checked.
      LayoutZeroscreenBinding binding_zeroScreenBinding = LayoutZeroscreenBinding.bind(errorView);

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      ViewProgressBarBinding binding_progressBinding = ViewProgressBarBinding.bind(progressView);

      return new FragmentEmergencyContactsBinding((ConstraintLayout) rootView, contactsList, binding_zeroScreenBinding, binding_progressBinding);
    }
    // Reports the first missing id by resource name, in the same way as the two-argument inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
