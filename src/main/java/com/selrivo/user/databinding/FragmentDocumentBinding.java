/*
 * Binds the fragment_document layout to thirty typed child views plus a ConstraintLayout root.
 * Both inflate overloads create the tree from that layout and hand the root to bind. bind looks up
 * every child by id, in the same order as the constructor's parameters. The first absent view
 * stops binding with a NullPointerException carrying its resource name. The resulting object only
 * holds references: its fields are final and nothing here alters the views.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

public final class FragmentDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fifteen one-letter fields come first, both in the constructor's parameter list and in
   * bind's lookup order. Their R.id constants carry the same one-letter names.
   */
  @NonNull
  public final TextView m;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView i;

  @NonNull
  public final RecyclerView l;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView v;

  @NonNull
  public final ImageView u;

  @NonNull
  public final RecyclerView k;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView e;

  /**
   * Field names are the camelCase form of their ids, so this one maps to
   * constraint_layout_progress_bar. Renaming an id in the layout changes which R.id constant bind
   * must use.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutProgressBar;

  @NonNull
  public final TextView TVStartInstruction;

  @NonNull
  public final TextView TVStartDate;

  /**
   * Typed as TextView, so the view under R.id.ETStartDate may be a TextView or any subclass of it.
   * Through this field only TextView methods are reachable without a cast; the same holds for
   * ETEndDate and updateButton.
   */
  @NonNull
  public final TextView ETStartDate;

  @NonNull
  public final TextView TVEndInstruction;

  @NonNull
  public final TextView TVEndDate;

  @NonNull
  public final TextView ETEndDate;

  @NonNull
  public final TextView TVDocType;

  @NonNull
  public final TextView CTypes;

  @NonNull
  public final TextView TVTitle;

  @NonNull
  public final TextView TVType;

  @NonNull
  public final ConstraintLayout constraintLayoutUpload;

  @NonNull
  public final TextView updateButton;

  @NonNull
  public final TextView TVInstruction;

  @NonNull
  public final ConstraintLayout constraintLayoutType;

  /**
   * Takes 31 arguments whose positions must match the call at the end of bind. Most are adjacent
   * TextViews, so two swapped arguments still compile but wire a field to the wrong view.
   */
  private FragmentDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView m,
      @NonNull TextView r,
      @NonNull TextView i,
      @NonNull RecyclerView l,
      @NonNull TextView t,
      @NonNull TextView v,
      @NonNull ImageView u,
      @NonNull RecyclerView k,
      @NonNull TextView o,
      @NonNull TextView j,
      @NonNull TextView q,
      @NonNull TextView n,
      @NonNull TextView c,
      @NonNull TextView b,
      @NonNull TextView e,
      @NonNull ConstraintLayout constraintLayoutProgressBar,
      @NonNull TextView TVStartInstruction,
      @NonNull TextView TVStartDate,
      @NonNull TextView ETStartDate,
      @NonNull TextView TVEndInstruction,
      @NonNull TextView TVEndDate,
      @NonNull TextView ETEndDate,
      @NonNull TextView TVDocType,
      @NonNull TextView CTypes,
      @NonNull TextView TVTitle,
      @NonNull TextView TVType,
      @NonNull ConstraintLayout constraintLayoutUpload,
      @NonNull TextView updateButton,
      @NonNull TextView TVInstruction,
      @NonNull ConstraintLayout constraintLayoutType) {
    // Stores each argument unchanged. The @NonNull marks are not checked at run time, so
    // correctness rests on bind having rejected nulls.
    this.rootView = rootView;
    this.m = m;
    this.r = r;
    this.i = i;
    this.l = l;
    this.t = t;
    this.v = v;
    this.u = u;
    this.k = k;
    this.o = o;
    this.j = j;
    this.q = q;
    this.n = n;
    this.c = c;
    this.b = b;
    this.e = e;
    this.constraintLayoutProgressBar = constraintLayoutProgressBar;
    this.TVStartInstruction = TVStartInstruction;
    this.TVStartDate = TVStartDate;
    this.ETStartDate = ETStartDate;
    this.TVEndInstruction = TVEndInstruction;
    this.TVEndDate = TVEndDate;
    this.ETEndDate = ETEndDate;
    this.TVDocType = TVDocType;
    this.CTypes = CTypes;
    this.TVTitle = TVTitle;
    this.TVType = TVType;
    this.constraintLayoutUpload = constraintLayoutUpload;
    this.updateButton = updateButton;
    this.TVInstruction = TVInstruction;
    this.constraintLayoutType = constraintLayoutType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed in. The root is not one of the thirty child fields,
    // and bind never searches it for an id.
    return rootView;
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes get no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The addView call below does the
    // attaching, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out of this block leaves id equal to the first
    // absent view's id. The String declared after the block may reuse the label's name because
    // labels are a separate namespace.
    missingId: {
      id = R.id.m;
      // findChildViewById searches the children of rootView and their descendants, returning the
      // first match, so a view on the root itself never satisfies it. A match of the wrong class
      // throws ClassCastException on this assignment.
      TextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.r;
      TextView r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.i;
      TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.l;
      RecyclerView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.v;
      TextView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.u;
      ImageView u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.k;
      RecyclerView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.o;
      TextView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.j;
      TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.q;
      TextView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.n;
      TextView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.b;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      // Ids here mix snake_case, as in this one, with names used as-is, such as
      // TVStartInstruction. Each lookup must use the exact R.id constant for its view.
      id = R.id.constraint_layout_progress_bar;
      ConstraintLayout constraintLayoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutProgressBar == null) {
        break missingId;
      }

      id = R.id.TVStartInstruction;
      TextView TVStartInstruction = ViewBindings.findChildViewById(rootView, id);
      if (TVStartInstruction == null) {
        break missingId;
      }

      id = R.id.TVStartDate;
      TextView TVStartDate = ViewBindings.findChildViewById(rootView, id);
      if (TVStartDate == null) {
        break missingId;
      }

      id = R.id.ETStartDate;
      TextView ETStartDate = ViewBindings.findChildViewById(rootView, id);
      if (ETStartDate == null) {
        break missingId;
      }

      id = R.id.TVEndInstruction;
      TextView TVEndInstruction = ViewBindings.findChildViewById(rootView, id);
      if (TVEndInstruction == null) {
        break missingId;
      }

      id = R.id.TVEndDate;
      TextView TVEndDate = ViewBindings.findChildViewById(rootView, id);
      if (TVEndDate == null) {
        break missingId;
      }

      id = R.id.ETEndDate;
      TextView ETEndDate = ViewBindings.findChildViewById(rootView, id);
      if (ETEndDate == null) {
        break missingId;
      }

      id = R.id.TVDocType;
      TextView TVDocType = ViewBindings.findChildViewById(rootView, id);
      if (TVDocType == null) {
        break missingId;
      }

      id = R.id.CTypes;
      TextView CTypes = ViewBindings.findChildViewById(rootView, id);
      if (CTypes == null) {
        break missingId;
      }

      id = R.id.TVTitle;
      TextView TVTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVTitle == null) {
        break missingId;
      }

      id = R.id.TVType;
      TextView TVType = ViewBindings.findChildViewById(rootView, id);
      if (TVType == null) {
        break missingId;
      }

      id = R.id.constraint_layout_upload;
      ConstraintLayout constraintLayoutUpload = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutUpload == null) {
        break missingId;
      }

      id = R.id.update_button;
      TextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.TVInstruction;
      TextView TVInstruction = ViewBindings.findChildViewById(rootView, id);
      if (TVInstruction == null) {
        break missingId;
      }

      id = R.id.constraint_layout_type;
      ConstraintLayout constraintLayoutType = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutType == null) {
        break missingId;
      }

      // Reached only when all thirty lookups found a view. The root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new FragmentDocumentBinding((ConstraintLayout) rootView, m, r, i, l, t, v, u, k, o, j, q, n, c, b, e, constraintLayoutProgressBar, TVStartInstruction, TVStartDate, ETStartDate, TVEndInstruction, TVEndDate, ETEndDate, TVDocType, CTypes, TVTitle, TVType, constraintLayoutUpload, updateButton, TVInstruction, constraintLayoutType);
    }
    // Example: if only constraint_layout_type is absent, the 29 earlier lookups succeed and id is
    // R.id.constraint_layout_type at the break. The message then ends in
    // id/constraint_layout_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
