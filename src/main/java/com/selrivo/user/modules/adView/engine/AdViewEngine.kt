/*
 * Holds the event bus and filter factory for the ad-view flow. onStart must run first, because
 * until then eventBus is null and AdViewEngineUrlCallBack posts no events.
 */
package com.selrivo.user.modules.adView.engine

import com.selrivo.user.rest.filters.FilterFactory
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.threading.BusinessExecutor

class AdViewEngine : IAdViewEngine {

    companion object{
        /**
         * Log tag that AdViewEngineUrlCallBack also uses.
         */
        internal const val TAG = "AdViewEngine"
    }

    @JvmField
    var eventBus: EventbusImpl? = null

    @JvmField
    var filterFactory: FilterFactory? = null

    fun onStart(eventBus: EventbusImpl, filterFactory: FilterFactory, businessExecutor: BusinessExecutor) {
        this.eventBus = eventBus
        this.filterFactory = filterFactory
    }
}
