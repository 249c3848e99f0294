/*
 * An Action callback that, on success, asks HomeActivity's view model to make the call API request
 * with the five stored strings; failure does nothing.
 */
package com.selrivo.user.modules.dashboard.ui

import com.selrivo.user.lib.Action

class P2PCallAction(
    private val activity: HomeActivity,
    private val arg1: String,
    private val arg2: String,
    private val arg3: String,
    private val arg4: String,
    private val arg5: String
) : Action {

    override fun success(t: Any?) {
        homeViewModel.makeCallToApi(arg1, arg2, arg3, arg4, arg5)
    }

    override fun failure() {
        // ignore
    }

    private val homeViewModel
        get() = activity.homeViewModel
}
