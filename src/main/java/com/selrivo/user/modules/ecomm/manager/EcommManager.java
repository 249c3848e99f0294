/*
 * Bridges the ecommerce engine and the rest of the app over one shared event bus. onStart
 * registers this singleton for its Subscribe methods and hands the same bus and filter factory to
 * the engine. Each engine result event is then re-posted as the matching manager-level event, so
 * listeners do not depend on engine event types. The user profile arrives through the profile
 * callbacks, onStop clears it, and setPartnerEnable needs it to supply the user id. onStart must
 * run before any engine event arrives, because the relays post through the eventBus field it sets.
 */
package com.selrivo.user.modules.ecomm.manager;

import com.selrivo.user.app.pojo.AppConfig;
import com.selrivo.user.common.interfaces.business.IManager;
import com.selrivo.user.common.interfaces.platform.IRemovePartnersData;
import com.selrivo.user.common.platform.DeviceUuidHandler;
import com.selrivo.user.modules.ecomm.engine.EcommEngine;
import com.selrivo.user.modules.ecomm.entity.PartnerEnable;
import com.selrivo.user.modules.ecomm.entity.TrustedPartner;
import com.selrivo.user.modules.ecomm.events.engine.IGetVerifiedPartnerFailureEngineEvent;
import com.selrivo.user.modules.ecomm.events.engine.IGetVerifiedPartnerSuccessEngineEvent;
import com.selrivo.user.modules.ecomm.events.engine.IOptStatusChangeEngineEvent;
import com.selrivo.user.modules.ecomm.events.engine.ISetVerifiedPartnerFailureEngineEvent;
import com.selrivo.user.modules.ecomm.events.engine.ISetVerifiedPartnerSuccessEngineEvent;
import com.selrivo.user.modules.ecomm.events.manager.IGetVerifiedPartnerFailureEvent;
import com.selrivo.user.modules.ecomm.events.manager.IGetVerifiedPartnerSuccessEvent;
import com.selrivo.user.modules.ecomm.events.manager.IOptStatusChangeEvent;
import com.selrivo.user.modules.ecomm.events.manager.ISetVerifiedPartnerFailureEvent;
import com.selrivo.user.modules.ecomm.events.manager.ISetVerifiedPartnerSuccessEvent;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.rest.filters.FilterFactory;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class EcommManager implements
        IEcommManager,
        IManager {

    public final EcommEngine engine;
    /**
     * Built eagerly in the static block; the public constructor still allows further instances,
     * each with its own engine.
     */
    public static final EcommManager instance;
    public EventbusImpl eventBus;
    /**
     * Set by onUserProfileLoaded and onUserProfileUpdated, cleared to null by onStop, and read by
     * setPartnerEnable.
     */
    public UserProfile userProfile;

    static {
        instance = new EcommManager();
    }

    public EcommManager() {
        this.engine = new EcommEngine();
    }

    @Override
    public final void onConfigUpdated(AppConfig appConfig) {
        Log.debug("EcommManager", "onAppConfigUpdated");
    }

    @Override
    public final void onStart() {
        Log.debug("EcommManager", "onStart");
        EventbusImpl eventBus = EventbusImpl.instance;
        this.eventBus = eventBus;
        BusinessExecutor businessExecutor = BusinessExecutor.instance;
        // Registration is what lets the Subscribe methods below receive events; before it, engine
        // results are not relayed.
        eventBus.register(this);
        // start the engine on the shared event bus
        EcommEngine engine = this.engine;
        Log.debug("EcommEngine", "onStart");
        // Engine and manager share one bus, so events the engine posts reach this manager's
        // subscribers.
        engine.eventBus = eventBus;
        engine.filterFactory = FilterFactory.instance;
        DeviceUuidHandler.instance.getClass();
    }

    @Override
    public final void onStop() {
        Log.debug("EcommManager", "onAuthenticationLost");
        // With the profile dropped, setPartnerEnable throws a NullPointerException until a profile
        // is loaded again.
        this.userProfile = null;
    }

    @Override
    public final void onUserProfileLoaded(UserProfile userProfile) {
        Log.debug("EcommManager", "onUserProfileUpdated");
        this.userProfile = userProfile;
    }

    @Override
    public final void onUserProfileUpdated(UserProfile userProfile) {
        Log.debug("EcommManager", "onAuthenticated");
        this.userProfile = userProfile;
    }

    /**
     * Wraps one partner's state as "1" or "0" in a single-element list and sends it to the engine
     * with the current user id and the flat id. For example, isEnable true gives
     * PartnerEnable(partnerId, "1").
     */
    public final void setPartnerEnable(String partnerId, String flatId, boolean isEnable) {

        PartnerEnable partnerEnable = new PartnerEnable(partnerId, isEnable ? "1" : "0");
        ArrayList<PartnerEnable> partnerEnableArrayList = new ArrayList<>();
        partnerEnableArrayList.add(partnerEnable);
        // userProfile must already be loaded; a null profile throws here before the engine is
        // called.
        engine.setPartnerEnabled(this.userProfile.getUserid(), flatId, partnerEnableArrayList);
    }

    @Subscribe
    public void onReceiveRemovePartnerData(IRemovePartnersData iRemovePartnersData) {
        Log.debug("EcommManager", "onReceiveRemovePartnerData");

    }


    @Subscribe
    public void onVerifiedPartnerSuccessEvent(IGetVerifiedPartnerSuccessEngineEvent iVerifiedPartnerEngineEvent) {
        Log.debug("EcommManager", "onVerifiedPartnerSuccessEvent");
        // postDirect uses the bus stored in onStart; the wrapper reads the engine event on each
        // call instead of copying the list.
        this.eventBus.postDirect(new IGetVerifiedPartnerSuccessEvent() {
            @Override
            public ArrayList<TrustedPartner> getVerifiedPartners() {
                return iVerifiedPartnerEngineEvent.getVerifiedPartners();
            }
        });
    }

    @Subscribe
    public void onVerifiedPartnerFailureEvent(IGetVerifiedPartnerFailureEngineEvent iVerifiedPartnerFailureEngineEvent) {
        Log.debug("EcommManager", "onVerifiedPartnerFailureEvent");
        this.eventBus.postDirect(new IGetVerifiedPartnerFailureEvent() {
            @Override
            public String getMessage() {
                return iVerifiedPartnerFailureEngineEvent.getMessage();
            }
        });
    }


    @Subscribe
    public void onSetVerifiedPartnerSuccessEvent(ISetVerifiedPartnerSuccessEngineEvent iSetVerifiedPartnerSuccessEvent) {
        Log.debug("EcommManager", "onSetVerifiedPartnerSuccessEvent");
        // The success relay hands on the engine's partner list exactly as the engine event returns
        // it.
        this.eventBus.postDirect(new ISetVerifiedPartnerSuccessEvent() {
            @Override
            public ArrayList<TrustedPartner> getPartners() {
                return iSetVerifiedPartnerSuccessEvent.getPartners();
            }

        });
    }

    @Subscribe
    public void onSetVerifiedPartnerFailureEvent(ISetVerifiedPartnerFailureEngineEvent iSetVerifiedPartnerFailureEngineEvent) {
        Log.debug("EcommManager", "onSetVerifiedPartnerFailureEvent");
        // Forwards all three getters, so listeners see the same PartnerEnable list and flat id
        // that failed.
        this.eventBus.postDirect(new ISetVerifiedPartnerFailureEvent() {
            @Override
            public String getMessage() {
                return iSetVerifiedPartnerFailureEngineEvent.getMessage();
            }

            @Override
            public ArrayList<PartnerEnable> getPartnerId() {
                return iSetVerifiedPartnerFailureEngineEvent.getPartnerId();
            }

            @Override
            public String getFlatId() {
                return iSetVerifiedPartnerFailureEngineEvent.getFlatId();
            }

        });
    }

    @Subscribe
    public void onOptStatusChangeEvent(IOptStatusChangeEngineEvent iOptStatusChangeEngineEvent) {
        Log.debug("EcommManager", "onOptStatusChangeEvent");
        // Each getter delegates to the engine event, so the status and success flag match what the
        // engine posted.
        this.eventBus.postDirect(new IOptStatusChangeEvent() {
            @Override
            public String getMessage() {
                return iOptStatusChangeEngineEvent.getMessage();
            }

            @Override
            public String getOptStatus() {
                return iOptStatusChangeEngineEvent.getOptStatus();
            }

            @Override
            public boolean isSuccess() {
                return iOptStatusChangeEngineEvent.isSuccess();
            }
        });
    }


}
