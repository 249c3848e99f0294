/*
 * Handles taps on the subscription purchase screen by kind: 0 logs a "see plans click" metric and
 * opens UpgradePlanFragment as a dialog, and any other kind opens the store subscription link held
 * in a string resource.
 */
package com.selrivo.user.modules.userprofile.ui

import android.view.View
import com.selrivo.user.R
import com.selrivo.user.utilities.PlayUtils

class SubscriptionClickListener(val activity: SubscriptionPurchaseActivity, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val bundle =
                    mutableMapOf("actions" to "see plans click")
                activity.savePropertyForMetrics4("User Plan Tag", bundle as MutableMap<String?, String?>)
                activity.showDialogFragment(UpgradePlanFragment(), "UpgradePlanFragment")
            }
            else -> {
                PlayUtils.openLink(activity, activity.getString(R.string.gplay_subscription_url))
            }
        }
    }
}
