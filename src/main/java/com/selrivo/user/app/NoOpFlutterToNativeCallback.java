/*
 * Implements FlutterToNativeCallback with no behaviour: both getters return null and every void
 * method ignores its arguments. Passing it where a callback is required makes calls from the
 * Flutter side into native code have no effect.
 */
package com.selrivo.user.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.selrivo.user.modules.dashboard.entity.ChatAndMissedCallsCountEntity;
import com.selrivo.user.modules.dashboard.entity.LaunchPadAction;
import com.selrivo.user.utilities.flutterUtils.FlutterToNativeCallback;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

class NoOpFlutterToNativeCallback implements FlutterToNativeCallback {
    @Override
    @Nullable
    public final String getSessionToken() {
        // Callers always get null here, so code asking for a token must cope with there being
        // none.
        return null;
    }

    /**
     * Holds no state, so any number of instances behave the same.
     */
    public NoOpFlutterToNativeCallback() {
    }

    /**
     * Every flat value is dropped, including the nullable dues, cpId and tncVersion.
     */
    @Override
    public final void updateFlatDetails(@NonNull String activeFlat, @NonNull String flats, @NonNull String activeFlatData, @NonNull String flatsData, @NonNull String status, @NonNull String wrongFlat, @NonNull String frankFlatId, String dues, String cpId, String tncVersion) {
    }

    @Override
    public final void updateCallsCount(@NonNull ChatAndMissedCallsCountEntity counts) {
    }

    @Override
    public final void handleJsonString(@NonNull String json) {
    }

    @Override
    public final void handleJsonEvent(@NonNull JSONObject jsonEvent) {
    }

    @Override
    public final void onLaunchPadAction(@NonNull LaunchPadAction actionType, @Nullable JsonElement payload, @Nullable String path) {
    }

    @Override
    public final void postMessage(@NotNull String handlerName, @NotNull HashMap<?, ?> messageMap) {
    }

    @Override
    public final void setLoading(boolean isLoading) {
    }

    @Override
    public final void onPageTitleChanged(@NonNull String title) {
    }

    @Override
    public final void closeFlutterScreen() {
    }

    @Override
    public final void refreshHome() {
    }

    @Override
    @Nullable
    public final String getCurrentRoute() {
        // No route is tracked, so the current route is always reported as null.
        return null;
    }

    @Override
    public final void showError(@NonNull String message) {
    }

    @Override
    public final void openUrl(String url) {
    }

    @Override
    public final void openScreen(@NonNull String path) {
    }

    @Override
    public final void sendAnalyticsEvent(@NonNull String eventCategory, @NonNull String eventLabel, @NonNull HashMap<?, ?> eventValue, @NonNull HashMap<?, ?> eventData) {
    }
}
