/*
 * One LiveData observer class serves several SplashActivity streams, picked by mode: 0 handles
 * flat access, 1 network results, 2 loaded user info, 3 login responses, 4 logout responses, 5 the
 * active flat, and any other mode a string flag. Each branch casts the value to its expected type,
 * ignores null, and updates the activity's shared fields before navigating, showing an error or
 * starting a view-model task. isOngoingLogin is set when a profile update starts and cleared when
 * a login response arrives, and mode 5 does nothing in between.
 */
package com.selrivo.user.modules.shared;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.shared.viewmodels.UserInfoLiveData;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.modules.userprofile.ui.ForgotPasswordActivity;
import com.selrivo.user.modules.userprofile.ui.OnboardingActivity;
import com.selrivo.user.utilities.KotlinUtils;
import com.selrivo.user.utilities.logging.Log;

import java.util.List;

public final class SplashStateObserver implements Observer {
    /**
     * Fixed at construction; values outside 0 to 5 fall to the default branch.
     */
    public final int mode;
    public final SplashActivity activity;

    public SplashStateObserver(SplashActivity splashActivity, int i) {
        this.mode = i;
        this.activity = splashActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            default:
                // The value must be a String; only exactly "1" clears canStart and replaces the
                // splash with AppErrorActivity, while null or any other value does nothing.
                String str = (String) obj;
                if (str != null && "1".equals(str)) {
                    activity.canStart = false;
                    activity.startActivity(new Intent(activity, AppErrorActivity.class));
                    activity.finish();
                    return;
                }
                return;
            case 1:
                NetworkResponseData networkResponseData = (NetworkResponseData) obj;
                Log.debug("SplashActivity", "onChanged getNetworkResponse: " + networkResponseData);
                // Only an explicit failure shows the connectivity error; null or success is
                // ignored.
                if (networkResponseData != null && !networkResponseData.success) {
                    activity.showConnectivityError();
                    return;
                }
                return;
            case 2:
                UserInfoLiveData userInfoLiveData = (UserInfoLiveData) obj;
                Log.debug("SplashActivity", "onChanged getUserInfoLiveData: " + userInfoLiveData);
                if (userInfoLiveData != null) {
                    // With a pending society id, the first flat in that society whose id is not
                    // "-1" and whose ufStatus is "5000" or "500" wins. For example, flats [-1/500,
                    // F7/5000] in that society give pendingFlatId F7 and clear pendingSocietyId.
                    if (activity.pendingSocietyId != null) {
                        Log.debug("SplashActivity", "inside incomingSocietyId != null ");
                        List<Flat> list = userInfoLiveData.flats;
                        if (list != null) {
                            for (Flat flat : list) {
                                if (flat.getSocietyid().equals(activity.pendingSocietyId) && !flat.getFlatId().equals("-1") && ("5000".equals(flat.getUfStatus()) || "500".equals(flat.getUfStatus()))) {
                                    activity.pendingFlatId = flat.getFlatId();
                                    activity.pendingSocietyId = null;
                                    break;
                                }
                            }
                            // pendingSocietyId was non-null on entry, so null here means a match
                            // was found and the flat-change popup shows; no match, or a null list,
                            // starts home with no arguments.
                            if (activity.pendingSocietyId == null && activity.pendingFlatId != null) {
                                activity.showFlatChangePopup();
                                Log.debug("SplashActivity", "inside incomingSocietyId == null && incomingFlatId != null ");
                                return;
                            }
                            activity.startHome(null, null);
                            return;
                        }
                        activity.startHome(null, null);
                        return;
                    }
                    // Without a pending society, the user info's active flat is adopted before the
                    // usual navigation.
                    activity.activeFlat = userInfoLiveData.activeFlat;
                    activity.performNavigation();
                    return;
                }
                return;
            case 3:
                NetworkResponseData networkResponseData2 = (NetworkResponseData) obj;
                Log.debug("SplashActivity", "getLoginResponse: onChanged: " + networkResponseData2);
                if (networkResponseData2 != null) {
                    // Any non-null login response ends the ongoing login, letting mode 5 act
                    // again; success goes on to the background task only when an access key is
                    // present.
                    activity.isOngoingLogin = false;
                    if (networkResponseData2.success) {
                        if (activity.accessKey != null) {
                            activity.viewModel.runBackgroundTask();
                            return;
                        }
                        return;
                    }
                    activity.showConnectivityError();
                    return;
                }
                return;
            case 4:
                NetworkResponseData networkResponseData3 = (NetworkResponseData) obj;
                Log.debug("SplashActivity", "getLogoutResponse: onChanged: " + networkResponseData3);
                if (networkResponseData3 != null) {
                    if (networkResponseData3.success) {
                        // After a successful logout, an access key means logging in again with it
                        // and marking the login ongoing; without one the user goes to
                        // ForgotPasswordActivity with CLEAR_TOP and the splash finishes.
                        String str2 = activity.accessKey;
                        if (str2 != null) {
                            activity.isOngoingLogin = true;
                            activity.viewModel.updateUserProfile(str2);
                            return;
                        }
                        Intent intent = new Intent(activity.getApplicationContext(), ForgotPasswordActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                        activity.finish();
                        return;
                    }
                    activity.showConnectivityError();
                    return;
                }
                return;
            case 5:
                final Flat flat2 = (Flat) obj;
                // The active flat is stored even during an ongoing login, but the checks below run
                // only when none is ongoing.
                activity.activeFlat = flat2;
                Log.debug("SplashActivity", "checkStatus");
                if (!activity.isOngoingLogin) {
                    // showOnboarding starts from the app config's login status and is forced false
                    // when no profile is loaded.
                    activity.showOnboarding = AppController.getInstance().appConfig.isLoginStatus();
                    final UserProfile userProfile = AppController.getInstance().userProfile;
                    if (userProfile == null && activity.showOnboarding) {
                        activity.showOnboarding = Boolean.FALSE;
                    }
                    // Order matters: onboarding with no active flat runs the background task, and
                    // no onboarding with a key starts a login with that key.
                    if (activity.showOnboarding && activity.activeFlat == null) {
                        activity.viewModel.runBackgroundTask();
                        return;
                    }
                    if (!activity.showOnboarding && activity.accessKey != null) {
                        activity.isOngoingLogin = true;
                        activity.viewModel.updateUserProfile(activity.accessKey);
                        return;
                    }
                    // Reaching here with a key means showOnboarding is true, which the reset above
                    // allows only with a non-null profile, so getApiKey is never called on null.
                    String str3 = activity.accessKey;
                    if (str3 != null && str3.equals(userProfile.getApiKey())) {
                        activity.performNavigation();
                        return;
                    }
                    String str4 = activity.accessKey;
                    // A key differing from the stored profile's api key clears that profile
                    // instead of navigating.
                    if (str4 != null && !str4.equals(userProfile.getApiKey())) {
                        activity.viewModel.clearUserProfile();
                        return;
                    } else if (!activity.showOnboarding) {
                        if (activity.launchUri != null) {
                            String host = activity.launchUri.getHost();
                            // Excluded hosts open in the browser, and the splash finishes without
                            // showing onboarding.
                            if (KotlinUtils.Companion.isRedirectionExcluded(host)) {
                                KotlinUtils.Companion.openInBrowser(activity.launchUri.toString());
                                activity.finish();
                                return;
                            }
                        }
                        Intent intent2 = new Intent(activity.getApplicationContext(), OnboardingActivity.class);
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent2);
                        activity.finish();
                        return;
                    } else if (!TextUtils.isEmpty(activity.launchSource) && activity.launchSource.equalsIgnoreCase("delete_unapproved_flat")) {
                        activity.viewModel.runBackgroundTask();
                        return;
                    } else {
                        activity.performNavigation();
                        return;
                    }
                }
                return;
            case 0:
                FlatData flatData = (FlatData) obj;
                Log.debug("SplashActivity", "onChanged getHasAccess: " + flatData);
                // A non-null FlatData without access starts home with no arguments; with access,
                // or null, nothing happens.
                if (flatData != null && !flatData.hasAccess) {
                    activity.startHome(null, null);
                    return;
                }
                return;
        }
    }
}
