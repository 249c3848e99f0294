/*
 * Binds the views of a MessageGuardFragment layout to the fragment's fields and sends clicks from
 * seven of them to its onViewClicked method. The constructor, marked for the UI thread, finds each
 * view by resource id inside source and checks its class. It stores the view on target and, for
 * each clickable view, also keeps its own reference and attaches a debouncing listener. unbind
 * must run once afterwards: it clears every field it set on target and detaches every listener,
 * and a second call throws.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.selrivo.user.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Each clickable view is held here as well as in its target field, because unbind nulls the target
 * fields before it removes the listeners and needs another way to reach those views.
 */
public class MessageGuardFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so null means the bindings are already cleared.
   */
  public MessageGuardFragment target;

  /**
   * Each *View field below is the same object as the matching target field and exists only so
   * unbind can detach its click listener.
   */
  public View closeView;

  public View fireLayoutView;

  public View liftLayoutView;

  public View animalThreatLayoutView;

  public View visitorThreatLayoutView;

  public View sendMessageView;

  public View sendRaiseAlertButtonView;

  /**
   * Requires source to contain every listed id. findRequiredView throws IllegalStateException,
   * naming the field or method from the description string, when an id is missing, and castView
   * throws when the view is not of the requested class. A layout that drops or retypes one of
   * these views therefore fails here, at bind time, rather than later in the fragment.
   */
  @UiThread
  public MessageGuardFragment_ViewBinding(final MessageGuardFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a target field and a click listener, so the same object
    // can go to the field, the binding's own reference and setOnClickListener.
    View view;
    // findRequiredViewAsType does lookup and cast in one call and is used for views that get no
    // listener.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'closeCL' and method 'onViewClicked'");
    target.closeCL = Utils.castView(view, R.id.close, "field 'closeCL'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until it re-enables
    // itself through a task posted to the main thread. The anonymous listener captures target, so
    // unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked, so the fragment's single onViewClicked receives the
        // real source; all seven listeners call this same method.
        target.onViewClicked(p0);
      }
    });
    target.messageToGuard = Utils.findRequiredViewAsType(source, R.id.message_to_guard, "field 'messageToGuard'", EditText.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progress_bar_layout, "field 'progressBarLayout'", RelativeLayout.class);
    target.messageType = Utils.findRequiredViewAsType(source, R.id.fire_message_guard, "field 'messageType'", ImageView.class);
    target.textFireSecurity = Utils.findRequiredViewAsType(source, R.id.text_fire_security, "field 'textFireSecurity'", AppCompatTextView.class);
    target.textLiftSecurity = Utils.findRequiredViewAsType(source, R.id.text_lift_security, "field 'textLiftSecurity'", AppCompatTextView.class);
    target.textAnimalThreatSecurity = Utils.findRequiredViewAsType(source, R.id.text_animal_threat_security, "field 'textAnimalThreatSecurity'", AppCompatTextView.class);
    target.textVisitorThreatSecurity = Utils.findRequiredViewAsType(source, R.id.text_visitor_threat_security, "field 'textVisitorThreatSecurity'", AppCompatTextView.class);
    target.messageGuardLayout = Utils.findRequiredViewAsType(source, R.id.message_guard_layout, "field 'messageGuardLayout'", ConstraintLayout.class);
    target.iconFireSecurity = Utils.findRequiredViewAsType(source, R.id.icon_fire_security, "field 'iconFireSecurity'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_fire_security, "field 'fireLayout' and method 'onViewClicked'");
    target.fireLayout = Utils.castView(view, R.id.layout_fire_security, "field 'fireLayout'", ConstraintLayout.class);
    fireLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iconLiftSecurity = Utils.findRequiredViewAsType(source, R.id.icon_lift_security, "field 'iconLiftSecurity'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_lift_security, "field 'liftLayout' and method 'onViewClicked'");
    target.liftLayout = Utils.castView(view, R.id.layout_lift_security, "field 'liftLayout'", ConstraintLayout.class);
    liftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iconAnimalThreatSecurity = Utils.findRequiredViewAsType(source, R.id.icon_animal_threat_security, "field 'iconAnimalThreatSecurity'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_animal_threat_security, "field 'animalThreatLayout' and method 'onViewClicked'");
    target.animalThreatLayout = Utils.castView(view, R.id.layout_animal_threat_security, "field 'animalThreatLayout'", ConstraintLayout.class);
    animalThreatLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iconVisitorThreatSecurity = Utils.findRequiredViewAsType(source, R.id.icon_visitor_threat_security, "field 'iconVisitorThreatSecurity'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_visitor_threat_security, "field 'visitorThreatLayout' and method 'onViewClicked'");
    target.visitorThreatLayout = Utils.castView(view, R.id.layout_visitor_threat_security, "field 'visitorThreatLayout'", ConstraintLayout.class);
    visitorThreatLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.securityAlertBox = Utils.findRequiredViewAsType(source, R.id.security_alert_box, "field 'securityAlertBox'", AppCompatEditText.class);
    target.securityAlertLayout = Utils.findRequiredViewAsType(source, R.id.security_alert_layout, "field 'securityAlertLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.send_message, "field 'sendMessage' and method 'onViewClicked'");
    target.sendMessage = Utils.castView(view, R.id.send_message, "field 'sendMessage'", ImageButton.class);
    sendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iconRaise = Utils.findRequiredViewAsType(source, R.id.icon_raise_alert, "field 'iconRaise'", AppCompatImageView.class);
    target.textRaise = Utils.findRequiredViewAsType(source, R.id.text_raise_alert, "field 'textRaise'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.send_raise_alert, "field 'sendRaiseAlertButton' and method 'onViewClicked'");
    target.sendRaiseAlertButton = Utils.castView(view, R.id.send_raise_alert, "field 'sendRaiseAlertButton'", ConstraintLayout.class);
    sendRaiseAlertButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.constraintLayout6 = Utils.findRequiredViewAsType(source, R.id.constraintLayout6, "field 'constraintLayout6'", ConstraintLayout.class);
    target.Cons = Utils.findRequiredViewAsType(source, R.id.Cons, "field 'Cons'", ConstraintLayout.class);
  }

  /**
   * Removes references and listeners only; the views themselves and the layout are left as they
   * are.
   */
  @Override
  @CallSuper
  public final void unbind() {
    // Takes target into a local and nulls the field before doing anything else, so any later call
    // sees null and throws instead of clearing twice.
    MessageGuardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, so the fragment keeps no views after unbinding.
    target.parent = null;
    target.closeCL = null;
    target.messageToGuard = null;
    target.progressBarLayout = null;
    target.messageType = null;
    target.textFireSecurity = null;
    target.textLiftSecurity = null;
    target.textAnimalThreatSecurity = null;
    target.textVisitorThreatSecurity = null;
    target.messageGuardLayout = null;
    target.iconFireSecurity = null;
    target.fireLayout = null;
    target.iconLiftSecurity = null;
    target.liftLayout = null;
    target.iconAnimalThreatSecurity = null;
    target.animalThreatLayout = null;
    target.iconVisitorThreatSecurity = null;
    target.visitorThreatLayout = null;
    target.securityAlertBox = null;
    target.securityAlertLayout = null;
    target.sendMessage = null;
    target.iconRaise = null;
    target.textRaise = null;
    target.sendRaiseAlertButton = null;
    target.progressBar = null;
    target.constraintLayout6 = null;
    target.Cons = null;

    // Detached through the binding's own references because the matching target fields were nulled
    // above; this breaks each view's link back to target through the listener.
    closeView.setOnClickListener(null);
    closeView = null;
    fireLayoutView.setOnClickListener(null);
    fireLayoutView = null;
    liftLayoutView.setOnClickListener(null);
    liftLayoutView = null;
    animalThreatLayoutView.setOnClickListener(null);
    animalThreatLayoutView = null;
    visitorThreatLayoutView.setOnClickListener(null);
    visitorThreatLayoutView = null;
    sendMessageView.setOnClickListener(null);
    sendMessageView = null;
    sendRaiseAlertButtonView.setOnClickListener(null);
    sendRaiseAlertButtonView = null;
  }
}
