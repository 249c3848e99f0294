/*
 * Backs a local-services listing screen. Its load methods queue an active-flat lookup or a network
 * request on the BusinessExecutor, and the list results come back as event-bus events handled
 * below. Both request versions end in the same pair of events, so they share localServices and
 * status, and observers cannot tell which request a result came from. On success, each provider's
 * free slots are formatted before the list is posted.
 */
package com.selrivo.user.modules.helpservices.ui.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.modules.helpservices.entity.DailyHelpSearchRequest;
import com.selrivo.user.modules.helpservices.entity.DailyHelpV2SearchRequest;
import com.selrivo.user.modules.helpservices.entity.LocalServicePojo;
import com.selrivo.user.modules.helpservices.entity.ProviderList;
import com.selrivo.user.modules.helpservices.events.IGetLocalServicesListManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IGetLocalServicesListManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.manager.HelpServicesManager;
import com.selrivo.user.modules.shared.viewmodels.ListMetaLiveData;
import com.selrivo.user.utilities.LocalHelpsUtil;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import org.greenrobot.eventbus.Subscribe;

public class LocalServicesViewModel extends BaseViewModel {
   public final MutableLiveData<LocalServicePojo> localServices = new MutableLiveData<>();
   public final MutableLiveData<ListMetaLiveData> status = new MutableLiveData<>();
   public final MutableLiveData<Flat> flat = new MutableLiveData<>();

   public LocalServicesViewModel(EventbusImpl eventBus, BusinessExecutor executor) {
      super(eventBus, executor);
   }

   public final void loadCurrentFlat() {
      this.executor.execute(new Runnable() {
         public void run() {
            // Read on the executor thread and posted as is, so flat observers get null when
            // FlatManager has no active flat.
            Flat currentFlat = FlatManager.instance.activeFlat;
            LocalServicesViewModel.this.flat.postValue(currentFlat);
         }
      });
   }

   /**
    * searchRequest is final so the anonymous Runnable can capture it; the network call runs only
    * when the executor executes the task.
    */
   public final void loadLocalServices(final DailyHelpSearchRequest searchRequest) {
      Log.debug("LocalServicesViewModel", "getLocalServicesList");
      this.executor.execute(new Runnable() {
         public void run() {
            HelpServicesManager.instance.networkManager.getLocalServicesList(searchRequest);
         }
      });
   }

   /**
    * Same as loadLocalServices but calls the V2 network method. If both requests are in flight,
    * whichever success or failure event arrives last decides localServices and status.
    */
   public final void loadLocalServicesV2(final DailyHelpV2SearchRequest searchRequest) {
      Log.debug("LocalServicesViewModel", "getLocalServicesListV2");
      this.executor.execute(new Runnable() {
         public void run() {
            HelpServicesManager.instance.networkManager.getLocalServicesListV2(searchRequest);
         }
      });
   }

   @Subscribe
   public void ongetLocalServicesListManagerFailure(IGetLocalServicesListManagerFailureEvent event) {
      Log.debug("LocalServicesViewModel", "ongetLocalServicesListManagerFailure");
      // A failure posts only status code 2 with the message, leaving observers with the previous
      // localServices value.
      this.status.postValue(new ListMetaLiveData(2, event.getMessage()));
   }

   @Subscribe
   public void ongetLocalServicesListManagerSuccess(IGetLocalServicesListManagerSuccessEvent event) {
      Log.debug("LocalServicesViewModel", "ongetLocalServicesListManagerSuccess");
      LocalServicePojo localServicesList = event.getLocalServicesList();
      // Null or empty provider lists skip the free-slot formatting but are still posted below,
      // together with success status 3.
      if (localServicesList != null && localServicesList.getProviderList() != null && !localServicesList.getProviderList().isEmpty()) {
      LocalHelpsUtil localHelpsUtil = new LocalHelpsUtil();

         for (ProviderList providers : localServicesList.getProviderList()) {
            if (!TextUtils.isEmpty(providers.getFreeslots())) {
               // Overwrites the formatted value on the provider object itself, using a fresh
               // LocalHelpsUtil created for each response.
               providers.setFormattedFreeSlots(localHelpsUtil.formatSelection(providers.getFreeslots()));
            }
         }

      }

      this.localServices.postValue(event.getLocalServicesList());
      this.status.postValue(new ListMetaLiveData(3, (String)null));
   }
}
