/*
 * Keeps one AppCompatTextView as this binding's root and returns it from getRoot, the ViewBinding
 * method; no child views are tracked, and construction is private to the class.
 */
package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("UnusedDeclaration")
public final class LsNoMaidWithTipBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    private LsNoMaidWithTipBinding(@NonNull AppCompatTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return this.rootView;
    }

}
