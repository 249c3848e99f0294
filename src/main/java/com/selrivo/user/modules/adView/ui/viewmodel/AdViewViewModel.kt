package com.selrivo.user.modules.adView.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.common.ui.viewmodel.DispatchRunnable
import com.selrivo.user.modules.adView.events.manager.IAdSuccessManagerEvent
import com.selrivo.user.modules.adView.events.manager.IAdViewFailureManagerEvent
import com.selrivo.user.modules.metrics.manager.MetricsManager
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.IBusinessExecutor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

@HiltViewModel
class AdViewViewModel @Inject constructor(
    eventbus: IEventbus,
    businessExecutor: IBusinessExecutor
) : BaseViewModel(eventbus,businessExecutor){

    val adUrl = MutableLiveData<String  >()
    val failureMessage = MutableLiveData<String>()
    val currentTab = MutableLiveData<Int>()

    /** The home screen's shown tab, its position as text: a web tab's page refreshes its ad when its tab shows. */
    fun updateCurrentTab(tab: String) {
        currentTab.value = tab.toIntOrNull()
    }

    /**
     * The data is handed to the inherited executor, and this method returns no result.
     */
    fun submitAdView(data: String){
        // 1 selects the task variant run by the shared dispatch runnable
        val dispatchRunnable = DispatchRunnable(data, 1)
        executor.execute(dispatchRunnable)
    }

    /** Records an event of the partner web view (action and its attributes) through the metrics manager. */
    fun sendAdLogMetricEvent(action: String, map: HashMap<String, String>) {
        executor.execute(Runnable { MetricsManager.getInstance().sendEvent(action, map, true) })
    }

    /**
     * Called through the event bus. Only events that carry a url reach adUrl.
     */
    @Subscribe
    fun onAdViewSuccessManagerEvent(event: IAdSuccessManagerEvent){
        Log.debug(logTag,"onAdViewSuccessManagerEvent...1")
        // This local shadows the event parameter. A null url leaves adUrl unchanged.
        val event: String? = event?.url
        event?.let {
            Log.debug(logTag,"onAdViewSuccessManagerEvent...2")
            adUrl.postValue(it)
        }
    }


    @Subscribe
    fun onAdViewFailureManagerEvent(event: IAdViewFailureManagerEvent){
        Log.debug(logTag,"onAdViewFailureManagerEvent")
        // The message is forwarded unfiltered, so every failure event updates failureMessage.
        failureMessage.postValue(event.message)
    }

    companion object{
        private const val logTag = "AdViewViewModel"
    }
}
