/*
 * Routes taps on NotificationCampaignActivity's views by clickType: 0 closes the advert and goes
 * home, 1 handles a banner click, 2 and 3 open a web page, and any other value opens the society
 * plan. Types 0 and 1 both log an "approval alert" event built by CommonUtility.buildAdvertMap and
 * differ only in its label. NotificationObserver attaches types 2, 3 and 4.
 */
package com.selrivo.user.modules.notifications.ui

import android.view.View
import com.selrivo.user.R
import com.selrivo.user.common.navigation.model.SubscriptionPlanActionModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.common.ui.viewmodel.DispatchRunnable
import com.selrivo.user.modules.metrics.utils.DCMUtils
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.PlayUtils

class NotificationCampaignClickListener(
    private val activity: NotificationCampaignActivity,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {

        when (clickType) {
            0 -> {
                activity.trackAdStatus("Closed", null)

                val params = CommonUtility.buildAdvertMap("dismiss", activity.advertisementItem?.action?.calltoAction)
                activity.trackEvent("approval alert", params)
                activity.openHomeActivity(null)
            }

            1 -> {
                // With no advertisement item, a banner tap does nothing at all: no metric, no
                // event and no navigation.
                if (null != activity.advertisementItem) {
                    activity.submitCampaignMetric("BANNER_CLICKED")
                    activity.trackAdStatus("Clicked", null)

                    val params = CommonUtility.buildAdvertMap("advert click", activity.advertisementItem?.action?.calltoAction)
                    activity.trackEvent("approval alert", params)

                    activity.advertisementItem?.let {
                        // Only the first tracker whose eventType is "BUTTON_CLICK" is used. If
                        // there is none, or its url is null, nothing is dispatched, but navigation
                        // still happens.
                        val deepLinkUrl = it.trackers?.find { trackerItem -> trackerItem.eventType == "BUTTON_CLICK" }?.url
                        if (null != deepLinkUrl) {
                            // The tracker request goes to the view model's executor rather than
                            // running inline in onClick.
                            activity._viewModel.executor.execute(
                                DispatchRunnable(
                                    DCMUtils.appendCacheBuster(deepLinkUrl),
                                    22
                                )
                            )
                        }
                    }

                    // Unlike the close path, the advertisement item is passed on to
                    // openHomeActivity.
                    activity.openHomeActivity(activity.advertisementItem)
                }
            }

            2 -> {
                PlayUtils.openUrl(activity, "https://app.example/validated-entries-new?screen=early_approval_alert&source=android&medium=organic")
            }

            3 -> {
                PlayUtils.openUrl(activity, "https://app.example/validated-entries-new?screen=early_approval_alert&source=android&medium=organic")
            }

            else -> {
                activity.trackAdStatus("Society_Plan_Clicked", null)
                // International users get a "not available" popup instead of plan navigation, but
                // the screen still closes below.
                if (KotlinUtils.isInternationalUser()) {
                    KotlinUtils.showGenericPopup(
                        activity, activity.getString(R.string.not_available_title),
                        activity.getString(R.string.not_available_message), activity
                            .getString(R.string.got_it)
                    )
                } else {
                    val navigationAction = SubscriptionPlanActionModel(activity, "PAC")
                    FeatureNavigation.dispatchNavigation(navigationAction)
                }
                activity.dismissed = true
                // Clearing every pending callback and message on the activity's handler stops
                // posted work from running after finish.
                activity.handler.removeCallbacksAndMessages(null)
                activity.finish()
            }
        }

    }
}
