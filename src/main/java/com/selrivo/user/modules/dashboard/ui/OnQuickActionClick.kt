/*
 * Callback a quick-action tile click reports, carrying that tile's QuickActionType.
 */
package com.selrivo.user.modules.dashboard.ui

interface OnQuickActionClick {
    fun onActionClick(type: QuickActionType)
}
