/*
 * Sends HEADER_REFRESH through the method channel for any non-null event, whatever its content.
 */
package com.selrivo.user.modules.dashboard.ui

class HeaderRefreshHandler(
    private val homeActivity: HomeActivity,
) : Function1<String?, Unit> {
    override fun invoke(event: String?) {
        if (event != null) {
            homeActivity.methodChannelHelper
                ?.sendUiEvent("HEADER_REFRESH")
        }
    }
}
