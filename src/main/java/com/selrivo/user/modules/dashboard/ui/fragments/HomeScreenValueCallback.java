/*
 * Supplies a ValueCallback whose handler only reads a HomeScreenFragment constant and does nothing
 * with the delivered value.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.webkit.ValueCallback;

public final class HomeScreenValueCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object obj) {
        int i = HomeScreenFragment.NO_POSITION;
    }
}
