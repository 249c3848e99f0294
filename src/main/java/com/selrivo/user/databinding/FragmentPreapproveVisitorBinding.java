/*
 * Binds fragment_preapprove_visitor: bind looks up four ConstraintLayout children with ids one
 * through four and an AppCompatImageView with id ivSixLabel, in that order. It then builds the
 * binding with the root cast to ConstraintLayout. The root is kept in clMain and returned by
 * getRoot. A missing id stops the lookups with a NullPointerException naming it.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentPreapproveVisitorBinding implements ViewBinding {

    /**
     * The layout root, not a child found by id.
     */
    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ConstraintLayout one;

    @NonNull
    public final ConstraintLayout two;

    @NonNull
    public final ConstraintLayout three;

    @NonNull
    public final ConstraintLayout four;

    @NonNull
    public final AppCompatImageView ivSixLabel;

    /**
     * Four same-typed ConstraintLayout parameters sit side by side, so bind must pass them as one,
     * two, three, four. Any swap compiles and binds the fields to the wrong views.
     */
    public FragmentPreapproveVisitorBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ConstraintLayout one, @NonNull ConstraintLayout two, @NonNull ConstraintLayout three, @NonNull
                                             ConstraintLayout four, @NonNull AppCompatImageView ivSixLabel) {
        this.clMain = rootView;
        this.one = one;
        this.two = two;
        this.three = three;
        this.four = four;
        this.ivSixLabel = ivSixLabel;
    }

  @NonNull
  public static FragmentPreapproveVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreapproveVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_preapprove_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreapproveVisitorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in the order one, two, three, four, ivSixLabel, so if three and four are
      // both missing the message names three.
      id = R.id.one;
      ConstraintLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.two;
      ConstraintLayout two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.three;
      ConstraintLayout three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.four;
      ConstraintLayout four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.ivSixLabel;
      AppCompatImageView ivSixLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivSixLabel == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type is reported as ClassCastException only
      // once every child is found.
      return new FragmentPreapproveVisitorBinding((ConstraintLayout) rootView, one, two, three, four, ivSixLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return clMain;
  }
}
