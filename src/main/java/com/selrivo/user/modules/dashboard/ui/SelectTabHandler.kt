/*
 * Selects the HomeActivity tab with the given name, ignoring null names.
 */
package com.selrivo.user.modules.dashboard.ui

class SelectTabHandler(
    private val homeActivity: HomeActivity,
) : Function1<String?, Unit> {
    override fun invoke(tab: String?) {
        tab?.let { homeActivity.selectTabByName(it) }
    }
}
