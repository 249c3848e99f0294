/*
 * Home screen view effect that asks for a named tab to refresh.
 */
package com.selrivo.user.modules.dashboard.entity

import com.selrivo.user.common.extensions.ViewEffect

sealed class HomeEffect : ViewEffect {
    data class RefreshEvent(val tabRefresh: String) : HomeEffect()
}
