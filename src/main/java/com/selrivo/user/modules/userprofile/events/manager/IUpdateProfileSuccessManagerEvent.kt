/*
 * Update result contract: isSuccess tells the outcome, and message is optional text.
 */
package com.selrivo.user.modules.userprofile.events.manager

interface IUpdateProfileSuccessManagerEvent {
    val isSuccess:Boolean
    val message:String?
}
