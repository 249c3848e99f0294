package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

/**
 * The root is a CardView holding a check box and a label. There is no bind method, so the public
 * constructor stores both views as given without checks.
 */
public final class LayoutSurpriseDeliveryBinding implements ViewBinding {
    @NonNull
    public final MaterialCheckBox checkBox;
    @NonNull
    public final ArchivoTextViewRegular labelText;
    @NonNull
    public final CardView rootView;

    public LayoutSurpriseDeliveryBinding(@NonNull CardView rootView,
            @NonNull MaterialCheckBox checkBox, @NonNull ArchivoTextViewRegular labelText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

}
