/*
 * Contract for a success event carrying an unread notice count model that may be null.
 */
package com.selrivo.user.modules.dashboard.events

import com.selrivo.user.modules.dashboard.entity.UnreadNoticeCountModel

interface IUnreadNoticeCountEngineSuccess {

    val unreadNoticesCountModel: UnreadNoticeCountModel?
}
