/*
 * Binds the member-delete fragment's views from an inflated layout into the fragment's fields, and
 * wires four clickable views to the fragment's handler methods. The constructor looks up each view
 * by id in source and stores it on the target. For each clickable view it also keeps the View in
 * its own field, so that unbind can detach the listener later. unbind undoes all of this and may
 * run only once, because it clears target first and a second call finds it null and throws.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrivo.user.R;
import com.selrivo.user.common.ui.CircularImageView;

public class MemberDeleteFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled, or null once unbind has run, which marks this binding
     * as spent.
     */
    public MemberDeleteFragment target;

    /**
     * Clickable views are kept here only so unbind can remove their listeners; closeView and
     * baseLayoutView have no matching field on the fragment.
     */
    public View baseLayoutView;

    public View cancelButtonView;

    public View closeView;

    public View confirmButtonView;

    @UiThread
    public MemberDeleteFragment_ViewBinding(final MemberDeleteFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent from source or the view is of
        // another type; the quoted text names the field in that error.
        target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", CircularImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.userMobile = Utils.findRequiredViewAsType(source, R.id.user_mobile, "field 'userMobile'", TextView.class);
        // This view is both a field and a click target, so it is looked up once, then cast for the
        // field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.confirmButton, "field 'confirmButton' and method 'onConfirmButtonClicked'");
        target.confirmButton = Utils.castView(view, R.id.confirmButton, "field 'confirmButton'", Button.class);
        confirmButtonView = view;
        // The debouncing listener filters out repeated taps in quick succession, so a double tap
        // does not call onConfirmButtonClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancelButton, "field 'cancelButton' and method 'onCancelButtonClicked'");
        target.cancelButton = Utils.castView(view, R.id.cancelButton, "field 'cancelButton'", Button.class);
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelButtonClicked();
            }
        });
        target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'progressBarLayout'", RelativeLayout.class);
        target.deleteWarn = Utils.findRequiredViewAsType(source, R.id.delete_warn, "field 'deleteWarn'", TextView.class);
        // The close image has only a click handler and no fragment field, so it is never cast.
        view = Utils.findRequiredView(source, R.id.closeImageView, "method 'onCloseImageViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseImageViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.baseLayout, "method 'onBaseLayoutClicked'");
        baseLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBaseLayoutClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberDeleteFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so any later call to unbind hits the
        // check above instead of nulling fields again.
        this.target = null;

        target.userImage = null;
        target.userName = null;
        target.userMobile = null;
        target.confirmButton = null;
        target.cancelButton = null;
        target.progressBarLayout = null;
        target.deleteWarn = null;

        // Removing the listeners drops the anonymous classes that still hold the fragment, so the
        // views no longer keep it reachable.
        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        baseLayoutView.setOnClickListener(null);
        baseLayoutView = null;
    }
}
