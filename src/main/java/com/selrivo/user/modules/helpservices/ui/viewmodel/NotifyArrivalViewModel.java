/*
 * Reports the outcome of sending a message to sendStatus. It starts no send itself; it only reacts
 * to the failure and success events from the bus. A failure posts the event's message with false,
 * while a success goes through SharedHelpers with a null message and true.
 */
package com.selrivo.user.modules.helpservices.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.notifygate.events.manager.ISendMessageFailureEvent;
import com.selrivo.user.modules.notifygate.events.manager.ISendMessageSuccessEvent;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import org.greenrobot.eventbus.Subscribe;

public class NotifyArrivalViewModel extends BaseViewModel {
   public final MutableLiveData<NetworkResponseData> sendStatus = new MutableLiveData<>();

   public NotifyArrivalViewModel(EventbusImpl eventBus, BusinessExecutor executor) {
      super(eventBus, executor);
   }

   @Subscribe
   public void onSendMessageFailureEvent(ISendMessageFailureEvent event) {
      Log.debug("NotifyArrivalViewModel", "onSendMessageFailureEvent");
      // Built directly here, while the success path uses the SharedHelpers helper; both paths
      // write to the same LiveData.
      this.sendStatus.postValue(new NetworkResponseData(event.getMessage(), false));
   }

   @Subscribe
   public void onSendMessageSuccessEvent(ISendMessageSuccessEvent event) {
      Log.debug("NotifyArrivalViewModel", "onSendMessageSuccessEvent");
      // Reports a successful send to sendStatus
      SharedHelpers.postNetworkResponse(null, true, this.sendStatus);
   }
}
