/*
 * Asks GoogleApiAvailability for a status code on whatever thread runs it, then posts to the main
 * handler to act on that code. SUCCESS calls onPlayServicesAvailable, codes 1, 2, 3 and 9 show the
 * Play services error dialog, and any other code calls onPlayServicesUnavailable. Dialog and
 * listener calls are made on the main thread because they touch the UI.
 */
package com.selrivo.user.modules.shared;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.google.android.gms.common.ConnectionResult;
import com.selrivo.user.app.AppController;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.MainExecutor;

class PlayServicesCheckRunnable implements Runnable {
    private final PlayServiceSetupHelper helper;

    PlayServicesCheckRunnable(PlayServiceSetupHelper playServiceSetupHelper) {
        this.helper = playServiceSetupHelper;
    }

    @Override
    public final void run() {
        // errorCode is effectively final, which lets the anonymous main-thread runnable below
        // capture it.
        int errorCode = helper.apiAvailability.isGooglePlayServicesAvailable(AppController.getAppContext());

        MainExecutor.handler.post(
            new Runnable() {
                @Override
                public final void run() {
                    Log.debug("PlayServiceSetupHelper", "checkPlayServices: " + errorCode);
                    if (errorCode == ConnectionResult.SUCCESS) {
                        helper.listener.onPlayServicesAvailable();
                        return;
                    }

                    // Error codes the user can resolve through the Play Services dialog
                    if (errorCode == 1 || errorCode == 2 || errorCode == 3 || errorCode == 9) {
                        // 9000 is passed as the request code for the dialog's resolution activity;
                        // the null cancel listener leaves back-key handling to the key listener
                        // below.
                        helper.dialog = helper.apiAvailability.getErrorDialog(helper.activity, errorCode, 9000, null);
                        // Touches outside cannot close the dialog, so the back key is the only
                        // path here that reports unavailable.
                        helper.dialog.setCanceledOnTouchOutside(false);
                        helper.dialog.setOnKeyListener(
                            new DialogInterface.OnKeyListener() {
                                @Override
                                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                    // Back closes the dialog and reports unavailable; returning
                                    // false leaves the key event unconsumed.
                                    if (KeyEvent.KEYCODE_BACK == keyCode) {
                                        helper.dialog.dismiss();
                                        helper.listener.onPlayServicesUnavailable();
                                    }
                                    return false;
                                }
                            }
                        );
                        helper.dialog.show();
                        // The dismiss listener is attached after show() and only logs; it never
                        // notifies the helper's listener.
                        helper.dialog.setOnDismissListener(
                            new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    Log.e("PlayServiceSetupHelper", "onDismiss");
                                }
                            }
                        );
                    } else {
                        Log.e("PlayServiceSetupHelper", "This device is not supported.");
                        helper.listener.onPlayServicesUnavailable();
                    }
                }
            }
        );
    }
}
