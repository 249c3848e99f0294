package com.selrivo.user.modules.notifygate.ui.viewmodel;

import com.selrivo.user.modules.notifygate.manager.NotifyGateManager;
import com.selrivo.user.utilities.logging.Log;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

class IssueGatePassViewModel$4 implements Runnable {
    public final Map val$attachments;
    public final File val$imageFile;

    public IssueGatePassViewModel$4(HashMap hashMap, File file) {
        this.val$attachments = hashMap;
        this.val$imageFile = file;
    }

    @Override
    public final void run() {
        NotifyGateManager manager = NotifyGateManager.instance;
        Log.debug("NotifyGateManager", "sendMessageToGate");
        // The attachments map and image file go to the network layer unchanged. This task does not
        // delete the file; deleteTempFile is a separate call.
        manager.engine.sendMessageToGate(this.val$attachments, this.val$imageFile);
    }
}
