/*
 * Backs the add-vehicle screen. Its request methods hand work to the executor, and outcomes come
 * back later as event-bus events whose handlers post into the public LiveData fields. addVehicle
 * forwards the form values to the vehicle manager, and the outcome lands in networkResponse.
 * processImage re-encodes a picked image into a JPEG file posted to imageFile, and
 * uploadMoveInImage starts an upload whose URL or error reaches uploadedImageUrl or
 * imageUploadError. Every handler uses postValue, so events can arrive on any thread while
 * observers receive values on the main thread.
 */
package com.selrivo.user.modules.vehicles.ui.viewmodel;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.factory.ManagerFactory;
import com.selrivo.user.common.ui.viewmodel.CreateAttachViewModel;
import com.selrivo.user.modules.fileupload.event.manager.IFileUploadFailureManagerEvent;
import com.selrivo.user.modules.fileupload.event.manager.IFileUploadSuccessManagerEvent;
import com.selrivo.user.modules.fileupload.event.manager.IPresignedUrlFetchFailureManagerEvent;
import com.selrivo.user.modules.fileupload.model.UploadType;
import com.selrivo.user.modules.moveinmoveout.entity.response.SectionSubmitResponse;
import com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveIn;
import com.selrivo.user.modules.moveinmoveout.events.manager.IMoveInApplicationFetchFailureManagerEvent;
import com.selrivo.user.modules.moveinmoveout.events.manager.ISectionSubmitFailureManagerEvent;
import com.selrivo.user.modules.moveinmoveout.events.manager.ISectionSubmitSuccessManagerEvent;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.vehicles.engine.RFIDStatus;
import com.selrivo.user.modules.vehicles.events.manager.IAddVehicleFailureManagerEvent;
import com.selrivo.user.modules.vehicles.events.manager.IAddVehicleSuccessManagerEvent;
import com.selrivo.user.modules.vehicles.manager.VehicleManager;
import com.selrivo.user.utilities.CameraUtils;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class AddVehicleViewModel extends CreateAttachViewModel {
    /**
     * Success is posted with a null message and a true flag; failure is posted with the event's
     * message and false.
     */
    public final MutableLiveData<NetworkResponseData> networkResponse = new MutableLiveData<>();
    /**
     * Holds the re-encoded JPEG from processImage, or null when decoding or writing fails.
     */
    public final MutableLiveData<File> imageFile = SharedHelpers.newLiveData();
    public final MutableLiveData<SectionSubmitResponse> sectionSubmitResponse = new MutableLiveData<>();
    public final MutableLiveData<String> moveInError = new MutableLiveData<>();
    public final MutableLiveData<String> uploadedImageUrl = new MutableLiveData<>();
    public final MutableLiveData<String> imageUploadError = new MutableLiveData<>();


    public AddVehicleViewModel(EventbusImpl eventbus, BusinessExecutor businessExecutor) {
        super(eventbus, businessExecutor);
    }


    /**
     * Returns at once, because the manager call runs as an executor task. The result is seen only
     * through onAddVehicleManagerSuccess or onAddVehicleManagerFailure. All ten values are passed
     * through unchanged and in the same order.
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
        Log.debug("AddVehicleViewModel", "onAddVehicleManagerSuccess");
        SharedHelpers.postNetworkResponse(null, true, networkResponse);
    }


    @Subscribe
    public void onAddVehicleManagerFailure(IAddVehicleFailureManagerEvent event) {
        Log.debug("AddVehicleViewModel", "onAddVehicleManagerFailure");
        networkResponse.postValue(new NetworkResponseData(event.getMessage(), false));
    }


    /**
     * A null uri returns without posting, so imageFile observers get no update in that case.
     * Otherwise decoding and writing run on the I/O executor rather than the caller's thread.
     */
    public final void processImage(boolean deleteSource, Uri uri) {
        if (uri == null) {
            return;
        }

        executor.submitIoTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // The bitmap is decoded scaled rather than at full size, then written into a
                    // new file created for the same uri.
                    Bitmap bitmap = CameraUtils.decodeScaledBitmap(AppController.getAppContext(), uri);
                    File file = CameraUtils.createCameraFile(false, uri);

                    FileOutputStream outputStream = new FileOutputStream(file);
                    // When decoding gives no bitmap, the freshly created file is closed with no
                    // data and null is posted, the same signal the IOException branch sends.
                    if (bitmap == null) {
                        outputStream.close();
                        imageFile.postValue(null);
                    } else {
                        // Quality 85 on the 0–100 scale of Bitmap.compress. The stream is closed
                        // before posting, so the file is fully written when observers read it.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputStream);
                        outputStream.close();
                        imageFile.postValue(file);
                    }
                } catch (IOException e) {
                    Log.debugException("AddVehicleViewModel", e.getMessage(), e);
                    imageFile.postValue(null);
                } finally {
                    // Only sources that belong to this app's own provider are removed
                    if (deleteSource && uri.toString().contains("com.selrivo.user")) {
                        // This runs inside finally, so an eligible source is deleted after a
                        // success, a null decode or an IOException alike.
                        AppController.getAppContext().getContentResolver().delete(uri, null, null);
                    }
                }
            }
        });
    }


    /**
     * Wraps the single uri in a list for prepareFiles and takes the flat and society ids from
     * userMoveIn, which must be non-null. The uploaded URL or an error returns through the image
     * upload handlers below.
     */
    public final void uploadMoveInImage(Uri imageUri, UserMoveIn userMoveIn) {
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(imageUri);

        ManagerFactory.getFileUploadManager().prepareFiles(null, UploadType.MOVEIN, userMoveIn.getFlatid(), userMoveIn.getSocietyId(), uris);
    }


    @Subscribe
    public void onMoveInFamilyAddUpdateSuccess(ISectionSubmitSuccessManagerEvent event) {
        Log.debug("AddVehicleViewModel", "onMoveInFamilyAddUpdateSuccess");
        sectionSubmitResponse.postValue(event.getData());
    }


    @Subscribe
    public void onMoveInFamilyAddUpdateFailue(ISectionSubmitFailureManagerEvent event) {
        Log.debug("AddVehicleViewModel", "onMoveInFamilyAddUpdateFailue");
        moveInError.postValue(event.getMessage());
    }


    @Subscribe
    public void onMoveInUserDetailFailure(IMoveInApplicationFetchFailureManagerEvent event) {
        Log.debug("AddVehicleViewModel", "onMoveInUserDetailFailure");
        // Writes the same field as the section-submit failure, so an observer cannot tell these
        // two failures apart.
        moveInError.postValue(event.getMessage());
    }


    @Subscribe
    public void onImageUploadSuccess(IFileUploadSuccessManagerEvent event) {
        Log.debug("AddVehicleViewModel", "onImageUploadSuccess");
        uploadedImageUrl.postValue(event.getUploadedUrl());
    }


    @Subscribe
    public void onImageUploadPresignedFailure(IPresignedUrlFetchFailureManagerEvent event) {
        Log.debug("AddVehicleViewModel", "onImageUploadPresignedFailure");
        imageUploadError.postValue(event.getMessage());
    }


    @Subscribe
    public void onImageUploadFailure(IFileUploadFailureManagerEvent event) {
        Log.debug("AddVehicleViewModel", "onImageUploadFailure");
        // Unlike the presigned-URL failure, this posts a fixed busy-server text instead of the
        // event's own message, into the same imageUploadError field.
        imageUploadError.postValue("Hearthly servers are busy, please wait for a moment and try again.");
    }


}
