package com.selrivo.user.modules.dashboard.engine;

import com.selrivo.user.modules.dashboard.entity.FeedRequest;
import com.selrivo.user.modules.dashboard.entity.SectionHSRequest;

/**
 * The dashboard requests that DashboardEngine serves; each reply comes back as an event.
 */
public interface IDashboardEngine {
    void requestSmartAccess(String sourceType, String flatId, String userId);

    void getHouseholdDetails(String societyId, String flatId);

    void getMeActivityFeed(FeedRequest request);

    void getTotalUnreadNoticeCount(String idType, String appVersion);

    void getCommerceAndPayments(SectionHSRequest request);

    void getExclusionUrls();

    void getHomeStaticData(String userId);
}
