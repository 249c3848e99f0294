/*
 * Sends the admin module's server requests: adding a resident applicant, listing applicants,
 * loading the admin dashboard, reviewing an applicant, listing inactive flats, listing societies
 * and loading one application's details. No method returns a result; each outcome is posted as an
 * event on the shared event bus. onStart must run before any request, because it fills the
 * eventBus and filterFactory fields that every request and callback reads. Each request builds a
 * REST service for the app base URL and makes a call with an API version constant plus either
 * plain arguments or a Gson JSON body. It then attaches an auth-status filter to the callback and
 * executes the call. Each of the callback's three outcomes (info, error message and success)
 * becomes a success or failure event.
 */
package com.selrivo.user.modules.admin.engine;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lyokone.location.SharedHelpers;
import com.selrivo.user.modules.admin.entity.AdminDashboardEntity;
import com.selrivo.user.modules.admin.entity.AdminSocietyListEntity;
import com.selrivo.user.modules.admin.entity.Applicant;
import com.selrivo.user.modules.admin.entity.ApplicantDetails;
import com.selrivo.user.modules.admin.entity.InactiveFlatEntity;
import com.selrivo.user.modules.admin.events.engine.IAdminDashboardFailureEngine;
import com.selrivo.user.modules.admin.events.engine.IAdminDashboardSuccessEngine;
import com.selrivo.user.modules.admin.events.engine.IAdminSocietyListFailureEngine;
import com.selrivo.user.modules.admin.events.engine.IAdminSocietyListSuccessEngine;
import com.selrivo.user.modules.admin.events.engine.IApplicantAddedEngineEvent;
import com.selrivo.user.modules.admin.events.engine.IApplicantDetailsFailedEngine;
import com.selrivo.user.modules.admin.events.engine.IApplicantDetailsSuccessEngine;
import com.selrivo.user.modules.admin.events.engine.IApplicantStatusUpdateFailureEngineEvent;
import com.selrivo.user.modules.admin.events.engine.IApplicantStatusUpdateSuccessEngineEvent;
import com.selrivo.user.modules.admin.events.engine.IApplicantsFetchFailureEngineEvent;
import com.selrivo.user.modules.admin.events.engine.IApplicantsFetchSuccessEngineEvent;
import com.selrivo.user.modules.admin.events.engine.IInActiveFlatFailureEngine;
import com.selrivo.user.modules.admin.events.engine.IInActiveFlatSuccessEngine;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.rest.HttpCall;
import com.selrivo.user.rest.ServiceGenerator;
import com.selrivo.user.rest.filters.FilterFactory;
import com.selrivo.user.utilities.ServerAddresses;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no per-request state. Every callback it creates shares the two fields below, so all
 * requests report to the same bus.
 */
public class AdminOpsEngine implements IAdminOpsEngine {


    /**
     * Stays null until onStart runs. Every request calls createAuthStatusFilter on it before
     * executing, so a request made earlier throws a NullPointerException before the call starts.
     */
    public FilterFactory filterFactory;

    /**
     * Read only inside callbacks, when a response arrives, so every outcome event from every
     * request goes to this one bus.
     */
    public EventbusImpl eventBus;

    /**
     * Copies the static singleton instances into the fields. Calling it again only re-reads the
     * same static fields.
     */
    public final void onStart() {
        eventBus = EventbusImpl.instance;
        filterFactory = FilterFactory.instance;
    }

    /**
     * The body carries the caller's user id and active flat plus the applicant's flat, name, type,
     * mobile and email. The outcome is an IApplicantAddedEngineEvent. isSuccess is true for both
     * info and success responses, and false with the server's message for an error.
     */
    public final void addApplicant(UserProfile userProfile, Applicant applicant) {
        Log.d("AdminOpsEngine", "addApplicant");

        // A new service object is built on every call instead of being kept in a field.
        IAdminOpsRestInterface adminOpsRestInterface = ServiceGenerator.createServiceWithAccessKey(IAdminOpsRestInterface.class, ServerAddresses.appBaseUrl);

        // Keys without the r prefix come from the caller's profile. The r-prefixed keys come from
        // the applicant.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userProfile.getUserid());
        jsonObject.addProperty("flatid", userProfile.getActiveFlat());
        jsonObject.addProperty("rflatid", applicant.getFlatid());
        jsonObject.addProperty("rname", applicant.getUname());
        jsonObject.addProperty("rtypename", applicant.getUtype());
        jsonObject.addProperty("rmobile", applicant.getMobile());
        jsonObject.addProperty("remail", applicant.getEmail());

        HttpCall<JSONObject> call = adminOpsRestInterface.addResident(ServerAddresses.guestApiVersion, jsonObject);
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public final void handleInfo(JSONObject jsonObject, String message) {
                // An info response is reported exactly like success: isSuccess true and a null
                // message. Listeners therefore cannot tell the two apart.
                Log.d("AdminOpsEngine", "addApplicant: onEmptyData ");
                eventBus.post(new IApplicantAddedEngineEvent() {
                    @Override
                    public boolean isSuccess() {
                        return true;
                    }

                    @Override
                    public String getMessage() {
                        return null;
                    }
                });
            }

            @Override
            public final void handleErrorMessage(JSONObject jsonObject, String message) {
                // Only this path gives the event a non-null message, which is the text the server
                // sent with the error.
                SharedHelpers.logWithTag("addApplicant: onError ", message, "AdminOpsEngine");
                eventBus.post(new IApplicantAddedEngineEvent() {
                    @Override
                    public boolean isSuccess() {
                        return false;
                    }

                    @Override
                    public String getMessage() {
                        return message;
                    }
                });
            }

            @Override
            public final void handleSuccess(long timeStamp, JSONObject jsonObject) {
                Log.d("AdminOpsEngine", "addApplicant: onSuccess ");
                eventBus.post(new IApplicantAddedEngineEvent() {
                    @Override
                    public boolean isSuccess() {
                        return true;
                    }

                    @Override
                    public String getMessage() {
                        return null;
                    }
                });
            }
        };
        // The filter is attached before execute so the callback carries it when the call runs.
        // Every request in this class repeats this step.
        callBack.addFilter(filterFactory.createAuthStatusFilter());
        call.execute(callBack);


    }

    /**
     * Sends the ids as separate call arguments rather than a JSON body. All three outcomes post
     * either IApplicantsFetchSuccessEngineEvent or IApplicantsFetchFailureEngineEvent.
     */
    public final void getUsersList(String userId, String flatId, String societyId) {
        Log.d("AdminOpsEngine", "getUsersList");

        IAdminOpsRestInterface adminOpsRestInterface = ServiceGenerator.createServiceWithAccessKey(IAdminOpsRestInterface.class, ServerAddresses.appBaseUrl);

        HttpCall<JSONObject> call = adminOpsRestInterface.getApplicationList(ServerAddresses.guestApiVersion, userId, flatId, societyId);
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public final void handleInfo(JSONObject jsonObject, String message) {
                Log.d("AdminOpsEngine", "getUsersList: onEmptyData ");
                // No data is reported as a successful fetch with an empty list
                eventBus.post(new IApplicantsFetchSuccessEngineEvent() {
                    @Override
                    public ArrayList<Applicant> getApplicants() {
                        return new ArrayList<>();
                    }

                });
            }

            @Override
            public final void handleErrorMessage(JSONObject jsonObject, String message) {
                // The server's message is passed through unchanged as the failure text.
                SharedHelpers.logWithTag("getUsersList: onError ", message, "AdminOpsEngine");
                eventBus.post(new IApplicantsFetchFailureEngineEvent() {
                    @Override
                    public String getMessage() {
                        return message;
                    }

                });
            }

            @Override
            public final void handleSuccess(long timeStamp, JSONObject jsonObject) {
                Log.d("AdminOpsEngine", "getUsersList: onSuccess ");

                try {
                    // The applicant list must be a JSON array under "rlist". If the key is missing
                    // or holds a non-array, getJSONArray throws JSONException, and the catch below
                    // posts a failure. For example, {"rlist":[]} gives an empty success list,
                    // while {} gives the failure event.
                    JSONArray userArray = jsonObject.getJSONArray("rlist");
                    Gson gson = new Gson();
                    // The TypeToken keeps the generic element type, so Gson builds Applicant
                    // objects rather than maps. Gson's default List implementation is ArrayList,
                    // which is why the result can be assigned to an ArrayList variable.
                    Type listType = new TypeToken<List<Applicant>>() {
                    }.getType();
                    ArrayList<Applicant> userData = gson.fromJson(userArray.toString(), listType);
                    eventBus.post(new IApplicantsFetchSuccessEngineEvent() {
                        @Override
                        public ArrayList<Applicant> getApplicants() {
                            return userData;
                        }

                    });
                } catch (JSONException e) {
                    // The parse error is only logged. Listeners receive the fixed busy-server text
                    // below, not the exception message.
                    Log.errorWithThrowable("AdminOpsEngine", e.getMessage(), e);
                    eventBus.post(new IApplicantsFetchFailureEngineEvent() {
                        @Override
                        public String getMessage() {
                            return "Acme servers are busy, please wait for a moment and try again.";
                        }

                    });
                }
            }
        };
        callBack.addFilter(filterFactory.createAuthStatusFilter());
        call.execute(callBack);


    }


    /**
     * Uses the expense API version and passes user id, active flat and society id as call
     * arguments. Only a success response produces IAdminDashboardSuccessEngine; info and error
     * both become IAdminDashboardFailureEngine.
     */
    public final void requestAdminDashboard(UserProfile userProfile, String societyId) {
        Log.d("AdminOpsEngine", "adminDashboardRequest() called with: userProfile = [" + userProfile + "]");
        IAdminOpsRestInterface adminOpsRestInterface = ServiceGenerator.createServiceWithAccessKey(IAdminOpsRestInterface.class, ServerAddresses.appBaseUrl);

        HttpCall<JSONObject> call = adminOpsRestInterface.getAdminDashboard(ServerAddresses.expenseApiVersion, userProfile.getUserid(), userProfile.getActiveFlat(), societyId);
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public final void handleInfo(JSONObject jsonObject, String message) {
                // An info response is treated as a failure with a null message, so dashboard
                // listeners must allow getMessage to return null.
                Log.d("AdminOpsEngine", "addApplicant: onEmptyData ");
                eventBus.post(new IAdminDashboardFailureEngine() {

                    @Override
                    public String getMessage() {
                        return null;
                    }
                });
            }

            @Override
            public final void handleErrorMessage(JSONObject jsonObject, String message) {
                SharedHelpers.logWithTag("addApplicant: onError ", message, "AdminOpsEngine");
                eventBus.post(new IAdminDashboardFailureEngine() {
                    @Override
                    public String getMessage() {
                        return message;
                    }
                });
            }

            @Override
            public final void handleSuccess(long timeStamp, JSONObject jsonObject) {
                // The whole response object is mapped onto AdminDashboardEntity, not a nested
                // field. Fields Gson cannot match are left at their defaults.
                AdminDashboardEntity adminDashboardEntity = (AdminDashboardEntity) SharedHelpers.logAndCreateGson("AdminOpsEngine", "addApplicant: onSuccess ").fromJson(jsonObject.toString(), AdminDashboardEntity.class);
                eventBus.post(new IAdminDashboardSuccessEngine() {

                    @NotNull
                    @Override
                    public AdminDashboardEntity getAdminDashboard() {
                        return adminDashboardEntity;
                    }
                });
            }
        };
        callBack.addFilter(filterFactory.createAuthStatusFilter());
        call.execute(callBack);

    }

    /**
     * reviewAction is sent as given, without being checked here. remark is optional. The body
     * repeats the applicant fields that addApplicant sends, and adds rid and reviewaction.
     */
    public final void editApplicantStatus(UserProfile userProfile, Applicant applicant, String reviewAction, String remark) {

        Log.d("AdminOpsEngine", "editApplicantStatus");

        IAdminOpsRestInterface adminOpsRestInterface = ServiceGenerator.createServiceWithAccessKey(IAdminOpsRestInterface.class, ServerAddresses.appBaseUrl);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userProfile.getUserid());
        jsonObject.addProperty("flatid", userProfile.getActiveFlat());
        jsonObject.addProperty("rflatid", applicant.getFlatid());
        jsonObject.addProperty("reviewaction", reviewAction);
        jsonObject.addProperty("rname", applicant.getUname());
        jsonObject.addProperty("remail", applicant.getEmail());
        // Gson's addProperty with a null string stores a JSON null. The guard leaves the "remark"
        // key out of the body entirely when there is no remark.
        if (remark != null)
            jsonObject.addProperty("remark", remark);
        // rid carries the applicant's own user id, a field the add request does not include.
        jsonObject.addProperty("rid", applicant.getUserid());
        jsonObject.addProperty("rtypename", applicant.getUtype());
        jsonObject.addProperty("rmobile", applicant.getMobile());

        HttpCall<JSONObject> call = adminOpsRestInterface.reviewUserRequest(ServerAddresses.guestApiVersion, jsonObject);
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public final void handleInfo(JSONObject jsonObject, String message) {
                // Info and success both post the same empty success event. It carries no data, so
                // listeners learn only that the update was accepted.
                Log.d("AdminOpsEngine", "editApplicantStatus: onEmptyData ");
                eventBus.post(new IApplicantStatusUpdateSuccessEngineEvent() {
                });
            }

            @Override
            public final void handleErrorMessage(JSONObject jsonObject, String message) {
                SharedHelpers.logWithTag("editApplicantStatus: onError ", message, "AdminOpsEngine");
                // Only error responses reach the failure event, and it carries the server's
                // message.
                eventBus.post(new IApplicantStatusUpdateFailureEngineEvent() {

                    @Override
                    public String getMessage() {
                        return message;
                    }
                });
            }

            @Override
            public final void handleSuccess(long timeStamp, JSONObject jsonObject) {
                Log.d("AdminOpsEngine", "editApplicantStatus: onSuccess ");
                eventBus.post(new IApplicantStatusUpdateSuccessEngineEvent() {
                });
            }
        };
        callBack.addFilter(filterFactory.createAuthStatusFilter());
        call.execute(callBack);
    }

    /**
     * Uses the feed API version with a body of user id, active flat and society id. A success
     * response becomes IInActiveFlatSuccessEngine; info and error become
     * IInActiveFlatFailureEngine.
     */
    public final void invalidFlatRequest(UserProfile userProfile, String societyId) {
        Log.d("AdminOpsEngine", "invalidFlatRequest() called with: userProfile = [" + userProfile + "], societyId = [" + societyId + "]");
        IAdminOpsRestInterface adminOpsRestInterface = ServiceGenerator.createServiceWithAccessKey(IAdminOpsRestInterface.class, ServerAddresses.appBaseUrl);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userProfile.getUserid());
        jsonObject.addProperty("flatid", userProfile.getActiveFlat());
        jsonObject.addProperty("societyid", societyId);

        HttpCall<JSONObject> call = adminOpsRestInterface.getInactiveFlatList(ServerAddresses.feedApiVersion, jsonObject);
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public final void handleInfo(JSONObject jsonObject, String message) {
                // As with the dashboard, an info response is reported as a failure whose message
                // is null.
                Log.d("AdminOpsEngine", "addApplicant: onEmptyData ");
                eventBus.post(new IInActiveFlatFailureEngine() {

                    @Override
                    public String getMessage() {
                        return null;
                    }
                });
            }

            @Override
            public final void handleErrorMessage(JSONObject jsonObject, String message) {
                SharedHelpers.logWithTag("addApplicant: onError ", message, "AdminOpsEngine");
                eventBus.post(new IInActiveFlatFailureEngine() {
                    @Override
                    public String getMessage() {
                        return message;
                    }
                });
            }

            @Override
            public final void handleSuccess(long timeStamp, JSONObject jsonObject) {
                // The full response is mapped onto InactiveFlatEntity. The getter below is
                // annotated NonNull, and this value is passed straight through from Gson.
                InactiveFlatEntity inactiveFlatEntity = (InactiveFlatEntity) SharedHelpers.logAndCreateGson("AdminOpsEngine", "addApplicant: onSuccess ").fromJson(jsonObject.toString(), InactiveFlatEntity.class);
                eventBus.post(new IInActiveFlatSuccessEngine() {

                    @NonNull
                    @Override
                    public InactiveFlatEntity getInActiveFlatList() {
                        return inactiveFlatEntity;
                    }
                });
            }
        };
        callBack.addFilter(filterFactory.createAuthStatusFilter());
        call.execute(callBack);

    }

    /**
     * Uses the delivery API version with a body of only the caller's user id and active flat; no
     * society id is sent. The outcome is IAdminSocietyListSuccessEngine or
     * IAdminSocietyListFailureEngine.
     */
    public final void societyListRequest(UserProfile userProfile) {
        Log.d("AdminOpsEngine", "societyListRequest() called with: userProfile = [" + userProfile + "]");
        IAdminOpsRestInterface adminOpsRestInterface = ServiceGenerator.createServiceWithAccessKey(IAdminOpsRestInterface.class, ServerAddresses.appBaseUrl);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userProfile.getUserid());
        jsonObject.addProperty("flatid", userProfile.getActiveFlat());


        HttpCall<JSONObject> call = adminOpsRestInterface.getSocietyList(ServerAddresses.deliveryApiVersion, jsonObject);
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public final void handleInfo(JSONObject jsonObject, String message) {
                // An info response is posted as a failure with a null message.
                Log.d("AdminOpsEngine", "addApplicant: onEmptyData ");
                eventBus.post(new IAdminSocietyListFailureEngine() {
                    @Override
                    public String getMessage() {
                        return null;
                    }
                });
            }

            @Override
            public final void handleErrorMessage(JSONObject jsonObject, String message) {
                SharedHelpers.logWithTag("addApplicant: onError ", message, "AdminOpsEngine");
                eventBus.post(new IAdminSocietyListFailureEngine() {
                    @Override
                    public String getMessage() {
                        return message;
                    }
                });
            }

            @Override
            public final void handleSuccess(long timeStamp, JSONObject jsonObject) {
                // The whole response is mapped onto AdminSocietyListEntity and handed to listeners
                // unchanged.
                AdminSocietyListEntity adminSocietyListEntity = (AdminSocietyListEntity) SharedHelpers.logAndCreateGson("AdminOpsEngine",
                        "addApplicant: onSuccess ").fromJson(jsonObject.toString(), AdminSocietyListEntity.class);
                eventBus.post(new IAdminSocietyListSuccessEngine() {
                    @NotNull
                    @Override
                    public AdminSocietyListEntity getAdminSocietyList() {
                        return adminSocietyListEntity;
                    }
                });
            }
        };
        callBack.addFilter(filterFactory.createAuthStatusFilter());
        call.execute(callBack);
    }


    /**
     * Unlike the other requests, this one logs nothing before the call. Every non-success outcome
     * carries a non-null error text.
     */
    public final void getApplicantDetails(String userId, String flatId, String applicanttId, String applicationType, String applicationNumber) {

        IAdminOpsRestInterface adminOpsRestInterface = ServiceGenerator.createServiceWithAccessKey(IAdminOpsRestInterface.class, ServerAddresses.appBaseUrl);


        // The call takes its arguments in a different order from this method's parameters:
        // applicant id, application number and type first, then user id and flat id. Keep that
        // order if either signature changes.
        HttpCall<JSONObject> call = adminOpsRestInterface.getApplicationDetail(ServerAddresses.guestApiVersion, applicanttId, applicationNumber, applicationType, userId, flatId);
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public final void handleInfo(JSONObject jsonObject, String message) {
                Log.d("AdminOpsEngine", "getApplicantDetails: onEmptyData ");

                // This default is replaced only when the response has a "message" key. For
                // example, {"message":"No record"} posts "No record", while a null object or a
                // missing key posts this default. The callback's own message argument is not used
                // on this path.
                String errorMsg = "Acme servers are busy, please wait for a moment and try again.";

                if (jsonObject != null && jsonObject.has("message")) {
                    try {
                        errorMsg = jsonObject.getString("message");
                    } catch (JSONException e) {
                        // If the value cannot be read as a string, the default text is kept and
                        // only a warning is logged.
                        Log.warnWithThrowable("AdminOpsEngine", e.getMessage(), e);
                    }
                }
                // errorMsg is reassigned above, so it is copied into a final local; an anonymous
                // class may capture only effectively final variables.
                final String message1 = errorMsg;
                eventBus.post(new IApplicantDetailsFailedEngine() {
                    @NonNull
                    @Override
                    public String getErrorMessage() {
                        return message1;
                    }
                });
            }

            @Override
            public final void handleErrorMessage(JSONObject jsonObject, String message) {
                // The error path passes the server's message straight through as the error text.
                SharedHelpers.logWithTag("getApplicantDetails: onError ", message, "AdminOpsEngine");
                eventBus.post(new IApplicantDetailsFailedEngine() {
                    @NonNull
                    @Override
                    public String getErrorMessage() {
                        return message;
                    }
                });
            }

            @Override
            public final void handleSuccess(long timeStamp, JSONObject jsonObject) {
                // The whole response is mapped onto ApplicantDetails. The getter below is
                // annotated Nullable.
                ApplicantDetails applicantDetails = (ApplicantDetails) SharedHelpers.logAndCreateGson("AdminOpsEngine", "getApplicantDetails: onSuccess ").fromJson(jsonObject.toString(), ApplicantDetails.class);
                eventBus.post(new IApplicantDetailsSuccessEngine() {
                    @Nullable
                    @Override
                    public ApplicantDetails getApplicationDetails() {
                        return applicantDetails;
                    }
                });

            }
        };
        callBack.addFilter(filterFactory.createAuthStatusFilter());
        call.execute(callBack);

    }
}
