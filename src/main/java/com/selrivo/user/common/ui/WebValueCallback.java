package com.selrivo.user.common.ui;

import android.webkit.ValueCallback;

/**
 * Expects a String value; a value of any other type throws ClassCastException at the cast.
 */
public final class WebValueCallback implements ValueCallback {
    public final int type;

    public WebValueCallback(int i2) {
        this.type = i2;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        switch (this.type) {
            default:
                String str = (String) obj;
                CommonWebViewFragment.Companion companion = CommonWebViewFragment.Companion;
                return;
        }
    }
}
