/*
 * Pairs a possibly null static data response with the RStaticDataType it belongs to, so receivers
 * can tell the lists apart.
 */
package com.selrivo.user.modules.userprofile.events.engine

import com.selrivo.user.modules.userprofile.entity.CommunityProfileStaticDataResponse
import com.selrivo.user.modules.userprofile.manager.RStaticDataType

interface ICommunityProfileStaticDataEngineSuccessEvent {
    val staticData:CommunityProfileStaticDataResponse?
    val selectedType: RStaticDataType

}
