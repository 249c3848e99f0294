/*
 * Looks up each view of the forgot-password layout by id, checks its type and stores it in the
 * matching ForgotPasswordFragment field; the lookup helpers throw if a required view is absent.
 * The recover button and the test-environment view get debounced click listeners that call the
 * fragment's handlers, and both views are kept so unbind can detach them. unbind nulls every field
 * it set and both listeners, and a second call throws IllegalStateException.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
    public ForgotPasswordFragment target;
    public View recoverPwdButtonView;
    public View testEnvView;

    @UiThread
    public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
        this.target = target;
        target.numberInput = Utils.findRequiredViewAsType(source, R.id.numberInput, "field 'numberInput'", AppCompatEditText.class);
        target.emailInput = Utils.findRequiredViewAsType(source, R.id.emailInput, "field 'emailInput'", AppCompatEditText.class);
        // The recover button is looked up once and serves both as the fragment field and as the
        // click target.
        View view = Utils.findRequiredView(source, R.id.recoverPwdButton, "field 'recoverPwdButton' and method 'onRecoverPwdButtonClicked'");
        target.recoverPwdButton = Utils.castView(view, R.id.recoverPwdButton, "field 'recoverPwdButton'", Button.class);
        recoverPwdButtonView = view;
        // The debouncing listener drops rapid repeated taps, so a double tap does not start the
        // recovery request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRecoverPwdButtonClicked();
            }
        });
        target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'progressBarLayout'", RelativeLayout.class);
        target.countryCode = Utils.findRequiredViewAsType(source, R.id.countryCode, "field 'countryCode'", TextView.class);
        target.changeEmailPhone = Utils.findRequiredViewAsType(source, R.id.changeEmailPhone, "field 'changeEmailPhone'", TextView.class);
        target.numberLayout = Utils.findRequiredViewAsType(source, R.id.numberLayout, "field 'numberLayout'", LinearLayout.class);
        target.emailLayout = Utils.findRequiredViewAsType(source, R.id.emailLayout, "field 'emailLayout'", LinearLayout.class);
        target.dataLinkView = Utils.findRequiredViewAsType(source, R.id.dataLinkview, "field 'dataLinkView'", TextView.class);
        target.termViewfp = Utils.findRequiredViewAsType(source, R.id.termview_fp, "field 'termViewfp'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // Kept as a plain View, since the fragment only changes its background color.
        target.dividerPhone = Utils.findRequiredView(source, R.id.v_divider, "field 'dividerPhone'");

        // The test-environment view needs only a click listener, not a fragment field.
        View view2 = Utils.findRequiredView(source, R.id.testEnvSelection, "method 'onTestEnvSelection'");
        testEnvView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTestEnvSelection();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgotPasswordFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the field resets means a repeated unbind fails at the check above
        // instead of running again.
        this.target = null;

        target.numberInput = null;
        target.emailInput = null;
        target.recoverPwdButton = null;
        target.progressBarLayout = null;
        target.countryCode = null;
        target.changeEmailPhone = null;
        target.numberLayout = null;
        target.emailLayout = null;
        target.dataLinkView = null;
        target.termViewfp = null;
        target.title = null;
        target.dividerPhone = null;

        // Removing the listeners stops these views from keeping a reference that calls back into
        // the fragment.
        recoverPwdButtonView.setOnClickListener(null);
        recoverPwdButtonView = null;
        testEnvView.setOnClickListener(null);
        testEnvView = null;
    }
}
