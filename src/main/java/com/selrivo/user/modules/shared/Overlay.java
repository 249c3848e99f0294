/*
 * Plain Gson model for an overlay payload: each field maps to a snake_case JSON key and is read or
 * replaced through getters and setters, with no logic of its own.
 */
package com.selrivo.user.modules.shared;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Overlay {
    @Expose
    @SerializedName("message")
    String message;

    @Expose
    @SerializedName("action_intent")
    String actionIntent;

    /**
     * These flags are ints, not booleans; when the JSON omits a key, Gson leaves the initializer's
     * 0 in place, so a missing flag reads as 0.
     */
    @Expose
    @SerializedName("show_overlay")
    int showOverlay = 0;

    @Expose
    @SerializedName("sticky")
    int sticky = 0;

    @Expose
    @SerializedName("pic")
    String pic;

    /**
     * Getters return fields as stored, so string fields stay null when their keys are absent.
     */
    public String getActionIntent() {
        return actionIntent;
    }

    public String getMessage() {
        return message;
    }

    public int getShowOverlay() {
        return showOverlay;
    }

    public void setActionIntent(String actionIntent) {
        this.actionIntent = actionIntent;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setShowOverlay(int showOverlay) {
        this.showOverlay = showOverlay;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getSticky() {
        return sticky;
    }

    public void setSticky(int sticky) {
        this.sticky = sticky;
    }

    public String getPic() {
        return pic;
    }
}
