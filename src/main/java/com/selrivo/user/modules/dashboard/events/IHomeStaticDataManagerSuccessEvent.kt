/*
 * Contract carrying a nullable list of StaticData rather than one HomeStaticData.
 */
package com.selrivo.user.modules.dashboard.events

import com.selrivo.user.modules.dashboard.entity.StaticData

interface IHomeStaticDataManagerSuccessEvent {

    val staticData : List<StaticData>?
}
