/*
 * ButterKnife binder for RequestDemoActivity. The constructor looks up each view in source by id,
 * checks its type and assigns it to the activity's fields, then attaches a submit-button click
 * listener that calls onCLick. unbind undoes this once, nulling the fields and removing the
 * listener, and a second call throws IllegalStateException.
 */
package com.selrivo.user.modules.leads.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.selrivo.user.R;

public class RequestDemoActivity_ViewBinding implements Unbinder {
  public RequestDemoActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  public View submitView;

  @UiThread
  public RequestDemoActivity_ViewBinding(final RequestDemoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from source or the view has another type; the string
    // names the field in that error.
    target.cityView = Utils.findRequiredViewAsType(source, R.id.city, "field 'cityView'", AppCompatEditText.class);
    target.communityView = Utils.findRequiredViewAsType(source, R.id.community, "field 'communityView'", AppCompatEditText.class);
    target.cityViewLayout = Utils.findRequiredViewAsType(source, R.id.cityLayout, "field 'cityViewLayout'", TextInputLayout.class);
    target.communityViewLayout = Utils.findRequiredViewAsType(source, R.id.communityLayout, "field 'communityViewLayout'", TextInputLayout.class);
    // One view backs both submitButton and the onCLick handler, so it is looked up once and then
    // cast separately.
    view = Utils.findRequiredView(source, R.id.submitRequest, "field 'submitButton' and method 'onCLick'");
    target.submitButton = Utils.castView(view, R.id.submitRequest, "field 'submitButton'", Button.class);
    submitView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to onCLick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clickedView) {
        target.onCLick(clickedView);
      }
    });
    target.infoView = Utils.findRequiredViewAsType(source, R.id.info, "field 'infoView'", TextView.class);
    target.gotItView = Utils.findRequiredViewAsType(source, R.id.got_it, "field 'gotItView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionView'", TextView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    RequestDemoActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityView = null;
    target.communityView = null;
    target.cityViewLayout = null;
    target.communityViewLayout = null;
    target.submitButton = null;
    target.infoView = null;
    target.gotItView = null;
    target.descriptionView = null;

    // Detaching the listener stops the button holding a reference back to target.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
