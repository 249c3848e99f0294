package com.selrivo.user.utilities.interfaces;

import android.app.Dialog;

/**
 * Callbacks for a dialog's two buttons. Each one gets the dialog that was clicked.
 */
public interface AlertDialogButtonClickListener {

    void onPositiveClick(Dialog dialog);

    void onNegativeClick(Dialog dialog);
}
