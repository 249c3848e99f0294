/*
 * Forwards parcel actions to a ParcelEngine and re-posts the engine's result events as
 * manager-level events on the shared event bus. onStart must run first, because it fetches the
 * bus, registers the subscriber methods and starts the engine, and every handler posts through
 * eventBus, which is null until then. The user profile is shared state set by the profile
 * callbacks and cleared by onStop. markParcelCollected reads the user id and active flat from it,
 * so it requires a loaded profile and throws a NullPointerException when none is set.
 */
package com.selrivo.user.modules.myparcels.manager;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.app.pojo.AppConfig;
import com.selrivo.user.common.interfaces.business.IManager;
import com.selrivo.user.modules.myparcels.engine.ParcelEngine;
import com.selrivo.user.modules.myparcels.entity.ParcelDetail;
import com.selrivo.user.modules.myparcels.events.engine.IParcelCollectedEngineFailureEvent;
import com.selrivo.user.modules.myparcels.events.engine.IParcelCollectedEngineSuccessEvent;
import com.selrivo.user.modules.myparcels.events.engine.IParcelDetailFailureEngineEvent;
import com.selrivo.user.modules.myparcels.events.engine.IParcelDetailSuccessEngineEvent;
import com.selrivo.user.modules.myparcels.events.manager.IParcelCollectedManagerFailureEvent;
import com.selrivo.user.modules.myparcels.events.manager.IParcelCollectedManagerSuccessEvent;
import com.selrivo.user.modules.myparcels.events.manager.IParcelDetailFailureEvent;
import com.selrivo.user.modules.myparcels.events.manager.IParcelDetailSuccessEvent;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import org.greenrobot.eventbus.Subscribe;

public class ParcelManager implements IParcelManager, IManager {

    /**
     * Both static fields refer to the same single object, so either name reaches the same engine
     * and profile.
     */
    public static final ParcelManager INSTANCE = new ParcelManager();
    public static final ParcelManager instance = INSTANCE;

    /**
     * Set by onUserProfileLoaded or onUserProfileUpdated and reset to null by onStop; null until a
     * profile arrives.
     */
    public UserProfile userProfile;

    /**
     * One engine per manager; markParcelCollected delegates to it, and onStart starts it.
     */
    public final ParcelEngine engine = new ParcelEngine();

    public EventbusImpl eventBus;

    @Override
    public final void onStart()
    {
        Log.d("ParcelManager", "onStart");
        // The bus must be assigned before register and before any handler runs, since each handler
        // posts through this field.
        this.eventBus = EventbusImpl.getInstance();
        // makes sure the shared executor is initialised
        BusinessExecutor.getInstance();
        // Registration comes before engine.onStart, so engine events posted from that point on
        // reach the handlers below.
        eventBus.register(this);

        engine.onStart();
    }

    @Override
    public final void onStop()
    {
        Log.d("ParcelManager", "onAuthenticationLost");

        // After this, markParcelCollected cannot run until another profile callback supplies a
        // profile.
        userProfile = null;
    }

    @Override
    public final void onConfigUpdated(AppConfig config)
    {
        Log.d("ParcelManager", "onAppConfigUpdated");
    }

    @Override
    public final void onUserProfileUpdated(UserProfile userProfile) {
        Log.d("ParcelManager", "onUserProfileUpdated");
        // The newer profile replaces the old one, so later collected requests use its user id and
        // active flat.
        this.userProfile = userProfile;
    }

    @Override
    public final void onUserProfileLoaded(UserProfile userProfile) {
        Log.d("ParcelManager", "onAuthenticated");
        this.userProfile = userProfile;
    }

    /**
     * Sends the current user's id, active flat and the given booking id to the engine; the outcome
     * comes back as an engine success or failure event.
     */
    public final void markParcelCollected(String bookingId) {
        SharedHelpers.logWithTag("markParcelCollected: ", bookingId, "ParcelManager");
        engine.markParcelCollected(userProfile.getUserid(), userProfile.getActiveFlat(),bookingId);
    }

    @Subscribe
    public void onParcelCollectedEngineFailure(final IParcelCollectedEngineFailureEvent event){
        Log.d("ParcelManager","onParcelCollectedEngineFailure");
        // Wraps the engine event in an anonymous manager event whose getMessage reads the engine
        // event on every call instead of copying the text once.
        eventBus.postDirect(new IParcelCollectedManagerFailureEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });

    }

    @Subscribe
    public void onParcelCollectedEngineSuccess(final IParcelCollectedEngineSuccessEvent event){
        Log.d("ParcelManager","onParcelCollectedEngineSuccess");
        // Same relay for success: the manager-level event delegates its message to the engine
        // event.
        eventBus.postDirect(new IParcelCollectedManagerSuccessEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }

    @Subscribe
    public void onReceiveParcelDetailFailure(final  IParcelDetailFailureEngineEvent event){
        Log.d("ParcelManager","onReceiveParcelDetailFailure");
        eventBus.postDirect(new IParcelDetailFailureEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }

    @Subscribe
    public void onReceiveParcelDetailSuccess(final IParcelDetailSuccessEngineEvent event){
        Log.d("ParcelManager","onReceiveParcelDetailSuccess");
        // Passes the engine's ParcelDetail through unchanged; both events return the same object.
        eventBus.postDirect(new IParcelDetailSuccessEvent() {
            @Override
            public ParcelDetail getParcelDetail() {
                return event.getParcelDetail();
            }
        });
    }

}
