/*
 * Binds the item_frequent_entry_log layout, rooted at a LinearLayout, to eight children: four text
 * views, three ConstraintLayouts and a RecyclerView. bind looks each up by id in the constructor's
 * order and throws a NullPointerException naming the first missing one, so a returned binding has
 * every field set. The root is private and reached only through getRoot.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class ItemFrequentEntryLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView entryLabel;

  /**
   * entryLayout, exitLayout and editedLayout share a type, as do the four text views, so the
   * constructor cannot catch swapped arguments among them.
   */
  @NonNull
  public final ConstraintLayout entryLayout;

  @NonNull
  public final TextView exitLabel;

  @NonNull
  public final ConstraintLayout exitLayout;

  /**
   * recyclerGatepass is passed on as found; this binding attaches no adapter.
   */
  @NonNull
  public final RecyclerView recyclerGatepass;

  @NonNull
  public final TextView editLabel;

  @NonNull
  public final ConstraintLayout editedLayout;

  public ItemFrequentEntryLogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView transactionDate,
      @NonNull TextView entryLabel,
      @NonNull ConstraintLayout entryLayout,
      @NonNull TextView exitLabel,
      @NonNull ConstraintLayout exitLayout,
      @NonNull RecyclerView recyclerGatepass,
      @NonNull TextView editLabel,
      @NonNull ConstraintLayout editedLayout) {
    this.rootView = rootView;
    this.transactionDate = transactionDate;
    this.entryLabel = entryLabel;
    this.entryLayout = entryLayout;
    this.exitLabel = exitLabel;
    this.exitLayout = exitLayout;
    this.recyclerGatepass = recyclerGatepass;
    this.editLabel = editLabel;
    this.editedLayout = editedLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrequentEntryLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrequentEntryLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the parent only supplies layout params, inflate returns the LinearLayout root that
    // bind casts.
    View root = inflater.inflate(R.layout.item_frequent_entry_log, parent, false);
    if (attachToParent) {
      // The root joins the parent before bind; if a lookup then fails, it remains attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrequentEntryLogBinding bind(@NonNull View rootView) {
    // Declared outside the block so that id still names the failed lookup after a break.
    int id;
    // Eight lookups run in order. For example, if transaction_date through exit_layout are found
    // and recycler_gatepass is not, id is left at recycler_gatepass and edit_label and
    // edited_layout are not searched.
    missingId: {
      id = R.id.transaction_date;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.entry_label;
      TextView entryLabel = ViewBindings.findChildViewById(rootView, id);
      if (entryLabel == null) {
        break missingId;
      }

      id = R.id.entry_layout;
      ConstraintLayout entryLayout = ViewBindings.findChildViewById(rootView, id);
      if (entryLayout == null) {
        break missingId;
      }

      id = R.id.exit_label;
      TextView exitLabel = ViewBindings.findChildViewById(rootView, id);
      if (exitLabel == null) {
        break missingId;
      }

      id = R.id.exit_layout;
      ConstraintLayout exitLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitLayout == null) {
        break missingId;
      }

      id = R.id.recycler_gatepass;
      RecyclerView recyclerGatepass = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGatepass == null) {
        break missingId;
      }

      id = R.id.edit_label;
      TextView editLabel = ViewBindings.findChildViewById(rootView, id);
      if (editLabel == null) {
        break missingId;
      }

      id = R.id.edited_layout;
      ConstraintLayout editedLayout = ViewBindings.findChildViewById(rootView, id);
      if (editedLayout == null) {
        break missingId;
      }

      // Arguments match the lookup order, and the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemFrequentEntryLogBinding((LinearLayout) rootView, transactionDate, entryLabel, entryLayout, exitLabel, exitLayout, recyclerGatepass, editLabel, editedLayout);
    }
    // getResourceName converts the id to its resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
