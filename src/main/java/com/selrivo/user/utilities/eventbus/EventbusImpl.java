/*
 * Wraps one greenrobot EventBus that posts no NoSubscriberEvent, logs nothing for events without
 * subscribers, and does not rethrow subscriber exceptions to the poster. post hands delivery to
 * the BusinessExecutor and returns at once. postDirect and publish deliver on the caller's thread
 * before returning.
 */
package com.selrivo.user.utilities.eventbus;

import androidx.lifecycle.LifecycleObserver;

import com.selrivo.user.utilities.threading.BusinessExecutor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;

public class EventbusImpl implements IEventbus {
    public static final EventbusImpl instance = new EventbusImpl();
    /**
     * Both names hold the same object; the public constructor can still make others, each with its
     * own EventBus and its own subscribers.
     */
    public static final EventbusImpl INSTANCE = instance;
    public final EventBus eventBus;
    public final BusinessExecutor executor;

    public EventbusImpl() {
        EventBusBuilder builder = EventBus.builder();
        builder.sendNoSubscriberEvent(false);
        builder.throwSubscriberException(false);
        builder.logNoSubscriberMessages(false);
        eventBus = builder.build();
        executor = BusinessExecutor.INSTANCE;
    }

    public static EventbusImpl getInstance() {
        return instance;
    }

    @Override
    public void post(final Object event) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                postDirect(event);
            }
        });
    }

    @Override
    public final void postDirect(Object event) {
        eventBus.post(event);
    }

    public final void publish(Object event) {
        postDirect(event);
    }

    @Override
    public boolean isRegistered(LifecycleObserver object) {
        return eventBus.isRegistered(object);
    }

    @Override
    public void register(Object object) throws NullPointerException {
        // greenrobot's register throws if the object is already registered or has no @Subscribe
        // methods.
        eventBus.register(object);
    }

    @Override
    public void unregister(Object object) throws NullPointerException {
        eventBus.unregister(object);
    }
}
