package com.selrivo.user.common.platform.evernote

import com.selrivo.user.common.interfaces.platform.IFcmTokenRefreshEvent

/**
 * Empty implementation of IFcmTokenRefreshEvent with no members or behaviour of its own.
 */
internal class FcmServerRefreshHandlerListener : IFcmTokenRefreshEvent {
}
