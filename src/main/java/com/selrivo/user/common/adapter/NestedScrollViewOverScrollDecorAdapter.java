/*
 * Connects a NestedScrollView to the over-scroll decorator interface, so the over-scroll effect
 * can trigger only at the bottom edge.
 */
package com.selrivo.user.common.adapter;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter;

public class NestedScrollViewOverScrollDecorAdapter implements IOverScrollDecoratorAdapter {

    public final NestedScrollView scrollView;

    public NestedScrollViewOverScrollDecorAdapter(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public final View getView() {
        return scrollView;
    }

    @Override
    public final boolean isInAbsoluteEnd() {
        // canScrollVertically(1) is false once no more content lies below, which marks the end.
        return !scrollView.canScrollVertically(1);
    }

    @Override
    public final boolean isInAbsoluteStart() {
        // Always false, so pulling at the top never starts an over-scroll.
        return false;
    }
}
