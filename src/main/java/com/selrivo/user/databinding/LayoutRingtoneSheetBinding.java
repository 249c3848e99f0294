/*
 * Wraps the LinearLayout root of the ringtone sheet layout as a ViewBinding; getRoot hands back
 * the view stored by the constructor.
 */
package com.selrivo.user.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutRingtoneSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutRingtoneSheetBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
