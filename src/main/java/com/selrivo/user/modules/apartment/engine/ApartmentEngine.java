/*
 * Sends the apartment and community REST requests for a user and flat, and reports each reply as
 * an event posted on the shared event bus rather than as a return value. Every request method
 * follows the same path. It builds a service with ServiceGenerator and a JSON body or arguments,
 * then executes the HttpCall with an anonymous BaseJsonHttpCallBack whose handleInfo,
 * handleErrorMessage or handleSuccess branch posts a success or failure event. Arrays read with
 * org.json are turned back into text and bound by Gson into typed lists, and a missing or
 * unparsable list mostly becomes an empty one. onStart must run before any request, and the only
 * state kept between calls is the last emergency contact list with its flat id.
 */
package com.selrivo.user.modules.apartment.engine;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lyokone.location.SharedHelpers;
import com.selrivo.user.modules.apartment.entity.CallResident;
import com.selrivo.user.modules.apartment.entity.CommunityCategoryData;
import com.selrivo.user.modules.apartment.entity.CommunityItem;
import com.selrivo.user.modules.apartment.entity.ContactDetails;
import com.selrivo.user.modules.apartment.entity.DeleteContactFailure;
import com.selrivo.user.modules.apartment.entity.DeleteContactSuccess;
import com.selrivo.user.modules.apartment.entity.EmergencyContacts;
import com.selrivo.user.modules.apartment.entity.FlatApartmentPojo;
import com.selrivo.user.modules.apartment.entity.SaveContactDataReq;
import com.selrivo.user.modules.apartment.entity.SaveContactSuccess;
import com.selrivo.user.modules.apartment.entity.SaveLikeImpressionFailure;
import com.selrivo.user.modules.apartment.entity.SaveLikeImpressionSuccess;
import com.selrivo.user.modules.apartment.entity.SecurityGuard;
import com.selrivo.user.modules.apartment.entity.SocietyHelpListCategory;
import com.selrivo.user.modules.apartment.entity.SocietyHelpListCategoryPojo;
import com.selrivo.user.modules.apartment.entity.SocietyHelpListData;
import com.selrivo.user.modules.apartment.entity.SocietyInfoPojo;
import com.selrivo.user.modules.apartment.entity.SuggestedCategoryHelpList;
import com.selrivo.user.modules.apartment.events.engine.GetCommunityDataV2EngineEvents;
import com.selrivo.user.modules.apartment.events.engine.GetResidentsWithFilterEngineEvents;
import com.selrivo.user.modules.apartment.events.engine.ICallResidentEngineFailureEvent;
import com.selrivo.user.modules.apartment.events.engine.ICallResidentEngineSuccessEvent;
import com.selrivo.user.modules.apartment.events.engine.IGetCommunityDataFailureEngine;
import com.selrivo.user.modules.apartment.events.engine.IGetCommunityDataSuccessEngine;
import com.selrivo.user.modules.apartment.events.engine.IGetEmergencyContactsListEngineFailureEvent;
import com.selrivo.user.modules.apartment.events.engine.IGetEmergencyContactsListEngineSuccessEvent;
import com.selrivo.user.modules.apartment.events.engine.IGetManagementCommitteeListEngineFailureEvent;
import com.selrivo.user.modules.apartment.events.engine.IGetManagementCommitteeListEngineSuccessEvent;
import com.selrivo.user.modules.apartment.events.engine.IGetResDirCatalogListEngineFailureEvent;
import com.selrivo.user.modules.apartment.events.engine.IGetResDirCatalogListEngineSuccessEvent;
import com.selrivo.user.modules.apartment.events.engine.IGetResidentDetailEngineFailureEvent;
import com.selrivo.user.modules.apartment.events.engine.IGetResidentDetailEngineSuccessEvent;
import com.selrivo.user.modules.apartment.events.engine.IOptInEngineFailureEvent;
import com.selrivo.user.modules.apartment.events.engine.IOptInEngineSuccessEvent;
import com.selrivo.user.modules.apartment.events.engine.ISecurityGuardsEngineEvents;
import com.selrivo.user.modules.apartment.events.engine.SocietyInfoCenterEngineEvents;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.rest.HttpCall;
import com.selrivo.user.rest.ServiceGenerator;
import com.selrivo.user.rest.filters.FilterFactory;
import com.selrivo.user.utilities.ServerAddresses;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each request method builds its own service and callback; apart from the two emergency contact
 * fields below, nothing from one call is kept for the next.
 */
public class ApartmentEngine implements IApartmentEngine {
    /**
     * Set by onStart from EventbusImpl.instance and null until then; every callback posts its
     * result event through this field.
     */
    public EventbusImpl eventBus;
    /**
     * Set by onStart; each request evaluates filterFactory.getByStatusAuthFilter() while building
     * its callback argument, so a request made before onStart throws NullPointerException there,
     * before execute is reached.
     */
    public FilterFactory filterFactory;
    /**
     * Last list loaded by a successful getEmergencyContacts2, replaced as a whole, never appended
     * to, and offered as a fallback when a later load of the same flat fails; it starts empty, so
     * no fallback happens before a load returns at least one contact.
     */
    public List<EmergencyContacts> emergencyContacts = new ArrayList<>();
    /**
     * Flat id that emergencyContacts was loaded for; null until the first successful load, which
     * makes the fallback check fail for every flat.
     */
    private String emergencyContactsFlatId;

    /**
     * Binds the two shared singletons; must be called before any request method, since the filter
     * lookup and every callback dereference these fields. Calling it again rebinds them to
     * whatever the static instance fields hold at that time.
     */
    public final void onStart() {
        eventBus = EventbusImpl.instance;
        filterFactory = FilterFactory.instance;
    }

    /**
     * Loads community categories for a flat and posts GetCommunityDataV2EngineEvents; unlike
     * getCommunityData, an empty-data reply is reported as a failure with a fixed busy message
     * instead of an empty success.
     */
    @Override
    public void getCommunityDataV2(String userId, String flatId) {
        Log.debug("ApartmentEngine", "getCommunityDataV2");
        // A new service is created on every call with createServiceWithAccessKey against
        // appBaseUrl; this class caches no client between requests.
        ApartmentRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(ApartmentRestInterface.class, ServerAddresses.appBaseUrl);
        // The body holds the userid and flatid pairs from buildParams plus version as the string
        // "4"; getCommunityData sends the same body to getCommunityInfo instead.
        JsonObject data= SharedHelpers.buildParams("userid", userId, "flatid", flatId);
        data.addProperty("version","4");
        // deliveryApiVersion is the version argument here and in most methods below; only
        // getResidentsWithFilter and getResidentDetail pass chatApiVersion.
        HttpCall<JSONObject> call = restInterface.getCommunityData(ServerAddresses.deliveryApiVersion, data);
        // Each handler posts at most one event, so a subscriber waiting for this flat hears either
        // one success, one failure, or nothing.
        call.execute(new BaseJsonHttpCallBack() {
            @Override
            public void handleInfo(JSONObject json, String info) {
                Log.debug("ApartmentEngine", "getCommunityData onEmptyData");
                eventBus.postDirect(new GetCommunityDataV2EngineEvents.IGetCommunityDataFailureEngine(){
                    @Override
                    public String getMessage() {
                        return "SelriVo servers are busy, please wait for a moment and try again.";
                    }
                });
            }

            @Override
            public void handleErrorMessage(JSONObject json, final String errorMessage) {
                SharedHelpers.logWithTag("getCommunityData onError: ", errorMessage, "ApartmentEngine");
                eventBus.postDirect(new GetCommunityDataV2EngineEvents.IGetCommunityDataFailureEngine(){
                    @Override
                    public String getMessage() {
                        return errorMessage;
                    }
                });
            }

            @Override
            public void handleSuccess(long code, final JSONObject json) {
                Log.debug("ApartmentEngine", "getCommunityDataV2 onSuccess: " + json);
                // A null body posts no event at all on this path, neither success nor failure.
                if (json != null) {
                    List<CommunityCategoryData> communityCategoryDataList = null;
                    try {
                        // community_info is optional: when absent the list stays null and becomes
                        // empty below, and a present value that is not an array makes getJSONArray
                        // throw JSONException, which is only logged and gives the same empty
                        // result.
                        if(json.has("community_info")){
                            JSONArray jsonArray = json.getJSONArray("community_info");
                            // The anonymous TypeToken subclass keeps the
                            // List<CommunityCategoryData> element type at runtime, which Gson
                            // needs because generic types are erased; the org.json array is turned
                            // back into text so Gson can bind it.
                            Type communityCategoryDataType = new TypeToken<List<CommunityCategoryData>>() {
                            }.getType();
                            communityCategoryDataList = new Gson().fromJson(jsonArray.toString(), communityCategoryDataType);
                        }
                    }catch (JSONException e) {
                        Log.debugException("ApartmentEngine", e.getMessage(), e);
                    }
                    if (communityCategoryDataList == null) {
                        communityCategoryDataList = new ArrayList<>();
                    }
                    // Every category gets the requested flatId written onto it, whatever the
                    // server sent, so each entry carries the flat it was requested for.
                    for (CommunityCategoryData data : communityCategoryDataList) {
                        data.setFlatID(flatId);
                    }
                    // Copied to a final local because the list was reassigned above and an
                    // anonymous class can capture only effectively final locals.
                    final List<CommunityCategoryData> finalCommunityCategoryDataList = communityCategoryDataList;
                    eventBus.postDirect(new GetCommunityDataV2EngineEvents.IGetCommunityDataSuccessEngine() {
                        @Override
                        public List<CommunityCategoryData> getCommunityCategoryData() {
                            return finalCommunityCategoryDataList;
                        }

                        @Override
                        public String getFlatId() {
                            return flatId;
                        }
                    });
                }
            }
        }.addFilter(filterFactory.getByStatusAuthFilter()));

    }
    /**
     * Fetches community tiles and quick-action tiles for a flat in one request and posts both
     * lists in one IGetCommunityDataSuccessEngine event. Here an empty-data reply still posts
     * success with both lists empty, so only handleErrorMessage produces a failure.
     */
    @Override
    public void getCommunityData(String userId, String flatId) {
        Log.debug("ApartmentEngine", "getCommunityData");
        ApartmentRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(ApartmentRestInterface.class, ServerAddresses.appBaseUrl);

        JsonObject data= SharedHelpers.buildParams("userid", userId, "flatid", flatId);
        data.addProperty("version","4");
        HttpCall<JSONObject> call = restInterface.getCommunityInfo(ServerAddresses.deliveryApiVersion, data);
        call.execute(new BaseJsonHttpCallBack() {
            @Override
            public void handleInfo(JSONObject json, String info) {
                Log.debug("ApartmentEngine", "getCommunityData onEmptyData");
                eventBus.postDirect(new IGetCommunityDataSuccessEngine(){
                    @Override
                    public String getFlatId() {
                        return flatId;
                    }

                    @Override
                    public List<CommunityItem> getCommunities() {
                        return new ArrayList<>();
                    }

                    @Override
                    public List<CommunityItem> getQuickActionCommunities() {
                        return new ArrayList<>();
                    }
                });
            }

            @Override
            public void handleErrorMessage(JSONObject json, final String errorMessage) {
                SharedHelpers.logWithTag("getCommunityData onError ", errorMessage, "ApartmentEngine");
                eventBus.postDirect(new IGetCommunityDataFailureEngine() {
                    @Override
                    public String getMessage() {
                        return errorMessage;
                    }
                });
            }

            @Override
            public void handleSuccess(long code, final JSONObject json) {
                Log.debug("ApartmentEngine", "getCommunityData onSuccess");
                if (json != null) {
                    List<CommunityItem> items = null;
                    List<CommunityItem> quickactionitems = null;
                    try {
                        // The two tile arrays are parsed in separate try blocks, so a malformed
                        // community_tiles does not lose the quick actions, and the other way
                        // round; each side that fails just becomes an empty list.
                        if(json.has("community_tiles")){
                            JSONArray jsonArray = json.getJSONArray("community_tiles");
                            Type CommunityItemType = new TypeToken<List<CommunityItem>>() {
                            }.getType();
                            items = new Gson().fromJson(jsonArray.toString(), CommunityItemType);
                        }
                    }catch (JSONException e) {
                        Log.debugException("ApartmentEngine", e.getMessage(), e);
                    }
                    if (items == null) {
                        items = new ArrayList<>();
                    }
                    // Each tile is tagged with the flat and the item type "community"; the
                    // quick-action tiles below get "quickActions", which lets code holding tiles
                    // from both lists tell them apart.
                    for (CommunityItem item : items) {
                        item.setFlatId(flatId);
                        item.setItemType("community");
                    }

                    try {
                        // An explicit JSON null is skipped before getJSONArray, leaving
                        // quickactionitems null so it is replaced by an empty list below.
                        if (json.has("quick_action_community_tiles") && !json.isNull("quick_action_community_tiles")){
                            JSONArray jsonArray = json.getJSONArray("quick_action_community_tiles");
                            Type CommunityItemType = new TypeToken<List<CommunityItem>>() {
                            }.getType();
                            quickactionitems = new Gson().fromJson(jsonArray.toString(), CommunityItemType);
                        }
                    }catch (JSONException e) {
                        Log.debugException("ApartmentEngine", e.getMessage(), e);
                    }
                    if (quickactionitems == null) {
                        quickactionitems = new ArrayList<>();
                    }
                    for (CommunityItem item : quickactionitems) {
                        item.setFlatId(flatId);
                        item.setItemType("quickActions");
                    }

                    final List<CommunityItem> finalCommunityCategoryDataList = items;
                    final List<CommunityItem> quickActionCommunityCategoryDataList = quickactionitems;
                    eventBus.postDirect(new IGetCommunityDataSuccessEngine() {
                        @Override
                        public String getFlatId() {
                            return flatId;
                        }
                        @Override
                        public List<CommunityItem> getCommunities() {
                            return finalCommunityCategoryDataList;
                        }

                        @Override
                        public List<CommunityItem> getQuickActionCommunities() {
                            return quickActionCommunityCategoryDataList;
                        }

                    });
                }
            }
        }.addFilter(filterFactory.getByStatusAuthFilter()));

    }

    /**
     * Sends a SaveContactDataReq built from fid, flatId and details, then posts the parsed
     * SaveContactSuccess, or a failure holding either the server's message or a fixed busy message
     * when the reply has no data.
     */
    @Override
    public void saveContact(String fid, String flatId, ContactDetails details) {
        SaveContactDataReq saveContactDataReq = new SaveContactDataReq(fid,flatId,details);
        ApartmentRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(ApartmentRestInterface.class, ServerAddresses.appBaseUrl);
        HttpCall<JSONObject> call = restInterface.saveContactData(ServerAddresses.deliveryApiVersion,saveContactDataReq);
        call.execute(new BaseJsonHttpCallBack() {
            @Override
            public void handleInfo(JSONObject json, String info) {
                Log.debug("ApartmentEngine", "updateContact onEmptyData");
                eventBus.postDirect(new SocietyInfoCenterEngineEvents.ISaveContactFailureEngineEvent() {
                    @NotNull
                    @Override
                    public String saveContactFailure() {
                        return "SelriVo servers are busy, please wait for a moment and try again.";
                    }
                });
            }

            @Override
            public void handleErrorMessage(JSONObject json, String errorMessage) {
                SharedHelpers.logWithTag("saveContact onError ", errorMessage, "ApartmentEngine");
                eventBus.postDirect(new SocietyInfoCenterEngineEvents.ISaveContactFailureEngineEvent() {
                    @NotNull
                    @Override
                    public String saveContactFailure() {
                        return errorMessage;
                    }
                });
            }

            @Override
            public void handleSuccess(long code, JSONObject json) {
                // The Gson returned by SharedHelpers.logAndCreateGson binds the whole response
                // body to SaveContactSuccess.
                SaveContactSuccess saveContactSuccess = SharedHelpers.logAndCreateGson("ApartmentEngine", "saveContact onSuccess").fromJson(json.toString(), SaveContactSuccess.class);
                eventBus.postDirect(new SocietyInfoCenterEngineEvents.ISaveContactSuccesssEngineEvent() {
                    @Nullable
                    @Override
                    public SaveContactSuccess saveContact() {
                        return saveContactSuccess;
                    }
                });
            }
        }.addFilter(filterFactory.getByStatusAuthFilter()));
    }

    /**
     * Sends a like or unlike for flat rflatid, which goes to updateContactRecomendation as its own
     * argument, while userid, flatid and like go in the body. globalPosition is never sent; it
     * only travels back inside failure events together with rflatid and like, so the subscriber
     * can match a failure to the row and value it came from.
     */
    @Override
    public void saveLikeImpression(int globalPosition, String fid, String flatid,String rflatid, boolean like) {
        ApartmentRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(ApartmentRestInterface.class, ServerAddresses.appBaseUrl);
        JsonObject data= SharedHelpers.buildParams("userid", fid, "flatid", flatid);
        // like is added as a JSON boolean, since addProperty receives a boolean here and not a
        // string.
        data.addProperty("like", like);
        HttpCall<JSONObject> call = restInterface.updateContactRecomendation(ServerAddresses.deliveryApiVersion,rflatid, data);
        call.execute(new BaseJsonHttpCallBack() {
            @Override
            public void handleInfo(JSONObject json, String info) {
                Log.debug("ApartmentEngine", "onSaveLikeImpression onEmptyData");
                eventBus.postDirect(new SocietyInfoCenterEngineEvents.ISaveLikeImpressionFailureEngineEvent() {
                    @NotNull
                    @Override
                    public SaveLikeImpressionFailure saveLikeImpressionFailure() {
                        return new SaveLikeImpressionFailure("SelriVo servers are busy, please wait for a moment and try again."
                                ,rflatid,globalPosition,like);
                    }
                });
            }

            @Override
            public void handleErrorMessage(JSONObject json, String errorMessage) {
                SharedHelpers.logWithTag("onSaveLikeImpression onError ", errorMessage, "ApartmentEngine");
                eventBus.postDirect(new SocietyInfoCenterEngineEvents.ISaveLikeImpressionFailureEngineEvent() {
                    @NotNull
                    @Override
                    public SaveLikeImpressionFailure saveLikeImpressionFailure() {
                        return new SaveLikeImpressionFailure(errorMessage,rflatid,globalPosition,like);
                    }
                });
            }

            @Override
            public void handleSuccess(long code, JSONObject json) {
                SaveLikeImpressionSuccess saveLikeImpressionSuccess = SharedHelpers.logAndCreateGson("ApartmentEngine", "onSaveLikeImpression onSuccess").fromJson(json.toString(), SaveLikeImpressionSuccess.class);
                eventBus.postDirect(new SocietyInfoCenterEngineEvents.ISaveLikeImpressionSuccessEngineEvent() {
                    @Nullable
                    @Override
                    public SaveLikeImpressionSuccess saveLikeImpression() {
                        return saveLikeImpressionSuccess;
                    }
                });
            }
        }.addFilter(filterFactory.getByStatusAuthFilter()));
    }

    /**
     * Loads emergency contacts for a flat and is the only method that caches its result, using the
     * two fields above as a fallback for later errors.
     */
    @Override
    public void getEmergencyContacts2(String fid, String flatId) {
        Log.debug("ApartmentEngine", "getEmergencyContacts");
        final ApartmentRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(ApartmentRestInterface.class, ServerAddresses.appBaseUrl);
        // Same getResidentContacts call as getManagementCommittee, which differs only in passing
        // "R" instead of "E" as the last argument.
        HttpCall<JSONObject> call = restInterface.getResidentContacts(ServerAddresses.deliveryApiVersion, fid,flatId, "E");
        call.execute(new BaseJsonHttpCallBack() {
            @Override
            public void handleInfo(JSONObject json, String info) {
                Log.debug("ApartmentEngine", "getEmergencyContacts: onEmptyData ");
                // Empty data posts an empty success for this flat but leaves the cache untouched,
                // so a later error for the same flat can still fall back to the older contacts.
                eventBus.postDirect(new IGetEmergencyContactsListEngineSuccessEvent() {
                    @Override
                    public String getFlatId() { return flatId; }
                    @Override
                    public List<EmergencyContacts> getEmergencyContacts() { return new ArrayList<>(); }
                });
            }

            @Override
            public void handleErrorMessage(JSONObject json, String errorMessage) {
                SharedHelpers.logWithTag("getEmergencyContacts: onError ", errorMessage, "ApartmentEngine");
                // fall back to the previously loaded contacts of the same flat when there are any
                if (emergencyContacts.size() > 0 && emergencyContactsFlatId != null && emergencyContactsFlatId.equals(flatId)) {
                    // Example: after a success for flat A that returned three contacts, an error
                    // for A reposts those three as success, while an error for flat B, or for A
                    // after A returned an empty list, posts the failure.
                    eventBus.postDirect(new IGetEmergencyContactsListEngineSuccessEvent() {
                        @Override
                        public String getFlatId() { return flatId; }
                        @Override
                        public List<EmergencyContacts> getEmergencyContacts() { return emergencyContacts; }
                    });
                } else {
                    eventBus.postDirect(new IGetEmergencyContactsListEngineFailureEvent() {
                        @Override
                        public String getMessage() { return errorMessage; }
                    });
                }
            }

            @Override
            public void handleSuccess(long code, JSONObject json) {
                Log.debug("ApartmentEngine", "getEmergencyContacts: onSuccess ");
                List<EmergencyContacts> cntcts =null;
                if(json != null){
                    try {
                        // A missing or non-array contacts key throws JSONException, which is
                        // logged and leaves cntcts null, so an empty list is cached and posted
                        // below.
                        JSONArray jsonArray = json.getJSONArray("contacts");
                        Type apartListType = new TypeToken<List<EmergencyContacts>>() {
                        }.getType();
                        cntcts = new Gson().fromJson(jsonArray.toString(), apartListType);
                    } catch (JSONException e) {
                        Log.errorWithThrowable("ApartmentEngine", e.getMessage(), e);
                    }
                }
                if(cntcts == null)
                    cntcts = new ArrayList<>();

                // Every contact gets the requested flatId written onto it before it is cached.
                for (EmergencyContacts ec : cntcts) {
                    ec.setFlatId(flatId);
                }
                // The list and its flat id are written together and only here, so the cache always
                // pairs a list with the flat it was loaded for.
                emergencyContacts = cntcts;
                emergencyContactsFlatId = flatId;
                eventBus.postDirect(new IGetEmergencyContactsListEngineSuccessEvent() {
                    @Override
                    public String getFlatId() { return flatId; }
                    // Returns the field rather than cntcts, with the same read-at-call-time effect
                    // as the fallback event above.
                    @Override
                    public List<EmergencyContacts> getEmergencyContacts() { return emergencyContacts; }
                });
            }
        }.addFilter(filterFactory.getByStatusAuthFilter()));
    }

    /**
     * Fetches a SocietyInfoPojo through getSocietyInfo for fid, flatId and socid, passing null as
     * the fourth argument. A reply is posted as success only when it parses and has a non-null
     * buildings list.
     */
    @Override
    public void getResDirCatalog(String fid, String flatId, String socid) {

        Log.debug("ApartmentEngine", "getResDirCatalog");
        final ApartmentRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(ApartmentRestInterface.class, ServerAddresses.appBaseUrl);
        HttpCall<JSONObject> call = restInterface.getSocietyInfo(ServerAddresses.deliveryApiVersion, fid,flatId,null,socid);
        call.execute(new BaseJsonHttpCallBack() {
            @Override
            public void handleInfo(JSONObject json, String info) {
                Log.debug("ApartmentEngine", "getResDirCatalog: onEmptyData ");
                // Empty data posts success with a default-constructed SocietyInfoPojo, whereas a
                // parsed reply without buildings posts a failure, so these two cases reach
                // subscribers differently.
                eventBus.postDirect(new IGetResDirCatalogListEngineSuccessEvent() {
                    @Override
                    public SocietyInfoPojo getSocietyInfoPogo() { return new SocietyInfoPojo(); }
                });
            }

            @Override
            public void handleErrorMessage(JSONObject json, String errorMessage) {
                SharedHelpers.logWithTag("getResDirCatalog: onError ", errorMessage, "ApartmentEngine");
                eventBus.postDirect(new IGetResDirCatalogListEngineFailureEvent() {
                    @Override
                    public String getMessage() { return errorMessage; }
                });
            }

            @Override
            public void handleSuccess(long code, JSONObject json) {
                Log.debug("ApartmentEngine", "getResDirCatalog: onSuccess ");
                SocietyInfoPojo societyInfoPojo=null;
                if(json != null){
                    // Gson binds the whole body, so a reply with no buildings key leaves
                    // getBuildings at the object's initial value.
                    societyInfoPojo = new Gson().fromJson(json.toString(), SocietyInfoPojo.class);
                }
                // Both checks are needed: societyInfoPojo is still null when json was null, and
                // getBuildings rejects a body that parsed but lacks the building data; either case
                // posts the fixed busy message as a failure.
                if(societyInfoPojo!=null && societyInfoPojo.getBuildings() != null)
                {
                    SocietyInfoPojo finalSocietyInfoPojo = societyInfoPojo;
                    eventBus.postDirect(new IGetResDirCatalogListEngineSuccessEvent() {
                        @Override
                        public SocietyInfoPojo getSocietyInfoPogo() { return finalSocietyInfoPojo; }
                    });
                }
                else {
                    eventBus.postDirect(new IGetResDirCatalogListEngineFailureEvent() {
                        @Override
                        public String getMessage() { return "SelriVo servers are busy, please wait for a moment and try again."; }
                    });
                }
            }
        }.addFilter(filterFactory.getByStatusAuthFilter()));
    }

    /**
     * Same request as getEmergencyContacts2 but with "R" as the last argument; the contacts are
     * parsed into EmergencyContacts objects without any flat id written onto them and without
     * caching.
     */
    @Override
    public void getManagementCommittee(String fid, String flatId) {
        Log.debug("ApartmentEngine", "getManagementCommittee");
        final ApartmentRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(ApartmentRestInterface.class, ServerAddresses.appBaseUrl);
        HttpCall<JSONObject> call = restInterface.getResidentContacts(ServerAddresses.deliveryApiVersion, fid,flatId, "R");
        call.execute(new BaseJsonHttpCallBack() {
            @Override
            public void handleInfo(JSONObject json, String info) {
                Log.debug("ApartmentEngine", "getEmergencyContacts: onEmptyData ");
                eventBus.postDirect(new IGetManagementCommitteeListEngineSuccessEvent() {
                    @Override
                    public List<EmergencyContacts> getManagementCommittee() { return new ArrayList<>(); }
                });
            }

            @Override
            public void handleErrorMessage(JSONObject json, String errorMessage) {
                SharedHelpers.logWithTag("getManagementCommittee: onError ", errorMessage, "ApartmentEngine");
                eventBus.postDirect(new IGetManagementCommitteeListEngineFailureEvent() {
                    @Override
                    public String getMessage() { return errorMessage; }
                });
            }

            @Override
            public void handleSuccess(long code, JSONObject json) {
                Log.debug("ApartmentEngine", "getManagementCommittee: onSuccess ");
                List<EmergencyContacts> contacts =null;
                if(json != null){
                    try {
                        // A missing or non-array contacts key is logged as an error and still ends
                        // in an empty success, never a failure event.
                        JSONArray jsonArray = json.getJSONArray("contacts");
                        Type apartListType = new TypeToken<List<EmergencyContacts>>() {
                        }.getType();
                        contacts = new Gson().fromJson(jsonArray.toString(), apartListType);
                    } catch (JSONException e) {
                        Log.errorWithThrowable("ApartmentEngine", e.getMessage(), e);
                    }
                }
                if(contacts == null)
                    contacts = new ArrayList<>();

                final List<EmergencyContacts> result = contacts;
                eventBus.postDirect(new IGetManagementCommitteeListEngineSuccessEvent() {
                    @Override
                    public List<EmergencyContacts> getManagementCommittee() { return result; }
                });
            }
        }.addFilter(filterFactory.getByStatusAuthFilter()));
    }

    /**
     * Requests residents for sId, flatId, soc and filter and posts the flats together with a total
     * count and the has_user_added flag; failures reach the bus through GetResidentsFailureEvent.
     */
    @Override
    public void getResidentsWithFilter(String sId ,String flatId,String soc,String filter) {
        Log.debug("ApartmentEngine", "getResidentsWithFilter");
        final ApartmentRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(ApartmentRestInterface.class, ServerAddresses.appBaseUrl);
        HttpCall<JSONObject> call = restInterface.getResidentsWithFilter(ServerAddresses.chatApiVersion, sId, flatId, soc, filter);
        call.execute(new BaseJsonHttpCallBack() {
            @Override
            public void handleInfo(JSONObject json, String info) {
                Log.debug("ApartmentEngine", "getResidentsWithFilter: onEmptyData");
                try {
                    // has_user_added defaults to false when absent; the count is fixed at 0 and
                    // the list is Collections.emptyList(), which subscribers cannot modify.
                    final boolean userAdded = json.has("has_user_added") ? json.getBoolean("has_user_added") : false;
                    eventBus.postDirect(new GetResidentsWithFilterEngineEvents.IGetResidentsWithFilterSuccessEngineEvent() {
                        @Override
                        public boolean hasUserAdded() {
                            return userAdded;
                        }
                        @Override
                        public int getResidentsCount() {
                            return 0;
                        }
                        @NonNull
                        @Override
                        public List<FlatApartmentPojo> getResidentsList() {
                            return Collections.emptyList();
                        }
                    });
                } catch (JSONException e) {
                    Log.errorWithThrowable("ApartmentEngine", e.getMessage(), e);
                    eventBus.postDirect(new SharedHelpers(0));
                }
            }

            @Override
            public void handleErrorMessage(JSONObject json, String errorMessage) {
                SharedHelpers.logWithTag("getResidentsWithFilter: onError: ", errorMessage, "ApartmentEngine");
                eventBus.postDirect(new GetResidentsFailureEvent(errorMessage));
            }

            @Override
            public void handleSuccess(long code, JSONObject json) {
                Log.debug("ApartmentEngine", "getResidentsWithFilter: onSuccess: " + json);
                try {
                    // total and flats are both required: a missing one throws JSONException before
                    // any event is built, which lands in the catch. total is read separately and
                    // never checked against the length of the flats list.
                    int total = json.getInt("total");
                    JSONArray jsonArray = json.getJSONArray("flats");
                    final boolean userAdded = json.has("has_user_added") ? json.getBoolean("has_user_added") : false;
                    Type apartListType = new TypeToken<List<FlatApartmentPojo>>() {
                    }.getType();
                    // Assigning to ArrayList works because Gson creates an ArrayList when asked
                    // for a List type.
                    ArrayList<FlatApartmentPojo> arrayListApartment = new Gson().fromJson(jsonArray.toString(), apartListType);
                    // The event captures total, userAdded and arrayListApartment, all effectively
                    // final locals of this try block.
                    eventBus.postDirect(new GetResidentsWithFilterEngineEvents.IGetResidentsWithFilterSuccessEngineEvent() {
                        @Override
                        public boolean hasUserAdded() {
                            return userAdded;
                        }
                        @Override
                        public int getResidentsCount() {
                            return total;
                        }
                        @NonNull
                        @Override
                        public List<FlatApartmentPojo> getResidentsList() {
                            return arrayListApartment;
                        }

                    });
                } catch (JSONException e) {
                    Log.errorWithThrowable("ApartmentEngine", e.getMessage(), e);
                    eventBus.postDirect(new SharedHelpers(1));
                }
            }
        }.addFilter(filterFactory.getByStatusAuthFilter()));
    }

    /**
     * Requests details of flat flatId and user fid, identifying the caller by userdata's userid
     * and active flat, and posts the flats array as a list; the last argument is passed as 2.
     */
    @Override
    public void getResidentDetail(UserProfile userdata, String fid, String flatId) {
        Log.debug("ApartmentEngine", "getResDetail");
        final ApartmentRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(ApartmentRestInterface.class, ServerAddresses.appBaseUrl);
        // userdata must not be null, since its getters are called while the request is built,
        // before anything is sent.
        HttpCall<JSONObject> call = restInterface.getResidentInfo(ServerAddresses.chatApiVersion, userdata.getUserid(), userdata.getActiveFlat(), fid, flatId,2);
        call.execute(new BaseJsonHttpCallBack() {
            @Override
            public void handleInfo(JSONObject json, String info) {
                Log.debug("ApartmentEngine", "getResDetail: onEmptyData ");
                List<FlatApartmentPojo> arrayList = new ArrayList<>();
                eventBus.postDirect(new IGetResidentDetailEngineSuccessEvent() {
                    @Override
                    public List<FlatApartmentPojo> getResidentDetail() { return new ArrayList<>(); }
                });
            }

            @Override
            public void handleErrorMessage(JSONObject json, String errorMessage) {
                SharedHelpers.logWithTag("getResDetail: onError ", errorMessage, "ApartmentEngine");
                eventBus.postDirect(new IGetResidentDetailEngineFailureEvent() {
                    @Override
                    public String getMessage() { return errorMessage; }
                });
            }

            @Override
            public void handleSuccess(long code, JSONObject json) {
                Log.debug("ApartmentEngine", "getResDetail: onSuccess ");
                List<FlatApartmentPojo> arrayList =null;
                if(json != null){
                    try {
                        // A reply without flats, like an empty-data reply or a parse error, gives
                        // an empty success; only handleErrorMessage posts a failure.
                        if(json.has("flats")){
                            JSONArray jsonArray = json.getJSONArray("flats");
                            Type apartListType = new TypeToken<List<FlatApartmentPojo>>() {
                            }.getType();
                            arrayList = new Gson().fromJson(jsonArray.toString(), apartListType);
                        }
                    } catch (JSONException e) {
                        Log.errorWithThrowable("ApartmentEngine", e.getMessage(), e);
                    }
                }
                if(arrayList == null)
                    arrayList = new ArrayList<>();
                final List<FlatApartmentPojo> finalList = arrayList;

                eventBus.postDirect(new IGetResidentDetailEngineSuccessEvent() {
                    @Override
                    public List<FlatApartmentPojo> getResidentDetail() { return finalList; }
                });
            }
        }.addFilter(filterFactory.getByStatusAuthFilter()));
    }
    /**
     * Deletes contact mContactId, which goes to deleteCenterContact as its own argument with
     * userid and flatid in the body, and posts a DeleteContactSuccess or a DeleteContactFailure.
     */
    @Override

    public void deleteContact(String userId, String flatId, String mContactId) {
        final ApartmentRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(ApartmentRestInterface.class, ServerAddresses.appBaseUrl);
        JsonObject data= SharedHelpers.buildParams("userid", userId, "flatid", flatId);
        HttpCall<JSONObject> call = restInterface.deleteCenterContact(ServerAddresses.deliveryApiVersion,mContactId,data);
        call.execute(new BaseJsonHttpCallBack() {
            @Override
            public void handleInfo(JSONObject json, String info) {
                eventBus.postDirect(new SocietyInfoCenterEngineEvents.IDeleteContactFailureEngineEvent() {
                    @Nullable
                    @Override
                    public DeleteContactFailure getDeleteContactFailure() {
                        // Empty data counts as a failure here, with the fixed busy message, unlike
                        // the list loaders that post an empty success.
                        return new DeleteContactFailure("SelriVo servers are busy, please wait for a moment and try again.");
                    }
                });
            }

            @Override
            public void handleErrorMessage(JSONObject json, String errorMessage) {
                SharedHelpers.logWithTag("deleteContact onError ", errorMessage, "ApartmentEngine");
                eventBus.postDirect(new SocietyInfoCenterEngineEvents.IDeleteContactFailureEngineEvent() {
                    @Nullable
                    @Override
                    public DeleteContactFailure getDeleteContactFailure() {
                        return new DeleteContactFailure(errorMessage);
                    }
                });
            }

            @Override
            public void handleSuccess(long code, JSONObject json) {
                DeleteContactSuccess deleteContactSuccess = SharedHelpers.logAndCreateGson("ApartmentEngine", "deleteContact onSuccess").fromJson(json.toString(), DeleteContactSuccess.class);
                // The requested mContactId is written onto the parsed result, so the success event
                // names the contact this request asked to delete.
                deleteContactSuccess.setContactId(mContactId);
                eventBus.postDirect(new SocietyInfoCenterEngineEvents.IDeleteContactSuccessEngineEvent() {
                    @Nullable
                    @Override
                    public DeleteContactSuccess deleteContact() {
                        return deleteContactSuccess;
                    }
                });
            }
        }.addFilter(filterFactory.getByStatusAuthFilter()));
    }

    /**
     * Loads help-list categories for societyId through getContactData. Every path posts a success
     * event except handleErrorMessage, which posts ISocietyInfoCategoryListFailureEngineEvent with
     * the server's message.
     */
    @Override
    public void getSocietyHelpListCategory(String userId, final String societyId) {
        Log.debug("ApartmentEngine", "getSocietyInfoCenterData onSuccess");
        final ApartmentRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(ApartmentRestInterface.class, ServerAddresses.appBaseUrl);
        HttpCall<JSONObject> call = restInterface.getContactData(ServerAddresses.deliveryApiVersion, userId,societyId);
        call.execute(new BaseJsonHttpCallBack() {
            @Override
            public void handleInfo(JSONObject json, String info) {
                Log.debug("ApartmentEngine", "getSocietyHelpListCategory onEmptyData");
                ArrayList<SocietyHelpListCategoryPojo> list = new ArrayList<>();
                // Empty data wraps an empty list, the same shape as a reply whose es is not "0".
                final SocietyHelpListData campaignProductsList = new SocietyHelpListData(list);
                eventBus.postDirect(new SocietyInfoCenterEngineEvents.ISocietyInfoCategoryListSuccessEngineEvent() {
                    @Nullable
                    @Override
                    public SocietyHelpListData getSocietyHelpListCategory() {
                        return campaignProductsList;
                    }
                });
            }

            @Override
            public void handleErrorMessage(JSONObject json, String errorMessage) {
                SharedHelpers.logWithTag("getSocietyHelpListCategory onError ", errorMessage, "ApartmentEngine");
                eventBus.postDirect(new SocietyInfoCenterEngineEvents.ISocietyInfoCategoryListFailureEngineEvent() {
                    @Nullable
                    @Override
                    public String getSocietyHelpListFailure() {
                        return errorMessage;
                    }

                });
            }

            @Override
            public void handleSuccess(long code, JSONObject json) {
                SocietyHelpListData campaignProductsList = SharedHelpers.logAndCreateGson("ApartmentEngine", "getSocietyInfoCenterData onSuccess").fromJson(json.toString(), SocietyHelpListData.class);

                // Calling equals on the literal keeps a null es from throwing and sends it, like
                // any value other than "0", to the empty-list branch. Example: es "0" with two
                // categories posts those two, while es "1" posts none.
                if("0".equals(campaignProductsList.getEs())){
                    // Only the category list is handed to the new SocietyHelpListData; the parsed
                    // object itself is not posted.
                    final SocietyHelpListData finalSocietyHelpListData = new SocietyHelpListData(campaignProductsList.getSocietyHelpListData());
                    eventBus.postDirect(new SocietyInfoCenterEngineEvents.ISocietyInfoCategoryListSuccessEngineEvent() {
                        @Nullable
                        @Override
                        public SocietyHelpListData getSocietyHelpListCategory() {
                            return finalSocietyHelpListData;
                        }
                    });
                } else {
                    eventBus.postDirect(new SocietyInfoCenterEngineEvents.ISocietyInfoCategoryListSuccessEngineEvent() {
                        @Nullable
                        @Override
                        public SocietyHelpListData getSocietyHelpListCategory() {
                            return new SocietyHelpListData(new ArrayList<SocietyHelpListCategoryPojo>());
                        }
                    });
                }
            };
        }.addFilter(filterFactory.getByStatusAuthFilter()));
    }

    /**
     * Loads suggested help categories for societyId and posts them as a SuggestedCategoryHelpList;
     * empty-data and error replies are only logged, with no event posted on either path.
     */
    @Override
    public void getSuggestedCategories(String userId, String societyId) {
        Log.debug("ApartmentEngine", "getSuggestedCategories");


        final ApartmentRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(ApartmentRestInterface.class, ServerAddresses.appBaseUrl);
        HttpCall<JSONObject> call = restInterface.getContactCategory(ServerAddresses.deliveryApiVersion, userId, societyId);
        call.execute(new BaseJsonHttpCallBack() {
            @Override
            public void handleInfo(JSONObject json, String info) {
                Log.debug("ApartmentEngine", "getSuggestedCategories : onEmptyData ");
            }

            @Override
            public void handleErrorMessage(JSONObject json, String errorMessage) {
                SharedHelpers.logWithTag("getSuggestedCategories Error ", errorMessage, "ApartmentEngine");
            }

            @Override
            public void handleSuccess(long code, JSONObject json) {
                Log.debug("ApartmentEngine", "getSuggestedCategories Success");
                try {
                    ArrayList<SocietyHelpListCategory> societyHelpListCategories = null;
                    // Without a categories key the list stays null and SuggestedCategoryHelpList
                    // is built with null; only the JSONException path below substitutes an empty
                    // list.
                    if(json.has("categories")){
                        JSONArray jsonArray = json.getJSONArray("categories");
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<SocietyHelpListCategory>>(){}.getType();
                        societyHelpListCategories = gson.fromJson(jsonArray.toString(), listType);
                    }
                    SuggestedCategoryHelpList out = new SuggestedCategoryHelpList(societyHelpListCategories);
                    eventBus.postDirect(new SocietyInfoCenterEngineEvents.ISuggestedCategoriesSuccessEngineEvent() {
                        @Nullable
                        @Override
                        public SuggestedCategoryHelpList getSuggestedCategory() {
                            return out;
                        }
                    });
                } catch (JSONException e) {
                    eventBus.postDirect(new SocietyInfoCenterEngineEvents.ISuggestedCategoriesSuccessEngineEvent() {
                        @Nullable
                        @Override
                        public SuggestedCategoryHelpList getSuggestedCategory() {
                            return new SuggestedCategoryHelpList(new ArrayList<SocietyHelpListCategory>());
                        }
                    });
                }
            }
        }.addFilter(filterFactory.getByStatusAuthFilter()));
    }

    /**
     * Requests call information for reaching flat tflatId from user fid in flat fflatId and posts
     * the parsed CallResident. socId, rid and id travel in the body as societyid, rid and uid,
     * with version "1".
     */
    @Override
    public void callResident(String fid, String fflatId, String tflatId, String socId, String rid, String id) {
        Log.debug("ApartmentEngine", "callResident2R");
        final ApartmentRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(ApartmentRestInterface.class, ServerAddresses.appBaseUrl);
        JsonObject data= SharedHelpers.buildParams("userid", fid, "flatid", fflatId);
        // call_flatid holds tflatId, kept separate from flatid, which buildParams set to fflatId.
        data.addProperty("call_flatid", tflatId);
        data.addProperty("societyid", socId);
        data.addProperty("rid", rid);
        data.addProperty("uid", id);
        data.addProperty("version","1");
        HttpCall<JSONObject> call = restInterface.getResidentCallInfo(ServerAddresses.deliveryApiVersion,data);
        call.execute(new BaseJsonHttpCallBack() {
            @Override
            public void handleInfo(JSONObject json, String info) {
                Log.debug("ApartmentEngine", "callResident2R onEmptyData");
                eventBus.postDirect(new ICallResidentEngineFailureEvent() {
                    @Override
                    public String getMessage() {
                        return "SelriVo servers are busy, please wait for a moment and try again.";
                    }
                });
            }

            @Override
            public void handleErrorMessage(JSONObject json, final String errorMessage) {
                SharedHelpers.logWithTag("callResident2R onError ", errorMessage, "ApartmentEngine");
                eventBus.postDirect(new ICallResidentEngineFailureEvent() {
                    @Override
                    public String getMessage() {
                        return errorMessage;
                    }
                });
            }

            @Override
            public void handleSuccess(long code, final JSONObject json) {
                Log.debug("ApartmentEngine", "callResident2R onSuccess");
                CallResident callResident = null;
                // A null body still posts a success event whose callResident() returns null, so
                // subscribers must handle a null result.
                if (json != null) {
                    callResident = new Gson().fromJson(json.toString(), CallResident.class);
                }
                final CallResident result = callResident;
                eventBus.postDirect(new ICallResidentEngineSuccessEvent() {
                    @Override
                    public CallResident callResident() {
                        return result;
                    }
                });

            }
        }.addFilter(filterFactory.getByStatusAuthFilter()));
    }

    /**
     * Sends opted_in set to optInStatus for userid name, flatid fid and societyid sid to
     * callResidentDirectly, and posts a success message or a failure.
     */
    @Override
    public void optInInterCom(String name, String fid,String sid, boolean optInStatus) {

        Log.debug("ApartmentEngine", "optInInterCom");
        ApartmentRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(ApartmentRestInterface.class, ServerAddresses.appBaseUrl);
        JsonObject data= SharedHelpers.buildParams("userid", name, "flatid", fid);
        data.addProperty("societyid", sid);
        data.addProperty("opted_in", optInStatus);
        HttpCall<JSONObject> call = restInterface.callResidentDirectly(ServerAddresses.deliveryApiVersion,data);
        call.execute(new BaseJsonHttpCallBack() {
            @Override
            public void handleInfo(JSONObject json, String info) {
                Log.debug("ApartmentEngine", "optInInterCom onEmptyData");
                CallResident callResident = new CallResident();
                eventBus.postDirect(new IOptInEngineFailureEvent() {
                    @Override
                    public String getMessage() {
                        return "SelriVo servers are busy, please wait for a moment and try again.";
                    }
                });
            }

            @Override
            public void handleErrorMessage(JSONObject json, final String errorMessage) {
                SharedHelpers.logWithTag("optInInterCom onError ", errorMessage, "ApartmentEngine");
                eventBus.postDirect(new IOptInEngineFailureEvent() {
                    @Override
                    public String getMessage() {
                        return errorMessage;
                    }
                });
            }

            @Override
            public void handleSuccess(long code, final JSONObject json) {
                Log.debug("ApartmentEngine", "optInInterCom onSuccess");
                // The reply body is never read; the message depends only on optInStatus, so true
                // gives "Opted In Successfully" and false gives "Opted out Successfully".
                eventBus.postDirect(new IOptInEngineSuccessEvent() {
                    @Override
                    public String getMassage() {
                        if(optInStatus)
                            return "Opted In Successfully";
                        else
                            return "Opted out Successfully";
                    }
                });

            }
        }.addFilter(filterFactory.getByStatusAuthFilter()));
    }

    /**
     * Loads security guards for flatId and societyId through callGuard and posts them as an
     * ArrayList; empty data and unparsable replies both become an empty success, and only
     * handleErrorMessage posts a failure.
     */
    @Override
    public void getSecurityGuards(String flatId, String societyId) {
        Log.debug("ApartmentEngine", "getSecurityGuards");
        final ApartmentRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(ApartmentRestInterface.class, ServerAddresses.appBaseUrl);
        HttpCall<JSONObject> call = restInterface.callGuard(ServerAddresses.deliveryApiVersion, flatId,societyId);
        call.execute(new BaseJsonHttpCallBack() {
            @Override
            public void handleInfo(JSONObject json, String info) {
                Log.debug("ApartmentEngine", "getEmergencyContacts: onEmptyData ");
                eventBus.postDirect(new ISecurityGuardsEngineEvents.ISecurityGuardsSuccessEngineEvent() {
                    @NonNull
                    @Override
                    public ArrayList<SecurityGuard> getSecurityGuards() { return new ArrayList<>(); }
                });
            }

            @Override
            public void handleErrorMessage(JSONObject json, String errorMessage) {
                SharedHelpers.logWithTag("getEmergencyContacts: onError ", errorMessage, "ApartmentEngine");
                eventBus.postDirect(new ISecurityGuardsEngineEvents.ISecurityGuardsFailureEngineEvent() {
                    @NonNull
                    @Override
                    public String getMessage() { return errorMessage; }
                });
            }

            @Override
            public void handleSuccess(long code, JSONObject json) {
                Log.debug("ApartmentEngine", "getSecurityGuards: onSuccess ");
                ArrayList<SecurityGuard> guards =null;
                if(json != null){
                    try {
                        // Guards come from the data array; a missing or non-array key is logged as
                        // an error and yields an empty list rather than a failure.
                        JSONArray jsonArray = json.getJSONArray("data");
                        Type apartListType = new TypeToken<List<SecurityGuard>>() {
                        }.getType();
                        guards = new Gson().fromJson(jsonArray.toString(), apartListType);
                    } catch (JSONException e) {
                        Log.errorWithThrowable("ApartmentEngine", e.getMessage(), e);
                    }
                }
                if(guards == null){
                    guards = new ArrayList<>();
                }
                final ArrayList<SecurityGuard> finalGuards = guards;
                eventBus.postDirect(new ISecurityGuardsEngineEvents.ISecurityGuardsSuccessEngineEvent() {
                    @NonNull
                    @Override
                    public ArrayList<SecurityGuard> getSecurityGuards() { return finalGuards; }
                });
            }
        }.addFilter(filterFactory.getByStatusAuthFilter()));
    }
}
