/*
 * Binds the fragment_p2pcall_disable layout: inflate builds the view tree, and bind then finds two
 * AppCompatTextView children and one included error-screen subtree by id and passes them to the
 * constructor. bind returns a binding only when every lookup succeeds. Otherwise it throws
 * NullPointerException naming the first id it could not find. getRoot returns the same
 * ConstraintLayout that bind cast from its argument.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentP2pcallDisableBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView p2pCancelButton;

    @NonNull
    public final AppCompatTextView p2pOptOutButton;

    @NonNull
    public final LayoutErrorScreenFragmentBinding noInternetContainer;

    /**
     * Arguments are positional, and bind passes the cancel view before the opt-out view. Both are
     * AppCompatTextView, so swapping them would still compile but would bind each field to the
     * other view.
     */
    public FragmentP2pcallDisableBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull AppCompatTextView p2pCancelButton, @NonNull AppCompatTextView p2pOptOutButton,
                                          @NonNull LayoutErrorScreenFragmentBinding layoutholder) {
        this.rootView = rootView;
        this.p2pCancelButton = p2pCancelButton;
        this.p2pOptOutButton = p2pOptOutButton;
        this.noInternetContainer = layoutholder;
    }

  @NonNull
  public static FragmentP2pcallDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentP2pcallDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build LayoutParams for the root
    // from that parent, yet the call returns the layout's own root rather than the parent.
    // Attaching is done by hand afterwards, so a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_p2pcall_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentP2pcallDisableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.p2pCancelButton;
      AppCompatTextView p2pCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (p2pCancelButton == null) {
        break missingId;
      }

      id = R.id.p2pOptOutButton;
      AppCompatTextView p2pOptOutButton = ViewBindings.findChildViewById(rootView, id);
      if (p2pOptOutButton == null) {
        break missingId;
      }

      id = R.id.noInternetContainer;
      View layoutholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutholder == null) {
        break missingId;
      }
      // The found view gets its own binding here, and anything that nested bind throws propagates
      // out of this call before the constructor runs.
      LayoutErrorScreenFragmentBinding binding_layoutholder = LayoutErrorScreenFragmentBinding.bind(layoutholder);

      return new FragmentP2pcallDisableBinding((ConstraintLayout) rootView, p2pCancelButton, p2pOptOutButton, binding_layoutholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
