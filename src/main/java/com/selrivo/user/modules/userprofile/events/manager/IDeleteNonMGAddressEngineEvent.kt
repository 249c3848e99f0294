/*
 * Delete result contract: isSuccess selects the outcome, and message is optional.
 */
package com.selrivo.user.modules.userprofile.events.manager

interface IDeleteNonMGAddressEngineEvent {
    val isSuccess:Boolean
    val message:String?
}
