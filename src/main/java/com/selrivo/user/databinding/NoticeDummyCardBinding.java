package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * The CardView is both the root and the only bound view, exposed as a public field and through
 * getRoot.
 */
@SuppressWarnings("UnusedDeclaration")
public final class NoticeDummyCardBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    public NoticeDummyCardBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

}
