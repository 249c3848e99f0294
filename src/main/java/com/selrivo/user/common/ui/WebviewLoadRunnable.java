/*
 * Runnable that loads CustomWebviewActivity's redirectionUrl into its web view; case 0 and the
 * default branch are the same, so the type number given at construction does not change what runs.
 */
package com.selrivo.user.common.ui;

public final class WebviewLoadRunnable implements Runnable {
    public final int type;
    public final CustomWebviewActivity activity;

    public WebviewLoadRunnable(CustomWebviewActivity customWebviewActivity, int i2) {
        this.type = i2;
        this.activity = customWebviewActivity;
    }

    @Override
    public final void run() {
        int i2 = this.type;
        CustomWebviewActivity customWebviewActivity = this.activity;
        switch (i2) {
            case 0:
                String str = customWebviewActivity.redirectionUrl;
                // redirectionUrl is read at run time, and a null value leaves the web view
                // untouched.
                if (str != null) {
                    customWebviewActivity.binding.webView.loadUrl(str);
                    return;
                }
                return;
            default:
                String str2 = customWebviewActivity.redirectionUrl;
                if (str2 != null) {
                    customWebviewActivity.binding.webView.loadUrl(str2);
                    return;
                }
                return;
        }
    }
}
