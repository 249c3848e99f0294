/*
 * Binds the payment screen's views to fields on the activity and sends clicks on four of those
 * views to its onClick method, using ButterKnife. The constructor must run on the UI thread
 * against the already inflated root view, and it fails at once if any required id is missing or
 * has the wrong widget type. Each clickable view is also kept in a field here, so that unbind can
 * later remove the listener. unbind is the only teardown path: it clears the activity's fields and
 * the listeners, and it may run once per binding.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class PaymentDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    public PaymentDetailsActivity target;
    /**
     * Root views that got a click listener are kept here, apart from the activity's typed fields,
     * because the cash row has no field on the activity and unbind still has to reach it.
     */
    public View btnProceedView;
    public View viewAllView;
    public View upiView;
    public View cashView;

    @UiThread
    public PaymentDetailsActivity_ViewBinding(final PaymentDetailsActivity paymentDetailsActivity, View view2) {
        this.target = paymentDetailsActivity;
        // findRequiredViewAsType searches under view2 for the id, then casts it; a missing view or
        // a wrong class throws an exception whose message includes the quoted field description.
        paymentDetailsActivity.choosePaymentCL = Utils.findRequiredViewAsType(view2, R.id.choosePaymentCL, "field 'choosePaymentCL'", LinearLayout.class);
        paymentDetailsActivity.amountPayCL = Utils.findRequiredViewAsType(view2, R.id.amountPayCL, "field 'amountPayCL'", ConstraintLayout.class);
        paymentDetailsActivity.rvTransaction = Utils.findRequiredViewAsType(view2, R.id.rvTransaction, "field 'rvTransaction'", RecyclerView.class);
        paymentDetailsActivity.transactionCL = Utils.findRequiredViewAsType(view2, R.id.transactionCL, "field 'transactionCL'", ConstraintLayout.class);
        // The lookup and the cast are split here because one view serves both a field and a click
        // binding; the description string names both so an error points to each.
        View btnProceedView = Utils.findRequiredView(view2, R.id.btnProceed, "field 'btnProceed' and method 'onClick'");
        paymentDetailsActivity.btnProceed = Utils.castView(btnProceedView, R.id.btnProceed, "field 'btnProceed'", Button.class);
        this.btnProceedView = btnProceedView;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on Proceed reaches
        // the activity only once.
        btnProceedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view3) {
                // Every listener in this binding calls the same onClick, so the activity must tell
                // the sources apart by the view it is given, for example by its id.
                paymentDetailsActivity.onClick(view3);
            }
        });
        // MoneyEditText is referenced without an import, so it resolves to a class in this same
        // package.
        paymentDetailsActivity.etAmount = Utils.findRequiredViewAsType(view2, R.id.etAmount, "field 'etAmount'", MoneyEditText.class);
        paymentDetailsActivity.etNotes = Utils.findRequiredViewAsType(view2, R.id.etNotes, "field 'etNotes'", EditText.class);
        paymentDetailsActivity.upiSelector = Utils.findRequiredViewAsType(view2, R.id.upiSelector, "field 'upiSelector'", ImageView.class);
        paymentDetailsActivity.titleText = Utils.findRequiredViewAsType(view2, R.id.titleText, "field 'titleText'", TextView.class);
        paymentDetailsActivity.cashSelector = Utils.findRequiredViewAsType(view2, R.id.cashSelector, "field 'cashSelector'", ImageView.class);
        paymentDetailsActivity.container = Utils.findRequiredViewAsType(view2, R.id.container, "field 'container'", ConstraintLayout.class);
        View viewAllView = Utils.findRequiredView(view2, R.id.viewALl, "field 'viewALl' and method 'onClick'");
        paymentDetailsActivity.viewALl = Utils.castView(viewAllView, R.id.viewALl, "field 'viewALl'", TextView.class);
        this.viewAllView = viewAllView;
        viewAllView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view3) {
                paymentDetailsActivity.onClick(view3);
            }
        });
        View upiView = Utils.findRequiredView(view2, R.id.upiCL, "field 'upiCL' and method 'onClick'");
        paymentDetailsActivity.upiCL = Utils.castView(upiView, R.id.upiCL, "field 'upiCL'", ConstraintLayout.class);
        this.upiView = upiView;
        upiView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view3) {
                paymentDetailsActivity.onClick(view3);
            }
        });
        // The cash row is bound only for clicks; the activity reaches its state through
        // cashSelector instead, so there is no cast and no field assignment.
        View cashView = Utils.findRequiredView(view2, R.id.cashCL, "method 'onClick'");
        this.cashView = cashView;
        cashView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view3) {
                paymentDetailsActivity.onClick(view3);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public final void unbind() {
        PaymentDetailsActivity paymentDetailsActivity = this.target;
        // The null check makes unbind one-shot: the first call clears everything and returns, and
        // any later call falls through to the exception.
        if (paymentDetailsActivity != null) {
            this.target = null;
            paymentDetailsActivity.choosePaymentCL = null;
            paymentDetailsActivity.amountPayCL = null;
            paymentDetailsActivity.rvTransaction = null;
            paymentDetailsActivity.transactionCL = null;
            paymentDetailsActivity.btnProceed = null;
            paymentDetailsActivity.etAmount = null;
            paymentDetailsActivity.etNotes = null;
            paymentDetailsActivity.upiSelector = null;
            paymentDetailsActivity.titleText = null;
            paymentDetailsActivity.cashSelector = null;
            paymentDetailsActivity.container = null;
            paymentDetailsActivity.viewALl = null;
            paymentDetailsActivity.upiCL = null;
            // Clearing each listener drops the anonymous class's captured reference to the
            // activity, so the views no longer keep the activity alive.
            this.btnProceedView.setOnClickListener(null);
            this.btnProceedView = null;
            this.viewAllView.setOnClickListener(null);
            this.viewAllView = null;
            this.upiView.setOnClickListener(null);
            this.upiView = null;
            this.cashView.setOnClickListener(null);
            this.cashView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
