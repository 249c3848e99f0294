package com.selrivo.user.modules.visitors.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import app.dispatch.DeferredActionTask
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.admin.ui.viewmodel.DeferredActionRunnable
import com.selrivo.user.modules.dashboard.entity.FragmentData
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.flats.manager.FlatManager
import com.selrivo.user.modules.visitors.entity.MyVisitData
import com.selrivo.user.modules.visitors.entity.SeekerVisits
import com.selrivo.user.modules.visitors.events.engine.IFetchVisitListFailedEngine
import com.selrivo.user.modules.visitors.events.engine.IFetchVisitListSuccessEngine
import com.selrivo.user.modules.visitors.events.engine.IVisitDeleteFailedEngine
import com.selrivo.user.modules.visitors.events.engine.IVisitDeleteSuccessEngine
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.threading.BusinessExecutor
import org.greenrobot.eventbus.Subscribe
import java.util.ArrayDeque

class MyVisitListViewModel(eventBus: EventbusImpl,
                           businessExecutor: BusinessExecutor) : BaseViewModel(eventBus, businessExecutor) {


    /**
     * Must be set before a delete is requested. The success event carries no visit, so this is how
     * the deleted one is known. Each delete outcome moves it on to the next requested visit.
     */
    var pendingVisit: SeekerVisits? = null
    private val queuedVisits = ArrayDeque<SeekerVisits>()
    val visitData: MutableLiveData<MyVisitData> = MutableLiveData()
    val errorMessage: MutableLiveData<String> = MutableLiveData()

    val flat: MutableLiveData<Flat> = MutableLiveData()
    val fragmentData: MutableLiveData<FragmentData> = MutableLiveData()

    val status: MutableLiveData<Boolean> = MutableLiveData()
    val deletedVisit: MutableLiveData<SeekerVisits> = MutableLiveData()
    val deleteError: MutableLiveData<String> = MutableLiveData()

    fun fetchVisitList(apartmentId: String, flatId: String, cursor: String, pageNo: String) {
        // The four arguments pass through unchanged alongside the constant 5. The result comes
        // back as a fetch success or failure event, not as a return value.
        val action = DeferredActionRunnable(apartmentId, flatId, cursor, pageNo, 5)
        executor.execute(action)
    }

    /**
     * Remembers the visit, then deletes it on the executor; the outcome comes back as a delete
     * event.
     */
    fun deleteVisit(userId: String, seekerVisit: SeekerVisits) {
        synchronized(queuedVisits) {
            if (pendingVisit == null) pendingVisit = seekerVisit else queuedVisits.add(seekerVisit)
        }
        executor.execute(DeferredActionTask(15, seekerVisit, userId))
    }

    /**
     * Posts the current flat, whose observer fetches the first page.
     */
    fun refreshData() {
        executor.execute { flat.postValue(FlatManager.instance.activeFlat) }
    }

    @Subscribe
    fun onFetchMyVisitListSuccess(result: IFetchVisitListSuccessEngine) = visitData.postValue(result.visitList)


    @Subscribe
    fun onFetchVisitListFailed(result: IFetchVisitListFailedEngine) = errorMessage.postValue(result.errorMessage)

    @Subscribe
    fun onVisitDeleteFailed(result: IVisitDeleteFailedEngine) {
        deleteError.postValue(result.errorMessage)
        // Moved on so a later success cannot report this failed visit as deleted.
        synchronized(queuedVisits) { pendingVisit = queuedVisits.poll() }
    }

    @Subscribe
    fun onVisitDeleteSuccess(result: IVisitDeleteSuccessEngine) {
        // Copied into a local so the null check and the use see the same value.
        val visit = synchronized(queuedVisits) { pendingVisit.also { pendingVisit = queuedVisits.poll() } }
        if (visit != null) {
            deletedVisit.postValue(visit)
        } else {
            // A success with no pending visit is reported as a delete error.
            deleteError.postValue("Something went wrong! Please Try Again")
        }
    }

    companion object
}
