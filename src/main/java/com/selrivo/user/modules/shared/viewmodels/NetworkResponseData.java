/*
 * Outcome of a network call: an error message, a success flag and, optionally, a tag and a
 * force-finish flag. The message and success values are fixed at construction, while tag and
 * isForceFinish can still be changed afterwards.
 */
package com.selrivo.user.modules.shared.viewmodels;

public class NetworkResponseData {
    public final String errorMessage;
    public final boolean success;
    public boolean isForceFinish;
    public String tag;

    /**
     * The tag stays null and isForceFinish false.
     */
    public NetworkResponseData(String errorMessage, boolean success) {
        this.isForceFinish=false;
        this.errorMessage = errorMessage;
        this.success = success;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("NetworkResponseData{");
        sb.append("errorMessage='").append(errorMessage).append('\'');
        sb.append(", success=").append(success);
        sb.append(", isForceFinish=").append(isForceFinish);
        sb.append(", tag=").append(tag);
        sb.append('}');
        return sb.toString();
    }

    public NetworkResponseData(String errorMessage, String tag, boolean success) {
        this.isForceFinish=false;
        this.errorMessage = errorMessage;
        this.success = success;
        this.tag = tag;
    }

    /**
     * A message-only result is always a failure with isForceFinish raised. For example, new
     * NetworkResponseData("x") gives success false and isForceFinish true.
     */
    public NetworkResponseData(String message) {
        this.isForceFinish=false;
        this.errorMessage = message;
        this.success = false;
        this.isForceFinish=true;
    }
}
