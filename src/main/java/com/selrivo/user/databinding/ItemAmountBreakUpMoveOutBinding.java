/*
 * Binds the item_amount_break_up_move_out layout: a ConstraintLayout root with a description, an
 * amount and a details text view. inflate builds the tree, and bind finds the three children by
 * id, throwing a NullPointerException for the first one that is absent.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

/**
 * textViewDesc and textViewAmount are both TextView. textViewDetails uses a different type, so only the first
 * two can be swapped unnoticed.
 */
public final class ItemAmountBreakUpMoveOutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView textViewAmount;

  /**
   * Found under id text_view_details. bind assigns the search result to this type, so a view of
   * another class under that id throws ClassCastException.
   */
  @NonNull
  public final ArchivoTextViewRegular textViewDetails;

  /**
   * Swapping textViewDesc and textViewAmount compiles but puts each value in the other view.
   */
  public ItemAmountBreakUpMoveOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewDesc, @NonNull TextView textViewAmount,
      @NonNull ArchivoTextViewRegular textViewDetails) {
    this.rootView = rootView;
    this.textViewDesc = textViewDesc;
    this.textViewAmount = textViewAmount;
    this.textViewDetails = textViewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmountBreakUpMoveOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmountBreakUpMoveOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. A true attachToParent needs a non-null parent for addView, which
    // runs before bind.
    View root = inflater.inflate(R.layout.item_amount_break_up_move_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmountBreakUpMoveOutBinding bind(@NonNull View rootView) {
    // Set before each search so the throw after the block can name whichever id failed.
    int id;
    missingId: {
      id = R.id.text_view_desc;
      TextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.text_view_amount;
      TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.text_view_details;
      ArchivoTextViewRegular textViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetails == null) {
        break missingId;
      }

      // Reached only when all three are found; the root cast throws ClassCastException unless the
      // layout's root is a ConstraintLayout.
      return new ItemAmountBreakUpMoveOutBinding((ConstraintLayout) rootView, textViewDesc, textViewAmount, textViewDetails);
    }
    // For example, with text_view_amount absent, text_view_desc is found, id is left at
    // R.id.text_view_amount, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
