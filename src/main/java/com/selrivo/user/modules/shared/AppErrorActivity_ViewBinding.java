/*
 * Wires the error screen's ci_5 view to onViewClicked through a debouncing click listener, keeping
 * target and view so unbind can detach both.
 */
package com.selrivo.user.modules.shared;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class AppErrorActivity_ViewBinding implements Unbinder {
    public AppErrorActivity target;
    public View clickView;

    @UiThread
    public AppErrorActivity_ViewBinding(final AppErrorActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the bound layout lacks ci_5; the text only names the method in
        // that failure message.
        view = Utils.findRequiredView(source, R.id.ci_5, "method 'onViewClicked'");
        this.clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public final void unbind() {
        // unbind works once: a second call finds target null and throws instead of touching the
        // listener again.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        this.clickView.setOnClickListener(null);
        this.clickView = null;
    }
}
