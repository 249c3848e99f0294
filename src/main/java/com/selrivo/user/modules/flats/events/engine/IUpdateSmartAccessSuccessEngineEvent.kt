/*
 * Success contract returning a non-null smart access metric request alongside an optional message.
 */
package com.selrivo.user.modules.flats.events.engine

import com.selrivo.user.modules.dashboard.entity.SmartAccessMetricRequest

interface IUpdateSmartAccessSuccessEngineEvent {
    fun getSmartAccessMetricRequest():SmartAccessMetricRequest
    fun getMessage():String?
}
