/*
 * Binds the resident_profile_edit_fragment layout, whose root is a NestedScrollView, to three
 * included sections and a ConstraintLayout at rootLayout. Each section (basic info, other details,
 * social profile) is wrapped in its own binding. inflate builds and optionally attaches the tree
 * before calling bind. bind checks and wraps each include in turn, then finds rootLayout, throwing
 * a NullPointerException naming the first id absent.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("UnusedDeclaration")
public final class ResidentProfileEditFragmentBinding implements ViewBinding {

    /**
     * Serves as the root: getRoot returns this field, not rootLayout, and bind casts the inflated
     * root to NestedScrollView.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ResidentProfileBasicInfoEditBinding basicInfoEdit;

    @NonNull
    public final ResidentProfileOtherDetailsEditBinding otherDetailsEdit;

    @NonNull
    public final ResidentProfileSocialProfileEditBinding socialProfileEdit;

    /**
     * A ConstraintLayout child found at R.id.rootLayout; getRoot returns scrollView instead.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The scroll view root comes first, and the three section bindings follow in lookup order.
     */
    public ResidentProfileEditFragmentBinding(@NonNull NestedScrollView scrollView, @NonNull ResidentProfileBasicInfoEditBinding basicInfoEdit, @NonNull ResidentProfileOtherDetailsEditBinding otherDetailsEdit, @NonNull ResidentProfileSocialProfileEditBinding socialProfileEdit, @NonNull ConstraintLayout rootLayout) {
        this.scrollView = scrollView;
        this.basicInfoEdit = basicInfoEdit;
        this.otherDetailsEdit = otherDetailsEdit;
        this.socialProfileEdit = socialProfileEdit;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.scrollView;
    }

  @NonNull
  public static ResidentProfileEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResidentProfileEditFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.resident_profile_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResidentProfileEditFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.basicInfoEdit;
      View basicInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoEdit == null) {
        break missingId;
      }
      // Each include is wrapped right after its presence check, so an exception from
      // ResidentProfileBasicInfoEditBinding.bind stops the method before otherDetailsEdit is
      // looked up.
      ResidentProfileBasicInfoEditBinding binding_basicInfoEdit = ResidentProfileBasicInfoEditBinding.bind(basicInfoEdit);

      id = R.id.otherDetailsEdit;
      View otherDetailsEdit = ViewBindings.findChildViewById(rootView, id);
      if (otherDetailsEdit == null) {
        break missingId;
      }
      // ResidentProfileOtherDetailsEditBinding.bind casts this view to ChipGroup and needs seven
      // ids below it, so its NullPointerException or ClassCastException passes straight through
      // here.
      ResidentProfileOtherDetailsEditBinding binding_otherDetailsEdit = ResidentProfileOtherDetailsEditBinding.bind(otherDetailsEdit);

      id = R.id.socialProfileEdit;
      View socialProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (socialProfileEdit == null) {
        break missingId;
      }
      ResidentProfileSocialProfileEditBinding binding_socialProfileEdit = ResidentProfileSocialProfileEditBinding.bind(socialProfileEdit);

      // rootLayout is checked last, after all three includes have been wrapped.
      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      return new ResidentProfileEditFragmentBinding((NestedScrollView) rootView, binding_basicInfoEdit, binding_otherDetailsEdit, binding_socialProfileEdit, rootLayout);
    }
    // Example: with socialProfileEdit absent, the first two sections are already bound when id =
    // R.id.socialProfileEdit is reported, and their bindings are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
