/*
 * Binds GuestInviteManualFragment's views from an inflated layout and releases them again. The
 * constructor looks up each required view by id and type into the fragment's fields and wires the
 * add-guest view to onClickAddGuest through a debouncing click listener. unbind nulls the same
 * fields and detaches that listener.
 */
package com.selrivo.user.modules.visitors.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class GuestInviteManualFragment_ViewBinding implements Unbinder {
  public GuestInviteManualFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still detach the listener after nulling
   * that field.
   */
  public View addAnotherGuestView;

  /**
   * Each Utils lookup throws, citing the quoted field description, when the id is missing from
   * source or the view has another type.
   */
  @UiThread
  public GuestInviteManualFragment_ViewBinding(final GuestInviteManualFragment target, View source) {
    this.target = target;

    View view;
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", CoordinatorLayout.class);
    target.guestnameET = Utils.findRequiredViewAsType(source, R.id.guestnameET, "field 'guestnameET'", EditText.class);
    target.guestPhoneET = Utils.findRequiredViewAsType(source, R.id.guestPhoneET, "field 'guestPhoneET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addAnotherGuest, "field 'addAnotherGuest' and method 'onClickAddGuest'");
    target.addAnotherGuest = Utils.castView(view, R.id.addAnotherGuest, "field 'addAnotherGuest'", ConstraintLayout.class);
    addAnotherGuestView = view;
    // Repeated taps are debounced before onClickAddGuest is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAddGuest(v);
      }
    });
    target.phoneErrorText = Utils.findRequiredViewAsType(source, R.id.phoneErrorText, "field 'phoneErrorText'", TextView.class);
    target.nameErrorText = Utils.findRequiredViewAsType(source, R.id.nameErrorText, "field 'nameErrorText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestInviteManualFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.guestnameET = null;
    target.guestPhoneET = null;
    target.addAnotherGuest = null;
    target.phoneErrorText = null;
    target.nameErrorText = null;

    addAnotherGuestView.setOnClickListener(null);
    addAnotherGuestView = null;
  }
}
