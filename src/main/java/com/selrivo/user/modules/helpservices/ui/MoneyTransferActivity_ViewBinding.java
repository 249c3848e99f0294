/*
 * Connects the views of the inflated layout to MoneyTransferActivity's fields, and routes taps on
 * the save checkbox, the Pay now button and the change-amount text to listener objects built with
 * the activity. The constructor looks up each view by id in source, checks its type, and keeps the
 * three clickable views so unbind can detach their listeners. unbind clears every field and
 * listener once; a second call throws.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class MoneyTransferActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  public MoneyTransferActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  public View changeAmoutView;

  public View btnPayNowView;

  public View saveUpiSelectorView;

  @UiThread
  public MoneyTransferActivity_ViewBinding(final MoneyTransferActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type; the quoted string names the field in that error.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", MoneyEditText.class);
    target.rvEpUpi = Utils.findRequiredViewAsType(source, R.id.rv_ep_upi, "field 'rvEpUpi'", RecyclerView.class);
    target.etUpiId = Utils.findRequiredViewAsType(source, R.id.et_upi_id, "field 'etUpiId'", EditText.class);
    // Clickable views are found untyped first so the same View can be cast into the field, stored
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.save_upi_selector, "field 'saveUpiSelector' and method 'onClick'");
    target.saveUpiSelector = Utils.castView(view, R.id.save_upi_selector, "field 'saveUpiSelector'", ImageView.class);
    saveUpiSelectorView = view;
    view.setOnClickListener(new MoneyTransferSaveUpiClickListener(target));
    view = Utils.findRequiredView(source, R.id.btn_pay_now, "field 'btnPayNow' and method 'onClick'");
    target.btnPayNow = Utils.castView(view, R.id.btn_pay_now, "field 'btnPayNow'", Button.class);
    btnPayNowView = view;
    view.setOnClickListener(new MoneyTransferPayNowClickListener(target));
    target.saveText = Utils.findRequiredViewAsType(source, R.id.save_text, "field 'saveText'", TextView.class);
    target.upiTitleText = Utils.findRequiredViewAsType(source, R.id.upi_title_text, "field 'upiTitleText'", TextView.class);
    target.rvRecentUpiId = Utils.findRequiredViewAsType(source, R.id.rv_recent_upi_id, "field 'rvRecentUpiId'", RecyclerView.class);
    target.recentupiTitleText = Utils.findRequiredViewAsType(source, R.id.recentupi_title_text, "field 'recentupiTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_amout, "field 'changeAmout' and method 'onClick'");
    target.changeAmout = Utils.castView(view, R.id.change_amout, "field 'changeAmout'", TextView.class);
    changeAmoutView = view;
    view.setOnClickListener(new MoneyTransferChangeAmountClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    MoneyTransferActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear already-null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tvNotes = null;
    target.tvAmount = null;
    target.rvEpUpi = null;
    target.etUpiId = null;
    target.saveUpiSelector = null;
    target.btnPayNow = null;
    target.saveText = null;
    target.upiTitleText = null;
    target.rvRecentUpiId = null;
    target.recentupiTitleText = null;
    target.changeAmout = null;

    // Removing the listeners drops the views' references to the listener objects built with the
    // activity.
    saveUpiSelectorView.setOnClickListener(null);
    saveUpiSelectorView = null;
    btnPayNowView.setOnClickListener(null);
    btnPayNowView = null;
    changeAmoutView.setOnClickListener(null);
    changeAmoutView = null;
  }
}
