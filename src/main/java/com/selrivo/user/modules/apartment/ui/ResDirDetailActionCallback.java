/*
 * Implements the Action callback interface; a failure call is accepted and does nothing.
 */
package com.selrivo.user.modules.apartment.ui;

import com.selrivo.user.lib.Action;

class ResDirDetailActionCallback implements Action {
    public ResDirDetailActionCallback() {
        throw null;
    }
    @Override public void failure() {
    }
    @Override public void success(Object obj) {
        throw null;
    }
}
