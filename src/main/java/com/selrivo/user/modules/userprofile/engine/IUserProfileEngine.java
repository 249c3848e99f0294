/*
 * Declares the sign-up, login, OTP, profile, subscription, data privacy and logout calls that a
 * profile engine must offer. Every method returns void, so a caller gets no result back from the
 * call itself.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.google.gson.JsonObject;
import com.selrivo.user.app.pojo.AppConfig;
import com.selrivo.user.modules.userprofile.entity.ProfileDataRequest;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.modules.userprofile.manager.RStaticDataType;

/**
 * The profile and auth calls that UserProfileEngine makes.
 */
public interface IUserProfileEngine {
    void simpleSignUp(AppConfig config);
    /**
     * Takes the OTP plus the user, flat, contact and society values as separate strings in this
     * fixed order. Swapping two arguments still compiles, because they share the same type.
     */
    void submitOtp(String otp, String userId, String flatId, String email, String mobile, String countryCode, String societyId);
    void updateResidentProfile(ProfileDataRequest request);
    void uploadUserImage(String userId, String downloadUrl);
    void checkUserExist(String uname, String ccode);
    void deleteUserNonMgAddress(String userId, String addressId);
    void editInfo(JsonObject jsonObj);
    void eraseDataOtpSubmit(String userId, String flatId, String otp);
    void eraseMyData(String userId, String flatId, String source);
    /**
     * fromTime and endTime bound the feed window as long values. The shown code does not fix their
     * unit, so callers must match what the implementation expects.
     */
    void getDataPrivacyFeed(long fromTime, long endTime, String userId, String flatId, String societyId);
    void getResidentProfile(String userId, String flatId, String userType, String societyId);
    void getAvailableSubscriptionInfo(String userId);
    void getSubscriptionInfo(String userId);
    void getCommunityProfileStaticData(RStaticDataType selectedType);
    /**
     * Receives the current UserProfile along with the user name and country code used to look up
     * the account to recover.
     */
    void recoverPassword(UserProfile userProfile, String uname, String country_code);
    void registerOnGcm(String gcmid, String userId);
    void requestOtp(String mobile, String countryCode, String email, String otp);
    void resendOtp(String mobile, String countryCode);
    void resendOtpProfileEdit(JsonObject jobParams);
    void sendEvent(String userid, String flatid, String eventName, String eventCardId);
    void sendReminder(String userid, String flatid);
    void getSubscriptionStatus2(String userid, String deviceType, String app_version, String purchaseToken, String planId);
    void getUserInfo(UserProfile userProfile, AppConfig appConfig);
    void logout(String userId);
    void login(String username, String countryCode, String password, String gcmId, String user_api_key);
}
