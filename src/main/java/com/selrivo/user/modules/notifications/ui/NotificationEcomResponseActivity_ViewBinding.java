/*
 * Connects a NotificationEcomResponseActivity to its views. The constructor looks up each required
 * view by id inside a root view, casts it and stores it in a field of the activity. For six of
 * these views it also installs a debouncing click listener that calls the matching activity
 * handler, and keeps the view in a field here so unbind can later strip the listener. unbind
 * undoes all of this once: it clears the activity's view fields, removes the six listeners and
 * drops its own references. Calling unbind a second time throws.
 */
package com.selrivo.user.modules.notifications.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.selrivo.user.R;

public class NotificationEcomResponseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a repeated call.
   */
  public NotificationEcomResponseActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity's cross field refers to the same
   * view.
   */
  public View crossView;

  public View alwaysAllowView;

  public View allowOnceView;

  public View declinePartnerView;

  public View enableNowView;

  public View declinePartnerButtonView;

  /**
   * Must run on the UI thread. Every lookup is required: a missing id makes Utils throw, and the
   * quoted description names the field and handler in that error.
   */
  @UiThread
  public NotificationEcomResponseActivity_ViewBinding(NotificationEcomResponseActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are first found as a plain View, so the same reference can be both cast into
    // the activity field and given the listener.
    view = Utils.findRequiredView(source, R.id.img_cross, "field 'cross' and method 'onCrossClick'");
    // castView fails if the view with this id is not an ImageView.
    target.cross = Utils.castView(view, R.id.img_cross, "field 'cross'", ImageView.class);
    crossView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick. The listener
    // captures the constructor's target parameter, not the field, so clearing the field later does
    // not disconnect it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCrossClick();
      }
    });
    // Views without a handler are looked up and cast in a single call.
    target.visitFlat = Utils.findRequiredViewAsType(source, R.id.tv_visit_flat, "field 'visitFlat'", TextView.class);
    target.validatePreApprovalLayout = Utils.findRequiredViewAsType(source, R.id.cl_pre_approval_partner, "field 'validatePreApprovalLayout'", ConstraintLayout.class);
    target.validatePartnerLayout = Utils.findRequiredViewAsType(source, R.id.cl_ecom_or_without_approval, "field 'validatePartnerLayout'", ConstraintLayout.class);
    target.declinedPartnerLayout = Utils.findRequiredViewAsType(source, R.id.cl_decline_partner, "field 'declinedPartnerLayout'", ConstraintLayout.class);
    target.partnerImageView = Utils.findRequiredViewAsType(source, R.id.img_partner, "field 'partnerImageView'", ImageView.class);
    target.validatePartnerImageView = Utils.findRequiredViewAsType(source, R.id.img_partner_validate, "field 'validatePartnerImageView'", ImageView.class);
    target.declinePartnerImageView = Utils.findRequiredViewAsType(source, R.id.img_decline_partner, "field 'declinePartnerImageView'", ImageView.class);
    target.declinePartnerPreApprovalImageView = Utils.findRequiredViewAsType(source, R.id.img_decline_partner_pre_approval_partner, "field 'declinePartnerPreApprovalImageView'", ImageView.class);
    target.partnerDescView = Utils.findRequiredViewAsType(source, R.id.tv_partner_desc, "field 'partnerDescView'", TextView.class);
    target.validatePartnerDescView = Utils.findRequiredViewAsType(source, R.id.tv_desc_validate, "field 'validatePartnerDescView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.always_allow, "field 'alwaysAllow' and method 'onAlwaysAllowClicked'");
    target.alwaysAllow = Utils.castView(view, R.id.always_allow, "field 'alwaysAllow'", MaterialButton.class);
    alwaysAllowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlwaysAllowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.allow_once, "field 'allowOnce' and method 'onAllowOnceClicked'");
    target.allowOnce = Utils.castView(view, R.id.allow_once, "field 'allowOnce'", MaterialButton.class);
    allowOnceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllowOnceClicked();
      }
    });
    // decline_partner and decline_partner_button are both ConstraintLayouts used as clickable
    // areas, each with its own handler.
    view = Utils.findRequiredView(source, R.id.decline_partner, "field 'declinePartner' and method 'onDeclinePartnerClicked'");
    target.declinePartner = Utils.castView(view, R.id.decline_partner, "field 'declinePartner'", ConstraintLayout.class);
    declinePartnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeclinePartnerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.enable_now, "field 'enableNow' and method 'onEnableNowClicked'");
    target.enableNow = Utils.castView(view, R.id.enable_now, "field 'enableNow'", MaterialButton.class);
    enableNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnableNowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.decline_partner_button, "field 'declinePartnerButton' and method 'onDeclinePartnerButtonClicked'");
    target.declinePartnerButton = Utils.castView(view, R.id.decline_partner_button, "field 'declinePartnerButton'", ConstraintLayout.class);
    declinePartnerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeclinePartnerButtonClicked();
      }
    });
    // listViewOptions and response have no handlers, so unbind only nulls them.
    target.listViewOptions = Utils.findRequiredViewAsType(source, R.id.listViewOptions, "field 'listViewOptions'", RecyclerView.class);
    target.response = Utils.findRequiredViewAsType(source, R.id.response, "field 'response'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationEcomResponseActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before the clearing steps, so the guard above trips on any later call.
    this.target = null;

    // The activity's view fields are nulled so it no longer holds views after unbinding; its
    // handler methods are left untouched.
    target.cross = null;
    target.visitFlat = null;
    target.validatePreApprovalLayout = null;
    target.validatePartnerLayout = null;
    target.declinedPartnerLayout = null;
    target.partnerImageView = null;
    target.validatePartnerImageView = null;
    target.declinePartnerImageView = null;
    target.declinePartnerPreApprovalImageView = null;
    target.partnerDescView = null;
    target.validatePartnerDescView = null;
    target.alwaysAllow = null;
    target.allowOnce = null;
    target.declinePartner = null;
    target.enableNow = null;
    target.declinePartnerButton = null;
    target.listViewOptions = null;
    target.response = null;

    // Removing the listeners matters because each one still captures the activity; after this, the
    // views hold no path back to it.
    crossView.setOnClickListener(null);
    crossView = null;
    alwaysAllowView.setOnClickListener(null);
    alwaysAllowView = null;
    allowOnceView.setOnClickListener(null);
    allowOnceView = null;
    declinePartnerView.setOnClickListener(null);
    declinePartnerView = null;
    enableNowView.setOnClickListener(null);
    enableNowView = null;
    declinePartnerButtonView.setOnClickListener(null);
    declinePartnerButtonView = null;
  }
}
