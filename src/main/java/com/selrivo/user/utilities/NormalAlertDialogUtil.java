package com.selrivo.user.utilities;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * A plain message dialog with one button. The button runs the listener given to negativeClick,
 * or only closes the dialog when none was given.
 */
public class NormalAlertDialogUtil {
    private final Context context;
    private AlertDialog dialog;
    private View.OnClickListener negativeListener;

    public NormalAlertDialogUtil(Context context) {
        this.context = context;
    }

    public void negativeClickDismiss() {
        negativeListener = v -> dismiss();
    }

    public void negativeClick(View.OnClickListener listener) {
        negativeListener = listener;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void show(String title, String message, boolean cancelable, String buttonText) {
        dismiss();
        dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setCancelable(cancelable).setNegativeButton(buttonText, null).create();
        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> {
            if (negativeListener != null) {
                negativeListener.onClick(v);
            } else {
                dismiss();
            }
        }));
        dialog.show();
    }
}
