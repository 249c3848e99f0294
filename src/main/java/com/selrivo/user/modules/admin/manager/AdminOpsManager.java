/*
 * Relays the results of admin operations from the engine layer to the manager layer. Once onStart
 * registers this singleton on the shared event bus, each @Subscribe handler receives an engine
 * event (applicant fetch, status update, applicant add, dashboard, society list or inactive flats)
 * and posts a matching manager event through postDirect. Each outgoing event is an anonymous class
 * whose getters call the incoming event's getters when read, so nothing is copied at post time.
 * The IManager callbacks keep userProfile in step with authentication. onStart must run before any
 * handler fires, because eventBus is null until then.
 */
package com.selrivo.user.modules.admin.manager;

import com.selrivo.user.app.pojo.AppConfig;
import com.selrivo.user.common.interfaces.business.IManager;
import com.selrivo.user.modules.admin.engine.AdminOpsEngine;
import com.selrivo.user.modules.admin.entity.AdminDashboardEntity;
import com.selrivo.user.modules.admin.entity.AdminSocietyListEntity;
import com.selrivo.user.modules.admin.entity.Applicant;
import com.selrivo.user.modules.admin.entity.InactiveFlatEntity;
import com.selrivo.user.modules.admin.events.engine.IAdminDashboardFailureEngine;
import com.selrivo.user.modules.admin.events.engine.IAdminDashboardSuccessEngine;
import com.selrivo.user.modules.admin.events.engine.IAdminSocietyListFailureEngine;
import com.selrivo.user.modules.admin.events.engine.IAdminSocietyListSuccessEngine;
import com.selrivo.user.modules.admin.events.engine.IApplicantAddedEngineEvent;
import com.selrivo.user.modules.admin.events.engine.IApplicantStatusUpdateFailureEngineEvent;
import com.selrivo.user.modules.admin.events.engine.IApplicantStatusUpdateSuccessEngineEvent;
import com.selrivo.user.modules.admin.events.engine.IApplicantsFetchFailureEngineEvent;
import com.selrivo.user.modules.admin.events.engine.IApplicantsFetchSuccessEngineEvent;
import com.selrivo.user.modules.admin.events.engine.IInActiveFlatFailureEngine;
import com.selrivo.user.modules.admin.events.engine.IInActiveFlatSuccessEngine;
import com.selrivo.user.modules.admin.events.manager.IAdminDashboardFailureManager;
import com.selrivo.user.modules.admin.events.manager.IAdminDashboardSuccessManager;
import com.selrivo.user.modules.admin.events.manager.IAdminSocietyListFailureManager;
import com.selrivo.user.modules.admin.events.manager.IAdminSocietyListSuccessManager;
import com.selrivo.user.modules.admin.events.manager.IApplicantAddedEvent;
import com.selrivo.user.modules.admin.events.manager.IApplicantsFetchFailureEvent;
import com.selrivo.user.modules.admin.events.manager.IApplicantsFetchSuccessEvent;
import com.selrivo.user.modules.admin.events.manager.IApplicantsStatusUpdateFailure;
import com.selrivo.user.modules.admin.events.manager.IApplicantsStatusUpdateSuccess;
import com.selrivo.user.modules.admin.events.manager.IInActiveFlatFailureManager;
import com.selrivo.user.modules.admin.events.manager.IInActiveFlatSuccessManager;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

public class AdminOpsManager implements IAdminOpsManager , IManager
{
    /**
     * Shared instance used as the manager; its engine is created as part of its own construction.
     */
    public static final AdminOpsManager instance = new AdminOpsManager();
    /**
     * In the shown code the engine is only started here, and its results reach this class as the
     * events handled below.
     */
    public final AdminOpsEngine engine= new AdminOpsEngine();
    /**
     * Set in onStart and null before then, so every handler's postDirect call depends on onStart
     * having run first.
     */
    public EventbusImpl eventBus;
    /**
     * Latest profile from the IManager callbacks; it is null before authentication and again after
     * onAuthenticationLost.
     */
    public UserProfile userProfile;

    // <editor-fold desc="IManager Region">

    @Override
    public final void onAppConfigUpdated(final AppConfig config)
    {
        // Config changes need no action in this manager, so the call is only logged.
        Log.debug("AdminOpsManager", "onAppConfigUpdated");
    }

    @Override
    public final void onAuthenticated(final UserProfile userProfile)
    {
        Log.debug("AdminOpsManager", "onAuthenticated");
        // Replaces any earlier profile with the one from the new session.
        this.userProfile = userProfile;
    }

    @Override
    public final void onAuthenticationLost()
    {
        Log.debug("AdminOpsManager", "onAuthenticationLost");
        // Clearing the profile on loss of authentication keeps the previous user's profile from
        // lingering in this field into a later session.
        this.userProfile = null;
    }

    @Override
    public final void onStart()
    {
        Log.debug("AdminOpsManager", "onStart");
        // Assigned before register, so the field is already set when the bus can start delivering
        // events to this object.
        eventBus = EventbusImpl.instance;
        final BusinessExecutor courier = BusinessExecutor.instance;
        // Registration is what makes the @Subscribe methods below receive engine events.
        eventBus.register(this);
        // The engine starts after registration, so this manager is already subscribed when the
        // engine begins its work.
        engine.onStart();
    }

    @Override
    public final void onUserProfileUpdated(final UserProfile userProfile)
    {
        Log.debug("AdminOpsManager", "onUserProfileUpdated");
        // Same replacement as on authentication, so the field always holds the most recent profile
        // delivered.
        this.userProfile = userProfile;
    }

    // </editor-fold>





    @Subscribe
    public void onApplicantsListFetchFailure(final IApplicantsFetchFailureEngineEvent event) {
        Log.debug("AdminOpsManager", "onApplicantsListFetchFailure");
        // Wraps the failure in a manager-layer event whose getMessage reads the engine event each
        // time it is called, so a null engine message stays null.
        eventBus.postDirect(new IApplicantsFetchFailureEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }

        });
    }


    @Subscribe
    public void onApplicantsListFetchSuccess(final IApplicantsFetchSuccessEngineEvent event) {
        Log.debug("AdminOpsManager", "onApplicantsListFetchSuccess");
        // Returns whatever the engine event's getApplicants returns; no copy of the list is made
        // here, so receivers may share the same ArrayList.
        eventBus.postDirect(new IApplicantsFetchSuccessEvent() {
            @Override
            public ArrayList<Applicant> getApplicants() {
                return event.getApplicants();
            }
        });
    }


    @Subscribe
    public void onApplicantsStatusUpdateFailure(final IApplicantStatusUpdateFailureEngineEvent event) {
        Log.debug("AdminOpsManager", "onApplicantsStatusUpdateFailure");
        // Forwards the failure message unchanged, in the same pattern as the fetch failure above.
        eventBus.postDirect(new IApplicantsStatusUpdateFailure() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }

        });
    }


    @Subscribe
    public void onApplicantsStatusUpdateSuccess(final IApplicantStatusUpdateSuccessEngineEvent event) {
        Log.debug("AdminOpsManager", "onApplicantsStatusUpdateSuccess");
        // A successful update carries no data, so an empty anonymous implementation is posted only
        // to signal the outcome.
        eventBus.postDirect(new IApplicantsStatusUpdateSuccess() {
                            });
    }

    /*User Add*/

    @Subscribe
    public void onApplicantsAddedEvent(final IApplicantAddedEngineEvent event) {
        // The add result carries its own success flag, so one event type covers both outcomes, and
        // the log records that flag.
        Log.debug("AdminOpsManager", "onApplicantsAddedEvent: " + event.isSuccess());
        // Both getters forward to the engine event, so subscribers must check isSuccess before
        // treating the message as an error or a confirmation.
        eventBus.postDirect(new IApplicantAddedEvent() {
            @Override
            public boolean isSuccess() {
                return event.isSuccess();
            }

            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }


    @Subscribe
    public void onAdminDashboardFailure(final IAdminDashboardFailureEngine adminDashboardFailureEngine) {
        // The log line includes the engine event's toString output.
        Log.debug("AdminOpsManager", "onAdminDashboardFailure() called with: event = [" + adminDashboardFailureEngine + "]");
        // The message is marked @Nullable, so subscribers must handle a missing message.
        eventBus.postDirect(new IAdminDashboardFailureManager() {
            @Override
            public @Nullable  String getMessage() {
                return adminDashboardFailureEngine.getMessage();
            }
        });
    }


    @Subscribe
    public void onAdminDashboardSuccess(final IAdminDashboardSuccessEngine adminDashboardSuccessEngine) {
        Log.debug("AdminOpsManager", "onAdminDashboardSuccess() called with: event = [" + adminDashboardSuccessEngine + "]");
        // @NotNull on getAdminDashboard promises a value, but the wrapper forwards the engine's
        // result without checking it.
        eventBus.postDirect(new IAdminDashboardSuccessManager() {
            @NotNull
            @Override
            public AdminDashboardEntity getAdminDashboard() {
                return adminDashboardSuccessEngine.getAdminDashboard();
            }
        });
    }

    @Subscribe
    public void onAdminSocietyListFailure(final IAdminSocietyListFailureEngine adminSocietyListFailureEngine) {
        Log.debug("AdminOpsManager", "onAdminSocietyListFailure() called with: event = [" + adminSocietyListFailureEngine + "]");
        // Forwards the society list failure message as a nullable string, in the same way as the
        // dashboard failure.
        eventBus.postDirect(new IAdminSocietyListFailureManager() {
            @Override
            public @Nullable  String getMessage() {
                return adminSocietyListFailureEngine.getMessage();
            }
        });
    }

    @Subscribe
    public void onAdminSocietyListSuccess(final IAdminSocietyListSuccessEngine adminSocietyListSuccessEngine) {
        Log.debug("AdminOpsManager", "onAdminSocietyListSuccess() called with: event = [" + adminSocietyListSuccessEngine + "]");
        // Forwards the engine's society list entity unchanged when the manager event is read.
        eventBus.postDirect(new IAdminSocietyListSuccessManager() {
            @NotNull
            @Override
            public AdminSocietyListEntity getAdminSocietyList() {
                return adminSocietyListSuccessEngine.getAdminSocietyList();
            }
        });
    }

    @Subscribe
    public void onInActiveFlatFailure(final IInActiveFlatFailureEngine inActiveFlatFailureEngine) {
        Log.debug("AdminOpsManager", "onInActiveFlatSuccess() called with: event = [" + inActiveFlatFailureEngine + "]");
        // Forwards the inactive flat failure message as a nullable string for manager-layer
        // subscribers.
        eventBus.postDirect(new IInActiveFlatFailureManager() {
            @Override
            public @Nullable  String getMessage() {
                return inActiveFlatFailureEngine.getMessage();
            }
        });
    }

    @Subscribe
    public void onInActiveFlatSuccess(final IInActiveFlatSuccessEngine inActiveFlatSuccessEngine) {
        Log.debug("AdminOpsManager", "onInActiveFlatSuccess() called with: event = [" + inActiveFlatSuccessEngine + "]");
        // Forwards the engine's inactive flat list entity each time getInActiveFlatList is called.
        eventBus.postDirect(new IInActiveFlatSuccessManager() {
            @NotNull
            @Override
            public InactiveFlatEntity getInActiveFlatList() {
                return inActiveFlatSuccessEngine.getInActiveFlatList();
            }
        });
    }
}
