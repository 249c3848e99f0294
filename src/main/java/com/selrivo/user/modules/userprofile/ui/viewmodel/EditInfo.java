/*
 * Holds one Gson JsonObject, set once at construction.
 */
package com.selrivo.user.modules.userprofile.ui.viewmodel;

import com.google.gson.JsonObject;

public class EditInfo {

    public final JsonObject json;

    public EditInfo(JsonObject json) {
        this.json = json;
    }
}
