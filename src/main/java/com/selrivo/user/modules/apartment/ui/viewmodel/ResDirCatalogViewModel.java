/*
 * Backs a resident directory screen. Its public methods queue requests on the BusinessExecutor,
 * and greenrobot EventBus @Subscribe handlers turn the resulting manager and engine events into
 * LiveData updates. Each request family pairs a data LiveData with a ListMetaLiveData status
 * stream. That stream gets code 1 when a load starts with nothing cached, 2 with a message on
 * failure, and 3 on success. Load methods use setValue, so they must run on the main thread, while
 * handlers use postValue because events may arrive on any thread. Opt-in outcomes go to separate
 * success and failure message streams instead of a status code.
 */
package com.selrivo.user.modules.apartment.ui.viewmodel;

import androidx.annotation.NonNull;
import com.selrivo.user.modules.apartment.events.engine.GetResidentsWithFilterEngineEvents;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.apartment.entity.FlatApartmentPojo;
import com.selrivo.user.modules.apartment.entity.SocietyInfoPojo;
import com.selrivo.user.modules.apartment.events.manager.IGetResDirCatalogListManagerFailureEvent;
import com.selrivo.user.modules.apartment.events.manager.IGetResDirCatalogListManagerSuccessEvent;
import com.selrivo.user.modules.apartment.events.manager.IGetResidentDetailManagerFailureEvent;
import com.selrivo.user.modules.apartment.events.manager.IGetResidentDetailManagerSuccessEvent;
import com.selrivo.user.modules.apartment.events.manager.IOptInManagerFailureEvent;
import com.selrivo.user.modules.apartment.events.manager.IOptInManagerSuccessEvent;
import com.selrivo.user.modules.apartment.manager.ApartmentLoadTask;
import com.selrivo.user.modules.apartment.manager.ApartmentManager;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.modules.shared.viewmodels.ListMetaLiveData;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ResDirCatalogViewModel extends BaseViewModel {

    /**
     * Latest society info from a successful catalog load; it stays null until then, and that null
     * is what makes loadResDirCatalog publish code 1.
     */
    public final MutableLiveData<SocietyInfoPojo> societyInfo = new MutableLiveData<>();
    public final MutableLiveData<ListMetaLiveData> catalogMeta = new MutableLiveData<>();
    public final MutableLiveData<String> optInSuccessMessage = new MutableLiveData<>();
    public final MutableLiveData<String> optInFailureMessage = new MutableLiveData<>();
    public final MutableLiveData<Flat> flat = new MutableLiveData<>();
    public final MutableLiveData<List<FlatApartmentPojo>> residentDetails = new MutableLiveData<>();
    public final MutableLiveData<ListMetaLiveData> residentDetailMeta = new MutableLiveData<>();
    public final MutableLiveData<List<FlatApartmentPojo>> searchResults = new MutableLiveData<>();
    public final MutableLiveData<ListMetaLiveData> searchMeta = new MutableLiveData<>();

    public ResDirCatalogViewModel(@NonNull EventbusImpl eventbus, @NonNull BusinessExecutor executor) {
        super(eventbus, executor);
    }

    @NonNull
    public final MutableLiveData<ListMetaLiveData> getCatalogMeta() {
        return catalogMeta;
    }

    @NonNull
    public final MutableLiveData<SocietyInfoPojo> getSocietyInfo() {
        return societyInfo;
    }

    @NonNull
    public final LiveData<Flat> getFlat() {
        return flat;
    }

    /**
     * Reads FlatManager's active flat on the executor thread and posts it, so observers of getFlat
     * receive null if no flat is active.
     */
    public final void loadFlat() {
        executor.execute(() -> {
            Flat activeFlat = FlatManager.INSTANCE.activeFlat;
            flat.postValue(activeFlat);
        });
    }

    public final void loadResDirCatalog(@NonNull String catalogKey) {
        executor.execute(() -> {
            ApartmentManager manager = ApartmentManager.instance;
            Log.debug("ApartmentManager", "getResDirCatalog");
            // Starts an ApartmentLoadTask for this key, with 0 as its third argument, on the
            // manager's own executor. Without waiting for it, the next line asks the engine
            // directly for the catalog of the user's active flat, and the reply arrives as a
            // catalog manager event.
            manager.executor.submit(new ApartmentLoadTask(manager, catalogKey, 0));
            manager.engine.getResDirCatalog(manager.userProfile.getUserid(), manager.userProfile.getActiveFlat(), catalogKey);
        });
        // Runs synchronously on the main thread right after queueing, so any postValue from a fast
        // reply is dispatched only after this code 1 and cannot be overwritten by it. Code 1 is
        // published only while no society info has arrived, so reloads keep showing the old data.
        if (societyInfo.getValue() == null) {
            catalogMeta.setValue(new ListMetaLiveData(1, null));
        }
    }

    public final void loadResidentDetails(@Nullable String userId, @NonNull String flatId) {
        // Hands the manager a null user id with the flat id; the result comes back through the
        // resident detail handlers below, which ResDirDetailViewModel also subscribes to.
        executor.execute(() -> ApartmentManager.instance.getResidentDetail(null, flatId));

        // Code 1 is set only before the first resident details arrive.
        if (residentDetails.getValue() == null) {
            residentDetailMeta.setValue(new ListMetaLiveData(1, null));
        }
    }

    @Subscribe
    public void onGetResDirCatalogManagerFailure(@NonNull IGetResDirCatalogListManagerFailureEvent iGetResDirCatalogListManagerFailureEvent) {
        Log.debug("ResDirCatalogViewModel", "onGetResDirCatalogManagerFailure");
        // A catalog failure keeps the last society info and reports the event's message with code
        // 2.
        catalogMeta.postValue(new ListMetaLiveData(2, iGetResDirCatalogListManagerFailureEvent.getMessage()));
    }

    @Subscribe
    public void onGetResDirCatalogManagerSuccess(@NonNull IGetResDirCatalogListManagerSuccessEvent iGetResDirCatalogListManagerSuccessEvent) {
        Log.debug("ResDirCatalogViewModel", "onGetResDirCatalogManagerSuccess");
        SocietyInfoPojo societyInfoPogo = iGetResDirCatalogListManagerSuccessEvent.getSocietyInfoPogo();
        // A success event without society info is reported as a failure with a fixed network
        // message, so code 3 on catalogMeta always comes with non-null society info.
        if (societyInfoPogo != null) {
            societyInfo.postValue(iGetResDirCatalogListManagerSuccessEvent.getSocietyInfoPogo());
            catalogMeta.postValue(new ListMetaLiveData(3, null));
            return;
        }
        catalogMeta.postValue(new ListMetaLiveData(2, "Please check your network connection."));
    }

    @Subscribe
    public void onGetResidentDetailListFailure(@NonNull IGetResidentDetailManagerFailureEvent iGetResidentDetailManagerFailureEvent) {
        Log.debug("ResDirCatalogViewModel", "onGetResidentDetailListFailure");
        residentDetailMeta.postValue(new ListMetaLiveData(2, iGetResidentDetailManagerFailureEvent.getMessage()));
    }

    @Subscribe
    public void onGetResidentDetailListSuccess(@NonNull IGetResidentDetailManagerSuccessEvent iGetResidentDetailManagerSuccessEvent) {
        Log.debug("ResDirCatalogViewModel", "onGetResidentDetailListSuccess");
        // The list is posted before the status, so by the time observers see code 3
        // residentDetails already holds it.
        residentDetails.postValue(iGetResidentDetailManagerSuccessEvent.getResidentDetail());
        residentDetailMeta.postValue(new ListMetaLiveData(3, null));
    }

    @NonNull
    public final LiveData<ListMetaLiveData> getResidentDetailMeta() {
        return residentDetailMeta;
    }

    @NonNull
    public final LiveData<List<FlatApartmentPojo>> getResidentDetails() {
        return residentDetails;
    }

    @Subscribe
    public void optInManagerFailure(@NonNull IOptInManagerFailureEvent iOptInManagerFailureEvent) {
        Log.debug("ResDirCatalogViewModel", "optInManagerFailure");
        // Failure and success messages use separate streams, so an observer of one never receives
        // the other's text.
        optInFailureMessage.postValue(iOptInManagerFailureEvent.getMessage());
    }

    @Subscribe
    public void optInManagerSuccess(@NonNull IOptInManagerSuccessEvent iOptInManagerSuccessEvent) {
        Log.debug("ResDirCatalogViewModel", "optInManagerSuccess");
        optInSuccessMessage.postValue(iOptInManagerSuccessEvent.getMassage());
    }

    public final void optInIntercom(@Nullable String intercomId, boolean optIn) {
        executor.execute(() -> {
            ApartmentManager manager = ApartmentManager.instance;
            Log.debug("ApartmentManager", "optInInterCom");
            // Sends the user id and active flat from the manager's profile along with the intercom
            // id and opt-in flag; the outcome arrives through optInManagerSuccess or
            // optInManagerFailure.
            manager.engine.optInInterCom(manager.userProfile.getUserid(), manager.userProfile.getActiveFlat(), intercomId, optIn);
        });
    }

    @NonNull
    public final LiveData<List<FlatApartmentPojo>> searchResultData() {
        return searchResults;
    }

    @NonNull
    public final LiveData<ListMetaLiveData> intercomStatusData() {
        return searchMeta;
    }

    /** Searches the society's residents; the result comes back through the handlers below. */
    public final void searchResidents(@Nullable String filterType, @Nullable String text) {
        // The manager is called on the executor thread with the filter type and text exactly as
        // given, either of which may be null.
        executor.execute(() -> ApartmentManager.instance.getResidentsWithFilter(filterType, text));
    }

    @Subscribe
    public void onSearchResidentsFailure(@NonNull GetResidentsWithFilterEngineEvents.IGetResidentsWithFilterFailureEngineEvent event) {
        searchMeta.postValue(new ListMetaLiveData(2, event.getMessage()));
    }

    @Subscribe
    public void onSearchResidentsSuccess(@NonNull GetResidentsWithFilterEngineEvents.IGetResidentsWithFilterSuccessEngineEvent event) {
        // Results are posted before the status code, so searchResults is current when observers
        // see code 3.
        searchResults.postValue(event.getResidentsList());
        searchMeta.postValue(new ListMetaLiveData(3, null));
    }

    /** Opts the given flat in or out of resident-to-resident calls; the opt-in handlers publish the outcome. */
    public final void optInOutContactCallDirectoryForFlat(long flatId, boolean optIn) {
        executor.execute(() -> {
            ApartmentManager manager = ApartmentManager.instance;
            // The flat id is converted with String.valueOf, so 1024 becomes "1024". The society id
            // of FlatManager's active flat fills the argument that optInIntercom uses for the
            // intercom id, so an active flat must be set.
            manager.engine.optInInterCom(manager.userProfile.getUserid(), String.valueOf(flatId), FlatManager.INSTANCE.activeFlat.getSocietyid(), optIn);
        });
    }
}
