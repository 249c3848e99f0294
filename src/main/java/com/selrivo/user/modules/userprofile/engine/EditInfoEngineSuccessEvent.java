/*
 * Success event for a profile edit. It keeps the JSON parameters and the name, mobile and email
 * values given at construction, and returns each through its getter.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.google.gson.JsonObject;
import com.selrivo.user.modules.userprofile.events.engine.IEditInfoSuccessEngineEvent;

class EditInfoEngineSuccessEvent implements IEditInfoSuccessEngineEvent {
    public final String email;
    public final JsonObject jsonObject;
    public final String mobile;
    public final String name;

    @Override
    public final String getEmail() {
        return this.email;
    }

    @Override
    public final String getMobile() {
        return this.mobile;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final JsonObject getParamJson() {
        return this.jsonObject;
    }

    /**
     * The arguments arrive as params, name, mobile and email; the three strings share a type, so
     * the compiler would not catch them being swapped.
     */
    public EditInfoEngineSuccessEvent(JsonObject jsonObject, String name, String mobile, String email) {
        this.jsonObject = jsonObject;
        this.name = name;
        this.mobile = mobile;
        this.email = email;
    }
}
