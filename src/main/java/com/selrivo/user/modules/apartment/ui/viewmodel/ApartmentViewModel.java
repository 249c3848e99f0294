/*
 * Holds the community tab state for the apartment screen. Loading runs on the business executor.
 * Results come back as event bus events, which the @Subscribe handlers turn into LiveData posts: a
 * success with category data fills communityCategories, and a failure puts its message in
 * errorMessage. Because the handlers post rather than set, they may run on any thread, and
 * observers still receive values on the main thread.
 */
package com.selrivo.user.modules.apartment.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.apartment.entity.CommunityCategory;
import com.selrivo.user.modules.apartment.events.manager.GetCommunityDataV2ManagerEvents;
import com.selrivo.user.modules.dashboard.ui.CommunityUtils;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class ApartmentViewModel extends BaseViewModel {
    public final MutableLiveData<String> errorMessage;
    public final MutableLiveData<ArrayList<CommunityCategory>> communityCategories = new MutableLiveData<>();
    public final MutableLiveData<Flat> flat = new MutableLiveData<>();

    public ApartmentViewModel(@NonNull EventbusImpl eventbus, @NonNull BusinessExecutor executor) {
        super(eventbus, executor);
        this.errorMessage = new MutableLiveData<>();
    }

    /** Loads the cached community tab, then asks the server for it; results come as bus events. */
    public final void getCommunityDataV2(String flatId) {
        // The runnable receives the flat id and the fixed selector 4, so the work runs off the
        // caller's thread.
        this.executor.execute(new com.selrivo.user.common.ui.viewmodel.DispatchRunnable(flatId, 4));
    }

    public final void fetchCommunityData() {
        // The runnable receives selector 0 and this view model, and runs on the same executor as
        // getCommunityDataV2.
        this.executor.execute(new ModelActionRunnable(0, this));
    }

    @Subscribe
    public void getCommunityDataFailureManager(GetCommunityDataV2ManagerEvents.IGetCommunityDataFailureManager iGetCommunityDataFailureManager) {
        Log.debug("ApartmentViewModel", "getCommunityDataFailureManagerV2" + iGetCommunityDataFailureManager.getMessage());
        this.errorMessage.postValue(iGetCommunityDataFailureManager.getMessage());
    }

    @Subscribe
    public void getCommunityDataSuccessManager(GetCommunityDataV2ManagerEvents.IGetCommunityDataV2SuccessManagerEvent iGetCommunityDataV2SuccessManagerEvent) {
        Log.debug("ApartmentViewModel", "getCommunityDataSuccessManagerV2");
        // A success with null category data leaves communityCategories unchanged, so observers
        // keep the previous list.
        if (iGetCommunityDataV2SuccessManagerEvent.getCommunityCategoryData() != null) {
            this.communityCategories.postValue(CommunityUtils.toCommunityCategories(iGetCommunityDataV2SuccessManagerEvent.getCommunityCategoryData()));
        }
    }
}
