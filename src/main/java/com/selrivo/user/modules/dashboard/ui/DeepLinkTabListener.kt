/*
 * Selects a HomeActivity tab by name from a deep link; the sub-tab argument is ignored.
 */
package com.selrivo.user.modules.dashboard.ui

class DeepLinkTabListener(private val homeActivity: HomeActivity) :
    Function2<String, String?, Unit> {

    override fun invoke(tabName: String, subTab: String?) {
        homeActivity.selectTabByName(tabName)
    }
}
