/*
 * Treats cancelling the dialog as a positive choice. A cancel event, such as a back press or a tap
 * outside when the dialog allows it, forwards the held dialog to the listener's positive handler
 * rather than the negative one.
 */
package com.selrivo.user.common.ui;

import android.app.Dialog;
import android.content.DialogInterface;

import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

public final class CancelAsPositiveClickListener implements DialogInterface.OnCancelListener {

    public final AlertDialogButtonClickListener listener;

    public final Dialog dialog;

    public CancelAsPositiveClickListener(AlertDialogButtonClickListener alertDialogButtonClickListener, Dialog dialog) {
        this.listener = alertDialogButtonClickListener;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.listener.onPositiveClick(this.dialog);
    }
}
