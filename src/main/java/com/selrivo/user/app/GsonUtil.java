package com.selrivo.user.app;

import com.google.gson.Gson;

/** The app's shared Gson instance. */
public final class GsonUtil {
    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    public static Gson getGson() {
        return GSON;
    }
}
