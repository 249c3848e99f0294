/*
 * Runnable that logs once and then passes an attachment map and an image file, both fixed at
 * construction, to the engine held by NotifyGateManager's shared instance.
 */
package com.selrivo.user.modules.notifygate.ui.viewmodel;

import com.selrivo.user.modules.notifygate.manager.NotifyGateManager;
import com.selrivo.user.utilities.logging.Log;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

class SendMessageToGateTask implements Runnable {
    public final Map attachments;
    public final File imageFile;

    public SendMessageToGateTask(HashMap hashMap, File file) {
        this.attachments = hashMap;
        this.imageFile = file;
    }

    @Override
    public final void run() {
        NotifyGateManager manager = NotifyGateManager.instance;
        Log.debug("NotifyGateManager", "sendMessageToGate");
        // This calls the manager's engine field directly rather than a method on the manager.
        manager.engine.sendMessageToGate(this.attachments, this.imageFile);
    }
}
