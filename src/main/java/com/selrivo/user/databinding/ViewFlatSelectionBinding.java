/*
 * Holds an icon, a nested plan-badge binding and a label, but keeps no root field, so getRoot
 * works out the root from the icon's parent.
 */
package com.selrivo.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ViewFlatSelectionBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LayoutPlanBadgeBinding planBadge;

  @NonNull
  public final AppCompatTextView labelText;

  public ViewFlatSelectionBinding(@NonNull AppCompatImageView iconImage,
      @NonNull LayoutPlanBadgeBinding planBadge, @NonNull AppCompatTextView labelText) {
    this.iconImage = iconImage;
    this.planBadge = planBadge;
    this.labelText = labelText;
  }

  /**
   * Returns iconImage's parent cast to View, so its result depends on iconImage having a parent at
   * the time of the call.
   */
  @Override
  @NonNull
  public View getRoot() {
    // The bound views are children of the layout's root container
    return (View) iconImage.getParent();
  }

}
