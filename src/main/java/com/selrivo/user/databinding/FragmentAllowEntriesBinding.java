/*
 * Wraps the fragment_allow_entries layout in an object of typed, final references. Both inflate
 * overloads create the tree from that layout and pass its root to bind. bind checks ten required
 * views under the root in a fixed order. One of them, voiceCommand, is turned into its own nested
 * binding instead of being kept as a View. An absent view ends binding with a NullPointerException
 * naming its id, and a root that is not a ConstraintLayout fails on the cast.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentAllowEntriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final RecyclerView quickActionsRecycler;

  @NonNull
  public final CardView quickAddCard;

  /**
   * Holds a nested binding object, not the raw View found under R.id.voiceCommand. Code that needs
   * that included layout's views goes through this object.
   */
  @NonNull
  public final LayoutVoiceCommandBinding voiceCommand;

  @NonNull
  public final ConstraintLayout brandsStackCl;

  @NonNull
  public final ImageView brand0;

  @NonNull
  public final ImageView brand1;

  @NonNull
  public final ImageView brand2;

  @NonNull
  public final ImageView brand3;

  @NonNull
  public final ConstraintLayout autoApprovalCl;

  /**
   * Private, so bind is the only way to get an instance. Every argument has already been checked
   * non-null there before it reaches this constructor.
   */
  private FragmentAllowEntriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView,
      @NonNull RecyclerView quickActionsRecycler,
      @NonNull CardView quickAddCard,
      @NonNull LayoutVoiceCommandBinding voiceCommand,
      @NonNull ConstraintLayout brandsStackCl,
      @NonNull ImageView brand0,
      @NonNull ImageView brand1,
      @NonNull ImageView brand2,
      @NonNull ImageView brand3,
      @NonNull ConstraintLayout autoApprovalCl) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.quickActionsRecycler = quickActionsRecycler;
    this.quickAddCard = quickAddCard;
    this.voiceCommand = voiceCommand;
    this.brandsStackCl = brandsStackCl;
    this.brand0 = brand0;
    this.brand1 = brand1;
    this.brand2 = brand2;
    this.brand3 = brand3;
    this.autoApprovalCl = autoApprovalCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllowEntriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no LayoutParams from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllowEntriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only supplies LayoutParams, and attaching is done
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_allow_entries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllowEntriesBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the first view that was
    // not found, in the order written here.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.quickActionsRecycler;
      // The lookup's result type comes from the variable it is assigned to. A view with this id
      // but a different class fails with ClassCastException, not with the missing-view message.
      RecyclerView quickActionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (quickActionsRecycler == null) {
        break missingId;
      }

      id = R.id.quickAddCard;
      CardView quickAddCard = ViewBindings.findChildViewById(rootView, id);
      if (quickAddCard == null) {
        break missingId;
      }

      id = R.id.voiceCommand;
      // Only the presence of this id is checked, so it is typed as plain View. The binding built
      // from it on the next line is what gets stored; this View is not kept.
      View voiceCommand = ViewBindings.findChildViewById(rootView, id);
      if (voiceCommand == null) {
        break missingId;
      }
      // The included layout is bound here, in sequence, before brandsStackCl and the later views
      // are looked up.
      LayoutVoiceCommandBinding binding_voiceCommand = LayoutVoiceCommandBinding.bind(voiceCommand);

      id = R.id.brandsStackCl;
      ConstraintLayout brandsStackCl = ViewBindings.findChildViewById(rootView, id);
      if (brandsStackCl == null) {
        break missingId;
      }

      id = R.id.brand0;
      ImageView brand0 = ViewBindings.findChildViewById(rootView, id);
      if (brand0 == null) {
        break missingId;
      }

      id = R.id.brand1;
      ImageView brand1 = ViewBindings.findChildViewById(rootView, id);
      if (brand1 == null) {
        break missingId;
      }

      id = R.id.brand2;
      ImageView brand2 = ViewBindings.findChildViewById(rootView, id);
      if (brand2 == null) {
        break missingId;
      }

      id = R.id.brand3;
      ImageView brand3 = ViewBindings.findChildViewById(rootView, id);
      if (brand3 == null) {
        break missingId;
      }

      id = R.id.autoApprovalCl;
      ConstraintLayout autoApprovalCl = ViewBindings.findChildViewById(rootView, id);
      if (autoApprovalCl == null) {
        break missingId;
      }

      // All ten lookups have passed by this point. rootView is cast to ConstraintLayout, so a
      // layout whose root is another class throws ClassCastException here.
      return new FragmentAllowEntriesBinding((ConstraintLayout) rootView, closeImageView, quickActionsRecycler, quickAddCard, binding_voiceCommand, brandsStackCl, brand0, brand1, brand2, brand3, autoApprovalCl);
    }
    // Example: if brand2 is absent, the first seven lookups succeed, id is R.id.brand2 at the
    // break, and the message ends in id/brand2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
