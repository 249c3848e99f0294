/*
 * Shows or hides the chat badge on HomeActivity from the chat and missed-call counts.
 */
package com.selrivo.user.modules.dashboard.ui

import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.modules.dashboard.entity.ChatAndMissedCallsCountEntity

class ChatCountVisibilityHandler(
    private val homeActivity: HomeActivity,
) : Function1<ChatAndMissedCallsCountEntity, Unit> {

    override fun invoke(count: ChatAndMissedCallsCountEntity) {
        val hasCount = count.chatCount > 0 || count.missedCallsCount > 0

        val tvChatCount = homeActivity.binding.tvChatCount

        // The badge shows only when either count is positive and the active flat id is not "-1"; a
        // null active flat also passes, since null differs from "-1".
        if (hasCount && "-1" != homeActivity.activeFlat?.flatId) {
            tvChatCount.setVisible()
            tvChatCount.text = ""
        } else {
            tvChatCount.setGone()
        }
    }
}
