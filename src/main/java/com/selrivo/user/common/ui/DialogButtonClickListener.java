/*
 * Forwards a button tap to an alert-dialog listener, together with the dialog the button belongs
 * to. The kind picks the callback: kinds 0, 2, 4 and 6 call the negative handler, while kinds 1,
 * 3, 5 and 7 and every other value call the positive one.
 */
package com.selrivo.user.common.ui;

import android.app.Dialog;
import android.view.View;

import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int kind;

    public final AlertDialogButtonClickListener listener;

    public final Dialog dialog;

    /**
     * The dialog is only passed on to the listener on click and never dismissed here, so closing
     * it is up to the listener's handlers.
     */
    public DialogButtonClickListener(AlertDialogButtonClickListener alertDialogButtonClickListener, Dialog dialog, int i2) {
        this.kind = i2;
        this.listener = alertDialogButtonClickListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.kind;
        Dialog dialog = this.dialog;
        AlertDialogButtonClickListener alertDialogButtonClickListener = this.listener;
        switch (i2) {
            case 0:
                alertDialogButtonClickListener.onNegativeClick(dialog);
                return;
            case 1:
                alertDialogButtonClickListener.onPositiveClick(dialog);
                return;
            case 2:
                int i5 = CommonBaseDialogFragment.defaultFlag;
                alertDialogButtonClickListener.onNegativeClick(dialog);
                return;
            case 3:
                int i6 = CommonBaseDialogFragment.defaultFlag;
                alertDialogButtonClickListener.onPositiveClick(dialog);
                return;
            case 4:
                alertDialogButtonClickListener.onNegativeClick(dialog);
                return;
            case 5:
                alertDialogButtonClickListener.onPositiveClick(dialog);
                return;
            case 6:
                alertDialogButtonClickListener.onNegativeClick(dialog);
                return;
            case 7:
                alertDialogButtonClickListener.onPositiveClick(dialog);
                return;
            // Any kind outside 0 to 7, such as 8 or -1, ends up here and counts as a positive tap.
            default:
                alertDialogButtonClickListener.onPositiveClick(dialog);
                return;
        }
    }
}
