/*
 * Wires WelcomePopupFragment's @BindView fields and close-click handler to views inside the
 * inflated layout, and undoes that wiring on unbind. The constructor fills each field from the
 * source view and fails if a required id is missing. Unbind clears the same fields and removes the
 * listener, and only one unbind is allowed per instance.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class WelcomePopupFragment_ViewBinding implements Unbinder {
    public WelcomePopupFragment target;

    public View closeView;

    @UiThread
    public WelcomePopupFragment_ViewBinding(final WelcomePopupFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or its view has another type.
        target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", AppCompatTextView.class);
        // The close view is kept in a field so that unbind can detach its click listener later.
        closeView = Utils.findRequiredView(source, R.id.close_imageView, "field 'closeImageView' and method 'onViewClicked'");
        target.closeImageView = Utils.castView(closeView, R.id.close_imageView, "field 'closeImageView'", AppCompatImageView.class);
        closeView.setOnClickListener(new CloseClickListener(target));
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", AppCompatImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionView'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public final void unbind() {
        WelcomePopupFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a second unbind hits the null check and throws instead of
        // clearing again.
        this.target = null;

        target.headerText = null;
        target.closeImageView = null;
        target.image = null;
        target.title = null;
        target.descriptionView = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
