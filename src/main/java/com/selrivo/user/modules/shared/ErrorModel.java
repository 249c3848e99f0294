package com.selrivo.user.modules.shared;

/**
 * Error codes carried by ErrorEvent.
 */
public final class ErrorModel {
    public static final int ERROR_NETWORK_ISSUE = 1;

    private ErrorModel() {
    }
}
