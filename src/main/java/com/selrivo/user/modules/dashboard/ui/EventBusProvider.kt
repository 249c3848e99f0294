/*
 * Returns EventbusImpl.INSTANCE whenever invoked, so callers share one instance.
 */
package com.selrivo.user.modules.dashboard.ui

import com.selrivo.user.utilities.eventbus.EventbusImpl

object EventBusProvider : Function0<EventbusImpl> {

    override fun invoke(): EventbusImpl =
        EventbusImpl.INSTANCE
}
