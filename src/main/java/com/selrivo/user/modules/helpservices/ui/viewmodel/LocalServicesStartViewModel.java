/*
 * Holds the data behind a local-services start screen as LiveData fields that the UI observes.
 * Each load method only hands work to the shared BusinessExecutor and returns nothing to its
 * caller. Results come back as event-bus events, and the @Subscribe handlers turn them into
 * postValue calls. Three of the lists are paired with a status field, which gets code 2 plus the
 * message on failure. Because only postValue is used, handlers may run on any thread, and
 * observers receive values on the main thread.
 */
package com.selrivo.user.modules.helpservices.ui.viewmodel;

import android.os.Parcelable;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.common.ui.viewmodel.ManagerCallTask;
import com.selrivo.user.modules.apartment.ui.viewmodel.ModelActionRunnable;
import com.selrivo.user.modules.dashboard.entity.CarouselData;
import com.selrivo.user.modules.dashboard.events.ICarouselDataFailedManagerEvent;
import com.selrivo.user.modules.dashboard.events.ILocalServiceCarouselDataSuccessManagerEvent;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.helpservices.entity.DailyHelpV2SearchRequest;
import com.selrivo.user.modules.helpservices.entity.DailyLocalHelp;
import com.selrivo.user.modules.helpservices.entity.LocalHelpsPojo;
import com.selrivo.user.modules.helpservices.entity.LocalServicePojo;
import com.selrivo.user.modules.helpservices.entity.ProviderList;
import com.selrivo.user.modules.helpservices.events.IGetDailyLocalHelpsListManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IGetDailyLocalHelpsListManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IGetLocalHelpsListManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IGetLocalHelpsListManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IGetLocalServicesListManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IGetLocalServicesListManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.manager.HelpServicesManager;
import com.selrivo.user.modules.shared.viewmodels.ListMetaLiveData;
import com.selrivo.user.utilities.ActionTypeFilterUtils;
import com.selrivo.user.utilities.LocalHelpsUtil;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class LocalServicesStartViewModel extends BaseViewModel {
   /**
    * localHelps and localHelpsStatus are written only by the two local-helps handlers, so a
    * failure leaves the last list in place.
    */
   public final MutableLiveData<List<LocalHelpsPojo>> localHelps = new MutableLiveData<>();
   public final MutableLiveData<ListMetaLiveData> localHelpsStatus = new MutableLiveData<>();
   /**
    * dailyLocalHelp is set only on success, and dailyHelpsStatus only on failure; no handler posts
    * a success status for daily helps.
    */
   public final MutableLiveData<DailyLocalHelp> dailyLocalHelp = new MutableLiveData<>();
   public final MutableLiveData<ListMetaLiveData> dailyHelpsStatus = new MutableLiveData<>();
   public final MutableLiveData<LocalServicePojo> localServices = new MutableLiveData<>();
   public final MutableLiveData<ListMetaLiveData> localServicesStatus = new MutableLiveData<>();
   public final MutableLiveData<Flat> flat = new MutableLiveData<>();
   /**
    * carouselData gets only responses that survive ActionTypeFilterUtils, while carouselError gets
    * the failure event's message.
    */
   public final MutableLiveData<CarouselData> carouselData = new MutableLiveData<>();
   public final MutableLiveData<String> carouselError = new MutableLiveData<>();

   public LocalServicesStartViewModel(EventbusImpl eventBus, BusinessExecutor executor) {
      super(eventBus, executor);
   }

   public final void loadLocalServices() {
      // Gives the executor an action object built from code 14 and this view model, so the work
      // runs as an executor task.
      this.executor.execute(new ModelActionRunnable(14, this));
   }

   /**
    * Asks the dashboard for the local-services banners of the flat; they come back on
    * carouselData or carouselError.
    */
   public final void fetchCarousel(String first, String second, String userId, String flatId, String societyId) {
      // The five strings go to ManagerCallTask in the order received, followed by the fixed 6;
      // results reach this class only through the carousel success and failure events.
      this.executor.execute(new ManagerCallTask(first, second, userId, flatId, societyId, 6));
   }

   /**
    * The passport screen's banner request for the active flat, the same one the start screen makes.
    */
   public final void triggerActiveEntity(String userId, String flatId, String societyId) {
      // Fixes the first two arguments to constant strings, so callers supply only the three ids,
      // which pass through unchanged.
      fetchCarousel("N", "4.20.0", userId, flatId, societyId);
   }

   /**
    * Daily-help categories of the active flat; they arrive on localHelps or localHelpsStatus.
    */
   public final void loadHelpsCategoryList() {
      this.executor.execute(new Runnable() {
         public void run() {
            // The manager singleton is read inside the task, so the profile sent is whatever it
            // holds when the executor runs this, not when the method was called.
            HelpServicesManager manager = HelpServicesManager.instance;
            manager.networkManager.getLocalHelpsCategoryList(manager.userProfile);
         }
      });
   }

   /**
    * One page of daily-help profiles; it arrives on localServices or localServicesStatus.
    */
   public final void loadDailyHelps(DailyHelpV2SearchRequest request) {
      // Uses action code 13 and passes the request itself, unlike loadLocalServices, which passes
      // this view model.
      this.executor.execute(new ModelActionRunnable(13, request));
   }

   @Subscribe
   public void getDailyLocalHelpsListManagerFailure(IGetDailyLocalHelpsListManagerFailureEvent event) {
      Log.debug("LocalServicesStartViewModel", "getDailyLocalHelpsListManagerSuccess: ");
      // Only the status is posted, so dailyLocalHelp keeps its previous value after a failure.
      this.dailyHelpsStatus.postValue(new ListMetaLiveData(2, event.getMessage()));
   }

   @Subscribe
   public void getDailyLocalHelpsListManagerSuccess(IGetDailyLocalHelpsListManagerSuccessEvent event) {
      Log.debug("LocalServicesStartViewModel", "getDailyLocalHelpsListManagerSuccess: ");
      this.dailyLocalHelp.postValue(event.getDailyLocalHelp());
   }

   @Subscribe
   public void getLocalHelpsListManagerSuccess(IGetLocalHelpsListManagerSuccessEvent event) {
      Log.debug("LocalServicesStartViewModel", "getLocalHelpsListManagerSuccess");
      // The list is posted exactly as delivered, with no filtering or null check here, so
      // observers can receive null.
      this.localHelps.postValue(event.getLocalHelps());
   }

   @Subscribe
   public void onCarouselDataFailed(ICarouselDataFailedManagerEvent event) {
      this.carouselError.postValue(event.getErrorMessage());
   }

   @Subscribe
   public void onCarouselDataSuccess(ILocalServiceCarouselDataSuccessManagerEvent event) {
      // filterInvalidItems is typed to return a Parcelable, hence the cast below. A null result
      // means nothing is posted, so neither carouselData nor carouselError changes and observers
      // keep the old banners.
      Parcelable carouselDataData = ActionTypeFilterUtils.filterInvalidItems(event.getCarouselData());

      if (carouselDataData != null) {
         this.carouselData.postValue((CarouselData)carouselDataData);
      }
   }

   @Subscribe
   public void onGetLocalHelpsListManagerFailure(IGetLocalHelpsListManagerFailureEvent event) {
      Log.debug("LocalServicesStartViewModel", "onGetLocalHelpsListManagerFailure");
      // As with daily helps, a failure updates only the status and leaves the localHelps list
      // untouched.
      this.localHelpsStatus.postValue(new ListMetaLiveData(2, event.getMessage()));
   }

   @Subscribe
   public void ongetLocalServicesListManagerFailure(IGetLocalServicesListManagerFailureEvent event) {
      Log.debug("LocalServicesStartViewModel", "ongetLocalServicesListManagerFailure");
      this.localServicesStatus.postValue(new ListMetaLiveData(2, event.getMessage()));
   }

   @Subscribe
   public void ongetLocalServicesListManagerSuccess(IGetLocalServicesListManagerSuccessEvent event) {
      Log.debug("LocalServicesStartViewModel", "ongetLocalServicesListManagerSuccess");
      LocalServicePojo localServicesList = event.getLocalServicesList();
      // Formatting is skipped when the response or its provider list is null or empty, but the
      // post below still happens in those cases, so localServices can receive null.
      if (localServicesList != null && localServicesList.getProviderList() != null && !localServicesList.getProviderList().isEmpty()) {
      LocalHelpsUtil localHelpsUtil = new LocalHelpsUtil();

         for (ProviderList providers : localServicesList.getProviderList()) {
            // Providers whose free-slot string is null or empty are not touched and keep any
            // formatted value they already had.
            if (!TextUtils.isEmpty(providers.getFreeslots())) {
               // Sets the formatted text on each provider in place before posting, so observers
               // find it already filled.
               providers.setFormattedFreeSlots(localHelpsUtil.formatSelection(providers.getFreeslots()));
            }
         }

      }

      this.localServices.postValue(event.getLocalServicesList());
      // Status 3 with no message follows every success, including null or empty lists, so the UI
      // must check localServices itself to tell an empty result from a filled one.
      this.localServicesStatus.postValue(new ListMetaLiveData(3, (String)null));
   }
}
