package com.selrivo.user.modules.apartment.ui.viewmodel;

import androidx.annotation.NonNull;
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

    public final MutableLiveData<SocietyInfoPojo> societyInfo = new MutableLiveData<>();
    public final MutableLiveData<ListMetaLiveData> catalogMeta = new MutableLiveData<>();
    public final MutableLiveData<String> optInSuccessMessage = new MutableLiveData<>();
    public final MutableLiveData<String> optInFailureMessage = new MutableLiveData<>();
    public final MutableLiveData<Flat> flat = new MutableLiveData<>();
    public final MutableLiveData<List<FlatApartmentPojo>> residentDetails = new MutableLiveData<>();
    public final MutableLiveData<ListMetaLiveData> residentDetailMeta = new MutableLiveData<>();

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
     * The active flat is read and published from the business executor, not from the calling
     * thread.
     */
    public final void loadFlat() {
        businessExecutor.execute(() -> {
            Flat activeFlat = FlatManager.INSTANCE.activeFlat;
            flat.j(activeFlat);
        });
    }

    /**
     * The ApartmentLoadTask goes to the manager's local executor before the engine request is
     * issued, so it is queued first. The outcome arrives later through the catalog success and
     * failure handlers.
     */
    public final void loadResDirCatalog(@NonNull String catalogKey) {
        businessExecutor.execute(() -> {
            ApartmentManager manager = ApartmentManager.INSTANCE;
            Log.debug("ApartmentManager", "getResDirCatalog");
            manager.localExecutor.submit(new ApartmentLoadTask(manager, catalogKey, 0));
            manager.apartmentEngine.getResDirCatalog(manager.userProfile.getUserid(), manager.userProfile.getActiveFlat(), catalogKey);
        });
        if (societyInfo == null) {
            catalogMeta.l(new ListMetaLiveData(1, null));
        }
    }

    /**
     * The same resident-detail event types are also handled by ResDirDetailViewModel. If both
     * models are registered, a response to either one's request updates both.
     */
    public final void loadResidentDetails(@Nullable String userId, @NonNull String flatId) {
        businessExecutor.execute(() -> ApartmentManager.INSTANCE.getResidentDetail(null, flatId));

        if (residentDetails == null) {
            residentDetailMeta.l(new ListMetaLiveData(1, null));
        }
    }

    @Subscribe
    public void onGetResDirCatalogManagerFailure(@NonNull IGetResDirCatalogListManagerFailureEvent iGetResDirCatalogListManagerFailureEvent) {
        Log.debug("ResDirCatalogViewModel", "onGetResDirCatalogManagerFailure");
        // A failure leaves societyInfo unchanged, so observers keep the last catalog that loaded.
        catalogMeta.j(new ListMetaLiveData(2, iGetResDirCatalogListManagerFailureEvent.getMessage()));
    }

    @Subscribe
    public void onGetResDirCatalogManagerSuccess(@NonNull IGetResDirCatalogListManagerSuccessEvent iGetResDirCatalogListManagerSuccessEvent) {
        Log.debug("ResDirCatalogViewModel", "onGetResDirCatalogManagerSuccess");
        SocietyInfoPojo societyInfoPogo = iGetResDirCatalogListManagerSuccessEvent.getSocietyInfoPogo();
        // A success event with no SocietyInfoPojo is treated as a failure. Meta goes to state 2
        // with a fixed network message, and societyInfo keeps its previous value.
        if (societyInfoPogo != null) {
            societyInfo.j(iGetResDirCatalogListManagerSuccessEvent.getSocietyInfoPogo());
            catalogMeta.j(new ListMetaLiveData(3, null));
            return;
        }
        catalogMeta.j(new ListMetaLiveData(2, "Please check your network connection."));
    }

    @Subscribe
    public void onGetResidentDetailListFailure(@NonNull IGetResidentDetailManagerFailureEvent iGetResidentDetailManagerFailureEvent) {
        Log.debug("ResDirCatalogViewModel", "onGetResidentDetailListFailure");
        residentDetailMeta.j(new ListMetaLiveData(2, iGetResidentDetailManagerFailureEvent.getMessage()));
    }

    @Subscribe
    public void onGetResidentDetailListSuccess(@NonNull IGetResidentDetailManagerSuccessEvent iGetResidentDetailManagerSuccessEvent) {
        Log.debug("ResDirCatalogViewModel", "onGetResidentDetailListSuccess");
        // The list is set before the state-3 meta, the same order the catalog success path uses.
        residentDetails.j(iGetResidentDetailManagerSuccessEvent.getResidentDetail());
        residentDetailMeta.j(new ListMetaLiveData(3, null));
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
        optInFailureMessage.j(iOptInManagerFailureEvent.getMessage());
    }

    @Subscribe
    public void optInManagerSuccess(@NonNull IOptInManagerSuccessEvent iOptInManagerSuccessEvent) {
        Log.debug("ResDirCatalogViewModel", "optInManagerSuccess");
        // The message is read through getMassage(), as the event type spells it.
        optInSuccessMessage.j(iOptInManagerSuccessEvent.getMassage());
    }

    /**
     * Sends opt-in or opt-out for the profile's current user and active flat. The opt-in handlers
     * above publish the resulting message.
     */
    public final void optInIntercom(@Nullable String intercomId, boolean optIn) {
        businessExecutor.execute(() -> {
            ApartmentManager manager = ApartmentManager.INSTANCE;
            Log.debug("ApartmentManager", "optInInterCom");
            manager.apartmentEngine.optInInterCom(manager.userProfile.getUserid(), manager.userProfile.getActiveFlat(), intercomId, optIn);
        });
    }
}
