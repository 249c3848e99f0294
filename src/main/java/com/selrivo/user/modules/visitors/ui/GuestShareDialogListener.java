/*
 * Click listener for a dialog. Whatever item is picked, `onClick` runs `throw null`, which Java
 * raises as a `NullPointerException`.
 */
package com.selrivo.user.modules.visitors.ui;

import android.content.DialogInterface;

import androidx.annotation.RequiresApi;

class GuestShareDialogListener implements DialogInterface.OnClickListener {

    GuestShareDialogListener() {
    }

    @RequiresApi
    @Override
    public void onClick(DialogInterface dialog, int item) {
        throw null;
    }
}
