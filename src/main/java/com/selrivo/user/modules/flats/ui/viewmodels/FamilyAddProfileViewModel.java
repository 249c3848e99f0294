/*
 * Loads the active flat on the executor, hands add or update, delete and verification-mode changes
 * to the flat engine off the calling thread, and turns the events that come back into LiveData
 * posts. It also decodes a scaled bitmap from a picked image, reads a picked contact's id, name
 * and phone numbers, and starts a move-in image upload through the file-upload manager. Every
 * result leaves through postValue, which may be called from background threads. Failures of member
 * add, delete and permission calls all land in the same networkResponseData channel, each with a
 * false flag.
 */
package com.selrivo.user.modules.flats.ui.viewmodels;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.app.AppController;
import com.selrivo.user.common.factory.ManagerFactory;
import com.selrivo.user.common.ui.viewmodel.CreateAttachViewModel;
import com.selrivo.user.modules.fileupload.event.manager.IFileUploadFailureManagerEvent;
import com.selrivo.user.modules.fileupload.event.manager.IFileUploadSuccessManagerEvent;
import com.selrivo.user.modules.fileupload.event.manager.IPresignedUrlFetchFailureManagerEvent;
import com.selrivo.user.modules.fileupload.model.UploadType;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.events.manager.IAddMemberFailureEvent;
import com.selrivo.user.modules.flats.events.manager.IAddMemberSuccessEvent;
import com.selrivo.user.modules.flats.events.manager.IDeleteMemberFailureEvent;
import com.selrivo.user.modules.flats.events.manager.IDeleteMemberSuccessEvent;
import com.selrivo.user.modules.flats.events.manager.IMemberPermissionUpdateFailure;
import com.selrivo.user.modules.flats.events.manager.IMemberPermissionUpdateSuccess;
import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.modules.moveinmoveout.entity.response.SectionSubmitResponse;
import com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveIn;
import com.selrivo.user.modules.moveinmoveout.events.manager.ISectionSubmitFailureManagerEvent;
import com.selrivo.user.modules.moveinmoveout.events.manager.ISectionSubmitSuccessManagerEvent;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.utilities.CameraUtils;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;
import com.selrivo.user.utilities.threading.IBusinessExecutor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

/**
 * Adds, updates and deletes family members of the active flat and changes their verification
 * mode; results arrive through the flat manager's member events.
 */
public class FamilyAddProfileViewModel extends CreateAttachViewModel {
    /**
     * Log tag for every debug line here and for the exception logged when decoding a bitmap fails.
     */
    static final String TAG = "FamilyAddProfileViewModel";

    // The active flat and the network result are read under several names; each name holds the
    // same LiveData.
    public final MutableLiveData<Flat> flat = new MutableLiveData<>();
    public final MutableLiveData<Flat> activeFlatData = flat;
    public final MutableLiveData<Flat> activeFlat = flat;
    public final MutableLiveData<String> countryCode = new MutableLiveData<>();
    public final MutableLiveData<String> defaultCountryCodeData = countryCode;
    /**
     * Shared error channel: add, delete and permission failures each post the event's message with
     * a false flag.
     */
    public final MutableLiveData<NetworkResponseData> networkResponseData = new MutableLiveData<>();
    public final MutableLiveData<NetworkResponseData> networkResponse = networkResponseData;

    /**
     * Only ever set to true, on add-member success; failures go to networkResponseData instead.
     */
    public final MutableLiveData<Boolean> addUpdateFamilyData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> deleteFamilyData = new MutableLiveData<>();
    /**
     * Holds the fmemberId taken from the permission-update success event, so the screen can tell
     * which member changed.
     */
    public final MutableLiveData<String> permissionUpdateData = new MutableLiveData<>();
    /**
     * Receives null when decoding throws an IOException, which lets observers tell a failure from
     * a result.
     */
    public final MutableLiveData<Bitmap> compressedBitmapData = new MutableLiveData<>();
    /**
     * Keys are contact_id, display_name and the Phone.NUMBER column name.
     */
    public final MutableLiveData<Bundle> contactDetailData = new MutableLiveData<>();
    public final MutableLiveData<String> imageUploadData = new MutableLiveData<>();
    /**
     * Gets the presigned-URL failure message, or a fixed busy text when the upload itself fails.
     */
    public final MutableLiveData<String> imageUploadFailureData = new MutableLiveData<>();
    public final MutableLiveData<SectionSubmitResponse> sectionSubmitData = new MutableLiveData<>();
    public final MutableLiveData<String> moveInFailureData = new MutableLiveData<>();

    public final IBusinessExecutor backgroundExecutor;

    public FamilyAddProfileViewModel(EventbusImpl eventbus, BusinessExecutor executor) {
        super(eventbus, executor);
        // The same executor given to the base class is also kept here under its interface type.
        backgroundExecutor = executor;
    }

    public final void loadActiveFlat() {
        // Runs as a task on the executor, so the flat arrives later through LiveData, not by the
        // time this returns.
        executor.execute(new FlatSettingsTask(this, 0));
    }

    /**
     * Initial load and refresh do the same work; each call submits a new task.
     */
    public final void loadInitialData() {
        loadActiveFlat();
    }

    public final void refreshData() {
        loadActiveFlat();
    }

    /**
     * Every map entry goes into the request as text; with an existing file the photo goes up with
     * it as a multipart upload.
     */
    public final void addUpdateFamily(final HashMap<String, String> values, final File file) {
        // The engine call runs on the executor and this returns nothing; the screen learns the
        // outcome from addUpdateFamilyData or networkResponseData when the member events arrive.
        executor.execute(() -> FlatManager.instance.engine.updateFamilyData(values, file));
    }

    public final void deleteFamilyMember(final String userId, final String flatId, final String fmemberId) {
        // Runs on the executor; the outcome comes back as deleteFamilyData or a
        // networkResponseData failure.
        executor.execute(() -> FlatManager.instance.engine.deleteMember(userId, flatId, fmemberId));
    }

    public final void updateVerificationMode(final String userId, final String flatId, final String fmemberId,
                                             final String name, final String userType, final String mode) {
        // Passes null for the two engine parameters between name and userType; this method offers
        // no way to set them.
        executor.execute(() -> FlatManager.instance.engine.updatePermission(userId, flatId, fmemberId, name, null, null, userType, mode));
    }

    public final void deleteImageFile(File file) {
        // A null or missing file makes this a no-op; the boolean from delete() is not checked.
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    public final void compressBitmap(final Uri uri) {
        // Decoding runs as an IO task to keep it off the calling thread; only an IOException is
        // caught here.
        executor.submitIoTask(() -> {
            try {
                compressedBitmapData.postValue(CameraUtils.decodeScaledBitmap(AppController.getAppContext(), uri));
            } catch (IOException e) {
                Log.debugException(TAG, e.getMessage(), e);
                // Posting null lets observers see the failure instead of waiting for a value.
                compressedBitmapData.postValue(null);
            }
        });
    }

    /**
     * Posts the picked contact's id, display name and phone numbers ("data1").
     */
    public final void fetchContactDetails(final Uri contactUri) {
        executor.submitIoTask(() -> {
            ContentResolver resolver = AppController.getAppContext().getContentResolver();
            Bundle bundle = new Bundle();
            // Try-with-resources closes the cursor on the early return below as well.
            try (Cursor contact = resolver.query(contactUri, null, null, null, null)) {
                // With no matching row nothing is posted, so observers receive no value at all.
                if (contact == null || !contact.moveToFirst()) {
                    return;
                }
                // getColumnIndexOrThrow throws if the column is missing, and nothing in this task
                // catches that.
                String id = contact.getString(contact.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                bundle.putString("contact_id", id);
                bundle.putString("display_name", contact.getString(contact.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME)));
                ArrayList<String> numbers = new ArrayList<>();
                // Selects this contact's phone rows with a bound ? argument, so the id is passed
                // as a value rather than joined into the query.
                try (Cursor phones = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null)) {
                    // A null phones cursor leaves the list empty, and the bundle is still posted
                    // with no numbers.
                    while (phones != null && phones.moveToNext()) {
                        numbers.add(phones.getString(phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                    }
                }
                // Stored under the Phone.NUMBER column name, so readers must use that same
                // constant as the key.
                bundle.putStringArrayList(ContactsContract.CommonDataKinds.Phone.NUMBER, numbers);
            }
            // Reached only when a contact row was found; the bundle then always holds the id and
            // name.
            contactDetailData.postValue(bundle);
        });
    }

    public final void uploadMoveInImage(Uri imageUri, UserMoveIn userMoveIn) {
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(imageUri);
        // Wraps the single image in a one-item list and passes null as the first argument; flat
        // and society ids come from the move-in record. The outcome arrives through the upload
        // events handled below.
        ManagerFactory.getFileUploadManager().prepareFiles(null, UploadType.MOVEIN, userMoveIn.getFlatid(), userMoveIn.getSocietyId(), uris);
    }

    /**
     * Greenrobot delivers on the posting thread by default, which is why every handler here uses
     * postValue.
     */
    @Subscribe
    public void onAddMemberSuccess(IAddMemberSuccessEvent event) {
        Log.debug(TAG, "onAddMemberSuccess");
        addUpdateFamilyData.postValue(true);
    }

    @Subscribe
    public void onAddMemberFailure(IAddMemberFailureEvent event) {
        Log.debug(TAG, "onAddMemberFailure");
        networkResponseData.postValue(new NetworkResponseData(event.getMessage(), false));
    }

    @Subscribe
    public void onDeleteMemberSuccess(IDeleteMemberSuccessEvent event) {
        Log.debug(TAG, "onDeleteMemberSuccess");
        deleteFamilyData.postValue(true);
    }

    @Subscribe
    public void onDeleteMemberFailure(IDeleteMemberFailureEvent event) {
        Log.debug(TAG, "onDeleteMemberFailure");
        networkResponseData.postValue(new NetworkResponseData(event.getMessage(), false));
    }

    @Subscribe
    public void onPermissionUpdateSuccess(IMemberPermissionUpdateSuccess event) {
        Log.debug(TAG, "onPermissionUpdateSuccess");
        // Posts the id of the member whose permission changed.
        permissionUpdateData.postValue(event.getFmemberId());
    }

    @Subscribe
    public void onPermissionUpdateFailure(IMemberPermissionUpdateFailure event) {
        Log.debug(TAG, "onPermissionUpdateFailure");
        networkResponseData.postValue(new NetworkResponseData(event.getMessage(), false));
    }

    @Subscribe
    public void onSectionSubmitSuccess(ISectionSubmitSuccessManagerEvent event) {
        // Posts the submitted section's response data unchanged.
        sectionSubmitData.postValue(event.getData());
    }

    @Subscribe
    public void onSectionSubmitFailure(ISectionSubmitFailureManagerEvent event) {
        moveInFailureData.postValue(event.getMessage());
    }

    @Subscribe
    public void onImageUploadSuccess(IFileUploadSuccessManagerEvent event) {
        // Posts the URL of the uploaded file.
        imageUploadData.postValue(event.getUploadedUrl());
    }

    @Subscribe
    public void onImageUploadPresignedFailure(IPresignedUrlFetchFailureManagerEvent event) {
        imageUploadFailureData.postValue(event.getMessage());
    }

    @Subscribe
    public void onImageUploadFailure(IFileUploadFailureManagerEvent event) {
        // The failure event's own details are dropped; observers always get this fixed busy text.
        imageUploadFailureData.postValue("SelriVo servers are busy, please wait for a moment and try again.");
    }
}
