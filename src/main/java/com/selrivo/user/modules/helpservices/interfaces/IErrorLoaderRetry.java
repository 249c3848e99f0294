package com.selrivo.user.modules.helpservices.interfaces;

/**
 * Retry callback, called on click of Retry after a load failure.
 */
public interface IErrorLoaderRetry {

    /**
     * Takes no arguments, so the implementer must itself know what to reload.
     */
    void onRetry();
}
