/*
 * Connects a SecurityAlertFragment to the views of its inflated layout and later detaches them, in
 * the ButterKnife binding style. The constructor looks up each required view in the source view by
 * resource id and stores it in the fragment's fields. It also wires eight clickable views to the
 * fragment's single onViewClicked handler through debouncing listeners, and keeps those views on
 * this binding so unbind can remove the listeners again. unbind may run only once after
 * construction: it clears the fragment's view fields and every listener, and throws on a second
 * call.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SecurityAlertFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null state is what unbind checks to reject a repeat call.
   */
  public SecurityAlertFragment target;

  /**
   * Each view* field holds a view that got a click listener here. The four *_cl containers have no
   * field on the fragment, so this binding is the only place unbind can reach them to clear their
   * listeners.
   */
  public View viewCloseCL;

  public View viewSendRaiseAlertButton;

  public View viewTvAddContact;

  public View viewTvOtherIssue;

  public View viewFireSecurityCL;

  public View viewLiftSecurityCL;

  public View viewAnimalThreatSecurityCL;

  public View viewVisitorThreatSecurityCL;

  /**
   * Must run on the UI thread. Each findRequiredView call throws if the id is absent from source,
   * and its description string names the field or method in that error, so a layout missing any of
   * these ids fails at bind time.
   */
  @UiThread
  public SecurityAlertFragment_ViewBinding(final SecurityAlertFragment target, View source) {
    this.target = target;

    View view;
    // The close view both fills a field and gets a listener. It is fetched once as a plain View,
    // cast separately for the field, and the uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.close_cl, "field 'closeCL' and method 'onViewClicked'");
    target.closeCL = Utils.castView(view, R.id.close_cl, "field 'closeCL'", ImageView.class);
    viewCloseCL = view;
    // The debouncing listener ignores repeat taps in quick succession, so a double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that only fill a field use findRequiredViewAsType, which finds and casts in one step.
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'loaderLayout'", ConstraintLayout.class);
    target.messageType = Utils.findRequiredViewAsType(source, R.id.message_type, "field 'messageType'", ImageView.class);
    target.textFireSecurity = Utils.findRequiredViewAsType(source, R.id.text_fire_security, "field 'textFireSecurity'", AppCompatTextView.class);
    target.textLiftSecurity = Utils.findRequiredViewAsType(source, R.id.text_lift_security, "field 'textLiftSecurity'", AppCompatTextView.class);
    target.textAnimalThreatSecurity = Utils.findRequiredViewAsType(source, R.id.text_animal_threat_security, "field 'textAnimalThreatSecurity'", AppCompatTextView.class);
    target.textVisitorThreatSecurity = Utils.findRequiredViewAsType(source, R.id.text_visitor_threat_security, "field 'textVisitorThreatSecurity'", AppCompatTextView.class);
    target.iconFireSecurity = Utils.findRequiredViewAsType(source, R.id.icon_fire_security, "field 'iconFireSecurity'", AppCompatImageView.class);
    target.iconLiftSecurity = Utils.findRequiredViewAsType(source, R.id.icon_lift_security, "field 'iconLiftSecurity'", AppCompatImageView.class);
    target.iconAnimalThreatSecurity = Utils.findRequiredViewAsType(source, R.id.icon_animal_threat_security, "field 'iconAnimalThreatSecurity'", AppCompatImageView.class);
    target.iconVisitorThreatSecurity = Utils.findRequiredViewAsType(source, R.id.icon_visitor_threat_security, "field 'iconVisitorThreatSecurity'", AppCompatImageView.class);
    target.securityAlertBox = Utils.findRequiredViewAsType(source, R.id.security_alert_box, "field 'securityAlertBox'", AppCompatEditText.class);
    // The send control is a ConstraintLayout used as a button, so the field is typed to that
    // layout class.
    view = Utils.findRequiredView(source, R.id.send_raise_alert_button, "field 'sendRaiseAlertButton' and method 'onViewClicked'");
    target.sendRaiseAlertButton = Utils.castView(view, R.id.send_raise_alert_button, "field 'sendRaiseAlertButton'", ConstraintLayout.class);
    viewSendRaiseAlertButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iconRaise = Utils.findRequiredViewAsType(source, R.id.icon_raise, "field 'iconRaise'", AppCompatImageView.class);
    target.textRaise = Utils.findRequiredViewAsType(source, R.id.text_raise, "field 'textRaise'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_contact, "field 'tvAddContact' and method 'onViewClicked'");
    target.tvAddContact = Utils.castView(view, R.id.tv_add_contact, "field 'tvAddContact'", TextView.class);
    viewTvAddContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other_issue, "field 'tvOtherIssue' and method 'onViewClicked'");
    target.tvOtherIssue = Utils.castView(view, R.id.tv_other_issue, "field 'tvOtherIssue'", TextView.class);
    viewTvOtherIssue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // dividerBottom is kept as a plain View, so no cast is done.
    target.dividerBottom = Utils.findRequiredView(source, R.id.divider_bottom, "field 'dividerBottom'");
    target.tvEmergencyText = Utils.findRequiredViewAsType(source, R.id.tv_emergency_text, "field 'tvEmergencyText'", TextView.class);
    target.recyclerViewApproved = Utils.findRequiredViewAsType(source, R.id.recyclerViewApproved, "field 'recyclerViewApproved'", RecyclerView.class);
    target.recyclerViewPending = Utils.findRequiredViewAsType(source, R.id.recyclerViewPending, "field 'recyclerViewPending'", RecyclerView.class);
    // The four category containers get a listener but no fragment field. The clicked view is
    // passed to onViewClicked, which lets the one handler tell all eight sources apart.
    view = Utils.findRequiredView(source, R.id.fire_security_cl, "method 'onViewClicked'");
    viewFireSecurityCL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lift_security_cl, "method 'onViewClicked'");
    viewLiftSecurityCL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.animal_threat_security_cl, "method 'onViewClicked'");
    viewAnimalThreatSecurityCL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.visitor_threat_security_cl, "method 'onViewClicked'");
    viewVisitorThreatSecurityCL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    // A local copy is taken so the fields can still be cleared after this.target is set to null.
    SecurityAlertFragment target = this.target;
    // A second unbind reaches here with target already null and fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view hierarchy be collected while the fragment
    // object itself lives on.
    target.closeCL = null;
    target.loaderLayout = null;
    target.messageType = null;
    target.textFireSecurity = null;
    target.textLiftSecurity = null;
    target.textAnimalThreatSecurity = null;
    target.textVisitorThreatSecurity = null;
    target.iconFireSecurity = null;
    target.iconLiftSecurity = null;
    target.iconAnimalThreatSecurity = null;
    target.iconVisitorThreatSecurity = null;
    target.securityAlertBox = null;
    target.sendRaiseAlertButton = null;
    target.iconRaise = null;
    target.textRaise = null;
    target.tvAddContact = null;
    target.tvOtherIssue = null;
    target.dividerBottom = null;
    target.tvEmergencyText = null;
    target.recyclerViewApproved = null;
    target.recyclerViewPending = null;

    // Each listener captures target, so it is detached before the reference is dropped. This keeps
    // the views from holding the fragment. Every view* field is non-null here because the
    // constructor either set all of them or threw.
    viewCloseCL.setOnClickListener(null);
    viewCloseCL = null;
    viewSendRaiseAlertButton.setOnClickListener(null);
    viewSendRaiseAlertButton = null;
    viewTvAddContact.setOnClickListener(null);
    viewTvAddContact = null;
    viewTvOtherIssue.setOnClickListener(null);
    viewTvOtherIssue = null;
    viewFireSecurityCL.setOnClickListener(null);
    viewFireSecurityCL = null;
    viewLiftSecurityCL.setOnClickListener(null);
    viewLiftSecurityCL = null;
    viewAnimalThreatSecurityCL.setOnClickListener(null);
    viewAnimalThreatSecurityCL = null;
    viewVisitorThreatSecurityCL.setOnClickListener(null);
    viewVisitorThreatSecurityCL = null;
  }
}
