package com.selrivo.user.utilities;

import android.widget.Toast;

import com.selrivo.user.app.AppController;

/**
 * Shows short messages to the user.
 */
public final class MessageUtility {
    private MessageUtility() {
    }

    public static void showToast(String message) {
        Toast.makeText(AppController.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }
}
