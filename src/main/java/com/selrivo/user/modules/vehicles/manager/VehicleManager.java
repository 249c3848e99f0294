/*
 * Relays the vehicle module's results from the engine layer to the manager layer, and passes
 * add-vehicle requests down to the engine. onStart sets up the shared event bus, subscribes this
 * object to it and starts the engine with the same bus. After that, each @Subscribe handler
 * receives one engine result event and posts a matching manager event whose getters delegate to
 * the received event. The profile kept from the profile callbacks supplies the user id and active
 * flat for requests, and onStop clears it. A single shared instance is created when the class
 * loads.
 */
package com.selrivo.user.modules.vehicles.manager;

import com.selrivo.user.app.pojo.AppConfig;
import com.selrivo.user.common.interfaces.business.IManager;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.modules.vehicles.engine.RFIDStatus;
import com.selrivo.user.modules.vehicles.engine.VehicleEngine;
import com.selrivo.user.modules.vehicles.entity.HistoryDay;
import com.selrivo.user.modules.vehicles.entity.InsuranceReminderOptInOut;
import com.selrivo.user.modules.vehicles.entity.VehicleList;
import com.selrivo.user.modules.vehicles.events.engine.IAddVehicleFailureEngineEvent;
import com.selrivo.user.modules.vehicles.events.engine.IAddVehicleSuccessEngineEvent;
import com.selrivo.user.modules.vehicles.events.engine.IDeleteVehicleFailureEngineEvent;
import com.selrivo.user.modules.vehicles.events.engine.IDeleteVehicleSuccessEngineEvent;
import com.selrivo.user.modules.vehicles.events.engine.INotifyVehicleFailureEngineEvent;
import com.selrivo.user.modules.vehicles.events.engine.INotifyVehicleSuccessEngineEvent;
import com.selrivo.user.modules.vehicles.events.engine.IOptOutInsuranceReminderFailureEngineEvent;
import com.selrivo.user.modules.vehicles.events.engine.IOptOutInsuranceReminderSuccessEngineEvent;
import com.selrivo.user.modules.vehicles.events.engine.IVehicleDetailFailureEngineEvent;
import com.selrivo.user.modules.vehicles.events.engine.IVehicleDetailSuccessEngineEvent;
import com.selrivo.user.modules.vehicles.events.engine.IVehicleHistoryFailureEngineEvent;
import com.selrivo.user.modules.vehicles.events.engine.IVehicleHistorySuccessEngineEvent;
import com.selrivo.user.modules.vehicles.events.manager.IAddVehicleFailureManagerEvent;
import com.selrivo.user.modules.vehicles.events.manager.IAddVehicleSuccessManagerEvent;
import com.selrivo.user.modules.vehicles.events.manager.IDeleteVehicleFailureManagerEvent;
import com.selrivo.user.modules.vehicles.events.manager.IDeleteVehicleSuccessManagerEvent;
import com.selrivo.user.modules.vehicles.events.manager.INotifyVehicleFailureManagerEvent;
import com.selrivo.user.modules.vehicles.events.manager.INotifyVehicleSuccessManagerEvent;
import com.selrivo.user.modules.vehicles.events.manager.IOptOutInsuranceReminderFailureManagerEvent;
import com.selrivo.user.modules.vehicles.events.manager.IOptOutInsuranceReminderSuccessManagerEvent;
import com.selrivo.user.modules.vehicles.events.manager.IVehicleDetailFailureManagerEvent;
import com.selrivo.user.modules.vehicles.events.manager.IVehicleDetailSuccessManagerEvent;
import com.selrivo.user.modules.vehicles.events.manager.IVehicleHistoryFailureEvent;
import com.selrivo.user.modules.vehicles.events.manager.IVehicleHistorySuccessEvent;
import com.selrivo.user.rest.filters.FilterFactory;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.io.File;
import java.util.ArrayList;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.Subscribe;

public class VehicleManager implements IVehicleManager, IManager {
    /**
     * Eagerly built singleton; INSTANCE below refers to the same object, so both names share
     * eventBus, userProfile and engine.
     */
    public static final VehicleManager instance = new VehicleManager();
    public static final VehicleManager INSTANCE = instance;
    /**
     * Set only in onStart; every handler posts through it, so onStart must run before any engine
     * event is relayed.
     */
    public EventbusImpl eventBus;
    /**
     * Last profile from onUserProfileLoaded or onUserProfileUpdated; it is null before either has
     * run and after onStop. addVehicle reads it.
     */
    public UserProfile userProfile;

    /**
     * One engine per manager, created with the instance and handed the bus in onStart.
     */
    public final VehicleEngine engine = new VehicleEngine();

    /**
     * Clears the held profile only; the bus subscription and the engine are left untouched.
     */
    @Override
    public final void onStop() {
        Log.debug("VehicleManager", "onAuthenticationLost");
        userProfile = null;
    }

    /**
     * Logs only; the config is neither stored nor passed to the engine.
     */
    @Override
    public final void onConfigUpdated(AppConfig config) {
        Log.debug("VehicleManager", "onAppConfigUpdated");
    }

    /**
     * Both profile callbacks replace the held profile, so whichever arrives last wins.
     */
    @Override
    public final void onUserProfileLoaded(UserProfile userProfile) {
        Log.debug("VehicleManager", "onUserProfileUpdated");
        this.userProfile = userProfile;
    }

    /**
     * Same effect as onUserProfileLoaded: the newer profile replaces the held one.
     */
    @Override
    public final void onUserProfileUpdated(UserProfile userProfile) {
        Log.debug("VehicleManager", "onAuthenticated");
        this.userProfile = userProfile;
    }

    /**
     * Sends the vehicle fields to the engine together with the user id and active flat taken from
     * the held profile. A profile must be held: before a profile callback, or after onStop, the
     * dereference throws NullPointerException.
     */
    public final void addVehicle(String number, String make, String model, String color, String vehicleType, String fuelType, String ownership, File rc, RFIDStatus rfidStatus, String rfid) {
        engine.addVehicle(userProfile.getUserid(), userProfile.getActiveFlat(), number, make, model, color, vehicleType, fuelType, ownership, rc, rfid);
    }

    /**
     * Wraps the engine failure in a manager event; getMessage reads the engine event on every call
     * instead of copying the text when posting.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onNotifyVehicleManagerFailure(final INotifyVehicleFailureEngineEvent event) {
        Log.debug("VehicleManager", "onNotifyVehicleManagerFailure");
        eventBus.postDirect(new INotifyVehicleFailureManagerEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });

    }

    /**
     * Posts a manager event whose getVehicleList delegates to the engine event's getVehicleList at
     * read time.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onNotifyVehicleManagerSuccess(final INotifyVehicleSuccessEngineEvent event) {
        Log.debug("VehicleManager", "onNotifyVehicleManagerSuccess");
        eventBus.postDirect(new INotifyVehicleSuccessManagerEvent() {
            @Override
            public VehicleList getVehicleList() {
                return event.getVehicleList();
            }
        });
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onOptOutInsuranceReminderManagerFailure(final IOptOutInsuranceReminderFailureEngineEvent event) {
        eventBus.postDirect(new IOptOutInsuranceReminderFailureManagerEvent() {
            @Nullable
            @Override
            public String message() {
                return event.message();
            }
        });
    }

    /**
     * Passes the engine's opt-out result through unchanged inside a manager event.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onOptOutInsuranceReminderManagerSuccess(final IOptOutInsuranceReminderSuccessEngineEvent event) {
        eventBus.postDirect(new IOptOutInsuranceReminderSuccessManagerEvent() {
            @Override
            public InsuranceReminderOptInOut optOutInsuranceReminder() {
                return event.optOutInsuranceReminder();
            }
        });
    }


    /**
     * Failure text is read from the engine event each time the manager event is asked for it.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onReceiveAddVehicleManagerFailure(final IAddVehicleFailureEngineEvent event) {
        Log.debug("VehicleManager", "onReceiveAddVehicleFailure");
        eventBus.postDirect(new IAddVehicleFailureManagerEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }

    /**
     * The success event carries no data, so a fresh empty manager event is posted.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onReceiveAddVehicleManagerSuccess(final IAddVehicleSuccessEngineEvent event) {
        Log.debug("VehicleManager", "onReceiveAddVehicleSuccess");
        eventBus.postDirect(new IAddVehicleSuccessManagerEvent() {
        });
    }

    /**
     * Delete failure text is delegated to the engine event rather than copied.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onReceiveDeleteVehicleManagerFailure(final IDeleteVehicleFailureEngineEvent event) {
        Log.debug("VehicleManager", "onReceiveDeleteVehicleManagerFailure");
        eventBus.postDirect(new IDeleteVehicleFailureManagerEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });

    }

    /**
     * Data-free success: an empty manager event is posted for each engine event.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onReceiveDeleteVehicleManagerSuccess(final IDeleteVehicleSuccessEngineEvent event) {
        Log.debug("VehicleManager", "onReceiveDeleteVehicleManagerSuccess");
        eventBus.postDirect(new IDeleteVehicleSuccessManagerEvent() {
        });
    }

    /**
     * Detail failure text is read through from the engine event.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onReceiveVehicleDetailManagerFailure(final IVehicleDetailFailureEngineEvent event) {
        Log.debug("VehicleManager", "onReceiveVehicleDetailManagerFailure");
        eventBus.postDirect(new IVehicleDetailFailureManagerEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });


    }

    /**
     * Renames the payload: the engine's getVehicleList becomes the manager's getVehicleDetail.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onReceiveVehicleDetailManagerSuccess(final IVehicleDetailSuccessEngineEvent event) {
        Log.debug("VehicleManager", "onReceiveVehicleDetailManagerSuccess");
        eventBus.postDirect(new IVehicleDetailSuccessManagerEvent() {
            @Override
            public VehicleList getVehicleDetail() {

                return event.getVehicleList();
            }

        });


    }

    /**
     * Forwards the history failure message to IVehicleHistoryFailureEvent subscribers.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onReceiveVehicleHistoryFailure(final IVehicleHistoryFailureEngineEvent event) {
        Log.debug("VehicleManager", "onReceiveVehicleHistoryFailure");
        eventBus.postDirect(new IVehicleHistoryFailureEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });

    }

    /**
     * Both the day-by-day history list and the vehicle details are delegated to the engine event,
     * so subscribers get them together in one event.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onReceiveVehicleHistorySuccess(final IVehicleHistorySuccessEngineEvent event) {
        Log.debug("VehicleManager", "onReceiveVehicleHistorySuccess");
        eventBus.postDirect(new IVehicleHistorySuccessEvent() {
            @Override
            public ArrayList<HistoryDay> getVehicleHistory() {
                return event.getVehicleHistory();
            }

            @Override
            public VehicleList getVehicleDetails() {
                return event.getVehicleDetails();
            }
        });

    }

    /**
     * Order matters: the field is set before register, so a handler that fires right away already
     * has a bus. This manager is also subscribed before the engine receives the bus.
     */
    @Override
    public final void onStart() {
        Log.debug("VehicleManager", "onStart");
        EventbusImpl bus = EventbusImpl.instance;
        this.eventBus = bus;
        BusinessExecutor executor = BusinessExecutor.instance;
        bus.register(this);
        engine.onStart(bus);
    }
}
