/*
 * Binds the three views of a LimitReachedDialog.CancelDialogHolder by resource id, casting each to
 * its field type, and clears them again on unbind. ButterKnife.bind(holder, view) in
 * LimitReachedDialog reaches this constructor by looking the class up from the holder's class
 * name. The fields are usable only after this constructor has run on the inflated dialog layout.
 */
package com.selrivo.user.modules.apartment.ui;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class LimitReachedDialog$CancelDialogHolder_ViewBinding implements Unbinder {
  public LimitReachedDialog.CancelDialogHolder target;

  @UiThread
  public LimitReachedDialog$CancelDialogHolder_ViewBinding(LimitReachedDialog.CancelDialogHolder target,
      View source) {
    this.target = target;

    // A required lookup stops with an exception when the id is absent from the source view or the
    // view has another type, so the layout must contain all three ids.
    target.errorTitleView = Utils.findRequiredViewAsType(source, R.id.error_view_text, "field 'errorTitleView'", AppCompatTextView.class);
    target.errorMessageView = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'errorMessageView'", AppCompatTextView.class);
    target.retryButton = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'retryButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitReachedDialog.CancelDialogHolder target = this.target;
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorTitleView = null;
    target.errorMessageView = null;
    target.retryButton = null;
  }
}
