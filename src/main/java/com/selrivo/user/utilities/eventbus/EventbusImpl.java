package com.selrivo.user.utilities.eventbus;

import androidx.lifecycle.LifecycleObserver;

import com.selrivo.user.utilities.threading.BusinessExecutor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;

/**
 * The constructor is public, so other instances get separate buses. Events reach only subscribers
 * of the same instance.
 */
public class EventbusImpl implements IEventbus {
    public static final EventbusImpl instance = new EventbusImpl();
    public final EventBus eventBus;
    public final BusinessExecutor executor;

    public EventbusImpl() {
        EventBusBuilder builder = new EventBusBuilder();
        builder.d = false;
        builder.e = false;
        builder.b = false;
        eventBus = new EventBus(builder);
        executor = BusinessExecutor.INSTANCE;
    }

    /**
     * Returns before subscribers run. They are called on an executor thread, not the caller's.
     */
    @Override
    public void post(final Object event) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                postDirect(event);
            }
        });
    }

    /**
     * Delivers on the calling thread.
     */
    public final void postDirect(Object event) {
        eventBus.d(event);
    }

    @Override
    public boolean isRegistered(LifecycleObserver object) {
        // Reads under the bus's own monitor.
        synchronized (eventBus) {
            return eventBus.b.containsKey(object);
        }
    }

    @Override
    public void register(Object object) throws NullPointerException {
        eventBus.h(object);
    }

    @Override
    public void unregister(Object object) throws NullPointerException {
        eventBus.j(object);
    }
}
