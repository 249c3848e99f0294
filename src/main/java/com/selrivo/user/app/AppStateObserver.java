/*
 * Turns lifecycle transitions of the owner it is registered with into event-bus messages for
 * session metrics. On start it announces session initialization, starts the active-session ping
 * and posts an AppLaunched metric. On stop it stops the ping. It only posts events; subscribers on
 * the shared IEventbus do the work.
 */
package com.selrivo.user.app;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.selrivo.user.modules.metrics.manager.IStartActiveSessionPing;
import com.selrivo.user.modules.metrics.manager.ISendInitializeSessionEvent;
import com.selrivo.user.modules.metrics.manager.IStopActiveSessionPing;
import com.selrivo.user.modules.notifications.entity.MetricsEvents;
import com.selrivo.user.modules.notifications.events.manager.IPostMetricEvent;
import com.selrivo.user.utilities.eventbus.IEventbus;

import java.util.Collections;

public class AppStateObserver implements DefaultLifecycleObserver {
    public final IEventbus eventBus;

    public AppStateObserver(IEventbus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public final void onStart(@NonNull LifecycleOwner owner) {
        // Events go out in this order: initialize the session, start pinging, then log the launch.
        // Each is an empty anonymous marker, so its type is the whole message.
        eventBus.post(new ISendInitializeSessionEvent() {
        });
        eventBus.post(new IStartActiveSessionPing() {
        });
        eventBus.post(new IPostMetricEvent() {
            @Override
            @NonNull
            public final MetricsEvents sendMetric() {
                // A new metric with an empty attribute map is built on each sendMetric call.
                return new MetricsEvents(
                        "AppLaunched",
                        Collections.emptyMap(),
                        true
                );
            }
        });
    }

    @Override
    public final void onStop(@NonNull LifecycleOwner owner) {
        // Broadcast active session stop
        eventBus.post(new IStopActiveSessionPing() {
        });

    }

    /**
     * The unused callbacks are final no-ops, so subclasses cannot hook them.
     */
    @Override
    public final void onCreate(@NonNull LifecycleOwner owner) {
    }

    @Override
    public final void onResume(@NonNull LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
    }
}
