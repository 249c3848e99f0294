/*
 * Binds fragment_seek_invite: bind searches six ids below the root in a fixed order. It wraps the
 * two included subtrees, no_internet_container and progress_layout, in their own binding classes
 * as soon as each is found. The constructor stores the results under field names that differ from
 * bind's locals, and getRoot returns clMain, the root. The first missing id stops the search with
 * a NullPointerException naming it.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentSeekInviteBinding implements ViewBinding {
  @NonNull
  public final TextView sendButton;

  @NonNull
  public final LayoutProgressBarBinding progressLayout;


    /**
     * The layout root, cast in bind; not a child found by id.
     */
    @NonNull
    public final ConstraintLayout clMain;

    /**
     * Found by id invite_image; bind's local is inviteIllustrationPlaceholder.
     */
    @NonNull
    public final ImageView inviteImage;

    @NonNull
    public final LayoutErrorScreenFragmentBinding noInternetContainer;

    @NonNull
    public final LinearLayout buttonContainer;

    /**
     * Found by id message_text; bind's local is inviteFriendsTitleText.
     */
    @NonNull
    public final TextView messageText;

    /**
     * Parameter order differs from the field declaration order: root, image, error binding, button
     * container, message text, progress binding, send button. messageText and sendButton are both
     * TextView, so swapping them in bind's call would compile.
     */
    public FragmentSeekInviteBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ImageView inviteIllustrationPlaceholder, @NonNull LayoutErrorScreenFragmentBinding
                                              layouterrorscreen, @NonNull LinearLayout layoutcontainer, @NonNull TextView inviteFriendsTitleText,
      @NonNull LayoutProgressBarBinding progressLayout,
      @NonNull TextView sendButton) {
    this.sendButton = sendButton;
    this.progressLayout = progressLayout;
        this.clMain = rootView;
        this.inviteImage = inviteIllustrationPlaceholder;
        this.noInternetContainer = layouterrorscreen;
        this.buttonContainer = layoutcontainer;
        this.messageText = inviteFriendsTitleText;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return clMain;
  }

  @NonNull
  public static FragmentSeekInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeekInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_seek_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeekInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.invite_image;
      ImageView inviteIllustrationPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (inviteIllustrationPlaceholder == null) {
        break missingId;
      }

      id = R.id.no_internet_container;
      View layouterrorscreen = ViewBindings.findChildViewById(rootView, id);
      if (layouterrorscreen == null) {
        break missingId;
      }
      // This nested bind runs before button_container is searched, so an exception from it
      // surfaces ahead of any later missing id.
      LayoutErrorScreenFragmentBinding binding_layouterrorscreen = LayoutErrorScreenFragmentBinding.bind(layouterrorscreen);

      id = R.id.button_container;
      LinearLayout layoutcontainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutcontainer == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView inviteFriendsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsTitleText == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Second nested binding, built over the view with id progress_layout before send_button is
      // checked.
      LayoutProgressBarBinding binding_progressLayout = LayoutProgressBarBinding.bind(progressLayout);

      id = R.id.send_button;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      return new FragmentSeekInviteBinding((ConstraintLayout) rootView, inviteIllustrationPlaceholder, binding_layouterrorscreen, layoutcontainer, inviteFriendsTitleText, binding_progressLayout, sendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only through a break, naming the first id that returned null, for example send_button
    // when the five earlier lookups succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
