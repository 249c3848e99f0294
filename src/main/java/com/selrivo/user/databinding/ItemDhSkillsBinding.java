/*
 * Binds the item_dh_skills layout to its RelativeLayout root, an ImageView and a TextView. inflate
 * builds the tree and bind resolves skill_image, then skill_name, by id. The first missing child
 * ends in a NullPointerException naming it, so a returned binding has both children set.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemDhSkillsBinding implements ViewBinding {
    @NonNull
    public final ImageView skillImage;
    @NonNull
    public final TextView skillName;
    @NonNull
    public final RelativeLayout rootLayout;

    public ItemDhSkillsBinding(
            @NonNull final RelativeLayout rootLayout,
            @NonNull final ImageView skillImage,
            @NonNull final TextView skillName
    ) {
        this.rootLayout = rootLayout;
        this.skillImage = skillImage;
        this.skillName = skillName;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ItemDhSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDhSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attaching stays with the flag check below.
    View root = inflater.inflate(R.layout.item_dh_skills, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. The root joins it before bind runs, so it
      // stays attached even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDhSkillsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.skill_image;
      ImageView skillImage = ViewBindings.findChildViewById(rootView, id);
      if (skillImage == null) {
        break missingId;
      }

      id = R.id.skill_name;
      TextView skillName = ViewBindings.findChildViewById(rootView, id);
      if (skillName == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root and throws ClassCastException for any other type.
      return new ItemDhSkillsBinding((RelativeLayout) rootView, skillImage, skillName);
    }
    // Only a break reaches this line, and id names the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
