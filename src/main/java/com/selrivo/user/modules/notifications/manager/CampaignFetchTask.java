/*
 * Runnable that serves advertisement campaign data from the local cache first and falls back to
 * the notification engine, choosing its action by the step field. Step 0 reads the cached campaign
 * through the manager's advertisementDbController. If a campaign is found, it posts the unexpired
 * items on the manager's eventBus, and when the cache is past expires_on it queues a step 1 copy
 * of itself on businessExecutor. If nothing is cached, it posts an empty-result event and queues a
 * step 2 copy. Any other step value only calls getAdvertisementCampaignData2 on notificationEngine
 * with the six strings.
 */
package com.selrivo.user.modules.notifications.manager;

import android.text.TextUtils;

import com.selrivo.user.modules.notifications.entity.AdvertisementCampaignData;
import com.selrivo.user.modules.notifications.entity.CampaignItem;

import java.util.ArrayList;

public final class CampaignFetchTask implements Runnable {
   public final NotificationManager manager;
   public final String campaignId;
   public final String campaignType;
   public final String source;
   public final String target;
   public final String extra;
   public final String tag;
   /**
    * Selects the branch in run. 0 reads the cache; 1 and any other value fetch from the engine,
    * and both fetch branches make the identical call.
    */
   public final int step;

   public CampaignFetchTask(NotificationManager manager, String campaignId, String campaignType, String source, String target, String extra, String tag, int step) {
      this.step = step;
      this.manager = manager;
      this.campaignId = campaignId;
      this.campaignType = campaignType;
      this.source = source;
      this.target = target;
      this.extra = extra;
      this.tag = tag;
   }

   @Override
   public void run() {
      switch (this.step) {
         case 0: {
            String campaignId = this.campaignId;
            String type = this.campaignType;
            String source = this.source;
            String target = this.target;
            String extra1 = this.extra;
            String tag1 = this.tag;
            // The lookup uses only campaign id and type; source, target, extra and tag are just
            // passed along to any queued fetch.
            AdvertisementCampaignData campaignData =
                manager.advertisementDbController.getAdvertisementCompaignData(campaignId, type);

            if (campaignData != null) {
               // cached campaign has expired: refresh it in the background
               if (!TextUtils.isEmpty(campaignData.getExpires_on()) && Long.parseLong(campaignData.getExpires_on()) * 1000L < System.currentTimeMillis()) {
                  // expires_on is in seconds, hence the multiply by 1000 before comparing with
                  // currentTimeMillis; for example "100" becomes 100000 ms. A non-numeric value
                  // makes Long.parseLong throw NumberFormatException.
                  manager.businessExecutor.execute(new CampaignFetchTask(manager, campaignId, type, source, target, extra1, tag1, 1));
               }
               // Expired cached data is still posted below; the refresh runs separately and this
               // task does not wait for it.
               AdvertisementCampaignData managerResultObject;
               ArrayList<CampaignItem> list = new ArrayList<>();
               // With no item list at all, the success event carries null rather than an empty
               // campaign.
               if (campaignData.getItems() != null) {
                  for (CampaignItem campaignItem : campaignData.getItems()) {
                     // Items without an end time are always kept. The others are kept while
                     // endTime in seconds times 1000 is at or after now, so an item ending exactly
                     // now survives.
                     if (campaignItem.getEndTime() != null) {
                        if (Long.parseLong(campaignItem.getEndTime()) * 1000L >= System.currentTimeMillis())
                           list.add(campaignItem);
                     } else
                        list.add(campaignItem);

                  }
                  // The count string is recomputed from the filtered list, for example three
                  // cached items with one expired give "2"; expires_on is copied unchanged.
                  managerResultObject = new AdvertisementCampaignData(String.valueOf(list.size()), list, campaignData.getExpires_on());
               } else
                  managerResultObject = null;
               manager.eventBus.post(new AdvertisementCampaignDataSuccess(managerResultObject));
            } else {
               // Listeners get the empty-result event before the step 2 fetch is even submitted to
               // the executor.
               manager.eventBus.post(new EmptyAdvertisementCampaignDataSuccess());
               manager.businessExecutor.execute(new CampaignFetchTask(manager, campaignId, type, source, target, extra1, tag1, 2));
            }
            return;
         }
         case 1: {
            String campaignId = this.campaignId;
            String type = this.campaignType;
            String source = this.source;
            String target = this.target;
            String extra1 = this.extra;
            String tag1 = this.tag;
            manager.notificationEngine.getAdvertisementCampaignData2(campaignId, type, source, target, extra1, tag1);
            return;
         }
         // Reached for step 2 as queued above, and for any step other than 0 or 1.
         default: {
             String campaignId = this.campaignId;
             String type = this.campaignType;
             String source = this.source;
             String target = this.target;
             String extra1 = this.extra;
             String tag1 = this.tag;
             manager.notificationEngine.getAdvertisementCampaignData2(campaignId, type, source, target, extra1, tag1);
         }
      }
   }
}
