package com.selrivo.user.common.ui.viewmodel

import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.threading.BusinessExecutor
import com.selrivo.user.utilities.threading.IBusinessExecutor

class BaseFlutterViewModel(
    eventbus: EventbusImpl,
    businessExec: BusinessExecutor
) : ViewModelWithoutEventBus(eventbus, businessExec) {
    /**
     * Both constructor arguments are also kept here under their interface types, next to the
     * copies passed to the superclass.
     */
    private val eventBus2: IEventbus = eventbus
    private val businessExecutor: IBusinessExecutor = businessExec

    companion object
}
