/*
 * Binds the activity's view fields by resource id from a source view, and clears them again on
 * unbind. Each lookup uses ButterKnife's required variant, so a layout that lacks one of these
 * ids, or holds the wrong view type, fails at bind time rather than leaving a null field.
 */
package com.selrivo.user.modules.flats.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class FamilyExitHistoryActivity_ViewBinding implements Unbinder {
  public FamilyExitHistoryActivity target;

  @UiThread
  public FamilyExitHistoryActivity_ViewBinding(FamilyExitHistoryActivity target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListView'", RecyclerView.class);
    target.contentLoader = Utils.findRequiredViewAsType(source, R.id.content_loader, "field 'contentLoader'", ConstraintLayout.class);


    target.zeroImageView = Utils.findRequiredViewAsType(source, R.id.zero_image_view, "field 'zeroImageView'", ImageView.class);
    target.zeroDataTitle = Utils.findRequiredViewAsType(source, R.id.zero_data_title, "field 'zeroDataTitle'", TextView.class);
    target.zeroDataDesc = Utils.findRequiredViewAsType(source, R.id.zero_data_desc, "field 'zeroDataDesc'", TextView.class);
    target.zeroDataLayout = Utils.findRequiredViewAsType(source, R.id.zero_data_layout, "field 'zeroDataLayout'", ConstraintLayout.class);

    target.warningMessage = Utils.findRequiredViewAsType(source, R.id.warning_message, "field 'warningMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    FamilyExitHistoryActivity target = this.target;
    // A second call to unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields are nulled, so any later unbind call fails
    // fast.
    this.target = null;
    target.mListView = null;
    target.contentLoader = null;
    target.zeroImageView = null;
    target.zeroDataTitle = null;
    target.zeroDataDesc = null;
    target.zeroDataLayout = null;
    target.warningMessage = null;
  }
}
