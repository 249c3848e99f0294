/*
 * Supplies AdViewViewModel instances to ViewModelProvider through one shared factory instance. It
 * passes in the process-wide event bus and business executor, which are looked up lazily the first
 * time a model is created.
 */
package com.selrivo.user.modules.adView.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.threading.BusinessExecutor
import com.selrivo.user.utilities.threading.IBusinessExecutor

class AdViewModelFactory private constructor() : ViewModelProvider.Factory {

    private val eventBus: IEventbus by lazy { EventbusImpl.INSTANCE }
    private val businessExecutor: IBusinessExecutor by lazy { BusinessExecutor.INSTANCE }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Because isAssignableFrom is used, a request for AdViewViewModel or any supertype of it
        // succeeds; any other class throws IllegalArgumentException.
        return if (modelClass.isAssignableFrom(AdViewViewModel::class.java)) {
            AdViewViewModel(eventBus, businessExecutor) as T
        } else throw IllegalArgumentException("Unknown model class $modelClass")
    }

    companion object {
        @JvmStatic
        val instance: AdViewModelFactory = AdViewModelFactory()
    }
}
