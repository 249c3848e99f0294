package com.selrivo.user.lib;

/**
 * Callback that dispatches a success value or a failure to an observer.
 */
public interface Action {

    /**
     * Receives the result value; val is passed through as given, with no type guarantee.
     */
    void success(Object val);
    /**
     * Signals failure without carrying any error detail.
     */
    void failure();
}
