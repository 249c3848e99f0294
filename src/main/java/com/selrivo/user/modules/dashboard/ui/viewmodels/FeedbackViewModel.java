/*
 * Finds the helpdesk community for the feedback screen. Two greenrobot EventBus handlers run the
 * same scan, one on community data from storage and one on data from the API. Each item becomes a
 * Community, and the first whose type is helpdesk_UL is posted to helpdeskCommunity. Whichever
 * handler posts last sets the value observers end up with. A list without such an item leaves the
 * previous value untouched.
 */
package com.selrivo.user.modules.dashboard.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.apartment.entity.Community;
import com.selrivo.user.modules.apartment.entity.CommunityItem;
import com.selrivo.user.modules.apartment.events.manager.IGetCommunityDataSuccessManager;
import com.selrivo.user.modules.apartment.events.manager.IGetCommunityStoredDataSuccessManager;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import org.greenrobot.eventbus.Subscribe;

public class FeedbackViewModel extends BaseViewModel {
    public final MutableLiveData<Community> helpdeskCommunity = new MutableLiveData<>();

    public FeedbackViewModel(EventbusImpl eventbusImpl, BusinessExecutor businessExecutor) {
        super(eventbusImpl, businessExecutor);
    }

    @Subscribe
    public void getCommunityStoredDataSuccessManager(IGetCommunityStoredDataSuccessManager iGetCommunityStoredDataSuccessManager) {
        Log.debug("FeedbackViewModel", "getCommunityStoredDataSuccessManager");
        // All fields are copied before the type is checked, so non-helpdesk items are fully mapped
        // and then dropped. For example, with item types [unknown name, helpdesk_UL, helpdesk_UL],
        // the first is logged and skipped, the second is posted and the third is never read.
        for (CommunityItem communityItem : iGetCommunityStoredDataSuccessManager.getCommunities()) {
            Community community = new Community();
            community.setBlockName(communityItem.getBlockName());
            community.setIsEnabled(communityItem.isEnabled());
            community.setPriority(communityItem.getPriority());
            community.setSocietyTpLoginEp(communityItem.getSocietyTpLoginEp());
            community.setAutherisation(communityItem.getAutherisation());
            community.setDisableTextMessage(communityItem.getDisableText());
            try {
                // valueOf needs an exact, case-sensitive match with a constant name. Any other
                // string throws IllegalArgumentException, which is logged at debug level and skips
                // only that item.
                community.setCommunityType(SelriVoConstant.CommunityType.valueOf(communityItem.getType()));
            } catch (IllegalArgumentException e2) {
                Log.debugException("FeedbackViewModel", e2.getMessage(), e2);
                continue;
            }
            if (SelriVoConstant.CommunityType.helpdesk_UL.equals(community.getCommunityType())) {
                this.helpdeskCommunity.postValue(community);
                // Returning here ends the scan at the first match, so each event posts at most one
                // value.
                return;
            }
        }
    }

    @Subscribe
    public void onCommunityDataApiSuccess(IGetCommunityDataSuccessManager iGetCommunityDataSuccessManager) {
        Log.debug("FeedbackViewModel", "onCommunityDataApiSuccess");
        // Uses the same mapping, skip and first-match rules as the stored-data handler above; keep
        // the two loops in step when changing either.
        for (CommunityItem communityItem : iGetCommunityDataSuccessManager.getCommunities()) {
            Community community = new Community();
            community.setBlockName(communityItem.getBlockName());
            community.setIsEnabled(communityItem.isEnabled());
            community.setPriority(communityItem.getPriority());
            community.setSocietyTpLoginEp(communityItem.getSocietyTpLoginEp());
            community.setAutherisation(communityItem.getAutherisation());
            community.setDisableTextMessage(communityItem.getDisableText());
            try {
                community.setCommunityType(SelriVoConstant.CommunityType.valueOf(communityItem.getType()));
            } catch (IllegalArgumentException e2) {
                Log.debugException("FeedbackViewModel", e2.getMessage(), e2);
                continue;
            }
            if (SelriVoConstant.CommunityType.helpdesk_UL.equals(community.getCommunityType())) {
                this.helpdeskCommunity.postValue(community);
                return;
            }
        }
    }
}
