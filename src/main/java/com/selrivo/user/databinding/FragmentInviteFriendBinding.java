/*
 * Binds fragment_invite_friend. bind looks up three child views by ID in a fixed order and builds
 * the binding around the root cast to ConstraintLayout, exposing the image and text views as
 * public fields. The first lookup that returns null ends the labeled block, and the method throws
 * a NullPointerException naming that ID.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

public final class FragmentInviteFriendBinding implements ViewBinding {
    /**
     * Public here, and also returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivInviteFriend;

    @NonNull
    public final ArchivoTextViewRegular tvInviteFriend;

    public FragmentInviteFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivInviteFriend, @NonNull LinearLayout llContacts, @NonNull ArchivoTextViewRegular tvInviteFriend) {
        this.rootView = rootView;
        this.ivInviteFriend = ivInviteFriend;
        this.tvInviteFriend = tvInviteFriend;
    }

  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent supplies only layout params; addView below attaches when
    // requested.
    View root = inflater.inflate(R.layout.fragment_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivInviteFriend;
      ImageView ivInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteFriend == null) {
        break missingId;
      }

      id = R.id.llContacts;
      // This lookup is required. If llContacts is absent, bind throws even when the other two
      // views exist, and a non-LinearLayout under this ID throws ClassCastException.
      LinearLayout llContacts = ViewBindings.findChildViewById(rootView, id);
      if (llContacts == null) {
        break missingId;
      }

      id = R.id.tvInviteFriend;
      // Cast to ArchivoTextViewRegular by the assignment, so a plain TextView under tvInviteFriend
      // throws ClassCastException.
      ArchivoTextViewRegular tvInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriend == null) {
        break missingId;
      }

      return new FragmentInviteFriendBinding((ConstraintLayout) rootView, ivInviteFriend, llContacts, tvInviteFriend);
    }
    // With ivInviteFriend and llContacts present but tvInviteFriend absent, id holds
    // tvInviteFriend's ID and the message ends in its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
