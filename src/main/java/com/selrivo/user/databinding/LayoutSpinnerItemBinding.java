/*
 * Wraps a layout whose root is itself a TextView, exposing it through ViewBinding; getRoot returns
 * that TextView unchanged.
 */
package com.selrivo.user.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutSpinnerItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private LayoutSpinnerItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

}
