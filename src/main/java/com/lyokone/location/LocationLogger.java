/*
 * Static entry points for debug logging, request parameters, LiveData result posts, navigation
 * callbacks and toasts. All but logMessage pass their arguments unchanged to SharedHelpers, so
 * their behaviour lives there; logMessage writes its debug line itself. The class holds no state
 * and cannot be instantiated.
 */
package com.lyokone.location;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.navigation.model.RefreshDataModel;
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.utilities.logging.Log;

/** Log lines, request params, result posts and toasts shared by the engines and screens. */
public final class LocationLogger {

    /**
     * Private, so the class is used only through its static methods.
     */
    private LocationLogger() {
    }

    /**
     * The arguments run prefix, value, tag, unlike Log.debug, which takes the tag first.
     */
    public static void logWithTag(String prefix, Object value, String tag) {
        SharedHelpers.logWithTag(prefix, value, tag);
    }

    public static void logValue(String prefix, int value, String tag) {
        SharedHelpers.logValue(prefix, value, tag);
    }

    public static void logMessage(String prefix, String message, String tag) {
        // Prefix and message are joined with no separator: a prefix of a: and a message of b log
        // as a:b.
        Log.debug(tag, prefix + message);
    }

    public static Gson logAndCreateGson(String tag, String message) {
        return SharedHelpers.logAndCreateGson(tag, message);
    }

    public static JsonObject buildParams(String key1, String value1, String key2, String value2) {
        return SharedHelpers.buildParams(key1, value1, key2, value2);
    }

    public static void postNetworkResponse(String errorMessage, boolean success, MutableLiveData<NetworkResponseData> liveData) {
        SharedHelpers.postNetworkResponse(errorMessage, success, liveData);
    }

    public static void sendNavigationCallback(String target, NavigationCallbackViewModel viewModel) {
        SharedHelpers.sendNavigationCallback(target, viewModel);
    }

    public static void showToastResource(int stringRes) {
        SharedHelpers.showToastResource(stringRes);
    }
}
