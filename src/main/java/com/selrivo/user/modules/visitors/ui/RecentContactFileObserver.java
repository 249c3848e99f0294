/*
 * Receives File values as a LiveData observer; onChanged ignores each one, including null.
 */
package com.selrivo.user.modules.visitors.ui;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import java.io.File;

class RecentContactFileObserver implements Observer<File> {

    @Override
    public void onChanged(@Nullable File profileFiles) {
    }
}
