/*
 * Event contract exposing mobile, email and name strings plus a Gson JsonObject of parameters.
 */
package com.selrivo.user.modules.userprofile.events.manager;

import com.google.gson.JsonObject;

public interface IEditInfoSuccessEvent {
    String getMobile();

    String getEmail();

    String getName();

    JsonObject getParamJson();
}
