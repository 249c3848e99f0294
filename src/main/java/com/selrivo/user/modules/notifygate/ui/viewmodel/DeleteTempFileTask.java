/*
 * Removes one file when run and logs its path first. A null or already absent file is skipped
 * without logging the path, so running the task twice does nothing more.
 */
package com.selrivo.user.modules.notifygate.ui.viewmodel;

import com.selrivo.user.utilities.logging.Log;

import java.io.File;

class DeleteTempFileTask implements Runnable {
    public final File imageFile;

    public DeleteTempFileTask(File file) {
        this.imageFile = file;
    }

    @Override
    public final void run() {
        Log.debug("IssueGatePassViewModel", "deleteTempFile");
        File file = this.imageFile;
        if (file != null && file.exists()) {
            StringBuilder sb = new StringBuilder();
            sb.append("deleteTempFile: ");
            sb.append(this.imageFile.getAbsolutePath());
            Log.debug("IssueGatePassViewModel", sb.toString());
            this.imageFile.delete();
        }
    }
}
