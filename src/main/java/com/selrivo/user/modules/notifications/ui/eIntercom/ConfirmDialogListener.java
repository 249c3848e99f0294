/*
 * Implements the alert-dialog button callback so that a positive click simply dismisses the dialog
 * it was given.
 */
package com.selrivo.user.modules.notifications.ui.eIntercom;

import android.app.Dialog;

import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

class ConfirmDialogListener implements AlertDialogButtonClickListener {
    @Override
    public final void onPositiveClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(Dialog dialog) {
        throw new NullPointerException();
    }
}
