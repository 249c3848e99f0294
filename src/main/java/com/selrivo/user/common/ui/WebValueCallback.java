package com.selrivo.user.common.ui;

import android.webkit.ValueCallback;

/**
 * Receives the String result of a script the web view evaluated.
 */
public final class WebValueCallback implements ValueCallback<String> {
    public final int type;

    public WebValueCallback(int i2) {
        this.type = i2;
    }

    @Override
    public final void onReceiveValue(String obj) {
        switch (this.type) {
            default:
                String str = obj;
                CommonWebViewFragment.Companion companion = CommonWebViewFragment.Companion;
                return;
        }
    }
}
