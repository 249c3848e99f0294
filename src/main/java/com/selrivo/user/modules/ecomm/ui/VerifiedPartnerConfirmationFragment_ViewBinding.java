/*
 * Connects VerifiedPartnerConfirmationFragment to its inflated layout through ButterKnife: it
 * looks up the progress overlay and assigns it to the fragment's field, and sends clicks on the
 * opt-out, back and close views to onViewClicked. The three views are kept so that unbind can
 * detach their listeners and drop every reference; a second unbind throws.
 */
package com.selrivo.user.modules.ecomm.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class VerifiedPartnerConfirmationFragment_ViewBinding implements Unbinder {
    public VerifiedPartnerConfirmationFragment target;

    public View optOutView;

    public View backView;

    public View closeView;

    @UiThread
    public VerifiedPartnerConfirmationFragment_ViewBinding(final VerifiedPartnerConfirmationFragment target, View source) {
        this.target = target;

        View view;
        // The lookup fails with an exception naming this description if the layout lacks the view
        // or it is not a RelativeLayout.
        target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBar_layout, "field 'progressBarLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.opt_out, "method 'onViewClicked'");
        optOutView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // cannot submit the opt-out twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VerifiedPartnerConfirmationFragment target = this.target;
        // target is nulled on the first call, so this check turns any second unbind into an
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBarLayout = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the fragment.
        optOutView.setOnClickListener(null);
        optOutView = null;
        backView.setOnClickListener(null);
        backView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
