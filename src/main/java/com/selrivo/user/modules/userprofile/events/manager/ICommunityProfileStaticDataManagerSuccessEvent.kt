/*
 * Carries static data as a nullable string list tagged with its RStaticDataType.
 */
package com.selrivo.user.modules.userprofile.events.manager

import com.selrivo.user.modules.userprofile.manager.RStaticDataType

interface ICommunityProfileStaticDataManagerSuccessEvent {
    val staticData:List<String>?
    val staticDataType:RStaticDataType
}
