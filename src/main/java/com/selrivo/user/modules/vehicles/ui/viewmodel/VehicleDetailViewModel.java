/*
 * Backs the vehicle detail screen. Its request methods queue calls on the vehicle manager, its
 * engine or the flat manager through the executor, and most of them read VehicleManager's user
 * profile when the task runs. Replies arrive as event-bus events, and each handler posts into a
 * success or error LiveData, so screens observe results instead of receiving return values.
 * vehicleDetail is shared state: notifyVehicle sends whatever it holds when its task runs, so a
 * detail fetch must finish first. Image handling mirrors the add screen: it posts re-encoded files
 * to tempImageFile, and deleteTempFile removes such a file later.
 */
package com.selrivo.user.modules.vehicles.ui.viewmodel;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.vehicles.engine.RFIDStatus;
import com.selrivo.user.modules.vehicles.entity.InsuranceReminderOptInOut;
import com.selrivo.user.modules.vehicles.entity.VehicleList;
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
import com.selrivo.user.modules.vehicles.manager.VehicleManager;
import com.selrivo.user.utilities.CameraUtils;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;

public class VehicleDetailViewModel extends BaseViewModel {

    /**
     * deleteResponse and addVehicleResponse carry NetworkResponseData: a null message with true on
     * success, and the event's message with false on failure.
     */
    public final MutableLiveData<NetworkResponseData> deleteResponse = new MutableLiveData<>();
    public final MutableLiveData<NetworkResponseData> addVehicleResponse = new MutableLiveData<>();
    /**
     * Holds the last vehicle detail delivered. notifyVehicle reads it from its task thread, so
     * before any successful fetch it sends null, the initial value.
     */
    public final MutableLiveData<VehicleList> vehicleDetail = new MutableLiveData<>();
    public final MutableLiveData<String> vehicleDetailError = new MutableLiveData<>();
    public final MutableLiveData<Flat> flat = new MutableLiveData<>();
    public final MutableLiveData<VehicleList> notifiedVehicle = new MutableLiveData<>();
    public final MutableLiveData<String> notifyError = new MutableLiveData<>();
    public final MutableLiveData<InsuranceReminderOptInOut> insuranceReminderOptOut = new MutableLiveData<>();
    public final MutableLiveData<String> insuranceReminderError = new MutableLiveData<>();
    /**
     * Receives processImage output for this screen. Null means decoding or writing failed.
     */
    public final MutableLiveData<File> tempImageFile = new MutableLiveData<>();


    public VehicleDetailViewModel(EventbusImpl eventbus, BusinessExecutor businessExecutor) {
        super(eventbus, businessExecutor);
        // Created but never kept
        new MutableLiveData<>();
    }


    /**
     * The same pass-through as AddVehicleViewModel.addVehicle, except that replies land in
     * addVehicleResponse.
     */
    public final void addVehicle(final String userid, final String flatid, final String vehicleName, final String vehicleColor, final String vehicleModel,
                                 final String vehicleNumber, final String vehicleType, final File vehicleImage,
                                 final RFIDStatus rfidStatus, final String rfidSerialNumber) {
        executor.submitTask(new Runnable() {
            @Override
            public void run() {
                VehicleManager.INSTANCE.addVehicle(userid, flatid, vehicleName, vehicleColor, vehicleModel, vehicleNumber, vehicleType, vehicleImage, rfidStatus, rfidSerialNumber);
            }
        });
    }


    @Subscribe
    public void onAddVehicleManagerSuccess(IAddVehicleSuccessManagerEvent event) {
        Log.debug("VehicleDetailViewModel", "onAddVehicleManagerSuccess");
        SharedHelpers.postNetworkResponse(null, true, addVehicleResponse);
    }


    @Subscribe
    public void onAddVehicleManagerFailure(IAddVehicleFailureManagerEvent event) {
        Log.debug("VehicleDetailViewModel", "onAddVehicleManagerFailure");
        addVehicleResponse.postValue(new NetworkResponseData(event.getMessage(), false));
    }


    /**
     * Sends an existing VehicleList back through the engine's addVehicle call with the caller's
     * note. notifyVehicle uses the same call with the cached detail and the note "1".
     */
    public final void updateVehicle(final VehicleList vehicleList, final String note) {
        executor.submitTask(new Runnable() {
            @Override
            public void run() {
                VehicleManager manager = VehicleManager.INSTANCE;
                manager.engine.addVehicle(manager.userProfile, vehicleList, note);
            }
        });
    }


    /**
     * Follows the same steps as AddVehicleViewModel.processImage: a null uri is ignored, a null
     * decode or an IOException posts null, and an app-owned source may be deleted in finally
     * whatever the outcome.
     */
    public final void processImage(boolean deleteSource, Uri uri) {
        if (uri == null) {
            return;
        }

        executor.submitIoTask(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap bitmap = CameraUtils.decodeScaledBitmap(AppController.getAppContext(), uri);
                    File file = CameraUtils.createCameraFile(false, uri);

                    FileOutputStream outputStream = new FileOutputStream(file);
                    if (bitmap == null) {
                        outputStream.close();
                        tempImageFile.postValue(null);
                    } else {
                        // Quality 85 of 100. Closing the stream before posting means observers get
                        // a fully written file.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputStream);
                        outputStream.close();
                        tempImageFile.postValue(file);
                    }
                } catch (IOException e) {
                    Log.debugException("VehicleDetailViewModel", e.getMessage(), e);
                    tempImageFile.postValue(null);
                } finally {
                    // Only sources that belong to this app's own provider are removed
                    if (deleteSource && uri.toString().contains("com.selrivo.user")) {
                        AppController.getAppContext().getContentResolver().delete(uri, null, null);
                    }
                }
            }
        });
    }

    /**
     * Runs on the I/O executor and skips a null or already missing file, so a second call for the
     * same file just logs and returns.
     */
    public final void deleteTempFile(final File tempFile) {
        executor.submitIoTask(new Runnable() {
            @Override
            public void run() {
                Log.debug("VehicleDetailViewModel", "deleteTempFile");
                if (tempFile != null && tempFile.exists()) {
                    Log.debug("VehicleDetailViewModel", "deleteTempFile: " + tempFile.getAbsolutePath());
                    tempFile.delete();
                }
            }
        });
    }


    /**
     * The user id and active flat are read from the profile when the task runs, not when this
     * method is called. The trailing "1" is passed as given, and the result arrives in
     * deleteResponse.
     */
    public final void deleteVehicle(final String vehicleId) {

        executor.submitTask(new Runnable() {
            @Override
            public void run() {
                VehicleManager manager = VehicleManager.INSTANCE;
                manager.engine.deleteVehicle(manager.userProfile.getUserid(), manager.userProfile.getActiveFlat(), vehicleId, "1");

            }
        });
    }


    @Subscribe
    public void onDeleteVehicleManagerSuccess(IDeleteVehicleSuccessManagerEvent event) {
        Log.debug("VehicleDetailViewModel", "onDeleteVehicleManagerSuccess");
        SharedHelpers.postNetworkResponse(null, true, deleteResponse);
    }


    @Subscribe
    public void onDeleteVehicleManagerFailure(IDeleteVehicleFailureManagerEvent event) {
        Log.debug("VehicleDetailViewModel", "onDeleteVehicleManagerFailure");
        deleteResponse.postValue(new NetworkResponseData(event.getMessage(), false));
    }


    /**
     * Uses the same run-time profile lookup as deleteVehicle and sends the loaded vehicleDetail
     * with notify "1". The result returns through the notify handlers as either a VehicleList or
     * an error message.
     */
    public final void notifyVehicle(final String vehicleId) {
        executor.submitTask(new Runnable() {
            @Override
            public void run() {
                VehicleManager manager = VehicleManager.INSTANCE;
                // The detail is read at run time, so it is the most recent value applied to
                // vehicleDetail, or null if none has been.
                manager.engine.addVehicle(manager.userProfile, vehicleDetail.getValue(), "1");
            }
        });
    }


    @Subscribe
    public void onNotifVehicleManagerSuccess(INotifyVehicleSuccessManagerEvent event) {
        Log.debug("VehicleDetailViewModel", "onNotifVehicleManagerSuccess");
        // Takes the VehicleList carried by the success event, not the cached vehicleDetail.
        notifiedVehicle.postValue(event.getVehicleList());
    }


    @Subscribe
    public void onNotifVehicleManagerFailure(INotifyVehicleFailureManagerEvent event) {
        Log.debug("VehicleDetailViewModel", "onNotifVehicleManagerFailure");
        notifyError.postValue(event.getMessage());
    }


    /**
     * Requests one vehicle's details; the result returns through the vehicle detail handlers.
     */
    public final void fetchVehicle(final String vehicleId) {
        executor.submitTask(new Runnable() {
            @Override
            public void run() {
                VehicleManager manager = VehicleManager.INSTANCE;
                manager.engine.vehicleDetail(manager.userProfile.getUserid(), manager.userProfile.getActiveFlat(), vehicleId);
            }
        });
    }


    @Subscribe
    public void onVehicleDetailManagerSuccess(IVehicleDetailSuccessManagerEvent event) {
        Log.debug("VehicleDetailViewModel", "onVehicleDetailManagerSuccess");
        // Replaces vehicleDetail, which any later notifyVehicle call will send.
        vehicleDetail.postValue(event.getVehicleDetail());
    }


    @Subscribe
    public void onVehicleDetailManagerFailure(IVehicleDetailFailureManagerEvent event) {
        Log.debug("VehicleDetailViewModel", "onVehicleDetailManagerFailure");
        // A failure only posts the message, so vehicleDetail keeps its previous value.
        vehicleDetailError.postValue(event.getMessage());
    }


    /**
     * Reads the active flat on the task thread and posts it even when it is null, so observers
     * must handle a missing flat.
     */
    public final void fetchFlat() {
        executor.submitTask(new Runnable() {
            @Override
            public void run() {
                Flat currentFlat = FlatManager.instance.activeFlat;
                flat.postValue(currentFlat);
            }
        });
    }


    /**
     * endDate is forwarded as a string without parsing. The answer returns through the opt-out
     * handlers into insuranceReminderOptOut or insuranceReminderError.
     */
    public final void updateInsuranceReminder(final String endDate, final String vehicle_id) {
        executor.submitTask(new Runnable() {
            @Override
            public void run() {
                VehicleManager manager = VehicleManager.INSTANCE;
                manager.engine.optOutInsuranceReminder(manager.userProfile.getUserid(), manager.userProfile.getActiveFlat(), endDate, vehicle_id);

            }
        });
    }


    @Subscribe
    public void optOutInsuranceReminderSuccess(IOptOutInsuranceReminderSuccessManagerEvent event) {
        insuranceReminderOptOut.postValue(event.optOutInsuranceReminder());
    }


    @Subscribe
    public void optOutInsuranceReminderFailure(IOptOutInsuranceReminderFailureManagerEvent event) {
        insuranceReminderError.postValue(event.message());
    }

}
