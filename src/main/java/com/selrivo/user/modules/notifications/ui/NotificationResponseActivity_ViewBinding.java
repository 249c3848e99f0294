/*
 * Fills the NotificationResponseActivity's view fields from the inflated source by id and attaches
 * click handlers to four of them. Each lookup puts its field name in the description string, plus
 * the method name for clickable views, so a missing id or a wrong view type fails at bind time
 * with that name. The four clickable views are also kept as plain View fields, so unbind can
 * detach their listeners. unbind clears target first, then nulls every field the constructor set,
 * then removes the listeners; a second call throws.
 */
package com.selrivo.user.modules.notifications.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.R;

/**
 * Binds the full-screen approval alert's views and click handlers by id, as ButterKnife.bind
 * finds it for NotificationResponseActivity. Every lookup is required.
 */
public class NotificationResponseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  public NotificationResponseActivity target;

  /**
   * Plain-View copies of the clickable views, kept only so unbind can clear their listeners.
   */
  public View approvePartnerView;

  public View declinePartnerView;

  public View executiveCallViewView;

  public View executiveImageViewView;

  /**
   * Must run on the main thread, since it reads views and sets their listeners.
   */
  @UiThread
  public NotificationResponseActivity_ViewBinding(NotificationResponseActivity target, View source) {
    this.target = target;

    // Scratch holder reused for each clickable view: each is found once as a plain View and then
    // cast to the field's type.
    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageIcon, "field 'imageView'", CircularImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.guestName, "field 'name'", TextView.class);
    target.visitorText = Utils.findRequiredViewAsType(source, R.id.textGuestOnTheWay, "field 'visitorText'", TextView.class);
    target.otherVhListView = Utils.findRequiredViewAsType(source, R.id.otherVhListView, "field 'otherVhListView'", RecyclerView.class);
    target.delegate = Utils.findRequiredViewAsType(source, R.id.delegate, "field 'delegate'", ConstraintLayout.class);
    // The lookup and the cast are split because the same view is needed typed for the field and
    // untyped for the listener.
    view = Utils.findRequiredView(source, R.id.approve_partner, "field 'approvePartner' and method 'onApprovePartnerClicked'");
    target.approvePartner = Utils.castView(view, R.id.approve_partner, "field 'approvePartner'", Button.class);
    approvePartnerView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click's
    // re-enable post has run, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the constructor's target parameter, not the field, so clearing the field
        // does not stop it; only removing the listener in unbind does.
        target.onApprovePartnerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.decline_partner, "field 'declinePartner' and method 'onDeclinePartnerClicked'");
    // declinePartner is typed as a ConstraintLayout, not a Button; castView throws if the view at
    // decline_partner is of another type.
    target.declinePartner = Utils.castView(view, R.id.decline_partner, "field 'declinePartner'", ConstraintLayout.class);
    declinePartnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeclinePartnerClicked();
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", RelativeLayout.class);
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", View.class);
    target.validatedLayout = Utils.findRequiredViewAsType(source, R.id.validatedLayout, "field 'validatedLayout'", ConstraintLayout.class);
    target.constraint1 = Utils.findRequiredViewAsType(source, R.id.constraint1, "field 'constraint1'", ConstraintLayout.class);
    target.readMorePartnership = Utils.findRequiredViewAsType(source, R.id.readMorePartnership, "field 'readMorePartnership'", TextView.class);
    target.tvSelrivoPartnership = Utils.findRequiredViewAsType(source, R.id.tvSelrivoPartnership, "field 'tvSelrivoPartnership'", TextView.class);
    target.partnerImageView = Utils.findRequiredViewAsType(source, R.id.partnerImg, "field 'partnerImageView'", CircularImageView.class);
    // executiveImg is both a bound field and a click target, so it follows the same split lookup
    // as the buttons above.
    view = Utils.findRequiredView(source, R.id.executiveImg, "field 'executiveImageView' and method 'onExecutiveImageViewClicked'");
    target.executiveImageView = Utils.castView(view, R.id.executiveImg, "field 'executiveImageView'", CircularImageView.class);
    executiveImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExecutiveImageViewClicked();
      }
    });
    target.executiveBigImg = Utils.findRequiredViewAsType(source, R.id.execBigImg, "field 'executiveBigImg'", ImageView.class);
    // execCall likewise serves as both field and click target.
    view = Utils.findRequiredView(source, R.id.execCall, "field 'executiveCallView' and method 'onExecutiveCallViewClicked'");
    target.executiveCallView = Utils.castView(view, R.id.execCall, "field 'executiveCallView'", ImageView.class);
    executiveCallViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExecutiveCallViewClicked();
      }
    });
    target.executiveNameView = Utils.findRequiredViewAsType(source, R.id.execName, "field 'executiveNameView'", TextView.class);
    target.oldLogoView = Utils.findRequiredViewAsType(source, R.id.oldGaLogo, "field 'oldLogoView'", ImageView.class);
    target.newLogoView = Utils.findRequiredViewAsType(source, R.id.newGaLogo, "field 'newLogoView'", ImageView.class);
    target.button_layout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'button_layout'", ConstraintLayout.class);
    target.VisitorCL = Utils.findRequiredViewAsType(source, R.id.VisitorCL, "field 'VisitorCL'", ConstraintLayout.class);
    target.responseTextView = Utils.findRequiredViewAsType(source, R.id.textResponse, "field 'responseTextView'", TextView.class);
    target.vhelpDescTextView = Utils.findRequiredViewAsType(source, R.id.textVHelpDesc, "field 'vhelpDescTextView'", TextView.class);
    target.tvVerifiedBy = Utils.findRequiredViewAsType(source, R.id.tvVerifiedBy, "field 'tvVerifiedBy'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderStatusTime = Utils.findRequiredViewAsType(source, R.id.tvOrderStatusTime, "field 'tvOrderStatusTime'", TextView.class);
    target.timeProgressBar = Utils.findRequiredViewAsType(source, R.id.timeProgressbar, "field 'timeProgressBar'", ProgressBar.class);
    target.partnerDescView = Utils.findRequiredViewAsType(source, R.id.partnerLogoDesc, "field 'partnerDescView'", TextView.class);
    target.progressTimeDescCl = Utils.findRequiredViewAsType(source, R.id.progressTimeDescCl, "field 'progressTimeDescCl'", ConstraintLayout.class);
    // temperatureCl and temperatureCL are separate ids that differ only in case: covidCl is the
    // LinearLayout at the first, and tempCL is the ConstraintLayout at the second.
    target.covidCl = Utils.findRequiredViewAsType(source, R.id.temperatureCl, "field 'covidCl'", LinearLayout.class);
    target.maskCL = Utils.findRequiredViewAsType(source, R.id.maskCL, "field 'maskCL'", ConstraintLayout.class);
    target.tempCL = Utils.findRequiredViewAsType(source, R.id.temperatureCL, "field 'tempCL'", ConstraintLayout.class);
    target.temperatureTV = Utils.findRequiredViewAsType(source, R.id.temperatureTV, "field 'temperatureTV'", AppCompatTextView.class);
    target.maskImage = Utils.findRequiredViewAsType(source, R.id.maskImage, "field 'maskImage'", AppCompatImageView.class);
    target.maskTV = Utils.findRequiredViewAsType(source, R.id.maskTV, "field 'maskTV'", AppCompatTextView.class);
  }

  /**
   * Any override must call this through super.
   */
  @Override
  @CallSuper
  public void unbind() {
    NotificationResponseActivity target = this.target;
    // Stops a second unbind before it dereferences the already nulled View fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above still holds if a later step throws.
    this.target = null;

    // Drops every view reference set by the constructor, so the activity holds no views from this
    // bind.
    target.imageView = null;
    target.name = null;
    target.visitorText = null;
    target.otherVhListView = null;
    target.delegate = null;
    target.approvePartner = null;
    target.declinePartner = null;
    target.address = null;
    target.divider = null;
    target.validatedLayout = null;
    target.constraint1 = null;
    target.readMorePartnership = null;
    target.tvSelrivoPartnership = null;
    target.partnerImageView = null;
    target.executiveImageView = null;
    target.executiveBigImg = null;
    target.executiveCallView = null;
    target.executiveNameView = null;
    target.oldLogoView = null;
    target.newLogoView = null;
    target.button_layout = null;
    target.VisitorCL = null;
    target.responseTextView = null;
    target.vhelpDescTextView = null;
    target.tvVerifiedBy = null;
    target.tvOrderStatus = null;
    target.tvOrderStatusTime = null;
    target.timeProgressBar = null;
    target.partnerDescView = null;
    target.progressTimeDescCl = null;
    target.covidCl = null;
    target.maskCL = null;
    target.tempCL = null;
    target.temperatureTV = null;
    target.maskImage = null;
    target.maskTV = null;

    // Removing each listener stops clicks from reaching the activity after unbind; the fields are
    // then nulled.
    approvePartnerView.setOnClickListener(null);
    approvePartnerView = null;
    declinePartnerView.setOnClickListener(null);
    declinePartnerView = null;
    executiveCallViewView.setOnClickListener(null);
    executiveCallViewView = null;
    executiveImageViewView.setOnClickListener(null);
    executiveImageViewView = null;
  }
}
