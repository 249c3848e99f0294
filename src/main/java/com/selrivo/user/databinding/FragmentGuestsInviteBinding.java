/*
 * Binds fragment_guests_invite, whose root is a CoordinatorLayout. bind finds an image view, a
 * TabLayout and two included layouts by ID, wraps each include in its own binding class, and
 * passes them to the constructor. Lookups run in a fixed order, and the first one that returns
 * null ends the labeled block, so the method throws a NullPointerException naming that ID.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class FragmentGuestsInviteBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final LayoutGuestPreapprovalBinding preapprovalLayout;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final LayoutPreapprovalOptionBinding preapprovalOptionLayout;

    /**
     * Parameter names differ from the fields they fill: backGround goes to icon, cardPreapproval
     * to preapprovalLayout, and inviteTabLayout to tabs.
     */
    public FragmentGuestsInviteBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatImageView backGround, @NonNull LayoutGuestPreapprovalBinding cardPreapproval, @NonNull TabLayout inviteTabLayout, @NonNull LayoutPreapprovalOptionBinding preapprovalOptionLayout) {
        this.rootView = rootView;
        this.icon = backGround;
        this.preapprovalLayout = cardPreapproval;
        this.tabs = inviteTabLayout;
        this.preapprovalOptionLayout = preapprovalOptionLayout;
    }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestsInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestsInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guests_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestsInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      // The assignment casts the found view to AppCompatImageView. A view of another type under
      // this ID throws ClassCastException, not the missing-ID error.
      AppCompatImageView backGround = ViewBindings.findChildViewById(rootView, id);
      if (backGround == null) {
        break missingId;
      }

      id = R.id.preapproval_layout;
      View cardPreapproval = ViewBindings.findChildViewById(rootView, id);
      if (cardPreapproval == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before the tabs lookup, so an exception
      // from the nested bind surfaces before later IDs are checked.
      LayoutGuestPreapprovalBinding binding_cardPreapproval = LayoutGuestPreapprovalBinding.bind(cardPreapproval);

      id = R.id.tabs;
      TabLayout inviteTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteTabLayout == null) {
        break missingId;
      }

      id = R.id.preapproval_option_layout;
      View preapprovalOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (preapprovalOptionLayout == null) {
        break missingId;
      }
      LayoutPreapprovalOptionBinding binding_preapprovalOptionLayout = LayoutPreapprovalOptionBinding.bind(preapprovalOptionLayout);

      // Argument order must match the constructor. The two nested bindings have different types,
      // so the compiler catches a swap between them.
      return new FragmentGuestsInviteBinding((CoordinatorLayout) rootView, backGround, binding_cardPreapproval, inviteTabLayout, binding_preapprovalOptionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
