/*
 * Binds the fragment_get_more_add_your_home layout. inflate builds the view tree and passes its
 * root to bind. bind finds the items_content ConstraintLayout and the included add-home card by
 * ID, wraps the card in a CardAddYourHomeBinding, and builds the binding around the root cast to
 * ConstraintLayout. If either lookup returns null, bind throws a NullPointerException naming that
 * ID instead of returning.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes rootView, itemsContent and the included add-home card, all assigned once in the
 * constructor and never reassigned.
 */
public final class FragmentGetMoreAddYourHomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout itemsContent;

    @NonNull
    public final CardAddYourHomeBinding cardAddHome;

    public FragmentGetMoreAddYourHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemsContent, @NonNull CardAddYourHomeBinding itemCardAddYourHome) {
        this.rootView = rootView;
        this.itemsContent = itemsContent;
        this.cardAddHome = itemCardAddYourHome;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetMoreAddYourHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies none of the root's layout_ attributes until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetMoreAddYourHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_get_more_add_your_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The view is added before bind
      // runs, so it is already in parent if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetMoreAddYourHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.items_content;
      ConstraintLayout itemsContent = ViewBindings.findChildViewById(rootView, id);
      if (itemsContent == null) {
        break missingId;
      }

      id = R.id.item_card_add_your_home;
      View itemCardAddYourHome = ViewBindings.findChildViewById(rootView, id);
      if (itemCardAddYourHome == null) {
        break missingId;
      }
      // The include is wrapped only after its null check, so the nested bind never receives a null
      // view.
      CardAddYourHomeBinding binding_itemCardAddYourHome = CardAddYourHomeBinding.bind(itemCardAddYourHome);

      return new FragmentGetMoreAddYourHomeBinding((ConstraintLayout) rootView, itemsContent, binding_itemCardAddYourHome);
    }
    // getResourceName turns the numeric ID into its full package:id/entry name. If only the card
    // is absent, the message ends in id/item_card_add_your_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
