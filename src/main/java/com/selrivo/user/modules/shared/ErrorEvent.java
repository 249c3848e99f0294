package com.selrivo.user.modules.shared;

/**
 * A failed request, identified by one of the ErrorModel codes.
 */
public class ErrorEvent {
    public final int errorCode;

    public ErrorEvent(int errorCode) {
        this.errorCode = errorCode;
    }
}
