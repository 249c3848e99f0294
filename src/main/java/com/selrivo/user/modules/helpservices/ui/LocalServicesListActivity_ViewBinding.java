/*
 * Finds eleven views of a LocalServicesListActivity inside a given root view and writes them into
 * the activity's fields, then sets those fields back to null on unbind. Each lookup is required,
 * so a missing id or a view of the wrong type makes the constructor throw with a message naming
 * the field.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrivo.user.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LocalServicesListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are bound; it is non-null between construction and the first unbind, and
   * null afterwards marks the bindings as cleared.
   */
  public LocalServicesListActivity target;

  /**
   * Must run on the UI thread after the activity's layout is set, because every id is looked up
   * among the descendants of source.
   */
  @UiThread
  public LocalServicesListActivity_ViewBinding(LocalServicesListActivity target, View source) {
    this.target = target;

    target.noResultLayout = Utils.findRequiredViewAsType(source, R.id.noResultLayout, "field 'noResultLayout'", RelativeLayout.class);
    target.noResultText = Utils.findRequiredViewAsType(source, R.id.noResultText, "field 'noResultText'", TextView.class);
    target.emptyStateMessage = Utils.findRequiredViewAsType(source, R.id.emptyStateMessage, "field 'emptyStateMessage'", TextView.class);
    target.jobCheckbox = Utils.findRequiredViewAsType(source, R.id.jobCheckbox, "field 'jobCheckbox'", AppCompatCheckBox.class);
    target.jobsBannerView = Utils.findRequiredViewAsType(source, R.id.jobsBannerView, "field 'jobsBannerView'", ConstraintLayout.class);
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filterLayout, "field 'filterLayout'", RelativeLayout.class);
    target.insideBox = Utils.findRequiredViewAsType(source, R.id.insideBox, "field 'insideBox'", AppCompatCheckBox.class);
    target.zeroImageView = Utils.findRequiredViewAsType(source, R.id.zeroImageView, "field 'zeroImageView'", ImageView.class);
    target.zeroDataTitle = Utils.findRequiredViewAsType(source, R.id.zeroDataTitle, "field 'zeroDataTitle'", TextView.class);
    target.zeroDataDesc = Utils.findRequiredViewAsType(source, R.id.zeroDataDesc, "field 'zeroDataDesc'", TextView.class);
    target.zeroDataView = Utils.findRequiredViewAsType(source, R.id.zeroDataView, "field 'zeroDataView'", ConstraintLayout.class);
  }

  /**
   * Only the first call succeeds: it clears the target reference and every bound field, and any
   * later call throws.
   */
  @Override
  @CallSuper
  public final void unbind() {
    LocalServicesListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that a second call reaches the null check
    // above and throws instead of clearing again.
    this.target = null;

    // Nulling each field drops the activity's references to views that may already be detached.
    target.noResultLayout = null;
    target.noResultText = null;
    target.emptyStateMessage = null;
    target.jobCheckbox = null;
    target.jobsBannerView = null;
    target.filterLayout = null;
    target.insideBox = null;
    target.zeroImageView = null;
    target.zeroDataTitle = null;
    target.zeroDataDesc = null;
    target.zeroDataView = null;
  }
}
