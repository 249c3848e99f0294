/*
 * Finds the activity's transaction list, empty-state layout and pay-salary button by ID and stores
 * them in its fields. Each lookup fails with the quoted field name if the view is missing or of
 * another type. unbind clears those fields and drops the activity reference.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class DailyHelpAllTransactionsActivity_ViewBinding implements Unbinder {
  private DailyHelpAllTransactionsActivity target;

  @UiThread
  public DailyHelpAllTransactionsActivity_ViewBinding(DailyHelpAllTransactionsActivity target,
      View source) {
    this.target = target;

    target.rvTransaction = Utils.findRequiredViewAsType(source, R.id.rvTransaction, "field 'rvTransaction'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", RelativeLayout.class);
    target.paySalaryButton = Utils.findRequiredViewAsType(source, R.id.btnPaySalary, "field 'paySalaryButton'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyHelpAllTransactionsActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTransaction = null;
    target.emptyLayout = null;
    target.paySalaryButton = null;
  }
}
