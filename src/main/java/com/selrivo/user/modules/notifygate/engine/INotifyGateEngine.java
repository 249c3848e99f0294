/*
 * Declares the gate operations that an engine implementation runs: sending gate messages and
 * pre-approvals, listing societies, house help and pre-approval info, rating, and managing
 * security-alert contacts and their notification status. Every method returns void, so a caller
 * gets no result back from the call itself. onStart is the only method that receives the event
 * bus, filter factory and device UUID handler, so those collaborators reach the implementation
 * there rather than with each request.
 */
package com.selrivo.user.modules.notifygate.engine;

import com.selrivo.user.app.pojo.AppConfig;
import com.selrivo.user.common.platform.DeviceUuidHandler;
import com.selrivo.user.modules.notifygate.entity.PreApproveData;
import com.selrivo.user.modules.notifygate.entity.RatingData;
import com.selrivo.user.modules.notifygate.ui.pojo.SecurityContact;
import com.selrivo.user.rest.filters.FilterFactory;
import com.selrivo.user.utilities.eventbus.EventbusImpl;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * The gate requests (messages, pre-approvals, security alerts and their contacts) that
 * NotifyGateEngine runs.
 */
public interface INotifyGateEngine {
    void onStart(EventbusImpl eventBus, FilterFactory filterFactory, DeviceUuidHandler deviceUuidHandler);

    void sendMessageToGate(Map<String, String> map, File f);

    void sendPreApproval(PreApproveData preApproveData);

    void getSocietyList(AppConfig appConfig, String userId, String usertypeId);

    void captureEvent(String cardId, String mobile, String flat_id, String society_id, String role_id);

    void getHouseHelpList(String userId, String flatId);

    void getPreApprovalInfo(String userId, String flatId);

    void getFrequentEntryLogDetail(String userId, String flatId, String inviteId, String gateMsgId);

    void cancelPreApproval(String userid, String flatid, String msgid, String ntype);

    void submitRating(String userId, String flatId, RatingData ratingData);

    void addSecurityContacts(String userId, String flatId, String societyId, List<SecurityContact> securityContactList);

    void resendSms(String userId, String flatId, String societyId, SecurityContact securityContact);

    /**
     * Takes societyId, flatId, userId in that order, unlike addSecurityContacts and resendSms,
     * which start with userId; each caller must match the order of the method it calls.
     */
    void notifySecurityContacts(String societyId, String flatId, String userId, String ntype, String message, List<String> contactIdList);

    void deleteSecurityContact(String userId, String flatId, String societyId, String contactId);

    void getSecurityContactList(String societyId, String flatId, String userId);

    void getNotificationStatusDetail(String societyId, String flatId, String userId, String msgId);
}
