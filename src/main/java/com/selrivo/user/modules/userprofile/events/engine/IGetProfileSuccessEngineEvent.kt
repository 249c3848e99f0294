package com.selrivo.user.modules.userprofile.events.engine

import com.selrivo.user.modules.userprofile.entity.ProfileData

/**
 * Engine level event to send success response to manager from api
 */
interface IGetProfileSuccessEngineEvent {
    /**
     * Profile data is nullable even on success, so check it before use.
     */
    val profileData: ProfileData?
}
