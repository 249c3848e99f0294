package com.selrivo.user.modules.userprofile.events.manager

import com.selrivo.user.modules.userprofile.entity.ProfileData

/**
 * Manager level event to send success response to viewModel from api
 */
interface IGetProfileSuccessManagerEvent {
    /**
     * Profile data may be null even on success, so guard before use.
     */
    val profileData: ProfileData?
}
