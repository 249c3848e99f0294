/*
 * Runnable that, after a file upload succeeds, saves the uploaded URL as the current user's image.
 * It takes the user id from the app's profile and the URL from the event, and passes both to the
 * profile engine's uploadUserImage on whatever thread runs it. The resident profile view model
 * queues it on its executor with mode 1.
 */
package com.selrivo.user.modules.userprofile.ui.viewmodel

import com.selrivo.user.app.AppController
import com.selrivo.user.modules.fileupload.event.manager.IFileUploadSuccessManagerEvent
import com.selrivo.user.modules.userprofile.manager.UserProfileManager

class FileUploadSuccessTask(private val event: IFileUploadSuccessManagerEvent, private val mode: Int) : Runnable {
    override fun run() {
        when(mode){
            // Mode 0 reads userid without a null check on the profile. Every other mode uses a
            // safe call, so a missing profile sends a null user id.
            0 -> {
                val manager = UserProfileManager.instance
                val userProfile = AppController.getInstance().userProfile.userid
                val uploadedUrl = event.getUploadedUrl()
                manager.engine.uploadUserImage(userProfile, uploadedUrl)
            }
            else -> {
                val manager = UserProfileManager.instance
                val userProfile = AppController.getInstance().userProfile?.userid
                val uploadedUrl = event.getUploadedUrl()
                manager.engine.uploadUserImage(userProfile, uploadedUrl)
            }
        }

    }
}
