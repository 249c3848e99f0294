package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

/**
 * All seven views are held as final fields and are never reassigned.
 */
public final class CustomAlertDialogLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ArchivoTextViewRegular messageText;
    @NonNull
    public final ConstraintLayout buttonsLayout;
    @NonNull
    public final ConstraintLayout buttonContainer;
    @NonNull
    public final ArchivoTextViewSemiBold titleText;
    @NonNull
    public final ArchivoTextViewSemiBold positiveButton;
    @NonNull
    public final ArchivoTextViewSemiBold negativeButton;

    /**
     * The title and both buttons share one type, as do the three layouts. Swapping any of them
     * compiles but wires clicks or text to the wrong view.
     */
    public CustomAlertDialogLayoutBinding(@NonNull ConstraintLayout container, @NonNull ArchivoTextViewRegular messageText, @NonNull ConstraintLayout buttonsLayout, @NonNull ConstraintLayout buttonContainer, @NonNull ArchivoTextViewSemiBold titleText, @NonNull ArchivoTextViewSemiBold positiveButton, @NonNull ArchivoTextViewSemiBold negativeButton) {
        this.container = container;
        this.messageText = messageText;
        this.buttonsLayout = buttonsLayout;
        this.buttonContainer = buttonContainer;
        this.titleText = titleText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
