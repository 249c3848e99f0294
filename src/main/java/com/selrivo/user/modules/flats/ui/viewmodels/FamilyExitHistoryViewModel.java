/*
 * Loads a flat's family exit history and exposes it as LiveData. fetchHistory starts the engine
 * request on the business executor, and subscribed success and failure events fill visits and
 * listMeta. listMeta carries numbered states: 1 when a fetch starts, 2 with the message on
 * failure, and 3 on success. It is only updated while visits is null or empty or forceRefresh is
 * true, so a screen that already shows items is refreshed without a listMeta change.
 */
package com.selrivo.user.modules.flats.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.flats.entity.Visit;
import com.selrivo.user.modules.flats.events.manager.IFamilyExitFetchFailureEvent;
import com.selrivo.user.modules.flats.events.manager.IFamilyExitFetchSuccessEvent;
import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.modules.shared.viewmodels.ListMetaLiveData;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class FamilyExitHistoryViewModel extends BaseViewModel {

    public final MutableLiveData<List<Visit>> visits = new MutableLiveData<>();
    public final MutableLiveData<ListMetaLiveData> listMeta = new MutableLiveData<>();

    /**
     * Callers set this to make listMeta report states even when visits already holds items.
     */
    public boolean forceRefresh = false;

    public FamilyExitHistoryViewModel(EventbusImpl eventbus, BusinessExecutor executor) {
        super(eventbus, executor);
    }

    public void fetchHistory(final String flatId, final String call) {
        executor.runTask(new Runnable() {
            @Override
            public void run() {
                // Runs on the executor thread and reads the user id and active flat from the
                // manager's profile at run time, not when fetchHistory was called.
                FlatManager manager = FlatManager.instance;
                manager.engine.getExitHistoryList(manager.userProfile.getUserid(), manager.userProfile.getActiveFlat(), flatId, call);
            }
        });
        // Checked on the calling thread right after the task is submitted. setValue must run on
        // the main thread, unlike the postValue calls in the event handlers.
        if(visits.getValue() == null || visits.getValue().size() == 0 || forceRefresh){
            listMeta.setValue(new ListMetaLiveData(1,null));
        }
    }

    @Subscribe
    public void onVisitListFailure(IFamilyExitFetchFailureEvent fail) {
        Log.debug("FamilyExitHistoryViewModel", "onVisitListFailure");
        if(visits.getValue() == null || visits.getValue().size() == 0 || forceRefresh){
            listMeta.postValue(new ListMetaLiveData(2,fail.getMessage()));
        }
    }

    @Subscribe
    public void onVisitListSuccess(IFamilyExitFetchSuccessEvent success) {
        Log.debug("FamilyExitHistoryViewModel", "onVisitListSuccess");
        // listMeta is decided before visits is posted, so the check sees the previous list. On a
        // first load visits is null, so state 3 is posted, then the new history.
        if(visits.getValue() == null || visits.getValue().size() == 0 || forceRefresh){
            listMeta.postValue(new ListMetaLiveData(3,null));
        }
        visits.postValue(success.getHistory());
    }
}
