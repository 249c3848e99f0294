/*
 * Holds the arguments for opening a daily-help profile, with deeplink, rate-now and movedTo
 * options that default to off or null.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

/**
 * JvmOverloads lets Java callers leave out movedTo, then openRateNow, then isFromDeeplink, always
 * passing isPassportEnabled and dhelpId.
 */
data class DailyHelpProfileModel @JvmOverloads constructor(val source: String, override val context: FragmentActivity, val isFromDeeplink: Boolean = false, val isPassportEnabled: String?, val dhelpId: String, val openRateNow: Boolean = false, val movedTo: String? = null) : NavigationModelWithDeeplink(context) {
    override val activity: FragmentActivity
        get() = context

}
