/*
 * Declares the daily-help operations offered to callers: searching and listing helps, reading
 * profiles and visit history, hiring, rating, notifications and attendance. It also covers payment
 * transactions, gate-pass history, review reports and the OTP or passcode flows for a help's
 * mobile number and free slots. Many methods identify the caller by user and flat ids passed as
 * strings, while some take a whole UserProfile instead.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.helpservices.entity.DailyHelpSearchRequest;
import com.selrivo.user.modules.helpservices.entity.DailyHelpV2SearchRequest;
import com.selrivo.user.modules.helpservices.entity.Dhelp;
import com.selrivo.user.modules.helpservices.entity.ReportRequest;
import com.selrivo.user.modules.userprofile.entity.UserProfile;

import org.jetbrains.annotations.NotNull;

/**
 * The help-service REST calls. Each returns nothing and reports its outcome as an event on the bus.
 */
public interface IHelpServicesEngine {
    void getLocalServicesList(DailyHelpSearchRequest dailyHelpSearchRequest);
    /**
     * This is a separate entry point rather than an overload of getLocalServicesList, taking the
     * V2 request type.
     */
    void getLocalServicesListV2(DailyHelpV2SearchRequest dailyHelpSearchRequest);
    void getLocalHelps(UserProfile userProfile, String societyId);
    void getFlatResidents(UserProfile userProfile, String societyId);
    void getLocalHelpsCategoryList(UserProfile profile);
    void getCovidDetails2(String userId, String societyId, String visitorId);
    void getHelpProfile(String userId, String flatId, String dailyHelpId);
    void getHelpProfileFromPassport(String userId, String flatId, String dailyHelpId);
    void hireDailyHelp(String userId, String flatId, String dailyHelpType, String dailyHelpId, String hireType);
    void setDailyHelpsNotificationStatus(String notifyType, String status, String providerId, UserProfile profile, Dhelp dhelpData);
    void deactivateDailyHelpService(String ending, String message, String radio, String cityDhelpId, UserProfile profile);
    /**
     * Besides the overall rate, which is a String, four ints carry the punctual, regular, service
     * and attitude ratings.
     */
    void editRating(String comment, String rate, String dhelpId, UserProfile profile, int punctualRating, int regularRating, int serviceRating, int attitudeRating);
    void getAttendanceForHelps(UserProfile profile, String dhelpId, String selrivoSocietyId, long dateLong);
    void getDailyHelpVisitDetails(String userId, String flatId, long fromDate, String dailyHelpId);
    void getAllPaymentTrans(String userID, String flatId, String dailyHelpId);
    void initiatePayment(String userId, String flatId, String dhelpId, String amount, String comments, String paymentMode);
    void updatePaymentTransStatus(String userID, String flatId, String dailyHelpId, String paymentId, @NotNull SelriVoConstant.PaymentStatus paymentStatus);
    void deletePaymentTrans(String userId, String flatId, String dhelpId, String paymentId);
    void getPaymentTransByDate(String userId, String flatId, long date, String id);
    /**
     * Here date is a String while other attendance methods take a long, and attendanceStatus must
     * not be null.
     */
    void updateAttendanceStatus(String userId, String flatId, String dhelpId, String date, @NotNull SelriVoConstant.AttendanceStatus attendanceStatus);
    /**
     * toUserIds is an array, so one call can cover several recipients; pageNumber and pageSize
     * select the page.
     */
    void getGatepassHistory(String[] toUserIds, String userId, String flatId, String toUserType, String formatData, int pageNumber, int pageSize);
    void sendContactOtp(String userId, String flatId, String mobile, String dhelpId);
    void verifyNewContactOtp2(String userId, String flatId, String dhelpId, String mobile, String otp, String verificationId, String authMode, String freeSlots);
    void updateFreeSlots(String userId, String flatId, String dhelpId, String freeSlots);
    /**
     * This is the passcode counterpart of verifyNewContactOtp2, with no mobile or verificationId
     * but the same authMode and freeSlots.
     */
    void verifyPasscodeFreeSlots2(String userId, String flatId, String dhelpId, String passcode, String authMode, String freeSlots);
    void updateMobileStatus(String userId, String flatId, String dhelpId, String mobileStatus);
    void reportReview(ReportRequest reportRequest);
}
