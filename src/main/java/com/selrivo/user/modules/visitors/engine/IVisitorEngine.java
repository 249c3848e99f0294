/*
 * Declares the visitor engine calls: start-up, looking up a host user by mobile, creating an
 * invite, fetching visits from a start date, and cancelling a visit.
 */
package com.selrivo.user.modules.visitors.engine;

/**
 * The visitor requests that VisitorManager hands on.
 */
public interface IVisitorEngine {
    void onStart();

    void fetchSelriVoUsers(String mobile, String useerId, String flatId, String authToken);

    void createInvite(String userId, String societyId, String flatId,
                    String inviteTimestamp, String hostUserId, String hostFlatId);

    void fetchVisitList(String userId, String society, String functionId, String startDate);

    void cancelVisit(String userId, String seekId, String inviteId);
}
