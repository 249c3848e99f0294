/*
 * Declares the asynchronous operations that the notification manager can start. Every method
 * returns void, so callers must listen for the engine's events to learn outcomes. The operations
 * cover the notification list and settings, visitor and listing validations, approvals and decline
 * reasons, vehicle reminders, intercom numbers, and test calls and notifications. Callers identify
 * the user either with plain id strings or with a UserProfile, and several calls also take the
 * AppConfig.
 */
package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.app.pojo.AppConfig;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.notifications.entity.ApprovalNotification;
import com.selrivo.user.modules.notifications.entity.NotificationSettings;
import com.selrivo.user.modules.userprofile.entity.UserProfile;

/**
 * The notification engine: the REST calls behind the notification manager; results come back as events.
 */
public interface INotificationEngine {
    void onStart();

    void getNotificationList(String userid);

    void getNotificationSettings(UserProfile userProfile, AppConfig appConfig);

    void getPendingValidations(String userId, String flatId);

    void getVehicleReminderDetails(String flatId, String placementId, String userId);

    void getVehicleReminderUpdateAction(String actionId, String reminderId, String userId);

    void notificationIssue(UserProfile userProfile, AppConfig appConfig);

    void notifyApproveOnce(String validationId, String flatId, String userId);

    /**
     * One call handles both kinds of decline: isRequest states whether the first id is a request
     * id or a validation id.
     */
    void notifyDeclineReason(String requestOrValidationId, String reason, String flatId, String userId, boolean isRequest);

    void sendNotificationStatus(String notificationId, String type, String userId);

    void setIntercom(String primaryIntercomNumber, String secondaryIntercomNumber, UserProfile userProfile, String flatId);

    void setNotificationSettings(UserProfile userProfile, AppConfig appConfig, NotificationSettings settings);

    void startTestCall(UserProfile userProfile, AppConfig appConfig);

    void startTestNotification(UserProfile userProfile, AppConfig appConfig);

    /**
     * The settings type enum separates groups of settings that share the same key-and-state update
     * path.
     */
    void updateAppNotificationSettings(UserProfile userProfile, String settingsKey, boolean settingsState, int position, SelriVoConstant.NotificationSettingsType notificationSettingsType);

    void validateUpdateListingFromNotification(String fieldName, String fieldValue, ApprovalNotification approvalNotification, UserProfile userProfile);

    /**
     * The two visitor validation calls differ in input. This one receives the url and validation
     * id directly, while the FromNotification variant receives a whole ApprovalNotification. Both
     * carry a NotificationActionFrom value.
     */
    void validateVisitor(String url, String validationId, String validationStatus, UserProfile userProfile, String category, SelriVoConstant.NotificationActionFrom notificationActionFrom);

    void validateVisitorFromNotification(String validationStatus, ApprovalNotification approvalNotification, UserProfile userProfile, String category, SelriVoConstant.NotificationActionFrom notificationActionFrom);
}
