/*
 * One type covers both outcomes: isSuccess tells which, and message is optional.
 */
package com.selrivo.user.modules.userprofile.events.engine

interface IUpdateProfileSuccessEngineEvent {
    val isSuccess:Boolean
    val message:String?
}
