/*
 * Binds the notification-issue fragment's description text and four clickable views from an
 * inflated layout, and routes their clicks to the fragment's handlers. Each clickable view is
 * found once, cast into the fragment field and kept in this object's own field, so unbind can
 * remove its listener. unbind nulls the fragment fields first and then detaches the listeners. It
 * throws if called after the binding is already cleared.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class NotificationIssueFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value is how a second unbind call is detected.
     */
    public NotificationIssueFragment target;

    public View baseLayoutView;

    /**
     * Holds the view bound to button1View; secondButtonView likewise holds button2View.
     */
    public View firstButtonView;

    public View secondButtonView;

    public View closeView;

    @UiThread
    public NotificationIssueFragment_ViewBinding(final NotificationIssueFragment target, View source) {
        this.target = target;

        View view;
        // The description is only displayed, so it is bound without a listener.
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.descriptionView, "field 'descriptionView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.button1View, "field 'button1View' and method 'onButton1ViewClicked'");
        target.button1View = Utils.castView(view, R.id.button1View, "field 'button1View'", ConstraintLayout.class);
        firstButtonView = view;
        // The debouncing listener filters out rapid repeated taps, so the settings screen is not
        // launched twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButton1ViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.button2View, "field 'button2View' and method 'onButton2ViewClicked'");
        target.button2View = Utils.castView(view, R.id.button2View, "field 'button2View'", ConstraintLayout.class);
        secondButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButton2ViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.closeImageView, "field 'closeImageView' and method 'onCloseImageViewClicked'");
        target.closeImageView = Utils.castView(view, R.id.closeImageView, "field 'closeImageView'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseImageViewClicked();
            }
        });
        // Binding a listener to baseLayout makes a tap anywhere on the background dismiss the
        // screen through onBaseLayoutClicked.
        view = Utils.findRequiredView(source, R.id.baseLayout, "field 'baseLayout' and method 'onBaseLayoutClicked'");
        target.baseLayout = Utils.castView(view, R.id.baseLayout, "field 'baseLayout'", ConstraintLayout.class);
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
        NotificationIssueFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a repeated unbind fails on the check above.
        this.target = null;

        target.descriptionView = null;
        target.button1View = null;
        target.button2View = null;
        target.closeImageView = null;
        target.baseLayout = null;

        // Detaching the listeners releases the anonymous classes that hold the fragment.
        firstButtonView.setOnClickListener(null);
        firstButtonView = null;
        secondButtonView.setOnClickListener(null);
        secondButtonView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        baseLayoutView.setOnClickListener(null);
        baseLayoutView = null;
    }
}
