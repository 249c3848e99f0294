package com.selrivo.user.modules.notifications.ui.eIntercom;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;

/**
 * Binds the activity's two step card fields from a given root view; unbind() clears them and can
 * run only once.
 */
public class InterComSetupActivity_ViewBinding implements Unbinder {
  private InterComSetupActivity target;

  @UiThread
  public InterComSetupActivity_ViewBinding(InterComSetupActivity target, View source) {
    this.target = target;

    // Throws when either card id is missing or is not a CardView; the quoted text names the field
    // in the error.
    target.step2Card = Utils.findRequiredViewAsType(source, R.id.eCom2CardView, "field 'step2Card'", CardView.class);
    target.step3Card = Utils.findRequiredViewAsType(source, R.id.eCom3CardView, "field 'step3Card'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterComSetupActivity target = this.target;
    // A second unbind() call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.step2Card = null;
    target.step3Card = null;
  }
}
