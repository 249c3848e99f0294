/*
 * Runnable that passes one profile change request to the profile engine's updateResidentProfile on
 * whatever thread runs it. Mode 0 and every other mode make the identical call, so the mode
 * changes nothing.
 */
package com.selrivo.user.modules.userprofile.ui.viewmodel

import com.selrivo.user.modules.userprofile.entity.ProfileDataRequest
import com.selrivo.user.modules.userprofile.manager.UserProfileManager

class ProfileDataUpdateTask(private val request: ProfileDataRequest, private val mode: Int) : Runnable {
    override fun run() {
        when(mode){
            0 -> {
                UserProfileManager.instance.engine.updateResidentProfile(request)
            }
            else -> {
                UserProfileManager.instance.engine.updateResidentProfile(request)
            }
        }

    }
}
