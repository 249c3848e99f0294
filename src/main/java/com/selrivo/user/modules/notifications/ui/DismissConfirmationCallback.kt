/*
 * Host hooks; the ad fragment passes its Auto_Dismiss metrics to onAdDismissReported instead of
 * sending them itself.
 */
package com.selrivo.user.modules.notifications.ui

import com.selrivo.user.modules.notifications.entity.CampaignItem

import java.util.HashMap

interface DismissConfirmationCallback {
    fun onDismissed()
    fun onCampaignItemAction(campaignItem: CampaignItem)
    fun onAdDismissReported(campaignId: String?,adMetricData:HashMap<String,String>)
}
