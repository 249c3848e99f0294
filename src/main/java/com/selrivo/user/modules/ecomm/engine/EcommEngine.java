/*
 * Network layer for validated ecommerce partners, with three calls: fetch the partner list for a
 * user and flat, enable or disable partners, and change the user's opt-in status. Each call builds
 * a REST service, attaches an auth status filter to a BaseJsonHttpCallBack and executes it. The
 * callback's three outcomes, handleSuccess, handleInfo and handleErrorMessage, each post one
 * engine event on eventBus, which is how results reach the caller. filterFactory and eventBus are
 * fields set from outside and must both be present before any method runs.
 */
package com.selrivo.user.modules.ecomm.engine;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lyokone.location.SharedHelpers;
import com.selrivo.user.modules.ecomm.entity.PartnerEnable;
import com.selrivo.user.modules.ecomm.entity.TrustedPartner;
import com.selrivo.user.modules.ecomm.events.engine.IGetVerifiedPartnerFailureEngineEvent;
import com.selrivo.user.modules.ecomm.events.engine.IGetVerifiedPartnerSuccessEngineEvent;
import com.selrivo.user.modules.ecomm.events.engine.IOptStatusChangeEngineEvent;
import com.selrivo.user.modules.ecomm.events.engine.ISetVerifiedPartnerFailureEngineEvent;
import com.selrivo.user.modules.ecomm.events.engine.ISetVerifiedPartnerSuccessEngineEvent;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.rest.HttpCall;
import com.selrivo.user.rest.ServiceGenerator;
import com.selrivo.user.rest.filters.FilterFactory;
import com.selrivo.user.utilities.ServerAddresses;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EcommEngine implements IEcommEngine {

    /**
     * Read at the end of every request method to add the auth status filter; if it is unset, the
     * request is never executed.
     */
    public FilterFactory filterFactory;
    /**
     * Each callback outcome posts exactly one event here with postDirect, so callers learn the
     * result only through this bus.
     */
    public EventbusImpl eventBus;
    /**
     * Used as the log tag; each method's local TAG holds the method name and is only used as a
     * message prefix.
     */
    private final String TAG = "EcommEngine";

    /**
     * GETs the validated partners with userid and flatid query parameters and the payment API
     * version, then posts a success event with the list or a failure event with a message.
     */
    public final void getVerifiedPartnerList(final String userId, final String flatId) {
        final String TAG = "getVerifiedPartnerList";
        Log.debug(this.TAG, "getVerifiedPartnerList");
        IEcommRestInterface ecommApiInterface = ServiceGenerator.createServiceWithAccessKey(IEcommRestInterface.class, ServerAddresses.appBaseUrl);
        HttpCall<JSONObject> httpCall = ecommApiInterface.getValidatedPartners(ServerAddresses.paymentApiVersion, userId, flatId);
        BaseJsonHttpCallBack responseHandler = new BaseJsonHttpCallBack() {

            // Here the info branch counts as an empty result: it posts success with a new empty
            // list, not a failure.
            @Override
            public void handleInfo(JSONObject info, String errorMessage) {
                Log.debug(EcommEngine.this.TAG, TAG + ": onEmptyData ");
                eventBus.postDirect(new IGetVerifiedPartnerSuccessEngineEvent() {

                    @Override
                    public ArrayList<TrustedPartner> getVerifiedPartners() {
                        return new ArrayList<>();
                    }
                });
            }

            @Override
            public void handleErrorMessage(JSONObject errorMessage, String message) {
                // The server-supplied message is passed through unchanged to subscribers.
                SharedHelpers.logWithTag(TAG + ": onError ", message, EcommEngine.this.TAG);
                eventBus.postDirect(new IGetVerifiedPartnerFailureEngineEvent() {

                    @Override
                    public String getMessage() {
                        return message;
                    }
                });
            }

            @Override
            public void handleSuccess(long totalUserCount, JSONObject actualData) {
                Log.debug(EcommEngine.this.TAG, TAG + ": onSuccess ");
                try {
                    // Throws JSONException if "partners" is missing or is not an array; the catch
                    // below then posts a failure with the fixed busy message.
                    JSONArray jsonArray = actualData.getJSONArray("partners");
                    GsonBuilder builder = new GsonBuilder();
                    // Only fields marked with @Expose are filled from the JSON; other
                    // TrustedPartner fields keep their defaults.
                    builder.excludeFieldsWithoutExposeAnnotation();
                    Gson gson = builder.create();
                    // The anonymous TypeToken subclass keeps the generic List<TrustedPartner> type
                    // so Gson can build typed elements; for a List target Gson creates an
                    // ArrayList.
                    Type listType = new TypeToken<List<TrustedPartner>>() {}.getType();
                    final ArrayList<TrustedPartner> list = gson.fromJson(jsonArray.toString(), listType);
                    if (list != null)
                        for (TrustedPartner partner : list) {
                            // Each partner is stamped with the requested flatId, e.g. a list
                            // fetched for flat "A1" has every entry's flatId set to "A1".
                            partner.setFlatId(flatId);
                        }
                    eventBus.postDirect(new IGetVerifiedPartnerSuccessEngineEvent() {

                        @Override
                        public ArrayList<TrustedPartner> getVerifiedPartners() {
                            return list;
                        }
                    });
                } catch (JSONException jsE) {
                    Log.error(EcommEngine.this.TAG, jsE.getMessage(), jsE);
                    eventBus.postDirect(new IGetVerifiedPartnerFailureEngineEvent() {

                        @Override
                        public String getMessage() {
                            return "Sampleco servers are busy, please wait for a moment and try again.";
                        }
                    });
                }
            }
        };
        // The filter must be added before execute so it applies to this response.
        responseHandler.addFilter(filterFactory.createAuthStatusFilter());
        httpCall.execute(responseHandler);
    }

    /**
     * POSTs a body of the form {"userid":…, "flatid":…, "partners":[…]} using the feed API
     * version; on success it posts the server's updated partner list, on any failure the requested
     * flat and partner list.
     */
    public final void setPartnerEnabled(final String userId, final String flatId, final ArrayList<PartnerEnable> partners) {
        final String TAG = "setPartnerEnabled";
        Log.debug(this.TAG, "setPartnerEnabled");
        IEcommRestInterface ecommApiInterface = ServiceGenerator.createServiceWithAccessKey(IEcommRestInterface.class, ServerAddresses.appBaseUrl);
        JsonObject bodyJsonObject = SharedHelpers.buildParams("userid", userId, "flatid", flatId);
        // Plain Gson here serializes all non-transient PartnerEnable fields, with no @Expose
        // filter; a null list becomes JsonNull, and getAsJsonArray then throws before any request
        // is sent.
        bodyJsonObject.add("partners", new Gson().toJsonTree(partners).getAsJsonArray());
        HttpCall<JSONObject> httpCall = ecommApiInterface.enableValidatedPartner(ServerAddresses.feedApiVersion, bodyJsonObject);
        BaseJsonHttpCallBack responseHandler = new BaseJsonHttpCallBack() {

            // Unlike the fetch call, the info branch here is a failure: it uses info's "message"
            // if present and readable, else the fixed busy text.
            @Override
            public void handleInfo(JSONObject info, String errorMessage) {
                Log.debug(EcommEngine.this.TAG, TAG + ": onEmptyData ");
                String msg;
                if (info != null && info.has("message")) {
                    try {
                        msg = info.getString("message");
                    } catch (JSONException jsE) {
                        msg = "Sampleco servers are busy, please wait for a moment and try again.";
                        Log.warnWithThrowable(EcommEngine.this.TAG, jsE.getMessage(), jsE);
                    }
                } else {
                    msg = "Sampleco servers are busy, please wait for a moment and try again.";
                }
                final String message = msg;
                eventBus.postDirect(new ISetVerifiedPartnerFailureEngineEvent() {

                    @Override
                    public String getMessage() {
                        return message;
                    }

                    @Override
                    public String getFlatId() {
                        return flatId;
                    }

                    // Returns the same list the caller passed in, so subscribers can tell which
                    // partner changes did not apply.
                    @Override
                    public ArrayList<PartnerEnable> getPartnerId() {
                        return partners;
                    }
                });
            }

            @Override
            public void handleErrorMessage(JSONObject errorMessage, String message) {
                SharedHelpers.logWithTag(TAG + ": onError ", message, EcommEngine.this.TAG);
                eventBus.postDirect(new ISetVerifiedPartnerFailureEngineEvent() {

                    @Override
                    public String getMessage() {
                        return message;
                    }

                    @Override
                    public String getFlatId() {
                        return flatId;
                    }

                    @Override
                    public ArrayList<PartnerEnable> getPartnerId() {
                        return partners;
                    }
                });
            }

            @Override
            public void handleSuccess(long callIndex, JSONObject actualData) {
                Log.debug(EcommEngine.this.TAG, TAG + ": onSuccess ");
                try {
                    // Parses the reply exactly like the fetch call: @Expose fields only, each
                    // entry stamped with flatId.
                    JSONArray jsonArray = actualData.getJSONArray("partners");
                    GsonBuilder builder = new GsonBuilder();
                    builder.excludeFieldsWithoutExposeAnnotation();
                    Gson gson = builder.create();
                    Type listType = new TypeToken<List<TrustedPartner>>() {}.getType();
                    final ArrayList<TrustedPartner> list = gson.fromJson(jsonArray.toString(), listType);
                    if (list != null)
                        for (TrustedPartner partner : list) {
                            partner.setFlatId(flatId);
                        }
                    eventBus.postDirect(new ISetVerifiedPartnerSuccessEngineEvent() {

                        @Override
                        public ArrayList<TrustedPartner> getPartners() {
                            return list;
                        }
                    });
                } catch (JSONException jsE) {
                    Log.error(EcommEngine.this.TAG, jsE.getMessage(), jsE);
                    eventBus.postDirect(new ISetVerifiedPartnerFailureEngineEvent() {

                        @Override
                        public String getMessage() {
                            return "Sampleco servers are busy, please wait for a moment and try again.";
                        }

                        @Override
                        public String getFlatId() {
                            return flatId;
                        }

                        @Override
                        public ArrayList<PartnerEnable> getPartnerId() {
                            return partners;
                        }
                    });
                }
            }
        };
        responseHandler.addFilter(filterFactory.createAuthStatusFilter());
        httpCall.execute(responseHandler);
    }

    /**
     * POSTs userid, flatid and action_type to the opt-in/out endpoint; every outcome posts one
     * IOptStatusChangeEngineEvent that echoes actionType, with isSuccess true only in
     * handleSuccess.
     */
    public final void changeValidatedOptStatus(final String userId, final String flatId, final String actionType) {
        final String TAG = "changeValidatedOptStatus";
        Log.debug(this.TAG, "changeValidatedOptStatus");
        // This call uses a fixed base URL rather than ServerAddresses.appBaseUrl like the other
        // two methods.
        IEcommRestInterface ecommApiInterface = ServiceGenerator.createServiceWithAccessKey(IEcommRestInterface.class, "https://ack.sampleco.example/");
        JsonObject bodyJsonObject = SharedHelpers.buildParams("userid", userId, "flatid", flatId);
        bodyJsonObject.addProperty("action_type", actionType);
        HttpCall<JSONObject> httpCall = ecommApiInterface.optInOut(ServerAddresses.paymentApiVersion, bodyJsonObject);
        BaseJsonHttpCallBack responseHandler = new BaseJsonHttpCallBack() {

            // Reports failure with info's "message" when present and readable, otherwise the fixed
            // busy text.
            @Override
            public void handleInfo(JSONObject info, String errorMessage) {
                Log.debug(EcommEngine.this.TAG, TAG + ": onEmptyData ");
                String msg;
                if (info != null && info.has("message")) {
                    try {
                        msg = info.getString("message");
                    } catch (JSONException jsE) {
                        msg = "Sampleco servers are busy, please wait for a moment and try again.";
                        Log.warnWithThrowable(EcommEngine.this.TAG, jsE.getMessage(), jsE);
                    }
                } else {
                    msg = "Sampleco servers are busy, please wait for a moment and try again.";
                }
                final String message = msg;
                eventBus.postDirect(new IOptStatusChangeEngineEvent() {

                    @Override
                    public String getMessage() {
                        return message;
                    }

                    @Override
                    public String getOptStatus() {
                        return actionType;
                    }

                    @Override
                    public boolean isSuccess() {
                        return false;
                    }
                });
            }

            @Override
            public void handleErrorMessage(JSONObject errorMessage, String message) {
                SharedHelpers.logWithTag(TAG + ": onError ", message, EcommEngine.this.TAG);
                eventBus.postDirect(new IOptStatusChangeEngineEvent() {

                    @Override
                    public String getMessage() {
                        return message;
                    }

                    @Override
                    public boolean isSuccess() {
                        return false;
                    }

                    @Override
                    public String getOptStatus() {
                        return actionType;
                    }
                });
            }

            @Override
            public void handleSuccess(long callIndex, JSONObject actualData) {
                Log.debug(EcommEngine.this.TAG, TAG + ": onSuccess ");
                // The response body is not read; success carries a null message and the requested
                // actionType as the status.
                eventBus.postDirect(new IOptStatusChangeEngineEvent() {

                    @Override
                    public String getMessage() {
                        return null;
                    }

                    @Override
                    public boolean isSuccess() {
                        return true;
                    }

                    @Override
                    public String getOptStatus() {
                        return actionType;
                    }
                });
            }
        };
        responseHandler.addFilter(filterFactory.createAuthStatusFilter());
        httpCall.execute(responseHandler);
    }
}
