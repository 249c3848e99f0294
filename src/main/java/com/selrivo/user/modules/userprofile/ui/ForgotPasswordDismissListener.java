/*
 * Dismisses the clicked dialog, skipping a null dialog and logging an IllegalStateException from
 * dismiss instead of letting it propagate.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.content.DialogInterface;

import com.selrivo.user.utilities.logging.Log;

/**
 * Handles dismiss for back press listener
 */
public final class ForgotPasswordDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (null != dialog) {
            try {
                dialog.dismiss();
            } catch (IllegalStateException exception) {
                Log.debugException("ForgotPasswordActivity", exception.getMessage(), exception);
            }

        }
    }
}
