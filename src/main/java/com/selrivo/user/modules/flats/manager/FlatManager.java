/*
 * Connects the flat screens to FlatEngine and keeps the signed-in user's profile, app config and
 * active flat for them. Request methods add the current user id, active flat id or config from
 * those fields and pass the call to the engine. Methods marked @Subscribe receive the engine's
 * result events from the shared event bus and post each one again as a matching manager-level
 * event. Some of them also update the active flat and save it through FlatDbController. onStart
 * must run first, because it sets the bus, executor and database fields and registers this object
 * for events.
 */
package com.selrivo.user.modules.flats.manager;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.media3.common.util.OpcodeRunnable;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.app.pojo.AppConfig;
import com.selrivo.user.common.interfaces.business.IManager;
import com.selrivo.user.common.interfaces.platform.ISyncNetworkInfoEvent;
import com.selrivo.user.common.platform.Connectivity;
import com.selrivo.user.common.preferences.SavePref;
import com.selrivo.user.modules.flats.engine.FlatEngine;
import com.selrivo.user.modules.flats.entity.CityListPojo;
import com.selrivo.user.modules.flats.entity.CombineCityListCityGridPojo;
import com.selrivo.user.modules.flats.entity.CountryModel;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.entity.FlatDbController;
import com.selrivo.user.modules.flats.entity.FlatListPojo;
import com.selrivo.user.modules.flats.entity.HouseholdSettingsModel;
import com.selrivo.user.modules.flats.entity.NearbySocieties;
import com.selrivo.user.modules.flats.entity.SocietyBuildings;
import com.selrivo.user.modules.flats.entity.SocietyPojo;
import com.selrivo.user.modules.flats.entity.UploadedDocumnents;
import com.selrivo.user.modules.flats.entity.Visit;
import com.selrivo.user.modules.flats.events.engine.IAddApartmentFailureEngineEvent;
import com.selrivo.user.modules.flats.events.engine.IAddApartmentSuccessEngineEvent;
import com.selrivo.user.modules.flats.events.engine.IAddMemberFailureEngineEvent;
import com.selrivo.user.modules.flats.events.engine.IAddMemberSuccessEngineEvent;
import com.selrivo.user.modules.flats.events.engine.IAddNonSelrivoSocietyFailureEngineEvent;
import com.selrivo.user.modules.flats.events.engine.IAddNonSelrivoSocietySuccessEngineEvent;
import com.selrivo.user.modules.flats.events.engine.ICItyGridListFailureEngineEvent;
import com.selrivo.user.modules.flats.events.engine.ICItyGridListSuccessEngineEvent;
import com.selrivo.user.modules.flats.events.engine.ICountryListEngineFailure;
import com.selrivo.user.modules.flats.events.engine.ICountryListEngineSuccess;
import com.selrivo.user.modules.flats.events.engine.IDeleteFlatFailureEngineEvent;
import com.selrivo.user.modules.flats.events.engine.IDeleteFlatSuccessEngineEvent;
import com.selrivo.user.modules.flats.events.engine.IDeleteMemberFailureEngineEvent;
import com.selrivo.user.modules.flats.events.engine.IDeleteMemberSuccessEngineEvent;
import com.selrivo.user.modules.flats.events.engine.IFamilyExitFetchFailureEngineEvent;
import com.selrivo.user.modules.flats.events.engine.IFamilyExitFetchSuccessEngineEvent;
import com.selrivo.user.modules.flats.events.engine.IGetBuildingListFailureEngineEvent;
import com.selrivo.user.modules.flats.events.engine.IGetBuildingListSuccessEngineEvent;
import com.selrivo.user.modules.flats.events.engine.IGetCityListFailureEngineEvent;
import com.selrivo.user.modules.flats.events.engine.IGetCityListSuccessEngineEvent;
import com.selrivo.user.modules.flats.events.engine.IGetFlatListFailureEngineEvent;
import com.selrivo.user.modules.flats.events.engine.IGetFlatListSuccessEngineEvent;
import com.selrivo.user.modules.flats.events.engine.IGetNearBySocietiesFailureEngineEvent;
import com.selrivo.user.modules.flats.events.engine.IGetNearBySocietiesSuccessEngineEvent;
import com.selrivo.user.modules.flats.events.engine.IGetSocietyCountSuccessEngineEvent;
import com.selrivo.user.modules.flats.events.engine.IGetSocietyListFailureEngineEvent;
import com.selrivo.user.modules.flats.events.engine.IGetSocietyListSuccessEngineEvent;
import com.selrivo.user.modules.flats.events.engine.IHouseholdDataSettingsEngineFailure;
import com.selrivo.user.modules.flats.events.engine.IHouseholdDataSettingsEngineSuccess;
import com.selrivo.user.modules.flats.events.engine.IMemberPermissionUpdateFailureEvent;
import com.selrivo.user.modules.flats.events.engine.IMemberPermissionUpdateSuccessEvent;
import com.selrivo.user.modules.flats.events.engine.INetworkLogAddedEvent;
import com.selrivo.user.modules.flats.events.engine.IOccupancyStatusFailureEvent;
import com.selrivo.user.modules.flats.events.engine.IOccupancyStatusSuccessEvent;
import com.selrivo.user.modules.flats.events.engine.ISetActiveFailureEngineEvent;
import com.selrivo.user.modules.flats.events.engine.ISetActiveSuccessEngineEvent;
import com.selrivo.user.modules.flats.events.engine.IUpdateSmartAccessFailureEngineEvent;
import com.selrivo.user.modules.flats.events.engine.IUpdateSmartAccessSuccessEngineEvent;
import com.selrivo.user.modules.flats.events.manager.ICItyGridListFailureManagerEvent;
import com.selrivo.user.modules.flats.events.manager.ICItyGridListSuccessManagerEvent;
import com.selrivo.user.modules.flats.events.manager.ICountryListManagerFailure;
import com.selrivo.user.modules.flats.events.manager.ICountryListManagerSuccess;
import com.selrivo.user.modules.flats.events.manager.IDeleteFlatFailureEvent;
import com.selrivo.user.modules.flats.events.manager.IDeleteFlatSuccessEvent;
import com.selrivo.user.modules.flats.events.manager.IDeleteMemberFailureEvent;
import com.selrivo.user.modules.flats.events.manager.IDeleteMemberSuccessEvent;
import com.selrivo.user.modules.flats.events.manager.IFamilyExitFetchFailureEvent;
import com.selrivo.user.modules.flats.events.manager.IFamilyExitFetchSuccessEvent;
import com.selrivo.user.modules.flats.events.manager.IGetBuildingListFailureManagerEvent;
import com.selrivo.user.modules.flats.events.manager.IGetBuildingListSuccessManagerEvent;
import com.selrivo.user.modules.flats.events.manager.IGetCityListFailureManagerEvent;
import com.selrivo.user.modules.flats.events.manager.IGetCityListSuccessManagerEvent;
import com.selrivo.user.modules.flats.events.manager.IGetFlatListFailureManagerEvent;
import com.selrivo.user.modules.flats.events.manager.IGetFlatListSuccessManagerEvent;
import com.selrivo.user.modules.flats.events.manager.IGetNearBySocietiesFailureManagerEvent;
import com.selrivo.user.modules.flats.events.manager.IGetNearBySocietiesSuccessManagerEvent;
import com.selrivo.user.modules.flats.events.manager.IGetSocietyCountSuccessManagerEvent;
import com.selrivo.user.modules.flats.events.manager.IGetSocietyListFailureManagerEvent;
import com.selrivo.user.modules.flats.events.manager.IGetSocietyListSuccessManagerEvent;
import com.selrivo.user.modules.flats.events.manager.IHouseholdDataSettingsManagerFailure;
import com.selrivo.user.modules.flats.events.manager.IHouseholdDataSettingsManagerSuccess;
import com.selrivo.user.modules.flats.events.manager.IAddApartmentFailureEvent;
import com.selrivo.user.modules.flats.events.manager.IAddApartmentSuccessEvent;
import com.selrivo.user.modules.flats.events.manager.IAddMemberFailureEvent;
import com.selrivo.user.modules.flats.events.manager.IAddMemberSuccessEvent;
import com.selrivo.user.modules.flats.events.manager.IAddNonSelrivoSocietyFailureManagerEvent;
import com.selrivo.user.modules.flats.events.manager.IAddNonSelrivoSocietySuccessManagerEvent;
import com.selrivo.user.modules.flats.events.manager.IMemberPermissionUpdateFailure;
import com.selrivo.user.modules.flats.events.manager.IMemberPermissionUpdateSuccess;
import com.selrivo.user.modules.flats.events.manager.IOccupancyStatusChangeSuccess;
import com.selrivo.user.modules.flats.events.manager.IOccupancyStatusFailure;
import com.selrivo.user.modules.flats.events.manager.ISetActiveFailureEvent;
import com.selrivo.user.modules.flats.events.manager.ISetActiveSuccessEvent;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.modules.userprofile.events.manager.IUserHasNoAccessEvent;
import com.selrivo.user.modules.userprofile.events.manager.IUserInfoEvent;
import com.selrivo.user.modules.userprofile.events.manager.IUserProfileUpdatedEvent;
import com.selrivo.user.rest.filters.FilterFactory;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * One shared instance implements both the business-manager lifecycle (onStart, onStop, config and
 * profile callbacks) and the flat operations. Its state lives in public mutable fields that the
 * request methods read and the event handlers write.
 */
public class FlatManager implements IFlatManager, IManager {

    /**
     * Created eagerly when the class loads. getInstance and INSTANCE return this same object, so
     * there is one engine and one cached active flat per process.
     */
    public static final FlatManager instance = new FlatManager();
    /**
     * A second name for the same object, so code using either spelling shares the same state.
     */
    public static final FlatManager INSTANCE = instance;

    public static FlatManager getInstance() {
        return instance;
    }

    /**
     * Built together with the manager but not ready to use yet: onStart gives it the event bus and
     * filter factory. Calls made before that reach an engine with no bus to post its results on.
     */
    public final FlatEngine engine = new FlatEngine();

    /**
     * Null until onUserProfileLoaded or onUserProfileUpdated runs, and set back to null by onStop.
     * Most request methods dereference it with no check, so they need a profile to be loaded
     * first.
     */
    public UserProfile userProfile;
    /**
     * The cached active flat. It is filled from the database in onUserProfileUpdated or from
     * IUserInfoEvent / IUserHasNoAccessEvent, and cleared by onStop or by deleting the active
     * flat. It can be null, and getFlat and getCurrentFlat return it as it is.
     */
    public Flat activeFlat;

    /**
     * These platform singletons stay null until onStart assigns them. Any handler or method that
     * uses them before then throws a NullPointerException.
     */
    public EventbusImpl eventBus;
    public BusinessExecutor executor;
    public FlatDbController dbController;
    /**
     * Set only through onConfigUpdated. addApartment and getBuildingList pass it to the engine as
     * it stands, even when it is null.
     */
    public AppConfig appConfig;
    public Connectivity connectivity;

    /**
     * Runs when the user is signed out. It drops the cached profile and active flat and calls
     * clearAll on the flat database, then queues a BackgroundIdTask built with 15 on the executor.
     * dbController and executor must already be set by onStart.
     */
    @Override
    public final void onStop() {
        Log.debug("FlatManager", "onAuthenticationLost");
        userProfile = null;
        activeFlat = null;
        dbController.clearAll();
        executor.execute(new butterknife.internal.BackgroundIdTask(15));
    }

    /**
     * Passes every argument straight through and adds the current userProfile and appConfig. The
     * outcome comes back as the engine events handled by onAddApartmentSuccessEvent and
     * onAddApartmentFailureEvent.
     */
    public final void addApartment(final String regtype, final String flatId, final String societyId,
                                   final String action, final String buildingId, final String societyType,
                                   final String flatstatus, UploadedDocumnents documnents) {
        Log.debug("FlatManager", "addApartment");
        engine.addApartment(regtype, flatId, societyId, action, userProfile, appConfig, buildingId,
                societyType, flatstatus, documnents);
    }

    /**
     * Sends the user id and the profile's current active flat id along with the flat to delete.
     * onDeleteFlatSuccessEvent later compares the deleted id with that active flat id to decide
     * whether local state must be cleared.
     */
    public final void deleteFlat(final String flatId) {
        Log.debug("FlatManager", "deleteFlat");
        engine.deleteFlat(userProfile.getUserid(), userProfile.getActiveFlat(), flatId);
    }

    /**
     * Logs through SharedHelpers instead of Log. Then it asks the engine for the society's
     * buildings, using appConfig and the current user id.
     */
    public final void getBuildingList(String society) {
        SharedHelpers.logWithTag("getBuildingList: ", society, "FlatManager");
        engine.getBuildingList(appConfig, userProfile.getUserid(), society);
    }

    /**
     * The result comes back through onFlatListSuccessEvent or onFlatListFailureEvent.
     */
    public final void getFlatList(final String building, final String floor) {
        Log.debug("FlatManager", "getFlatList");
        engine.getFlatList(userProfile.getUserid(), building, floor);
    }

    @Override
    public final void onStart() {
        Log.debug("FlatManager", "onStart");
        connectivity = Connectivity.instance;
        dbController = FlatDbController.getInstance();
        eventBus = EventbusImpl.instance;
        executor = BusinessExecutor.instance;
        // Without this registration no engine result would be turned into a manager event, and the
        // profile events would not update activeFlat.
        eventBus.register(this);
        // start the engine with the shared event bus and filters
        Log.debug("FlatEngine", "onStart");
        // The engine and this manager share one bus, which is how the engine's success and failure
        // events arrive at the handlers below.
        engine.eventBus = eventBus;
        engine.filterFactory = FilterFactory.instance;
        // Runs on the business executor, so it happens after onStart returns and not on the
        // calling thread.
        executor.execute(new FlatManagerAction(this, 3));
    }

    @Override
    public final void onConfigUpdated(AppConfig appConfig) {
        Log.debug("FlatManager", "onAppConfigUpdated");
        // Replaces the reference. Nothing is recomputed here; later engine calls read the new
        // value.
        this.appConfig = appConfig;
    }

    /**
     * Stores the new profile, even when it is null. The user's image is copied into the flat and
     * saved only when both a cached active flat and a non-null profile exist.
     */
    @Override
    public final void onUserProfileLoaded(UserProfile user) {
        Log.debug("FlatManager", "onUserProfileUpdated");
        userProfile = user;
        // The check on userProfile comes after the assignment, so a null user is stored but skips
        // the image copy that would dereference it.
        if (activeFlat != null && userProfile != null) {
            activeFlat.setUserImage(user.getImage());
            dbController.storeActiveFlat(activeFlat);
        }
    }

    /**
     * The profile must not be null: its active flat id is used to reload activeFlat from
     * FlatDbController. The result replaces any cached flat, and may itself be null if the
     * database has no match. FlatManagerAction code 4 is queued afterwards, so it sees the
     * reloaded flat.
     */
    @Override
    public final void onUserProfileUpdated(UserProfile user) {
        Log.debug("FlatManager", "onAuthenticated");
        userProfile = user;
        activeFlat = dbController.getActiveFlat(userProfile.getActiveFlat());
        executor.execute(new FlatManagerAction(this, 4));
    }

    /**
     * The flat carried by the event becomes the active flat. It is saved together with the event's
     * full flat list, and then FlatManagerAction code 1 is queued.
     */
    @Subscribe
    public void onActiveFlatReceived(IUserInfoEvent event) {
        Log.debug("FlatManager", "onActiveFlatReceived");
        activeFlat = event.getActiveFlat();
        dbController.storeAllFlat(activeFlat, event.getFlats());
        executor.execute(new FlatManagerAction(this, 1));
    }

    /**
     * activeFlat is assigned before the id test. An event whose flat id is not "-1" (for example
     * "42") still replaces the cached flat, but nothing is saved and no action is queued. Only a
     * flat with id "-1" is saved with the list and followed by FlatManagerAction code 0.
     */
    @Subscribe
    public void onUnApprovedActiveFlatReceived(IUserHasNoAccessEvent event) {

        Log.debug("FlatManager", "onUnApprovedActiveFlatReceived");
        activeFlat = event.getActiveFlat();
        if (activeFlat != null && "-1".equals(activeFlat.getFlatId())) {
            dbController.storeAllFlat(activeFlat, event.getFlats());
            executor.execute(new FlatManagerAction(this, 0));
        }
    }

    /**
     * Result handlers follow one pattern. The engine event is wrapped in an anonymous manager
     * event whose getters read from the engine event each time they are called, and postDirect
     * sends that wrapper to the manager-level listeners.
     */
    @Subscribe
    public void onAddApartmentFailureEvent(final IAddApartmentFailureEngineEvent event) {
        Log.debug("FlatManager", "onAddApartmentFailureEvent");
        eventBus.postDirect(new IAddApartmentFailureEvent() {
            @Nullable
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }

    /**
     * Passes on only the hasOtpKey flag from the engine result.
     */
    @Subscribe
    public void onAddApartmentSuccessEvent(final IAddApartmentSuccessEngineEvent event) {
        Log.debug("FlatManager", "onAddApartmentSuccessEvent");
        eventBus.postDirect(new IAddApartmentSuccessEvent() {
            @Override
            public boolean hasOtpKey() {
                return event.hasOtpKey();
            }
        });
    }


    @Subscribe
    public void onDeleteFlatFailureEvent(final IDeleteFlatFailureEngineEvent event) {
        Log.debug("FlatManager", "onDeleteFlatFailureEvent");
        eventBus.postDirect(new IDeleteFlatFailureEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }

    /**
     * getFlatId must be non-null, and userProfile must be set. If the deleted flat is the user's
     * active one, the stored flat id, the cached flat, the profile's active flat and the flat
     * database are all cleared. A profile-updated event is then posted before the delete success
     * event, so listeners see the cleared profile first.
     */
    @Subscribe
    public void onDeleteFlatSuccessEvent(final IDeleteFlatSuccessEngineEvent event) {
        Log.debug("FlatManager", "onDeleteFlatSuccessEvent");
        if (event.getFlatId().equals(userProfile.getActiveFlat())) {
            // Clears the flat id kept in SavePref, so the deleted flat is not picked up again from
            // preferences.
            new SavePref().setFlatId(null);
            activeFlat = null;
            userProfile.setActiveFlat(null);
            dbController.clearAll();
            // The anonymous event returns the userProfile field when its getter is called, not a
            // value captured here. A later change to the field therefore changes what a late
            // reader gets.
            eventBus.postDirect(new IUserProfileUpdatedEvent() {
                @Override
                public UserProfile getUserProfile() {
                    return userProfile;
                }
            });
        }
        // Posted whether or not the deleted flat was the active one.
        eventBus.postDirect(new IDeleteFlatSuccessEvent() {
            @Override
            public String getFlatId() {
                return event.getFlatId();
            }
        });
    }

    @Subscribe
    public void onSetActiveFailureEvent(final ISetActiveFailureEngineEvent event) {
        Log.debug("FlatManager", "onSetActiveFailureEvent");
        eventBus.postDirect(new ISetActiveFailureEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }

    @Subscribe
    public void onSetActiveSuccessEvent(final ISetActiveSuccessEngineEvent event) {
        Log.debug("FlatManager", "onSetActiveSuccessEvent");
        // Only the new flat id is passed on. activeFlat is not changed here.
        eventBus.postDirect(new ISetActiveSuccessEvent() {
            @Override
            public String getFlatId() {
                return event.getFlatId();
            }
        });
    }

    @Subscribe
    public void onBuildingListFailureEvent(final IGetBuildingListFailureEngineEvent event) {
        Log.debug("FlatManager", "onBuildingListFailureEvent");
        eventBus.postDirect(new IGetBuildingListFailureManagerEvent() {
            @Nullable
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }

    @Subscribe
    public void onBuildingListSuccessEvent(final IGetBuildingListSuccessEngineEvent event) {
        Log.debug("FlatManager", "onBuildingListSuccessEvent");
        // The building list object is handed over as the engine event holds it.
        eventBus.postDirect(new IGetBuildingListSuccessManagerEvent() {
            @Override
            public SocietyBuildings getBuildingList() {
                return event.getBuildingList();
            }
        });
    }

    @Subscribe
    public void onFlatListFailureEvent(final IGetFlatListFailureEngineEvent event) {
        Log.debug("FlatManager", "onFlatListFailureEvent");
        eventBus.postDirect(new IGetFlatListFailureManagerEvent() {
            @Nullable
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }

    @Subscribe
    public void onFlatListSuccessEvent(final IGetFlatListSuccessEngineEvent event) {
        Log.debug("FlatManager", "onFlatListSuccessEvent");
        // Returns the engine event's list itself, so listeners receive the same ArrayList
        // instance.
        eventBus.postDirect(new IGetFlatListSuccessManagerEvent() {
            @Override
            public ArrayList<FlatListPojo> getFlatList() {
                return event.getFlatList();
            }
        });
    }

    /**
     * The event's contents are not read. Each network sync notice only queues FlatManagerAction
     * code 2.
     */
    @Subscribe
    public void onSyncNetworkInfoEvent(ISyncNetworkInfoEvent info) {
        Log.debug("FlatManager", "onSyncNetworkInfoEvent");
        executor.execute(new FlatManagerAction(this, 2));
    }

    /**
     * Ignored while no profile is loaded. The user id is read on the delivering thread and passed
     * to the queued OpcodeRunnable (code 26) with the event, so the task keeps that id even if the
     * profile changes before it runs.
     */
    @Subscribe
    public void onNetworkLogAddedEvent(INetworkLogAddedEvent event) {
        if (userProfile != null) {
            String userid = userProfile.getUserid();
            executor.execute(new OpcodeRunnable(26, this, userid, event));
        }
    }

    @Subscribe
    public void onFamilyExitHistorySuccessEvent(final IFamilyExitFetchSuccessEngineEvent event) {
        Log.debug("FlatManager", "onFamilyExitHistorySuccessEvent");
        // Passes on the engine's visit history list unchanged.
        eventBus.postDirect(new IFamilyExitFetchSuccessEvent() {
            @Override
            public ArrayList<Visit> getHistory() {
                return event.getHistory();
            }
        });
    }

    @Subscribe
    public void onFamilyExitHistoryFailureEvent(final IFamilyExitFetchFailureEngineEvent event) {
        Log.debug("FlatManager", "onFamilyExitHistoryFailureEvent");
        eventBus.postDirect(new IFamilyExitFetchFailureEvent() {
            @Nullable
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }

    /**
     * The success event has no data, so the manager event is an empty anonymous implementation.
     */
    @Subscribe
    public void onAddMemberSuccessEvent(final IAddMemberSuccessEngineEvent event) {
        Log.debug("FlatManager", "onAddMemberSuccessEvent");
        eventBus.postDirect(new IAddMemberSuccessEvent() {
        });
    }

    @Subscribe
    public void onAddMemberFailureEvent(final IAddMemberFailureEngineEvent event) {
        Log.debug("FlatManager", "onAddMemberFailureEvent");
        eventBus.postDirect(new IAddMemberFailureEvent() {
            @Nullable
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }

    /**
     * Passes on the removed member's id so listeners can find that entry.
     */
    @Subscribe
    public void onDeleteMemberSuccessEvent(final IDeleteMemberSuccessEngineEvent event) {
        Log.debug("FlatManager", "onDeleteMemberSuccessEvent");
        eventBus.postDirect(new IDeleteMemberSuccessEvent() {
            @Override
            public String getFmemberId() {
                return event.getFmemberId();
            }
        });
    }

    @Subscribe
    public void onDeleteMemberFailureEvent(final IDeleteMemberFailureEngineEvent event) {
        Log.debug("FlatManager", "onDeleteMemberFailureEvent");
        eventBus.postDirect(new IDeleteMemberFailureEvent() {
            @Nullable
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }

    /**
     * Receives the engine's permission-update success event and passes on the member id.
     */
    @Subscribe
    public void onMemberPermissionUpdateSuccessEvent(final IMemberPermissionUpdateSuccessEvent event) {
        Log.debug("FlatManager", "onMemberPermissionUpdateSuccessEvent");
        eventBus.postDirect(new IMemberPermissionUpdateSuccess() {
            @Override
            public String getFmemberId() {
                return event.getFmemberId();
            }
        });
    }

    /**
     * This overload has the same name as the success handler. EventBus picks a handler by
     * parameter type, so this one receives the failure event and posts
     * IMemberPermissionUpdateFailure.
     */
    @Subscribe
    public void onMemberPermissionUpdateSuccessEvent(final IMemberPermissionUpdateFailureEvent event) {
        Log.debug("FlatManager", "onMemberPermissionUpdateFailureEvent");
        eventBus.postDirect(new IMemberPermissionUpdateFailure() {
            @Nullable
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }


    @Subscribe
    public void onSocietyListSuccessEvent(final IGetSocietyListSuccessEngineEvent event) {
        Log.debug("FlatManager", "onSocietyListSuccessEvent");
        // Passes on the engine's society list unchanged.
        eventBus.postDirect(new IGetSocietyListSuccessManagerEvent() {
            @Override
            public ArrayList<SocietyPojo> getSocietyList() {
                return event.getSocietyList();
            }
        });
    }

    @Subscribe
    public void onSocietyListFailureEvent(final IGetSocietyListFailureEngineEvent event) {
        Log.debug("FlatManager", "onSocietyListFailureEvent");
        eventBus.postDirect(new IGetSocietyListFailureManagerEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }

    /**
     * Like onAddMemberSuccessEvent, the success result has no data, so an empty manager event is
     * posted.
     */
    @Subscribe
    public void onAddNonSelrivoSocietySuccess(final IAddNonSelrivoSocietySuccessEngineEvent event) {
        Log.debug("FlatManager", "onAddNonSelrivoSocietySuccess");
        eventBus.postDirect(new IAddNonSelrivoSocietySuccessManagerEvent() {
        });
    }

    @Subscribe
    public void onAddNonSelrivoSocietyFailure(final IAddNonSelrivoSocietyFailureEngineEvent event) {
        Log.debug("FlatManager", "onAddNonSelrivoSocietyFailure");
        eventBus.postDirect(new IAddNonSelrivoSocietyFailureManagerEvent() {
            @Nullable
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }

    /**
     * Saves the metric request carried by the success event through FlatDbController. No manager
     * event is posted for this result.
     */
    @Subscribe
    public void onUpdateSmartAccessDetailSuccess(IUpdateSmartAccessSuccessEngineEvent success) {
        Log.debug("FlatManager", "onUpdateSmartAccessDetailSuccess");
        dbController.storeSmartAccessMetric(success.getSmartAccessMetricRequest());
    }

    /**
     * The failure is logged and nothing else is done: no event is posted and no stored state
     * changes.
     */
    @Subscribe
    public void onUpdateSmartAccessDetailFailure(IUpdateSmartAccessFailureEngineEvent failure) {
        Log.debug("FlatManager", "onUpdateSmartAccessDetailFailure");
    }

    /**
     * The anonymous class reads from the parameter success, which is effectively final, each time
     * getCountryList is called.
     */
    @Subscribe
    public void onGetCountryListSuccess(ICountryListEngineSuccess success) {
        Log.debug("FlatManager", "onGetCountryListSuccess");
        eventBus.postDirect(new ICountryListManagerSuccess() {
            @Nullable
            @Override
            public List<CountryModel> getCountryList() {
                return success.getCountryList();
            }
        });
    }

    /**
     * The count is passed on as a String, exactly as the engine event supplies it.
     */
    @Subscribe
    public void onGetSocietyCountSuccess(final IGetSocietyCountSuccessEngineEvent event) {
        Log.debug("FlatManager", "onGetSocietyCountSuccess");
        eventBus.postDirect(new IGetSocietyCountSuccessManagerEvent() {
            @Nullable
            @Override
            public String getCount() {
                return event.getCount();
            }
        });
    }

    @Subscribe
    public void onGetCountryListFailure(ICountryListEngineFailure failure) {
        Log.debug("FlatManager", "onGetCountryListFailure");
        eventBus.postDirect(new ICountryListManagerFailure() {
            @Nullable
            @Override
            public String getError() {
                return failure.getError();
            }
        });
    }

    /**
     * Passes on the city list. The log tag text differs from the method name.
     */
    @Subscribe
    public void onCityListSuccessEvent(final IGetCityListSuccessEngineEvent event) {
        Log.debug("FlatManager", "onFlatListSuccessEvent");
        eventBus.postDirect(new IGetCityListSuccessManagerEvent() {
            @Override
            public List<CityListPojo> getCityList() {
                return event.getCityList();
            }
        });
    }

    @Subscribe
    public void onCityListFailureEvent(final IGetCityListFailureEngineEvent event) {
        Log.debug("FlatManager", "onFlatListFailureEvent");
        eventBus.postDirect(new IGetCityListFailureManagerEvent() {
            @Nullable
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }

    /**
     * Passes on the combined city list and grid object.
     */
    @Subscribe
    public void onCityGridListSuccessEvent(final ICItyGridListSuccessEngineEvent event) {
        Log.debug("FlatManager", "onCityGridListSuccessEvent");
        eventBus.postDirect(new ICItyGridListSuccessManagerEvent() {
            @Nullable
            @Override
            public CombineCityListCityGridPojo getCityGridListPojo() {
                return event.getCityGridListPojo();
            }
        });
    }

    @Subscribe
    public void onCityGridListFailureEvent(final ICItyGridListFailureEngineEvent event) {
        Log.debug("FlatManager", "onCityGridListFailureEvent");
        eventBus.postDirect(new ICItyGridListFailureManagerEvent() {
            @Nullable
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }

  @Subscribe
  public void onGetHouseholdDataSuccess(IHouseholdDataSettingsEngineSuccess success) {
      Log.debug("FlatManager", "onGetHouseholdDataSuccess");
      eventBus.postDirect(new IHouseholdDataSettingsManagerSuccess() {
          @NonNull
          @Override
          public HouseholdSettingsModel getData() {
              return success.getData();
          }
      });
  }

    /**
     * Unlike most failure wrappers, this one passes on two strings, the message and getEs, both
     * read from the engine failure when called.
     */
    @Subscribe
    public void onGetHouseholdDataFailure(IHouseholdDataSettingsEngineFailure failure) {
        Log.debug("FlatManager", "onGetHouseholdDataFailure");
        eventBus.postDirect(new IHouseholdDataSettingsManagerFailure() {
            @Nullable
            @Override
            public String getMessage() {
                return failure.getMessage();
            }

            @Nullable
            @Override
            public String getEs() {
                return failure.getEs();
            }
        });
    }


    /**
     * Passes on the NearbySocieties object from the engine event.
     */
    @Subscribe
    public void onNearBySocietiesListSuccessEvent(IGetNearBySocietiesSuccessEngineEvent event) {
        Log.debug("FlatManager", "onNearBySoceitiesManagerSuccessEvent");
        eventBus.postDirect(new IGetNearBySocietiesSuccessManagerEvent() {
            @Nullable
            @Override
            public NearbySocieties getNearBySocieties() {
                return event.getNearBySocieties();
            }
        });
    }

    @Subscribe
    public void onNearBySocietiesListFailureEvent(IGetNearBySocietiesFailureEngineEvent event) {
        Log.debug("FlatManager", "onNearBySocietiesListFailureEvent");
        eventBus.postDirect(new IGetNearBySocietiesFailureManagerEvent() {
            @Nullable
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }


    /**
     * The cached flat is updated only when it exists and its id equals the event's flat id. A
     * non-empty primary contact number replaces the stored one; null or "" (length 0) sets it to
     * null. The occupancy status is then copied and the flat saved. The manager success event is
     * posted whether or not the flat matched.
     */
    @Subscribe
    public void onOccupancyStatusChangeSuccess(final IOccupancyStatusSuccessEvent event) {
        Log.debug("FlatManager", "onOccupancyStatusChangeSuccess");
        if (activeFlat != null && activeFlat.getFlatId().equals(event.getFlatId())) {
            if (event.getPrimaryContactNo() != null && event.getPrimaryContactNo().length() > 0)
                activeFlat.setPrimaryContactNo(event.getPrimaryContactNo());
            else
                activeFlat.setPrimaryContactNo(null);
            activeFlat.setOccupants(event.getOccupancyStatus());
            dbController.storeActiveFlat(activeFlat);
        }
        eventBus.postDirect(new IOccupancyStatusChangeSuccess() {
            @Override
            public String getFlatId() {
                return event.getFlatId();
            }
        });
    }

    /**
     * Passes on only the failure message. activeFlat is left as it was.
     */
    @Subscribe
    public void onOccupancyStatusChangeFailure(final IOccupancyStatusFailureEvent event) {
        Log.debug("FlatManager", "onOccupancyStatusChangeFailure");
        eventBus.postDirect(new IOccupancyStatusFailure() {
            @Nullable
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }

    /**
     * activeFlat must not be null. When its id matches, only the in-memory flat gets the new
     * status. In every case OpcodeRunnable code 25 is then queued with the flat id and status.
     */
    public final void updateEcomOptStatus(String flatId, String ecomOptstatus) {
        if (activeFlat.getFlatId().equals(flatId)) {
            activeFlat.setEcomOptStatus(ecomOptstatus);
        }
        executor.execute(new OpcodeRunnable(25, this, flatId, ecomOptstatus));
    }

    // Names other parts call: the engine, the active flat and the manager calls under another form.
    public final FlatEngine getFlatEngine() {
        return engine;
    }

    /**
     * Returns the same engine object as getFlatEngine.
     */
    public final FlatEngine getFlatService() {
        return engine;
    }

    /**
     * Returns the same engine object as getFlatEngine.
     */
    public final FlatEngine getNetworkManager() {
        return engine;
    }

    /**
     * Returns the cached active flat reference, which may be null.
     */
    public final Flat getFlat() {
        return activeFlat;
    }

    /**
     * Returns the same reference as getFlat.
     */
    public final Flat getCurrentFlat() {
        return activeFlat;
    }

    /**
     * This two-argument overload adds nothing. It calls getFlatList with societyId as the building
     * argument and buildingId as the floor argument.
     */
    public final void addApartment(String societyId, String buildingId) {
        getFlatList(societyId, buildingId);
    }

    /**
     * Delegates to getBuildingList, so it has the same logging and the same need for a loaded
     * profile.
     */
    public final void fetchBuildingList(String society) {
        getBuildingList(society);
    }

    /**
     * The flat id comes from the profile's active flat id, not from the cached activeFlat. The
     * outcome arrives as the occupancy status events handled above.
     */
    public final void setOccupancyStatus(String occupants) {
        engine.changeOccupancyStatus(userProfile.getUserid(), userProfile.getActiveFlat(), occupants);
    }

    /**
     * The result returns through onSetActiveSuccessEvent or onSetActiveFailureEvent. activeFlat is
     * not changed here.
     */
    public final void selectFlat(String flatId) {
        engine.setActiveFlat(flatId, userProfile.getUserid());
    }

    /**
     * Unlike most request methods, this one reads no cached state, so it needs no loaded profile.
     * All the details come from the caller.
     */
    public final void postOwnerDetails(String flatId, String societyId, String userId, String name, String mobile, String countryCode, String email) {
        engine.postOwnerDetails(flatId, societyId, userId, name, mobile, countryCode, email);
    }

    /**
     * Needs a loaded profile for the user id. The query text goes to the engine unchanged.
     */
    public final void getProfessionAutoCompleteSuggestion(String query) {
        engine.getProfessionList(userProfile.getUserid(), query);
    }

    /**
     * Same as the profession lookup but for interests, again using the current user id.
     */
    public final void getInterestAutoCompleteSuggestion(String query) {
        engine.getInterestList(userProfile.getUserid(), query);
    }

    /**
     * activeFlat must not be null. The flag is set on the cached flat and saved through
     * FlatDbController, so the stored active flat stays the same as the one in memory.
     */
    public final void updateNotify(String flag) {
        SharedHelpers.logWithTag("flag: ", flag, "FlatManager");
        activeFlat.setNotify(flag);
        dbController.storeActiveFlat(activeFlat);
    }



}
