/*
 * Turns requests for gate messages, visitor pre-approvals, provider and house-help lists, ratings
 * and security-alert contacts into REST calls, and reports each outcome only by posting an event
 * on the event bus. onStart must run first: every callback posts through the stored eventBus, and
 * most methods attach the auth status filter taken from the stored filterFactory. Each request
 * method follows one path. It builds a service proxy with ServiceGenerator, assembles a Gson
 * JsonObject body or plain call arguments, and executes the HttpCall with a BaseJsonHttpCallBack.
 * That callback's three handlers map the response onto events: handleSuccess for a normal reply,
 * handleInfo for the empty-data case, and handleErrorMessage for errors. The methods return
 * nothing, so callers see results only through the posted events.
 */
package com.selrivo.user.modules.notifygate.engine;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.selrivo.user.app.pojo.AppConfig;
import com.selrivo.user.common.entity.Company;
import com.selrivo.user.common.events.IGetCompanyListFailureEngineEvent;
import com.selrivo.user.common.events.IGetCompanyListSuccessEngineEvent;
import com.selrivo.user.common.platform.DeviceUuidHandler;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.notifygate.entity.HouseHelpListPojo;
import com.selrivo.user.modules.notifygate.entity.PreApproveData;
import com.selrivo.user.modules.notifygate.entity.RatingData;
import com.selrivo.user.modules.notifygate.entity.VisitorHelpEngineData;
import com.selrivo.user.modules.notifygate.events.engine.ICaptureEventEngineFailure;
import com.selrivo.user.modules.notifygate.events.engine.ICaptureEventEngineSuccess;
import com.selrivo.user.modules.notifygate.events.engine.IFrequentLogDetailFailureEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.IFrequentLogDetailSuccessEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.IGetHouseHelpListFailureEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.IGetHouseHelpListSuccessEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.IGetSecurityContactListFailureEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.IGetSecurityContactListSuccessEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.IPreApprovalFailureEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.IPreApprovalInfoFailureEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.IPreApprovalInfoSuccessEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.IPreApprovalSuccessEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.IResendSmsContactFailureEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.IResendSmsContactSuccessEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.ISecurityAlertNotificationFailueEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.ISecurityAlertNotificationSuccessEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.ISecurityContactDeleteFailureEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.ISecurityContactDeleteSuccessEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.ISecurityListAddFailureEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.ISecurityListAddSuccessEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.ISendMessageFailureEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.ISendMessageSuccessEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.IVisitorPreApprvCancelFailureEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.IVisitorPreApprvCancelSuccessEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.SecurtityAlertRatingEvents;
import com.selrivo.user.modules.notifygate.ui.pojo.ContactDataResponse;
import com.selrivo.user.modules.notifygate.ui.pojo.FrequentEntryLogDetail;
import com.selrivo.user.modules.notifygate.ui.pojo.SecurityAlertNotificationResponse;
import com.selrivo.user.modules.notifygate.ui.pojo.SecurityContact;
import com.selrivo.user.modules.shared.rest.FileRestInterface;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.rest.HttpCall;
import com.selrivo.user.rest.ServiceGenerator;
import com.selrivo.user.rest.filters.FilterFactory;
import com.selrivo.user.utilities.NetworkUtil;
import com.selrivo.user.utilities.ServerAddresses;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * {@link NotifyGateEngine} implements the notifyGate REST calls and their
 * POJO mappings, posting the results as events on the event bus.
 * </p>
 *
 */
public class NotifyGateEngine implements INotifyGateEngine {

	/**
	 * Log tag shared by almost every Log call in the class; a few catch blocks log under the
	 * literal tag "error" instead.
	 */
	private static final String TAG = "NotifyGateEngine";

	/**
	 * Set only by onStart and null before it. Every response handler posts through this bus with
	 * postDirect, so a request issued before onStart cannot report its result.
	 */
	public EventbusImpl eventBus;

	/**
	 * Set by onStart; supplies the auth status filter that most methods add to their callback just
	 * before executing the call.
	 */
	public FilterFactory filterFactory;

	/**
	 * Keeps the bus and filter factory for later calls. The deviceUuidHandler argument is accepted
	 * but not stored by this class.
	 */
	@Override
	public void onStart(EventbusImpl eventBus, FilterFactory filterFactory, DeviceUuidHandler deviceUuidHandler) {
		this.eventBus = eventBus;
		this.filterFactory = filterFactory;
	}

	/**
	 * Sends a message either as a multipart upload with an image or as a JSON body, depending on
	 * the file. The map must not be null, because its "flatid" entry is read before anything else.
	 * The outcome arrives as ISendMessageSuccessEngineEvent or ISendMessageFailureEngineEvent.
	 */
	@Override
	public final void sendMessageToGate(final Map<String, String> map, File f) {

		Log.debug(TAG, "sendMessageToGate: " + map);
		// A flat id of "-1" or a missing flat id ends the call at once with a failure event
		// carrying fixed text, and no request is built. Calling equals on the literal keeps the
		// first test null-safe.
		if ("-1".equals(map.get("flatid")) || map.get("flatid") == null) {

			eventBus.postDirect(new ISendMessageFailureEngineEvent() {
				@Override
				public String getMessage() {
					return "Unavailable until your account gets approved";
				}

			});

			// Without this return, the request would still go out for an account with no usable
			// flat.
			return;
		}

		HttpCall<JSONObject> httpCall = null;
		// The upload path is taken only when a file is given and exists on disk. A File pointing
		// at a missing path falls through to the plain JSON message, so no image is sent.
		if (f != null && f.exists()) {
			FileRestInterface fileRestInterface = ServiceGenerator.createServiceWithAccessKey(FileRestInterface.class, ServerAddresses.appBaseUrl);
			// Each map entry becomes a plain-text form part, and the image travels as the part
			// named "mphoto". The target is appBaseUrl joined with messageUploadPath, not the
			// notice endpoint that the JSON branch uses.
			HashMap<String, RequestBody> params = NetworkUtil.toPlainTextParts(map);
			MultipartBody.Part profilePic = NetworkUtil.createFilePart(f, "mphoto");
			httpCall = fileRestInterface.uploadFile(ServerAddresses.appBaseUrl + SelriVoConstant.messageUploadPath, params, profilePic);
		} else {
			INotifyGateRestInterface notifyGateRestInterface = ServiceGenerator.createServiceWithAccessKey(INotifyGateRestInterface.class, ServerAddresses.appBaseUrl);

			// Copies every map entry as a string property. For example, {flatid=12, msg=hi}
			// becomes {"flatid":"12","msg":"hi"}, so any extra keys in the map reach the server
			// unchanged.
			JsonObject object = new JsonObject();
			for (String key : map.keySet()) {
				object.addProperty(key, map.get(key));

			}

			httpCall = notifyGateRestInterface.sendNotification(ServerAddresses.noticeApiVersion, object);
		}

		// Both the empty-data reply and a normal reply count as success and post an event with no
		// payload. Only handleErrorMessage passes text, the server's message, on to listeners.
		BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {

			@Override
			public void handleInfo(JSONObject result, String message) {
				Log.debug(TAG, "sendMessageToGate: onEmptyData ");
				eventBus.postDirect(new ISendMessageSuccessEngineEvent() {});
			}

			@Override
			public void handleErrorMessage(JSONObject result, String message) {
				Log.debug(TAG, "sendMessageToGate: onError " + message);
				eventBus.postDirect(new ISendMessageFailureEngineEvent() {
					@Override
					public String getMessage() {
						return message;

					}

				});
			}

			@Override
			public void handleSuccess(long timeTaken, JSONObject result) {
				Log.debug(TAG, "sendMessageToGate: onSuccess ");

				eventBus.postDirect(new ISendMessageSuccessEngineEvent() {});
			}

		};
		// The filter is attached before execute so that it applies to this call's response.
		callBack.addFilter(filterFactory.getAuthStatusFilter());
		httpCall.execute(callBack);
	}

	/**
	 * Submits a visitor pre-approval. It uses the same flat id guard as sendMessageToGate, then
	 * renames PreApproveData's getters to the server's field names; for example, getStime goes out
	 * as startTime and getGmid as gateMessageId.
	 */
	@Override
	public final void sendPreApproval(final PreApproveData preApproveData) {

		Log.debug(TAG, "sendPreApproval");
		if ("-1".equals(preApproveData.getFlatid()) || preApproveData.getFlatid() == null) {

			eventBus.postDirect(new IPreApprovalFailureEngineEvent() {
				@Override
				public String getMessage() {
					return "Unavailable until your account gets approved";
				}

			});

			return;
		}

		// The invite service is reached through a fixed base URL literal here, not through
		// ServerAddresses.appBaseUrl. getPreApprovalInfo, getFrequentEntryLogDetail and
		// cancelPreApproval use the same literal.
		INotifyGateRestInterface notifyGateRestInterface = ServiceGenerator.createServiceWithAccessKey(INotifyGateRestInterface.class, "https://ack.service.example/");
		// Gson's addProperty stores a null value as JSON null instead of leaving the key out, so
		// unset PreApproveData fields go out as explicit nulls.
		JsonObject object = new JsonObject();
		object.addProperty("userid", preApproveData.getUserid());
		object.addProperty("flatid", preApproveData.getFlatid());
		object.addProperty("startTime", preApproveData.getStime());
		object.addProperty("endTime", preApproveData.getEtime());
		object.addProperty("userTypeId", preApproveData.getUsertypeid());
		object.addProperty("gateMessageId", preApproveData.getGmid());
		object.addProperty("gateMessageType", preApproveData.getNtype());
		object.addProperty("visitorName", preApproveData.getName());
		object.addProperty("visitorMobile", preApproveData.getMobile());
		object.addProperty("visitorAddress", preApproveData.getVaddress());
		object.addProperty("visitorVehicle", preApproveData.getVehicle());
		object.addProperty("isDeliveryDelegated", preApproveData.getDelegateDelivery());
		object.addProperty("customVisitorCategoryName", preApproveData.getCustomVisitorCategoryName());
		object.addProperty("is_surprise", preApproveData.getIsSurprise());
		object.addProperty("isMulti", preApproveData.getIsMulti());
		object.addProperty("fromTime", preApproveData.getFromTime());
		object.addProperty("toTime", preApproveData.getToTime());
		object.addProperty("permit_multiple_entries", preApproveData.getPermitMultipleEntries());
		// validDays is the only field left out entirely when it is null. When present, a fresh
		// Gson serializes it by reflection into a nested JSON value.
		if (preApproveData.getValidDays() != null) {
			object.add("validDays", new Gson().toJsonTree(preApproveData.getValidDays()));
		}
		HttpCall<JSONObject> httpCall = notifyGateRestInterface.submitPreApproval(ServerAddresses.inviteApiVersion, object);
		BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {

			// Empty data is treated as a successful submission, the same as handleSuccess.
			@Override
			public void handleInfo(JSONObject result, String message) {
				Log.debug(TAG, "sendPreApproval: onEmptyData ");
				ArrayList<PreApproveData> preApprovelist = new ArrayList<PreApproveData>();

				eventBus.postDirect(new IPreApprovalSuccessEngineEvent() {});
			}

			@Override
			public void handleErrorMessage(JSONObject result, String message) {
				Log.debug(TAG, "sendPreApproval: onError " + message);
				eventBus.postDirect(new IPreApprovalFailureEngineEvent() {
					@Override
					public String getMessage() {
						return message;
					}

				});
			}

			@Override
			public void handleSuccess(long timeTaken, JSONObject result) {
				Log.debug(TAG, "sendPreApproval: onSuccess ");

				eventBus.postDirect(new IPreApprovalSuccessEngineEvent() {});
			}

		};
		callBack.addFilter(filterFactory.getAuthStatusFilter());
		httpCall.execute(callBack);
	}

	/**
	 * Fetches the delivery-provider list with the user id, the device id from appConfig and the
	 * user type id. It then parses the "cnd" array of the reply into Company objects and posts
	 * them in IGetCompanyListSuccessEngineEvent.
	 */
	@Override
	public final void getSocietyList(final AppConfig appConfig, String userId, String usertypeId) {

		Log.debug(TAG, "getSocietyList");
		INotifyGateRestInterface notifyGateRestInterface = ServiceGenerator.createServiceWithAccessKey(INotifyGateRestInterface.class, ServerAddresses.appBaseUrl);

		HttpCall<JSONObject> httpCall = notifyGateRestInterface
				.getDeliveryProviders(ServerAddresses.deliveryApiVersion, userId,
						appConfig.getDeviceId(), usertypeId);
		BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {

			@Override
			public void handleInfo(JSONObject result, String message) {
				Log.debug(TAG, "getSocietyList: onEmptyData ");

				// An empty-data reply is reported as success with an empty list, not as a failure,
				// so listeners see "no companies" and not an error.
				eventBus.postDirect(new IGetCompanyListSuccessEngineEvent() {
					@Override
					public ArrayList<Company> getCompanyList() {
						return new ArrayList<Company>();
					}

				});
			}

			@Override
			public void handleErrorMessage(JSONObject result, String message) {
				Log.debug(TAG, "getSocietyList: onError " + message);
				eventBus.postDirect(new IGetCompanyListFailureEngineEvent() {
					@Override
					public String getMessage() {
						return message;
					}

				});
			}

			@Override
			public void handleSuccess(long timeTaken, JSONObject result) {
				Log.debug(TAG, "getSocietyList: onSuccess ");
				Gson gson = new Gson();

				ArrayList<Company> companyList = null;

				// A reply without a "cnd" array makes getJSONArray throw JSONException, which is
				// only logged. For example, {"cnd":[]} and {} both end as an empty list in the
				// success event.
				try {
					JSONArray arr = result.getJSONArray("cnd");
					// For a List type, Gson builds an ArrayList, which is what lets the result be
					// assigned to an ArrayList variable.
					companyList = gson.fromJson(arr.toString(), new TypeToken<List<Company>>() {}.getType());
				} catch (JSONException e) {
					Log.debugException(TAG, e.getMessage(), e);
				}
				if (companyList == null)
					companyList = new ArrayList<Company>();

				// The anonymous event class can capture only effectively final locals, and
				// companyList is reassigned above, so a final copy is needed.
				final ArrayList<Company> companyListFinal = companyList;
				eventBus.postDirect(new IGetCompanyListSuccessEngineEvent() {
					@Override
					public ArrayList<Company> getCompanyList() {
						return companyListFinal;
					}

				});
			}

		};
		callBack.addFilter(filterFactory.getAuthStatusFilter());
		httpCall.execute(callBack);

	}

	/**
	 * Reports a card-dismiss event for the given card through a fixed base URL literal. Going by
	 * the code, the deviceId field carries role_id and userid carries mobile. The societyid key
	 * appears only when society_id is non-null, both inside the nested data and at the top level.
	 */
	@Override
	public final void captureEvent(String cardId, String mobile, String flat_id, String society_id, String role_id) {

		Log.debug(TAG, "captureEvent");
		INotifyGateRestInterface notifyGateRestInterface = ServiceGenerator.createServiceWithAccessKey(INotifyGateRestInterface.class, "https://trill.service.example/");

		JsonObject params = new JsonObject();
		params.addProperty("deviceId", role_id);
		params.addProperty("userid", mobile);
		params.addProperty("flatid", flat_id);
		if (society_id != null)
			params.addProperty("societyid", society_id);
		params.addProperty("eventCardId", cardId);

		// the event details travel as a JSON string inside "data"
		JsonObject json = new JsonObject();
		// Because params is stringified, the server receives an escaped string such as
		// "{\"deviceId\":...}". userid, flatid and societyid are repeated as real top-level fields
		// beside the fixed event_type value.
		json.addProperty("data", params.toString());
		json.addProperty("event_type", "CARDDISMISS");
		json.addProperty("userid", mobile);
		json.addProperty("flatid", flat_id);
		if (society_id != null)
			json.addProperty("societyid", society_id);

		HttpCall<JSONObject> httpCall = notifyGateRestInterface.captureEvent(ServerAddresses.listingApiVersion, json);

		BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {

			@Override
			public void handleInfo(JSONObject result, String message) {
				// Empty data still posts the success event type, carrying the fixed busy text as
				// its message.
				String msg = "Acme servers are busy, please wait for a moment and try again.";

				final String error = msg;
				eventBus.postDirect(new ICaptureEventEngineSuccess() {
					@Override
					public String getMessage() {
						return error;
					}

				});
			}

			@Override
			public void handleErrorMessage(JSONObject result, String message) {
				eventBus.postDirect(new ICaptureEventEngineFailure() {
					@Override
					public String getMessage() {
						return message;
					}

				});
			}

			@Override
			public void handleSuccess(long timeTaken, JSONObject result) {
				// The success message comes from the reply's "message" key when present.
				// Otherwise, or when reading it throws, the fixed busy text is used, so getMessage
				// is never null on this path.
				String msg;
				try {
					if (result.has("message"))
						msg = result.getString("message");
					else
						msg = "Acme servers are busy, please wait for a moment and try again.";
				} catch (JSONException e) {
					msg = "Acme servers are busy, please wait for a moment and try again.";
					Log.debugException(TAG, e.getMessage(), e);
				}

				final String error = msg;
				eventBus.postDirect(new ICaptureEventEngineSuccess() {
					@Override
					public String getMessage() {
						return error;
					}

				});
			}

		};
		callBack.addFilter(filterFactory.getAuthStatusFilter());
		httpCall.execute(callBack);
	}

	@Override
	public final void getHouseHelpList(String userId, String flatId) {
		Log.debug(TAG, "getHouseHelpList");

        INotifyGateRestInterface notifyGateRestInterface = ServiceGenerator.createServiceWithAccessKey(INotifyGateRestInterface.class, ServerAddresses.appBaseUrl);
		HttpCall<JSONObject> httpCall = notifyGateRestInterface
				.getFlatVisitors(ServerAddresses.feedApiVersion, userId,
						flatId);
		BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {

			@Override
			public void handleInfo(JSONObject result, String message) {
				// Empty data is reported as success with an empty list, matching the parse-failure
				// case below.
				Log.debug(TAG, "getHouseHelpList: onEmptyData ");

				eventBus.postDirect(new IGetHouseHelpListSuccessEngineEvent() {
					@Override
					public ArrayList<HouseHelpListPojo> getHouseHelpList() {
						return new ArrayList<>();
					}

				});
			}

			@Override
			public void handleErrorMessage(JSONObject result, String message) {
				Log.debug(TAG, "getHouseHelpList: onError " + message);
				eventBus.postDirect(new IGetHouseHelpListFailureEngineEvent () {
					@Override
					public String getMessage() {
						return message;
					}

				});
			}

			@Override
			public void handleSuccess(long timeTaken, JSONObject result) {
				Log.debug(TAG, "getHouseHelpList: onSuccess ");
				Gson gson = new Gson();

				ArrayList<HouseHelpListPojo> visitorlist = null;

				try {
					// A missing or non-array "visitors" key throws JSONException here and ends in
					// the catch, leaving the list null.
					JSONArray arr = result.getJSONArray("visitors");
					if(arr != null)
					visitorlist = gson.fromJson(arr.toString(), new TypeToken<List<HouseHelpListPojo>>() {}.getType());
				} catch (JSONException e) {
					Log.debugException(TAG, e.getMessage(), e);
				}
				// The null fallback ensures the success event always carries a non-null list, even
				// when parsing failed.
				if (visitorlist == null)
					visitorlist = new ArrayList<>();

				final ArrayList<HouseHelpListPojo> visitorListFinal = visitorlist;
				eventBus.postDirect(new IGetHouseHelpListSuccessEngineEvent() {
					@Override
					public ArrayList<HouseHelpListPojo> getHouseHelpList() {
						return visitorListFinal;
					}

				});
			}

		};
		callBack.addFilter(filterFactory.getAuthStatusFilter());
		httpCall.execute(callBack);
	}

	@Override
	public final void getPreApprovalInfo(String userId, String flatId) {

		Log.debug(TAG, "preApprovalInFo");
		INotifyGateRestInterface notifyGateRestInterface = ServiceGenerator.createServiceWithAccessKey(INotifyGateRestInterface.class, "https://ack.service.example/");

		JsonObject object = new JsonObject();
		object.addProperty("userid", userId);
		object.addProperty("flatid", flatId);

		HttpCall<JSONObject> httpCall = notifyGateRestInterface.getPreApprovalInfo(ServerAddresses.inviteApiVersion, object);

		BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {

			@Override
			public void handleInfo(JSONObject result, String message) {
				Log.debug(TAG, "preApprovalInFo: onEmptyData ");

				String msg;
				// The failure text is taken from the reply's "message" key when the reply is
				// non-null and has that key; otherwise the fixed busy text is used.
				try {
					if (result != null && result.has("message"))
						msg = result.getString("message");
					else
						msg = "Acme servers are busy, please wait for a moment and try again.";
				} catch (JSONException e) {
					msg = "Acme servers are busy, please wait for a moment and try again.";
					Log.warningWithThrowable(TAG, e.getMessage(), e);
				}

				final String error = msg;
				eventBus.postDirect(new IPreApprovalInfoFailureEngineEvent () {
					@Override
					public String getMessage() {
						return error;
					}

				});
			}

			@Override
			public void handleErrorMessage(JSONObject result, String message) {
				Log.debug(TAG, "preApprovalInFo: onError " + message);
				eventBus.postDirect(new IPreApprovalInfoFailureEngineEvent () {
					@Override
					public String getMessage() {
						Log.debug(TAG, "message: " + message);
						return message;
					}

				});
			}

			@Override
			public void handleSuccess(long timeTaken, JSONObject result) {
				Log.debug(TAG, "preApprovalInFo: onSuccess " + result.toString());

				// The whole reply object, not a nested field, is mapped onto
				// VisitorHelpEngineData. A null result goes to the failure branch with the fixed
				// busy text.
				final VisitorHelpEngineData data = new Gson().fromJson(result.toString(), VisitorHelpEngineData.class);
				if (data != null) {
					eventBus.postDirect(new IPreApprovalInfoSuccessEngineEvent() {
						@Override
						public VisitorHelpEngineData getData() {
							return data;
						}

					});
				} else {
					eventBus.postDirect(new IPreApprovalInfoFailureEngineEvent() {
						@Override
						public String getMessage() {
							String msg = "Acme servers are busy, please wait for a moment and try again.";
							return msg;
						}

					});
				}
			}

		};
		callBack.addFilter(filterFactory.getAuthStatusFilter());
		httpCall.execute(callBack);

	}

	@Override
	public final void getFrequentEntryLogDetail(String userId, String flatId, String inviteId, String gateMsgId) {

		INotifyGateRestInterface notifyGateRestInterface =
				ServiceGenerator.createServiceWithAccessKey(INotifyGateRestInterface.class, "https://ack.service.example/");
		JsonObject object = new JsonObject();
		object.addProperty("userid", userId);
		object.addProperty("flatid", flatId);
		if(inviteId != null)
			object.addProperty("inviteId", inviteId);
		if(gateMsgId != null)
			object.addProperty("gateMessageId", gateMsgId);
		HttpCall<JSONObject> httpCall =
				notifyGateRestInterface.getFrequentEntryDetails(ServerAddresses.inviteApiVersion, object);
		BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
			@Override
			public void handleInfo(JSONObject result, String message) {
				Log.debug(TAG, "preApprovalInFo: onEmptyData ");

				String msg;
				try {
					// As in getPreApprovalInfo, the empty-data case becomes a failure whose text
					// is the server's "message" or the fixed busy text.
					if (result != null && result.has("message"))
						msg = result.getString("message");
					else
						msg = "Acme servers are busy, please wait for a moment and try again.";
				} catch (JSONException e) {
					msg = "Acme servers are busy, please wait for a moment and try again.";
					Log.warningWithThrowable(TAG, e.getMessage(), e);
				}

				final String error = msg;
				eventBus.postDirect(new IFrequentLogDetailFailureEngineEvent () {
					@Override
					public String getMessage() {
						return error;
					}

				});
			}

			@Override
			public void handleErrorMessage(JSONObject result, String message) {
				Log.debug(TAG, "preApprovalInFo: onError " + message);
				eventBus.postDirect(new IFrequentLogDetailFailureEngineEvent () {
					@Override
					public String getMessage() {
						Log.debug(TAG, "message: " + message);
						return message;
					}

				});
			}

			@Override
			public void handleSuccess(long timeTaken, JSONObject result) {
				FrequentEntryLogDetail data;
				// data is assigned exactly once, so it is effectively final and the anonymous
				// event class below can capture it.
				data = new Gson().fromJson(result.toString(), FrequentEntryLogDetail.class);
				if (data != null) {
					eventBus.postDirect(new IFrequentLogDetailSuccessEngineEvent() {
						@Override
						public FrequentEntryLogDetail getFrequentLogDetails() {
							return data;
						}

					});
				} else {
					eventBus.postDirect(new IFrequentLogDetailFailureEngineEvent() {
						@Override
						public String getMessage() {
							String msg = "Acme servers are busy, please wait for a moment and try again.";
							return msg;
						}

					});
				}
			}
		};
		callBack.addFilter(filterFactory.getAuthStatusFilter());
		httpCall.execute(callBack);

	}

	@Override
	public final void cancelPreApproval(String userid, String flatid, String msgid, String ntype) {

		Log.debug(TAG, "cancelPreApproval");
		INotifyGateRestInterface notifyGateRestInterface = ServiceGenerator.createServiceWithAccessKey(INotifyGateRestInterface.class, "https://ack.service.example/");

		JsonObject object = new JsonObject();
		object.addProperty("userid", userid);
		object.addProperty("flatid", flatid);
		object.addProperty("gateMessageId", msgid);
		// The deletion flag is sent as the string "1", not as a number or boolean.
		object.addProperty("isDeleted", "1");
		if (ntype != null) {
			object.addProperty("ntype", ntype);
		}
		HttpCall<JSONObject> httpCall = notifyGateRestInterface.sendPreApproval(ServerAddresses.inviteApiVersion, object);

		BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {

			@Override
			public void handleInfo(JSONObject result, String message) {
				// Empty data counts as a successful cancel, the same as handleSuccess.
				Log.debug(TAG, "cancelPreApproval: onEmptyData ");

				eventBus.postDirect(new IVisitorPreApprvCancelSuccessEngineEvent() {});
			}

			@Override
			public void handleErrorMessage(JSONObject result, String message) {
				Log.debug(TAG, "cancelPreApproval: onError " + message);
				eventBus.postDirect(new IVisitorPreApprvCancelFailureEngineEvent() {
					@Override
					public String getMessage() {
						Log.debug(TAG, "message: " + message);
						return message;
					}

				});
			}

			@Override
			public void handleSuccess(long timeTaken, JSONObject result) {
				Log.debug(TAG, "cancelPreApproval: onSuccess ");

				eventBus.postDirect(new IVisitorPreApprvCancelSuccessEngineEvent() {});
			}

		};
		callBack.addFilter(filterFactory.getAuthStatusFilter());
		httpCall.execute(callBack);

	}

	@Override
	public final void submitRating(String userId, String flatId, RatingData ratingData) {

		Log.debug(TAG, "submitRating");
		INotifyGateRestInterface notifyGateRestInterface = ServiceGenerator.createServiceWithAccessKey(INotifyGateRestInterface.class, ServerAddresses.appBaseUrl);
		Gson gson = new Gson();
		JsonObject object = new JsonObject();
		object.addProperty("userid", userId);
		object.addProperty("flatid", flatId);
		object.add("ratings", new Gson().toJsonTree(ratingData));
		HttpCall<JSONObject> httpCall = notifyGateRestInterface.postRating(ServerAddresses.expenseApiVersion, object);
		httpCall.execute(new BaseJsonHttpCallBack() {

			@Override
			public void handleInfo(JSONObject result, String message) {
				// Here an empty-data reply is reported as a rating failure with the fixed busy
				// text.
				Log.debug(TAG, "submitRating: onEmptyData ");

				eventBus.postDirect(new SecurtityAlertRatingEvents.IRateSecurityAlertFailureEngineEvent() {
					@Override
					public String getMessage() {
						String msg = "Acme servers are busy, please wait for a moment and try again.";
						return msg;
					}

				});
			}

			@Override
			public void handleErrorMessage(JSONObject result, String message) {
				Log.debug(TAG, "submitRating: onError " + message);
				eventBus.postDirect(new SecurtityAlertRatingEvents.IRateSecurityAlertFailureEngineEvent() {
					@Override
					public String getMessage() {

						return message;
					}

				});
			}

			@Override
			public void handleSuccess(long timeTaken, JSONObject result) {
				Log.debug(TAG, "submitRating: onSuccess");
				eventBus.postDirect(new SecurtityAlertRatingEvents.IRateSecurityAlertSuccessEngineEvent() {});
			}

		});

	}



	@Override
	public final void addSecurityContacts(String userId, String flatId, String societyId, List<SecurityContact> securityContactList) {
		INotifyGateRestInterface notifyGateRestInterface = ServiceGenerator.createServiceWithAccessKey(INotifyGateRestInterface.class, ServerAddresses
				.appBaseUrl);
		try {
			JsonObject params = new JsonObject();
			params.addProperty("societyid", societyId);
			params.addProperty("flatid", flatId);
			params.addProperty("userid", userId);
			JsonArray list = new JsonArray();
			// Two contacts produce [{"name":"A","mobile":"1"},{"name":"B","mobile":"2"}], in list
			// order.
			for (int i = 0; i < securityContactList.size(); i++) {
				JsonObject obj = new JsonObject();
				obj.addProperty("name", securityContactList.get(i).getName());
				obj.addProperty("mobile", securityContactList.get(i).getMobile());
				list.add(obj);
			}
            params.add("security_contact_list", list);
			HttpCall<JSONObject> httpCall = notifyGateRestInterface.addSecurityContact(ServerAddresses.expenseApiVersion, params);

			BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
				@Override
				public void handleInfo(final JSONObject result, String message) {
					String msg;
					// The empty-data reply becomes ISecurityListAddFailureEngineEvent, with the
					// server's "message" or the fixed busy text.
					try {
						if (result != null && result.has("message"))
							msg = result.getString("message");
						else
							msg = "Acme servers are busy, please wait for a moment and try again.";
					} catch (JSONException e) {
						msg = "Acme servers are busy, please wait for a moment and try again.";
						Log.warningWithThrowable(TAG, e.getMessage(), e);
					}

					final String error = msg;
					eventBus.postDirect(new ISecurityListAddFailureEngineEvent() {
						@Override
						public String getMessage() {
							return error;
						}

					});
				}

				@Override
				public void handleErrorMessage(final JSONObject result, String message) {
					eventBus.postDirect(new ISecurityListAddFailureEngineEvent() {
						@Override
						public String getMessage() {
							return message;
						}

					});
				}

				@Override
				public void handleSuccess(long timeTaken, final JSONObject result) {
					Gson gson = new Gson();
					try {
						// If Gson throws while mapping the reply to ContactDataResponse, the catch
						// below posts a failure instead of a success event.
						final ContactDataResponse contactData = gson.fromJson(result.toString(), ContactDataResponse.class);
						eventBus.postDirect(new ISecurityListAddSuccessEngineEvent() {
							@Override
							public ContactDataResponse contactData() {
								try {
									return contactData;
								} catch (Exception e) {
									return null;
								}

							}

						});
					} catch (Exception e) {
						eventBus.postDirect(new ISecurityListAddFailureEngineEvent() {
							@Override
							public String getMessage() {
								// getString throws when "message" is absent, so in that case the
								// failure event's message is null.
								try {
									return result.getString("message");
								} catch (Exception e1) {
									return null;
								}

							}

						});

					}
				}

			};
			callBack.addFilter(filterFactory.getAuthStatusFilter());
			httpCall.execute(callBack);
		} catch (Exception e) {
			Log.debug("error", e.getMessage());
		}
	}

	@Override
	public final void resendSms(String userId, String flatId, String societyId, SecurityContact securityContact) {

		Log.debug(TAG, "resendSms");
		Log.debug(TAG, "deleteSecurityContact");
		INotifyGateRestInterface notifyGateRestInterface = ServiceGenerator.createServiceWithAccessKey(INotifyGateRestInterface.class, ServerAddresses.appBaseUrl);
		Gson gson = new Gson();
		JsonObject object = new JsonObject();
		object.addProperty("userid", userId);
		object.addProperty("flatid", flatId);
		object.addProperty("societyid", societyId);
		object.add("contact_detail", gson.toJsonTree(securityContact));
		HttpCall<JSONObject> httpCall = notifyGateRestInterface.resendSecurityConsent(ServerAddresses.expenseApiVersion, object);
		httpCall.execute(new BaseJsonHttpCallBack() {

			@Override
			public void handleInfo(JSONObject result, String message) {
				// Empty data is reported as IResendSmsContactFailureEngineEvent with the fixed
				// busy text.
				Log.debug(TAG, "resendSms: onEmptyData ");

				eventBus.postDirect(new IResendSmsContactFailureEngineEvent() {
					@Override
					public String getMessage() {

						String msg = "Acme servers are busy, please wait for a moment and try again.";
						return msg;
					}

				});
			}

			@Override
			public void handleErrorMessage(JSONObject result, String message) {
				Log.debug(TAG, "resendSms: onError " + message);
				eventBus.postDirect(new IResendSmsContactFailureEngineEvent() {
					@Override
					public String getMessage() {

						return message;
					}

				});
			}

			@Override
			public void handleSuccess(long timeTaken, JSONObject result) {
				Log.debug(TAG, "resendSms: onSuccess");

				eventBus.postDirect(new IResendSmsContactSuccessEngineEvent() {});
			}
		});

	}

	@Override
	public final void notifySecurityContacts(final String societyId, final String flatId, final String userId, final String ntype,
	                                   final String message, List<String> contactIdList) {
		INotifyGateRestInterface notifyGateRestInterface = ServiceGenerator.createServiceWithAccessKey(INotifyGateRestInterface.class, ServerAddresses
				.appBaseUrl);
		JsonObject params = new JsonObject();
		params.addProperty("societyid", societyId);
		params.addProperty("flatid", flatId);
		params.addProperty("userid", userId);
		params.addProperty("ntype", ntype);
		params.addProperty("nmsg", message);
		JsonArray list = new JsonArray();
		// The contact ids go out as a JSON array of strings in list order; for example, ids 7 and
		// 9 become ["7","9"].
		for (int i = 0; i < contactIdList.size(); i++) {
			list.add(contactIdList.get(i));
		}
		params.add("contactid_list", list);
		HttpCall<JSONObject> httpCall = notifyGateRestInterface.sendSecurityAlert(ServerAddresses.expenseApiVersion, params);

		httpCall.execute(new BaseJsonHttpCallBack() {
			@Override
			public void handleInfo(JSONObject result, String message) {
				String msg;
				// Empty data becomes a failure carrying the server's "message" or the fixed busy
				// text.
				try {
					if (result != null && result.has("message"))
						msg = result.getString("message");
					else
						msg = "Acme servers are busy, please wait for a moment and try again.";
				} catch (JSONException e) {
					msg = "Acme servers are busy, please wait for a moment and try again.";
					Log.warningWithThrowable(TAG, e.getMessage(), e);
				}

				final String error = msg;
				eventBus.postDirect(new ISecurityAlertNotificationFailueEngineEvent() {
					@Override
					public String getErrorMessage() {
						return error;
					}

				});

			}

			@Override
			public void handleErrorMessage(final JSONObject result, String message) {
				// handleErrorMessage's own message parameter shadows the outer alert text, so this
				// failure event returns the server's error text, not the alert being sent.
				eventBus.postDirect(new ISecurityAlertNotificationFailueEngineEvent() {
					@Override
					public String getErrorMessage() {
						Log.debug(TAG, "message: " + message);
						return message;
					}

				});
			}

			@Override
			public void handleSuccess(long timeTaken, final JSONObject result) {
				Gson gson = new Gson();

				// The whole reply maps to SecurityAlertNotificationResponse. A null result falls
				// back to the failure event with the fixed busy text.
				final SecurityAlertNotificationResponse data = gson.fromJson(result.toString(), SecurityAlertNotificationResponse.class);
				if (data != null) {
					eventBus.postDirect(new ISecurityAlertNotificationSuccessEngineEvent() {
						@Override
						public SecurityAlertNotificationResponse getSecurityAlertNotificationData() {
							return data;
						}

					});
				} else {
					eventBus.postDirect(new ISecurityAlertNotificationFailueEngineEvent() {
						@Override
						public String getErrorMessage() {
							String msg = "Acme servers are busy, please wait for a moment and try again.";
							return msg;
						}

					});
				}

			}
		});
	}

	@Override
	public final void deleteSecurityContact(String userId, String flatId, String societyId, final String contactId) {
		Log.debug(TAG, "deleteSecurityContact");
		INotifyGateRestInterface notifyGateRestInterface = ServiceGenerator.createServiceWithAccessKey(INotifyGateRestInterface.class, ServerAddresses.appBaseUrl);
		JsonObject object = new JsonObject();
		object.addProperty("userid", userId);
		object.addProperty("flatid", flatId);
		object.addProperty("societyid", societyId);
		object.addProperty("contactid", contactId);
		HttpCall<JSONObject> httpCall = notifyGateRestInterface.deleteSecurityContact(ServerAddresses.expenseApiVersion, object);

		httpCall.execute(new BaseJsonHttpCallBack() {

			@Override
			public void handleInfo(JSONObject result, String message) {
				// Empty data is reported as ISecurityContactDeleteFailureEngineEvent with the
				// fixed busy text.
				Log.debug(TAG, "login: onEmptyData ");
				eventBus.postDirect(new ISecurityContactDeleteFailureEngineEvent() {
					@Override
					public String getErrorMessage() {
						return "Acme servers are busy, please wait for a moment and try again.";
					}

				});
			}

			@Override
			public void handleErrorMessage(JSONObject result, String message) {
				Log.debug(TAG, "login: onError " + message);
				eventBus.postDirect(new ISecurityContactDeleteFailureEngineEvent() {
					@Override
					public String getErrorMessage() {
						return message;
					}

				});
			}

			@Override
			public void handleSuccess(long timeTaken, JSONObject result) {
				Log.debug(TAG, "login: onSuccess");

				eventBus.postDirect(new ISecurityContactDeleteSuccessEngineEvent() {
					@Override
					public String getMessage() {
						return contactId;
					}

				});
			}
		});
	}

	@Override
	public final void getSecurityContactList(final String societyId, final String flatId, final String userId) {
		INotifyGateRestInterface notifyGateRestInterface = ServiceGenerator.createServiceWithAccessKey(INotifyGateRestInterface.class, ServerAddresses
				.appBaseUrl);
		try {
			HttpCall<JSONObject> httpCall = notifyGateRestInterface.getSecurityAlertContacts(ServerAddresses.expenseApiVersion, userId, flatId, societyId);
			BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
				@Override
				public void handleInfo(final JSONObject result, String message) {
					// Empty data posts the success event with null contact data, so subscribers
					// must check getContactData for null.
					eventBus.postDirect(new IGetSecurityContactListSuccessEngineEvent() {
						@Override
						public ContactDataResponse getContactData() {
							return null;
						}

					});
				}

				@Override
				public void handleErrorMessage(final JSONObject result, String message) {
					eventBus.postDirect(new IGetSecurityContactListFailureEngineEvent() {
						@Override
						public String getErrorMessage() {
							return message;
						}

					});
				}

				@Override
				public void handleSuccess(long timeTaken, final JSONObject result) {
					Gson gson = new Gson();
					try {
						// The whole reply maps to ContactDataResponse before the success event is
						// posted.
						final ContactDataResponse contactData = gson.fromJson(result.toString(), ContactDataResponse.class);
						eventBus.postDirect(new IGetSecurityContactListSuccessEngineEvent() {
							@Override
							public ContactDataResponse getContactData() {
								return contactData;
							}

						});

					} catch (Exception e) {

					}
				}

			};
			callBack.addFilter(filterFactory.getAuthStatusFilter());
			httpCall.execute(callBack);
		} catch (Exception e) {
			Log.debug("error", e.getMessage());
		}
	}

	@Override
	public final void getNotificationStatusDetail(String societyId, String flatId, String userId, String msgId) {
		INotifyGateRestInterface notifyGateRestInterface = ServiceGenerator.createServiceWithAccessKey(INotifyGateRestInterface.class, ServerAddresses
				.appBaseUrl);
		try {

			// The interface takes userId, flatId, societyId, msgId in that order, which differs
			// from this method's own parameter order (societyId, flatId, userId, msgId).
			HttpCall<JSONObject> httpCall = notifyGateRestInterface.getSecurityAlertStatus(ServerAddresses.expenseApiVersion, userId, flatId, societyId, msgId);
			BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
				@Override
				public void handleInfo(final JSONObject result, String message) {
					String msg;
					// Empty data becomes that shared failure event, with the server's "message" or
					// the fixed busy text.
					try {
						if (result != null && result.has("message"))
							msg = result.getString("message");
						else
							msg = "Acme servers are busy, please wait for a moment and try again.";
					} catch (JSONException e) {
						msg = "Acme servers are busy, please wait for a moment and try again.";
						Log.warningWithThrowable(TAG, e.getMessage(), e);
					}

					final String error = msg;
					eventBus.postDirect(new ISecurityAlertNotificationFailueEngineEvent() {
						@Override
						public String getErrorMessage() {
							return error;
						}

					});

				}

				@Override
				public void handleErrorMessage(final JSONObject result, String message) {
					eventBus.postDirect(new ISecurityAlertNotificationFailueEngineEvent() {
						@Override
						public String getErrorMessage() {
							return message;
						}

					});
				}

				@Override
				public void handleSuccess(long timeTaken, final JSONObject result) {
					Gson gson = new Gson();
					try {
						final SecurityAlertNotificationResponse data = gson.fromJson(result.toString(), SecurityAlertNotificationResponse.class);
						// The success event is the visitors module's
						// ISecurityAlertNotificationSuccessEngineEvent, not the notifygate type
						// that notifySecurityContacts posts. Subscribers must listen to that
						// module's type to get the status data.
						eventBus.postDirect(new com.selrivo.user.modules.visitors.events.engine.ISecurityAlertNotificationSuccessEngineEvent() {
							@Override
							public SecurityAlertNotificationResponse SecurityAlertNotification() {
								return data;
							}

						});
					} catch (Exception e) {
						// A parse exception is only logged here, and no event follows for this
						// call.
						Log.debug(TAG, "getNotificationStatusDetail : error in parsing result");
					}
				}

			};
			callBack.addFilter(filterFactory.getAuthStatusFilter());
			httpCall.execute(callBack);
		} catch (Exception e) {
			Log.debug("error", e.getMessage());
		}
	}


}
