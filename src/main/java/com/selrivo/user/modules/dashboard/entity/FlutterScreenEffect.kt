/*
 * View effects for a Flutter-hosted screen: refresh a named tab or select a tab.
 */
package com.selrivo.user.modules.dashboard.entity

import com.selrivo.user.common.extensions.ViewEffect

sealed class FlutterScreenEffect : ViewEffect{
    data class RefreshEvent(val tabRefresh: String) : FlutterScreenEffect()
    data class SelectTab(val tab: String) : FlutterScreenEffect()
}
