/*
 * A Runnable that, when run, fetches the NotifyGateManager singleton and has its engine send a
 * gate message with null for both arguments.
 */
package com.selrivo.user.modules.helpservices.ui.viewmodel;

import com.selrivo.user.modules.notifygate.manager.NotifyGateManager;
import com.selrivo.user.utilities.logging.Log;

class SendMessageToGateTask implements Runnable {
   @Override
   public final void run() {
      NotifyGateManager notifyGateManager = NotifyGateManager.instance;
      Log.debug("NotifyGateManager", "sendMessageToGate");
      notifyGateManager.engine.sendMessageToGate(null, null);
   }
}
