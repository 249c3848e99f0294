/*
 * Manager-level delete result with a success flag and an optional message.
 */
package com.selrivo.user.modules.userprofile.events.manager

interface IDeleteNonMGAddressManagerEvent {
    val isSuccess:Boolean
    val message:String?
}
