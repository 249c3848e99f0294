/*
 * Backs an admin screen for a resident's details: approving or adding an applicant, and picking a
 * building and flat for them. Each request method wraps its work in a Runnable for the shared
 * BusinessExecutor and returns at once. The answers come back as event-bus events, and the
 * @Subscribe handlers turn them into postValue calls on the matching LiveData. Building and flat
 * lists come from FlatManager, and applicant changes go through AdminOpsManager's engine. The
 * active flat and the deep-link bundle are read directly in background jobs.
 */
package com.selrivo.user.modules.admin.ui.viewmodel;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.admin.entity.Applicant;
import com.selrivo.user.modules.admin.events.engine.IApplicantAddedEngineEvent;
import com.selrivo.user.modules.admin.events.manager.IApplicantsStatusUpdateFailure;
import com.selrivo.user.modules.admin.events.manager.IApplicantsStatusUpdateSuccess;
import com.selrivo.user.modules.admin.manager.AdminOpsManager;
import com.selrivo.user.modules.flats.entity.BuildingPojo;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.entity.FlatListPojo;
import com.selrivo.user.modules.flats.events.manager.IGetBuildingListFailureManagerEvent;
import com.selrivo.user.modules.flats.events.manager.IGetBuildingListSuccessManagerEvent;
import com.selrivo.user.modules.flats.events.manager.IGetFlatListFailureManagerEvent;
import com.selrivo.user.modules.flats.events.manager.IGetFlatListSuccessManagerEvent;
import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AdminResidentDetailViewModel extends BaseViewModel {

    /**
     * Reports the status update only: success posts a null message with a true flag, and failure
     * posts the event's message with false.
     */
    public final MutableLiveData<NetworkResponseData> networkResponse = new MutableLiveData<>();
    /**
     * Kept apart from networkResponse so that an add result and a status result never overwrite
     * each other in one field.
     */
    public final MutableLiveData<NetworkResponseData> addApplicantResponse = new MutableLiveData<>();

    public final MutableLiveData<List<BuildingPojo>> buildings = new MutableLiveData<>();
    public final MutableLiveData<String> buildingError = new MutableLiveData<>();
    public final MutableLiveData<List<FlatListPojo>> flats = new MutableLiveData<>();
    public final MutableLiveData<String> flatError = new MutableLiveData<>();

    public final MutableLiveData<Flat> flat = new MutableLiveData<>();
    /**
     * Filled by parseUriBundle from the link Uri, on the background thread rather than the
     * business one.
     */
    public final MutableLiveData<Bundle> detailsBundle = new MutableLiveData<>();

    public AdminResidentDetailViewModel(EventbusImpl eventbus, BusinessExecutor executor) {
        super(eventbus, executor);
    }

    @Subscribe
    public void onApplicantsStatusUpdate(IApplicantsStatusUpdateSuccess event) {
        Log.debug("AdminResidentDetailViewModel", "onApplicantsStatusUpdate");
        networkResponse.postValue(new NetworkResponseData(null, true));

    }

    @Subscribe
    public void onApplicantsStatusUpdateFailed(IApplicantsStatusUpdateFailure event) {
        Log.debug("AdminResidentDetailViewModel", "onApplicantsStatusUpdateFailed");
        networkResponse.postValue(new NetworkResponseData(event.getMessage(), false));
    }

    /**
     * Does nothing when no profile is loaded. No event follows in that case, so
     * addApplicantResponse stays unchanged.
     */
    public final void addApplicant(final Applicant applicant) {
        Runnable job = new Runnable() {
            @Override
            public void run() {
                AdminOpsManager manager = AdminOpsManager.instance;
                Log.debug("AdminOpsManager", "addApplicant");
                UserProfile profile = manager.userProfile;
                if (profile != null) {
                    manager.engine.addApplicant(profile, applicant);
                }
            }
        };
        executor.runOnBusinessThread(job);
    }

    @Subscribe
    public void onApplicantsAdded(IApplicantAddedEngineEvent event) {
        Log.debug("AdminResidentDetailViewModel", "onApplicantsAdded: " + event.isSuccess());
        addApplicantResponse.postValue(new NetworkResponseData(event.getMessage(), event.isSuccess()));
    }

    /**
     * Like addApplicant, the job skips silently when the manager has no profile. Otherwise the
     * outcome lands in networkResponse through the two status handlers.
     */
    public final void editApplicantStatus(final Applicant applicant, final String flatId, final String comment) {
        Runnable job = new Runnable() {
            @Override
            public void run() {
                AdminOpsManager manager = AdminOpsManager.instance;
                Log.debug("AdminOpsManager", "editApplicantStatus");
                UserProfile profile = manager.userProfile;
                if (profile != null) {
                    manager.engine.editApplicantStatus(profile, applicant, "A", comment);
                }
            }
        };
        executor.runOnBusinessThread(job);
    }

    @Subscribe
    public void onBuildingListManagerSuccess(IGetBuildingListSuccessManagerEvent event) {
        Log.debug("AdminResidentDetailViewModel", "onBuildingListManagerSuccess");
        // Unwraps the building-list holder so that observers get only its list of buildings.
        buildings.postValue(event.getBuildingList().getBuildings());
    }

    @Subscribe
    public void onBuildingListManagerFailure(IGetBuildingListFailureManagerEvent event) {
        Log.debug("AdminResidentDetailViewModel", "onBuildingListManagerFailure");
        buildingError.postValue(event.getMessage());
    }

    /**
     * Reads FlatManager's active flat on the business thread and posts it as is, with no request
     * or event involved.
     */
    public final void loadFlat() {
        Runnable job = new Runnable() {
            @Override
            public void run() {
                Flat f = FlatManager.instance.activeFlat;
                flat.postValue(f);
            }
        };
        executor.runOnBusinessThread(job);
    }

    /**
     * The reply arrives through onBuildingListManagerSuccess or onBuildingListManagerFailure, not
     * as a return value.
     */
    public final void fetchBuildingList(final String complexId) {
        Runnable job = new Runnable() {
            @Override
            public void run() {
                Log.debug("AdminResidentDetailViewModel", "getBuildingList: " + complexId);
                FlatManager.instance.getBuildingList(complexId);
            }
        };
        executor.runOnBusinessThread(job);

    }

    public final void parseUriBundle(final Uri data) {
        Runnable job = new Runnable() {
            @Override
            public void run() {
                // Parses with AppController's instance as the context and posts the resulting
                // Bundle for the screen to read its fields.
                Bundle b = CommonUtility.bundleFromUri(AppController.getInstance(), data);
                detailsBundle.postValue(b);
            }
        };
        executor.runOnBackgroundThread(job);
    }

    @Subscribe
    public void onFlatListManagerSuccess(IGetFlatListSuccessManagerEvent event) {
        Log.debug("AdminResidentDetailViewModel", "onFlatListManagerSuccess");
        flats.postValue(event.getFlatList());
    }

    @Subscribe
    public void onFlatListManagerFailure(IGetFlatListFailureManagerEvent event) {
        Log.debug("AdminResidentDetailViewModel", "onFlatListManagerFailure");
        flatError.postValue(event.getMessage());
    }

    /**
     * Both arguments are passed to FlatManager unchanged, and the result arrives as a flat-list
     * event handled above.
     */
    public final void fetchFlatList(final String buildingId, final String type) {
        Runnable job = new Runnable() {
            @Override
            public void run() {
                FlatManager.instance.getFlatList(buildingId, type);
            }
        };
        executor.runOnBusinessThread(job);
    }

}
