/*
 * Binds the item_dh_more_skills layout, whose root is a RelativeLayout, to a nested RelativeLayout
 * and a TextView found by id. bind looks for more_item_layout first and skill_more second,
 * throwing a NullPointerException that names the first missing id. Otherwise it hands both
 * children and the cast root to the constructor.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the row that shows skillMore inside moreItemLayout.
 */
public final class ItemDhMoreSkillsBinding implements ViewBinding {
    /**
     * moreItemLayout and the root share the RelativeLayout type, so the constructor cannot tell
     * them apart by type; passing them swapped compiles.
     */
    @NonNull
    public final RelativeLayout moreItemLayout;
    @NonNull
    public final TextView skillMore;
    @NonNull
    public final RelativeLayout rootLayout;

    public ItemDhMoreSkillsBinding(
            @NonNull final RelativeLayout rootLayout,
            @NonNull final RelativeLayout moreItemLayout,
            @NonNull final TextView skillMore
    ) {
        this.rootLayout = rootLayout;
        this.moreItemLayout = moreItemLayout;
        this.skillMore = skillMore;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ItemDhMoreSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDhMoreSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dh_more_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDhMoreSkillsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first break that fires leaves id at the failing lookup. If more_item_layout is found
      // and skill_more is not, the message names skill_more.
      id = R.id.more_item_layout;
      RelativeLayout moreItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreItemLayout == null) {
        break missingId;
      }

      id = R.id.skill_more;
      TextView skillMore = ViewBindings.findChildViewById(rootView, id);
      if (skillMore == null) {
        break missingId;
      }

      // The root goes first, matching the constructor's parameter list.
      return new ItemDhMoreSkillsBinding((RelativeLayout) rootView, moreItemLayout, skillMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
