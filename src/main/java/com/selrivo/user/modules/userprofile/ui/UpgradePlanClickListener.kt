/*
 * Dispatches taps on the upgrade-plan dialog by kind: 0 starts a subscription attempt, 1 posts
 * plan 0 to selectedPlan, and any other kind posts plan 1.
 */
package com.selrivo.user.modules.userprofile.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpgradePlanClickListener(val fragment: UpgradePlanFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val bundle =
                    mutableMapOf("actions" to "subscribe")
                fragment.logPremiumEvent(bundle)
                // Starting a purchase moves to step 2 and resets attemptCount before verification
                // begins.
                fragment.getPremiumViewModel().setCurrentStep(2)
                fragment.getPremiumViewModel().attemptCount = 0
                val job = fragment.scopeJob
                // The previous delayed purchase start is cancelled first, so repeated taps open
                // the billing flow once.
                if (job != null) {
                    job.cancel(null)
                }
                // The job runs on the IO dispatcher inside the fragment's lifecycleScope, so it is
                // also cancelled when that lifecycle is destroyed. scopeJob keeps it so the next
                // tap can cancel it.
                fragment.scopeJob =
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        fragment.delayedPlanVerification()
                    }
            }
            1 -> {
                fragment.getPremiumViewModel().selectedPlan.postValue(0)
            }
            else -> {
                fragment.getPremiumViewModel().selectedPlan.postValue(1)
            }
        }
    }
}
