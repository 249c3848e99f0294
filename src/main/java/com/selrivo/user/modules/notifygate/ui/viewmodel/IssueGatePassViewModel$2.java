package com.selrivo.user.modules.notifygate.ui.viewmodel;

import com.selrivo.user.utilities.logging.Log;

import java.io.File;

class IssueGatePassViewModel$2 implements Runnable {
    public final File val$imageFile;

    public IssueGatePassViewModel$2(File file) {
        this.val$imageFile = file;
    }

    @Override
    public final void run() {
        Log.debug("IssueGatePassViewModel", "deleteTempFile");
        File file = this.val$imageFile;
        // A null or missing file is skipped without any result being posted; nothing is posted
        // after delete either.
        if (file != null && file.exists()) {
            StringBuilder sb = new StringBuilder();
            sb.append("deleteTempFile: ");
            sb.append(this.val$imageFile.getAbsolutePath());
            Log.debug("IssueGatePassViewModel", sb.toString());
            this.val$imageFile.delete();
        }
    }
}
