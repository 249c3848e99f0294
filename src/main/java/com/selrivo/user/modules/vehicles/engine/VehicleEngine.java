/*
 * Sends vehicle requests to the server (add or update, detail, delete, photo upload, monthly
 * history, insurance reminder opt-out) and reports each outcome only as an engine event on the
 * event bus, since every method returns void. Each method builds a REST interface through
 * ServiceGenerator, builds a JSON body, query values or multipart parts, and runs the HttpCall
 * with a BaseJsonHttpCallBack. That callback's handleSuccess, handleErrorMessage and handleInfo
 * each turn the server reply into a success or failure event. onStart must run before any request,
 * because every callback needs the stored filter factory for its auth status filter and the stored
 * event bus to post its event.
 */
package com.selrivo.user.modules.vehicles.engine;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.shared.rest.FileRestInterface;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.modules.vehicles.entity.HistoryDay;
import com.selrivo.user.modules.vehicles.entity.InsuranceReminderOptInOut;
import com.selrivo.user.modules.vehicles.entity.VehicleList;
import com.selrivo.user.modules.vehicles.events.engine.IAddVehicleFailureEngineEvent;
import com.selrivo.user.modules.vehicles.events.engine.IAddVehicleSuccessEngineEvent;
import com.selrivo.user.modules.vehicles.events.engine.IDeleteVehicleFailureEngineEvent;
import com.selrivo.user.modules.vehicles.events.engine.IDeleteVehicleSuccessEngineEvent;
import com.selrivo.user.modules.vehicles.events.engine.IVehicleDetailFailureEngineEvent;
import com.selrivo.user.modules.vehicles.events.engine.IVehicleDetailSuccessEngineEvent;
import com.selrivo.user.modules.vehicles.events.engine.IVehicleHistoryFailureEngineEvent;
import com.selrivo.user.modules.vehicles.events.engine.IVehicleHistorySuccessEngineEvent;
import com.selrivo.user.modules.vehicles.events.engine.INotifyVehicleFailureEngineEvent;
import com.selrivo.user.modules.vehicles.events.engine.INotifyVehicleSuccessEngineEvent;
import com.selrivo.user.modules.vehicles.events.engine.IOptOutInsuranceReminderFailureEngineEvent;
import com.selrivo.user.modules.vehicles.events.engine.IOptOutInsuranceReminderSuccessEngineEvent;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.rest.HttpCall;
import com.selrivo.user.rest.ServiceGenerator;
import com.selrivo.user.rest.filters.FilterFactory;
import com.selrivo.user.utilities.NetworkUtil;
import com.selrivo.user.utilities.ServerAddresses;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class VehicleEngine implements IVehicleEngine {
    private static final String TAG = "VehicleEngine";
    /**
     * Set only by onStart. The anonymous callbacks read this field when a response arrives, not
     * when the request is sent, so replacing it redirects the events of requests still in flight.
     */
    public EventbusImpl eventBus;
    /**
     * Taken from the FilterFactory singleton in onStart and stays null until then; each request
     * uses it to attach the auth status filter to its callback.
     */
    public FilterFactory filterFactory;

    /**
     * Stores the bus and the filter factory that every later request depends on, so it has to be
     * called before any request method.
     */
    @Override
    public void onStart(EventbusImpl eventBus) {
        this.eventBus = eventBus;
        this.filterFactory = FilterFactory.instance;
    }

    /**
     * Sends the full vehicle plus a notify value to the add-or-update endpoint and answers with
     * notify-vehicle events, not add-vehicle events. The reply body is not read on success; the
     * event hands back the caller's own VehicleList instance.
     */
    @Override
    public void addVehicle(final UserProfile userProfile, VehicleList vehicleList, final String vehicleNotify) {
        Log.debug(TAG, "addVehicle");
        VehicleRestInterface vehicleRestInterface = ServiceGenerator.createServiceWithAccessKey(VehicleRestInterface.class, ServerAddresses.APP_BASE_URL);
        JsonObject body = new JsonObject();
        // The flat id is the profile's active flat, so the change applies to whichever flat is
        // active when this is called.
        body.addProperty("userid", userProfile.getUserid());
        body.addProperty("flatid", userProfile.getActiveFlat());
        body.addProperty("name", vehicleList.getName());
        body.addProperty("vhnum", vehicleList.getVhnum());
        body.addProperty("vhtype", vehicleList.getVhtype());
        body.addProperty("notify", vehicleNotify);
        body.addProperty("prai", vehicleList.getPrai());
        // The RFID tag and its secret code go out under the server keys rfid_tag and
        // rfid_secret_code, not under the entity's getter names.
        body.addProperty("rfid_tag", vehicleList.getVhrfid());
        body.addProperty("rfid_secret_code", vehicleList.getVhrfidSecret());
        HttpCall<JSONObject> addVehicleCall = vehicleRestInterface.addOrUpdateVehicle(ServerAddresses.KIOSK_API_VERSION, body);
        addVehicleCall.execute(new BaseJsonHttpCallBack() {

            @Override
            public void handleSuccess(long requestID, JSONObject response) {
                Log.debug(TAG, "addVehicle: onSuccess ");
                INotifyVehicleSuccessEngineEvent event = new INotifyVehicleSuccessEngineEvent() {
                    @Override
                    public VehicleList getVehicleList() {
                        // The notify value is written into the caller's VehicleList only when a
                        // subscriber calls this getter, and again on each call; until then the
                        // object keeps its old notify value.
                        vehicleList.setNotify(vehicleNotify);
                        return vehicleList;
                    }

                };

                eventBus.postDirect(event);
            }

            @Override
            public void handleErrorMessage(JSONObject response, final String errorMessage) {
                Log.w(TAG, "addVehicle: onError " + errorMessage);
                INotifyVehicleFailureEngineEvent apiFailureEngineEvent = new INotifyVehicleFailureEngineEvent() {
                    @NonNull
                    @Override
                    public String getMessage() {
                        return errorMessage;
                    }
                };
                eventBus.postDirect(apiFailureEngineEvent);
            }

            @Override
            public void handleInfo(JSONObject response, String tag) {
                Log.debug(TAG, "addVehicle: onEmptyData ");
                // Fallback text for a reply with no usable "message"; a JSONException while
                // reading it is only logged, and this default is kept.
                String message = "Nestora servers are busy, please wait for a moment and try again.";
                // The null check comes first, so a null reply skips the lookup and also ends in
                // the default message.
                if (response != null && response.has("message")) {
                    try {
                        message = response.getString("message");
                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                    }
                }
                final String finalMessage = message;
                INotifyVehicleFailureEngineEvent apiFailureEngineEvent = new INotifyVehicleFailureEngineEvent() {
                    @NonNull
                    @Override
                    public String getMessage() {
                        return finalMessage;
                    }
                };
                eventBus.postDirect(apiFailureEngineEvent);
            }
        }.addFilter(filterFactory.getAuthStatusFilter()));
    }

    @Override
    public void vehicleDetail(String userId, String activeFlat, String vehicleId) {
        Log.debug(TAG, "vehicleDetail");
        VehicleRestInterface vehicalRestInterface = ServiceGenerator.createServiceWithAccessKey(VehicleRestInterface.class, ServerAddresses.APP_BASE_URL);
        HttpCall<JSONObject> vehicalDetailCall = vehicalRestInterface.getVehicleDetail(ServerAddresses.KIOSK_API_VERSION, userId, activeFlat, vehicleId);
        vehicalDetailCall.execute(new BaseJsonHttpCallBack() {

            @Override
            public void handleSuccess(long requestID, JSONObject response) {
                Log.debug(TAG, "vehicleDetail: onSuccess ");
                final VehicleList vehicleList;
                if (response != null) {
                    // Gson maps the whole reply object onto VehicleList and ignores keys it has no
                    // field for. A null reply still produces a success event, but one whose
                    // vehicle is null, so subscribers must allow for that.
                    vehicleList = new Gson().fromJson(response.toString(), VehicleList.class);
                } else {
                    vehicleList = null;
                }
                IVehicleDetailSuccessEngineEvent event = new IVehicleDetailSuccessEngineEvent() {

                    @Override

                    public VehicleList getVehicleList() {

                        return vehicleList;

                    }

                };
                eventBus.postDirect(event);
            }

            @Override
            public void handleErrorMessage(JSONObject response, final String errorMessage) {
                Log.w(TAG, "vehicleDetail: onError " + errorMessage);
                IVehicleDetailFailureEngineEvent apiFailureEngineEvent = new IVehicleDetailFailureEngineEvent() {

                    @NonNull
                    @Override

                    public String getMessage() {
                        return errorMessage;
                    }
                };
                eventBus.postDirect(apiFailureEngineEvent);
            }

            @Override
            public void handleInfo(JSONObject response, String tag) {
                Log.debug(TAG, "vehicleDetail: onEmptyData ");
                // Same fallback rule as in the add-or-update call: use the reply's "message" if it
                // can be read as a string, otherwise this default.
                String message = "Nestora servers are busy, please wait for a moment and try again.";
                if (response != null && response.has("message")) {
                    try {
                        message = response.getString("message");
                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                    }
                }
                final String finalMessage = message;
                IVehicleDetailFailureEngineEvent apiFailureEngineEvent = new IVehicleDetailFailureEngineEvent() {
                    @NonNull
                    @Override
                    public String getMessage() {
                        return finalMessage;
                    }
                };
                eventBus.postDirect(apiFailureEngineEvent);
            }
        }.addFilter(filterFactory.getAuthStatusFilter()));
    }


    @Override
    public void deleteVehicle(String userId, String activeFlatId, String vehicleId, String deleted) {
        Log.debug(TAG, "deleteVehicle");
        VehicleRestInterface vehicleRestInterface = ServiceGenerator.createServiceWithAccessKey(VehicleRestInterface.class, ServerAddresses.APP_BASE_URL);
        JsonObject body = new JsonObject();
        body.addProperty("userid", userId);
        body.addProperty("flatid", activeFlatId);
        // The vehicle id travels under the "prai" key, the same key the add-or-update body uses to
        // name an existing vehicle.
        body.addProperty("prai", vehicleId);
        body.addProperty("deleted", deleted);
        HttpCall<JSONObject> deleteVehicleCall = vehicleRestInterface.addOrUpdateVehicle(ServerAddresses.KIOSK_API_VERSION, body);
        deleteVehicleCall.execute(new BaseJsonHttpCallBack() {

            @Override
            public void handleSuccess(long requestID, JSONObject response) {
                Log.debug(TAG, "deleteVehicle: onSuccess ");
                // The success event carries no data and the reply body is ignored, so subscribers
                // must refresh on their own to see the list without the vehicle.
                IDeleteVehicleSuccessEngineEvent event = new IDeleteVehicleSuccessEngineEvent() {

                };
                eventBus.postDirect(event);
            }

            @Override
            public void handleErrorMessage(JSONObject response, final String errorMessage) {
                Log.w(TAG, "deleteVehicle: onError " + errorMessage);
                IDeleteVehicleFailureEngineEvent apiFailureEngineEvent = new IDeleteVehicleFailureEngineEvent() {

                    @NonNull
                    @Override

                    public String getMessage() {
                        return errorMessage;
                    }
                };
                eventBus.postDirect(apiFailureEngineEvent);
            }

            @Override
            public void handleInfo(JSONObject response, String tag) {
                Log.debug(TAG, "deleteVehicle: onEmptyData ");
                String message = "Nestora servers are busy, please wait for a moment and try again.";
                if (response != null && response.has("message")) {
                    try {
                        message = response.getString("message");
                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                    }
                }
                final String finalMessage = message;
                IDeleteVehicleFailureEngineEvent apiFailureEngineEvent = new IDeleteVehicleFailureEngineEvent() {
                    @NonNull
                    @Override

                    public String getMessage() {
                        return finalMessage;
                    }
                };
                eventBus.postDirect(apiFailureEngineEvent);
            }
        }.addFilter(filterFactory.getAuthStatusFilter()));
    }

    /**
     * Adds or updates a vehicle and picks its transport by the photo file: a JSON body to the
     * versioned add-or-update endpoint, or a multipart upload to the photo path. Either way the
     * reply is answered with add-vehicle success or failure events.
     */
    @Override
    public void addVehicle(String userId, String activeFlat, String vehicleName, String vehicleNumber, String vehicleType,
                           String rfidTag, String rfidSecretCode, String vehicleNotify, String addVehiclePRAI
            , File fileUri, String isEv) {
        Log.debug(TAG, "addVehicle");
        Log.debug(TAG, "file: " + fileUri);
        VehicleRestInterface vehicleRestInterface = ServiceGenerator.createServiceWithAccessKey(VehicleRestInterface.class, ServerAddresses.APP_BASE_URL);
        HttpCall<JSONObject> addVehicleCall;
        HashMap<String, String> mapVehicleFormData = new HashMap<>();
        // A null file and a path that does not exist on disk are handled alike, so a stale file
        // reference quietly falls back to a JSON request with no photo.
        if (fileUri == null || !fileUri.exists()) {
            JsonObject body = new JsonObject();
            body.addProperty("userid", userId);
            body.addProperty("flatid", activeFlat);
            body.addProperty("name", vehicleName);
            body.addProperty("vhnum", vehicleNumber);
            body.addProperty("vhtype", vehicleType);
            body.addProperty("notify", vehicleNotify);
            // JsonObject.addProperty stores a null String as JSON null, so in this branch "prai"
            // is always present, as null when no existing vehicle is named.
            body.addProperty("prai", addVehiclePRAI);
            body.addProperty("rfid_tag", rfidTag);
            body.addProperty("rfid_secret_code", rfidSecretCode);
            body.addProperty("is_ev", isEv);
            Log.w(TAG, "VehicleDetailFragment isEv=" + isEv);
            addVehicleCall = vehicleRestInterface.addOrUpdateVehicle(ServerAddresses.KIOSK_API_VERSION, body);
        } else {
            // With a photo the vehicle is sent as multipart form data
            mapVehicleFormData.put("is_ev", isEv);
            mapVehicleFormData.put("userid", userId);
            mapVehicleFormData.put("flatid", activeFlat);
            mapVehicleFormData.put("name", vehicleName);
            mapVehicleFormData.put("vhnum", vehicleNumber);
            mapVehicleFormData.put("vhtype", vehicleType);
            mapVehicleFormData.put("notify", vehicleNotify);
            mapVehicleFormData.put("rfid_tag", rfidTag);
            mapVehicleFormData.put("rfid_secret_code", rfidSecretCode);
            // Unlike the JSON branch, the multipart form leaves "prai" out entirely when it is
            // null.
            if (addVehiclePRAI != null)
                mapVehicleFormData.put("prai", addVehiclePRAI);
            FileRestInterface apiCollectorInterface = ServiceGenerator.createServiceWithAccessKey(FileRestInterface.class, ServerAddresses.APP_BASE_URL);
            // Each form entry becomes its own plain-text part keyed by the field name, so the
            // server reads them as ordinary form fields beside the file.
            HashMap<String, RequestBody> plainTextParts = NetworkUtil.toPlainTextParts(mapVehicleFormData);
            // The photo is attached under the part name "vehiclephoto".
            MultipartBody.Part jpegPart = NetworkUtil.createFilePart(fileUri, "vehiclephoto");
            // This call takes a full URL, the base address plus the photo upload path, instead of
            // an API version like the JSON endpoint.
            addVehicleCall = apiCollectorInterface.uploadFile(ServerAddresses.APP_BASE_URL + SelriVoConstant.VEHICLE_PHOTO_UPLOAD_PATH, plainTextParts, jpegPart);
        }

        addVehicleCall.execute(new BaseJsonHttpCallBack() {

            @Override
            public void handleSuccess(long requestID, JSONObject response) {
                Log.debug(TAG, "addVehicle: onSuccess ");
                // An empty success event; the reply, including any stored photo reference, is not
                // passed on.
                IAddVehicleSuccessEngineEvent addVehicleSuccessEngineEvent = new IAddVehicleSuccessEngineEvent() {
                };
                eventBus.postDirect(addVehicleSuccessEngineEvent);
            }

            @Override
            public void handleErrorMessage(JSONObject response, final String errorMessage) {
                // Both the error text and the raw reply are logged, but only the error text
                // reaches subscribers.
                Log.debug(TAG, "addVehicle: onError " + errorMessage);
                Log.debug(TAG, "addVehicle: onError " + response);
                IAddVehicleFailureEngineEvent apiFailureEngineEvent = new IAddVehicleFailureEngineEvent() {

                    @NonNull
                    @Override

                    public String getMessage() {
                        return errorMessage;
                    }
                };
                eventBus.postDirect(apiFailureEngineEvent);
            }

            @Override
            public void handleInfo(JSONObject response, String tag) {
                Log.debug(TAG, "addVehicle: onEmptyData ");
                String message = "Nestora servers are busy, please wait for a moment and try again.";
                if (response != null && response.has("message")) {
                    try {
                        message = response.getString("message");
                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                    }
                }
                final String finalMessage = message;
                IAddVehicleFailureEngineEvent apiFailureEngineEvent = new IAddVehicleFailureEngineEvent() {
                    @NonNull
                    @Override

                    public String getMessage() {
                        return finalMessage;
                    }
                };
                eventBus.postDirect(apiFailureEngineEvent);
            }
        }.addFilter(filterFactory.getAuthStatusFilter()));
    }


    @Override

    public void getVehicleHistoryList(String userId, String activeFlatId, String vehicleId, String month) {

        VehicleRestInterface vehicleRestInterface = ServiceGenerator.createServiceWithAccessKey(VehicleRestInterface.class, ServerAddresses.APP_BASE_URL);

        HttpCall<JSONObject> getHistoryCall = vehicleRestInterface.getVehicleHistory(ServerAddresses.KIOSK_API_VERSION, userId, activeFlatId, vehicleId, month);
        getHistoryCall.execute(new BaseJsonHttpCallBack() {


            @Override

            public void handleSuccess(long requestID, JSONObject response) {
                Log.debug(TAG, "getVehicleHistoryList: onSuccess ");
                String vehicleName = null;
                String vehicleType = null;
                String vehicleImages = null;
                // A TypeToken is needed because Gson cannot tell the element type of a bare
                // ArrayList after type erasure; without it the list would hold maps, not
                // HistoryDay objects.
                Type type = new TypeToken<ArrayList<HistoryDay>>() {
                }.getType();
                ArrayList<HistoryDay> historyDays = null;
                Gson gson = new Gson();
                try {
                    // Only "pic" is checked with has(). org.json's getString throws when a key is
                    // missing, so a reply without "type" jumps to the catch and skips reading the
                    // name and the list. For example,
                    // {"pic":"a.jpg","name":"Car","vehicle_list":[...]} with no "type" yields
                    // photo a.jpg, a null name and an empty history.
                    if (response.has("pic") && response.getString("pic") != null) {
                        vehicleImages = response.getString("pic");
                    }
                    if (response.getString("type") != null) {
                        vehicleType = response.getString("type");
                    }
                    if (response.getString("name") != null) {
                        vehicleName = response.getString("name");
                    }
                    // Without "vehicle_list" the history stays null here and is replaced with an
                    // empty list below.
                    if (response.has("vehicle_list"))
                        historyDays = gson.fromJson(response.getJSONArray("vehicle_list").toString(), type);

                } catch (JSONException e) {
                    // A parse failure is logged with the raw reply but still ends in a success
                    // event carrying whatever was read before the exception.
                    if (response != null)
                        Log.debug(TAG, response.toString());
                    Log.errorWithThrowable(TAG, e.getMessage(), e);
                }
                // Subscribers of the success path therefore always receive a non-null list, even
                // if it is empty.
                if (null == historyDays)
                    historyDays = new ArrayList<>();
                final ArrayList<HistoryDay> finalHistoryDays = historyDays;
                // A new VehicleList holding only name, type and photo; every other vehicle field
                // stays at its default.
                final VehicleList finalVehicleList = new VehicleList();
                finalVehicleList.setName(vehicleName);
                finalVehicleList.setVhtype(vehicleType);
                finalVehicleList.setVehiclephoto(vehicleImages);
                IVehicleHistorySuccessEngineEvent event = new IVehicleHistorySuccessEngineEvent() {

                    @Override
                    public ArrayList<HistoryDay> getVehicleHistory() {
                        return finalHistoryDays;
                    }

                    @Override
                    public VehicleList getVehicleDetails() {
                        return finalVehicleList;
                    }
                };
                eventBus.postDirect(event);
            }

            @Override
            public void handleInfo(JSONObject response, String tag) {
                Log.debug(TAG, "getVehicleHistoryList: onEmptyData ");
                // Empty data is reported as an empty history, not as a failure
                IVehicleHistorySuccessEngineEvent event = new IVehicleHistorySuccessEngineEvent() {
                    @Override
                    public ArrayList<HistoryDay> getVehicleHistory() {
                        return new ArrayList<>();
                    }

                    @Override
                    public VehicleList getVehicleDetails() {
                        // Here the vehicle details are null, whereas handleSuccess always supplies
                        // an object, so subscribers must check before using them.
                        return null;
                    }
                };
                eventBus.postDirect(event);

            }


            @Override

            public void handleErrorMessage(JSONObject response, final String errorMessage) {
                Log.w(TAG, "getVehicleHistoryList: onError " + errorMessage);
                IVehicleHistoryFailureEngineEvent apiFailureEngineEvent = new IVehicleHistoryFailureEngineEvent() {
                    @NonNull
                    @Override
                    public String getMessage() {
                        return errorMessage;
                    }
                };
                eventBus.postDirect(apiFailureEngineEvent);

            }
        }.addFilter(filterFactory.getAuthStatusFilter()));
    }

    /**
     * Asks the server to set the insurance reminder opt-out flag for one vehicle and posts the
     * parsed reminder state, or a failure message.
     */
    @Override
    public void optOutInsuranceReminder(
            final String userid,
            final String flatId,
            final String vehicleId,
            final String shouldOptOut) {
        VehicleRestInterface vehicleRestInterface = ServiceGenerator.createServiceWithAccessKey(
                VehicleRestInterface.class, ServerAddresses.APP_BASE_URL);
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("userid", userid);
        requestBody.addProperty("flatid", flatId);
        // This endpoint names the vehicle with "vehicle_id", not the "prai" key used by the
        // add-or-update calls.
        requestBody.addProperty("vehicle_id", vehicleId);
        requestBody.addProperty("reminder_opted_out", shouldOptOut);
        // Unlike the other requests here, this one uses the expense API version, not the kiosk
        // version.
        HttpCall<JSONObject> apiCall = vehicleRestInterface.updateReminderStatus(ServerAddresses
                .EXPENSE_API_VERSION, requestBody);
        apiCall.execute(new BaseJsonHttpCallBack() {

            @Override
            public void handleSuccess(long requestID, JSONObject response) {
                // A null reply is never parsed, so the entity stays null and the branch below
                // posts the default busy message as a failure.
                InsuranceReminderOptInOut insuranceReminderOptInOut = null;
                if (response != null) {
                    Gson gson = new Gson();
                    insuranceReminderOptInOut = gson.fromJson(response.toString(), InsuranceReminderOptInOut.class);
                }
                if (insuranceReminderOptInOut == null) {
                    // The reminder failure event exposes its text through message(), not
                    // getMessage() as the other failure events do.
                    IOptOutInsuranceReminderFailureEngineEvent event = new IOptOutInsuranceReminderFailureEngineEvent() {
                        @NonNull
                        @Override
                        public String message() {
                            return "Nestora servers are busy, please wait for a moment and try again.";
                        }
                    };
                    eventBus.postDirect(event);
                    return;
                }
                final InsuranceReminderOptInOut entity = insuranceReminderOptInOut;
                IOptOutInsuranceReminderSuccessEngineEvent event = new IOptOutInsuranceReminderSuccessEngineEvent() {
                    @Nullable
                    @Override
                    public InsuranceReminderOptInOut optOutInsuranceReminder() {
                        // Runs each time the getter is called and overwrites whatever Gson filled
                        // into that field with the value that was sent in the request.
                        entity.setShouldOptOut(shouldOptOut);
                        return entity;
                    }
                };
                eventBus.postDirect(event);
            }

            @Override
            public void handleErrorMessage(JSONObject response, final String errorMessage) {
                IOptOutInsuranceReminderFailureEngineEvent event = new IOptOutInsuranceReminderFailureEngineEvent() {
                    @NonNull
                    @Override
                    public String message() {
                        return errorMessage;
                    }
                };
                eventBus.postDirect(event);
            }

            @Override
            public void handleInfo(JSONObject response, final String infoMessage) {
                IOptOutInsuranceReminderFailureEngineEvent event = new IOptOutInsuranceReminderFailureEngineEvent() {
                    @NonNull
                    @Override
                    public String message() {
                        return infoMessage;
                    }
                };
                eventBus.postDirect(event);
            }
        }.addFilter(filterFactory.getAuthStatusFilter()));
    }


}
