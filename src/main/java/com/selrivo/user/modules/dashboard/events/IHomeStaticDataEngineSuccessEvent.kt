/*
 * Contract pairing a nullable user ID with nullable home static data.
 */
package com.selrivo.user.modules.dashboard.events

import com.selrivo.user.modules.dashboard.entity.HomeStaticData

interface IHomeStaticDataEngineSuccessEvent {

    val userId : String?

    val staticData : HomeStaticData?

}
