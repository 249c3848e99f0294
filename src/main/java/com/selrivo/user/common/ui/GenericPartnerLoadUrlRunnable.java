/*
 * Loads the activity's redirection URL into its web view. The URL is read when the runnable runs,
 * so the latest value is used, and a null URL skips loading. Every kind does the same.
 */
package com.selrivo.user.common.ui;

public final class GenericPartnerLoadUrlRunnable implements Runnable {
    public final int kind;
    public final GenericPartnerWebviewActivity activity;

    public GenericPartnerLoadUrlRunnable(GenericPartnerWebviewActivity genericPartnerWebviewActivity, int i2) {
        this.kind = i2;
        this.activity = genericPartnerWebviewActivity;
    }

    @Override
    public final void run() {
        int i2 = this.kind;
        GenericPartnerWebviewActivity genericPartnerWebviewActivity = this.activity;
        switch (i2) {
            case 0:
                String str = genericPartnerWebviewActivity.redirectionUrl;
                if (str != null) {
                    // WebView.loadUrl must be called on the main thread, so this runnable has to
                    // be posted there; an empty string is not null and is still passed on.
                    genericPartnerWebviewActivity.binding.webView.loadUrl(str);
                    return;
                }
                return;
            default:
                String str2 = genericPartnerWebviewActivity.redirectionUrl;
                if (str2 != null) {
                    genericPartnerWebviewActivity.binding.webView.loadUrl(str2);
                    return;
                }
                return;
        }
    }
}
