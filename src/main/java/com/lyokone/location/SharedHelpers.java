/*
 * Mostly stateless static helpers for logging, building JSON request params, writing preferences,
 * posting live data results and simple view updates, each working on whatever is passed in. The
 * one piece of state is the int id held by an instance. An instance also serves as the residents
 * search failure event, and its message is fixed text. Helpers that need a context take the
 * application context from AppController, except colorStateListOf, which uses the fragment's.
 */
package com.lyokone.location;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.navigation.model.RefreshDataModel;
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel;
import com.selrivo.user.modules.apartment.events.engine.GetResidentsWithFilterEngineEvents;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.modules.notifygate.ui.SecurityAlertNotificationStatusFragment;
import com.selrivo.user.modules.notifygate.ui.pojo.SecurityContact;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Small shared helpers: log lines, preference writes, live data results, colours and texts. An
 * instance is the failure event of a residents search whose answer could not be read.
 */
public final class SharedHelpers implements GetResidentsWithFilterEngineEvents.IGetResidentsWithFilterFailureEngineEvent {
    public final int id;

    public SharedHelpers(int id) {
        this.id = id;
    }

    @Override
    public String getMessage() {
        // The same text is returned for every id.
        return "SelriVo servers are busy, please wait for a moment and try again.";
    }

    public static void logWithTag(String prefix, Object value, String tag) {
        Log.debug(tag, prefix + value);
    }

    public static void logValue(String prefix, int value, String tag) {
        Log.debug(tag, prefix + value);
    }

    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        // The log shows the builder's whole contents, not just the value. A builder holding "a"
        // with the value "b" logs "ab".
        Log.debug(tag, builder.toString());
    }

    public static Gson logAndCreateGson(String tag, String message) {
        Log.debug(tag, message);
        return new Gson();
    }

    public static JsonObject buildParams(String key1, String value1, String key2, String value2) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(key1, value1);
        jsonObject.addProperty(key2, value2);
        return jsonObject;
    }

    public static void putStringPreference(SharedPreferences preferences, String key, String value) {
        // apply writes to memory at once and to disk in the background, so this never blocks for
        // disk I/O.
        preferences.edit().putString(key, value).apply();
    }

    public static <T> MutableLiveData<T> newLiveData() {
        return new MutableLiveData<>();
    }

    public static void postNetworkResponse(String errorMessage, boolean success, MutableLiveData<NetworkResponseData> liveData) {
        // postValue may be called from any thread. If several posts come before the main thread
        // runs, observers see only the last one.
        liveData.postValue(new NetworkResponseData(errorMessage, success));
    }

    public static void sendNavigationCallback(String target, NavigationCallbackViewModel viewModel) {
        // setValue must be called on the main thread. LiveData throws otherwise.
        viewModel.getRefreshDataLiveData().setValue(new RefreshDataModel(target));
    }

    public static String getString(int stringRes) {
        return AppController.getAppContext().getString(stringRes);
    }

    public static void showToastResource(int stringRes) {
        Toast.makeText(AppController.getAppContext(), stringRes, Toast.LENGTH_SHORT).show();
    }

    public static ColorStateList colorStateListOf(Fragment fragment, int colorRes) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        return ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), colorRes));
    }

    public static void setFinishedStrokeColor(int colorRes, DonutProgress donutProgress) {
        donutProgress.setFinishedStrokeColor(AppController.getInstance().getResources().getColor(colorRes));
    }

    public static String cardTypeName(ActivityFeedUI feedUI) {
        // A null card type gives null. Otherwise the enum constant's name is lowercased, so a
        // constant named ABC gives "abc".
        return feedUI.getCardType() != null ? feedUI.getCardType().name().toLowerCase(Locale.getDefault()) : null;
    }

    public static boolean showNameAndHasNoNote(SecurityContact contact, TextView nameView) {
        nameView.setText(contact.getName());
        // The name is shown in every case. The result is true when the note is null or empty.
        return contact.getNote() == null || contact.getNote().isEmpty();
    }

    public static String showTimeAndGetMobile(SecurityContact contact, SecurityAlertNotificationStatusFragment fragment, TextView dateView) {
        dateView.setText(fragment.formatTime(contact.getTimestamp()));
        return contact.getMobile();
    }

    public static Object setProgressAndGetItem(Integer count, int scale, int maxValue, ProgressBar progressBar, ArrayList list, int index) {
        // count is unboxed, so a null count throws NullPointerException. The math is integer and
        // truncates: count 1, scale 100, max 3 gives 33. A maxValue of zero throws
        // ArithmeticException.
        progressBar.setProgress(count * scale / maxValue);
        return list.get(index);
    }
}
