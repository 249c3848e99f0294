/*
 * Declares posting, registration and registration checks for an event bus; EventbusImpl is the
 * implementation shown.
 */
package com.selrivo.user.utilities.eventbus;

import androidx.lifecycle.LifecycleObserver;

public interface IEventbus {
    void post(Object object);

    void postDirect(Object object);

    boolean isRegistered(LifecycleObserver object);

    void register(Object object) throws NullPointerException;

    void unregister(Object object) throws NullPointerException;
}
