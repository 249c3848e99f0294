/*
 * Gives typed access to the plan badge layout: inflate builds the tree from layout_plan_badge, and
 * bind looks up three children by id and keeps each in a public field next to the ConstraintLayout
 * root. Field names differ from the ids they come from: card is R.id.badge, icon is R.id.lock and
 * label is R.id.planName.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.selrivo.user.R;

public final class LayoutPlanBadgeBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutPlanBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card,
            @NonNull ImageView icon, @NonNull TextView label) {
        this.rootView = rootView;
        this.card = card;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

  @NonNull
  public static LayoutPlanBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the view joins parent through addView, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_plan_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


    @NonNull
    public static LayoutPlanBadgeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order badge, lock, planName and stop at the first null; id then names
        // that view in the thrown message. For example, a layout with no lock image reports lock
        // even if planName is missing too.
        missingId:
        {
            id = R.id.badge;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card != null) {
                id = R.id.lock;
                ImageView icon = ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = R.id.planName;
                    TextView label = ViewBindings.findChildViewById(rootView, id);
                    if (label != null) {
                        // The root is cast to ConstraintLayout, so a layout whose root has another
                        // class fails here with ClassCastException after all three children are
                        // found.
                        return new LayoutPlanBadgeBinding((ConstraintLayout) rootView, card, icon,
                                label);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
