/*
 * Immutable pair of a status code and a message. toString prints the message in single quotes, so
 * a null message shows as 'null'.
 */
package com.selrivo.user.modules.shared.viewmodels;

public class ListMetaLiveData {
    public final int status;
    public final String message;

    public ListMetaLiveData(int status, String message) {
        this.status = status;
        this.message = message;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ListMetaLiveData{");
        sb.append("status=").append(status);
        sb.append(", message='").append(message).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
