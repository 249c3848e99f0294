package com.selrivo.user.utilities.interfaces;

import android.app.Dialog;

/**
 * Callbacks for a dialog's two buttons and its cancellation. Each one gets the dialog.
 */
public interface AlertDialogButtonClickListener {

    void onPositiveClick(Dialog dialog);

    void onNegativeClick(Dialog dialog);

    /** A back press cancelled the dialog; most dialogs need nothing more than the dismissal. */
    default void onCancel(Dialog dialog) {
    }
}
