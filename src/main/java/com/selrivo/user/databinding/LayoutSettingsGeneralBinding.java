/*
 * Binds the general settings section: inflate builds the tree from layout_settings_general, and
 * bind looks up four ConstraintLayout options under a LinearLayout root, each id matching its
 * field name. bind returns only when all four exist; otherwise it throws, naming the first absent
 * id.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutSettingsGeneralBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFirstOption;

  @NonNull
  public final ConstraintLayout clSecondOption;

  @NonNull
  public final ConstraintLayout clThirdOption;

  @NonNull
  public final ConstraintLayout clFourthOption;

  /**
   * All four option parameters share one type, so a swapped argument still compiles; bind passes
   * them in first-to-fourth order.
   */
  public LayoutSettingsGeneralBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clFirstOption, @NonNull ConstraintLayout clSecondOption, @NonNull ConstraintLayout clThirdOption, @NonNull ConstraintLayout clFourthOption) {
    this.rootView = rootView;
    this.clFirstOption = clFirstOption;
    this.clSecondOption = clSecondOption;
    this.clThirdOption = clThirdOption;
    this.clFourthOption = clFourthOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, giving a detached root built without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only provides layout params to the inflater; addView attaches the view, and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_settings_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsGeneralBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If clFirstOption and clSecondOption exist but clThirdOption
    // does not, id stays R.id.clThirdOption, clFourthOption is never looked up, and the message
    // names the third option.
    missingId: {
      id = R.id.clFirstOption;
      ConstraintLayout clFirstOption = ViewBindings.findChildViewById(rootView, id);
      if (clFirstOption == null) {
        break missingId;
      }

      id = R.id.clSecondOption;
      ConstraintLayout clSecondOption = ViewBindings.findChildViewById(rootView, id);
      if (clSecondOption == null) {
        break missingId;
      }

      id = R.id.clThirdOption;
      ConstraintLayout clThirdOption = ViewBindings.findChildViewById(rootView, id);
      if (clThirdOption == null) {
        break missingId;
      }

      id = R.id.clFourthOption;
      ConstraintLayout clFourthOption = ViewBindings.findChildViewById(rootView, id);
      if (clFourthOption == null) {
        break missingId;
      }

      return new LayoutSettingsGeneralBinding((LinearLayout) rootView, clFirstOption, clSecondOption, clThirdOption, clFourthOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
