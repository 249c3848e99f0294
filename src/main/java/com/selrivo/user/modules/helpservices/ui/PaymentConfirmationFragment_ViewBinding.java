/*
 * Connects PaymentConfirmationFragment to its inflated layout. The constructor looks up each
 * required view by id and assigns it to the fragment's fields. It also wires btn_done and
 * text_pending to the fragment's onClick, and back_button and img_cross_circle to onBackButton.
 * The clicked views are kept so unbind can remove their listeners and null the fragment fields;
 * unbind may run only once.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class PaymentConfirmationFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    public PaymentConfirmationFragment target;

    /**
     * Held only so unbind can detach the listener from this view.
     */
    public View btnTransPaidView;
    public View btnPendingView;
    public View btnBackView;
    public View btnCloseView;

    @UiThread
    public PaymentConfirmationFragment_ViewBinding(final PaymentConfirmationFragment target, View source) {
        this.target = target;

        View view = source;
        // Each lookup throws if the id is missing from the layout or the view has a different
        // type, so the layout and these fields must stay in step.
        target.progressBarLayout = Utils.findRequiredViewAsType(view, R.id.parentView1, "field 'progressBarLayout'", RelativeLayout.class);
        target.transDate = Utils.findRequiredViewAsType(view, R.id.txt_trans_date, "field 'transDate'", TextView.class);
        target.transStatusText = Utils.findRequiredViewAsType(view, R.id.txt_trans_status, "field 'transStatusText'", TextView.class);
        target.transIcon = Utils.findRequiredViewAsType(view, R.id.img_trans, "field 'transIcon'", ImageView.class);
        target.transStatucIcon = Utils.findRequiredViewAsType(view, R.id.img_trans_status, "field 'transStatucIcon'", ImageView.class);
        target.transTitle = Utils.findRequiredViewAsType(view, R.id.txt_trans_title, "field 'transTitle'", TextView.class);
        // btn_done is both a field and a click target, so it is found as a plain View, cast for
        // the field and kept for its listener. From here, view points at the button rather than
        // the root.
        view = Utils.findRequiredView(view, R.id.btn_done, "field 'btnTransPaid' and method 'onClick'");
        target.btnTransPaid = Utils.castView(view, R.id.btn_done, "field 'btnTransPaid'", LinearLayout.class);
        btnTransPaidView = view;
        // The debouncing listener drops a second tap that arrives before the first is handled, so
        // one press sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Looks up from source, not view, because view now holds btn_done rather than the root.
        target.transAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'transAmount'", MoneyEditText.class);
        target.transNote = Utils.findRequiredViewAsType(source, R.id.txt_trans_note, "field 'transNote'", TextView.class);

        // text_pending has no field; it only forwards to the shared onClick, which tells the two
        // buttons apart by id.
        view = Utils.findRequiredView(source, R.id.text_pending, "method 'onClick'");
        btnPendingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The back and close buttons both just pop the fragment.
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackButton'");
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackButton();
            }
        });

        view = Utils.findRequiredView(source, R.id.img_cross_circle, "method 'onBackButton'");
        btnCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackButton();
            }
        });
    }

    @CallSuper
    @Override
    public final void unbind() {
        PaymentConfirmationFragment target = this.target;
        // Guards against a second unbind, which would otherwise fail on the already nulled view
        // references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the fragment's view fields lets the old views be collected once the fragment's
        // view is gone.
        target.progressBarLayout = null;
        target.transDate = null;
        target.transStatusText = null;
        target.transIcon = null;
        target.transStatucIcon = null;
        target.transTitle = null;
        target.btnTransPaid = null;
        target.transAmount = null;
        target.transNote = null;

        // Removing each listener breaks the link from the view back to the fragment.
        btnTransPaidView.setOnClickListener(null);
        btnTransPaidView = null;

        btnPendingView.setOnClickListener(null);
        btnPendingView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;

        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
    }
}
