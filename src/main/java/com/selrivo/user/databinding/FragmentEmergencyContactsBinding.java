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

/**
 * Binding for the emergency contacts layout. inflate builds it only after every required view is
 * found.
 */
public final class FragmentEmergencyContactsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final LayoutZeroscreenBinding zeroScreenBinding;

  @NonNull
  public final ViewProgressBarBinding progressBinding;

  public FragmentEmergencyContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contactsList, @NonNull LayoutZeroscreenBinding zeroScreenBinding,
      @NonNull ViewProgressBarBinding progressBinding) {
    this.rootView = rootView;
    this.contactsList = contactsList;
    this.zeroScreenBinding = zeroScreenBinding;
    this.progressBinding = progressBinding;
  }

  @NonNull
  public static FragmentEmergencyContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the view is not added to parent. A non-null parent only supplies
    // layout params, and the caller attaches the view.
    View root = inflater.inflate(R.layout.fragment_emergency_contacts, parent, false);
    int id;
    // The block ends at the first missing view, and id is left set to that view for the error
    // message below.
    missingId: {
      id = R.id.contacts_list;
      RecyclerView contactsList = ViewBindings.findChildViewById(root, id);
      if (contactsList == null) {
        break missingId;
      }

      // This include uses the id zeroScreenBinding. Renaming that id in the layout breaks this
      // lookup.
      id = R.id.zeroScreenBinding;
      View zeroScreenBinding = ViewBindings.findChildViewById(root, id);
      if (zeroScreenBinding == null) {
        break missingId;
      }
      LayoutZeroscreenBinding bindingZeroScreenBinding = LayoutZeroscreenBinding.bind(zeroScreenBinding);

      id = R.id.progress_layout;
      View progressBinding = ViewBindings.findChildViewById(root, id);
      if (progressBinding == null) {
        break missingId;
      }
      // The progress include's root view fills both constructor arguments of
      // ViewProgressBarBinding.
      ViewProgressBarBinding bindingProgressBinding = new ViewProgressBarBinding(
          (ConstraintLayout) progressBinding, (ConstraintLayout) progressBinding);

      // The cast requires the inflated root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentEmergencyContactsBinding((ConstraintLayout) root, contactsList,
          bindingZeroScreenBinding, bindingProgressBinding);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
