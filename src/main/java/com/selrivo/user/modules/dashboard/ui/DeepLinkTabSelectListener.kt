/*
 * Selects a HomeActivity tab by name from a deep link, then schedules the sub-tab through
 * postDelayedTabSelection when one is given.
 */
package com.selrivo.user.modules.dashboard.ui

class DeepLinkTabSelectListener(private val homeActivity: HomeActivity) :
    Function2<String, String?, Unit> {

    override fun invoke(tabName: String, subTab: String?) {
        homeActivity.selectTabByName(tabName)
        if (subTab != null) {
            homeActivity.postDelayedTabSelection(subTab)
        }
    }
}
