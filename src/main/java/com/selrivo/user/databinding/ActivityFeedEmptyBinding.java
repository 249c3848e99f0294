package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityFeedEmptyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView messageText;

    /**
     * The root is exposed as rootLayout. messageText is an AppCompatTextView, a different type
     * from the Archivo text views used by other bindings.
     */
    public ActivityFeedEmptyBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull AppCompatTextView messageText) {
        this.rootLayout = rootView;
        this.messageText = messageText;
    }
}
