/*
 * Contract for a success event carrying a nullable combined count entity for unread chats and
 * missed calls.
 */
package com.selrivo.user.modules.dashboard.events

import com.selrivo.user.modules.dashboard.entity.ChatAndMissedCallsCountEntity

interface IUnreadChatMissedCallsCountManagerSuccess {

    val unreadChatAndMissedCallsCount: ChatAndMissedCallsCountEntity?
}
