/*
 * Contract for an event carrying in-app update info that may be null.
 */
package com.selrivo.user.modules.dashboard.events

import com.selrivo.user.modules.dashboard.entity.InAppUpdateInfo

interface IInAppUpdateInfoSuccessManagerEvent {

    val inAppUpdateInfo : InAppUpdateInfo?
}
