/*
 * Runs the visitor and invitation requests against the backend and reports each outcome on the
 * event bus instead of returning it. Each request method builds a REST service and assembles a
 * JSON body or query arguments. It then hands the call a callback whose three handlers cover a
 * full success, an info (empty-data) reply and an error message. The handlers turn those into
 * success or failure event objects posted with postDirect, so callers learn results only by
 * subscribing to those event interfaces. onStart must run first, because it fills the event bus
 * and filter factory fields that every request and every callback uses.
 */
package com.selrivo.user.modules.visitors.engine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lyokone.location.SharedHelpers;
import com.selrivo.user.common.entity.BaseResponseModel;
import com.selrivo.user.modules.dashboard.entity.Feed;
import com.selrivo.user.modules.visitors.entity.Invitation;
import com.selrivo.user.modules.visitors.entity.SelriVoUserResponse;
import com.selrivo.user.modules.visitors.entity.MyVisitData;
import com.selrivo.user.modules.visitors.entity.SeekerVisits;
import com.selrivo.user.modules.visitors.events.engine.IFetchVisitListFailedEngine;
import com.selrivo.user.modules.visitors.events.engine.IFetchVisitListSuccessEngine;
import com.selrivo.user.modules.visitors.events.engine.ISelriVoUserEngineFailed;
import com.selrivo.user.modules.visitors.events.engine.ISelriVoUserEngineSuccess;
import com.selrivo.user.modules.visitors.events.engine.IVisitDeleteFailedEngine;
import com.selrivo.user.modules.visitors.events.engine.IVisitDeleteSuccessEngine;
import com.selrivo.user.modules.visitors.events.engine.IVisitorDetailsEngineFailure;
import com.selrivo.user.modules.visitors.events.engine.IVisitorDetailsEngineSuccess;
import com.selrivo.user.modules.visitors.events.engine.IVisitorInviteEditFailureEngineEvent;
import com.selrivo.user.modules.visitors.events.engine.IVisitorInviteEditSuccessEngineEvent;
import com.selrivo.user.modules.visitors.events.engine.IVisitorInviteFailureEngineEvent;
import com.selrivo.user.modules.visitors.events.engine.IVisitorInviteSuccessEngineEvent;
import com.selrivo.user.modules.visitors.events.engine.IVisitorSeekInviteEngineSuccess;
import com.selrivo.user.modules.visitors.events.engine.IVistorSeekInviteEngineFailed;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.rest.HttpCall;
import com.selrivo.user.rest.ServiceGenerator;
import com.selrivo.user.rest.filters.AuthStatusFilter;
import com.selrivo.user.rest.filters.FilterFactory;
import com.selrivo.user.utilities.ServerAddresses;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class VisitorEngine implements IVisitorEngine {

	/**
	 * Set only by onStart; until then it is null, and any request or handler that posts an event
	 * would throw NullPointerException.
	 */
	public EventbusImpl eventBus;

	/**
	 * Also set by onStart; each request asks it for the auth status filter just before executing,
	 * so a request made before onStart fails at that point.
	 */
	public FilterFactory filterFactory;

	@Override
	public void onStart() {
		// Both fields are read from static instance fields, so several engines started this way
		// post to the same bus and draw filters from the same factory.
		eventBus = EventbusImpl.instance;
		filterFactory = FilterFactory.instance;
	}

	// Send Invite Details
	public final void sendInvite(HashMap visitorInfo, long startTimeStamp,
						   long endTimeStamp, int timeInterval, ArrayList invitedGuestDetailsList, String gatheringId) {
		Log.debug("VisitorEngine", "sendInvite gatheringId: " + gatheringId);
		// An account with no flat, given as a null flatid or the string "-1", gets the failure
		// event at once and no request is sent. Testing for null second is harmless, because
		// "-1".equals(null) is simply false.
		if ("-1".equals(visitorInfo.get("flatid")) || null == visitorInfo.get("flatid")) {
			eventBus.postDirect(new IVisitorInviteFailureEngineEvent() {
				@NonNull
				@Override
				public String getMessage() {
					return "Unavailable until your account gets approved";
				}
			});
			return;
		}
		// A new service is built on every call, authenticated with the access key, and this method
		// and the two edit methods below send to a fixed base address rather than the app base
		// URL.
		VisitorRestInterface visitorRestInterface = ServiceGenerator.createServiceWithAccessKey(
				VisitorRestInterface.class, "https://ack.example/");

		JsonObject jsonObject = new JsonObject();

		// Every map entry is copied as a string property under its own key, so each value must be
		// a String or the cast throws ClassCastException before anything is sent.
		for (final String key : (Set<String>) visitorInfo.keySet()) {
			jsonObject.addProperty(key, (String) visitorInfo.get(key));
		}

		// Timestamps arrive in milliseconds and go out in whole seconds; integer division drops
		// the remainder, so 90,999 ms is sent as 90.
		jsonObject.addProperty("startTime", startTimeStamp / 1000);
		jsonObject.addProperty("endTime", endTimeStamp / 1000);
		jsonObject.addProperty("isMulti", timeInterval);
		jsonObject.addProperty("gathering_id", gatheringId);
		// Gson turns the guest list into a JSON tree that is attached as an array, so the list has
		// to serialize to a JSON array.
		jsonObject.add("invited_guest_info", new Gson().toJsonTree(invitedGuestDetailsList).getAsJsonArray());
		HttpCall<JSONObject> httpCall = visitorRestInterface.sendInvite(ServerAddresses.INVITE_API_VERSION,
				jsonObject);
		BaseJsonHttpCallBack baseJsonHttpCallBack = new BaseJsonHttpCallBack() {
			@Override
			public void handleSuccess(long statusCode, JSONObject object) {
				Log.debug("VisitorEngine", "sendInvite: onSuccess ");
				ArrayList<Invitation> inviteinfoList = new ArrayList<>();
				// A null body or a reply without an invite_info array leaves the list empty; the
				// JSONException is only logged, so the caller still receives a success event.
				if (object != null) {
					try {
						String invite = object.getJSONArray("invite_info").toString();
						Type type = new TypeToken<List<Invitation>>() {
						}.getType();
						inviteinfoList = new Gson().fromJson(invite, type);
					} catch (JSONException e) {
						Log.errorWithThrowable("VisitorEngine", e.getMessage(), e);
					}
				}
				Log.debug("VisitorEngine", "inviteinfoList: " + inviteinfoList.toString());
				// A final copy is needed because inviteinfoList is reassigned above, and the
				// anonymous event class can only capture effectively final locals.
				final ArrayList<Invitation> finalInviteInfoList = inviteinfoList;
				eventBus.postDirect(new IVisitorInviteSuccessEngineEvent() {
					@Override
					public ArrayList<Invitation> getInviteInfoList() {
						return finalInviteInfoList;
					}
				});

			}

			@Override
			public void handleInfo(JSONObject object, String message) {
				Log.debug("VisitorEngine", "sendInvite: onEmptyData ");
				// An empty-data reply counts as success with no invitations, so subscribers get
				// the same event type as for a full success and must handle an empty list.
				final ArrayList<Invitation> inviteinfoList = new ArrayList<>();
				eventBus.postDirect(new IVisitorInviteSuccessEngineEvent() {
					@Override
					public ArrayList<Invitation> getInviteInfoList() {
						return inviteinfoList;
					}
				});
			}

			@Override
			public void handleErrorMessage(JSONObject object, String message) {
				// The server's message is passed unchanged to the failure event, so whatever text
				// the error carries is what subscribers show.
				SharedHelpers.logWithTag("sendInvite: onError ", message, "VisitorEngine");
				eventBus.postDirect(new IVisitorInviteFailureEngineEvent() {
					@NonNull
					@Override
					public String getMessage() {
						return message;
					}
				});
			}
		};
		// The auth status filter is attached before execute so that it is in place when this
		// call's response arrives.
		baseJsonHttpCallBack.addFilter(filterFactory.getAuthStatusFilter());
		httpCall.execute(baseJsonHttpCallBack);
	}


	/**
	 * Asks the server to deny the invitation whose id is e, using the edit endpoint. The edit type
	 * 2 in the success event lets subscribers tell this apart from a wrong-entry report, which
	 * posts 3.
	 */
	public final void cancelInvitation(String userId, String flatId, final String e, String gatheringId) {
		Log.debug("VisitorEngine", "cancelInvitation gatheringId: "+ gatheringId);
		VisitorRestInterface visitorRestInterface = ServiceGenerator.createServiceWithAccessKey(
				VisitorRestInterface.class, "https://ack.example/");

		JsonObject jsonObject = SharedHelpers.buildParams("userid", userId, "flatid", flatId);
		// The invitedeny flag set to "1" is what distinguishes this edit from notifyWrongEntry,
		// which calls the same endpoint without it.
		jsonObject.addProperty("invitedeny", "1");
		jsonObject.addProperty("inviteid", e);
		jsonObject.addProperty("gathering_id", gatheringId);

		HttpCall<JSONObject> httpCall = visitorRestInterface.editInvite(ServerAddresses.INVITE_API_VERSION,
				jsonObject);
		BaseJsonHttpCallBack baseJsonHttpCallBack = new BaseJsonHttpCallBack() {
			@Override
			public void handleSuccess(long statusCode, JSONObject object) {
				Log.debug("VisitorEngine", "cancelInvitation: onSuccess ");
				// Full success and empty-data replies post identical events carrying the invite id
				// and a null invitation list, so subscribers must not read a list for edit type 2.
				eventBus.postDirect(new IVisitorInviteEditSuccessEngineEvent() {
					@Override
					public int getEditType() {
						return 2;
					}

					@Override
					public String getId() {
						return e;
					}

					@Override
					public ArrayList<Invitation> getInvitation() {
						return null;
					}
				});

			}

			@Override
			public void handleInfo(JSONObject object, String message) {
				Log.debug("VisitorEngine", "cancelInvitation: onEmptyData ");
				eventBus.postDirect(new IVisitorInviteEditSuccessEngineEvent() {
					@Override
					public int getEditType() {
						return 2;
					}

					@Override
					public String getId() {
						return e;
					}

					@Override
					public ArrayList<Invitation> getInvitation() {
						return null;
					}
				});

			}

			@Override
			public void handleErrorMessage(JSONObject object, String message) {
				SharedHelpers.logWithTag("cancelInvitation: onError ", message, "VisitorEngine");
				// Failures on either edit method post the same failure event type, which does not
				// say which edit failed.
				eventBus.postDirect(new IVisitorInviteEditFailureEngineEvent() {
					@NonNull
					@Override
					public String getMessage() {
						return message;
					}
				});
			}
		};
		baseJsonHttpCallBack.addFilter(filterFactory.getAuthStatusFilter());
		httpCall.execute(baseJsonHttpCallBack);
	}

	/**
	 * Reports a wrongly recorded entry against invite e through the same edit endpoint as
	 * cancelInvitation, adding the report type. Both success and empty-data replies post edit type
	 * 3 with a null invitation list.
	 */
	public final void notifyWrongEntry(String userId, String flatId, final String e, String reportType, String gatheringId) {
		Log.debug("VisitorEngine", "notifyWrongEntry  gatheringId: "+ gatheringId);
		VisitorRestInterface visitorRestInterface = ServiceGenerator.createServiceWithAccessKey(
				VisitorRestInterface.class, "https://ack.example/");

		JsonObject jsonObject = SharedHelpers.buildParams("userid", userId, "flatid", flatId);
		jsonObject.addProperty("inviteid", e);
		jsonObject.addProperty("ireporttype", reportType);
		jsonObject.addProperty("gathering_id", gatheringId);

		HttpCall<JSONObject> httpJsonCall = visitorRestInterface.editInvite(ServerAddresses.INVITE_API_VERSION,
				jsonObject);
		BaseJsonHttpCallBack baseJsonHttpCallBack = new BaseJsonHttpCallBack() {
			@Override
			public void handleSuccess(long statusCode, JSONObject object) {
				Log.debug("VisitorEngine", "notifyWrongEntry: onSuccess ");

				eventBus.postDirect(new IVisitorInviteEditSuccessEngineEvent() {
					@Override
					public int getEditType() {
						return 3;
					}

					@Override
					public String getId() {
						return e;
					}

					@Override
					public ArrayList<Invitation> getInvitation() {
						return null;
					}
				});

			}

			@Override
			public void handleInfo(JSONObject object, String message) {
				Log.debug("VisitorEngine", "notifyWrongEntry: onEmptyData ");
				eventBus.postDirect(new IVisitorInviteEditSuccessEngineEvent() {
					@Override
					public int getEditType() {
						return 3;
					}

					@Override
					public String getId() {
						return e;
					}

					@Override
					public ArrayList<Invitation> getInvitation() {
						return null;
					}
				});

			}

			@Override
			public void handleErrorMessage(JSONObject object, String message) {
				SharedHelpers.logWithTag("notifyWrongEntry: onError ", message, "VisitorEngine");
				eventBus.postDirect(new IVisitorInviteEditFailureEngineEvent() {
					@NonNull
					@Override
					public String getMessage() {
						return message;
					}
				});
			}
		};
		baseJsonHttpCallBack.addFilter(filterFactory.getAuthStatusFilter());
		httpJsonCall.execute(baseJsonHttpCallBack);
	}

	@Override
	public final void fetchSelriVoUsers(String mobile, final String useerId, final String flatId, final String authToken) {
		// Looks up users by mobile number through query arguments on the seek-invite path. The
		// interface receives the flat id before the user id, so that order must match the
		// interface's declaration rather than this method's parameters.
		VisitorRestInterface addVisitorService = ServiceGenerator.createServiceWithAccessKey(
				VisitorRestInterface.class, ServerAddresses.APP_BASE_URL);

		HttpCall<JSONObject> httpCall = addVisitorService.fetchSelriVoUser(ServerAddresses.SEEK_INVITE_PATH,
				mobile, flatId, useerId, authToken);

		BaseJsonHttpCallBack baseJsonHttpCallBack = new BaseJsonHttpCallBack() {
			@Override
			public void handleSuccess(long statusCode, JSONObject object) {
				// Any exception while mapping the reply, including a NullPointerException from a
				// null body, becomes the fixed busy message on the failure event instead of
				// escaping the callback.
				try {
					Gson gson = new Gson();
					final SelriVoUserResponse selriVoUserResponse = gson.fromJson(object.toString(), SelriVoUserResponse.class);
					eventBus.postDirect(new ISelriVoUserEngineSuccess(){

						@NonNull
						@Override
						public SelriVoUserResponse selriVoUser() {
							return selriVoUserResponse;
						}
					} );
				} catch (Exception e) {
					eventBus.postDirect(new ISelriVoUserEngineFailed() {
						@NonNull
						@Override
						public String getMessage() {
							return "Portico servers are busy, please wait for a moment and try again.";
						}
					});

				}
			}

			@Override
			public void handleInfo(JSONObject object, String message) {

				// An empty-data reply is still reported as success, but the response holds null in
				// both fields, so subscribers must check for them.
				eventBus.postDirect(new ISelriVoUserEngineSuccess() {
					@NonNull
					@Override
					public SelriVoUserResponse selriVoUser() {
						return new SelriVoUserResponse(null, null);
					}
				});
			}

			@Override
			public void handleErrorMessage(JSONObject object, String message) {
				eventBus.postDirect(new ISelriVoUserEngineFailed() {
					@NonNull
					@Override
					public String getMessage() {
						return message;
					}
				});
			}
		};

		baseJsonHttpCallBack.addFilter(filterFactory.getAuthStatusFilter());
		httpCall.execute(baseJsonHttpCallBack);
	}

	@Override
	public final void createInvite(String userId, String societyId, String flatId,
						   String inviteTimestamp, String hostUserId, String hostFlatId) {
		VisitorRestInterface addVisitorService = ServiceGenerator.createServiceWithAccessKey(
				VisitorRestInterface.class, ServerAddresses.APP_BASE_URL);

		JsonObject jsonObject = SharedHelpers.buildParams("userid", userId, "flatid", flatId);
		jsonObject.addProperty("societyid", societyId);
		jsonObject.addProperty("invite_timestamp", inviteTimestamp);
		jsonObject.addProperty("host_userid", hostUserId);
		jsonObject.addProperty("host_flatid", hostFlatId);

		HttpCall<JSONObject> httpCall = addVisitorService.seekInvite(ServerAddresses.SEEK_INVITE_PATH,
				jsonObject);

		BaseJsonHttpCallBack baseJsonHttpCallBack = new BaseJsonHttpCallBack() {
			@Override
			public void handleSuccess(long statusCode, JSONObject object) {
				// The success event carries the fixed text "success" rather than anything read
				// from the reply.
				eventBus.postDirect(new IVisitorSeekInviteEngineSuccess() {
					@NonNull
					@Override
					public String getMessage() {
						return "success";
					}
				});

			}

			@Override
			public void handleInfo(JSONObject object, String message) {
				// The server's message field replaces the default busy text when present; if
				// reading it throws, the default stays and the exception is only logged as a
				// warning.
				String message1 = "Portico servers are busy, " +
						"please wait for a moment and try again.";
				if (object != null && object.has("message")) {
					try {
						message1 = object.getString("message");
					} catch (JSONException e) {
						Log.warnWithThrowable("VisitorEngine", e.getMessage(), e);
					}
				}
				final String finalMessage = message1;
				eventBus.postDirect(new IVistorSeekInviteEngineFailed() {
					@NonNull
					@Override
					public String getErrorMessage() {
						return finalMessage;
					}
				});
			}

			@Override
			public void handleErrorMessage(JSONObject object, String message) {
				eventBus.postDirect(new IVistorSeekInviteEngineFailed() {
					@NonNull
					@Override
					public String getErrorMessage() {
						return message;
					}
				});
			}
		};

		baseJsonHttpCallBack.addFilter(filterFactory.getAuthStatusFilter());
		httpCall.execute(baseJsonHttpCallBack);

	}

	@Override
	public final void fetchVisitList(String userId, String society, String functionId, String startDate) {
		VisitorRestInterface visitorRestInterface = ServiceGenerator.createServiceWithAccessKey(
				VisitorRestInterface.class, ServerAddresses.APP_BASE_URL);
		HttpCall<JSONObject> httpCall = visitorRestInterface.fetchVisitList(ServerAddresses.SEEK_INVITE_PATH,
				userId, functionId, society, startDate, "2");
		BaseJsonHttpCallBack baseJsonHttpCallBack = new BaseJsonHttpCallBack() {
			@Override
			public void handleSuccess(long statusCode, JSONObject object) {
				try {
					Gson gson = new Gson();
					// The whole reply is mapped onto MyVisitData; a null body or a mapping error
					// posts the busy text as a failure instead.
					final MyVisitData visitList = gson.fromJson(object.toString(), MyVisitData.class);
					eventBus.postDirect(new IFetchVisitListSuccessEngine() {
						@NonNull
						@Override
						public MyVisitData getVisitList() {
							return visitList;

						}
					});

				} catch (Exception e) {
					eventBus.postDirect(new IFetchVisitListFailedEngine() {
						@NonNull
						@Override
						public String getErrorMessage() {
							return "Portico servers are busy, " +
									"please wait for a moment and try again.";
						}
					});

				}

			}

			@Override
			public void handleInfo(JSONObject object, String message) {
				eventBus.postDirect(new IFetchVisitListSuccessEngine() {
					@NonNull
					@Override
					public MyVisitData getVisitList() {
						// Empty data becomes a success carrying an empty visit list with "0" as
						// the second field, and each call to getVisitList builds a new empty list.
						ArrayList<SeekerVisits> seekerVisitsArrayList = new ArrayList<>();
						return new MyVisitData(seekerVisitsArrayList, "0");
					}
				});
			}

			@Override
			public void handleErrorMessage(JSONObject object, final String message) {
				eventBus.postDirect(new IFetchVisitListFailedEngine() {
					@NonNull
					@Override
					public String getErrorMessage() {
						return message;
					}
				});
			}
		};
		baseJsonHttpCallBack.addFilter(filterFactory.getAuthStatusFilter());
		httpCall.execute(baseJsonHttpCallBack);
	}

	/**
	 * An empty-data response is posted as a success carrying the server's message.
	 */
	@Override
	public final void cancelVisit(String userId, String seekId, String inviteId) {
		VisitorRestInterface visitorRestInterface = ServiceGenerator.createServiceWithAccessKey(
				VisitorRestInterface.class, ServerAddresses.APP_BASE_URL);
		// The body names the user, the seek record and the invite, under the keys userid, seek_id
		// and invite_id.
		JsonObject jsonObject = SharedHelpers.buildParams("userid", userId, "seek_id", seekId);
		jsonObject.addProperty("invite_id", inviteId);
		HttpCall<JSONObject> httpCall = visitorRestInterface.deleteVisit(ServerAddresses.SEEK_INVITE_PATH,
				jsonObject);
		BaseJsonHttpCallBack baseJsonHttpCallBack = new BaseJsonHttpCallBack() {
			@Override
			public void handleSuccess(long statusCode, JSONObject object) {
				Log.debug("VisitorEngine", "onSuccess: " + object);
				try {
					Gson gson = new Gson();
					// A full success reports the message parsed from the reply body; if parsing
					// throws, the busy text is posted as a failure instead.
					final BaseResponseModel responseModel = gson.fromJson(object.toString(),
							BaseResponseModel.class);
					eventBus.postDirect(new IVisitDeleteSuccessEngine() {

						@Nullable
						@Override
						public String getMessage() {
							return responseModel.getMessage();
						}
					});

				} catch (Exception e) {
					eventBus.postDirect(new IVisitDeleteFailedEngine() {
						@NonNull
						@Override
						public String getErrorMessage() {
							return "Portico servers are busy, " +
									"please wait for a moment and try again.";
						}
					});

				}
			}

			@Override
			public void handleInfo(JSONObject object, String message) {
				Log.debug("VisitorEngine", "onEmptyData: ");
				eventBus.postDirect(new IVisitDeleteSuccessEngine() {
					@Nullable
					@Override
					public String getMessage() {
						return message;
					}
				});
			}

			@Override
			public void handleErrorMessage(JSONObject object, final String message) {
				Log.debug("VisitorEngine", "onError: ");
				eventBus.postDirect(new IVisitDeleteFailedEngine() {
					@NonNull
					@Override
					public String getErrorMessage() {
						return message;
					}
				});

			}
		};
		baseJsonHttpCallBack.addFilter(filterFactory.getAuthStatusFilter());
		httpCall.execute(baseJsonHttpCallBack);

	}

	/**
	 * Loads one card's details for the user through the help API version path. The reply's nested
	 * card_details object is mapped to a Feed and posted as the visitor details.
	 */
	public final void fetchVisitorDetails(String cardId, String userId) {
		VisitorRestInterface visitorRestInterface = ServiceGenerator.createServiceWithAccessKey(
				VisitorRestInterface.class, ServerAddresses.APP_BASE_URL);
		JsonObject jsonObject = SharedHelpers.buildParams("card_id", cardId, "userid", userId);
		// The constant 3 is passed as the interface's third argument alongside the version path
		// and the JSON body.
		HttpCall<JSONObject> httpCall = visitorRestInterface.fetchCardDetails(ServerAddresses.HELP_API_VERSION,
				jsonObject, 3);
		BaseJsonHttpCallBack baseJsonHttpCallBack = new BaseJsonHttpCallBack() {
			@Override
			public void handleSuccess(long statusCode, JSONObject object) {
				try {
					Gson gson = new Gson();
					// A reply without card_details makes getJSONObject throw JSONException, which
					// is logged and reported as the busy failure.
					final Feed feed = gson.fromJson(object.getJSONObject("card_details").toString(),
							Feed.class);
					eventBus.postDirect(new IVisitorDetailsEngineSuccess() {
						@Override
						public Feed getVisitorDetails() {
							return feed;
						}
					});
				} catch (JSONException e) {
					Log.errorWithThrowable("VisitorEngine", e.getMessage(), e);
					eventBus.postDirect(new IVisitorDetailsEngineFailure() {
						@NonNull
						@Override
						public String getMessage() {
							return "Portico servers are busy, " +
									"please wait for a moment and try again.";
						}
					});
				}
			}

			@Override
			public void handleInfo(JSONObject object, String message) {
				// As in createInvite, an empty-data reply is treated as a failure, using the
				// server's message field when it can be read and the busy text otherwise.
				String message1 = "Portico servers are busy, " +
						"please wait for a moment and try again.";
				if (object != null && object.has("message")) {
					try {
						message1 = object.getString("message");
					} catch (JSONException e) {
						Log.warnWithThrowable("VisitorEngine", e.getMessage(), e);
					}
				}
				final String finalMessage = message1;
				eventBus.postDirect(new IVisitorDetailsEngineFailure() {
					@NonNull
					@Override
					public String getMessage() {
						return finalMessage;
					}
				});
			}

			@Override
			public void handleErrorMessage(JSONObject object, String message) {
				// Server errors pass their message through unchanged on the same failure event
				// used for empty data and parse errors.
				eventBus.postDirect(new IVisitorDetailsEngineFailure() {
					@NonNull
					@Override
					public String getMessage() {
						return message;
					}
				});
			}
		};
		baseJsonHttpCallBack.addFilter(filterFactory.getAuthStatusFilter());
		httpCall.execute(baseJsonHttpCallBack);
	}
}
