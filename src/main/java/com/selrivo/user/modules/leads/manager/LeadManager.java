/*
 * Relays lead capture outcomes from the engine layer to the manager layer and tracks the current
 * user profile. The shared instance subscribes to the event bus in onStart and hands the same bus
 * to its LeadEngine. It then turns each engine success or failure event into the matching manager
 * event. Authentication and profile callbacks keep userProfile current and clear it when
 * authentication is lost. onStart must run before any engine call completes, because both the
 * relays and the engine post through eventBus.
 */
package com.selrivo.user.modules.leads.manager;

import com.selrivo.user.app.pojo.AppConfig;
import com.selrivo.user.common.interfaces.business.IManager;
import com.selrivo.user.common.platform.DeviceUuidHandler;
import com.selrivo.user.modules.leads.engine.LeadEngine;
import com.selrivo.user.modules.leads.events.engine.ICaptureLeadFailureEngineEvent;
import com.selrivo.user.modules.leads.events.engine.ICaptureLeadSuccessEngineEvent;
import com.selrivo.user.modules.leads.events.manager.ICaptureLeadFailureManagerEvent;
import com.selrivo.user.modules.leads.events.manager.ICaptureLeadSuccessManagerEvent;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.rest.filters.FilterFactory;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import org.greenrobot.eventbus.Subscribe;

public class LeadManager implements ILeadManager, IManager {
    /**
     * Shared singleton; leadEngine belongs to it, so the bus wiring in onStart applies to this one
     * engine.
     */
    public static final LeadManager instance = new LeadManager();
    public final LeadEngine leadEngine = new LeadEngine();
    public EventbusImpl eventBus;
    /**
     * Set by onAuthenticated and onUserProfileUpdated, and cleared by onAuthenticationLost.
     */
    public UserProfile userProfile;

    @Override
    public final void onAuthenticationLost() {
        Log.debug("LeadManager", "onAuthenticationLost");
        userProfile = null;
    }



    @Override
    public final void onAppConfigUpdated(AppConfig config) {
        Log.debug("LeadManager", "onAppConfigUpdated");
    }

    @Override
    public final void onUserProfileUpdated(UserProfile userProfile) {
        Log.debug("LeadManager", "onUserProfileUpdated");
        this.userProfile = userProfile;
    }

    @Override
    public final void onAuthenticated(UserProfile userProfile) {
        Log.debug("LeadManager", "onAuthenticated");
        this.userProfile = userProfile;
    }

    /**
     * Receives the engine failure event and reposts it as a manager event whose getMessage reads
     * the engine event's message each time it is called.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onReceiveCaptureLeadManagerFailure(final ICaptureLeadFailureEngineEvent event) {
        Log.debug("LeadManager", "onReceiveCaptureLeadManagerFailure");
        eventBus.postDirect(new ICaptureLeadFailureManagerEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }


    /**
     * Receives the engine success event and posts an empty manager success event.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onReceiveCaptureLeadManagerSuccess(final ICaptureLeadSuccessEngineEvent event) {
        Log.debug("LeadManager", "onReceiveCaptureLeadManagerSuccess");
        eventBus.postDirect(new ICaptureLeadSuccessManagerEvent() {
        });
    }



    @Override
    public final void onStart() {
        Log.debug("LeadManager", "onStart");
        // Assigned before register and before it is handed to the engine, so the relays and the
        // engine post on the same bus.
        eventBus = EventbusImpl.instance;
        // reading the shared singletons makes sure they are initialised
        BusinessExecutor businessExecutor = BusinessExecutor.instance;
        // Registering is what makes the @Subscribe handlers above receive engine events.
        eventBus.register(this);
        Log.debug("LeadEngine", "onStart");
        // Without this assignment the engine's eventBus stays null.
        leadEngine.eventBus = eventBus;
        FilterFactory filterFactory = FilterFactory.instance;
        DeviceUuidHandler deviceUuidHandler = DeviceUuidHandler.instance;
    }
}
