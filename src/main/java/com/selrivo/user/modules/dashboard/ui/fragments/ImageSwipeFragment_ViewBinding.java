/*
 * Wires the image-swipe fragment's layout. It assigns the pager, close icon, base layout, circle
 * indicator and header text to typed fields on the target. Only the close icon and base layout get
 * click listeners, which forward to the target's handlers. unbind() clears all five fields and
 * detaches both listeners. It may run once only; a second call throws.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrivo.user.R;

import me.relex.circleindicator.CircleIndicator;

public class ImageSwipeFragment_ViewBinding implements Unbinder {
    public ImageSwipeFragment target;
    public View viewCloseImage;
    public View viewBaseLayout;

    @UiThread
    public ImageSwipeFragment_ViewBinding(final ImageSwipeFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is not a ViewPager, so a
        // layout mismatch fails at bind time.
        target.mViewPager = (ViewPager) Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        View view = Utils.findRequiredView(source, R.id.ivClose, "field 'closeImageView' and method 'onCloseImageViewClicked'");
        target.closeImageView = (ImageView) Utils.castView(view, R.id.ivClose, "field 'closeImageView'", ImageView.class);
        this.viewCloseImage = view;
        // The debouncing listener collapses rapid repeated taps into one onCloseImageViewClicked
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onCloseImageViewClicked();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.base_layout, "field 'baseLayout' and method 'onBaseLayoutClicked'");
        // The base layout is cast to CoordinatorLayout, so the root must stay that type or binding
        // throws.
        target.baseLayout = (CoordinatorLayout) Utils.castView(view2, R.id.base_layout, "field 'baseLayout'", CoordinatorLayout.class);
        this.viewBaseLayout = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onBaseLayoutClicked();
            }
        });
        // The indicator and header have fields only, so they need no listener cleanup in unbind().
        target.circleIndicator = (CircleIndicator) Utils.findRequiredViewAsType(source, R.id.circleIndicator, "field 'circleIndicator'", CircleIndicator.class);
        target.headerText = (TextView) Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
    }

    @Override
    @CallSuper
    public final void unbind() {
        ImageSwipeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Set to null first so any later unbind() throws instead of acting on released views.
        this.target = null;
        target.mViewPager = null;
        target.closeImageView = null;
        target.baseLayout = null;
        target.circleIndicator = null;
        target.headerText = null;
        // Removing the listeners drops the anonymous classes that hold the target, so the views
        // stop keeping the fragment alive.
        this.viewCloseImage.setOnClickListener(null);
        this.viewCloseImage = null;
        this.viewBaseLayout.setOnClickListener(null);
        this.viewBaseLayout = null;
    }
}
