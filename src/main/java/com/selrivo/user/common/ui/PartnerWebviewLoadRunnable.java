/*
 * Runnable that loads the activity's redirectionUrl into its web view when run; the type number
 * picks a branch, but case 0 and the default do the same thing, so every instance behaves alike.
 */
package com.selrivo.user.common.ui;

public final class PartnerWebviewLoadRunnable implements Runnable {
    public final int type;
    public final CustomPartnerWebviewActivity activity;

    public PartnerWebviewLoadRunnable(CustomPartnerWebviewActivity customPartnerWebviewActivity, int i2) {
        this.type = i2;
        this.activity = customPartnerWebviewActivity;
    }

    @Override
    public final void run() {
        int i2 = this.type;
        CustomPartnerWebviewActivity customPartnerWebviewActivity = this.activity;
        switch (i2) {
            case 0:
                String str = customPartnerWebviewActivity.redirectionUrl;
                // redirectionUrl is read when the runnable runs, not when it is built, and a null
                // value makes the run a no-op.
                if (str != null) {
                    customPartnerWebviewActivity.binding.webView.loadUrl(str);
                    return;
                }
                return;
            default:
                String str2 = customPartnerWebviewActivity.redirectionUrl;
                if (str2 != null) {
                    customPartnerWebviewActivity.binding.webView.loadUrl(str2);
                    return;
                }
                return;
        }
    }
}
