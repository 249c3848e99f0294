/*
 * Declares an IUnAuthorizedEvent implementation with no members of its own.
 */
package com.selrivo.user.modules.dashboard.ui

import com.selrivo.user.modules.userprofile.events.engine.IUnAuthorizedEvent

class UnAuthorizedHandler : IUnAuthorizedEvent
